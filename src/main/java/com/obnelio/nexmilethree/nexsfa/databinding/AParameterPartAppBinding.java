/*
 * Binds the settings layout a_parameter_part_app to typed references for its eighteen input views:
 * two text inputs, four images, four spinners and eight switches, all under a LinearLayout root.
 * The inflate overloads build the tree and pass its root to bind, and bind also accepts trees
 * inflated elsewhere. It searches for every view in a fixed order and then either returns a fully
 * populated instance or throws naming the first missing id. Callers therefore never see a null
 * field.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.obnelio.nexmilethree.nexsfa.R;

public final class AParameterPartAppBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it is given to LinearLayout, so a root of
   * another type fails with a ClassCastException, but only after all eighteen children have been
   * found.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are final and set once in the constructor, so they keep pointing at the
   * views of the tree this instance was bound to. Binding the same tree again yields a new
   * instance that refers to the same views.
   */
  @NonNull
  public final TextInputEditText editRadius;

  @NonNull
  public final TextInputEditText editTimeoutSocket;

  @NonNull
  public final ImageView imageKoneksiPengirimanData;

  @NonNull
  public final ImageView imageKustomerHarusOrderSpinner;

  @NonNull
  public final ImageView imageMetodeLineDiscount;

  @NonNull
  public final ImageView imageSendAll;

  @NonNull
  public final Spinner koneksiPengirimanData;

  @NonNull
  public final Spinner metodeLineDiscount;

  @NonNull
  public final Spinner semuaKustomerHarusOrderSpinner;

  @NonNull
  public final Spinner spinnerSendAll;

  @NonNull
  public final SwitchCompat switchAutoCheckout;

  @NonNull
  public final SwitchCompat switchDatefeedequalhp;

  @NonNull
  public final SwitchCompat switchMustupdate;

  @NonNull
  public final SwitchCompat switchRemarkMandatory;

  @NonNull
  public final SwitchCompat switchSendAll;

  @NonNull
  public final SwitchCompat switchSequence;

  @NonNull
  public final SwitchCompat switchWarningDeviance;

  @NonNull
  public final SwitchCompat switchZebra;

  /**
   * Private and called only from bind, which has already found every argument, so no validation
   * happens here.
   */
  private AParameterPartAppBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText editRadius, @NonNull TextInputEditText editTimeoutSocket,
      @NonNull ImageView imageKoneksiPengirimanData,
      @NonNull ImageView imageKustomerHarusOrderSpinner,
      @NonNull ImageView imageMetodeLineDiscount, @NonNull ImageView imageSendAll,
      @NonNull Spinner koneksiPengirimanData, @NonNull Spinner metodeLineDiscount,
      @NonNull Spinner semuaKustomerHarusOrderSpinner, @NonNull Spinner spinnerSendAll,
      @NonNull SwitchCompat switchAutoCheckout, @NonNull SwitchCompat switchDatefeedequalhp,
      @NonNull SwitchCompat switchMustupdate, @NonNull SwitchCompat switchRemarkMandatory,
      @NonNull SwitchCompat switchSendAll, @NonNull SwitchCompat switchSequence,
      @NonNull SwitchCompat switchWarningDeviance, @NonNull SwitchCompat switchZebra) {
    this.rootView = rootView;
    this.editRadius = editRadius;
    this.editTimeoutSocket = editTimeoutSocket;
    this.imageKoneksiPengirimanData = imageKoneksiPengirimanData;
    this.imageKustomerHarusOrderSpinner = imageKustomerHarusOrderSpinner;
    this.imageMetodeLineDiscount = imageMetodeLineDiscount;
    this.imageSendAll = imageSendAll;
    this.koneksiPengirimanData = koneksiPengirimanData;
    this.metodeLineDiscount = metodeLineDiscount;
    this.semuaKustomerHarusOrderSpinner = semuaKustomerHarusOrderSpinner;
    this.spinnerSendAll = spinnerSendAll;
    this.switchAutoCheckout = switchAutoCheckout;
    this.switchDatefeedequalhp = switchDatefeedequalhp;
    this.switchMustupdate = switchMustupdate;
    this.switchRemarkMandatory = switchRemarkMandatory;
    this.switchSendAll = switchSendAll;
    this.switchSequence = switchSequence;
    this.switchWarningDeviance = switchWarningDeviance;
    this.switchZebra = switchZebra;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AParameterPartAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false. The inflater has no parent to build layout params
    // from, and the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AParameterPartAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would make it return the parent instead of the layout's root,
    // and bind must receive the root. The parent is passed only so it can supply layout params,
    // and attaching is done separately below.
    View root = inflater.inflate(R.layout.a_parameter_part_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AParameterPartAppBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups stop at the first miss. If edit_radius is present but edit_timeout_socket is not,
      // id is left at R.id.edit_timeout_socket and the sixteen later ids are never searched. A
      // layout missing several views therefore reports them one at a time, in this order.
      id = R.id.edit_radius;
      // findChildViewById returns null when no view under rootView has the id. Its result is cast
      // to the declared type, so a view with the right id but another class throws a
      // ClassCastException here rather than breaking out.
      TextInputEditText editRadius = ViewBindings.findChildViewById(rootView, id);
      if (editRadius == null) {
        break missingId;
      }

      id = R.id.edit_timeout_socket;
      TextInputEditText editTimeoutSocket = ViewBindings.findChildViewById(rootView, id);
      if (editTimeoutSocket == null) {
        break missingId;
      }

      // The four images are searched after both text inputs, so a missing image is reported only
      // when edit_radius and edit_timeout_socket were found.
      id = R.id.image_koneksi_pengiriman_data;
      ImageView imageKoneksiPengirimanData = ViewBindings.findChildViewById(rootView, id);
      if (imageKoneksiPengirimanData == null) {
        break missingId;
      }

      id = R.id.image_kustomer_harus_order_spinner;
      ImageView imageKustomerHarusOrderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (imageKustomerHarusOrderSpinner == null) {
        break missingId;
      }

      id = R.id.image_metode_line_discount;
      ImageView imageMetodeLineDiscount = ViewBindings.findChildViewById(rootView, id);
      if (imageMetodeLineDiscount == null) {
        break missingId;
      }

      id = R.id.image_send_all;
      ImageView imageSendAll = ViewBindings.findChildViewById(rootView, id);
      if (imageSendAll == null) {
        break missingId;
      }

      // Each spinner is searched for separately from the image of similar name above it; both ids
      // must exist for bind to succeed.
      id = R.id.koneksi_pengiriman_data;
      Spinner koneksiPengirimanData = ViewBindings.findChildViewById(rootView, id);
      if (koneksiPengirimanData == null) {
        break missingId;
      }

      id = R.id.metode_line_discount;
      Spinner metodeLineDiscount = ViewBindings.findChildViewById(rootView, id);
      if (metodeLineDiscount == null) {
        break missingId;
      }

      id = R.id.semua_kustomer_harus_order_spinner;
      Spinner semuaKustomerHarusOrderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (semuaKustomerHarusOrderSpinner == null) {
        break missingId;
      }

      id = R.id.spinner_send_all;
      Spinner spinnerSendAll = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSendAll == null) {
        break missingId;
      }

      // The eight switches come last, so a missing switch is reported only once every text input,
      // image and spinner above has been found.
      id = R.id.switch_auto_checkout;
      SwitchCompat switchAutoCheckout = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoCheckout == null) {
        break missingId;
      }

      id = R.id.switch_datefeedequalhp;
      SwitchCompat switchDatefeedequalhp = ViewBindings.findChildViewById(rootView, id);
      if (switchDatefeedequalhp == null) {
        break missingId;
      }

      id = R.id.switch_mustupdate;
      SwitchCompat switchMustupdate = ViewBindings.findChildViewById(rootView, id);
      if (switchMustupdate == null) {
        break missingId;
      }

      id = R.id.switch_remark_mandatory;
      SwitchCompat switchRemarkMandatory = ViewBindings.findChildViewById(rootView, id);
      if (switchRemarkMandatory == null) {
        break missingId;
      }

      id = R.id.switch_send_all;
      SwitchCompat switchSendAll = ViewBindings.findChildViewById(rootView, id);
      if (switchSendAll == null) {
        break missingId;
      }

      id = R.id.switch_sequence;
      SwitchCompat switchSequence = ViewBindings.findChildViewById(rootView, id);
      if (switchSequence == null) {
        break missingId;
      }

      id = R.id.switch_warning_deviance;
      SwitchCompat switchWarningDeviance = ViewBindings.findChildViewById(rootView, id);
      if (switchWarningDeviance == null) {
        break missingId;
      }

      id = R.id.switch_zebra;
      SwitchCompat switchZebra = ViewBindings.findChildViewById(rootView, id);
      if (switchZebra == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast of the root to LinearLayout is
      // made here, after the searches.
      return new AParameterPartAppBinding((LinearLayout) rootView, editRadius, editTimeoutSocket,
          imageKoneksiPengirimanData, imageKustomerHarusOrderSpinner, imageMetodeLineDiscount,
          imageSendAll, koneksiPengirimanData, metodeLineDiscount, semuaKustomerHarusOrderSpinner,
          spinnerSendAll, switchAutoCheckout, switchDatefeedequalhp, switchMustupdate,
          switchRemarkMandatory, switchSendAll, switchSequence, switchWarningDeviance, switchZebra);
    }
    // getResourceName turns the int id into its fully qualified name, of the form
    // package:id/edit_timeout_socket for the example above, so the message names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
