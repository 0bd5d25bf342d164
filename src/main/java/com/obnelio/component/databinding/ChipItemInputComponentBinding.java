/*
 * Wraps chip_item_input_component, whose root is itself a Chip, so the binding keeps only that
 * root and does no child lookups. The inflate overloads inflate the layout detached and pass it to
 * bind.
 */
package com.obnelio.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.obnelio.component.R;

public final class ChipItemInputComponentBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ChipItemInputComponentBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipItemInputComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipItemInputComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the Chip itself; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.chip_item_input_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipItemInputComponentBinding bind(@NonNull View rootView) {
    // The explicit check gives a clear message for null; the cast below throws ClassCastException
    // if the root is not a Chip.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChipItemInputComponentBinding((Chip) rootView);
  }
}
