/*
 * Binds the a_list_data_adapter_blank layout, exposing its LinearLayout root, a nested
 * LinearLayout with id line, and the TextViews productID and productName. bind searches the three
 * ids in that order and throws on the first one absent, so a returned instance never holds a null
 * view.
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

public final class AListDataAdapterBlankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final TextView productID;

  @NonNull
  public final TextView productName;

  private AListDataAdapterBlankBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout line,
      @NonNull TextView productID, @NonNull TextView productName) {
    this.rootView = rootView;
    this.line = line;
    this.productID = productID;
    this.productName = productName;
  }

  /**
   * Returns the root passed to bind, typed as LinearLayout so no cast is needed.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AListDataAdapterBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with attachToRoot false so that inflate returns the layout root. It is
   * then added to parent by hand only when asked, and parent must be non-null in that case.
   */
  @NonNull
  public static AListDataAdapterBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_list_data_adapter_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AListDataAdapterBlankBinding bind(@NonNull View rootView) {
    // Look up each child view; the first one missing is reported by its id.
    int id;
    // If line is present but productID is not, the break leaves id equal to R.id.productID and
    // productName is never searched.
    missingId: {
      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.productID;
      TextView productID = ViewBindings.findChildViewById(rootView, id);
      if (productID == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      return new AListDataAdapterBlankBinding((LinearLayout) rootView, line, productID,
          productName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
