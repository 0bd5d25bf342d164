/*
 * Callback contract for a size check: progress as a percentage plus a total size, then either
 * success or a failure message.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.uploadNoo;

public interface CheckFileSizeCallback {

    public void onProgress(int percent, int tSize);
    public void onSuccess();
    public void onfailure(String string);
}
