/*
 * Binds the row layout a_list_data_adapter_switch_account to typed fields: header and line
 * containers plus the tv_header and tv_salesman text views. The static inflate overloads build the
 * view tree and end in bind. bind checks the four ids in order and produces a binding only when
 * every one is present. Because the fields are final, a binding keeps pointing at the same views
 * for as long as it is held.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class AListDataAdapterSwitchAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvSalesman;

  private AListDataAdapterSwitchAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout header, @NonNull LinearLayout line, @NonNull TextView tvHeader,
      @NonNull TextView tvSalesman) {
    this.rootView = rootView;
    this.header = header;
    this.line = line;
    this.tvHeader = tvHeader;
    this.tvSalesman = tvSalesman;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AListDataAdapterSwitchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that supplies no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AListDataAdapterSwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is a separate step so that bind
    // always receives the row root itself. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.a_list_data_adapter_switch_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AListDataAdapterSwitchAccountBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view control jumps past the constructor to the error path, where id still holds
    // the failed lookup. For example, a missing tv_header yields a message ending in id/tv_header.
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_salesman;
      TextView tvSalesman = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesman == null) {
        break missingId;
      }

      // All four children were found; the cast further requires the root view to be a
      // LinearLayout.
      return new AListDataAdapterSwitchAccountBinding((LinearLayout) rootView, header, line,
          tvHeader, tvSalesman);
    }
    // The resource name is used instead of the integer id so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
