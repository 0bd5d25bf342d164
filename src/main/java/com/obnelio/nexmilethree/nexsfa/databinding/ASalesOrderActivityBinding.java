/*
 * Holds typed references to the root RelativeLayout of the a_sales_order_activity layout and to
 * its three required children: a RecyclerView, a CardView and a Toolbar. Both inflate overloads
 * lead into bind, which finds each child by ID and either builds the binding or throws, naming the
 * first ID it could not find. Callers keep the instance and read its public final fields instead
 * of searching by ID again.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class ASalesOrderActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as RelativeLayout because bind casts the root view to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView listrecyle;

  @NonNull
  public final CardView navBottom;

  @NonNull
  public final Toolbar toolbar;

  private ASalesOrderActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView listrecyle, @NonNull CardView navBottom, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.listrecyle = listrecyle;
    this.navBottom = navBottom;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ASalesOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ASalesOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the parent's type shape the root's layout params,
    // while attaching happens below only on request, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.a_sales_order_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ASalesOrderActivityBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.listrecyle;
      RecyclerView listrecyle = ViewBindings.findChildViewById(rootView, id);
      if (listrecyle == null) {
        break missingId;
      }

      id = R.id.navBottom;
      CardView navBottom = ViewBindings.findChildViewById(rootView, id);
      if (navBottom == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view passed to bind is not a
      // RelativeLayout.
      return new ASalesOrderActivityBinding((RelativeLayout) rootView, listrecyle, navBottom,
          toolbar);
    }
    // id still holds the ID whose lookup failed; for example, if listrecyle is found but navBottom
    // is not, the message names navBottom and toolbar is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
