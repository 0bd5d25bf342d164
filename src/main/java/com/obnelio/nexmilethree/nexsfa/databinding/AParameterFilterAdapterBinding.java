/*
 * Holds the single TextView of R.layout.a_parameter_filter_adapter, whose root must be a
 * LinearLayout. inflate creates the layout, and bind checks that the parameterFilter view exists
 * beneath the root. If it is missing, bind throws a NullPointerException with the view's resource
 * name; otherwise it builds the holder, and getRoot returns the root.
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

public final class AParameterFilterAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView parameterFilter;

  private AParameterFilterAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView parameterFilter) {
    this.rootView = rootView;
    this.parameterFilter = parameterFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AParameterFilterAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AParameterFilterAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here and must be non-null when attaching. The root
    // is added afterwards so that bind receives the layout's own LinearLayout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.a_parameter_filter_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AParameterFilterAdapterBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a failure here can only report the parameterFilter id.
    missingId: {
      id = R.id.parameterFilter;
      TextView parameterFilter = ViewBindings.findChildViewById(rootView, id);
      if (parameterFilter == null) {
        break missingId;
      }

      return new AParameterFilterAdapterBinding((LinearLayout) rootView, parameterFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
