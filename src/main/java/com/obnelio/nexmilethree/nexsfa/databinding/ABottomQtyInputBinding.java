/*
 * Binds the a_bottom_qty_input layout to typed fields, so callers reach its views without their
 * own findViewById calls. An instance comes either from one of the inflate overloads, which build
 * the view tree from R.layout.a_bottom_qty_input and hand its root to bind, or from calling bind
 * directly on a tree that is already inflated. bind looks up 73 child views by id in a fixed
 * order, stops at the first one it cannot find and throws a NullPointerException naming that id.
 * Only when every lookup succeeds does it cast the root to LinearLayout and pass all the views to
 * the private constructor. Apart from the optional addView in inflate, nothing here creates or
 * changes a view, and getRoot returns the same root the instance was bound to.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.obnelio.nexmilethree.nexsfa.R;

/**
 * Implements ViewBinding so generic code can accept any binding and call getRoot. Every field is
 * final and set once in the constructor, so the references stay fixed for the life of the
 * instance, even if views are later removed from the tree.
 */
public final class ABottomQtyInputBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and exposed through getRoot, and it is typed
   * LinearLayout because bind casts the root view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the layout ids. An id like cv_document or keyboard_on_0 becomes cvDocument
   * or keyboardOn0, while ids already in camel case, such as Rp, keep their spelling. Renaming an
   * id in the layout therefore renames the field here and breaks callers that use it.
   */
  @NonNull
  public final TextView Rp;

  @NonNull
  public final RelativeLayout cancelBTN;

  /**
   * Typed CheckBox, so callers read and set its checked state directly through this reference.
   */
  @NonNull
  public final CheckBox checkboxDiskon5;

  @NonNull
  public final CardView cvDocument;

  /**
   * discount1 through discount5 and discountRP are six separate TextInputEditText inputs, each
   * with its own id and its own lookup. bind fails if any one of them is absent, even when a
   * caller only uses some of them.
   */
  @NonNull
  public final TextInputEditText discount1;

  @NonNull
  public final TextInputEditText discount2;

  @NonNull
  public final TextInputEditText discount3;

  @NonNull
  public final TextInputEditText discount4;

  @NonNull
  public final TextInputEditText discount5;

  @NonNull
  public final TextInputEditText discountRP;

  /**
   * A plain EditText, unlike the TextInputEditText used for the discount and qtyUom fields. Code
   * that treats all of these inputs alike can rely only on EditText members.
   */
  @NonNull
  public final EditText etSellingprice;

  /**
   * bind only locates this ImageView. Any click listener has to be attached by the caller.
   */
  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final LinearLayout informasiDiskon;

  /**
   * Sixteen LinearLayout fields, keyboardOn0 through keyboardOnP5, are bound from ids of the form
   * keyboard_on_*. They are typed as containers rather than buttons, so any click handling is
   * attached to the LinearLayout itself.
   */
  @NonNull
  public final LinearLayout keyboardOn0;

  @NonNull
  public final LinearLayout keyboardOn1;

  @NonNull
  public final LinearLayout keyboardOn2;

  @NonNull
  public final LinearLayout keyboardOn3;

  @NonNull
  public final LinearLayout keyboardOn4;

  @NonNull
  public final LinearLayout keyboardOn5;

  @NonNull
  public final LinearLayout keyboardOn6;

  @NonNull
  public final LinearLayout keyboardOn7;

  @NonNull
  public final LinearLayout keyboardOn8;

  @NonNull
  public final LinearLayout keyboardOn9;

  @NonNull
  public final LinearLayout keyboardOnC;

  @NonNull
  public final LinearLayout keyboardOnDot;

  @NonNull
  public final LinearLayout keyboardOnM1;

  @NonNull
  public final LinearLayout keyboardOnM5;

  @NonNull
  public final LinearLayout keyboardOnP1;

  @NonNull
  public final LinearLayout keyboardOnP5;

  /**
   * Bound from layout_mode_keyboard_on. It is a lookup separate from the sixteen keyboard_on_*
   * entries above it.
   */
  @NonNull
  public final LinearLayout layoutModeKeyboardOn;

  /**
   * lineQtyUom1 to lineQtyUom4 pair by number with qtyUom1 to qtyUom4 and with uom1 to uom4 below.
   * That pairing exists only in the names and the layout, since nothing in this class links the
   * fields.
   */
  @NonNull
  public final LinearLayout lineQtyUom1;

  @NonNull
  public final LinearLayout lineQtyUom2;

  @NonNull
  public final LinearLayout lineQtyUom3;

  @NonNull
  public final LinearLayout lineQtyUom4;

  /**
   * linediscount1 to linediscount5 and linediscountRP share their numbering with discount1 to
   * discount5 and discountRP. As with the qty rows, the link lives only in the names and the
   * layout.
   */
  @NonNull
  public final LinearLayout linediscount1;

  @NonNull
  public final LinearLayout linediscount2;

  @NonNull
  public final LinearLayout linediscount3;

  @NonNull
  public final LinearLayout linediscount4;

  @NonNull
  public final LinearLayout linediscount5;

  @NonNull
  public final LinearLayout linediscountRP;

  @NonNull
  public final LinearLayout lineuomdiscount;

  /**
   * Bound from ll_discount, while llDiscount5level is bound from ll_discount5level. These are
   * separate lookups, so removing either id from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llDiscount5level;

  @NonNull
  public final LinearLayout llReturView;

  @NonNull
  public final LinearLayout llSite;

  @NonNull
  public final LinearLayout llSuggestOrder;

  @NonNull
  public final LinearLayout llbonuskredit;

  @NonNull
  public final TextView productIDRetur;

  @NonNull
  public final TextView productNameRetur;

  @NonNull
  public final TextView productNameTrade;

  @NonNull
  public final TextInputEditText qtyUom1;

  @NonNull
  public final TextInputEditText qtyUom2;

  @NonNull
  public final TextInputEditText qtyUom3;

  @NonNull
  public final TextInputEditText qtyUom4;

  /**
   * Another ImageView that bind only finds. Its behaviour on tap comes entirely from the caller.
   */
  @NonNull
  public final ImageView resetSellingPrice;

  /**
   * Typed LinearLayout, unlike rlTabDiskon, which is a RelativeLayout. The element with id
   * rlCanvasTRView must be a LinearLayout, or its typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlCanvasTRView;

  @NonNull
  public final RelativeLayout rlTabDiskon;

  @NonNull
  public final RelativeLayout saveBTN;

  /**
   * These are SwitchCompat from AppCompat rather than the framework Switch. The layout must
   * declare that class for the typed lookups to match.
   */
  @NonNull
  public final SwitchCompat switchBonus;

  @NonNull
  public final SwitchCompat switchKredit;

  /**
   * bind only finds this RecyclerView. No adapter or layout manager is set anywhere in this class,
   * so the caller must supply them before it can show items.
   */
  @NonNull
  public final RecyclerView tabInputQty;

  @NonNull
  public final TextView textKeteranganDiscount;

  @NonNull
  public final TextView textMaxRetur;

  @NonNull
  public final TextView textMinimumOrder;

  @NonNull
  public final TextView textQtyInvoice;

  /**
   * Typed CheckBox although its name starts with text. Because CheckBox extends TextView, callers
   * can set its text as well as its checked state.
   */
  @NonNull
  public final CheckBox textSuggestQty;

  /**
   * title is a LinearLayout, not a TextView, so callers cannot call setText on it directly.
   */
  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView uom1;

  @NonNull
  public final TextView uom2;

  @NonNull
  public final TextView uom3;

  @NonNull
  public final TextView uom4;

  /**
   * A Spinner whose entries are not set here. As with the RecyclerView, the caller provides the
   * adapter.
   */
  @NonNull
  public final Spinner uomdiscount;

  @NonNull
  public final ImageView uomdiscountarrowdown;

  private ABottomQtyInputBinding(@NonNull LinearLayout rootView, @NonNull TextView Rp,
      @NonNull RelativeLayout cancelBTN, @NonNull CheckBox checkboxDiskon5,
      @NonNull CardView cvDocument, @NonNull TextInputEditText discount1,
      @NonNull TextInputEditText discount2, @NonNull TextInputEditText discount3,
      @NonNull TextInputEditText discount4, @NonNull TextInputEditText discount5,
      @NonNull TextInputEditText discountRP, @NonNull EditText etSellingprice,
      @NonNull ImageView infoButton, @NonNull LinearLayout informasiDiskon,
      @NonNull LinearLayout keyboardOn0, @NonNull LinearLayout keyboardOn1,
      @NonNull LinearLayout keyboardOn2, @NonNull LinearLayout keyboardOn3,
      @NonNull LinearLayout keyboardOn4, @NonNull LinearLayout keyboardOn5,
      @NonNull LinearLayout keyboardOn6, @NonNull LinearLayout keyboardOn7,
      @NonNull LinearLayout keyboardOn8, @NonNull LinearLayout keyboardOn9,
      @NonNull LinearLayout keyboardOnC, @NonNull LinearLayout keyboardOnDot,
      @NonNull LinearLayout keyboardOnM1, @NonNull LinearLayout keyboardOnM5,
      @NonNull LinearLayout keyboardOnP1, @NonNull LinearLayout keyboardOnP5,
      @NonNull LinearLayout layoutModeKeyboardOn, @NonNull LinearLayout lineQtyUom1,
      @NonNull LinearLayout lineQtyUom2, @NonNull LinearLayout lineQtyUom3,
      @NonNull LinearLayout lineQtyUom4, @NonNull LinearLayout linediscount1,
      @NonNull LinearLayout linediscount2, @NonNull LinearLayout linediscount3,
      @NonNull LinearLayout linediscount4, @NonNull LinearLayout linediscount5,
      @NonNull LinearLayout linediscountRP, @NonNull LinearLayout lineuomdiscount,
      @NonNull LinearLayout llDiscount, @NonNull LinearLayout llDiscount5level,
      @NonNull LinearLayout llReturView, @NonNull LinearLayout llSite,
      @NonNull LinearLayout llSuggestOrder, @NonNull LinearLayout llbonuskredit,
      @NonNull TextView productIDRetur, @NonNull TextView productNameRetur,
      @NonNull TextView productNameTrade, @NonNull TextInputEditText qtyUom1,
      @NonNull TextInputEditText qtyUom2, @NonNull TextInputEditText qtyUom3,
      @NonNull TextInputEditText qtyUom4, @NonNull ImageView resetSellingPrice,
      @NonNull LinearLayout rlCanvasTRView, @NonNull RelativeLayout rlTabDiskon,
      @NonNull RelativeLayout saveBTN, @NonNull SwitchCompat switchBonus,
      @NonNull SwitchCompat switchKredit, @NonNull RecyclerView tabInputQty,
      @NonNull TextView textKeteranganDiscount, @NonNull TextView textMaxRetur,
      @NonNull TextView textMinimumOrder, @NonNull TextView textQtyInvoice,
      @NonNull CheckBox textSuggestQty, @NonNull LinearLayout title, @NonNull TextView uom1,
      @NonNull TextView uom2, @NonNull TextView uom3, @NonNull TextView uom4,
      @NonNull Spinner uomdiscount, @NonNull ImageView uomdiscountarrowdown) {
    // These are plain reference stores with no checks. The parameter order here must match the
    // argument order in bind, so adding a view means editing the field, the parameter list, these
    // assignments and the call in bind in step.
    this.rootView = rootView;
    this.Rp = Rp;
    this.cancelBTN = cancelBTN;
    this.checkboxDiskon5 = checkboxDiskon5;
    this.cvDocument = cvDocument;
    this.discount1 = discount1;
    this.discount2 = discount2;
    this.discount3 = discount3;
    this.discount4 = discount4;
    this.discount5 = discount5;
    this.discountRP = discountRP;
    this.etSellingprice = etSellingprice;
    this.infoButton = infoButton;
    this.informasiDiskon = informasiDiskon;
    this.keyboardOn0 = keyboardOn0;
    this.keyboardOn1 = keyboardOn1;
    this.keyboardOn2 = keyboardOn2;
    this.keyboardOn3 = keyboardOn3;
    this.keyboardOn4 = keyboardOn4;
    this.keyboardOn5 = keyboardOn5;
    this.keyboardOn6 = keyboardOn6;
    this.keyboardOn7 = keyboardOn7;
    this.keyboardOn8 = keyboardOn8;
    this.keyboardOn9 = keyboardOn9;
    this.keyboardOnC = keyboardOnC;
    this.keyboardOnDot = keyboardOnDot;
    this.keyboardOnM1 = keyboardOnM1;
    this.keyboardOnM5 = keyboardOnM5;
    this.keyboardOnP1 = keyboardOnP1;
    this.keyboardOnP5 = keyboardOnP5;
    this.layoutModeKeyboardOn = layoutModeKeyboardOn;
    this.lineQtyUom1 = lineQtyUom1;
    this.lineQtyUom2 = lineQtyUom2;
    this.lineQtyUom3 = lineQtyUom3;
    this.lineQtyUom4 = lineQtyUom4;
    this.linediscount1 = linediscount1;
    this.linediscount2 = linediscount2;
    this.linediscount3 = linediscount3;
    this.linediscount4 = linediscount4;
    this.linediscount5 = linediscount5;
    this.linediscountRP = linediscountRP;
    this.lineuomdiscount = lineuomdiscount;
    this.llDiscount = llDiscount;
    this.llDiscount5level = llDiscount5level;
    this.llReturView = llReturView;
    this.llSite = llSite;
    this.llSuggestOrder = llSuggestOrder;
    this.llbonuskredit = llbonuskredit;
    this.productIDRetur = productIDRetur;
    this.productNameRetur = productNameRetur;
    this.productNameTrade = productNameTrade;
    this.qtyUom1 = qtyUom1;
    this.qtyUom2 = qtyUom2;
    this.qtyUom3 = qtyUom3;
    this.qtyUom4 = qtyUom4;
    this.resetSellingPrice = resetSellingPrice;
    this.rlCanvasTRView = rlCanvasTRView;
    this.rlTabDiskon = rlTabDiskon;
    this.saveBTN = saveBTN;
    this.switchBonus = switchBonus;
    this.switchKredit = switchKredit;
    this.tabInputQty = tabInputQty;
    this.textKeteranganDiscount = textKeteranganDiscount;
    this.textMaxRetur = textMaxRetur;
    this.textMinimumOrder = textMinimumOrder;
    this.textQtyInvoice = textQtyInvoice;
    this.textSuggestQty = textSuggestQty;
    this.title = title;
    this.uom1 = uom1;
    this.uom2 = uom2;
    this.uom3 = uom3;
    this.uom4 = uom4;
    this.uomdiscount = uomdiscount;
    this.uomdiscountarrowdown = uomdiscountarrowdown;
  }

  /**
   * Returns the object bind received as rootView, typed as LinearLayout. For a binding made by
   * inflate, that is the layout's own root, not the parent it may have been added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater creates no
   * LayoutParams for the root, so layout_ attributes on the root element have no effect until the
   * caller adds the view to a container.
   */
  @NonNull
  public static ABottomQtyInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ABottomQtyInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With true,
    // LayoutInflater.inflate would return the parent instead of the layout's root, and bind needs
    // the root. Passing parent still lets the inflater build matching LayoutParams for the root.
    View root = inflater.inflate(R.layout.a_bottom_qty_input, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    // Attaching happens before bind, so if a view is missing, the exception is thrown after root
    // has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any lookup failure reaches the caller here as the NullPointerException thrown by bind, and
    // no binding is returned.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a LinearLayout and that contains all 73 ids.
   * It does no inflating and changes none of the views it finds.
   */
  @NonNull
  public static ABottomQtyInputBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break jumps past the return to the error code after the block, so control only gets there
    // when a lookup failed. The label shares its name with the String declared after the block,
    // which Java allows because labels and local variables are in separate namespaces.
    missingId: {
      // Lookups run in a fixed order, so when several ids are missing only the first in this
      // sequence is reported. For example, if both cv_document and uom4 are absent, the message
      // names cv_document and uom4 is never searched for.
      id = R.id.Rp;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view that has this id but a different class throws ClassCastException here instead of
      // taking the break.
      TextView Rp = ViewBindings.findChildViewById(rootView, id);
      if (Rp == null) {
        break missingId;
      }

      id = R.id.cancelBTN;
      RelativeLayout cancelBTN = ViewBindings.findChildViewById(rootView, id);
      if (cancelBTN == null) {
        break missingId;
      }

      id = R.id.checkboxDiskon5;
      CheckBox checkboxDiskon5 = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDiskon5 == null) {
        break missingId;
      }

      // The lookup matches on the R.id constant for cv_document, while the field is named
      // cvDocument. Searching the source for one spelling will not find the other.
      id = R.id.cv_document;
      CardView cvDocument = ViewBindings.findChildViewById(rootView, id);
      if (cvDocument == null) {
        break missingId;
      }

      id = R.id.discount1;
      TextInputEditText discount1 = ViewBindings.findChildViewById(rootView, id);
      if (discount1 == null) {
        break missingId;
      }

      id = R.id.discount2;
      TextInputEditText discount2 = ViewBindings.findChildViewById(rootView, id);
      if (discount2 == null) {
        break missingId;
      }

      id = R.id.discount3;
      TextInputEditText discount3 = ViewBindings.findChildViewById(rootView, id);
      if (discount3 == null) {
        break missingId;
      }

      id = R.id.discount4;
      TextInputEditText discount4 = ViewBindings.findChildViewById(rootView, id);
      if (discount4 == null) {
        break missingId;
      }

      id = R.id.discount5;
      TextInputEditText discount5 = ViewBindings.findChildViewById(rootView, id);
      if (discount5 == null) {
        break missingId;
      }

      id = R.id.discountRP;
      TextInputEditText discountRP = ViewBindings.findChildViewById(rootView, id);
      if (discountRP == null) {
        break missingId;
      }

      id = R.id.et_sellingprice;
      EditText etSellingprice = ViewBindings.findChildViewById(rootView, id);
      if (etSellingprice == null) {
        break missingId;
      }

      id = R.id.infoButton;
      ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.informasiDiskon;
      LinearLayout informasiDiskon = ViewBindings.findChildViewById(rootView, id);
      if (informasiDiskon == null) {
        break missingId;
      }

      // Each of the sixteen keyboard_on_* lookups has its own check. A layout without the keypad
      // would fail at keyboard_on_0, even if callers never touch those views.
      id = R.id.keyboard_on_0;
      LinearLayout keyboardOn0 = ViewBindings.findChildViewById(rootView, id);
      if (keyboardOn0 == null) {
        break missingId;
      }

      id = R.id.keyboard_on_1;
      LinearLayout keyboardOn1 = ViewBindings.findChildViewById(rootView, id);
      if (keyboardOn1 == null) {
        break missingId;
      }

      id = R.id.keyboard_on_2;
      LinearLayout keyboardOn2 = ViewBindings.findChildViewById(rootView, id);
      if (keyboardOn2 == null) {
        break missingId;
      }

      id = R.id.keyboard_on_3;
      LinearLayout keyboardOn3 = ViewBindings.findChildViewById(rootView, id);
      if (keyboardOn3 == null) {
        break missingId;
      }

      id = R.id.keyboard_on_4;
      LinearLayout keyboardOn4 = ViewBindings.findChildViewById(rootView, id);
      if (keyboardOn4 == null) {
        break missingId;
      }

      id = R.id.keyboard_on_5;
      LinearLayout keyboardOn5 = ViewBindings.findChildViewById(rootView, id);
      if (keyboardOn5 == null) {
        break missingId;
      }

      id = R.id.keyboard_on_6;
      LinearLayout keyboardOn6 = ViewBindings.findChildViewById(rootView, id);
      if (keyboardOn6 == null) {
        break missingId;
      }

      id = R.id.keyboard_on_7;
      LinearLayout keyboardOn7 = ViewBindings.findChildViewById(rootView, id);
      if (keyboardOn7 == null) {
        break missingId;
      }

      id = R.id.keyboard_on_8;
      LinearLayout keyboardOn8 = ViewBindings.findChildViewById(rootView, id);
      if (keyboardOn8 == null) {
        break missingId;
      }

      id = R.id.keyboard_on_9;
      LinearLayout keyboardOn9 = ViewBindings.findChildViewById(rootView, id);
      if (keyboardOn9 == null) {
        break missingId;
      }

      id = R.id.keyboard_on_c;
      LinearLayout keyboardOnC = ViewBindings.findChildViewById(rootView, id);
      if (keyboardOnC == null) {
        break missingId;
      }

      id = R.id.keyboard_on_dot;
      LinearLayout keyboardOnDot = ViewBindings.findChildViewById(rootView, id);
      if (keyboardOnDot == null) {
        break missingId;
      }

      id = R.id.keyboard_on_m1;
      LinearLayout keyboardOnM1 = ViewBindings.findChildViewById(rootView, id);
      if (keyboardOnM1 == null) {
        break missingId;
      }

      id = R.id.keyboard_on_m5;
      LinearLayout keyboardOnM5 = ViewBindings.findChildViewById(rootView, id);
      if (keyboardOnM5 == null) {
        break missingId;
      }

      id = R.id.keyboard_on_p1;
      LinearLayout keyboardOnP1 = ViewBindings.findChildViewById(rootView, id);
      if (keyboardOnP1 == null) {
        break missingId;
      }

      id = R.id.keyboard_on_p5;
      LinearLayout keyboardOnP5 = ViewBindings.findChildViewById(rootView, id);
      if (keyboardOnP5 == null) {
        break missingId;
      }

      id = R.id.layout_mode_keyboard_on;
      LinearLayout layoutModeKeyboardOn = ViewBindings.findChildViewById(rootView, id);
      if (layoutModeKeyboardOn == null) {
        break missingId;
      }

      id = R.id.lineQtyUom1;
      LinearLayout lineQtyUom1 = ViewBindings.findChildViewById(rootView, id);
      if (lineQtyUom1 == null) {
        break missingId;
      }

      id = R.id.lineQtyUom2;
      LinearLayout lineQtyUom2 = ViewBindings.findChildViewById(rootView, id);
      if (lineQtyUom2 == null) {
        break missingId;
      }

      id = R.id.lineQtyUom3;
      LinearLayout lineQtyUom3 = ViewBindings.findChildViewById(rootView, id);
      if (lineQtyUom3 == null) {
        break missingId;
      }

      id = R.id.lineQtyUom4;
      LinearLayout lineQtyUom4 = ViewBindings.findChildViewById(rootView, id);
      if (lineQtyUom4 == null) {
        break missingId;
      }

      id = R.id.linediscount1;
      LinearLayout linediscount1 = ViewBindings.findChildViewById(rootView, id);
      if (linediscount1 == null) {
        break missingId;
      }

      id = R.id.linediscount2;
      LinearLayout linediscount2 = ViewBindings.findChildViewById(rootView, id);
      if (linediscount2 == null) {
        break missingId;
      }

      id = R.id.linediscount3;
      LinearLayout linediscount3 = ViewBindings.findChildViewById(rootView, id);
      if (linediscount3 == null) {
        break missingId;
      }

      id = R.id.linediscount4;
      LinearLayout linediscount4 = ViewBindings.findChildViewById(rootView, id);
      if (linediscount4 == null) {
        break missingId;
      }

      id = R.id.linediscount5;
      LinearLayout linediscount5 = ViewBindings.findChildViewById(rootView, id);
      if (linediscount5 == null) {
        break missingId;
      }

      id = R.id.linediscountRP;
      LinearLayout linediscountRP = ViewBindings.findChildViewById(rootView, id);
      if (linediscountRP == null) {
        break missingId;
      }

      id = R.id.lineuomdiscount;
      LinearLayout lineuomdiscount = ViewBindings.findChildViewById(rootView, id);
      if (lineuomdiscount == null) {
        break missingId;
      }

      id = R.id.ll_discount;
      LinearLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.ll_discount5level;
      LinearLayout llDiscount5level = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount5level == null) {
        break missingId;
      }

      id = R.id.llReturView;
      LinearLayout llReturView = ViewBindings.findChildViewById(rootView, id);
      if (llReturView == null) {
        break missingId;
      }

      id = R.id.ll_site;
      LinearLayout llSite = ViewBindings.findChildViewById(rootView, id);
      if (llSite == null) {
        break missingId;
      }

      id = R.id.llSuggestOrder;
      LinearLayout llSuggestOrder = ViewBindings.findChildViewById(rootView, id);
      if (llSuggestOrder == null) {
        break missingId;
      }

      id = R.id.llbonuskredit;
      LinearLayout llbonuskredit = ViewBindings.findChildViewById(rootView, id);
      if (llbonuskredit == null) {
        break missingId;
      }

      id = R.id.productIDRetur;
      TextView productIDRetur = ViewBindings.findChildViewById(rootView, id);
      if (productIDRetur == null) {
        break missingId;
      }

      id = R.id.productNameRetur;
      TextView productNameRetur = ViewBindings.findChildViewById(rootView, id);
      if (productNameRetur == null) {
        break missingId;
      }

      id = R.id.productNameTrade;
      TextView productNameTrade = ViewBindings.findChildViewById(rootView, id);
      if (productNameTrade == null) {
        break missingId;
      }

      id = R.id.qtyUom1;
      TextInputEditText qtyUom1 = ViewBindings.findChildViewById(rootView, id);
      if (qtyUom1 == null) {
        break missingId;
      }

      id = R.id.qtyUom2;
      TextInputEditText qtyUom2 = ViewBindings.findChildViewById(rootView, id);
      if (qtyUom2 == null) {
        break missingId;
      }

      id = R.id.qtyUom3;
      TextInputEditText qtyUom3 = ViewBindings.findChildViewById(rootView, id);
      if (qtyUom3 == null) {
        break missingId;
      }

      id = R.id.qtyUom4;
      TextInputEditText qtyUom4 = ViewBindings.findChildViewById(rootView, id);
      if (qtyUom4 == null) {
        break missingId;
      }

      id = R.id.resetSellingPrice;
      ImageView resetSellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (resetSellingPrice == null) {
        break missingId;
      }

      id = R.id.rlCanvasTRView;
      LinearLayout rlCanvasTRView = ViewBindings.findChildViewById(rootView, id);
      if (rlCanvasTRView == null) {
        break missingId;
      }

      id = R.id.rlTabDiskon;
      RelativeLayout rlTabDiskon = ViewBindings.findChildViewById(rootView, id);
      if (rlTabDiskon == null) {
        break missingId;
      }

      id = R.id.saveBTN;
      RelativeLayout saveBTN = ViewBindings.findChildViewById(rootView, id);
      if (saveBTN == null) {
        break missingId;
      }

      id = R.id.switch_bonus;
      SwitchCompat switchBonus = ViewBindings.findChildViewById(rootView, id);
      if (switchBonus == null) {
        break missingId;
      }

      id = R.id.switch_kredit;
      SwitchCompat switchKredit = ViewBindings.findChildViewById(rootView, id);
      if (switchKredit == null) {
        break missingId;
      }

      id = R.id.tabInputQty;
      RecyclerView tabInputQty = ViewBindings.findChildViewById(rootView, id);
      if (tabInputQty == null) {
        break missingId;
      }

      id = R.id.textKeteranganDiscount;
      TextView textKeteranganDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textKeteranganDiscount == null) {
        break missingId;
      }

      id = R.id.textMaxRetur;
      TextView textMaxRetur = ViewBindings.findChildViewById(rootView, id);
      if (textMaxRetur == null) {
        break missingId;
      }

      id = R.id.textMinimumOrder;
      TextView textMinimumOrder = ViewBindings.findChildViewById(rootView, id);
      if (textMinimumOrder == null) {
        break missingId;
      }

      id = R.id.textQtyInvoice;
      TextView textQtyInvoice = ViewBindings.findChildViewById(rootView, id);
      if (textQtyInvoice == null) {
        break missingId;
      }

      id = R.id.textSuggestQty;
      CheckBox textSuggestQty = ViewBindings.findChildViewById(rootView, id);
      if (textSuggestQty == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.uom1;
      TextView uom1 = ViewBindings.findChildViewById(rootView, id);
      if (uom1 == null) {
        break missingId;
      }

      id = R.id.uom2;
      TextView uom2 = ViewBindings.findChildViewById(rootView, id);
      if (uom2 == null) {
        break missingId;
      }

      id = R.id.uom3;
      TextView uom3 = ViewBindings.findChildViewById(rootView, id);
      if (uom3 == null) {
        break missingId;
      }

      id = R.id.uom4;
      TextView uom4 = ViewBindings.findChildViewById(rootView, id);
      if (uom4 == null) {
        break missingId;
      }

      id = R.id.uomdiscount;
      Spinner uomdiscount = ViewBindings.findChildViewById(rootView, id);
      if (uomdiscount == null) {
        break missingId;
      }

      id = R.id.uomdiscountarrowdown;
      ImageView uomdiscountarrowdown = ViewBindings.findChildViewById(rootView, id);
      if (uomdiscountarrowdown == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The cast requires the layout's root element
      // to be a LinearLayout. A tree with another root class throws ClassCastException, and it
      // does so only after all 73 lookups have succeeded.
      return new ABottomQtyInputBinding((LinearLayout) rootView, Rp, cancelBTN, checkboxDiskon5,
          cvDocument, discount1, discount2, discount3, discount4, discount5, discountRP,
          etSellingprice, infoButton, informasiDiskon, keyboardOn0, keyboardOn1, keyboardOn2,
          keyboardOn3, keyboardOn4, keyboardOn5, keyboardOn6, keyboardOn7, keyboardOn8, keyboardOn9,
          keyboardOnC, keyboardOnDot, keyboardOnM1, keyboardOnM5, keyboardOnP1, keyboardOnP5,
          layoutModeKeyboardOn, lineQtyUom1, lineQtyUom2, lineQtyUom3, lineQtyUom4, linediscount1,
          linediscount2, linediscount3, linediscount4, linediscount5, linediscountRP,
          lineuomdiscount, llDiscount, llDiscount5level, llReturView, llSite, llSuggestOrder,
          llbonuskredit, productIDRetur, productNameRetur, productNameTrade, qtyUom1, qtyUom2,
          qtyUom3, qtyUom4, resetSellingPrice, rlCanvasTRView, rlTabDiskon, saveBTN, switchBonus,
          switchKredit, tabInputQty, textKeteranganDiscount, textMaxRetur, textMinimumOrder,
          textQtyInvoice, textSuggestQty, title, uom1, uom2, uom3, uom4, uomdiscount,
          uomdiscountarrowdown);
    }
    // Runs only after a break, with id holding the id of the failed lookup. getResourceName turns
    // that number into its full package:type/entry name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind without producing a binding, so neither inflate overload returns
    // one when the layout lacks a view, and callers that catch it get no partial result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
