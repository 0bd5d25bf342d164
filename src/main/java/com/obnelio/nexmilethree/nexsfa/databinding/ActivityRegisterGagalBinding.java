/*
 * Wraps the ten child views of the activity_register_gagal layout in typed fields, among them a
 * toolbar, RelativeLayouts named backBTN and resendOTPBTN, and TextViews named title and message.
 * Both inflate overloads build that layout and pass its root to bind, which must find every ID
 * before the private constructor runs; if any is missing, it throws an exception naming that view.
 * The result holds final, non-null references, all tied to the one inflated tree.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class ActivityRegisterGagalBinding implements ViewBinding {
  /**
   * RelativeLayout root of the inflated tree, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView about;

  @NonNull
  public final RelativeLayout backBTN;

  @NonNull
  public final TextView backTxt;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout informationResendOtp;

  @NonNull
  public final TextView loginTxt;

  @NonNull
  public final TextView message;

  @NonNull
  public final RelativeLayout resendOTPBTN;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private ActivityRegisterGagalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView about,
      @NonNull RelativeLayout backBTN, @NonNull TextView backTxt, @NonNull ImageView image,
      @NonNull RelativeLayout informationResendOtp, @NonNull TextView loginTxt,
      @NonNull TextView message, @NonNull RelativeLayout resendOTPBTN, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.about = about;
    this.backBTN = backBTN;
    this.backTxt = backTxt;
    this.image = image;
    this.informationResendOtp = informationResendOtp;
    this.loginTxt = loginTxt;
    this.message = message;
    this.resendOTPBTN = resendOTPBTN;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterGagalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterGagalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // is what bind expects; addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_register_gagal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterGagalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // IDs are checked in field order, and the first null ends the block; for example, if about and
    // backBTN exist but backTxt does not, id is R.id.backTxt and the remaining seven views are
    // never looked up.
    missingId: {
      id = R.id.about;
      ImageView about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.backBTN;
      RelativeLayout backBTN = ViewBindings.findChildViewById(rootView, id);
      if (backBTN == null) {
        break missingId;
      }

      id = R.id.backTxt;
      TextView backTxt = ViewBindings.findChildViewById(rootView, id);
      if (backTxt == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The layout ID is information_resend_otp, held in the camel case field
      // informationResendOtp.
      id = R.id.information_resend_otp;
      RelativeLayout informationResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (informationResendOtp == null) {
        break missingId;
      }

      id = R.id.loginTxt;
      TextView loginTxt = ViewBindings.findChildViewById(rootView, id);
      if (loginTxt == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.resendOTPBTN;
      RelativeLayout resendOTPBTN = ViewBindings.findChildViewById(rootView, id);
      if (resendOTPBTN == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The field is the androidx.appcompat Toolbar, so a framework android.widget.Toolbar with
      // this ID would fail the implicit cast on assignment and throw ClassCastException.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityRegisterGagalBinding((RelativeLayout) rootView, about, backBTN, backTxt,
          image, informationResendOtp, loginTxt, message, resendOTPBTN, title, toolbar);
    }
    // Reached only through a break; getResourceName turns the saved numeric ID into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
