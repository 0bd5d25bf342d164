/*
 * Binds the a_bottom_sheet_daily_summary layout, whose LinearLayout root doubles as
 * designBottomSheet, to twelve further views found by ID: ten TextViews, one LinearLayout and one
 * RelativeLayout. Both inflate overloads create the tree from the layout resource and then call
 * bind, and bind can also be used on a tree inflated elsewhere. bind checks the twelve IDs one
 * after another in a fixed order and builds the binding only if all are present, so a returned
 * binding never holds a null view.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class ABottomSheetDailySummaryBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot; designBottomSheet points at the same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout designBottomSheet;

  @NonNull
  public final TextView jmlhTargetCall;

  @NonNull
  public final RelativeLayout llLoginParameter;

  @NonNull
  public final LinearLayout llTargetHarian;

  @NonNull
  public final TextView targetHarian;

  @NonNull
  public final TextView tvCountInvoice;

  @NonNull
  public final TextView tvCountMax;

  @NonNull
  public final TextView tvCountNominal;

  @NonNull
  public final TextView tvCountStore;

  @NonNull
  public final TextView tvMtd;

  @NonNull
  public final TextView tvTargetCall;

  @NonNull
  public final TextView tvTargetSales;

  @NonNull
  public final TextView tvTitleSummary;

  /**
   * Private, so the only way to obtain an instance is through inflate or bind, which pass only
   * views that were found. The argument order matches the field order used in bind's return
   * statement.
   */
  private ABottomSheetDailySummaryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout designBottomSheet, @NonNull TextView jmlhTargetCall,
      @NonNull RelativeLayout llLoginParameter, @NonNull LinearLayout llTargetHarian,
      @NonNull TextView targetHarian, @NonNull TextView tvCountInvoice,
      @NonNull TextView tvCountMax, @NonNull TextView tvCountNominal, @NonNull TextView tvCountStore,
      @NonNull TextView tvMtd, @NonNull TextView tvTargetCall, @NonNull TextView tvTargetSales,
      @NonNull TextView tvTitleSummary) {
    this.rootView = rootView;
    this.designBottomSheet = designBottomSheet;
    this.jmlhTargetCall = jmlhTargetCall;
    this.llLoginParameter = llLoginParameter;
    this.llTargetHarian = llTargetHarian;
    this.targetHarian = targetHarian;
    this.tvCountInvoice = tvCountInvoice;
    this.tvCountMax = tvCountMax;
    this.tvCountNominal = tvCountNominal;
    this.tvCountStore = tvCountStore;
    this.tvMtd = tvMtd;
    this.tvTargetCall = tvTargetCall;
    this.tvTargetSales = tvTargetSales;
    this.tvTitleSummary = tvTitleSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ABottomSheetDailySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ABottomSheetDailySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater never attaches the root and the parent
    // only lends layout params. Attachment, when asked for, happens through addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.a_bottom_sheet_daily_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ABottomSheetDailySummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the bottom sheet container.
      LinearLayout designBottomSheet = (LinearLayout) rootView;

      id = R.id.jmlhTargetCall;
      TextView jmlhTargetCall = ViewBindings.findChildViewById(rootView, id);
      if (jmlhTargetCall == null) {
        break missingId;
      }

      // Lookup order follows the field order. ID names mix camel case and underscores (for example
      // tv_target_call versus tvTargetSales), so the resource name in an error message must be
      // read as written in the layout.
      id = R.id.ll_login_parameter;
      RelativeLayout llLoginParameter = ViewBindings.findChildViewById(rootView, id);
      if (llLoginParameter == null) {
        break missingId;
      }

      id = R.id.ll_target_harian;
      LinearLayout llTargetHarian = ViewBindings.findChildViewById(rootView, id);
      if (llTargetHarian == null) {
        break missingId;
      }

      id = R.id.target_harian;
      TextView targetHarian = ViewBindings.findChildViewById(rootView, id);
      if (targetHarian == null) {
        break missingId;
      }

      id = R.id.tvCountInvoice;
      TextView tvCountInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvCountInvoice == null) {
        break missingId;
      }

      id = R.id.tvCountMax;
      TextView tvCountMax = ViewBindings.findChildViewById(rootView, id);
      if (tvCountMax == null) {
        break missingId;
      }

      id = R.id.tvCountNominal;
      TextView tvCountNominal = ViewBindings.findChildViewById(rootView, id);
      if (tvCountNominal == null) {
        break missingId;
      }

      id = R.id.tvCountStore;
      TextView tvCountStore = ViewBindings.findChildViewById(rootView, id);
      if (tvCountStore == null) {
        break missingId;
      }

      id = R.id.tvMtd;
      TextView tvMtd = ViewBindings.findChildViewById(rootView, id);
      if (tvMtd == null) {
        break missingId;
      }

      id = R.id.tv_target_call;
      TextView tvTargetCall = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetCall == null) {
        break missingId;
      }

      id = R.id.tvTargetSales;
      TextView tvTargetSales = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetSales == null) {
        break missingId;
      }

      id = R.id.tv_title_summary;
      TextView tvTitleSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSummary == null) {
        break missingId;
      }

      return new ABottomSheetDailySummaryBinding((LinearLayout) rootView, designBottomSheet,
          jmlhTargetCall, llLoginParameter, llTargetHarian, targetHarian, tvCountInvoice,
          tvCountMax, tvCountNominal, tvCountStore, tvMtd, tvTargetCall, tvTargetSales,
          tvTitleSummary);
    }
    // The block ends only by returning or by breaking, so this line runs only when a lookup came
    // back null, and id holds that lookup's ID. With tvMtd absent, for instance, the eight earlier
    // lookups succeed and the message names tvMtd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
