/*
 * Lays out a Material Slider between two optional caption text views in one horizontal row. The
 * constructors read the attributes into fields, then initViews builds the three children and
 * applies the range, value and colours from those fields. After that, the public setters act
 * directly on the child views rather than on the fields. setSliderEnabled recolours the thumb and
 * track for the enabled state, and setEnabled routes through it. Value changes reach callers
 * through the nested OnChangeListener.
 */
package com.obnelio.component.slider;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.slider.LabelFormatter;
import com.google.android.material.slider.Slider;
import com.obnelio.component.R;
import com.obnelio.component.util.SizeConverter;

public class SliderComponent extends LinearLayout {

    private final Context context;
    private Slider slider;
    private float valueFrom;
    private float valueTo;
    private float value;
    private boolean leftTextEnabled;
    private boolean rightTextEnabled;
    /**
     * Initial enabled state from android:enabled, true when absent; it is read only by initViews.
     */
    private boolean isEnabled;
    private String leftText = "";
    private String rightText = "";
    private TextView tvLeftText;
    private TextView tvRightText;
    private int thumbColor;
    private int trackColor;

    public SliderComponent(Context context) {
        super(context);
        this.context = context;
        getAttrsValue(context, null);
        initViews();
    }

    public SliderComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        getAttrsValue(context, attrs);
        initViews();
    }

    private void getAttrsValue(Context context, AttributeSet attrs) {
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.SliderComponent, 0, 0);
        leftTextEnabled = styledAttributes.getBoolean(R.styleable.SliderComponent_leftTextEnabled, false);
        rightTextEnabled = styledAttributes.getBoolean(R.styleable.SliderComponent_rightTextEnabled, false);
        thumbColor = styledAttributes.getColor(R.styleable.SliderComponent_thumbColor, MaterialColors.getColor(this, androidx.appcompat.R.attr.colorPrimary));
        // Defaults to colorPrimary at alpha 128, about half opacity; it also tints the halo.
        trackColor = styledAttributes.getColor(R.styleable.SliderComponent_trackColor, ColorUtils.setAlphaComponent(MaterialColors.getColor(this, androidx.appcompat.R.attr.colorPrimary), 128));
        isEnabled = styledAttributes.getBoolean(R.styleable.SliderComponent_android_enabled, true);
        // The float is truncated before being stored, so an attribute value of 42.7 starts the
        // slider at 42.0.
        value = (int) styledAttributes.getFloat(R.styleable.SliderComponent_android_value, 0);
        // getString gives null when the attribute is absent; the empty string lets initViews test
        // with isEmpty and fall back to its placeholder text.
        leftText = styledAttributes.getString(R.styleable.SliderComponent_leftText);
        if (leftText == null) {
            leftText = "";
        }
        rightText = styledAttributes.getString(R.styleable.SliderComponent_rightText);
        if (rightText == null) {
            rightText = "";
        }
        valueFrom = styledAttributes.getFloat(R.styleable.SliderComponent_android_valueFrom, 0);
        // The range defaults to 0 to 100 when no bounds are given.
        valueTo = styledAttributes.getFloat(R.styleable.SliderComponent_android_valueTo, 100);
        styledAttributes.recycle();
    }

    private void initViews() {
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        setGravity(Gravity.CENTER);
        setOrientation(HORIZONTAL);

        // Initialize and configure Left Text
        tvLeftText = new TextView(new ContextThemeWrapper(getContext(), R.style.CaptionMediumMediumComponent));
        LinearLayoutCompat.LayoutParams textViewLeftLayoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
        tvLeftText.setLayoutParams(textViewLeftLayoutParams);
        tvLeftText.setGravity(Gravity.CENTER);
        // An empty caption shows the placeholder 00:00; the view is visible only when
        // leftTextEnabled is set.
        if (!leftText.isEmpty()) {
            tvLeftText.setText(leftText);
        } else {
            tvLeftText.setText("00:00");
        }
        if (leftTextEnabled) {
            tvLeftText.setVisibility(View.VISIBLE);
        } else {
            tvLeftText.setVisibility(View.GONE);
        }

        // Initialize and configure Slider
        slider = new Slider(getContext());
        // Zero width with weight 1 makes the slider take whatever width the two captions leave.
        LinearLayout.LayoutParams sliderLayoutParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        slider.setLayoutParams(sliderLayoutParams);
        slider.setLabelBehavior(LabelFormatter.LABEL_GONE);
        // Must follow the slider's creation, since setSliderEnabled calls methods on it.
        setSliderEnabled(isEnabled);
        slider.setHaloTintList(ColorStateList.valueOf(trackColor));
        slider.setHaloRadius(SizeConverter.dpToPx(context, 20));
        // The bounds are applied before the value so the initial value is set against this range.
        slider.setValueFrom(valueFrom);
        slider.setValueTo(valueTo);
        slider.setValue(value);

        // Initialize and configure Right Text
        tvRightText = new TextView(new ContextThemeWrapper(getContext(), R.style.CaptionMediumMediumComponent));
        LinearLayoutCompat.LayoutParams textViewRightLayoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
        tvRightText.setLayoutParams(textViewRightLayoutParams);
        tvRightText.setGravity(Gravity.CENTER);
        if (!rightText.isEmpty()) {
            tvRightText.setText(rightText);
        } else{
            // Placeholder shown when no rightText attribute is given.
            tvRightText.setText("03:00");
        }
        if (rightTextEnabled) {
            tvRightText.setVisibility(View.VISIBLE);
        } else {
            tvRightText.setVisibility(View.GONE);
        }

        // Children are added as left caption, slider, right caption; captions marked GONE take no
        // space.
        addView(tvLeftText);
        addView(slider);
        addView(tvRightText);
    }

    private void setSliderEnabled(boolean enabled) {
        slider.setEnabled(enabled);
        // setAlphaComponent replaces the alpha, so the inactive track uses trackColor's RGB at
        // alpha 64 whatever trackColor's own alpha is.
        if (enabled) {
            slider.setThumbTintList(ColorStateList.valueOf(thumbColor));
            slider.setTrackActiveTintList(ColorStateList.valueOf(trackColor));
            slider.setTrackInactiveTintList(ColorStateList.valueOf(ColorUtils.setAlphaComponent(trackColor, 64)));
        } else {
            // All disabled colours come from one neutral resource: full strength for the thumb,
            // alpha 112 for the active track and 64 for the inactive track.
            int neutralColor = ContextCompat.getColor(context, R.color.neutral_disable_component);
            slider.setThumbTintList(ColorStateList.valueOf(neutralColor));
            slider.setTrackActiveTintList(ColorStateList.valueOf(ColorUtils.setAlphaComponent(neutralColor, 112)));
            slider.setTrackInactiveTintList(ColorStateList.valueOf(ColorUtils.setAlphaComponent(neutralColor, 64)));
        }
    }

    public void setOnChangeListener(OnChangeListener listener) {
        // Each call adds another listener without removing earlier ones. The cast fixes the
        // lambda's listener type, and the fromUser flag is not passed on, so callers cannot tell
        // drags from programmatic changes.
        slider.addOnChangeListener((Slider.OnChangeListener) (slider, value, fromUser) -> listener.onValueChange(value));
    }

    public int getValue() {
        // Truncates the slider's float value, so 37.9 is returned as 37.
        return (int) slider.getValue();
    }

    public void setValue(int value) {
        slider.setValue(value);
    }

    /**
     * Replaces the caption text but leaves its visibility as set by leftTextEnabled.
     */
    public void setLeftValue(String value) {
        tvLeftText.setText(value);
    }

    public void setRightValue(String value) {
        tvRightText.setText(value);
    }

    /**
     * Changes only the slider's bound; the valueFrom field read at construction is not updated.
     */
    public void setValueFrom(float valueFrom) {
        slider.setValueFrom(valueFrom);
    }

    public void setValueTo(float valueTo) {
        slider.setValueTo(valueTo);
    }

    public void setLeftTextEnabled(boolean enabled) {
        if (enabled) {
            tvLeftText.setVisibility(View.VISIBLE);
        } else {
            tvLeftText.setVisibility(View.GONE);
        }
    }

    public void setRightTextEnabled(boolean enabled) {
        if (enabled) {
            tvRightText.setVisibility(View.VISIBLE);
        } else {
            tvRightText.setVisibility(View.GONE);
        }
    }

    /**
     * Recolours and enables or disables only the inner slider; super.setEnabled is not called, so
     * this layout's own enabled flag is unchanged.
     */
    @Override
    public void setEnabled(boolean enabled) {
        setSliderEnabled(enabled);
    }

    /**
     * Receives the slider's raw float value on each change.
     */
    public interface OnChangeListener {
        void onValueChange(float value);
    }
}
