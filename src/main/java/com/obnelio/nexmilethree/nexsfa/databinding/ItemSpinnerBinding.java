/*
 * Binds the item_spinner layout, a LinearLayout root holding one required TextView. With only one
 * child to bind, bind checks it directly instead of using a labeled block. inflate inflates the
 * layout, optionally attaches it to a parent, and then binds it.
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

public final class ItemSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView main;

  private ItemSpinnerBinding(@NonNull LinearLayout rootView, @NonNull TextView main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout params. addView then attaches the
    // root only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerBinding bind(@NonNull View rootView) {
    // The lookup is typed as TextView, so a different view type under R.id.main fails with
    // ClassCastException at this assignment.
    TextView main = ViewBindings.findChildViewById(rootView, R.id.main);
    if (main == null) {
      // The single missing id is known here, so its resource name is built directly for the
      // message.
      String missingId = rootView.getResources().getResourceName(R.id.main);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemSpinnerBinding((LinearLayout) rootView, main);
  }
}
