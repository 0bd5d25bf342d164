/*
 * Callback interface with one no-argument method for retrying a download.
 */
package com.obnelio.nexmilethree.nexsfa.core.callback;

public interface CallBackDownloadND6Json {
    void onRetryDownload();
}
