/*
 * Binds the a_visit_detail_transaction layout. inflate builds the view tree, and bind looks up
 * four descendants by ID, in the order line, tvInvoice, tvTotalPesanan, tvTotalSKU, before the
 * private constructor stores them. A missing ID stops bind at the first gap with a
 * NullPointerException that names it. The root must be a LinearLayout.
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

public final class AVisitDetailTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvTotalPesanan;

  @NonNull
  public final TextView tvTotalSKU;

  private AVisitDetailTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout line, @NonNull TextView tvInvoice, @NonNull TextView tvTotalPesanan,
      @NonNull TextView tvTotalSKU) {
    this.rootView = rootView;
    this.line = line;
    this.tvInvoice = tvInvoice;
    this.tvTotalPesanan = tvTotalPesanan;
    this.tvTotalSKU = tvTotalSKU;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AVisitDetailTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AVisitDetailTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other layouts, the view is attached by hand, so root stays the inflated layout and
    // not the parent. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.a_visit_detail_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AVisitDetailTransactionBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.line;
      // Only the children of rootView and their descendants are searched. If rootView is not a
      // ViewGroup, this first lookup returns null and the error names line.
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvInvoice;
      TextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tvTotalPesanan;
      TextView tvTotalPesanan = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPesanan == null) {
        break missingId;
      }

      id = R.id.tvTotalSKU;
      TextView tvTotalSKU = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSKU == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups have succeeded; a ViewGroup root of another
      // type then throws ClassCastException.
      return new AVisitDetailTransactionBinding((LinearLayout) rootView, line, tvInvoice,
          tvTotalPesanan, tvTotalSKU);
    }
    // id still holds the ID whose lookup failed, because each step set it just before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
