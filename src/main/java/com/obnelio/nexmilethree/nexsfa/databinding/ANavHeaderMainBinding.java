/*
 * Connects the a_nav_header_main layout to typed fields: a LinearLayout root with a close image,
 * six text labels and a LinearLayout working time row. Inflating always goes through bind, which
 * checks eight ids in the declared order and throws on the first absent one. The private
 * constructor then stores the found views in final fields.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class ANavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeNavView;

  @NonNull
  public final TextView gpsDrawer;

  @NonNull
  public final TextView navBarId;

  @NonNull
  public final TextView navBarName;

  @NonNull
  public final TextView navBarRingkasanHarian;

  @NonNull
  public final TextView salesmanTypeDrawer;

  @NonNull
  public final TextView tvWorkingTime;

  @NonNull
  public final LinearLayout workingTime;

  private ANavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeNavView,
      @NonNull TextView gpsDrawer, @NonNull TextView navBarId, @NonNull TextView navBarName,
      @NonNull TextView navBarRingkasanHarian, @NonNull TextView salesmanTypeDrawer,
      @NonNull TextView tvWorkingTime, @NonNull LinearLayout workingTime) {
    this.rootView = rootView;
    this.closeNavView = closeNavView;
    this.gpsDrawer = gpsDrawer;
    this.navBarId = navBarId;
    this.navBarName = navBarName;
    this.navBarRingkasanHarian = navBarRingkasanHarian;
    this.salesmanTypeDrawer = salesmanTypeDrawer;
    this.tvWorkingTime = tvWorkingTime;
    this.workingTime = workingTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ANavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the header is built on its own and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ANavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the header root that bind expects. parent only
    // supplies layout params, and attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.a_nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ANavHeaderMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, on a break, it names the view that was not
      // found. For example, if tvWorkingTime is absent, the six earlier checks pass and the error
      // names tvWorkingTime.
      id = R.id.closeNavView;
      ImageView closeNavView = ViewBindings.findChildViewById(rootView, id);
      if (closeNavView == null) {
        break missingId;
      }

      id = R.id.gpsDrawer;
      TextView gpsDrawer = ViewBindings.findChildViewById(rootView, id);
      if (gpsDrawer == null) {
        break missingId;
      }

      id = R.id.navBarId;
      TextView navBarId = ViewBindings.findChildViewById(rootView, id);
      if (navBarId == null) {
        break missingId;
      }

      id = R.id.navBarName;
      TextView navBarName = ViewBindings.findChildViewById(rootView, id);
      if (navBarName == null) {
        break missingId;
      }

      id = R.id.navBarRingkasanHarian;
      TextView navBarRingkasanHarian = ViewBindings.findChildViewById(rootView, id);
      if (navBarRingkasanHarian == null) {
        break missingId;
      }

      id = R.id.salesmanTypeDrawer;
      TextView salesmanTypeDrawer = ViewBindings.findChildViewById(rootView, id);
      if (salesmanTypeDrawer == null) {
        break missingId;
      }

      id = R.id.tvWorkingTime;
      TextView tvWorkingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkingTime == null) {
        break missingId;
      }

      id = R.id.workingTime;
      LinearLayout workingTime = ViewBindings.findChildViewById(rootView, id);
      if (workingTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight lookups succeed.
      return new ANavHeaderMainBinding((LinearLayout) rootView, closeNavView, gpsDrawer, navBarId,
          navBarName, navBarRingkasanHarian, salesmanTypeDrawer, tvWorkingTime, workingTime);
    }
    // Resolves the numeric id to its resource name, such as package:id/gpsDrawer, so the thrown
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
