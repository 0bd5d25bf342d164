/*
 * Binds the toast_warning layout: a CardView root holding an ImageView, iconToast, and two
 * TextViews, tv_alert_text and txtOK. inflate creates the layout unattached, adds it to the parent
 * if asked, then hands it to bind. bind looks up the three children in a fixed order and throws,
 * naming the first one it cannot find. A binding is built only when every lookup succeeds.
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

public final class ToastWarningBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iconToast;

  @NonNull
  public final TextView tvAlertText;

  @NonNull
  public final TextView txtOK;

  private ToastWarningBinding(@NonNull CardView rootView, @NonNull ImageView iconToast,
      @NonNull TextView tvAlertText, @NonNull TextView txtOK) {
    this.rootView = rootView;
    this.iconToast = iconToast;
    this.tvAlertText = tvAlertText;
    this.txtOK = txtOK;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastWarningBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Each failed lookup breaks out of this block; because id is reassigned just before each
    // lookup, it always names the view that was missing.
    missingId: {
      id = R.id.iconToast;
      ImageView iconToast = ViewBindings.findChildViewById(rootView, id);
      if (iconToast == null) {
        break missingId;
      }

      // The lookups run in a fixed order, so if both iconToast and tv_alert_text were missing, the
      // error reports iconToast.
      id = R.id.tv_alert_text;
      TextView tvAlertText = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertText == null) {
        break missingId;
      }

      id = R.id.txtOK;
      TextView txtOK = ViewBindings.findChildViewById(rootView, id);
      if (txtOK == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-view error.
      return new ToastWarningBinding((CardView) rootView, iconToast, tvAlertText, txtOK);
    }
    // Reached only through a break; getResourceName turns the int id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
