/*
 * Caches the first companyinformation row in a static map that refreshData replaces, and serves
 * each column as text for printed headers.
 */
package com.obnelio.nexmilethree.nexsfa.util;

import android.content.Context;

import java.util.Map;
import java.util.TreeMap;

/**
 * The company header printed on documents, from the companyinformation row as loaded by the last
 * refreshData. A value that is not loaded reads as "".
 */
public class CompanyInformationUtil {
    /**
     * Until the first refreshData this is an empty map, so every getter returns "". After a
     * refresh it is the map from firstRow, whose keys match column names in any case.
     */
    private static Map<String, String> company = new TreeMap<>();

    public static void refreshData(Context context) {
        company = DatabaseHelper.firstRow(context, "SELECT * FROM companyinformation");
    }

    private static String value(String column) {
        String value = company.get(column);
        return value == null ? "" : value;
    }

    public static String getCompanyName() {
        return value("companyName");
    }

    public static String getCompanyNPWP() {
        return value("companyNPWP");
    }

    public static String getBranchAddress1() {
        return value("branchAddress1");
    }

    public static String getBranchPhone() {
        return value("branchPhone");
    }
}
