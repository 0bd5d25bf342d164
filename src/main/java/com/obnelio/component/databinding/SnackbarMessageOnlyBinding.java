/*
 * Wraps the snackbar_message_only layout, a RelativeLayout holding a single message TextView
 * exposed as tvTextMessgae. The inflate overloads build the tree and then call bind, which looks
 * up the text view by id. bind returns a binding only if that view is present and otherwise throws
 * a NullPointerException naming the missing id.
 */
package com.obnelio.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.component.R;

public final class SnackbarMessageOnlyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTextMessgae;

  private SnackbarMessageOnlyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvTextMessgae) {
    this.rootView = rootView;
    this.tvTextMessgae = tvTextMessgae;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarMessageOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarMessageOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only for layout params. Adding the root is left to the
    // attachToParent check, which needs a non-null parent.
    View root = inflater.inflate(R.layout.snackbar_message_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarMessageOnlyBinding bind(@NonNull View rootView) {
    // When a child is missing, id holds the id that was not found.
    int id;
    // The labeled block acts as a single exit for the not-found path, with id set to the view that
    // was searched for.
    missingId: {
      id = R.id.tv_text_messgae;
      TextView tvTextMessgae = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMessgae == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new SnackbarMessageOnlyBinding((RelativeLayout) rootView, tvTextMessgae);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
