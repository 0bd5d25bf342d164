/*
 * Binds the row layout a_list_data_adapter_reason_retur to typed fields: a header container, two
 * image views, a line container and a header text view. The inflate overloads create the tree and
 * delegate to bind. bind looks up the five children in a fixed order and stops at the first one
 * missing. A successful bind gives an object whose fields stay fixed to those exact view instances
 * for its lifetime.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class AListDataAdapterReasonReturBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView inputSuccess;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final TextView tvHeader;

  private AListDataAdapterReasonReturBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout header, @NonNull ImageView inputSuccess, @NonNull ImageView ivArrow,
      @NonNull LinearLayout line, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.header = header;
    this.inputSuccess = inputSuccess;
    this.ivArrow = ivArrow;
    this.line = line;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AListDataAdapterReasonReturBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters come from whichever container it
    // is added to later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AListDataAdapterReasonReturBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflating, so the returned binding is the same
    // whether or not the row is attached. A true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.a_list_data_adapter_reason_retur, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AListDataAdapterReasonReturBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order header, inputSuccess, ivArrow, line, tv_header. If both ivArrow and
    // line were missing, the exception would name ivArrow, because id is updated just before each
    // lookup.
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.inputSuccess;
      ImageView inputSuccess = ViewBindings.findChildViewById(rootView, id);
      if (inputSuccess == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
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

      // The root must be a LinearLayout for this cast, matching the type that getRoot returns.
      return new AListDataAdapterReasonReturBinding((LinearLayout) rootView, header, inputSuccess,
          ivArrow, line, tvHeader);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message names the
    // missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
