/*
 * Wraps the toggle_component layout, a ConstraintLayout holding a SwitchCompat and four text views
 * for the error, information, label and toggle state. The inflate overloads create the tree and
 * delegate to bind, which looks up all five children by id in a fixed order. The binding is built
 * only when every child is present, and the first one missing ends the call with a
 * NullPointerException that names its id.
 */
package com.obnelio.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.component.R;

public final class ToggleComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat switchToggle;

  @NonNull
  public final TextView tvErrorText;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvToggleState;

  private ToggleComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat switchToggle, @NonNull TextView tvErrorText,
      @NonNull TextView tvInformation, @NonNull TextView tvLabel,
      @NonNull TextView tvToggleState) {
    this.rootView = rootView;
    this.switchToggle = switchToggle;
    this.tvErrorText = tvErrorText;
    this.tvInformation = tvInformation;
    this.tvLabel = tvLabel;
    this.tvToggleState = tvToggleState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToggleComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToggleComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is separate. A true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.toggle_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToggleComponentBinding bind(@NonNull View rootView) {
    // When a child is missing, id holds the id that was not found.
    int id;
    // The order is switch_toggle, tv_error_text, tv_information, tv_label, then tv_toggle_state.
    // For example, a layout lacking both tv_label and tv_toggle_state reports tv_label, because
    // the block exits at the first null.
    missingId: {
      id = R.id.switch_toggle;
      SwitchCompat switchToggle = ViewBindings.findChildViewById(rootView, id);
      if (switchToggle == null) {
        break missingId;
      }

      id = R.id.tv_error_text;
      TextView tvErrorText = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorText == null) {
        break missingId;
      }

      id = R.id.tv_information;
      TextView tvInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvInformation == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_toggle_state;
      TextView tvToggleState = ViewBindings.findChildViewById(rootView, id);
      if (tvToggleState == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, or the cast throws.
      return new ToggleComponentBinding((ConstraintLayout) rootView, switchToggle, tvErrorText,
          tvInformation, tvLabel, tvToggleState);
    }
    // Translates the stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
