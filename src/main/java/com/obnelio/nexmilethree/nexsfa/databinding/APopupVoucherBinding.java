/*
 * Binds eight required child views of the a_popup_voucher layout to typed fields over a
 * LinearLayout root. They are a CardView, three RelativeLayouts paired by name with three
 * TextViews, and a title TextView. Instances come only from bind, reached directly or through
 * either inflate overload. bind checks the ids one by one in declaration order and fails on the
 * first that the layout lacks.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class APopupVoucherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each RelativeLayout field is paired by name with a TextView field ending in Txt. The binding
   * keeps them as separate references and sets up no link between them.
   */
  @NonNull
  public final RelativeLayout closed;

  @NonNull
  public final TextView closedTxt;

  /**
   * The field is named in camel case from the id cv_layout, as are the other underscored ids here.
   */
  @NonNull
  public final CardView cvLayout;

  @NonNull
  public final RelativeLayout scanFreeGoodTunda;

  @NonNull
  public final TextView scanFreeGoodTundaTxt;

  @NonNull
  public final RelativeLayout scanQrVoucher;

  @NonNull
  public final TextView scanQrVoucherTxt;

  @NonNull
  public final TextView title;

  private APopupVoucherBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout closed,
      @NonNull TextView closedTxt, @NonNull CardView cvLayout,
      @NonNull RelativeLayout scanFreeGoodTunda, @NonNull TextView scanFreeGoodTundaTxt,
      @NonNull RelativeLayout scanQrVoucher, @NonNull TextView scanQrVoucherTxt,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.closed = closed;
    this.closedTxt = closedTxt;
    this.cvLayout = cvLayout;
    this.scanFreeGoodTunda = scanFreeGoodTunda;
    this.scanFreeGoodTundaTxt = scanFreeGoodTundaTxt;
    this.scanQrVoucher = scanQrVoucher;
    this.scanQrVoucherTxt = scanQrVoucherTxt;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static APopupVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate, with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APopupVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is the layout's root. The optional add to
    // parent follows, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.a_popup_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APopupVoucherBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.closed;
      RelativeLayout closed = ViewBindings.findChildViewById(rootView, id);
      if (closed == null) {
        break missingId;
      }

      id = R.id.closedTxt;
      TextView closedTxt = ViewBindings.findChildViewById(rootView, id);
      if (closedTxt == null) {
        break missingId;
      }

      id = R.id.cv_layout;
      CardView cvLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvLayout == null) {
        break missingId;
      }

      id = R.id.scanFreeGoodTunda;
      RelativeLayout scanFreeGoodTunda = ViewBindings.findChildViewById(rootView, id);
      if (scanFreeGoodTunda == null) {
        break missingId;
      }

      id = R.id.scanFreeGoodTundaTxt;
      TextView scanFreeGoodTundaTxt = ViewBindings.findChildViewById(rootView, id);
      if (scanFreeGoodTundaTxt == null) {
        break missingId;
      }

      id = R.id.scanQrVoucher;
      RelativeLayout scanQrVoucher = ViewBindings.findChildViewById(rootView, id);
      if (scanQrVoucher == null) {
        break missingId;
      }

      id = R.id.scanQrVoucherTxt;
      TextView scanQrVoucherTxt = ViewBindings.findChildViewById(rootView, id);
      if (scanQrVoucherTxt == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Eight lookups in a row must succeed to get here. For example, if only scanQrVoucherTxt
      // were missing, the first six would pass, the throw would name scanQrVoucherTxt, and title
      // would stay unchecked.
      return new APopupVoucherBinding((LinearLayout) rootView, closed, closedTxt, cvLayout,
          scanFreeGoodTunda, scanFreeGoodTundaTxt, scanQrVoucher, scanQrVoucherTxt, title);
    }
    // getResourceName gives the package-qualified name of the failed id, which the message below
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
