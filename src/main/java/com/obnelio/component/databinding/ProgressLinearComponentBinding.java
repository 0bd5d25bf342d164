/*
 * Binds the progress_linear_component layout, a ConstraintLayout root holding a Material
 * LinearProgressIndicator and two TextViews, to typed fields. inflate creates the tree and passes
 * it to bind. bind checks linear_progress, tv_label and tv_value in that order and throws a
 * NullPointerException naming the first missing id. The root is cast only after all three are
 * found.
 */
package com.obnelio.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.obnelio.component.R;

public final class ProgressLinearComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearProgressIndicator, so a view under this id of another class fails with
   * ClassCastException during bind.
   */
  @NonNull
  public final LinearProgressIndicator linearProgress;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvValue;

  private ProgressLinearComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearProgressIndicator linearProgress, @NonNull TextView tvLabel,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.linearProgress = linearProgress;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressLinearComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressLinearComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the ConstraintLayout root rather than parent; a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.progress_linear_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressLinearComponentBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // If linear_progress is absent, the break happens here and the two text views are never
      // searched.
      id = R.id.linear_progress;
      LinearProgressIndicator linearProgress = ViewBindings.findChildViewById(rootView, id);
      if (linearProgress == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ProgressLinearComponentBinding((ConstraintLayout) rootView, linearProgress,
          tvLabel, tvValue);
    }
    // id holds the last id searched, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
