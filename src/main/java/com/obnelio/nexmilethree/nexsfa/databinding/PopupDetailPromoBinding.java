/*
 * Wraps the popup_detail_promo layout so callers reach its button, five discount text views,
 * promo-amount row and product, quantity and price text views through typed final fields instead
 * of repeated lookups. Both inflate methods build the view tree from that layout and pass its root
 * to bind, which finds each required child by ID and throws on the first one absent. bind can also
 * be called on a view inflated elsewhere. An instance holds only the references captured at
 * construction and does no further lookups.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

/**
 * A view binding for the layout file popup_detail_promo.xml.
 */
public final class PopupDetailPromoBinding implements ViewBinding {
  /**
   * Root of the bound tree, stored as the LinearLayout type that bind casts it to and handed out
   * by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The private constructor assigns each public view field once, and bind reaches it only after
   * every lookup returned non-null, so no field is null on a built instance.
   */
  @NonNull
  public final Button btnTutupPopup;

  @NonNull
  public final TextView discount1;

  @NonNull
  public final TextView discount2;

  @NonNull
  public final TextView discount3;

  @NonNull
  public final TextView discount4;

  @NonNull
  public final TextView discount5;

  @NonNull
  public final TextView discountPromoAmount;

  @NonNull
  public final TextView discountpromo;

  /**
   * Declared as a LinearLayout, so the view carrying this ID in the layout must be a LinearLayout
   * or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llpromoAmount;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView qtyFg;

  @NonNull
  public final TextView qtySold;

  @NonNull
  public final TextView sellingprice;

  /**
   * Private, which leaves bind as the only path to an instance and so the only place where the
   * non-null guarantee is checked.
   */
  private PopupDetailPromoBinding(@NonNull LinearLayout rootView, @NonNull Button btnTutupPopup,
      @NonNull TextView discount1, @NonNull TextView discount2, @NonNull TextView discount3,
      @NonNull TextView discount4, @NonNull TextView discount5, @NonNull TextView discountPromoAmount,
      @NonNull TextView discountpromo, @NonNull LinearLayout llpromoAmount,
      @NonNull TextView productName, @NonNull TextView qtyFg, @NonNull TextView qtySold,
      @NonNull TextView sellingprice) {
    this.rootView = rootView;
    this.btnTutupPopup = btnTutupPopup;
    this.discount1 = discount1;
    this.discount2 = discount2;
    this.discount3 = discount3;
    this.discount4 = discount4;
    this.discount5 = discount5;
    this.discountPromoAmount = discountPromoAmount;
    this.discountpromo = discountpromo;
    this.llpromoAmount = llpromoAmount;
    this.productName = productName;
    this.qtyFg = qtyFg;
    this.qtySold = qtySold;
    this.sellingprice = sellingprice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDetailPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDetailPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root layout params matching
    // parent, while the attach choice is made below.
    View root = inflater.inflate(R.layout.popup_detail_promo, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is absent the root has already been added
    // to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static PopupDetailPromoBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the first missing view's ID is reported.
    int id;
    // Leaving this labeled block by a break instead of the return means id holds the ID whose
    // lookup came back null.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so in a failing call later
      // views are never looked up.
      id = R.id.btn_tutup_popup;
      Button btnTutupPopup = ViewBindings.findChildViewById(rootView, id);
      if (btnTutupPopup == null) {
        break missingId;
      }

      id = R.id.discount_1;
      TextView discount1 = ViewBindings.findChildViewById(rootView, id);
      if (discount1 == null) {
        break missingId;
      }

      id = R.id.discount_2;
      TextView discount2 = ViewBindings.findChildViewById(rootView, id);
      if (discount2 == null) {
        break missingId;
      }

      id = R.id.discount_3;
      TextView discount3 = ViewBindings.findChildViewById(rootView, id);
      if (discount3 == null) {
        break missingId;
      }

      id = R.id.discount_4;
      TextView discount4 = ViewBindings.findChildViewById(rootView, id);
      if (discount4 == null) {
        break missingId;
      }

      id = R.id.discount_5;
      TextView discount5 = ViewBindings.findChildViewById(rootView, id);
      if (discount5 == null) {
        break missingId;
      }

      id = R.id.discount_promo_amount;
      TextView discountPromoAmount = ViewBindings.findChildViewById(rootView, id);
      if (discountPromoAmount == null) {
        break missingId;
      }

      id = R.id.discountpromo;
      TextView discountpromo = ViewBindings.findChildViewById(rootView, id);
      if (discountpromo == null) {
        break missingId;
      }

      id = R.id.llpromoAmount;
      LinearLayout llpromoAmount = ViewBindings.findChildViewById(rootView, id);
      if (llpromoAmount == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.qty_fg;
      TextView qtyFg = ViewBindings.findChildViewById(rootView, id);
      if (qtyFg == null) {
        break missingId;
      }

      id = R.id.qty_sold;
      TextView qtySold = ViewBindings.findChildViewById(rootView, id);
      if (qtySold == null) {
        break missingId;
      }

      id = R.id.sellingprice;
      TextView sellingprice = ViewBindings.findChildViewById(rootView, id);
      if (sellingprice == null) {
        break missingId;
      }

      // The cast assumes the view given to bind is a LinearLayout; any other type passes the child
      // lookups and only fails here with ClassCastException.
      return new PopupDetailPromoBinding((LinearLayout) rootView, btnTutupPopup, discount1,
          discount2, discount3, discount4, discount5, discountPromoAmount, discountpromo,
          llpromoAmount, productName, qtyFg, qtySold, sellingprice);
    }
    // For example, if discount_3 is absent, id still holds R.id.discount_3, and getResourceName
    // turns it into a package:id/discount_3 name that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
