/*
 * Wraps the fail-dialog-with-button layout, whose root is a LinearLayout, in typed references to a
 * CardView, a RelativeLayout button and three TextViews. Both inflate overloads produce a view
 * tree and hand it to bind. bind resolves the five children in a fixed order and builds the
 * binding only when all of them exist, so no public field of a returned instance is null. getRoot
 * gives back the root that was bound.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class APopupFailDialogButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvLayout;

  @NonNull
  public final RelativeLayout failBTN;

  @NonNull
  public final TextView loginTxt;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * Private; bind calls it only after every argument has been found.
   */
  private APopupFailDialogButtonBinding(@NonNull LinearLayout rootView, @NonNull CardView cvLayout,
      @NonNull RelativeLayout failBTN, @NonNull TextView loginTxt, @NonNull TextView message,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cvLayout = cvLayout;
    this.failBTN = failBTN;
    this.loginTxt = loginTxt;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static APopupFailDialogButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APopupFailDialogButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false passed here keeps the returned view as the layout root. The optional attach
    // happens afterwards, and it needs parent to be non-null when attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.a_popup_fail_dialog_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APopupFailDialogButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup searches below rootView only. The first one that returns null leaves the block
    // with id still set to that view's id, and the later lookups are skipped.
    missingId: {
      id = R.id.cv_layout;
      CardView cvLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvLayout == null) {
        break missingId;
      }

      id = R.id.failBTN;
      RelativeLayout failBTN = ViewBindings.findChildViewById(rootView, id);
      if (failBTN == null) {
        break missingId;
      }

      id = R.id.loginTxt;
      TextView loginTxt = ViewBindings.findChildViewById(rootView, id);
      if (loginTxt == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the layout root is not a LinearLayout.
      return new APopupFailDialogButtonBinding((LinearLayout) rootView, cvLayout, failBTN, loginTxt,
          message, title);
    }
    // Example: if failBTN is missing, the message names the id/failBTN entry even when loginTxt is
    // also missing, because failBTN is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
