/*
 * Binds a layout whose LinearLayout root contains two EditTexts, two ImageViews and two TextViews,
 * keeping them as final public references. inflate builds the tree and passes it to bind, which
 * resolves six child ids in order and constructs the instance only when all are present. The first
 * absent view aborts with a NullPointerException naming its id.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class AMenuStretchingAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText inputKeterangan;

  @NonNull
  public final EditText inputQty;

  @NonNull
  public final ImageView ivMin;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final TextView productID;

  @NonNull
  public final TextView productName;

  /**
   * Private and called only by bind after every view was checked for null, so no field is ever
   * null.
   */
  private AMenuStretchingAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull EditText inputKeterangan, @NonNull EditText inputQty, @NonNull ImageView ivMin,
      @NonNull ImageView ivPlus, @NonNull TextView productID, @NonNull TextView productName) {
    this.rootView = rootView;
    this.inputKeterangan = inputKeterangan;
    this.inputQty = inputQty;
    this.ivMin = ivMin;
    this.ivPlus = ivPlus;
    this.productID = productID;
    this.productName = productName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AMenuStretchingAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToParent false gives the root LayoutParams from parent but leaves
   * adding to the caller. Passing true adds the root at once and needs a non-null parent.
   */
  @NonNull
  public static AMenuStretchingAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root and not parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.a_menu_stretching_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AMenuStretchingAdapterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // The order of lookups fixes which id is reported: with inputQty and productName both
      // absent, only inputQty is named.
      id = R.id.inputKeterangan;
      EditText inputKeterangan = ViewBindings.findChildViewById(rootView, id);
      if (inputKeterangan == null) {
        break missingId;
      }

      id = R.id.inputQty;
      EditText inputQty = ViewBindings.findChildViewById(rootView, id);
      if (inputQty == null) {
        break missingId;
      }

      id = R.id.iv_min;
      ImageView ivMin = ViewBindings.findChildViewById(rootView, id);
      if (ivMin == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.productID;
      TextView productID = ViewBindings.findChildViewById(rootView, id);
      if (productID == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all six lookups succeed, so any other root
      // type throws ClassCastException here.
      return new AMenuStretchingAdapterBinding((LinearLayout) rootView, inputKeterangan, inputQty,
          ivMin, ivPlus, productID, productName);
    }
    // getResourceName yields the package:id/entry name, for example ending in id/iv_min when that
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
