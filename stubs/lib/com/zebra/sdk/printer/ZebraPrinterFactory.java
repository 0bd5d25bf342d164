package com.zebra.sdk.printer;

import com.zebra.sdk.comm.Connection;
import com.zebra.sdk.comm.ConnectionException;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the Zebra printer SDK (not served by the registry): makes the printer of an open
 * connection. Each command goes to the connection followed by a line feed; the printer is ready
 * while its connection is open.
 */
public class ZebraPrinterFactory {

    public static ZebraPrinter getInstance(Connection connection) throws ConnectionException {
        if (!connection.isConnected()) {
            throw new ConnectionException("Connection is not open");
        }
        return new LinkOsPrinter(connection);
    }

    public static ZebraPrinterLinkOs createLinkOsPrinter(ZebraPrinter printer) {
        return printer instanceof ZebraPrinterLinkOs ? (ZebraPrinterLinkOs) printer : null;
    }

    private static class LinkOsPrinter implements ZebraPrinterLinkOs {
        private final Connection connection;

        LinkOsPrinter(Connection connection) {
            this.connection = connection;
        }

        @Override
        public void sendCommand(String command) throws ConnectionException {
            connection.write((command + "\n").getBytes(StandardCharsets.UTF_8));
        }

        @Override
        public PrinterStatus getCurrentStatus() throws ConnectionException {
            if (!connection.isConnected()) {
                throw new ConnectionException("Connection is not open");
            }
            PrinterStatus status = new PrinterStatus();
            status.isReadyToPrint = true;
            return status;
        }
    }
}
