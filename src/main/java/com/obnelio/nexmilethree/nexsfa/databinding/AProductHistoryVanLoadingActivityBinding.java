/*
 * Binds the van loading product history screen, a RelativeLayout root with a toolbar, a search
 * view, a filter image, a title text and a category list, to typed final fields. inflate builds
 * the view tree from that layout and delegates to bind. bind finds the six required children in a
 * fixed order. It either returns a binding with every field set or throws an exception naming the
 * first view it could not find. The fields are assigned once, so a binding always points at the
 * views that existed when bind ran.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class AProductHistoryVanLoadingActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout constraintLayout2;

  @NonNull
  public final ImageView idImgFilterDivision;

  @NonNull
  public final SearchView idSvSearchStock;

  @NonNull
  public final TextView idTvTitleProductMenu;

  @NonNull
  public final RecyclerView rvCatalogCategory;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind is the only way to create an instance, and it calls this only after every view
   * has been found non-null.
   */
  private AProductHistoryVanLoadingActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout constraintLayout2, @NonNull ImageView idImgFilterDivision,
      @NonNull SearchView idSvSearchStock, @NonNull TextView idTvTitleProductMenu,
      @NonNull RecyclerView rvCatalogCategory, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.idImgFilterDivision = idImgFilterDivision;
    this.idSvSearchStock = idSvSearchStock;
    this.idTvTitleProductMenu = idTvTitleProductMenu;
    this.rvCatalogCategory = rvCatalogCategory;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AProductHistoryVanLoadingActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, which suits a view that
    // will become the whole content of a screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AProductHistoryVanLoadingActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build the root's layout params; attaching is done
    // separately below so that bind still receives the inflated root itself.
    View root = inflater.inflate(R.layout.a_product_history_van_loading_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AProductHistoryVanLoadingActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labelled block: any failed lookup breaks out to the error path after it and skips
    // construction, while full success returns from inside the block.
    missingId: {
      id = R.id.constraintLayout2;
      RelativeLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.id_img_filter_division;
      ImageView idImgFilterDivision = ViewBindings.findChildViewById(rootView, id);
      if (idImgFilterDivision == null) {
        break missingId;
      }

      id = R.id.id_sv_searchStock;
      SearchView idSvSearchStock = ViewBindings.findChildViewById(rootView, id);
      if (idSvSearchStock == null) {
        break missingId;
      }

      id = R.id.id_tv_title_product_menu;
      TextView idTvTitleProductMenu = ViewBindings.findChildViewById(rootView, id);
      if (idTvTitleProductMenu == null) {
        break missingId;
      }

      id = R.id.rv_catalog_category;
      RecyclerView rvCatalogCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCatalogCategory == null) {
        break missingId;
      }

      // Last lookup, so a missing toolbar is reported only when all five earlier ids were found.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, so the layout's root element must be one or this
      // throws ClassCastException.
      return new AProductHistoryVanLoadingActivityBinding((RelativeLayout) rootView,
          constraintLayout2, idImgFilterDivision, idSvSearchStock, idTvTitleProductMenu,
          rvCatalogCategory, toolbar);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a name of the form
    // package:id/entry; for example, a missing search view yields a message ending in
    // id/id_sv_searchStock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
