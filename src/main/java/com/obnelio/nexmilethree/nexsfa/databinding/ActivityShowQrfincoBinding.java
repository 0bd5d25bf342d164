/*
 * Wraps the activity_show_qrfinco layout in typed, non-null view references. Both inflate
 * overloads build the tree from that layout and pass it to bind. bind looks up nine child views by
 * id and hands them, with the root cast to RelativeLayout, to the private constructor. Because
 * bind throws instead of constructing when any lookup fails, every public field of a returned
 * instance refers to a real view. getRoot gives back the same root that bind received.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class ActivityShowQrfincoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGeneratedBarcode;

  @NonNull
  public final ImageView ivIcQR;

  @NonNull
  public final ImageView ivNexmile;

  @NonNull
  public final RelativeLayout rlPayWithScanQR;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView txtLlLanjutDenganQR;

  /**
   * Private, so instances come only from bind, which has already checked each argument. Most
   * parameters share a type, so two swapped arguments in that call would still compile but bind
   * the wrong views.
   */
  private ActivityShowQrfincoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivGeneratedBarcode, @NonNull ImageView ivIcQR, @NonNull ImageView ivNexmile,
      @NonNull RelativeLayout rlPayWithScanQR, @NonNull TextView tvAmount,
      @NonNull TextView tvInstruction, @NonNull TextView tvStore,
      @NonNull TextView txtLlLanjutDenganQR) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivGeneratedBarcode = ivGeneratedBarcode;
    this.ivIcQR = ivIcQR;
    this.ivNexmile = ivNexmile;
    this.rlPayWithScanQR = rlPayWithScanQR;
    this.tvAmount = tvAmount;
    this.tvInstruction = tvInstruction;
    this.tvStore = tvStore;
    this.txtLlLanjutDenganQR = txtLlLanjutDenganQR;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowQrfincoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowQrfincoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still supplies the root's
    // layout params, and the actual attach happens below only when requested.
    View root = inflater.inflate(R.layout.activity_show_qrfinco, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with a null parent this line
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowQrfincoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    // A successful run returns from inside the block, so the code after it runs only after a
    // break, with id still holding the id that failed.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivGeneratedBarcode;
      ImageView ivGeneratedBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivGeneratedBarcode == null) {
        break missingId;
      }

      id = R.id.ivIcQR;
      ImageView ivIcQR = ViewBindings.findChildViewById(rootView, id);
      if (ivIcQR == null) {
        break missingId;
      }

      id = R.id.ivNexmile;
      ImageView ivNexmile = ViewBindings.findChildViewById(rootView, id);
      if (ivNexmile == null) {
        break missingId;
      }

      id = R.id.rlPayWithScanQR;
      RelativeLayout rlPayWithScanQR = ViewBindings.findChildViewById(rootView, id);
      if (rlPayWithScanQR == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvInstruction;
      TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      id = R.id.tvStore;
      TextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.txtLlLanjutDenganQR;
      TextView txtLlLanjutDenganQR = ViewBindings.findChildViewById(rootView, id);
      if (txtLlLanjutDenganQR == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view. The cast assumes the layout's root
      // element is a RelativeLayout.
      return new ActivityShowQrfincoBinding((RelativeLayout) rootView, ivBack, ivGeneratedBarcode,
          ivIcQR, ivNexmile, rlPayWithScanQR, tvAmount, tvInstruction, tvStore,
          txtLlLanjutDenganQR);
    }
    // For example, if ivBack and ivGeneratedBarcode are found but ivIcQR is not, id equals
    // R.id.ivIcQR and the message carries that entry's name as getResourceName returns it, in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
