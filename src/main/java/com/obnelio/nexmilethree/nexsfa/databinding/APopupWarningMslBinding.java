/*
 * Binds the a_popup_warning_msl layout's seven required child views, two RelativeLayouts and five
 * TextViews, to typed fields over a LinearLayout root. Apart from the extra mustOrderList
 * TextView, its fields match those of the min-order popup binding by name and type. Either inflate
 * overload inflates the layout and passes it to bind, which verifies every id before it constructs
 * the binding.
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

public final class APopupWarningMslBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * This is the one field beyond the min-order popup's set; bind checks it after message and
   * before title.
   */
  @NonNull
  public final TextView mustOrderList;

  @NonNull
  public final TextView title;

  private APopupWarningMslBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonAction,
      @NonNull TextView buttonCancel, @NonNull RelativeLayout cancelBTN,
      @NonNull RelativeLayout doneBTN, @NonNull TextView message, @NonNull TextView mustOrderList,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.buttonCancel = buttonCancel;
    this.cancelBTN = cancelBTN;
    this.doneBTN = doneBTN;
    this.message = message;
    this.mustOrderList = mustOrderList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static APopupWarningMslBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APopupWarningMslBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the layout's own root even when a parent is given.
    // Attaching follows separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.a_popup_warning_msl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APopupWarningMslBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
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

      // A layout without mustOrderList fails here, with id naming it, after the five earlier views
      // were found; title is then never looked up.
      id = R.id.mustOrderList;
      TextView mustOrderList = ViewBindings.findChildViewById(rootView, id);
      if (mustOrderList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws a ClassCastException otherwise.
      return new APopupWarningMslBinding((LinearLayout) rootView, buttonAction, buttonCancel,
          cancelBTN, doneBTN, message, mustOrderList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException even though no null was dereferenced,
    // so callers that want to handle it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
