/*
 * Binds the nexcomponent_calendar_single_row_for_date layout: a LinearLayout root, exposed both
 * through getRoot and the rootlayout field, plus one TextView found under the date id. bind
 * performs that single lookup, throws if it fails, and then casts the root.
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

public final class NexcomponentCalendarSingleRowForDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  /**
   * Same object as rootView, because bind takes it by casting the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout rootlayout;

  private NexcomponentCalendarSingleRowForDateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView date, @NonNull LinearLayout rootlayout) {
    this.rootView = rootView;
    this.date = date;
    this.rootlayout = rootlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NexcomponentCalendarSingleRowForDateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NexcomponentCalendarSingleRowForDateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns this row's own root, not parent; attaching with a null parent would
    // fail at addView.
    View root = inflater.inflate(R.layout.nexcomponent_calendar_single_row_for_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NexcomponentCalendarSingleRowForDateBinding bind(@NonNull View rootView) {
    int id = R.id.date;
    // Searches only below rootView, so the date view must be a descendant of the root, not the
    // root itself.
    TextView date = ViewBindings.findChildViewById(rootView, id);
    if (date == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a LinearLayout throws ClassCastException here, after the date lookup has
    // already succeeded.
    LinearLayout rootlayout = (LinearLayout) rootView;

    return new NexcomponentCalendarSingleRowForDateBinding((LinearLayout) rootView, date,
        rootlayout);
  }
}
