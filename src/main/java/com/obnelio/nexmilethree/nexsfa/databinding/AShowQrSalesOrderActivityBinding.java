/*
 * Binds the a_show_qr_sales_order_activity layout, a RelativeLayout root with ten required
 * children: four TextViews, four ImageViews, a LinearLayout and a nested RelativeLayout. inflate
 * builds the view tree and passes it to bind, which resolves the children one by one in field
 * order and throws on the first missing one, naming its ID. Because the constructor is private,
 * inflate and bind are the only ways to get an instance, and every instance has all ten references
 * set.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class AShowQrSalesOrderActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView invoiceNumber;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLeftButton;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivRightButton;

  @NonNull
  public final LinearLayout llInvoice;

  /**
   * A child container reached by ID, separate from the private rootView even though both are
   * RelativeLayouts; getRoot returns the outer one, not this.
   */
  @NonNull
  public final RelativeLayout rlQRIndex;

  @NonNull
  public final TextView scanFreeGoodTunda;

  @NonNull
  public final TextView scanQrVoucher;

  @NonNull
  public final TextView tvQrIndex;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private AShowQrSalesOrderActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView invoiceNumber, @NonNull ImageView ivClose, @NonNull ImageView ivLeftButton,
      @NonNull ImageView ivQrCode, @NonNull ImageView ivRightButton,
      @NonNull LinearLayout llInvoice, @NonNull RelativeLayout rlQRIndex,
      @NonNull TextView scanFreeGoodTunda, @NonNull TextView scanQrVoucher,
      @NonNull TextView tvQrIndex) {
    this.rootView = rootView;
    this.invoiceNumber = invoiceNumber;
    this.ivClose = ivClose;
    this.ivLeftButton = ivLeftButton;
    this.ivQrCode = ivQrCode;
    this.ivRightButton = ivRightButton;
    this.llInvoice = llInvoice;
    this.rlQRIndex = rlQRIndex;
    this.scanFreeGoodTunda = scanFreeGoodTunda;
    this.scanQrVoucher = scanQrVoucher;
    this.tvQrIndex = tvQrIndex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AShowQrSalesOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached; the caller decides where getRoot() is
    // placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AShowQrSalesOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the parent must be non-null, since it receives addView after
    // inflation.
    View root = inflater.inflate(R.layout.a_show_qr_sales_order_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AShowQrSalesOrderActivityBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    // Each step sets id before searching, so a break always leaves id pointing at the child that
    // failed, which the error path below relies on.
    missingId: {
      id = R.id.invoiceNumber;
      TextView invoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNumber == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLeftButton;
      ImageView ivLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftButton == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ivRightButton;
      ImageView ivRightButton = ViewBindings.findChildViewById(rootView, id);
      if (ivRightButton == null) {
        break missingId;
      }

      id = R.id.llInvoice;
      LinearLayout llInvoice = ViewBindings.findChildViewById(rootView, id);
      if (llInvoice == null) {
        break missingId;
      }

      // The XML id rl_QRIndex keeps its mixed case exactly; the constant must match it.
      id = R.id.rl_QRIndex;
      RelativeLayout rlQRIndex = ViewBindings.findChildViewById(rootView, id);
      if (rlQRIndex == null) {
        break missingId;
      }

      id = R.id.scanFreeGoodTunda;
      TextView scanFreeGoodTunda = ViewBindings.findChildViewById(rootView, id);
      if (scanFreeGoodTunda == null) {
        break missingId;
      }

      id = R.id.scanQrVoucher;
      TextView scanQrVoucher = ViewBindings.findChildViewById(rootView, id);
      if (scanQrVoucher == null) {
        break missingId;
      }

      id = R.id.tvQrIndex;
      TextView tvQrIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvQrIndex == null) {
        break missingId;
      }

      // The cast of the root to RelativeLayout throws ClassCastException if bind is handed a
      // different root class.
      return new AShowQrSalesOrderActivityBinding((RelativeLayout) rootView, invoiceNumber, ivClose,
          ivLeftButton, ivQrCode, ivRightButton, llInvoice, rlQRIndex, scanFreeGoodTunda,
          scanQrVoucher, tvQrIndex);
    }
    // Example: if the first seven lookups succeed and scanFreeGoodTunda is absent, id holds
    // R.id.scanFreeGoodTunda, the message names it, and scanQrVoucher and tvQrIndex are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
