/*
 * Binds the a_download_receivable_child_adapter layout, whose root is a CardView holding five
 * required TextViews with tvTransactionHistory IDs. The two inflate overloads create the view tree
 * and route it to bind. bind resolves the TextViews by ID in declaration order. It either builds
 * the binding with every field set or throws a NullPointerException naming the first ID it could
 * not find. Callers use the public fields to fill the card and getRoot to place it.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class ADownloadReceivableChildAdapterBinding implements ViewBinding {
  /**
   * Root of the bound layout, kept private and exposed by getRoot as a CardView so callers need no
   * cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvTransactionHistoryDate;

  @NonNull
  public final TextView tvTransactionHistoryInvoiceLeft;

  @NonNull
  public final TextView tvTransactionHistoryNoInvoice;

  @NonNull
  public final TextView tvTransactionHistoryTotalInvoice;

  @NonNull
  public final TextView tvTransactionHistoryTotalPayment;

  /**
   * Private, so instances come only from bind, which checks every child first. This is why the
   * fields can carry NonNull.
   */
  private ADownloadReceivableChildAdapterBinding(@NonNull CardView rootView,
      @NonNull TextView tvTransactionHistoryDate,
      @NonNull TextView tvTransactionHistoryInvoiceLeft,
      @NonNull TextView tvTransactionHistoryNoInvoice,
      @NonNull TextView tvTransactionHistoryTotalInvoice,
      @NonNull TextView tvTransactionHistoryTotalPayment) {
    this.rootView = rootView;
    this.tvTransactionHistoryDate = tvTransactionHistoryDate;
    this.tvTransactionHistoryInvoiceLeft = tvTransactionHistoryInvoiceLeft;
    this.tvTransactionHistoryNoInvoice = tvTransactionHistoryNoInvoice;
    this.tvTransactionHistoryTotalInvoice = tvTransactionHistoryTotalInvoice;
    this.tvTransactionHistoryTotalPayment = tvTransactionHistoryTotalPayment;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ADownloadReceivableChildAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned card has no container layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ADownloadReceivableChildAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the CardView root itself. A non-null
    // parent contributes only layout params at this point.
    View root = inflater.inflate(R.layout.a_download_receivable_child_adapter, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ADownloadReceivableChildAdapterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing breaks out to report its ID.
    int id;
    // The ID names here are camel case and must match the layout's android:id values exactly. A
    // mismatch makes findChildViewById return null and breaks out with that id.
    missingId: {
      id = R.id.tvTransactionHistoryDate;
      // The generic lookup casts to TextView on assignment. A view with this ID but another class
      // throws ClassCastException instead of reaching the missing-view path.
      TextView tvTransactionHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionHistoryDate == null) {
        break missingId;
      }

      id = R.id.tvTransactionHistoryInvoiceLeft;
      TextView tvTransactionHistoryInvoiceLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionHistoryInvoiceLeft == null) {
        break missingId;
      }

      id = R.id.tvTransactionHistoryNoInvoice;
      TextView tvTransactionHistoryNoInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionHistoryNoInvoice == null) {
        break missingId;
      }

      id = R.id.tvTransactionHistoryTotalInvoice;
      TextView tvTransactionHistoryTotalInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionHistoryTotalInvoice == null) {
        break missingId;
      }

      id = R.id.tvTransactionHistoryTotalPayment;
      TextView tvTransactionHistoryTotalPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionHistoryTotalPayment == null) {
        break missingId;
      }

      // Casting the root to CardView fails with ClassCastException if bind is given a view of
      // another class, even after all five children were found.
      return new ADownloadReceivableChildAdapterBinding((CardView) rootView,
          tvTransactionHistoryDate, tvTransactionHistoryInvoiceLeft, tvTransactionHistoryNoInvoice,
          tvTransactionHistoryTotalInvoice, tvTransactionHistoryTotalPayment);
    }
    // Example: if tvTransactionHistoryNoInvoice is the first absent view, id was last set to
    // R.id.tvTransactionHistoryNoInvoice, so the message ends in id/tvTransactionHistoryNoInvoice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
