/*
 * Wraps the transaction-history screen layout so callers get its root RelativeLayout and four
 * child views as typed, non-null fields. Callers either inflate the layout, which then hands the
 * new root to bind, or call bind on a view tree they already hold. bind resolves each child by id
 * in a fixed order and builds the binding only when all four are found. Otherwise it throws,
 * naming the first id that failed. Instances never change after construction and are created only
 * through bind.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obnelio.nexmilethree.nexsfa.R;

public final class AVisitTransactionHistoryActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton febAutoScrollUp;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final RecyclerView rvHistoryParent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that every instance passes through bind's checks; each field is assigned once here
   * and never changes afterwards.
   */
  private AVisitTransactionHistoryActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton febAutoScrollUp, @NonNull ImageView ivLoading,
      @NonNull RecyclerView rvHistoryParent, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.febAutoScrollUp = febAutoScrollUp;
    this.ivLoading = ivLoading;
    this.rvHistoryParent = rvHistoryParent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AVisitTransactionHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AVisitTransactionHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach. The root still gets
    // layout params from parent, but it is added by hand below. Attaching inside inflate would
    // return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.a_visit_transaction_history_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AVisitTransactionHistoryActivityBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.febAutoScrollUp;
      FloatingActionButton febAutoScrollUp = ViewBindings.findChildViewById(rootView, id);
      if (febAutoScrollUp == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.rvHistoryParent;
      RecyclerView rvHistoryParent = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryParent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AVisitTransactionHistoryActivityBinding((RelativeLayout) rootView,
          febAutoScrollUp, ivLoading, rvHistoryParent, toolbar);
    }
    // For example, if febAutoScrollUp is found but ivLoading is not, id still holds R.id.ivLoading
    // here, and the message ends with its resource name in the package:id/ivLoading form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
