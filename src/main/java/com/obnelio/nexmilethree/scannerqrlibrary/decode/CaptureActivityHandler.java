/*
 * Frames and decode results travel as messages on the main looper: the camera's frame becomes
 * MSG_FRAME, the decode runs on a single background thread, and its outcome returns as
 * MSG_DECODE_SUCCEED or MSG_DECODE_FAIL. Only a failure asks for another frame, so after a code is
 * found no further frames come until restartPreviewAndDecode is called again. The camera must
 * already be open through CameraManager before this handler is built.
 */
package com.obnelio.nexmilethree.scannerqrlibrary.decode;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.obnelio.nexmilethree.scannerqrlibrary.QrCodeActivity;
import com.obnelio.nexmilethree.scannerqrlibrary.camera.CameraManager;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the scan of QrCodeActivity: starts the camera preview, takes one preview frame at a time,
 * decodes it with zxing off the main thread and hands a found code to the activity; a frame
 * without a code asks for the next one.
 */
public final class CaptureActivityHandler extends Handler {

    private static final int MSG_FRAME = 1;
    private static final int MSG_DECODE_SUCCEED = 2;
    private static final int MSG_DECODE_FAIL = 3;

    private final QrCodeActivity mActivity;
    /**
     * One decode thread means frames are decoded one at a time and mReader is never used by two
     * threads at once.
     */
    private final ExecutorService mDecodeExecutor = Executors.newSingleThreadExecutor();
    private final QRCodeReader mReader = new QRCodeReader();
    private final Map<DecodeHintType, Object> mHints = new EnumMap<>(DecodeHintType.class);

    public CaptureActivityHandler(QrCodeActivity activity) {
        super(Looper.getMainLooper());
        mActivity = activity;
        mHints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        CameraManager.get().startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case MSG_FRAME:
                byte[] data = (byte[]) message.obj;
                int width = message.arg1;
                int height = message.arg2;
                // Decoding off the main thread keeps the UI responsive; the result is posted back
                // to this handler, so handleDecode runs on the main thread.
                mDecodeExecutor.execute(() -> {
                    Result result = decode(data, width, height);
                    if (result != null) {
                        obtainMessage(MSG_DECODE_SUCCEED, result).sendToTarget();
                    } else {
                        sendEmptyMessage(MSG_DECODE_FAIL);
                    }
                });
                break;
            case MSG_DECODE_SUCCEED:
                mActivity.handleDecode((Result) message.obj);
                break;
            case MSG_DECODE_FAIL:
                restartPreviewAndDecode();
                break;
            default:
                break;
        }
    }

    private Result decode(byte[] data, int width, int height) {
        // NV21 starts with width times height luminance bytes, which is all the source reads here,
        // over the whole frame with no crop or mirroring; a 640x480 frame uses its first 307200
        // bytes.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        try {
            return mReader.decode(new BinaryBitmap(new HybridBinarizer(source)), mHints);
        } catch (ReaderException e) {
            return null;
        } finally {
            // Resetting after every attempt, found or not, clears the reader's state before the
            // next frame.
            mReader.reset();
        }
    }

    public void restartPreviewAndDecode() {
        CameraManager.get().requestPreviewFrame(this, MSG_FRAME);
    }

    public void quitSynchronously() {
        CameraManager.get().stopPreview();
        // shutdownNow stops the decode thread, and removing the pending messages keeps a queued
        // frame or result from being handled after the scan ends.
        mDecodeExecutor.shutdownNow();
        removeMessages(MSG_FRAME);
        removeMessages(MSG_DECODE_SUCCEED);
        removeMessages(MSG_DECODE_FAIL);
    }
}
