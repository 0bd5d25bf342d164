/*
 * Exposes the two ButtonComponent views of the include_bottom_sheet_button_component layout, whose
 * root is a ConstraintLayout. inflate builds the tree and calls bind, which returns a binding only
 * when both buttons are found and throws otherwise.
 */
package com.obnelio.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.component.R;
import com.obnelio.component.buttons.ButtonComponent;

public final class IncludeBottomSheetButtonComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonComponent btnPrimary;

  @NonNull
  public final ButtonComponent btnSecondary;

  private IncludeBottomSheetButtonComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonComponent btnPrimary, @NonNull ButtonComponent btnSecondary) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBottomSheetButtonComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBottomSheetButtonComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because true would return parent instead of the new root. Attaching,
    // if requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_bottom_sheet_button_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBottomSheetButtonComponentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_primary;
      ButtonComponent btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.btn_secondary;
      ButtonComponent btnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new IncludeBottomSheetButtonComponentBinding((ConstraintLayout) rootView, btnPrimary,
          btnSecondary);
    }
    // Example: btn_primary present and btn_secondary absent gives a message ending in
    // package:id/btn_secondary. If both are absent, only btn_primary is named, since the first
    // break ends the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
