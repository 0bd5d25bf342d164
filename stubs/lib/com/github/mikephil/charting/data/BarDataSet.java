// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve: the
// members the app calls. A bar series.
package com.github.mikephil.charting.data;

import java.util.List;

/** Bars with an optional border. */
public class BarDataSet extends DataSet<BarEntry> {
    /**
     * Border width and colour are stored, but the combined chart draws no bar border.
     */
    private float barBorderWidth;
    private int barBorderColor = 0xFF000000;

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    public void setBarBorderWidth(float width) {
        barBorderWidth = width;
    }

    public float getBarBorderWidth() {
        return barBorderWidth;
    }

    public void setBarBorderColor(int color) {
        barBorderColor = color;
    }

    public int getBarBorderColor() {
        return barBorderColor;
    }
}
