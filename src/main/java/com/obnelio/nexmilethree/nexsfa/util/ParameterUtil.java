/*
 * Caches two rows in static maps: the parameter row with the lowest _id_parameter, and the first
 * salesman row. refreshData replaces both maps from DatabaseHelper.firstRow, and every getter only
 * reads the current maps. Values therefore change only after a refresh. Once loaded, column
 * lookups ignore case, so getters can name columns in lower case.
 */
package com.obnelio.nexmilethree.nexsfa.util;

import android.content.Context;

import java.util.Map;
import java.util.TreeMap;

/**
 * The device settings of the single parameter row, and the current salesman, division, device and
 * data-feed date from the salesman row, as loaded by the last refreshData. A value that is not
 * loaded reads as "".
 */
public class ParameterUtil {
    /**
     * Both start as empty case-sensitive maps. refreshData swaps in the case-insensitive maps from
     * firstRow.
     */
    private static Map<String, String> parameter = new TreeMap<>();
    private static Map<String, String> salesman = new TreeMap<>();

    public static void refreshData(Context context) {
        // ORDER BY _id_parameter makes the first row the one with the lowest id when the table
        // holds more than one.
        parameter = DatabaseHelper.firstRow(context, "SELECT * FROM parameter ORDER BY _id_parameter");
        // If either query fails, that map becomes empty and its getters return "", while the other
        // map still loads.
        salesman = DatabaseHelper.firstRow(context, "SELECT * FROM salesman");
    }

    private static String value(Map<String, String> row, String column) {
        String value = row.get(column);
        // Covers both a column missing from the row and a NULL value in it.
        return value == null ? "" : value;
    }

    /**
     * The upload batch size; "100", the column's default, when partialsize is not a number.
     */
    public static Integer getPartialSizeDataUploadInteger() {
        try {
            // trim lets " 250 " give 250. An empty value, "abc" or a number beyond the int range
            // throws NumberFormatException and gives 100.
            return Integer.parseInt(getPartialSizeDataUpload().trim());
        } catch (NumberFormatException e) {
            return 100;
        }
    }

    public static String getPpnValue() {
        return value(parameter, "ppnValue");
    }

    public static String getBranchId() {
        return value(parameter, "branchID");
    }

    public static String getCompanyId() {
        return value(parameter, "companyID");
    }

    public static String getIncludeppn() {
        return value(parameter, "includeppn");
    }

    public static String getPrincipalID() {
        return value(parameter, "principalid");
    }

    public static String getDefaultmenuafterlogin() {
        return value(parameter, "defaultmenuafterlogin");
    }

    public static String getUseponumber() {
        return value(parameter, "useponumber");
    }

    public static String getIpServer() {
        return value(parameter, "ipserver");
    }

    public static String getDistributorID() {
        return value(parameter, "distributorid");
    }

    public static String getIplocal() {
        return value(parameter, "iplocal");
    }

    public static String getIpnexcloud() {
        return value(parameter, "ipnexcloud");
    }

    public static String getSenddatanexcloud() {
        return value(parameter, "senddatanexcloud");
    }

    public static String getSyncNexcloud() {
        return value(parameter, "syncnexcloud");
    }

    public static String getSendAllData() {
        // Reads the column mustSentAllData, not a column named after the getter.
        return value(parameter, "mustSentAllData");
    }

    public static String getTimeoutsocket() {
        return value(parameter, "timeoutsocket");
    }

    public static String getFtpDirectory() {
        return value(parameter, "ftp_directory");
    }

    public static String getStock() {
        return value(parameter, "stock");
    }

    public static String getDatefeedequalhp() {
        return value(parameter, "datefeedequalhp");
    }

    public static String getOverdueMode() {
        return value(parameter, "overduemode");
    }

    public static String getRemarkmandatory() {
        return value(parameter, "remarkmandatory");
    }

    public static String getCustomerPerSequence() {
        return value(parameter, "customerpersequence");
    }

    public static String getRadius() {
        return value(parameter, "radius");
    }

    public static String getWarningDeviance() {
        return value(parameter, "warningdeviance");
    }

    public static String getAllCustomerMustOrder() {
        return value(parameter, "allcustomermustorder");
    }

    public static String getAutocheckout() {
        return value(parameter, "autocheckout");
    }

    public static String getCreditLimitMode() {
        return value(parameter, "creditlimitmode");
    }

    public static String getMetodelinediscount() {
        // Reads linediscountmetode, whose words are in the reverse order of the getter name.
        return value(parameter, "linediscountmetode");
    }

    public static String getPartialSizeDataUpload() {
        // Returned as text; getPartialSizeDataUploadInteger parses it into a number.
        return value(parameter, "partialsize");
    }

    public static String getZebraPrinter() {
        return value(parameter, "zebraprinter");
    }

    public static String getMustUpdate() {
        return value(parameter, "mustupdate");
    }

    public static String getOrderBySequence() {
        return value(parameter, "orderbysequence");
    }

    public static String getSyncPosition() {
        return value(parameter, "syncposition");
    }

    public static String getTimecoverage1() {
        return value(parameter, "timecoverage1");
    }

    public static String getTimecoverage2() {
        return value(parameter, "timecoverage2");
    }

    public static String getTransactionlistview() {
        return value(parameter, "transactionlistview");
    }

    public static String getCheckinMode() {
        return value(parameter, "checkinmode");
    }

    public static String getDeviceMode() {
        return value(parameter, "devicemode");
    }

    public static String getFolderPath() {
        return value(parameter, "folder_path");
    }

    public static String getFtpPassword() {
        return value(parameter, "ftp_password");
    }

    public static String getFtpUrl() {
        return value(parameter, "ftp_url");
    }

    public static String getFtpUsername() {
        return value(parameter, "ftp_username");
    }

    public static String getInterval() {
        return value(parameter, "interval");
    }

    public static String getSortProduct() {
        return value(parameter, "sortProduct");
    }

    public static String getTimeout() {
        return value(parameter, "timeout");
    }

    public static String getSalesmanId() {
        // The five salesman getters read the salesman row; all other getters, including getGmt and
        // getMustHaveList below, read the parameter row.
        return value(salesman, "salesmanID");
    }

    public static String getSalesmanDivision() {
        return value(salesman, "divisionID");
    }

    public static String getSalesmanType() {
        return value(salesman, "salesmanType");
    }

    public static String getDeviceId() {
        return value(salesman, "deviceID");
    }

    public static String getDatafeeddate() {
        return value(salesman, "datafeed_date");
    }

    public static String getGmt() {
        return value(parameter, "gmt");
    }

    public static String getMustHaveList() {
        // onCreate gives musthavelist the default 'N' when an inserted row omits it. It therefore
        // reads "" only when it was stored as NULL or the row is not loaded.
        return value(parameter, "musthavelist");
    }
}
