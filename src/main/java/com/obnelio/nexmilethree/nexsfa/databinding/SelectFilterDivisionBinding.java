/*
 * Wraps the select_filter_division layout, exposing its lv_choose_division list view and title
 * text view as typed final fields over a LinearLayout root. Both inflate methods build that tree
 * and pass its root to bind. bind finds each child by ID and throws, naming the first one absent.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

/**
 * A view binding for the layout file select_filter_division.xml.
 */
public final class SelectFilterDivisionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvChooseDivision;

  /**
   * A TextView here, although popup_kredit_limit binds the same R.id.title to a LinearLayout; each
   * binding assigns to its own layout's type, so a mismatch surfaces as ClassCastException in
   * bind.
   */
  @NonNull
  public final TextView title;

  private SelectFilterDivisionBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvChooseDivision, @NonNull TextView title) {
    this.rootView = rootView;
    this.lvChooseDivision = lvChooseDivision;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectFilterDivisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectFilterDivisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false so the root's layout params suit parent while attaching
    // stays optional.
    View root = inflater.inflate(R.layout.select_filter_division, parent, false);
    // attachToParent true requires a non-null parent; the root is added before bind checks its
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectFilterDivisionBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the first missing view's ID is reported.
    int id;
    missingId: {
      id = R.id.lv_choose_division;
      ListView lvChooseDivision = ViewBindings.findChildViewById(rootView, id);
      if (lvChooseDivision == null) {
        break missingId;
      }

      // Only reached when lv_choose_division was found, so a missing list view is reported before
      // a missing title.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The LinearLayout cast comes after both lookups, so a root of another type throws
      // ClassCastException only here.
      return new SelectFilterDivisionBinding((LinearLayout) rootView, lvChooseDivision, title);
    }
    // getResourceName gives the package:id/name form of the failed id, for example ending in
    // id/title when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
