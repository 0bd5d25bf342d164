/*
 * Holds typed references to the views of the a_promotion_slo_activity layout. Its root is a
 * RelativeLayout holding a toolbar, a search view, a filter image, a recycler view, a bottom card,
 * a floating action button, a LinearLayout and two text views. Either inflate variant creates the
 * tree and hands it to bind. bind resolves the nine required children by id in a fixed order and
 * throws a NullPointerException naming the first one that is absent; otherwise the private
 * constructor stores them for direct field access.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obnelio.nexmilethree.nexsfa.R;

public final class APromotionSloActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabNext;

  @NonNull
  public final ImageView ivFilterStock;

  @NonNull
  public final CardView navBottom;

  @NonNull
  public final RecyclerView rvPromotion;

  @NonNull
  public final SearchView searchStock;

  @NonNull
  public final TextView titlePo;

  @NonNull
  public final LinearLayout toast;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNextSLO;

  /**
   * Parameters are matched by position in bind's call, and two of them are TextViews, so keep the
   * order in step with that call.
   */
  private APromotionSloActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabNext, @NonNull ImageView ivFilterStock,
      @NonNull CardView navBottom, @NonNull RecyclerView rvPromotion,
      @NonNull SearchView searchStock, @NonNull TextView titlePo, @NonNull LinearLayout toast,
      @NonNull Toolbar toolbar, @NonNull TextView tvNextSLO) {
    this.rootView = rootView;
    this.fabNext = fabNext;
    this.ivFilterStock = ivFilterStock;
    this.navBottom = navBottom;
    this.rvPromotion = rvPromotion;
    this.searchStock = searchStock;
    this.titlePo = titlePo;
    this.toast = toast;
    this.toolbar = toolbar;
    this.tvNextSLO = tvNextSLO;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static APromotionSloActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APromotionSloActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so that the optional addView below is the only attachment.
    View root = inflater.inflate(R.layout.a_promotion_slo_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APromotionSloActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends the block and is reported.
    int id;
    // id is set before each lookup, so a break leaves it holding the missing id. For instance, if
    // fabNext and ivFilterStock resolve but navBottom does not, id ends as R.id.navBottom.
    missingId: {
      id = R.id.fabNext;
      FloatingActionButton fabNext = ViewBindings.findChildViewById(rootView, id);
      if (fabNext == null) {
        break missingId;
      }

      id = R.id.ivFilterStock;
      ImageView ivFilterStock = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterStock == null) {
        break missingId;
      }

      id = R.id.navBottom;
      CardView navBottom = ViewBindings.findChildViewById(rootView, id);
      if (navBottom == null) {
        break missingId;
      }

      id = R.id.rv_promotion;
      RecyclerView rvPromotion = ViewBindings.findChildViewById(rootView, id);
      if (rvPromotion == null) {
        break missingId;
      }

      id = R.id.searchStock;
      SearchView searchStock = ViewBindings.findChildViewById(rootView, id);
      if (searchStock == null) {
        break missingId;
      }

      id = R.id.title_po;
      TextView titlePo = ViewBindings.findChildViewById(rootView, id);
      if (titlePo == null) {
        break missingId;
      }

      id = R.id.toast;
      LinearLayout toast = ViewBindings.findChildViewById(rootView, id);
      if (toast == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNextSLO;
      TextView tvNextSLO = ViewBindings.findChildViewById(rootView, id);
      if (tvNextSLO == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all nine lookups succeed; a root of another
      // type fails here with ClassCastException.
      return new APromotionSloActivityBinding((RelativeLayout) rootView, fabNext, ivFilterStock,
          navBottom, rvPromotion, searchStock, titlePo, toast, toolbar, tvNextSLO);
    }
    // The resource name of the failing id is looked up only on this error path and is appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
