/*
 * Binds the a_customer_location layout: a LinearLayout root that must contain a LinearLayout with
 * the id locationBTN and a TextView with the id locationViewBtn. The inflate overloads inflate the
 * layout and pass the root to bind, which finds both views in that order and builds the binding.
 * If either is absent it throws a NullPointerException naming it.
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

public final class ACustomerLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout, not a button widget, so callers work with it through the View and ViewGroup
   * API.
   */
  @NonNull
  public final LinearLayout locationBTN;

  @NonNull
  public final TextView locationViewBtn;

  private ACustomerLocationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout locationBTN, @NonNull TextView locationViewBtn) {
    this.rootView = rootView;
    this.locationBTN = locationBTN;
    this.locationViewBtn = locationViewBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ACustomerLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ACustomerLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the addView below attaches, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.a_customer_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ACustomerLocationBinding bind(@NonNull View rootView) {
    int id;
    // locationBTN is checked first, so if both views are missing the message names locationBTN.
    missingId: {
      id = R.id.locationBTN;
      LinearLayout locationBTN = ViewBindings.findChildViewById(rootView, id);
      if (locationBTN == null) {
        break missingId;
      }

      id = R.id.locationViewBtn;
      // If the id exists on a view that is not a TextView, the assignment throws
      // ClassCastException instead of reaching the missing-view message.
      TextView locationViewBtn = ViewBindings.findChildViewById(rootView, id);
      if (locationViewBtn == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException when it is not a LinearLayout.
      return new ACustomerLocationBinding((LinearLayout) rootView, locationBTN, locationViewBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
