/*
 * Gives typed, non-null handles to the six views of the card_support_component layout under a
 * RelativeLayout root. Besides the stock views, the layout holds the project's own
 * ButtonComponent. Both inflate overloads hand the new root to bind. bind checks each required id
 * in order and either builds the binding through the private constructor or throws a
 * NullPointerException naming the first absent id. Since the fields are final, the bound views
 * stay the same for the binding's lifetime.
 */
package com.obnelio.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.component.R;
import com.obnelio.component.buttons.ButtonComponent;

public final class CardSupportComponentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout headerInnerRL;

  @NonNull
  public final RelativeLayout helper;

  @NonNull
  public final ImageView iconSupport;

  @NonNull
  public final TextView primarySupportDetail;

  @NonNull
  public final TextView secondarySupportDetail;

  /**
   * Typed as ButtonComponent, so callers can use that class's own methods on the button without
   * casting.
   */
  @NonNull
  public final ButtonComponent supportButton;

  private CardSupportComponentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headerInnerRL, @NonNull RelativeLayout helper,
      @NonNull ImageView iconSupport, @NonNull TextView primarySupportDetail,
      @NonNull TextView secondarySupportDetail, @NonNull ButtonComponent supportButton) {
    this.rootView = rootView;
    this.headerInnerRL = headerInnerRL;
    this.helper = helper;
    this.iconSupport = iconSupport;
    this.primarySupportDetail = primarySupportDetail;
    this.secondarySupportDetail = secondarySupportDetail;
    this.supportButton = supportButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSupportComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached; the caller
    // must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSupportComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attaching waits for the next step so bind always
    // receives the layout's root.
    View root = inflater.inflate(R.layout.card_support_component, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSupportComponentBinding bind(@NonNull View rootView) {
    // On the first missing child the block is left with that child's id for the error message.
    int id;
    missingId: {
      id = R.id.headerInnerRL;
      RelativeLayout headerInnerRL = ViewBindings.findChildViewById(rootView, id);
      if (headerInnerRL == null) {
        break missingId;
      }

      id = R.id.helper;
      RelativeLayout helper = ViewBindings.findChildViewById(rootView, id);
      if (helper == null) {
        break missingId;
      }

      id = R.id.iconSupport;
      ImageView iconSupport = ViewBindings.findChildViewById(rootView, id);
      if (iconSupport == null) {
        break missingId;
      }

      id = R.id.primarySupportDetail;
      TextView primarySupportDetail = ViewBindings.findChildViewById(rootView, id);
      if (primarySupportDetail == null) {
        break missingId;
      }

      id = R.id.secondarySupportDetail;
      TextView secondarySupportDetail = ViewBindings.findChildViewById(rootView, id);
      if (secondarySupportDetail == null) {
        break missingId;
      }

      id = R.id.supportButton;
      // If the view under supportButton is not a ButtonComponent, this assignment throws a
      // ClassCastException before the null check runs.
      ButtonComponent supportButton = ViewBindings.findChildViewById(rootView, id);
      if (supportButton == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type fails here with a
      // ClassCastException.
      return new CardSupportComponentBinding((RelativeLayout) rootView, headerInnerRL, helper,
          iconSupport, primarySupportDetail, secondarySupportDetail, supportButton);
    }
    // Lookups stop at the first absent id: if both helper and supportButton are missing, id holds
    // R.id.helper and the message ends with package:id/helper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
