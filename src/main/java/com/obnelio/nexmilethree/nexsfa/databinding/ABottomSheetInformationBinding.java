/*
 * Gives typed access to the views of the a_bottom_sheet_information layout, whose LinearLayout
 * root holds an ImageView, two inner LinearLayouts and four TextViews. The inflate methods create
 * the tree and forward it to bind. bind looks up each child by id and throws if any is absent, so
 * every public field of a built instance is non-null. The root is not kept in a public field and
 * is reached only through getRoot.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class ABottomSheetInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final LinearLayout llListInformation;

  @NonNull
  public final LinearLayout llNegative;

  /**
   * Tombol negatif untuk bottom sheet.
   */
  @NonNull
  public final TextView negative;

  /**
   * Tombol positif untuk bottom sheet.
   */
  @NonNull
  public final TextView positive;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHeader;

  /**
   * Private, so instances come only from bind after all seven lookups have succeeded.
   */
  private ABottomSheetInformationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQr,
      @NonNull LinearLayout llListInformation, @NonNull LinearLayout llNegative,
      @NonNull TextView negative, @NonNull TextView positive, @NonNull TextView tvContent,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.ivQr = ivQr;
    this.llListInformation = llListInformation;
    this.llNegative = llNegative;
    this.negative = negative;
    this.positive = positive;
    this.tvContent = tvContent;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ABottomSheetInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied to the root and it is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ABottomSheetInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout params keeps the return value the inflated root, which bind
    // needs; attaching happens in the next step instead.
    View root = inflater.inflate(R.layout.a_bottom_sheet_information, parent, false);
    // A null parent combined with attachToParent set to true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order from ivQr to tvHeader, so when several views are missing, only
   * the earliest one is named.
   */
  @NonNull
  public static ABottomSheetInformationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivQr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.llListInformation;
      LinearLayout llListInformation = ViewBindings.findChildViewById(rootView, id);
      if (llListInformation == null) {
        break missingId;
      }

      id = R.id.llNegative;
      LinearLayout llNegative = ViewBindings.findChildViewById(rootView, id);
      if (llNegative == null) {
        break missingId;
      }

      id = R.id.negative;
      TextView negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      TextView positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after every lookup has passed, so a root of
      // another type surfaces as ClassCastException rather than as a missing-view error.
      return new ABottomSheetInformationBinding((LinearLayout) rootView, ivQr, llListInformation,
          llNegative, negative, positive, tvContent, tvHeader);
    }
    // For example, if ivQr through positive are found but tvContent is not, id holds
    // R.id.tvContent and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
