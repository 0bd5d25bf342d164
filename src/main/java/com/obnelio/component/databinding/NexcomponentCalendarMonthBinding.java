/*
 * Binds the nexcomponent_calendar_month layout, a LinearLayout root holding a RecyclerView, a
 * TextView and a RelativeLayout, to typed fields. inflate creates the tree and hands it to bind.
 * bind resolves calenderDates, date and dateChangeLayout in that order and throws a
 * NullPointerException naming the first missing id.
 */
package com.obnelio.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.component.R;

public final class NexcomponentCalendarMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView calenderDates;

  /**
   * date and dateChangeLayout share their ids with the calendar dialog layout. Each lookup
   * searches only below this binding's root, so there is no clash.
   */
  @NonNull
  public final TextView date;

  @NonNull
  public final RelativeLayout dateChangeLayout;

  private NexcomponentCalendarMonthBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView calenderDates, @NonNull TextView date,
      @NonNull RelativeLayout dateChangeLayout) {
    this.rootView = rootView;
    this.calenderDates = calenderDates;
    this.date = date;
    this.dateChangeLayout = dateChangeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NexcomponentCalendarMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NexcomponentCalendarMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's root. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.nexcomponent_calendar_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NexcomponentCalendarMonthBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first null, so if calenderDates is missing, the other two ids are
      // never searched.
      id = R.id.calenderDates;
      RecyclerView calenderDates = ViewBindings.findChildViewById(rootView, id);
      if (calenderDates == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dateChangeLayout;
      RelativeLayout dateChangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateChangeLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found; a different root
      // type throws ClassCastException here.
      return new NexcomponentCalendarMonthBinding((LinearLayout) rootView, calenderDates, date,
          dateChangeLayout);
    }
    // id names whichever of the three lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
