/*
 * Wraps the snackbar_with_button layout, a RelativeLayout holding a LinearLayout that serves as
 * the retry control and a message TextView. The inflate overloads create the tree and delegate to
 * bind, which also accepts an already inflated root. bind resolves both children by id before
 * constructing the binding, so a partially bound instance cannot exist.
 */
package com.obnelio.component.databinding;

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

import com.obnelio.component.R;

public final class SnackbarWithButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnRetry;

  @NonNull
  public final TextView tvTextMessgae;

  private SnackbarWithButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnRetry, @NonNull TextView tvTextMessgae) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.tvTextMessgae = tvTextMessgae;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarWithButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarWithButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to parent after inflation rather than by the
    // inflater. parent must not be null in that case.
    View root = inflater.inflate(R.layout.snackbar_with_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarWithButtonBinding bind(@NonNull View rootView) {
    // When a child is missing, id holds the id that was not found.
    int id;
    // Lookups run btn_retry first, then tv_text_messgae. If both are missing, the error names
    // btn_retry.
    missingId: {
      id = R.id.btn_retry;
      LinearLayout btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.tv_text_messgae;
      TextView tvTextMessgae = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMessgae == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws.
      return new SnackbarWithButtonBinding((RelativeLayout) rootView, btnRetry, tvTextMessgae);
    }
    // Resolves the stored id to its resource name so the thrown message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
