/*
 * Binds the a_customer_detail_order_adapter layout. It takes a LinearLayout root and looks up
 * seventeen child views: one CardView, one ImageView, one LinearLayout, six RelativeLayouts and
 * eight TextViews, each kept in a public final field. Both inflate overloads inflate the layout
 * and pass the root to bind. bind is the only caller of the private constructor, so every instance
 * holds references found under one root. Lookups run in a fixed order and stop at the first miss,
 * which is reported by resource name in a NullPointerException.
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

public final class ACustomerDetailOrderAdapterBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot typed as LinearLayout; that type holds because bind
   * casts the root before building the object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvDocument;

  @NonNull
  public final ImageView imageProduct;

  @NonNull
  public final LinearLayout llSite;

  @NonNull
  public final TextView productCode;

  @NonNull
  public final TextView productName;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rldata1;

  @NonNull
  public final RelativeLayout rlrow1;

  @NonNull
  public final RelativeLayout rlrow2;

  @NonNull
  public final RelativeLayout rlrow3;

  @NonNull
  public final RelativeLayout rlrow4;

  @NonNull
  public final TextView rpPrice;

  @NonNull
  public final TextView rpTarget;

  @NonNull
  public final TextView titleTarget;

  @NonNull
  public final TextView totalOrder;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView uomText;

  /**
   * No argument is checked here; every field is non-null only because bind returns an instance
   * after all seventeen lookups have found their view.
   */
  private ACustomerDetailOrderAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvDocument, @NonNull ImageView imageProduct, @NonNull LinearLayout llSite,
      @NonNull TextView productCode, @NonNull TextView productName, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rldata1, @NonNull RelativeLayout rlrow1,
      @NonNull RelativeLayout rlrow2, @NonNull RelativeLayout rlrow3,
      @NonNull RelativeLayout rlrow4, @NonNull TextView rpPrice, @NonNull TextView rpTarget,
      @NonNull TextView titleTarget, @NonNull TextView totalOrder, @NonNull TextView totalPrice,
      @NonNull TextView uomText) {
    this.rootView = rootView;
    this.cvDocument = cvDocument;
    this.imageProduct = imageProduct;
    this.llSite = llSite;
    this.productCode = productCode;
    this.productName = productName;
    this.rl1 = rl1;
    this.rldata1 = rldata1;
    this.rlrow1 = rlrow1;
    this.rlrow2 = rlrow2;
    this.rlrow3 = rlrow3;
    this.rlrow4 = rlrow4;
    this.rpPrice = rpPrice;
    this.rpTarget = rpTarget;
    this.titleTarget = titleTarget;
    this.totalOrder = totalOrder;
    this.totalPrice = totalPrice;
    this.uomText = uomText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ACustomerDetailOrderAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout_ attributes on the inflated root produce no layout params, so
    // the container it is later added to decides its sizing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ACustomerDetailOrderAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent while attachToParent stays false gives the root matching layout
    // params but leaves attachment to the addView below. That call needs a non-null parent when
    // the flag is true.
    View root = inflater.inflate(R.layout.a_customer_detail_order_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ACustomerDetailOrderAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so on a break id names the view that was not
    // found. cv_document is checked first, so a root with none of these children reports
    // cv_document.
    missingId: {
      id = R.id.cv_document;
      // findChildViewById is generic. If the id exists but sits on a view of another class, the
      // assignment throws ClassCastException instead of taking the missing-view path.
      CardView cvDocument = ViewBindings.findChildViewById(rootView, id);
      if (cvDocument == null) {
        break missingId;
      }

      id = R.id.image_product;
      ImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageProduct == null) {
        break missingId;
      }

      id = R.id.ll_site;
      LinearLayout llSite = ViewBindings.findChildViewById(rootView, id);
      if (llSite == null) {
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

      // The six RelativeLayouts rl1, rldata1 and rlrow1 to rlrow4 are required just like the text
      // views, so a layout without any one of them fails to bind.
      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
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

      id = R.id.rlrow4;
      RelativeLayout rlrow4 = ViewBindings.findChildViewById(rootView, id);
      if (rlrow4 == null) {
        break missingId;
      }

      id = R.id.rp_price;
      TextView rpPrice = ViewBindings.findChildViewById(rootView, id);
      if (rpPrice == null) {
        break missingId;
      }

      id = R.id.rp_target;
      TextView rpTarget = ViewBindings.findChildViewById(rootView, id);
      if (rpTarget == null) {
        break missingId;
      }

      id = R.id.title_target;
      TextView titleTarget = ViewBindings.findChildViewById(rootView, id);
      if (titleTarget == null) {
        break missingId;
      }

      // totalOrder is looked up before total_price, so if both are missing the message names
      // totalOrder.
      id = R.id.totalOrder;
      TextView totalOrder = ViewBindings.findChildViewById(rootView, id);
      if (totalOrder == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.uomText;
      TextView uomText = ViewBindings.findChildViewById(rootView, id);
      if (uomText == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found. A root of the wrong type
      // therefore fails with ClassCastException, not with the missing-view message.
      return new ACustomerDetailOrderAdapterBinding((LinearLayout) rootView, cvDocument,
          imageProduct, llSite, productCode, productName, rl1, rldata1, rlrow1, rlrow2, rlrow3,
          rlrow4, rpPrice, rpTarget, titleTarget, totalOrder, totalPrice, uomText);
    }
    // Reached only when the labelled block was left by a break. getResourceName turns the numeric
    // id back into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
