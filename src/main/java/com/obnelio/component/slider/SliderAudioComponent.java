/*
 * Configures a waveform seek bar to show randomly generated bars with a starting progress. The
 * constructors read the progress and background wave colours from the WaveformSeekBar attributes,
 * falling back to component colour resources. init then applies a random 50-bar sample, dp-based
 * bar width, gap and corner radius, centre gravity and the two colours.
 */
package com.obnelio.component.slider;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.obnelio.WaveFormSeekBar;
import com.obnelio.component.util.SizeConverter;
import com.obnelio.utils.WaveGravity;

import java.util.Random;

public class SliderAudioComponent extends WaveFormSeekBar {

    private final Random random = new Random();
    /**
     * Field initializers run after the superclass constructor returns, so this holds the view's
     * context before getAttrsValue uses it.
     */
    private final Context context = getContext();

    private int progressColor;
    private int backgroundColor;


    public SliderAudioComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        getAttrsValue(attrs);
        init();
    }

    public SliderAudioComponent(Context context) {
        super(context);
        getAttrsValue(null);
        init();
    }

    private void getAttrsValue(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, com.obnelio.lib.R.styleable.WaveformSeekBar, 0, 0);
        progressColor = a.getColor(com.obnelio.lib.R.styleable.WaveformSeekBar_wave_progress_color,
                ContextCompat.getColor(context, com.obnelio.component.R.color.neutral_tertiary_component));
        backgroundColor = a.getColor(com.obnelio.lib.R.styleable.WaveformSeekBar_wave_background_color,
        ContextCompat.getColor(context, com.obnelio.component.R.color.neutral_white_0_component));
        a.recycle();
    }

    private void init() {
        // A progress of 0 becomes 20; any other progress already set is kept.
        if (getProgress() == 0f) {
            setProgress(20f);
        }

        setSample(getDummyWaveSample());
        setWaveWidth(SizeConverter.dpToPx(context, 4));
        setWaveGap(SizeConverter.dpToPx(context, 2));
        setWaveCornerRadius(SizeConverter.dpToPx(context, 6));
        setWaveGravity(WaveGravity.CENTER);

        setWaveBackgroundColor(backgroundColor);
        setWaveProgressColor(progressColor);
    }

    /**
     * Builds 50 values, each from 0 to 49, with new random values on each construction.
     */
    private int[] getDummyWaveSample() {
        int max = 50;
        int sample[] = new int[max];
        for (int i = 0; i < max; i++) {
            sample[i] = random.nextInt(max);
        }
        return sample;
    }
}
