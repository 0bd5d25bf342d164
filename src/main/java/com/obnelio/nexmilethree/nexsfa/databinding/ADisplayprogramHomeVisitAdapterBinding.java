/*
 * Binds the a_displayprogram_home_visit_adapter layout to typed fields: a LinearLayout root with
 * one LinearLayout and two TextViews. It looks up the same three ids as
 * ADisplayprogramAdapterBinding, but in its own layout. inflate builds the tree, and bind either
 * returns an instance with all three views or throws naming the first one missing.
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

public final class ADisplayprogramHomeVisitAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlValidityDisplayprogram;

  @NonNull
  public final TextView tvNameDisplayprogram;

  @NonNull
  public final TextView tvValidityDisplayprogram;

  /**
   * Private so that instances are created only by bind once every view is known to exist.
   */
  private ADisplayprogramHomeVisitAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlValidityDisplayprogram, @NonNull TextView tvNameDisplayprogram,
      @NonNull TextView tvValidityDisplayprogram) {
    this.rootView = rootView;
    this.rlValidityDisplayprogram = rlValidityDisplayprogram;
    this.tvNameDisplayprogram = tvNameDisplayprogram;
    this.tvValidityDisplayprogram = tvValidityDisplayprogram;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container until it is added
   * somewhere.
   */
  @NonNull
  public static ADisplayprogramHomeVisitAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails at addView, so callers that attach must
   * supply a parent.
   */
  @NonNull
  public static ADisplayprogramHomeVisitAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the item root itself, which bind casts
    // to LinearLayout.
    View root = inflater.inflate(R.layout.a_displayprogram_home_visit_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ADisplayprogramHomeVisitAdapterBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that a break leaves it holding the id that was not found.
    int id;
    missingId: {
      // The first lookup that returns null ends the search; later ids are not checked.
      id = R.id.rl_validity_displayprogram;
      LinearLayout rlValidityDisplayprogram = ViewBindings.findChildViewById(rootView, id);
      if (rlValidityDisplayprogram == null) {
        break missingId;
      }

      id = R.id.tv_name_displayprogram;
      TextView tvNameDisplayprogram = ViewBindings.findChildViewById(rootView, id);
      if (tvNameDisplayprogram == null) {
        break missingId;
      }

      id = R.id.tv_validity_displayprogram;
      TextView tvValidityDisplayprogram = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityDisplayprogram == null) {
        break missingId;
      }

      // Casts the root, so a layout whose top element is not a LinearLayout throws
      // ClassCastException here.
      return new ADisplayprogramHomeVisitAdapterBinding((LinearLayout) rootView,
          rlValidityDisplayprogram, tvNameDisplayprogram, tvValidityDisplayprogram);
    }
    // Only the first missing id in lookup order reaches the message, resolved to its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
