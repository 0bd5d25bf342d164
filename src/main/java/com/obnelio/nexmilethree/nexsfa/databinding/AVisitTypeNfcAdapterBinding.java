/*
 * Binds the NFC visit-type layout, a RelativeLayout root with the ImageView ivNfc and the
 * LinearLayout llNfc. inflate creates the tree and passes it to bind. bind finds ivNfc and then
 * llNfc, and either returns the binding or throws naming the absent id.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class AVisitTypeNfcAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNfc;

  @NonNull
  public final LinearLayout llNfc;

  private AVisitTypeNfcAdapterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNfc,
      @NonNull LinearLayout llNfc) {
    this.rootView = rootView;
    this.ivNfc = ivNfc;
    this.llNfc = llNfc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received; no new view is created per call.
    return rootView;
  }

  @NonNull
  public static AVisitTypeNfcAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AVisitTypeNfcAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false yields the layout root itself, with layout params
    // built for parent when a parent is given.
    View root = inflater.inflate(R.layout.a_visit_type_nfc_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AVisitTypeNfcAdapterBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivNfc;
      ImageView ivNfc = ViewBindings.findChildViewById(rootView, id);
      if (ivNfc == null) {
        break missingId;
      }

      id = R.id.llNfc;
      LinearLayout llNfc = ViewBindings.findChildViewById(rootView, id);
      if (llNfc == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null, which is what backs the @NonNull markers
      // on the fields.
      return new AVisitTypeNfcAdapterBinding((RelativeLayout) rootView, ivNfc, llNfc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
