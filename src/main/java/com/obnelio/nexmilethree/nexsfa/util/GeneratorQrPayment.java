/*
 * Turns a list of payment codes, some with sub-codes, into one QR payload string and appends its
 * checksum.
 */
package com.obnelio.nexmilethree.nexsfa.util;

import com.obnelio.nexmilethree.nexsfa.model.CodePaymentModel;
import com.obnelio.nexmilethree.nexsfa.model.SubCodePaymentModel;

import java.util.List;
import java.util.Locale;

/**
 * Writes payment QR text in the EMV merchant-presented form: each data object as its two-digit
 * id, two-digit length and value (a field with nested objects carries them as its value), closed
 * by the CRC field 63 with the CRC-16/CCITT-FALSE of everything before it.
 */
public class GeneratorQrPayment {

    public static String getSobatkuPaymentQR(List<CodePaymentModel> codePaymentList) {
        StringBuilder payload = new StringBuilder();
        for (CodePaymentModel code : codePaymentList) {
            String value = code.getValue();
            if (code.getSubCodePaymentList() != null && !code.getSubCodePaymentList().isEmpty()) {
                StringBuilder nested = new StringBuilder();
                for (SubCodePaymentModel subCode : code.getSubCodePaymentList()) {
                    nested.append(field(subCode.getCode(), subCode.getValue()));
                }
                // A code with sub-codes drops its own value and carries the joined sub-fields, so
                // its length counts them. Sub-code "00" with value "ID" gives "0002ID", and outer
                // code "26" then gives "26060002ID".
                value = nested.toString();
            }
            payload.append(field(code.getCode(), value));
        }
        // The checksum field's id 63 and length 04 are added before the CRC is computed, because
        // the CRC covers them. The four uppercase hex digits then complete the field.
        payload.append("6304");
        return payload + String.format(Locale.US, "%04X", crc16(payload.toString()));
    }

    private static String field(String id, String value) {
        // The length is the value's character count, zero-padded to two digits: ("00", "01") gives
        // "000201".
        return id + String.format(Locale.US, "%02d", value.length()) + value;
    }

    private static int crc16(String text) {
        int crc = 0xFFFF;
        for (byte b : text.getBytes(java.nio.charset.StandardCharsets.UTF_8)) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) {
                // The left shifts let bits build up above bit 15, but they never reach the low 16
                // bits, so masking once at the end is enough.
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xFFFF;
    }
}
