/*
 * A LinearLayout that works as a bottom sheet which cannot be hidden inside a CoordinatorLayout.
 * Each constructor builds a BottomSheetBehavior collapsed to a 100-pixel peek height, and the
 * behavior is attached only once the view reaches a window.
 */
package com.obnelio.component.stickybutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class StickyBottomComponent extends LinearLayout {
    private BottomSheetBehavior bottomSheetBehavior;

    public StickyBottomComponent(Context context) {
        super(context);
        init();
    }

    public StickyBottomComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StickyBottomComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        bottomSheetBehavior = new BottomSheetBehavior();
        bottomSheetBehavior.setPeekHeight(100);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        bottomSheetBehavior.setHideable(false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Layout params are assigned by the parent before the view is attached, so the behavior
        // can be attached here but not in init.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // Only CoordinatorLayout params carry a behavior. Under any other parent the behavior is
        // never attached, and the view lays out as a plain LinearLayout.
        if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
            ((CoordinatorLayout.LayoutParams) layoutParams).setBehavior(bottomSheetBehavior);
        }
    }
}
