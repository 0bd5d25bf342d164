/*
 * Wraps the text_field_normal_component layout, a LinearLayout holding a TextInputLayout, its
 * TextInputEditText and a label TextView, and exposes all three as final fields. Both inflate
 * overloads build the tree and finish in bind, which can also take a root inflated elsewhere. bind
 * resolves each child by id and throws on the first missing one, so every field of a returned
 * binding is non-null.
 */
package com.obnelio.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obnelio.component.R;

public final class TextFieldNormalComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etInputText;

  @NonNull
  public final TextInputLayout tlInputText;

  @NonNull
  public final TextView tvLabel;

  private TextFieldNormalComponentBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etInputText, @NonNull TextInputLayout tlInputText,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.etInputText = etInputText;
    this.tlInputText = tlInputText;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextFieldNormalComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextFieldNormalComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only. The root is attached by the separate addView call when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.text_field_normal_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextFieldNormalComponentBinding bind(@NonNull View rootView) {
    // When a child is missing, id holds the id that was not found.
    int id;
    // Lookups go et_input_text, tl_input_text, then tv_label. Because id is updated before each
    // search, the exception reports the earliest one not found.
    missingId: {
      id = R.id.et_input_text;
      TextInputEditText etInputText = ViewBindings.findChildViewById(rootView, id);
      if (etInputText == null) {
        break missingId;
      }

      id = R.id.tl_input_text;
      TextInputLayout tlInputText = ViewBindings.findChildViewById(rootView, id);
      if (tlInputText == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new TextFieldNormalComponentBinding((LinearLayout) rootView, etInputText, tlInputText,
          tvLabel);
    }
    // The numeric id is converted to its resource name so the failure message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
