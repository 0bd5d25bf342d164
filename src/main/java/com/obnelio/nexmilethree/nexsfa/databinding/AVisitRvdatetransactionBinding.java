/*
 * Binds the a_visit_rvdatetransaction layout: a LinearLayout root holding a date TextView and a
 * nested RecyclerView, which bind finds by ID after inflate builds the tree. The lookups check
 * date first and rvInnerDetail second. The first one absent ends bind with a NullPointerException
 * naming that ID, so a returned binding always has both fields.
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

public final class AVisitRvdatetransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final RecyclerView rvInnerDetail;

  private AVisitRvdatetransactionBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull RecyclerView rvInnerDetail) {
    this.rootView = rootView;
    this.date = date;
    this.rvInnerDetail = rvInnerDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AVisitRvdatetransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AVisitRvdatetransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false so it returns the layout's own root; the view is attached
    // afterwards only if asked.
    View root = inflater.inflate(R.layout.a_visit_rvdatetransaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AVisitRvdatetransactionBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.date;
      // Searches the descendants of rootView, not rootView itself, and casts the match to
      // TextView.
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.rvInnerDetail;
      RecyclerView rvInnerDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvInnerDetail == null) {
        break missingId;
      }

      // Each call builds a new binding and nothing is cached, so binding the same root twice gives
      // two objects pointing at the same views.
      return new AVisitRvdatetransactionBinding((LinearLayout) rootView, date, rvInnerDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
