/*
 * Wraps the card_vertical_catalog_component layout so callers get its six required child views as
 * typed final fields instead of repeated id lookups. Both inflate overloads inflate the layout
 * detached, optionally add it to a parent, and then hand the root to bind. bind finds each child
 * by id under the root, stops at the first one that is missing, and only builds the object when
 * all six are present. After construction nothing changes; callers read the fields and getRoot.
 */
package com.obnelio.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obnelio.component.R;

public final class CardVerticalCatalogComponentBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type is narrowed here to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clickedRL;

  @NonNull
  public final RelativeLayout headerInnerRL;

  @NonNull
  public final ShapeableImageView vcatalogImageIV;

  @NonNull
  public final TextView vcatalogPrimaryText;

  @NonNull
  public final TextView vcatalogSecondaryText;

  @NonNull
  public final TextView vcatalogTertiaryText;

  /**
   * Private, so every instance comes from bind, which has already checked each view argument for
   * null.
   */
  private CardVerticalCatalogComponentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clickedRL, @NonNull RelativeLayout headerInnerRL,
      @NonNull ShapeableImageView vcatalogImageIV, @NonNull TextView vcatalogPrimaryText,
      @NonNull TextView vcatalogSecondaryText, @NonNull TextView vcatalogTertiaryText) {
    this.rootView = rootView;
    this.clickedRL = clickedRL;
    this.headerInnerRL = headerInnerRL;
    this.vcatalogImageIV = vcatalogImageIV;
    this.vcatalogPrimaryText = vcatalogPrimaryText;
    this.vcatalogSecondaryText = vcatalogSecondaryText;
    this.vcatalogTertiaryText = vcatalogTertiaryText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the view is inflated with no parent layout params and is
   * left detached.
   */
  @NonNull
  public static CardVerticalCatalogComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardVerticalCatalogComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root itself;
    // attaching happens next through addView. Calling with attachToParent true and a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.card_vertical_catalog_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardVerticalCatalogComponentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing view in
    // this order; e.g. if headerInnerRL and vcatalogImageIV are both absent, the message names
    // headerInnerRL.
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

      id = R.id.vcatalogImageIV;
      ShapeableImageView vcatalogImageIV = ViewBindings.findChildViewById(rootView, id);
      if (vcatalogImageIV == null) {
        break missingId;
      }

      id = R.id.vcatalogPrimaryText;
      TextView vcatalogPrimaryText = ViewBindings.findChildViewById(rootView, id);
      if (vcatalogPrimaryText == null) {
        break missingId;
      }

      id = R.id.vcatalogSecondaryText;
      TextView vcatalogSecondaryText = ViewBindings.findChildViewById(rootView, id);
      if (vcatalogSecondaryText == null) {
        break missingId;
      }

      id = R.id.vcatalogTertiaryText;
      TextView vcatalogTertiaryText = ViewBindings.findChildViewById(rootView, id);
      if (vcatalogTertiaryText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new CardVerticalCatalogComponentBinding((RelativeLayout) rootView, clickedRL,
          headerInnerRL, vcatalogImageIV, vcatalogPrimaryText, vcatalogSecondaryText,
          vcatalogTertiaryText);
    }
    // getResourceName turns the int id into its full resource name for the message; control gets
    // here only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
