package com.zebra.sdk.printer;

/**
 * Stand-in for the Zebra printer SDK (not served by the registry): the state a printer reports.
 */
public class PrinterStatus {
    public boolean isHeadCold;
    public boolean isHeadOpen;
    public boolean isHeadTooHot;
    public boolean isPaperOut;
    public boolean isPaused;
    public boolean isRibbonOut;
    public boolean isReadyToPrint;
}
