/*
 * Wraps the a_receivabledetail_receivablelist layout, whose root is a LinearLayout, and holds that
 * root plus one LinearLayout and four TextViews found by id. inflate builds the tree and passes it
 * to bind. bind fails fast on the first id it cannot find, otherwise it returns a binding with
 * every field set.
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

public final class AReceivabledetailReceivablelistBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout below the root, found by id like the text views. The root itself is never
   * looked up by id; it is taken from the argument and cast.
   */
  @NonNull
  public final LinearLayout llFaktur;

  @NonNull
  public final TextView noinvoice;

  /**
   * The layout id is result_rp; the field turns the underscore into a capital letter, so the
   * layout has no id named resultRp.
   */
  @NonNull
  public final TextView resultRp;

  @NonNull
  public final TextView tanggalinvoice;

  @NonNull
  public final TextView tvReceivableStatus;

  private AReceivabledetailReceivablelistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFaktur, @NonNull TextView noinvoice, @NonNull TextView resultRp,
      @NonNull TextView tanggalinvoice, @NonNull TextView tvReceivableStatus) {
    this.rootView = rootView;
    this.llFaktur = llFaktur;
    this.noinvoice = noinvoice;
    this.resultRp = resultRp;
    this.tanggalinvoice = tanggalinvoice;
    this.tvReceivableStatus = tvReceivableStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AReceivabledetailReceivablelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AReceivabledetailReceivablelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, not the parent; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.a_receivabledetail_receivablelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from llFaktur to tvReceivableStatus. If noinvoice and tvReceivableStatus are both
   * absent, the block breaks at noinvoice and only that id is reported.
   */
  @NonNull
  public static AReceivabledetailReceivablelistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.llFaktur;
      LinearLayout llFaktur = ViewBindings.findChildViewById(rootView, id);
      if (llFaktur == null) {
        break missingId;
      }

      id = R.id.noinvoice;
      TextView noinvoice = ViewBindings.findChildViewById(rootView, id);
      if (noinvoice == null) {
        break missingId;
      }

      id = R.id.result_rp;
      TextView resultRp = ViewBindings.findChildViewById(rootView, id);
      if (resultRp == null) {
        break missingId;
      }

      id = R.id.tanggalinvoice;
      TextView tanggalinvoice = ViewBindings.findChildViewById(rootView, id);
      if (tanggalinvoice == null) {
        break missingId;
      }

      id = R.id.tvReceivableStatus;
      TextView tvReceivableStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivableStatus == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups succeed, so a root of another
      // type gives ClassCastException instead of the missing-id error.
      return new AReceivabledetailReceivablelistBinding((LinearLayout) rootView, llFaktur,
          noinvoice, resultRp, tanggalinvoice, tvReceivableStatus);
    }
    // id still holds the lookup that failed, and its full package:type/entry name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
