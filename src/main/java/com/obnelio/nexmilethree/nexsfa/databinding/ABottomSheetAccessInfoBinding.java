/*
 * Binds the a_bottom_sheet_access_info layout to typed fields: the LinearLayout root, exposed
 * again as designBottomSheet, plus one TextView, one LinearLayout and one RelativeLayout found by
 * ID. Both inflate overloads end in bind. bind checks keterangan, llLicense and ll_login_parameter
 * in that order and throws naming the first absent one.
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

public final class ABottomSheetAccessInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; no ID lookup is done for it.
   */
  @NonNull
  public final LinearLayout designBottomSheet;

  @NonNull
  public final TextView keterangan;

  @NonNull
  public final LinearLayout llLicense;

  @NonNull
  public final RelativeLayout llLoginParameter;

  private ABottomSheetAccessInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout designBottomSheet, @NonNull TextView keterangan,
      @NonNull LinearLayout llLicense, @NonNull RelativeLayout llLoginParameter) {
    this.rootView = rootView;
    this.designBottomSheet = designBottomSheet;
    this.keterangan = keterangan;
    this.llLicense = llLicense;
    this.llLoginParameter = llLoginParameter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ABottomSheetAccessInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ABottomSheetAccessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_bottom_sheet_access_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ABottomSheetAccessInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the bottom sheet container.
      LinearLayout designBottomSheet = (LinearLayout) rootView;

      id = R.id.keterangan;
      TextView keterangan = ViewBindings.findChildViewById(rootView, id);
      if (keterangan == null) {
        break missingId;
      }

      id = R.id.llLicense;
      LinearLayout llLicense = ViewBindings.findChildViewById(rootView, id);
      if (llLicense == null) {
        break missingId;
      }

      id = R.id.ll_login_parameter;
      RelativeLayout llLoginParameter = ViewBindings.findChildViewById(rootView, id);
      if (llLoginParameter == null) {
        break missingId;
      }

      return new ABottomSheetAccessInfoBinding((LinearLayout) rootView, designBottomSheet,
          keterangan, llLicense, llLoginParameter);
    }
    // For example, if keterangan and llLicense exist but ll_login_parameter does not, id still
    // holds R.id.ll_login_parameter here and the message ends with its resource name, such as
    // <package>:id/ll_login_parameter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
