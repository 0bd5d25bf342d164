/*
 * Shows a linear progress bar with an optional label and value text, configured from XML
 * attributes. The constructor reads all attributes into fields first. `initViews` then inflates
 * the layout and applies progress, indeterminate mode, text, size and colors from those fields, in
 * that order. `setValueText` and `setLabelText` only store strings; they reach the screen the next
 * time `showText` runs, for example through `setEnabledLabel(true)`. The color setters and
 * `setProgress` act on the indicator directly.
 */
package com.obnelio.component.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.obnelio.component.R;
import com.obnelio.component.util.SizeConverter;

public class ProgressLinearComponent extends ConstraintLayout {

    /**
     * Colors are ARGB ints; the track defaults to a library color resource and the indicator to
     * the theme's `colorPrimary`.
     */
    private int trackColor;
    private int indicatorColor;
    private int progress;
    /**
     * Size code from XML: 1, 2 or 3; any other value keeps the layout's own sizes.
     */
    private int componentSize;
    private String labelText;
    private String valueText;
    private boolean indeterminateMode;
    private boolean showLabel;

    private TextView tvLabel;
    private TextView tvValue;
    private LinearProgressIndicator linearProgressIndicator;

    /**
     * With a null attribute set, `obtainStyledAttributes` yields no values, so every field takes
     * the fallback given in `getAttrsValue`.
     */
    public ProgressLinearComponent(Context context) {
        this(context, null);

    }

    public ProgressLinearComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes must be read before `initViews`, because every step there reads these fields.
        getAttrsValue(attrs);
        initViews();
    }

    private void getAttrsValue(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ProgressLinearComponent);
        trackColor = a.getColor(R.styleable.ProgressLinearComponent_trackColor, ContextCompat.getColor(getContext(), R.color.neutral_white_2_component));
        indicatorColor = a.getColor(R.styleable.ProgressLinearComponent_indicatorColor, MaterialColors.getColor(this, androidx.appcompat.R.attr.colorPrimary));
        progress = a.getInt(R.styleable.ProgressLinearComponent_progress, 0);
        componentSize = a.getInt(R.styleable.ProgressLinearComponent_componentSize, 1);
        indeterminateMode = a.getBoolean(R.styleable.ProgressLinearComponent_indeterminateMode, false);
        showLabel = a.getBoolean(R.styleable.ProgressLinearComponent_showLabel, false);
        // Missing strings are turned into "" so the `isEmpty` checks in `showText` never meet
        // null.
        labelText = a.getString(R.styleable.ProgressLinearComponent_labelText);
        if (labelText == null) {
            labelText = "";
        }
        valueText = a.getString(R.styleable.ProgressLinearComponent_valueText);
        if (valueText == null) {
            valueText = "";
        }
        // The `TypedArray` is recycled only after the last read; reading from it afterwards is not
        // allowed.
        a.recycle();
    }

    private void initViews() {
        // Inflating with this view as root attaches the layout and returns this view itself, so
        // the cast holds.
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate(getContext(), R.layout.progress_linear_component, this);
        tvLabel = constraintLayout.findViewById(R.id.tv_label);
        tvValue = constraintLayout.findViewById(R.id.tv_value);
        linearProgressIndicator = constraintLayout.findViewById(R.id.linear_progress);

        // Indeterminate mode is set before `showText`, which asks the indicator, not the field,
        // whether it is indeterminate.
        linearProgressIndicator.setProgress(progress);
        linearProgressIndicator.setIndeterminate(indeterminateMode);

        showText();
        setSize();
        setColor();
    }

    private void showText() {
        // Both the flag and a non-empty label are needed: with `showLabel` true but `labelText`
        // "", the views keep the visibility the layout gives them.
        if (!showLabel || labelText.isEmpty()) return;
        tvLabel.setVisibility(View.VISIBLE);
        tvValue.setVisibility(View.VISIBLE);

        tvLabel.setText(labelText);
        // Without a custom value text, the percent is derived from progress, e.g. 40 shows "40%".
        // In indeterminate mode no percentage is written. A non-empty valueText is shown as is.
        if (valueText.isEmpty() && !linearProgressIndicator.isIndeterminate()) {
            tvValue.setText(progress + "%");
        } else if (!valueText.isEmpty()) {
            tvValue.setText(valueText);
        }
    }

    /**
     * Maps the size code to track thickness and text style; for example, 2 gives a 6 dp track with
     * 3 dp corners. `setTextAppearance(int)` exists only from API 23, so older devices keep the
     * layout's text style.
     */
    private void setSize() {
        // 1 = small, 2 = medium, 3 = large
        switch (componentSize) {
            case 1:
                linearProgressIndicator.setTrackThickness(SizeConverter.dpToPx(getContext(), 3));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    tvLabel.setTextAppearance(R.style.CaptionSmallMediumComponent);
                    tvValue.setTextAppearance(R.style.CaptionSmallMediumComponent);
                }
                break;
            case 2:
                linearProgressIndicator.setTrackThickness(SizeConverter.dpToPx(getContext(), 6));
                linearProgressIndicator.setTrackCornerRadius(SizeConverter.dpToPx(getContext(), 3));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    tvLabel.setTextAppearance(R.style.CaptionMediumMediumComponent);
                    tvValue.setTextAppearance(R.style.CaptionMediumMediumComponent);
                }
                break;
            case 3:
                linearProgressIndicator.setTrackThickness(SizeConverter.dpToPx(getContext(), 9));
                linearProgressIndicator.setTrackCornerRadius(SizeConverter.dpToPx(getContext(), 5));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    tvLabel.setTextAppearance(R.style.CaptionLargeComponent);
                    tvValue.setTextAppearance(R.style.CaptionLargeComponent);
                }
                break;
        }

    }

    private void setColor() {
        linearProgressIndicator.setTrackColor(trackColor);
        linearProgressIndicator.setIndicatorColor(indicatorColor);
    }

    /**
     * Stored only; call `setEnabledLabel(true)` afterwards to show it.
     */
    public void setValueText(String valueText) {
        this.valueText = valueText;
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
    }

    /**
     * Enabling re-runs showText. Disabling hides the label and value views.
     */
    public void setEnabledLabel(boolean enabledLabel) {
        showLabel = enabledLabel;
        if (!enabledLabel) {
            tvLabel.setVisibility(View.GONE);
            tvValue.setVisibility(View.GONE);
        }
        showText();
    }

    /**
     * Changes the indicator only; the `trackColor` field keeps the value read from XML.
     */
    public void setTrackColor(int color) {
        linearProgressIndicator.setTrackColor(color);
    }

    public void setIndicatorColor(int color) {
        linearProgressIndicator.setIndicatorColor(color);
    }

    /**
     * Only 0..100 is applied. Values outside that range are ignored silently. The value text is
     * overwritten even when the label is hidden.
     */
    public void setProgress(int progress) {
        if (progress >= 0 && progress <= 100) {
            this.progress = progress;
            tvValue.setText(progress + "%");
            linearProgressIndicator.setProgress(progress);
        }
    }
}
