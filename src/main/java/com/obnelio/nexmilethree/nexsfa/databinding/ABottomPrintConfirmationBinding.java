/*
 * Binds the a_bottom_print_confirmation layout, a LinearLayout root holding three TextViews:
 * keterangan, negative and positive. inflate builds the tree and hands it to bind, which finds the
 * three by id in that order and returns a holder only when all are present.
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

public final class ABottomPrintConfirmationBinding implements ViewBinding {
  /**
   * The root LinearLayout, reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView keterangan;

  @NonNull
  public final TextView negative;

  @NonNull
  public final TextView positive;

  private ABottomPrintConfirmationBinding(@NonNull LinearLayout rootView,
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
  public static ABottomPrintConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ABottomPrintConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root for bind; parent only
    // supplies layout params unless attachToParent is true, when it must be non-null for addView.
    View root = inflater.inflate(R.layout.a_bottom_print_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ABottomPrintConfirmationBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id that was being looked up.
    int id;
    // id is set before each lookup, so a missing negative, for example, is reported by name and
    // positive is never checked.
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

      // The cast needs the layout's root to be a LinearLayout.
      return new ABottomPrintConfirmationBinding((LinearLayout) rootView, keterangan, negative,
          positive);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
