/*
 * Gives typed, final references to the nine child views of the a_splash_activity layout and to its
 * RelativeLayout root, so callers do not repeat id lookups. Both inflate overloads build the view
 * tree and pass its root to bind. bind finds every child in a fixed order and calls the private
 * constructor only after all of them are found; otherwise it throws. An instance is therefore
 * never partly bound, and its fields stay tied to the one tree it was built from.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class ASplashActivityBinding implements ViewBinding {
  /**
   * Handed out only through getRoot. Its type is fixed by the cast in bind, so a root that is not
   * a RelativeLayout fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final LinearLayout llMaps;

  @NonNull
  public final Button loginBTN;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView logoNexmile;

  @NonNull
  public final TextView message1;

  @NonNull
  public final TextView message2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rlRegister;

  /**
   * Called only from bind, after every lookup has returned a non-null view.
   */
  private ASplashActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnRegister,
      @NonNull LinearLayout llMaps, @NonNull Button loginBTN, @NonNull ImageView logo,
      @NonNull ImageView logoNexmile, @NonNull TextView message1, @NonNull TextView message2,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout rlRegister) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.llMaps = llMaps;
    this.loginBTN = loginBTN;
    this.logo = logo;
    this.logoNexmile = logoNexmile;
    this.message1 = message1;
    this.message2 = message2;
    this.progressBar = progressBar;
    this.rlRegister = rlRegister;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and is left detached.
   */
  @NonNull
  public static ASplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false, so parent only supplies layout parameters and attaching is
   * done here by hand. Passing true with a null parent ends in a NullPointerException at addView.
   */
  @NonNull
  public static ASplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ASplashActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its resource id to id before searching. Breaking out of this block
    // therefore leaves id naming the first view not found, and the remaining lookups are skipped.
    missingId: {
      id = R.id.btnRegister;
      TextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.llMaps;
      LinearLayout llMaps = ViewBindings.findChildViewById(rootView, id);
      if (llMaps == null) {
        break missingId;
      }

      id = R.id.loginBTN;
      Button loginBTN = ViewBindings.findChildViewById(rootView, id);
      if (loginBTN == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logoNexmile;
      ImageView logoNexmile = ViewBindings.findChildViewById(rootView, id);
      if (logoNexmile == null) {
        break missingId;
      }

      id = R.id.message1;
      TextView message1 = ViewBindings.findChildViewById(rootView, id);
      if (message1 == null) {
        break missingId;
      }

      id = R.id.message2;
      TextView message2 = ViewBindings.findChildViewById(rootView, id);
      if (message2 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlRegister;
      LinearLayout rlRegister = ViewBindings.findChildViewById(rootView, id);
      if (rlRegister == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new ASplashActivityBinding((RelativeLayout) rootView, btnRegister, llMaps, loginBTN,
          logo, logoNexmile, message1, message2, progressBar, rlRegister);
    }
    // For example, if btnRegister is found but llMaps is not, id still holds R.id.llMaps and the
    // message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
