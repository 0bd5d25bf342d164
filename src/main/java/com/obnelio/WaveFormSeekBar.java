/*
 * Draws an int array as a row of rounded bars and turns touches into a progress from 0 to 100.
 * Each setter stores its value and calls invalidate. onDraw then works out every bar again from
 * the fields, since no layout is cached. setProgress clamps the value and calls the listener, with
 * a flag for whether a touch caused it, before asking for a redraw.
 */
package com.obnelio;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.obnelio.utils.WaveGravity;

/**
 * A seek bar drawn as a waveform: one rounded bar per sample, scaled to the largest sample; the
 * bars left of the progress (0 to 100) take the progress colour, the rest the background colour.
 */
public class WaveFormSeekBar extends View {

    /**
     * One Paint and one RectF serve every bar of every pass, so onDraw allocates nothing; the
     * colour is set again before each bar is drawn.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    /**
     * Never null, because setSample turns null into an empty array; onDraw can loop without a
     * check and draws nothing for no samples.
     */
    private int[] sample = new int[0];
    private float progress;
    private float waveWidth = 8f;
    private float waveGap = 4f;
    private float waveCornerRadius;
    private WaveGravity waveGravity = WaveGravity.CENTER;
    private int waveBackgroundColor = 0xFFE0E0E0;
    private int waveProgressColor = 0xFF9E9E9E;
    private SeekBarOnProgressChanged onProgressChanged;

    public WaveFormSeekBar(Context context) {
        super(context);
    }

    public WaveFormSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        setProgress(progress, false);
    }

    private void setProgress(float progress, boolean fromUser) {
        // Clamped to 0..100, so a drag that works out to 130 is stored as 100. The listener is
        // called even when the value does not change.
        this.progress = Math.max(0f, Math.min(100f, progress));
        if (onProgressChanged != null) {
            onProgressChanged.onProgressChanged(this, this.progress, fromUser);
        }
        invalidate();
    }

    public void setSample(int[] sample) {
        this.sample = sample == null ? new int[0] : sample;
        invalidate();
    }

    public void setWaveWidth(float waveWidth) {
        this.waveWidth = waveWidth;
        invalidate();
    }

    public void setWaveGap(float waveGap) {
        this.waveGap = waveGap;
        invalidate();
    }

    public void setWaveCornerRadius(float waveCornerRadius) {
        this.waveCornerRadius = waveCornerRadius;
        invalidate();
    }

    public void setWaveGravity(WaveGravity waveGravity) {
        this.waveGravity = waveGravity;
        invalidate();
    }

    public void setWaveBackgroundColor(int color) {
        this.waveBackgroundColor = color;
        invalidate();
    }

    public void setWaveProgressColor(int color) {
        this.waveProgressColor = color;
        invalidate();
    }

    public void setOnProgressChanged(SeekBarOnProgressChanged onProgressChanged) {
        this.onProgressChanged = onProgressChanged;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Starting at 1 keeps the division below defined for an empty, all-zero or negative
        // sample. For samples {2, 4}, max is 4.
        int max = 1;
        for (int value : sample) {
            max = Math.max(max, value);
        }
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // The x where the progress colour stops. With width 200, no padding and progress 25,
        // progressX is 50.
        float progressX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) * progress / 100f;
        float left = getPaddingLeft();
        for (int value : sample) {
            // A bar that would cross the right padding ends the loop, so samples past the view's
            // width are not drawn rather than squeezed in.
            if (left + waveWidth > getWidth() - getPaddingRight()) {
                break;
            }
            // Scales each sample to the padded height, but never below waveWidth, so small values
            // still show as a round dot. With height 100 and max 4, value 1 gives 25 and value 0
            // gives waveWidth.
            float barHeight = Math.max(waveWidth, height * value / max);
            float top;
            if (waveGravity == WaveGravity.TOP) {
                top = getPaddingTop();
            } else if (waveGravity == WaveGravity.BOTTOM) {
                top = getPaddingTop() + height - barHeight;
            } else {
                top = getPaddingTop() + (height - barHeight) / 2f;
            }
            bar.set(left, top, left + waveWidth, top + barHeight);
            // A bar's colour depends on its left edge, so a bar that straddles progressX is drawn
            // wholly in the progress colour.
            paint.setColor(left < progressX ? waveProgressColor : waveBackgroundColor);
            canvas.drawRoundRect(bar, waveCornerRadius, waveCornerRadius, paint);
            left += waveWidth + waveGap;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (!isEnabled() || width <= 0) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            // Maps x within the padded width to a percentage. With x 150, left padding 50 and
            // width 200, the progress is 50; touches outside the bars are clamped by setProgress.
            setProgress((event.getX() - getPaddingLeft()) * 100f / width, true);
            return true;
        }
        // Down and move return true so the view keeps getting the gesture. Up is consumed without
        // changing progress, and other actions are passed on.
        return event.getAction() == MotionEvent.ACTION_UP;
    }
}
