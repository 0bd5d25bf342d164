/*
 * Binds the a_finco_cancelled layout, a LinearLayout root with two child LinearLayouts, llCancel
 * and llOk. inflate builds the view tree and calls bind. bind is the only path to the private
 * constructor, so every instance holds two non-null children found under the given root.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

/**
 * A view binding representing an inflatable layout. The {@link #getRoot()} for this binding is
 * returned from {@link ViewBinding#getRoot()}.
 */
public final class AFincoCancelledBinding implements ViewBinding {
  /**
   * The root view of the inflatable layout. This view is always {@link LinearLayout}.
   */
  @NonNull
  private final LinearLayout rootView;

  /* Views that have IDs specified in the associated layout. */
  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llOk;

  /**
   * Called only from bind, after both children were found.
   */
  private AFincoCancelledBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCancel,
      @NonNull LinearLayout llOk) {
    this.rootView = rootView;
    this.llCancel = llCancel;
    this.llOk = llOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AFincoCancelledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AFincoCancelledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams. Attaching is done below so that bind gets the
    // new root, not the parent.
    View root = inflater.inflate(R.layout.a_finco_cancelled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AFincoCancelledBinding bind(@NonNull View rootView) {
    int id;
    // llCancel is looked up first, so when both ids are absent the error names llCancel.
    missingId: {
      id = R.id.llCancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.llOk;
      LinearLayout llOk = ViewBindings.findChildViewById(rootView, id);
      if (llOk == null) {
        break missingId;
      }

      // Casting the root requires that the layout's top element stays a LinearLayout.
      return new AFincoCancelledBinding((LinearLayout) rootView, llCancel, llOk);
    }
    // Reached only through a break, with id still holding the view that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
