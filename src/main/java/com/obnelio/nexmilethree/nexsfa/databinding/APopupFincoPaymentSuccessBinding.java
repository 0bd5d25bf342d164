/*
 * Wraps the payment-success popup layout, whose root is a LinearLayout, in typed references to a
 * RelativeLayout button and three TextViews. Either inflate overload produces the tree and calls
 * bind. bind resolves each child in turn and constructs the binding only when all four exist, so
 * no public field is ever null. getRoot returns the root bind was given.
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

public final class APopupFincoPaymentSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cancelBTN;

  @NonNull
  public final TextView loginTxt;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * Private; bind reaches it only after every lookup has succeeded.
   */
  private APopupFincoPaymentSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cancelBTN, @NonNull TextView loginTxt, @NonNull TextView message,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelBTN = cancelBTN;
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
  public static APopupFincoPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APopupFincoPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the manual addView below does, so bind receives the layout
    // root. attachToParent true together with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.a_popup_finco_payment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APopupFincoPaymentSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only descendants of rootView are searched. The first null result ends the block, leaving id
    // set to the missing view's id.
    missingId: {
      id = R.id.cancelBTN;
      RelativeLayout cancelBTN = ViewBindings.findChildViewById(rootView, id);
      if (cancelBTN == null) {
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

      // Throws ClassCastException when the root is not a LinearLayout.
      return new APopupFincoPaymentSuccessBinding((LinearLayout) rootView, cancelBTN, loginTxt,
          message, title);
    }
    // Example: if message and title are both missing, only message is reported, because it is
    // looked up before title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
