/*
 * Binds the a_retur_po_number_adapter layout, rooted in a RelativeLayout, to three required views.
 * inflate passes the unattached root to bind, which looks up idTvPoNumber, ivArrow and
 * rlPoNumberHeader in that order and throws on the first one absent.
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

public final class AReturPoNumberAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idTvPoNumber;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout rlPoNumberHeader;

  private AReturPoNumberAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idTvPoNumber, @NonNull ImageView ivArrow,
      @NonNull RelativeLayout rlPoNumberHeader) {
    this.rootView = rootView;
    this.idTvPoNumber = idTvPoNumber;
    this.ivArrow = ivArrow;
    this.rlPoNumberHeader = rlPoNumberHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AReturPoNumberAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AReturPoNumberAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root for bind; a supplied parent only provides
    // layout params and, if attachToParent is true, must be non-null for the addView below.
    View root = inflater.inflate(R.layout.a_retur_po_number_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AReturPoNumberAdapterBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // A break leaves this block with id naming the absent view; success returns from inside it.
    missingId: {
      id = R.id.idTvPoNumber;
      // The search covers the root's descendants only; a matching id on a view that is not a
      // TextView throws ClassCastException here.
      TextView idTvPoNumber = ViewBindings.findChildViewById(rootView, id);
      if (idTvPoNumber == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rlPoNumberHeader;
      RelativeLayout rlPoNumberHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlPoNumberHeader == null) {
        break missingId;
      }

      // Requires a RelativeLayout root, or this cast throws ClassCastException.
      return new AReturPoNumberAdapterBinding((RelativeLayout) rootView, idTvPoNumber, ivArrow,
          rlPoNumberHeader);
    }
    // For example, a missing ivArrow gives a message ending with the package name and :id/ivArrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
