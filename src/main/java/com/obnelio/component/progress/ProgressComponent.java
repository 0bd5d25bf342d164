package com.obnelio.component.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.obnelio.component.R;
import com.obnelio.component.util.SizeConverter;

/**
 * Row of emoji icons joined by lines; children alternate icon, line, icon, so icon k sits at child
 * index 2k.
 */
public class ProgressComponent extends LinearLayout {
    /**
     * Default value progressMax
     */
    private static final int DEFAULT_PROGRESS_MAX = 5;
    /**
     * Default value progress (Dimulai dari 0)
     */
    private static final int DEFAULT_PROGRESS = 0;
    /**
     * Nilai maksimum dari progress
     */
    private int progressMax;
    /**
     * Progress dari 0 - progressMax, Dimulai dari 0
     */
    private int progress = DEFAULT_PROGRESS;
    private Context context;

    public ProgressComponent(Context context) {
        this(context, null);
    }

    public ProgressComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        getAttrsValue(context, attrs);
        initViews();
    }

    /**
     * Fungsi untuk mendapatkan attrs dari komponen
     *
     * @param context Context dari layout
     * @param attrs   AttributeSet dari Layout
     */
    private void getAttrsValue(Context context, AttributeSet attrs) {
        this.context = context;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProgressComponent);
        progressMax = a.getInt(R.styleable.ProgressComponent_progressMax, DEFAULT_PROGRESS_MAX);
        progress = a.getInt(R.styleable.ProgressComponent_progress, DEFAULT_PROGRESS);
        a.recycle();
    }

    /**
     * Fungsi untuk mengatur view komponen
     */
    private void initViews() {
        int progressNum = 0;
        // These params are replaced by the parent when inflated from XML.
        this.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
        this.setOrientation(HORIZONTAL);

        /*
         * Mengatur maksimum progress
         */
        setProgressMax(progressMax);

        while (progressNum < progressMax) {
            ImageView imageView = new ImageView(getContext());
            LinearLayout.LayoutParams imgParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT, 0f);
            imageView.setImageDrawable(drawableSetter(progressNum));
            imageView.setLayoutParams(imgParams);
            this.addView(imageView);

            /*
             * Menambahkan garis di antara imageView
             */
            if (progressNum < progressMax - 1) {
                View line = new View(getContext());
                LinearLayout.LayoutParams lineParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                        SizeConverter.dpToPx(getContext(), 2), 1f);
                lineParams.gravity = Gravity.CENTER_VERTICAL;
                lineParams.setMarginStart(SizeConverter.dpToPx(getContext(), 8));
                lineParams.setMarginEnd(SizeConverter.dpToPx(getContext(), 8));
                line.setLayoutParams(lineParams);
                line.setBackgroundColor(ContextCompat.getColor(getContext(),
                        R.color.grayscale_10_component));
                this.addView(line);
            }

            progressNum += 1;
        }

        setProgress(progress);
    }

    /**
     * Fungsi untuk menentukan Drawable berdasarkan nilai progress
     *
     * @param progressNum index dari progress (0 - progressMax - 1)
     *
     * @return Drawable
     */
    private Drawable drawableSetter(int progressNum) {
        switch (progressNum) {
            case 1:
                return ContextCompat.getDrawable(getContext(), R.drawable.ic_emoji_tired_component);
            case 2:
                return ContextCompat.getDrawable(getContext(), R.drawable.ic_emoji_flat_component);
            case 3:
                return ContextCompat.getDrawable(getContext(), R.drawable.ic_emoji_smile_component);
            case 4:
                return ContextCompat.getDrawable(getContext(), R.drawable.ic_emoji_love_component);
            default:
                // Index 0 and anything outside 1..4 show the sad emoji.
                return ContextCompat.getDrawable(getContext(), R.drawable.ic_emoji_sad_component);
        }
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Fungsi untuk mengatur progress
     *
     * @param progress value progress (bernilai 0 - progressMax)
     */
    public void setProgress(int progress) {
        this.progress = progress;
        // Progress is stored even when outside 0..5, but the children are only restyled inside
        // that range; children past the progress go back to their plain state.
        if (progress >= 0 && progress <= 5) {
            int progressNum = 0;
            // With progressMax 5 there are 9 children; progress 2 gives selectedProgress 4, so
            // children 0..3 become checked icons and filled lines and child 4 is tinted.
            int childCount = (progressMax * 2) - 1;
            int selectedProgress = progress * 2;
            while (progressNum < childCount) {
                setBoldOnProgress(selectedProgress, progressNum);
                progressNum += 1;
            }
        }
    }

    /**
     * Fungsi untuk mengubah icon dan garis pada index dan value progress
     *
     * @param selectedProgress nilai progress dikali 2 (index child yang dipilih)
     * @param progressNum      index child (icon dan garis)
     */
    private void setBoldOnProgress(int selectedProgress, int progressNum) {
        if (progressNum < selectedProgress) {
            if (getChildAt(progressNum) instanceof ImageView) {
                ((ImageView) getChildAt(progressNum)).setImageDrawable(ContextCompat.getDrawable(context,
                        R.drawable.ic_check_filled_component));
            } else {
                getChildAt(progressNum).setBackgroundColor(ContextCompat.getColor(context,
                        R.color.neutral_primary_component));
            }
        } else if (getChildAt(progressNum) instanceof ImageView) {
            ((ImageView) getChildAt(progressNum)).setImageDrawable(drawableSetter(progressNum / 2));
            ((ImageView) getChildAt(progressNum)).clearColorFilter();
        } else {
            getChildAt(progressNum).setBackgroundColor(ContextCompat.getColor(context,
                    R.color.grayscale_10_component));
        }
        // selectedProgress is always even, so this child is an icon; progress 0 tints nothing.
        if (selectedProgress == progressNum && progressNum != 0) {
            ((ImageView) getChildAt(progressNum)).setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(context,
                    R.color.neutral_primary_component), PorterDuff.Mode.SRC_ATOP));
        }
    }

    public int getProgressMax() {
        return progressMax;
    }

    /**
     * Fungsi untuk mengatur progress maksimum (Menerima 2 - 5)
     */
    public void setProgressMax(int progressMax) {
        if (progressMax >= 2 && progressMax <= 5) {
            this.progressMax = progressMax;
        } else {
            // Any value outside 2..5 falls back to 5.
            this.progressMax = 5;
        }
        // Once built, the icons and lines are built again for the new maximum, in the layout
        // params the parent gave; initViews finds no children when it calls back here.
        if (getChildCount() > 0) {
            ViewGroup.LayoutParams params = getLayoutParams();
            removeAllViews();
            initViews();
            setLayoutParams(params);
        }
    }
}
