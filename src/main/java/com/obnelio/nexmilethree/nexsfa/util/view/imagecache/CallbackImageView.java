/*
 * Callback receiving an image load's result: either a failure notice or the decoded bitmap.
 */
package com.obnelio.nexmilethree.nexsfa.util.view.imagecache;

import android.graphics.Bitmap;

public interface CallbackImageView {
    void onFailed();
    void onSuccessGet(Bitmap bitmap);
}
