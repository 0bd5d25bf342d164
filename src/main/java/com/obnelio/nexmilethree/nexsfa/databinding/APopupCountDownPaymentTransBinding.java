/*
 * Keeps direct references to the four child views of a popup layout, a Button, an ImageView and
 * two TextViews, beneath a LinearLayout root. The inflate overloads create the tree from
 * R.layout.a_popup_count_down_payment_trans and pass its root to bind. bind looks up all four
 * children by id and constructs the binding only when every lookup succeeds. The final fields are
 * set once in the private constructor and keep pointing at that single tree.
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

public final class APopupCountDownPaymentTransBinding implements ViewBinding {
  /**
   * The view handed to bind, returned as is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonStop;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView titlePromotion;

  private APopupCountDownPaymentTransBinding(@NonNull LinearLayout rootView,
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
  public static APopupCountDownPaymentTransBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent, so the tree comes back detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APopupCountDownPaymentTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate returning the layout's root instead of parent; a given
    // parent is used only for layout params.
    View root = inflater.inflate(R.layout.a_popup_count_down_payment_trans, parent, false);
    if (attachToParent) {
      // Only taken when attachToParent is true, so a null parent is not allowed in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APopupCountDownPaymentTransBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error below.
    int id;
    // Lookups go in the order below, and the first absent view, starting with button_stop, is the
    // one named.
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

      // Fails with ClassCastException if the layout's root is not a LinearLayout.
      return new APopupCountDownPaymentTransBinding((LinearLayout) rootView, buttonStop, loading,
          textView, titlePromotion);
    }
    // Every path here comes from a break, so id is still the value assigned just before the lookup
    // that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
