/*
 * Wraps the a_bottom_sheet_pay_receivable layout in one object that holds typed references to its
 * 27 child views and returns its LinearLayout root from getRoot. Both inflate methods build the
 * view tree and pass its root to bind. bind can also take a view inflated elsewhere. It looks up
 * each child by id in a fixed order and stops at the first one not found, throwing a
 * NullPointerException that names that resource. After construction the object only holds
 * references and does no further lookups.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.modul.receivable.MultiSelectionSpinner;

public final class ABottomSheetPayReceivableBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it receives to LinearLayout, so a root of
   * any other type fails with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and set once in the constructor, and each is non-null, because
   * bind builds an instance only after all of its lookups have succeeded.
   */
  @NonNull
  public final EditText editAdjustment;

  @NonNull
  public final EditText editAdjustmentremark;

  @NonNull
  public final EditText editEpaymentPembayaran;

  @NonNull
  public final EditText editReturpay;

  @NonNull
  public final EditText etCash;

  /**
   * Holds the TextView found under R.id.id. In bind the matching local is called idView because
   * the name id is already taken by the int that tracks the current lookup.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final ImageView ivSpEpayment;

  @NonNull
  public final LinearLayout lineadjusment;

  @NonNull
  public final LinearLayout linecash;

  @NonNull
  public final LinearLayout lineepayment;

  @NonNull
  public final LinearLayout lineqris;

  @NonNull
  public final LinearLayout lineretur;

  @NonNull
  public final RecyclerView listrecyle;

  @NonNull
  public final TextView noInvoice;

  @NonNull
  public final RecyclerView rvLineGiro;

  @NonNull
  public final RecyclerView rvLineTransfer;

  @NonNull
  public final TextView sisaFaktur;

  @NonNull
  public final Spinner spTypePaymentQris;

  /**
   * Typed as MultiSelectionSpinner, not Spinner, so the view declared under spinner_chooseretur
   * must be of that class. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MultiSelectionSpinner spinnerChooseretur;

  @NonNull
  public final Spinner spinnerEpayment;

  @NonNull
  public final SwitchCompat switchBayarsemua;

  @NonNull
  public final TextView totalFaktur;

  @NonNull
  public final TextView totalPembayaran;

  @NonNull
  public final TextView tvCancelButton;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvJumlahPembayaranQris;

  @NonNull
  public final TextView tvSaveButton;

  /**
   * Private, so instances come only from bind, which passes only non-null views found under the
   * root; the constructor itself just copies the references.
   */
  private ABottomSheetPayReceivableBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editAdjustment, @NonNull EditText editAdjustmentremark,
      @NonNull EditText editEpaymentPembayaran, @NonNull EditText editReturpay,
      @NonNull EditText etCash, @NonNull TextView id, @NonNull ImageView ivSpEpayment,
      @NonNull LinearLayout lineadjusment, @NonNull LinearLayout linecash,
      @NonNull LinearLayout lineepayment, @NonNull LinearLayout lineqris,
      @NonNull LinearLayout lineretur, @NonNull RecyclerView listrecyle,
      @NonNull TextView noInvoice, @NonNull RecyclerView rvLineGiro,
      @NonNull RecyclerView rvLineTransfer, @NonNull TextView sisaFaktur,
      @NonNull Spinner spTypePaymentQris, @NonNull MultiSelectionSpinner spinnerChooseretur,
      @NonNull Spinner spinnerEpayment, @NonNull SwitchCompat switchBayarsemua,
      @NonNull TextView totalFaktur, @NonNull TextView totalPembayaran,
      @NonNull TextView tvCancelButton, @NonNull TextView tvCash,
      @NonNull TextView tvJumlahPembayaranQris, @NonNull TextView tvSaveButton) {
    this.rootView = rootView;
    this.editAdjustment = editAdjustment;
    this.editAdjustmentremark = editAdjustmentremark;
    this.editEpaymentPembayaran = editEpaymentPembayaran;
    this.editReturpay = editReturpay;
    this.etCash = etCash;
    this.id = id;
    this.ivSpEpayment = ivSpEpayment;
    this.lineadjusment = lineadjusment;
    this.linecash = linecash;
    this.lineepayment = lineepayment;
    this.lineqris = lineqris;
    this.lineretur = lineretur;
    this.listrecyle = listrecyle;
    this.noInvoice = noInvoice;
    this.rvLineGiro = rvLineGiro;
    this.rvLineTransfer = rvLineTransfer;
    this.sisaFaktur = sisaFaktur;
    this.spTypePaymentQris = spTypePaymentQris;
    this.spinnerChooseretur = spinnerChooseretur;
    this.spinnerEpayment = spinnerEpayment;
    this.switchBayarsemua = switchBayarsemua;
    this.totalFaktur = totalFaktur;
    this.totalPembayaran = totalPembayaran;
    this.tvCancelButton = tvCancelButton;
    this.tvCash = tvCash;
    this.tvJumlahPembayaranQris = tvJumlahPembayaranQris;
    this.tvSaveButton = tvSaveButton;
  }

  /**
   * Returns the same LinearLayout that was handed to bind, as required by the ViewBinding
   * interface.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the root are not resolved against
   * any container and the view is attached nowhere.
   */
  @NonNull
  public static ABottomSheetPayReceivableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so the inflater returns the layout's own root rather than parent.
   * Attaching happens afterwards with addView, so a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ABottomSheetPayReceivableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here still lets the inflater build the root's layout parameters from that
    // container, even though it does not attach.
    View root = inflater.inflate(R.layout.a_bottom_sheet_pay_receivable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Children are searched under rootView through ViewBindings.findChildViewById, one id at a time,
   * and each result is assigned to a typed local.
   */
  @NonNull
  public static ABottomSheetPayReceivableBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Labeled block: every failed lookup breaks out to the throw after it, while the success path
    // returns from inside it, so code after the block runs only on failure.
    missingId: {
      // The order decides which view the error names: if edit_adjustment and tvSaveButton were
      // both absent, the message names edit_adjustment because it is checked first.
      id = R.id.edit_adjustment;
      EditText editAdjustment = ViewBindings.findChildViewById(rootView, id);
      if (editAdjustment == null) {
        break missingId;
      }

      id = R.id.edit_adjustmentremark;
      EditText editAdjustmentremark = ViewBindings.findChildViewById(rootView, id);
      if (editAdjustmentremark == null) {
        break missingId;
      }

      id = R.id.edit_epayment_pembayaran;
      EditText editEpaymentPembayaran = ViewBindings.findChildViewById(rootView, id);
      if (editEpaymentPembayaran == null) {
        break missingId;
      }

      id = R.id.edit_returpay;
      EditText editReturpay = ViewBindings.findChildViewById(rootView, id);
      if (editReturpay == null) {
        break missingId;
      }

      id = R.id.etCash;
      EditText etCash = ViewBindings.findChildViewById(rootView, id);
      if (etCash == null) {
        break missingId;
      }

      id = R.id.id;
      TextView idView = ViewBindings.findChildViewById(rootView, id);
      if (idView == null) {
        break missingId;
      }

      id = R.id.iv_sp_epayment;
      ImageView ivSpEpayment = ViewBindings.findChildViewById(rootView, id);
      if (ivSpEpayment == null) {
        break missingId;
      }

      id = R.id.lineadjusment;
      LinearLayout lineadjusment = ViewBindings.findChildViewById(rootView, id);
      if (lineadjusment == null) {
        break missingId;
      }

      id = R.id.linecash;
      LinearLayout linecash = ViewBindings.findChildViewById(rootView, id);
      if (linecash == null) {
        break missingId;
      }

      id = R.id.lineepayment;
      LinearLayout lineepayment = ViewBindings.findChildViewById(rootView, id);
      if (lineepayment == null) {
        break missingId;
      }

      id = R.id.lineqris;
      LinearLayout lineqris = ViewBindings.findChildViewById(rootView, id);
      if (lineqris == null) {
        break missingId;
      }

      id = R.id.lineretur;
      LinearLayout lineretur = ViewBindings.findChildViewById(rootView, id);
      if (lineretur == null) {
        break missingId;
      }

      id = R.id.listrecyle;
      RecyclerView listrecyle = ViewBindings.findChildViewById(rootView, id);
      if (listrecyle == null) {
        break missingId;
      }

      id = R.id.noInvoice;
      TextView noInvoice = ViewBindings.findChildViewById(rootView, id);
      if (noInvoice == null) {
        break missingId;
      }

      id = R.id.rvLineGiro;
      RecyclerView rvLineGiro = ViewBindings.findChildViewById(rootView, id);
      if (rvLineGiro == null) {
        break missingId;
      }

      id = R.id.rvLineTransfer;
      RecyclerView rvLineTransfer = ViewBindings.findChildViewById(rootView, id);
      if (rvLineTransfer == null) {
        break missingId;
      }

      id = R.id.sisaFaktur;
      TextView sisaFaktur = ViewBindings.findChildViewById(rootView, id);
      if (sisaFaktur == null) {
        break missingId;
      }

      id = R.id.spTypePaymentQris;
      Spinner spTypePaymentQris = ViewBindings.findChildViewById(rootView, id);
      if (spTypePaymentQris == null) {
        break missingId;
      }

      id = R.id.spinner_chooseretur;
      MultiSelectionSpinner spinnerChooseretur = ViewBindings.findChildViewById(rootView, id);
      if (spinnerChooseretur == null) {
        break missingId;
      }

      id = R.id.spinner_epayment;
      Spinner spinnerEpayment = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEpayment == null) {
        break missingId;
      }

      id = R.id.switch_bayarsemua;
      SwitchCompat switchBayarsemua = ViewBindings.findChildViewById(rootView, id);
      if (switchBayarsemua == null) {
        break missingId;
      }

      id = R.id.totalFaktur;
      TextView totalFaktur = ViewBindings.findChildViewById(rootView, id);
      if (totalFaktur == null) {
        break missingId;
      }

      id = R.id.totalPembayaran;
      TextView totalPembayaran = ViewBindings.findChildViewById(rootView, id);
      if (totalPembayaran == null) {
        break missingId;
      }

      id = R.id.tvCancelButton;
      TextView tvCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelButton == null) {
        break missingId;
      }

      id = R.id.tvCash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tvJumlahPembayaranQris;
      TextView tvJumlahPembayaranQris = ViewBindings.findChildViewById(rootView, id);
      if (tvJumlahPembayaranQris == null) {
        break missingId;
      }

      id = R.id.tvSaveButton;
      TextView tvSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveButton == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null; the cast of the root to LinearLayout
      // happens here, after every lookup.
      return new ABottomSheetPayReceivableBinding((LinearLayout) rootView, editAdjustment,
          editAdjustmentremark, editEpaymentPembayaran, editReturpay, etCash, idView, ivSpEpayment,
          lineadjusment, linecash, lineepayment, lineqris, lineretur, listrecyle, noInvoice,
          rvLineGiro, rvLineTransfer, sisaFaktur, spTypePaymentQris, spinnerChooseretur,
          spinnerEpayment, switchBayarsemua, totalFaktur, totalPembayaran, tvCancelButton, tvCash,
          tvJumlahPembayaranQris, tvSaveButton);
    }
    // At this point id holds the resource id of the lookup that failed; for example, if lineqris
    // is absent, id equals R.id.lineqris and the message ends with that resource's name. Callers
    // wanting to catch this must catch NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
