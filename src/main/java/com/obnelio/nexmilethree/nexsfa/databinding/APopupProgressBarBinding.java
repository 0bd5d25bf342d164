/*
 * Binds six required child views of the a_popup_progress_bar layout, a ProgressBar, a LinearLayout
 * and four TextViews, to typed fields over a LinearLayout root. Callers either inflate the layout
 * through one of the two inflate overloads or pass an already inflated view to bind. Both paths
 * meet in bind, which looks up the views in the order llTitle, percentage, progressBar,
 * title_downloading, tvTitle, value and stops at the first one missing.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class APopupProgressBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Checked first in bind, so a layout lacking it reports llTitle even when later views are
   * missing too.
   */
  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleDownloading;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView value;

  private APopupProgressBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTitle, @NonNull TextView percentage,
      @NonNull ProgressBar progressBar, @NonNull TextView titleDownloading,
      @NonNull TextView tvTitle, @NonNull TextView value) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.percentage = percentage;
    this.progressBar = progressBar;
    this.titleDownloading = titleDownloading;
    this.tvTitle = tvTitle;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static APopupProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which produces a detached root with no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APopupProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is set, the view is added to parent
    // afterwards, and parent must then not be null.
    View root = inflater.inflate(R.layout.a_popup_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APopupProgressBarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.percentage;
      TextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_downloading;
      TextView titleDownloading = ViewBindings.findChildViewById(rootView, id);
      if (titleDownloading == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Reached only once all six views are found. The cast of rootView to LinearLayout is
      // unchecked and throws a ClassCastException for any other root type.
      return new APopupProgressBarBinding((LinearLayout) rootView, llTitle, percentage,
          progressBar, titleDownloading, tvTitle, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
