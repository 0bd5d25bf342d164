/*
 * Holds typed references to the views with the IDs listed below in the a_performance_fragment
 * layout: many TextViews, three PieChart views from MPAndroidChart, one RecyclerView and two
 * LinearLayout sections. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each ID under that root in a fixed order and either returns a fully populated
 * instance or throws on the first ID it cannot find. Instances come only from bind, so every
 * public field is non-null once a binding exists, and getRoot hands back the outer LinearLayout
 * for display.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.obnelio.nexmilethree.nexsfa.R;

/**
 * Immutable after construction: every field is final and set once in the private constructor, so
 * code holding a binding can read the views without null checks.
 */
public final class APerformanceFragmentBinding implements ViewBinding {
  /**
   * The layout's outer view, typed as LinearLayout because bind casts the root to that type; it is
   * passed in rather than found by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView NOOEffectiveCallTV;

  @NonNull
  public final TextView NOOTV;

  @NonNull
  public final TextView activeOutletTV;

  @NonNull
  public final TextView actualCallTV;

  @NonNull
  public final TextView avgSKUTV;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final TextView dayTV;

  @NonNull
  public final TextView dropSizeTV;

  @NonNull
  public final TextView effectiveCallTV;

  @NonNull
  public final TextView extraCallTV;

  @NonNull
  public final TextView extraEffectiveCallTV;

  /**
   * Found under R.id.listrecyle; nothing here sets its adapter or layout manager, so code using
   * this binding must supply them before the list can show rows.
   */
  @NonNull
  public final RecyclerView listrecyle;

  /**
   * These two LinearLayout sections are bound like any other view, so removing or retyping either
   * one in the layout makes bind fail.
   */
  @NonNull
  public final LinearLayout llHeaderWorkingTimeSalesman;

  @NonNull
  public final LinearLayout llMslCompliance;

  @NonNull
  public final TextView mslCompliance;

  /**
   * The field name drops the underscore of its ID, mslCompliancePieChart_view, and pieChartView
   * likewise comes from pieChart_view; search the layout XML by ID, not by field name.
   */
  @NonNull
  public final PieChart mslCompliancePieChartView;

  @NonNull
  public final PieChart pieChartTimePerformance;

  @NonNull
  public final PieChart pieChartView;

  @NonNull
  public final TextView planTV;

  @NonNull
  public final TextView sellingTV;

  @NonNull
  public final TextView skuPoint;

  @NonNull
  public final TextView targetTV;

  @NonNull
  public final TextView totalMSL;

  @NonNull
  public final TextView totalOutlet;

  @NonNull
  public final TextView tvActualWorkingTime;

  @NonNull
  public final TextView tvCustomerCount;

  /**
   * Bound from R.id.tv_mslComplianceLl, a separate view from both mslCompliance and the
   * llMslCompliance container; tvPercentage likewise comes from R.id.tv_percentage.
   */
  @NonNull
  public final TextView tvMslComplianceLl;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvTaegetCallPlan;

  @NonNull
  public final TextView tvTimePerformance;

  @NonNull
  public final TextView txtNOOECTV;

  @NonNull
  public final TextView txtNOOTV;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * checked for null. The argument order must match the call in bind: most neighbours are
   * TextViews, so a swap would still compile but bind the wrong view.
   */
  private APerformanceFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView NOOEffectiveCallTV, @NonNull TextView NOOTV,
      @NonNull TextView activeOutletTV, @NonNull TextView actualCallTV,
      @NonNull TextView avgSKUTV, @NonNull TextView dateTV, @NonNull TextView dayTV,
      @NonNull TextView dropSizeTV, @NonNull TextView effectiveCallTV,
      @NonNull TextView extraCallTV, @NonNull TextView extraEffectiveCallTV,
      @NonNull RecyclerView listrecyle, @NonNull LinearLayout llHeaderWorkingTimeSalesman,
      @NonNull LinearLayout llMslCompliance, @NonNull TextView mslCompliance,
      @NonNull PieChart mslCompliancePieChartView, @NonNull PieChart pieChartTimePerformance,
      @NonNull PieChart pieChartView, @NonNull TextView planTV, @NonNull TextView sellingTV,
      @NonNull TextView skuPoint, @NonNull TextView targetTV, @NonNull TextView totalMSL,
      @NonNull TextView totalOutlet, @NonNull TextView tvActualWorkingTime,
      @NonNull TextView tvCustomerCount, @NonNull TextView tvMslComplianceLl,
      @NonNull TextView tvPercentage, @NonNull TextView tvTaegetCallPlan,
      @NonNull TextView tvTimePerformance, @NonNull TextView txtNOOECTV,
      @NonNull TextView txtNOOTV) {
    this.rootView = rootView;
    this.NOOEffectiveCallTV = NOOEffectiveCallTV;
    this.NOOTV = NOOTV;
    this.activeOutletTV = activeOutletTV;
    this.actualCallTV = actualCallTV;
    this.avgSKUTV = avgSKUTV;
    this.dateTV = dateTV;
    this.dayTV = dayTV;
    this.dropSizeTV = dropSizeTV;
    this.effectiveCallTV = effectiveCallTV;
    this.extraCallTV = extraCallTV;
    this.extraEffectiveCallTV = extraEffectiveCallTV;
    this.listrecyle = listrecyle;
    this.llHeaderWorkingTimeSalesman = llHeaderWorkingTimeSalesman;
    this.llMslCompliance = llMslCompliance;
    this.mslCompliance = mslCompliance;
    this.mslCompliancePieChartView = mslCompliancePieChartView;
    this.pieChartTimePerformance = pieChartTimePerformance;
    this.pieChartView = pieChartView;
    this.planTV = planTV;
    this.sellingTV = sellingTV;
    this.skuPoint = skuPoint;
    this.targetTV = targetTV;
    this.totalMSL = totalMSL;
    this.totalOutlet = totalOutlet;
    this.tvActualWorkingTime = tvActualWorkingTime;
    this.tvCustomerCount = tvCustomerCount;
    this.tvMslComplianceLl = tvMslComplianceLl;
    this.tvPercentage = tvPercentage;
    this.tvTaegetCallPlan = tvTaegetCallPlan;
    this.tvTimePerformance = tvTimePerformance;
    this.txtNOOECTV = txtNOOECTV;
    this.txtNOOTV = txtNOOTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: with no parent, the root's layout parameters come only from its own
   * XML, and the caller attaches it later.
   */
  @NonNull
  public static APerformanceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APerformanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets LayoutInflater create layout params suited to that parent
    // without attaching. Attaching is left to the next step because inflating with true would
    // return the parent, and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.a_performance_fragment, parent, false);
    // When this is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that already holds these IDs, not only one built by inflate above; the
   * first ID not found stops the lookups.
   */
  @NonNull
  public static APerformanceFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The labelled block lets each failed lookup jump straight past the constructor call to the
    // throw, with id still holding the ID that failed; on success the block ends in return, so the
    // throw is reached only through a break.
    missingId: {
      // Lookups run in field order, so if NOOEffectiveCallTV and dateTV were both absent, the
      // message would name NOOEffectiveCallTV, the first one checked.
      id = R.id.NOOEffectiveCallTV;
      TextView NOOEffectiveCallTV = ViewBindings.findChildViewById(rootView, id);
      if (NOOEffectiveCallTV == null) {
        break missingId;
      }

      id = R.id.NOOTV;
      TextView NOOTV = ViewBindings.findChildViewById(rootView, id);
      if (NOOTV == null) {
        break missingId;
      }

      id = R.id.activeOutletTV;
      TextView activeOutletTV = ViewBindings.findChildViewById(rootView, id);
      if (activeOutletTV == null) {
        break missingId;
      }

      id = R.id.actualCallTV;
      TextView actualCallTV = ViewBindings.findChildViewById(rootView, id);
      if (actualCallTV == null) {
        break missingId;
      }

      id = R.id.avgSKUTV;
      TextView avgSKUTV = ViewBindings.findChildViewById(rootView, id);
      if (avgSKUTV == null) {
        break missingId;
      }

      id = R.id.dateTV;
      TextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = R.id.dayTV;
      TextView dayTV = ViewBindings.findChildViewById(rootView, id);
      if (dayTV == null) {
        break missingId;
      }

      id = R.id.dropSizeTV;
      TextView dropSizeTV = ViewBindings.findChildViewById(rootView, id);
      if (dropSizeTV == null) {
        break missingId;
      }

      id = R.id.effectiveCallTV;
      TextView effectiveCallTV = ViewBindings.findChildViewById(rootView, id);
      if (effectiveCallTV == null) {
        break missingId;
      }

      id = R.id.extraCallTV;
      TextView extraCallTV = ViewBindings.findChildViewById(rootView, id);
      if (extraCallTV == null) {
        break missingId;
      }

      id = R.id.extraEffectiveCallTV;
      TextView extraEffectiveCallTV = ViewBindings.findChildViewById(rootView, id);
      if (extraEffectiveCallTV == null) {
        break missingId;
      }

      id = R.id.listrecyle;
      // findChildViewById is generic, so if the ID exists but its view is not a RecyclerView, this
      // assignment throws ClassCastException instead of the missing-view message; the same holds
      // for every typed lookup here.
      RecyclerView listrecyle = ViewBindings.findChildViewById(rootView, id);
      if (listrecyle == null) {
        break missingId;
      }

      id = R.id.llHeaderWorkingTimeSalesman;
      LinearLayout llHeaderWorkingTimeSalesman = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderWorkingTimeSalesman == null) {
        break missingId;
      }

      id = R.id.llMslCompliance;
      LinearLayout llMslCompliance = ViewBindings.findChildViewById(rootView, id);
      if (llMslCompliance == null) {
        break missingId;
      }

      id = R.id.mslCompliance;
      TextView mslCompliance = ViewBindings.findChildViewById(rootView, id);
      if (mslCompliance == null) {
        break missingId;
      }

      id = R.id.mslCompliancePieChart_view;
      PieChart mslCompliancePieChartView = ViewBindings.findChildViewById(rootView, id);
      if (mslCompliancePieChartView == null) {
        break missingId;
      }

      // All three PieChart lookups only find the views; no chart data or styling is set in this
      // class.
      id = R.id.pieChartTimePerformance;
      PieChart pieChartTimePerformance = ViewBindings.findChildViewById(rootView, id);
      if (pieChartTimePerformance == null) {
        break missingId;
      }

      id = R.id.pieChart_view;
      PieChart pieChartView = ViewBindings.findChildViewById(rootView, id);
      if (pieChartView == null) {
        break missingId;
      }

      id = R.id.planTV;
      TextView planTV = ViewBindings.findChildViewById(rootView, id);
      if (planTV == null) {
        break missingId;
      }

      id = R.id.sellingTV;
      TextView sellingTV = ViewBindings.findChildViewById(rootView, id);
      if (sellingTV == null) {
        break missingId;
      }

      id = R.id.skuPoint;
      TextView skuPoint = ViewBindings.findChildViewById(rootView, id);
      if (skuPoint == null) {
        break missingId;
      }

      id = R.id.targetTV;
      TextView targetTV = ViewBindings.findChildViewById(rootView, id);
      if (targetTV == null) {
        break missingId;
      }

      id = R.id.totalMSL;
      TextView totalMSL = ViewBindings.findChildViewById(rootView, id);
      if (totalMSL == null) {
        break missingId;
      }

      id = R.id.totalOutlet;
      TextView totalOutlet = ViewBindings.findChildViewById(rootView, id);
      if (totalOutlet == null) {
        break missingId;
      }

      id = R.id.tvActualWorkingTime;
      TextView tvActualWorkingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActualWorkingTime == null) {
        break missingId;
      }

      id = R.id.tvCustomerCount;
      TextView tvCustomerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerCount == null) {
        break missingId;
      }

      id = R.id.tv_mslComplianceLl;
      TextView tvMslComplianceLl = ViewBindings.findChildViewById(rootView, id);
      if (tvMslComplianceLl == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tvTaegetCallPlan;
      TextView tvTaegetCallPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvTaegetCallPlan == null) {
        break missingId;
      }

      id = R.id.tvTimePerformance;
      TextView tvTimePerformance = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePerformance == null) {
        break missingId;
      }

      id = R.id.txtNOOECTV;
      TextView txtNOOECTV = ViewBindings.findChildViewById(rootView, id);
      if (txtNOOECTV == null) {
        break missingId;
      }

      // This is the last of thirty-two lookups, so reaching the return below means every required
      // view was found.
      id = R.id.txtNOOTV;
      TextView txtNOOTV = ViewBindings.findChildViewById(rootView, id);
      if (txtNOOTV == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a LinearLayout
      // fails here with ClassCastException rather than with the missing-view message.
      return new APerformanceFragmentBinding((LinearLayout) rootView, NOOEffectiveCallTV, NOOTV,
          activeOutletTV, actualCallTV, avgSKUTV, dateTV, dayTV, dropSizeTV, effectiveCallTV,
          extraCallTV, extraEffectiveCallTV, listrecyle, llHeaderWorkingTimeSalesman, llMslCompliance,
          mslCompliance, mslCompliancePieChartView, pieChartTimePerformance, pieChartView, planTV,
          sellingTV, skuPoint, targetTV, totalMSL, totalOutlet, tvActualWorkingTime, tvCustomerCount,
          tvMslComplianceLl, tvPercentage, tvTaegetCallPlan, tvTimePerformance, txtNOOECTV,
          txtNOOTV);
    }
    // getResourceName returns the full package:type/entry form, so a missing dateTV is reported
    // with a name ending in :id/dateTV.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException with the resolved name appended, so a caller
    // that wants to handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
