/*
 * Mutable carrier for PopupProgressBar: title is read once when the dialog opens, and the other
 * fields on every updateProgress call.
 */
package com.obnelio.nexmilethree.nexsfa.util.view.progressbar;

public class ProgressData {
    private String title;
    private String downloadingTitle;
    /**
     * Divided by totalAllData to get the percentage; both stay 0 until set.
     */
    private int position;
    private int totalAllData;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDownloadingTitle() {
        return downloadingTitle;
    }

    public void setDownloadingTitle(String downloadingTitle) {
        this.downloadingTitle = downloadingTitle;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getTotalAllData() {
        return totalAllData;
    }

    public void setTotalAllData(int totalAllData) {
        this.totalAllData = totalAllData;
    }
}
