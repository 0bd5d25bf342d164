/*
 * Binds the nexcomponent_calendar_days_layout layout, a LinearLayout holding one TextView per
 * weekday, to typed fields. It is used on its own through inflate, or, as the calendar dialog
 * binding does, by calling bind on a view already inside a larger tree. bind checks the seven ids
 * in the order fri, mon, sat, sun, thu, tue, wed and throws on the first one that is absent.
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

public final class NexcomponentCalendarDaysLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields and lookups follow alphabetical name order, not weekday order; the order on screen is
   * set by the layout.
   */
  @NonNull
  public final TextView fri;

  @NonNull
  public final TextView mon;

  @NonNull
  public final TextView sat;

  @NonNull
  public final TextView sun;

  @NonNull
  public final TextView thu;

  @NonNull
  public final TextView tue;

  @NonNull
  public final TextView wed;

  private NexcomponentCalendarDaysLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView fri,
      @NonNull TextView mon, @NonNull TextView sat, @NonNull TextView sun, @NonNull TextView thu,
      @NonNull TextView tue, @NonNull TextView wed) {
    this.rootView = rootView;
    this.fri = fri;
    this.mon = mon;
    this.sat = sat;
    this.sun = sun;
    this.thu = thu;
    this.tue = tue;
    this.wed = wed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NexcomponentCalendarDaysLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NexcomponentCalendarDaysLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent so bind receives the LinearLayout itself. A true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.nexcomponent_calendar_days_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NexcomponentCalendarDaysLayoutBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // Because checks run in alphabetical order, a layout missing both mon and wed reports mon,
      // and wed is never searched.
      id = R.id.fri;
      TextView fri = ViewBindings.findChildViewById(rootView, id);
      if (fri == null) {
        break missingId;
      }

      id = R.id.mon;
      TextView mon = ViewBindings.findChildViewById(rootView, id);
      if (mon == null) {
        break missingId;
      }

      id = R.id.sat;
      TextView sat = ViewBindings.findChildViewById(rootView, id);
      if (sat == null) {
        break missingId;
      }

      id = R.id.sun;
      TextView sun = ViewBindings.findChildViewById(rootView, id);
      if (sun == null) {
        break missingId;
      }

      id = R.id.thu;
      TextView thu = ViewBindings.findChildViewById(rootView, id);
      if (thu == null) {
        break missingId;
      }

      id = R.id.tue;
      TextView tue = ViewBindings.findChildViewById(rootView, id);
      if (tue == null) {
        break missingId;
      }

      id = R.id.wed;
      TextView wed = ViewBindings.findChildViewById(rootView, id);
      if (wed == null) {
        break missingId;
      }

      // The cast to LinearLayout comes only after all seven views are found, so a wrong root type
      // surfaces as ClassCastException only for an otherwise complete tree.
      return new NexcomponentCalendarDaysLayoutBinding((LinearLayout) rootView, fri, mon, sat, sun,
          thu, tue, wed);
    }
    // id still holds the day id whose lookup returned null, so the message names that single view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
