/*
 * Wraps the information-dialog layout, whose root is a LinearLayout, in typed references to a
 * CardView, two RelativeLayouts and three TextViews. Both inflate overloads produce the view tree
 * and pass it to bind. bind confirms the six children in a fixed order and builds the binding only
 * once all of them are present, so every public field of a returned instance is non-null.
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

public final class APopupInformationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvLayout;

  @NonNull
  public final TextView message;

  @NonNull
  public final RelativeLayout positifBTN;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleBTN;

  /**
   * Private; bind calls it only after every argument has been found.
   */
  private APopupInformationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvLayout, @NonNull TextView message, @NonNull RelativeLayout positifBTN,
      @NonNull RelativeLayout rlImage, @NonNull TextView title, @NonNull TextView titleBTN) {
    this.rootView = rootView;
    this.cvLayout = cvLayout;
    this.message = message;
    this.positifBTN = positifBTN;
    this.rlImage = rlImage;
    this.title = title;
    this.titleBTN = titleBTN;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static APopupInformationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APopupInformationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually after inflating, so bind always receives the layout root and not
    // the parent. Passing attachToParent true with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.a_popup_information_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APopupInformationDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Searches cover rootView's descendants only. The first missing child breaks out with id set
    // to its id, and no further lookup runs.
    missingId: {
      id = R.id.cv_layout;
      CardView cvLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvLayout == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.positifBTN;
      RelativeLayout positifBTN = ViewBindings.findChildViewById(rootView, id);
      if (positifBTN == null) {
        break missingId;
      }

      id = R.id.rlImage;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBTN;
      TextView titleBTN = ViewBindings.findChildViewById(rootView, id);
      if (titleBTN == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when rootView is not a LinearLayout.
      return new APopupInformationDialogBinding((LinearLayout) rootView, cvLayout, message,
          positifBTN, rlImage, title, titleBTN);
    }
    // Example: if cv_layout, message and positifBTN are found but rlImage is not, id holds
    // R.id.rlImage, and the message ends with its id/rlImage name even if titleBTN is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
