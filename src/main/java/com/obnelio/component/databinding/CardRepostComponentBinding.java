/*
 * Gives typed, non-null handles to the views of the card_repost_component layout, whose root is a
 * LinearLayout. The layout also contains a nested card whose subtree is wrapped in its own
 * CardFeedComponentBinding. bind looks up the ids in order and stops at the first absent one with
 * a NullPointerException naming it. For feedData it hands the found view to
 * CardFeedComponentBinding.bind and stores the binding that comes back instead of the view. Both
 * inflate overloads end in that same bind.
 */
package com.obnelio.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obnelio.component.R;

public final class CardRepostComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView captionTv;

  @NonNull
  public final ImageButton commentButton;

  @NonNull
  public final TextView commentViewer;

  @NonNull
  public final TextView datePost;

  /**
   * Unlike the other fields, this holds a whole child binding, so the nested card's views are
   * reached as feedData's own fields.
   */
  @NonNull
  public final CardFeedComponentBinding feedData;

  @NonNull
  public final RelativeLayout headerTopInnerRL;

  @NonNull
  public final ImageView iconMorePost;

  @NonNull
  public final ShapeableImageView imageUser;

  @NonNull
  public final ImageButton likeButton;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final TextView shareToTv;

  @NonNull
  public final TextView totalLikeTv;

  @NonNull
  public final TextView userNameTv;

  /**
   * The constructor takes the finished nested binding, not the raw feedData view, and stores it as
   * given.
   */
  private CardRepostComponentBinding(@NonNull LinearLayout rootView, @NonNull TextView captionTv,
      @NonNull ImageButton commentButton, @NonNull TextView commentViewer,
      @NonNull TextView datePost, @NonNull CardFeedComponentBinding feedData,
      @NonNull RelativeLayout headerTopInnerRL, @NonNull ImageView iconMorePost,
      @NonNull ShapeableImageView imageUser, @NonNull ImageButton likeButton,
      @NonNull ImageButton shareButton, @NonNull TextView shareToTv,
      @NonNull TextView totalLikeTv, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.captionTv = captionTv;
    this.commentButton = commentButton;
    this.commentViewer = commentViewer;
    this.datePost = datePost;
    this.feedData = feedData;
    this.headerTopInnerRL = headerTopInnerRL;
    this.iconMorePost = iconMorePost;
    this.imageUser = imageUser;
    this.likeButton = likeButton;
    this.shareButton = shareButton;
    this.shareToTv = shareToTv;
    this.totalLikeTv = totalLikeTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRepostComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardRepostComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching is a separate step that runs when asked.
    View root = inflater.inflate(R.layout.card_repost_component, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardRepostComponentBinding bind(@NonNull View rootView) {
    // On the first missing child the block is left with that child's id for the error message.
    int id;
    missingId: {
      id = R.id.captionTv;
      TextView captionTv = ViewBindings.findChildViewById(rootView, id);
      if (captionTv == null) {
        break missingId;
      }

      id = R.id.commentButton;
      ImageButton commentButton = ViewBindings.findChildViewById(rootView, id);
      if (commentButton == null) {
        break missingId;
      }

      id = R.id.commentViewer;
      TextView commentViewer = ViewBindings.findChildViewById(rootView, id);
      if (commentViewer == null) {
        break missingId;
      }

      id = R.id.datePost;
      TextView datePost = ViewBindings.findChildViewById(rootView, id);
      if (datePost == null) {
        break missingId;
      }

      id = R.id.feedData;
      // Fetched as a plain View because only its subtree matters; the null check still covers a
      // missing feedData id and reports R.id.feedData.
      View feedData = ViewBindings.findChildViewById(rootView, id);
      if (feedData == null) {
        break missingId;
      }
      // The nested bind runs at this point in the sequence, so whatever it does with an incomplete
      // subtree happens before headerTopInnerRL and the later ids are checked.
      CardFeedComponentBinding binding_feedData = CardFeedComponentBinding.bind(feedData);

      id = R.id.headerTopInnerRL;
      RelativeLayout headerTopInnerRL = ViewBindings.findChildViewById(rootView, id);
      if (headerTopInnerRL == null) {
        break missingId;
      }

      id = R.id.iconMorePost;
      ImageView iconMorePost = ViewBindings.findChildViewById(rootView, id);
      if (iconMorePost == null) {
        break missingId;
      }

      id = R.id.imageUser;
      ShapeableImageView imageUser = ViewBindings.findChildViewById(rootView, id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.likeButton;
      ImageButton likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.shareToTv;
      TextView shareToTv = ViewBindings.findChildViewById(rootView, id);
      if (shareToTv == null) {
        break missingId;
      }

      id = R.id.totalLikeTv;
      TextView totalLikeTv = ViewBindings.findChildViewById(rootView, id);
      if (totalLikeTv == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; binding_feedData goes in where the constructor
      // expects the nested binding.
      return new CardRepostComponentBinding((LinearLayout) rootView, captionTv, commentButton,
          commentViewer, datePost, binding_feedData, headerTopInnerRL, iconMorePost, imageUser,
          likeButton, shareButton, shareToTv, totalLikeTv, userNameTv);
    }
    // Example: with headerTopInnerRL absent, the feedData steps have already finished, id holds
    // R.id.headerTopInnerRL, and the message ends with package:id/headerTopInnerRL.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
