/*
 * Builds a fresh list of code-and-value entries in a fixed order on each call. The merchant
 * account entry has no value of its own and holds its three parts as sub entries coded 00, 01 and
 * 02.
 */
package com.obnelio.nexmilethree.nexsfa.util;

import com.obnelio.nexmilethree.nexsfa.model.CodePaymentModel;
import com.obnelio.nexmilethree.nexsfa.model.SubCodePaymentModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The data objects of a static payment QR for a Sobatku (e-payment) account: payload format,
 * static initiation, the account (bank name, bank id and account number), currency rupiah, country
 * and the account owner's name. The payer enters the amount.
 */
public class Sobatku {

    public static List<CodePaymentModel> getListSobatku(String bankName, String bankID, String accountNumber, String accountOwnerName) {
        List<CodePaymentModel> list = new ArrayList<>();
        list.add(new CodePaymentModel("00", "Payload Format Indicator", "01", "", new ArrayList<>()));
        list.add(new CodePaymentModel("01", "Point of Initiation Method", "11", "static", new ArrayList<>()));
        // The account parts go through sub, so a null bank name, bank id or account number becomes
        // an empty value.
        list.add(new CodePaymentModel("26", "Merchant Account Information", "", "",
                Arrays.asList(sub("00", bankName), sub("01", bankID), sub("02", accountNumber))));
        list.add(new CodePaymentModel("53", "Transaction Currency", "360", "IDR", new ArrayList<>()));
        list.add(new CodePaymentModel("58", "Country Code", "ID", "", new ArrayList<>()));
        // The owner name is used as given; unlike the account parts, a null is not replaced here.
        list.add(new CodePaymentModel("59", "Merchant Name", accountOwnerName, "", new ArrayList<>()));
        return list;
    }

    private static SubCodePaymentModel sub(String code, String value) {
        SubCodePaymentModel subCode = new SubCodePaymentModel();
        subCode.setCode(code);
        subCode.setValue(value == null ? "" : value);
        return subCode;
    }
}
