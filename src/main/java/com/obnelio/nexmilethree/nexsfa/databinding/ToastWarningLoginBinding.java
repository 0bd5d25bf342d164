/*
 * Binds the toast_warning_login layout: a CardView root containing the ImageView iconToast and two
 * TextViews, iv_alert_text and tv_alert_text. bind resolves these three children in a fixed order.
 * It returns a binding holding all of them, or throws naming the first one that is absent. The
 * inflate overloads inflate the layout unattached, add it to the parent on request, and call bind.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class ToastWarningLoginBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iconToast;

  @NonNull
  public final TextView ivAlertText;

  @NonNull
  public final TextView tvAlertText;

  private ToastWarningLoginBinding(@NonNull CardView rootView, @NonNull ImageView iconToast,
      @NonNull TextView ivAlertText, @NonNull TextView tvAlertText) {
    this.rootView = rootView;
    this.iconToast = iconToast;
    this.ivAlertText = ivAlertText;
    this.tvAlertText = tvAlertText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastWarningLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastWarningLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_warning_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastWarningLoginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Every break leaves id set to the lookup that failed, which the code after this block uses
    // for the message.
    missingId: {
      id = R.id.iconToast;
      ImageView iconToast = ViewBindings.findChildViewById(rootView, id);
      if (iconToast == null) {
        break missingId;
      }

      // The view at iv_alert_text is typed as a TextView, so a layout that puts another widget at
      // that id throws ClassCastException at this assignment.
      id = R.id.iv_alert_text;
      TextView ivAlertText = ViewBindings.findChildViewById(rootView, id);
      if (ivAlertText == null) {
        break missingId;
      }

      id = R.id.tv_alert_text;
      TextView tvAlertText = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertText == null) {
        break missingId;
      }

      // Only here, once all three children are found, is the root cast to CardView.
      return new ToastWarningLoginBinding((CardView) rootView, iconToast, ivAlertText, tvAlertText);
    }
    // Reached only through a break; the resource name replaces the raw int in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
