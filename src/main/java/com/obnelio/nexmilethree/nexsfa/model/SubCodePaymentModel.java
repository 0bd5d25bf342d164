/*
 * Plain mutable pair: each setter replaces its field without checks, each getter returns it
 * unchanged, and both fields are null until set.
 */
package com.obnelio.nexmilethree.nexsfa.model;

/**
 * One nested data object (id and value) inside a top-level field of a payment QR.
 */
public class SubCodePaymentModel {
    private String code;
    private String value;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
