/*
 * Binds the a_bottom_information_order layout: a RelativeLayout root with a doneBTN
 * RelativeLayout, an information TextView, a LinearLayout named title and a tvTitle TextView.
 * inflate creates the tree and passes it to bind, which resolves the four children in order and
 * either returns a holder with every field set or throws naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class ABottomInformationOrderBinding implements ViewBinding {
  /**
   * The layout's root RelativeLayout, reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout doneBTN;

  @NonNull
  public final TextView information;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView tvTitle;

  private ABottomInformationOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout doneBTN, @NonNull TextView information, @NonNull LinearLayout title,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.doneBTN = doneBTN;
    this.information = information;
    this.title = title;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ABottomInformationOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ABottomInformationOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root rather than parent;
    // attaching happens afterwards via addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.a_bottom_information_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ABottomInformationOrderBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id that was being looked up.
    int id;
    // Each assignment to id comes before its lookup, so a break reports exactly the view that
    // failed. If information is absent, for example, title and tv_title are never searched.
    missingId: {
      id = R.id.doneBTN;
      RelativeLayout doneBTN = ViewBindings.findChildViewById(rootView, id);
      if (doneBTN == null) {
        break missingId;
      }

      id = R.id.information;
      TextView information = ViewBindings.findChildViewById(rootView, id);
      if (information == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ABottomInformationOrderBinding((RelativeLayout) rootView, doneBTN, information,
          title, tvTitle);
    }
    // The failing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
