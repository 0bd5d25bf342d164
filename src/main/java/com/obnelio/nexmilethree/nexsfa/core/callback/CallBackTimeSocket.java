/*
 * Single callback that delivers a time value to its implementer as a String.
 */
package com.obnelio.nexmilethree.nexsfa.core.callback;

public interface CallBackTimeSocket {
    void time(String time);
}
