/*
 * Binds the pay-with-finco layout, a RelativeLayout root with eight child references, one of which
 * is itself a binding for an included bottom sheet. bind walks the ids in a fixed order: bg,
 * include_pengaturan, the back and printer images, ringkasan, the RecyclerView rvOrder,
 * separatorToolbar and toolbar. The included view is wrapped by
 * BottomSheetPaymentByFincoBinding.bind as soon as it is found, so that nested binding is built
 * before the later ids are checked. Any missing id stops the walk and throws with its resource
 * name; the inflate overloads only create the tree and defer to bind.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class ActivityPayWithFincoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bg;

  /**
   * Holds a binding rather than a view, so callers reach the bottom sheet's children through this
   * field's own members.
   */
  @NonNull
  public final BottomSheetPaymentByFincoBinding includePengaturan;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPrinter;

  @NonNull
  public final RelativeLayout ringkasan;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final View separatorToolbar;

  /**
   * Typed as RelativeLayout, not as a Toolbar widget, so only RelativeLayout and View methods are
   * available on it.
   */
  @NonNull
  public final RelativeLayout toolbar;

  private ActivityPayWithFincoBinding(@NonNull RelativeLayout rootView, @NonNull View bg,
      @NonNull BottomSheetPaymentByFincoBinding includePengaturan, @NonNull ImageView ivBack,
      @NonNull ImageView ivPrinter, @NonNull RelativeLayout ringkasan,
      @NonNull RecyclerView rvOrder, @NonNull View separatorToolbar,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.bg = bg;
    this.includePengaturan = includePengaturan;
    this.ivBack = ivBack;
    this.ivPrinter = ivPrinter;
    this.ringkasan = ringkasan;
    this.rvOrder = rvOrder;
    this.separatorToolbar = separatorToolbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayWithFincoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayWithFincoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false in the inflate call so that the returned view is the layout root; the
    // manual addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_pay_with_finco, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayWithFincoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bg;
      // bg is kept as a plain View, so any widget class that carries this id is accepted.
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.include_pengaturan;
      View includePengaturan = ViewBindings.findChildViewById(rootView, id);
      if (includePengaturan == null) {
        break missingId;
      }
      // Runs before ivBack is looked up, so if a later id is missing, this nested binding has
      // already been created and is then dropped along with the exception.
      BottomSheetPaymentByFincoBinding binding_includePengaturan = BottomSheetPaymentByFincoBinding.bind(includePengaturan);

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPrinter;
      ImageView ivPrinter = ViewBindings.findChildViewById(rootView, id);
      if (ivPrinter == null) {
        break missingId;
      }

      id = R.id.ringkasan;
      RelativeLayout ringkasan = ViewBindings.findChildViewById(rootView, id);
      if (ringkasan == null) {
        break missingId;
      }

      id = R.id.rvOrder;
      RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvOrder == null) {
        break missingId;
      }

      id = R.id.separatorToolbar;
      View separatorToolbar = ViewBindings.findChildViewById(rootView, id);
      if (separatorToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityPayWithFincoBinding((RelativeLayout) rootView, bg,
          binding_includePengaturan, ivBack, ivPrinter, ringkasan, rvOrder, separatorToolbar,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
