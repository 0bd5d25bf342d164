/*
 * Binds the a_retur_activity layout. Both inflate methods build the view tree and pass its root to
 * bind. bind finds four required children in order and returns a holder of final references, or
 * throws with the first id it could not find. Callers reach navBottom, the two RelativeLayout
 * sections and the toolbar through the holder, and the root through getRoot.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class AReturActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView navBottom;

  /**
   * rlProductRetur and rlReturProduct are distinct ids with the same words reversed. bind looks
   * each up by its own id, so swapping the ids in the layout swaps which view each field holds.
   */
  @NonNull
  public final RelativeLayout rlProductRetur;

  @NonNull
  public final RelativeLayout rlReturProduct;

  @NonNull
  public final Toolbar toolbar;

  private AReturActivityBinding(@NonNull RelativeLayout rootView, @NonNull CardView navBottom,
      @NonNull RelativeLayout rlProductRetur, @NonNull RelativeLayout rlReturProduct,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.navBottom = navBottom;
    this.rlProductRetur = rlProductRetur;
    this.rlReturProduct = rlReturProduct;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AReturActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AReturActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the returned view is the layout root, not parent. A given parent
    // only supplies layout params here, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.a_retur_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AReturActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in this order, and the first null one decides the reported id.
      id = R.id.navBottom;
      CardView navBottom = ViewBindings.findChildViewById(rootView, id);
      if (navBottom == null) {
        break missingId;
      }

      id = R.id.rlProductRetur;
      RelativeLayout rlProductRetur = ViewBindings.findChildViewById(rootView, id);
      if (rlProductRetur == null) {
        break missingId;
      }

      id = R.id.rlReturProduct;
      RelativeLayout rlReturProduct = ViewBindings.findChildViewById(rootView, id);
      if (rlReturProduct == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four children are found.
      return new AReturActivityBinding((RelativeLayout) rootView, navBottom, rlProductRetur,
          rlReturProduct, toolbar);
    }
    // id still holds the lookup that failed, e.g. R.id.rlReturProduct when navBottom and
    // rlProductRetur were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
