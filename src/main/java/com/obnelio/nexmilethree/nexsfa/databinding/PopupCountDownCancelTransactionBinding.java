/*
 * Binds the popup_count_down_cancel_transaction layout, a LinearLayout root with one Button and
 * one TextView. inflate inflates the layout and hands the root to bind. bind looks up both
 * children and throws with the missing id's name if either is absent.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class PopupCountDownCancelTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBatal;

  @NonNull
  public final TextView textView;

  private PopupCountDownCancelTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBatal, @NonNull TextView textView) {
    this.rootView = rootView;
    this.btnBatal = btnBatal;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCountDownCancelTransactionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCountDownCancelTransactionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attachment goes through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_count_down_cancel_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCountDownCancelTransactionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // The button is looked up first, so if both children are absent the message names btn_batal.
    missingId: {
      id = R.id.btn_batal;
      Button btnBatal = ViewBindings.findChildViewById(rootView, id);
      if (btnBatal == null) {
        break missingId;
      }

      // Lookups are scoped to this root, so another layout that also uses R.id.textView does not
      // interfere here.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // pass.
      return new PopupCountDownCancelTransactionBinding((LinearLayout) rootView, btnBatal,
          textView);
    }
    // Reached only by a break. id holds the first failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
