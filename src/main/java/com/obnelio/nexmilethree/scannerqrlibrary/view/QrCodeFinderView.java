/*
 * Draws four dim bands around a centred square two thirds of the shorter side, then outlines the
 * square in white.
 */
package com.obnelio.nexmilethree.scannerqrlibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The frame drawn over the camera preview: the square the QR code is held in, with the preview
 * around it dimmed.
 */
public class QrCodeFinderView extends View {

    private final Paint mMaskPaint = new Paint();
    private final Paint mFramePaint = new Paint();

    public QrCodeFinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The colour is ARGB: alpha 0x88 over black leaves the preview visible but darkened.
        mMaskPaint.setColor(0x88000000);
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(4f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // On a 1080 by 1920 view the side is 720, left is 180 and top is 600, so the square spans
        // 180 to 900 across.
        int side = Math.min(width, height) * 2 / 3;
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        canvas.drawRect(0, 0, width, top, mMaskPaint);
        canvas.drawRect(0, top + side, width, height, mMaskPaint);
        // The side bands cover only the square's rows, so no area is dimmed twice.
        canvas.drawRect(0, top, left, top + side, mMaskPaint);
        canvas.drawRect(left + side, top, width, top + side, mMaskPaint);
        canvas.drawRect(left, top, left + side, top + side, mFramePaint);
    }
}
