package com.obnelio.component.avatar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.obnelio.component.R;

/**
 * LinearLayout that draws a stroked rectangle behind its children after its own draw pass; the
 * outline settings live in the paint and the width field.
 */
public class OutlineLinear extends LinearLayout {
    private Paint mOutlinePaint;
    private RectF mOutlineRect;
    private float mOutlineWidth;


    public OutlineLinear(Context context) {
        super(context);
        init(context, null);
    }

    public OutlineLinear(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public OutlineLinear(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mOutlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mOutlinePaint.setStyle(Paint.Style.STROKE);
        mOutlinePaint.setColor(Color.BLACK); // Default black outline
        mOutlineWidth = 10f; // Default line width

        mOutlineRect = new RectF();
        // A layout without a background skips onDraw unless told otherwise.
        setWillNotDraw(false);

        // Views built from code have no attributes, so the black 10px defaults set above stay in
        // place.
        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
                    R.styleable.CustomLinearLayout, 0, 0);
            try {
                mOutlinePaint.setColor(a.getColor(R.styleable.CustomLinearLayout_outlineColor,
                        Color.BLACK));
                mOutlineWidth = a.getDimension(R.styleable.CustomLinearLayout_outlineWidth, 10f);
            } finally {
                // Recycled in finally so the styled array goes back to the pool even when reading
                // an attribute throws.
                a.recycle();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Uses the outline paint with the colour and width given by attribute or by
        // setOutlineColor and setOutlineWidth.
        Paint paint = this.mOutlinePaint;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(mOutlineWidth);
        Rect clip = canvas.getClipBounds();
        // Inset 10px from the clip's top-left and from its right and bottom edges; with a 200x100
        // clip the rectangle runs from (10,10) to (190,90).
        Rect rectRed = new Rect(10, 10, clip.right-10, clip.bottom-10);
        canvas.drawRect(rectRed, paint);
    }

    public void setOutlineColor(int color) {
        mOutlinePaint.setColor(color);
        invalidate();
    }

    public void setOutlineWidth(float width) {
        mOutlineWidth = width;
        invalidate();
    }
}
