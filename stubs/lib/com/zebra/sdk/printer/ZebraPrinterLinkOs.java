package com.zebra.sdk.printer;

/**
 * Stand-in for the Zebra printer SDK (not served by the registry): a printer that reports its
 * state through Link-OS.
 */
public interface ZebraPrinterLinkOs extends ZebraPrinter {
}
