/*
 * Binds the card_list_component layout: a RelativeLayout root containing the nested
 * RelativeLayouts clickedRL and headerInnerRL, an ImageView and a TextView. The inflate overloads
 * build the tree and delegate to bind. bind searches the root's descendants for each id in turn,
 * builds the binding through the private constructor when all four are found, and otherwise throws
 * a NullPointerException naming the first missing id.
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

public final class CardListComponentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a descendant found under R.id.clickedRL, not the root. The root is available only
   * through getRoot().
   */
  @NonNull
  public final RelativeLayout clickedRL;

  @NonNull
  public final RelativeLayout headerInnerRL;

  @NonNull
  public final ImageView listImageIV;

  @NonNull
  public final TextView listTextTV;

  private CardListComponentBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout clickedRL,
      @NonNull RelativeLayout headerInnerRL, @NonNull ImageView listImageIV,
      @NonNull TextView listTextTV) {
    this.rootView = rootView;
    this.clickedRL = clickedRL;
    this.headerInnerRL = headerInnerRL;
    this.listImageIV = listImageIV;
    this.listTextTV = listTextTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardListComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the view detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardListComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false here, so the returned root is the card's own
    // RelativeLayout. Any attach is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.card_list_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardListComponentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.clickedRL;
      // Each assignment casts the generic result to the field's type. A mismatched class under an
      // id throws ClassCastException instead of reaching the missing-id path.
      RelativeLayout clickedRL = ViewBindings.findChildViewById(rootView, id);
      if (clickedRL == null) {
        break missingId;
      }

      id = R.id.headerInnerRL;
      RelativeLayout headerInnerRL = ViewBindings.findChildViewById(rootView, id);
      if (headerInnerRL == null) {
        break missingId;
      }

      id = R.id.listImageIV;
      ImageView listImageIV = ViewBindings.findChildViewById(rootView, id);
      if (listImageIV == null) {
        break missingId;
      }

      id = R.id.listTextTV;
      TextView listTextTV = ViewBindings.findChildViewById(rootView, id);
      if (listTextTV == null) {
        break missingId;
      }

      // The constructor receives the root cast to RelativeLayout, and that cast only happens once
      // all four lookups have passed.
      return new CardListComponentBinding((RelativeLayout) rootView, clickedRL, headerInnerRL,
          listImageIV, listTextTV);
    }
    // With listImageIV and listTextTV both absent, this reports listImageIV, the earlier of the
    // two lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
