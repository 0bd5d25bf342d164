/*
 * Holds typed references to the views of the a_download_order_main layout: a horizontal scroll
 * view, an inner LinearLayout, a progress bar and a RecyclerView, all under a LinearLayout root.
 * Both inflate overloads inflate the layout and pass the root to bind. bind finds each child by ID
 * and builds the instance. Callers then use the public fields and getRoot, which stay non-null for
 * the life of the object.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class ADownloadOrderMainBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot, which returns it already typed as the layout's
   * LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView horizontalToScreen;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvOrderParent;

  private ADownloadOrderMainBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView horizontalToScreen, @NonNull LinearLayout linear1,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvOrderParent) {
    this.rootView = rootView;
    this.horizontalToScreen = horizontalToScreen;
    this.linear1 = linear1;
    this.progressBar = progressBar;
    this.rvOrderParent = rvOrderParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ADownloadOrderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the inflated root gets no layout params from a
    // container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ADownloadOrderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout root itself rather
    // than the parent. A non-null parent still supplies layout params, and the attach is done by
    // hand below.
    View root = inflater.inflate(R.layout.a_download_order_main, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ADownloadOrderMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing breaks out to report its ID.
    int id;
    // id is declared outside the labeled block so its last value is still readable after a break.
    // The lookups run in field order, so if horizontal_to_screen and progress_bar are both absent,
    // only horizontal_to_screen is reported.
    missingId: {
      id = R.id.horizontal_to_screen;
      HorizontalScrollView horizontalToScreen = ViewBindings.findChildViewById(rootView, id);
      if (horizontalToScreen == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_order_parent;
      RecyclerView rvOrderParent = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderParent == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Binding a view of another class throws
      // ClassCastException.
      return new ADownloadOrderMainBinding((LinearLayout) rootView, horizontalToScreen, linear1,
          progressBar, rvOrderParent);
    }
    // Example: if only progress_bar is absent, id still holds R.id.progress_bar, so the message
    // carries a resource name of the form package:id/progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
