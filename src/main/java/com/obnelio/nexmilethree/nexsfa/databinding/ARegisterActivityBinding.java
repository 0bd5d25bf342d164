/*
 * Gives typed access to the 27 required child views of the a_register_activity layout and to its
 * RelativeLayout root. Both inflate methods create the view tree and pass its root to bind. bind
 * looks up each id in a fixed order and stops at the first one that is absent. On success it
 * builds a holder of final references; on failure it throws with the resource name of that id. The
 * holder keeps no state beyond these references, and each call to inflate or bind yields a new
 * one.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obnelio.nexmilethree.nexsfa.R;

public final class ARegisterActivityBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the passed view to RelativeLayout only after all children are
   * found, so another root type fails with ClassCastException even when every id exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names are the layout ids in camelCase, e.g. activation_code becomes activationCode and
   * ll_form becomes llForm.
   */
  @NonNull
  public final TextInputEditText activationCode;

  @NonNull
  public final LinearLayout bottomNavigation;

  @NonNull
  public final ImageView imageClientType;

  /**
   * Each l-prefixed TextInputLayout field has a TextInputEditText field named without the l:
   * lactivationCode and activationCode, lpassword and password, ltslEmail and tslEmail, and so on.
   * The two are looked up by separate ids, and nothing in this class ties one to the other.
   */
  @NonNull
  public final TextInputLayout lactivationCode;

  @NonNull
  public final LinearLayout llForm;

  @NonNull
  public final ScrollView loginScroll;

  @NonNull
  public final TextView loginTxt;

  @NonNull
  public final TextInputLayout lpassword;

  @NonNull
  public final TextInputLayout ltslBranchID;

  @NonNull
  public final TextInputLayout ltslCompanyID;

  @NonNull
  public final TextInputLayout ltslEmail;

  @NonNull
  public final TextInputLayout ltslRegistrasiID;

  @NonNull
  public final TextInputLayout ltslSalesmanID;

  @NonNull
  public final TextInputLayout lusername;

  /**
   * Only the widget is bound here; this class sets neither its adapter nor its entries.
   */
  @NonNull
  public final Spinner modeClientTypeSpinner;

  @NonNull
  public final TextInputEditText password;

  /**
   * registerBtn and resendOTPBtn are typed as RelativeLayout rather than as button widgets, so
   * code using them sees only ViewGroup and View methods. Their labels, such as resendTxt, are
   * separate fields.
   */
  @NonNull
  public final RelativeLayout registerBtn;

  @NonNull
  public final RelativeLayout resendOTPBtn;

  @NonNull
  public final TextView resendTxt;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputEditText tslBranchID;

  @NonNull
  public final TextInputEditText tslCompanyID;

  @NonNull
  public final TextInputEditText tslEmail;

  @NonNull
  public final TextInputEditText tslRegistrasiID;

  @NonNull
  public final TextInputEditText tslSalesmanID;

  @NonNull
  public final TextInputEditText username;

  /**
   * Many parameters share a type, eight TextInputEditText and eight TextInputLayout, so a swapped
   * argument in the call from bind would still compile. That call must keep exactly this order.
   */
  private ARegisterActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText activationCode, @NonNull LinearLayout bottomNavigation,
      @NonNull ImageView imageClientType, @NonNull TextInputLayout lactivationCode,
      @NonNull LinearLayout llForm, @NonNull ScrollView loginScroll, @NonNull TextView loginTxt,
      @NonNull TextInputLayout lpassword, @NonNull TextInputLayout ltslBranchID,
      @NonNull TextInputLayout ltslCompanyID, @NonNull TextInputLayout ltslEmail,
      @NonNull TextInputLayout ltslRegistrasiID, @NonNull TextInputLayout ltslSalesmanID,
      @NonNull TextInputLayout lusername, @NonNull Spinner modeClientTypeSpinner,
      @NonNull TextInputEditText password, @NonNull RelativeLayout registerBtn,
      @NonNull RelativeLayout resendOTPBtn, @NonNull TextView resendTxt,
      @NonNull LinearLayout title, @NonNull Toolbar toolbar, @NonNull TextInputEditText tslBranchID,
      @NonNull TextInputEditText tslCompanyID, @NonNull TextInputEditText tslEmail,
      @NonNull TextInputEditText tslRegistrasiID, @NonNull TextInputEditText tslSalesmanID,
      @NonNull TextInputEditText username) {
    this.rootView = rootView;
    this.activationCode = activationCode;
    this.bottomNavigation = bottomNavigation;
    this.imageClientType = imageClientType;
    this.lactivationCode = lactivationCode;
    this.llForm = llForm;
    this.loginScroll = loginScroll;
    this.loginTxt = loginTxt;
    this.lpassword = lpassword;
    this.ltslBranchID = ltslBranchID;
    this.ltslCompanyID = ltslCompanyID;
    this.ltslEmail = ltslEmail;
    this.ltslRegistrasiID = ltslRegistrasiID;
    this.ltslSalesmanID = ltslSalesmanID;
    this.lusername = lusername;
    this.modeClientTypeSpinner = modeClientTypeSpinner;
    this.password = password;
    this.registerBtn = registerBtn;
    this.resendOTPBtn = resendOTPBtn;
    this.resendTxt = resendTxt;
    this.title = title;
    this.toolbar = toolbar;
    this.tslBranchID = tslBranchID;
    this.tslCompanyID = tslCompanyID;
    this.tslEmail = tslEmail;
    this.tslRegistrasiID = tslRegistrasiID;
    this.tslSalesmanID = tslSalesmanID;
    this.username = username;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ARegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ARegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the layout root, not parent, is returned. Any given parent only
    // supplies layout params at this point.
    View root = inflater.inflate(R.layout.a_register_activity, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so a caller asking to attach must pass a non-null parent.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view is reported only once the root already sits in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ARegisterActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Ids are checked in this order, so when several are absent the message names the earliest
      // one, e.g. activation_code before bottomNavigation.
      id = R.id.activation_code;
      TextInputEditText activationCode = ViewBindings.findChildViewById(rootView, id);
      if (activationCode == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      LinearLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.imageClientType;
      ImageView imageClientType = ViewBindings.findChildViewById(rootView, id);
      if (imageClientType == null) {
        break missingId;
      }

      // The l-prefixed ids mix styles: lactivation_code is snake_case while ltslBranchID keeps its
      // casing. Each maps to its field exactly as written.
      id = R.id.lactivation_code;
      TextInputLayout lactivationCode = ViewBindings.findChildViewById(rootView, id);
      if (lactivationCode == null) {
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

      id = R.id.lpassword;
      TextInputLayout lpassword = ViewBindings.findChildViewById(rootView, id);
      if (lpassword == null) {
        break missingId;
      }

      id = R.id.ltslBranchID;
      TextInputLayout ltslBranchID = ViewBindings.findChildViewById(rootView, id);
      if (ltslBranchID == null) {
        break missingId;
      }

      id = R.id.ltslCompanyID;
      TextInputLayout ltslCompanyID = ViewBindings.findChildViewById(rootView, id);
      if (ltslCompanyID == null) {
        break missingId;
      }

      id = R.id.ltslEmail;
      TextInputLayout ltslEmail = ViewBindings.findChildViewById(rootView, id);
      if (ltslEmail == null) {
        break missingId;
      }

      id = R.id.ltslRegistrasiID;
      TextInputLayout ltslRegistrasiID = ViewBindings.findChildViewById(rootView, id);
      if (ltslRegistrasiID == null) {
        break missingId;
      }

      id = R.id.ltslSalesmanID;
      TextInputLayout ltslSalesmanID = ViewBindings.findChildViewById(rootView, id);
      if (ltslSalesmanID == null) {
        break missingId;
      }

      id = R.id.lusername;
      TextInputLayout lusername = ViewBindings.findChildViewById(rootView, id);
      if (lusername == null) {
        break missingId;
      }

      // mode_client_type_spinner is the single Spinner in the layout bound here; a failure to find
      // it stops binding before the password and button lookups.
      id = R.id.mode_client_type_spinner;
      Spinner modeClientTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (modeClientTypeSpinner == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.registerBtn;
      RelativeLayout registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.resendOTPBtn;
      RelativeLayout resendOTPBtn = ViewBindings.findChildViewById(rootView, id);
      if (resendOTPBtn == null) {
        break missingId;
      }

      id = R.id.resendTxt;
      TextView resendTxt = ViewBindings.findChildViewById(rootView, id);
      if (resendTxt == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tslBranchID;
      TextInputEditText tslBranchID = ViewBindings.findChildViewById(rootView, id);
      if (tslBranchID == null) {
        break missingId;
      }

      id = R.id.tslCompanyID;
      TextInputEditText tslCompanyID = ViewBindings.findChildViewById(rootView, id);
      if (tslCompanyID == null) {
        break missingId;
      }

      id = R.id.tslEmail;
      TextInputEditText tslEmail = ViewBindings.findChildViewById(rootView, id);
      if (tslEmail == null) {
        break missingId;
      }

      id = R.id.tslRegistrasiID;
      TextInputEditText tslRegistrasiID = ViewBindings.findChildViewById(rootView, id);
      if (tslRegistrasiID == null) {
        break missingId;
      }

      id = R.id.tslSalesmanID;
      TextInputEditText tslSalesmanID = ViewBindings.findChildViewById(rootView, id);
      if (tslSalesmanID == null) {
        break missingId;
      }

      // username is the last lookup; control reaches the constructor only after it succeeds.
      id = R.id.username;
      TextInputEditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The root cast happens here, after all 27 lookups, and the argument order must match the
      // constructor's parameter list.
      return new ARegisterActivityBinding((RelativeLayout) rootView, activationCode,
          bottomNavigation, imageClientType, lactivationCode, llForm, loginScroll, loginTxt,
          lpassword, ltslBranchID, ltslCompanyID, ltslEmail, ltslRegistrasiID, ltslSalesmanID,
          lusername, modeClientTypeSpinner, password, registerBtn, resendOTPBtn, resendTxt, title,
          toolbar, tslBranchID, tslCompanyID, tslEmail, tslRegistrasiID, tslSalesmanID, username);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName turns
    // it into package:id/name form, e.g. ending in id/tslEmail.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and no partial holder escapes, so a caller either gets every view
    // or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
