/*
 * Binds the toast_warning_simple layout, a CardView root with one required TextView,
 * tv_alert_text. inflate inflates the layout unattached, adds it to the parent when attachToParent
 * is true, and calls bind. bind looks up that child and throws with its resource name if it is
 * absent; otherwise it casts the root and builds the binding.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class ToastWarningSimpleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvAlertText;

  private ToastWarningSimpleBinding(@NonNull CardView rootView, @NonNull TextView tvAlertText) {
    this.rootView = rootView;
    this.tvAlertText = tvAlertText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastWarningSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastWarningSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_warning_simple, parent, false);
    // addView is called on parent here, so callers that pass true must supply a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastWarningSimpleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // With only one lookup there is only one break, so id is always R.id.tv_alert_text when the
    // error code runs.
    missingId: {
      id = R.id.tv_alert_text;
      TextView tvAlertText = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertText == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a root that is not a CardView throws
      // ClassCastException only once the child has been found.
      return new ToastWarningSimpleBinding((CardView) rootView, tvAlertText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
