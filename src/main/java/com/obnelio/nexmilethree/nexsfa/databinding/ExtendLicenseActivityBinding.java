/*
 * Binds the extend_license_activity layout, whose root is a RelativeLayout, to typed fields for a
 * form with username and password inputs, a scroll area, a button-like layout, a label, a bottom
 * bar and a toolbar. inflate inflates the layout and hands the root to bind. bind resolves the
 * eight required children in order and fails on the first one that is absent. The resulting
 * instance keeps final references, so it reflects only the tree it was bound to.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class ExtendLicenseActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomNavigation;

  @NonNull
  public final LinearLayout llForm;

  /**
   * This field is typed as a RelativeLayout, not a Button. The lookup in bind casts to that type,
   * so a different view type under this id would throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout loginBTN;

  @NonNull
  public final ScrollView loginScroll;

  @NonNull
  public final TextView loginTxt;

  @NonNull
  public final EditText password;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText username;

  private ExtendLicenseActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomNavigation, @NonNull LinearLayout llForm,
      @NonNull RelativeLayout loginBTN, @NonNull ScrollView loginScroll,
      @NonNull TextView loginTxt, @NonNull EditText password, @NonNull Toolbar toolbar,
      @NonNull EditText username) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.llForm = llForm;
    this.loginBTN = loginBTN;
    this.loginScroll = loginScroll;
    this.loginTxt = loginTxt;
    this.password = password;
    this.toolbar = toolbar;
    this.username = username;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtendLicenseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtendLicenseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.extend_license_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout for the final cast to succeed. All eight children must be
   * present, or binding throws.
   */
  @NonNull
  public static ExtendLicenseActivityBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // The order of the lookups decides which id gets reported. If both loginTxt and password were
    // missing, only loginTxt would be named, because the break happens at the first null.
    missingId: {
      id = R.id.bottomNavigation;
      LinearLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.ll_form;
      LinearLayout llForm = ViewBindings.findChildViewById(rootView, id);
      if (llForm == null) {
        break missingId;
      }

      id = R.id.loginBTN;
      RelativeLayout loginBTN = ViewBindings.findChildViewById(rootView, id);
      if (loginBTN == null) {
        break missingId;
      }

      id = R.id.loginScroll;
      ScrollView loginScroll = ViewBindings.findChildViewById(rootView, id);
      if (loginScroll == null) {
        break missingId;
      }

      id = R.id.loginTxt;
      TextView loginTxt = ViewBindings.findChildViewById(rootView, id);
      if (loginTxt == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found. A wrong root type therefore
      // surfaces only once all the lookups have passed.
      return new ExtendLicenseActivityBinding((RelativeLayout) rootView, bottomNavigation, llForm,
          loginBTN, loginScroll, loginTxt, password, toolbar, username);
    }
    // Reached only by a break. id still holds the failing lookup's id, which getResourceName
    // converts to a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
