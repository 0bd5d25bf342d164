/*
 * Encodes a string as a square QR code bitmap with ZXing. One method hands the bitmap to another
 * activity, and the other returns it directly. In both, a WriterException is logged and swallowed,
 * so callers get no exception.
 */
package com.obnelio.nexmilethree.nexsfa.util.helper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;

public class GenerateQrCode {
    /**
     * Builds a fixed 200x200 QR, puts it in the Intent under the "pic" extra, and opens
     * targetClass with no transition animation. It finishes the calling activity only when
     * invokeFinish is true. If encoding fails, nothing is launched.
     */
    public static void generateQr(Activity activity, Class<?> targetClass, boolean invokeFinish, String value) {
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        try {
            BitMatrix bitMatrix = multiFormatWriter.encode(value, BarcodeFormat.QR_CODE, 200, 200);
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            Bitmap bitmapQr = barcodeEncoder.createBitmap(bitMatrix);
            Intent redirectactivity = new Intent(activity, targetClass);
            redirectactivity.putExtra("pic", bitmapQr);
            activity.startActivity(redirectactivity);
            activity.overridePendingTransition(0, 0);
            if (invokeFinish == true) {
                activity.finish();
            }
        } catch (WriterException e) {
            Log.e("ERROR", e.toString());
        }
    }

    /**
     * Uses width for both dimensions. It returns null if encoding fails, so callers must check the
     * result.
     */
    public static Bitmap generateQrToBitmap(String value, int width) {
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        Bitmap bitmap = null;
        try {
            BitMatrix bitMatrix = multiFormatWriter.encode(value, BarcodeFormat.QR_CODE,
                    width, width);
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            bitmap = barcodeEncoder.createBitmap(bitMatrix);
        } catch (WriterException e) {
            Log.e("ERROR", e.toString());
        }

        return bitmap;
    }

}
