/*
 * Gives typed access to the eight TextViews of the a_customer_detail layout, whose root is a
 * LinearLayout. inflate builds the tree from that layout and passes the root to bind. bind finds
 * each TextView by id in declaration order and constructs the binding only when all eight are
 * present; otherwise it throws, naming the first absent id. The fields are final and set once, so
 * a binding always points at the same views.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class ACustomerDetailBinding implements ViewBinding {
    /**
     * Returned by getRoot; this is the view given to bind, obtained by cast and not found by id.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView area;

    @NonNull
    public final TextView channel;

    @NonNull
    public final TextView lebarGudang;

    @NonNull
    public final TextView location;

    @NonNull
    public final TextView panjangGudang;

    @NonNull
    public final TextView phone;

    @NonNull
    public final TextView subchannel;

    @NonNull
    public final TextView tinggiGudang;

    /**
     * Reached only from bind, after every lookup succeeded. All eight parameters after the root
     * share the TextView type, so their order must match the call in bind, or values would
     * silently land in the wrong fields.
     */
    private ACustomerDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView area, @NonNull TextView channel,
            @NonNull TextView lebarGudang, @NonNull TextView location, @NonNull TextView panjangGudang,
            @NonNull TextView phone, @NonNull TextView subchannel, @NonNull TextView tinggiGudang) {
        this.rootView = rootView;
        this.area = area;
        this.channel = channel;
        this.lebarGudang = lebarGudang;
        this.location = location;
        this.panjangGudang = panjangGudang;
        this.phone = phone;
        this.subchannel = subchannel;
        this.tinggiGudang = tinggiGudang;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ACustomerDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes produce no LayoutParams here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ACustomerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for LayoutParams. Attachment happens separately so that bind
        // gets this layout's root, and attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.a_customer_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ACustomerDetailBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out to the throw. id is written just before each lookup, so it
        // names the missing view: for example, R.id.location when area, channel and lebarGudang
        // were found but location was not.
        missingId: {
            id = R.id.area;
            TextView area = ViewBindings.findChildViewById(rootView, id);
            if (area == null) {
                break missingId;
            }

            id = R.id.channel;
            TextView channel = ViewBindings.findChildViewById(rootView, id);
            if (channel == null) {
                break missingId;
            }

            id = R.id.lebarGudang;
            TextView lebarGudang = ViewBindings.findChildViewById(rootView, id);
            if (lebarGudang == null) {
                break missingId;
            }

            id = R.id.location;
            TextView location = ViewBindings.findChildViewById(rootView, id);
            if (location == null) {
                break missingId;
            }

            id = R.id.panjangGudang;
            TextView panjangGudang = ViewBindings.findChildViewById(rootView, id);
            if (panjangGudang == null) {
                break missingId;
            }

            id = R.id.phone;
            TextView phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.subchannel;
            TextView subchannel = ViewBindings.findChildViewById(rootView, id);
            if (subchannel == null) {
                break missingId;
            }

            id = R.id.tinggiGudang;
            TextView tinggiGudang = ViewBindings.findChildViewById(rootView, id);
            if (tinggiGudang == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if bind is given a view that is not a
            // LinearLayout.
            return new ACustomerDetailBinding((LinearLayout) rootView, area, channel, lebarGudang, location,
                    panjangGudang, phone, subchannel, tinggiGudang);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
