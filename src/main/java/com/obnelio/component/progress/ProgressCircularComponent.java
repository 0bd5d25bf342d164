/*
 * Draws a circular progress ring: a background circle, an optional percentage label and a
 * foreground arc swept from startAngle in proportion to progress out of 100. The componentSize
 * attribute sets the view size, stroke widths and text size in onMeasure, and cancelable mode also
 * widens the strokes and draws a centred icon during onDraw. setProgress stores a value and
 * invalidates the view, while setProgressWithAnimation feeds setProgress through a ValueAnimator.
 * Indeterminate mode runs a main-thread Handler loop that reposts itself every 1500 ms, flipping
 * direction and animating between 0 and 100 while rotating the start angle; detaching cancels the
 * animator and pending steps.
 */
package com.obnelio.component.progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.devs.vectorchildfinder.VectorDrawableCompat;
import com.google.android.material.color.MaterialColors;
import com.obnelio.component.R;
import com.obnelio.component.util.SizeConverter;

public class ProgressCircularComponent extends View {
    /*
     * Constant field
     */
    private static final float DEFAULT_MAX_VALUE = 100f;
    /**
     * Used both as the default animation length and as the delay between indeterminate steps, so
     * each step's animation ends as the next one is posted.
     */
    private static final int DEFAULT_ANIMATION_DURATION = 1500;
    /**
     * Canvas angles run clockwise from the 3 o'clock position, so 270 degrees puts the start of
     * the arc at the top.
     */
    private static final float DEFAULT_START_ANGLE = 270f;

    /*
     * Global field
     */
    private final float progressMax = DEFAULT_MAX_VALUE;

    /**
     * Background paint
     */
    private Paint backgroundPaint;

    /**
     * Foreground paint
     */
    private Paint foregroundPaint;

    /**
     * Text paint to draw the label
     */
    private Paint textPaint;

    /**
     * Rectangle container to draw the arc
     */
    private RectF rectF;

    /**
     * Background circular color
     */
    private int backgroundColor;

    /**
     * Progress indicator color
     */
    private int indicatorColor;

    /**
     * True to show the label
     */
    private boolean showLabel;

    /**
     * Stroke width of the circular, default value is 3dp
     */
    private int strokeWidth = SizeConverter.dpToPx(getContext(), 3);

    /**
     * Value of progress bar
     */
    private int progress = 0;

    /**
     * text of progress bar
     */
    private String value;

    /**
     * True to draw the progress arc clockwise, false to draw it counter-clockwise
     */
    private boolean rightToLeft = true;

    /**
     * True to show the progress in indeterminate (i.e repeat continuously)
     */
    private boolean indeterminateMode = false;

    /**
     * Value of component size
     */
    private int componentSize;

    /**
     * Variable untuk cancel mode
     */
    private boolean cancelableMode;

    private final Context context;

    /**
     * Variable starting point for draw the circular
     */
    private float startAngle = DEFAULT_START_ANGLE;

    /*
     * Animation field
     */
    /**
     * Animator to perform progress animation
     */
    private ValueAnimator progressAnimator;

    /**
     * Handler for indeterminate mode
     */
    private Handler indeterminateModeHandler;

    public ProgressCircularComponent(Context context) {
        this(context, null);
    }

    public ProgressCircularComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Progress and modes come from XML, and the indicator colour falls back to the theme's
        // colorPrimary.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProgressCircularComponent);
        progress = a.getInt(R.styleable.ProgressCircularComponent_progress, 0);
        indeterminateMode = a.getBoolean(R.styleable.ProgressCircularComponent_indeterminateMode,
                indeterminateMode);

        indicatorColor =
                a.getColor(R.styleable.ProgressCircularComponent_indicatorColor, MaterialColors
                        .getColor(this,
                                androidx.appcompat.R.attr.colorPrimary));

        backgroundColor =
                a.getColor(R.styleable.ProgressCircularComponent_backgroundColor,
                        ContextCompat.getColor(context,
                                R.color.neutral_tertiary_component));

        showLabel = a.getBoolean(R.styleable.ProgressCircularComponent_showLabel, true);

        // Value 1 is the 36dp default, and 2 and 3 select larger sizes in onMeasure. Any other
        // value falls back to the default.
        componentSize = a.getInt(R.styleable.ProgressCircularComponent_componentSize, 1);
        cancelableMode =
                a.getBoolean(R.styleable.ProgressCircularComponent_cancelableMode, false);
        a.recycle();

        rectF = new RectF();

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // Cancelable mode fills the background as a disc behind the icon; otherwise the background
        // is only a ring outline.
        if (cancelableMode) {
            backgroundPaint.setColor(ContextCompat.getColor(context,
                    R.color.neutral_tertiary_component));
            backgroundPaint.setStyle(Paint.Style.FILL);
        } else {
            backgroundPaint.setColor(ContextCompat.getColor(context,
                    R.color.neutral_white_2_component));
            backgroundPaint.setStyle(Paint.Style.STROKE);
        }
        backgroundPaint.setStrokeWidth(strokeWidth);

        foregroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        foregroundPaint.setColor(indicatorColor);
        foregroundPaint.setStyle(Paint.Style.STROKE);
        if (cancelableMode) {
            foregroundPaint.setStrokeWidth(strokeWidth);
        } else {
            // The foreground stroke is 1dp thinner than the background, so the track shows at its
            // edges. In cancelable mode both start equal until setCancelableModeSize sets per-size
            // widths.
            foregroundPaint.setStrokeWidth(strokeWidth - SizeConverter.dpToPx(context, 1));
        }
        foregroundPaint.setStrokeCap(Paint.Cap.ROUND);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(ContextCompat.getColor(context, R.color.neutral_primary_component));
        // The label typeface is loaded from the app's assets folder each time a view is built.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "roboto_regular.ttf");
        textPaint.setTypeface(typeface);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(SizeConverter.spToPx(context, 11f));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Both this and onAttachedToWindow start the loop. enableIndeterminateMode removes any
        // pending step and cancels the animator first, so calling it twice leaves one loop
        // running.
        if (indeterminateMode)
            enableIndeterminateMode(true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (indeterminateMode)
            enableIndeterminateMode(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Stops the animator and the reposting runnable so neither keeps invalidating a detached
        // view. onAttachedToWindow restarts them when in indeterminate mode.
        if (progressAnimator != null)
            progressAnimator.cancel();

        if (indeterminateModeHandler != null)
            indeterminateModeHandler.removeCallbacks(indeterminateModeRunnable);
    }

    /**
     * The measure specs are ignored: the view always takes a fixed square size from componentSize
     * and updates stroke and text sizes to match.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth = 0;
        int measuredHeight = 0;

        switch (componentSize) {
            case 2:
                measuredWidth = SizeConverter.dpToPx(context, 56);
                measuredHeight = SizeConverter.dpToPx(context, 56);
                strokeWidth = SizeConverter.dpToPx(context, 4);
                backgroundPaint.setStrokeWidth(strokeWidth);
                textPaint.setTextSize(SizeConverter.spToPx(context, 14f));
                foregroundPaint.setStrokeWidth(strokeWidth - SizeConverter.dpToPx(context, 1));
                break;

            case 3:
                measuredWidth = SizeConverter.dpToPx(context, 74);
                measuredHeight = SizeConverter.dpToPx(context, 74);
                strokeWidth = SizeConverter.dpToPx(context, 5);
                backgroundPaint.setStrokeWidth(strokeWidth);
                textPaint.setTextSize(SizeConverter.spToPx(context, 16f));
                foregroundPaint.setStrokeWidth(strokeWidth - SizeConverter.dpToPx(context, 1));
                break;

            default:
                // The default case keeps the 3dp stroke and 11sp text set at construction.
                measuredWidth = SizeConverter.dpToPx(context, 36);
                measuredHeight = SizeConverter.dpToPx(context, 36);

        }

        setMeasuredDimension(measuredWidth, measuredHeight);
        // The arc rectangle is inset by the full stroke width on each side so the centred stroke
        // stays inside the view. For example, size 2 gives a 56dp square and a rectangle from 4dp
        // to 52dp.
        rectF.set(0f + strokeWidth, 0f + strokeWidth, measuredWidth - strokeWidth,
                measuredHeight - strokeWidth);
    }

    /**
     * Draws the background, then the label, then the arc, so the arc paints over the circle.
     * Progress 25 gives a 90-degree sweep clockwise from startAngle, or -90 degrees when
     * rightToLeft is false.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Draw background circle
        canvas.drawOval(rectF, backgroundPaint);

        // The label shows only in determinate, non-cancelable mode. Adding a third of the text
        // size to the centre lowers the baseline so the digits sit roughly centred.
        if (showLabel)
            if (!indeterminateMode && !cancelableMode) {
                value = progress + "%";
                canvas.drawText(value, getWidth() / 2f,
                        getHeight() / 2f + (textPaint.getTextSize() / 3f), textPaint);
            }

        /*
         * This value indicates that the progress is how many percent(%) of this maximum value (default : value max = 100%)
         *
         * We can determine this value by dividing the current progress by maximum value (default : progressValue / maxValue)
         * Then, as the value is in decimal form, to convert this value to percentage, multiply it by 100 (progressValue / maxValue * 100
         * = progressPercentage).
         */
        final float progressPercentage = progress * 100f / DEFAULT_MAX_VALUE;

        /*
         * This variable determines how long the arc should be (100% -> 360° of progress arc)
         */
        final float arcLength = (rightToLeft ? 360 : -360) * progressPercentage / 100f;

        /*
         * Draw the progress arc with the value we calculate above
         */
        canvas.drawArc(rectF, startAngle, arcLength, false, foregroundPaint);

        // In cancelable mode the strokes are widened and the icon is drawn. When progress is
        // nonzero, a 1.8-degree square-capped tick at the top squares off the arc's start, and
        // then the arc is drawn again with round caps at the new width. These width and cap
        // changes stay on the paints for later frames.
        if (progress >= 0 && progress <= 100 && cancelableMode && !indeterminateMode) {
            setCancelableModeSize(canvas);
            foregroundPaint.setStrokeCap(Paint.Cap.SQUARE);
            if (progress != 0) {
                canvas.drawArc(rectF, DEFAULT_START_ANGLE, 1.8f, false, foregroundPaint);
            }

            foregroundPaint.setStrokeCap(Paint.Cap.ROUND);
            canvas.drawArc(rectF, startAngle, arcLength, false, foregroundPaint);
        }
    }

    /**
     * Sets per-size stroke widths and draws the back icon centred in the view, inflating the
     * drawable on every call. For size 2 on a 56dp view, the 20dp icon sits 18dp from the top and
     * left. The default case keeps the current stroke.
     */
    private void setCancelableModeSize(Canvas canvas) {
        VectorDrawableCompat vectorDrawable =
                VectorDrawableCompat.create(context.getResources(),
                        R.drawable.ic_back_button_component, null);
        int width = 0;
        int height = 0;
        int x = 0;
        int y = 0;

        switch (componentSize) {
            case 2:
                strokeWidth = SizeConverter.dpToPx(context, 6);
                backgroundPaint.setStrokeWidth(strokeWidth);
                foregroundPaint.setStrokeWidth(strokeWidth - SizeConverter.dpToPx(context, 1));
                width = SizeConverter.dpToPx(context, 20);
                height = SizeConverter.dpToPx(context, 20);
                y = getHeight() / 2 - (width / 2);
                x = getWidth() / 2 - (height / 2);
                break;

            case 3:
                strokeWidth = SizeConverter.dpToPx(context, 9);
                backgroundPaint.setStrokeWidth(strokeWidth);
                foregroundPaint.setStrokeWidth(strokeWidth - SizeConverter.dpToPx(context, 1));
                width = SizeConverter.dpToPx(context, 23);
                height = SizeConverter.dpToPx(context, 23);
                y = getHeight() / 2 - (width / 2);
                x = getWidth() / 2 - (height / 2);
                break;

            default:
                width = SizeConverter.dpToPx(context, 13);
                height = SizeConverter.dpToPx(context, 13);
                y = getHeight() / 2 - (width / 2);
                x = getWidth() / 2 - (height / 2);
                break;
        }

        // Drawing is skipped when the vector resource could not be created.
        if (vectorDrawable != null) {
            vectorDrawable.setBounds(x, y, x + height, y + width);
            vectorDrawable.draw(canvas);
        }
    }

    /**
     * Animate the progress to the given value with duration 1500ms
     */
    public void setProgressWithAnimation(float progress) {
        setProgressWithAnimation(progress, DEFAULT_ANIMATION_DURATION);
    }

    /**
     * Animate the progress to the given value with custom duration
     */
    public void setProgressWithAnimation(float progress, int duration) {
        // Cancelling first keeps two animators from writing progress at once.
        if (progressAnimator != null)
            progressAnimator.cancel();

        // The animation starts from the stored integer progress, so any fraction set earlier has
        // already been dropped.
        progressAnimator = ValueAnimator.ofFloat(this.progress, progress);
        progressAnimator.setDuration(duration);

        progressAnimator.addUpdateListener(
                newProgress -> {
                    float value = (float) newProgress.getAnimatedValue();

                    // Passing true keeps setProgress from cancelling this same animator.
                    setProgress(value, true);

                    if (indeterminateMode) {
                        // In indeterminate mode the arc also rotates. Value 50 adds 180 degrees,
                        // giving startAngle 450 clockwise or 90 counter-clockwise; both point to
                        // the bottom.
                        float progressPercentage = value * 360f / 100f;

                        startAngle =
                                DEFAULT_START_ANGLE + (rightToLeft ? progressPercentage : -progressPercentage);
                    }
                });

        progressAnimator.start();
    }

    /**
     * Set progress to the specified value
     */
    public void setProgress(float progress) {
        setProgress(progress, false);
    }

    /**
     * A call from outside ends any running animation and leaves indeterminate mode. Values above
     * 100 are clamped and fractions are truncated, so 42.9 is stored as 42.
     */
    private void setProgress(float progress, boolean calledFromAnimator) {
        if (!calledFromAnimator && progressAnimator != null) {
            progressAnimator.cancel();

            if (indeterminateMode)
                enableIndeterminateMode(false);
        }

        /*
          If the progress value passed in does not exceed 100, we use that value
         */
        this.progress = (int) Math.min(progress, DEFAULT_MAX_VALUE);

        /*
          Call invalidate to schedule for re-drawing the view
         */
        invalidate();
    }

    /**
     * Kept as one field so postDelayed and removeCallbacks refer to the same instance.
     */
    private final Runnable indeterminateModeRunnable = this::run;

    /**
     * Reposts itself first so the loop continues every 1500 ms, then flips direction. Because
     * enabling resets rightToLeft to true, the first step turns counter-clockwise and fills to
     * 100, and the next turns clockwise back to 0.
     */
    private void run() {
        if (indeterminateMode) {
            indeterminateModeHandler.postDelayed(indeterminateModeRunnable,
                    DEFAULT_ANIMATION_DURATION);

            rightToLeft = !rightToLeft;

            if (rightToLeft)
                setProgressWithAnimation(0f);
            else
                setProgressWithAnimation(DEFAULT_MAX_VALUE);
        }
    }

    /**
     * Resets direction and start angle and clears any pending step and animation before acting, so
     * repeated calls never stack loops. A new main-looper handler is created each time. Enabling
     * posts the first step at once, and disabling sets progress to 0 through the animator path so
     * it does not call back here.
     */
    public void enableIndeterminateMode(boolean enabled) {
        indeterminateMode = enabled;
        rightToLeft = true;
        startAngle = DEFAULT_START_ANGLE;

        if (indeterminateModeHandler != null)
            indeterminateModeHandler.removeCallbacks(indeterminateModeRunnable);

        if (progressAnimator != null)
            progressAnimator.cancel();

        indeterminateModeHandler = new Handler(Looper.getMainLooper());

        if (indeterminateMode)
            indeterminateModeHandler.post(indeterminateModeRunnable);
        else
            setProgress(0f, true);
    }
}
