/*
 * Exposes the RadioButton and TextView of the item_bottom_sheet_selected_component layout under a
 * ConstraintLayout root. Both inflate methods end in bind, which returns a binding only when both
 * children are found.
 */
package com.obnelio.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.component.R;

public final class ItemBottomSheetSelectedComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemBottomSheetSelectedComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rbTitle = rbTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomSheetSelectedComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left unattached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomSheetSelectedComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false since true would return parent instead of the new root. Attaching is
    // done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bottom_sheet_selected_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomSheetSelectedComponentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rb_title;
      RadioButton rbTitle = ViewBindings.findChildViewById(rootView, id);
      if (rbTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Any root type other than ConstraintLayout throws ClassCastException at this cast.
      return new ItemBottomSheetSelectedComponentBinding((ConstraintLayout) rootView, rbTitle,
          tvTitle);
    }
    // Example: rb_title absent gives a message ending in package:id/rb_title, and tv_title is
    // never checked. With rb_title present and tv_title absent, tv_title is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
