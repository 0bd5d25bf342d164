/*
 * A TabLayout styled at construction from two colors read from XML, each defaulting to the theme's
 * colorPrimary. The indicator and the selected tab text take those colors, and unselected text
 * takes a fixed neutral color. Each tab added later has its title restyled with a semibold font, a
 * dimension-based size and no all-caps. getAttrsValue must run before initViews, because initViews
 * reads the two color fields it fills.
 */
package com.obnelio.component.tabs;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.tabs.TabLayout;
import com.obnelio.component.R;

public class TabComponent extends TabLayout {
    private int selectedTabIndicatorColor, selectedTextColor;

    public TabComponent(@NonNull Context context) {
        super(context);

        getAttrsValue(null);

        initViews();
    }

    /**
     * Only this constructor reads XML attributes. With the one-argument constructor both colors
     * fall back to the theme's colorPrimary.
     */
    public TabComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        getAttrsValue(attrs);
        initViews();
    }

    private void getAttrsValue(AttributeSet attrs) {
        TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.TabComponent);
        selectedTabIndicatorColor = styledAttributes.getColor(
                R.styleable.TabComponent_tabIndicatorColor,
                MaterialColors.getColor(this, androidx.appcompat.R.attr.colorPrimary));
        selectedTextColor = styledAttributes.getColor(
                R.styleable.TabComponent_tabTextColor,
                MaterialColors.getColor(this, androidx.appcompat.R.attr.colorPrimary));

        // The TypedArray is a shared resource and must be recycled once both colors are read.
        styledAttributes.recycle();
    }

    private void initViews() {
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.tab_background_component));
        setSelectedTabIndicatorColor(selectedTabIndicatorColor);
        setTabTextColors(
                ContextCompat.getColor(getContext(), R.color.neutral_secondary_component),
                selectedTextColor
        );
    }

    @Override
    public void addTab(Tab tab) {
        // The superclass call must come first, so that the tab's view exists at tab.getPosition()
        // when it is looked up below.
        super.addTab(tab);

        Typeface font;
        // On API 26 and above the font is read from the assets folder; on older versions it is
        // read from the font resource through ResourcesCompat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            font = Typeface.createFromAsset(getContext().getAssets(), "open_sans_semibold.ttf");
        } else {
            font = ResourcesCompat.getFont(getContext(), R.font.open_sans_semibold);
        }

        // This relies on TabLayout's own view tree: child 0 is the strip holding one view per tab
        // in position order, and index 1 inside a tab view is the title TextView the casts expect.
        ViewGroup vgTabs = (ViewGroup) getChildAt(0);
        ViewGroup vgTab = (ViewGroup) vgTabs.getChildAt(tab.getPosition());
        TextView tvTabTitle = (TextView) vgTab.getChildAt(1);
        tvTabTitle.setTypeface(font);
        // getDimension already returns pixels, so the size is applied with COMPLEX_UNIT_PX to
        // avoid scaling it a second time.
        tvTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.subtitle_medium_component));
        tvTabTitle.setAllCaps(false);
    }
}
