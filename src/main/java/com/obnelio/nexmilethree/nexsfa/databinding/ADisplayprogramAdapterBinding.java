/*
 * Binds the a_displayprogram_adapter layout to typed fields: a LinearLayout root holding a
 * LinearLayout and two TextViews. inflate builds the tree and passes its root to bind. bind looks
 * up each child by id and returns an instance only when all three exist; otherwise it throws an
 * exception naming the missing id.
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

public final class ADisplayprogramAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlValidityDisplayprogram;

  @NonNull
  public final TextView tvNameDisplayprogram;

  @NonNull
  public final TextView tvValidityDisplayprogram;

  /**
   * Private so that instances come only from bind, after all three views have been found.
   */
  private ADisplayprogramAdapterBinding(@NonNull LinearLayout rootView,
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
   * With no parent, the root's layout_ attributes are not turned into layout params.
   */
  @NonNull
  public static ADisplayprogramAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ADisplayprogramAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's own root for bind, while parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.a_displayprogram_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ADisplayprogramAdapterBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a failed lookup it identifies the missing
    // view.
    int id;
    missingId: {
      // Lookup order decides which id the error reports: if this view and the name TextView are
      // both missing, only rl_validity_displayprogram is named.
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

      // Fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ADisplayprogramAdapterBinding((LinearLayout) rootView, rlValidityDisplayprogram,
          tvNameDisplayprogram, tvValidityDisplayprogram);
    }
    // Converts the numeric id into its resource name so that the exception text points at the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
