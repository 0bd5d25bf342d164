/*
 * Binds the a_bottom_sheet_reason layout, a LinearLayout root with six child views, so callers
 * reach those views through fields instead of repeated lookups. Both inflate methods end in bind.
 * bind checks each id in turn and throws a NullPointerException naming the first one missing;
 * otherwise it returns an instance whose fields are all non-null.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ABottomSheetReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * cancelBTN and saveBtn are typed as RelativeLayout, so their lookups in bind throw
   * ClassCastException if the layout declares another view class under those ids.
   */
  @NonNull
  public final RelativeLayout cancelBTN;

  @NonNull
  public final TextView cancelTxt;

  @NonNull
  public final ImageView imageCekMasuk;

  @NonNull
  public final RelativeLayout saveBtn;

  @NonNull
  public final TextView saveTxt;

  @NonNull
  public final Spinner spinnerReason;

  private ABottomSheetReasonBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cancelBTN, @NonNull TextView cancelTxt,
      @NonNull ImageView imageCekMasuk, @NonNull RelativeLayout saveBtn,
      @NonNull TextView saveTxt, @NonNull Spinner spinnerReason) {
    this.rootView = rootView;
    this.cancelBTN = cancelBTN;
    this.cancelTxt = cancelTxt;
    this.imageCekMasuk = imageCekMasuk;
    this.saveBtn = saveBtn;
    this.saveTxt = saveTxt;
    this.spinnerReason = spinnerReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ABottomSheetReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when attachToParent is true, in
   * which case parent must be non-null.
   */
  @NonNull
  public static ABottomSheetReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_bottom_sheet_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ABottomSheetReasonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Each failed check breaks out here to the throw; the success path returns from inside the
    // block.
    missingId: {
      id = R.id.cancelBTN;
      RelativeLayout cancelBTN = ViewBindings.findChildViewById(rootView, id);
      if (cancelBTN == null) {
        break missingId;
      }

      id = R.id.cancelTxt;
      TextView cancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (cancelTxt == null) {
        break missingId;
      }

      id = R.id.imageCekMasuk;
      ImageView imageCekMasuk = ViewBindings.findChildViewById(rootView, id);
      if (imageCekMasuk == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      RelativeLayout saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.saveTxt;
      TextView saveTxt = ViewBindings.findChildViewById(rootView, id);
      if (saveTxt == null) {
        break missingId;
      }

      // Checked last, so it is named in the error only when the five earlier views were all found.
      id = R.id.spinner_reason;
      Spinner spinnerReason = ViewBindings.findChildViewById(rootView, id);
      if (spinnerReason == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed.
      return new ABottomSheetReasonBinding((LinearLayout) rootView, cancelBTN, cancelTxt,
          imageCekMasuk, saveBtn, saveTxt, spinnerReason);
    }
    // Here id holds the resource id of the failing lookup; getResourceName resolves it through the
    // root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
