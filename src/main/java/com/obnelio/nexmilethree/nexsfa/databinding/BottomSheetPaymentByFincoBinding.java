/*
 * Binds the bottom_sheet_payment_by_finco layout, rooted at a RelativeLayout, to twenty-three
 * typed child views. inflate creates the tree from that layout and passes it to bind. bind looks
 * up each id in the same order the fields are declared, stops at the first one absent, and
 * otherwise passes all of them to the private constructor. Two view types come from libraries:
 * footer is an ExpandableLayout from the net.cachapa expandable layout library and header is a
 * Material Components MaterialCardView. Every public field of a returned instance is non-null, and
 * getRoot returns the view passed to bind.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obnelio.nexmilethree.nexsfa.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class BottomSheetPaymentByFincoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the library's ExpandableLayout, so the layout must declare that class. Its lookup is
   * the first in bind, so when it is absent the error names footer even if other views are also
   * missing.
   */
  @NonNull
  public final ExpandableLayout footer;

  @NonNull
  public final MaterialCardView header;

  @NonNull
  public final ImageView ivArrow;

  /**
   * ivIcQR and txtLlLanjutDenganQR use the same R.id names as ActivityShowQrfincoBinding, so they
   * share id constants. Each binding searches only under its own root, so the two lookups do not
   * interfere.
   */
  @NonNull
  public final ImageView ivIcQR;

  @NonNull
  public final RelativeLayout rlBiayaTambahan;

  @NonNull
  public final RelativeLayout rlDiscount;

  @NonNull
  public final RelativeLayout rlGrandTotal;

  @NonNull
  public final RelativeLayout rlLanjutDenganQR;

  @NonNull
  public final RelativeLayout rlPpn;

  @NonNull
  public final RelativeLayout rlSubTotal;

  @NonNull
  public final TextView tvBiayaTambahan;

  @NonNull
  public final TextView tvCatatan;

  @NonNull
  public final TextView tvDiskon;

  @NonNull
  public final TextView tvGrandTotal;

  @NonNull
  public final TextView tvPpn;

  @NonNull
  public final TextView tvSubTotal;

  @NonNull
  public final TextView tvTOP;

  @NonNull
  public final TextView tvTitleDiscount;

  @NonNull
  public final TextView txtCatatan;

  @NonNull
  public final TextView txtLlLanjutDenganQR;

  @NonNull
  public final TextView txtRingkasanPembayaran;

  @NonNull
  public final TextView txtTOP;

  /**
   * The constructor takes twenty-three positional arguments, twelve of them TextViews, so a
   * reordering in bind's call would still compile but would put views into the wrong fields; the
   * parameter list and the call must change together.
   */
  private BottomSheetPaymentByFincoBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableLayout footer, @NonNull MaterialCardView header, @NonNull ImageView ivArrow,
      @NonNull ImageView ivIcQR, @NonNull RelativeLayout rlBiayaTambahan,
      @NonNull RelativeLayout rlDiscount, @NonNull RelativeLayout rlGrandTotal,
      @NonNull RelativeLayout rlLanjutDenganQR, @NonNull RelativeLayout rlPpn,
      @NonNull RelativeLayout rlSubTotal, @NonNull TextView tvBiayaTambahan,
      @NonNull TextView tvCatatan, @NonNull TextView tvDiskon, @NonNull TextView tvGrandTotal,
      @NonNull TextView tvPpn, @NonNull TextView tvSubTotal, @NonNull TextView tvTOP,
      @NonNull TextView tvTitleDiscount, @NonNull TextView txtCatatan,
      @NonNull TextView txtLlLanjutDenganQR, @NonNull TextView txtRingkasanPembayaran,
      @NonNull TextView txtTOP) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.ivArrow = ivArrow;
    this.ivIcQR = ivIcQR;
    this.rlBiayaTambahan = rlBiayaTambahan;
    this.rlDiscount = rlDiscount;
    this.rlGrandTotal = rlGrandTotal;
    this.rlLanjutDenganQR = rlLanjutDenganQR;
    this.rlPpn = rlPpn;
    this.rlSubTotal = rlSubTotal;
    this.tvBiayaTambahan = tvBiayaTambahan;
    this.tvCatatan = tvCatatan;
    this.tvDiskon = tvDiskon;
    this.tvGrandTotal = tvGrandTotal;
    this.tvPpn = tvPpn;
    this.tvSubTotal = tvSubTotal;
    this.tvTOP = tvTOP;
    this.tvTitleDiscount = tvTitleDiscount;
    this.txtCatatan = txtCatatan;
    this.txtLlLanjutDenganQR = txtLlLanjutDenganQR;
    this.txtRingkasanPembayaran = txtRingkasanPembayaran;
    this.txtTOP = txtTOP;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPaymentByFincoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPaymentByFincoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; a given parent only supplies layout params. A true
    // attachToParent with a null parent makes the add below throw NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_payment_by_finco, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPaymentByFincoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    // The block either returns a full binding or exits by break with id holding the first id that
    // was not found; the code after the block depends on that.
    missingId: {
      id = R.id.footer;
      // The declared local type must match the real view class, since the generic lookup result is
      // assigned to it unchecked. If the layout's footer element were a different class, the
      // failure would appear here as a ClassCastException, not as a missing-view error.
      ExpandableLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialCardView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivIcQR;
      ImageView ivIcQR = ViewBindings.findChildViewById(rootView, id);
      if (ivIcQR == null) {
        break missingId;
      }

      id = R.id.rlBiayaTambahan;
      RelativeLayout rlBiayaTambahan = ViewBindings.findChildViewById(rootView, id);
      if (rlBiayaTambahan == null) {
        break missingId;
      }

      id = R.id.rlDiscount;
      RelativeLayout rlDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscount == null) {
        break missingId;
      }

      id = R.id.rlGrandTotal;
      RelativeLayout rlGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (rlGrandTotal == null) {
        break missingId;
      }

      id = R.id.rlLanjutDenganQR;
      RelativeLayout rlLanjutDenganQR = ViewBindings.findChildViewById(rootView, id);
      if (rlLanjutDenganQR == null) {
        break missingId;
      }

      id = R.id.rlPpn;
      RelativeLayout rlPpn = ViewBindings.findChildViewById(rootView, id);
      if (rlPpn == null) {
        break missingId;
      }

      id = R.id.rlSubTotal;
      RelativeLayout rlSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (rlSubTotal == null) {
        break missingId;
      }

      id = R.id.tvBiayaTambahan;
      TextView tvBiayaTambahan = ViewBindings.findChildViewById(rootView, id);
      if (tvBiayaTambahan == null) {
        break missingId;
      }

      id = R.id.tvCatatan;
      TextView tvCatatan = ViewBindings.findChildViewById(rootView, id);
      if (tvCatatan == null) {
        break missingId;
      }

      id = R.id.tvDiskon;
      TextView tvDiskon = ViewBindings.findChildViewById(rootView, id);
      if (tvDiskon == null) {
        break missingId;
      }

      id = R.id.tvGrandTotal;
      TextView tvGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTotal == null) {
        break missingId;
      }

      id = R.id.tvPpn;
      TextView tvPpn = ViewBindings.findChildViewById(rootView, id);
      if (tvPpn == null) {
        break missingId;
      }

      id = R.id.tvSubTotal;
      TextView tvSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotal == null) {
        break missingId;
      }

      // tvTOP comes before tvTitleDiscount, matching the field order. If both are missing, tvTOP
      // is the one reported.
      id = R.id.tvTOP;
      TextView tvTOP = ViewBindings.findChildViewById(rootView, id);
      if (tvTOP == null) {
        break missingId;
      }

      id = R.id.tvTitleDiscount;
      TextView tvTitleDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDiscount == null) {
        break missingId;
      }

      id = R.id.txtCatatan;
      TextView txtCatatan = ViewBindings.findChildViewById(rootView, id);
      if (txtCatatan == null) {
        break missingId;
      }

      id = R.id.txtLlLanjutDenganQR;
      TextView txtLlLanjutDenganQR = ViewBindings.findChildViewById(rootView, id);
      if (txtLlLanjutDenganQR == null) {
        break missingId;
      }

      id = R.id.txtRingkasanPembayaran;
      TextView txtRingkasanPembayaran = ViewBindings.findChildViewById(rootView, id);
      if (txtRingkasanPembayaran == null) {
        break missingId;
      }

      id = R.id.txtTOP;
      TextView txtTOP = ViewBindings.findChildViewById(rootView, id);
      if (txtTOP == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups have found a view. The root cast fails with
      // ClassCastException if the layout's top element is not a RelativeLayout.
      return new BottomSheetPaymentByFincoBinding((RelativeLayout) rootView, footer, header, ivArrow,
          ivIcQR, rlBiayaTambahan, rlDiscount, rlGrandTotal, rlLanjutDenganQR, rlPpn, rlSubTotal,
          tvBiayaTambahan, tvCatatan, tvDiskon, tvGrandTotal, tvPpn, tvSubTotal, tvTOP,
          tvTitleDiscount, txtCatatan, txtLlLanjutDenganQR, txtRingkasanPembayaran, txtTOP);
    }
    // For example, if every view up to rlSubTotal is found but tvBiayaTambahan is absent, id is
    // R.id.tvBiayaTambahan, and the thrown NullPointerException message ends with that entry's
    // resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
