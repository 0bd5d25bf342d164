/*
 * Binds the alert_dialog_checkin_jarak layout, whose root must be a LinearLayout, to its single
 * required child tutupBtn. inflate creates the tree and bind checks for that child, so a returned
 * instance always holds a non-null tutupBtn.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class AlertDialogCheckinJarakBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tutupBtn;

  private AlertDialogCheckinJarakBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tutupBtn) {
    this.rootView = rootView;
    this.tutupBtn = tutupBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogCheckinJarakBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogCheckinJarakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the parent, if given, only supplies layout params.
    // Passing attachToParent true also requires a non-null parent for the add below.
    View root = inflater.inflate(R.layout.alert_dialog_checkin_jarak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogCheckinJarakBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    missingId: {
      // The resource id tutup_btn becomes the field tutupBtn; when it is missing, the exception
      // message names tutup_btn.
      id = R.id.tutup_btn;
      TextView tutupBtn = ViewBindings.findChildViewById(rootView, id);
      if (tutupBtn == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new AlertDialogCheckinJarakBinding((LinearLayout) rootView, tutupBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
