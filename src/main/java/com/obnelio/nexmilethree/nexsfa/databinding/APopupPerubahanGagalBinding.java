/*
 * Binds the a_popup_perubahan_gagal layout's Button and ImageView, looked up by btn_keluar and
 * iv_exit, to typed fields over its LinearLayout root. Every instance comes from bind, whether it
 * is called directly on an existing view or through either inflate overload. bind refuses to build
 * an instance unless both views are present.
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

public final class APopupPerubahanGagalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnKeluar;

  @NonNull
  public final ImageView ivExit;

  private APopupPerubahanGagalBinding(@NonNull LinearLayout rootView, @NonNull Button btnKeluar,
      @NonNull ImageView ivExit) {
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
  public static APopupPerubahanGagalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APopupPerubahanGagalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view as the return value even when parent is given;
    // attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.a_popup_perubahan_gagal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APopupPerubahanGagalBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.btn_keluar;
      Button btnKeluar = ViewBindings.findChildViewById(rootView, id);
      if (btnKeluar == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      return new APopupPerubahanGagalBinding((LinearLayout) rootView, btnKeluar, ivExit);
    }
    // Turns the failed id into its full resource name, for example a name ending in iv_exit when
    // only the ImageView is missing, so the exception shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
