/*
 * Exposes the views of the information_card layout: a ButtonComponent, an ImageView and a TextView
 * found under a ConstraintLayout root, plus that root a second time as informationComponent.
 * inflate builds the tree and calls bind, which throws on the first of the three children it
 * cannot find.
 */
package com.obnelio.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.component.R;
import com.obnelio.component.buttons.ButtonComponent;

public final class InformationCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonComponent btnConfirmation;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout informationComponent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMessage;

  private InformationCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonComponent btnConfirmation, @NonNull ConstraintLayout informationComponent,
      @NonNull ImageView ivIcon, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnConfirmation = btnConfirmation;
    this.informationComponent = informationComponent;
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InformationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InformationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the new root, which bind needs. A true
    // attachToParent then adds the root to parent, which must be non-null.
    View root = inflater.inflate(R.layout.information_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InformationCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_confirmation;
      ButtonComponent btnConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmation == null) {
        break missingId;
      }

      // The root is cast instead of looked up, because findChildViewById searches only below
      // rootView and would never return the root. This step cannot fail, so id is left at its
      // previous value.
      ConstraintLayout informationComponent = (ConstraintLayout) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new InformationCardBinding((ConstraintLayout) rootView, btnConfirmation,
          informationComponent, ivIcon, tvMessage);
    }
    // Example: btn_confirmation present and iv_icon absent gives a message ending in
    // package:id/iv_icon, and tv_message is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
