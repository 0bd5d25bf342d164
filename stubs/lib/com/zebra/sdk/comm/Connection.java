package com.zebra.sdk.comm;

/**
 * Stand-in for the Zebra printer SDK (not served by the registry): a connection to a printer.
 */
public interface Connection {
    void open() throws ConnectionException;

    void close() throws ConnectionException;

    boolean isConnected();

    void write(byte[] data) throws ConnectionException;
}
