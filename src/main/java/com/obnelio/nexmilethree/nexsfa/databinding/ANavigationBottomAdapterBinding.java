/*
 * Binds the a_navigation_bottom_adapter layout to typed fields: a LinearLayout root, an active
 * line, a menu icon and a menu label. bind looks up the three children by id and reuses the root
 * as llSite, so llSite and the stored root are one object. Both inflate overloads create the tree
 * and end in bind.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class ANavigationBottomAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activeLine;

  @NonNull
  public final ImageView ivMenu;

  /**
   * Refers to the root LinearLayout itself, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout llSite;

  @NonNull
  public final TextView menuText;

  private ANavigationBottomAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activeLine, @NonNull ImageView ivMenu, @NonNull LinearLayout llSite,
      @NonNull TextView menuText) {
    this.rootView = rootView;
    this.activeLine = activeLine;
    this.ivMenu = ivMenu;
    this.llSite = llSite;
    this.menuText = menuText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ANavigationBottomAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ANavigationBottomAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind gets the layout root. Attaching happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.a_navigation_bottom_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ANavigationBottomAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.active_line;
      LinearLayout activeLine = ViewBindings.findChildViewById(rootView, id);
      if (activeLine == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      // llSite is the root cast, not a lookup, so it has no null check. A root of another class
      // throws ClassCastException here, after the first two lookups pass.
      LinearLayout llSite = (LinearLayout) rootView;

      id = R.id.menuText;
      TextView menuText = ViewBindings.findChildViewById(rootView, id);
      if (menuText == null) {
        break missingId;
      }

      return new ANavigationBottomAdapterBinding((LinearLayout) rootView, activeLine, ivMenu,
          llSite, menuText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
