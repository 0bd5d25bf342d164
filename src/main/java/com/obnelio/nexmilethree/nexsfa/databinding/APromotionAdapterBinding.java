/*
 * Binds one promotion list row to typed fields: a card container, a budget amount text, a remark
 * text and two inner layouts. The inflate overloads build the row and pass its root to bind. bind
 * resolves the five required children in order and either returns a complete binding or throws an
 * exception naming the first one it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class APromotionAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountBudget;

  @NonNull
  public final CardView cvDocument;

  @NonNull
  public final LinearLayout llBeforeStock;

  @NonNull
  public final LinearLayout llSite;

  @NonNull
  public final TextView remarkLine1;

  /**
   * Private; only bind calls it, and only once every looked-up view is non-null.
   */
  private APromotionAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountBudget, @NonNull CardView cvDocument,
      @NonNull LinearLayout llBeforeStock, @NonNull LinearLayout llSite,
      @NonNull TextView remarkLine1) {
    this.rootView = rootView;
    this.amountBudget = amountBudget;
    this.cvDocument = cvDocument;
    this.llBeforeStock = llBeforeStock;
    this.llSite = llSite;
    this.remarkLine1 = remarkLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static APromotionAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; inside a list, the three-argument form gives the row layout
    // params from the list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APromotionAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false, so the returned view is the row root even when attaching, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.a_promotion_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APromotionAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labelled block: a break from any failed lookup skips construction and falls through to the
    // error path.
    missingId: {
      id = R.id.amountBudget;
      TextView amountBudget = ViewBindings.findChildViewById(rootView, id);
      if (amountBudget == null) {
        break missingId;
      }

      id = R.id.cv_document;
      CardView cvDocument = ViewBindings.findChildViewById(rootView, id);
      if (cvDocument == null) {
        break missingId;
      }

      id = R.id.llBeforeStock;
      LinearLayout llBeforeStock = ViewBindings.findChildViewById(rootView, id);
      if (llBeforeStock == null) {
        break missingId;
      }

      id = R.id.ll_site;
      LinearLayout llSite = ViewBindings.findChildViewById(rootView, id);
      if (llSite == null) {
        break missingId;
      }

      id = R.id.remarkLine1;
      TextView remarkLine1 = ViewBindings.findChildViewById(rootView, id);
      if (remarkLine1 == null) {
        break missingId;
      }

      // The root element must be a LinearLayout, matching the type getRoot returns.
      return new APromotionAdapterBinding((LinearLayout) rootView, amountBudget, cvDocument,
          llBeforeStock, llSite, remarkLine1);
    }
    // id still holds the lookup that broke out; for example, if amountBudget is absent, no later
    // view is checked and the message ends in id/amountBudget.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
