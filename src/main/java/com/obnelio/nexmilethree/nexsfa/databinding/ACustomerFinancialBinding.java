/*
 * Binds the a_customer_financial layout: a LinearLayout root holding a CombinedChart with the id
 * chart_omzet and four TextViews with the ids top, total_credit, total_omzet and total_piutang.
 * Inflating goes through bind, which looks up each child in that order and builds the object only
 * if all five are present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.CombinedChart;
import com.obnelio.nexmilethree.nexsfa.R;

public final class ACustomerFinancialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CombinedChart from the imported charting library. It is bound like the text views and must
   * exist in the layout, or binding fails.
   */
  @NonNull
  public final CombinedChart chartOmzet;

  @NonNull
  public final TextView top;

  @NonNull
  public final TextView totalCredit;

  @NonNull
  public final TextView totalOmzet;

  @NonNull
  public final TextView totalPiutang;

  private ACustomerFinancialBinding(@NonNull LinearLayout rootView,
      @NonNull CombinedChart chartOmzet, @NonNull TextView top, @NonNull TextView totalCredit,
      @NonNull TextView totalOmzet, @NonNull TextView totalPiutang) {
    this.rootView = rootView;
    this.chartOmzet = chartOmzet;
    this.top = top;
    this.totalCredit = totalCredit;
    this.totalOmzet = totalOmzet;
    this.totalPiutang = totalPiutang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ACustomerFinancialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root's layout_ attributes produce no layout params
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ACustomerFinancialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout params for it, while the addView below does the
    // attaching. A null parent with attachToParent true makes that call throw.
    View root = inflater.inflate(R.layout.a_customer_financial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ACustomerFinancialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the last id searched, so a break reports the first absent view. chart_omzet is
    // checked first, so a layout with no children at all reports chart_omzet.
    missingId: {
      id = R.id.chart_omzet;
      // If chart_omzet exists but is not a CombinedChart, the assignment throws ClassCastException
      // rather than breaking out.
      CombinedChart chartOmzet = ViewBindings.findChildViewById(rootView, id);
      if (chartOmzet == null) {
        break missingId;
      }

      id = R.id.top;
      TextView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.total_credit;
      TextView totalCredit = ViewBindings.findChildViewById(rootView, id);
      if (totalCredit == null) {
        break missingId;
      }

      id = R.id.total_omzet;
      TextView totalOmzet = ViewBindings.findChildViewById(rootView, id);
      if (totalOmzet == null) {
        break missingId;
      }

      id = R.id.total_piutang;
      TextView totalPiutang = ViewBindings.findChildViewById(rootView, id);
      if (totalPiutang == null) {
        break missingId;
      }

      // The root cast comes after all five lookups. A root that is not a LinearLayout fails here
      // with ClassCastException.
      return new ACustomerFinancialBinding((LinearLayout) rootView, chartOmzet, top, totalCredit,
          totalOmzet, totalPiutang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
