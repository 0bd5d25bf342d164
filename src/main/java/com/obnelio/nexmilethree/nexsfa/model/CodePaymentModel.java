/*
 * Groups a payment code and value with a list of SubCodePaymentModel entries. code and value start
 * as empty strings, and the list starts fresh and empty only on the no-arg path.
 */
package com.obnelio.nexmilethree.nexsfa.model;

import java.util.ArrayList;
import java.util.List;

public class CodePaymentModel {
    String code = "";
    String value = "";
    List<SubCodePaymentModel> subCodePaymentList;

    public CodePaymentModel () {
        subCodePaymentList = new ArrayList<SubCodePaymentModel>();
    }

    /**
     * Keeps the given list reference itself, so later changes to that list show through
     * getSubCodePaymentList, and a null list stays null.
     */
    public CodePaymentModel(
            String code,
            String codeName,
            String value,
            String valueLabel,
            List<SubCodePaymentModel> subCodePaymentList) {
        this.code = code;
        this.value = value;
        this.subCodePaymentList = subCodePaymentList;
    }

    /**
     * Does the same as calling new CodePaymentModel().
     */
    public static CodePaymentModel createCodePayment() {
        return new CodePaymentModel();
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<SubCodePaymentModel> getSubCodePaymentList() {
        return subCodePaymentList;
    }

    public void setSubCodePaymentList(List<SubCodePaymentModel> subCodePaymentList) {
        this.subCodePaymentList = subCodePaymentList;
    }
}
