/*
 * Wraps the stroke_horizontal layout, a LinearLayout with no bound children, so the binding
 * carries only the root that getRoot returns. Both inflate overloads end in bind, which checks for
 * null and casts.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnelio.nexmilethree.nexsfa.R;

public final class StrokeHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private StrokeHorizontalBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StrokeHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StrokeHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false; the flag is applied by the addView
    // that follows, which needs a non-null parent.
    View root = inflater.inflate(R.layout.stroke_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StrokeHorizontalBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Child views are left unbound; the only check is this cast, which confirms the root is a
    // LinearLayout.
    return new StrokeHorizontalBinding((LinearLayout) rootView);
  }
}
