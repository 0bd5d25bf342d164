/*
 * Holds typed, non-null references to ten views of the a_msl_activity layout, whose root is a
 * RelativeLayout. The inflate overloads inflate the layout and pass its root to bind. bind looks
 * up each view by id in a fixed order and, if all are found, hands them to the private
 * constructor. The first missing id stops the process with a NullPointerException that carries its
 * resource name.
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

public final class AMslActivityBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts the given view to RelativeLayout, so the
   * layout root must be one.
   */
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
  public final TextView titlePo;

  @NonNull
  public final LinearLayout toast;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNextSLO;

  /**
   * Private, so every instance has passed bind's null checks. The parameter order must match the
   * argument order in bind.
   */
  private AMslActivityBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout border,
      @NonNull FloatingActionButton fabNext, @NonNull ImageView filterDivision,
      @NonNull CardView navBottom, @NonNull RecyclerView returList,
      @NonNull SearchView searchStock, @NonNull TextView titlePo, @NonNull LinearLayout toast,
      @NonNull Toolbar toolbar, @NonNull TextView tvNextSLO) {
    this.rootView = rootView;
    this.border = border;
    this.fabNext = fabNext;
    this.filterDivision = filterDivision;
    this.navBottom = navBottom;
    this.returList = returList;
    this.searchStock = searchStock;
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
  public static AMslActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AMslActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated view itself and not the
    // parent. Attaching is then done by addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.a_msl_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AMslActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup and still names the failing one when a break exits the block.
    // For example, if only navBottom is missing, three lookups succeed, the fourth returns null,
    // and the message names navBottom.
    missingId: {
      id = R.id.border;
      LinearLayout border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.fabNext;
      // The declared types come from Material (FloatingActionButton), androidx (CardView,
      // RecyclerView, Toolbar) and the platform (SearchView). A layout view of any other class
      // with the same id makes the assignment throw ClassCastException.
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

      // Reached only after all ten lookups succeeded. The root cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new AMslActivityBinding((RelativeLayout) rootView, border, fabNext, filterDivision,
          navBottom, returList, searchStock, titlePo, toast, toolbar, tvNextSLO);
    }
    // getResourceName maps the id left by the break to its full resource name, so the error says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
