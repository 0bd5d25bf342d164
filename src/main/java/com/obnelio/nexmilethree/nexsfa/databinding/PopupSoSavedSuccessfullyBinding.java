/*
 * Wraps the popup_so_saved_successfully layout, exposing its btn_lanjut button and
 * tv_berhasil_disimpan text view as typed final fields over a LinearLayout root. Both inflate
 * methods build that tree and pass its root to bind. bind finds each child by ID and throws,
 * naming the first one missing, so a built instance never holds a null view.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

/**
 * A view binding for the layout file popup_so_saved_successfully.xml.
 */
public final class PopupSoSavedSuccessfullyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLanjut;

  @NonNull
  public final TextView tvBerhasilDisimpan;

  /**
   * Private, so bind is the only way to obtain an instance.
   */
  private PopupSoSavedSuccessfullyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLanjut, @NonNull TextView tvBerhasilDisimpan) {
    this.rootView = rootView;
    this.btnLanjut = btnLanjut;
    this.tvBerhasilDisimpan = tvBerhasilDisimpan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSoSavedSuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSoSavedSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only to shape the root's layout params; attaching happens in the next step
    // when requested.
    View root = inflater.inflate(R.layout.popup_so_saved_successfully, parent, false);
    // With attachToParent true, a null parent fails on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSoSavedSuccessfullyBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the first missing view's ID is reported.
    int id;
    missingId: {
      id = R.id.btn_lanjut;
      Button btnLanjut = ViewBindings.findChildViewById(rootView, id);
      if (btnLanjut == null) {
        break missingId;
      }

      id = R.id.tv_berhasil_disimpan;
      TextView tvBerhasilDisimpan = ViewBindings.findChildViewById(rootView, id);
      if (tvBerhasilDisimpan == null) {
        break missingId;
      }

      // The LinearLayout cast runs after both lookups, so a root of another type throws
      // ClassCastException only here.
      return new PopupSoSavedSuccessfullyBinding((LinearLayout) rootView, btnLanjut,
          tvBerhasilDisimpan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
