/*
 * Immutable pair of counts for one data item: records downloaded so far and the expected total,
 * shown by IncompleteDataAdapter.
 */
package com.obnelio.nexmilethree.nexsfa.modul.adminmanager.downloadnd6;

public class DownloadedData {

    private int dataDownloaded;
    private int dataTotal;

    public DownloadedData(int dataDownloaded, int dataTotal) {
        this.dataDownloaded = dataDownloaded;
        this.dataTotal = dataTotal;
    }

    public int getDataDownloaded() {
        return dataDownloaded;
    }

    public int getDataTotal() {
        return dataTotal;
    }
}
