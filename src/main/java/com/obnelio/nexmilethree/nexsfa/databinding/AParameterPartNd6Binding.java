/*
 * Binds the layout a_parameter_part_nd6, a LinearLayout holding eleven TextInputEditText fields,
 * to typed references. Inflating through either inflate overload ends in bind. bind searches for
 * each field by id in a fixed order and hands the views and the root to the private constructor. A
 * missing id stops the search and raises a NullPointerException naming it, so no instance is built
 * with a null field.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.obnelio.nexmilethree.nexsfa.R;

public final class AParameterPartNd6Binding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the given view to LinearLayout after all eleven lookups,
   * so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the view found under the id with the same words in snake case, for
   * example R.id.edit_branchID in editBranchID and R.id.port_iplocal in portIplocal.
   */
  @NonNull
  public final TextInputEditText editBranchID;

  @NonNull
  public final TextInputEditText editCompanyID;

  @NonNull
  public final TextInputEditText editFolderPath;

  @NonNull
  public final TextInputEditText editFtpPassword;

  @NonNull
  public final TextInputEditText editFtpUrl;

  @NonNull
  public final TextInputEditText editFtpUsername;

  @NonNull
  public final TextInputEditText editIplocal;

  @NonNull
  public final TextInputEditText editIpserver;

  @NonNull
  public final TextInputEditText editTimeout;

  @NonNull
  public final TextInputEditText portIplocal;

  @NonNull
  public final TextInputEditText portIpserver;

  /**
   * Only bind calls this, once every lookup has returned a view, so the arguments are stored
   * unchecked.
   */
  private AParameterPartNd6Binding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText editBranchID, @NonNull TextInputEditText editCompanyID,
      @NonNull TextInputEditText editFolderPath, @NonNull TextInputEditText editFtpPassword,
      @NonNull TextInputEditText editFtpUrl, @NonNull TextInputEditText editFtpUsername,
      @NonNull TextInputEditText editIplocal, @NonNull TextInputEditText editIpserver,
      @NonNull TextInputEditText editTimeout, @NonNull TextInputEditText portIplocal,
      @NonNull TextInputEditText portIpserver) {
    this.rootView = rootView;
    this.editBranchID = editBranchID;
    this.editCompanyID = editCompanyID;
    this.editFolderPath = editFolderPath;
    this.editFtpPassword = editFtpPassword;
    this.editFtpUrl = editFtpUrl;
    this.editFtpUsername = editFtpUsername;
    this.editIplocal = editIplocal;
    this.editIpserver = editIpserver;
    this.editTimeout = editTimeout;
    this.portIplocal = portIplocal;
    this.portIpserver = portIpserver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AParameterPartNd6Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater nothing to build layout params from, and the returned root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AParameterPartNd6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root rather than the parent, which
    // bind needs. The parent only supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.a_parameter_part_nd6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AParameterPartNd6Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If edit_branchID is found but edit_companyID is not, the second check breaks with id equal
    // to R.id.edit_companyID. The nine lookups after it never run, and the message names only that
    // id.
    missingId: {
      id = R.id.edit_branchID;
      // findChildViewById returns null when no view under rootView has the id. Its result is cast
      // to TextInputEditText, so a view with this id but another class throws a ClassCastException
      // here.
      TextInputEditText editBranchID = ViewBindings.findChildViewById(rootView, id);
      if (editBranchID == null) {
        break missingId;
      }

      id = R.id.edit_companyID;
      TextInputEditText editCompanyID = ViewBindings.findChildViewById(rootView, id);
      if (editCompanyID == null) {
        break missingId;
      }

      id = R.id.edit_folder_path;
      TextInputEditText editFolderPath = ViewBindings.findChildViewById(rootView, id);
      if (editFolderPath == null) {
        break missingId;
      }

      id = R.id.edit_ftp_password;
      TextInputEditText editFtpPassword = ViewBindings.findChildViewById(rootView, id);
      if (editFtpPassword == null) {
        break missingId;
      }

      id = R.id.edit_ftp_url;
      TextInputEditText editFtpUrl = ViewBindings.findChildViewById(rootView, id);
      if (editFtpUrl == null) {
        break missingId;
      }

      id = R.id.edit_ftp_username;
      TextInputEditText editFtpUsername = ViewBindings.findChildViewById(rootView, id);
      if (editFtpUsername == null) {
        break missingId;
      }

      id = R.id.edit_iplocal;
      TextInputEditText editIplocal = ViewBindings.findChildViewById(rootView, id);
      if (editIplocal == null) {
        break missingId;
      }

      id = R.id.edit_ipserver;
      TextInputEditText editIpserver = ViewBindings.findChildViewById(rootView, id);
      if (editIpserver == null) {
        break missingId;
      }

      id = R.id.edit_timeout;
      TextInputEditText editTimeout = ViewBindings.findChildViewById(rootView, id);
      if (editTimeout == null) {
        break missingId;
      }

      id = R.id.port_iplocal;
      TextInputEditText portIplocal = ViewBindings.findChildViewById(rootView, id);
      if (portIplocal == null) {
        break missingId;
      }

      id = R.id.port_ipserver;
      TextInputEditText portIpserver = ViewBindings.findChildViewById(rootView, id);
      if (portIpserver == null) {
        break missingId;
      }

      // Reached only when all eleven views were found. The root is cast to LinearLayout here.
      return new AParameterPartNd6Binding((LinearLayout) rootView, editBranchID, editCompanyID,
          editFolderPath, editFtpPassword, editFtpUrl, editFtpUsername, editIplocal, editIpserver,
          editTimeout, portIplocal, portIpserver);
    }
    // getResourceName turns the id into a fully qualified name, such as package:id/edit_companyID
    // for the example above, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
