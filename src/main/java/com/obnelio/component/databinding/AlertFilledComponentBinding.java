/*
 * Binds the alert_filled_component layout, whose root is a MaterialCardView, to three typed
 * children: a TextView under btn_alert, an icon ImageView and a text view. Both inflate overloads
 * end in bind. bind resolves the children in the order btn_alert, iv_icon, iv_text, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.obnelio.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obnelio.component.R;

public final class AlertFilledComponentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView btnAlert;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView ivText;

  private AlertFilledComponentBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView btnAlert, @NonNull ImageView ivIcon, @NonNull TextView ivText) {
    this.rootView = rootView;
    this.btnAlert = btnAlert;
    this.ivIcon = ivIcon;
    this.ivText = ivText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertFilledComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertFilledComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach the view itself, so the root passed to bind is
    // always the inflated layout root and never the parent.
    View root = inflater.inflate(R.layout.alert_filled_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertFilledComponentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.btn_alert;
      // btn_alert is read as a plain TextView here. The outlined variant reads the same id as a
      // ButtonComponent, so each layout must use the matching class under that id, or the implicit
      // cast throws ClassCastException.
      TextView btnAlert = ViewBindings.findChildViewById(rootView, id);
      if (btnAlert == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_text;
      TextView ivText = ViewBindings.findChildViewById(rootView, id);
      if (ivText == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root that is not a
      // MaterialCardView fails with ClassCastException, not with the missing-id message.
      return new AlertFilledComponentBinding((MaterialCardView) rootView, btnAlert, ivIcon, ivText);
    }
    // getResourceName gives the id in package:type/entry form. If the id is unknown to the
    // resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
