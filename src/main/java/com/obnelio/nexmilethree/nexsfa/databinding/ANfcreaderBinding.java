/*
 * Binds the a_nfcreader layout to typed fields: a RelativeLayout root with a nested
 * RelativeLayout, two text labels and a toolbar. The inflate overloads create the tree and call
 * bind, which looks up the four children in order. The binding is built only when every one is
 * found; otherwise bind throws with the first absent id.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class ANfcreaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cancelBTN;

  @NonNull
  public final TextView loginTxt;

  @NonNull
  public final TextView message;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private: only bind calls it, with views that have already passed their null checks.
   */
  private ANfcreaderBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout cancelBTN,
      @NonNull TextView loginTxt, @NonNull TextView message, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cancelBTN = cancelBTN;
    this.loginTxt = loginTxt;
    this.message = message;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ANfcreaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ANfcreaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind needs. addView then
    // attaches on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.a_nfcreader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ANfcreaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup so a break leaves the failed id. For example, if only
      // message is absent, cancelBTN and loginTxt pass and the error names message.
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ANfcreaderBinding((RelativeLayout) rootView, cancelBTN, loginTxt, message, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
