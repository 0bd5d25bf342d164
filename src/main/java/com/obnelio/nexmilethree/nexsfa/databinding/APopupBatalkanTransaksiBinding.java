/*
 * Binds the a_popup_batalkan_transaksi layout, whose LinearLayout root must contain one Button and
 * one ImageView. inflate builds the view tree, and bind checks both IDs in turn. bind returns a
 * binding with non-null fields, or throws a NullPointerException naming the first missing ID.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class APopupBatalkanTransaksiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.btn_keluar; no click listener is attached here, so what the button does is up
   * to the code that creates this binding.
   */
  @NonNull
  public final Button btnKeluar;

  @NonNull
  public final ImageView ivExit;

  private APopupBatalkanTransaksiBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnKeluar, @NonNull ImageView ivExit) {
    this.rootView = rootView;
    this.btnKeluar = btnKeluar;
    this.ivExit = ivExit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static APopupBatalkanTransaksiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APopupBatalkanTransaksiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_popup_batalkan_transaksi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APopupBatalkanTransaksiBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_keluar;
      Button btnKeluar = ViewBindings.findChildViewById(rootView, id);
      if (btnKeluar == null) {
        break missingId;
      }

      // APopupClearPromoBinding also looks up iv_exit, but each lookup searches only under its own
      // root, so both layouts can reuse the ID.
      id = R.id.iv_exit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast then requires the layout's root to be a
      // LinearLayout.
      return new APopupBatalkanTransaksiBinding((LinearLayout) rootView, btnKeluar, ivExit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
