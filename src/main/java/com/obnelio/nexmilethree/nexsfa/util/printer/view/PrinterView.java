/*
 * Callback interface for reporting a printer connected or not-connected state.
 */
package com.obnelio.nexmilethree.nexsfa.util.printer.view;

public interface PrinterView {
    void printerView_printerIsConnected();
    void printerView_printerIsNotConnected();
}
