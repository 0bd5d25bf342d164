/*
 * Wraps the summary-return screen layout in a holder that exposes its ten required child views as
 * final fields beside the root RelativeLayout. Both inflate overloads end in bind, which finds
 * each child by id under the root and passes them all to the private constructor. A holder
 * therefore exists only when every child was found. A missing child stops construction with a
 * NullPointerException naming its id, and a root that is not a RelativeLayout fails the cast in
 * bind.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class AActivitySummaryReturBinding implements ViewBinding {
  /**
   * Returned by getRoot; every public field is a view found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvFooter;

  @NonNull
  public final RelativeLayout rlGrandTotal;

  @NonNull
  public final RelativeLayout rlPpn;

  @NonNull
  public final RelativeLayout rlSubTotal;

  @NonNull
  public final RecyclerView rvStock;

  @NonNull
  public final TextView saveRetur;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvGrandTotal;

  @NonNull
  public final TextView tvPpn;

  @NonNull
  public final TextView tvSubTotal;

  private AActivitySummaryReturBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvFooter, @NonNull RelativeLayout rlGrandTotal,
      @NonNull RelativeLayout rlPpn, @NonNull RelativeLayout rlSubTotal,
      @NonNull RecyclerView rvStock, @NonNull TextView saveRetur, @NonNull Toolbar toolbar,
      @NonNull TextView tvGrandTotal, @NonNull TextView tvPpn, @NonNull TextView tvSubTotal) {
    this.rootView = rootView;
    this.cvFooter = cvFooter;
    this.rlGrandTotal = rlGrandTotal;
    this.rlPpn = rlPpn;
    this.rlSubTotal = rlSubTotal;
    this.rvStock = rvStock;
    this.saveRetur = saveRetur;
    this.toolbar = toolbar;
    this.tvGrandTotal = tvGrandTotal;
    this.tvPpn = tvPpn;
    this.tvSubTotal = tvSubTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static AActivitySummaryReturBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AActivitySummaryReturBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, while
    // attaching is left false so the view is added at most once, by the code just below.
    View root = inflater.inflate(R.layout.a_activity_summary_retur, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, because the constructor call casts it, and it must hold
   * every id looked up below.
   */
  @NonNull
  public static AActivitySummaryReturBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the id just tried, so
    // the code after the block knows which view was absent; if cvFooter, rlGrandTotal and rlPpn
    // are found but rlSubTotal is not, id equals R.id.rlSubTotal and the message names it.
    missingId: {
      id = R.id.cvFooter;
      CardView cvFooter = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvFooter == null) {
        break missingId;
      }

      id = R.id.rlGrandTotal;
      RelativeLayout rlGrandTotal = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlGrandTotal == null) {
        break missingId;
      }

      id = R.id.rlPpn;
      RelativeLayout rlPpn = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPpn == null) {
        break missingId;
      }

      id = R.id.rlSubTotal;
      RelativeLayout rlSubTotal = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSubTotal == null) {
        break missingId;
      }

      // The layout id is rv_stock while the field is rvStock; the R.id name has to match the
      // layout's spelling, not the field's.
      id = R.id.rv_stock;
      RecyclerView rvStock = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvStock == null) {
        break missingId;
      }

      id = R.id.saveRetur;
      TextView saveRetur = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (saveRetur == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvGrandTotal;
      TextView tvGrandTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTotal == null) {
        break missingId;
      }

      id = R.id.tvPpn;
      TextView tvPpn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPpn == null) {
        break missingId;
      }

      id = R.id.tvSubTotal;
      TextView tvSubTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotal == null) {
        break missingId;
      }

      return new AActivitySummaryReturBinding((RelativeLayout) rootView, cvFooter, rlGrandTotal,
          rlPpn, rlSubTotal, rvStock, saveRetur, toolbar, tvGrandTotal, tvPpn, tvSubTotal);
    }
    // getResourceName turns the integer id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
