/*
 * Binds the a_customer_detail_history_parent_adapter layout: a LinearLayout root holding a
 * CardView, a header LinearLayout, the rvChild RecyclerView and a TextView. inflate builds the
 * tree and hands its root to bind, which finds the four children by id in that order and throws on
 * the first one missing. The ids cv_displayprogram and llHeader are the same names the child
 * binding looks up, but each bind call searches only under the root it is given.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class ACustomerDetailHistoryParentAdapterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cvDisplayprogram;

    @NonNull
    public final LinearLayout llHeader;

    /**
     * rvChild is only located here; nothing in this binding sets its adapter or layout manager.
     */
    @NonNull
    public final RecyclerView rvChild;

    @NonNull
    public final TextView tvTransactionDate;

    /**
     * Called only by bind once all four lookups succeed, so no field is null.
     */
    private ACustomerDetailHistoryParentAdapterBinding(@NonNull LinearLayout rootView,
            @NonNull CardView cvDisplayprogram, @NonNull LinearLayout llHeader, @NonNull RecyclerView rvChild,
            @NonNull TextView tvTransactionDate) {
        this.rootView = rootView;
        this.cvDisplayprogram = cvDisplayprogram;
        this.llHeader = llHeader;
        this.rvChild = rvChild;
        this.tvTransactionDate = tvTransactionDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ACustomerDetailHistoryParentAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ACustomerDetailHistoryParentAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies LayoutParams only. Attaching is done below so bind receives this
        // layout's root, and a null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.a_customer_detail_history_parent_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ACustomerDetailHistoryParentAdapterBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so a break leaves id at the failed view: for
        // example, R.id.rvChild when the CardView and header exist but the RecyclerView does not.
        missingId: {
            id = R.id.cv_displayprogram;
            CardView cvDisplayprogram = ViewBindings.findChildViewById(rootView, id);
            if (cvDisplayprogram == null) {
                break missingId;
            }

            id = R.id.llHeader;
            LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
            if (llHeader == null) {
                break missingId;
            }

            id = R.id.rvChild;
            RecyclerView rvChild = ViewBindings.findChildViewById(rootView, id);
            if (rvChild == null) {
                break missingId;
            }

            id = R.id.tvTransactionDate;
            TextView tvTransactionDate = ViewBindings.findChildViewById(rootView, id);
            if (tvTransactionDate == null) {
                break missingId;
            }

            return new ACustomerDetailHistoryParentAdapterBinding((LinearLayout) rootView, cvDisplayprogram,
                    llHeader, rvChild, tvTransactionDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
