/*
 * Binds the a_download_order_rv layout, a LinearLayout root holding five required TextViews.
 * inflate creates the view tree and hands it to bind. bind looks up each TextView by ID, in the
 * order the fields are declared, and either returns a fully populated binding or throws naming the
 * first absent ID. Callers then write text into the public TextView fields.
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

import com.obnelio.nexmilethree.nexsfa.R;

public final class ADownloadOrderRvBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as a LinearLayout. It is the view a caller attaches or displays.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView disc;

  @NonNull
  public final TextView fg;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView uom;

  private ADownloadOrderRvBinding(@NonNull LinearLayout rootView, @NonNull TextView disc,
      @NonNull TextView fg, @NonNull TextView price, @NonNull TextView productName,
      @NonNull TextView uom) {
    this.rootView = rootView;
    this.disc = disc;
    this.fg = fg;
    this.price = price;
    this.productName = productName;
    this.uom = uom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ADownloadOrderRvBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the inflated root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ADownloadOrderRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater hands back this layout's root rather than the
    // parent. Any attach happens on the next lines.
    View root = inflater.inflate(R.layout.a_download_order_rv, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null one throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ADownloadOrderRvBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing breaks out to report its ID.
    int id;
    // Lookup order is disc, fg, price, product_name, uom. If fg and uom are both absent, only fg
    // is reported, because the first failed check breaks out.
    missingId: {
      id = R.id.disc;
      TextView disc = ViewBindings.findChildViewById(rootView, id);
      if (disc == null) {
        break missingId;
      }

      id = R.id.fg;
      TextView fg = ViewBindings.findChildViewById(rootView, id);
      if (fg == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.uom;
      TextView uom = ViewBindings.findChildViewById(rootView, id);
      if (uom == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or ClassCastException is thrown.
      return new ADownloadOrderRvBinding((LinearLayout) rootView, disc, fg, price, productName,
          uom);
    }
    // id still holds the constant of the failed step, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
