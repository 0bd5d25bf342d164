/*
 * Binds the eight views of the a_customer_detail_history_child_adapter layout: two CardViews,
 * three LinearLayouts, the rvSubChild RecyclerView and two TextViews. The inflate overloads create
 * the tree from that layout and delegate to bind, which looks up each view by id and builds the
 * binding only after all lookups succeed. The RecyclerView is only referenced here; nothing in
 * this binding sets its adapter or layout manager.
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

public final class ACustomerDetailHistoryChildAdapterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cvDisplayprogram;

    @NonNull
    public final CardView cvInvoiceStatus;

    @NonNull
    public final LinearLayout invoiceStatus;

    @NonNull
    public final LinearLayout llHeader;

    @NonNull
    public final LinearLayout llInvoiceStatus;

    /**
     * rvSubChild is a list nested inside this row; bind only locates it and configures nothing on
     * it.
     */
    @NonNull
    public final RecyclerView rvSubChild;

    @NonNull
    public final TextView tvInvoiceNumber;

    @NonNull
    public final TextView tvInvoiceStatus;

    /**
     * Private and reached only from bind once all eight lookups succeeded, so no field is ever
     * null. The argument order must match bind's call, because same-typed parameters could be
     * swapped without a compile error.
     */
    private ACustomerDetailHistoryChildAdapterBinding(@NonNull LinearLayout rootView,
            @NonNull CardView cvDisplayprogram, @NonNull CardView cvInvoiceStatus,
            @NonNull LinearLayout invoiceStatus, @NonNull LinearLayout llHeader,
            @NonNull LinearLayout llInvoiceStatus, @NonNull RecyclerView rvSubChild,
            @NonNull TextView tvInvoiceNumber, @NonNull TextView tvInvoiceStatus) {
        this.rootView = rootView;
        this.cvDisplayprogram = cvDisplayprogram;
        this.cvInvoiceStatus = cvInvoiceStatus;
        this.invoiceStatus = invoiceStatus;
        this.llHeader = llHeader;
        this.llInvoiceStatus = llInvoiceStatus;
        this.rvSubChild = rvSubChild;
        this.tvInvoiceNumber = tvInvoiceNumber;
        this.tvInvoiceStatus = tvInvoiceStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ACustomerDetailHistoryChildAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attachment, the root gets no LayoutParams from its layout
        // attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ACustomerDetailHistoryChildAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to build LayoutParams. Attaching happens below so bind gets this
        // layout's root rather than the parent, and attachToParent true with a null parent throws
        // at addView.
        View root = inflater.inflate(R.layout.a_customer_detail_history_child_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Performs eight lookups in a fixed order, beginning with cv_displayprogram and stopping at
     * the first null. Each call returns a new binding object, so binding the same row twice yields
     * two holders over the same views.
     */
    @NonNull
    public static ACustomerDetailHistoryChildAdapterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The id cv_displayprogram maps to the field cvDisplayprogram; an error naming it
            // means the very first lookup failed.
            id = R.id.cv_displayprogram;
            CardView cvDisplayprogram = ViewBindings.findChildViewById(rootView, id);
            if (cvDisplayprogram == null) {
                break missingId;
            }

            id = R.id.cvInvoiceStatus;
            CardView cvInvoiceStatus = ViewBindings.findChildViewById(rootView, id);
            if (cvInvoiceStatus == null) {
                break missingId;
            }

            id = R.id.invoiceStatus;
            LinearLayout invoiceStatus = ViewBindings.findChildViewById(rootView, id);
            if (invoiceStatus == null) {
                break missingId;
            }

            id = R.id.llHeader;
            LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
            if (llHeader == null) {
                break missingId;
            }

            id = R.id.llInvoiceStatus;
            LinearLayout llInvoiceStatus = ViewBindings.findChildViewById(rootView, id);
            if (llInvoiceStatus == null) {
                break missingId;
            }

            id = R.id.rvSubChild;
            RecyclerView rvSubChild = ViewBindings.findChildViewById(rootView, id);
            if (rvSubChild == null) {
                break missingId;
            }

            id = R.id.tvInvoiceNumber;
            TextView tvInvoiceNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoiceNumber == null) {
                break missingId;
            }

            id = R.id.tvInvoiceStatus;
            TextView tvInvoiceStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoiceStatus == null) {
                break missingId;
            }

            return new ACustomerDetailHistoryChildAdapterBinding((LinearLayout) rootView, cvDisplayprogram,
                    cvInvoiceStatus, invoiceStatus, llHeader, llInvoiceStatus, rvSubChild, tvInvoiceNumber,
                    tvInvoiceStatus);
        }
        // Converts the stored id into its package-qualified resource name for the
        // NullPointerException message; for example, R.id.rvSubChild if that lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
