/*
 * Binds the popup_count_down_save_so_failed layout, a LinearLayout root with two Buttons. inflate
 * inflates the layout and passes it to bind. bind looks up both buttons in order and throws,
 * naming the first missing id, if either is absent.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class PopupCountDownSaveSoFailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnHitungUlang;

  @NonNull
  public final Button buttonStop;

  private PopupCountDownSaveSoFailedBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnHitungUlang, @NonNull Button buttonStop) {
    this.rootView = rootView;
    this.btnHitungUlang = btnHitungUlang;
    this.buttonStop = buttonStop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCountDownSaveSoFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCountDownSaveSoFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent shape layout params. The explicit addView then
    // attaches the root, which requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_count_down_save_so_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCountDownSaveSoFailedBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // btn_hitung_ulang is checked first, so if both buttons are absent the message names it rather
    // than button_stop.
    missingId: {
      id = R.id.btn_hitung_ulang;
      Button btnHitungUlang = ViewBindings.findChildViewById(rootView, id);
      if (btnHitungUlang == null) {
        break missingId;
      }

      // The same R.id.button_stop id appears in the save popup layout. Lookups here search only
      // this root, so the two do not clash.
      id = R.id.button_stop;
      Button buttonStop = ViewBindings.findChildViewById(rootView, id);
      if (buttonStop == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both buttons are found. Another root type
      // throws ClassCastException here.
      return new PopupCountDownSaveSoFailedBinding((LinearLayout) rootView, btnHitungUlang,
          buttonStop);
    }
    // Reached only by a break. id still holds the failed lookup's id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
