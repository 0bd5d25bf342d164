/*
 * Binds the a_switch_account_activity layout to typed fields for its eight required views, among
 * them two EditText views and a ScrollView, under a RelativeLayout root. inflate builds the tree
 * and hands it to bind, which looks up each view by id from bottomNavigation through username and
 * throws on the first one it cannot find. Because only bind calls the private constructor, each
 * field of a returned instance refers to a view that was found.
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

public final class ASwitchAccountActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomNavigation;

  @NonNull
  public final LinearLayout llForm;

  @NonNull
  public final ScrollView loginScroll;

  @NonNull
  public final TextView loginTxt;

  /**
   * Typed EditText, so a view with this id of a different class makes bind throw
   * ClassCastException rather than returning.
   */
  @NonNull
  public final EditText password;

  @NonNull
  public final RelativeLayout switchBTN;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText username;

  /**
   * Private; the arguments come from bind in field order, and each has already been checked for
   * null.
   */
  private ASwitchAccountActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomNavigation, @NonNull LinearLayout llForm,
      @NonNull ScrollView loginScroll, @NonNull TextView loginTxt, @NonNull EditText password,
      @NonNull RelativeLayout switchBTN, @NonNull Toolbar toolbar, @NonNull EditText username) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.llForm = llForm;
    this.loginScroll = loginScroll;
    this.loginTxt = loginTxt;
    this.password = password;
    this.switchBTN = switchBTN;
    this.toolbar = toolbar;
    this.username = username;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ASwitchAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ASwitchAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps root as this layout's RelativeLayout; with true, the inflater would
    // return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.a_switch_account_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ASwitchAccountActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is reassigned before every lookup, so a break leaves it at the failing id; for example, a
    // layout without a password view stops here with id set to R.id.password, after
    // bottomNavigation through loginTxt were found.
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

      id = R.id.switchBTN;
      RelativeLayout switchBTN = ViewBindings.findChildViewById(rootView, id);
      if (switchBTN == null) {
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

      // Reached only after all eight lookups succeed; the root must be a RelativeLayout, or this
      // cast throws ClassCastException.
      return new ASwitchAccountActivityBinding((RelativeLayout) rootView, bottomNavigation, llForm,
          loginScroll, loginTxt, password, switchBTN, toolbar, username);
    }
    // The name has the form package:id/entry, and only the first missing view is named, because
    // the block is left at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
