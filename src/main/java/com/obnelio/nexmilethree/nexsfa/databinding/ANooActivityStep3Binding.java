/*
 * Holds direct references to every view that R.layout.a_noo_activity_step3 must contain, so
 * callers can use the widgets without looking them up again. Either inflate overload builds the
 * view tree and hands it to bind. bind looks up each required child by id and either builds the
 * holder or throws an exception naming the first absent id. The private constructor is reached
 * only through bind, so an instance exists only after all 29 lookups have succeeded. getRoot
 * returns the outer RelativeLayout that callers attach to the screen.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class ANooActivityStep3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backBTN;

  @NonNull
  public final TextView backTxt;

  @NonNull
  public final ImageView imageSstorelocation;

  @NonNull
  public final ImageView imageSstorestatus;

  @NonNull
  public final ImageView imageStop;

  @NonNull
  public final EditText lebarGudang;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView loginTxt;

  @NonNull
  public final LinearLayout navBtn;

  @NonNull
  public final RelativeLayout nextBTN;

  @NonNull
  public final ScrollView nooScroll;

  @NonNull
  public final EditText panjangGudang;

  @NonNull
  public final TextView row1;

  @NonNull
  public final TextView row2;

  @NonNull
  public final TextView row3;

  @NonNull
  public final LinearLayout rowImage;

  @NonNull
  public final LinearLayout rowOther;

  @NonNull
  public final Spinner sstorelocation;

  @NonNull
  public final Spinner sstorestatus;

  @NonNull
  public final ConstraintLayout step;

  @NonNull
  public final Spinner stop;

  @NonNull
  public final ImageView takePhotoAddCustomer;

  @NonNull
  public final EditText tinggiGudang;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView titlePelanggan;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes the root plus one argument per field, in the order bind passes them. Swapping two
   * arguments of the same type, such as two of the three EditText or Spinner parameters, would
   * still compile and would silently bind the wrong widget to a field.
   */
  private ANooActivityStep3Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout backBTN,
      @NonNull TextView backTxt, @NonNull ImageView imageSstorelocation,
      @NonNull ImageView imageSstorestatus, @NonNull ImageView imageStop,
      @NonNull EditText lebarGudang, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout2, @NonNull TextView loginTxt,
      @NonNull LinearLayout navBtn, @NonNull RelativeLayout nextBTN, @NonNull ScrollView nooScroll,
      @NonNull EditText panjangGudang, @NonNull TextView row1, @NonNull TextView row2,
      @NonNull TextView row3, @NonNull LinearLayout rowImage, @NonNull LinearLayout rowOther,
      @NonNull Spinner sstorelocation, @NonNull Spinner sstorestatus,
      @NonNull ConstraintLayout step, @NonNull Spinner stop,
      @NonNull ImageView takePhotoAddCustomer, @NonNull EditText tinggiGudang,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView title3,
      @NonNull TextView titlePelanggan, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backBTN = backBTN;
    this.backTxt = backTxt;
    this.imageSstorelocation = imageSstorelocation;
    this.imageSstorestatus = imageSstorestatus;
    this.imageStop = imageStop;
    this.lebarGudang = lebarGudang;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.loginTxt = loginTxt;
    this.navBtn = navBtn;
    this.nextBTN = nextBTN;
    this.nooScroll = nooScroll;
    this.panjangGudang = panjangGudang;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.rowImage = rowImage;
    this.rowOther = rowOther;
    this.sstorelocation = sstorelocation;
    this.sstorestatus = sstorestatus;
    this.step = step;
    this.stop = stop;
    this.takePhotoAddCustomer = takePhotoAddCustomer;
    this.tinggiGudang = tinggiGudang;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.titlePelanggan = titlePelanggan;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ANooActivityStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ANooActivityStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout parameters for the root from it.
    // attachToRoot is always false here and attaching is done separately below, so inflate returns
    // the layout's own root, which bind needs to search and cast, instead of the parent.
    View root = inflater.inflate(R.layout.a_noo_activity_step3, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails. The one-argument
    // overload never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ANooActivityStep3Binding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before each lookup. After any break it
    // therefore still holds the id that failed, and the code after the block turns it into a
    // readable name.
    int id;
    // Any lookup that returns null leaves the block with break and skips the constructor call.
    // Only the first missing view in this order is reported: if backBTN and toolbar are both
    // absent, the message names backBTN.
    missingId: {
      id = R.id.backBTN;
      // findChildViewById searches beneath rootView, and its generic result type is inferred from
      // the assignment. A view that has this id but is of another class therefore fails here with
      // ClassCastException rather than giving null.
      RelativeLayout backBTN = ViewBindings.findChildViewById(rootView, id);
      if (backBTN == null) {
        break missingId;
      }

      id = R.id.backTxt;
      TextView backTxt = ViewBindings.findChildViewById(rootView, id);
      if (backTxt == null) {
        break missingId;
      }

      id = R.id.image_sstorelocation;
      ImageView imageSstorelocation = ViewBindings.findChildViewById(rootView, id);
      if (imageSstorelocation == null) {
        break missingId;
      }

      id = R.id.image_sstorestatus;
      ImageView imageSstorestatus = ViewBindings.findChildViewById(rootView, id);
      if (imageSstorestatus == null) {
        break missingId;
      }

      id = R.id.image_stop;
      ImageView imageStop = ViewBindings.findChildViewById(rootView, id);
      if (imageStop == null) {
        break missingId;
      }

      id = R.id.lebarGudang;
      EditText lebarGudang = ViewBindings.findChildViewById(rootView, id);
      if (lebarGudang == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.loginTxt;
      TextView loginTxt = ViewBindings.findChildViewById(rootView, id);
      if (loginTxt == null) {
        break missingId;
      }

      id = R.id.navBtn;
      LinearLayout navBtn = ViewBindings.findChildViewById(rootView, id);
      if (navBtn == null) {
        break missingId;
      }

      id = R.id.nextBTN;
      RelativeLayout nextBTN = ViewBindings.findChildViewById(rootView, id);
      if (nextBTN == null) {
        break missingId;
      }

      id = R.id.nooScroll;
      ScrollView nooScroll = ViewBindings.findChildViewById(rootView, id);
      if (nooScroll == null) {
        break missingId;
      }

      id = R.id.panjangGudang;
      EditText panjangGudang = ViewBindings.findChildViewById(rootView, id);
      if (panjangGudang == null) {
        break missingId;
      }

      id = R.id.row1;
      TextView row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.row2;
      TextView row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.row3;
      TextView row3 = ViewBindings.findChildViewById(rootView, id);
      if (row3 == null) {
        break missingId;
      }

      id = R.id.row_image;
      LinearLayout rowImage = ViewBindings.findChildViewById(rootView, id);
      if (rowImage == null) {
        break missingId;
      }

      id = R.id.row_other;
      LinearLayout rowOther = ViewBindings.findChildViewById(rootView, id);
      if (rowOther == null) {
        break missingId;
      }

      id = R.id.sstorelocation;
      Spinner sstorelocation = ViewBindings.findChildViewById(rootView, id);
      if (sstorelocation == null) {
        break missingId;
      }

      id = R.id.sstorestatus;
      Spinner sstorestatus = ViewBindings.findChildViewById(rootView, id);
      if (sstorestatus == null) {
        break missingId;
      }

      id = R.id.step;
      // step is a ConstraintLayout somewhere below the root. Like the other containers, it is only
      // checked for presence; its children that are not listed here are not bound.
      ConstraintLayout step = ViewBindings.findChildViewById(rootView, id);
      if (step == null) {
        break missingId;
      }

      id = R.id.stop;
      Spinner stop = ViewBindings.findChildViewById(rootView, id);
      if (stop == null) {
        break missingId;
      }

      id = R.id.take_photo_add_customer;
      ImageView takePhotoAddCustomer = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoAddCustomer == null) {
        break missingId;
      }

      id = R.id.tinggiGudang;
      EditText tinggiGudang = ViewBindings.findChildViewById(rootView, id);
      if (tinggiGudang == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title_pelanggan;
      TextView titlePelanggan = ViewBindings.findChildViewById(rootView, id);
      if (titlePelanggan == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all 29 lookups have returned non-null. The argument order must match the
      // constructor's parameter order exactly.
      return new ANooActivityStep3Binding((RelativeLayout) rootView, backBTN, backTxt,
          imageSstorelocation, imageSstorestatus, imageStop, lebarGudang, linearLayout1,
          linearLayout2, loginTxt, navBtn, nextBTN, nooScroll, panjangGudang, row1, row2, row3,
          rowImage, rowOther, sstorelocation, sstorestatus, step, stop, takePhotoAddCustomer,
          tinggiGudang, title1, title2, title3, titlePelanggan, toolbar);
    }
    // getResourceName turns the numeric id into its full name in the form package:type/entry, for
    // example ending in id/toolbar, so the message says which view the layout lacks. An id unknown
    // to the resources would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a holder with empty fields. Nothing in this class
    // catches the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
