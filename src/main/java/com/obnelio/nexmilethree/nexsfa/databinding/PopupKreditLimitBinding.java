/*
 * Wraps the popup_kredit_limit layout, whose root is a RelativeLayout, and exposes its Judul and
 * tv_ text views and its ll_ and title LinearLayouts as typed final fields. Each inflate method
 * builds the tree from that layout and passes its root to bind. bind resolves all sixteen required
 * children by ID before any instance exists and throws on the first one absent. Nothing is looked
 * up after construction; the fields simply hold what bind found.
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

/**
 * A view binding for the layout file popup_kredit_limit.xml.
 */
public final class PopupKreditLimitBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, which is what bind casts its argument to and what getRoot returns, so
   * the layout's root element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.Judul exactly as written; like every view field it is set once in the
   * constructor and is never null on a built instance.
   */
  @NonNull
  public final TextView Judul;

  @NonNull
  public final LinearLayout llCredit;

  @NonNull
  public final LinearLayout llPelunasan;

  @NonNull
  public final LinearLayout llSaldo;

  @NonNull
  public final LinearLayout llSisalimit;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final LinearLayout llYesno;

  /**
   * A LinearLayout found under R.id.title; if the layout puts that ID on another view type, the
   * typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView tvCreditLimit;

  @NonNull
  public final TextView tvLanjutkan;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPelunasan;

  @NonNull
  public final TextView tvSaldoPiutang;

  @NonNull
  public final TextView tvSisaLimit;

  @NonNull
  public final TextView tvTotalBelanja;

  @NonNull
  public final TextView tvYes;

  /**
   * Private, so instances only come from bind after all sixteen lookups succeed; the argument
   * order must match the new call at the end of bind.
   */
  private PopupKreditLimitBinding(@NonNull RelativeLayout rootView, @NonNull TextView Judul,
      @NonNull LinearLayout llCredit, @NonNull LinearLayout llPelunasan,
      @NonNull LinearLayout llSaldo, @NonNull LinearLayout llSisalimit,
      @NonNull LinearLayout llTotal, @NonNull LinearLayout llYesno, @NonNull LinearLayout title,
      @NonNull TextView tvCreditLimit, @NonNull TextView tvLanjutkan, @NonNull TextView tvNo,
      @NonNull TextView tvPelunasan, @NonNull TextView tvSaldoPiutang, @NonNull TextView tvSisaLimit,
      @NonNull TextView tvTotalBelanja, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.Judul = Judul;
    this.llCredit = llCredit;
    this.llPelunasan = llPelunasan;
    this.llSaldo = llSaldo;
    this.llSisalimit = llSisalimit;
    this.llTotal = llTotal;
    this.llYesno = llYesno;
    this.title = title;
    this.tvCreditLimit = tvCreditLimit;
    this.tvLanjutkan = tvLanjutkan;
    this.tvNo = tvNo;
    this.tvPelunasan = tvPelunasan;
    this.tvSaldoPiutang = tvSaldoPiutang;
    this.tvSisaLimit = tvSisaLimit;
    this.tvTotalBelanja = tvTotalBelanja;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree, with no parent to derive layout params from and nothing attached.
   */
  @NonNull
  public static PopupKreditLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupKreditLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false so the root gets layout params suited to parent, while
    // attaching is left to the check below.
    View root = inflater.inflate(R.layout.popup_kredit_limit, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the attach, so a missing child throws with the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static PopupKreditLimitBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the first missing view's ID is reported.
    int id;
    // The block ends either with the return or with a break, and only a break reaches the
    // exception code below, with id set to the failed lookup.
    missingId: {
      // Order decides which ID is reported: with ll_saldo and tv_yes both absent, ll_saldo is
      // named because its lookup comes first and stops the search.
      id = R.id.Judul;
      TextView Judul = ViewBindings.findChildViewById(rootView, id);
      if (Judul == null) {
        break missingId;
      }

      id = R.id.ll_credit;
      LinearLayout llCredit = ViewBindings.findChildViewById(rootView, id);
      if (llCredit == null) {
        break missingId;
      }

      id = R.id.ll_pelunasan;
      LinearLayout llPelunasan = ViewBindings.findChildViewById(rootView, id);
      if (llPelunasan == null) {
        break missingId;
      }

      id = R.id.ll_saldo;
      LinearLayout llSaldo = ViewBindings.findChildViewById(rootView, id);
      if (llSaldo == null) {
        break missingId;
      }

      id = R.id.ll_sisalimit;
      LinearLayout llSisalimit = ViewBindings.findChildViewById(rootView, id);
      if (llSisalimit == null) {
        break missingId;
      }

      id = R.id.ll_total;
      LinearLayout llTotal = ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.ll_yesno;
      LinearLayout llYesno = ViewBindings.findChildViewById(rootView, id);
      if (llYesno == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_credit_limit;
      TextView tvCreditLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditLimit == null) {
        break missingId;
      }

      id = R.id.tv_lanjutkan;
      TextView tvLanjutkan = ViewBindings.findChildViewById(rootView, id);
      if (tvLanjutkan == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_pelunasan;
      TextView tvPelunasan = ViewBindings.findChildViewById(rootView, id);
      if (tvPelunasan == null) {
        break missingId;
      }

      id = R.id.tv_saldo_piutang;
      TextView tvSaldoPiutang = ViewBindings.findChildViewById(rootView, id);
      if (tvSaldoPiutang == null) {
        break missingId;
      }

      id = R.id.tv_sisa_limit;
      TextView tvSisaLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvSisaLimit == null) {
        break missingId;
      }

      id = R.id.tv_total_belanja;
      TextView tvTotalBelanja = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBelanja == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked last, so a root of another type passes every child
      // lookup and fails here with ClassCastException.
      return new PopupKreditLimitBinding((RelativeLayout) rootView, Judul, llCredit, llPelunasan,
          llSaldo, llSisalimit, llTotal, llYesno, title, tvCreditLimit, tvLanjutkan, tvNo,
          tvPelunasan, tvSaldoPiutang, tvSisaLimit, tvTotalBelanja, tvYes);
    }
    // getResourceName turns the stored id into its package:id/name form, so the message names the
    // missing view; with tv_yes absent it ends in id/tv_yes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
