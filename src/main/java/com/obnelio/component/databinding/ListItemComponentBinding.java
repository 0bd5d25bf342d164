/*
 * Wraps the list_item_component layout so callers get typed references to its card root and to its
 * badge, checkbox, radio, toggle, icon and text views without repeated lookups. Either inflate
 * overload creates the view tree and passes it to bind, which looks up each required child by id
 * in a fixed order and throws if one is absent. bind can also be called directly on a view tree
 * that is already inflated. All fields are final, so the object keeps the references found at bind
 * time.
 */
package com.obnelio.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obnelio.component.R;
import com.obnelio.component.badges.BadgeComponent;
import com.obnelio.component.toggle.ToggleComponent;

public final class ListItemComponentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final BadgeComponent badgesComponent;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Same object as the one getRoot returns, because bind takes it by casting the root view rather
   * than by an id lookup.
   */
  @NonNull
  public final MaterialCardView cvSettingItem;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivSettingIc;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final ToggleComponent switchToggleList;

  @NonNull
  public final TextView textButton;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ListItemComponentBinding(@NonNull MaterialCardView rootView,
      @NonNull BadgeComponent badgesComponent, @NonNull CheckBox checkBox,
      @NonNull MaterialCardView cvSettingItem, @NonNull ImageView ivArrow,
      @NonNull ImageView ivSettingIc, @NonNull LinearLayout llTitle,
      @NonNull RadioButton radioButton, @NonNull ToggleComponent switchToggleList,
      @NonNull TextView textButton, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.badgesComponent = badgesComponent;
    this.checkBox = checkBox;
    this.cvSettingItem = cvSettingItem;
    this.ivArrow = ivArrow;
    this.ivSettingIc = ivSettingIc;
    this.llTitle = llTitle;
    this.radioButton = radioButton;
    this.switchToggleList = switchToggleList;
    this.textButton = textButton;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params built for a container, and the
    // returned view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of parent, and bind
    // needs that root; passing parent still lets the root's layout params be built for that
    // parent's type.
    View root = inflater.inflate(R.layout.list_item_component, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemComponentBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // not found. For example, a layout lacking check_box breaks at the second check, and the
    // remaining lookups never run.
    missingId: {
      id = R.id.badges_component;
      // findChildViewById searches only below rootView and returns null when rootView is not a
      // ViewGroup. Its result is cast to the declared type, so a view with the right id but the
      // wrong class fails with ClassCastException rather than the message below.
      BadgeComponent badgesComponent = ViewBindings.findChildViewById(rootView, id);
      if (badgesComponent == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which skips rootView itself, so it is cast
      // directly. A root that is not a MaterialCardView throws ClassCastException here, after the
      // first two lookups have passed.
      MaterialCardView cvSettingItem = (MaterialCardView) rootView;

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_setting_ic;
      ImageView ivSettingIc = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingIc == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.switch_toggle_list;
      ToggleComponent switchToggleList = ViewBindings.findChildViewById(rootView, id);
      if (switchToggleList == null) {
        break missingId;
      }

      id = R.id.text_button;
      TextView textButton = ViewBindings.findChildViewById(rootView, id);
      if (textButton == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ListItemComponentBinding((MaterialCardView) rootView, badgesComponent, checkBox,
          cvSettingItem, ivArrow, ivSettingIc, llTitle, radioButton, switchToggleList, textButton,
          tvDescription, tvTitle);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the entry
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
