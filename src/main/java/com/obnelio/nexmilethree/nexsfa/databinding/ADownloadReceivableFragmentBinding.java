/*
 * Binds the a_download_receivable_fragment layout, a LinearLayout root whose only required child
 * is the RecyclerView with ID listrecyle. inflate builds the tree and bind checks for that child,
 * producing a binding or throwing with its resource name.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class ADownloadReceivableFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listrecyle;

  private ADownloadReceivableFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listrecyle) {
    this.rootView = rootView;
    this.listrecyle = listrecyle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ADownloadReceivableFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ADownloadReceivableFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns this root rather than the parent. The
    // optional attach follows.
    View root = inflater.inflate(R.layout.a_download_receivable_fragment, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException, so attachToParent true requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ADownloadReceivableFragmentBinding bind(@NonNull View rootView) {
    // The required view is looked up; if it is missing, break out to report its ID.
    int id;
    missingId: {
      id = R.id.listrecyle;
      RecyclerView listrecyle = ViewBindings.findChildViewById(rootView, id);
      if (listrecyle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ADownloadReceivableFragmentBinding((LinearLayout) rootView, listrecyle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
