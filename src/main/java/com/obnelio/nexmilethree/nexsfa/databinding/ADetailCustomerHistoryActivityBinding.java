/*
 * Binds the a_detail_customer_history_activity layout, a RelativeLayout root with a floating
 * action button, a loading image, a history list and a toolbar. The inflate overloads create the
 * tree and pass its root to bind. bind looks up the four children by id, in field order, and
 * builds an instance only when all are present; otherwise it throws, naming the first missing id.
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

public final class ADetailCustomerHistoryActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton febAutoScrollUp;

  @NonNull
  public final ImageView ivLoadingDetail;

  @NonNull
  public final RecyclerView rvHistoryParent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way in; all four children have been checked to be non-null before
   * it runs.
   */
  private ADetailCustomerHistoryActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton febAutoScrollUp, @NonNull ImageView ivLoadingDetail,
      @NonNull RecyclerView rvHistoryParent, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.febAutoScrollUp = febAutoScrollUp;
    this.ivLoadingDetail = ivLoadingDetail;
    this.rvHistoryParent = rvHistoryParent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ADetailCustomerHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ADetailCustomerHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when asked, the view is added to parent afterwards,
    // which fails if parent is null.
    View root = inflater.inflate(R.layout.a_detail_customer_history_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ADetailCustomerHistoryActivityBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // The block has one exit for all failures: a null lookup breaks out while id still holds its
    // value. If ivLoadingDetail and toolbar are both missing, the message names ivLoadingDetail,
    // because it is looked up first.
    missingId: {
      id = R.id.febAutoScrollUp;
      FloatingActionButton febAutoScrollUp = ViewBindings.findChildViewById(rootView, id);
      if (febAutoScrollUp == null) {
        break missingId;
      }

      id = R.id.ivLoadingDetail;
      ImageView ivLoadingDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingDetail == null) {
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

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ADetailCustomerHistoryActivityBinding((RelativeLayout) rootView, febAutoScrollUp,
          ivLoadingDetail, rvHistoryParent, toolbar);
    }
    // Converts the id into its package-qualified resource name so the exception message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
