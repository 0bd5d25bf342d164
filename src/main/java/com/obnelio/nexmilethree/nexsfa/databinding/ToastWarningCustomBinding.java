/*
 * Binds the toast_warning_custom layout, a CardView root with the children ivIcon, tvDetail and
 * tvHeader; the root itself is also exposed as header. bind casts the root first, then looks up
 * each child in order and throws with the resource name of the first one missing. The inflate
 * overloads inflate the view unattached, add it to the parent if asked, and call bind.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class ToastWarningCustomBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView header;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvHeader;

  private ToastWarningCustomBinding(@NonNull CardView rootView, @NonNull CardView header,
      @NonNull ImageView ivIcon, @NonNull TextView tvDetail, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.header = header;
    this.ivIcon = ivIcon;
    this.tvDetail = tvDetail;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastWarningCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastWarningCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_warning_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastWarningCustomBinding bind(@NonNull View rootView) {
    // header is the same object as rootView and is cast before any lookup, so a root that is not a
    // CardView throws ClassCastException before any child is checked.
    CardView header = (CardView) rootView;

    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // A break jumps past the return to the error code, with id left on the lookup that failed.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      // Order matters only for the message: if tvDetail and tvHeader are both absent, tvDetail is
      // reported.
      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as header.
      return new ToastWarningCustomBinding((CardView) rootView, header, ivIcon, tvDetail, tvHeader);
    }
    // getResourceName converts the numeric id into its name, so the exception text identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
