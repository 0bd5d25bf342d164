/*
 * Wraps the popup_stock_tidak_cukup layout, exposing its btn_keluar button and iv_exit image as
 * typed final fields over a LinearLayout root. Inflating builds that tree and hands its root to
 * bind, which resolves both children by ID and throws, naming the first one missing.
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

/**
 * A view binding for the layout file popup_stock_tidak_cukup.xml.
 */
public final class PopupStockTidakCukupBinding implements ViewBinding {
  /**
   * getRoot returns this view, the LinearLayout that bind cast its argument to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnKeluar;

  @NonNull
  public final ImageView ivExit;

  /**
   * Only bind calls this, after both lookups succeed.
   */
  private PopupStockTidakCukupBinding(@NonNull LinearLayout rootView, @NonNull Button btnKeluar,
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
  public static PopupStockTidakCukupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupStockTidakCukupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_stock_tidak_cukup, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupStockTidakCukupBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the first missing view's ID is reported.
    int id;
    missingId: {
      // popup_save_failed uses the same btn_keluar and iv_exit IDs, but the lookup only searches
      // below rootView, so it finds the view in this tree.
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

      return new PopupStockTidakCukupBinding((LinearLayout) rootView, btnKeluar, ivExit);
    }
    // Reached only through a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
