/*
 * Gives typed, non-null handles to the twenty views of the card_post_component layout, whose root
 * is a LinearLayout. Callers either inflate the layout here or pass an already inflated root to
 * bind. bind checks the required ids one by one, in the same order as the constructor's
 * parameters, and stops at the first one that is absent. The result is either a fully filled
 * binding or a NullPointerException naming that id. Every field is final, so the view set is fixed
 * once bind returns.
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

public final class CardPostComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView captionTv;

  @NonNull
  public final ImageButton commentButton;

  /**
   * Held apart from commentButton because the layout carries both ids and bind requires each of
   * them; the same holds for the other *Post buttons and totalLikeTvPost.
   */
  @NonNull
  public final ImageButton commentButtonPost;

  @NonNull
  public final TextView commentViewer;

  @NonNull
  public final TextView datePost;

  @NonNull
  public final RelativeLayout headerInnerRL;

  @NonNull
  public final ImageView iconMorePost;

  /**
   * Typed as the Material ShapeableImageView rather than plain ImageView, so callers can reach its
   * shape settings without casting.
   */
  @NonNull
  public final ShapeableImageView imageUser;

  @NonNull
  public final ImageButton likeButton;

  @NonNull
  public final ImageButton likeButtonPost;

  @NonNull
  public final LinearLayout llImageView;

  @NonNull
  public final LinearLayout llPostView;

  @NonNull
  public final ImageView phostImageView;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final ImageButton shareButtonPost;

  @NonNull
  public final TextView shareToTv;

  @NonNull
  public final TextView totalLikeTv;

  @NonNull
  public final TextView totalLikeTvPost;

  @NonNull
  public final TextView userNameTv;

  /**
   * Parameter order matches the alphabetical order of the lookups in bind, and bind passes the
   * found views straight through in that order.
   */
  private CardPostComponentBinding(@NonNull LinearLayout rootView, @NonNull TextView captionTv,
      @NonNull ImageButton commentButton, @NonNull ImageButton commentButtonPost,
      @NonNull TextView commentViewer, @NonNull TextView datePost,
      @NonNull RelativeLayout headerInnerRL, @NonNull ImageView iconMorePost,
      @NonNull ShapeableImageView imageUser, @NonNull ImageButton likeButton,
      @NonNull ImageButton likeButtonPost, @NonNull LinearLayout llImageView,
      @NonNull LinearLayout llPostView, @NonNull ImageView phostImageView,
      @NonNull ImageButton shareButton, @NonNull ImageButton shareButtonPost,
      @NonNull TextView shareToTv, @NonNull TextView totalLikeTv,
      @NonNull TextView totalLikeTvPost, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.captionTv = captionTv;
    this.commentButton = commentButton;
    this.commentButtonPost = commentButtonPost;
    this.commentViewer = commentViewer;
    this.datePost = datePost;
    this.headerInnerRL = headerInnerRL;
    this.iconMorePost = iconMorePost;
    this.imageUser = imageUser;
    this.likeButton = likeButton;
    this.likeButtonPost = likeButtonPost;
    this.llImageView = llImageView;
    this.llPostView = llPostView;
    this.phostImageView = phostImageView;
    this.shareButton = shareButton;
    this.shareButtonPost = shareButtonPost;
    this.shareToTv = shareToTv;
    this.totalLikeTv = totalLikeTv;
    this.totalLikeTvPost = totalLikeTvPost;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPostComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no parent-derived layout params and the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPostComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; the root is attached in the next step when
    // asked.
    View root = inflater.inflate(R.layout.card_post_component, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPostComponentBinding bind(@NonNull View rootView) {
    // On the first missing child the block is left with that child's id for the error message.
    int id;
    missingId: {
      id = R.id.captionTv;
      // findChildViewById searches the views under rootView and returns null when the id is
      // absent; the result type is taken from the variable, so a view of another class under this
      // id fails with a ClassCastException.
      TextView captionTv = ViewBindings.findChildViewById(rootView, id);
      if (captionTv == null) {
        break missingId;
      }

      id = R.id.commentButton;
      ImageButton commentButton = ViewBindings.findChildViewById(rootView, id);
      if (commentButton == null) {
        break missingId;
      }

      id = R.id.commentButtonPost;
      ImageButton commentButtonPost = ViewBindings.findChildViewById(rootView, id);
      if (commentButtonPost == null) {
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

      id = R.id.headerInnerRL;
      RelativeLayout headerInnerRL = ViewBindings.findChildViewById(rootView, id);
      if (headerInnerRL == null) {
        break missingId;
      }

      id = R.id.iconMorePost;
      ImageView iconMorePost = ViewBindings.findChildViewById(rootView, id);
      if (iconMorePost == null) {
        break missingId;
      }

      id = R.id.imageUser;
      // If the layout puts a plain ImageView under imageUser, this assignment fails with a
      // ClassCastException rather than reaching the null check.
      ShapeableImageView imageUser = ViewBindings.findChildViewById(rootView, id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.likeButton;
      ImageButton likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.likeButtonPost;
      ImageButton likeButtonPost = ViewBindings.findChildViewById(rootView, id);
      if (likeButtonPost == null) {
        break missingId;
      }

      id = R.id.llImageView;
      LinearLayout llImageView = ViewBindings.findChildViewById(rootView, id);
      if (llImageView == null) {
        break missingId;
      }

      id = R.id.llPostView;
      LinearLayout llPostView = ViewBindings.findChildViewById(rootView, id);
      if (llPostView == null) {
        break missingId;
      }

      id = R.id.phostImageView;
      ImageView phostImageView = ViewBindings.findChildViewById(rootView, id);
      if (phostImageView == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.shareButtonPost;
      ImageButton shareButtonPost = ViewBindings.findChildViewById(rootView, id);
      if (shareButtonPost == null) {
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

      id = R.id.totalLikeTvPost;
      TextView totalLikeTvPost = ViewBindings.findChildViewById(rootView, id);
      if (totalLikeTvPost == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type ends in a
      // ClassCastException.
      return new CardPostComponentBinding((LinearLayout) rootView, captionTv, commentButton,
          commentButtonPost, commentViewer, datePost, headerInnerRL, iconMorePost, imageUser,
          likeButton, likeButtonPost, llImageView, llPostView, phostImageView, shareButton,
          shareButtonPost, shareToTv, totalLikeTv, totalLikeTvPost, userNameTv);
    }
    // Only the first absent id is reported: if both datePost and userNameTv are missing, the
    // lookups stop at datePost, so id still holds R.id.datePost and the message ends with its
    // package:id/datePost name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
