/*
 * Gives typed access to the a_validate_activity layout: a RelativeLayout root with three TextViews
 * and an appcompat Toolbar. Inflate builds the tree and passes it to bind. Bind looks up the four
 * ids in order, throws a NullPointerException naming the first absent one, and otherwise
 * constructs the binding. As a result, every public field of a returned instance is non-null.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class AValidateActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView checkDivisionInProduct;

  @NonNull
  public final TextView checkSellingPrice;

  @NonNull
  public final TextView checkStockCV;

  /**
   * This is androidx.appcompat.widget.Toolbar. The implicit cast in bind rejects a platform
   * Toolbar that has this id.
   */
  @NonNull
  public final Toolbar toolbar;

  private AValidateActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView checkDivisionInProduct, @NonNull TextView checkSellingPrice,
      @NonNull TextView checkStockCV, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.checkDivisionInProduct = checkDivisionInProduct;
    this.checkSellingPrice = checkSellingPrice;
    this.checkStockCV = checkStockCV;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AValidateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AValidateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only shapes layout params. attachToParent true then
    // adds the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.a_validate_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AValidateActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id; it is reported if that view is missing.
    int id;
    // The three TextViews are checked before the toolbar. For example, if checkSellingPrice and
    // toolbar are both missing, the second check breaks first and only checkSellingPrice is
    // reported.
    missingId: {
      id = R.id.checkDivisionInProduct;
      TextView checkDivisionInProduct = ViewBindings.findChildViewById(rootView, id);
      if (checkDivisionInProduct == null) {
        break missingId;
      }

      id = R.id.checkSellingPrice;
      TextView checkSellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (checkSellingPrice == null) {
        break missingId;
      }

      id = R.id.checkStockCV;
      TextView checkStockCV = ViewBindings.findChildViewById(rootView, id);
      if (checkStockCV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AValidateActivityBinding((RelativeLayout) rootView, checkDivisionInProduct,
          checkSellingPrice, checkStockCV, toolbar);
    }
    // getResourceName maps the failing int id to its package:type/entry name before it is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
