/*
 * Wraps the a_nav_bottom_journey layout, whose LinearLayout root holds one required RecyclerView,
 * in a binding with a typed field for that list. The inflate overloads create the tree and pass it
 * to bind, which looks up the list by id and either builds the binding or throws an error naming
 * the id.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class ANavBottomJourneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvNavBottom;

  private ANavBottomJourneyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvNavBottom) {
    this.rootView = rootView;
    this.rvNavBottom = rvNavBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ANavBottomJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ANavBottomJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind gets the layout root. Attaching is done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.a_nav_bottom_journey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ANavBottomJourneyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_nav_bottom;
      RecyclerView rvNavBottom = ViewBindings.findChildViewById(rootView, id);
      if (rvNavBottom == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException after
      // the list lookup has succeeded.
      return new ANavBottomJourneyBinding((LinearLayout) rootView, rvNavBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
