/*
 * Gives typed access to the views of the a_bottom_sheet_login layout: a LinearLayout root, an
 * ImageView, one RelativeLayout and six more LinearLayouts. inflate builds the tree and forwards
 * it to bind. bind resolves every child by id before the private constructor runs, and a missing
 * child ends binding with a NullPointerException that names its resource. designBottomSheet and
 * getRoot return the same object.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class ABottomSheetLoginBinding implements ViewBinding {
  /**
   * Root of the bound tree, also stored in designBottomSheet because bind passes the same cast
   * object for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bottom sheet layout.
   */
  @NonNull
  public final LinearLayout designBottomSheet;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout llAdmin;

  @NonNull
  public final LinearLayout llGetParameter;

  @NonNull
  public final LinearLayout llLicense;

  @NonNull
  public final RelativeLayout llLoginParameter;

  @NonNull
  public final LinearLayout llParameter;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llValidateData;

  /**
   * Private, so only bind creates instances, and it does so only after all eight child lookups
   * have succeeded.
   */
  private ABottomSheetLoginBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout designBottomSheet, @NonNull ImageView imgArrow,
      @NonNull LinearLayout llAdmin, @NonNull LinearLayout llGetParameter,
      @NonNull LinearLayout llLicense, @NonNull RelativeLayout llLoginParameter,
      @NonNull LinearLayout llParameter, @NonNull LinearLayout llReport,
      @NonNull LinearLayout llValidateData) {
    this.rootView = rootView;
    this.designBottomSheet = designBottomSheet;
    this.imgArrow = imgArrow;
    this.llAdmin = llAdmin;
    this.llGetParameter = llGetParameter;
    this.llLicense = llLicense;
    this.llLoginParameter = llLoginParameter;
    this.llParameter = llParameter;
    this.llReport = llReport;
    this.llValidateData = llValidateData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ABottomSheetLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller is left to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ABottomSheetLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent while still
    // returning the inflated root, which bind requires.
    View root = inflater.inflate(R.layout.a_bottom_sheet_login, parent, false);
    // Attaching here requires a non-null parent; a null parent with attachToParent true fails on
    // this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eight lookups run from img_arrow to llValidateData in a fixed order, and the first one that
   * returns null is the one reported.
   */
  @NonNull
  public static ABottomSheetLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing child can be reported.
      LinearLayout designBottomSheet = (LinearLayout) rootView;

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.llAdmin;
      LinearLayout llAdmin = ViewBindings.findChildViewById(rootView, id);
      if (llAdmin == null) {
        break missingId;
      }

      id = R.id.llGetParameter;
      LinearLayout llGetParameter = ViewBindings.findChildViewById(rootView, id);
      if (llGetParameter == null) {
        break missingId;
      }

      id = R.id.llLicense;
      LinearLayout llLicense = ViewBindings.findChildViewById(rootView, id);
      if (llLicense == null) {
        break missingId;
      }

      id = R.id.ll_login_parameter;
      RelativeLayout llLoginParameter = ViewBindings.findChildViewById(rootView, id);
      if (llLoginParameter == null) {
        break missingId;
      }

      id = R.id.llParameter;
      LinearLayout llParameter = ViewBindings.findChildViewById(rootView, id);
      if (llParameter == null) {
        break missingId;
      }

      id = R.id.llReport;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.llValidateData;
      LinearLayout llValidateData = ViewBindings.findChildViewById(rootView, id);
      if (llValidateData == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the second cast yields the same
      // object already held in designBottomSheet.
      return new ABottomSheetLoginBinding((LinearLayout) rootView, designBottomSheet, imgArrow,
          llAdmin, llGetParameter, llLicense, llLoginParameter, llParameter, llReport,
          llValidateData);
    }
    // For example, if img_arrow through llLicense are found but ll_login_parameter is not, id
    // holds R.id.ll_login_parameter here, and its resource name is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it propagates out of either inflate method unless the caller
    // catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
