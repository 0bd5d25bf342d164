/*
 * Wraps the popup_status_warning layout, exposing its three buttons btn_next, btn_next_cv and
 * button_no as typed final fields over a LinearLayout root. The inflate methods build that tree
 * and pass its root to bind. bind finds each button by ID in that order and throws, naming the
 * first one absent.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

/**
 * A view binding for the layout file popup_status_warning.xml.
 */
public final class PopupStatusWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The constructor sets each button field once after bind found it, so none is null on a built
   * instance.
   */
  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnNextCv;

  @NonNull
  public final Button buttonNo;

  private PopupStatusWarningBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnNextCv, @NonNull Button buttonNo) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnNextCv = btnNextCv;
    this.buttonNo = buttonNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupStatusWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupStatusWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent without attaching
    // it yet.
    View root = inflater.inflate(R.layout.popup_status_warning, parent, false);
    // attachToParent true requires a non-null parent, and the root is added before bind checks its
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupStatusWarningBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the first missing view's ID is reported.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // If btn_next is present but btn_next_cv is not, the break leaves id at R.id.btn_next_cv and
      // the message names that ID.
      id = R.id.btn_next_cv;
      Button btnNextCv = ViewBindings.findChildViewById(rootView, id);
      if (btnNextCv == null) {
        break missingId;
      }

      id = R.id.button_no;
      Button buttonNo = ViewBindings.findChildViewById(rootView, id);
      if (buttonNo == null) {
        break missingId;
      }

      return new PopupStatusWarningBinding((LinearLayout) rootView, btnNext, btnNextCv, buttonNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
