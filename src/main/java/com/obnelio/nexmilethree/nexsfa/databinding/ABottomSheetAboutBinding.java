/*
 * Binds the a_bottom_sheet_about layout to fields for two nested layouts and two TextViews; its
 * LinearLayout root serves both as the binding root and as designBottomSheet. Inflation creates
 * the tree and calls bind. bind takes designBottomSheet straight from the root, then looks up the
 * other four children by ID in turn and throws on the first one absent.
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

public final class ABottomSheetAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so getRoot() and this field return the same view.
   */
  @NonNull
  public final LinearLayout designBottomSheet;

  @NonNull
  public final LinearLayout llLicense;

  @NonNull
  public final RelativeLayout llLoginParameter;

  @NonNull
  public final TextView tvImei;

  @NonNull
  public final TextView tvVersion;

  private ABottomSheetAboutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout designBottomSheet, @NonNull LinearLayout llLicense,
      @NonNull RelativeLayout llLoginParameter, @NonNull TextView tvImei,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.designBottomSheet = designBottomSheet;
    this.llLicense = llLicense;
    this.llLoginParameter = llLoginParameter;
    this.tvImei = tvImei;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ABottomSheetAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ABottomSheetAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so the parent only contributes layout params; this
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.a_bottom_sheet_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ABottomSheetAboutBinding bind(@NonNull View rootView) {
    int id;
    // No lookup precedes the cast of the root, so a root that is not a LinearLayout throws
    // ClassCastException before any missing-ID check runs.
    missingId: {
      // The root view itself is the bottom sheet container.
      LinearLayout designBottomSheet = (LinearLayout) rootView;

      id = R.id.llLicense;
      LinearLayout llLicense = ViewBindings.findChildViewById(rootView, id);
      if (llLicense == null) {
        break missingId;
      }

      // The resource ID uses underscores (ll_login_parameter) while the field is camel-cased, so
      // renaming either side must keep this lookup in step.
      id = R.id.ll_login_parameter;
      RelativeLayout llLoginParameter = ViewBindings.findChildViewById(rootView, id);
      if (llLoginParameter == null) {
        break missingId;
      }

      id = R.id.tv_imei;
      TextView tvImei = ViewBindings.findChildViewById(rootView, id);
      if (tvImei == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ABottomSheetAboutBinding((LinearLayout) rootView, designBottomSheet, llLicense,
          llLoginParameter, tvImei, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
