/*
 * Binds the a_bottom_information_download_v2 layout, whose LinearLayout root holds four TextViews,
 * the doneBTN and downloadBTN RelativeLayouts, a notCompletedData RecyclerView and a LinearLayout
 * named title. inflate builds the tree and passes it to bind, which finds the eight children by id
 * in order and throws on the first one that is absent. Callers then work with the views through
 * the final public fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class ABottomInformationDownloadV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * The binding only holds this RecyclerView. Its adapter and layout manager are not set here, and
   * it shows no rows until the caller sets them.
   */
  @NonNull
  public final RecyclerView notCompletedData;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView tvTitle;

  private ABottomInformationDownloadV2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView dateHp, @NonNull TextView datedatafeed, @NonNull RelativeLayout doneBTN,
      @NonNull RelativeLayout downloadBTN, @NonNull TextView information,
      @NonNull RecyclerView notCompletedData, @NonNull LinearLayout title,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dateHp = dateHp;
    this.datedatafeed = datedatafeed;
    this.doneBTN = doneBTN;
    this.downloadBTN = downloadBTN;
    this.information = information;
    this.notCompletedData = notCompletedData;
    this.title = title;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ABottomInformationDownloadV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ABottomInformationDownloadV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root, which bind
    // must receive. The explicit addView then attaches it when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.a_bottom_information_download_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ABottomInformationDownloadV2Binding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id that was being looked up.
    int id;
    // Lookups follow this order, and id always holds the id of the view being sought. If, say,
    // notCompletedData is absent, the exception names notCompletedData, and title and tv_title are
    // not checked.
    missingId: {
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

      id = R.id.notCompletedData;
      RecyclerView notCompletedData = ViewBindings.findChildViewById(rootView, id);
      if (notCompletedData == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ABottomInformationDownloadV2Binding((LinearLayout) rootView, dateHp, datedatafeed,
          doneBTN, downloadBTN, information, notCompletedData, title, tvTitle);
    }
    // getResourceName turns the id left by the break into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
