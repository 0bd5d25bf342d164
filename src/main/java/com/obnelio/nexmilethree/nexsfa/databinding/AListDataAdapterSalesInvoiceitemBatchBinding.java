/*
 * Binds the row layout a_list_data_adapter_sales_invoiceitem_batch to typed fields: a header
 * container, an arrow image, a line container and two text views, tv_header and tv_salesman.
 * inflate creates the views and bind resolves each id in turn, returning a binding only when all
 * five are found. Any binding instance therefore has every public field set to a view inside
 * getRoot's tree.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class AListDataAdapterSalesInvoiceitemBatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvSalesman;

  private AListDataAdapterSalesInvoiceitemBatchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout header, @NonNull ImageView ivArrow, @NonNull LinearLayout line,
      @NonNull TextView tvHeader, @NonNull TextView tvSalesman) {
    this.rootView = rootView;
    this.header = header;
    this.ivArrow = ivArrow;
    this.line = line;
    this.tvHeader = tvHeader;
    this.tvSalesman = tvSalesman;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AListDataAdapterSalesInvoiceitemBatchBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the row is returned detached and without
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AListDataAdapterSalesInvoiceitemBatchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to build the root's layout parameters; attaching
    // happens separately in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.a_list_data_adapter_sales_invoiceitem_batch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AListDataAdapterSalesInvoiceitemBatchBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one shared error path, and the exception
    // reports whichever id was assigned last. A layout missing only tv_salesman would yield a
    // message ending in id/tv_salesman.
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_salesman;
      TextView tvSalesman = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesman == null) {
        break missingId;
      }

      // Reaching this point means all five lookups returned views; the root itself must also be a
      // LinearLayout, or the cast throws.
      return new AListDataAdapterSalesInvoiceitemBatchBinding((LinearLayout) rootView, header,
          ivArrow, line, tvHeader, tvSalesman);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
