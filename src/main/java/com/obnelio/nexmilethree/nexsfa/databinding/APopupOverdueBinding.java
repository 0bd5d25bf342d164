/*
 * Binds the two required child views of the a_popup_overdue layout, a Button and a TextView, to
 * typed fields over a LinearLayout root. Both inflate overloads delegate to bind, which looks up
 * each view and throws if either is absent, so a returned instance always holds non-null views.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class APopupOverdueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final TextView customerID;

  private APopupOverdueBinding(@NonNull LinearLayout rootView, @NonNull Button buttonNext,
      @NonNull TextView customerID) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.customerID = customerID;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static APopupOverdueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APopupOverdueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply only layout params, so the returned
    // view is the layout's own root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.a_popup_overdue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APopupOverdueBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.button_next;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.customerID;
      TextView customerID = ViewBindings.findChildViewById(rootView, id);
      if (customerID == null) {
        break missingId;
      }

      // Both lookups found their view. If button_next had been missing, the throw below would name
      // it, and customerID would never be searched.
      return new APopupOverdueBinding((LinearLayout) rootView, buttonNext, customerID);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
