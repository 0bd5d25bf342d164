/*
 * Binds the a_home_activity_menus layout, rooted at a CardView, to three required child views.
 * inflate creates the tree and calls bind, which looks each id up below the root and breaks out
 * with the failing id on the first miss. Otherwise bind builds the binding through the private
 * constructor, so a returned binding has every field set.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class AHomeActivityMenusBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout homeLL;

  @NonNull
  public final ImageView homeMenuImage;

  @NonNull
  public final TextView homeMenuText;

  private AHomeActivityMenusBinding(@NonNull CardView rootView, @NonNull LinearLayout homeLL,
      @NonNull ImageView homeMenuImage, @NonNull TextView homeMenuText) {
    this.rootView = rootView;
    this.homeLL = homeLL;
    this.homeMenuImage = homeMenuImage;
    this.homeMenuText = homeMenuText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AHomeActivityMenusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied until a container adds
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AHomeActivityMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view by hand after a detached inflate keeps the CardView as the returned root.
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.a_home_activity_menus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AHomeActivityMenusBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in the order homeLL, homeMenuImage, homeMenuText; when several are absent, only
    // the first is reported.
    missingId: {
      id = R.id.homeLL;
      LinearLayout homeLL = ViewBindings.findChildViewById(rootView, id);
      if (homeLL == null) {
        break missingId;
      }

      id = R.id.homeMenuImage;
      ImageView homeMenuImage = ViewBindings.findChildViewById(rootView, id);
      if (homeMenuImage == null) {
        break missingId;
      }

      id = R.id.homeMenuText;
      TextView homeMenuText = ViewBindings.findChildViewById(rootView, id);
      if (homeMenuText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView, which getRoot then returns with that
      // type.
      return new AHomeActivityMenusBinding((CardView) rootView, homeLL, homeMenuImage,
          homeMenuText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
