/*
 * Binds the a_customer_detail_history_subchild_adapter layout, whose LinearLayout root must hold
 * four TextViews with the ids productCode, productName, qty and totalOrder. Both inflate overloads
 * inflate the layout and pass the root to bind. bind finds each child and builds the object that
 * exposes them as final fields, with the root returned by getRoot.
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

public final class ACustomerDetailHistorySubchildAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView productCode;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView qty;

  @NonNull
  public final TextView totalOrder;

  /**
   * The constructor checks nothing itself; its non-null guarantee comes from bind, the only place
   * in the class that calls it, and bind only calls it after all four lookups succeed.
   */
  private ACustomerDetailHistorySubchildAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView productCode, @NonNull TextView productName, @NonNull TextView qty,
      @NonNull TextView totalOrder) {
    this.rootView = rootView;
    this.productCode = productCode;
    this.productName = productName;
    this.qty = qty;
    this.totalOrder = totalOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ACustomerDetailHistorySubchildAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ACustomerDetailHistorySubchildAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but attaching is left to
    // the explicit addView below. When attachToParent is true the parent must be non-null, or that
    // call throws.
    View root = inflater.inflate(R.layout.a_customer_detail_history_subchild_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ACustomerDetailHistorySubchildAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so after a break it names the first missing view. For
    // example, if qty and totalOrder are both absent, the message reports qty because it is
    // checked earlier.
    missingId: {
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

      id = R.id.qty;
      TextView qty = ViewBindings.findChildViewById(rootView, id);
      if (qty == null) {
        break missingId;
      }

      id = R.id.totalOrder;
      TextView totalOrder = ViewBindings.findChildViewById(rootView, id);
      if (totalOrder == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even after all
      // four children were found.
      return new ACustomerDetailHistorySubchildAdapterBinding((LinearLayout) rootView, productCode,
          productName, qty, totalOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
