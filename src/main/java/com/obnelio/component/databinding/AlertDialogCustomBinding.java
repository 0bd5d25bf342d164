/*
 * Holds typed references to the views of the alert_dialog_custom layout: four TextViews inside a
 * LinearLayout root, which is also exposed as rootLayout. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up each required child by id, casts it to its field's
 * type and hands all of them to the private constructor. If any child is absent, no binding is
 * built and bind throws a NullPointerException that names the missing id. The fields are final, so
 * a binding always refers to the tree it was created from.
 */
package com.obnelio.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.component.R;

public final class AlertDialogCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ammount;

  @NonNull
  public final TextView productName;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvTextHeader;

  private AlertDialogCustomBinding(@NonNull LinearLayout rootView, @NonNull TextView ammount,
      @NonNull TextView productName, @NonNull LinearLayout rootLayout, @NonNull TextView tvQuantity,
      @NonNull TextView tvTextHeader) {
    this.rootView = rootView;
    this.ammount = ammount;
    this.productName = productName;
    this.rootLayout = rootLayout;
    this.tvQuantity = tvQuantity;
    this.tvTextHeader = tvTextHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no layout params come from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call, so the inflater uses parent only to build
    // layout params. Attaching, when asked for, is done by addView below, and that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.alert_dialog_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogCustomBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.ammount;
      // findChildViewById searches the root's children and their descendants. Its generic return
      // is cast to TextView on assignment, so a view with this id but another class throws
      // ClassCastException instead of reaching the missing-id report.
      TextView ammount = ViewBindings.findChildViewById(rootView, id);
      if (ammount == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      // rootLayout is not looked up: it is the root itself cast to LinearLayout. So rootLayout and
      // getRoot() return the same object, and a root of any other type throws ClassCastException
      // here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_text_header;
      TextView tvTextHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHeader == null) {
        break missingId;
      }

      return new AlertDialogCustomBinding((LinearLayout) rootView, ammount, productName, rootLayout,
          tvQuantity, tvTextHeader);
    }
    // This point is reached only through a break, so id holds the first required id that was not
    // found. For example, if productName and tv_quantity are both absent, the message names
    // productName because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
