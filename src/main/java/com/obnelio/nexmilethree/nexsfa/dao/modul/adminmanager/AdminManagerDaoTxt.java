/*
 * Each insert method turns feed records into rows of one local table through insertRecords, which
 * asks SQLite for the table's columns and binds each record's values to them by position; the
 * loadCSV methods read a file, split it into records and hand them to the matching insert method.
 * Rows are added to what a table already holds; only deleteTable clears one. Salesman, parameter,
 * push parameter and PLO data also pass through AdminManagerDaoJson, so both feed forms update the
 * same settings. Failures are logged rather than thrown, so callers learn of them only through the
 * returned counts.
 */
package com.obnelio.nexmilethree.nexsfa.dao.modul.adminmanager;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Writes the distributor server's text data feeds into the local tables. A feed is a list of
 * records separated by '^' ('|' for the must-have list and NPD); a record's fields are separated
 * by '~'. Every record starts with the companyID and branchID it belongs to, followed by the
 * values of its table's columns in the table's own column order (an integer row id is not
 * sent). A record with fewer values leaves the remaining columns at their defaults; extra values
 * are ignored. A salesman record ends with the company's name, address, tax number, merchant
 * password and phone, and the push parameters are also applied to the parameter row, as in the
 * JSON feeds. The loadCSV methods read the same records from the .TXT files of the NX2INPUT
 * folder.
 */
public class AdminManagerDaoTxt {

    /**
     * companyID and branchID come before the table's columns in every record.
     */
    private static final int LEADING_FIELDS = 2;
    /**
     * A salesman record ends with these company fields (the JSON salesman feed's key names).
     */
    private static final String[] COMPANY_FIELDS = {"companyName", "companyaddress", "nonpwp", "password", "phonenumber"};
    /**
     * PARAMETER.TXT holds these settings after companyID and branchID (the JSON parameter feed's
     * key names).
     */
    private static final String[] PARAMETER_FIELDS = {"deviceID", "ftp_url", "ftp_username", "ftp_password", "gmt",
            "checkinmode", "AccTaxPercent", "tax1", "tax2", "tax3"};

    /**
     * The one context that every DatabaseHelper.getInstance call and every AdminManagerDaoJson
     * made here uses.
     */
    Context context;

    public AdminManagerDaoTxt(Context context) {
        this.context = context;
    }

    /**
     * The name goes straight into the SQL; a failure, such as an unknown table, is only logged, so
     * the caller cannot tell the table was not cleared.
     */
    public void deleteTable(String name) {
        try {
            DatabaseHelper.getInstance(context).execSQL("DELETE FROM " + name);
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
    }

    /**
     * The table's columns in order, without an integer primary key (SQLite numbers those rows).
     */
    private List<String> columns(String table) {
        List<String> columns = new ArrayList<>();
        try (Cursor c = DatabaseHelper.getInstance(context).rawQuery("PRAGMA table_info(" + table + ")", null)) {
            while (c.moveToNext()) {
                String name = c.getString(c.getColumnIndex("name"));
                // Only a column that is part of the primary key and declared exactly integer (any
                // case) is left out: "id INTEGER PRIMARY KEY" is skipped, while "code TEXT PRIMARY
                // KEY" or "id INT PRIMARY KEY" stays and must be sent in the record.
                boolean rowId = c.getInt(c.getColumnIndex("pk")) > 0 && "integer".equalsIgnoreCase(c.getString(c.getColumnIndex("type")));
                if (!rowId) {
                    columns.add(name);
                }
            }
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return columns;
    }

    private static String[] fields(String record) {
        // The limit -1 keeps trailing empty fields, so "C1~B1~x~~" gives five fields and the last
        // two columns get empty strings rather than their defaults; trim drops the line breaks
        // around records read from files.
        return record.trim().split("~", -1);
    }

    /**
     * Inserts each record into the table; returns the number of rows written. A record that
     * cannot be written is logged and skipped.
     */
    private int insertRecords(String table, String[] records) {
        // Columns are looked up once per call, so every record of a feed maps against the same
        // list.
        List<String> columns = columns(table);
        int count = 0;
        for (String record : records) {
            // Blank records, such as the text after a final separator or a lone newline, are
            // skipped and not counted.
            if (record.trim().isEmpty()) {
                continue;
            }
            String[] fields = fields(record);
            // With columns a, b, c the record "C1~B1~x~y" gives four fields and n = 2, so a and b
            // are set and c keeps its default; with "C1~B1~x~y~z~w" n = 3 and w is dropped; a
            // record holding only companyID and branchID gives n = 0 and is skipped.
            int n = Math.min(fields.length - LEADING_FIELDS, columns.size());
            if (n <= 0) {
                continue;
            }
            StringBuilder names = new StringBuilder();
            StringBuilder marks = new StringBuilder();
            for (int i = 0; i < n; i++) {
                // Builds the column list and the placeholders in step, e.g. "a,b" with "?,?".
                names.append(i == 0 ? "" : ",").append(columns.get(i));
                marks.append(i == 0 ? "?" : ",?");
            }
            try {
                // Each value is bound as a string and SQLite's column affinity converts it. Every
                // record is its own statement with no surrounding transaction, so a failure midway
                // leaves the rows already written in place.
                DatabaseHelper.getInstance(context).execSQL("INSERT INTO " + table + " (" + names + ") VALUES (" + marks + ")",
                        Arrays.copyOfRange(fields, LEADING_FIELDS, LEADING_FIELDS + n));
                count++;
            } catch (Exception e) {
                // A row that breaks a constraint, such as a duplicate key, is logged with its
                // table and skipped; it is not counted.
                Log.e("ERROR", table + ": " + e);
            }
        }
        return count;
    }

    /**
     * The file's records; none when it cannot be read (logged).
     */
    private static String[] readRecords(File file, String separator) {
        try {
            // The whole file is read into memory as UTF-8 and split by a regular expression, which
            // is why callers pass "\\^" or "\\|"; String.split drops trailing empty records.
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).split(separator);
        } catch (IOException e) {
            Log.e("ERROR", e.toString());
            // An empty array means the caller writes nothing and gets a count of zero.
            return new String[0];
        }
    }

    /**
     * Method and table names differ in places, e.g. insertNxAccount writes accountbank and
     * insertSummarycall writes summarycallreport.
     */
    public int insertlayoutItem(String[] arData) {
        return insertRecords("layoutitem", arData);
    }

    public int insertReason(String[] arData) {
        return insertRecords("reason", arData);
    }

    /**
     * Also opens the day (an OPEN endofday row) for each salesman division, as the JSON feed does.
     */
    public int insertSalesman(String[] arData) {
        // The count covers salesman rows only; the endofday inserts below are not counted.
        int count = insertRecords("salesman", arData);
        for (String record : arData) {
            String[] f = fields(record);
            // Needs at least seven fields: the first column value is the salesman ID, the fourth
            // the device ID and the fifth the division ID, e.g. "C1~B1~S01~n~p~D1~DV1" gives S01,
            // D1 and DV1. Every record is tried, including one whose salesman row failed.
            if (f.length > LEADING_FIELDS + 4) {
                try {
                    // eodDate and eodTime start empty; a failing insert, such as a duplicate, is
                    // only logged.
                    DatabaseHelper.getInstance(context).execSQL("INSERT INTO endofday (salesmanID,deviceID,divisionID,eodStatus,eodDate,eodTime) VALUES (?,?,?,'OPEN','','')",
                            new Object[]{f[LEADING_FIELDS], f[LEADING_FIELDS + 3], f[LEADING_FIELDS + 4]});
                } catch (Exception e) {
                    Log.e("ERROR", e.toString());
                }
            }
        }
        return count;
    }

    /**
     * Takes the company fields at the end of the salesman records, through the JSON feed's rules.
     */
    public void insertCompanyInformation(String[] arData) {
        JSONArray rows = new JSONArray();
        try {
            for (String record : arData) {
                String[] f = fields(record);
                // The company fields are taken from the end of the record whatever comes before: a
                // record of 12 fields gives indexes 7 to 11 for companyName through phonenumber. A
                // record with fewer than five fields is skipped.
                if (record.trim().isEmpty() || f.length < COMPANY_FIELDS.length) {
                    continue;
                }
                JSONObject row = new JSONObject();
                for (int i = 0; i < COMPANY_FIELDS.length; i++) {
                    row.put(COMPANY_FIELDS[i], f[f.length - COMPANY_FIELDS.length + i]);
                }
                rows.put(row);
            }
            // All rows go to the JSON handler in one call under "data"; an exception anywhere
            // before or inside it drops the whole batch and is only logged.
            new AdminManagerDaoJson(context).insertCompanyInformation(new JSONObject().put("data", rows));
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
    }

    public int insertCustomer(String[] arData) {
        return insertRecords("customer", arData);
    }

    public int insertArea(String[] arData) {
        return insertRecords("area", arData);
    }

    public int insertSubArea(String[] arData) {
        return insertRecords("subarea", arData);
    }

    public int insertMasterIncentiveHeader(String[] arData) {
        return insertRecords("incentiveheader", arData);
    }

    public int insertMasterIncentiveDetail(String[] arData) {
        return insertRecords("incentivedetail", arData);
    }

    /**
     * Stores each pushed parameter and applies it to the parameter row, as the JSON feed does.
     */
    public int insertNxpushParameter(String[] arData) {
        // The settings below are applied to every long enough record, even one whose row insert
        // failed here.
        int count = insertRecords("nxpushParameter", arData);
        AdminManagerDaoJson adminManagerDaoJson = new AdminManagerDaoJson(context);
        for (String record : arData) {
            String[] f = fields(record);
            if (f.length > LEADING_FIELDS + 4) {
                // The fourth and fifth values after the leading fields go to setStringByJson, and
                // updatetblparameter then runs once for every such record rather than once at the
                // end.
                adminManagerDaoJson.setStringByJson(f[LEADING_FIELDS + 3], f[LEADING_FIELDS + 4]);
                adminManagerDaoJson.updatetblparameter();
            }
        }
        return count;
    }

    public int insertCustomerType(String[] arData) {
        return insertRecords("customertype", arData);
    }

    public int insertCustomerSubType(String[] arData) {
        return insertRecords("customersubtype", arData);
    }

    public int insertCustomerGroup(String[] arData) {
        return insertRecords("customergroup", arData);
    }

    public int insertCustomerCategory(String[] arData) {
        return insertRecords("customercategory", arData);
    }

    public int insertStoreStatus(String[] arData) {
        return insertRecords("storestatus", arData);
    }

    public int insertStoreLocation(String[] arData) {
        return insertRecords("storelocation", arData);
    }

    public int insertProduct(String[] arData) {
        return insertRecords("product", arData);
    }

    public int insertProductBrand(String[] arData) {
        return insertRecords("productbrand", arData);
    }

    public int insertProductCategory(String[] arData) {
        return insertRecords("productcategory", arData);
    }

    public int insertProductGroup1(String[] arData) {
        return insertRecords("productgroup1", arData);
    }

    public int insertProductGroup2(String[] arData) {
        return insertRecords("productgroup2", arData);
    }

    public int insertProductGroup3(String[] arData) {
        return insertRecords("productgroup3", arData);
    }

    public int insertProductGroup4(String[] arData) {
        return insertRecords("productgroup4", arData);
    }

    public int insertProductGroup5(String[] arData) {
        return insertRecords("productgroup5", arData);
    }

    public int insertProductGroup6(String[] arData) {
        return insertRecords("productgroup6", arData);
    }

    public int insertProductVarian(String[] arData) {
        return insertRecords("productvarian", arData);
    }

    public int insertTermofpayment(String[] arData) {
        return insertRecords("termofpayment", arData);
    }

    public int insertRreceivable(String[] arData) {
        return insertRecords("receivable", arData);
    }

    public int insertHistory(String[] arData) {
        return insertRecords("history", arData);
    }

    public int insertPromotion(String[] arData) {
        return insertRecords("promotion", arData);
    }

    public int insertPromotionItem(String[] arData) {
        return insertRecords("promotionitem", arData);
    }

    public int insertPromotionBudget(String[] arData) {
        return insertRecords("promotionbudget", arData);
    }

    public int insertMustHaveList(String[] arData) {
        return insertRecords("musthavelist", arData);
    }

    public int insertNpd(String[] arData) {
        return insertRecords("npd", arData);
    }

    /**
     * The PLO feed is a JSON array even in the text form; its rows go through the JSON feed's
     * rules with this device's id.
     */
    public void insertPlo(String response) {
        try {
            // The response must be JSON array text; anything else makes new JSONArray throw, and
            // the error is only logged with nothing inserted.
            new AdminManagerDaoJson(context).insertPLO(new JSONObject()
                    .put("deviceID", ParameterUtil.getDeviceId())
                    .put("data", new JSONArray(response)));
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
    }

    public int insertSalesmanPerformance(String[] arData) {
        return insertRecords("salesmanperformance", arData);
    }

    public int insertSalesmanChart(String[] arData) {
        return insertRecords("salesmanchart", arData);
    }

    public int insertReturnHistory(String[] arData) {
        return insertRecords("returnhistory", arData);
    }

    public int insertCallPlan(String[] arData) {
        return insertRecords("callplan", arData);
    }

    public int insertNexSurveyHistory(String[] arData) {
        return insertRecords("nexsurveyhistory", arData);
    }

    public int insertSellingPrice(String[] arData) {
        return insertRecords("sellingprice", arData);
    }

    public int insertSellingPriceItem(String[] arData) {
        return insertRecords("sellingpriceitem", arData);
    }

    public int insertNxAccount(String[] arData) {
        return insertRecords("accountbank", arData);
    }

    public int insertMasterStretching(String[] arData) {
        return insertRecords("masterstretching", arData);
    }

    public int insertStockMonitoring(String[] arData) {
        return insertRecords("stockmonitoring", arData);
    }

    public int insertConsumerpromo(String[] arData) {
        return insertRecords("consumerpromo", arData);
    }

    public int insertSummarycall(String[] arData) {
        return insertRecords("summarycallreport", arData);
    }

    public int insertUpliftSuggestion(String[] arData) {
        return insertRecords("upliftsuggestion", arData);
    }

    public int insertVoucher(String[] arData) {
        return insertRecords("voucher", arData);
    }

    public int insertHistoryMSL(String[] arData) {
        return insertRecords("historyMSL", arData);
    }

    public int insertNxAdditionalCharge(String[] arData) {
        return insertRecords("masteradditionalcharge", arData);
    }

    public int insertSalesmanDivision(String[] arData) {
        return insertRecords("salesmandivision", arData);
    }

    public void loadCSVlayoutitemSU(File file) {
        // The loadCSV methods discard the counts; a missing or unreadable file just means no rows
        // are added.
        insertlayoutItem(readRecords(file, "\\^"));
    }

    public void loadCSVreasonSU(File file) {
        insertReason(readRecords(file, "\\^"));
    }

    public void loadCSVsalesmanSU(File file) {
        // The same records feed both the salesman table (with its endofday rows) and the company
        // information, so the file is read once.
        String[] records = readRecords(file, "\\^");
        insertSalesman(records);
        insertCompanyInformation(records);
    }

    /**
     * PARAMETER.TXT: the settings go through the JSON parameter feed's rules.
     */
    public void loadCSVparameterSU(File file) {
        JSONArray rows = new JSONArray();
        try {
            for (String record : readRecords(file, "\\^")) {
                String[] f = fields(record);
                // A record needs at least twelve fields; fields after the tenth setting are
                // ignored and each setting maps by position, e.g. the third field to deviceID.
                if (f.length < LEADING_FIELDS + PARAMETER_FIELDS.length) {
                    continue;
                }
                JSONObject row = new JSONObject();
                for (int i = 0; i < PARAMETER_FIELDS.length; i++) {
                    row.put(PARAMETER_FIELDS[i], f[LEADING_FIELDS + i]);
                }
                rows.put(row);
            }
            // All rows go in one call; as in insertCompanyInformation, any exception drops the
            // whole update and is only logged.
            new AdminManagerDaoJson(context).updateParameter(new JSONObject().put("data", rows));
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
    }

    public void loadCSVsalesmandivisionSU(File file) {
        insertSalesmanDivision(readRecords(file, "\\^"));
    }

    public void loadCSVsalesmanperformanceSU(File file) {
        insertSalesmanPerformance(readRecords(file, "\\^"));
    }

    public void loadCSVsalesmanchartSU(File file) {
        insertSalesmanChart(readRecords(file, "\\^"));
    }

    public void loadCSVcustomerSU(File file) {
        insertCustomer(readRecords(file, "\\^"));
    }

    public void loadCSVCustomerExtraCallSU(File file) {
        // customerextracall has no insert method of its own and is written straight through
        // insertRecords, as are productbatch, warehouse and stock.
        insertRecords("customerextracall", readRecords(file, "\\^"));
    }

    public void loadCSVareaSU(File file) {
        insertArea(readRecords(file, "\\^"));
    }

    public void loadCSVsubareaSU(File file) {
        insertSubArea(readRecords(file, "\\^"));
    }

    public void loadCSVcustomertypeSU(File file) {
        insertCustomerType(readRecords(file, "\\^"));
    }

    public void loadCSVcustomersubtypeSU(File file) {
        insertCustomerSubType(readRecords(file, "\\^"));
    }

    public void loadCSVcustomergroupSU(File file) {
        insertCustomerGroup(readRecords(file, "\\^"));
    }

    public void loadCSVcustomercategorySU(File file) {
        insertCustomerCategory(readRecords(file, "\\^"));
    }

    public void loadCSVstorestatusSU(File file) {
        insertStoreStatus(readRecords(file, "\\^"));
    }

    public void loadCSVstorelocationSU(File file) {
        insertStoreLocation(readRecords(file, "\\^"));
    }

    public void loadCSVproductSU(File file) {
        insertProduct(readRecords(file, "\\^"));
    }

    public void loadCSVproductbatchSU(File file) {
        insertRecords("productbatch", readRecords(file, "\\^"));
    }

    public void loadCSVproductbrandSU(File file) {
        insertProductBrand(readRecords(file, "\\^"));
    }

    public void loadCSVproductcategorySU(File file) {
        insertProductCategory(readRecords(file, "\\^"));
    }

    public void loadCSVproductgroup1SU(File file) {
        insertProductGroup1(readRecords(file, "\\^"));
    }

    public void loadCSVproductgroup2SU(File file) {
        insertProductGroup2(readRecords(file, "\\^"));
    }

    public void loadCSVproductgroup3SU(File file) {
        insertProductGroup3(readRecords(file, "\\^"));
    }

    public void loadCSVproductgroup4SU(File file) {
        insertProductGroup4(readRecords(file, "\\^"));
    }

    public void loadCSVproductvarianSU(File file) {
        insertProductVarian(readRecords(file, "\\^"));
    }

    public void loadCSVwarehouseSU(File file) {
        insertRecords("warehouse", readRecords(file, "\\^"));
    }

    public void loadCSVtermofpaymentSU(File file) {
        insertTermofpayment(readRecords(file, "\\^"));
    }

    public void loadCSVaccountBank(File file) {
        insertNxAccount(readRecords(file, "\\^"));
    }

    public void loadCSVreceivableSU(File file) {
        insertRreceivable(readRecords(file, "\\^"));
    }

    public void loadCSVhistorySU(File file) {
        insertHistory(readRecords(file, "\\^"));
    }

    public void loadCSVpromotionSU(File file) {
        insertPromotion(readRecords(file, "\\^"));
    }

    public void loadCSVpromotionitemSU(File file) {
        insertPromotionItem(readRecords(file, "\\^"));
    }

    public void loadCSVpromotionBudgetSU(File file) {
        insertPromotionBudget(readRecords(file, "\\^"));
    }

    public void loadCSVreturnhistorySU(File file) {
        insertReturnHistory(readRecords(file, "\\^"));
    }

    public void loadCSVconsumerpromoSU(File file) {
        insertConsumerpromo(readRecords(file, "\\^"));
    }

    public void loadCSVMasterStretchingSU(File file) {
        insertMasterStretching(readRecords(file, "\\^"));
    }

    public void loadCSVMasterIncentiveHeaderSU(File file) {
        insertMasterIncentiveHeader(readRecords(file, "\\^"));
    }

    public void loadCSVMasterIncentiveDetailSU(File file) {
        insertMasterIncentiveDetail(readRecords(file, "\\^"));
    }

    public void loadCSVNxpushParameterSU(File file) {
        insertNxpushParameter(readRecords(file, "\\^"));
    }

    public void loadCSVStockMonitoring(File file) {
        insertStockMonitoring(readRecords(file, "\\^"));
    }

    public void loadCSVmusthavelistSU(File file) {
        // The same '|' split applies to loadCSVnpdSU; a '^' inside these files stays part of a
        // field.
        insertMustHaveList(readRecords(file, "\\|"));
    }

    public void loadCSVnpdSU(File file) {
        insertNpd(readRecords(file, "\\|"));
    }

    public void loadCSVcallplan(File file) {
        insertCallPlan(readRecords(file, "\\^"));
    }

    public void loadCSVsellingprice(File file) {
        insertSellingPrice(readRecords(file, "\\^"));
    }

    public void loadCSVsellingpriceitem(File file) {
        insertSellingPriceItem(readRecords(file, "\\^"));
    }

    public void loadCSVsummarycallreportSU(File file) {
        insertSummarycall(readRecords(file, "\\^"));
    }

    public void loadCSVupliftsuggestionSU(File file) {
        insertUpliftSuggestion(readRecords(file, "\\^"));
    }

    public void loadCSVvoucherSU(File file) {
        insertVoucher(readRecords(file, "\\^"));
    }

    public void loadCSVhistoryMSLSU(File file) {
        insertHistoryMSL(readRecords(file, "\\^"));
    }

    public void loadCSVadditionalChargeMSLSU(File file) {
        insertNxAdditionalCharge(readRecords(file, "\\^"));
    }

    public void loadCSVstockSU(File file) {
        insertRecords("stock", readRecords(file, "\\^"));
    }
}
