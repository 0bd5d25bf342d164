/*
 * Wraps the a_bottom_retur_po_number layout, a LinearLayout root with two TextViews and an
 * EditText, in a binding with one final field per view. Inflating builds the tree and delegates to
 * bind. bind checks the three required IDs in field order and either constructs the binding or
 * throws before any binding exists.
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

public final class ABottomReturPoNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelledButton;

  @NonNull
  public final EditText poNumber;

  @NonNull
  public final TextView saveButton;

  private ABottomReturPoNumberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelledButton, @NonNull EditText poNumber, @NonNull TextView saveButton) {
    this.rootView = rootView;
    this.cancelledButton = cancelledButton;
    this.poNumber = poNumber;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ABottomReturPoNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ABottomReturPoNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the parent's layout params
    // on the root while leaving attachment to the caller's choice; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.a_bottom_retur_po_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ABottomReturPoNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancelledButton;
      TextView cancelledButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelledButton == null) {
        break missingId;
      }

      id = R.id.poNumber;
      EditText poNumber = ViewBindings.findChildViewById(rootView, id);
      if (poNumber == null) {
        break missingId;
      }

      id = R.id.saveButton;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      return new ABottomReturPoNumberBinding((LinearLayout) rootView, cancelledButton, poNumber,
          saveButton);
    }
    // Only reached by breaking out of the labeled block. getResourceName turns the failing ID into
    // its package:type/entry name, so the message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
