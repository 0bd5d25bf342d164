/*
 * Holds the views of a download-information row: three text views, a slash text view, a child
 * RelativeLayout whose id is root, and the outer RelativeLayout returned by getRoot. inflate
 * passes the inflated tree to bind. bind finds each child by id and builds the holder only if all
 * five exist. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class AAdapterBottomInformationDownloadV2Binding implements ViewBinding {
  /**
   * The outer view returned by getRoot; it is a different object from the public root field, which
   * is a child found by R.id.root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dataDownload;

  @NonNull
  public final TextView dataName;

  @NonNull
  public final TextView dataTotal;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView slash;

  private AAdapterBottomInformationDownloadV2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView dataDownload, @NonNull TextView dataName, @NonNull TextView dataTotal,
      @NonNull RelativeLayout root, @NonNull TextView slash) {
    this.rootView = rootView;
    this.dataDownload = dataDownload;
    this.dataName = dataName;
    this.dataTotal = dataTotal;
    this.root = root;
    this.slash = slash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AAdapterBottomInformationDownloadV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AAdapterBottomInformationDownloadV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the explicit addView below is the only attach; a
    // non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.a_adapter_bottom_information_download_v2, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AAdapterBottomInformationDownloadV2Binding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing id is reported.
    int id;
    // A break leaves id at the value of the failed lookup; a layout that lacks slash but has the
    // other four children ends with id equal to R.id.slash.
    missingId: {
      id = R.id.dataDownload;
      TextView dataDownload = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dataDownload == null) {
        break missingId;
      }

      id = R.id.dataName;
      TextView dataName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dataName == null) {
        break missingId;
      }

      id = R.id.dataTotal;
      TextView dataTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dataTotal == null) {
        break missingId;
      }

      // The lookup searches the children of rootView, so it returns a descendant with this id and
      // never rootView itself.
      id = R.id.root;
      RelativeLayout root = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.slash;
      TextView slash = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (slash == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; any other root type throws
      // ClassCastException here, even after all five lookups succeed.
      return new AAdapterBottomInformationDownloadV2Binding((RelativeLayout) rootView,
          dataDownload, dataName, dataTotal, root, slash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
