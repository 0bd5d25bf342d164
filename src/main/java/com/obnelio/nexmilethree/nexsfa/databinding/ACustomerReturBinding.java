/*
 * Gives typed access to the views of the a_customer_retur layout: the document card, the site row,
 * the return list, the title, and the two return totals. The inflate overloads create the view
 * tree and pass its root to bind. bind resolves each of the six children by id and returns an
 * instance only when none is missing; otherwise it throws, naming the first id it could not find.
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

public final class ACustomerReturBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvDocument;

  @NonNull
  public final LinearLayout llSite;

  @NonNull
  public final RecyclerView rvRetur;

  @NonNull
  public final TextView titleRp;

  @NonNull
  public final TextView totalItemsRetur;

  @NonNull
  public final TextView totalRetur;

  /**
   * Private, so bind is the only place that creates instances, and every field has already passed
   * its null check.
   */
  private ACustomerReturBinding(@NonNull LinearLayout rootView, @NonNull CardView cvDocument,
      @NonNull LinearLayout llSite, @NonNull RecyclerView rvRetur, @NonNull TextView titleRp,
      @NonNull TextView totalItemsRetur, @NonNull TextView totalRetur) {
    this.rootView = rootView;
    this.cvDocument = cvDocument;
    this.llSite = llSite;
    this.rvRetur = rvRetur;
    this.titleRp = titleRp;
    this.totalItemsRetur = totalItemsRetur;
    this.totalRetur = totalRetur;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ACustomerReturBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ACustomerReturBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_customer_retur, parent, false);
    // With parent null and attachToParent true, this call fails with a NullPointerException, so
    // callers pass a real container when they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ACustomerReturBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null stops the search; a layout that lacks both
    // rv_retur and total_retur reports only rv_retur.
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

      id = R.id.rv_retur;
      RecyclerView rvRetur = ViewBindings.findChildViewById(rootView, id);
      if (rvRetur == null) {
        break missingId;
      }

      id = R.id.title_rp;
      TextView titleRp = ViewBindings.findChildViewById(rootView, id);
      if (titleRp == null) {
        break missingId;
      }

      id = R.id.total_items_retur;
      TextView totalItemsRetur = ViewBindings.findChildViewById(rootView, id);
      if (totalItemsRetur == null) {
        break missingId;
      }

      id = R.id.total_retur;
      TextView totalRetur = ViewBindings.findChildViewById(rootView, id);
      if (totalRetur == null) {
        break missingId;
      }

      // The root itself is never looked up by id; it is only cast, so a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new ACustomerReturBinding((LinearLayout) rootView, cvDocument, llSite, rvRetur,
          titleRp, totalItemsRetur, totalRetur);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
