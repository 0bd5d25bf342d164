/*
 * Holds typed references to the three TextViews of the a_bottom_warning_delete_order layout inside
 * its LinearLayout root. The inflate methods build the layout and hand its root to bind. bind
 * finds keterangan, negative and positive in that order, and fails with a NullPointerException
 * naming the first one absent.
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

public final class ABottomWarningDeleteOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView keterangan;

  @NonNull
  public final TextView negative;

  @NonNull
  public final TextView positive;

  private ABottomWarningDeleteOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView keterangan, @NonNull TextView negative, @NonNull TextView positive) {
    this.rootView = rootView;
    this.keterangan = keterangan;
    this.negative = negative;
    this.positive = positive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ABottomWarningDeleteOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ABottomWarningDeleteOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so layout params still come from parent; addView then attaches
    // the view, which assumes parent is non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.a_bottom_warning_delete_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ABottomWarningDeleteOrderBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return and falls to the throw below, with id left at
    // the last id tried.
    missingId: {
      id = R.id.keterangan;
      TextView keterangan = ViewBindings.findChildViewById(rootView, id);
      if (keterangan == null) {
        break missingId;
      }

      id = R.id.negative;
      TextView negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      TextView positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      // Runs only after all three children were found; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ABottomWarningDeleteOrderBinding((LinearLayout) rootView, keterangan, negative,
          positive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
