/*
 * Keeps product bitmaps as files in the app's cache directory, one file per product code with no
 * extension. getBitmap reads a file back, and putBitmap creates or overwrites it.
 */
package com.obnelio.nexmilethree.nexsfa.util.view.imagecache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class ManagerCacheImage {
    public static Bitmap getBitmap(Context context, String principalProductCode) {
        String photoUrl = context.getCacheDir()+"/"+principalProductCode;
        File imgFile = new File(photoUrl);
        // A missing file or a read error yields null, as does content that BitmapFactory cannot
        // decode.
        if (imgFile.exists()) {
            try (FileInputStream in = new FileInputStream(imgFile)) {
                return BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                Log.e("ERROR", e.toString());
            }
        }
        return null;
    }

    public static void putBitmap(Context context,String principalProductCode,Bitmap bitmap){
        String photoUrl = context.getCacheDir()+"/"+principalProductCode;
        File fileDirectory = new File(photoUrl);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(fileDirectory);
            // Stored as JPEG at quality 85 whatever the source format, so any transparency in the
            // downloaded image is lost.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        } catch (IOException e) {
            Log.e("ERROR", e.toString());
        } finally {
            // Closing in finally releases the file handle even when an exception escapes compress.
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                Log.e("ERROR", e.toString());
            }
        }
    }
}
