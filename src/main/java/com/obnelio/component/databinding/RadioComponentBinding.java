/*
 * Wraps the radio_component layout, a LinearLayout holding a RadioGroup and three text views, and
 * exposes those children as final fields. Both inflate overloads build the view tree and then hand
 * its root to bind, and bind can also be called on a root inflated elsewhere. bind constructs the
 * binding only when all four children are found, so each field refers to a view under the single
 * root returned by getRoot.
 */
package com.obnelio.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.component.R;

public final class RadioComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final TextView tvLabel;

  private RadioComponentBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup radioGroup,
      @NonNull TextView tvError, @NonNull TextView tvInformation, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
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
  public static RadioComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the root; attaching happens separately below. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.radio_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioComponentBinding bind(@NonNull View rootView) {
    // When a child is missing, id holds the id that was not found.
    int id;
    // Each id is stored before its lookup, so breaking out leaves id naming the first missing
    // child. The order is radio group, error, information, then label.
    missingId: {
      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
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

      // Throws ClassCastException if the root is not a LinearLayout.
      return new RadioComponentBinding((LinearLayout) rootView, radioGroup, tvError, tvInformation,
          tvLabel);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
