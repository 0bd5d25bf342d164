/*
 * Binds the a_bottom_menu_stretching layout: a RelativeLayout root with two RecyclerViews
 * (listrecyle, tabView), a NestedScrollView, a LinearLayout footer and three TextViews. inflate
 * builds the tree and hands it to bind, which looks up the children in order and uses the root
 * itself as designBottomSheet. The holder is built only when all seven looked-up children exist;
 * otherwise bind throws naming the first missing id.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class ABottomMenuStretchingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView batal;

  /**
   * This is the same object as rootView, so getRoot() and this field reach one view.
   */
  @NonNull
  public final RelativeLayout designBottomSheet;

  /**
   * This RecyclerView and tabView are only held here; neither gets an adapter or layout manager
   * from this class.
   */
  @NonNull
  public final RecyclerView listrecyle;

  @NonNull
  public final LinearLayout llFooterStretching;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView save;

  @NonNull
  public final RecyclerView tabView;

  @NonNull
  public final TextView tvHeader;

  private ABottomMenuStretchingBinding(@NonNull RelativeLayout rootView, @NonNull TextView batal,
      @NonNull RelativeLayout designBottomSheet, @NonNull RecyclerView listrecyle,
      @NonNull LinearLayout llFooterStretching, @NonNull NestedScrollView nsv,
      @NonNull TextView save, @NonNull RecyclerView tabView, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.batal = batal;
    this.designBottomSheet = designBottomSheet;
    this.listrecyle = listrecyle;
    this.llFooterStretching = llFooterStretching;
    this.nsv = nsv;
    this.save = save;
    this.tabView = tabView;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ABottomMenuStretchingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ABottomMenuStretchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root, not parent, which bind needs.
    // Attaching is done explicitly below and needs a non-null parent.
    View root = inflater.inflate(R.layout.a_bottom_menu_stretching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ABottomMenuStretchingBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id that was being looked up.
    int id;
    // id records which view is being sought before each lookup, so the first absent child is the
    // one reported and later ones go unchecked.
    missingId: {
      id = R.id.batal;
      TextView batal = ViewBindings.findChildViewById(rootView, id);
      if (batal == null) {
        break missingId;
      }

      // The root itself serves as designBottomSheet, so there is no lookup and no missing case. id
      // is left at R.id.batal, and no break can occur before it is next reassigned.
      RelativeLayout designBottomSheet = (RelativeLayout) rootView;

      id = R.id.listrecyle;
      RecyclerView listrecyle = ViewBindings.findChildViewById(rootView, id);
      if (listrecyle == null) {
        break missingId;
      }

      id = R.id.ll_footer_stretching;
      LinearLayout llFooterStretching = ViewBindings.findChildViewById(rootView, id);
      if (llFooterStretching == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tabView;
      RecyclerView tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast repeats the one above and likewise needs the root to be a RelativeLayout, or it
      // throws ClassCastException.
      return new ABottomMenuStretchingBinding((RelativeLayout) rootView, batal, designBottomSheet,
          listrecyle, llFooterStretching, nsv, save, tabView, tvHeader);
    }
    // Reached only via a break. getResourceName turns the failing id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
