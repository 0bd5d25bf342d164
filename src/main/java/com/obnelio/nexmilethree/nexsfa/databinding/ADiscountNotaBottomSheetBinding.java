/*
 * Binds the views of the a_discount_nota_bottom_sheet layout to typed fields. The layout has a
 * LinearLayout root with three discount EditTexts, three matching TextViews, three RelativeLayout
 * buttons each with its own TextView, an ImageView and a Spinner. inflate builds the view tree and
 * passes its root to bind, and callers that already hold a tree can call bind directly. bind looks
 * up every child by id and either returns an instance with all fields filled or throws, so an
 * instance never holds a null view.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class ADiscountNotaBottomSheetBinding implements ViewBinding {
  /**
   * The layout's top view, reached only through getRoot; it is the same object handed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout calculateBtn;

  @NonNull
  public final TextView calculateTxt;

  @NonNull
  public final RelativeLayout cancelBTN;

  @NonNull
  public final TextView cancelTxt;

  /**
   * disc1 to disc3 and discRp1 to discRp3 are each looked up on their own, so a single one missing
   * from the layout makes the whole bind fail.
   */
  @NonNull
  public final EditText disc1;

  @NonNull
  public final EditText disc2;

  @NonNull
  public final EditText disc3;

  @NonNull
  public final TextView discRp1;

  @NonNull
  public final TextView discRp2;

  @NonNull
  public final TextView discRp3;

  @NonNull
  public final ImageView imageCekMasuk;

  @NonNull
  public final RelativeLayout saveBtn;

  @NonNull
  public final TextView saveTxt;

  @NonNull
  public final Spinner spinnerRetur;

  /**
   * Private so that every instance comes from bind, which has already found each view before
   * calling this.
   */
  private ADiscountNotaBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout calculateBtn, @NonNull TextView calculateTxt,
      @NonNull RelativeLayout cancelBTN, @NonNull TextView cancelTxt, @NonNull EditText disc1,
      @NonNull EditText disc2, @NonNull EditText disc3, @NonNull TextView discRp1,
      @NonNull TextView discRp2, @NonNull TextView discRp3, @NonNull ImageView imageCekMasuk,
      @NonNull RelativeLayout saveBtn, @NonNull TextView saveTxt, @NonNull Spinner spinnerRetur) {
    this.rootView = rootView;
    this.calculateBtn = calculateBtn;
    this.calculateTxt = calculateTxt;
    this.cancelBTN = cancelBTN;
    this.cancelTxt = cancelTxt;
    this.disc1 = disc1;
    this.disc2 = disc2;
    this.disc3 = disc3;
    this.discRp1 = discRp1;
    this.discRp2 = discRp2;
    this.discRp3 = discRp3;
    this.imageCekMasuk = imageCekMasuk;
    this.saveBtn = saveBtn;
    this.saveTxt = saveTxt;
    this.spinnerRetur = spinnerRetur;
  }

  /**
   * Returns the root typed as LinearLayout rather than plain View, so callers can use LinearLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ADiscountNotaBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because otherwise addView is called on
   * it directly.
   */
  @NonNull
  public static ADiscountNotaBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root rather than the parent,
    // which bind needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.a_discount_nota_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id in id, so when a lookup returns null the break leaves id
   * naming the missing view.
   */
  @NonNull
  public static ADiscountNotaBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and falls through to the exception; the
    // label and the String below share a name, which Java allows because labels and variables are
    // separate namespaces.
    missingId: {
      id = R.id.calculateBtn;
      // The view's type comes from the assignment target, so a view with this id but another class
      // throws ClassCastException instead of returning null.
      RelativeLayout calculateBtn = ViewBindings.findChildViewById(rootView, id);
      if (calculateBtn == null) {
        break missingId;
      }

      id = R.id.calculateTxt;
      TextView calculateTxt = ViewBindings.findChildViewById(rootView, id);
      if (calculateTxt == null) {
        break missingId;
      }

      id = R.id.cancelBTN;
      RelativeLayout cancelBTN = ViewBindings.findChildViewById(rootView, id);
      if (cancelBTN == null) {
        break missingId;
      }

      id = R.id.cancelTxt;
      TextView cancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (cancelTxt == null) {
        break missingId;
      }

      id = R.id.disc1;
      EditText disc1 = ViewBindings.findChildViewById(rootView, id);
      if (disc1 == null) {
        break missingId;
      }

      id = R.id.disc2;
      EditText disc2 = ViewBindings.findChildViewById(rootView, id);
      if (disc2 == null) {
        break missingId;
      }

      id = R.id.disc3;
      EditText disc3 = ViewBindings.findChildViewById(rootView, id);
      if (disc3 == null) {
        break missingId;
      }

      id = R.id.discRp1;
      TextView discRp1 = ViewBindings.findChildViewById(rootView, id);
      if (discRp1 == null) {
        break missingId;
      }

      id = R.id.discRp2;
      TextView discRp2 = ViewBindings.findChildViewById(rootView, id);
      if (discRp2 == null) {
        break missingId;
      }

      id = R.id.discRp3;
      TextView discRp3 = ViewBindings.findChildViewById(rootView, id);
      if (discRp3 == null) {
        break missingId;
      }

      id = R.id.imageCekMasuk;
      ImageView imageCekMasuk = ViewBindings.findChildViewById(rootView, id);
      if (imageCekMasuk == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      RelativeLayout saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.saveTxt;
      TextView saveTxt = ViewBindings.findChildViewById(rootView, id);
      if (saveTxt == null) {
        break missingId;
      }

      // The resource id keeps the layout's underscore form spinner_retur, while the field is named
      // spinnerRetur.
      id = R.id.spinner_retur;
      Spinner spinnerRetur = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRetur == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ADiscountNotaBottomSheetBinding((LinearLayout) rootView, calculateBtn, calculateTxt,
          cancelBTN, cancelTxt, disc1, disc2, disc3, discRp1, discRp2, discRp3, imageCekMasuk,
          saveBtn, saveTxt, spinnerRetur);
    }
    // Reached only after a failed lookup. Only the first missing view in lookup order is reported:
    // if calculateBtn and saveBtn are both absent, the message names calculateBtn. getResourceName
    // turns the numeric id into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
