/*
 * Binds the admin_manager_activity layout to six typed views under a RelativeLayout root. inflate
 * builds the tree and defers to bind. bind resolves each view by id in field order and either
 * returns a fully populated instance or throws naming the first absent id. Toolbar is the
 * androidx.appcompat widget, so the layout must declare that class for the lookup's result to
 * match.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class AdminManagerActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCreateTxt;

  @NonNull
  public final TextView btnDownloadNd6;

  @NonNull
  public final TextView btnDownloadNexcloud;

  @NonNull
  public final TextView btnUpdateByTxt;

  @NonNull
  public final ProgressBar progressbarDownloading;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments are positional, and four of them are TextViews, so the order in bind's constructor
   * call must match this parameter list exactly.
   */
  private AdminManagerActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCreateTxt, @NonNull TextView btnDownloadNd6,
      @NonNull TextView btnDownloadNexcloud, @NonNull TextView btnUpdateByTxt,
      @NonNull ProgressBar progressbarDownloading, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnCreateTxt = btnCreateTxt;
    this.btnDownloadNd6 = btnDownloadNd6;
    this.btnDownloadNexcloud = btnDownloadNexcloud;
    this.btnUpdateByTxt = btnUpdateByTxt;
    this.progressbarDownloading = progressbarDownloading;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdminManagerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdminManagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; parent only shapes the layout params here,
    // and the add below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.admin_manager_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdminManagerActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    // Lookups stop at the first miss. If both btnDownloadNd6 and toolbar are absent, only
    // btnDownloadNd6 is reported, because id is overwritten no further after the break.
    missingId: {
      id = R.id.btnCreateTxt;
      TextView btnCreateTxt = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateTxt == null) {
        break missingId;
      }

      id = R.id.btnDownloadNd6;
      TextView btnDownloadNd6 = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadNd6 == null) {
        break missingId;
      }

      id = R.id.btnDownloadNexcloud;
      TextView btnDownloadNexcloud = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadNexcloud == null) {
        break missingId;
      }

      id = R.id.btnUpdateByTxt;
      TextView btnUpdateByTxt = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateByTxt == null) {
        break missingId;
      }

      // The resource id is progressbar_downloading while the field is progressbarDownloading, so
      // searching for the field name will not find the id in the layout.
      id = R.id.progressbar_downloading;
      ProgressBar progressbarDownloading = ViewBindings.findChildViewById(rootView, id);
      if (progressbarDownloading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only when all six views were found. It fails with ClassCastException if the layout's
      // root is not a RelativeLayout.
      return new AdminManagerActivityBinding((RelativeLayout) rootView, btnCreateTxt, btnDownloadNd6,
          btnDownloadNexcloud, btnUpdateByTxt, progressbarDownloading, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
