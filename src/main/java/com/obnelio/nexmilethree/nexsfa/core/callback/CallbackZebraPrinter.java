/*
 * Single callback that passes a Zebra SDK ZebraPrinter instance to its implementer.
 */
package com.obnelio.nexmilethree.nexsfa.core.callback;

import com.zebra.sdk.printer.ZebraPrinter;

public interface CallbackZebraPrinter {
    void getZebraPrinter( ZebraPrinter mWifiprinter);
}
