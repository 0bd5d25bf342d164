/*
 * Holds the two Buttons of a popup layout whose root is a LinearLayout. The inflate overloads
 * build the tree from R.layout.a_popup_cv_cancel_disc_manual and pass its root to bind, which
 * looks up both buttons by id before calling the private constructor. The fields are final, so a
 * binding keeps referring to the buttons it was built with.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class APopupCvCancelDiscManualBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBatal;

  @NonNull
  public final Button btnNext;

  private APopupCvCancelDiscManualBinding(@NonNull LinearLayout rootView, @NonNull Button btnBatal,
      @NonNull Button btnNext) {
    this.rootView = rootView;
    this.btnBatal = btnBatal;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static APopupCvCancelDiscManualBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root returns detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APopupCvCancelDiscManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout's root; a non-null parent only sets its
    // layout params.
    View root = inflater.inflate(R.layout.a_popup_cv_cancel_disc_manual, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APopupCvCancelDiscManualBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error below.
    int id;
    // btn_batal is looked up first, so it is the id reported when both buttons are missing.
    missingId: {
      id = R.id.btn_batal;
      Button btnBatal = ViewBindings.findChildViewById(rootView, id);
      if (btnBatal == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // A layout root that is not a LinearLayout makes this cast throw ClassCastException.
      return new APopupCvCancelDiscManualBinding((LinearLayout) rootView, btnBatal, btnNext);
    }
    // Only a break reaches this point, so id still holds the id of the button whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
