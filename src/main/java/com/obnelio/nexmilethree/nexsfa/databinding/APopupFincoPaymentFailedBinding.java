/*
 * Wraps the payment-failed popup layout, whose root is a LinearLayout, in typed references to a
 * RelativeLayout button and three TextViews. inflate builds the tree and passes it to bind. bind
 * finds each child by id in a fixed order and throws on the first one that is absent, so a
 * returned binding always holds all four views plus the root.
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

public final class APopupFincoPaymentFailedBinding implements ViewBinding {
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
   * Called only from bind, once each view has been found non-null.
   */
  private APopupFincoPaymentFailedBinding(@NonNull LinearLayout rootView,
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
  public static APopupFincoPaymentFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APopupFincoPaymentFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the result as the layout
    // root. A non-null parent is required when attachToParent is true, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.a_popup_finco_payment_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APopupFincoPaymentFailedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups search children under rootView. A failed lookup exits with id still naming that
    // view.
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

      // The root cast fails with ClassCastException for any root type other than LinearLayout.
      return new APopupFincoPaymentFailedBinding((LinearLayout) rootView, cancelBTN, loginTxt,
          message, title);
    }
    // Example: with cancelBTN present and loginTxt missing, id holds R.id.loginTxt, and the
    // message ends with its id/loginTxt resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
