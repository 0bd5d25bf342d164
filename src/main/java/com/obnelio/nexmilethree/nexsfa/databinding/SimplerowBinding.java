/*
 * Holds the simplerow layout, whose only view is a TextView exposed both as rowTextView and as the
 * root. inflate always inflates unattached and adds the view to the parent only if asked; both
 * paths end in bind, which casts the view it is given.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnelio.nexmilethree.nexsfa.R;

public final class SimplerowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView rowTextView;

  private SimplerowBinding(@NonNull TextView rootView, @NonNull TextView rowTextView) {
    this.rootView = rootView;
    this.rowTextView = rowTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimplerowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimplerowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, even though attaching is left
    // to the addView below.
    View root = inflater.inflate(R.layout.simplerow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimplerowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rowTextView and rootView are the same object; a view that is not a TextView throws
    // ClassCastException here.
    TextView rowTextView = (TextView) rootView;

    return new SimplerowBinding((TextView) rootView, rowTextView);
  }
}
