/*
 * Binds the a_history_van_loading_activity layout, a LinearLayout root with a framework
 * SearchView, an appcompat Toolbar and a RecyclerView. inflate builds the tree and hands the root
 * to bind. bind finds the three children in that order and returns them in a new binding, or
 * throws naming the first id that was not found.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

/**
 * A view binding representing an inflatable layout. The {@link #getRoot()} for this binding is
 * returned from {@link ViewBinding#getRoot()}.
 */
public final class AHistoryVanLoadingActivityBinding implements ViewBinding {
  /**
   * The root view of the inflatable layout. This view is always {@link LinearLayout}.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is android.widget.SearchView, not the appcompat one. The element in the layout must
   * match, or the lookup's cast fails.
   */
  @NonNull
  public final SearchView searchStock;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only the reference is exposed; no adapter is attached here.
   */
  @NonNull
  public final RecyclerView vanLoadingHeader;

  private AHistoryVanLoadingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SearchView searchStock, @NonNull Toolbar toolbar,
      @NonNull RecyclerView vanLoadingHeader) {
    this.rootView = rootView;
    this.searchStock = searchStock;
    this.toolbar = toolbar;
    this.vanLoadingHeader = vanLoadingHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AHistoryVanLoadingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AHistoryVanLoadingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the new root; the parent only shapes its
    // LayoutParams.
    View root = inflater.inflate(R.layout.a_history_van_loading_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AHistoryVanLoadingActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is searchStock, toolbar, vanLoadingHeader, so with several ids absent the error
    // names the earliest.
    missingId: {
      id = R.id.searchStock;
      SearchView searchStock = ViewBindings.findChildViewById(rootView, id);
      if (searchStock == null) {
        break missingId;
      }

      // R.id.toolbar is also looked up by other bindings. Each lookup is limited to its own root's
      // descendants, so views from another layout are never returned.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.van_loading_header;
      RecyclerView vanLoadingHeader = ViewBindings.findChildViewById(rootView, id);
      if (vanLoadingHeader == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new AHistoryVanLoadingActivityBinding((LinearLayout) rootView, searchStock, toolbar,
          vanLoadingHeader);
    }
    // For example, if only the RecyclerView is missing, the first two lookups pass and the message
    // ends in :id/van_loading_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
