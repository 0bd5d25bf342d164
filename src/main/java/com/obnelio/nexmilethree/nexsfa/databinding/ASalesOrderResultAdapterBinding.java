/*
 * Binds the a_sales_order_result_adapter layout, whose LinearLayout root holds five TextViews and
 * one ImageView, to typed public fields. inflate creates the view tree and hands it to bind, and
 * bind can also be called directly on a view already inflated from this layout. bind checks the
 * six children in a fixed order and throws for the first one that is absent. As a result, a
 * returned binding always has every field set.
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

public final class ASalesOrderResultAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateSalesOrder;

  @NonNull
  public final ImageView editSalesOrder;

  @NonNull
  public final TextView nomorPO;

  @NonNull
  public final TextView textNomorPO;

  @NonNull
  public final TextView totalPembelian;

  @NonNull
  public final TextView totalProduk;

  private ASalesOrderResultAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateSalesOrder, @NonNull ImageView editSalesOrder,
      @NonNull TextView nomorPO, @NonNull TextView textNomorPO, @NonNull TextView totalPembelian,
      @NonNull TextView totalProduk) {
    this.rootView = rootView;
    this.dateSalesOrder = dateSalesOrder;
    this.editSalesOrder = editSalesOrder;
    this.nomorPO = nomorPO;
    this.textNomorPO = textNomorPO;
    this.totalPembelian = totalPembelian;
    this.totalProduk = totalProduk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ASalesOrderResultAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ASalesOrderResultAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.a_sales_order_result_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ASalesOrderResultAdapterBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    // Each lookup assigns id before searching, so after any break id identifies exactly the child
    // that was not found.
    missingId: {
      id = R.id.dateSalesOrder;
      TextView dateSalesOrder = ViewBindings.findChildViewById(rootView, id);
      if (dateSalesOrder == null) {
        break missingId;
      }

      id = R.id.editSalesOrder;
      ImageView editSalesOrder = ViewBindings.findChildViewById(rootView, id);
      if (editSalesOrder == null) {
        break missingId;
      }

      id = R.id.nomorPO;
      TextView nomorPO = ViewBindings.findChildViewById(rootView, id);
      if (nomorPO == null) {
        break missingId;
      }

      id = R.id.textNomorPO;
      TextView textNomorPO = ViewBindings.findChildViewById(rootView, id);
      if (textNomorPO == null) {
        break missingId;
      }

      id = R.id.totalPembelian;
      TextView totalPembelian = ViewBindings.findChildViewById(rootView, id);
      if (totalPembelian == null) {
        break missingId;
      }

      id = R.id.totalProduk;
      TextView totalProduk = ViewBindings.findChildViewById(rootView, id);
      if (totalProduk == null) {
        break missingId;
      }

      // Cast to LinearLayout, which throws ClassCastException if bind is given a root of another
      // class.
      return new ASalesOrderResultAdapterBinding((LinearLayout) rootView, dateSalesOrder,
          editSalesOrder, nomorPO, textNomorPO, totalPembelian, totalProduk);
    }
    // Example: if dateSalesOrder and editSalesOrder are found but nomorPO is not, id equals
    // R.id.nomorPO here, the exception names that ID, and textNomorPO, totalPembelian and
    // totalProduk are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
