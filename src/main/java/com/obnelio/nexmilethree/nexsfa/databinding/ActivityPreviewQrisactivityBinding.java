/*
 * Wraps the views of the activity_preview_qrisactivity layout in typed fields, so a caller can
 * reach its three image views and two text views without doing its own lookups. Both inflate
 * overloads build the view tree and pass its root to bind, which must find every required child
 * before the private constructor runs; bind can also be called alone on a tree inflated elsewhere.
 * Each field is set once there and is never null afterward, because bind throws rather than return
 * a partly filled object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class ActivityPreviewQrisactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGeneratedBarcode;

  @NonNull
  public final ImageView ivQris;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDist;

  private ActivityPreviewQrisactivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivGeneratedBarcode,
      @NonNull ImageView ivQris, @NonNull TextView tvAmount, @NonNull TextView tvDist) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivGeneratedBarcode = ivGeneratedBarcode;
    this.ivQris = ivQris;
    this.tvAmount = tvAmount;
    this.tvDist = tvDist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewQrisactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewQrisactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false gives the root the parent's layout params without attaching it, so attaching
    // happens only below, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_preview_qrisactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewQrisactivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id on the first missing
    // view; with ivBack found but ivGeneratedBarcode absent, the message names ivGeneratedBarcode
    // and the last three views are never looked up.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivGeneratedBarcode;
      ImageView ivGeneratedBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivGeneratedBarcode == null) {
        break missingId;
      }

      id = R.id.ivQris;
      ImageView ivQris = ViewBindings.findChildViewById(rootView, id);
      if (ivQris == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDist;
      TextView tvDist = ViewBindings.findChildViewById(rootView, id);
      if (tvDist == null) {
        break missingId;
      }

      return new ActivityPreviewQrisactivityBinding((LinearLayout) rootView, ivBack,
          ivGeneratedBarcode, ivQris, tvAmount, tvDist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
