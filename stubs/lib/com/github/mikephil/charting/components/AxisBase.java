// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve: the
// members the app calls. What an axis of a chart keeps.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/** An axis: its lower bound, step, grid lines and the formatter that labels its values. */
public abstract class AxisBase extends ComponentBase {
    /**
     * The axis minimum, granularity and grid-line settings are stored but never read by the charts
     * here.
     */
    protected float axisMinimum;
    protected boolean customAxisMin;
    protected float granularity = 1f;
    protected boolean drawGridLines = true;
    protected IAxisValueFormatter valueFormatter;

    public void setAxisMinimum(float min) {
        customAxisMin = true;
        axisMinimum = min;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** The label of a value: the formatter's text, or the value itself without one. */
    public String getFormattedLabel(float value) {
        // Without a formatter this gives String.valueOf, such as "2.0", whereas MPAndroidChart
        // falls back to its default formatter.
        return valueFormatter == null ? String.valueOf(value) : valueFormatter.getFormattedValue(value, this);
    }
}
