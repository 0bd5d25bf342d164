/*
 * Binds the a_show_all_location_activity layout, a RelativeLayout holding two ImageViews, an
 * ImageButton, a platform SearchView and an AutoCompleteTextView. inflate creates the view tree
 * and passes it to bind, which looks up the five children by ID in a fixed order and throws for
 * the first absent one. The returned binding gives callers typed access to these views, so they
 * can attach click and query listeners without casting.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class AShowAllLocationActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView closeSearch;

  @NonNull
  public final ImageButton currentLocation;

  /**
   * This is android.widget.SearchView from the platform, not the AppCompat class, and the lookup
   * in bind is typed to match.
   */
  @NonNull
  public final SearchView searchJourney;

  @NonNull
  public final AutoCompleteTextView searchSuggestion;

  private AShowAllLocationActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView closeSearch,
      @NonNull ImageButton currentLocation, @NonNull SearchView searchJourney,
      @NonNull AutoCompleteTextView searchSuggestion) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.closeSearch = closeSearch;
    this.currentLocation = currentLocation;
    this.searchJourney = searchJourney;
    this.searchSuggestion = searchSuggestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AShowAllLocationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AShowAllLocationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens below and only on request, so attachToParent true with a null parent is
    // not supported.
    View root = inflater.inflate(R.layout.a_show_all_location_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AShowAllLocationActivityBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.closeSearch;
      ImageView closeSearch = ViewBindings.findChildViewById(rootView, id);
      if (closeSearch == null) {
        break missingId;
      }

      id = R.id.currentLocation;
      ImageButton currentLocation = ViewBindings.findChildViewById(rootView, id);
      if (currentLocation == null) {
        break missingId;
      }

      id = R.id.searchJourney;
      // The typed assignment throws ClassCastException if the view with this ID is not an
      // android.widget.SearchView or a subclass of it.
      SearchView searchJourney = ViewBindings.findChildViewById(rootView, id);
      if (searchJourney == null) {
        break missingId;
      }

      id = R.id.searchSuggestion;
      AutoCompleteTextView searchSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (searchSuggestion == null) {
        break missingId;
      }

      // All five children were found; the cast requires the root to be a RelativeLayout.
      return new AShowAllLocationActivityBinding((RelativeLayout) rootView, btnBack, closeSearch,
          currentLocation, searchJourney, searchSuggestion);
    }
    // Example: if btnBack and closeSearch are found but currentLocation is absent, id holds
    // R.id.currentLocation and the exception names it, without searchJourney or searchSuggestion
    // being checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
