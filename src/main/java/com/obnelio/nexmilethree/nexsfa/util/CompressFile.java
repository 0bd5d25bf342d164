/*
 * Builds zip archives from lists of file paths, and clears or inspects folders, reporting results
 * through DeleteCallback or ZipCallback. The callback form of zip runs the plain zip and then
 * judges success only by whether the archive file exists. That works because the plain zip deletes
 * the archive whenever writing it fails.
 */
package com.obnelio.nexmilethree.nexsfa.util;

import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.core.callback.DeleteCallback;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.callback.ZipCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Zips files into one archive (the problem report's database export, the day's photos before an
 * upload) and empties folders (the picture folders before a download).
 */
public class CompressFile {

    /**
     * Writes the given files, each under its own name, into the zip at zipFile. A file that
     * cannot be read is skipped and logged.
     */
    public static void zip(String[] files, String zipFile) {
        byte[] buffer = new byte[8192];
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipFile))) {
            for (String path : files) {
                File file = new File(path);
                // Missing paths and folder paths are skipped silently, with no log entry.
                if (!file.isFile()) {
                    continue;
                }
                try (FileInputStream in = new FileInputStream(file)) {
                    // Entries are named by file name only, so two paths ending in the same name
                    // make putNextEntry throw a ZipException. The catch below logs it and skips
                    // that file, as it does an unreadable one.
                    out.putNextEntry(new ZipEntry(file.getName()));
                    int len;
                    // Copies in 8 KB chunks. With a non-empty buffer, read returns -1 only at end
                    // of file, which ends the loop.
                    while ((len = in.read(buffer)) > 0) {
                        out.write(buffer, 0, len);
                    }
                    out.closeEntry();
                } catch (IOException e) {
                    Log.e("ERROR", e.toString());
                }
            }
        } catch (IOException e) {
            Log.e("ERROR", e.toString());
            // A failure while opening or finishing the archive removes the partial zip, so callers
            // that check for the file see it as not written.
            new File(zipFile).delete();
        }
    }

    /**
     * Deletes every file in the folder (not its subfolders), then calls back with the folder
     * path.
     */
    public static void deleteAllFile(String folder, DeleteCallback callback) {
        File[] files = new File(folder).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    // Subfolders and their contents stay. A file that cannot be deleted is left
                    // without notice, and the callback still runs.
                    file.delete();
                }
            }
        }
        callback.delete(folder);
    }

    /**
     * Zips the salesman's photos as zip(files, zipFile) does, then reports the archive's path to
     * compressSuccess, or compressFailed when no archive was written.
     */
    public static void zip(String[] files, String zipFile, String salesmanID, ZipCallback callback) {
        zip(files, zipFile);
        if (new File(zipFile).isFile()) {
            callback.compressSuccess(zipFile);
        } else {
            callback.compressFailed("No archive for " + salesmanID + ": " + zipFile);
        }
    }

    /**
     * True when the folder holds no file (a missing folder counts as empty).
     */
    public static boolean checkFolderIsEmpty(String folder) {
        File[] files = new File(folder).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    return false;
                }
            }
        }
        // A path that is not a folder gives a null list, so it also reports empty.
        return true;
    }

    /**
     * Deletes one file, such as an archive after its upload.
     */
    public static void deleteFile(String path) {
        new File(path).delete();
    }
}
