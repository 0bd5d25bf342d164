package com.obnelio.nexmilethree.nexsfa.util;

import android.util.Log;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closes streams, skipping nulls; a failed close is only logged.
 */
public class IOUtil {

    public static void closeAll(Closeable... closeables) {
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException e) {
                    Log.e("ERROR", e.toString());
                }
            }
        }
    }
}
