/*
 * Gives typed access to the a_nav_setting layout: a LinearLayout root holding two images, a name
 * label, a RelativeLayout and six LinearLayout entries. Both inflate overloads build the tree and
 * pass it to bind, which looks up ten ids one after another. The binding is created only when all
 * ten are found. The resulting fields are public and final, so callers read views straight from
 * the binding without further lookups.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class ANavSettingBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; it is not one of the ten looked-up views.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView navDropDown;

  @NonNull
  public final ImageView navIconSetting;

  @NonNull
  public final TextView navName;

  @NonNull
  public final LinearLayout navSettingGetParameter;

  @NonNull
  public final LinearLayout navSettingLapor;

  @NonNull
  public final LinearLayout navSettingPengaturanAdmin;

  @NonNull
  public final LinearLayout navSettingPerpanjangLisensi;

  @NonNull
  public final RelativeLayout navSettingRl;

  @NonNull
  public final LinearLayout navSettingSubMenu;

  @NonNull
  public final LinearLayout navSettingValidasiData;

  /**
   * Private, so instances only come from bind, where each argument has already been checked for
   * null.
   */
  private ANavSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView navDropDown,
      @NonNull ImageView navIconSetting, @NonNull TextView navName,
      @NonNull LinearLayout navSettingGetParameter, @NonNull LinearLayout navSettingLapor,
      @NonNull LinearLayout navSettingPengaturanAdmin,
      @NonNull LinearLayout navSettingPerpanjangLisensi, @NonNull RelativeLayout navSettingRl,
      @NonNull LinearLayout navSettingSubMenu, @NonNull LinearLayout navSettingValidasiData) {
    this.rootView = rootView;
    this.navDropDown = navDropDown;
    this.navIconSetting = navIconSetting;
    this.navName = navName;
    this.navSettingGetParameter = navSettingGetParameter;
    this.navSettingLapor = navSettingLapor;
    this.navSettingPengaturanAdmin = navSettingPengaturanAdmin;
    this.navSettingPerpanjangLisensi = navSettingPerpanjangLisensi;
    this.navSettingRl = navSettingRl;
    this.navSettingSubMenu = navSettingSubMenu;
    this.navSettingValidasiData = navSettingValidasiData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ANavSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which gives a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ANavSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the result is the layout root rather than parent. parent
    // is used only for layout params; addView then attaches on request and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.a_nav_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ANavSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in field order and each one sets id first. The first null breaks out with that
      // id, so with both nav_name and nav_setting_rl absent, the error names nav_name and nothing
      // after it is searched.
      id = R.id.nav_drop_down;
      ImageView navDropDown = ViewBindings.findChildViewById(rootView, id);
      if (navDropDown == null) {
        break missingId;
      }

      id = R.id.nav_icon_setting;
      ImageView navIconSetting = ViewBindings.findChildViewById(rootView, id);
      if (navIconSetting == null) {
        break missingId;
      }

      id = R.id.nav_name;
      TextView navName = ViewBindings.findChildViewById(rootView, id);
      if (navName == null) {
        break missingId;
      }

      id = R.id.nav_setting_get_parameter;
      LinearLayout navSettingGetParameter = ViewBindings.findChildViewById(rootView, id);
      if (navSettingGetParameter == null) {
        break missingId;
      }

      id = R.id.nav_setting_lapor;
      LinearLayout navSettingLapor = ViewBindings.findChildViewById(rootView, id);
      if (navSettingLapor == null) {
        break missingId;
      }

      id = R.id.nav_setting_pengaturan_admin;
      LinearLayout navSettingPengaturanAdmin = ViewBindings.findChildViewById(rootView, id);
      if (navSettingPengaturanAdmin == null) {
        break missingId;
      }

      id = R.id.nav_setting_perpanjang_lisensi;
      LinearLayout navSettingPerpanjangLisensi = ViewBindings.findChildViewById(rootView, id);
      if (navSettingPerpanjangLisensi == null) {
        break missingId;
      }

      id = R.id.nav_setting_rl;
      // findChildViewById is generic, so a view found with this id but of another class fails with
      // ClassCastException at this assignment instead of reaching the missing-view message.
      RelativeLayout navSettingRl = ViewBindings.findChildViewById(rootView, id);
      if (navSettingRl == null) {
        break missingId;
      }

      id = R.id.nav_setting_sub_menu;
      LinearLayout navSettingSubMenu = ViewBindings.findChildViewById(rootView, id);
      if (navSettingSubMenu == null) {
        break missingId;
      }

      id = R.id.nav_setting_validasi_data;
      LinearLayout navSettingValidasiData = ViewBindings.findChildViewById(rootView, id);
      if (navSettingValidasiData == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all ten views are known to exist.
      return new ANavSettingBinding((LinearLayout) rootView, navDropDown, navIconSetting, navName,
          navSettingGetParameter, navSettingLapor, navSettingPengaturanAdmin,
          navSettingPerpanjangLisensi, navSettingRl, navSettingSubMenu, navSettingValidasiData);
    }
    // getResourceName gives the id's resource name, such as package:id/nav_setting_lapor, which
    // the exception message ends with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
