/*
 * Binds the layout a_location_activity to typed fields for an image view btnBack and an image
 * button currentLocation, under a RelativeLayout root. inflate builds the tree and bind looks up
 * both ids in order. bind returns a binding when both are found and otherwise throws, naming the
 * missing one.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class ALocationActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageButton currentLocation;

  private ALocationActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageButton currentLocation) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.currentLocation = currentLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ALocationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached with no container-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ALocationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done separately and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.a_location_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ALocationActivityBinding bind(@NonNull View rootView) {
    int id;
    // If btnBack is missing, currentLocation is never searched and the message names id/btnBack.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.currentLocation;
      ImageButton currentLocation = ViewBindings.findChildViewById(rootView, id);
      if (currentLocation == null) {
        break missingId;
      }

      // Unlike the row bindings, this root must be a RelativeLayout, or the cast throws
      // ClassCastException.
      return new ALocationActivityBinding((RelativeLayout) rootView, btnBack, currentLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
