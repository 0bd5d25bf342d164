/*
 * Binds the a_bottom_retur_reason layout, a LinearLayout root holding a TextView and an EditText,
 * to two public fields. Callers either inflate a fresh tree or pass an existing one to bind. Every
 * path ends in bind, which yields a binding only when both children are present.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class ABottomReturReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final EditText txtReason;

  private ABottomReturReasonBinding(@NonNull LinearLayout rootView, @NonNull TextView saveButton,
      @NonNull EditText txtReason) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.txtReason = txtReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ABottomReturReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment yields a detached root that callers add to a container
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ABottomReturReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_bottom_retur_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ABottomReturReasonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.saveButton;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.txtReason;
      EditText txtReason = ViewBindings.findChildViewById(rootView, id);
      if (txtReason == null) {
        break missingId;
      }

      // Reached only after both lookups succeed, so neither field is null. The root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ABottomReturReasonBinding((LinearLayout) rootView, saveButton, txtReason);
    }
    // When both children are absent the message names saveButton, because saveButton is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
