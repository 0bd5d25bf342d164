/*
 * Binds the a_finco_qr_not_valid layout, whose LinearLayout root has a single required child,
 * llOk. inflate creates the tree and hands its root to bind. bind returns the binding when llOk is
 * found under that root and otherwise throws naming that id.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

/**
 * A view binding representing an inflatable layout. The {@link #getRoot()} for this binding is
 * returned from {@link ViewBinding#getRoot()}.
 */
public final class AFincoQrNotValidBinding implements ViewBinding {
  /**
   * The root view of the inflatable layout. This view is always {@link LinearLayout}.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOk;

  /**
   * Private, so an instance always carries a llOk already found by bind.
   */
  private AFincoQrNotValidBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llOk) {
    this.rootView = rootView;
    this.llOk = llOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AFincoQrNotValidBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes produce no LayoutParams; pass a parent to keep
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AFincoQrNotValidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_finco_qr_not_valid, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AFincoQrNotValidBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id that can reach the throw below is R.id.llOk.
    missingId: {
      id = R.id.llOk;
      LinearLayout llOk = ViewBindings.findChildViewById(rootView, id);
      if (llOk == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new AFincoQrNotValidBinding((LinearLayout) rootView, llOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
