/*
 * Binds the card_information_component layout: a RelativeLayout root, a LinearLayout under LLData,
 * a header TextView and a nested RelativeLayout under headerInnerRL. Both inflate overloads feed
 * the inflated root to bind. bind resolves LLData, headerInformation and headerInnerRL in that
 * order, and throws a NullPointerException naming the first id it cannot find.
 */
package com.obnelio.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.component.R;

public final class CardInformationComponentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name keeps the layout id's capitalisation, because bind looks it up through
   * R.id.LLData.
   */
  @NonNull
  public final LinearLayout LLData;

  @NonNull
  public final TextView headerInformation;

  @NonNull
  public final RelativeLayout headerInnerRL;

  private CardInformationComponentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LLData, @NonNull TextView headerInformation,
      @NonNull RelativeLayout headerInnerRL) {
    this.rootView = rootView;
    this.LLData = LLData;
    this.headerInformation = headerInformation;
    this.headerInnerRL = headerInnerRL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardInformationComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardInformationComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind always receives the layout's own RelativeLayout
    // root.
    View root = inflater.inflate(R.layout.card_information_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardInformationComponentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.LLData;
      // The result is cast to LinearLayout on assignment, so a view of another class under this id
      // throws ClassCastException here.
      LinearLayout LLData = ViewBindings.findChildViewById(rootView, id);
      if (LLData == null) {
        break missingId;
      }

      id = R.id.headerInformation;
      TextView headerInformation = ViewBindings.findChildViewById(rootView, id);
      if (headerInformation == null) {
        break missingId;
      }

      id = R.id.headerInnerRL;
      RelativeLayout headerInnerRL = ViewBindings.findChildViewById(rootView, id);
      if (headerInnerRL == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three children are found.
      return new CardInformationComponentBinding((RelativeLayout) rootView, LLData,
          headerInformation, headerInnerRL);
    }
    // id was last set by the lookup that failed. If LLData is missing, for instance, the report
    // names LLData even when the other two ids are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
