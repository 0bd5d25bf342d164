/*
 * Binds the a_select_filter_division layout: a LinearLayout root holding a RadioGroup, a title
 * TextView and two TextViews used as cancel and save controls. inflate builds the tree and hands
 * it to bind, which resolves the four children in a fixed order and fails on the first one
 * missing. The individual options inside the RadioGroup are not fields of the binding, so callers
 * reach them through lvChooseDivision.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class ASelectFilterDivisionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name is the camel-cased form of the XML id lv_choose_division used in bind.
   */
  @NonNull
  public final RadioGroup lvChooseDivision;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancelButton;

  @NonNull
  public final TextView tvSaveButton;

  private ASelectFilterDivisionBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup lvChooseDivision, @NonNull TextView title,
      @NonNull TextView tvCancelButton, @NonNull TextView tvSaveButton) {
    this.rootView = rootView;
    this.lvChooseDivision = lvChooseDivision;
    this.title = title;
    this.tvCancelButton = tvCancelButton;
    this.tvSaveButton = tvSaveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ASelectFilterDivisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ASelectFilterDivisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params; attaching is done separately below and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.a_select_filter_division, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ASelectFilterDivisionBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      // The resource constant keeps the layout's snake_case id, while the field and local use
      // camel case; renaming the id in XML changes this constant.
      id = R.id.lv_choose_division;
      RadioGroup lvChooseDivision = ViewBindings.findChildViewById(rootView, id);
      if (lvChooseDivision == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCancelButton;
      TextView tvCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelButton == null) {
        break missingId;
      }

      id = R.id.tvSaveButton;
      TextView tvSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveButton == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast to LinearLayout throws
      // ClassCastException for any other root class.
      return new ASelectFilterDivisionBinding((LinearLayout) rootView, lvChooseDivision, title,
          tvCancelButton, tvSaveButton);
    }
    // Example: if the RadioGroup and title exist but tvCancelButton does not, id is
    // R.id.tvCancelButton, the message names it, and tvSaveButton is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
