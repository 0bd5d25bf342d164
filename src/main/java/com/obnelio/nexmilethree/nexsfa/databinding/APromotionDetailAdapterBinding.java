/*
 * Holds typed references to the views of the a_promotion_detail_adapter layout. The root is a
 * LinearLayout holding a card view, three LinearLayout groups and fourteen text views for product
 * code and name and for the min and max case, pcs and value with their titles. Both inflate
 * variants build the view tree and pass it to bind. bind finds each required child by id, stops at
 * the first one that is absent by throwing a NullPointerException that names it, and otherwise
 * passes every view to the private constructor. Instances are created only through bind.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class APromotionDetailAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvDocument;

  @NonNull
  public final LinearLayout llCase;

  @NonNull
  public final LinearLayout llCaseMax;

  @NonNull
  public final LinearLayout llSite;

  @NonNull
  public final TextView maxCase;

  @NonNull
  public final TextView maxPcs;

  @NonNull
  public final TextView maxValue;

  @NonNull
  public final TextView minCase;

  @NonNull
  public final TextView minPcs;

  @NonNull
  public final TextView minValue;

  @NonNull
  public final TextView productCode;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView titleMaxCase;

  @NonNull
  public final TextView titleMaxPcs;

  @NonNull
  public final TextView titleMaxValue;

  @NonNull
  public final TextView titleMinCase;

  @NonNull
  public final TextView titleMinPcs;

  @NonNull
  public final TextView titleMinValue;

  /**
   * Arguments are positional and most of them are TextViews. Swapping two of them in bind's call
   * would still compile but would bind the wrong views, so keep this order matching that call.
   */
  private APromotionDetailAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvDocument, @NonNull LinearLayout llCase, @NonNull LinearLayout llCaseMax,
      @NonNull LinearLayout llSite, @NonNull TextView maxCase, @NonNull TextView maxPcs,
      @NonNull TextView maxValue, @NonNull TextView minCase, @NonNull TextView minPcs,
      @NonNull TextView minValue, @NonNull TextView productCode, @NonNull TextView productName,
      @NonNull TextView titleMaxCase, @NonNull TextView titleMaxPcs,
      @NonNull TextView titleMaxValue, @NonNull TextView titleMinCase,
      @NonNull TextView titleMinPcs, @NonNull TextView titleMinValue) {
    this.rootView = rootView;
    this.cvDocument = cvDocument;
    this.llCase = llCase;
    this.llCaseMax = llCaseMax;
    this.llSite = llSite;
    this.maxCase = maxCase;
    this.maxPcs = maxPcs;
    this.maxValue = maxValue;
    this.minCase = minCase;
    this.minPcs = minPcs;
    this.minValue = minValue;
    this.productCode = productCode;
    this.productName = productName;
    this.titleMaxCase = titleMaxCase;
    this.titleMaxPcs = titleMaxPcs;
    this.titleMaxValue = titleMaxValue;
    this.titleMinCase = titleMinCase;
    this.titleMinPcs = titleMinPcs;
    this.titleMinValue = titleMinValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static APromotionDetailAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached; the caller adds it wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APromotionDetailAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be resolved against it. Attaching is
    // always false here, so the view is added at most once, below, under the caller's flag.
    View root = inflater.inflate(R.layout.a_promotion_detail_adapter, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; with a null parent this
      // line throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child is still reported even though the root
    // has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static APromotionDetailAdapterBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends the block and is reported.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that was not
    // found. For example, if cv_document, llCase and llCaseMax are present but ll_site is absent,
    // the block exits with id equal to R.id.ll_site.
    missingId: {
      id = R.id.cv_document;
      CardView cvDocument = ViewBindings.findChildViewById(rootView, id);
      if (cvDocument == null) {
        break missingId;
      }

      id = R.id.llCase;
      LinearLayout llCase = ViewBindings.findChildViewById(rootView, id);
      if (llCase == null) {
        break missingId;
      }

      id = R.id.llCaseMax;
      LinearLayout llCaseMax = ViewBindings.findChildViewById(rootView, id);
      if (llCaseMax == null) {
        break missingId;
      }

      id = R.id.ll_site;
      LinearLayout llSite = ViewBindings.findChildViewById(rootView, id);
      if (llSite == null) {
        break missingId;
      }

      id = R.id.max_case;
      TextView maxCase = ViewBindings.findChildViewById(rootView, id);
      if (maxCase == null) {
        break missingId;
      }

      id = R.id.max_pcs;
      TextView maxPcs = ViewBindings.findChildViewById(rootView, id);
      if (maxPcs == null) {
        break missingId;
      }

      id = R.id.max_value;
      TextView maxValue = ViewBindings.findChildViewById(rootView, id);
      if (maxValue == null) {
        break missingId;
      }

      id = R.id.min_case;
      TextView minCase = ViewBindings.findChildViewById(rootView, id);
      if (minCase == null) {
        break missingId;
      }

      id = R.id.min_pcs;
      TextView minPcs = ViewBindings.findChildViewById(rootView, id);
      if (minPcs == null) {
        break missingId;
      }

      id = R.id.min_value;
      TextView minValue = ViewBindings.findChildViewById(rootView, id);
      if (minValue == null) {
        break missingId;
      }

      id = R.id.productCode;
      TextView productCode = ViewBindings.findChildViewById(rootView, id);
      if (productCode == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.title_max_case;
      TextView titleMaxCase = ViewBindings.findChildViewById(rootView, id);
      if (titleMaxCase == null) {
        break missingId;
      }

      id = R.id.title_max_pcs;
      TextView titleMaxPcs = ViewBindings.findChildViewById(rootView, id);
      if (titleMaxPcs == null) {
        break missingId;
      }

      id = R.id.title_max_value;
      TextView titleMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (titleMaxValue == null) {
        break missingId;
      }

      id = R.id.title_min_case;
      TextView titleMinCase = ViewBindings.findChildViewById(rootView, id);
      if (titleMinCase == null) {
        break missingId;
      }

      id = R.id.title_min_pcs;
      TextView titleMinPcs = ViewBindings.findChildViewById(rootView, id);
      if (titleMinPcs == null) {
        break missingId;
      }

      id = R.id.title_min_value;
      TextView titleMinValue = ViewBindings.findChildViewById(rootView, id);
      if (titleMinValue == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view.
      return new APromotionDetailAdapterBinding((LinearLayout) rootView, cvDocument, llCase,
          llCaseMax, llSite, maxCase, maxPcs, maxValue, minCase, minPcs, minValue, productCode,
          productName, titleMaxCase, titleMaxPcs, titleMaxValue, titleMinCase, titleMinPcs,
          titleMinValue);
    }
    // getResourceName returns the full package:type/entry name, here one ending in id/ll_site,
    // which is appended to the message. When several views are missing, the lookup order above
    // decides which one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
