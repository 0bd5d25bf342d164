package com.zebra.sdk.comm;

/**
 * Stand-in for the Zebra printer SDK (not served by the registry): the error of a printer
 * connection.
 */
public class ConnectionException extends Exception {
    public ConnectionException(String message) {
        super(message);
    }
}
