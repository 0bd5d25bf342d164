/*
 * Wraps the fragment_download_receivable_detail layout, whose FrameLayout root has no bound
 * children, so the binding holds that root alone. inflate inflates the layout and passes it to
 * bind. bind checks the root for null and casts it.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnelio.nexmilethree.nexsfa.R;

public final class FragmentDownloadReceivableDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentDownloadReceivableDetailBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadReceivableDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadReceivableDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_download_receivable_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadReceivableDetailBinding bind(@NonNull View rootView) {
    // No child lookup happens in this method, so this explicit check is what stops a null root.
    // The message names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new FragmentDownloadReceivableDetailBinding((FrameLayout) rootView);
  }
}
