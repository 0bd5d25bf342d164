/*
 * Wraps the failed-register layout, whose root is a LinearLayout, in typed references to a
 * RelativeLayout button and three TextViews. The inflate overloads produce the tree and then call
 * bind. bind checks the four children in order and builds the binding only when all of them are
 * present. As a result, every public field of an instance is non-null.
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

public final class APopupFailedRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout loginNowBTN;

  @NonNull
  public final TextView loginTxt;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * Only bind creates instances, and it does so after all four lookups succeed.
   */
  private APopupFailedRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout loginNowBTN, @NonNull TextView loginTxt, @NonNull TextView message,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.loginNowBTN = loginNowBTN;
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
  public static APopupFailedRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the root carries no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APopupFailedRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand rather than by the inflater, so the value passed to bind is
    // always the layout root. A true attachToParent with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.a_popup_failed_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APopupFailedRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Searches run over rootView's descendants. A missing child breaks out at once with id
    // identifying it.
    missingId: {
      id = R.id.loginNowBTN;
      RelativeLayout loginNowBTN = ViewBindings.findChildViewById(rootView, id);
      if (loginNowBTN == null) {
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

      // ClassCastException results if rootView is not a LinearLayout.
      return new APopupFailedRegisterBinding((LinearLayout) rootView, loginNowBTN, loginTxt,
          message, title);
    }
    // Example: if loginNowBTN is absent, the thrown message names its id/loginNowBTN entry, and no
    // later lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
