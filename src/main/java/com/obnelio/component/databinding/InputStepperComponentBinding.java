/*
 * Exposes the two MaterialButton views and the TextInputEditText of the input_stepper_component
 * layout, whose root is a ConstraintLayout. inflate builds the tree and hands it to bind, which
 * returns a binding only when all three children exist.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.obnelio.component.R;

public final class InputStepperComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnMin;

  @NonNull
  public final MaterialButton btnPlus;

  @NonNull
  public final TextInputEditText inputNumber;

  private InputStepperComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnMin, @NonNull MaterialButton btnPlus,
      @NonNull TextInputEditText inputNumber) {
    this.rootView = rootView;
    this.btnMin = btnMin;
    this.btnPlus = btnPlus;
    this.inputNumber = inputNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputStepperComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputStepperComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because true would make inflate return parent rather than the new
    // root. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.input_stepper_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputStepperComponentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_min;
      // The lookups run in the order btn_min, btn_plus, input_number, and this order decides which
      // ID a failure reports.
      MaterialButton btnMin = ViewBindings.findChildViewById(rootView, id);
      if (btnMin == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      MaterialButton btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.input_number;
      TextInputEditText inputNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputNumber == null) {
        break missingId;
      }

      // Casts the root, so a root that is not a ConstraintLayout throws here even when every child
      // is present.
      return new InputStepperComponentBinding((ConstraintLayout) rootView, btnMin, btnPlus,
          inputNumber);
    }
    // Example: btn_min and btn_plus found and input_number absent gives a message ending in
    // package:id/input_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
