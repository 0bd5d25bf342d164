/*
 * Gives typed, non-null handles to the views of the card_menu_component layout: a RelativeLayout
 * root holding clickedRL, headerInnerRL, iconMenuIV and menuPrimaryText. Both inflate overloads
 * end in bind. bind looks up every required child by id and then either builds the binding through
 * the private constructor or throws, so any instance holds all four views. The fields are final
 * and set once, so a binding keeps pointing at the same view objects for its whole life.
 */
package com.obnelio.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.component.R;

public final class CardMenuComponentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clickedRL;

  @NonNull
  public final RelativeLayout headerInnerRL;

  @NonNull
  public final ImageView iconMenuIV;

  @NonNull
  public final TextView menuPrimaryText;

  private CardMenuComponentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clickedRL, @NonNull RelativeLayout headerInnerRL,
      @NonNull ImageView iconMenuIV, @NonNull TextView menuPrimaryText) {
    this.rootView = rootView;
    this.clickedRL = clickedRL;
    this.headerInnerRL = headerInnerRL;
    this.iconMenuIV = iconMenuIV;
    this.menuPrimaryText = menuPrimaryText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMenuComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMenuComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without attaching it; attaching is done separately below.
    View root = inflater.inflate(R.layout.card_menu_component, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMenuComponentBinding bind(@NonNull View rootView) {
    // On the first missing child the block is left with that child's id for the error message.
    int id;
    missingId: {
      id = R.id.clickedRL;
      RelativeLayout clickedRL = ViewBindings.findChildViewById(rootView, id);
      if (clickedRL == null) {
        break missingId;
      }

      id = R.id.headerInnerRL;
      RelativeLayout headerInnerRL = ViewBindings.findChildViewById(rootView, id);
      if (headerInnerRL == null) {
        break missingId;
      }

      id = R.id.iconMenuIV;
      ImageView iconMenuIV = ViewBindings.findChildViewById(rootView, id);
      if (iconMenuIV == null) {
        break missingId;
      }

      id = R.id.menuPrimaryText;
      TextView menuPrimaryText = ViewBindings.findChildViewById(rootView, id);
      if (menuPrimaryText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type ends in a
      // ClassCastException.
      return new CardMenuComponentBinding((RelativeLayout) rootView, clickedRL, headerInnerRL,
          iconMenuIV, menuPrimaryText);
    }
    // Example: if clickedRL is found but headerInnerRL is not, id still holds R.id.headerInnerRL,
    // so the message ends with that resource's full name in package:id/headerInnerRL form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
