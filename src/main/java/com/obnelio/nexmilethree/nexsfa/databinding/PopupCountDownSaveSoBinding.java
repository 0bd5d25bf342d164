/*
 * Binds the popup_count_down_save_so layout, a LinearLayout root with a stop Button, a loading
 * ImageView and a TextView. inflate inflates the layout and passes the root to bind. bind resolves
 * the three children in order and throws on the first one missing. Otherwise it returns an
 * instance holding final references to them.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class PopupCountDownSaveSoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonStop;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final TextView textView;

  private PopupCountDownSaveSoBinding(@NonNull LinearLayout rootView, @NonNull Button buttonStop,
      @NonNull ImageView loading, @NonNull TextView textView) {
    this.rootView = rootView;
    this.buttonStop = buttonStop;
    this.loading = loading;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCountDownSaveSoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCountDownSaveSoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. attachToParent true then calls addView,
    // so it needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_count_down_save_so, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCountDownSaveSoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // The order is button_stop, loading, textView. If loading and textView were both absent, only
    // loading would be named, because the search stops at the first null.
    missingId: {
      id = R.id.button_stop;
      Button buttonStop = ViewBindings.findChildViewById(rootView, id);
      if (buttonStop == null) {
        break missingId;
      }

      id = R.id.loading;
      ImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Lookups are scoped to this root, so the same R.id.textView id used by another popup layout
      // does not clash here.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // This cast to LinearLayout runs after all three lookups pass. A different root type throws
      // ClassCastException at this point.
      return new PopupCountDownSaveSoBinding((LinearLayout) rootView, buttonStop, loading,
          textView);
    }
    // Reached only by a break. getResourceName converts the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
