/*
 * Binds the a_bottom_notificaton_yes_no layout: a LinearLayout root with noBTN and yesBTN
 * RelativeLayouts, a LinearLayout named title, and tvMessage and tvTitle TextViews. inflate
 * creates the tree and passes it to bind, which looks up the five children in order. bind returns
 * a holder only when all five are found; otherwise it throws naming the first missing id.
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

public final class ABottomNotificatonYesNoBinding implements ViewBinding {
  /**
   * The layout's root LinearLayout, reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout noBTN;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout yesBTN;

  private ABottomNotificatonYesNoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout noBTN, @NonNull LinearLayout title, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle, @NonNull RelativeLayout yesBTN) {
    this.rootView = rootView;
    this.noBTN = noBTN;
    this.title = title;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.yesBTN = yesBTN;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ABottomNotificatonYesNoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ABottomNotificatonYesNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the returned view as this layout's root. parent still
    // supplies layout params, and addView attaches it only when attachToParent is true, in which
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.a_bottom_notificaton_yes_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ABottomNotificatonYesNoBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id that was being looked up.
    int id;
    // Lookups run noBTN, title, tv_message, tv_title, yesBTN. If tv_message is absent, for
    // instance, id holds R.id.tv_message at the break, and tv_title and yesBTN are not searched.
    missingId: {
      id = R.id.noBTN;
      RelativeLayout noBTN = ViewBindings.findChildViewById(rootView, id);
      if (noBTN == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.yesBTN;
      RelativeLayout yesBTN = ViewBindings.findChildViewById(rootView, id);
      if (yesBTN == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ABottomNotificatonYesNoBinding((LinearLayout) rootView, noBTN, title, tvMessage,
          tvTitle, yesBTN);
    }
    // getResourceName turns the id left by the break into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
