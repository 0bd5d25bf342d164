/*
 * Binds the a_history_van_loading_adapter layout to typed fields. inflate creates the view tree
 * and hands it to bind, which looks up four required child views by id and passes them with the
 * RelativeLayout root to the private constructor. Both inflate overloads end in bind and the
 * constructor is private, so every instance goes through the same checks: bind either returns a
 * binding with all fields set or throws.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class AHistoryVanLoadingAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvToDetail;

  @NonNull
  public final ImageView idImgArrowDown;

  @NonNull
  public final RelativeLayout rlCatalogHeader;

  @NonNull
  public final TextView tvDocumentVanLoading;

  private AHistoryVanLoadingAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvToDetail, @NonNull ImageView idImgArrowDown,
      @NonNull RelativeLayout rlCatalogHeader, @NonNull TextView tvDocumentVanLoading) {
    this.rootView = rootView;
    this.cvToDetail = cvToDetail;
    this.idImgArrowDown = idImgArrowDown;
    this.rlCatalogHeader = rlCatalogHeader;
    this.tvDocumentVanLoading = tvDocumentVanLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AHistoryVanLoadingAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into LayoutParams
    // until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AHistoryVanLoadingAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, not parent, while parent
    // still supplies its LayoutParams type. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.a_history_van_loading_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AHistoryVanLoadingAdapterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order, so when several ids are absent the exception names the first
    // one.
    missingId: {
      id = R.id.cv_to_detail;
      CardView cvToDetail = ViewBindings.findChildViewById(rootView, id);
      if (cvToDetail == null) {
        break missingId;
      }

      id = R.id.id_img_arrow_down;
      ImageView idImgArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (idImgArrowDown == null) {
        break missingId;
      }

      id = R.id.rl_catalog_header;
      RelativeLayout rlCatalogHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlCatalogHeader == null) {
        break missingId;
      }

      id = R.id.tv_document_van_loading;
      TextView tvDocumentVanLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentVanLoading == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new AHistoryVanLoadingAdapterBinding((RelativeLayout) rootView, cvToDetail,
          idImgArrowDown, rlCatalogHeader, tvDocumentVanLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
