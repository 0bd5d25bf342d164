/*
 * Binds the a_bottom_information_download layout, whose LinearLayout root holds nine TextViews,
 * two RelativeLayouts (doneBTN, downloadBTN) and a LinearLayout named title. Either inflate
 * overload builds the tree and hands it to bind, which looks up each child by id in a fixed order
 * and creates the holder only when all twelve are found. The fields are final, so one binding
 * always refers to the views of one tree; to reach another tree, call bind on it again.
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

public final class ABottomInformationDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customer;

  @NonNull
  public final TextView dateHp;

  @NonNull
  public final TextView datedatafeed;

  @NonNull
  public final RelativeLayout doneBTN;

  @NonNull
  public final RelativeLayout downloadBTN;

  @NonNull
  public final TextView information;

  @NonNull
  public final TextView product;

  @NonNull
  public final TextView reason;

  @NonNull
  public final TextView salesman;

  @NonNull
  public final TextView salesmanDivision;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, which passes it only views it
   * has found.
   */
  private ABottomInformationDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customer, @NonNull TextView dateHp, @NonNull TextView datedatafeed,
      @NonNull RelativeLayout doneBTN, @NonNull RelativeLayout downloadBTN,
      @NonNull TextView information, @NonNull TextView product, @NonNull TextView reason,
      @NonNull TextView salesman, @NonNull TextView salesmanDivision, @NonNull LinearLayout title,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.customer = customer;
    this.dateHp = dateHp;
    this.datedatafeed = datedatafeed;
    this.doneBTN = doneBTN;
    this.downloadBTN = downloadBTN;
    this.information = information;
    this.product = product;
    this.reason = reason;
    this.salesman = salesman;
    this.salesmanDivision = salesmanDivision;
    this.title = title;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ABottomInformationDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload passes no parent, so the root gets no container layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ABottomInformationDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so inflate returns this
    // layout's root instead of parent, which bind needs. parent still shapes the root's layout
    // params. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.a_bottom_information_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ABottomInformationDownloadBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id that was being looked up.
    int id;
    // id is overwritten before each lookup, so only the first missing view is reported. For
    // example, if customer is found but dateHp is not, the break leaves id at R.id.dateHp, and the
    // views after it are never searched.
    missingId: {
      id = R.id.customer;
      TextView customer = ViewBindings.findChildViewById(rootView, id);
      if (customer == null) {
        break missingId;
      }

      id = R.id.dateHp;
      TextView dateHp = ViewBindings.findChildViewById(rootView, id);
      if (dateHp == null) {
        break missingId;
      }

      id = R.id.datedatafeed;
      TextView datedatafeed = ViewBindings.findChildViewById(rootView, id);
      if (datedatafeed == null) {
        break missingId;
      }

      id = R.id.doneBTN;
      RelativeLayout doneBTN = ViewBindings.findChildViewById(rootView, id);
      if (doneBTN == null) {
        break missingId;
      }

      id = R.id.downloadBTN;
      RelativeLayout downloadBTN = ViewBindings.findChildViewById(rootView, id);
      if (downloadBTN == null) {
        break missingId;
      }

      id = R.id.information;
      TextView information = ViewBindings.findChildViewById(rootView, id);
      if (information == null) {
        break missingId;
      }

      id = R.id.product;
      TextView product = ViewBindings.findChildViewById(rootView, id);
      if (product == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.salesman;
      TextView salesman = ViewBindings.findChildViewById(rootView, id);
      if (salesman == null) {
        break missingId;
      }

      id = R.id.salesmanDivision;
      TextView salesmanDivision = ViewBindings.findChildViewById(rootView, id);
      if (salesmanDivision == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The resource id is tv_title while the field is tvTitle; the error message shows the
      // resource name, not the field name.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException even
      // after every lookup has succeeded.
      return new ABottomInformationDownloadBinding((LinearLayout) rootView, customer, dateHp,
          datedatafeed, doneBTN, downloadBTN, information, product, reason, salesman,
          salesmanDivision, title, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
