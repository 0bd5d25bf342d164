/*
 * Wraps the snackbar_with_image layout, a RelativeLayout with two LinearLayout children, btnRetry
 * and componentImgNotification, plus a message TextView. The inflate overloads produce the view
 * tree and route it through bind. bind looks up all three children by id and constructs the
 * binding only when every lookup succeeds, reporting the first missing one otherwise.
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

public final class SnackbarWithImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnRetry;

  @NonNull
  public final LinearLayout componentImgNotification;

  @NonNull
  public final TextView tvTextMessgae;

  private SnackbarWithImageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnRetry, @NonNull LinearLayout componentImgNotification,
      @NonNull TextView tvTextMessgae) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.componentImgNotification = componentImgNotification;
    this.tvTextMessgae = tvTextMessgae;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added to parent only if attachToParent is true. A
    // null parent with true fails at addView.
    View root = inflater.inflate(R.layout.snackbar_with_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarWithImageBinding bind(@NonNull View rootView) {
    // When a child is missing, id holds the id that was not found.
    int id;
    // The order is btn_retry, component_img_notification, then tv_text_messgae, and id always
    // holds the id of the current search. With the first two present and the text view absent, the
    // exception names tv_text_messgae.
    missingId: {
      id = R.id.btn_retry;
      LinearLayout btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.component_img_notification;
      LinearLayout componentImgNotification = ViewBindings.findChildViewById(rootView, id);
      if (componentImgNotification == null) {
        break missingId;
      }

      id = R.id.tv_text_messgae;
      TextView tvTextMessgae = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMessgae == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new SnackbarWithImageBinding((RelativeLayout) rootView, btnRetry,
          componentImgNotification, tvTextMessgae);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
