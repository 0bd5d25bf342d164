/*
 * Binds the camera visit-type layout: a RelativeLayout root holding ivCamera, its LinearLayout
 * llCamera, the TextView titleAkurasi and a second ImageView under the id transparent_image.
 * inflate builds the tree and defers to bind. bind resolves the four ids in order, and any miss
 * ends in an exception naming that id rather than a partly filled binding. The fields are public
 * and final, so callers reach the views directly without further lookups.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class AVisitTypeCameraAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final TextView titleAkurasi;

  /**
   * The field name is camel-cased while the layout id is transparent_image, so code that looks
   * this view up by id must use R.id.transparent_image.
   */
  @NonNull
  public final ImageView transparentImage;

  private AVisitTypeCameraAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCamera, @NonNull LinearLayout llCamera,
      @NonNull TextView titleAkurasi, @NonNull ImageView transparentImage) {
    this.rootView = rootView;
    this.ivCamera = ivCamera;
    this.llCamera = llCamera;
    this.titleAkurasi = titleAkurasi;
    this.transparentImage = transparentImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AVisitTypeCameraAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AVisitTypeCameraAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container. Attaching is left
    // false so the call returns the layout's own root, which is what bind needs.
    View root = inflater.inflate(R.layout.a_visit_type_camera_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AVisitTypeCameraAdapterBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.llCamera;
      LinearLayout llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.titleAkurasi;
      TextView titleAkurasi = ViewBindings.findChildViewById(rootView, id);
      if (titleAkurasi == null) {
        break missingId;
      }

      // This lookup is checked last, so if both ivCamera and this view were missing, only
      // ivCamera's name would appear in the exception.
      id = R.id.transparent_image;
      ImageView transparentImage = ViewBindings.findChildViewById(rootView, id);
      if (transparentImage == null) {
        break missingId;
      }

      return new AVisitTypeCameraAdapterBinding((RelativeLayout) rootView, ivCamera, llCamera,
          titleAkurasi, transparentImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
