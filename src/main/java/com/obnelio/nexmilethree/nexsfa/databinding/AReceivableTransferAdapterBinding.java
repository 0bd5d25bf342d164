/*
 * Turns the a_receivable_transfer_adapter layout into an object holding its RelativeLayout root
 * and 10 views found by id: three EditText fields, one Spinner and six images. inflate builds the
 * view tree and passes the root to bind. bind looks up each id once, in field order, and either
 * returns a binding with every field set or throws for the first id it cannot find.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class AReceivableTransferAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addformtransfer;

  @NonNull
  public final ImageView closeformtransfer;

  @NonNull
  public final EditText editTransferDate;

  @NonNull
  public final EditText editTransferNumber;

  @NonNull
  public final EditText editTransferPay;

  @NonNull
  public final ImageView ivDate;

  /**
   * Found under iv_sp_transferBank1. The field keeps the trailing 1 and only turns the underscores
   * into capitals.
   */
  @NonNull
  public final ImageView ivSpTransferBank1;

  @NonNull
  public final ImageView leftIndicator;

  @NonNull
  public final ImageView rightIndicator;

  /**
   * Only the Spinner is found here; no adapter of choices is set on it, so the caller must supply
   * one before it shows any entries.
   */
  @NonNull
  public final Spinner spTransferBank;

  /**
   * Private, so every instance comes through bind with all ten views already confirmed non-null.
   */
  private AReceivableTransferAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addformtransfer, @NonNull ImageView closeformtransfer,
      @NonNull EditText editTransferDate, @NonNull EditText editTransferNumber,
      @NonNull EditText editTransferPay, @NonNull ImageView ivDate,
      @NonNull ImageView ivSpTransferBank1, @NonNull ImageView leftIndicator,
      @NonNull ImageView rightIndicator, @NonNull Spinner spTransferBank) {
    this.rootView = rootView;
    this.addformtransfer = addformtransfer;
    this.closeformtransfer = closeformtransfer;
    this.editTransferDate = editTransferDate;
    this.editTransferNumber = editTransferNumber;
    this.editTransferPay = editTransferPay;
    this.ivDate = ivDate;
    this.ivSpTransferBank1 = ivSpTransferBank1;
    this.leftIndicator = leftIndicator;
    this.rightIndicator = rightIndicator;
    this.spTransferBank = spTransferBank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AReceivableTransferAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AReceivableTransferAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return the parent, so it stays false and bind
    // always receives the new root.
    View root = inflater.inflate(R.layout.a_receivable_transfer_adapter, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view of the right id but another class, such as a non-Spinner under sp_transferBank, fails
   * with ClassCastException at its own assignment rather than reaching the missing-id path.
   */
  @NonNull
  public static AReceivableTransferAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.addformtransfer;
      ImageView addformtransfer = ViewBindings.findChildViewById(rootView, id);
      if (addformtransfer == null) {
        break missingId;
      }

      id = R.id.closeformtransfer;
      ImageView closeformtransfer = ViewBindings.findChildViewById(rootView, id);
      if (closeformtransfer == null) {
        break missingId;
      }

      id = R.id.edit_transferDate;
      EditText editTransferDate = ViewBindings.findChildViewById(rootView, id);
      if (editTransferDate == null) {
        break missingId;
      }

      id = R.id.edit_transferNumber;
      EditText editTransferNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTransferNumber == null) {
        break missingId;
      }

      id = R.id.edit_transferPay;
      EditText editTransferPay = ViewBindings.findChildViewById(rootView, id);
      if (editTransferPay == null) {
        break missingId;
      }

      id = R.id.iv_date;
      ImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.iv_sp_transferBank1;
      ImageView ivSpTransferBank1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSpTransferBank1 == null) {
        break missingId;
      }

      id = R.id.leftIndicator;
      ImageView leftIndicator = ViewBindings.findChildViewById(rootView, id);
      if (leftIndicator == null) {
        break missingId;
      }

      id = R.id.rightIndicator;
      ImageView rightIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rightIndicator == null) {
        break missingId;
      }

      id = R.id.sp_transferBank;
      Spinner spTransferBank = ViewBindings.findChildViewById(rootView, id);
      if (spTransferBank == null) {
        break missingId;
      }

      // The root cast runs only after all ten lookups succeed. Adjacent ImageView and EditText
      // arguments would still compile if swapped, so their order must follow the constructor.
      return new AReceivableTransferAdapterBinding((RelativeLayout) rootView, addformtransfer,
          closeformtransfer, editTransferDate, editTransferNumber, editTransferPay, ivDate,
          ivSpTransferBank1, leftIndicator, rightIndicator, spTransferBank);
    }
    // id is the last one tried, for example the one for sp_transferBank when only the Spinner is
    // missing, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
