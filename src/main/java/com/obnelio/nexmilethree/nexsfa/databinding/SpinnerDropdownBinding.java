/*
 * Binds the spinner_dropdown layout: a LinearLayout root, also exposed as llSpinner, that holds a
 * TextView with the id dropdown. inflate goes through bind, which looks up that child and throws
 * if the layout lacks it.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class SpinnerDropdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dropdown;

  @NonNull
  public final LinearLayout llSpinner;

  private SpinnerDropdownBinding(@NonNull LinearLayout rootView, @NonNull TextView dropdown,
      @NonNull LinearLayout llSpinner) {
    this.rootView = rootView;
    this.dropdown = dropdown;
    this.llSpinner = llSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerDropdownBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // The labeled block lets a failed lookup jump to the shared error code below, with id still
    // naming the view that was not found.
    missingId: {
      id = R.id.dropdown;
      // findChildViewById searches the root's children for the id; null means the inflated layout
      // has no such view.
      TextView dropdown = ViewBindings.findChildViewById(rootView, id);
      if (dropdown == null) {
        break missingId;
      }

      // llSpinner is the root itself, not a child, so it needs no lookup and is checked only by
      // this cast.
      LinearLayout llSpinner = (LinearLayout) rootView;

      return new SpinnerDropdownBinding((LinearLayout) rootView, dropdown, llSpinner);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
