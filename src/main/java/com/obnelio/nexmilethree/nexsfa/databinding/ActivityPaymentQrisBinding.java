/*
 * Binds the QRIS payment layout, whose root is a CoordinatorLayout rather than the RelativeLayout
 * or LinearLayout used by the other layouts here. It exposes four ImageViews, two LinearLayouts
 * and three TextViews as non-null fields. inflate creates the tree and passes its root to bind,
 * which resolves nine ids from ivBackButton through tvDist in declaration order. The binding
 * exists only if every lookup succeeds; the first failure throws with that id's resource name.
 * Each call to bind or inflate produces its own binding, and no state is shared between instances.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class ActivityPaymentQrisBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final ImageView ivGeneratedBarcode;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivQris;

  @NonNull
  public final LinearLayout llBase;

  @NonNull
  public final LinearLayout llRefreshButton;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCheckPaymentStatus;

  @NonNull
  public final TextView tvDist;

  /**
   * The parameter order mirrors the order of lookups in bind. Swapping two parameters of the same
   * type, such as two of the ImageViews, would still compile but wire the wrong views to the
   * fields.
   */
  private ActivityPaymentQrisBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivBackButton, @NonNull ImageView ivGeneratedBarcode,
      @NonNull ImageView ivLoading, @NonNull ImageView ivQris, @NonNull LinearLayout llBase,
      @NonNull LinearLayout llRefreshButton, @NonNull TextView tvAmount,
      @NonNull TextView tvCheckPaymentStatus, @NonNull TextView tvDist) {
    this.rootView = rootView;
    this.ivBackButton = ivBackButton;
    this.ivGeneratedBarcode = ivGeneratedBarcode;
    this.ivLoading = ivLoading;
    this.ivQris = ivQris;
    this.llBase = llBase;
    this.llRefreshButton = llRefreshButton;
    this.tvAmount = tvAmount;
    this.tvCheckPaymentStatus = tvCheckPaymentStatus;
    this.tvDist = tvDist;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Typed as CoordinatorLayout, so a caller can use it directly wherever a CoordinatorLayout is
    // required, without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityPaymentQrisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentQrisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; with attaching true, a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_payment_qris, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentQrisBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivBackButton;
      ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.ivGeneratedBarcode;
      ImageView ivGeneratedBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivGeneratedBarcode == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ivQris;
      ImageView ivQris = ViewBindings.findChildViewById(rootView, id);
      if (ivQris == null) {
        break missingId;
      }

      id = R.id.llBase;
      LinearLayout llBase = ViewBindings.findChildViewById(rootView, id);
      if (llBase == null) {
        break missingId;
      }

      id = R.id.llRefreshButton;
      LinearLayout llRefreshButton = ViewBindings.findChildViewById(rootView, id);
      if (llRefreshButton == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCheckPaymentStatus;
      TextView tvCheckPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPaymentStatus == null) {
        break missingId;
      }

      // This is the last lookup: a binding is returned only after all nine views, up to and
      // including this one, have been found.
      id = R.id.tvDist;
      TextView tvDist = ViewBindings.findChildViewById(rootView, id);
      if (tvDist == null) {
        break missingId;
      }

      return new ActivityPaymentQrisBinding((CoordinatorLayout) rootView, ivBackButton,
          ivGeneratedBarcode, ivLoading, ivQris, llBase, llRefreshButton, tvAmount,
          tvCheckPaymentStatus, tvDist);
    }
    // For example, if every view up to llBase exists but llRefreshButton does not, the block exits
    // after the sixth lookup with id set to R.id.llRefreshButton, and that id's name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
