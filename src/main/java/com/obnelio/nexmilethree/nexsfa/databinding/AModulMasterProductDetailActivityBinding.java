/*
 * Holds typed, non-null references to the views of the a_modul_master_product_detail_activity
 * layout, whose root is a RelativeLayout. Both inflate overloads end in bind. bind looks up each
 * required view under the root in a fixed order and passes them all to the private constructor,
 * which sets every field once. If any lookup returns null, bind throws a NullPointerException
 * naming the first missing id, so a binding object exists only when every required view was found.
 * getRoot returns the stored root view.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class AModulMasterProductDetailActivityBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout there, so the layout's top element must be a
   * RelativeLayout or bind throws ClassCastException; it is read only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and comes from a lookup that bind has already checked against
   * null, so callers can use the fields without null checks.
   */
  @NonNull
  public final Button btnBeli;

  @NonNull
  public final ImageView idImgArrowDown;

  @NonNull
  public final ImageView idImgArrowDownRuler;

  @NonNull
  public final LinearLayout idLlConversion;

  @NonNull
  public final LinearLayout idLlDetail;

  @NonNull
  public final TextView idTvCategory;

  @NonNull
  public final TextView idTvClass;

  @NonNull
  public final TextView idTvConversion1;

  @NonNull
  public final TextView idTvConversion2;

  @NonNull
  public final TextView idTvConversion3;

  @NonNull
  public final TextView idTvDescription;

  @NonNull
  public final TextView idTvDivision;

  @NonNull
  public final TextView idTvPackaging;

  @NonNull
  public final TextView idTvProductQty;

  @NonNull
  public final TextView idTvSize;

  @NonNull
  public final TextView idTvStatus;

  /**
   * The four idTvUom views and the three idTvConversion views are each a separate required lookup.
   * Removing or renaming any one of those ids in the layout makes bind throw unless its lookup
   * here changes too.
   */
  @NonNull
  public final TextView idTvUom1;

  @NonNull
  public final TextView idTvUom2;

  @NonNull
  public final TextView idTvUom3;

  @NonNull
  public final TextView idTvUom4;

  @NonNull
  public final TextView idTvUomLevel;

  @NonNull
  public final ImageView imageDetail;

  @NonNull
  public final TextView ketSellingPrice;

  @NonNull
  public final ScrollView layoutInfoDetailProduct;

  @NonNull
  public final LinearLayout llQty;

  @NonNull
  public final LinearLayout llSize;

  @NonNull
  public final LinearLayout llSpec;

  @NonNull
  public final ProgressBar progressPicture;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvProductCode;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  /**
   * Private, so instances come only from bind, after every null check has passed. Many parameters
   * share the type TextView, so a wrong argument order in bind would still compile and silently
   * bind the wrong views.
   */
  private AModulMasterProductDetailActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBeli, @NonNull ImageView idImgArrowDown,
      @NonNull ImageView idImgArrowDownRuler, @NonNull LinearLayout idLlConversion,
      @NonNull LinearLayout idLlDetail, @NonNull TextView idTvCategory,
      @NonNull TextView idTvClass, @NonNull TextView idTvConversion1,
      @NonNull TextView idTvConversion2, @NonNull TextView idTvConversion3,
      @NonNull TextView idTvDescription, @NonNull TextView idTvDivision,
      @NonNull TextView idTvPackaging, @NonNull TextView idTvProductQty, @NonNull TextView idTvSize,
      @NonNull TextView idTvStatus, @NonNull TextView idTvUom1, @NonNull TextView idTvUom2,
      @NonNull TextView idTvUom3, @NonNull TextView idTvUom4, @NonNull TextView idTvUomLevel,
      @NonNull ImageView imageDetail, @NonNull TextView ketSellingPrice,
      @NonNull ScrollView layoutInfoDetailProduct, @NonNull LinearLayout llQty,
      @NonNull LinearLayout llSize, @NonNull LinearLayout llSpec,
      @NonNull ProgressBar progressPicture, @NonNull Toolbar toolbar,
      @NonNull TextView tvProductCode, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice) {
    this.rootView = rootView;
    this.btnBeli = btnBeli;
    this.idImgArrowDown = idImgArrowDown;
    this.idImgArrowDownRuler = idImgArrowDownRuler;
    this.idLlConversion = idLlConversion;
    this.idLlDetail = idLlDetail;
    this.idTvCategory = idTvCategory;
    this.idTvClass = idTvClass;
    this.idTvConversion1 = idTvConversion1;
    this.idTvConversion2 = idTvConversion2;
    this.idTvConversion3 = idTvConversion3;
    this.idTvDescription = idTvDescription;
    this.idTvDivision = idTvDivision;
    this.idTvPackaging = idTvPackaging;
    this.idTvProductQty = idTvProductQty;
    this.idTvSize = idTvSize;
    this.idTvStatus = idTvStatus;
    this.idTvUom1 = idTvUom1;
    this.idTvUom2 = idTvUom2;
    this.idTvUom3 = idTvUom3;
    this.idTvUom4 = idTvUom4;
    this.idTvUomLevel = idTvUomLevel;
    this.imageDetail = imageDetail;
    this.ketSellingPrice = ketSellingPrice;
    this.layoutInfoDetailProduct = layoutInfoDetailProduct;
    this.llQty = llQty;
    this.llSize = llSize;
    this.llSpec = llSpec;
    this.progressPicture = progressPicture;
    this.toolbar = toolbar;
    this.tvProductCode = tvProductCode;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout and returns the same stored root on
   * every call, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equal to the three-argument form with a null parent and attachToParent false: the root is
   * neither attached nor given layout params from a parent.
   */
  @NonNull
  public static AModulMasterProductDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AModulMasterProductDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With true,
    // LayoutInflater returns the parent instead of the inflated view, and bind would then search
    // and cast the wrong view. Passing parent still lets the inflater build layout params for the
    // root.
    View root = inflater.inflate(R.layout.a_modul_master_product_detail_activity, parent, false);
    // Attaching happens by hand after inflation. attachToParent true needs a non-null parent,
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated tree, not only ones from inflate, as long as the root is a
   * RelativeLayout and every required id is present under it.
   */
  @NonNull
  public static AModulMasterProductDetailActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup and still holds the failing id when a break leaves the block,
    // so the code after the block knows which view was absent. Lookups stop at the first miss. For
    // example, if a layout lacks only id_tv_uom_3, 18 lookups succeed and the 19th returns null,
    // so the exception names id_tv_uom_3 even when later ids are missing too.
    missingId: {
      id = R.id.btn_beli;
      // findChildViewById searches rootView's descendants and returns null when the id is absent.
      // The assignment casts the result to the declared local type, so an id on a view of another
      // class throws ClassCastException instead of returning null.
      Button btnBeli = ViewBindings.findChildViewById(rootView, id);
      if (btnBeli == null) {
        break missingId;
      }

      id = R.id.id_img_arrow_down;
      ImageView idImgArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (idImgArrowDown == null) {
        break missingId;
      }

      id = R.id.id_img_arrow_down_ruler;
      ImageView idImgArrowDownRuler = ViewBindings.findChildViewById(rootView, id);
      if (idImgArrowDownRuler == null) {
        break missingId;
      }

      id = R.id.id_ll_conversion;
      LinearLayout idLlConversion = ViewBindings.findChildViewById(rootView, id);
      if (idLlConversion == null) {
        break missingId;
      }

      id = R.id.id_ll_detail;
      LinearLayout idLlDetail = ViewBindings.findChildViewById(rootView, id);
      if (idLlDetail == null) {
        break missingId;
      }

      id = R.id.id_tv_category;
      TextView idTvCategory = ViewBindings.findChildViewById(rootView, id);
      if (idTvCategory == null) {
        break missingId;
      }

      id = R.id.id_tv_class;
      TextView idTvClass = ViewBindings.findChildViewById(rootView, id);
      if (idTvClass == null) {
        break missingId;
      }

      id = R.id.id_tv_conversion1;
      TextView idTvConversion1 = ViewBindings.findChildViewById(rootView, id);
      if (idTvConversion1 == null) {
        break missingId;
      }

      id = R.id.id_tv_conversion2;
      TextView idTvConversion2 = ViewBindings.findChildViewById(rootView, id);
      if (idTvConversion2 == null) {
        break missingId;
      }

      id = R.id.id_tv_conversion3;
      TextView idTvConversion3 = ViewBindings.findChildViewById(rootView, id);
      if (idTvConversion3 == null) {
        break missingId;
      }

      id = R.id.id_tv_description;
      TextView idTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (idTvDescription == null) {
        break missingId;
      }

      id = R.id.id_tv_division;
      TextView idTvDivision = ViewBindings.findChildViewById(rootView, id);
      if (idTvDivision == null) {
        break missingId;
      }

      id = R.id.id_tv_packaging;
      TextView idTvPackaging = ViewBindings.findChildViewById(rootView, id);
      if (idTvPackaging == null) {
        break missingId;
      }

      id = R.id.id_tv_product_qty;
      TextView idTvProductQty = ViewBindings.findChildViewById(rootView, id);
      if (idTvProductQty == null) {
        break missingId;
      }

      id = R.id.id_tv_size;
      TextView idTvSize = ViewBindings.findChildViewById(rootView, id);
      if (idTvSize == null) {
        break missingId;
      }

      id = R.id.id_tv_status;
      TextView idTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (idTvStatus == null) {
        break missingId;
      }

      id = R.id.id_tv_uom_1;
      TextView idTvUom1 = ViewBindings.findChildViewById(rootView, id);
      if (idTvUom1 == null) {
        break missingId;
      }

      id = R.id.id_tv_uom_2;
      TextView idTvUom2 = ViewBindings.findChildViewById(rootView, id);
      if (idTvUom2 == null) {
        break missingId;
      }

      id = R.id.id_tv_uom_3;
      TextView idTvUom3 = ViewBindings.findChildViewById(rootView, id);
      if (idTvUom3 == null) {
        break missingId;
      }

      id = R.id.id_tv_uom_4;
      TextView idTvUom4 = ViewBindings.findChildViewById(rootView, id);
      if (idTvUom4 == null) {
        break missingId;
      }

      id = R.id.id_tv_uom_level;
      TextView idTvUomLevel = ViewBindings.findChildViewById(rootView, id);
      if (idTvUomLevel == null) {
        break missingId;
      }

      id = R.id.image_detail;
      ImageView imageDetail = ViewBindings.findChildViewById(rootView, id);
      if (imageDetail == null) {
        break missingId;
      }

      id = R.id.ketSellingPrice;
      TextView ketSellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (ketSellingPrice == null) {
        break missingId;
      }

      id = R.id.layout_info_detail_product;
      ScrollView layoutInfoDetailProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoDetailProduct == null) {
        break missingId;
      }

      id = R.id.ll_qty;
      LinearLayout llQty = ViewBindings.findChildViewById(rootView, id);
      if (llQty == null) {
        break missingId;
      }

      id = R.id.llSize;
      LinearLayout llSize = ViewBindings.findChildViewById(rootView, id);
      if (llSize == null) {
        break missingId;
      }

      id = R.id.llSpec;
      LinearLayout llSpec = ViewBindings.findChildViewById(rootView, id);
      if (llSpec == null) {
        break missingId;
      }

      id = R.id.progressPicture;
      ProgressBar progressPicture = ViewBindings.findChildViewById(rootView, id);
      if (progressPicture == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the androidx.appcompat Toolbar, so the layout's view with this id must be that
      // class or a subclass, or the assignment throws.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_productCode;
      TextView tvProductCode = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCode == null) {
        break missingId;
      }

      id = R.id.tv_productName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      // Reached only when all 32 lookups returned non-null views. Arguments must line up position
      // for position with the constructor's parameters.
      return new AModulMasterProductDetailActivityBinding((RelativeLayout) rootView, btnBeli,
          idImgArrowDown, idImgArrowDownRuler, idLlConversion, idLlDetail, idTvCategory, idTvClass,
          idTvConversion1, idTvConversion2, idTvConversion3, idTvDescription, idTvDivision,
          idTvPackaging, idTvProductQty, idTvSize, idTvStatus, idTvUom1, idTvUom2, idTvUom3,
          idTvUom4, idTvUomLevel, imageDetail, ketSellingPrice, layoutInfoDetailProduct, llQty,
          llSize, llSpec, progressPicture, toolbar, tvProductCode, tvProductName, tvProductPrice);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view shows up here, when bind is called, not later at first use, and no partly
    // filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
