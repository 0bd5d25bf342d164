/*
 * Holds references to the eleven required views of R.layout.a_npd_activity so callers can use them
 * directly. inflate builds the tree and passes it to bind, which checks each id in turn. If every
 * id is found, bind builds the holder; otherwise it throws a NullPointerException naming the first
 * missing id. The root must be a RelativeLayout, and getRoot returns it.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obnelio.nexmilethree.nexsfa.R;

public final class ANpdActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout border;

  @NonNull
  public final FloatingActionButton fabNext;

  @NonNull
  public final ImageView filterDivision;

  @NonNull
  public final CardView navBottom;

  @NonNull
  public final RecyclerView returList;

  @NonNull
  public final SearchView searchStock;

  @NonNull
  public final TextView titleNpd;

  @NonNull
  public final TextView titlePo;

  /**
   * toast is a LinearLayout found in the layout, not an android.widget.Toast. It is bound like any
   * other container view.
   */
  @NonNull
  public final LinearLayout toast;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNextSLO;

  /**
   * Parameters follow the same order as the lookups in bind. titleNpd and titlePo are adjacent
   * TextView parameters, so swapping them would still compile and would put each title in the
   * other's field.
   */
  private ANpdActivityBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout border,
      @NonNull FloatingActionButton fabNext, @NonNull ImageView filterDivision,
      @NonNull CardView navBottom, @NonNull RecyclerView returList,
      @NonNull SearchView searchStock, @NonNull TextView titleNpd, @NonNull TextView titlePo,
      @NonNull LinearLayout toast, @NonNull Toolbar toolbar, @NonNull TextView tvNextSLO) {
    this.rootView = rootView;
    this.border = border;
    this.fabNext = fabNext;
    this.filterDivision = filterDivision;
    this.navBottom = navBottom;
    this.returList = returList;
    this.searchStock = searchStock;
    this.titleNpd = titleNpd;
    this.titlePo = titlePo;
    this.toast = toast;
    this.toolbar = toolbar;
    this.tvNextSLO = tvNextSLO;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ANpdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ANpdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done afterwards so that
    // inflate returns the layout root rather than the parent, because bind casts that root to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.a_npd_activity, parent, false);
    // If attachToParent is true and parent is null, addView fails. The one-argument overload
    // always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ANpdActivityBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being checked. A break therefore leaves it pointing at the
    // first absent view, which the code after the block reports.
    missingId: {
      id = R.id.border;
      LinearLayout border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.fabNext;
      // If the view is missing, the lookup returns null as with the others. A view of a different
      // class under this id throws ClassCastException at the assignment.
      FloatingActionButton fabNext = ViewBindings.findChildViewById(rootView, id);
      if (fabNext == null) {
        break missingId;
      }

      id = R.id.filter_division;
      ImageView filterDivision = ViewBindings.findChildViewById(rootView, id);
      if (filterDivision == null) {
        break missingId;
      }

      id = R.id.navBottom;
      CardView navBottom = ViewBindings.findChildViewById(rootView, id);
      if (navBottom == null) {
        break missingId;
      }

      id = R.id.returList;
      RecyclerView returList = ViewBindings.findChildViewById(rootView, id);
      if (returList == null) {
        break missingId;
      }

      id = R.id.searchStock;
      SearchView searchStock = ViewBindings.findChildViewById(rootView, id);
      if (searchStock == null) {
        break missingId;
      }

      id = R.id.titleNpd;
      TextView titleNpd = ViewBindings.findChildViewById(rootView, id);
      if (titleNpd == null) {
        break missingId;
      }

      id = R.id.title_po;
      TextView titlePo = ViewBindings.findChildViewById(rootView, id);
      if (titlePo == null) {
        break missingId;
      }

      id = R.id.toast;
      LinearLayout toast = ViewBindings.findChildViewById(rootView, id);
      if (toast == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNextSLO;
      TextView tvNextSLO = ViewBindings.findChildViewById(rootView, id);
      if (tvNextSLO == null) {
        break missingId;
      }

      // Reached only after all eleven lookups have succeeded.
      return new ANpdActivityBinding((RelativeLayout) rootView, border, fabNext, filterDivision,
          navBottom, returList, searchStock, titleNpd, titlePo, toast, toolbar, tvNextSLO);
    }
    // Converts the failing id into its readable resource name for the message. An id unknown to
    // the resources would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
