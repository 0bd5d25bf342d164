/*
 * Returns only a path: mkdirs makes every missing folder level and its result is ignored, and the
 * file itself is not created.
 */
package com.obnelio.nexmilethree.scannerqrlibrary.utils;

import android.content.Context;

import java.io.File;

/**
 * Where the scanner keeps the photos it takes: a file in a folder under the app's files
 * directory, the same root the app's NX2OUTPUT folders use. The folder is made when asked for.
 */
public class FileUtil {

    public static File getAbsoluteFile(Context context, String folder, String fileName) {
        File dir = new File(context.getFilesDir(), folder);
        dir.mkdirs();
        return new File(dir, fileName);
    }
}
