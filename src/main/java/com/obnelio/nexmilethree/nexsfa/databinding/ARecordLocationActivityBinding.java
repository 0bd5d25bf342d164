/*
 * Binds the views of the a_record_location_activity layout to typed fields, so callers can reach
 * them without their own id lookups. Either inflate method builds the view tree and passes its
 * root to bind. bind looks up seven required children in a fixed order. It either returns a filled
 * holder or throws with the name of the first id it could not find. The holder keeps only final
 * view references and no other state.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class ARecordLocationActivityBinding implements ViewBinding {
  /**
   * The layout's outermost view, private and exposed through getRoot. bind casts whatever view it
   * receives to RelativeLayout, so the layout root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView bottomNavigation;

  @NonNull
  public final LinearLayout cancelBTN;

  @NonNull
  public final ImageButton currentLocation;

  @NonNull
  public final LinearLayout recordLocationBTN;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCancelRecordButton;

  @NonNull
  public final TextView tvRecordLocationButton;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each field of a
   * built instance refers to a real view.
   */
  private ARecordLocationActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView bottomNavigation, @NonNull LinearLayout cancelBTN,
      @NonNull ImageButton currentLocation, @NonNull LinearLayout recordLocationBTN,
      @NonNull Toolbar toolbar, @NonNull TextView tvCancelRecordButton,
      @NonNull TextView tvRecordLocationButton) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.cancelBTN = cancelBTN;
    this.currentLocation = currentLocation;
    this.recordLocationBTN = recordLocationBTN;
    this.toolbar = toolbar;
    this.tvCancelRecordButton = tvCancelRecordButton;
    this.tvRecordLocationButton = tvRecordLocationButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ARecordLocationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root takes no layout params from a parent and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ARecordLocationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so that the inflated root, not parent, comes back. A
    // non-null parent still supplies layout params. Attaching is done by hand below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.a_record_location_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ARecordLocationActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are missing only the earliest one here is
      // reported.
      id = R.id.bottomNavigation;
      CardView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.cancelBTN;
      LinearLayout cancelBTN = ViewBindings.findChildViewById(rootView, id);
      if (cancelBTN == null) {
        break missingId;
      }

      id = R.id.currentLocation;
      ImageButton currentLocation = ViewBindings.findChildViewById(rootView, id);
      if (currentLocation == null) {
        break missingId;
      }

      id = R.id.recordLocationBTN;
      LinearLayout recordLocationBTN = ViewBindings.findChildViewById(rootView, id);
      if (recordLocationBTN == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCancelRecordButton;
      TextView tvCancelRecordButton = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelRecordButton == null) {
        break missingId;
      }

      id = R.id.tvRecordLocationButton;
      TextView tvRecordLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordLocationButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so no partly filled holder is ever
      // returned.
      return new ARecordLocationActivityBinding((RelativeLayout) rootView, bottomNavigation,
          cancelBTN, currentLocation, recordLocationBTN, toolbar, tvCancelRecordButton,
          tvRecordLocationButton);
    }
    // getResourceName gives the full package:type/entry name, e.g. ending in id/toolbar when the
    // toolbar lookup failed, so the message names the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
