/*
 * Binds the a_bottom_sheet_detail_information layout, a LinearLayout root, to fifteen child views
 * found by ID: one RelativeLayout, four LinearLayouts and ten TextViews. Inflation builds the tree
 * from the layout resource and passes it to bind. bind resolves the children in a fixed order and
 * either returns a binding whose fields are all non-null or throws naming the first ID it could
 * not find. Unlike the about, access-info and daily-summary bindings, the root is exposed only
 * through getRoot.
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

public final class ABottomSheetDetailInformationBinding implements ViewBinding {
  /**
   * The only reference to the root; no public field aliases it, so callers reach it through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llLoginParameter;

  @NonNull
  public final LinearLayout llNegative;

  @NonNull
  public final LinearLayout llPfi;

  @NonNull
  public final LinearLayout llSi;

  @NonNull
  public final LinearLayout llSo;

  @NonNull
  public final TextView negative;

  @NonNull
  public final TextView positive;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvPfiDate;

  @NonNull
  public final TextView tvPfiInvoice;

  @NonNull
  public final TextView tvSiDate;

  @NonNull
  public final TextView tvSiInvoice;

  @NonNull
  public final TextView tvSoDate;

  @NonNull
  public final TextView tvSoInvoice;

  /**
   * Private, so instances come only from bind after all fifteen lookups succeed. The parameter
   * order must stay aligned with the return statement in bind.
   */
  private ABottomSheetDetailInformationBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llLoginParameter, @NonNull LinearLayout llNegative,
      @NonNull LinearLayout llPfi, @NonNull LinearLayout llSi, @NonNull LinearLayout llSo,
      @NonNull TextView negative, @NonNull TextView positive, @NonNull TextView tvContent,
      @NonNull TextView tvHeader, @NonNull TextView tvPfiDate, @NonNull TextView tvPfiInvoice,
      @NonNull TextView tvSiDate, @NonNull TextView tvSiInvoice, @NonNull TextView tvSoDate,
      @NonNull TextView tvSoInvoice) {
    this.rootView = rootView;
    this.llLoginParameter = llLoginParameter;
    this.llNegative = llNegative;
    this.llPfi = llPfi;
    this.llSi = llSi;
    this.llSo = llSo;
    this.negative = negative;
    this.positive = positive;
    this.tvContent = tvContent;
    this.tvHeader = tvHeader;
    this.tvPfiDate = tvPfiDate;
    this.tvPfiInvoice = tvPfiInvoice;
    this.tvSiDate = tvSiDate;
    this.tvSiInvoice = tvSiInvoice;
    this.tvSoDate = tvSoDate;
    this.tvSoInvoice = tvSoInvoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ABottomSheetDetailInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ABottomSheetDetailInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the parent only supplies layout params. addView
    // below attaches when requested, which means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.a_bottom_sheet_detail_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ABottomSheetDetailInformationBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so it is still set to the failing ID when a break
    // leaves the labeled block.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first null. A layout missing both llPfi and
      // tvSoDate is reported as missing llPfi only, because tvSoDate is never searched.
      id = R.id.ll_login_parameter;
      RelativeLayout llLoginParameter = ViewBindings.findChildViewById(rootView, id);
      if (llLoginParameter == null) {
        break missingId;
      }

      id = R.id.llNegative;
      LinearLayout llNegative = ViewBindings.findChildViewById(rootView, id);
      if (llNegative == null) {
        break missingId;
      }

      id = R.id.llPfi;
      LinearLayout llPfi = ViewBindings.findChildViewById(rootView, id);
      if (llPfi == null) {
        break missingId;
      }

      id = R.id.llSi;
      LinearLayout llSi = ViewBindings.findChildViewById(rootView, id);
      if (llSi == null) {
        break missingId;
      }

      id = R.id.llSo;
      LinearLayout llSo = ViewBindings.findChildViewById(rootView, id);
      if (llSo == null) {
        break missingId;
      }

      id = R.id.negative;
      TextView negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      TextView positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvPfiDate;
      TextView tvPfiDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPfiDate == null) {
        break missingId;
      }

      id = R.id.tvPfiInvoice;
      TextView tvPfiInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvPfiInvoice == null) {
        break missingId;
      }

      id = R.id.tvSiDate;
      TextView tvSiDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSiDate == null) {
        break missingId;
      }

      id = R.id.tvSiInvoice;
      TextView tvSiInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvSiInvoice == null) {
        break missingId;
      }

      id = R.id.tvSoDate;
      TextView tvSoDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSoDate == null) {
        break missingId;
      }

      id = R.id.tvSoInvoice;
      TextView tvSoInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvSoInvoice == null) {
        break missingId;
      }

      // The root is cast here rather than before the lookups. A non-LinearLayout root that also
      // lacks a child therefore reports the missing ID, while one with every child present throws
      // ClassCastException.
      return new ABottomSheetDetailInformationBinding((LinearLayout) rootView, llLoginParameter,
          llNegative, llPfi, llSi, llSo, negative, positive, tvContent, tvHeader, tvPfiDate,
          tvPfiInvoice, tvSiDate, tvSiInvoice, tvSoDate, tvSoInvoice);
    }
    // getResourceName yields the package:type/entry form, so the message reads like Missing
    // required view with ID: <package>:id/tvHeader when tvHeader is the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
