/*
 * setAdapter wraps the adapter in a pager adapter that builds one cropped image view per page;
 * page changes rebuild the dots, and slideOn advances the pager and then reposts itself through
 * scheduleSlide. All timing runs on the view's handler and stops on detach. Nothing restarts it on
 * reattach until setAdapter or setInterval runs again.
 */
package com.obnelio.nexmilethree.nexsfa.util.bannerslider;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A banner slider: the adapter's images side by side in a pager that moves on by itself every
 * interval, with a row of indicator dots below (the selected one drawn with its own drawable).
 * With loop slides on it starts again at the first slide after the last one. Images are loaded by
 * the service given to init.
 */
public class Slider extends FrameLayout {
    /**
     * Static, so one service serves every slider; without init, pages stay empty.
     */
    private static ImageLoadingService imageLoadingService;

    private final ViewPager pager;
    private final LinearLayout indicators;
    private SliderAdapter adapter;
    private Drawable selectedIndicator;
    private Drawable unselectedIndicator;
    private int indicatorSize = 12;
    private int indicatorStyle;
    private int interval;
    private boolean loopSlides;
    private boolean animateIndicators;

    /**
     * Reposts itself on every run, even at the last slide without looping, so a later change to
     * loopSlides takes effect on the next tick.
     */
    private final Runnable slideOn = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) {
                // With three slides it goes 0, 1, 2, then back to 0 when looping is on, or stays
                // at 2 when it is off.
                int next = pager.getCurrentItem() + 1;
                if (next < count) {
                    pager.setCurrentItem(next, true);
                } else if (loopSlides) {
                    pager.setCurrentItem(0, true);
                }
            }
            scheduleSlide();
        }
    };

    public Slider(Context context) {
        this(context, null);
    }

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        // Gives each pager its own id, so two sliders in one layout never share one.
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicators = new LinearLayout(context);
        indicators.setOrientation(LinearLayout.HORIZONTAL);
        // Added after the pager, so the dots are drawn on top of the images, at the bottom centre.
        addView(indicators, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicators();
            }
        });
    }

    public static void init(ImageLoadingService service) {
        imageLoadingService = service;
    }

    public void setAdapter(SliderAdapter adapter) {
        this.adapter = adapter;
        // The wrapper reads the count from the adapter each time but is never notified of changes,
        // so a changed slide count needs setAdapter again.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return adapter.getItemCount();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is its image view itself.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (imageLoadingService != null) {
                    imageLoadingService.loadImage(adapter.getImageUrl(position), imageView);
                }
                container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Destroyed pages are dropped, so their images load again when the pager rebuilds
                // them.
                container.removeView((View) object);
            }
        });
        showIndicators();
        // Restarts the countdown for the new slides.
        scheduleSlide();
    }

    public int getSelectedSlide() {
        return pager.getCurrentItem();
    }

    public void setSelectedSlide(int position) {
        // Jumps without animation, and rebuilds the dots directly as well.
        pager.setCurrentItem(position, false);
        showIndicators();
    }

    public void setSelectedSlideIndicator(Drawable drawable) {
        selectedIndicator = drawable;
        showIndicators();
    }

    public void setUnSelectedSlideIndicator(Drawable drawable) {
        unselectedIndicator = drawable;
        showIndicators();
    }

    public void setIndicatorSize(int size) {
        indicatorSize = size;
        showIndicators();
    }

    public void setIndicatorStyle(int style) {
        indicatorStyle = style;
    }

    public void setInterval(int interval) {
        this.interval = interval;
        // The interval is in milliseconds; zero or less stops automatic sliding.
        scheduleSlide();
    }

    public void setLoopSlides(boolean loopSlides) {
        this.loopSlides = loopSlides;
    }

    public void setAnimateIndicators(boolean animateIndicators) {
        this.animateIndicators = animateIndicators;
    }

    private void scheduleSlide() {
        // Removing first keeps at most one slideOn pending, however often this runs.
        removeCallbacks(slideOn);
        if (interval > 0 && adapter != null && adapter.getItemCount() > 1) {
            postDelayed(slideOn, interval);
        }
    }

    private void showIndicators() {
        indicators.removeAllViews();
        int count = adapter == null ? 0 : adapter.getItemCount();
        // The size is in dp: 12 at density 2 gives 24 px dots with 6 px margins.
        int size = Math.round(indicatorSize * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            // A null drawable leaves that dot blank.
            dot.setImageDrawable(i == pager.getCurrentItem() ? selectedIndicator : unselectedIndicator);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 4, size / 4, size / 4, size / 4);
            indicators.addView(dot, params);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Without this, the posted runnable would keep the detached view alive and sliding.
        removeCallbacks(slideOn);
        super.onDetachedFromWindow();
    }
}
