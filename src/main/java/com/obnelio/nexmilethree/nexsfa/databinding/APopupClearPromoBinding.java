/*
 * Binds the a_popup_clear_promo layout, whose LinearLayout root must contain a Button and an
 * ImageView. Both inflate overloads end in bind. bind resolves the two IDs in order and returns a
 * binding with non-null fields, or throws naming the first ID that is absent.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class APopupClearPromoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.clear_promo, which is looked up first, so if both views were missing, the
   * exception would name clear_promo.
   */
  @NonNull
  public final Button clearPromo;

  @NonNull
  public final ImageView ivExit;

  private APopupClearPromoBinding(@NonNull LinearLayout rootView, @NonNull Button clearPromo,
      @NonNull ImageView ivExit) {
    this.rootView = rootView;
    this.clearPromo = clearPromo;
    this.ivExit = ivExit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static APopupClearPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APopupClearPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching, so the root gets parent-appropriate layout
    // params while bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.a_popup_clear_promo, parent, false);
    // A true value needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APopupClearPromoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.clear_promo;
      Button clearPromo = ViewBindings.findChildViewById(rootView, id);
      if (clearPromo == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      // Any root type other than LinearLayout fails here with ClassCastException, even though both
      // lookups succeeded.
      return new APopupClearPromoBinding((LinearLayout) rootView, clearPromo, ivExit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
