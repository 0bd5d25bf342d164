/*
 * Binds the a_parameter_search_filter_adapter layout. inflate creates the view tree, and bind
 * looks up llFilter and parameterSearchFilter by id beneath the root, then stores them with the
 * root in an immutable instance. A missing id stops bind with a NullPointerException that names
 * it, so no instance exists with a null field.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

/**
 * A {@link ViewBinding} for the view {@code a_parameter_search_filter_adapter} in
 * {@code com.obnelio.nexmilethree.nexsfa.R.layout}
 * <p>
 * The class has a {@link #getRoot()} method which gives direct access to the root.
 */
public final class AParameterSearchFilterAdapterBinding implements ViewBinding {
  /**
   * Root, cast to LinearLayout in bind and handed back by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final TextView parameterSearchFilter;

  private AParameterSearchFilterAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFilter, @NonNull TextView parameterSearchFilter) {
    this.rootView = rootView;
    this.llFilter = llFilter;
    this.parameterSearchFilter = parameterSearchFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AParameterSearchFilterAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AParameterSearchFilterAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching; parent, if given, only supplies layout params, and
    // attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.a_parameter_search_filter_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AParameterSearchFilterAdapterBinding bind(@NonNull View rootView) {
    int id;
    // llFilter is checked first, so if both ids are missing the error names ll_filter; after a
    // break, id is the one that failed.
    missingId: {
      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.parameterSearchFilter;
      TextView parameterSearchFilter = ViewBindings.findChildViewById(rootView, id);
      if (parameterSearchFilter == null) {
        break missingId;
      }

      return new AParameterSearchFilterAdapterBinding((LinearLayout) rootView, llFilter,
          parameterSearchFilter);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
