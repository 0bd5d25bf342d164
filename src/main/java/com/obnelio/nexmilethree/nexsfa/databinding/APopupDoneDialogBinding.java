/*
 * Gives typed access to the views of a popup layout with a LinearLayout root holding a
 * RelativeLayout container, an ImageView and three TextViews. Both inflate overloads build the
 * tree from R.layout.a_popup_done_dialog and hand its root to bind. bind looks up the five
 * children by id one after another and calls the private constructor only once all of them are
 * found. Code that already has the inflated view can call bind without inflate. The fields are
 * final, so a binding is tied to one tree for its lifetime.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class APopupDoneDialogBinding implements ViewBinding {
  /**
   * The same view passed to bind, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout doneBTN;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView loginTxt;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private APopupDoneDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout doneBTN, @NonNull ImageView ivInfo, @NonNull TextView loginTxt,
      @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.doneBTN = doneBTN;
    this.ivInfo = ivInfo;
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
  public static APopupDoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the tree is not attached and its root has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APopupDoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that this returns the layout's own root; parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.a_popup_done_dialog, parent, false);
    if (attachToParent) {
      // Only executed when attachToParent is true, so parent must be non-null then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APopupDoneDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error below.
    int id;
    // Lookups happen in the order below; with ivInfo and message both missing, the error names
    // ivInfo.
    missingId: {
      id = R.id.doneBTN;
      RelativeLayout doneBTN = ViewBindings.findChildViewById(rootView, id);
      if (doneBTN == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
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

      // The cast throws ClassCastException if the layout's root element is not a LinearLayout.
      return new APopupDoneDialogBinding((LinearLayout) rootView, doneBTN, ivInfo, loginTxt,
          message, title);
    }
    // Reached solely through a break, so id is the first id whose lookup gave null, and
    // getResourceName makes it readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
