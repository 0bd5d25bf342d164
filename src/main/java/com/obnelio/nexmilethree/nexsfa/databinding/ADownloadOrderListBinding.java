/*
 * Binds the a_download_order_list layout to typed fields. The layout has a LinearLayout root with
 * three customer TextViews, two nested LinearLayouts, an ImageView and the tvTotalPerCust
 * TextView. inflate builds the tree and hands its root to bind. bind finds each of the seven
 * children by id and returns an instance, or throws naming the first one missing.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class ADownloadOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressPelanggan;

  @NonNull
  public final TextView idPelanggan;

  /**
   * listItem is a LinearLayout looked up inside the root, so it is a different view from rootView,
   * which getRoot returns.
   */
  @NonNull
  public final LinearLayout listItem;

  @NonNull
  public final LinearLayout llTotalPenjualan;

  @NonNull
  public final TextView namaPelanggan;

  /**
   * Bound as an ImageView; a view with this id of another type makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ImageView pointerMap;

  @NonNull
  public final TextView tvTotalPerCust;

  /**
   * Private so that instances exist only after bind has found all seven views.
   */
  private ADownloadOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressPelanggan, @NonNull TextView idPelanggan,
      @NonNull LinearLayout listItem, @NonNull LinearLayout llTotalPenjualan,
      @NonNull TextView namaPelanggan, @NonNull ImageView pointerMap,
      @NonNull TextView tvTotalPerCust) {
    this.rootView = rootView;
    this.addressPelanggan = addressPelanggan;
    this.idPelanggan = idPelanggan;
    this.listItem = listItem;
    this.llTotalPenjualan = llTotalPenjualan;
    this.namaPelanggan = namaPelanggan;
    this.pointerMap = pointerMap;
    this.tvTotalPerCust = tvTotalPerCust;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root's layout_ attributes are not applied as layout params.
   */
  @NonNull
  public static ADownloadOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching needs a non-null parent, because addView is called on it with no null check.
   */
  @NonNull
  public static ADownloadOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.a_download_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ADownloadOrderListBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that a failed lookup leaves it holding that view's id.
    int id;
    missingId: {
      id = R.id.address_pelanggan;
      TextView addressPelanggan = ViewBindings.findChildViewById(rootView, id);
      if (addressPelanggan == null) {
        break missingId;
      }

      id = R.id.id_pelanggan;
      TextView idPelanggan = ViewBindings.findChildViewById(rootView, id);
      if (idPelanggan == null) {
        break missingId;
      }

      // Like every lookup here, a null result breaks straight to the exception, so the remaining
      // ids are not checked.
      id = R.id.listItem;
      LinearLayout listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.llTotalPenjualan;
      LinearLayout llTotalPenjualan = ViewBindings.findChildViewById(rootView, id);
      if (llTotalPenjualan == null) {
        break missingId;
      }

      id = R.id.nama_pelanggan;
      TextView namaPelanggan = ViewBindings.findChildViewById(rootView, id);
      if (namaPelanggan == null) {
        break missingId;
      }

      // pointerMap must exist in the layout even if it is never shown, or bind fails.
      id = R.id.pointerMap;
      ImageView pointerMap = ViewBindings.findChildViewById(rootView, id);
      if (pointerMap == null) {
        break missingId;
      }

      id = R.id.tvTotalPerCust;
      TextView tvTotalPerCust = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPerCust == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other type throws ClassCastException.
      return new ADownloadOrderListBinding((LinearLayout) rootView, addressPelanggan, idPelanggan,
          listItem, llTotalPenjualan, namaPelanggan, pointerMap, tvTotalPerCust);
    }
    // Reports only the first missing id in lookup order, starting from address_pelanggan, by its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
