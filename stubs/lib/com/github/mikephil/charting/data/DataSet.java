// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve: the
// members the app calls. The entries of one series with their look.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** One labelled series of entries, its colours and value text, and the axis it is read against. */
public abstract class DataSet<T extends Entry> {
    private final List<T> entries;
    private final String label;
    private final List<Integer> colors = new ArrayList<>(Collections.singletonList(0xFF8CEAFF));
    private float valueTextSize = 17f;
    private int valueTextColor = 0xFF000000;
    /**
     * Value size, colour and the draw-values switch are kept, but no chart here draws value text.
     */
    private boolean drawValues = true;
    /**
     * Kept but unused: each chart here scales every set against its one y range.
     */
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;

    public DataSet(List<T> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    public List<T> getEntries() {
        return entries;
    }

    public int getEntryCount() {
        return entries.size();
    }

    public String getLabel() {
        return label;
    }

    public void setColor(int color) {
        colors.clear();
        colors.add(color);
    }

    public void setColors(List<Integer> colors) {
        this.colors.clear();
        this.colors.addAll(colors);
    }

    /** The colour of the entry at index i; the colours repeat when there are fewer of them. */
    public int getColor(int i) {
        return colors.get(i % colors.size());
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        axisDependency = dependency;
    }

    /** The largest y of the entries, 0 when there are none. */
    public float getYMax() {
        // Starts at 0, so a set of only negative y gives 0, where MPAndroidChart gives the true
        // highest y.
        float max = 0f;
        for (T entry : entries) {
            max = Math.max(max, entry.getY());
        }
        return max;
    }
}
