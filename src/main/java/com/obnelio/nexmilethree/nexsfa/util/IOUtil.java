/*
 * Closes a batch of streams in order, each close tried independently of the others.
 */
package com.obnelio.nexmilethree.nexsfa.util;

import java.io.Closeable;
import java.io.IOException;

/**
 * Stream helpers.
 */
public class IOUtil {

    /**
     * Closes each stream that is not null; a failing close does not stop the others.
     */
    public static void closeAll(Closeable... closeables) {
        for (Closeable closeable : closeables) {
            if (closeable == null) {
                continue;
            }
            try {
                closeable.close();
            } catch (IOException e) {
                android.util.Log.e("ERROR", e.toString());
            }
        }
    }
}
