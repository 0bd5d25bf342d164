/*
 * Binds the a_retur_invoice_adapter layout, whose root must be a RelativeLayout, to three required
 * child views. inflate loads the layout unattached and hands the root to bind, which looks the
 * views up in order and throws on the first id not present.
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

public final class AReturInvoiceAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idTvInvoice;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout rlInvoiceHeader;

  private AReturInvoiceAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idTvInvoice, @NonNull ImageView ivArrow,
      @NonNull RelativeLayout rlInvoiceHeader) {
    this.rootView = rootView;
    this.idTvInvoice = idTvInvoice;
    this.ivArrow = ivArrow;
    this.rlInvoiceHeader = rlInvoiceHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AReturInvoiceAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AReturInvoiceAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the new root; the parent, if given, only supplies
    // layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.a_retur_invoice_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AReturInvoiceAdapterBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Leaving the block by break means id holds the first absent view; a full pass returns from
    // inside it.
    missingId: {
      id = R.id.idTvInvoice;
      TextView idTvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (idTvInvoice == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rlInvoiceHeader;
      RelativeLayout rlInvoiceHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlInvoiceHeader == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when all three views
      // were found.
      return new AReturInvoiceAdapterBinding((RelativeLayout) rootView, idTvInvoice, ivArrow,
          rlInvoiceHeader);
    }
    // The message carries the full resource name, such as the package name followed by :id/ivArrow
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
