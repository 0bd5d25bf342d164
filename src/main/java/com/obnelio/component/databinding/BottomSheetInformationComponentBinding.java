/*
 * Binds the bottom_sheet_information_component layout: a CoordinatorLayout root, a nested binding
 * for an included button layout, a divider View and two TextViews. Both inflate overloads go
 * through bind. bind finds the include by id and wraps it with
 * IncludeBottomSheetButtonComponentBinding.bind before it checks the remaining ids in order. A
 * missing required id ends bind with a NullPointerException that names it.
 */
package com.obnelio.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.component.R;

public final class BottomSheetInformationComponentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * container is not looked up separately: bind assigns the root view itself, so container and
   * getRoot() are the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final IncludeBottomSheetButtonComponentBinding includedButton;

  @NonNull
  public final View ivLine;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private BottomSheetInformationComponentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout container,
      @NonNull IncludeBottomSheetButtonComponentBinding includedButton, @NonNull View ivLine,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.includedButton = includedButton;
    this.ivLine = ivLine;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetInformationComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetInformationComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned root as the layout's own
    // CoordinatorLayout, which bind casts.
    View root = inflater.inflate(R.layout.bottom_sheet_information_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetInformationComponentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CoordinatorLayout fails with
      // ClassCastException before any id is checked.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.included_button;
      // The include is fetched as a plain View because only its binding class, not the view, is
      // stored in a field.
      View includedButton = ViewBindings.findChildViewById(rootView, id);
      if (includedButton == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include is found, so it runs before iv_line,
      // tv_description and tv_title are checked.
      IncludeBottomSheetButtonComponentBinding binding_includedButton = IncludeBottomSheetButtonComponentBinding.bind(includedButton);

      id = R.id.iv_line;
      // iv_line is kept as a plain View, so any view class under this id is accepted.
      View ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BottomSheetInformationComponentBinding((CoordinatorLayout) rootView, container,
          binding_includedButton, ivLine, tvDescription, tvTitle);
    }
    // With included_button present but iv_line absent, id was last set to R.id.iv_line, and that
    // is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
