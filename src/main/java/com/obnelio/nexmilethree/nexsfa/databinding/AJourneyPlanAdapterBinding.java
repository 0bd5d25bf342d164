/*
 * Binds one inflated a_journey_plan_adapter layout to typed references for its LinearLayout root
 * and twenty-nine named child views. Callers either go through inflate, which loads the layout and
 * hands its root to bind, or call bind on a view they already have. bind looks up every id in a
 * fixed order. On the first id it cannot find, it throws rather than returning a partly filled
 * object, so every field of a returned instance is non-null.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

/**
 * Implements ViewBinding so that code knowing only the interface can still reach the root view
 * through getRoot.
 */
public final class AJourneyPlanAdapterBinding implements ViewBinding {
  /**
   * This is the view given to bind. bind casts it to LinearLayout, so a layout whose root is
   * another type fails with a ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields below are final and set only by the constructor, so each one keeps pointing
   * at the view that bind found for its id.
   */
  @NonNull
  public final TextView customerID;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView customerSubTypeName;

  @NonNull
  public final CardView cvDocument;

  @NonNull
  public final CardView cvImageStore;

  @NonNull
  public final ImageView imageCall;

  @NonNull
  public final ImageView imageStore;

  @NonNull
  public final ImageView imageSync;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llBackgroundLine;

  @NonNull
  public final LinearLayout llSite;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView loginTxt;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rlPercentageBar;

  @NonNull
  public final RelativeLayout rldata1;

  @NonNull
  public final RelativeLayout rlrow1;

  @NonNull
  public final RelativeLayout rlrow2;

  @NonNull
  public final RelativeLayout rlrow3;

  @NonNull
  public final TextView rpSisaTarget;

  @NonNull
  public final TextView rpTarget;

  @NonNull
  public final TextView sisaTarget;

  @NonNull
  public final TextView target;

  @NonNull
  public final TextView titleSisaTarget;

  @NonNull
  public final TextView titleTarget;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final RelativeLayout visitBTN;

  /**
   * Private, so instances come only from bind, which has already checked that none of the thirty
   * arguments is null. The parameters follow the same order as the lookups in bind.
   */
  private AJourneyPlanAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView customerID,
      @NonNull TextView customerName, @NonNull TextView customerSubTypeName,
      @NonNull CardView cvDocument, @NonNull CardView cvImageStore, @NonNull ImageView imageCall,
      @NonNull ImageView imageStore, @NonNull ImageView imageSync, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull LinearLayout ll1,
      @NonNull LinearLayout llBackgroundLine, @NonNull LinearLayout llSite,
      @NonNull TextView location, @NonNull TextView loginTxt, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rlPercentageBar, @NonNull RelativeLayout rldata1,
      @NonNull RelativeLayout rlrow1, @NonNull RelativeLayout rlrow2, @NonNull RelativeLayout rlrow3,
      @NonNull TextView rpSisaTarget, @NonNull TextView rpTarget, @NonNull TextView sisaTarget,
      @NonNull TextView target, @NonNull TextView titleSisaTarget, @NonNull TextView titleTarget,
      @NonNull TextView tvPercentage, @NonNull RelativeLayout visitBTN) {
    // These are plain assignments with no checks; the non-null guarantee rests on bind having
    // verified each view first.
    this.rootView = rootView;
    this.customerID = customerID;
    this.customerName = customerName;
    this.customerSubTypeName = customerSubTypeName;
    this.cvDocument = cvDocument;
    this.cvImageStore = cvImageStore;
    this.imageCall = imageCall;
    this.imageStore = imageStore;
    this.imageSync = imageSync;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.ll1 = ll1;
    this.llBackgroundLine = llBackgroundLine;
    this.llSite = llSite;
    this.location = location;
    this.loginTxt = loginTxt;
    this.rl1 = rl1;
    this.rlPercentageBar = rlPercentageBar;
    this.rldata1 = rldata1;
    this.rlrow1 = rlrow1;
    this.rlrow2 = rlrow2;
    this.rlrow3 = rlrow3;
    this.rpSisaTarget = rpSisaTarget;
    this.rpTarget = rpTarget;
    this.sisaTarget = sisaTarget;
    this.target = target;
    this.titleSisaTarget = titleSisaTarget;
    this.titleTarget = titleTarget;
    this.tvPercentage = tvPercentage;
    this.visitBTN = visitBTN;
  }

  /**
   * Returns the same view passed to bind. The narrowed LinearLayout return type lets callers use
   * it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout root is inflated without any parent's layout params and is
   * not attached anywhere.
   */
  @NonNull
  public static AJourneyPlanAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView and a null parent throws a NullPointerException there.
   */
  @NonNull
  public static AJourneyPlanAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent,
    // while parent still supplies layout params. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.a_journey_plan_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing, the exception is thrown with
    // the root already attached to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds this layout's ids, not only one produced by inflate. The
   * lookups start from rootView, and rootView itself becomes the binding's root.
   */
  @NonNull
  public static AJourneyPlanAdapterBinding bind(@NonNull View rootView) {
    // Look up each child view; the first one missing is reported by its id.
    int id;
    // Every failed lookup breaks to one shared error path. Because id is reassigned before each
    // lookup, it holds the id that was not found. For example, if customerID and customerName
    // exist but customerSubTypeName does not, id ends as R.id.customerSubTypeName and no later
    // view is searched.
    missingId: {
      id = R.id.customerID;
      TextView customerID = ViewBindings.findChildViewById(rootView, id);
      if (customerID == null) {
        break missingId;
      }

      id = R.id.customerName;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.customerSubTypeName;
      TextView customerSubTypeName = ViewBindings.findChildViewById(rootView, id);
      if (customerSubTypeName == null) {
        break missingId;
      }

      id = R.id.cv_document;
      CardView cvDocument = ViewBindings.findChildViewById(rootView, id);
      if (cvDocument == null) {
        break missingId;
      }

      id = R.id.cv_image_store;
      CardView cvImageStore = ViewBindings.findChildViewById(rootView, id);
      if (cvImageStore == null) {
        break missingId;
      }

      id = R.id.image_call;
      ImageView imageCall = ViewBindings.findChildViewById(rootView, id);
      if (imageCall == null) {
        break missingId;
      }

      id = R.id.image_store;
      ImageView imageStore = ViewBindings.findChildViewById(rootView, id);
      if (imageStore == null) {
        break missingId;
      }

      id = R.id.image_sync;
      ImageView imageSync = ViewBindings.findChildViewById(rootView, id);
      if (imageSync == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_background_line;
      LinearLayout llBackgroundLine = ViewBindings.findChildViewById(rootView, id);
      if (llBackgroundLine == null) {
        break missingId;
      }

      id = R.id.ll_site;
      LinearLayout llSite = ViewBindings.findChildViewById(rootView, id);
      if (llSite == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.loginTxt;
      TextView loginTxt = ViewBindings.findChildViewById(rootView, id);
      if (loginTxt == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rlPercentageBar;
      RelativeLayout rlPercentageBar = ViewBindings.findChildViewById(rootView, id);
      if (rlPercentageBar == null) {
        break missingId;
      }

      id = R.id.rldata1;
      RelativeLayout rldata1 = ViewBindings.findChildViewById(rootView, id);
      if (rldata1 == null) {
        break missingId;
      }

      id = R.id.rlrow1;
      RelativeLayout rlrow1 = ViewBindings.findChildViewById(rootView, id);
      if (rlrow1 == null) {
        break missingId;
      }

      id = R.id.rlrow2;
      RelativeLayout rlrow2 = ViewBindings.findChildViewById(rootView, id);
      if (rlrow2 == null) {
        break missingId;
      }

      id = R.id.rlrow3;
      RelativeLayout rlrow3 = ViewBindings.findChildViewById(rootView, id);
      if (rlrow3 == null) {
        break missingId;
      }

      id = R.id.rp_sisa_target;
      TextView rpSisaTarget = ViewBindings.findChildViewById(rootView, id);
      if (rpSisaTarget == null) {
        break missingId;
      }

      id = R.id.rp_target;
      TextView rpTarget = ViewBindings.findChildViewById(rootView, id);
      if (rpTarget == null) {
        break missingId;
      }

      id = R.id.sisa_target;
      TextView sisaTarget = ViewBindings.findChildViewById(rootView, id);
      if (sisaTarget == null) {
        break missingId;
      }

      id = R.id.target;
      TextView target = ViewBindings.findChildViewById(rootView, id);
      if (target == null) {
        break missingId;
      }

      id = R.id.title_sisa_target;
      TextView titleSisaTarget = ViewBindings.findChildViewById(rootView, id);
      if (titleSisaTarget == null) {
        break missingId;
      }

      id = R.id.title_target;
      TextView titleTarget = ViewBindings.findChildViewById(rootView, id);
      if (titleTarget == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all twenty-nine ids were found.
      id = R.id.visitBTN;
      RelativeLayout visitBTN = ViewBindings.findChildViewById(rootView, id);
      if (visitBTN == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new AJourneyPlanAdapterBinding((LinearLayout) rootView, customerID, customerName,
          customerSubTypeName, cvDocument, cvImageStore, imageCall, imageStore, imageSync,
          imageView1, imageView2, ll1, llBackgroundLine, llSite, location, loginTxt, rl1,
          rlPercentageBar, rldata1, rlrow1, rlrow2, rlrow3, rpSisaTarget, rpTarget, sisaTarget,
          target, titleSisaTarget, titleTarget, tvPercentage, visitBTN);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so the message names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name. Nothing is returned, so callers never
    // receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
