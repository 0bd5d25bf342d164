/*
 * Binds a bottom-sheet form layout with a remark EditText, a Spinner, an image, and save and
 * cancel controls, each built from a RelativeLayout and a TextView label. The two inflate
 * overloads inflate the layout and pass the tree to bind. bind fetches seven children by id, in
 * order, and builds the holder only when all are present. The class attaches no listeners and sets
 * no values; it only exposes the views as fields.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class AAdditionalDataBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The cancel control's container, a RelativeLayout that is separate from its label field
   * cancelTxt.
   */
  @NonNull
  public final RelativeLayout cancelBTN;

  @NonNull
  public final TextView cancelTxt;

  @NonNull
  public final ImageView imageCekMasuk;

  @NonNull
  public final EditText remark;

  @NonNull
  public final RelativeLayout saveBtn;

  @NonNull
  public final TextView saveTxt;

  @NonNull
  public final Spinner spinnerTop;

  private AAdditionalDataBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cancelBTN, @NonNull TextView cancelTxt,
      @NonNull ImageView imageCekMasuk, @NonNull EditText remark, @NonNull RelativeLayout saveBtn,
      @NonNull TextView saveTxt, @NonNull Spinner spinnerTop) {
    this.rootView = rootView;
    this.cancelBTN = cancelBTN;
    this.cancelTxt = cancelTxt;
    this.imageCekMasuk = imageCekMasuk;
    this.remark = remark;
    this.saveBtn = saveBtn;
    this.saveTxt = saveTxt;
    this.spinnerTop = spinnerTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AAdditionalDataBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AAdditionalDataBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the inflater never adds the view itself; a true
    // attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.a_additional_data_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AAdditionalDataBottomSheetBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing id is reported.
    int id;
    // Lookups stop at the first null; with cancelBTN, cancelTxt and imageCekMasuk found but remark
    // missing, id is R.id.remark when control leaves the block, and saveBtn onward are not
    // searched.
    missingId: {
      id = R.id.cancelBTN;
      RelativeLayout cancelBTN = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (cancelBTN == null) {
        break missingId;
      }

      id = R.id.cancelTxt;
      TextView cancelTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelTxt == null) {
        break missingId;
      }

      id = R.id.imageCekMasuk;
      ImageView imageCekMasuk = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageCekMasuk == null) {
        break missingId;
      }

      id = R.id.remark;
      EditText remark = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      RelativeLayout saveBtn = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.saveTxt;
      TextView saveTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (saveTxt == null) {
        break missingId;
      }

      // The layout id spinner_top backs the field spinnerTop; it is the R.id name that has to
      // match the layout.
      id = R.id.spinner_top;
      Spinner spinnerTop = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerTop == null) {
        break missingId;
      }

      // Reached only when all seven views are non-null; rootView must also be a LinearLayout for
      // this cast.
      return new AAdditionalDataBottomSheetBinding((LinearLayout) rootView, cancelBTN, cancelTxt,
          imageCekMasuk, remark, saveBtn, saveTxt, spinnerTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
