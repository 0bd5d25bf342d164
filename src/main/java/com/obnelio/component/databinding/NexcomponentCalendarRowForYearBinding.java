/*
 * Binds the nexcomponent_calendar_row_for_year layout, a LinearLayout root with one TextView under
 * the year id. bind has a single lookup, so it throws directly instead of breaking out of a
 * labeled block.
 */
package com.obnelio.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.component.R;

public final class NexcomponentCalendarRowForYearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView year;

  private NexcomponentCalendarRowForYearBinding(@NonNull LinearLayout rootView,
      @NonNull TextView year) {
    this.rootView = rootView;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NexcomponentCalendarRowForYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NexcomponentCalendarRowForYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the row root rather than parent; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.nexcomponent_calendar_row_for_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NexcomponentCalendarRowForYearBinding bind(@NonNull View rootView) {
    int id = R.id.year;
    // Only descendants of rootView are searched, so a root that itself carries the year id does
    // not satisfy this lookup.
    TextView year = ViewBindings.findChildViewById(rootView, id);
    if (year == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast follows the lookup, so a non-LinearLayout root with a year child fails with
    // ClassCastException.
    return new NexcomponentCalendarRowForYearBinding((LinearLayout) rootView, year);
  }
}
