/*
 * Binds the a_transaction_history_rv layout, a CardView holding five TextViews, to typed final
 * fields. The static inflate methods create the view tree and delegate to bind. Bind resolves the
 * five ids in a fixed order, stopping at the first missing one with a NullPointerException that
 * names it. Only a complete set reaches the private constructor, so every field of a returned
 * binding is non-null.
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

public final class ATransactionHistoryRvBinding implements ViewBinding {
  /**
   * Bind casts its argument to CardView, so the layout root must be a CardView or binding throws
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each TextView field is checked in bind before construction and is never null afterwards.
   */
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
   * All five view parameters are TextViews, so the compiler cannot catch a reordering. The
   * argument order in bind must match this parameter list field for field.
   */
  private ATransactionHistoryRvBinding(@NonNull CardView rootView,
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
  public static ATransactionHistoryRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ATransactionHistoryRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout params from parent without attaching, because attachToRoot is
    // false. Attaching is done explicitly below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.a_transaction_history_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ATransactionHistoryRvBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id; it is reported if that view is missing.
    int id;
    // id is assigned before each lookup, so a null result breaks out with the failing id in hand.
    // For example, if the date and invoice-left views exist but tvTransactionHistoryNoInvoice does
    // not, the third check breaks and that id is reported.
    missingId: {
      id = R.id.tvTransactionHistoryDate;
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

      return new ATransactionHistoryRvBinding((CardView) rootView, tvTransactionHistoryDate,
          tvTransactionHistoryInvoiceLeft, tvTransactionHistoryNoInvoice,
          tvTransactionHistoryTotalInvoice, tvTransactionHistoryTotalPayment);
    }
    // getResourceName converts the int id to its package:type/entry form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
