/*
 * Gives typed access to the views of the a_bottom_sheet_filter layout, whose root is a
 * NestedScrollView holding a Spinner, two RecyclerViews, and several layouts, labels and an image.
 * Either inflate method builds the view tree and passes it to bind. bind finds each required child
 * by id and hands them to the private constructor, so an instance exists only once every view was
 * found. A caller that already has the inflated tree can call bind directly. getRoot returns the
 * same object that designBottomSheet holds.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class ABottomSheetFilterBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind stores this same cast object again in designBottomSheet.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout border;

  @NonNull
  public final RelativeLayout cancelBTN;

  /**
   * Label untuk tombol cancel.
   */
  @NonNull
  public final TextView cancelTxt;

  /**
   * Root layout bottom sheet.
   */
  @NonNull
  public final NestedScrollView designBottomSheet;

  public final ImageView imageCekMasuk;

  @NonNull
  public final RelativeLayout llDataFilter;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llNavigation;

  @NonNull
  public final RecyclerView rvDataFilter;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final RelativeLayout saveBtn;

  /**
   * Label saveBtn.
   */
  @NonNull
  public final TextView saveTxt;

  @NonNull
  public final Spinner spinnerDivision;

  /**
   * Private, so bind is the only way to create an instance and every field comes from a lookup
   * that succeeded; it only stores the references it is given.
   */
  private ABottomSheetFilterBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout border, @NonNull RelativeLayout cancelBTN,
      @NonNull TextView cancelTxt, @NonNull NestedScrollView designBottomSheet,
      @NonNull ImageView imageCekMasuk, @NonNull RelativeLayout llDataFilter,
      @NonNull LinearLayout llFilter, @NonNull LinearLayout llNavigation,
      @NonNull RecyclerView rvDataFilter, @NonNull RecyclerView rvFilter,
      @NonNull RelativeLayout saveBtn, @NonNull TextView saveTxt,
      @NonNull Spinner spinnerDivision) {
    this.rootView = rootView;
    this.border = border;
    this.cancelBTN = cancelBTN;
    this.cancelTxt = cancelTxt;
    this.designBottomSheet = designBottomSheet;
    this.imageCekMasuk = imageCekMasuk;
    this.llDataFilter = llDataFilter;
    this.llFilter = llFilter;
    this.llNavigation = llNavigation;
    this.rvDataFilter = rvDataFilter;
    this.rvFilter = rvFilter;
    this.saveBtn = saveBtn;
    this.saveTxt = saveTxt;
    this.spinnerDivision = spinnerDivision;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ABottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are generated for the root, and the root stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ABottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching; with true it would return parent instead of the new root, so attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.a_bottom_sheet_filter, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in a fixed order, from border to spinner_division; the first one not found
   * decides which id is reported, and no view after it is checked.
   */
  @NonNull
  public static ABottomSheetFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.border;
      LinearLayout border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.cancelBTN;
      RelativeLayout cancelBTN = ViewBindings.findChildViewById(rootView, id);
      if (cancelBTN == null) {
        break missingId;
      }

      id = R.id.cancelTxt;
      TextView cancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (cancelTxt == null) {
        break missingId;
      }

      // The root itself is the sheet container, so it is cast rather than looked up; a root of
      // another type throws ClassCastException here, but only after the three lookups above have
      // passed.
      NestedScrollView designBottomSheet = (NestedScrollView) rootView;

      id = R.id.imageCekMasuk;
      ImageView imageCekMasuk = ViewBindings.findChildViewById(rootView, id);
      if (imageCekMasuk == null) {
        break missingId;
      }

      id = R.id.ll_data_filter;
      RelativeLayout llDataFilter = ViewBindings.findChildViewById(rootView, id);
      if (llDataFilter == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.llNavigation;
      LinearLayout llNavigation = ViewBindings.findChildViewById(rootView, id);
      if (llNavigation == null) {
        break missingId;
      }

      id = R.id.rv_data_filter;
      RecyclerView rvDataFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvDataFilter == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      RelativeLayout saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.saveTxt;
      TextView saveTxt = ViewBindings.findChildViewById(rootView, id);
      if (saveTxt == null) {
        break missingId;
      }

      id = R.id.spinner_division;
      Spinner spinnerDivision = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDivision == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; rootView is cast again for the
      // root field, giving the same object as designBottomSheet.
      return new ABottomSheetFilterBinding((NestedScrollView) rootView, border, cancelBTN,
          cancelTxt, designBottomSheet, imageCekMasuk, llDataFilter, llFilter, llNavigation,
          rvDataFilter, rvFilter, saveBtn, saveTxt, spinnerDivision);
    }
    // id still holds the value from the lookup that failed; for example, with border present but
    // cancelBTN absent, the name resolved here is that of R.id.cancelBTN.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it propagates out of either inflate method unless the caller
    // catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
