package com.zebra.sdk.printer;

import com.zebra.sdk.comm.ConnectionException;

/**
 * Stand-in for the Zebra printer SDK (not served by the registry): a printer on an open
 * connection.
 */
public interface ZebraPrinter {
    void sendCommand(String command) throws ConnectionException;

    PrinterStatus getCurrentStatus() throws ConnectionException;
}
