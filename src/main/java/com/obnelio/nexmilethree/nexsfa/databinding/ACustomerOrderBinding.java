/*
 * Gives typed access to the views of the a_customer_order layout, so callers use fields instead of
 * their own id lookups. A caller either inflates the layout through one of the inflate overloads,
 * which passes the new root to bind, or passes an already inflated root straight to bind. bind
 * looks up all seven required children by id in a fixed order. It builds the object only when
 * every lookup succeeds; the first one that fails ends the search with a NullPointerException that
 * names its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class ACustomerOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvDocument;

  @NonNull
  public final LinearLayout llSite;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final TextView titleRp;

  @NonNull
  public final TextView top;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalItems;

  private ACustomerOrderBinding(@NonNull LinearLayout rootView, @NonNull CardView cvDocument,
      @NonNull LinearLayout llSite, @NonNull RecyclerView rvOrder, @NonNull TextView titleRp,
      @NonNull TextView top, @NonNull TextView total, @NonNull TextView totalItems) {
    this.rootView = rootView;
    this.cvDocument = cvDocument;
    this.llSite = llSite;
    this.rvOrder = rvOrder;
    this.titleRp = titleRp;
    this.top = top;
    this.total = total;
    this.totalItems = totalItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ACustomerOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ACustomerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attach set to false and adds the view afterwards, so bind gets the
    // layout's own root rather than the parent. A non-null parent still supplies layout params,
    // and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.a_customer_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ACustomerOrderBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // The labelled block is a single failure exit: a null lookup breaks out while id still holds
    // that lookup's id. If rv_order and total are both absent, the search stops at rv_order, and
    // only that name is reported.
    missingId: {
      id = R.id.cv_document;
      CardView cvDocument = ViewBindings.findChildViewById(rootView, id);
      if (cvDocument == null) {
        break missingId;
      }

      id = R.id.ll_site;
      LinearLayout llSite = ViewBindings.findChildViewById(rootView, id);
      if (llSite == null) {
        break missingId;
      }

      id = R.id.rv_order;
      RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvOrder == null) {
        break missingId;
      }

      id = R.id.title_rp;
      TextView titleRp = ViewBindings.findChildViewById(rootView, id);
      if (titleRp == null) {
        break missingId;
      }

      id = R.id.top;
      TextView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_items;
      TextView totalItems = ViewBindings.findChildViewById(rootView, id);
      if (totalItems == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ACustomerOrderBinding((LinearLayout) rootView, cvDocument, llSite, rvOrder,
          titleRp, top, total, totalItems);
    }
    // getResourceName turns the numeric id into its package-qualified name, such as an id/rv_order
    // entry, so the message names the view and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
