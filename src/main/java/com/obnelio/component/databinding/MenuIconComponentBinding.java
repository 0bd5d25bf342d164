/*
 * Binds the menu_icon_component layout, whose MaterialCardView root also serves as the button
 * card, to typed fields for its icon and text. inflate builds the tree and passes it to bind. bind
 * resolves ib_icon, then tv_text, and throws naming the first one that is missing.
 */
package com.obnelio.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obnelio.component.R;

public final class MenuIconComponentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same view as rootView, taken by casting the root in bind.
   */
  @NonNull
  public final MaterialCardView buttonCard;

  @NonNull
  public final ImageView ibIcon;

  @NonNull
  public final TextView tvText;

  private MenuIconComponentBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView buttonCard, @NonNull ImageView ibIcon, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.buttonCard = buttonCard;
    this.ibIcon = ibIcon;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuIconComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuIconComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent. Attaching is done separately below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.menu_icon_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuIconComponentBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a wrong root type fails with ClassCastException even
      // when both children exist.
      MaterialCardView buttonCard = (MaterialCardView) rootView;

      id = R.id.ib_icon;
      ImageView ibIcon = ViewBindings.findChildViewById(rootView, id);
      if (ibIcon == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new MenuIconComponentBinding((MaterialCardView) rootView, buttonCard, ibIcon, tvText);
    }
    // Reached only through a break, with id holding whichever of the two ids was searched last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
