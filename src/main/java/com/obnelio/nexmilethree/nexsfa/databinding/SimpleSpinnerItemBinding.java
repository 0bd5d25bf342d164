/*
 * Binds the simple_spinner_item layout, a single TextView that serves as both the root and
 * textItemlistSpinner. The one-argument inflate delegates with a null parent and no attaching, and
 * bind rejects a null view before casting.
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

public final class SimpleSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textItemlistSpinner;

  private SimpleSpinnerItemBinding(@NonNull TextView rootView,
      @NonNull TextView textItemlistSpinner) {
    this.rootView = rootView;
    this.textItemlistSpinner = textItemlistSpinner;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the layout_* attributes on the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_spinner_item, parent, false);
    // Attaching happens here after inflation, via addView, so parent must be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleSpinnerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field is the root view itself, so setting text on it changes the layout's only view.
    TextView textItemlistSpinner = (TextView) rootView;

    return new SimpleSpinnerItemBinding((TextView) rootView, textItemlistSpinner);
  }
}
