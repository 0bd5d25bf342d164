/*
 * Wraps the twelve child views of the activity_print_all_transaction layout, among them a toolbar,
 * a CardView, a RecyclerView and several RelativeLayout and TextView pairs, in typed public
 * fields. Both inflate overloads create the tree from that layout and pass it to bind, which
 * resolves the child IDs in a fixed order and only then calls the private constructor. A
 * successful bind therefore yields an object whose fields are all non-null and final, while a
 * missing view ends in an exception instead.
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

public final class ActivityPrintAllTransactionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvDocument;

  @NonNull
  public final RelativeLayout llSite;

  @NonNull
  public final TextView loginTxt;

  @NonNull
  public final RelativeLayout processBTN;

  @NonNull
  public final RelativeLayout rlGrandTotal;

  @NonNull
  public final RelativeLayout rlPpn;

  @NonNull
  public final RelativeLayout rlSubTotal;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvGrandTotal;

  @NonNull
  public final TextView tvPpn;

  @NonNull
  public final TextView tvSubTotal;

  /**
   * Private, so bind, after confirming that every view exists, is the only way to construct the
   * binding.
   */
  private ActivityPrintAllTransactionBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvDocument, @NonNull RelativeLayout llSite, @NonNull TextView loginTxt,
      @NonNull RelativeLayout processBTN, @NonNull RelativeLayout rlGrandTotal,
      @NonNull RelativeLayout rlPpn, @NonNull RelativeLayout rlSubTotal,
      @NonNull RecyclerView rvOrder, @NonNull Toolbar toolbar, @NonNull TextView tvGrandTotal,
      @NonNull TextView tvPpn, @NonNull TextView tvSubTotal) {
    this.rootView = rootView;
    this.cvDocument = cvDocument;
    this.llSite = llSite;
    this.loginTxt = loginTxt;
    this.processBTN = processBTN;
    this.rlGrandTotal = rlGrandTotal;
    this.rlPpn = rlPpn;
    this.rlSubTotal = rlSubTotal;
    this.rvOrder = rvOrder;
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

  @NonNull
  public static ActivityPrintAllTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container supplies layout params for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintAllTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // is the view bind needs; when attachToParent is true, the parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_print_all_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintAllTransactionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error code, with
    // id already holding the ID of the view that was not found.
    missingId: {
      // The layout IDs cv_document and ll_site use underscores, while the fields use camel case;
      // renaming an ID in the layout means changing the R.id reference here too, or this class no
      // longer compiles.
      id = R.id.cv_document;
      CardView cvDocument = ViewBindings.findChildViewById(rootView, id);
      if (cvDocument == null) {
        break missingId;
      }

      id = R.id.ll_site;
      RelativeLayout llSite = ViewBindings.findChildViewById(rootView, id);
      if (llSite == null) {
        break missingId;
      }

      id = R.id.loginTxt;
      TextView loginTxt = ViewBindings.findChildViewById(rootView, id);
      if (loginTxt == null) {
        break missingId;
      }

      id = R.id.processBTN;
      RelativeLayout processBTN = ViewBindings.findChildViewById(rootView, id);
      if (processBTN == null) {
        break missingId;
      }

      id = R.id.rlGrandTotal;
      RelativeLayout rlGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (rlGrandTotal == null) {
        break missingId;
      }

      id = R.id.rlPpn;
      RelativeLayout rlPpn = ViewBindings.findChildViewById(rootView, id);
      if (rlPpn == null) {
        break missingId;
      }

      id = R.id.rlSubTotal;
      RelativeLayout rlSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (rlSubTotal == null) {
        break missingId;
      }

      id = R.id.rvOrder;
      RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvOrder == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvGrandTotal;
      TextView tvGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTotal == null) {
        break missingId;
      }

      id = R.id.tvPpn;
      TextView tvPpn = ViewBindings.findChildViewById(rootView, id);
      if (tvPpn == null) {
        break missingId;
      }

      id = R.id.tvSubTotal;
      TextView tvSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotal == null) {
        break missingId;
      }

      // Reached only if all twelve lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityPrintAllTransactionBinding((RelativeLayout) rootView, cvDocument, llSite,
          loginTxt, processBTN, rlGrandTotal, rlPpn, rlSubTotal, rvOrder, toolbar, tvGrandTotal,
          tvPpn, tvSubTotal);
    }
    // Converts the numeric ID into its resource name, so the exception names the missing view
    // instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
