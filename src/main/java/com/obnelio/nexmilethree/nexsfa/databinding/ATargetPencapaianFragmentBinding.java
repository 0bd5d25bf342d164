/*
 * Wraps the a_target_pencapaian_fragment layout so callers reach its RecyclerView and SearchView
 * through typed final fields rather than repeated id lookups. Both inflate overloads build the
 * view tree and pass it to bind. Bind finds each required child by id and calls the private
 * constructor only when every lookup succeeded, so a returned binding never holds a null view.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class ATargetPencapaianFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listrecyle;

  @NonNull
  public final SearchView svTargetPencapaian;

  private ATargetPencapaianFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listrecyle, @NonNull SearchView svTargetPencapaian) {
    this.rootView = rootView;
    this.listrecyle = listrecyle;
    this.svTargetPencapaian = svTargetPencapaian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ATargetPencapaianFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ATargetPencapaianFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root the parent's layout
    // params, while attaching is left to the next step. When attachToParent is true, parent must
    // be non-null because it receives addView.
    View root = inflater.inflate(R.layout.a_target_pencapaian_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ATargetPencapaianFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id; it is reported if that view is missing.
    int id;
    // Checks run in a fixed order, and the first miss leaves the block with id still set. For
    // example, if listrecyle exists but sv_target_pencapaian does not, the exception names
    // sv_target_pencapaian.
    missingId: {
      id = R.id.listrecyle;
      RecyclerView listrecyle = ViewBindings.findChildViewById(rootView, id);
      if (listrecyle == null) {
        break missingId;
      }

      id = R.id.sv_target_pencapaian;
      SearchView svTargetPencapaian = ViewBindings.findChildViewById(rootView, id);
      if (svTargetPencapaian == null) {
        break missingId;
      }

      return new ATargetPencapaianFragmentBinding((LinearLayout) rootView, listrecyle,
          svTargetPencapaian);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
