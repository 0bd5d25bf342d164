package com.zebra.sdk.comm;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Zebra printer SDK (not served by the registry). The printer is a device, so
 * this plain stand-in is the printer itself: it keeps, per MAC address, every byte sent to it
 * while open; received(mac) gives that back as text.
 */
public class BluetoothConnection implements Connection {

    private static final Map<String, StringBuilder> RECEIVED = new HashMap<>();

    private final String macAddress;
    private boolean connected;

    public BluetoothConnection(String macAddress) {
        this.macAddress = macAddress;
    }

    @Override
    public void open() throws ConnectionException {
        if (macAddress == null || macAddress.isEmpty()) {
            throw new ConnectionException("No printer address");
        }
        connected = true;
    }

    @Override
    public void close() {
        connected = false;
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public void write(byte[] data) throws ConnectionException {
        if (!connected) {
            throw new ConnectionException("Connection is not open");
        }
        synchronized (RECEIVED) {
            RECEIVED.computeIfAbsent(macAddress, k -> new StringBuilder())
                    .append(new String(data, StandardCharsets.UTF_8));
        }
    }

    /**
     * What the printer at this address has been sent, "" when nothing.
     */
    public static String received(String macAddress) {
        synchronized (RECEIVED) {
            StringBuilder data = RECEIVED.get(macAddress);
            return data == null ? "" : data.toString();
        }
    }
}
