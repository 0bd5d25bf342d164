/*
 * Single no-argument callback, invoked to signal that restructuring is done.
 */
package com.obnelio.nexmilethree.nexsfa.core.callback;

public interface CallBackRestructure {
    void doneRestructure();
}
