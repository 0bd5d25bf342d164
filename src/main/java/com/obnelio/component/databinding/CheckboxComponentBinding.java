/*
 * Wraps the checkbox_component layout, a LinearLayout with a RecyclerView and three text views, as
 * typed final fields. Both inflate overloads inflate detached, optionally add the view to a
 * parent, then call bind. bind looks up each child by id, stops at the first missing one with an
 * exception, and otherwise builds the binding.
 */
package com.obnelio.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.component.R;

public final class CheckboxComponentBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCheckbox;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final TextView tvLabel;

  /**
   * Private, so bind is the only way to build an instance; each argument has been null-checked
   * there.
   */
  private CheckboxComponentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCheckbox, @NonNull TextView tvError, @NonNull TextView tvInformation,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.rvCheckbox = rvCheckbox;
    this.tvError = tvError;
    this.tvInformation = tvInformation;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false give a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckboxComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root comes back; addView then attaches it
    // when asked, and needs a non-null parent or it throws NullPointerException.
    View root = inflater.inflate(R.layout.checkbox_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckboxComponentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break reports the first missing view in the order
    // rv_checkbox, tv_error, tv_information, tv_label.
    missingId: {
      id = R.id.rv_checkbox;
      RecyclerView rvCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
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

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new CheckboxComponentBinding((LinearLayout) rootView, rvCheckbox, tvError,
          tvInformation, tvLabel);
    }
    // Reached only through a break; getResourceName turns the int id into its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
