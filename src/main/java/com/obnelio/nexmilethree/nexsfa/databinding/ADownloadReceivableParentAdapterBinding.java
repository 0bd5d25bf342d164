/*
 * Binds the a_download_receivable_parent_adapter layout, a LinearLayout root holding three
 * TextViews and a nested RecyclerView. The inflate overloads create the tree and call bind. bind
 * resolves the four children by ID in field order and stops at the first one absent. Because R.id
 * constants are app-wide, listrecyle is the same constant used by
 * ADownloadReceivableFragmentBinding, but each lookup searches only under its own root view.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class ADownloadReceivableParentAdapterBinding implements ViewBinding {
  /**
   * Private root, exposed by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressPelanggan;

  @NonNull
  public final TextView idPelanggan;

  @NonNull
  public final RecyclerView listrecyle;

  @NonNull
  public final TextView namaPelanggan;

  private ADownloadReceivableParentAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressPelanggan, @NonNull TextView idPelanggan,
      @NonNull RecyclerView listrecyle, @NonNull TextView namaPelanggan) {
    this.rootView = rootView;
    this.addressPelanggan = addressPelanggan;
    this.idPelanggan = idPelanggan;
    this.listrecyle = listrecyle;
    this.namaPelanggan = namaPelanggan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ADownloadReceivableParentAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so the root comes back detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ADownloadReceivableParentAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the layout's own root is returned. The parent, if given, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.a_download_receivable_parent_adapter, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ADownloadReceivableParentAdapterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing breaks out to report its ID.
    int id;
    // Order is address_pelanggan, id_pelanggan, listrecyle, nama_pelanggan. Only the first absent
    // ID is reported, so two missing views take two runs to surface.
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

      id = R.id.listrecyle;
      // The RecyclerView is matched only under this rootView. A listrecyle belonging to another
      // inflated layout elsewhere in the window is not found here.
      RecyclerView listrecyle = ViewBindings.findChildViewById(rootView, id);
      if (listrecyle == null) {
        break missingId;
      }

      id = R.id.nama_pelanggan;
      TextView namaPelanggan = ViewBindings.findChildViewById(rootView, id);
      if (namaPelanggan == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or the cast throws ClassCastException.
      return new ADownloadReceivableParentAdapterBinding((LinearLayout) rootView, addressPelanggan,
          idPelanggan, listrecyle, namaPelanggan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
