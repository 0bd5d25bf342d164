// Stand-in for com.devs:vectorchildfinder, which the registry does not serve: a vector drawable
// read from its XML resource whose paths can be found by name and recoloured.
package com.devs.vectorchildfinder;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Xml;

import androidx.core.graphics.PathParser;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Draws the filled paths of a vector drawable resource, each in its own (changeable) colour. */
public class VectorDrawableCompat extends android.graphics.drawable.Drawable {

    // android:height, width, viewportWidth, viewportHeight (ascending ids, as obtainAttributes needs)
    private static final int[] VECTOR_ATTRS = {android.R.attr.height, android.R.attr.width,
            android.R.attr.viewportWidth, android.R.attr.viewportHeight};
    // android:name, fillColor, pathData
    private static final int[] PATH_ATTRS = {android.R.attr.name, android.R.attr.fillColor,
            android.R.attr.pathData};

    private final List<VFullPath> paths = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int width;
    private int height;
    private float viewportWidth = 1;
    private float viewportHeight = 1;
    private int alpha = 255;

    /** The drawable of a vector XML resource, or null when the resource is not a vector. */
    public static VectorDrawableCompat create(Resources res, int resId, Resources.Theme theme) {
        try (XmlResourceParser parser = res.getXml(resId)) {
            VectorDrawableCompat drawable = new VectorDrawableCompat();
            AttributeSet attrs = Xml.asAttributeSet(parser);
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                // In this stub only the vector and path tags are read, so a group's transform,
                // strokes, clip paths and fill alpha are ignored. The library's
                // VectorDrawableCompat applies them when drawing.
                if ("vector".equals(parser.getName())) {
                    TypedArray a = obtain(res, theme, attrs, VECTOR_ATTRS);
                    drawable.height = a.getDimensionPixelSize(0, 0);
                    drawable.width = a.getDimensionPixelSize(1, 0);
                    drawable.viewportWidth = a.getFloat(2, drawable.width);
                    drawable.viewportHeight = a.getFloat(3, drawable.height);
                    a.recycle();
                } else if ("path".equals(parser.getName())) {
                    TypedArray a = obtain(res, theme, attrs, PATH_ATTRS);
                    VFullPath path = drawable.new VFullPath(a.getString(0), a.getColor(1, 0),
                            PathParser.createPathFromPathData(a.getString(2)));
                    drawable.paths.add(path);
                    a.recycle();
                }
            }
            // In this stub a vector with no path gives null, while the library still returns a
            // drawable for it.
            return drawable.paths.isEmpty() ? null : drawable;
        } catch (XmlPullParserException | IOException | Resources.NotFoundException e) {
            return null;
        }
    }

    private static TypedArray obtain(Resources res, Resources.Theme theme, AttributeSet attrs, int[] ids) {
        return theme != null ? theme.obtainStyledAttributes(attrs, ids, 0, 0) : res.obtainAttributes(attrs, ids);
    }

    /** The path with that android:name, or null. */
    public VFullPath findPathByName(String name) {
        for (VFullPath path : paths) {
            if (name.equals(path.getPathName())) {
                return path;
            }
        }
        return null;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.save();
        canvas.translate(bounds.left, bounds.top);
        canvas.scale(bounds.width() / viewportWidth, bounds.height() / viewportHeight);
        for (VFullPath path : paths) {
            paint.setColor(path.fillColor);
            paint.setAlpha(paint.getAlpha() * alpha / 255);
            canvas.drawPath(path.path, paint);
        }
        canvas.restore();
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /** One filled path of the drawable. */
    public class VFullPath {
        private final String name;
        private final Path path;
        private int fillColor;

        VFullPath(String name, int fillColor, Path path) {
            this.name = name;
            this.fillColor = fillColor;
            this.path = path;
        }

        public String getPathName() {
            return name;
        }

        public int getFillColor() {
            return fillColor;
        }

        public void setFillColor(int fillColor) {
            this.fillColor = fillColor;
            invalidateSelf();
        }
    }
}
