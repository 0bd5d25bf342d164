/*
 * Wraps the meninggalkan-view-order popup layout, whose root is a LinearLayout, in typed
 * references to a Button and an ImageView. inflate creates the tree and passes it to bind. bind
 * confirms both children exist before building the binding, so both fields are non-null on any
 * instance.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class APopupMeninggalkanViewOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonBack;

  @NonNull
  public final ImageView ivExit;

  /**
   * Called only from bind, after both lookups succeed.
   */
  private APopupMeninggalkanViewOrderBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonBack, @NonNull ImageView ivExit) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.ivExit = ivExit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static APopupMeninggalkanViewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APopupMeninggalkanViewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind gets the layout root. The optional addView requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.a_popup_meninggalkan_view_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APopupMeninggalkanViewOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups search only under rootView. A null result exits with id naming the missing view.
    missingId: {
      id = R.id.button_back;
      Button buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new APopupMeninggalkanViewOrderBinding((LinearLayout) rootView, buttonBack, ivExit);
    }
    // Example: a layout lacking button_back reports the id/button_back entry, and iv_exit is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
