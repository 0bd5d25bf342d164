/*
 * Callback contract for reconnect attempts: continue or stop, with a message and the attempt
 * count.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.uploadNoo;

public interface ResumeCallback {

    public void nextResume(String string, Integer counter);
    public void stopResume(String string, Integer counter);
}
