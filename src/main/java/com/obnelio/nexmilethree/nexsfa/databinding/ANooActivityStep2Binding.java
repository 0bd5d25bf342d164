/*
 * Gives typed access to the views of the a_noo_activity_step2 layout. The inflate overloads build
 * the view tree from that resource and pass its root to bind, which can also wrap a tree created
 * elsewhere; bind resolves each required id under the root one after another and throws a
 * NullPointerException naming the first absent one. Only a full set of views reaches the private
 * constructor, which fixes them in final fields, and getRoot hands back the bound root. Its field
 * set differs from the step-one binding: it has customerAddress, customerCity, customerLatLong,
 * sarea and ssubarea, and loginTxt where step one has nextTxt.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class ANooActivityStep2Binding implements ViewBinding {
    /**
     * Private root, returned by getRoot as a RelativeLayout; the cast in bind is what guarantees
     * that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * All public fields are final and non-null, set once by the constructor from the lookups in
     * bind, so they stay tied to the tree bound at creation; a fresh tree needs a fresh binding
     * from bind or inflate.
     */
    @NonNull
    public final RelativeLayout backBTN;

    @NonNull
    public final TextView backTxt;

    @NonNull
    public final EditText customerAddress;

    @NonNull
    public final EditText customerCity;

    @NonNull
    public final EditText customerLatLong;

    @NonNull
    public final ImageView imageSarea;

    @NonNull
    public final ImageView imageSsubarea;

    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final TextView loginTxt;

    @NonNull
    public final LinearLayout navBtn;

    @NonNull
    public final RelativeLayout nextBTN;

    @NonNull
    public final ScrollView nooScroll;

    @NonNull
    public final TextView row1;

    @NonNull
    public final TextView row2;

    @NonNull
    public final TextView row3;

    @NonNull
    public final LinearLayout rowChannel;

    @NonNull
    public final LinearLayout rowPelanggan;

    @NonNull
    public final Spinner sarea;

    @NonNull
    public final Spinner ssubarea;

    @NonNull
    public final ConstraintLayout step;

    @NonNull
    public final TextView title1;

    @NonNull
    public final TextView title2;

    @NonNull
    public final TextView title3;

    @NonNull
    public final TextView titlePelanggan;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Only bind calls this constructor. Arguments of equal type, such as row1 to row3, title1 to
     * title3 with titlePelanggan, or sarea and ssubarea, would still compile if swapped, so the
     * argument list in bind must keep this order.
     */
    private ANooActivityStep2Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout backBTN,
            @NonNull TextView backTxt, @NonNull EditText customerAddress,
            @NonNull EditText customerCity, @NonNull EditText customerLatLong,
            @NonNull ImageView imageSarea, @NonNull ImageView imageSsubarea,
            @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
            @NonNull TextView loginTxt, @NonNull LinearLayout navBtn, @NonNull RelativeLayout nextBTN,
            @NonNull ScrollView nooScroll, @NonNull TextView row1, @NonNull TextView row2,
            @NonNull TextView row3, @NonNull LinearLayout rowChannel,
            @NonNull LinearLayout rowPelanggan, @NonNull Spinner sarea, @NonNull Spinner ssubarea,
            @NonNull ConstraintLayout step, @NonNull TextView title1, @NonNull TextView title2,
            @NonNull TextView title3, @NonNull TextView titlePelanggan, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.backBTN = backBTN;
        this.backTxt = backTxt;
        this.customerAddress = customerAddress;
        this.customerCity = customerCity;
        this.customerLatLong = customerLatLong;
        this.imageSarea = imageSarea;
        this.imageSsubarea = imageSsubarea;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.loginTxt = loginTxt;
        this.navBtn = navBtn;
        this.nextBTN = nextBTN;
        this.nooScroll = nooScroll;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.rowChannel = rowChannel;
        this.rowPelanggan = rowPelanggan;
        this.sarea = sarea;
        this.ssubarea = ssubarea;
        this.step = step;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.titlePelanggan = titlePelanggan;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent means no attach and no LayoutParams from a parent for the root's layout_
     * attributes.
     */
    @NonNull
    public static ANooActivityStep2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ANooActivityStep2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build the root's LayoutParams
        // from its layout_ attributes while the attaching, if any, is done by hand below.
        View root = inflater.inflate(R.layout.a_noo_activity_step2, parent, false);
        // A true flag with a null parent throws at addView; and since attaching comes before bind,
        // a bind failure leaves the root already inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ANooActivityStep2Binding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported by name.
        int id;
        missingId: {
            // The order of lookups decides which id is reported when several are missing: if
            // customerCity and sarea are both absent, the block breaks at customerCity and sarea
            // is never checked.
            id = R.id.backBTN;
            // The search covers only views below rootView, and each result is cast to the declared
            // local type, so an id on a view of the wrong class throws ClassCastException rather
            // than reaching the null check.
            RelativeLayout backBTN = ViewBindings.findChildViewById(rootView, id);
            if (backBTN == null) {
                break missingId;
            }

            id = R.id.backTxt;
            TextView backTxt = ViewBindings.findChildViewById(rootView, id);
            if (backTxt == null) {
                break missingId;
            }

            id = R.id.customerAddress;
            EditText customerAddress = ViewBindings.findChildViewById(rootView, id);
            if (customerAddress == null) {
                break missingId;
            }

            id = R.id.customerCity;
            EditText customerCity = ViewBindings.findChildViewById(rootView, id);
            if (customerCity == null) {
                break missingId;
            }

            id = R.id.customerLatLong;
            EditText customerLatLong = ViewBindings.findChildViewById(rootView, id);
            if (customerLatLong == null) {
                break missingId;
            }

            id = R.id.image_sarea;
            ImageView imageSarea = ViewBindings.findChildViewById(rootView, id);
            if (imageSarea == null) {
                break missingId;
            }

            id = R.id.image_ssubarea;
            ImageView imageSsubarea = ViewBindings.findChildViewById(rootView, id);
            if (imageSsubarea == null) {
                break missingId;
            }

            id = R.id.linearLayout1;
            LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout1 == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.loginTxt;
            TextView loginTxt = ViewBindings.findChildViewById(rootView, id);
            if (loginTxt == null) {
                break missingId;
            }

            id = R.id.navBtn;
            LinearLayout navBtn = ViewBindings.findChildViewById(rootView, id);
            if (navBtn == null) {
                break missingId;
            }

            id = R.id.nextBTN;
            RelativeLayout nextBTN = ViewBindings.findChildViewById(rootView, id);
            if (nextBTN == null) {
                break missingId;
            }

            id = R.id.nooScroll;
            ScrollView nooScroll = ViewBindings.findChildViewById(rootView, id);
            if (nooScroll == null) {
                break missingId;
            }

            id = R.id.row1;
            TextView row1 = ViewBindings.findChildViewById(rootView, id);
            if (row1 == null) {
                break missingId;
            }

            id = R.id.row2;
            TextView row2 = ViewBindings.findChildViewById(rootView, id);
            if (row2 == null) {
                break missingId;
            }

            id = R.id.row3;
            TextView row3 = ViewBindings.findChildViewById(rootView, id);
            if (row3 == null) {
                break missingId;
            }

            id = R.id.row_channel;
            LinearLayout rowChannel = ViewBindings.findChildViewById(rootView, id);
            if (rowChannel == null) {
                break missingId;
            }

            id = R.id.row_pelanggan;
            LinearLayout rowPelanggan = ViewBindings.findChildViewById(rootView, id);
            if (rowPelanggan == null) {
                break missingId;
            }

            // The two Spinner lookups depend on presence only, not visibility: a Spinner set to
            // GONE is still found.
            id = R.id.sarea;
            Spinner sarea = ViewBindings.findChildViewById(rootView, id);
            if (sarea == null) {
                break missingId;
            }

            id = R.id.ssubarea;
            Spinner ssubarea = ViewBindings.findChildViewById(rootView, id);
            if (ssubarea == null) {
                break missingId;
            }

            // step must be a ConstraintLayout or a subclass in the layout, or the cast fails
            // before the null check.
            id = R.id.step;
            ConstraintLayout step = ViewBindings.findChildViewById(rootView, id);
            if (step == null) {
                break missingId;
            }

            id = R.id.title1;
            TextView title1 = ViewBindings.findChildViewById(rootView, id);
            if (title1 == null) {
                break missingId;
            }

            id = R.id.title2;
            TextView title2 = ViewBindings.findChildViewById(rootView, id);
            if (title2 == null) {
                break missingId;
            }

            id = R.id.title3;
            TextView title3 = ViewBindings.findChildViewById(rootView, id);
            if (title3 == null) {
                break missingId;
            }

            id = R.id.title_pelanggan;
            TextView titlePelanggan = ViewBindings.findChildViewById(rootView, id);
            if (titlePelanggan == null) {
                break missingId;
            }

            // The last lookup is the appcompat Toolbar; a framework Toolbar under this id would
            // fail the cast.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only if no break occurred; casting rootView to RelativeLayout throws
            // ClassCastException when bind is handed a tree rooted in another type.
            return new ANooActivityStep2Binding((RelativeLayout) rootView, backBTN, backTxt,
                    customerAddress, customerCity, customerLatLong, imageSarea, imageSsubarea,
                    linearLayout1, linearLayout2, loginTxt, navBtn, nextBTN, nooScroll, row1, row2,
                    row3, rowChannel, rowPelanggan, sarea, ssubarea, step, title1, title2, title3,
                    titlePelanggan, toolbar);
        }
        // Only the break paths arrive here, with id holding the first missing id; getResourceName
        // gives it in package:type/entry form, so a missing sarea yields a message ending in
        // id/sarea.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
