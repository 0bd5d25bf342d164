/*
 * Wraps the activity_scan_qrfinco layout in typed fields; its children include a
 * DecoratedBarcodeView scanner from the journeyapps barcode library, a toolbar, two ImageViews and
 * a TextView. inflate builds the layout, and bind looks up the five IDs in order, calling the
 * private constructor only when all of them exist. The scanner field refers to the same view
 * object that sits in the tree, so whatever the caller does to it acts on the scanner on screen.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.obnelio.nexmilethree.nexsfa.R;

public final class ActivityScanQrfincoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView flashButton;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCommand;

  /**
   * Typed as DecoratedBarcodeView, so the layout must use that class or a subclass for
   * zxing_barcode_scanner, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  private ActivityScanQrfincoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView flashButton, @NonNull ImageView loading, @NonNull Toolbar toolbar,
      @NonNull TextView txtCommand, @NonNull DecoratedBarcodeView zxingBarcodeScanner) {
    this.rootView = rootView;
    this.flashButton = flashButton;
    this.loading = loading;
    this.toolbar = toolbar;
    this.txtCommand = txtCommand;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanQrfincoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanQrfincoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's root instead of the parent; attaching
    // is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan_qrfinco, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanQrfincoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run flashButton, loading, toolbar, txtCommand, then the scanner; if only the scanner
    // is absent, id ends as R.id.zxing_barcode_scanner after four successful searches.
    missingId: {
      id = R.id.flashButton;
      ImageView flashButton = ViewBindings.findChildViewById(rootView, id);
      if (flashButton == null) {
        break missingId;
      }

      id = R.id.loading;
      ImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtCommand;
      TextView txtCommand = ViewBindings.findChildViewById(rootView, id);
      if (txtCommand == null) {
        break missingId;
      }

      id = R.id.zxing_barcode_scanner;
      DecoratedBarcodeView zxingBarcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeScanner == null) {
        break missingId;
      }

      return new ActivityScanQrfincoBinding((RelativeLayout) rootView, flashButton, loading,
          toolbar, txtCommand, zxingBarcodeScanner);
    }
    // getResourceName turns the integer saved in id into the resource's name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
