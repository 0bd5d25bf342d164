/*
 * Gives typed handles to the views of a popup layout made of a LinearLayout root, two
 * RelativeLayout containers and three TextViews. Both inflate overloads build the tree from
 * R.layout.a_popup_count_down_payment_trans_failed and pass the root to bind. bind resolves the
 * five children by id in a fixed sequence and reaches the private constructor only if none is
 * missing. A caller holding an already inflated tree can use bind alone. Each field is final and
 * assigned once, so an instance never switches to a different view tree.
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

public final class APopupCountDownPaymentTransFailedBinding implements ViewBinding {
  /**
   * The view passed into bind; getRoot hands back this same object.
   */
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
  public final TextView title;

  private APopupCountDownPaymentTransFailedBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cancelBTN, @NonNull RelativeLayout doneBTN,
      @NonNull TextView doneTxt, @NonNull TextView loginTxt, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelBTN = cancelBTN;
    this.doneBTN = doneBTN;
    this.doneTxt = doneTxt;
    this.loginTxt = loginTxt;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static APopupCountDownPaymentTransFailedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No container and no attach, so the caller receives a free-standing tree to add wherever
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APopupCountDownPaymentTransFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns this layout's root; the parent, if any, only
    // produces layout params.
    View root = inflater.inflate(R.layout.a_popup_count_down_payment_trans_failed, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APopupCountDownPaymentTransFailedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error below.
    int id;
    // Checks run in the order below; if doneBTN and title are both missing, doneBTN is the id in
    // the error.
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout, otherwise the cast throws
      // ClassCastException.
      return new APopupCountDownPaymentTransFailedBinding((LinearLayout) rootView, cancelBTN,
          doneBTN, doneTxt, loginTxt, title);
    }
    // Reached only by a break, so id names the first missing view; getResourceName converts it to
    // a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
