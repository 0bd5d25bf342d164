// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve: the
// members the app calls.
package com.github.mikephil.charting.data;

/** The line series of a chart. */
public class LineData extends ChartData<LineDataSet> {
    public LineData(LineDataSet... dataSets) {
        super(dataSets);
    }
}
