/*
 * Gives typed access to the a_transaction_history_activity layout: a LinearLayout root holding a
 * RecyclerView and an appcompat Toolbar. Callers either inflate the layout through the static
 * inflate methods or bind an existing tree. Bind checks the two ids in order and throws a
 * NullPointerException naming the first one missing. Otherwise it returns a binding whose fields
 * are all non-null.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class ATransactionHistoryActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTransactionHistory;

  /**
   * This is androidx.appcompat.widget.Toolbar. A platform android.widget.Toolbar under the same id
   * would fail the implicit cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  private ATransactionHistoryActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTransactionHistory, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvTransactionHistory = rvTransactionHistory;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ATransactionHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ATransactionHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. attachToParent true then
    // adds the root, which requires a non-null parent.
    View root = inflater.inflate(R.layout.a_transaction_history_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ATransactionHistoryActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id; it is reported if that view is missing.
    int id;
    // rvTransactionHistory is checked before toolbar. If both are absent, only
    // rvTransactionHistory appears in the exception.
    missingId: {
      id = R.id.rvTransactionHistory;
      RecyclerView rvTransactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactionHistory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ATransactionHistoryActivityBinding((LinearLayout) rootView, rvTransactionHistory,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
