/*
 * One of the two methods is called per decode: the result, or a failure type with a reason.
 */
package com.obnelio.nexmilethree.scannerqrlibrary.decode;

import com.google.zxing.Result;

/**
 * The outcome of decoding a QR code from a picture.
 */
public interface DecodeImageCallback {
    void decodeSucceed(Result result);

    void decodeFail(int type, String reason);
}
