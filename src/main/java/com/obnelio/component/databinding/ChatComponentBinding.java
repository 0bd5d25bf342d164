/*
 * Wraps the chat_component layout, a FrameLayout holding the views for a message field, send,
 * stop, audio and attachment controls and recording widgets, as 30 typed final fields. Both
 * inflate overloads inflate the layout detached, optionally add it to a parent and then call bind.
 * bind looks up 29 children by id in a fixed order and fills the remaining field, root, from the
 * root view itself. If any lookup fails, it throws and no binding is made. Once built, the binding
 * holds the same view objects for its whole life and none of its fields can be reassigned.
 */
package com.obnelio.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.component.R;

public final class ChatComponentBinding implements ViewBinding {
  /**
   * Private copy of the root; getRoot returns it typed as FrameLayout rather than the plain View
   * that ViewBinding declares.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bgTextfield;

  /**
   * Bound as a Chronometer, so a layout that uses another view type under this id fails with
   * ClassCastException inside bind.
   */
  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ImageView dustin;

  @NonNull
  public final ImageView dustinCover;

  @NonNull
  public final EditText editTextMessage;

  @NonNull
  public final ImageView imageAudio;

  @NonNull
  public final ImageView imageSend;

  @NonNull
  public final ImageView imageStop;

  @NonNull
  public final ImageView imageViewAttachment;

  /**
   * Despite its name this field is a CardView, not an ImageView; imageAudio, imageSend and
   * imageStop are the ImageView siblings.
   */
  @NonNull
  public final CardView imageViewAudio;

  @NonNull
  public final ImageView imageViewCamera;

  @NonNull
  public final ImageView imageViewEmoji;

  @NonNull
  public final ImageView imageViewLock;

  @NonNull
  public final ImageView imageViewLockArrow;

  @NonNull
  public final ImageView imageViewMic;

  /**
   * Like imageViewAudio, the send and stop fields are CardViews; code that treats them as images
   * will not compile.
   */
  @NonNull
  public final CardView imageViewSend;

  @NonNull
  public final CardView imageViewStop;

  @NonNull
  public final CardView layoutAttachment;

  @NonNull
  public final LinearLayout layoutAttachmentOptions;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutDustin;

  /**
   * Typed only as View, so any view class under this id satisfies bind; callers get just the View
   * API.
   */
  @NonNull
  public final View layoutEffect1;

  @NonNull
  public final View layoutEffect2;

  @NonNull
  public final CardView layoutLock;

  @NonNull
  public final CardView layoutMessage;

  @NonNull
  public final LinearLayout layoutSlideCancel;

  @NonNull
  public final LinearLayout recording;

  @NonNull
  public final LinearLayout replyContainer;

  /**
   * Not looked up by id: bind fills it with the root view itself, so root and getRoot() refer to
   * the same FrameLayout.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView textViewSlide;

  /**
   * Private, so instances come only from bind; parameters follow the field order, with rootView
   * first and root second to last.
   */
  private ChatComponentBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bgTextfield,
      @NonNull Chronometer chronometer, @NonNull ImageView dustin, @NonNull ImageView dustinCover,
      @NonNull EditText editTextMessage, @NonNull ImageView imageAudio,
      @NonNull ImageView imageSend, @NonNull ImageView imageStop,
      @NonNull ImageView imageViewAttachment, @NonNull CardView imageViewAudio,
      @NonNull ImageView imageViewCamera, @NonNull ImageView imageViewEmoji,
      @NonNull ImageView imageViewLock, @NonNull ImageView imageViewLockArrow,
      @NonNull ImageView imageViewMic, @NonNull CardView imageViewSend,
      @NonNull CardView imageViewStop, @NonNull CardView layoutAttachment,
      @NonNull LinearLayout layoutAttachmentOptions, @NonNull LinearLayout layoutContainer,
      @NonNull LinearLayout layoutDustin, @NonNull View layoutEffect1,
      @NonNull View layoutEffect2, @NonNull CardView layoutLock, @NonNull CardView layoutMessage,
      @NonNull LinearLayout layoutSlideCancel, @NonNull LinearLayout recording,
      @NonNull LinearLayout replyContainer, @NonNull FrameLayout root,
      @NonNull TextView textViewSlide) {
    this.rootView = rootView;
    this.bgTextfield = bgTextfield;
    this.chronometer = chronometer;
    this.dustin = dustin;
    this.dustinCover = dustinCover;
    this.editTextMessage = editTextMessage;
    this.imageAudio = imageAudio;
    this.imageSend = imageSend;
    this.imageStop = imageStop;
    this.imageViewAttachment = imageViewAttachment;
    this.imageViewAudio = imageViewAudio;
    this.imageViewCamera = imageViewCamera;
    this.imageViewEmoji = imageViewEmoji;
    this.imageViewLock = imageViewLock;
    this.imageViewLockArrow = imageViewLockArrow;
    this.imageViewMic = imageViewMic;
    this.imageViewSend = imageViewSend;
    this.imageViewStop = imageViewStop;
    this.layoutAttachment = layoutAttachment;
    this.layoutAttachmentOptions = layoutAttachmentOptions;
    this.layoutContainer = layoutContainer;
    this.layoutDustin = layoutDustin;
    this.layoutEffect1 = layoutEffect1;
    this.layoutEffect2 = layoutEffect2;
    this.layoutLock = layoutLock;
    this.layoutMessage = layoutMessage;
    this.layoutSlideCancel = layoutSlideCancel;
    this.recording = recording;
    this.replyContainer = replyContainer;
    this.root = root;
    this.textViewSlide = textViewSlide;
  }

  /**
   * Returns the FrameLayout that bind received, the same object as the public root field.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the view is inflated with no parent layout params and is
   * not attached anywhere.
   */
  @NonNull
  public static ChatComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root, not the parent. The
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.chat_component, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView; callers that
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatComponentBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up; after a break it still names the one that was
    // missing.
    int id;
    // Labelled block: each failed lookup breaks out to the error path below, and the return at the
    // end is reached only when all 29 lookups succeed.
    missingId: {
      // Lookup order sets which id is reported when several are missing; e.g. with both
      // chronometer and layoutLock absent, the message names chronometer because it is checked
      // first.
      id = R.id.bg_textfield;
      LinearLayout bgTextfield = ViewBindings.findChildViewById(rootView, id);
      if (bgTextfield == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.dustin;
      ImageView dustin = ViewBindings.findChildViewById(rootView, id);
      if (dustin == null) {
        break missingId;
      }

      id = R.id.dustin_cover;
      ImageView dustinCover = ViewBindings.findChildViewById(rootView, id);
      if (dustinCover == null) {
        break missingId;
      }

      id = R.id.editTextMessage;
      EditText editTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (editTextMessage == null) {
        break missingId;
      }

      id = R.id.imageAudio;
      ImageView imageAudio = ViewBindings.findChildViewById(rootView, id);
      if (imageAudio == null) {
        break missingId;
      }

      id = R.id.imageSend;
      ImageView imageSend = ViewBindings.findChildViewById(rootView, id);
      if (imageSend == null) {
        break missingId;
      }

      id = R.id.imageStop;
      ImageView imageStop = ViewBindings.findChildViewById(rootView, id);
      if (imageStop == null) {
        break missingId;
      }

      id = R.id.imageViewAttachment;
      ImageView imageViewAttachment = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAttachment == null) {
        break missingId;
      }

      // The lookup is generic, so a view under this id that is not a CardView throws
      // ClassCastException here rather than returning null.
      id = R.id.imageViewAudio;
      CardView imageViewAudio = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAudio == null) {
        break missingId;
      }

      id = R.id.imageViewCamera;
      ImageView imageViewCamera = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCamera == null) {
        break missingId;
      }

      id = R.id.imageViewEmoji;
      ImageView imageViewEmoji = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEmoji == null) {
        break missingId;
      }

      id = R.id.imageViewLock;
      ImageView imageViewLock = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLock == null) {
        break missingId;
      }

      id = R.id.imageViewLockArrow;
      ImageView imageViewLockArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLockArrow == null) {
        break missingId;
      }

      id = R.id.imageViewMic;
      ImageView imageViewMic = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMic == null) {
        break missingId;
      }

      id = R.id.imageViewSend;
      CardView imageViewSend = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSend == null) {
        break missingId;
      }

      id = R.id.imageViewStop;
      CardView imageViewStop = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStop == null) {
        break missingId;
      }

      id = R.id.layoutAttachment;
      CardView layoutAttachment = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttachment == null) {
        break missingId;
      }

      id = R.id.layoutAttachmentOptions;
      LinearLayout layoutAttachmentOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttachmentOptions == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layoutDustin;
      LinearLayout layoutDustin = ViewBindings.findChildViewById(rootView, id);
      if (layoutDustin == null) {
        break missingId;
      }

      // Since layoutEffect1 and layoutEffect2 are plain Views, these two lookups fail only when
      // the id is absent, never because of the view type.
      id = R.id.layoutEffect1;
      View layoutEffect1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutEffect1 == null) {
        break missingId;
      }

      id = R.id.layoutEffect2;
      View layoutEffect2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutEffect2 == null) {
        break missingId;
      }

      id = R.id.layoutLock;
      CardView layoutLock = ViewBindings.findChildViewById(rootView, id);
      if (layoutLock == null) {
        break missingId;
      }

      id = R.id.layoutMessage;
      CardView layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.layoutSlideCancel;
      LinearLayout layoutSlideCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutSlideCancel == null) {
        break missingId;
      }

      id = R.id.recording;
      LinearLayout recording = ViewBindings.findChildViewById(rootView, id);
      if (recording == null) {
        break missingId;
      }

      id = R.id.replyContainer;
      LinearLayout replyContainer = ViewBindings.findChildViewById(rootView, id);
      if (replyContainer == null) {
        break missingId;
      }

      // No lookup and no null check here; the cast throws ClassCastException if the given root is
      // not a FrameLayout, before textViewSlide is searched.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.textViewSlide;
      TextView textViewSlide = ViewBindings.findChildViewById(rootView, id);
      if (textViewSlide == null) {
        break missingId;
      }

      // The same root view is passed twice, as rootView and as root, so both fields point at one
      // object.
      return new ChatComponentBinding((FrameLayout) rootView, bgTextfield, chronometer, dustin,
          dustinCover, editTextMessage, imageAudio, imageSend, imageStop, imageViewAttachment,
          imageViewAudio, imageViewCamera, imageViewEmoji, imageViewLock, imageViewLockArrow,
          imageViewMic, imageViewSend, imageViewStop, layoutAttachment, layoutAttachmentOptions,
          layoutContainer, layoutDustin, layoutEffect1, layoutEffect2, layoutLock, layoutMessage,
          layoutSlideCancel, recording, replyContainer, root, textViewSlide);
    }
    // getResourceName turns the failing int id into its full resource name so the message points
    // at the layout entry; control gets here only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
