/*
 * Binds the a_bottom_sheet_po layout, whose root is a RelativeLayout, into one object with typed
 * references to its child views. inflate builds the view tree and hands its root to bind. bind
 * looks up each child by id and either returns a fully filled instance or throws a
 * NullPointerException naming the first id not found. The root appears twice: as the private
 * rootView returned by getRoot and as the public designBottomSheet field.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class ABottomSheetPoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final LinearLayout border;

  /**
   * The same object as the root, not a child; bind takes it from the cast root instead of a
   * lookup, so this field never causes a missing-view error.
   */
  @NonNull
  public final RelativeLayout designBottomSheet;

  @NonNull
  public final EditText etNoPo;

  @NonNull
  public final LinearLayout llNoPoList;

  @NonNull
  public final LinearLayout llPo;

  @NonNull
  public final LinearLayout llSavePo;

  @NonNull
  public final RelativeLayout rlAddPo;

  @NonNull
  public final RelativeLayout rlPo;

  @NonNull
  public final RecyclerView rvPo;

  @NonNull
  public final ImageView saveBtn;

  private ABottomSheetPoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView add,
      @NonNull LinearLayout border, @NonNull RelativeLayout designBottomSheet,
      @NonNull EditText etNoPo, @NonNull LinearLayout llNoPoList, @NonNull LinearLayout llPo,
      @NonNull LinearLayout llSavePo, @NonNull RelativeLayout rlAddPo,
      @NonNull RelativeLayout rlPo, @NonNull RecyclerView rvPo, @NonNull ImageView saveBtn) {
    this.rootView = rootView;
    this.add = add;
    this.border = border;
    this.designBottomSheet = designBottomSheet;
    this.etNoPo = etNoPo;
    this.llNoPoList = llNoPoList;
    this.llPo = llPo;
    this.llSavePo = llSavePo;
    this.rlAddPo = rlAddPo;
    this.rlPo = rlPo;
    this.rvPo = rvPo;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ABottomSheetPoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because addView is called on it directly.
   * Inflation itself never attaches, so the layout's root is what gets returned and bound.
   */
  @NonNull
  public static ABottomSheetPoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_bottom_sheet_po, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ABottomSheetPoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // A failed lookup breaks out to the throw after this block; on success the method returns from
    // inside it.
    missingId: {
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.border;
      LinearLayout border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      // Cast instead of a lookup because designBottomSheet is the root itself. If the root is not
      // a RelativeLayout, this throws ClassCastException before et_no_po and the later ids are
      // checked.
      RelativeLayout designBottomSheet = (RelativeLayout) rootView;

      id = R.id.et_no_po;
      EditText etNoPo = ViewBindings.findChildViewById(rootView, id);
      if (etNoPo == null) {
        break missingId;
      }

      id = R.id.ll_no_po_list;
      LinearLayout llNoPoList = ViewBindings.findChildViewById(rootView, id);
      if (llNoPoList == null) {
        break missingId;
      }

      id = R.id.ll_po;
      LinearLayout llPo = ViewBindings.findChildViewById(rootView, id);
      if (llPo == null) {
        break missingId;
      }

      id = R.id.ll_save_po;
      LinearLayout llSavePo = ViewBindings.findChildViewById(rootView, id);
      if (llSavePo == null) {
        break missingId;
      }

      id = R.id.rl_add_po;
      RelativeLayout rlAddPo = ViewBindings.findChildViewById(rootView, id);
      if (rlAddPo == null) {
        break missingId;
      }

      id = R.id.rl_po;
      RelativeLayout rlPo = ViewBindings.findChildViewById(rootView, id);
      if (rlPo == null) {
        break missingId;
      }

      id = R.id.rv_po;
      RecyclerView rvPo = ViewBindings.findChildViewById(rootView, id);
      if (rvPo == null) {
        break missingId;
      }

      // Last lookup: if only saveBtn is absent, id equals R.id.saveBtn at the break and the error
      // names that resource.
      id = R.id.saveBtn;
      ImageView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; it is the same object already passed as
      // designBottomSheet.
      return new ABottomSheetPoBinding((RelativeLayout) rootView, add, border,
          designBottomSheet, etNoPo, llNoPoList, llPo, llSavePo, rlAddPo, rlPo, rvPo, saveBtn);
    }
    // Turns the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
