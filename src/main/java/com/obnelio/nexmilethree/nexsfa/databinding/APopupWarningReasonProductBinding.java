/*
 * Binds the a_popup_warning_reason_product layout to typed view references. Either inflate method
 * builds the view tree and hands its root to bind, which looks up ten required child views by id
 * and throws if any is absent. The private constructor then stores them in final fields, so a
 * caller gets either a complete binding or an exception, never a partly filled one. getRoot gives
 * back the RelativeLayout at the top of the tree, for use as a dialog or container content view.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class APopupWarningReasonProductBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is kept private and reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is filled by bind after a null check, so none of them is null once an
   * instance exists.
   */
  @NonNull
  public final LinearLayout Parent;

  @NonNull
  public final LinearLayout action;

  @NonNull
  public final TextView buttonAction;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final RelativeLayout cancelBTN;

  @NonNull
  public final RelativeLayout doneBTN;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already found every view it passes in.
   */
  private APopupWarningReasonProductBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout Parent, @NonNull LinearLayout action, @NonNull TextView buttonAction,
      @NonNull TextView buttonCancel, @NonNull RelativeLayout cancelBTN,
      @NonNull RelativeLayout doneBTN, @NonNull ImageView ivIcon, @NonNull RecyclerView list,
      @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.Parent = Parent;
    this.action = action;
    this.buttonAction = buttonAction;
    this.buttonCancel = buttonCancel;
    this.cancelBTN = cancelBTN;
    this.doneBTN = doneBTN;
    this.ivIcon = ivIcon;
    this.list = list;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static APopupWarningReasonProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params against, so
    // the root's layout_ attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APopupWarningReasonProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; the inflater is told
    // not to attach, and attaching is done below by hand so bind always receives the layout's own
    // root.
    View root = inflater.inflate(R.layout.a_popup_warning_reason_product, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APopupWarningReasonProductBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // id is set before each lookup, so a break leaves it naming the first absent view; lookups run
    // in field order, so if both action and title are missing only action is reported.
    missingId: {
      id = R.id.Parent;
      LinearLayout Parent = ViewBindings.findChildViewById(rootView, id);
      if (Parent == null) {
        break missingId;
      }

      id = R.id.action;
      LinearLayout action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.buttonAction;
      TextView buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      TextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.cancelBTN;
      RelativeLayout cancelBTN = ViewBindings.findChildViewById(rootView, id);
      if (cancelBTN == null) {
        break missingId;
      }

      id = R.id.doneBTN;
      RelativeLayout doneBTN = ViewBindings.findChildViewById(rootView, id);
      if (doneBTN == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new APopupWarningReasonProductBinding((RelativeLayout) rootView, Parent, action,
          buttonAction, buttonCancel, cancelBTN, doneBTN, ivIcon, list, message, title);
    }
    // getResourceName turns the int id into its package:type/entry form, so a missing list view
    // gives "Missing required view with ID: <package>:id/list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
