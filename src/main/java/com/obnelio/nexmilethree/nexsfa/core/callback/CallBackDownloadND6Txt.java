/*
 * Callback interface with one no-argument method for retrying a text download.
 */
package com.obnelio.nexmilethree.nexsfa.core.callback;

public interface CallBackDownloadND6Txt {
    void onRetryDownloadTxt();
}
