/*
 * Holds direct, final references to the views of the login screen layout, so callers reach them
 * without repeated id lookups. inflate builds the view tree and hands it to bind. bind resolves
 * each required child by id in a fixed order and calls the private constructor only when every one
 * was found, so every field of an instance is non-null. The first absent view stops binding with a
 * NullPointerException naming its id, and no partial binding is ever returned.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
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

public final class ALoginActivityBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private so callers reach it only through getRoot; it is the same
   * view that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomNavigation;

  @NonNull
  public final CheckBox cbRemember;

  @NonNull
  public final ImageView fingerprintBTN;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout llForm;

  @NonNull
  public final RelativeLayout llLoginParameter;

  @NonNull
  public final RelativeLayout loginBTN;

  @NonNull
  public final ScrollView loginScroll;

  @NonNull
  public final TextView loginTxt;

  @NonNull
  public final EditText password;

  @NonNull
  public final RelativeLayout remember;

  @NonNull
  public final RelativeLayout switchAccountBTN;

  @NonNull
  public final TextView switchAccountTxt;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView titleNS;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText username;

  /**
   * Private, so bind is the only caller, and it checks each argument for null first; this is what
   * makes the NonNull annotations hold for every instance.
   */
  private ALoginActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomNavigation, @NonNull CheckBox cbRemember,
      @NonNull ImageView fingerprintBTN, @NonNull ImageView imgArrow, @NonNull LinearLayout llForm,
      @NonNull RelativeLayout llLoginParameter, @NonNull RelativeLayout loginBTN,
      @NonNull ScrollView loginScroll, @NonNull TextView loginTxt, @NonNull EditText password,
      @NonNull RelativeLayout remember, @NonNull RelativeLayout switchAccountBTN,
      @NonNull TextView switchAccountTxt, @NonNull LinearLayout title, @NonNull TextView titleNS,
      @NonNull Toolbar toolbar, @NonNull EditText username) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.cbRemember = cbRemember;
    this.fingerprintBTN = fingerprintBTN;
    this.imgArrow = imgArrow;
    this.llForm = llForm;
    this.llLoginParameter = llLoginParameter;
    this.loginBTN = loginBTN;
    this.loginScroll = loginScroll;
    this.loginTxt = loginTxt;
    this.password = password;
    this.remember = remember;
    this.switchAccountBTN = switchAccountBTN;
    this.switchAccountTxt = switchAccountTxt;
    this.title = title;
    this.titleNS = titleNS;
    this.toolbar = toolbar;
    this.username = username;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, because bind casts the root to that
   * type before constructing.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the root's layout_ attributes get no LayoutParams from
   * a container, and the caller must add getRoot() itself.
   */
  @NonNull
  public static ALoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ALoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted. parent then only supplies
    // LayoutParams, and inflate returns the layout root rather than parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.a_login_activity, parent, false);
    // attachToParent true requires a non-null parent; with a null parent, addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout inflated from this layout. The cast happens only after all
   * lookups succeed, so a wrong root type throws ClassCastException at construction.
   */
  @NonNull
  public static ALoginActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // The lookup order decides which id is reported. For example, if both cb_remember and
      // password are absent, the message names cb_remember and password is never checked.
      id = R.id.bottomNavigation;
      LinearLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.cb_remember;
      CheckBox cbRemember = ViewBindings.findChildViewById(rootView, id);
      if (cbRemember == null) {
        break missingId;
      }

      id = R.id.fingerprintBTN;
      ImageView fingerprintBTN = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintBTN == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.ll_form;
      LinearLayout llForm = ViewBindings.findChildViewById(rootView, id);
      if (llForm == null) {
        break missingId;
      }

      id = R.id.ll_login_parameter;
      RelativeLayout llLoginParameter = ViewBindings.findChildViewById(rootView, id);
      if (llLoginParameter == null) {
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

      id = R.id.remember;
      RelativeLayout remember = ViewBindings.findChildViewById(rootView, id);
      if (remember == null) {
        break missingId;
      }

      id = R.id.switchAccountBTN;
      RelativeLayout switchAccountBTN = ViewBindings.findChildViewById(rootView, id);
      if (switchAccountBTN == null) {
        break missingId;
      }

      id = R.id.switchAccountTxt;
      TextView switchAccountTxt = ViewBindings.findChildViewById(rootView, id);
      if (switchAccountTxt == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleNS;
      TextView titleNS = ViewBindings.findChildViewById(rootView, id);
      if (titleNS == null) {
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

      // Reached only when all seventeen lookups returned non-null views.
      return new ALoginActivityBinding((RelativeLayout) rootView, bottomNavigation, cbRemember,
          fingerprintBTN, imgArrow, llForm, llLoginParameter, loginBTN, loginScroll, loginTxt,
          password, remember, switchAccountBTN, switchAccountTxt, title, titleNS, toolbar,
          username);
    }
    // id still holds the value set just before the failing lookup. getResourceName turns it into
    // package:type/entry form, ending in id/username when that lookup failed, so the message names
    // the entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
