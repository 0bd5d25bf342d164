/*
 * Binds the import-database layout, whose LinearLayout root holds the single Button btnImportDb.
 * inflate creates the layout and calls bind. bind finds the button by the id btn_import_db, then
 * either wraps the root and the button or throws with that id's resource name.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class ActivityImportdbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnImportDb;

  /**
   * Private so that the button is never null: only bind calls this constructor, and only after its
   * lookup succeeds.
   */
  private ActivityImportdbBinding(@NonNull LinearLayout rootView, @NonNull Button btnImportDb) {
    this.rootView = rootView;
    this.btnImportDb = btnImportDb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportdbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportdbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_importdb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportdbBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_import_db;
      Button btnImportDb = ViewBindings.findChildViewById(rootView, id);
      if (btnImportDb == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a root of any other class fails this cast with
      // ClassCastException before any binding exists.
      return new ActivityImportdbBinding((LinearLayout) rootView, btnImportDb);
    }
    // With only one lookup, the only name this can report is btn_import_db.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
