/*
 * Wraps the a_radio_button layout, whose root is itself a RadioButton, so no child lookup is
 * needed. bind checks for null, casts the view, and stores that same object as both the root and
 * text1.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnelio.nexmilethree.nexsfa.R;

public final class ARadioButtonBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  /**
   * The same object as rootView; bind assigns both from the single view it is passed.
   */
  @NonNull
  public final RadioButton text1;

  private ARadioButtonBinding(@NonNull RadioButton rootView, @NonNull RadioButton text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ARadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ARadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ARadioButtonBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail first, this explicit check is the only null guard, and
    // it names rootView in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a RadioButton.
    RadioButton text1 = (RadioButton) rootView;
    return new ARadioButtonBinding((RadioButton) rootView, text1);
  }
}
