/*
 * Binds the maps visit-type layout, giving callers its RelativeLayout root, the ImageButton
 * currentLocation, the TextView titleAkurasi and the ImageView transparentImage. Construction goes
 * through bind, reached either directly or from inflate. bind checks the three ids in order and
 * throws with the resource name of the first missing one.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class AVisitTypeMapsAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ImageButton. findChildViewById returns whatever view carries the id, so a different
   * widget type under this id fails with ClassCastException at the assignment in bind, not with
   * the missing-view message.
   */
  @NonNull
  public final ImageButton currentLocation;

  @NonNull
  public final TextView titleAkurasi;

  @NonNull
  public final ImageView transparentImage;

  private AVisitTypeMapsAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton currentLocation, @NonNull TextView titleAkurasi,
      @NonNull ImageView transparentImage) {
    this.rootView = rootView;
    this.currentLocation = currentLocation;
    this.titleAkurasi = titleAkurasi;
    this.transparentImage = transparentImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AVisitTypeMapsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached; with no parent, the root's own layout_ attributes from the XML are
    // not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AVisitTypeMapsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_visit_type_maps_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AVisitTypeMapsAdapterBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.currentLocation;
      ImageButton currentLocation = ViewBindings.findChildViewById(rootView, id);
      if (currentLocation == null) {
        break missingId;
      }

      id = R.id.titleAkurasi;
      TextView titleAkurasi = ViewBindings.findChildViewById(rootView, id);
      if (titleAkurasi == null) {
        break missingId;
      }

      id = R.id.transparent_image;
      ImageView transparentImage = ViewBindings.findChildViewById(rootView, id);
      if (transparentImage == null) {
        break missingId;
      }

      return new AVisitTypeMapsAdapterBinding((RelativeLayout) rootView, currentLocation,
          titleAkurasi, transparentImage);
    }
    // This point is reached only via a break, so id holds the lookup that failed. getResourceName
    // turns that int into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
