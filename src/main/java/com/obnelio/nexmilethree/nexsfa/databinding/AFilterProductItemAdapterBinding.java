/*
 * Binds the a_filter_product_item_adapter layout, a LinearLayout root with one CheckBox, one
 * nested LinearLayout and one TextView. inflate creates the tree and passes its root to bind. bind
 * finds the three children in the order checkbox, detail layout, text view. It then returns a
 * binding holding them, or throws with the first id it could not find.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class AFilterProductItemAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checboxProductItem;

  @NonNull
  public final LinearLayout llDetailProduct;

  @NonNull
  public final TextView tvCategory;

  /**
   * Private, so instances come only from bind after all three lookups succeed.
   */
  private AFilterProductItemAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checboxProductItem, @NonNull LinearLayout llDetailProduct,
      @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.checboxProductItem = checboxProductItem;
    this.llDetailProduct = llDetailProduct;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AFilterProductItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AFilterProductItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_filter_product_item_adapter, parent, false);
    // A true flag with a null parent throws here, so attach only when a parent is given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AFilterProductItemAdapterBinding bind(@NonNull View rootView) {
    int id;
    // If any of the three lookups returns null, control leaves this block with id still set to
    // that view's id.
    missingId: {
      id = R.id.checboxProductItem;
      CheckBox checboxProductItem = ViewBindings.findChildViewById(rootView, id);
      if (checboxProductItem == null) {
        break missingId;
      }

      id = R.id.ll_detail_product;
      LinearLayout llDetailProduct = ViewBindings.findChildViewById(rootView, id);
      if (llDetailProduct == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new AFilterProductItemAdapterBinding((LinearLayout) rootView, checboxProductItem,
          llDetailProduct, tvCategory);
    }
    // Gives the resource name of the missing view. For example, it ends in :id/tv_category when
    // only the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
