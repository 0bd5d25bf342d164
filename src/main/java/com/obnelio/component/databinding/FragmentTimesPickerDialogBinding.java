/*
 * Binds the fragment_times_picker_dialog layout, a RelativeLayout root with nine child views, to
 * typed final fields. The field names and view types match FragmentDatesPickerDialogBinding one
 * for one, including a DatesPickerComponent under ll_pickdate, so this layout must declare those
 * same IDs with those classes. Either inflate method builds the tree and calls bind. bind returns
 * a binding only once every child is found; otherwise it throws, naming the first missing ID.
 */
package com.obnelio.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.component.R;
import com.obnelio.component.buttons.ButtonComponent;
import com.obnelio.component.calendar.dateandtimepicker.DatesPickerComponent;

public final class FragmentTimesPickerDialogBinding implements ViewBinding {
  /**
   * The RelativeLayout that bind received, returned as is by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonComponent btnCancel;

  @NonNull
  public final ButtonComponent btnOk;

  @NonNull
  public final ImageView componentIvClose;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llDateFrom;

  @NonNull
  public final DatesPickerComponent llPickdate;

  @NonNull
  public final LinearLayout topbarLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFromdate;

  /**
   * Only bind calls this, after each view has been checked for null.
   */
  private FragmentTimesPickerDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonComponent btnCancel, @NonNull ButtonComponent btnOk,
      @NonNull ImageView componentIvClose, @NonNull View line, @NonNull LinearLayout llDateFrom,
      @NonNull DatesPickerComponent llPickdate, @NonNull LinearLayout topbarLayout,
      @NonNull TextView tvDate, @NonNull TextView tvFromdate) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.componentIvClose = componentIvClose;
    this.line = line;
    this.llDateFrom = llDateFrom;
    this.llPickdate = llPickdate;
    this.topbarLayout = topbarLayout;
    this.tvDate = tvDate;
    this.tvFromdate = tvFromdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimesPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimesPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return parent, not the new root, so the root is added
    // by hand below. parent is passed only so that fitting layout parameters are built.
    View root = inflater.inflate(R.layout.fragment_times_picker_dialog, parent, false);
    // Needs a non-null parent when true; a null one throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimesPickerDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup stores its ID in id before searching, so a break always leaves id naming the
      // view just missed.
      id = R.id.btn_cancel;
      ButtonComponent btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      ButtonComponent btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.component_iv_close;
      ImageView componentIvClose = ViewBindings.findChildViewById(rootView, id);
      if (componentIvClose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_date_from;
      LinearLayout llDateFrom = ViewBindings.findChildViewById(rootView, id);
      if (llDateFrom == null) {
        break missingId;
      }

      id = R.id.ll_pickdate;
      // The assignment casts to DatesPickerComponent, so a view of an unrelated class under
      // ll_pickdate throws ClassCastException instead of breaking out.
      DatesPickerComponent llPickdate = ViewBindings.findChildViewById(rootView, id);
      if (llPickdate == null) {
        break missingId;
      }

      id = R.id.topbarLayout;
      LinearLayout topbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_fromdate;
      TextView tvFromdate = ViewBindings.findChildViewById(rootView, id);
      if (tvFromdate == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root must also be a RelativeLayout or the
      // cast throws.
      return new FragmentTimesPickerDialogBinding((RelativeLayout) rootView, btnCancel, btnOk,
          componentIvClose, line, llDateFrom, llPickdate, topbarLayout, tvDate, tvFromdate);
    }
    // Example: every view up to ll_pickdate is found but topbarLayout is absent, which gives a
    // message ending in package:id/topbarLayout. tv_date and tv_fromdate are then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
