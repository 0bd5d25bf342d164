/*
 * Binds the card_feed_component layout, a RelativeLayout root with seven required children:
 * caption, date and user-name TextViews, a content ImageView, a ShapeableImageView, and two nested
 * RelativeLayouts under clickedRL and headerInnerRL. The inflate overloads build the tree and call
 * bind. bind looks each child up among the root's descendants, in the order of the locals below,
 * and passes all of them to the private constructor. The first id that cannot be found ends bind
 * with a NullPointerException carrying that id's resource name.
 */
package com.obnelio.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obnelio.component.R;

public final class CardFeedComponentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView captionFeed;

  /**
   * clickedRL and headerInnerRL are descendants found by id, not the root itself, so the layout
   * must give them these ids below its root.
   */
  @NonNull
  public final RelativeLayout clickedRL;

  @NonNull
  public final ImageView contentFeed;

  @NonNull
  public final TextView dateFeedTV;

  @NonNull
  public final RelativeLayout headerInnerRL;

  @NonNull
  public final ShapeableImageView imageUserFeed;

  @NonNull
  public final TextView userNameFeedTv;

  private CardFeedComponentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView captionFeed, @NonNull RelativeLayout clickedRL,
      @NonNull ImageView contentFeed, @NonNull TextView dateFeedTV,
      @NonNull RelativeLayout headerInnerRL, @NonNull ShapeableImageView imageUserFeed,
      @NonNull TextView userNameFeedTv) {
    this.rootView = rootView;
    this.captionFeed = captionFeed;
    this.clickedRL = clickedRL;
    this.contentFeed = contentFeed;
    this.dateFeedTV = dateFeedTV;
    this.headerInnerRL = headerInnerRL;
    this.imageUserFeed = imageUserFeed;
    this.userNameFeedTv = userNameFeedTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardFeedComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFeedComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater returns the layout root, and bind relies on that
    // when it casts to RelativeLayout.
    View root = inflater.inflate(R.layout.card_feed_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFeedComponentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.captionFeed;
      // Lookup order decides which id is reported when several are missing. For example, with
      // contentFeed and userNameFeedTv both absent, the break at contentFeed happens first, and
      // its name goes into the message.
      TextView captionFeed = ViewBindings.findChildViewById(rootView, id);
      if (captionFeed == null) {
        break missingId;
      }

      id = R.id.clickedRL;
      RelativeLayout clickedRL = ViewBindings.findChildViewById(rootView, id);
      if (clickedRL == null) {
        break missingId;
      }

      id = R.id.contentFeed;
      ImageView contentFeed = ViewBindings.findChildViewById(rootView, id);
      if (contentFeed == null) {
        break missingId;
      }

      id = R.id.dateFeedTV;
      TextView dateFeedTV = ViewBindings.findChildViewById(rootView, id);
      if (dateFeedTV == null) {
        break missingId;
      }

      id = R.id.headerInnerRL;
      RelativeLayout headerInnerRL = ViewBindings.findChildViewById(rootView, id);
      if (headerInnerRL == null) {
        break missingId;
      }

      id = R.id.imageUserFeed;
      // The variable is typed ShapeableImageView, so a plain ImageView under imageUserFeed throws
      // ClassCastException on assignment instead of taking the missing-view path.
      ShapeableImageView imageUserFeed = ViewBindings.findChildViewById(rootView, id);
      if (imageUserFeed == null) {
        break missingId;
      }

      id = R.id.userNameFeedTv;
      TextView userNameFeedTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameFeedTv == null) {
        break missingId;
      }

      // The root cast happens only after all seven children are found, so a wrong root type is
      // reported after any missing child.
      return new CardFeedComponentBinding((RelativeLayout) rootView, captionFeed, clickedRL,
          contentFeed, dateFeedTV, headerInnerRL, imageUserFeed, userNameFeedTv);
    }
    // Only a break reaches this line, so id is never left at a stale value from an earlier,
    // successful lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
