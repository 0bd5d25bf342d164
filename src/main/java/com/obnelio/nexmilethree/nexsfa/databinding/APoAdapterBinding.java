/*
 * Binds the a_po_adapter layout, whose LinearLayout root holds a CardView, a LinearLayout, a
 * RelativeLayout and two TextViews, each reached through a final field. Both inflate overloads
 * delegate to bind, which resolves the five IDs in order. bind returns a binding only when all
 * five are present and otherwise throws with the name of the first one missing.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class APoAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.cv_document, and llSite from R.id.ll_site; these fields are the camel-case
   * forms of those IDs.
   */
  @NonNull
  public final CardView cvDocument;

  @NonNull
  public final LinearLayout llSite;

  @NonNull
  public final TextView nomorPO;

  @NonNull
  public final RelativeLayout rldata1;

  @NonNull
  public final TextView title;

  private APoAdapterBinding(@NonNull LinearLayout rootView, @NonNull CardView cvDocument,
      @NonNull LinearLayout llSite, @NonNull TextView nomorPO, @NonNull RelativeLayout rldata1,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cvDocument = cvDocument;
    this.llSite = llSite;
    this.nomorPO = nomorPO;
    this.rldata1 = rldata1;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static APoAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APoAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attachment, if requested, happens afterwards
    // so that bind gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.a_po_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APoAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cv_document;
      CardView cvDocument = ViewBindings.findChildViewById(rootView, id);
      if (cvDocument == null) {
        break missingId;
      }

      id = R.id.ll_site;
      LinearLayout llSite = ViewBindings.findChildViewById(rootView, id);
      if (llSite == null) {
        break missingId;
      }

      id = R.id.nomorPO;
      TextView nomorPO = ViewBindings.findChildViewById(rootView, id);
      if (nomorPO == null) {
        break missingId;
      }

      id = R.id.rldata1;
      RelativeLayout rldata1 = ViewBindings.findChildViewById(rootView, id);
      if (rldata1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; with any other root type, all
      // five lookups could succeed and still end in ClassCastException.
      return new APoAdapterBinding((LinearLayout) rootView, cvDocument, llSite, nomorPO, rldata1,
          title);
    }
    // This is reached only through a break, with id holding the failed lookup's ID, for example
    // R.id.nomorPO if that TextView was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
