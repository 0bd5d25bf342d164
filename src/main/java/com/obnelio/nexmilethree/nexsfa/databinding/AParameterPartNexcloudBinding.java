/*
 * Binds the layout a_parameter_part_nexcloud, a LinearLayout with six TextInputEditText fields and
 * three SwitchCompat toggles, to typed references. Either inflate overload builds the tree and
 * ends in bind. bind searches for the six text inputs and then the three switches by id, in that
 * fixed order. It either builds the instance through the private constructor or throws a
 * NullPointerException naming the first id that is absent.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.obnelio.nexmilethree.nexsfa.R;

public final class AParameterPartNexcloudBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the given view to LinearLayout after all nine lookups, so
   * a root of another type throws a ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once, and holds the view found under the snake-case id with
   * the same words, for example R.id.edit_distributorid in editDistributorid.
   */
  @NonNull
  public final TextInputEditText editDistributorid;

  @NonNull
  public final TextInputEditText editFtpDirectory;

  @NonNull
  public final TextInputEditText editInterval;

  @NonNull
  public final TextInputEditText editIpnexcloud;

  @NonNull
  public final TextInputEditText editPrincipalid;

  @NonNull
  public final TextInputEditText editTimecoverage;

  @NonNull
  public final SwitchCompat switchSenddatanexcloud;

  @NonNull
  public final SwitchCompat switchSyncnexcloud;

  @NonNull
  public final SwitchCompat switchSyncposition;

  /**
   * Private and reached only from bind after every view was found, so no checks are made here.
   */
  private AParameterPartNexcloudBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText editDistributorid, @NonNull TextInputEditText editFtpDirectory,
      @NonNull TextInputEditText editInterval, @NonNull TextInputEditText editIpnexcloud,
      @NonNull TextInputEditText editPrincipalid, @NonNull TextInputEditText editTimecoverage,
      @NonNull SwitchCompat switchSenddatanexcloud, @NonNull SwitchCompat switchSyncnexcloud,
      @NonNull SwitchCompat switchSyncposition) {
    this.rootView = rootView;
    this.editDistributorid = editDistributorid;
    this.editFtpDirectory = editFtpDirectory;
    this.editInterval = editInterval;
    this.editIpnexcloud = editIpnexcloud;
    this.editPrincipalid = editPrincipalid;
    this.editTimecoverage = editTimecoverage;
    this.switchSenddatanexcloud = switchSenddatanexcloud;
    this.switchSyncnexcloud = switchSyncnexcloud;
    this.switchSyncposition = switchSyncposition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AParameterPartNexcloudBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, and the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AParameterPartNexcloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent instead of
    // the layout root that bind needs. Attaching is done separately below.
    View root = inflater.inflate(R.layout.a_parameter_part_nexcloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AParameterPartNexcloudBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If all six text inputs are found but switch_syncnexcloud is not, id holds
    // R.id.switch_syncnexcloud when the block is left. switch_syncposition is then never searched,
    // and only switch_syncnexcloud is reported.
    missingId: {
      id = R.id.edit_distributorid;
      // findChildViewById returns null when no view under rootView has the id. The result is cast
      // to the declared type, so a view with this id but another class throws a ClassCastException
      // here.
      TextInputEditText editDistributorid = ViewBindings.findChildViewById(rootView, id);
      if (editDistributorid == null) {
        break missingId;
      }

      id = R.id.edit_ftp_directory;
      TextInputEditText editFtpDirectory = ViewBindings.findChildViewById(rootView, id);
      if (editFtpDirectory == null) {
        break missingId;
      }

      id = R.id.edit_interval;
      TextInputEditText editInterval = ViewBindings.findChildViewById(rootView, id);
      if (editInterval == null) {
        break missingId;
      }

      id = R.id.edit_ipnexcloud;
      TextInputEditText editIpnexcloud = ViewBindings.findChildViewById(rootView, id);
      if (editIpnexcloud == null) {
        break missingId;
      }

      id = R.id.edit_principalid;
      TextInputEditText editPrincipalid = ViewBindings.findChildViewById(rootView, id);
      if (editPrincipalid == null) {
        break missingId;
      }

      id = R.id.edit_timecoverage;
      TextInputEditText editTimecoverage = ViewBindings.findChildViewById(rootView, id);
      if (editTimecoverage == null) {
        break missingId;
      }

      id = R.id.switch_senddatanexcloud;
      SwitchCompat switchSenddatanexcloud = ViewBindings.findChildViewById(rootView, id);
      if (switchSenddatanexcloud == null) {
        break missingId;
      }

      id = R.id.switch_syncnexcloud;
      SwitchCompat switchSyncnexcloud = ViewBindings.findChildViewById(rootView, id);
      if (switchSyncnexcloud == null) {
        break missingId;
      }

      id = R.id.switch_syncposition;
      SwitchCompat switchSyncposition = ViewBindings.findChildViewById(rootView, id);
      if (switchSyncposition == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root is cast to LinearLayout here.
      return new AParameterPartNexcloudBinding((LinearLayout) rootView, editDistributorid,
          editFtpDirectory, editInterval, editIpnexcloud, editPrincipalid, editTimecoverage,
          switchSenddatanexcloud, switchSyncnexcloud, switchSyncposition);
    }
    // getResourceName turns the int id into a fully qualified name, such as
    // package:id/switch_syncnexcloud for the example above, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
