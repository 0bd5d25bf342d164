/*
 * Binds the a_discount_info layout, whose only required child is btnclose, a LinearLayout. The
 * root is either inflated here or passed in, and bind checks that child before returning an
 * instance.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class ADiscountInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The close control is a LinearLayout rather than a button, so it is typed and looked up as one.
   */
  @NonNull
  public final LinearLayout btnclose;

  private ADiscountInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnclose) {
    this.rootView = rootView;
    this.btnclose = btnclose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ADiscountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ADiscountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_discount_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ADiscountInfoBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnclose;
      // The lookup's generic result is cast to LinearLayout on assignment, so a btnclose view of
      // another type throws ClassCastException, not the missing-view exception.
      LinearLayout btnclose = ViewBindings.findChildViewById(rootView, id);
      if (btnclose == null) {
        break missingId;
      }

      // The root is also cast to LinearLayout, so both it and btnclose must be LinearLayouts for
      // binding to succeed.
      return new ADiscountInfoBinding((LinearLayout) rootView, btnclose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
