/*
 * Keeps direct references to a RelativeLayout container and three TextViews inside a popup layout
 * with a LinearLayout root. The inflate overloads build the tree from
 * R.layout.a_popup_done_dialog_login_now and pass its root to bind. bind resolves the four
 * children by id in order and reaches the private constructor only if none is missing. Since every
 * field is final, one binding always refers to the tree it was built from.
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

public final class APopupDoneDialogLoginNowBinding implements ViewBinding {
  /**
   * The view given to bind; getRoot returns this same object.
   */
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

  private APopupDoneDialogLoginNowBinding(@NonNull LinearLayout rootView,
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
  public static APopupDoneDialogLoginNowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller gets a detached tree and adds it to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APopupDoneDialogLoginNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root; a supplied parent only
    // determines its layout params.
    View root = inflater.inflate(R.layout.a_popup_done_dialog_login_now, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APopupDoneDialogLoginNowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error below.
    int id;
    // loginNowBTN is checked first, so it is the id reported when it and any later view are
    // missing.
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

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new APopupDoneDialogLoginNowBinding((LinearLayout) rootView, loginNowBTN, loginTxt,
          message, title);
    }
    // Every path here comes from a break, so id holds the id set just before the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
