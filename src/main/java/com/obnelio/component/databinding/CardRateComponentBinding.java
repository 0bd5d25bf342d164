/*
 * Gives typed, non-null handles to the five views of the card_rate_component layout: a header
 * RelativeLayout, two icons and two text views under a RelativeLayout root. Both inflate overloads
 * feed the new root into bind. bind checks each required id in turn and either builds the binding
 * through the private constructor or throws, so an instance never holds a null view.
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

public final class CardRateComponentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout headerInnerRL;

  @NonNull
  public final ImageView iconRatePrimary;

  @NonNull
  public final ImageView iconRateSecondary;

  @NonNull
  public final TextView rateDetailTxt;

  @NonNull
  public final TextView rateHeaderTxt;

  private CardRateComponentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headerInnerRL, @NonNull ImageView iconRatePrimary,
      @NonNull ImageView iconRateSecondary, @NonNull TextView rateDetailTxt,
      @NonNull TextView rateHeaderTxt) {
    this.rootView = rootView;
    this.headerInnerRL = headerInnerRL;
    this.iconRatePrimary = iconRatePrimary;
    this.iconRateSecondary = iconRateSecondary;
    this.rateDetailTxt = rateDetailTxt;
    this.rateHeaderTxt = rateHeaderTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRateComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached; the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardRateComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the layout params here; attaching waits for the next step so that bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.card_rate_component, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardRateComponentBinding bind(@NonNull View rootView) {
    // On the first missing child the block is left with that child's id for the error message.
    int id;
    missingId: {
      // Lookups run in alphabetical id order, and the first absent one decides the error, so
      // iconRatePrimary is reported before rateHeaderTxt when both are missing.
      id = R.id.headerInnerRL;
      RelativeLayout headerInnerRL = ViewBindings.findChildViewById(rootView, id);
      if (headerInnerRL == null) {
        break missingId;
      }

      id = R.id.iconRatePrimary;
      ImageView iconRatePrimary = ViewBindings.findChildViewById(rootView, id);
      if (iconRatePrimary == null) {
        break missingId;
      }

      id = R.id.iconRateSecondary;
      ImageView iconRateSecondary = ViewBindings.findChildViewById(rootView, id);
      if (iconRateSecondary == null) {
        break missingId;
      }

      id = R.id.rateDetailTxt;
      TextView rateDetailTxt = ViewBindings.findChildViewById(rootView, id);
      if (rateDetailTxt == null) {
        break missingId;
      }

      id = R.id.rateHeaderTxt;
      TextView rateHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (rateHeaderTxt == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a layout with another root type fails here with a
      // ClassCastException.
      return new CardRateComponentBinding((RelativeLayout) rootView, headerInnerRL, iconRatePrimary,
          iconRateSecondary, rateDetailTxt, rateHeaderTxt);
    }
    // Example: with iconRateSecondary absent, id holds R.id.iconRateSecondary, and the exception
    // text is the fixed prefix followed by package:id/iconRateSecondary.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
