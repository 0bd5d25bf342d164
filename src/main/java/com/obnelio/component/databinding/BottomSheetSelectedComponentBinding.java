/*
 * Binds the bottom_sheet_selected_component layout: a ConstraintLayout root, a divider View, a
 * RecyclerView and a title TextView. The inflate overloads produce the tree and call bind. bind
 * exposes the root both as container and through getRoot, then resolves iv_line, rv_selected and
 * tv_title in that order, and throws a NullPointerException naming the first one that is missing.
 */
package com.obnelio.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.component.R;

public final class BottomSheetSelectedComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the cast root rather than looking up
   * a child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View ivLine;

  @NonNull
  public final RecyclerView rvSelected;

  @NonNull
  public final TextView tvTitle;

  private BottomSheetSelectedComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View ivLine,
      @NonNull RecyclerView rvSelected, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivLine = ivLine;
    this.rvSelected = rvSelected;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSelectedComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSelectedComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here, so bind always receives the inflated ConstraintLayout
    // root.
    View root = inflater.inflate(R.layout.bottom_sheet_selected_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSelectedComponentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported below.
    int id;
    missingId: {
      // The root is cast before the lookups, so a root of another type throws ClassCastException
      // ahead of any missing-id check.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_line;
      View ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.rv_selected;
      // This is the only RecyclerView in the layout. The binding stores the view only, and the
      // caller still has to set its adapter and layout manager.
      RecyclerView rvSelected = ViewBindings.findChildViewById(rootView, id);
      if (rvSelected == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BottomSheetSelectedComponentBinding((ConstraintLayout) rootView, container, ivLine,
          rvSelected, tvTitle);
    }
    // If both rv_selected and tv_title are absent, this reports rv_selected, because the lookups
    // stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
