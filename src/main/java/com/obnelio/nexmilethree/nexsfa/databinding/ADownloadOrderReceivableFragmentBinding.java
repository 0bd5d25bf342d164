/*
 * Binds the a_download_order_receivable_fragment layout, a RelativeLayout root with seven required
 * children: two TextViews, a CardView, a LinearLayout, an ImageView, a RecyclerView and a
 * SearchView. Either inflate overload ends in bind. bind resolves the children by ID in
 * declaration order and fails fast on the first one absent, so a constructed binding always has
 * all seven fields set. The fields are public and final, so callers read the views directly and
 * the set of views cannot change after bind.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class ADownloadOrderReceivableFragmentBinding implements ViewBinding {
  /**
   * Root of the bound layout. It is kept private and returned by getRoot as a RelativeLayout, so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressPelanggan;

  @NonNull
  public final CardView cvTotal;

  @NonNull
  public final LinearLayout listItem;

  @NonNull
  public final ImageView pointerMap;

  @NonNull
  public final RecyclerView rvOrderParent;

  @NonNull
  public final SearchView svTargetPencapaian;

  @NonNull
  public final TextView tvTotal;

  private ADownloadOrderReceivableFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressPelanggan, @NonNull CardView cvTotal,
      @NonNull LinearLayout listItem, @NonNull ImageView pointerMap,
      @NonNull RecyclerView rvOrderParent, @NonNull SearchView svTargetPencapaian,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.addressPelanggan = addressPelanggan;
    this.cvTotal = cvTotal;
    this.listItem = listItem;
    this.pointerMap = pointerMap;
    this.rvOrderParent = rvOrderParent;
    this.svTargetPencapaian = svTargetPencapaian;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ADownloadOrderReceivableFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no container layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ADownloadOrderReceivableFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root itself because attach is passed as false, even when the
    // caller asked to attach. The optional parent only shapes layout params here.
    View root = inflater.inflate(R.layout.a_download_order_receivable_fragment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent in that case throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ADownloadOrderReceivableFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing breaks out to report its ID.
    int id;
    // The IDs mix naming styles, for example address_pelanggan and cvTotal. Each R.id constant
    // must match the layout's android:id exactly, or the lookup returns null and the block breaks
    // out.
    missingId: {
      id = R.id.address_pelanggan;
      // findChildViewById is generic, so this assignment casts to TextView. A view with this ID
      // but a different class throws ClassCastException rather than being reported as missing.
      TextView addressPelanggan = ViewBindings.findChildViewById(rootView, id);
      if (addressPelanggan == null) {
        break missingId;
      }

      id = R.id.cvTotal;
      CardView cvTotal = ViewBindings.findChildViewById(rootView, id);
      if (cvTotal == null) {
        break missingId;
      }

      id = R.id.listItem;
      LinearLayout listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.pointerMap;
      ImageView pointerMap = ViewBindings.findChildViewById(rootView, id);
      if (pointerMap == null) {
        break missingId;
      }

      id = R.id.rv_order_parent;
      RecyclerView rvOrderParent = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderParent == null) {
        break missingId;
      }

      id = R.id.sv_target_pencapaian;
      SearchView svTargetPencapaian = ViewBindings.findChildViewById(rootView, id);
      if (svTargetPencapaian == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout. Passing any other view type
      // throws ClassCastException after all seven children were found.
      return new ADownloadOrderReceivableFragmentBinding((RelativeLayout) rootView, addressPelanggan,
          cvTotal, listItem, pointerMap, rvOrderParent, svTargetPencapaian, tvTotal);
    }
    // getResourceName turns the numeric id left from the failed step into a readable
    // package:id/name string. For example, if tvTotal alone is absent, the message ends in
    // id/tvTotal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
