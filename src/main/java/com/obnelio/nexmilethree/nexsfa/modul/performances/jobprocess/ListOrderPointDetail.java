/*
 * Carries one detail entry as a qr string and a fileName of any type. The single-argument
 * constructors set one of them and leave the other null, and the accessors read or replace each
 * one.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess;

public class ListOrderPointDetail {
    String qr;
    Object fileName;

    public ListOrderPointDetail(String qr, Object fileName) {
        this.qr = qr;
        this.fileName = fileName;
    }

    public ListOrderPointDetail(String qr) {
        this.qr = qr;
    }

    public ListOrderPointDetail(Object fileName) {
        this.fileName = fileName;
    }

    public String getQr() {
        return qr;
    }

    public void setQr(String qr) {
        this.qr = qr;
    }

    public Object getFileName() {
        return fileName;
    }

    public void setFileName(Object fileName) {
        this.fileName = fileName;
    }
}
