/*
 * Binds the views of the a_bottom_sheet_switch_account layout to typed fields. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up each required child by
 * id and returns a binding holding them all, or throws naming the first id it could not find. The
 * root LinearLayout serves both as getRoot() and as designBottomSheet.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class ABottomSheetSwitchAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout designBottomSheet;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llLicense;

  @NonNull
  public final RelativeLayout llLoginParameter;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private ABottomSheetSwitchAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout designBottomSheet, @NonNull RecyclerView list,
      @NonNull LinearLayout llLicense, @NonNull RelativeLayout llLoginParameter,
      @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.designBottomSheet = designBottomSheet;
    this.list = list;
    this.llLicense = llLicense;
    this.llLoginParameter = llLoginParameter;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ABottomSheetSwitchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ABottomSheetSwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params; the addView below does
    // the attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.a_bottom_sheet_switch_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ABottomSheetSwitchAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only beneath the root, so the root itself is taken by cast
      // rather than by id; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout designBottomSheet = (LinearLayout) rootView;

      // Each id is stored before its lookup so that, after a break, id names the view that was
      // missing; lookups run in this order and stop at the first null.
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.llLicense;
      LinearLayout llLicense = ViewBindings.findChildViewById(rootView, id);
      if (llLicense == null) {
        break missingId;
      }

      id = R.id.ll_login_parameter;
      RelativeLayout llLoginParameter = ViewBindings.findChildViewById(rootView, id);
      if (llLoginParameter == null) {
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

      return new ABottomSheetSwitchAccountBinding((LinearLayout) rootView, designBottomSheet, list,
          llLicense, llLoginParameter, message, title);
    }
    // Reached only by a break. If message is absent, id still holds R.id.message and the exception
    // text ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
