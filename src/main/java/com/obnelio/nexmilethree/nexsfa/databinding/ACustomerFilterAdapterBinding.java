/*
 * Binds the a_customer_filter_adapter layout, whose LinearLayout root must contain a TextView with
 * the id customerFilter. The inflate overloads inflate the layout and hand the root to bind, which
 * finds that view and builds the binding.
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

public final class ACustomerFilterAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customerFilter;

  private ACustomerFilterAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customerFilter) {
    this.rootView = rootView;
    this.customerFilter = customerFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ACustomerFilterAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the returned root where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ACustomerFilterAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens in the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.a_customer_filter_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ACustomerFilterAdapterBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup here, so a break always means customerFilter is missing, and the
    // message names it through getResourceName.
    missingId: {
      id = R.id.customerFilter;
      TextView customerFilter = ViewBindings.findChildViewById(rootView, id);
      if (customerFilter == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when customerFilter was
      // found.
      return new ACustomerFilterAdapterBinding((LinearLayout) rootView, customerFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
