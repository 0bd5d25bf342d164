/*
 * Binds the a_popup_switch_account layout to typed fields for a LinearLayout, an ImageView, a
 * RecyclerView and two TextViews. Its root is a RelativeLayout, unlike the LinearLayout root of
 * the other popup bindings here. The inflate overloads inflate the layout and hand it to bind,
 * which looks up all five ids and throws if any is missing.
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

public final class APopupSwitchAccountBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts to it, so a layout whose root is another type fails
   * in bind with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout Parent;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Only the RecyclerView itself is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private APopupSwitchAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout Parent, @NonNull ImageView ivIcon, @NonNull RecyclerView list,
      @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.Parent = Parent;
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
  public static APopupSwitchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APopupSwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only lends layout params. The view is added to parent below when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.a_popup_switch_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APopupSwitchAccountBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.Parent;
      LinearLayout Parent = ViewBindings.findChildViewById(rootView, id);
      if (Parent == null) {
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

      // If the first lookup, Parent, had failed, none of the later four would run, and the message
      // would name Parent.
      return new APopupSwitchAccountBinding((RelativeLayout) rootView, Parent, ivIcon, list,
          message, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
