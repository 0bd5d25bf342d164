/*
 * Binds the a_download_order layout to typed fields. The layout has a LinearLayout root with
 * several TextViews about a customer and an order, three CardViews and the rvOrderDetail
 * RecyclerView. inflate builds the tree and passes its root to bind. bind looks up eleven children
 * by id and returns an instance only when all are found; otherwise it throws naming the first
 * missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class ADownloadOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressPelanggan;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewReason;

  /**
   * Despite its name, this field is typed and looked up as a CardView, so the view with id
   * constraintLayout must be a CardView or bind throws ClassCastException.
   */
  @NonNull
  public final CardView constraintLayout;

  @NonNull
  public final TextView idPelanggan;

  @NonNull
  public final TextView kreditTypeorder;

  @NonNull
  public final TextView namaPelanggan;

  @NonNull
  public final TextView reason;

  /**
   * Only the RecyclerView itself is bound; nothing here sets an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvOrderDetail;

  @NonNull
  public final TextView salesNoOrder;

  @NonNull
  public final TextView totalAll;

  /**
   * Several parameters share the TextView type, so swapping two of them in the call from bind
   * would still compile but would bind the wrong views.
   */
  private ADownloadOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressPelanggan, @NonNull CardView cardView,
      @NonNull CardView cardViewReason, @NonNull CardView constraintLayout,
      @NonNull TextView idPelanggan, @NonNull TextView kreditTypeorder,
      @NonNull TextView namaPelanggan, @NonNull TextView reason,
      @NonNull RecyclerView rvOrderDetail, @NonNull TextView salesNoOrder,
      @NonNull TextView totalAll) {
    this.rootView = rootView;
    this.addressPelanggan = addressPelanggan;
    this.cardView = cardView;
    this.cardViewReason = cardViewReason;
    this.constraintLayout = constraintLayout;
    this.idPelanggan = idPelanggan;
    this.kreditTypeorder = kreditTypeorder;
    this.namaPelanggan = namaPelanggan;
    this.reason = reason;
    this.rvOrderDetail = rvOrderDetail;
    this.salesNoOrder = salesNoOrder;
    this.totalAll = totalAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes produce no layout params.
   */
  @NonNull
  public static ADownloadOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it directly.
   */
  @NonNull
  public static ADownloadOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's root rather than the parent, and
    // bind's cast to LinearLayout applies to the right view.
    View root = inflater.inflate(R.layout.a_download_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ADownloadOrderBinding bind(@NonNull View rootView) {
    // Stores the id of the current lookup, so after a break it identifies which view was absent.
    int id;
    missingId: {
      id = R.id.address_pelanggan;
      TextView addressPelanggan = ViewBindings.findChildViewById(rootView, id);
      if (addressPelanggan == null) {
        break missingId;
      }

      // The three CardViews are checked one by one; if cardView is missing, the lookups for
      // cardViewReason and the rest never run.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardViewReason;
      CardView cardViewReason = ViewBindings.findChildViewById(rootView, id);
      if (cardViewReason == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      CardView constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.id_pelanggan;
      TextView idPelanggan = ViewBindings.findChildViewById(rootView, id);
      if (idPelanggan == null) {
        break missingId;
      }

      id = R.id.kredit_typeorder;
      TextView kreditTypeorder = ViewBindings.findChildViewById(rootView, id);
      if (kreditTypeorder == null) {
        break missingId;
      }

      id = R.id.nama_pelanggan;
      TextView namaPelanggan = ViewBindings.findChildViewById(rootView, id);
      if (namaPelanggan == null) {
        break missingId;
      }

      // The id reason and the field reason share their name.
      id = R.id.reason;
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.rv_order_detail;
      RecyclerView rvOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderDetail == null) {
        break missingId;
      }

      id = R.id.sales_no_order;
      TextView salesNoOrder = ViewBindings.findChildViewById(rootView, id);
      if (salesNoOrder == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all eleven views were found.
      id = R.id.total_all;
      TextView totalAll = ViewBindings.findChildViewById(rootView, id);
      if (totalAll == null) {
        break missingId;
      }

      // Casts the root, so a layout whose top element is not a LinearLayout throws
      // ClassCastException.
      return new ADownloadOrderBinding((LinearLayout) rootView, addressPelanggan, cardView,
          cardViewReason, constraintLayout, idPelanggan, kreditTypeorder, namaPelanggan, reason,
          rvOrderDetail, salesNoOrder, totalAll);
    }
    // Only reached after a break; getResourceName turns the stored id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
