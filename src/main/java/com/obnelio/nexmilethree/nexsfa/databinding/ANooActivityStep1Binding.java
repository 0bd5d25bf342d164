/*
 * Gives typed references to the views of the a_noo_activity_step1 layout, so callers can reach
 * them without repeated lookups. Either inflate overload turns the layout resource into a view
 * tree and hands its root to bind, and bind can also be called directly on a tree that already
 * exists. bind looks up each required id beneath the root in a fixed order and stops at the first
 * one that is absent, throwing a NullPointerException that names it. Only when all are present
 * does it call the private constructor, which stores each view in a final field. The instance
 * holds no state beyond those references, and getRoot returns the root that was bound.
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

public final class ANooActivityStep1Binding implements ViewBinding {
    /**
     * The root is kept private and returned by getRoot; it is typed as RelativeLayout because bind
     * casts the view it receives to that class before constructing the binding.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public field is final, non-null and assigned once in the constructor from the lookups
     * in bind, so all of them point into the same tree under rootView; later changes to the view
     * tree do not update these references.
     */
    @NonNull
    public final RelativeLayout backBTN;

    @NonNull
    public final TextView backTxt;

    @NonNull
    public final EditText customerKtpNumber;

    @NonNull
    public final EditText customerName;

    @NonNull
    public final EditText customerPhone;

    @NonNull
    public final ImageView imageScategory;

    @NonNull
    public final ImageView imageSchannel;

    @NonNull
    public final ImageView imageSgroup;

    @NonNull
    public final ImageView imageSsubchannel;

    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final LinearLayout navBtn;

    @NonNull
    public final RelativeLayout nextBTN;

    @NonNull
    public final TextView nextTxt;

    @NonNull
    public final ScrollView nooScroll;

    @NonNull
    public final TextView row1;

    @NonNull
    public final TextView row2;

    @NonNull
    public final TextView row3;

    @NonNull
    public final LinearLayout rowCategory;

    @NonNull
    public final LinearLayout rowChannel;

    @NonNull
    public final LinearLayout rowPelanggan;

    @NonNull
    public final Spinner scategory;

    @NonNull
    public final Spinner schannel;

    @NonNull
    public final Spinner sgroup;

    @NonNull
    public final Spinner ssubchannel;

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
     * Private so that instances come only from bind, after every view has been found. Many
     * parameters share a type (three row TextViews, four Spinners, four title TextViews), so
     * swapping two arguments in the call inside bind would still compile but bind the wrong views;
     * the order here must match that call.
     */
    private ANooActivityStep1Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout backBTN,
            @NonNull TextView backTxt, @NonNull EditText customerKtpNumber, @NonNull EditText customerName,
            @NonNull EditText customerPhone, @NonNull ImageView imageScategory, @NonNull ImageView imageSchannel,
            @NonNull ImageView imageSgroup, @NonNull ImageView imageSsubchannel, @NonNull LinearLayout linearLayout1,
            @NonNull LinearLayout linearLayout2, @NonNull LinearLayout navBtn, @NonNull RelativeLayout nextBTN,
            @NonNull TextView nextTxt, @NonNull ScrollView nooScroll, @NonNull TextView row1,
            @NonNull TextView row2, @NonNull TextView row3, @NonNull LinearLayout rowCategory,
            @NonNull LinearLayout rowChannel, @NonNull LinearLayout rowPelanggan, @NonNull Spinner scategory,
            @NonNull Spinner schannel, @NonNull Spinner sgroup, @NonNull Spinner ssubchannel,
            @NonNull ConstraintLayout step, @NonNull TextView title1, @NonNull TextView title2,
            @NonNull TextView title3, @NonNull TextView titlePelanggan, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.backBTN = backBTN;
        this.backTxt = backTxt;
        this.customerKtpNumber = customerKtpNumber;
        this.customerName = customerName;
        this.customerPhone = customerPhone;
        this.imageScategory = imageScategory;
        this.imageSchannel = imageSchannel;
        this.imageSgroup = imageSgroup;
        this.imageSsubchannel = imageSsubchannel;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.navBtn = navBtn;
        this.nextBTN = nextBTN;
        this.nextTxt = nextTxt;
        this.nooScroll = nooScroll;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.rowCategory = rowCategory;
        this.rowChannel = rowChannel;
        this.rowPelanggan = rowPelanggan;
        this.scategory = scategory;
        this.schannel = schannel;
        this.sgroup = sgroup;
        this.ssubchannel = ssubchannel;
        this.step = step;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.titlePelanggan = titlePelanggan;
        this.toolbar = toolbar;
    }

    /**
     * Returns the same object bind received, narrowed to RelativeLayout; the covariant return type
     * is allowed because RelativeLayout is a subtype of View.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Overload for when there is no parent: it delegates with a null parent and no attach, so the
     * root gets no LayoutParams built from its layout_ attributes and the caller decides where the
     * root goes.
     */
    @NonNull
    public static ANooActivityStep1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ANooActivityStep1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed to the inflater only so it can build LayoutParams for the root from
        // its layout_ attributes; attaching is left to the next step, which adds the root itself
        // when asked.
        View root = inflater.inflate(R.layout.a_noo_activity_step1, parent, false);
        // A true attachToParent with a null parent fails with a NullPointerException at addView.
        // The root is added before bind runs, so if bind then throws for a missing view, the root
        // stays attached to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ANooActivityStep1Binding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported by name.
        int id;
        missingId: {
            // Lookups run in the order of the fields and each can end the block early; with both
            // row2 and toolbar absent, id still holds R.id.row2 at the break, so only row2 is
            // reported and toolbar is never checked.
            id = R.id.backBTN;
            // findChildViewById searches the root's descendants rather than the root itself, and
            // the result is cast to the local's declared type, so a view carrying this id but of
            // another class causes a ClassCastException instead of a null.
            RelativeLayout backBTN = ViewBindings.findChildViewById(rootView, id);
            if (backBTN == null) {
                break missingId;
            }

            id = R.id.backTxt;
            TextView backTxt = ViewBindings.findChildViewById(rootView, id);
            if (backTxt == null) {
                break missingId;
            }

            id = R.id.customerKtpNumber;
            EditText customerKtpNumber = ViewBindings.findChildViewById(rootView, id);
            if (customerKtpNumber == null) {
                break missingId;
            }

            id = R.id.customerName;
            EditText customerName = ViewBindings.findChildViewById(rootView, id);
            if (customerName == null) {
                break missingId;
            }

            id = R.id.customerPhone;
            EditText customerPhone = ViewBindings.findChildViewById(rootView, id);
            if (customerPhone == null) {
                break missingId;
            }

            // The resource ids use underscores (image_scategory) while the locals and fields use
            // camel case; the lookup depends only on the id constant, so the layout's id name is
            // what must exist.
            id = R.id.image_scategory;
            ImageView imageScategory = ViewBindings.findChildViewById(rootView, id);
            if (imageScategory == null) {
                break missingId;
            }

            id = R.id.image_schannel;
            ImageView imageSchannel = ViewBindings.findChildViewById(rootView, id);
            if (imageSchannel == null) {
                break missingId;
            }

            id = R.id.image_sgroup;
            ImageView imageSgroup = ViewBindings.findChildViewById(rootView, id);
            if (imageSgroup == null) {
                break missingId;
            }

            id = R.id.image_ssubchannel;
            ImageView imageSsubchannel = ViewBindings.findChildViewById(rootView, id);
            if (imageSsubchannel == null) {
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

            id = R.id.nextTxt;
            TextView nextTxt = ViewBindings.findChildViewById(rootView, id);
            if (nextTxt == null) {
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

            id = R.id.row_category;
            LinearLayout rowCategory = ViewBindings.findChildViewById(rootView, id);
            if (rowCategory == null) {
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

            // Visibility does not matter to the lookup, only presence in the tree: a Spinner set
            // to GONE is still found, while one removed from the layout aborts the whole bind.
            id = R.id.scategory;
            Spinner scategory = ViewBindings.findChildViewById(rootView, id);
            if (scategory == null) {
                break missingId;
            }

            id = R.id.schannel;
            Spinner schannel = ViewBindings.findChildViewById(rootView, id);
            if (schannel == null) {
                break missingId;
            }

            id = R.id.sgroup;
            Spinner sgroup = ViewBindings.findChildViewById(rootView, id);
            if (sgroup == null) {
                break missingId;
            }

            id = R.id.ssubchannel;
            Spinner ssubchannel = ViewBindings.findChildViewById(rootView, id);
            if (ssubchannel == null) {
                break missingId;
            }

            // step is looked up as a ConstraintLayout, so the layout must declare this id on that
            // class or a subclass of it.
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

            // Toolbar here is the androidx.appcompat class; a framework android.widget.Toolbar
            // with this id would fail the cast.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast of rootView to RelativeLayout
            // throws ClassCastException if bind is given a tree whose root is another type, even
            // though all children were found.
            return new ANooActivityStep1Binding((RelativeLayout) rootView, backBTN, backTxt,
                    customerKtpNumber, customerName, customerPhone, imageScategory, imageSchannel,
                    imageSgroup, imageSsubchannel, linearLayout1, linearLayout2, navBtn, nextBTN,
                    nextTxt, nooScroll, row1, row2, row3, rowCategory, rowChannel, rowPelanggan,
                    scategory, schannel, sgroup, ssubchannel, step, title1, title2, title3,
                    titlePelanggan, toolbar);
        }
        // Reached only through a break, so id holds the first missing id; getResourceName gives it
        // in package:type/entry form, so a missing toolbar yields a message ending in id/toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
