/*
 * Binds the a_get_parameter_activity layout, a RelativeLayout root holding a toolbar, a
 * ScrollView, a form container, two EditText fields, a TextView, a RelativeLayout named getBTN and
 * a LinearLayout named bottomNavigation. inflate builds the tree and passes its root to bind. bind
 * looks up the eight children in a fixed order and either constructs the binding or throws with
 * the first id it did not find. The binding holds no listeners or state beyond these view
 * references.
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

/**
 * A view binding representing an inflatable layout. The {@link #getRoot()} for this binding is
 * returned from {@link ViewBinding#getRoot()}.
 */
public final class AGetParameterActivityBinding implements ViewBinding {
  /**
   * The root view of the inflatable layout. This view is always {@link RelativeLayout}.
   */
  @NonNull
  private final RelativeLayout rootView;

  /* Views that have IDs specified in the associated layout. */
  @NonNull
  public final LinearLayout bottomNavigation;

  /**
   * Typed as RelativeLayout. The lookup casts to this type, so changing the element type in the
   * layout requires changing this field too.
   */
  @NonNull
  public final RelativeLayout getBTN;

  @NonNull
  public final LinearLayout llForm;

  @NonNull
  public final ScrollView loginScroll;

  @NonNull
  public final TextView loginTxt;

  @NonNull
  public final EditText password;

  /**
   * This is the androidx appcompat Toolbar, not android.widget.Toolbar. The layout element must be
   * the appcompat class, or the lookup's cast fails.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText username;

  /**
   * Private, so every field is set only after bind has found all eight views.
   */
  private AGetParameterActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomNavigation, @NonNull RelativeLayout getBTN,
      @NonNull LinearLayout llForm, @NonNull ScrollView loginScroll, @NonNull TextView loginTxt,
      @NonNull EditText password, @NonNull Toolbar toolbar, @NonNull EditText username) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.getBTN = getBTN;
    this.llForm = llForm;
    this.loginScroll = loginScroll;
    this.loginTxt = loginTxt;
    this.password = password;
    this.toolbar = toolbar;
    this.username = username;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed as RelativeLayout, matching the cast that bind applies to the root.
    return rootView;
  }

  @NonNull
  public static AGetParameterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AGetParameterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root, not the parent, so bind receives the view it
    // expects.
    View root = inflater.inflate(R.layout.a_get_parameter_activity, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AGetParameterActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, so a layout missing several ids reports only the earliest
    // one in this order.
    missingId: {
      id = R.id.bottomNavigation;
      LinearLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.getBTN;
      RelativeLayout getBTN = ViewBindings.findChildViewById(rootView, id);
      if (getBTN == null) {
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

      id = R.id.toolbar;
      // Searched only among this root's descendants, so the same toolbar id used in other layouts
      // cannot be picked up by mistake.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Reached only once all eight lookups succeeded. The root cast requires a RelativeLayout.
      return new AGetParameterActivityBinding((RelativeLayout) rootView, bottomNavigation, getBTN,
          llForm, loginScroll, loginTxt, password, toolbar, username);
    }
    // For example, if only username is absent, the first seven lookups succeed, the eighth breaks,
    // and the message ends in :id/username.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
