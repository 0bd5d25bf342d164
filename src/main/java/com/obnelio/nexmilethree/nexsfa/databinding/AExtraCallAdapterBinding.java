/*
 * Holds typed references to the views of the a_extra_call_adapter layout, a LinearLayout root with
 * twenty-one required children of TextView, RelativeLayout, LinearLayout and CardView type. Both
 * inflate overloads create the view tree and hand its root to bind. bind looks up each child by id
 * and either builds the binding through the private constructor or throws with the first id it
 * could not find. No field is reassigned, so a binding stays tied to the one view tree it was
 * built from.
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

public final class AExtraCallAdapterBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it as a LinearLayout rather than a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once in the constructor from a lookup in bind that was
   * already checked for null, so callers can use it without null checks.
   */
  @NonNull
  public final RelativeLayout addBTN;

  @NonNull
  public final TextView addTxt;

  @NonNull
  public final TextView customerID;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView customerSubTypeName;

  @NonNull
  public final CardView cvDocument;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llBackgroundLine;

  @NonNull
  public final LinearLayout llSite;

  @NonNull
  public final TextView location;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rldata1;

  @NonNull
  public final RelativeLayout rlrow1;

  @NonNull
  public final RelativeLayout rlrow2;

  @NonNull
  public final TextView rpSisaTarget;

  @NonNull
  public final TextView rpTarget;

  @NonNull
  public final TextView sisaTarget;

  @NonNull
  public final TextView space;

  @NonNull
  public final TextView target;

  @NonNull
  public final TextView titleSisaTarget;

  @NonNull
  public final TextView titleTarget;

  /**
   * Private, so every instance comes from bind, which has already rejected any null argument.
   */
  private AExtraCallAdapterBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout addBTN,
      @NonNull TextView addTxt, @NonNull TextView customerID, @NonNull TextView customerName,
      @NonNull TextView customerSubTypeName, @NonNull CardView cvDocument,
      @NonNull LinearLayout ll1, @NonNull LinearLayout llBackgroundLine,
      @NonNull LinearLayout llSite, @NonNull TextView location, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rldata1, @NonNull RelativeLayout rlrow1,
      @NonNull RelativeLayout rlrow2, @NonNull TextView rpSisaTarget, @NonNull TextView rpTarget,
      @NonNull TextView sisaTarget, @NonNull TextView space, @NonNull TextView target,
      @NonNull TextView titleSisaTarget, @NonNull TextView titleTarget) {
    this.rootView = rootView;
    this.addBTN = addBTN;
    this.addTxt = addTxt;
    this.customerID = customerID;
    this.customerName = customerName;
    this.customerSubTypeName = customerSubTypeName;
    this.cvDocument = cvDocument;
    this.ll1 = ll1;
    this.llBackgroundLine = llBackgroundLine;
    this.llSite = llSite;
    this.location = location;
    this.rl1 = rl1;
    this.rldata1 = rldata1;
    this.rlrow1 = rlrow1;
    this.rlrow2 = rlrow2;
    this.rpSisaTarget = rpSisaTarget;
    this.rpTarget = rpTarget;
    this.sisaTarget = sisaTarget;
    this.space = space;
    this.target = target;
    this.titleSisaTarget = titleSisaTarget;
    this.titleTarget = titleTarget;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater ignores the root's layout_ attributes and gives it no
   * LayoutParams; use the three-argument form when the parent is known.
   */
  @NonNull
  public static AExtraCallAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AExtraCallAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the new root and not the parent, while the
    // parent is still used to build matching LayoutParams for the root.
    View root = inflater.inflate(R.layout.a_extra_call_adapter, parent, false);
    // Attaching by hand gives the same tree as attach-on-inflate, but a true flag needs a non-null
    // parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree of this layout, such as a recycled item view. rootView must
   * be a LinearLayout, or the cast in the final return throws ClassCastException.
   */
  @NonNull
  public static AExtraCallAdapterBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the first view that was not
    // found.
    int id;
    // A null lookup breaks out of this labeled block, which skips the return and falls through to
    // the throw. Lookups run in field order, so only the first missing id is reported.
    missingId: {
      id = R.id.addBTN;
      // findChildViewById searches the children of rootView and not rootView itself, and it
      // returns null when the id is absent or rootView is not a ViewGroup.
      RelativeLayout addBTN = ViewBindings.findChildViewById(rootView, id);
      if (addBTN == null) {
        break missingId;
      }

      id = R.id.addTxt;
      TextView addTxt = ViewBindings.findChildViewById(rootView, id);
      if (addTxt == null) {
        break missingId;
      }

      id = R.id.customerID;
      TextView customerID = ViewBindings.findChildViewById(rootView, id);
      if (customerID == null) {
        break missingId;
      }

      id = R.id.customerName;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.customerSubTypeName;
      TextView customerSubTypeName = ViewBindings.findChildViewById(rootView, id);
      if (customerSubTypeName == null) {
        break missingId;
      }

      id = R.id.cv_document;
      CardView cvDocument = ViewBindings.findChildViewById(rootView, id);
      if (cvDocument == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_background_line;
      LinearLayout llBackgroundLine = ViewBindings.findChildViewById(rootView, id);
      if (llBackgroundLine == null) {
        break missingId;
      }

      id = R.id.ll_site;
      LinearLayout llSite = ViewBindings.findChildViewById(rootView, id);
      if (llSite == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rldata1;
      RelativeLayout rldata1 = ViewBindings.findChildViewById(rootView, id);
      if (rldata1 == null) {
        break missingId;
      }

      id = R.id.rlrow1;
      RelativeLayout rlrow1 = ViewBindings.findChildViewById(rootView, id);
      if (rlrow1 == null) {
        break missingId;
      }

      id = R.id.rlrow2;
      RelativeLayout rlrow2 = ViewBindings.findChildViewById(rootView, id);
      if (rlrow2 == null) {
        break missingId;
      }

      id = R.id.rp_sisa_target;
      TextView rpSisaTarget = ViewBindings.findChildViewById(rootView, id);
      if (rpSisaTarget == null) {
        break missingId;
      }

      id = R.id.rp_target;
      TextView rpTarget = ViewBindings.findChildViewById(rootView, id);
      if (rpTarget == null) {
        break missingId;
      }

      id = R.id.sisa_target;
      TextView sisaTarget = ViewBindings.findChildViewById(rootView, id);
      if (sisaTarget == null) {
        break missingId;
      }

      id = R.id.space;
      TextView space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.target;
      TextView target = ViewBindings.findChildViewById(rootView, id);
      if (target == null) {
        break missingId;
      }

      id = R.id.title_sisa_target;
      TextView titleSisaTarget = ViewBindings.findChildViewById(rootView, id);
      if (titleSisaTarget == null) {
        break missingId;
      }

      id = R.id.title_target;
      TextView titleTarget = ViewBindings.findChildViewById(rootView, id);
      if (titleTarget == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned a view.
      return new AExtraCallAdapterBinding((LinearLayout) rootView, addBTN, addTxt, customerID,
          customerName, customerSubTypeName, cvDocument, ll1, llBackgroundLine, llSite, location,
          rl1, rldata1, rlrow1, rlrow2, rpSisaTarget, rpTarget, sisaTarget, space, target,
          titleSisaTarget, titleTarget);
    }
    // getResourceName turns the numeric id into a full name. For example, if addTxt is the first
    // view missing, this gives com.obnelio.nexmilethree.nexsfa:id/addTxt.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, means a layout that lost an id is caught before any field is
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
