/*
 * Binds the a_extra_call_activity layout, a RelativeLayout root holding a RecyclerView, a platform
 * SearchView and an AppCompat Toolbar. inflate produces the tree and bind looks up the three
 * children by ID in declaration order, returning a fully set binding or throwing with the first
 * absent ID. Callers reach the toolbar, search field and list through the public fields.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class AExtraCallActivityBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot already typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvExtraCall;

  @NonNull
  public final SearchView searchExtraCall;

  /**
   * Typed as androidx.appcompat.widget.Toolbar, so the view in the layout with this ID must be
   * that class or a subclass.
   */
  @NonNull
  public final Toolbar toolbar;

  private AExtraCallActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvExtraCall, @NonNull SearchView searchExtraCall,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvExtraCall = rvExtraCall;
    this.searchExtraCall = searchExtraCall;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AExtraCallActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with no attach: the root comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AExtraCallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns this root, and attaching is left to the
    // next lines.
    View root = inflater.inflate(R.layout.a_extra_call_activity, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AExtraCallActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing breaks out to report its ID.
    int id;
    missingId: {
      // The constant is rv_ExtraCall, with mixed case, and must match the layout's android:id
      // character for character.
      id = R.id.rv_ExtraCall;
      RecyclerView rvExtraCall = ViewBindings.findChildViewById(rootView, id);
      if (rvExtraCall == null) {
        break missingId;
      }

      id = R.id.searchExtraCall;
      SearchView searchExtraCall = ViewBindings.findChildViewById(rootView, id);
      if (searchExtraCall == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The generic lookup casts on assignment. A toolbar view of another class, such as the
      // platform android.widget.Toolbar, throws ClassCastException instead of being reported
      // missing.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AExtraCallActivityBinding((RelativeLayout) rootView, rvExtraCall, searchExtraCall,
          toolbar);
    }
    // Example: with only searchExtraCall absent, id holds R.id.searchExtraCall, and the message
    // ends in id/searchExtraCall.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
