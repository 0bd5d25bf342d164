/*
 * Binds the views of the a_parameter_part_view layout to typed fields. It either inflates the
 * layout or takes an already inflated root, then looks up seventeen child views by id and hands
 * them to a private constructor that stores them with the root. The one-argument inflate delegates
 * to the three-argument one, which always ends in bind. If any of the seventeen views is absent,
 * no object is built and bind throws, so a returned instance always has every field set.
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

import com.obnelio.nexmilethree.nexsfa.R;

/**
 * A {@link ViewBinding} for the view {@code a_parameter_part_view} in
 * {@code com.obnelio.nexmilethree.nexsfa.R.layout}
 * <p>
 * The class has a {@link #getRoot()} method which gives direct access to the root.
 */
public final class AParameterPartViewBinding implements ViewBinding {
  /**
   * Root of the layout, handed back by getRoot; bind casts the view it is given to LinearLayout,
   * so a root of another type fails with a ClassCastException at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The seventeen public fields are final, so the same view objects stay bound for the life of the
   * instance; six are Spinner, six ImageView and five SwitchCompat.
   */
  @NonNull
  public final Spinner defaultMenuAfterLogin;

  @NonNull
  public final ImageView imageCekMasuk;

  @NonNull
  public final ImageView imageKreditLimitSpinner;

  @NonNull
  public final ImageView imageNexmileDefaultMenu;

  @NonNull
  public final ImageView imageNexmileProductSort;

  @NonNull
  public final ImageView imageOverdueSpinner;

  @NonNull
  public final ImageView imagePerangkatSpinner;

  @NonNull
  public final Spinner modeCekMasukSpinner;

  @NonNull
  public final Spinner modeKreditLimitSpinner;

  @NonNull
  public final Spinner modeNexmileProductSort;

  @NonNull
  public final Spinner modeOverdueSpinner;

  @NonNull
  public final Spinner modePerangkatSpinner;

  @NonNull
  public final SwitchCompat switchPpnListview;

  @NonNull
  public final SwitchCompat switchStock;

  @NonNull
  public final SwitchCompat switchTransactionlistview;

  @NonNull
  public final SwitchCompat switchUseponumber;

  @NonNull
  public final SwitchCompat switchViewAllSequence;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view; the arguments follow the order in which bind finds them.
   */
  private AParameterPartViewBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner defaultMenuAfterLogin, @NonNull ImageView imageCekMasuk,
      @NonNull ImageView imageKreditLimitSpinner, @NonNull ImageView imageNexmileDefaultMenu,
      @NonNull ImageView imageNexmileProductSort, @NonNull ImageView imageOverdueSpinner,
      @NonNull ImageView imagePerangkatSpinner, @NonNull Spinner modeCekMasukSpinner,
      @NonNull Spinner modeKreditLimitSpinner, @NonNull Spinner modeNexmileProductSort,
      @NonNull Spinner modeOverdueSpinner, @NonNull Spinner modePerangkatSpinner,
      @NonNull SwitchCompat switchPpnListview, @NonNull SwitchCompat switchStock,
      @NonNull SwitchCompat switchTransactionlistview, @NonNull SwitchCompat switchUseponumber,
      @NonNull SwitchCompat switchViewAllSequence) {
    this.rootView = rootView;
    this.defaultMenuAfterLogin = defaultMenuAfterLogin;
    this.imageCekMasuk = imageCekMasuk;
    this.imageKreditLimitSpinner = imageKreditLimitSpinner;
    this.imageNexmileDefaultMenu = imageNexmileDefaultMenu;
    this.imageNexmileProductSort = imageNexmileProductSort;
    this.imageOverdueSpinner = imageOverdueSpinner;
    this.imagePerangkatSpinner = imagePerangkatSpinner;
    this.modeCekMasukSpinner = modeCekMasukSpinner;
    this.modeKreditLimitSpinner = modeKreditLimitSpinner;
    this.modeNexmileProductSort = modeNexmileProductSort;
    this.modeOverdueSpinner = modeOverdueSpinner;
    this.modePerangkatSpinner = modePerangkatSpinner;
    this.switchPpnListview = switchPpnListview;
    this.switchStock = switchStock;
    this.switchTransactionlistview = switchTransactionlistview;
    this.switchUseponumber = switchUseponumber;
    this.switchViewAllSequence = switchViewAllSequence;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, the same view that was passed to bind or
   * created by inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent: the root then receives no layout params from a
   * container until a caller adds it to one.
   */
  @NonNull
  public static AParameterPartViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is called
   * on it directly.
   */
  @NonNull
  public static AParameterPartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; passing parent
    // still lets it build layout params for the root from that parent, and the attach is then done
    // by addView below.
    View root = inflater.inflate(R.layout.a_parameter_part_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on both paths, so a layout missing any required id fails here, possibly after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Returns a binding for an existing root, such as one inflated elsewhere; rootView must be a
   * LinearLayout that holds every one of the seventeen ids.
   */
  @NonNull
  public static AParameterPartViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the constructor and falling
    // through to the throw, with id still holding the id that was not found. Example: if
    // default_menu_after_login exists but imageCekMasuk does not, the second check breaks, only
    // imageCekMasuk is reported, and the lookups after it never run.
    missingId: {
      id = R.id.default_menu_after_login;
      Spinner defaultMenuAfterLogin = ViewBindings.findChildViewById(rootView, id);
      if (defaultMenuAfterLogin == null) {
        break missingId;
      }

      id = R.id.imageCekMasuk;
      ImageView imageCekMasuk = ViewBindings.findChildViewById(rootView, id);
      if (imageCekMasuk == null) {
        break missingId;
      }

      id = R.id.image_kredit_limit_spinner;
      ImageView imageKreditLimitSpinner = ViewBindings.findChildViewById(rootView, id);
      if (imageKreditLimitSpinner == null) {
        break missingId;
      }

      id = R.id.image_nexmile_default_menu;
      ImageView imageNexmileDefaultMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageNexmileDefaultMenu == null) {
        break missingId;
      }

      id = R.id.image_nexmile_product_sort;
      ImageView imageNexmileProductSort = ViewBindings.findChildViewById(rootView, id);
      if (imageNexmileProductSort == null) {
        break missingId;
      }

      id = R.id.image_overdue_spinner;
      ImageView imageOverdueSpinner = ViewBindings.findChildViewById(rootView, id);
      if (imageOverdueSpinner == null) {
        break missingId;
      }

      id = R.id.image_perangkat_spinner;
      ImageView imagePerangkatSpinner = ViewBindings.findChildViewById(rootView, id);
      if (imagePerangkatSpinner == null) {
        break missingId;
      }

      id = R.id.mode_cek_masuk_spinner;
      Spinner modeCekMasukSpinner = ViewBindings.findChildViewById(rootView, id);
      if (modeCekMasukSpinner == null) {
        break missingId;
      }

      id = R.id.mode_kredit_limit_spinner;
      Spinner modeKreditLimitSpinner = ViewBindings.findChildViewById(rootView, id);
      if (modeKreditLimitSpinner == null) {
        break missingId;
      }

      id = R.id.mode_nexmile_product_sort;
      Spinner modeNexmileProductSort = ViewBindings.findChildViewById(rootView, id);
      if (modeNexmileProductSort == null) {
        break missingId;
      }

      id = R.id.mode_overdue_spinner;
      Spinner modeOverdueSpinner = ViewBindings.findChildViewById(rootView, id);
      if (modeOverdueSpinner == null) {
        break missingId;
      }

      id = R.id.mode_perangkat_spinner;
      Spinner modePerangkatSpinner = ViewBindings.findChildViewById(rootView, id);
      if (modePerangkatSpinner == null) {
        break missingId;
      }

      id = R.id.switch_ppn_listview;
      SwitchCompat switchPpnListview = ViewBindings.findChildViewById(rootView, id);
      if (switchPpnListview == null) {
        break missingId;
      }

      id = R.id.switch_stock;
      SwitchCompat switchStock = ViewBindings.findChildViewById(rootView, id);
      if (switchStock == null) {
        break missingId;
      }

      id = R.id.switch_transactionlistview;
      SwitchCompat switchTransactionlistview = ViewBindings.findChildViewById(rootView, id);
      if (switchTransactionlistview == null) {
        break missingId;
      }

      id = R.id.switch_useponumber;
      SwitchCompat switchUseponumber = ViewBindings.findChildViewById(rootView, id);
      if (switchUseponumber == null) {
        break missingId;
      }

      id = R.id.switch_view_all_sequence;
      SwitchCompat switchViewAllSequence = ViewBindings.findChildViewById(rootView, id);
      if (switchViewAllSequence == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded, so the cast to LinearLayout is
      // attempted only here.
      return new AParameterPartViewBinding((LinearLayout) rootView, defaultMenuAfterLogin,
          imageCekMasuk, imageKreditLimitSpinner, imageNexmileDefaultMenu, imageNexmileProductSort,
          imageOverdueSpinner, imagePerangkatSpinner, modeCekMasukSpinner, modeKreditLimitSpinner,
          modeNexmileProductSort, modeOverdueSpinner, modePerangkatSpinner, switchPpnListview,
          switchStock, switchTransactionlistview, switchUseponumber, switchViewAllSequence);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry)
    // for the message; this local String is separate from the block label of the same name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception signals the first missing view, and callers get no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
