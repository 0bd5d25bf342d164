/*
 * Holds one row in a static map shared by all callers, and the getters read it by column name.
 * Text columns fall back to "" and numeric ones are parsed through number, so refreshData must run
 * again after the salesman table changes.
 */
package com.obnelio.nexmilethree.nexsfa.util;

import android.content.Context;

import java.util.Map;
import java.util.TreeMap;

/**
 * The logged-in salesman's row of the salesman table, as loaded by the last refreshData. A value
 * that is not loaded reads as "" (0 for the numbers).
 */
public class SalesmanUtil {
    /**
     * Starts empty, so every getter called before the first refreshData returns "" or 0.
     */
    private static Map<String, String> salesman = new TreeMap<>();

    public static void refreshData(Context context) {
        // Replaces the whole map; the previous row is dropped, not merged.
        salesman = DatabaseHelper.firstRow(context, "SELECT * FROM salesman");
    }

    private static String value(String column) {
        String value = salesman.get(column);
        // A column missing from the row and a null value both read as "".
        return value == null ? "" : value;
    }

    private static double number(String column) {
        try {
            return Double.parseDouble(value(column));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static double getMslCompliance() {
        return number("mslCompliance");
    }

    public static double getSkuPoint() {
        return number("skuPoint");
    }

    public static int getTotalworkingtime() {
        // The cast truncates, so "7.9" gives 7.
        return (int) number("totalworkingtime");
    }

    public static String getSalesmanId() {
        return value("salesmanID");
    }

    public static String getSalesmanType() {
        return value("salesmanType");
    }

    public static String getDatafeeddate() {
        return value("datafeed_date");
    }

    public static String getSalesmanCategory() {
        return value("salesmancategory");
    }

    public static String getUserSocket() {
        return value("usersocket");
    }

    public static String getSalesmanDivision() {
        // Here and in getDestinationSocket the method name differs from the column name, so a
        // column rename must follow the string, not the method.
        return value("divisionID");
    }

    public static String getDestinationSocket() {
        return value("targetsocket");
    }

    public static String getIsEditPriceAllowed() {
        return value("isEditPriceAllowed");
    }

    public static String getSalesmanName() {
        return value("salesmanName");
    }

    public static String getDeviceId() {
        return value("deviceID");
    }

    public static String getOverDue() {
        return value("overDue");
    }

    public static String getOverDueGrace() {
        return value("overDueGrace");
    }

    public static String getGpsOn() {
        return value("gps_on");
    }

    public static String getIsSalesmanIncentive() {
        return value("isSalesmanIncentive");
    }

    public static String getPasswordSocket() {
        return value("passwordsocket");
    }

    public static String getIsAdbId() {
        return value("isAdbId");
    }
}
