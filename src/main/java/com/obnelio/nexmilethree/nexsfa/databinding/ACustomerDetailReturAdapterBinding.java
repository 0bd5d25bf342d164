/*
 * Binds the a_customer_detail_retur_adapter layout. It looks up seventeen child views under a
 * LinearLayout root: one CardView, one ImageView, one LinearLayout, six RelativeLayouts and eight
 * TextViews, including totalRetur. Both inflate overloads end in bind, and bind is the one caller
 * of the private constructor. The result is an object whose public final fields all come from a
 * single successful pass over the root. A failed lookup stops the pass and raises a
 * NullPointerException naming the missing id.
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

public final class ACustomerDetailReturAdapterBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; bind's cast is what makes that type hold.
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
  public final TextView totalPrice;

  @NonNull
  public final TextView totalRetur;

  @NonNull
  public final TextView uomText;

  /**
   * Stores the views as given. Their non-null state rests on bind, which constructs the object
   * only after every lookup returned a view.
   */
  private ACustomerDetailReturAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvDocument, @NonNull ImageView imageProduct, @NonNull LinearLayout llSite,
      @NonNull TextView productCode, @NonNull TextView productName, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rldata1, @NonNull RelativeLayout rlrow1,
      @NonNull RelativeLayout rlrow2, @NonNull RelativeLayout rlrow3,
      @NonNull RelativeLayout rlrow4, @NonNull TextView rpPrice, @NonNull TextView rpTarget,
      @NonNull TextView titleTarget, @NonNull TextView totalPrice, @NonNull TextView totalRetur,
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
    this.totalPrice = totalPrice;
    this.totalRetur = totalRetur;
    this.uomText = uomText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ACustomerDetailReturAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and does not attach. The root's layout_
    // attributes are dropped until a container assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ACustomerDetailReturAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params here; the addView below does the
    // attaching and throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.a_customer_detail_retur_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ACustomerDetailReturAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call. id still holds the
    // id just searched, so the error names the first view in check order that is absent.
    missingId: {
      id = R.id.cv_document;
      // Because findChildViewById returns the type the assignment expects, a view with this id but
      // another class throws ClassCastException rather than counting as missing.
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

      // The RelativeLayouts rl1, rldata1 and rlrow1 to rlrow4 are all required. A layout lacking,
      // say, rlrow3 binds nothing and reports rlrow3.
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

      // total_price is checked before totalRetur. A layout missing both reports total_price, and
      // totalRetur only if total_price is present.
      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.totalRetur;
      TextView totalRetur = ViewBindings.findChildViewById(rootView, id);
      if (totalRetur == null) {
        break missingId;
      }

      id = R.id.uomText;
      TextView uomText = ViewBindings.findChildViewById(rootView, id);
      if (uomText == null) {
        break missingId;
      }

      // The root cast happens after all children are found, so a non-LinearLayout root fails here
      // with ClassCastException.
      return new ACustomerDetailReturAdapterBinding((LinearLayout) rootView, cvDocument,
          imageProduct, llSite, productCode, productName, rl1, rldata1, rlrow1, rlrow2, rlrow3,
          rlrow4, rpPrice, rpTarget, titleTarget, totalPrice, totalRetur, uomText);
    }
    // Runs only after a break. The resource name of the failing id becomes the text of the
    // exception, so the log shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
