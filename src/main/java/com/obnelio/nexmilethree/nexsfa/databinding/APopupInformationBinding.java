/*
 * Wraps the information popup layout, whose root is a LinearLayout, in typed references to a
 * CardView, two RelativeLayout containers and four TextViews. The inflate overloads build the tree
 * and then call bind. bind locates all seven children in a fixed order and calls the constructor
 * only when every one is found. So a caller holding an instance can use any field without a null
 * check. getRoot returns the root that bind received.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class APopupInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvLayout;

  @NonNull
  public final RelativeLayout llNegatifBTN;

  @NonNull
  public final RelativeLayout llPositifBTN;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView negatifBTN;

  @NonNull
  public final TextView positifBTN;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only path to an instance, and it passes only non-null views.
   */
  private APopupInformationBinding(@NonNull LinearLayout rootView, @NonNull CardView cvLayout,
      @NonNull RelativeLayout llNegatifBTN, @NonNull RelativeLayout llPositifBTN,
      @NonNull TextView message, @NonNull TextView negatifBTN, @NonNull TextView positifBTN,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cvLayout = cvLayout;
    this.llNegatifBTN = llNegatifBTN;
    this.llPositifBTN = llPositifBTN;
    this.message = message;
    this.negatifBTN = negatifBTN;
    this.positifBTN = positifBTN;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static APopupInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment: the root is detached and has no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APopupInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind always gets the layout root; attaching is done
    // by hand below. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.a_popup_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APopupInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup searches only below rootView. On the first null, control jumps past the
    // constructor with id holding the id that failed, and the later lookups are skipped.
    missingId: {
      id = R.id.cv_layout;
      CardView cvLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvLayout == null) {
        break missingId;
      }

      id = R.id.llNegatifBTN;
      RelativeLayout llNegatifBTN = ViewBindings.findChildViewById(rootView, id);
      if (llNegatifBTN == null) {
        break missingId;
      }

      id = R.id.llPositifBTN;
      RelativeLayout llPositifBTN = ViewBindings.findChildViewById(rootView, id);
      if (llPositifBTN == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.negatifBTN;
      TextView negatifBTN = ViewBindings.findChildViewById(rootView, id);
      if (negatifBTN == null) {
        break missingId;
      }

      id = R.id.positifBTN;
      TextView positifBTN = ViewBindings.findChildViewById(rootView, id);
      if (positifBTN == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // ClassCastException is thrown if rootView is not a LinearLayout, even when all seven
      // children were found.
      return new APopupInformationBinding((LinearLayout) rootView, cvLayout, llNegatifBTN,
          llPositifBTN, message, negatifBTN, positifBTN, title);
    }
    // Example: if both llPositifBTN and positifBTN are missing, only llPositifBTN is named,
    // because it comes earlier in the lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
