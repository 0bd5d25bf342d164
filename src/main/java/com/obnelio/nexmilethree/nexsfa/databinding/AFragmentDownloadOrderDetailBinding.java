/*
 * Binds the a_fragment_download_order_detail layout, a FrameLayout root holding one RecyclerView.
 * inflate produces the tree and passes its root to bind. bind returns a binding only when the
 * RecyclerView is found among that root's descendants, and throws naming its id otherwise.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

/**
 * A view binding representing an inflatable layout. The {@link #getRoot()} for this binding is
 * returned from {@link ViewBinding#getRoot()}.
 */
public final class AFragmentDownloadOrderDetailBinding implements ViewBinding {
  /**
   * The root view of the inflatable layout. This view is always {@link FrameLayout}.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only the reference is held; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView listrecyle;

  private AFragmentDownloadOrderDetailBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView listrecyle) {
    this.rootView = rootView;
    this.listrecyle = listrecyle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returned typed as FrameLayout, the root type this binding requires.
    return rootView;
  }

  @NonNull
  public static AFragmentDownloadOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AFragmentDownloadOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the new root, while the parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.a_fragment_download_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AFragmentDownloadOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listrecyle;
      // The generic lookup is cast on assignment, so a view with this id that is not a
      // RecyclerView throws ClassCastException here.
      RecyclerView listrecyle = ViewBindings.findChildViewById(rootView, id);
      if (listrecyle == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout fails this cast.
      return new AFragmentDownloadOrderDetailBinding((FrameLayout) rootView, listrecyle);
    }
    // Only R.id.listrecyle can reach this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
