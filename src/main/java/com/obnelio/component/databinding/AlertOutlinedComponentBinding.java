/*
 * Binds the alert_outlined_component layout, a MaterialCardView root holding a ButtonComponent, an
 * icon ImageView and a TextView. The inflate overloads delegate to bind, and bind fills the final
 * fields through the private constructor. If bind cannot find a child among the root's
 * descendants, it stops at that child and throws a NullPointerException that carries the child's
 * resource name.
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
import com.obnelio.component.buttons.ButtonComponent;

public final class AlertOutlinedComponentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ButtonComponent btnAlert;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView ivText;

  private AlertOutlinedComponentBinding(@NonNull MaterialCardView rootView,
      @NonNull ButtonComponent btnAlert, @NonNull ImageView ivIcon, @NonNull TextView ivText) {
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
  public static AlertOutlinedComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertOutlinedComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by addView below when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.alert_outlined_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertOutlinedComponentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.btn_alert;
      // This is the same btn_alert id that the filled alert reads as a TextView. Here it is cast
      // to ButtonComponent, so a layout that declares another class under this id throws
      // ClassCastException on this assignment.
      ButtonComponent btnAlert = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast to MaterialCardView last. A wrong root type therefore shows up only after
      // every child has been found.
      return new AlertOutlinedComponentBinding((MaterialCardView) rootView, btnAlert, ivIcon,
          ivText);
    }
    // id still holds the lookup that failed, because each break happens right after the assignment
    // to id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
