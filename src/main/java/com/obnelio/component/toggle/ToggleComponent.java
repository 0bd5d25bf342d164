/*
 * A labelled switch built from an inflated layout. XML attributes supply a label, on and off state
 * texts, information and error texts, a size and an accent color. setViews copies these into the
 * child views, recolors the switch drawables, and then setSize resizes the switch and text for the
 * medium and large sizes. Constructors must call getAttrsValue, then init, then setViews, then
 * initBehavior, because setViews needs both the filled fields and the inflated children. The state
 * text follows the checked state through a switch listener, and showError swaps the information
 * line for the error line.
 */
package com.obnelio.component.toggle;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;

import com.google.android.material.color.MaterialColors;
import com.obnelio.component.R;
import com.obnelio.component.util.SizeConverter;

public class ToggleComponent extends LinearLayout {
    /**
     * This holds what inflate returns when given this as the root, which is the component itself,
     * so the id lookups search the inflated children.
     */
    private View view;

    private TextView tvLabel;
    private TextView tvToggleState;
    private TextView tvInformation;
    private TextView tvError;

    private SwitchCompat switchCompat;

    @ColorInt
    private int componentColor;

    /**
     * These start empty rather than null so the isEmpty checks in setViews and showError never
     * meet null. The one-argument constructor skips attribute reading and leaves them empty.
     */
    private String labelText = "";
    private String trueStateText = "";
    private String falseStateText = "";
    private String informationText = "";
    private String errorText = "";
    /**
     * This only carries the XML initial state into setViews; the live state is always read from
     * the switch.
     */
    private boolean isChecked;
    /**
     * This holds an integer compared with the size constants. SMALL_SIZE and any unmatched value
     * leave the layout's own dimensions untouched.
     */
    private int componentSize;

    private static final int SMALL_SIZE = 1;
    private static final int MEDIUM_SIZE = 2;
    private static final int LARGE_SIZE = 3;

    /**
     * The context is stored by init for the dp conversions and the font loading in setViews and
     * setSize.
     */
    private Context context;

    /**
     * Without attributes, componentColor keeps the int default of 0 instead of the theme color,
     * the switch starts unchecked, and the size is SMALL_SIZE.
     */
    public ToggleComponent(Context context) {
        super(context);
        init(context);
        setViews();
        initBehavior();
    }

    public ToggleComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        getAttrsValue(context, attrs);
        init(context);
        setViews();
        initBehavior();
    }

    public ToggleComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getAttrsValue(context, attrs);
        init(context);
        setViews();
        initBehavior();
    }

    private void init(Context context) {
        this.context = context;
        this.view = inflate(context, R.layout.toggle_component, this);
    }

    private void getAttrsValue(Context context, AttributeSet attrs) {
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ToggleComponent, 0, 0);

        // getString returns null when an attribute is absent, so each text is reset to empty to
        // keep the non-null rule.
        labelText = styledAttributes.getString(R.styleable.ToggleComponent_labelText);
        if (labelText == null) {
            labelText = "";
        }

        trueStateText = styledAttributes.getString(R.styleable.ToggleComponent_trueStateText);
        if (trueStateText == null) {
            trueStateText = "";
        }

        falseStateText = styledAttributes.getString(R.styleable.ToggleComponent_falseStateText);
        if (falseStateText == null) {
            falseStateText = "";
        }

        informationText = styledAttributes.getString(R.styleable.ToggleComponent_informationText);
        if (informationText == null) {
            informationText = "";
        }

        errorText = styledAttributes.getString(R.styleable.ToggleComponent_errorText);
        if (errorText == null) {
            errorText = "";
        }

        // A missing componentSize attribute yields SMALL_SIZE, so setSize skips both resizing
        // branches.
        componentSize = styledAttributes.getInt(R.styleable.ToggleComponent_componentSize, SMALL_SIZE);
        isChecked = styledAttributes.getBoolean(R.styleable.ToggleComponent_android_checked, false);
        // The fallback is the theme's colorPrimary, resolved against this view's context.
        componentColor = styledAttributes.getColor(
                R.styleable.ToggleComponent_componentColor,
                MaterialColors.getColor(this, androidx.appcompat.R.attr.colorPrimary)
        );

        styledAttributes.recycle();
    }

    private void setViews() {
        switchCompat = view.findViewById(R.id.switch_toggle);
        tvLabel = view.findViewById(R.id.tv_label);
        tvToggleState = view.findViewById(R.id.tv_toggle_state);
        tvInformation = view.findViewById(R.id.tv_information);
        tvError = view.findViewById(R.id.tv_error_text);

        // The checked state is set before initBehavior attaches any listener, so no callback fires
        // here; the state text is set by the explicit call below instead.
        switchCompat.setChecked(isChecked);

        // The label is shown only for non-empty text; otherwise it keeps whatever visibility the
        // layout gives it.
        if (!labelText.isEmpty()) {
            tvLabel.setVisibility(VISIBLE);
            tvLabel.setText(labelText);
        }

        // The state text is hidden when either text is missing. For example, trueStateText "On"
        // with an empty falseStateText hides it for both states, although the text is still set
        // below.
        if (trueStateText.isEmpty() || falseStateText.isEmpty()) {
            tvToggleState.setVisibility(GONE);
        }
        setToggleStateText(isChecked);

        if (!informationText.isEmpty()) {
            tvInformation.setVisibility(VISIBLE);
            tvInformation.setText(informationText);
        } else {
            tvInformation.setVisibility(GONE);
        }

        // Only the text is set here; whether the error line is visible is left to showError.
        if (!errorText.isEmpty()) {
            tvError.setText(errorText);
        }

        // mutate gives each drawable its own state, so the tint and stroke below do not reach
        // other switches that share the same resources.
        try {
            StateListDrawable trackDrawable = (StateListDrawable) switchCompat.getTrackDrawable().mutate();
            DrawableContainer.DrawableContainerState trackStateListDrawable =
                    (DrawableContainer.DrawableContainerState) trackDrawable.getConstantState();
            // Child 0 of the track selector is tinted. With an opaque componentColor, SRC_OVER
            // covers that child's own color.
            Drawable trackOnState = trackStateListDrawable.getChildren()[0];
            trackOnState.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    componentColor,
                    BlendModeCompat.SRC_OVER));
            switchCompat.setTrackDrawable(trackDrawable);

            StateListDrawable thumbDrawable = (StateListDrawable) switchCompat.getThumbDrawable().mutate();
            DrawableContainer.DrawableContainerState thumbStateListDrawable =
                    (DrawableContainer.DrawableContainerState) thumbDrawable.getConstantState();
            // Child 0 of the thumb selector must be a GradientDrawable to take the 2dp stroke in
            // the component color.
            GradientDrawable thumbOnState = (GradientDrawable)
                    thumbStateListDrawable.getChildren()[0];
            thumbOnState.setStroke(SizeConverter.dpToPx(context, 2), componentColor);
            switchCompat.setThumbDrawable(thumbDrawable);
        } catch (NullPointerException e) {
            Log.d("ToggleComponent", "setViews: ", e);
        }

        setSize();
    }

    private void setSize() {
        Typeface font;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            font = Typeface.createFromAsset(getContext().getAssets(), "roboto_regular.ttf");
        } else {
            font = ResourcesCompat.getFont(context, R.font.roboto_regular);
        }

        // The font is applied for every size, before the size-specific branches run.
        tvLabel.setTypeface(font);
        tvToggleState.setTypeface(font);
        tvInformation.setTypeface(font);

        if (componentSize == MEDIUM_SIZE) {
            // The 4dp left padding separates the state text from the switch in the medium and
            // large sizes only.
            tvToggleState.setPadding(SizeConverter.dpToPx(context, 4), 0, 0, 0);

            StateListDrawable trackDrawable = (StateListDrawable) switchCompat.getTrackDrawable().mutate();
            DrawableContainer.DrawableContainerState trackStateListDrawable =
                    (DrawableContainer.DrawableContainerState) trackDrawable.getConstantState();
            GradientDrawable trackOnState = (GradientDrawable) trackStateListDrawable.getChildren()[0];
            GradientDrawable trackOffState = (GradientDrawable) trackStateListDrawable.getChildren()[1];
            // Children 0 and 1 of each selector get the same size, so the switch keeps its
            // dimensions when toggled. Medium uses a 46x29dp track with a 29x29dp thumb.
            trackOnState.setSize(
                    SizeConverter.dpToPx(context, 46),
                    SizeConverter.dpToPx(context, 29));
            trackOffState.setSize(
                    SizeConverter.dpToPx(context, 46),
                    SizeConverter.dpToPx(context, 29));
            switchCompat.setTrackDrawable(trackDrawable);

            StateListDrawable thumbDrawable = (StateListDrawable) switchCompat.getThumbDrawable().mutate();
            DrawableContainer.DrawableContainerState thumbStateListDrawable =
                    (DrawableContainer.DrawableContainerState) thumbDrawable.getConstantState();
            GradientDrawable thumbOnState = (GradientDrawable) thumbStateListDrawable.getChildren()[0];
            GradientDrawable thumbOffState = (GradientDrawable) thumbStateListDrawable.getChildren()[1];
            thumbOnState.setSize(
                    SizeConverter.dpToPx(context, 29),
                    SizeConverter.dpToPx(context, 29));
            thumbOffState.setSize(
                    SizeConverter.dpToPx(context, 29),
                    SizeConverter.dpToPx(context, 29));
            switchCompat.setThumbDrawable(thumbDrawable);

            // In the medium size the label and the state text share caption_large, the information
            // text is one step smaller, and the error text is left unchanged.
            tvLabel.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimension(R.dimen.caption_large_component)
            );
            tvToggleState.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimension(R.dimen.caption_large_component)
            );
            tvInformation.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimension(R.dimen.caption_medium_component)
            );
        } else if (componentSize == LARGE_SIZE) {
            tvToggleState.setTextSize(16);
            tvToggleState.setPadding(SizeConverter.dpToPx(context, 4), 0, 0, 0);

            StateListDrawable trackDrawable = (StateListDrawable) switchCompat.getTrackDrawable().mutate();
            DrawableContainer.DrawableContainerState trackStateListDrawable =
                    (DrawableContainer.DrawableContainerState) trackDrawable.getConstantState();
            GradientDrawable trackOnState = (GradientDrawable) trackStateListDrawable.getChildren()[0];
            GradientDrawable trackOffState = (GradientDrawable) trackStateListDrawable.getChildren()[1];
            // The large size uses a 50x31dp track with a 33x33dp thumb, so the thumb is 2dp taller
            // than the track.
            trackOnState.setSize(
                    SizeConverter.dpToPx(context, 50),
                    SizeConverter.dpToPx(context, 31));
            trackOffState.setSize(
                    SizeConverter.dpToPx(context, 50),
                    SizeConverter.dpToPx(context, 31));
            switchCompat.setTrackDrawable(trackDrawable);

            StateListDrawable thumbDrawable = (StateListDrawable) switchCompat.getThumbDrawable().mutate();
            DrawableContainer.DrawableContainerState thumbStateListDrawable =
                    (DrawableContainer.DrawableContainerState) thumbDrawable.getConstantState();
            GradientDrawable thumbOnState = (GradientDrawable) thumbStateListDrawable.getChildren()[0];
            GradientDrawable thumbOffState = (GradientDrawable) thumbStateListDrawable.getChildren()[1];
            thumbOnState.setSize(
                    SizeConverter.dpToPx(context, 33),
                    SizeConverter.dpToPx(context, 33));
            thumbOffState.setSize(
                    SizeConverter.dpToPx(context, 33),
                    SizeConverter.dpToPx(context, 33));
            switchCompat.setThumbDrawable(thumbDrawable);

            // In the large size the label and the state text use body_large, and the information
            // and error texts use caption_large.
            tvLabel.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimension(R.dimen.body_large_component)
            );
            tvToggleState.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimension(R.dimen.body_large_component)
            );
            tvInformation.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimension(R.dimen.caption_large_component)
            );
            tvError.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimension(R.dimen.caption_large_component)
            );
        }
    }

    /**
     * This listener keeps the state text in step with the switch until setOnCheckedChangeListener
     * replaces it with one that also updates the text.
     */
    private void initBehavior() {
        switchCompat.setOnCheckedChangeListener((compoundButton, b) -> setToggleStateText(b));
    }

    /**
     * The parameter shadows the field, so the text follows the value passed in and never the
     * stored initial state.
     */
    private void setToggleStateText(boolean isChecked) {
        if (isChecked) {
            tvToggleState.setText(trueStateText);
        } else {
            tvToggleState.setText(falseStateText);
        }
    }

    /**
     * This reads the switch, because the field only holds the value read from XML.
     */
    public boolean isChecked() {
        return switchCompat.isChecked();
    }

    public void setChecked(boolean isChecked) {
        // CompoundButton calls its listener only when the value actually changes, and that call
        // then updates the state text.
        switchCompat.setChecked(isChecked);
    }

    /**
     * This replaces the internal listener and wraps the same text update in the new one, so the
     * state text stays in sync. toggleListener must be non-null, since it is called on every
     * change.
     */
    public void setOnCheckedChangeListener(ToggleListener toggleListener) {
        switchCompat.setOnCheckedChangeListener((compoundButton, b) -> {
            toggleListener.isChecked(b);
            setToggleStateText(b);
        });
    }

    /**
     * Showing the error does not check errorText, so an empty error line can be made visible.
     * Hiding it restores the information line only when there is information text.
     */
    public void showError(boolean isShown) {
        if (isShown) {
            tvInformation.setVisibility(GONE);
            tvError.setVisibility(VISIBLE);
        } else {
            if (!informationText.isEmpty()) {
                tvInformation.setVisibility(VISIBLE);
            }
            tvError.setVisibility(GONE);
        }
    }

    /**
     * The callback receives the new checked state after each change, before the state text is
     * updated.
     */
    public interface ToggleListener {
        void isChecked(boolean checked);
    }
}
