/*
 * Binds the a_payment_option_bottom_sheet layout, whose root is a LinearLayout with one required
 * TextView, payOptionFilter. inflate builds the tree and always finishes in bind, which either
 * returns a binding holding both views or throws a NullPointerException naming the missing id.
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
 * A {@link ViewBinding} for the view {@code a_payment_option_bottom_sheet} in
 * {@code com.obnelio.nexmilethree.nexsfa.R.layout}
 * <p>
 * The class has a {@link #getRoot()} method which gives direct access to the root.
 */
public final class APaymentOptionBottomSheetBinding implements ViewBinding {
  /**
   * Root view; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView payOptionFilter;

  private APaymentOptionBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView payOptionFilter) {
    this.rootView = rootView;
    this.payOptionFilter = payOptionFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static APaymentOptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APaymentOptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.a_payment_option_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APaymentOptionBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the block has one exit: a break means payOptionFilter was not found
    // under rootView.
    missingId: {
      id = R.id.payOptionFilter;
      TextView payOptionFilter = ViewBindings.findChildViewById(rootView, id);
      if (payOptionFilter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new APaymentOptionBottomSheetBinding((LinearLayout) rootView, payOptionFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
