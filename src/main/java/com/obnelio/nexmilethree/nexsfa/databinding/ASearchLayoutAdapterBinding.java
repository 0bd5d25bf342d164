/*
 * Wraps the a_search_layout_adapter layout, a LinearLayout holding one required TextView, in a
 * binding whose text1 field points at that TextView. inflate builds the tree and passes it to
 * bind, which either returns the binding or throws if the child is absent.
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

public final class ASearchLayoutAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text1;

  private ASearchLayoutAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ASearchLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ASearchLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because the view is added to it by
    // hand after inflation.
    View root = inflater.inflate(R.layout.a_search_layout_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ASearchLayoutAdapterBinding bind(@NonNull View rootView) {
    // Look up the required child; if it is missing, break out and report its ID.

    int id;
    missingId: {
      // The ID comes from the platform class android.R, not the app's R, so the layout must give
      // the TextView the framework id text1.
      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise ClassCastException is thrown.
      return new ASearchLayoutAdapterBinding((LinearLayout) rootView, text1);
    }
    // Only one lookup exists, so id here is always android.R.id.text1 and the message names that
    // framework ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
