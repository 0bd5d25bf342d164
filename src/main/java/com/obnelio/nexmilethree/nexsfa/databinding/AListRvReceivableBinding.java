/*
 * Binds the receivable list row a_list_rv_receivable to typed fields: an ll_main container and six
 * text views for customer name and address and for receivable id, invoice, total and status.
 * inflate creates the row and passes its root to bind. bind resolves the seven ids in a fixed
 * order and returns a binding only if all of them are found. Otherwise it throws, naming the first
 * id missing. Each binding's fields point into the tree returned by getRoot.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class AListRvReceivableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvCustomerAddress;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvItemReceivableID;

  @NonNull
  public final TextView tvItemReceivableInvoice;

  @NonNull
  public final TextView tvItemReceivableTotal;

  @NonNull
  public final TextView tvReceivableStatus;

  private AListRvReceivableBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain,
      @NonNull TextView tvCustomerAddress, @NonNull TextView tvCustomerName,
      @NonNull TextView tvItemReceivableID, @NonNull TextView tvItemReceivableInvoice,
      @NonNull TextView tvItemReceivableTotal, @NonNull TextView tvReceivableStatus) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.tvCustomerAddress = tvCustomerAddress;
    this.tvCustomerName = tvCustomerName;
    this.tvItemReceivableID = tvItemReceivableID;
    this.tvItemReceivableInvoice = tvItemReceivableInvoice;
    this.tvItemReceivableTotal = tvItemReceivableTotal;
    this.tvReceivableStatus = tvReceivableStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AListRvReceivableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving layout parameters to whatever container
    // later receives the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AListRvReceivableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater take layout parameters from it. The
    // manual addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.a_list_rv_receivable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AListRvReceivableBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is ll_main, tvCustomerAddress, tvCustomerName, tvItemReceivableID,
    // tvItemReceivableInvoice, tvItemReceivableTotal, tvReceivableStatus. id is set before each
    // search, so only the first absent view is reported. If tvCustomerName and tvReceivableStatus
    // were both missing, the message would end in id/tvCustomerName and the later lookups would
    // not run.
    missingId: {
      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tvCustomerAddress;
      TextView tvCustomerAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerAddress == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvItemReceivableID;
      TextView tvItemReceivableID = ViewBindings.findChildViewById(rootView, id);
      if (tvItemReceivableID == null) {
        break missingId;
      }

      id = R.id.tvItemReceivableInvoice;
      TextView tvItemReceivableInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemReceivableInvoice == null) {
        break missingId;
      }

      id = R.id.tvItemReceivableTotal;
      TextView tvItemReceivableTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvItemReceivableTotal == null) {
        break missingId;
      }

      id = R.id.tvReceivableStatus;
      TextView tvReceivableStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivableStatus == null) {
        break missingId;
      }

      // Every required child was found; the root must be a LinearLayout for this cast.
      return new AListRvReceivableBinding((LinearLayout) rootView, llMain, tvCustomerAddress,
          tvCustomerName, tvItemReceivableID, tvItemReceivableInvoice, tvItemReceivableTotal,
          tvReceivableStatus);
    }
    // getResourceName gives the package:id/name string for the failed id, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
