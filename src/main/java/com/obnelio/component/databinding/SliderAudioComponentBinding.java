/*
 * Wraps the slider_audio_component layout, whose ConstraintLayout root must contain one
 * SliderAudioComponent, and exposes that child as waveformSeekBar. The inflate overloads build the
 * tree and pass its root to bind. bind finds the slider by id and throws if it is absent, so a
 * constructed binding always holds both views.
 */
package com.obnelio.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.component.R;
import com.obnelio.component.slider.SliderAudioComponent;

public final class SliderAudioComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SliderAudioComponent waveformSeekBar;

  private SliderAudioComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SliderAudioComponent waveformSeekBar) {
    this.rootView = rootView;
    this.waveformSeekBar = waveformSeekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderAudioComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderAudioComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the root is added to parent only when attachToParent is
    // true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.slider_audio_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderAudioComponentBinding bind(@NonNull View rootView) {
    // When a child is missing, id holds the id that was not found.
    int id;
    // If the lookup fails, id still holds the slider's id, and it is reported below.
    missingId: {
      id = R.id.waveformSeekBar;
      SliderAudioComponent waveformSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (waveformSeekBar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new SliderAudioComponentBinding((ConstraintLayout) rootView, waveformSeekBar);
    }
    // The exception message carries the resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
