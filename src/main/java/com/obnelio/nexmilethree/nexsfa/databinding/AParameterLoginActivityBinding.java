/*
 * Binds the login layout a_parameter_login_activity to typed view references. Either inflate
 * overload builds the tree and passes its root to bind. bind looks up eight required child views
 * by id and hands them, with the RelativeLayout root, to the private constructor. bind throws
 * instead of returning a partial object, so every field of a returned instance refers to a view.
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

public final class AParameterLoginActivityBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it is given to RelativeLayout, so a layout
   * whose root is another type fails with a ClassCastException once all eight children have been
   * found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomNavigation;

  @NonNull
  public final LinearLayout llForm;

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

  /**
   * Reached only from bind after every lookup succeeded, so the arguments are stored without
   * checks.
   */
  private AParameterLoginActivityBinding(@NonNull RelativeLayout rootView,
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
  public static AParameterLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the returned root is
    // left detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AParameterLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed because an attaching inflate returns the parent rather than the
    // layout's root, and bind needs that root. The parent still supplies layout params, and
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.a_parameter_login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AParameterLoginActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If bottomNavigation is present but ll_form is not, the second check breaks out with id still
    // equal to R.id.ll_form. The six later ids are never searched, and only that one id is
    // reported.
    missingId: {
      id = R.id.bottomNavigation;
      // findChildViewById returns null when no view under rootView carries the id. Its result is
      // cast to the declared type, so a view with the right id but another class raises a
      // ClassCastException here.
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

      return new AParameterLoginActivityBinding((RelativeLayout) rootView, bottomNavigation,
          llForm, loginBTN, loginScroll, loginTxt, password, toolbar, username);
    }
    // getResourceName turns the int id into its fully qualified name, of the form
    // package:id/ll_form for the example above, so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
