/*
 * Wraps the popup_save_failed layout, exposing its btn_keluar button and iv_exit image as typed
 * final fields over a LinearLayout root. The inflate methods build that tree and hand its root to
 * bind, which looks up both children by ID and throws, naming the first one it cannot find.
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
 * A view binding for the layout file popup_save_failed.xml.
 */
public final class PopupSaveFailedBinding implements ViewBinding {
  /**
   * Root kept as the LinearLayout that bind casts it to; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnKeluar;

  @NonNull
  public final ImageView ivExit;

  /**
   * Reached only from bind after both lookups succeed, so neither view field is null.
   */
  private PopupSaveFailedBinding(@NonNull LinearLayout rootView, @NonNull Button btnKeluar,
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
  public static PopupSaveFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSaveFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_save_failed, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSaveFailedBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the first missing view's ID is reported.
    int id;
    missingId: {
      id = R.id.btn_keluar;
      Button btnKeluar = ViewBindings.findChildViewById(rootView, id);
      if (btnKeluar == null) {
        break missingId;
      }

      // Checked after btn_keluar, so when both views are absent the message names btn_keluar.
      id = R.id.iv_exit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      return new PopupSaveFailedBinding((LinearLayout) rootView, btnKeluar, ivExit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
