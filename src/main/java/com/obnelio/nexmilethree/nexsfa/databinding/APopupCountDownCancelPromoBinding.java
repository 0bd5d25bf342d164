/*
 * Binds the a_popup_count_down_cancel_promo layout, whose LinearLayout root must contain a Button,
 * an ImageView and two TextViews. inflate builds the tree, and bind resolves the four IDs in a
 * fixed order. bind returns a binding only when all four are found and otherwise throws a
 * NullPointerException naming the first ID missing. No text, image or listener is set here; that
 * is left to the code holding the binding.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class APopupCountDownCancelPromoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.button_stop, and titlePromotion from R.id.title_promotion; the field names are
   * camel-case forms of those IDs.
   */
  @NonNull
  public final Button buttonStop;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView titlePromotion;

  private APopupCountDownCancelPromoBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonStop, @NonNull ImageView loading, @NonNull TextView textView,
      @NonNull TextView titlePromotion) {
    this.rootView = rootView;
    this.buttonStop = buttonStop;
    this.loading = loading;
    this.textView = textView;
    this.titlePromotion = titlePromotion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static APopupCountDownCancelPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APopupCountDownCancelPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to shape layout params; attaching is done separately below so that
    // bind gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.a_popup_count_down_cancel_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APopupCountDownCancelPromoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button_stop;
      Button buttonStop = ViewBindings.findChildViewById(rootView, id);
      if (buttonStop == null) {
        break missingId;
      }

      id = R.id.loading;
      ImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The ID is the generic textView, so searching the layout XML for that exact ID, not for a
      // descriptive name, finds this view.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title_promotion;
      TextView titlePromotion = ViewBindings.findChildViewById(rootView, id);
      if (titlePromotion == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast then requires the root to be a
      // LinearLayout.
      return new APopupCountDownCancelPromoBinding((LinearLayout) rootView, buttonStop, loading,
          textView, titlePromotion);
    }
    // This is reached only by a break, with id holding the failed ID, so a missing loading view is
    // reported with a name ending in :id/loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
