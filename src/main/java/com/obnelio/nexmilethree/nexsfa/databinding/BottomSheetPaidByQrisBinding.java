/*
 * Binds the bottom_sheet_paid_by_qris layout, rooted at a LinearLayout, to five required child
 * views. inflate builds the tree from the layout and forwards it to bind. bind resolves
 * llNegative, negative, positive, tvContent and tvHeader in that order, then either constructs the
 * binding or throws on the first id it cannot find. A returned instance therefore has every field
 * set, and getRoot returns the view that was bound.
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

public final class BottomSheetPaidByQrisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNegative;

  @NonNull
  public final TextView negative;

  @NonNull
  public final TextView positive;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHeader;

  /**
   * Private; only bind calls it, after each lookup has succeeded. Four parameters are TextViews,
   * so argument order in that call decides which view lands in which field.
   */
  private BottomSheetPaidByQrisBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNegative, @NonNull TextView negative, @NonNull TextView positive,
      @NonNull TextView tvContent, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.llNegative = llNegative;
    this.negative = negative;
    this.positive = positive;
    this.tvContent = tvContent;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPaidByQrisBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: null parent, no attach, and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPaidByQrisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater; parent only provides layout params. When
    // attachToParent is true, parent must be non-null or the add below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_paid_by_qris, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPaidByQrisBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    // Control leaves this block either by returning a binding or by a break that leaves id set to
    // the failing view's id.
    missingId: {
      id = R.id.llNegative;
      // This is a LinearLayout nested inside the root, distinct from the root LinearLayout itself.
      LinearLayout llNegative = ViewBindings.findChildViewById(rootView, id);
      if (llNegative == null) {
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

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the root element to be a
      // LinearLayout.
      return new BottomSheetPaidByQrisBinding((LinearLayout) rootView, llNegative, negative,
          positive, tvContent, tvHeader);
    }
    // For example, if llNegative, negative and positive exist but tvContent does not, id is
    // R.id.tvContent and the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
