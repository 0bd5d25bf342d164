/*
 * Binds the views of the a_promotion_detail_activity layout to typed, final fields, so callers
 * reach each widget without doing their own id lookups. A caller either uses one of the inflate
 * methods, which inflate the layout and hand its root to bind, or calls bind directly on a view
 * that already holds the layout. bind resolves every required id in a fixed order and builds the
 * object only when all of them are found. The first absent id stops the lookup and becomes a
 * NullPointerException naming that id. Once built, the object only holds references and never
 * reads or changes the views itself.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

/**
 * Immutable holder: every field is final and assigned once in the private constructor, so an
 * instance reflects the view tree exactly as bind found it. If a view in the tree is later
 * replaced, these references keep pointing at the old view.
 */
public final class APromotionDetailActivityBinding implements ViewBinding {
  /**
   * The layout's top-level RelativeLayout, exposed through getRoot rather than as a public field;
   * bind obtains it by casting the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below holds a child found by its id under rootView. The object is
   * constructed only after every lookup returned non-null, which is what the NonNull annotations
   * on these fields rely on.
   */
  @NonNull
  public final TextView amountBudget;

  @NonNull
  public final TextView aplicableForCustomer;

  @NonNull
  public final LinearLayout borderRowMechanismePromo;

  @NonNull
  public final LinearLayout borderRowRemark;

  /**
   * Filled from the id cv_document. Where an id contains underscores, the field uses the
   * camel-case form, so search the layout XML by the id rather than by the field name.
   */
  @NonNull
  public final CardView cvDocument;

  @NonNull
  public final CardView cvRemark;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView documentNumber;

  @NonNull
  public final TextView fg1;

  @NonNull
  public final TextView fg2;

  @NonNull
  public final ImageView ivChevronUp;

  @NonNull
  public final ImageView ivChevronUpMec;

  @NonNull
  public final ImageView ivChevronUpProductPromo;

  @NonNull
  public final ImageView ivMechanismePromo;

  @NonNull
  public final ImageView ivProductPromo;

  @NonNull
  public final ImageView ivRemark;

  @NonNull
  public final LinearLayout llAplicableForCustomer;

  @NonNull
  public final LinearLayout llBudget;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llFg1;

  @NonNull
  public final LinearLayout llFg2;

  @NonNull
  public final LinearLayout llRow1;

  @NonNull
  public final LinearLayout llSite;

  @NonNull
  public final LinearLayout llVendor;

  @NonNull
  public final TextView promotionName;

  @NonNull
  public final RelativeLayout rlDataproductPromo;

  @NonNull
  public final RelativeLayout rlMechanismePromo;

  @NonNull
  public final RelativeLayout rlMechanismePromoContainer;

  @NonNull
  public final RelativeLayout rlMechanismePromoData;

  @NonNull
  public final RelativeLayout rlProductPromo;

  @NonNull
  public final RelativeLayout rlProductPromoContainer;

  @NonNull
  public final RelativeLayout rlRemark;

  @NonNull
  public final RelativeLayout rlRemarkContainer;

  @NonNull
  public final RelativeLayout rlRemarkData;

  /**
   * The only list in the layout, taken from rv_product_promo. Nothing here sets an adapter or
   * layout manager, so the code that uses the binding must do that.
   */
  @NonNull
  public final RecyclerView rvProductPromo;

  @NonNull
  public final TextView titleAplicableForCustomer;

  @NonNull
  public final TextView titleDescription;

  @NonNull
  public final TextView titleDiscount;

  @NonNull
  public final TextView titleFg1;

  @NonNull
  public final TextView titleFg2;

  @NonNull
  public final TextView titleVendor;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView validFrom;

  @NonNull
  public final TextView validThru;

  @NonNull
  public final TextView vendor;

  /**
   * Private, so instances come only from bind, which guarantees that every argument is non-null.
   * The parameters follow the same order as the fields and as the argument list in bind, so adding
   * a view means changing all three together.
   */
  private APromotionDetailActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView amountBudget, @NonNull TextView aplicableForCustomer,
      @NonNull LinearLayout borderRowMechanismePromo, @NonNull LinearLayout borderRowRemark,
      @NonNull CardView cvDocument, @NonNull CardView cvRemark, @NonNull TextView description,
      @NonNull TextView discount, @NonNull TextView documentNumber, @NonNull TextView fg1,
      @NonNull TextView fg2, @NonNull ImageView ivChevronUp, @NonNull ImageView ivChevronUpMec,
      @NonNull ImageView ivChevronUpProductPromo, @NonNull ImageView ivMechanismePromo,
      @NonNull ImageView ivProductPromo, @NonNull ImageView ivRemark,
      @NonNull LinearLayout llAplicableForCustomer, @NonNull LinearLayout llBudget,
      @NonNull LinearLayout llDescription, @NonNull LinearLayout llDiscount,
      @NonNull LinearLayout llFg1, @NonNull LinearLayout llFg2, @NonNull LinearLayout llRow1,
      @NonNull LinearLayout llSite, @NonNull LinearLayout llVendor,
      @NonNull TextView promotionName, @NonNull RelativeLayout rlDataproductPromo,
      @NonNull RelativeLayout rlMechanismePromo,
      @NonNull RelativeLayout rlMechanismePromoContainer,
      @NonNull RelativeLayout rlMechanismePromoData, @NonNull RelativeLayout rlProductPromo,
      @NonNull RelativeLayout rlProductPromoContainer, @NonNull RelativeLayout rlRemark,
      @NonNull RelativeLayout rlRemarkContainer, @NonNull RelativeLayout rlRemarkData,
      @NonNull RecyclerView rvProductPromo, @NonNull TextView titleAplicableForCustomer,
      @NonNull TextView titleDescription, @NonNull TextView titleDiscount,
      @NonNull TextView titleFg1, @NonNull TextView titleFg2, @NonNull TextView titleVendor,
      @NonNull Toolbar toolbar, @NonNull TextView validFrom, @NonNull TextView validThru,
      @NonNull TextView vendor) {
    this.rootView = rootView;
    this.amountBudget = amountBudget;
    this.aplicableForCustomer = aplicableForCustomer;
    this.borderRowMechanismePromo = borderRowMechanismePromo;
    this.borderRowRemark = borderRowRemark;
    this.cvDocument = cvDocument;
    this.cvRemark = cvRemark;
    this.description = description;
    this.discount = discount;
    this.documentNumber = documentNumber;
    this.fg1 = fg1;
    this.fg2 = fg2;
    this.ivChevronUp = ivChevronUp;
    this.ivChevronUpMec = ivChevronUpMec;
    this.ivChevronUpProductPromo = ivChevronUpProductPromo;
    this.ivMechanismePromo = ivMechanismePromo;
    this.ivProductPromo = ivProductPromo;
    this.ivRemark = ivRemark;
    this.llAplicableForCustomer = llAplicableForCustomer;
    this.llBudget = llBudget;
    this.llDescription = llDescription;
    this.llDiscount = llDiscount;
    this.llFg1 = llFg1;
    this.llFg2 = llFg2;
    this.llRow1 = llRow1;
    this.llSite = llSite;
    this.llVendor = llVendor;
    this.promotionName = promotionName;
    this.rlDataproductPromo = rlDataproductPromo;
    this.rlMechanismePromo = rlMechanismePromo;
    this.rlMechanismePromoContainer = rlMechanismePromoContainer;
    this.rlMechanismePromoData = rlMechanismePromoData;
    this.rlProductPromo = rlProductPromo;
    this.rlProductPromoContainer = rlProductPromoContainer;
    this.rlRemark = rlRemark;
    this.rlRemarkContainer = rlRemarkContainer;
    this.rlRemarkData = rlRemarkData;
    this.rvProductPromo = rvProductPromo;
    this.titleAplicableForCustomer = titleAplicableForCustomer;
    this.titleDescription = titleDescription;
    this.titleDiscount = titleDiscount;
    this.titleFg1 = titleFg1;
    this.titleFg2 = titleFg2;
    this.titleVendor = titleVendor;
    this.toolbar = toolbar;
    this.validFrom = validFrom;
    this.validThru = validThru;
    this.vendor = vendor;
  }

  /**
   * Covariant override of ViewBinding.getRoot: it returns the RelativeLayout type itself, so
   * callers get the concrete type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static APromotionDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root is detached and the caller
    // must place it in a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APromotionDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, even when attachToParent is true, so the inflater returns the
    // layout's own root instead of parent. Passing parent still lets the inflater build layout
    // params for that root.
    View root = inflater.inflate(R.layout.a_promotion_detail_activity, parent, false);
    // Attachment is done by hand after inflation so that root stays the layout's root. With
    // attachToParent true and a null parent, the addView call throws a NullPointerException before
    // any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment. If bind throws for a missing view, the root has already been
    // added to parent and stays there.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, or at least a RelativeLayout under which every
   * listed id can be found. It is searched again for each id, with nothing cached between lookups.
   */
  @NonNull
  public static APromotionDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // The labeled block lets any failed lookup jump past the return to the code after the block.
    // Worked case: if cv_remark is absent, the five lookups from amountBudget to cvDocument
    // succeed, id is set to R.id.cv_remark, findChildViewById returns null and the break fires.
    // The exception message then names cv_remark, and later ids such as description are never
    // looked up.
    missingId: {
      // Lookups run alphabetically by field name. This order decides which id is reported when
      // several are missing: only the first one in this order appears in the error.
      id = R.id.amountBudget;
      TextView amountBudget = ViewBindings.findChildViewById(rootView, id);
      if (amountBudget == null) {
        break missingId;
      }

      id = R.id.aplicableForCustomer;
      TextView aplicableForCustomer = ViewBindings.findChildViewById(rootView, id);
      if (aplicableForCustomer == null) {
        break missingId;
      }

      id = R.id.borderRowMechanismePromo;
      LinearLayout borderRowMechanismePromo = ViewBindings.findChildViewById(rootView, id);
      if (borderRowMechanismePromo == null) {
        break missingId;
      }

      id = R.id.borderRowRemark;
      LinearLayout borderRowRemark = ViewBindings.findChildViewById(rootView, id);
      if (borderRowRemark == null) {
        break missingId;
      }

      id = R.id.cv_document;
      CardView cvDocument = ViewBindings.findChildViewById(rootView, id);
      if (cvDocument == null) {
        break missingId;
      }

      id = R.id.cv_remark;
      CardView cvRemark = ViewBindings.findChildViewById(rootView, id);
      if (cvRemark == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.documentNumber;
      TextView documentNumber = ViewBindings.findChildViewById(rootView, id);
      if (documentNumber == null) {
        break missingId;
      }

      id = R.id.fg1;
      TextView fg1 = ViewBindings.findChildViewById(rootView, id);
      if (fg1 == null) {
        break missingId;
      }

      id = R.id.fg2;
      TextView fg2 = ViewBindings.findChildViewById(rootView, id);
      if (fg2 == null) {
        break missingId;
      }

      id = R.id.ivChevronUp;
      ImageView ivChevronUp = ViewBindings.findChildViewById(rootView, id);
      if (ivChevronUp == null) {
        break missingId;
      }

      id = R.id.ivChevronUpMec;
      ImageView ivChevronUpMec = ViewBindings.findChildViewById(rootView, id);
      if (ivChevronUpMec == null) {
        break missingId;
      }

      id = R.id.ivChevronUpProductPromo;
      ImageView ivChevronUpProductPromo = ViewBindings.findChildViewById(rootView, id);
      if (ivChevronUpProductPromo == null) {
        break missingId;
      }

      id = R.id.ivMechanismePromo;
      ImageView ivMechanismePromo = ViewBindings.findChildViewById(rootView, id);
      if (ivMechanismePromo == null) {
        break missingId;
      }

      id = R.id.ivProductPromo;
      ImageView ivProductPromo = ViewBindings.findChildViewById(rootView, id);
      if (ivProductPromo == null) {
        break missingId;
      }

      id = R.id.ivRemark;
      ImageView ivRemark = ViewBindings.findChildViewById(rootView, id);
      if (ivRemark == null) {
        break missingId;
      }

      id = R.id.llAplicableForCustomer;
      LinearLayout llAplicableForCustomer = ViewBindings.findChildViewById(rootView, id);
      if (llAplicableForCustomer == null) {
        break missingId;
      }

      id = R.id.llBudget;
      LinearLayout llBudget = ViewBindings.findChildViewById(rootView, id);
      if (llBudget == null) {
        break missingId;
      }

      id = R.id.llDescription;
      LinearLayout llDescription = ViewBindings.findChildViewById(rootView, id);
      if (llDescription == null) {
        break missingId;
      }

      id = R.id.llDiscount;
      LinearLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      // ll_fg1 and the ll_fg2 lookup below are typed as LinearLayout. Each assignment from
      // findChildViewById carries an implicit cast to the declared type, so a view of another
      // class under such an id fails there.
      id = R.id.ll_fg1;
      LinearLayout llFg1 = ViewBindings.findChildViewById(rootView, id);
      if (llFg1 == null) {
        break missingId;
      }

      id = R.id.ll_fg2;
      LinearLayout llFg2 = ViewBindings.findChildViewById(rootView, id);
      if (llFg2 == null) {
        break missingId;
      }

      id = R.id.ll_row1;
      LinearLayout llRow1 = ViewBindings.findChildViewById(rootView, id);
      if (llRow1 == null) {
        break missingId;
      }

      id = R.id.ll_site;
      LinearLayout llSite = ViewBindings.findChildViewById(rootView, id);
      if (llSite == null) {
        break missingId;
      }

      id = R.id.llVendor;
      LinearLayout llVendor = ViewBindings.findChildViewById(rootView, id);
      if (llVendor == null) {
        break missingId;
      }

      id = R.id.promotionName;
      TextView promotionName = ViewBindings.findChildViewById(rootView, id);
      if (promotionName == null) {
        break missingId;
      }

      id = R.id.rlDataproductPromo;
      RelativeLayout rlDataproductPromo = ViewBindings.findChildViewById(rootView, id);
      if (rlDataproductPromo == null) {
        break missingId;
      }

      id = R.id.rlMechanismePromo;
      RelativeLayout rlMechanismePromo = ViewBindings.findChildViewById(rootView, id);
      if (rlMechanismePromo == null) {
        break missingId;
      }

      id = R.id.rlMechanismePromoContainer;
      RelativeLayout rlMechanismePromoContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlMechanismePromoContainer == null) {
        break missingId;
      }

      id = R.id.rlMechanismePromoData;
      RelativeLayout rlMechanismePromoData = ViewBindings.findChildViewById(rootView, id);
      if (rlMechanismePromoData == null) {
        break missingId;
      }

      id = R.id.rlProductPromo;
      RelativeLayout rlProductPromo = ViewBindings.findChildViewById(rootView, id);
      if (rlProductPromo == null) {
        break missingId;
      }

      id = R.id.rlProductPromoContainer;
      RelativeLayout rlProductPromoContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlProductPromoContainer == null) {
        break missingId;
      }

      id = R.id.rlRemark;
      RelativeLayout rlRemark = ViewBindings.findChildViewById(rootView, id);
      if (rlRemark == null) {
        break missingId;
      }

      id = R.id.rlRemarkContainer;
      RelativeLayout rlRemarkContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlRemarkContainer == null) {
        break missingId;
      }

      id = R.id.rlRemarkData;
      RelativeLayout rlRemarkData = ViewBindings.findChildViewById(rootView, id);
      if (rlRemarkData == null) {
        break missingId;
      }

      id = R.id.rv_product_promo;
      RecyclerView rvProductPromo = ViewBindings.findChildViewById(rootView, id);
      if (rvProductPromo == null) {
        break missingId;
      }

      id = R.id.title_aplicableForCustomer;
      TextView titleAplicableForCustomer = ViewBindings.findChildViewById(rootView, id);
      if (titleAplicableForCustomer == null) {
        break missingId;
      }

      id = R.id.title_description;
      TextView titleDescription = ViewBindings.findChildViewById(rootView, id);
      if (titleDescription == null) {
        break missingId;
      }

      id = R.id.title_discount;
      TextView titleDiscount = ViewBindings.findChildViewById(rootView, id);
      if (titleDiscount == null) {
        break missingId;
      }

      id = R.id.title_fg1;
      TextView titleFg1 = ViewBindings.findChildViewById(rootView, id);
      if (titleFg1 == null) {
        break missingId;
      }

      id = R.id.title_fg2;
      TextView titleFg2 = ViewBindings.findChildViewById(rootView, id);
      if (titleFg2 == null) {
        break missingId;
      }

      id = R.id.title_vendor;
      TextView titleVendor = ViewBindings.findChildViewById(rootView, id);
      if (titleVendor == null) {
        break missingId;
      }

      // The declared type is the AndroidX appcompat Toolbar, so the view with id toolbar must be
      // that class or a subclass. Otherwise the implicit cast in this assignment throws a
      // ClassCastException instead of the missing-view exception.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.validFrom;
      TextView validFrom = ViewBindings.findChildViewById(rootView, id);
      if (validFrom == null) {
        break missingId;
      }

      id = R.id.validThru;
      TextView validThru = ViewBindings.findChildViewById(rootView, id);
      if (validThru == null) {
        break missingId;
      }

      id = R.id.vendor;
      TextView vendor = ViewBindings.findChildViewById(rootView, id);
      if (vendor == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView to RelativeLayout happens
      // last, so a root of another type that still contains all the ids fails here with a
      // ClassCastException instead of the missing-view error.
      return new APromotionDetailActivityBinding((RelativeLayout) rootView, amountBudget,
          aplicableForCustomer, borderRowMechanismePromo, borderRowRemark, cvDocument, cvRemark,
          description, discount, documentNumber, fg1, fg2, ivChevronUp, ivChevronUpMec,
          ivChevronUpProductPromo, ivMechanismePromo, ivProductPromo, ivRemark,
          llAplicableForCustomer, llBudget, llDescription, llDiscount, llFg1, llFg2, llRow1, llSite,
          llVendor, promotionName, rlDataproductPromo, rlMechanismePromo, rlMechanismePromoContainer,
          rlMechanismePromoData, rlProductPromo, rlProductPromoContainer, rlRemark,
          rlRemarkContainer, rlRemarkData, rvProductPromo, titleAplicableForCustomer,
          titleDescription, titleDiscount, titleFg1, titleFg2, titleVendor, toolbar, validFrom,
          validThru, vendor);
    }
    // id still holds the value set just before the failing lookup. This resolves the absent view's
    // id to its full resource name, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers receive a NullPointerException whose message names the missing id. No partly built
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
