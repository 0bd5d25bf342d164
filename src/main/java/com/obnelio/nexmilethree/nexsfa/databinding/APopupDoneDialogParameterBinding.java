/*
 * Wraps the done-dialog layout, whose root is a LinearLayout, in one object that holds typed
 * references to its two RelativeLayout buttons and four TextViews. Both inflate overloads build
 * the view tree and pass it to bind. bind looks up every child by id and calls the private
 * constructor only after all of them are found. So a caller either gets a binding with all six
 * views present or gets an exception. getRoot returns the same root that bind received, which is
 * the view to place in a dialog or parent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class APopupDoneDialogParameterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cancelBTN;

  @NonNull
  public final RelativeLayout doneBTN;

  @NonNull
  public final TextView doneTxt;

  @NonNull
  public final TextView loginTxt;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * Private so that bind is the only way to build an instance; by the time bind calls it, every
   * argument has been checked non-null.
   */
  private APopupDoneDialogParameterBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cancelBTN, @NonNull RelativeLayout doneBTN,
      @NonNull TextView doneTxt, @NonNull TextView loginTxt, @NonNull TextView message,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelBTN = cancelBTN;
    this.doneBTN = doneBTN;
    this.doneTxt = doneTxt;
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
  public static APopupDoneDialogParameterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APopupDoneDialogParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attachment is done by hand below, so the
    // inflater returns the layout root itself rather than the parent; a non-null parent still
    // supplies layout params. Passing attachToParent true with a null parent reaches
    // parent.addView and throws NullPointerException.
    View root = inflater.inflate(R.layout.a_popup_done_dialog_parameter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APopupDoneDialogParameterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups search the descendants of rootView, not rootView itself. The first failed lookup
    // breaks out with id still naming that view, which skips the remaining lookups and the
    // constructor.
    missingId: {
      id = R.id.cancelBTN;
      RelativeLayout cancelBTN = ViewBindings.findChildViewById(rootView, id);
      if (cancelBTN == null) {
        break missingId;
      }

      id = R.id.doneBTN;
      RelativeLayout doneBTN = ViewBindings.findChildViewById(rootView, id);
      if (doneBTN == null) {
        break missingId;
      }

      id = R.id.doneTxt;
      TextView doneTxt = ViewBindings.findChildViewById(rootView, id);
      if (doneTxt == null) {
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

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new APopupDoneDialogParameterBinding((LinearLayout) rootView, cancelBTN, doneBTN,
          doneTxt, loginTxt, message, title);
    }
    // Example: if cancelBTN is found but doneBTN and title are both missing, id still holds
    // R.id.doneBTN. Only doneBTN is named, in package:id/doneBTN form, because the lookup order
    // decides which missing view gets reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
