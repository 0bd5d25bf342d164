/*
 * Binds the a_popup_warning_min_sku layout's eight required child views to typed fields over a
 * LinearLayout root. They are two LinearLayout containers named Parent and action, two
 * RelativeLayouts and four TextViews. The binding carries the same six view names as the min-order
 * popup binding, plus Parent and action. Inflation and binding meet in bind, which looks up the
 * ids in order and stops at the first missing one.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class APopupWarningMinSkuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field keeps the capitalised id Parent as its name and is distinct from the parent
   * ViewGroup argument of inflate.
   */
  @NonNull
  public final LinearLayout Parent;

  @NonNull
  public final LinearLayout action;

  @NonNull
  public final TextView buttonAction;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final RelativeLayout cancelBTN;

  @NonNull
  public final RelativeLayout doneBTN;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private APopupWarningMinSkuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout Parent,
      @NonNull LinearLayout action, @NonNull TextView buttonAction,
      @NonNull TextView buttonCancel, @NonNull RelativeLayout cancelBTN,
      @NonNull RelativeLayout doneBTN, @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.Parent = Parent;
    this.action = action;
    this.buttonAction = buttonAction;
    this.buttonCancel = buttonCancel;
    this.cancelBTN = cancelBTN;
    this.doneBTN = doneBTN;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind cast and stored, the same object on each call.
    return rootView;
  }

  @NonNull
  public static APopupWarningMinSkuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the result stands alone until the caller places getRoot
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APopupWarningMinSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root rather than parent. When attachToParent
    // is true, parent must be non-null for the add below.
    View root = inflater.inflate(R.layout.a_popup_warning_min_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APopupWarningMinSkuBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.Parent;
      LinearLayout Parent = ViewBindings.findChildViewById(rootView, id);
      if (Parent == null) {
        break missingId;
      }

      id = R.id.action;
      LinearLayout action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.buttonAction;
      TextView buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      TextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.cancelBTN;
      RelativeLayout cancelBTN = ViewBindings.findChildViewById(rootView, id);
      if (cancelBTN == null) {
        break missingId;
      }

      id = R.id.doneBTN;
      RelativeLayout doneBTN = ViewBindings.findChildViewById(rootView, id);
      if (doneBTN == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All eight views were found. Because Parent and action are checked first, a layout missing
      // both reports Parent.
      return new APopupWarningMinSkuBinding((LinearLayout) rootView, Parent, action, buttonAction,
          buttonCancel, cancelBTN, doneBTN, message, title);
    }
    // id still holds the lookup that failed, so the exception names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
