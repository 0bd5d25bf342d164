/*
 * Maps the card_horizontal_catalog_component layout to typed fields: a ShapeableImageView, three
 * text lines named primary, secondary and tertiary, and the nested RelativeLayouts clickedRL and
 * headerInnerRL. Either inflate overload inflates the layout without letting the inflater attach
 * it, optionally adds it to the parent, and passes the root to bind. bind checks six ids one after
 * another, stops at the first one it cannot find, and reports it in a NullPointerException. Only
 * when all six are present does it cast the root and build the binding, whose final fields then
 * stay fixed to that tree.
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

/**
 * Binding for card_horizontal_catalog_component, rooted at a RelativeLayout. clickedRL and
 * headerInnerRL reuse the ids of the feed and list cards, so each R.id constant serves all
 * three layouts.
 */
public final class CardHorizontalCatalogComponentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clickedRL;

  /**
   * The image is typed ShapeableImageView. A plain ImageView under hcatalogIV would fail the
   * implicit cast in bind.
   */
  @NonNull
  public final ShapeableImageView hcatalogIV;

  @NonNull
  public final TextView hcatalogPrimaryText;

  @NonNull
  public final TextView hcatalogSecondaryText;

  @NonNull
  public final TextView hcatalogTertiaryText;

  @NonNull
  public final RelativeLayout headerInnerRL;

  private CardHorizontalCatalogComponentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clickedRL, @NonNull ShapeableImageView hcatalogIV,
      @NonNull TextView hcatalogPrimaryText, @NonNull TextView hcatalogSecondaryText,
      @NonNull TextView hcatalogTertiaryText, @NonNull RelativeLayout headerInnerRL) {
    this.rootView = rootView;
    this.clickedRL = clickedRL;
    this.hcatalogIV = hcatalogIV;
    this.hcatalogPrimaryText = hcatalogPrimaryText;
    this.hcatalogSecondaryText = hcatalogSecondaryText;
    this.hcatalogTertiaryText = hcatalogTertiaryText;
    this.headerInnerRL = headerInnerRL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHorizontalCatalogComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form has no container, so the root gets no layout params from a parent and
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHorizontalCatalogComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, so the inflater never adds the view itself. The
    // addView below performs the attach, and it requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.card_horizontal_catalog_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHorizontalCatalogComponentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.clickedRL;
      // Lookups use findChildViewById, which searches below the root. An id placed on the root
      // element itself would not be found here.
      RelativeLayout clickedRL = ViewBindings.findChildViewById(rootView, id);
      if (clickedRL == null) {
        break missingId;
      }

      id = R.id.hcatalogIV;
      ShapeableImageView hcatalogIV = ViewBindings.findChildViewById(rootView, id);
      if (hcatalogIV == null) {
        break missingId;
      }

      id = R.id.hcatalogPrimaryText;
      TextView hcatalogPrimaryText = ViewBindings.findChildViewById(rootView, id);
      if (hcatalogPrimaryText == null) {
        break missingId;
      }

      id = R.id.hcatalogSecondaryText;
      TextView hcatalogSecondaryText = ViewBindings.findChildViewById(rootView, id);
      if (hcatalogSecondaryText == null) {
        break missingId;
      }

      id = R.id.hcatalogTertiaryText;
      // The three text lines are separate required ids, so a layout that leaves out the tertiary
      // line causes bind to throw rather than leave the field unset.
      TextView hcatalogTertiaryText = ViewBindings.findChildViewById(rootView, id);
      if (hcatalogTertiaryText == null) {
        break missingId;
      }

      id = R.id.headerInnerRL;
      RelativeLayout headerInnerRL = ViewBindings.findChildViewById(rootView, id);
      if (headerInnerRL == null) {
        break missingId;
      }

      // Constructor arguments follow the order of the lookups, with the cast root first.
      return new CardHorizontalCatalogComponentBinding((RelativeLayout) rootView, clickedRL,
          hcatalogIV, hcatalogPrimaryText, hcatalogSecondaryText, hcatalogTertiaryText,
          headerInnerRL);
    }
    // If clickedRL and hcatalogIV are both absent, only clickedRL is reported, because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
