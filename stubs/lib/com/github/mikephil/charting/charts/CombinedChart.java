// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve: the
// members the app calls. Bars and lines drawn plainly over one scale.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * Draws its bar and line data in the given draw order, each entry at its x position and scaled
 * to the highest y of all data, under an x axis labelled by its formatter.
 */
public class CombinedChart extends Chart<CombinedData> {
    public enum DrawOrder { BAR, BUBBLE, LINE, CANDLE, SCATTER }

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DrawOrder[] drawOrder = {DrawOrder.BAR, DrawOrder.LINE};
    private boolean drawGridBackground;
    private boolean drawBarShadow;
    private boolean highlightFullBarEnabled;

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawOrder(DrawOrder[] order) {
        drawOrder = order;
    }

    /**
     * Grid background, bar shadow and full-bar highlighting are stored but never read when
     * drawing.
     */
    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        highlightFullBarEnabled = enabled;
    }

    /**
     * Draws no y axes, grid lines, value texts, legend or description, unlike MPAndroidChart. The
     * y scale always runs from 0 up to the highest y. For example, with a highest y of 50 and 400
     * px above the labels, y 25 sits 200 px up, and negative values fall below the baseline.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CombinedData data = getData();
        if (data == null) {
            return;
        }
        int count = 1;
        float max = 0f;
        for (ChartData<?> part : new ChartData<?>[]{data.getBarData(), data.getLineData()}) {
            if (part != null) {
                max = Math.max(max, part.getYMax());
                for (int i = 0; i < part.getDataSetCount(); i++) {
                    count = Math.max(count, part.getDataSetByIndex(i).getEntryCount());
                }
            }
        }
        float labelHeight = paint.getTextSize() * 1.5f;
        float slot = getWidth() / (float) count;
        float bottom = getHeight() - labelHeight;
        float scale = max <= 0f ? 0f : bottom / max;
        // Only BAR and LINE in the draw order draw anything. The other kinds are skipped here, and
        // line mode and bar borders are ignored.
        for (DrawOrder order : drawOrder) {
            if (order == DrawOrder.BAR && data.getBarData() != null) {
                for (BarDataSet set : data.getBarData().getDataSets()) {
                    paint.setStyle(Paint.Style.FILL);
                    for (int i = 0; i < set.getEntryCount(); i++) {
                        Entry e = set.getEntries().get(i);
                        paint.setColor(set.getColor(i));
                        canvas.drawRect(e.getX() * slot + slot * 0.2f, bottom - e.getY() * scale,
                                e.getX() * slot + slot * 0.8f, bottom, paint);
                    }
                }
            } else if (order == DrawOrder.LINE && data.getLineData() != null) {
                for (LineDataSet set : data.getLineData().getDataSets()) {
                    paint.setStrokeWidth(set.getLineWidth());
                    for (int i = 0; i < set.getEntryCount(); i++) {
                        Entry e = set.getEntries().get(i);
                        float x = e.getX() * slot + slot / 2f;
                        float y = bottom - e.getY() * scale;
                        if (i > 0) {
                            Entry p = set.getEntries().get(i - 1);
                            paint.setColor(set.getColor(i));
                            canvas.drawLine(p.getX() * slot + slot / 2f, bottom - p.getY() * scale, x, y, paint);
                        }
                        paint.setColor(set.getCircleColor());
                        canvas.drawCircle(x, y, set.getCircleRadius(), paint);
                    }
                }
            }
        }
        // Labels go along the bottom, one per slot from 0 to count-1, whatever position the x axis
        // is set to. MPAndroidChart places them by setPosition, whose default is TOP, and draws
        // them in the axis text colour rather than always black.
        if (xAxis.isEnabled()) {
            paint.setColor(0xFF000000);
            paint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < count; i++) {
                canvas.drawText(xAxis.getFormattedLabel(i), i * slot + slot / 2f, getHeight() - labelHeight / 4f, paint);
            }
        }
    }
}
