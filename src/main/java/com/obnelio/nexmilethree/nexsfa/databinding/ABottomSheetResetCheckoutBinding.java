/*
 * Binds the a_bottom_sheet_reset_checkout layout, a LinearLayout root with four looked-up child
 * views. inflate creates the view tree and hands its root to bind. bind fetches the children by id
 * in order and throws a NullPointerException with the resource name of the first missing id. On
 * success it returns an instance that also exposes the root itself as designBottomSheet.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class ABottomSheetResetCheckoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView batal;

  @NonNull
  public final CardView bottomButtonStartVisit;

  /**
   * The same object as rootView; it is set from the cast root rather than from a lookup.
   */
  @NonNull
  public final LinearLayout designBottomSheet;

  @NonNull
  public final TextView keterangan;

  @NonNull
  public final TextView lanjut;

  private ABottomSheetResetCheckoutBinding(@NonNull LinearLayout rootView, @NonNull TextView batal,
      @NonNull CardView bottomButtonStartVisit, @NonNull LinearLayout designBottomSheet,
      @NonNull TextView keterangan, @NonNull TextView lanjut) {
    this.rootView = rootView;
    this.batal = batal;
    this.bottomButtonStartVisit = bottomButtonStartVisit;
    this.designBottomSheet = designBottomSheet;
    this.keterangan = keterangan;
    this.lanjut = lanjut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ABottomSheetResetCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches with addView only after inflating unattached; a true attachToParent with a null
   * parent fails at that call.
   */
  @NonNull
  public static ABottomSheetResetCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_bottom_sheet_reset_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ABottomSheetResetCheckoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Failures break out to the throw below this block; success returns from inside it.
    missingId: {
      id = R.id.batal;
      TextView batal = ViewBindings.findChildViewById(rootView, id);
      if (batal == null) {
        break missingId;
      }

      id = R.id.bottomButtonStartVisit;
      CardView bottomButtonStartVisit = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonStartVisit == null) {
        break missingId;
      }

      // No lookup and no id update here: the root is used directly, so a root that is not a
      // LinearLayout throws ClassCastException before keterangan and lanjut are checked.
      LinearLayout designBottomSheet = (LinearLayout) rootView;

      id = R.id.keterangan;
      TextView keterangan = ViewBindings.findChildViewById(rootView, id);
      if (keterangan == null) {
        break missingId;
      }

      id = R.id.lanjut;
      TextView lanjut = ViewBindings.findChildViewById(rootView, id);
      if (lanjut == null) {
        break missingId;
      }

      // Reached only when batal, bottomButtonStartVisit, keterangan and lanjut were all found.
      return new ABottomSheetResetCheckoutBinding((LinearLayout) rootView, batal,
          bottomButtonStartVisit, designBottomSheet, keterangan, lanjut);
    }
    // Converts the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
