/*
 * Wraps the popup_successfully_canceled layout, exposing its btn_keluar button and iv_exit image
 * as typed final fields over a LinearLayout root. The inflate methods build that tree and pass its
 * root to bind. bind resolves both children by ID and throws, naming the first one missing, so an
 * instance never holds a null view.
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
 * A view binding for the layout file popup_successfully_canceled.xml.
 */
public final class PopupSuccessfullyCanceledBinding implements ViewBinding {
  /**
   * Returned by getRoot, as the LinearLayout type that bind casts its argument to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnKeluar;

  @NonNull
  public final ImageView ivExit;

  /**
   * Private, leaving bind as the sole way to build an instance.
   */
  private PopupSuccessfullyCanceledBinding(@NonNull LinearLayout rootView,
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
  public static PopupSuccessfullyCanceledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSuccessfullyCanceledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; whether the root is attached is decided by the next
    // check.
    View root = inflater.inflate(R.layout.popup_successfully_canceled, parent, false);
    // A true attachToParent with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSuccessfullyCanceledBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the first missing view's ID is reported.
    int id;
    missingId: {
      id = R.id.btn_keluar;
      Button btnKeluar = ViewBindings.findChildViewById(rootView, id);
      if (btnKeluar == null) {
        break missingId;
      }

      // Looked up only when btn_keluar was found, so with both absent only btn_keluar is reported.
      id = R.id.iv_exit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes both lookups and fails here with
      // ClassCastException.
      return new PopupSuccessfullyCanceledBinding((LinearLayout) rootView, btnKeluar, ivExit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
