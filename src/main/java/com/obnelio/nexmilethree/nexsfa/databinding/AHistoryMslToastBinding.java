/*
 * Binds the a_history_msl_toast layout, whose LinearLayout root serves both as the binding root
 * and as the customToast field, with one required TextView child. bind reuses the root for
 * customToast without a lookup and searches only for detailText, throwing with that id when it is
 * absent. inflate creates the tree and delegates to bind.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class AHistoryMslToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; it is set from the root cast in bind, not from an id lookup.
   */
  @NonNull
  public final LinearLayout customToast;

  @NonNull
  public final TextView detailText;

  /**
   * Both LinearLayout arguments receive the same view from bind.
   */
  private AHistoryMslToastBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customToast, @NonNull TextView detailText) {
    this.rootView = rootView;
    this.customToast = customToast;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AHistoryMslToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AHistoryMslToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root, so bind can cast it directly.
    View root = inflater.inflate(R.layout.a_history_msl_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AHistoryMslToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the custom toast container.
      LinearLayout customToast = (LinearLayout) rootView;

      // findChildViewById looks only at descendants of the root and never at the root itself,
      // which is why detailText is the only view searched for.
      id = R.id.detailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument; a root that is not a
      // LinearLayout has already failed at the cast above.
      return new AHistoryMslToastBinding((LinearLayout) rootView, customToast, detailText);
    }
    // Only R.id.detailText can reach this point, since the root cast above never breaks out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
