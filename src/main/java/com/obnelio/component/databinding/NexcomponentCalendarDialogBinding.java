/*
 * Binds the nexcomponent_calendar_dialog layout: a RelativeLayout root containing two
 * RecyclerViews, a CardView, text and image views, and nested linear and relative layouts. bind
 * looks up twelve ids in turn. For daysLayout, it passes the found view to
 * NexcomponentCalendarDaysLayoutBinding.bind, so the weekday labels arrive as a nested binding
 * instead of a plain view. The first missing view, whether in this layout or inside the nested
 * one, ends binding with a NullPointerException naming its id.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.component.R;

public final class NexcomponentCalendarDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView calendar;

  @NonNull
  public final TextView date;

  @NonNull
  public final RelativeLayout dateChangeLayout;

  /**
   * Holds a nested binding, not a View; its getRoot is the view found under the daysLayout id.
   */
  @NonNull
  public final NexcomponentCalendarDaysLayoutBinding daysLayout;

  @NonNull
  public final ImageView imageHolder;

  @NonNull
  public final LinearLayout llNav;

  @NonNull
  public final ImageView nexcareIvClose;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView previous;

  @NonNull
  public final LinearLayout topbarLayout;

  @NonNull
  public final RecyclerView yearPicker;

  @NonNull
  public final CardView yearPickerLayout;

  private NexcomponentCalendarDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView calendar, @NonNull TextView date,
      @NonNull RelativeLayout dateChangeLayout,
      @NonNull NexcomponentCalendarDaysLayoutBinding daysLayout, @NonNull ImageView imageHolder,
      @NonNull LinearLayout llNav, @NonNull ImageView nexcareIvClose, @NonNull TextView next,
      @NonNull TextView previous, @NonNull LinearLayout topbarLayout,
      @NonNull RecyclerView yearPicker, @NonNull CardView yearPickerLayout) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.date = date;
    this.dateChangeLayout = dateChangeLayout;
    this.daysLayout = daysLayout;
    this.imageHolder = imageHolder;
    this.llNav = llNav;
    this.nexcareIvClose = nexcareIvClose;
    this.next = next;
    this.previous = previous;
    this.topbarLayout = topbarLayout;
    this.yearPicker = yearPicker;
    this.yearPickerLayout = yearPickerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NexcomponentCalendarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NexcomponentCalendarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned detached unless attachToParent is true, and in that case parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.nexcomponent_calendar_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NexcomponentCalendarDialogBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.calendar;
      RecyclerView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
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

      id = R.id.daysLayout;
      // Found as a plain View because the nested binding resolves that view's own children and
      // casts its type itself.
      View daysLayout = ViewBindings.findChildViewById(rootView, id);
      if (daysLayout == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException naming a missing weekday id, before
      // imageHolder and the later ids are checked. It also casts the found view to LinearLayout,
      // so a different type fails here with ClassCastException.
      NexcomponentCalendarDaysLayoutBinding binding_daysLayout = NexcomponentCalendarDaysLayoutBinding.bind(daysLayout);

      id = R.id.imageHolder;
      ImageView imageHolder = ViewBindings.findChildViewById(rootView, id);
      if (imageHolder == null) {
        break missingId;
      }

      id = R.id.ll_nav;
      LinearLayout llNav = ViewBindings.findChildViewById(rootView, id);
      if (llNav == null) {
        break missingId;
      }

      id = R.id.nexcare_iv_close;
      ImageView nexcareIvClose = ViewBindings.findChildViewById(rootView, id);
      if (nexcareIvClose == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.previous;
      TextView previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.topbarLayout;
      LinearLayout topbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topbarLayout == null) {
        break missingId;
      }

      id = R.id.yearPicker;
      RecyclerView yearPicker = ViewBindings.findChildViewById(rootView, id);
      if (yearPicker == null) {
        break missingId;
      }

      id = R.id.yearPickerLayout;
      CardView yearPickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearPickerLayout == null) {
        break missingId;
      }

      // The root cast to RelativeLayout comes last, after every lookup and the nested bind have
      // succeeded.
      return new NexcomponentCalendarDialogBinding((RelativeLayout) rootView, calendar, date,
          dateChangeLayout, binding_daysLayout, imageHolder, llNav, nexcareIvClose, next, previous,
          topbarLayout, yearPicker, yearPickerLayout);
    }
    // id here always belongs to this layout, because failures inside the nested bind throw
    // directly instead of breaking out of this block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
