/*
 * Turns the a_receivable_giro_adapter layout into an object holding its RelativeLayout root and 11
 * views found by id, five of them EditText fields. inflate creates the view tree and hands it to
 * bind. bind checks every id in turn and either builds the binding or throws, naming the first
 * absent id. An instance therefore always has all 11 fields set.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class AReceivableGiroAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addformgiro;

  @NonNull
  public final ImageView closeformgiro;

  /**
   * The layout id is edit_giroBank. The field drops the underscore and capitalises the next
   * letter, so searching the layout for editGiroBank finds nothing; the same holds for the other
   * edit_ fields.
   */
  @NonNull
  public final EditText editGiroBank;

  @NonNull
  public final EditText editGiroDate;

  @NonNull
  public final EditText editGiroPay;

  @NonNull
  public final EditText editGiroValue;

  @NonNull
  public final EditText editGironumber;

  @NonNull
  public final TextView index;

  @NonNull
  public final ImageView ivGirodate;

  /**
   * leftIndicator and rightIndicator share their id names with the transfer layout. R.id holds one
   * constant per name, so both bindings look up the same integer, each inside its own root.
   */
  @NonNull
  public final ImageView leftIndicator;

  @NonNull
  public final ImageView rightIndicator;

  /**
   * Only bind calls this, after every lookup succeeded.
   */
  private AReceivableGiroAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addformgiro, @NonNull ImageView closeformgiro,
      @NonNull EditText editGiroBank, @NonNull EditText editGiroDate, @NonNull EditText editGiroPay,
      @NonNull EditText editGiroValue, @NonNull EditText editGironumber, @NonNull TextView index,
      @NonNull ImageView ivGirodate, @NonNull ImageView leftIndicator,
      @NonNull ImageView rightIndicator) {
    this.rootView = rootView;
    this.addformgiro = addformgiro;
    this.closeformgiro = closeformgiro;
    this.editGiroBank = editGiroBank;
    this.editGiroDate = editGiroDate;
    this.editGiroPay = editGiroPay;
    this.editGiroValue = editGiroValue;
    this.editGironumber = editGironumber;
    this.index = index;
    this.ivGirodate = ivGirodate;
    this.leftIndicator = leftIndicator;
    this.rightIndicator = rightIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AReceivableGiroAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AReceivableGiroAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the new root for bind; any attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.a_receivable_giro_adapter, parent, false);
    // True here with a null parent makes parent.addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all 11 ids, but the final cast also needs the root
   * itself to be a RelativeLayout.
   */
  @NonNull
  public static AReceivableGiroAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.addformgiro;
      ImageView addformgiro = ViewBindings.findChildViewById(rootView, id);
      if (addformgiro == null) {
        break missingId;
      }

      id = R.id.closeformgiro;
      ImageView closeformgiro = ViewBindings.findChildViewById(rootView, id);
      if (closeformgiro == null) {
        break missingId;
      }

      id = R.id.edit_giroBank;
      EditText editGiroBank = ViewBindings.findChildViewById(rootView, id);
      if (editGiroBank == null) {
        break missingId;
      }

      // If edit_giroDate and rightIndicator are both absent, the block breaks here and
      // rightIndicator is never checked, so only edit_giroDate appears in the message.
      id = R.id.edit_giroDate;
      EditText editGiroDate = ViewBindings.findChildViewById(rootView, id);
      if (editGiroDate == null) {
        break missingId;
      }

      id = R.id.edit_giroPay;
      EditText editGiroPay = ViewBindings.findChildViewById(rootView, id);
      if (editGiroPay == null) {
        break missingId;
      }

      id = R.id.edit_giroValue;
      EditText editGiroValue = ViewBindings.findChildViewById(rootView, id);
      if (editGiroValue == null) {
        break missingId;
      }

      id = R.id.edit_gironumber;
      EditText editGironumber = ViewBindings.findChildViewById(rootView, id);
      if (editGironumber == null) {
        break missingId;
      }

      id = R.id.index;
      TextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.iv_girodate;
      ImageView ivGirodate = ViewBindings.findChildViewById(rootView, id);
      if (ivGirodate == null) {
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

      // Five EditText arguments sit side by side. Swapping two of them would still compile but
      // would bind the wrong fields, so the order must match the constructor's parameter list.
      return new AReceivableGiroAdapterBinding((RelativeLayout) rootView, addformgiro, closeformgiro,
          editGiroBank, editGiroDate, editGiroPay, editGiroValue, editGironumber, index, ivGirodate,
          leftIndicator, rightIndicator);
    }
    // id holds the failing lookup, for example the one for edit_giroDate, whose full resource name
    // then ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
