/*
 * Wraps the a_item_slide_image layout, whose root is a single ImageView with no descendants to
 * look up, so bind only checks and casts the root, and getRoot returns it.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnelio.nexmilethree.nexsfa.R;

public final class AItemSlideImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private AItemSlideImageBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AItemSlideImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AItemSlideImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_item_slide_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AItemSlideImageBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected here explicitly rather than
    // being stored and returned later by getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AItemSlideImageBinding((ImageView) rootView);
  }
}
