/*
 * Wraps the four children of the activity_scan_qr layout, a Button named catatanBukti, an
 * ImageView named qr, a toolbar and a TextView named tvTotal, in typed fields. inflate builds the
 * layout and passes its root to bind, which must find all four IDs before the private constructor
 * runs, and throws otherwise.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class ActivityScanQrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button catatanBukti;

  @NonNull
  public final ImageView qr;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTotal;

  private ActivityScanQrBinding(@NonNull RelativeLayout rootView, @NonNull Button catatanBukti,
      @NonNull ImageView qr, @NonNull Toolbar toolbar, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.catatanBukti = catatanBukti;
    this.qr = qr;
    this.toolbar = toolbar;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself for bind; the later addView
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scan_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanQrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out with id naming that view; for instance, a missing qr leaves
    // id as R.id.qr and skips the toolbar and tv_total searches.
    missingId: {
      // Field names are the camel case forms of the layout IDs catatan_bukti and tv_total.
      id = R.id.catatan_bukti;
      Button catatanBukti = ViewBindings.findChildViewById(rootView, id);
      if (catatanBukti == null) {
        break missingId;
      }

      id = R.id.qr;
      ImageView qr = ViewBindings.findChildViewById(rootView, id);
      if (qr == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Runs only when all four views were found; the root must be a RelativeLayout for the cast
      // to succeed.
      return new ActivityScanQrBinding((RelativeLayout) rootView, catatanBukti, qr, toolbar,
          tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
