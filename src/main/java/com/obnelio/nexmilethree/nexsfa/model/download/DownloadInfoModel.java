/*
 * Tracks one download: url, file and total are fixed at construction, and progress alone changes,
 * through setProgress.
 */
package com.obnelio.nexmilethree.nexsfa.model.download;

import java.io.File;

/**
 * One file download: where it comes from, the file it is written to, its expected size and the
 * bytes received so far (a resumed download starts at the length already on disk).
 */
public class DownloadInfoModel {

    private final String url;
    private final File file;
    private final long total;
    private long progress;

    public DownloadInfoModel(String url, File file, long total) {
        this.url = url;
        this.file = file;
        this.total = total;
        // Reads the file size at construction, so a partial file of 4096 bytes gives progress 4096
        // from the start, and a missing file gives 0.
        this.progress = file.exists() ? file.length() : 0;
    }

    public String getUrl() {
        return url;
    }

    public File getFile() {
        return file;
    }

    /**
     * Only the last path element, e.g. "a.txt" for /x/a.txt.
     */
    public String getFileName() {
        return file.getName();
    }

    public long getTotal() {
        return total;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }
}
