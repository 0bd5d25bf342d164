/*
 * Maps folder names to directories under the app's internal files directory, creating them on each
 * request.
 */
package com.obnelio.nexmilethree.nexsfa.util;

import android.content.Context;

import java.io.File;

/**
 * The app's working folders (NX2INPUT, NX2OUTPUT and their picture folders) under its files
 * directory. A folder is created when it is asked for, so files can be written into it at once.
 */
public class FileUtil {

    public static File getAbsoluteFolder(Context context, String folder) {
        File dir = new File(context.getFilesDir(), folder);
        dir.mkdirs();
        return dir;
    }

    public static File getAbsoluteFile(Context context, String folder, String fileName) {
        // For example, ("NX2OUTPUT", "a.zip") gives filesDir/NX2OUTPUT/a.zip. Only the folder is
        // created, not the file.
        return new File(getAbsoluteFolder(context, folder), fileName);
    }
}
