/*
 * Copies server JSON payloads into local SQLite tables through DatabaseHelper and keeps the
 * parameter row in step with pushed settings. Payloads carry header keys such as deviceID,
 * companyID or branchID plus a "data" array. Batch methods build one INSERT per element, log and
 * skip an element that fails, and return the number of rows inserted. insertData hands each
 * element to a one-row inserter that returns 1 or 0. For pushed settings, setStringByJson refills
 * the str_ fields from ParameterUtil and overrides one of them, then updatetblparameter writes
 * them all to parameter row 1.
 */
package com.obnelio.nexmilethree.nexsfa.dao.modul.adminmanager;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import com.obnelio.nexmilethree.nexsfa.model.SalesmanDivisionModel;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns JSON payloads from the server into rows of the local database tables; also loads
 * parameter values from a JSON key/value pair, writes the parameter row to the database, and
 * adds a column to a table when it is missing.
 */
public class AdminManagerDaoJson {
    /**
     * The parameter values that setStringByJson loads and updatetblparameter writes.
     */
    String datakoneksinexcloud;
    String deviceId;
    JSONObject jsonObject;
    String str_adminpassword;
    String str_adminusername;
    String str_allmustorder;
    String str_autocheckout;
    String str_branchIDNd6;
    String str_checkinmode;
    String str_companyIDNd6;
    String str_creditlimitmode;
    String str_datefeedequalhp;
    String str_device_number;
    String str_devicemode;
    String str_distributorid;
    String str_folderpath;
    String str_ftpdirectory;
    String str_ftppassword;
    String str_ftpurl;
    String str_ftpusername;
    String str_gmt;
    String str_includeppn;
    String str_interval;
    String str_interval_copy;
    String str_iplocal;
    String str_ipnexcloud;
    String str_ipserver;
    String str_linediscount;
    /**
     * Besides its own ParameterUtil value, setStringByJson recomputes this from the device mode: a
     * mode of "0" gives "N" and any other mode gives "Y". updatetblparameter writes "N" when it is
     * still null or empty.
     */
    String str_musthavelist;
    String str_mustupdate;
    String str_ordersequence;
    /**
     * Holds a row count as text after setStringByJson maps the pushed letter code: "M" gives
     * "100", "F" gives "200" and anything else gives "50". updatetblparameter turns a null, empty
     * or literal "null" value into "100" before writing.
     */
    String str_partialsize;
    /**
     * Kept as a multiplier rather than a percentage: setStringByJson turns a pushed 11 into
     * "1.11", and both it and updatetblparameter fall back to "1.11" when no usable value exists.
     */
    String str_ppnValue;
    String str_principalid;
    String str_radius;
    String str_remarkMandatory;
    String str_salesmanId;
    String str_send_all_data;
    String str_senddatanexcloud;
    String str_sortProduct;
    String str_stock;
    String str_syncnexcloud;
    String str_syncposition;
    String str_timecoverage1;
    String str_timecoverage2;
    String str_timeout;
    String str_timeout_socket;
    String str_transactionlistview;
    String str_useponumber;
    String str_validDate;
    String str_view_all_sequence;
    /**
     * Becomes "Y" only when the pushed value is exactly "W". The comparison is case-sensitive, so
     * "w" or any other value stores "N".
     */
    String str_warningdeviance;
    String str_zebraprinter;
    String userlevel;
    /**
     * Fallback datafeed date for customer rows. selectsalesman overwrites it with the
     * datafeed_date of the last salesman row it reads. It stays "" when that table is empty or the
     * query fails, so a customer element without "tanggal" then gets an empty date.
     */
    String DatafeedDateSalseman = "";
    /**
     * Every database call in the class goes through DatabaseHelper.getInstance with this context.
     * Inside insertData, dropTable and the two-argument deleteTable a parameter of the same name
     * hides it, but the inserters called from insertData still use this field.
     */
    Context context;

    /**
     * Only stores the context; no table is opened or read until one of the methods runs.
     */
    public AdminManagerDaoJson(Context context) {
        this.context = context;
    }

    /**
     * One-row inserter behind insertData's "reason" key. json is one element of the array and data
     * is the enclosing payload, which supplies deviceID. Returns 1 when the INSERT ran and 0 when
     * a required key is missing or the statement fails, so insertData can add up the results.
     */
    public int insertReason(JSONObject data, JSONObject json) {
        int x = 0;
        try {
            String reason = "";
            // reasonCategory is the only optional key here: when it is absent the row is still
            // written with an empty category, and only the missing key is logged.
            try {
                reason = json.getString("reasonCategory");
            } catch (Exception e) {
                Log.e("ERROR", e.toString());
            }
            // Every value passes through escapeSql, so a quote inside a description such as it's
            // stays inside its literal. A missing salesmanID, divisionID, tcCode or tcDescription
            // throws here, the row is not written and the method returns 0.
            DatabaseHelper.getInstance(context).execSQL("INSERT INTO reason " +
                    "(salesmanID,deviceID,divisionID,tcCode,tcDescription,reasonCategory)" +
                    "VALUES ('" + escapeSql(json.getString("salesmanID")) + "','" +
                    escapeSql(data.getString("deviceID")) + "','" +
                    escapeSql(json.getString("divisionID")) + "','" +
                    escapeSql(json.getString("tcCode")) + "','" +
                    escapeSql(json.getString("tcDescription")) + "','" +
                    escapeSql(reason) + "')");
            // Set only after execSQL returns, so a failing statement leaves 0.
            x = 1;
        } catch (Exception eq) {
            // Logged with the stack trace; the element then counts as 0 in insertData's sum.
            Log.e("Error", "insertReason: ", eq);
        }
        return x;
    }

    /**
     * Routes each element of the "data" array to the one-row inserter chosen by the key, compared
     * ignoring case, and adds up their 1/0 results. The String parameter named context is that
     * key, not the Android context. For example, key "Area" with three elements, one lacking
     * areaName, returns 2. An unknown key walks the whole array, inserts nothing and returns 0.
     */
    public int insertData(JSONObject data, String context) {
        int x = 0;
        try {
            // A payload without a "data" array throws here; the failure is logged below and the
            // method returns 0.
            JSONArray arr = data.getJSONArray("data");
            for (int i = 0; i < arr.length(); i++) {
                // A non-object element throws outside any per-element catch, which ends the loop
                // and returns the count reached so far. Failures inside the inserters never end
                // the loop, because they catch their own exceptions and return 0.
                JSONObject json = arr.getJSONObject(i);
                // Each branch passes both the payload, which supplies header values such as
                // deviceID, companyID and branchID, and the element itself, which supplies the row
                // values.
                if (context.equalsIgnoreCase("reason")) {
                    x+=insertReason(data, json);
                }else if (context.equalsIgnoreCase("area")) {
                    x+=insertArea(data, json);
                } else if (context.equalsIgnoreCase("subarea")) {
                    x+=insertSubArea(data, json);
                } else if (context.equalsIgnoreCase("customertype")) {
                    x+=insertCustomerType(data, json);
                } else if (context.equalsIgnoreCase("customersubtype")) {
                    x+=insertCustomerSubType(data, json);
                } else if (context.equalsIgnoreCase("customergroup")) {
                    x+=insertCustomerGroup(data, json);
                } else if (context.equalsIgnoreCase("customercategory")) {
                    x+=insertCustomerCategory(data, json);
                } else if (context.equalsIgnoreCase("storestatus")) {
                    x+=insertStoreStatus(data, json);
                } else if (context.equalsIgnoreCase("storelocation")) {
                    x+=insertStoreLocation(data, json);
                } else if (context.equalsIgnoreCase("productbrand")) {
                    x+=insertProductBrand(data, json);
                } else if (context.equalsIgnoreCase("productcategory")) {
                    x+=insertProductCategory(data, json);
                } else if (context.equalsIgnoreCase("productgroup1")) {
                    x+=insertProductGroup1(data, json);
                } else if (context.equalsIgnoreCase("productgroup2")) {
                    x+=insertProductGroup2(data, json);
                } else if (context.equalsIgnoreCase("productgroup3")) {
                    x+=insertProductGroup3(data, json);
                } else if (context.equalsIgnoreCase("productgroup4")) {
                    x+=insertProductGroup4(data, json);
                } else if (context.equalsIgnoreCase("productgroup5")) {
                    x+=insertProductGroup5(data, json);
                } else if (context.equalsIgnoreCase("productgroup6")) {
                    x+=insertProductGroup6(data, json);
                } else if (context.equalsIgnoreCase("productvariant")) {
                    x+=insertProductVariant(data, json);
                } else if (context.equalsIgnoreCase("termofpayment")) {
                    x+=insertTermofpayment(data, json);
                } else if (context.equalsIgnoreCase("stock")) {
                    x+=insertStock(data, json);
                } else if (context.equalsIgnoreCase("productbatch")) {
                    x+=insertProductBatch(data, json);
                }
            }
        } catch (Exception e) {
            // Reached only for failures outside the inserters; the sum of elements already handled
            // is still returned.
            Log.e("ERROR", e.toString());
        }
        return x;
    }

    /**
     * Writes one customer row per element of dataJson1's "data" array and returns how many
     * succeeded. Optional keys are first read into locals with defaults. The INSERT then reads
     * every other key directly, so one missing required key only skips that element. deviceID
     * always comes from the payload header rather than the element.
     */
    public int insertCustomer(JSONObject dataJson1) {
        int result = 0;
        // Must run before the loop: it sets DatafeedDateSalseman, the fallback used when an
        // element has no "tanggal".
        selectsalesman();
        try {
            JSONArray jsonArray = dataJson1.getJSONArray("data");
            // Fetched once and reused for every row of this payload.
            DatabaseHelper db = DatabaseHelper.getInstance(context);
            for (int i = 0; i < jsonArray.length(); i++) {
                // A failing row is logged and skipped; the remaining rows are still inserted.
                try {
                    JSONObject json = jsonArray.getJSONObject(i);
                    // Read as a pair. If target1bulan is missing, both stay "0". If only actualMtd
                    // is missing, TargetBulan keeps the value already read and actualMtd stays
                    // "0".
                    String TargetBulan = "0";
                    String actualMtd = "0";
                    try {
                        TargetBulan = json.getString("target1bulan");
                        actualMtd = json.getString("actualMtd");
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString());
                    }

                    // Starts from the salesman feed date, so an element without "tanggal" still
                    // gets the last salesman datafeed_date.
                    String DatafeedDate = DatafeedDateSalseman;
                    try {
                        DatafeedDate = json.getString("tanggal");
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString());
                    }


                    // A missing customerStatus stores an empty status rather than a default code.
                    String statuscust = "";
                    try {
                        statuscust = json.getString("customerStatus");
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString());
                    }

                    // All-or-nothing: userCategory3ID is read last and the catch clears the other
                    // two, so any one missing key leaves all three empty.
                    String usercategory1id = "";
                    String usercategory2id = "";
                    String usercategory3id = "";
                    try {
                        usercategory1id = json.getString("userCategory1ID");
                        usercategory2id = json.getString("userCategory2ID");
                        usercategory3id = json.getString("userCategory3ID");
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString());
                        usercategory1id = "";
                        usercategory2id = "";
                    }

                    // All-or-nothing like the categories: one missing average resets all three to
                    // "0", even those read before the failure.
                    String avgWeekly = "0";
                    String avgMonthly = "0";
                    String avgSkusold = "0";
                    try {
                        avgWeekly = json.getString("avg_weekly");
                        avgMonthly = json.getString("avg_monthly");
                        avgSkusold = json.getString("avg_skusold");
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString());
                        avgWeekly = "0";
                        avgMonthly = "0";
                        avgSkusold = "0";
                    }

                    // Read as numbers; a missing or non-numeric dimension resets all three to 0.
                    // The INSERT writes each one in Java's double text form, e.g. 0.0 or 12.5.
                    double warehouseLength = 0;
                    double warehouseWidth = 0;
                    double warehouseHeight = 0;
                    try {
                        warehouseLength = json.getDouble("warehouseLength");
                        warehouseWidth = json.getDouble("warehouseWidth");
                        warehouseHeight = json.getDouble("warehouseHeight");
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString());
                        warehouseLength = 0;
                        warehouseWidth = 0;
                        warehouseHeight = 0;
                    }

                    // Defaults to "N"; a missing key is ignored without logging.
                    String lastvisitthismonth = "N";
                    try {
                        lastvisitthismonth = json.getString("lastVisitThisMonth");
                    } catch (Exception e) {
                    }

                    // Numeric target. A missing or non-numeric value leaves 0, which is written as
                    // 0.0.
                    double target1month = 0;
                    try {
                        target1month = json.getDouble("target1month");
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString());
                    }

                    // Despite its name, this local carries the JSON credit_limit and ends up in
                    // the credit_limit column. getLong coerces a numeric value to a whole number,
                    // and any failure keeps "0".
                    String paylaterFee = "0";
                    try {
                        paylaterFee = String.valueOf(json.getLong("credit_limit"));
                    } catch (Exception e) {
                    }

                    // This local carries the JSON paylaterFee and ends up in the paylaterFee
                    // column; a missing key leaves it empty.
                    String cobaCreditLimit = "";
                    try {
                        cobaCreditLimit = json.getString("paylaterFee");
                    } catch (Exception e) {
                    }

                    // The JSON contactPhone goes to the grochatPhoneNumber column; a missing key
                    // leaves it empty.
                    String cobaGrochat = "";
                    try {
                        cobaGrochat = json.getString("contactPhone");
                    } catch (Exception e) {
                    }

                    // Columns and values are matched by position only, so a column that is added
                    // or moved must be added or moved at the same place in the VALUES list.
                    // Several JSON keys differ from their columns: omzet1..omzet12 fill
                    // omzet_1..omzet_12, customerTarget fills target and pcosDate fills picosDate.
                    // Every value read directly here is required; one missing key throws before
                    // execSQL and the element is skipped.
                    db.execSQL("INSERT INTO customer (" +
                            "deviceID," +
                            "salesmanID," +
                            "divisionID," +
                            "customerID," +
                            "customerName," +
                            "address," +
                            "cityName," +
                            "phone," +
                            "latitude," +
                            "longitude," +
                            "areaName," +
                            "subareaName," +
                            "channelName," +
                            "subchannelName," +
                            "groupName," +
                            "categoryName," +
                            "storeStatusName," +
                            "storeLocationName," +
                            "topName," +
                            "jumlah_faktur_piutang," +
                            "jumlah_faktur_sudah_jatuh_tempo," +
                            "saldo_piutang," +
                            "saldo_piutang_sudah_jatuh_tempo," +
                            "tanggal_jatuh_tempo_berikutnya," +
                            "credit_limit," +
                            "omzet_bulan_lalu," +
                            "omzet_dua_bulan_lalu," +
                            "omzet_rata2," +
                            "jumlah_item_dibeli_bulan_lalu," +
                            "jumlah_item_dibeli_dua_bulan_lalu," +
                            "rata2_item_dibeli," +
                            "kode_barang_paling_banyak_dibeli," +
                            "rangking_bulan_lalu," +
                            "rangking_dua_bulan_lalu," +
                            "catatan," +
                            "hari_kunjungan," +
                            "sudah_order," +
                            "omzet_1," +
                            "omzet_2," +
                            "omzet_3," +
                            "omzet_4," +
                            "omzet_5," +
                            "omzet_6," +
                            "omzet_7," +
                            "omzet_8," +
                            "omzet_9," +
                            "omzet_10," +
                            "omzet_11," +
                            "omzet_12," +
                            "sequence," +
                            "customersubtypeID," +
                            "target," +
                            "linkimage," +
                            "isPicos," +
                            "picosDate," +
                            "pointHold," +
                            "pointBalance," +
                            "areaID," +
                            "marketSegmentID," +
                            "customerTypeID," +
                            "customerGroupID," +
                            "customerCategoryID," +
                            "zoneID," +
                            "target1bulan," +
                            "actualMtd," +
                            "datafeed_date," +
                            "customerStatus," +
                            "usercategory1ID," +
                            "usercategory2ID," +
                            "usercategory3ID,"+
                            "avg_weekly,"+
                            "avg_monthly,"+
                            "avg_skusold,"+
                            "warehouseLength,"+
                            "warehouseWidth,"+
                            "warehouseHeight,"+
                            "lastvisitthismonth,"+
                            "target1month,"+
                            "paylaterFee,"+
                            "grochatPhoneNumber) " +
                            "VALUES(" +
                            "'" + escapeSql(dataJson1.getString("deviceID")) + "'," +
                            "'" + escapeSql(json.getString("salesmanID")) + "'," +
                            "'" + escapeSql(json.getString("divisionID")) + "'," +
                            "'" + escapeSql(json.getString("customerID")) + "'," +
                            "'" + escapeSql(json.getString("customerName")) + "'," +
                            "'" + escapeSql(json.getString("address")) + "'," +
                            "'" + escapeSql(json.getString("cityName")) + "'," +
                            "'" + escapeSql(json.getString("phone")) + "'," +
                            "'" + escapeSql(json.getString("latitude")) + "'," +
                            "'" + escapeSql(json.getString("longitude")) + "'," +
                            "'" + escapeSql(json.getString("areaName")) + "'," +
                            "'" + escapeSql(json.getString("subareaName")) + "'," +
                            "'" + escapeSql(json.getString("channelName")) + "'," +
                            "'" + escapeSql(json.getString("subchannelName")) + "'," +
                            "'" + escapeSql(json.getString("groupName")) + "'," +
                            "'" + escapeSql(json.getString("categoryName")) + "'," +
                            "'" + escapeSql(json.getString("storeStatusName")) + "'," +
                            "'" + escapeSql(json.getString("storeLocationName")) + "'," +
                            "'" + escapeSql(json.getString("topName")) + "'," +
                            "'" + escapeSql(json.getString("jumlah_faktur_piutang")) + "'," +
                            "'" + escapeSql(json.getString("jumlah_faktur_sudah_jatuh_tempo")) + "'," +
                            "'" + escapeSql(json.getString("saldo_piutang")) + "'," +
                            "'" + escapeSql(json.getString("saldo_piutang_sudah_jatuh_tempo")) + "'," +
                            "'" + escapeSql(json.getString("tanggal_jatuh_tempo_berikutnya")) + "'," +
                            "'" + escapeSql(paylaterFee) + "'," +
                            "'" + escapeSql(json.getString("omzet_bulan_lalu")) + "'," +
                            "'" + escapeSql(json.getString("omzet_dua_bulan_lalu")) + "'," +
                            "'" + escapeSql(json.getString("omzet_rata2")) + "'," +
                            "'" + escapeSql(json.getString("jumlah_item_dibeli_bulan_lalu")) + "'," +
                            "'" + escapeSql(json.getString("jumlah_item_dibeli_dua_bulan_lalu")) + "'," +
                            "'" + escapeSql(json.getString("rata2_item_dibeli")) + "'," +
                            "'" + escapeSql(json.getString("kode_barang_paling_banyak_dibeli")) + "'," +
                            "'" + escapeSql(json.getString("rangking_bulan_lalu")) + "'," +
                            "'" + escapeSql(json.getString("rangking_dua_bulan_lalu")) + "'," +
                            "'" + escapeSql(json.getString("catatan")) + "'," +
                            "'" + escapeSql(json.getString("hari_kunjungan")) + "'," +
                            "'" + escapeSql(json.getString("sudah_order")) + "'," +
                            "'" + escapeSql(json.getString("omzet1")) + "'," +
                            "'" + escapeSql(json.getString("omzet2")) + "'," +
                            "'" + escapeSql(json.getString("omzet3")) + "'," +
                            "'" + escapeSql(json.getString("omzet4")) + "'," +
                            "'" + escapeSql(json.getString("omzet5")) + "'," +
                            "'" + escapeSql(json.getString("omzet6")) + "'," +
                            "'" + escapeSql(json.getString("omzet7")) + "'," +
                            "'" + escapeSql(json.getString("omzet8")) + "'," +
                            "'" + escapeSql(json.getString("omzet9")) + "'," +
                            "'" + escapeSql(json.getString("omzet10")) + "'," +
                            "'" + escapeSql(json.getString("omzet11")) + "'," +
                            "'" + escapeSql(json.getString("omzet12")) + "'," +
                            "'" + escapeSql(json.getString("sequence")) + "'," +
                            "'" + escapeSql(json.getString("customerSubTypeID")) + "'," +
                            "'" + escapeSql(json.getString("customerTarget")) + "'," +
                            "'" + escapeSql(json.getString("linkimage")) + "'," +
                            "'" + escapeSql(json.getString("isPicos")) + "'," +
                            "'" + escapeSql(json.getString("pcosDate")) + "'," +
                            "'" + escapeSql(json.getString("pointHold")) + "'," +
                            "'" + escapeSql(json.getString("pointBalance")) + "'," +
                            "'" + escapeSql(json.getString("areaID")) + "'," +
                            "'" + escapeSql(json.getString("marketSegmentID")) + "'," +
                            "'" + escapeSql(json.getString("customerTypeID")) + "'," +
                            "'" + escapeSql(json.getString("customerGroupID")) + "'," +
                            "'" + escapeSql(json.getString("customerCategoryID")) + "'," +
                            "'" + escapeSql(json.getString("zoneID")) + "'," +
                            "'" + escapeSql(TargetBulan) + "'," +
                            "'" + escapeSql(actualMtd) + "'," +
                            "'" + escapeSql(DatafeedDate) + "','" +
                            escapeSql(statuscust) + "','" +
                            escapeSql(usercategory1id) + "','" +
                            escapeSql(usercategory2id) + "','" +
                            escapeSql(usercategory3id) + "','" +
                            escapeSql(avgWeekly) + "','" +
                            escapeSql(avgMonthly) + "','" +
                            escapeSql(avgSkusold) + "','" +
                            warehouseLength + "','" +
                            warehouseWidth + "','" +
                            warehouseHeight + "','" +
                            escapeSql(lastvisitthismonth) + "','" +
                            target1month + "','" +
                            escapeSql(cobaCreditLimit) + "','" +
                            escapeSql(cobaGrochat) +
                            "')");
                    // Counted only after execSQL returns, so the result is the number of rows
                    // actually inserted.
                    result++;
                } catch (Exception e) {
                    // Per-element catch: the failure is logged and the loop moves on to the next
                    // element.
                    Log.e("ERROR", e.getMessage());
                }
            }
        } catch (Exception e) {
            // Reached when dataJson1 has no "data" array; result is then 0.
            Log.e("ERROR", e.toString());
        }
        return result;
    }

    /**
     * One-row inserter behind insertData's "area" key. deviceID comes from the payload and the
     * other four values from the element, so every row of one payload gets the same device.
     * Returns 1 on success and 0 when a key is missing or the statement fails.
     */
    public int insertArea(JSONObject dataJson1, JSONObject json) {
        int result = 0;
        DatabaseHelper db = DatabaseHelper.getInstance(context);
        try {
            db.execSQL("INSERT INTO area (" +
                    "deviceID," +
                    "salesmanID," +
                    "areaID," +
                    "divisionID," +
                    "areaName) " +
                    "VALUES('" +
                    escapeSql(dataJson1.getString("deviceID")) + "','" +
                    escapeSql(json.getString("salesmanID")) + "','" +
                    escapeSql(json.getString("areaID")) + "','" +
                    escapeSql(json.getString("divisionID")) + "','" +
                    escapeSql(json.getString("areaName")) + "')");
            // Reached only when the INSERT ran without throwing.
            result = 1;
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return result;
    }

    /**
     * Same pattern for the "subarea" key, adding areaID so each sub-area row points at its parent
     * area row.
     */
    public int insertSubArea(JSONObject dataJson1, JSONObject json) {
        int result = 0;
        DatabaseHelper db = DatabaseHelper.getInstance(context);
        try {
            db.execSQL("INSERT INTO subarea (" +
                    "deviceID," +
                    "salesmanID," +
                    "divisionID," +
                    "areaID," +
                    "subareaID," +
                    "subareaName) " +
                    "VALUES('" +
                    escapeSql(dataJson1.getString("deviceID")) + "','" +
                    escapeSql(json.getString("salesmanID")) + "','" +
                    escapeSql(json.getString("divisionID")) + "','" +
                    escapeSql(json.getString("areaID")) + "','" +
                    escapeSql(json.getString("subareaID")) + "','" +
                    escapeSql(json.getString("subareaName")) + "')");
            // 1 tells insertData to count this element.
            result = 1;
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return result;
    }

    /**
     * Same pattern for the "customertype" key; marketSegmentID is stored next to customerTypeID,
     * so each type stays tied to its segment.
     */
    public int insertCustomerType(JSONObject dataJson1, JSONObject json) {
        int result = 0;
        DatabaseHelper db = DatabaseHelper.getInstance(context);
        try {
            db.execSQL("INSERT INTO customertype (" +
                    "deviceID," +
                    "salesmanID," +
                    "divisionID," +
                    "marketSegmentID," +
                    "customerTypeID," +
                    "customerTypeName) " +
                    "VALUES('" +
                    escapeSql(dataJson1.getString("deviceID")) + "','" +
                    escapeSql(json.getString("salesmanID")) + "','" +
                    escapeSql(json.getString("divisionID")) + "','" +
                    escapeSql(json.getString("marketSegmentID")) + "','" +
                    escapeSql(json.getString("customerTypeID")) + "','" +
                    escapeSql(json.getString("customerTypeName")) + "')");
            // 1 tells insertData to count this element.
            result = 1;
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return result;
    }

    /**
     * One-row inserter behind the "customersubtype" key. Three values are optional and defaulted
     * before the INSERT: sales_target "0", status_sales_target "warning" and salesWorkingTime 0.
     * The other keys are required.
     */
    public int insertCustomerSubType(JSONObject dataJson1, JSONObject json) {
        int result = 0;
        DatabaseHelper db = DatabaseHelper.getInstance(context);
        try {
            String sales_target = "0";
            try {
                // Only JSONException is caught here; a missing key keeps "0" and is logged with
                // its stack trace.
                sales_target = json.getString("sales_target");
            } catch (JSONException e) {
                Log.e("ERROR", "insertCustomerSubType: ",e );
            }

            String status_sales_target = "warning";
            try {
                status_sales_target = json.getString("status_sales_target");
            } catch (JSONException e) {
                Log.e("ERROR", "insertCustomerSubType: ",e );
            }

            int salesWorkingTime = 0;
            try {
                // getInt coerces numeric text, so "8" gives 8. A missing or non-numeric value
                // keeps 0 without logging.
                salesWorkingTime = json.getInt("salesWorkingTime");
            } catch (Exception e) {

            }

            // salesWorkingTime is an int joined into the text, so 8 is stored as '8'.
            db.execSQL("INSERT INTO customersubtype (" +
                    "deviceID," +
                    "salesmanID," +
                    "divisionID," +
                    "marketSegmentID," +
                    "customerTypeID," +
                    "customerSubTypeID," +
                    "customerSubTypeName," +
                    "sales_target," +
                    "status_sales_target,"+
                    "salesWorkingTime) " +
                    "VALUES('" +
                    escapeSql(dataJson1.getString("deviceID")) + "','" +
                    escapeSql(json.getString("salesmanID")) + "','" +
                    escapeSql(json.getString("divisionID")) + "','" +
                    escapeSql(json.getString("marketSegmentID")) + "','" +
                    escapeSql(json.getString("customerTypeID")) + "','" +
                    escapeSql(json.getString("customerSubTypeID")) + "','" +
                    escapeSql(json.getString("customerSubTypeName")) + "','" +
                    escapeSql(sales_target) + "','" +
                    escapeSql(status_sales_target) + "','" +
                    salesWorkingTime +
                    "')");
            result = 1;
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return result;
    }

    /**
     * One-row inserter behind the "customergroup" key: deviceID from the payload, the rest from
     * the element. Returns 1 or 0 for insertData's sum.
     */
    public int insertCustomerGroup(JSONObject dataJson1, JSONObject json) {
        int result = 0;
        DatabaseHelper db = DatabaseHelper.getInstance(context);
        try {
            db.execSQL("INSERT INTO customergroup (" +
                    "deviceID," +
                    "salesmanID," +
                    "divisionID," +
                    "customerGroupID," +
                    "customerGroupName) " +
                    "VALUES('" +
                    escapeSql(dataJson1.getString("deviceID")) + "','" +
                    escapeSql(json.getString("salesmanID")) + "','" +
                    escapeSql(json.getString("divisionID")) + "','" +
                    escapeSql(json.getString("customerGroupID")) + "','" +
                    escapeSql(json.getString("customerGroupName")) + "')");
            result = 1;
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return result;
    }

    /**
     * One-row inserter behind the "customercategory" key with the same argument roles and the same
     * 1/0 result.
     */
    public int insertCustomerCategory(JSONObject dataJson1, JSONObject json) {
        int result = 0;
        DatabaseHelper db = DatabaseHelper.getInstance(context);
        try {
            db.execSQL("INSERT INTO customercategory (" +
                    "deviceID," +
                    "salesmanID," +
                    "divisionID," +
                    "customerCategoryID," +
                    "customerCategoryName) " +
                    "VALUES('" +
                    escapeSql(dataJson1.getString("deviceID")) + "','" +
                    escapeSql(json.getString("salesmanID")) + "','" +
                    escapeSql(json.getString("divisionID")) + "','" +
                    escapeSql(json.getString("customerCategoryID")) + "','" +
                    escapeSql(json.getString("customerCategoryName")) + "')");
            result = 1;
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return result;
    }

    /**
     * One-row inserter behind the "storestatus" key with the same argument roles and the same 1/0
     * result.
     */
    public int insertStoreStatus(JSONObject dataJson1, JSONObject json) {
        int result = 0;
        DatabaseHelper db = DatabaseHelper.getInstance(context);
        try {
            db.execSQL("INSERT INTO storestatus (" +
                    "deviceID," +
                    "salesmanID," +
                    "divisionID," +
                    "storeStatusID," +
                    "storeStatusName) " +
                    "VALUES('" +
                    escapeSql(dataJson1.getString("deviceID")) + "','" +
                    escapeSql(json.getString("salesmanID")) + "','" +
                    escapeSql(json.getString("divisionID")) + "','" +
                    escapeSql(json.getString("storeStatusID")) + "','" +
                    escapeSql(json.getString("storeStatusName")) + "')");
            result = 1;
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return result;
    }

    /**
     * One-row inserter behind the "storelocation" key with the same argument roles and the same
     * 1/0 result.
     */
    public int insertStoreLocation(JSONObject dataJson1, JSONObject json) {
        int result = 0;
        DatabaseHelper db = DatabaseHelper.getInstance(context);
        try {
            db.execSQL("INSERT INTO storelocation (" +
                    "deviceID," +
                    "salesmanID," +
                    "divisionID," +
                    "storeLocationID," +
                    "storeLocationName) " +
                    "VALUES('" +
                    escapeSql(dataJson1.getString("deviceID")) + "','" +
                    escapeSql(json.getString("salesmanID")) + "','" +
                    escapeSql(json.getString("divisionID")) + "','" +
                    escapeSql(json.getString("storeLocationID")) + "','" +
                    escapeSql(json.getString("storeLocationName")) + "')");
            result = 1;
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return result;
    }

    // Doubles single quotes so the value stays inside its SQL string literal.
    private static String escapeSql(String value) {
        // String.valueOf turns a null argument into the text null instead of throwing. For
        // example, it's becomes it''s, which SQLite reads back as it's.
        return String.valueOf(value).replace("'", "''");
    }


    /**
     * Loads salesman rows and, for each salesman, an OPEN endofday row, then returns how many
     * salesmen got both rows. Several keys are optional with defaults. gps_on and salesmanType,
     * however, are read outside any per-element catch.
     */
    public int insertSalesman(JSONObject jsonSales) {
        // Runs before any parsing, so the van-loading history is emptied even when the payload
        // turns out to be unusable. insertProductvanLoading checks that table to skip documents
        // already stored, so after this call every document counts as new again.
        deleteTable("historySynchronizeVanLoading");
        int jumlahData = 0;
        try {
            JSONArray jsonArray = jsonSales.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject salesObject = jsonArray.getJSONObject(i);
                // Outside the per-element try: a missing gps_on or salesmanType throws to the
                // outer catch, which stops the whole loop and returns the count reached so far.
                String gpsOn = salesObject.getString("gps_on");
                // Starting values: editAllowed "0" when absent. isSpvIncentive becomes "N" when
                // its key is missing. isTaskForce is recomputed below from salesmanType whatever
                // its start value.
                String editAllowed = "0";
                String isSpvIncentive = "";
                String isTaskForce = "N";
                try {
                    // A missing isEditPriceAllowed keeps "0" silently.
                    editAllowed = salesObject.getString("isEditPriceAllowed");
                } catch (Exception e) {
                }

                try {
                    // A missing isSalesmanIncentive is logged and stored as "N".
                    isSpvIncentive = salesObject.getString("isSalesmanIncentive");
                } catch (Exception e) {
                    Log.e("ERROR", e.toString());
                    isSpvIncentive = "N";
                }
                try {
                    // Normalises gps_on: "Y", "N" and "" are kept as read, and anything else
                    // becomes "Y", e.g. "1" or "y" both store "Y".
                    gpsOn = ((gpsOn.equals("Y") || gpsOn.equals("N") || gpsOn.equals("")) ? salesObject.getString("gps_on") : "Y");
                } catch (Exception e) {
                }

                // types other than TO/CV are saved as CV with isTaskForce = Y
                String salesmanType = "CV";
                // The comparisons are case-sensitive, so "to" is handled like any other type:
                // isTaskForce "Y" and salesmanType "CV". "TO" keeps TO with isTaskForce "N".
                isTaskForce = (salesObject.getString("salesmanType").equals("TO") || salesObject.getString("salesmanType").equals("CV") ? "N" : "Y");
                salesmanType = (salesObject.getString("salesmanType").equals("TO") || salesObject.getString("salesmanType").equals("CV") ? salesObject.getString("salesmanType") : salesmanType);

                // Each metric is read in its own try, so one missing metric does not reset the
                // others. A missing mslCompliance keeps 0 silently, while a missing skuPoint is
                // logged.
                double mslCompliance = 0;
                double skuPoint = 0;
                try {
                    mslCompliance = salesObject.getDouble("mslCompliance");
                } catch (Exception e) {
                }
                try {
                    skuPoint =salesObject.getDouble("skuPoint");
                } catch (Exception e) {
                    Log.e("ERROR",e.toString());
                }

                // Defaults for five independent optional values. The JSON key for targetSKUOrder
                // is the lowercase "targetskuorder".
                int totalcus1month = 0;
                double targetsalesman1month = 0;
                int totalworkingtime = 0;
                int targetSKUOrder = 0;
                String tokenND6 = "";
                try {
                    totalcus1month =salesObject.getInt("totalcus1month");
                } catch (Exception e) {
                }
                try {
                    targetsalesman1month =salesObject.getDouble("targetsalesman1month");
                } catch (Exception e) {
                    Log.e("ERROR",e.toString());
                }
                try {
                    // A missing tokenND6 stores empty text silently.
                    tokenND6 = salesObject.getString("tokenND6");
                } catch (Exception e) {
                }
                try{
                    totalworkingtime =salesObject.getInt("totalworkingtime");
                }catch (Exception e) {

                }
                try{
                    targetSKUOrder =salesObject.getInt("targetskuorder");
                }catch (Exception e) {

                }

                // Column order and value order must match. salesmanName and password pass through
                // escapeSql. Numeric locals such as mslCompliance are written in Java's double
                // text form, e.g. 0.0, and ints as plain digits. Any missing required key skips
                // this salesman.
                try {
                    DatabaseHelper.getInstance(context).execSQL(
                            "INSERT INTO salesman (salesmanID,salesmanName,"
                                    + "password,deviceID,divisionID,omzet,target,persentase,gps_on,sms_on,sms_to,"
                                    + "eff_call,total_customer,total_lines,omzet_1,omzet_2,omzet_3,omzet_4,omzet_5,omzet_6,"
                                    + "omzet_7,omzet_8,omzet_9,omzet_10,omzet_11,omzet_12,ftp_on,datafeed_date,"
                                    + "omzet_sampai_hari_ini,omzet_hari_ini,salesmanType,incentive,lastweek,thisweek,salesmancategory,usersocket,passwordsocket,targetsocket,"
                                    + "overDue,overDueGrace,isEditPriceAllowed,isSalesmanIncentive,isTaskForce,mslCompliance,skuPoint,totalcus1month,targetsalesman1month,tokenND6,totalworkingtime,targetSKUOrder"
                                    + ") "
                                    + "VALUES('"
                                    + salesObject.getString("salesmanID") + "','"
                                    + escapeSql(salesObject.getString("salesmanName")) + "','"
                                    + escapeSql(salesObject.getString("password")) + "','"
                                    + jsonSales.getString("deviceID") + "','"
                                    + salesObject.getString("divisionID") + "','"
                                    + salesObject.getString("omzet") + "','"
                                    + salesObject.getString("target") + "','"
                                    + salesObject.getString("persentase") + "','"
                                    + gpsOn + "','"
                                    + salesObject.getString("sms_on") + "','"
                                    + salesObject.getString("sms_to") + "','"
                                    + salesObject.getString("eff_call") + "','"
                                    + salesObject.getString("total_customer") + "','"
                                    + salesObject.getString("total_lines") + "','"
                                    + salesObject.getString("omzet_1") + "','"
                                    + salesObject.getString("omzet_2") + "','"
                                    + salesObject.getString("omzet_3") + "','"
                                    + salesObject.getString("omzet_4") + "','"
                                    + salesObject.getString("omzet_5") + "','"
                                    + salesObject.getString("omzet_6") + "','"
                                    + salesObject.getString("omzet_7") + "','"
                                    + salesObject.getString("omzet_8") + "','"
                                    + salesObject.getString("omzet_9") + "','"
                                    + salesObject.getString("omzet_10") + "','"
                                    + salesObject.getString("omzet_11") + "','"
                                    + salesObject.getString("omzet_12") + "','"
                                    + salesObject.getString("ftp_on") + "','"
                                    + salesObject.getString("datafeed_date") + "','"
                                    + salesObject.getString("omzet_sampai_hari_ini") + "','"
                                    + salesObject.getString("omzet_hari_ini") + "','"
                                    + salesmanType + "','"
                                    + salesObject.getString("incentive") + "','"
                                    + salesObject.getString("lastweek") + "','"
                                    + salesObject.getString("thisweek") + "','"
                                    + salesObject.getString("salesmanCategory") + "','"
                                    + salesObject.getString("userSocket") + "','"
                                    + salesObject.getString("passwordSocket") + "','"
                                    + salesObject.getString("targetSocket") + "','"
                                    + salesObject.getString("overDue") + "','"
                                    + salesObject.getString("overDueGrace") + "','"
                                    + editAllowed + "','"
                                    + isSpvIncentive + "','"
                                    + isTaskForce + "','"
                                    + mslCompliance + "','"
                                    + skuPoint + "','"
                                    + totalcus1month + "','"
                                    + targetsalesman1month + "','"
                                    + tokenND6 + "','"
                                    + totalworkingtime + "','"
                                    + targetSKUOrder + "')");
                } catch (Exception e) {
                    Log.e("ERROR",e.getMessage());
                    // Skips the endofday insert as well, so a salesman whose row failed never gets
                    // an OPEN day and is not counted.
                    continue;
                }

                try {
                    // Opens the day for the salesman: status OPEN with empty date and time, keyed
                    // by salesmanID, deviceID and divisionID.
                    DatabaseHelper.getInstance(context).execSQL(
                            "INSERT INTO endofday (salesmanID,deviceID,divisionID,eodStatus,eodDate,eodTime"
                                    + ") "
                                    + "VALUES('"
                                    + salesObject.getString("salesmanID") + "','"
                                    + jsonSales.getString("deviceID") + "','"
                                    + salesObject.getString("divisionID") + "','"
                                    + "OPEN"+"','"
                                    +""+"','"
                                    +""+"')");
                    // Counted only when both the salesman row and its endofday row were written.
                    jumlahData++;
                } catch (Exception e) {
                    Log.e("ERROR",e.toString());
                }
            }
            // Returned after the whole array; the catch below returns the partial count when the
            // loop was cut short.
            return jumlahData;
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
            return jumlahData;
        }
    }


    /**
     * Writes one salesmandivision row per element, with deviceID from the payload and the rest
     * from the element. Returns the number written; a bad element is logged and skipped.
     */
    public int insertSalesmanDivision(JSONObject jsonDivision){
        int jumlahDivision=0;
        try{
            JSONArray jsonArray=jsonDivision.getJSONArray("data");
            for(int i=0;i<jsonArray.length();i++){
                try{
                    JSONObject divisionObject=jsonArray.getJSONObject(i);

                    // Four values are joined into the statement; a missing salesmanID, divisionID
                    // or divisionName skips only this element.
                    DatabaseHelper.getInstance(context).execSQL(
                            "INSERT INTO salesmandivision (" +
                                    "salesmanID," +
                                    "deviceID," +
                                    "divisionID," +
                                    "divisionName" +
                                    ") " +
                                    "VALUES(" +
                                    "'"+divisionObject.getString("salesmanID")+"'," +
                                    "'"+jsonDivision.getString("deviceID")+"'," +
                                    "'"+divisionObject.getString("divisionID")+"'," +
                                    "'"+divisionObject.getString("divisionName")+"')");
                    // Counted after the statement runs.
                    jumlahDivision++;

                }catch(Exception e){
                    Log.e("ERROR",e.getMessage());
                }

            }
            return jumlahDivision;

        }catch(Exception e){
            Log.e("ERROR",e.toString());
            return jumlahDivision;
        }
    }


    /**
     * Writes each product twice, into product and into tempStock, and counts the elements where
     * both inserts succeeded. Empty pgLevel4-6 IDs are filled down from the nearest higher level,
     * so every product row carries a value at each group level.
     */
    public int insertProduct(JSONObject jsonProduct){
        int jumlahProduct=0;
        try{
            JSONArray jsonArray=jsonProduct.getJSONArray("data");
            for(int i=0;i<jsonArray.length();i++){
                try{
                    JSONObject productObject=jsonArray.getJSONObject(i);

                    // Read in order without reset: if pgLevel5ID is missing, pgLevel4ID keeps the
                    // value read while pgLevel5ID and pgLevel6ID stay empty.
                    String pgLevel4ID = "";
                    String pgLevel5ID = "";
                    String pgLevel6ID = "";
                    try {
                        pgLevel4ID = productObject.getString("pgLevel4ID");
                        pgLevel5ID = productObject.getString("pgLevel5ID");
                        pgLevel6ID = productObject.getString("pgLevel6ID");
                    } catch (Exception e) {
                    }

                    // A missing minSellingPrice leaves both "0". A missing maxSellingPrice keeps
                    // the minimum already read and leaves the maximum "0".
                    String minSellingPrice = "0";
                    String maxSellingPrice = "0";
                    try {
                        minSellingPrice = productObject.getString("minSellingPrice");
                        maxSellingPrice = productObject.getString("maxSellingPrice");
                    } catch (Exception e) {
                    }

                    // A missing isTax1Applied stores empty text.
                    String isTax1Applied = "";
                    try {
                        isTax1Applied = productObject.getString("isTax1Applied");
                    } catch (Exception e) {
                    }

                    // empty deeper group levels fall back to the nearest filled higher level
                    String pyLevel5 = NullEmptyChecker.isNullOrEmpty(pgLevel4ID) ? productObject.getString("pgLevel3ID")
                            : productObject.getString("pgLevel4ID");

                    // Worked case: pgLevel3ID "P3", pgLevel4ID empty, pgLevel5ID "P5" and
                    // pgLevel6ID empty give pyLevel5 "P3", pgLevel5 "P5" and pgLevel6 "P5".
                    // pyLevel5 is the value written to the pgLevel4ID column.
                    String pgLevel5 = NullEmptyChecker.isNullOrEmpty(pgLevel5ID) ? pyLevel5 : pgLevel5ID;

                    // If pgLevel4ID is empty and the element has no pgLevel3ID key, the fallback
                    // lookup above throws and the whole product is skipped.
                    String pgLevel6 = NullEmptyChecker.isNullOrEmpty(pgLevel6ID) ? pgLevel5 : pgLevel6ID;

                    String transactionCode = "";
                    try {
                        // A missing transactionCode stores empty text.
                        transactionCode = productObject.getString("transactionCode");
                    } catch (Exception e) {
                    }

                    // UOMLevel is written as '4' for every product. productName and
                    // productDescription pass through escapeSql. The JSON key stockCanvass fills
                    // column stockcanvass. Columns and values are matched by position, so both
                    // lists must change together.
                    DatabaseHelper.getInstance(context).execSQL(
                            "INSERT INTO product " +
                                    "(productCode, " +
                                    "productName, " +
                                    "productPackaging, " +
                                    "productDescription," +
                                    "salesmanID, " +
                                    "deviceID, " +
                                    "divisionID, " +
                                    "pgLevel1ID, " +
                                    "pgLevel2ID, " +
                                    "pgLevel3ID, " +
                                    "vendorID, " +
                                    "brandID, " +
                                    "productCategoryID, " +
                                    "uom1, " +
                                    "uom2, " +
                                    "uom3, " +
                                    "uom4, " +
                                    "conversion1to4, " +
                                    "conversion2to4, " +
                                    "conversion3to4, " +
                                    "isProductWithVarian," +
                                    "isProductWithBatch," +
                                    "isInventoryItem, " +
                                    "isFreeGoodItem, " +
                                    "isEmbalaceItem, " +
                                    "productClass, " +
                                    "productStatus, " +
                                    "productSortSequence, " +
                                    "minQtyPerLines, " +
                                    "isAllocatedItem, " +
                                    "isNoPurchaseReturn, " +
                                    "isNoSalesReturn," +
                                    "allowSellUnderCost," +
                                    "allowEditPrice," +
                                    "isNoRegularDiscount," +
                                    "sellingPriceUom1, " +
                                    "buyingPriceUom1," +
                                    "farmalkesID, " +
                                    "farmalkesDesc,"+
                                    "UOMLevel, " +

                                    "stock, " +
                                    "principalProductCode, " +
                                    "barcodeListForUom1, " +
                                    "stockcanvass, " +
                                    "pgLevel4ID, " +
                                    "pgLevel5ID, " +
                                    "pgLevel6ID, " +
                                    "minSellingPrice, " +
                                    "maxSellingPrice, " +
                                    "isTax1Applied, " +
                                    "transactionCode) " +

                                    "VALUES (" +
                                    "'"+productObject.getString("productCode")+"'," +
                                    "'"+escapeSql(productObject.getString("productName"))+"'," +
                                    "'"+productObject.getString("productPackaging")+"'," +
                                    "'"+escapeSql(productObject.getString("productDescription"))+"'," +
                                    "'"+productObject.getString("salesmanID")+"'," +
                                    "'"+jsonProduct.getString("deviceID")+"'," +
                                    "'"+productObject.getString("divisionID")+"'," +
                                    "'"+productObject.getString("pgLevel1ID")+"'," +
                                    "'"+productObject.getString("pgLevel2ID")+"'," +
                                    "'"+productObject.getString("pgLevel3ID")+"'," +
                                    "'"+productObject.getString("vendorID")+"'," +
                                    "'"+productObject.getString("brandID")+"'," +
                                    "'"+productObject.getString("productCategoryID")+"'," +
                                    "'"+productObject.getString("uom1")+"'," +
                                    "'"+productObject.getString("uom2")+"'," +
                                    "'"+productObject.getString("uom3")+"'," +
                                    "'"+productObject.getString("uom4")+"'," +
                                    "'"+productObject.getString("conversion1to4")+"'," +
                                    "'"+productObject.getString("conversion2to4")+"'," +
                                    "'"+productObject.getString("conversion3to4")+"'," +
                                    "'"+productObject.getString("isProductWithVarian")+"'," +
                                    "'"+productObject.getString("isProductWithBatch")+"'," +
                                    "'"+productObject.getString("isInventoryItem")+"'," +
                                    "'"+productObject.getString("isFreeGoodItem")+"'," +
                                    "'"+productObject.getString("isEmbalaceItem")+"'," +
                                    "'"+productObject.getString("productClass")+"'," +
                                    "'"+productObject.getString("productStatus")+"'," +
                                    "'"+productObject.getString("productSortSequence")+"'," +
                                    "'"+productObject.getString("minQtyPerLines")+"'," +
                                    "'"+productObject.getString("isAllocatedItem")+"'," +
                                    "'"+productObject.getString("isNoPurchaseReturn")+"'," +
                                    "'"+productObject.getString("isNoSalesReturn")+"'," +
                                    "'"+productObject.getString("allowSellUnderCost")+"'," +
                                    "'"+productObject.getString("allowEditPrice")+"'," +
                                    "'"+productObject.getString("isNoRegularDiscount")+"'," +
                                    "'"+productObject.getString("sellingPriceUom1")+"'," +
                                    "'"+productObject.getString("buyingPriceUom1")+"'," +
                                    "'"+productObject.getString("farmalkesID")+"'," +
                                    "'"+productObject.getString("farmalkesDesc")+"'," +
                                    "'4',"  +

                                    "'"+productObject.getString("stock")+"'," +
                                    "'"+productObject.getString("principalProductCode")+"'," +
                                    "'"+productObject.getString("barcodeListForUom1")+"'," +
                                    "'"+productObject.getString("stockCanvass")+"'," +
                                    "'"+pyLevel5+ "'," + "'"+pgLevel5+ "'," +
                                    "'"+pgLevel6+"'," +
                                    "'"+minSellingPrice+"'," +
                                    "'"+maxSellingPrice+"'," +
                                    "'"+isTax1Applied+"'," +
                                    "'"+transactionCode+"')");

                    // Mirrors a subset of the product into tempStock, which createTabelTempStock
                    // must have created. If this second insert fails, the product row stays but
                    // the element is not counted.
                    DatabaseHelper.getInstance(context).execSQL(
                            "INSERT INTO tempStock " +
                                    "(productCode, " +
                                    "productName, " +
                                    "productPackaging, " +
                                    "uom1, " +
                                    "uom2, " +
                                    "uom3, " +
                                    "uom4, " +
                                    "sellingPriceUom1, " +
                                    "UOMLevel, " +
                                    "stock, " +
                                    "stockcanvass, " +
                                    "principalProductCode, " +
                                    "barcodeListForUom1, " +
                                    "conversion1to4, " +
                                    "conversion2to4, " +
                                    "conversion3to4) " +
                                    "VALUES (" +
                                    "'"+productObject.getString("productCode")+"'," +
                                    "'"+escapeSql(productObject.getString("productName"))+"'," +
                                    "'"+productObject.getString("productPackaging")+"',"+
                                    "'"+productObject.getString("uom1")+"'," +
                                    "'"+productObject.getString("uom2")+"'," +
                                    "'"+productObject.getString("uom3")+"'," +
                                    "'"+productObject.getString("uom4")+"'," +
                                    "'"+productObject.getString("sellingPriceUom1")+"'," +
                                    "'4',"  +
                                    "'"+productObject.getString("stock")+"'," +
                                    "'"+productObject.getString("stockCanvass")+"'," +
                                    "'"+productObject.getString("principalProductCode")+"',"+
                                    "'"+productObject.getString("barcodeListForUom1")+"'," +
                                    "'"+productObject.getString("conversion1to4")+"',"+
                                    "'"+productObject.getString("conversion2to4")+"',"+
                                    "'"+productObject.getString("conversion3to4")+"')");


                    // Reached only after both inserts succeeded.
                    jumlahProduct++;
                }catch(Exception e){
                    Log.e("ERROR",e.toString());
                }

            }
            return jumlahProduct;
        }catch(Exception e){
            Log.e("ERROR",e.toString());
            return jumlahProduct;
        }


    }


    /**
     * One-row inserter behind insertData's "productbrand" key: jsonObject is the payload, which
     * supplies deviceID, and jsonProduct is the element. Returns 1 or 0.
     */
    public int insertProductBrand(JSONObject jsonObject,JSONObject jsonProduct) {
        int jumlahBrand = 0;

        try{
            DatabaseHelper.getInstance(context).execSQL("INSERT INTO productbrand " +
                    "(salesmanID,deviceID,divisionID,brandID,brandName) " +
                    "VALUES " +
                    "('" + jsonProduct.getString("salesmanID") + "', " +
                    "'" + jsonObject.getString("deviceID") + "', " +
                    "'" + jsonProduct.getString("divisionID") + "', " +
                    "'" + jsonProduct.getString("brandID") + "', " +
                    "'" + jsonProduct.getString("brandName") + "')"
            );
            // Becomes 1 only when the statement ran.
            jumlahBrand++;
        }catch (Exception e){
            Log.e("ERROR", e.toString());
        }

        return jumlahBrand;
    }


    /**
     * One-row inserter behind the "productcategory" key, with the same argument roles and the same
     * 1/0 result.
     */
    public int insertProductCategory(JSONObject jsonObject,JSONObject jsonProduct) {
        int jumlahProdCategory = 0;

        try{
            DatabaseHelper.getInstance(context).execSQL("INSERT INTO productcategory " +
                    "(salesmanID,deviceID,divisionID,productCategoryID,productCategoryName) " +
                    "VALUES " +
                    "('" + jsonProduct.getString("salesmanID") + "', " +
                    "'" + jsonObject.getString("deviceID") + "', " +
                    "'" + jsonProduct.getString("divisionID") + "', " +
                    "'" + jsonProduct.getString("productCategoryID") + "', " +
                    "'" + jsonProduct.getString("productCategoryName") + "')"
            );
            jumlahProdCategory++;
        }catch (Exception e){
            Log.e("ERROR", e.toString());
        }

        return jumlahProdCategory;
    }


    /**
     * One-row inserter for product group level 1, the top level. Each deeper level's table repeats
     * the IDs of all levels above it.
     */
    public int insertProductGroup1(JSONObject jsonObject, JSONObject jsonProduct) {
        int result = 0;
        try{
            DatabaseHelper.getInstance(context).execSQL("INSERT INTO productgroup1 (" +
                    "salesmanID," +
                    "deviceID," +
                    "divisionID," +
                    "pgLevel1ID," +
                    "pgLevel1Name" +
                    ") " +
                    "VALUES('"+
                    jsonProduct.getString("salesmanID")+"','"+
                    jsonObject.getString("deviceID")+"','"+
                    jsonProduct.getString("divisionID")+"','"+
                    jsonProduct.getString("pgLevel1ID")+"','"+
                    jsonProduct.getString("pgLevel1Name")+"')"
            );

            result++;
        }catch(Exception e){
            Log.e("ERROR", e.toString());
        }
        return result;
    }


    /**
     * Level 2 row, carrying its parent pgLevel1ID.
     */
    public int insertProductGroup2(JSONObject jsonObject, JSONObject jsonProduct) {
        int result = 0;
        try{
            DatabaseHelper.getInstance(context).execSQL("INSERT INTO productgroup2 (" +
                    "salesmanID," +
                    "deviceID," +
                    "divisionID," +
                    "pgLevel1ID," +
                    "pgLevel2ID," +
                    "pgLevel2Name" +
                    ") " +
                    "VALUES('"+
                    jsonProduct.getString("salesmanID")+"','"+
                    jsonObject.getString("deviceID")+"','"+
                    jsonProduct.getString("divisionID")+"','"+
                    jsonProduct.getString("pgLevel1ID")+"','"+
                    jsonProduct.getString("pgLevel2ID")+"','"+
                    jsonProduct.getString("pgLevel2Name")+"')"
            );

            result++;
        }catch(Exception e){
            Log.e("ERROR", e.toString());
        }

        return result;
    }


    /**
     * Level 3 row, carrying both parent IDs plus vendorID and brandID.
     */
    public int insertProductGroup3(JSONObject jsonObject, JSONObject jsonProduct) {
        int result = 0;
        try{
            DatabaseHelper.getInstance(context).execSQL("INSERT INTO productgroup3 (" +
                    "salesmanID," +
                    "deviceID," +
                    "divisionID," +
                    "pgLevel1ID," +
                    "pgLevel2ID," +
                    "pgLevel3ID," +
                    "pgLevel3Name," +
                    "vendorID," +
                    "brandID" +
                    ") " +
                    "VALUES('"+
                    jsonProduct.getString("salesmanID")+"','"+
                    jsonObject.getString("deviceID")+"','"+
                    jsonProduct.getString("divisionID")+"','"+
                    jsonProduct.getString("pgLevel1ID")+"','"+
                    jsonProduct.getString("pgLevel2ID")+"','"+
                    jsonProduct.getString("pgLevel3ID")+"','"+
                    jsonProduct.getString("pgLevel3Name")+"','"+
                    jsonProduct.getString("vendorID")+"','"+
                    jsonProduct.getString("brandID")+"')"
            );

            result++;
        }catch(Exception e){
            Log.e("ERROR", e.toString());
        }

        return result;
    }


    /**
     * Level 4 row. Unlike levels 1-3, it also takes companyID and branchID from the payload
     * header, so a payload without them yields 0 for every element.
     */
    public int insertProductGroup4(JSONObject jsonObject, JSONObject jsonProduct) {
        int result = 0;
        try{
            DatabaseHelper.getInstance(context).execSQL("INSERT INTO productgroup4 (" +
                    "companyID," +
                    "branchID," +
                    "salesmanID," +
                    "deviceID," +
                    "divisionID," +
                    "pgLevel1ID," +
                    "pgLevel2ID," +
                    "pgLevel3ID," +
                    "pgLevel4ID," +
                    "pgLevel4Name" +
                    ") " +
                    "VALUES('"+
                    jsonObject.getString("companyID")+"','"+
                    jsonObject.getString("branchID")+"','"+
                    jsonProduct.getString("salesmanID")+"','"+
                    jsonObject.getString("deviceID")+"','"+
                    jsonProduct.getString("divisionID")+"','"+
                    jsonProduct.getString("pgLevel1ID")+"','"+
                    jsonProduct.getString("pgLevel2ID")+"','"+
                    jsonProduct.getString("pgLevel3ID")+"','"+
                    jsonProduct.getString("pgLevel4ID")+"','"+
                    jsonProduct.getString("pgLevel4Name")+"')"
            );

            result++;
        }catch(Exception e){
            Log.e("ERROR", e.toString());
        }

        return result;
    }


    /**
     * Level 5 row, with the same header requirements as level 4 and all four parent IDs.
     */
    public int insertProductGroup5(JSONObject jsonObject, JSONObject jsonProduct) {
        int result = 0;
        try{
            DatabaseHelper.getInstance(context).execSQL("INSERT INTO productgroup5 (" +
                    "companyID," +
                    "branchID," +
                    "salesmanID," +
                    "deviceID," +
                    "divisionID," +
                    "pgLevel1ID," +
                    "pgLevel2ID," +
                    "pgLevel3ID," +
                    "pgLevel4ID," +
                    "pgLevel5ID," +
                    "pgLevel5Name" +
                    ") " +
                    "VALUES('"+
                    jsonObject.getString("companyID")+"','"+
                    jsonObject.getString("branchID")+"','"+
                    jsonProduct.getString("salesmanID")+"','"+
                    jsonObject.getString("deviceID")+"','"+
                    jsonProduct.getString("divisionID")+"','"+
                    jsonProduct.getString("pgLevel1ID")+"','"+
                    jsonProduct.getString("pgLevel2ID")+"','"+
                    jsonProduct.getString("pgLevel3ID")+"','"+
                    jsonProduct.getString("pgLevel4ID")+"','"+
                    jsonProduct.getString("pgLevel5ID")+"','"+
                    jsonProduct.getString("pgLevel5Name")+"')"
            );

            result++;
        }catch(Exception e){
            Log.e("ERROR", e.toString());
        }

        return result;
    }


    /**
     * Level 6 row. Its values are bound to the 14 placeholders in order rather than joined into
     * the text, so quotes in names need no escaping. The header supplies companyID, branchID and
     * deviceID.
     */
    public int insertProductGroup6(JSONObject jsonObjectHeader, JSONObject jsonObjectChild){
        int success=0;

        try{
            DatabaseHelper db = DatabaseHelper.getInstance(context);
            db.execSQL("INSERT INTO productgroup6 (" +
                    "companyID," +
                    "branchID," +
                    "salesmanID," +
                    "deviceID," +
                    "divisionID," +
                    "pgLevel1ID," +
                    "pgLevel2ID," +
                    "pgLevel3ID," +
                    "pgLevel4ID," +
                    "pgLevel5ID," +
                    "pgLevel6ID," +
                    "pgLevel6Name," +
                    "vendorID," +
                    "brandID" +

                    ") VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                    new Object[]{
                            jsonObjectHeader.getString("companyID"),
                            jsonObjectHeader.getString("branchID"),
                            jsonObjectChild.getString("salesmanID"),
                            jsonObjectHeader.getString("deviceID"),
                            jsonObjectChild.getString("divisionID"),
                            jsonObjectChild.getString("pgLevel1ID"),
                            jsonObjectChild.getString("pgLevel2ID"),
                            jsonObjectChild.getString("pgLevel3ID"),
                            jsonObjectChild.getString("pgLevel4ID"),
                            jsonObjectChild.getString("pgLevel5ID"),
                            jsonObjectChild.getString("pgLevel6ID"),
                            jsonObjectChild.getString("pgLevel6Name"),
                            jsonObjectChild.getString("vendorID"),
                            jsonObjectChild.getString("brandID")});
            // 1 only after the bound statement ran.
            success=1;
        }catch (Exception ex){
            Log.e("ERROR", ex.toString());
        }

        return success;
    }

    /**
     * One-row inserter behind the "productvariant" key, using bound values. The table name in SQL
     * is productvarian.
     */
    public int insertProductVariant(JSONObject jsonObjectHeader, JSONObject jsonObjectChild){
        int success=0;

        try{
            DatabaseHelper db = DatabaseHelper.getInstance(context);
            db.execSQL("INSERT INTO productvarian (" +
                    "salesmanID," +
                    "deviceID," +
                    "divisionID," +
                    "productCode," +
                    "productvarianCode," +
                    "productvarianName" +

                    ") VALUES(?,?,?,?,?,?)",
                    new Object[]{
                            jsonObjectChild.getString("salesmanID"),
                            jsonObjectHeader.getString("deviceID"),
                            jsonObjectChild.getString("divisionID"),
                            jsonObjectChild.getString("productCode"),
                            jsonObjectChild.getString("productvarianCode"),
                            jsonObjectChild.getString("productvarianName")});
            success=1;
        }catch (Exception ex){
            Log.e("ERROR", ex.toString());
        }

        return success;
    }

    /**
     * One-row inserter behind the "termofpayment" key. mappingAdditionalCharge is read before the
     * main try, so a missing key stores empty text instead of failing the row.
     */
    public int insertTermofpayment(JSONObject jsonObjectHeader, JSONObject jsonObjectChild){
        int success=0;
        String mappingAdditionalCharge = "";
        try {
            mappingAdditionalCharge = jsonObjectChild.getString("mappingAdditionalCharge");
        }catch (Exception ex){}
        try{
            DatabaseHelper db = DatabaseHelper.getInstance(context);
            db.execSQL("INSERT INTO termofpayment (" +
                    "salesmanID," +
                    "deviceID," +
                    "divisionID," +
                    "topID," +
                    "topName," +
                    "topDays," +
                    "topDiscount," +
                    "mappingAdditionalCharge" +

                    ") VALUES(?,?,?,?,?,?,?,?)",
                    new Object[]{
                            jsonObjectChild.getString("salesmanID"),
                            jsonObjectHeader.getString("deviceID"),
                            jsonObjectChild.getString("divisionID"),
                            jsonObjectChild.getString("topID"),
                            jsonObjectChild.getString("topName"),
                            jsonObjectChild.getString("topDays"),
                            jsonObjectChild.getString("topDiscount"),
                            mappingAdditionalCharge});
            success=1;
        }catch (Exception ex){
            Log.e("ERROR", ex.toString());
        }

        return success;
    }

    /**
     * Batch insert of layout rows with bound values. Each element has its own try, so a missing
     * item key skips only that layout row. The JSON key layoutProfileID fills column
     * layoutprofileID.
     */
    public int insertLayoutItem(JSONObject jsonObjectHeader){
        int success=0;

        try{
            JSONArray jsonArray = jsonObjectHeader.getJSONArray("data");
            for (int i = 0 ; i < jsonArray.length() ; i++){
                try{

                    JSONObject jsonObjectChild = jsonArray.getJSONObject(i);
                    DatabaseHelper db = DatabaseHelper.getInstance(context);
                    db.execSQL("INSERT INTO layoutitem (" +
                            "salesmanID," +
                            "deviceID," +
                            "divisionID," +
                            "layoutprofileID," +
                            "tabNumber," +
                            "item1," +
                            "item2," +
                            "item3," +
                            "item4," +
                            "item5," +
                            "item6," +
                            "item7," +
                            "item8," +
                            "item9" +
                            ") VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                            new Object[]{
                                    jsonObjectChild.getString("salesmanID"),
                                    jsonObjectHeader.getString("deviceID"),
                                    jsonObjectChild.getString("divisionID"),
                                    jsonObjectChild.getString("layoutProfileID"),
                                    jsonObjectChild.getString("tabNumber"),
                                    jsonObjectChild.getString("item1"),
                                    jsonObjectChild.getString("item2"),
                                    jsonObjectChild.getString("item3"),
                                    jsonObjectChild.getString("item4"),
                                    jsonObjectChild.getString("item5"),
                                    jsonObjectChild.getString("item6"),
                                    jsonObjectChild.getString("item7"),
                                    jsonObjectChild.getString("item8"),
                                    jsonObjectChild.getString("item9")});
                    // Counts rows actually written.
                    success++;
                }catch (Exception ex){
                    Log.e("ERROR", ex.getMessage());
                }
            }
        }catch (Exception ex){
            Log.e("ERROR", ex.toString());
        }

        return success;
    }

    /**
     * Batch insert of open receivables: every row gets status "OPEN", and the two dates are
     * cleaned before binding.
     */
    public int insertReceivable(JSONObject jsonObjectHeader){
        int success=0;

        try{
            JSONArray jsonArray = jsonObjectHeader.getJSONArray("data");
            for (int i = 0 ; i < jsonArray.length() ; i++){
                try{
                    JSONObject jsonObjectChild = jsonArray.getJSONObject(i);
                    String transactionDate = "";
                    String dueDate = "";

                    // A date is kept only when it is non-empty and not the text "null", which
                    // org.json's getString yields for a JSON null; so a JSON null stores "" while
                    // any real value is stored unchanged. A missing transactionDate throws before
                    // dueDate is read, so both stay empty.
                    try {
                        if (NullEmptyChecker.isNotNullOrNotEmpty(jsonObjectChild.getString("transactionDate")) && !jsonObjectChild.getString("transactionDate").equalsIgnoreCase("null"))
                            transactionDate = jsonObjectChild.getString("transactionDate");
                        if (NullEmptyChecker.isNotNullOrNotEmpty(jsonObjectChild.getString("dueDate")) && !jsonObjectChild.getString("dueDate").equalsIgnoreCase("null"))
                            dueDate = jsonObjectChild.getString("dueDate");
                    }catch (Exception ex){
                        Log.e("ERROR", ex.toString());
                    }

                    DatabaseHelper db = DatabaseHelper.getInstance(context);
                    // 28 placeholders bound in order. The JSON keys cashpay and giropay fill
                    // cashPay and giroPay.
                    db.execSQL("INSERT INTO receivable (" +
                            "salesmanID," +
                            "deviceID," +
                            "documentType," +
                            "divisionID," +
                            "divisionName," +
                            "paymentDate," +
                            "remark," +
                            "documentNumber," +
                            "customerID," +
                            "customerName," +
                            "amount," +
                            "amountDue," +
                            "cashPay," +
                            "giroPay," +
                            "giroNo," +
                            "giroBank," +
                            "giroDueDate," +
                            "giroValue," +
                            "transfer," +
                            "transferBank," +
                            "adjustment," +
                            "adjustmentRemark," +
                            "returPay," +
                            "collectionListDocNumber," +
                            "collectCounter," +
                            "status," +
                            "transactionDate," +
                            "dueDate" +
                            ") VALUES(?,?,?,?,?,?,?,?,?,?," +
                            "?,?,?,?,?,?,?,?,?,?," +
                            "?,?,?,?,?,?,?,?)",
                            new Object[]{
                                    jsonObjectChild.getString("salesmanID"),
                                    jsonObjectHeader.getString("deviceID"),
                                    jsonObjectChild.getString("documentType"),
                                    jsonObjectChild.getString("divisionID"),
                                    jsonObjectChild.getString("divisionName"),
                                    jsonObjectChild.getString("paymentDate"),
                                    jsonObjectChild.getString("remark"),
                                    jsonObjectChild.getString("documentNumber"),
                                    jsonObjectChild.getString("customerID"),
                                    jsonObjectChild.getString("customerName"),
                                    jsonObjectChild.getString("amount"),
                                    jsonObjectChild.getString("amountDue"),
                                    jsonObjectChild.getString("cashpay"),
                                    jsonObjectChild.getString("giropay"),
                                    jsonObjectChild.getString("giroNo"),
                                    jsonObjectChild.getString("giroBank"),
                                    jsonObjectChild.getString("giroDueDate"),
                                    jsonObjectChild.getString("giroValue"),
                                    jsonObjectChild.getString("transfer"),
                                    jsonObjectChild.getString("transferBank"),
                                    jsonObjectChild.getString("adjustment"),
                                    jsonObjectChild.getString("adjustmentRemark"),
                                    jsonObjectChild.getString("returPay"),
                                    jsonObjectChild.getString("collectionListDocNumber"),
                                    jsonObjectChild.getString("collectCounter"),
                                    "OPEN",
                                    transactionDate,
                                    dueDate});
                    // Counts rows actually written.
                    success++;
                }catch (Exception ex){
                    Log.e("ERROR", ex.getMessage());
                }
            }
        }catch (Exception ex){
            Log.e("ERROR", ex.toString());
        }

        return success;
    }

    /**
     * Batch insert of sales history. invoiceNumber, lineNetAmount and nxhistoryID are optional
     * with empty defaults, and additionalChargeAmount defaults to "0"; each is read in its own
     * silent try.
     */
    public int insertHistory(JSONObject jsonObjectHeader){
        int success=0;

        try{
            JSONArray jsonArray = jsonObjectHeader.getJSONArray("data");
            for (int i = 0 ; i < jsonArray.length() ; i++){
                try{

                    JSONObject jsonObjectChild = jsonArray.getJSONObject(i);
                    String invoiceNumber = "";
                    String lineNetAmount = "";
                    String nxhistoryId = "";
                    String additionalChargeAmount = "0";
                    try{
                        invoiceNumber = jsonObjectChild.getString("invoiceNumber");
                    }catch(Exception ex){

                    }
                    try{
                        lineNetAmount = jsonObjectChild.getString("lineNetAmount");
                    }catch(Exception ex){

                    }
                    try{
                        nxhistoryId = jsonObjectChild.getString("nxhistoryID");
                    }catch(Exception ex){

                    }

                    try{
                        additionalChargeAmount = jsonObjectChild.getString("additionalChargeAmount");
                    }catch(Exception ex){

                    }

                    DatabaseHelper db = DatabaseHelper.getInstance(context);
                    // 17 placeholders bound in order. The JSON key productvarianName fills
                    // productVarianName, and nxhistoryID fills nxhistoryid.
                    db.execSQL("INSERT INTO history (" +
                            "salesmanID," +
                            "deviceID," +
                            "divisionID," +
                            "customerID," +
                            "customerName," +
                            "productID," +
                            "productName," +
                            "productVarianID," +
                            "productVarianName," +
                            "transactionDate," +
                            "stockOrder," +
                            "stockRealization," +
                            "stockCustomer," +
                            "invoiceNumber," +
                            "lineNetAmount," +
                            "nxhistoryid," +
                            "additionalChargeAmount" +
                            ") VALUES(?,?,?,?,?,?,?,?,?,?," +
                            "?,?,?,?,?,?,?)",
                            new Object[]{
                                    jsonObjectChild.getString("salesmanID"),
                                    jsonObjectHeader.getString("deviceID"),
                                    jsonObjectChild.getString("divisionID"),
                                    jsonObjectChild.getString("customerID"),
                                    jsonObjectChild.getString("customerName"),
                                    jsonObjectChild.getString("productID"),
                                    jsonObjectChild.getString("productName"),
                                    jsonObjectChild.getString("productVarianID"),
                                    jsonObjectChild.getString("productvarianName"),
                                    jsonObjectChild.getString("transactionDate"),
                                    jsonObjectChild.getString("stockOrder"),
                                    jsonObjectChild.getString("stockRealization"),
                                    jsonObjectChild.getString("stockCustomer"),
                                    invoiceNumber,
                                    lineNetAmount,
                                    nxhistoryId,
                                    additionalChargeAmount});
                    success++;
                }catch (Exception ex){
                    Log.e("ERROR", ex.getMessage());
                }
            }
        }catch (Exception ex){
            Log.e("ERROR", ex.toString());
        }

        return success;
    }


    /**
     * Batch insert of promotions with 87 bound values; budgetDocumentNo and the user categories
     * are stored empty when absent.
     */
    public int insertPromotion(JSONObject jsonObjectHeader){
        int success=0;

        try{
            JSONArray jsonArray = jsonObjectHeader.getJSONArray("data");
            for (int i = 0 ; i < jsonArray.length() ; i++){
                // Fetched outside the per-element try, so a non-object element ends the whole loop
                // through the outer catch.
                JSONObject jsonObjectChild = jsonArray.getJSONObject(i);
                try{


                    String budgetDocumentNo = "";
                    String userCategory1ID = "";
                    String userCategory2ID = "";
                    String userCategory3ID = "";
                    // Read in order. Any missing key clears budgetDocumentNo, while a category
                    // read before the missing key keeps its value.
                    try {
                        budgetDocumentNo = jsonObjectChild.getString("budgetDocumentNo");
                        userCategory1ID = jsonObjectChild.getString("userCategory1ID");
                        userCategory2ID = jsonObjectChild.getString("userCategory2ID");
                        userCategory3ID = jsonObjectChild.getString("userCategory3ID");
                    }catch (Exception ex){
                        Log.e("ERROR", ex.toString());
                        budgetDocumentNo = "";
                    }
                    // A non-empty category is read again from the element, so the stored value
                    // equals what the element holds; an empty or missing one stores "".
                    String userCategory1IDInsert = NullEmptyChecker.isNullOrEmpty(userCategory1ID) ? "" : jsonObjectChild.getString("userCategory1ID");
                    String userCategory2IDInsert = NullEmptyChecker.isNullOrEmpty(userCategory2ID) ? "" : jsonObjectChild.getString("userCategory2ID");
                    String userCategory3IDInsert = NullEmptyChecker.isNullOrEmpty(userCategory3ID) ? "" : jsonObjectChild.getString("userCategory3ID");

                    DatabaseHelper db = DatabaseHelper.getInstance(context);
                    // Columns, placeholders and values all number 87 and are matched by position.
                    // Some keys differ from columns: validCustomerSubTypeList fills
                    // customerSubType, displayPriorityLevel fills key_promotion, and fg1IsRepeat
                    // and fg2IsRepeat fill fg1isRepeat and fg2isRepeat.
                    db.execSQL("INSERT INTO promotion (" +
                            "salesmanID," +
                            "deviceID," +
                            "divisionID," +
                            "documentNumber," +
                            "vendorID," +
                            "vendorName," +
                            "currencyID," +
                            "validFrom," +
                            "validThru," +
                            "remarkLine1," +
                            "remarkLine2," +
                            "remarkLine3," +
                            "frequency," +
                            "validAreaListName," +
                            "validCustomerSubTypeListName," +
                            "dcIsRepeat," +
                            "dcMethod," +
                            "dcLevel1," +
                            "dcLineDiscount11," +
                            "dcLineDiscount12," +
                            "dcLineDiscount13," +
                            "dcLineDiscount14," +
                            "dcLineDiscount15," +
                            "dcLevel2," +
                            "dcLineDiscount21," +
                            "dcLineDiscount22," +
                            "dcLineDiscount23," +
                            "dcLineDiscount24," +
                            "dcLineDiscount25," +
                            "dcLevel3," +
                            "dcLineDiscount31," +
                            "dcLineDiscount32," +
                            "dcLineDiscount33," +
                            "dcLineDiscount34," +
                            "dcLineDiscount35," +
                            "dcLevel4," +
                            "dcLineDiscount41," +
                            "dcLineDiscount42," +
                            "dcLineDiscount43," +
                            "dcLineDiscount44," +
                            "dcLineDiscount45," +
                            "dcLevel5," +
                            "dcLineDiscount51," +
                            "dcLineDiscount52," +
                            "dcLineDiscount53," +
                            "dcLineDiscount54," +
                            "dcLineDiscount55," +
                            "fg1ProductCode," +
                            "fg1ProductName," +
                            "fg1ProductPackagingName," +
                            "fg1ProductVarian," +
                            "fg1ProductVarianName," +
                            "fg1isRepeat," +
                            "fg1Method," +
                            "fg1Level1," +
                            "fg1Quantity1," +
                            "fg1Level2," +
                            "fg1Quantity2," +
                            "fg1Level3," +
                            "fg1Quantity3," +
                            "fg1Level4," +
                            "fg1Quantity4," +
                            "fg1Level5," +
                            "fg1Quantity5," +
                            "fg2ProductCode," +
                            "fg2ProductName," +
                            "fg2ProductPackagingName," +
                            "fg2ProductVarian," +
                            "fg2ProductVarianName," +
                            "fg2isRepeat," +
                            "fg2Method," +
                            "fg2Level1," +
                            "fg2Quantity1," +
                            "fg2Level2," +
                            "fg2Quantity2," +
                            "fg2Level3," +
                            "fg2Quantity3," +
                            "fg2Level4," +
                            "fg2Quantity4," +
                            "fg2Level5," +
                            "fg2Quantity5," +
                            "customerSubType," +
                            "key_promotion," +
                            "budgetDocumentNo," +
                            "usercategory1ID," +
                            "usercategory2ID," +
                            "usercategory3ID" +

                            ") VALUES(?,?,?,?,?,?,?,?,?,?," +
                            "?,?,?,?,?,?,?,?,?,?," +
                            "?,?,?,?,?,?,?,?,?,?," +
                            "?,?,?,?,?,?,?,?,?,?," +
                            "?,?,?,?,?,?,?,?,?,?," +
                            "?,?,?,?,?,?,?,?,?,?," +
                            "?,?,?,?,?,?,?,?,?,?," +
                            "?,?,?,?,?,?,?,?,?,?," +
                            "?,?,?,?,?,?,?)",
                            new Object[]{
                                    jsonObjectChild.getString("salesmanID"),
                                    jsonObjectHeader.getString("deviceID"),
                                    jsonObjectChild.getString("divisionID"),
                                    jsonObjectChild.getString("documentNumber"),
                                    jsonObjectChild.getString("vendorID"),
                                    jsonObjectChild.getString("vendorName"),
                                    jsonObjectChild.getString("currencyID"),
                                    jsonObjectChild.getString("validFrom"),
                                    jsonObjectChild.getString("validThru"),
                                    jsonObjectChild.getString("remarkLine1"),
                                    jsonObjectChild.getString("remarkLine2"),
                                    jsonObjectChild.getString("remarkLine3"),
                                    jsonObjectChild.getString("frequency"),
                                    jsonObjectChild.getString("validAreaListName"),
                                    jsonObjectChild.getString("validCustomerSubTypeListName"),
                                    jsonObjectChild.getString("dcIsRepeat"),
                                    jsonObjectChild.getString("dcMethod"),
                                    jsonObjectChild.getString("dcLevel1"),
                                    jsonObjectChild.getString("dcLineDiscount11"),
                                    jsonObjectChild.getString("dcLineDiscount12"),
                                    jsonObjectChild.getString("dcLineDiscount13"),
                                    jsonObjectChild.getString("dcLineDiscount14"),
                                    jsonObjectChild.getString("dcLineDiscount15"),
                                    jsonObjectChild.getString("dcLevel2"),
                                    jsonObjectChild.getString("dcLineDiscount21"),
                                    jsonObjectChild.getString("dcLineDiscount22"),
                                    jsonObjectChild.getString("dcLineDiscount23"),
                                    jsonObjectChild.getString("dcLineDiscount24"),
                                    jsonObjectChild.getString("dcLineDiscount25"),
                                    jsonObjectChild.getString("dcLevel3"),
                                    jsonObjectChild.getString("dcLineDiscount31"),
                                    jsonObjectChild.getString("dcLineDiscount32"),
                                    jsonObjectChild.getString("dcLineDiscount33"),
                                    jsonObjectChild.getString("dcLineDiscount34"),
                                    jsonObjectChild.getString("dcLineDiscount35"),
                                    jsonObjectChild.getString("dcLevel4"),
                                    jsonObjectChild.getString("dcLineDiscount41"),
                                    jsonObjectChild.getString("dcLineDiscount42"),
                                    jsonObjectChild.getString("dcLineDiscount43"),
                                    jsonObjectChild.getString("dcLineDiscount44"),
                                    jsonObjectChild.getString("dcLineDiscount45"),
                                    jsonObjectChild.getString("dcLevel5"),
                                    jsonObjectChild.getString("dcLineDiscount51"),
                                    jsonObjectChild.getString("dcLineDiscount52"),
                                    jsonObjectChild.getString("dcLineDiscount53"),
                                    jsonObjectChild.getString("dcLineDiscount54"),
                                    jsonObjectChild.getString("dcLineDiscount55"),
                                    jsonObjectChild.getString("fg1ProductCode"),
                                    jsonObjectChild.getString("fg1ProductName"),
                                    jsonObjectChild.getString("fg1ProductPackagingName"),
                                    jsonObjectChild.getString("fg1ProductVarian"),
                                    jsonObjectChild.getString("fg1ProductVarianName"),
                                    jsonObjectChild.getString("fg1IsRepeat"),
                                    jsonObjectChild.getString("fg1Method"),
                                    jsonObjectChild.getString("fg1Level1"),
                                    jsonObjectChild.getString("fg1Quantity1"),
                                    jsonObjectChild.getString("fg1Level2"),
                                    jsonObjectChild.getString("fg1Quantity2"),
                                    jsonObjectChild.getString("fg1Level3"),
                                    jsonObjectChild.getString("fg1Quantity3"),
                                    jsonObjectChild.getString("fg1Level4"),
                                    jsonObjectChild.getString("fg1Quantity4"),
                                    jsonObjectChild.getString("fg1Level5"),
                                    jsonObjectChild.getString("fg1Quantity5"),

                                    jsonObjectChild.getString("fg2ProductCode"),
                                    jsonObjectChild.getString("fg2ProductName"),
                                    jsonObjectChild.getString("fg2ProductPackagingName"),
                                    jsonObjectChild.getString("fg2ProductVarian"),
                                    jsonObjectChild.getString("fg2ProductVarianName"),
                                    jsonObjectChild.getString("fg2IsRepeat"),
                                    jsonObjectChild.getString("fg2Method"),
                                    jsonObjectChild.getString("fg2Level1"),
                                    jsonObjectChild.getString("fg2Quantity1"),
                                    jsonObjectChild.getString("fg2Level2"),
                                    jsonObjectChild.getString("fg2Quantity2"),
                                    jsonObjectChild.getString("fg2Level3"),
                                    jsonObjectChild.getString("fg2Quantity3"),
                                    jsonObjectChild.getString("fg2Level4"),
                                    jsonObjectChild.getString("fg2Quantity4"),
                                    jsonObjectChild.getString("fg2Level5"),
                                    jsonObjectChild.getString("fg2Quantity5"),


                                    jsonObjectChild.getString("validCustomerSubTypeList"),
                                    jsonObjectChild.getString("displayPriorityLevel"),
                                    budgetDocumentNo,
                                    userCategory1IDInsert,
                                    userCategory2IDInsert,
                                    userCategory3IDInsert});
                    // Counts rows actually written.
                    success++;
                }catch (Exception ex){
                    Log.e("ERROR", ex.getMessage());
                }
            }
        }catch (Exception ex){
            Log.e("ERROR", ex.toString());
        }

        return success;
    }


    /**
     * Batch insert of promotion items: deviceID comes from the payload and the rest from each
     * element.
     */
    public int insertPromotionItem(JSONObject jsonObject) {
        int total = 0;
        try {
            JSONArray menus = jsonObject.getJSONArray("data");
            for (int q = 0; q < menus.length(); q++) {
                try {
                    JSONObject jsonObjectProduct = menus.getJSONObject(q);
                    // maxGrossValue is read with getLong, so a non-numeric value skips the row
                    // while a number is written as a whole number. productName passes through
                    // escapeSql; the other values are copied as text.
                    DatabaseHelper.getInstance(context).execSQL(
                            "INSERT INTO promotionitem (salesmanID,deviceID,divisionID,documentNumber,"
                                    + "pgLevel1Name,pgLevel2Name,pgLevel3Name,brandID,"
                                    + "productCode,productName,productPackagingName,productVarianName,"
                                    + "minCases,minPcs,minGrossValue,maxCases,"
                                    + "maxPcs,maxGrossValue)"
                                    + " VALUES('" + jsonObjectProduct.getString("salesmanID")
                                    + "','" + jsonObject.getString("deviceID")
                                    + "','" + jsonObjectProduct.getString("divisionID")
                                    + "','" + jsonObjectProduct.getString("documentNumber")
                                    + "','" + jsonObjectProduct.getString("pgLevel1Name")
                                    + "','" + jsonObjectProduct.getString("pgLevel2Name")
                                    + "','" + jsonObjectProduct.getString("pgLevel3Name")
                                    + "','" + jsonObjectProduct.getString("brandID")
                                    + "','" + jsonObjectProduct.getString("productCode")
                                    + "','" + escapeSql(jsonObjectProduct.getString("productName"))
                                    + "','" + jsonObjectProduct.getString("productPackagingName")
                                    + "','" + jsonObjectProduct.getString("productVarianName")
                                    + "','" + jsonObjectProduct.getString("minCases")
                                    + "','" + jsonObjectProduct.getString("minPcs")
                                    + "','" + jsonObjectProduct.getString("minGrossValue")
                                    + "','" + jsonObjectProduct.getString("maxCases")
                                    + "','" + jsonObjectProduct.getString("maxPcs")
                                    + "','" + jsonObjectProduct.getLong("maxGrossValue") + "')");
                    total++;
                } catch (Exception e) {
                    Log.e("ERROR", e.getMessage());
                }
            }
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return total;
    }


    /**
     * Batch insert of promotion budgets. companyID, branchID and deviceID come from the payload,
     * so a payload lacking any of them yields 0.
     */
    public int insertPromotionBudget(JSONObject jsonObject) {
        int total = 0;
        try {
            JSONArray menus = jsonObject.getJSONArray("data");
            for (int i = 0; i < menus.length(); i++) {
                try {
                    JSONObject jsonObjectProduct = menus.getJSONObject(i);
                    DatabaseHelper.getInstance(context).execSQL(
                            "INSERT INTO promotionbudget (companyID,branchID,salesmanID,deviceID,"
                                    + "divisionID,documentNumber,amountBudgeted,"
                                    + "amountAllocated,amountOnOrder,amountIssued,amountClaimed)"
                                    + " VALUES('" + jsonObject.getString("companyID")
                                    + "','" + jsonObject.getString("branchID")
                                    + "','" + jsonObjectProduct.getString("salesmanID")
                                    + "','" + jsonObject.getString("deviceID")
                                    + "','" + jsonObjectProduct.getString("divisionID")
                                    + "','" + jsonObjectProduct.getString("documentNumber")
                                    + "','" + jsonObjectProduct.getString("amountBudgeted")
                                    + "','" + jsonObjectProduct.getString("amountAllocated")
                                    + "','" + jsonObjectProduct.getString("amountOnOrder")
                                    + "','" + jsonObjectProduct.getString("amountIssued")
                                    + "','" + jsonObjectProduct.getString("amountClaimed")+ "')");
                    total++;
                } catch (Exception e) {
                    Log.e("ERROR", e.getMessage());
                }
            }
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return total;
    }


    /**
     * Batch insert of must-have products per customer sub-type. companyID comes from the payload,
     * and there is no deviceID or salesmanID column. The JSON key minqty fills minQty.
     */
    public int insertMustHaveList(JSONObject jsonObject) {
        int total = 0;
        try {
            JSONArray menus = jsonObject.getJSONArray("data");
            for (int i = 0; i < menus.length(); i++) {
                try {
                    JSONObject jsonObjectProduct = menus.getJSONObject(i);
                    DatabaseHelper.getInstance(context).execSQL(
                            "INSERT INTO musthavelist (companyID,divisionID,customerSubType,"
                                    + "productCode,productName,productPackaging,"
                                    + "productDescription,pgLevel1ID,pgLevel2ID,"
                                    + "pgLevel3ID,vendorID,brandID,"
                                    + "productCategoryID,uom1,uom2,"
                                    + "uom3,uom4,conversion1to4,"
                                    + "conversion2to4,conversion3to4,isProductWithVarian,"
                                    + "isProductWithBatch,isInventoryItem,isFreeGoodItem,"
                                    + "isEmbalaceItem,productClass,productStatus,"
                                    + "productSortSequence,minQtyPerLines,isAllocatedItem,"
                                    + "isNoPurchaseReturn,isNoSalesReturn,allowSellUnderCost,"
                                    + "allowEditPrice,isNoRegularDiscount,sellingPriceUom1,"
                                    + "buyingPriceUom1,farmalkesID,farmalkesDesc,"
                                    + "mhlStatus,minQty)"
                                    + " VALUES('" + jsonObject.getString("companyID")
                                    + "','" + jsonObjectProduct.getString("divisionID")
                                    + "','" + jsonObjectProduct.getString("customerSubType")
                                    + "','" + jsonObjectProduct.getString("productCode")
                                    + "','" + escapeSql(jsonObjectProduct.getString("productName"))
                                    + "','" + jsonObjectProduct.getString("productPackaging")
                                    + "','" + escapeSql(jsonObjectProduct.getString("productDescription"))
                                    + "','" + jsonObjectProduct.getString("pgLevel1ID")
                                    + "','" + jsonObjectProduct.getString("pgLevel2ID")
                                    + "','" + jsonObjectProduct.getString("pgLevel3ID")
                                    + "','" + jsonObjectProduct.getString("vendorID")
                                    + "','" + jsonObjectProduct.getString("brandID")
                                    + "','" + jsonObjectProduct.getString("productCategoryID")
                                    + "','" + jsonObjectProduct.getString("uom1")
                                    + "','" + jsonObjectProduct.getString("uom2")
                                    + "','" + jsonObjectProduct.getString("uom3")
                                    + "','" + jsonObjectProduct.getString("uom4")
                                    + "','" + jsonObjectProduct.getString("conversion1to4")
                                    + "','" + jsonObjectProduct.getString("conversion2to4")
                                    + "','" + jsonObjectProduct.getString("conversion3to4")
                                    + "','" + jsonObjectProduct.getString("isProductWithVarian")
                                    + "','" + jsonObjectProduct.getString("isProductWithBatch")
                                    + "','" + jsonObjectProduct.getString("isInventoryItem")
                                    + "','" + jsonObjectProduct.getString("isFreeGoodItem")
                                    + "','" + jsonObjectProduct.getString("isEmbalaceItem")
                                    + "','" + jsonObjectProduct.getString("productClass")
                                    + "','" + jsonObjectProduct.getString("productStatus")
                                    + "','" + jsonObjectProduct.getString("productSortSequence")
                                    + "','" + jsonObjectProduct.getString("minQtyPerLines")
                                    + "','" + jsonObjectProduct.getString("isAllocatedItem")
                                    + "','" + jsonObjectProduct.getString("isNoPurchaseReturn")
                                    + "','" + jsonObjectProduct.getString("isNoSalesReturn")
                                    + "','" + jsonObjectProduct.getString("allowSellUnderCost")
                                    + "','" + jsonObjectProduct.getString("allowEditPrice")
                                    + "','" + jsonObjectProduct.getString("isNoRegularDiscount")
                                    + "','" + jsonObjectProduct.getString("sellingPriceUom1")
                                    + "','" + jsonObjectProduct.getString("buyingPriceUom1")
                                    + "','" + jsonObjectProduct.getString("farmalkesID")
                                    + "','" + jsonObjectProduct.getString("farmalkesDesc")
                                    + "','" + jsonObjectProduct.getString("mhlStatus")
                                    + "','" + jsonObjectProduct.getString("minqty") + "')");
                    // Counts rows actually written.
                    total++;
                } catch (Exception e) {
                    Log.e("ERROR", e.getMessage());
                }
            }
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return total;
    }


    /**
     * Same layout as insertMustHaveList for the npd table; the last value is npdStatus instead of
     * mhlStatus and minQty.
     */
    public int insertNPD(JSONObject jsonObject) {
        int total = 0;
        try {
            JSONArray menus = jsonObject.getJSONArray("data");
            for (int i = 0; i < menus.length(); i++) {
                try {
                    JSONObject jsonObjectProduct = menus.getJSONObject(i);
                    DatabaseHelper.getInstance(context).execSQL(
                            "INSERT INTO npd (companyID,divisionID,customerSubType,"
                                    + "productCode,productName,productPackaging,"
                                    + "productDescription,pgLevel1ID,pgLevel2ID,"
                                    + "pgLevel3ID,vendorID,brandID,"
                                    + "productCategoryID,uom1,uom2,"
                                    + "uom3,uom4,conversion1to4,"
                                    + "conversion2to4,conversion3to4,isProductWithVarian,"
                                    + "isProductWithBatch,isInventoryItem,isFreeGoodItem,"
                                    + "isEmbalaceItem,productClass,productStatus,"
                                    + "productSortSequence,minQtyPerLines,isAllocatedItem,"
                                    + "isNoPurchaseReturn,isNoSalesReturn,allowSellUnderCost,"
                                    + "allowEditPrice,isNoRegularDiscount,sellingPriceUom1,"
                                    + "buyingPriceUom1,farmalkesID,farmalkesDesc,"
                                    + "npdStatus)"
                                    + " VALUES('" + jsonObject.getString("companyID")
                                    + "','" + jsonObjectProduct.getString("divisionID")
                                    + "','" + jsonObjectProduct.getString("customerSubType")
                                    + "','" + jsonObjectProduct.getString("productCode")
                                    + "','" + escapeSql(jsonObjectProduct.getString("productName"))
                                    + "','" + jsonObjectProduct.getString("productPackaging")
                                    + "','" + escapeSql(jsonObjectProduct.getString("productDescription"))
                                    + "','" + jsonObjectProduct.getString("pgLevel1ID")
                                    + "','" + jsonObjectProduct.getString("pgLevel2ID")
                                    + "','" + jsonObjectProduct.getString("pgLevel3ID")
                                    + "','" + jsonObjectProduct.getString("vendorID")
                                    + "','" + jsonObjectProduct.getString("brandID")
                                    + "','" + jsonObjectProduct.getString("productCategoryID")
                                    + "','" + jsonObjectProduct.getString("uom1")
                                    + "','" + jsonObjectProduct.getString("uom2")
                                    + "','" + jsonObjectProduct.getString("uom3")
                                    + "','" + jsonObjectProduct.getString("uom4")
                                    + "','" + jsonObjectProduct.getString("conversion1to4")
                                    + "','" + jsonObjectProduct.getString("conversion2to4")
                                    + "','" + jsonObjectProduct.getString("conversion3to4")
                                    + "','" + jsonObjectProduct.getString("isProductWithVarian")
                                    + "','" + jsonObjectProduct.getString("isProductWithBatch")
                                    + "','" + jsonObjectProduct.getString("isInventoryItem")
                                    + "','" + jsonObjectProduct.getString("isFreeGoodItem")
                                    + "','" + jsonObjectProduct.getString("isEmbalaceItem")
                                    + "','" + jsonObjectProduct.getString("productClass")
                                    + "','" + jsonObjectProduct.getString("productStatus")
                                    + "','" + jsonObjectProduct.getString("productSortSequence")
                                    + "','" + jsonObjectProduct.getString("minQtyPerLines")
                                    + "','" + jsonObjectProduct.getString("isAllocatedItem")
                                    + "','" + jsonObjectProduct.getString("isNoPurchaseReturn")
                                    + "','" + jsonObjectProduct.getString("isNoSalesReturn")
                                    + "','" + jsonObjectProduct.getString("allowSellUnderCost")
                                    + "','" + jsonObjectProduct.getString("allowEditPrice")
                                    + "','" + jsonObjectProduct.getString("isNoRegularDiscount")
                                    + "','" + jsonObjectProduct.getString("sellingPriceUom1")
                                    + "','" + jsonObjectProduct.getString("buyingPriceUom1")
                                    + "','" + jsonObjectProduct.getString("farmalkesID")
                                    + "','" + jsonObjectProduct.getString("farmalkesDesc")
                                    + "','" + jsonObjectProduct.getString("npdStatus") + "')");

                    total++;
                } catch (Exception e) {
                    Log.e("ERROR", e.getMessage());
                }
            }
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return total;
    }


    /**
     * Batch insert into plo that returns no count; failed elements are only logged. The JSON key
     * minBuys fills minbuys.
     */
    public void insertPLO(JSONObject jsonObject) {
        try {
            JSONArray menus = jsonObject.getJSONArray("data");
            for (int i = 0; i < menus.length(); i++) {
                try {
                    JSONObject jsonObjectProduct = menus.getJSONObject(i);
                    DatabaseHelper.getInstance(context).execSQL(
                            "INSERT INTO plo (divisionID,deviceID,customerID,"
                                    + "salesmanID,productCode,promotionID,minbuys)"
                                    + " VALUES('" + jsonObjectProduct.getString("divisionID")
                                    + "','" + jsonObject.getString("deviceID")
                                    + "','" + jsonObjectProduct.getString("customerID")
                                    + "','" + jsonObjectProduct.getString("salesmanID")
                                    + "','" + jsonObjectProduct.getString("productCode")
                                    + "','" + jsonObjectProduct.getString("promotionID")
                                    + "','" + jsonObjectProduct.getString("minBuys") + "')");
                } catch (Exception e) {
                    Log.e("ERROR", e.getMessage());
                }
            }
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
    }


    /**
     * Batch insert of salesman performance figures: deviceID from the payload, the nine other
     * values from each element.
     */
    public int insertSalesmanPerformance(JSONObject jsonObject) {
        int total = 0;
        try {
            JSONArray menus = jsonObject.getJSONArray("data");
            for (int i = 0; i < menus.length(); i++) {
                try {
                    JSONObject jsonObjectProduct = menus.getJSONObject(i);
                    DatabaseHelper.getInstance(context).execSQL(
                            "INSERT INTO salesmanperformance (deviceID,divisionID,salesmanID,plancall,"
                                    + "actualcall,effectivecall,avgskusold,salesgross,target,type)"
                                    + " VALUES('" + jsonObject.getString("deviceID")
                                    + "','" + jsonObjectProduct.getString("divisionID")
                                    + "','" + jsonObjectProduct.getString("salesmanID")
                                    + "','" + jsonObjectProduct.getString("plancall")
                                    + "','" + jsonObjectProduct.getString("actualcall")
                                    + "','" + jsonObjectProduct.getString("effectivecall")
                                    + "','" + jsonObjectProduct.getString("avgskusold")
                                    + "','" + jsonObjectProduct.getString("salesgross")
                                    + "','" + jsonObjectProduct.getString("target")
                                    + "','" + jsonObjectProduct.getString("type") + "')");
                    total++;
                } catch (Exception e) {
                    Log.e("ERROR", e.getMessage());
                }
            }
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return total;
    }


    /**
     * Batch insert of daily chart points per salesman: deviceID from the payload, the rest from
     * each element.
     */
    public int insertSalesmanChart(JSONObject jsonObject) {
        int total = 0;
        try {
            JSONArray menus = jsonObject.getJSONArray("data");
            for (int i = 0; i < menus.length(); i++) {
                try {
                    JSONObject jsonObjectProduct = menus.getJSONObject(i);
                    DatabaseHelper.getInstance(context).execSQL(
                            "INSERT INTO salesmanchart (deviceID,divisionID,salesmanID,day,"
                                    + "salesgross,date,type,target)"
                                    + " VALUES('" + jsonObject.getString("deviceID")
                                    + "','" + jsonObjectProduct.getString("divisionID")
                                    + "','" + jsonObjectProduct.getString("salesmanID")
                                    + "','" + jsonObjectProduct.getString("day")
                                    + "','" + jsonObjectProduct.getString("salesgross")
                                    + "','" + jsonObjectProduct.getString("date")
                                    + "','" + jsonObjectProduct.getString("type")
                                    + "','" + jsonObjectProduct.getString("target") + "')");
                    total++;
                } catch (Exception e) {
                    Log.e("ERROR", e.getMessage());
                }
            }
        } catch (Exception e) {
            Log.e("ERROR", e.toString());

        }
        return total;
    }


    /**
     * Returns true when the first companyinformation row has a non-empty companyName, or when
     * reading that name throws. Returns false when the table is empty, the name is empty or the
     * query fails. insertCompanyInformation uses the result to choose between updating and
     * replacing.
     */
    public boolean checkDataCompany() {
        boolean result = false;
        Cursor c;
        try {
            c = DatabaseHelper.getInstance(context).rawQuery(
                    "SELECT * FROM companyinformation ", null);
            Integer data = c.getColumnIndex("companyName");
            // Only the first row is checked; later rows do not affect the result.
            if (c.moveToFirst()) {
                boolean nameEmpty;
                try {
                    nameEmpty = NullEmptyChecker.isNullOrEmpty(c.getString(data));
                } catch (Exception ex) {
                    // a failing read of the name still counts as existing company data
                    Log.e("ERROR", ex.toString());
                    return true;
                }
                if (!nameEmpty) {
                    result = true;
                }
            }
        } catch (Exception ex) {
            Log.e("ERROR", ex.toString());
            return result;
        }
        try {
            c.close();
        } catch (Exception ex) {
            Log.e("ERROR", ex.toString());
        }
        return result;
    }


    /**
     * Chooses by checkDataCompany. With existing company data it updates the tax number, address,
     * phone and merchantID but keeps companyName; otherwise it clears the table and inserts the
     * payload rows. The JSON keys nonpwp, companyaddress, phonenumber and password fill
     * companyNPWP, branchAddress1, branchPhone and merchantID.
     */
    public void insertCompanyInformation(JSONObject jsonObject) {
        try {
            JSONArray menus = jsonObject.getJSONArray("data");
            // Decided once before any row is touched.
            boolean ischeckDataCompany = checkDataCompany();
            if (ischeckDataCompany) {
                for (int i = 0; i < menus.length(); i++) {
                    JSONObject jsonObjectProduct = menus.getJSONObject(i);
                    // The UPDATE has no WHERE clause, so every row is rewritten, and with several
                    // elements the last one wins. There is no per-element catch here, so a missing
                    // key stops the loop.
                    DatabaseHelper.getInstance(context).execSQL(" UPDATE companyinformation "
                            + "SET "
                            + " companyNPWP ='" + jsonObjectProduct.getString("nonpwp")
                            + "', branchAddress1 ='" + jsonObjectProduct.getString("companyaddress")
                            + "', branchPhone ='" + jsonObjectProduct.getString("phonenumber")
                            + "', merchantID ='" + jsonObjectProduct.getString("password") + "'");
                }
            } else {
                // Clears only when there is something to insert, so an empty array leaves the
                // existing rows in place.
                if (menus.length() > 0) {
                    deleteTable("companyinformation");
                }
                for (int i = 0; i < menus.length(); i++) {
                    try {
                        JSONObject jsonObjectProduct = menus.getJSONObject(i);
                        DatabaseHelper.getInstance(context).execSQL(
                                "INSERT INTO companyinformation (companyName,companyNPWP,branchAddress1,"
                                        + "branchPhone,merchantID)"
                                        + " VALUES('" + jsonObjectProduct.getString("companyName")
                                        + "','" + jsonObjectProduct.getString("nonpwp")
                                        + "','" + jsonObjectProduct.getString("companyaddress")
                                        + "','" + jsonObjectProduct.getString("phonenumber")
                                        + "','" + jsonObjectProduct.getString("password") + "')");
                    } catch (Exception e) {
                        Log.e("ERROR", e.getMessage());
                    }
                }
            }
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
    }


    /**
     * Batch insert of return history. customerName and productName pass through escapeSql, and
     * deviceID comes from the payload.
     */
    public int insertReturnHistory(JSONObject jsonObject) {
        int total = 0;
        try {
            JSONArray menus = jsonObject.getJSONArray("data");
            for (int i = 0; i < menus.length(); i++) {
                try {
                    JSONObject jsonObjectProduct = menus.getJSONObject(i);
                    DatabaseHelper.getInstance(context).execSQL(
                            "INSERT INTO returnhistory (salesmanID,deviceID,divisionID,"
                                    + "customerID,customerName,productID,"
                                    + "productName,productVarianID,productVarianName,"
                                    + "salesreturnDate,stockFreeGood,stockReturn,"
                                    + "invoiceDate)"
                                    + " VALUES('" + jsonObjectProduct.getString("salesmanID")
                                    + "','" + jsonObject.getString("deviceID")
                                    + "','" + jsonObjectProduct.getString("divisionID")
                                    + "','" + jsonObjectProduct.getString("customerID")
                                    + "','" + escapeSql(jsonObjectProduct.getString("customerName"))
                                    + "','" + jsonObjectProduct.getString("productID")
                                    + "','" + escapeSql(jsonObjectProduct.getString("productName"))
                                    + "','" + jsonObjectProduct.getString("productVarianID")
                                    + "','" + jsonObjectProduct.getString("productVarianName")
                                    + "','" + jsonObjectProduct.getString("salesreturnDate")
                                    + "','" + jsonObjectProduct.getString("stockFreeGood")
                                    + "','" + jsonObjectProduct.getString("stockReturn")
                                    + "','" + jsonObjectProduct.getString("invoiceDate") + "')");
                    total++;
                } catch (Exception e) {
                    Log.e("ERROR", e.getMessage());
                }
            }
        } catch (Exception e) {
            Log.e("ERROR", e.toString());

        }

        return total;
    }


    /**
     * Batch insert of call plan rows with the same customer fields as insertCustomer plus tanggal
     * and callPlanID. The loop is a while whose counter advances in both the success path and the
     * catch path; dropping either increment would repeat the same element forever.
     */
    public int insertCallPlan(JSONObject jObject) {
        int count=0;
        JSONArray object;
        try {
            object = jObject.getJSONArray("data");
            int x = 0;
            while (x < object.length()) {
                try {
                    JSONObject jsonObject = object.getJSONObject(x);
                    // "-" marks a call plan without an ID.
                    String callPlanID = "-";
                    try {
                        callPlanID = jsonObject.getString("callPlanID");
                    } catch (Exception edr) {
                        // callPlanID is optional; keep the default
                    }
                    // Unlike insertCustomer, credit_limit is read directly as text. The JSON
                    // omzet1..omzet12 fill omzet_1..omzet_12, and customerTarget fills target.
                    DatabaseHelper.getInstance(context).execSQL("INSERT INTO callplan " +
                            "(deviceID,salesmanID,divisionID,customerID,customerName,address,cityName,phone," +
                            "latitude,longitude,areaName,subareaName,channelName,subchannelName,groupName," +
                            "categoryName,storeStatusName,storeLocationName,topName,jumlah_faktur_piutang," +
                            "jumlah_faktur_sudah_jatuh_tempo,saldo_piutang,saldo_piutang_sudah_jatuh_tempo," +
                            "tanggal_jatuh_tempo_berikutnya,credit_limit,omzet_bulan_lalu,omzet_dua_bulan_lalu," +
                            "omzet_rata2,jumlah_item_dibeli_bulan_lalu,jumlah_item_dibeli_dua_bulan_lalu," +
                            "rata2_item_dibeli,kode_barang_paling_banyak_dibeli,rangking_bulan_lalu," +
                            "rangking_dua_bulan_lalu,catatan,hari_kunjungan,sudah_order,omzet_1,omzet_2," +
                            "omzet_3,omzet_4,omzet_5,omzet_6,omzet_7,omzet_8,omzet_9,omzet_10,omzet_11,omzet_12,sequence,customersubtypeID,target,tanggal,callPlanID)" +
                            " VALUES('" + jObject.getString("deviceID") + "'," +
                            "'" + jsonObject.getString("salesmanID") + "'," +
                            "'" + jsonObject.getString("divisionID") + "'," +
                            "'" + jsonObject.getString("customerID") + "'," +
                            "'" + escapeSql(jsonObject.getString("customerName")) + "'," +
                            "'" + escapeSql(jsonObject.getString("address")) + "'," +
                            "'" + jsonObject.getString("cityName") + "'," +
                            "'" + jsonObject.getString("phone") + "'," +
                            "'" + jsonObject.getString("latitude") + "'," +
                            "'" + jsonObject.getString("longitude") + "'," +
                            "'" + jsonObject.getString("areaName") + "'," +
                            "'" + jsonObject.getString("subareaName") + "'," +
                            "'" + jsonObject.getString("channelName") + "'," +
                            "'" + jsonObject.getString("subchannelName") + "'," +
                            "'" + jsonObject.getString("groupName") + "'," +
                            "'" + jsonObject.getString("categoryName") + "'," +
                            "'" + jsonObject.getString("storeStatusName") + "'," +
                            "'" + jsonObject.getString("storeLocationName") + "'," +
                            "'" + jsonObject.getString("topName") + "'," +
                            "'" + jsonObject.getString("jumlah_faktur_piutang") + "'," +
                            "'" + jsonObject.getString("jumlah_faktur_sudah_jatuh_tempo") + "'," +
                            "'" + jsonObject.getString("saldo_piutang") + "'," +
                            "'" + jsonObject.getString("saldo_piutang_sudah_jatuh_tempo") + "'," +
                            "'" + jsonObject.getString("tanggal_jatuh_tempo_berikutnya") + "'," +
                            "'" + jsonObject.getString("credit_limit") + "'," +
                            "'" + jsonObject.getString("omzet_bulan_lalu") + "'," +
                            "'" + jsonObject.getString("omzet_dua_bulan_lalu") + "'," +
                            "'" + jsonObject.getString("omzet_rata2") + "'," +
                            "'" + jsonObject.getString("jumlah_item_dibeli_bulan_lalu") + "'," +
                            "'" + jsonObject.getString("jumlah_item_dibeli_dua_bulan_lalu") + "'," +
                            "'" + jsonObject.getString("rata2_item_dibeli") + "'," +
                            "'" + jsonObject.getString("kode_barang_paling_banyak_dibeli") + "'," +
                            "'" + jsonObject.getString("rangking_bulan_lalu") + "'," +
                            "'" + jsonObject.getString("rangking_dua_bulan_lalu") + "'," +
                            "'" + jsonObject.getString("catatan") + "'," +
                            "'" + jsonObject.getString("hari_kunjungan") + "'," +
                            "'" + jsonObject.getString("sudah_order") + "'," +
                            "'" + jsonObject.getString("omzet1") + "'," +
                            "'" + jsonObject.getString("omzet2") + "'," +
                            "'" + jsonObject.getString("omzet3") + "'," +
                            "'" + jsonObject.getString("omzet4") + "'," +
                            "'" + jsonObject.getString("omzet5") + "'," +
                            "'" + jsonObject.getString("omzet6") + "'," +
                            "'" + jsonObject.getString("omzet7") + "'," +
                            "'" + jsonObject.getString("omzet8") + "'," +
                            "'" + jsonObject.getString("omzet9") + "'," +
                            "'" + jsonObject.getString("omzet10") + "'," +
                            "'" + jsonObject.getString("omzet11") + "'," +
                            "'" + jsonObject.getString("omzet12") + "'," +
                            "'" + jsonObject.getString("sequence") + "',"+
                            "'" + jsonObject.getString("customerSubTypeID") + "'," +
                            "'" + jsonObject.getString("customerTarget") + "'," +
                            "'" + jsonObject.getString("tanggal") + "'," +
                            "'" + callPlanID + "')");
                    // Counted before the counter moves, so count is the rows written.
                    count++;
                    x++;
                } catch (Exception err) {
                    Log.e("ERROR", err.getMessage());
                    x++;
                }
            }
            return count;
        } catch (Exception err) {
            Log.e("ERROR", err.toString());
        }
        return count;
    }


    /**
     * Each element produces a summary row in nexsurveyhistory and a product row in
     * nexsurveyhistorydetail. qtySold goes to both, as sku in the summary and as qty in the
     * detail. totalGrossAmount becomes orderoftheday, and lineGrossAmount becomes the detail
     * grossAmount.
     */
    public int insertNexsurveyHistory(JSONObject jObject) {
        int count=0;
        JSONArray object;
        try {
            object = jObject.getJSONArray("data");
            int x = 0;
            while (x < object.length()) {
                try {
                    JSONObject jsonObject = object.getJSONObject(x);

                    DatabaseHelper.getInstance(context).execSQL("INSERT INTO nexsurveyhistory (customerID,tanggal,salesmanID,salesmanName,sku,orderoftheday )"
                            + " VALUES('" + jsonObject.getString("customerID") + "','"
                            + jsonObject.getString("tanggal") + "','"
                            + jsonObject.getString("salesmanID") + "','"
                            + escapeSql(jsonObject.getString("salesmanName")) + "',"
                            + "'" + jsonObject.getString("qtySold") + "',"
                            + "'" + jsonObject.getString("totalGrossAmount") +"')");

                    // If this second insert fails, the summary row stays but the element is not
                    // counted.
                    DatabaseHelper.getInstance(context).execSQL("INSERT INTO nexsurveyhistorydetail (customerID,tanggal,productCode,productName,qty,grossAmount )"
                            + " VALUES('" + jsonObject.getString("customerID") + "','"
                            + jsonObject.getString("tanggal") + "','"
                            + jsonObject.getString("productCode") + "',"
                            + "'" + escapeSql(jsonObject.getString("productName")) + "',"
                            + "'" + jsonObject.getString("qtySold") + "',"
                            + "'" + jsonObject.getString("lineGrossAmount") +"')");

                    count++;
                    x++;
                } catch (Exception err) {
                    Log.e("ERROR", err.getMessage());
                    x++;
                }
            }
            return count;
        } catch (Exception err) {
            Log.e("ERROR", err.toString());
        }
        return count;
    }


    /**
     * Inserts each price list header and then its item rows through insertSellingPriceItem; the
     * count covers headers only. companyID, branchID and deviceID come from the payload.
     */
    public int insertSellingPrice(JSONObject jObject) {
        int count=0;
        JSONArray object;
        try {
            object = jObject.getJSONArray("data");
            int x = 0;
            while (x < object.length()) {
                try {
                    JSONObject jsonObject = object.getJSONObject(x);

                    DatabaseHelper.getInstance(context).execSQL("INSERT INTO sellingprice " +
                            "(companyID,branchID,deviceID,divisionID,priceID,salesmanID,areaIDList,areaNameList,branchIDList,branchNameList," +
                            "customerCategoryIDList,customerCategoryNameList,customerGroupIDList,customerGroupNameList,customerID," +
                            "customerIDList,customerNameList,customerSubTypeIDList,customerSubTypeNameList,customerTypeIDList," +
                            "customerTypeNameList,marketSegmentIDList,marketSegmentNameList,priceIncludeVAT,priceName," +
                            "salesmanIDList,salesmanNameList,shipmentMethod,zoneIDList,zoneNameList," +
                            "pricePriority,priceValidFrom,priceValidThru)" +
                            " VALUES('" + jObject.getString("companyID") + "'," +
                            "'" + jObject.getString("branchID") + "'," +
                            "'" + jObject.getString("deviceID") + "'," +
                            "'" + jsonObject.getString("divisionID") + "'," +
                            "'" + jsonObject.getString("priceID") + "'," +
                            "'" + jsonObject.getString("salesmanID") + "'," +
                            "'" + jsonObject.getString("areaIDList") + "'," +
                            "'" + jsonObject.getString("areaNameList") + "'," +
                            "'" + jsonObject.getString("branchIDList") + "'," +
                            "'" + jsonObject.getString("branchNameList") + "'," +
                            "'" + jsonObject.getString("customerCategoryIDList") + "'," +
                            "'" + jsonObject.getString("customerCategoryNameList") + "'," +
                            "'" + jsonObject.getString("customerGroupIDList") + "'," +
                            "'" + jsonObject.getString("customerGroupNameList") + "'," +
                            "'" + jsonObject.getString("customerID") + "'," +
                            "'" + jsonObject.getString("customerIDList")  + "'," +
                            "'" + jsonObject.getString("customerNameList")  + "'," +
                            "'" + jsonObject.getString("customerSubTypeIDList")  + "'," +
                            "'" + jsonObject.getString("customerSubTypeNameList")  + "'," +
                            "'" + jsonObject.getString("customerTypeIDList")  + "'," +
                            "'" + jsonObject.getString("customerTypeNameList")  + "'," +
                            "'" + jsonObject.getString("marketSegmentIDList")  + "'," +
                            "'" + jsonObject.getString("marketSegmentNameList")  + "'," +
                            "'" + jsonObject.getString("priceIncludeVAT")  + "'," +
                            "'" + jsonObject.getString("priceName")  + "'," +
                            "'" + jsonObject.getString("salesmanIDList")  + "'," +
                            "'" + jsonObject.getString("salesmanNameList")  + "'," +
                            "'" + jsonObject.getString("shipmentMethod")  + "'," +
                            "'" + jsonObject.getString("zoneIDList")  + "'," +
                            "'" + jsonObject.getString("zoneNameList")  + "'," +
                            "'" + jsonObject.getString("pricePriority")  + "'," +
                            "'" + jsonObject.getString("priceValidFrom")  + "'," +
                            "'" + jsonObject.getString("priceValidThru") + "')");
                    count++;
                    // Called after count++, so failing items never lower the count, and a header
                    // is kept even when all its items fail.
                    insertSellingPriceItem(jsonObject,jObject);
                    x++;
                } catch (Exception err) {
                    Log.e("ERROR", err.getMessage());
                    x++;
                }
            }
            return count;
        } catch (Exception err) {
            Log.e("ERROR", err.toString());
        }
        return count;
    }


    /**
     * object is one price list element and detailObject the whole payload. companyID, branchID and
     * deviceID come from the payload; divisionID, priceID and salesmanID come from the price list;
     * the rest comes from each entry of its "sellingPriceDetail" array. A missing array is logged
     * and no items are written.
     */
    public void insertSellingPriceItem(JSONObject object, JSONObject detailObject){
        try {
            JSONArray sellingpriceitem=object.getJSONArray("sellingPriceDetail");
            int s=0;
            while (s<sellingpriceitem.length()){
                try {
                    JSONObject jsonObject = sellingpriceitem.getJSONObject(s);
                    DatabaseHelper.getInstance(context).execSQL("INSERT INTO sellingpriceitem " +
                            "(companyID,branchID,currencyID,deviceID,divisionID,priceID,productCode,salesmanID,promoClaimPrice," +
                            "qtyGreaterEqualThan,qtyLessEqualThan,sellingPriceUom1,sellingPriceUom2,sellingPriceUom3,sellingPriceUom4)" +
                            " VALUES('" + detailObject.getString("companyID") + "'," +
                            "'" + detailObject.getString("branchID") + "'," +
                            "'" + jsonObject.getString("currencyID") + "'," +
                            "'" + detailObject.getString("deviceID") + "'," +
                            "'" + object.getString("divisionID") + "'," +
                            "'" + object.getString("priceID") + "'," +
                            "'" + jsonObject.getString("productCode") + "'," +
                            "'" + object.getString("salesmanID") + "'," +
                            "'" + jsonObject.getString("promoClaimPrice") + "'," +
                            "'" + jsonObject.getString("qtyGreaterEqualThan") + "'," +
                            "'" + jsonObject.getString("qtyLessEqualThan") + "'," +
                            "'" + jsonObject.getString("sellingPriceUom1") + "'," +
                            "'" + jsonObject.getString("sellingPriceUom2") + "'," +
                            "'" + jsonObject.getString("sellingPriceUom3") + "'," +
                            "'" + jsonObject.getString("sellingPriceUom4") + "')");
                    // Both paths advance the counter, so one bad item does not stop the rest.
                    s++;
                }catch (Exception err){
                    Log.e("ERROR",err.getMessage());
                    s++;
                }
            }
        }catch (Exception err){
            Log.e("ERROR",err.toString());
        }
    }


    /**
     * Batch insert of bank accounts: companyID and branchID from the payload, the other thirteen
     * values from each element.
     */
    public int insertAccount(JSONObject jObject) {
        int count=0;
        JSONArray object;
        try {
            object = jObject.getJSONArray("data");
            int x = 0;
            while (x < object.length()) {
                try {
                    JSONObject jsonObject = object.getJSONObject(x);

                    DatabaseHelper.getInstance(context).execSQL("INSERT INTO accountbank " +
                            "(companyID,branchID,accountID,accountName,accountCategory," +
                            "accountNumber,accountApiID,accountCorporateID,clientID," +
                            "registerDate,bankID,bankName,accountOwnerName,imageName,isEpayment)" +
                            " VALUES('" + jObject.getString("companyID") + "'," +
                            "'" + jObject.getString("branchID") + "'," +
                            "'" + jsonObject.getString("accountID") + "'," +
                            "'" + jsonObject.getString("accountName") + "'," +
                            "'" + jsonObject.getString("accountCategory") + "'," +
                            "'" + jsonObject.getString("accountNumber") + "'," +
                            "'" + jsonObject.getString("accountApiID") + "'," +
                            "'" + jsonObject.getString("accountCorporateID") + "'," +
                            "'" + jsonObject.getString("clientID") + "'," +
                            "'" + jsonObject.getString("registerDate") + "'," +
                            "'" + jsonObject.getString("bankID") + "'," +
                            "'" + jsonObject.getString("bankName") + "'," +
                            "'" + jsonObject.getString("accountOwnerName") + "'," +
                            "'" + jsonObject.getString("imageName") + "'," +
                            "'" + jsonObject.getString("isEpayment") + "')");
                    count++;
                    x++;
                } catch (Exception err) {
                    Log.e("ERROR", err.getMessage());
                    x++;
                }
            }
            return count;
        } catch (Exception err) {
            Log.e("ERROR", err.toString());
        }
        return count;
    }


    /**
     * Batch insert of product code mappings, with all five values from each element.
     */
    public int insertMasterStretching(JSONObject jObject) {
        int count=0;
        JSONArray object;
        try {
            object = jObject.getJSONArray("data");
            int x = 0;
            while (x < object.length()) {
                try {
                    JSONObject jsonObject = object.getJSONObject(x);
                    DatabaseHelper.getInstance(context).execSQL("INSERT INTO masterstretching " +
                            "(principalID,distributorID,recordType,principalProductCode," +
                            "productCode)" +
                            " VALUES('" + jsonObject.getString("principalID") + "'," +
                            "'" + jsonObject.getString("distributorID") + "'," +
                            "'" + jsonObject.getString("recordType") + "'," +
                            "'" + jsonObject.getString("principalProductCode") + "'," +
                            "'" + jsonObject.getString("productCode") + "')");
                    count++;
                    x++;
                } catch (Exception err) {
                    Log.e("ERROR", err.getMessage());
                    x++;
                }
            }
            return count;
        } catch (Exception err) {
            Log.e("ERROR", err.toString());
        }
        return count;
    }


    /**
     * Batch insert of incentive headers. The JSON incentiveID fills the id column that
     * insertMasterIncentiveDetail rows point back to.
     */
    public int insertMasterIncentiveHeader(JSONObject jObject) {
        int count=0;
        JSONArray object;
        try {
            object = jObject.getJSONArray("data");
            int x = 0;
            while (x < object.length()) {
                try {
                    JSONObject jsonObject = object.getJSONObject(x);
                    DatabaseHelper.getInstance(context).execSQL("INSERT INTO incentiveheader " +
                            "(id,datePeriod,companyID,branchID,salesmanID," +
                            "numberOfKpi,maxIncentive,totalIncentive)" +
                            " VALUES('" + jsonObject.getString("incentiveID") + "'," +
                            "'" + jsonObject.getString("datePeriod") + "'," +
                            "'" + jsonObject.getString("companyID") + "'," +
                            "'" + jsonObject.getString("branchID") + "'," +
                            "'" + jsonObject.getString("salesmanID") + "'," +
                            "'" + jsonObject.getString("numberOfKpi") + "'," +
                            "'" + jsonObject.getString("maxIncentive") + "'," +
                            "'" + jsonObject.getString("totalIncentive") + "')");
                    count++;
                    x++;
                } catch (Exception err) {
                    Log.e("ERROR", err.getMessage());
                    x++;
                }
            }
            return count;
        } catch (Exception err) {
            Log.e("ERROR", err.toString());
        }
        return count;
    }


    /**
     * Detail rows carry incentivedetailID as detail_id and incentiveID as id, which links them to
     * headers loaded by insertMasterIncentiveHeader.
     */
    public int insertMasterIncentiveDetail(JSONObject jObject) {
        int count=0;
        JSONArray object;
        try {
            object = jObject.getJSONArray("data");
            int x = 0;
            while (x < object.length()) {
                try {
                    JSONObject jsonObject = object.getJSONObject(x);
                    DatabaseHelper.getInstance(context).execSQL("INSERT INTO incentivedetail " +
                            "(detail_id,id,kpiNumber,kpiName,target," +
                            "actual,achievement,weighted,incentive)" +
                            " VALUES('" + jsonObject.getString("incentivedetailID") + "'," +
                            "'" + jsonObject.getString("incentiveID") + "'," +
                            "'" + jsonObject.getString("kpiNumber") + "'," +
                            "'" + jsonObject.getString("kpiName") + "'," +
                            "'" + jsonObject.getString("target") + "'," +
                            "'" + jsonObject.getString("actual") + "'," +
                            "'" + jsonObject.getString("achievement") + "'," +
                            "'" + jsonObject.getString("weighted") + "'," +
                            "'" + jsonObject.getString("incentive") + "')");
                    count++;
                    x++;
                } catch (Exception err) {
                    Log.e("ERROR", err.getMessage());
                    x++;
                }
            }
            return count;
        } catch (Exception err) {
            Log.e("ERROR", err.toString());
        }
        return count;
    }


    /**
     * For each pushed parameter, loads it into the str_ fields, rewrites parameter row 1 with all
     * of them, then records it in nxpushParameter. The parameter row is updated before the
     * nxpushParameter insert, so a failing insert still leaves the parameter applied.
     */
    public int insertNxpushParameter(JSONObject jObject) {
        int count=0;
        JSONArray object;
        try {
            object = jObject.getJSONArray("data");
            int x = 0;
            while (x < object.length()) {
                try {
                    JSONObject jsonObject = object.getJSONObject(x);
                    // The key and value come from the nested "id" object and from parameterValue.
                    // setStringByJson first refills every field from ParameterUtil, so each
                    // element writes the loaded values plus its one override.
                    setStringByJson(jsonObject.getJSONObject("id").getString("parameterID"),jsonObject.getString("parameterValue"));
                    // Runs once per element, so N pushed parameters mean N full rewrites of row 1.
                    updatetblparameter();
                    DatabaseHelper.getInstance(context).execSQL("INSERT INTO nxpushParameter " +
                            "(deviceID,salesmanID,divisionID,parameterID,parameterValue)" +
                            " VALUES('" + jsonObject.getJSONObject("id").getString("deviceID") + "'," +
                            "'" + jsonObject.getJSONObject("id").getString("salesmanID") + "'," +
                            "'" + jsonObject.getJSONObject("id").getString("divisionID") + "'," +
                            "'" + jsonObject.getJSONObject("id").getString("parameterID") + "'," +
                            "'" + jsonObject.getString("parameterValue") + "')");
                    count++;
                    x++;
                } catch (Exception err) {
                    Log.e("ERROR", err.getMessage());
                    x++;
                }
            }
            return count;
        } catch (Exception err) {
            Log.e("ERROR", err.toString());
        }
        return count;
    }


    /**
     * Batch insert of stock monitoring products: companyID from the payload, deviceID from each
     * element.
     */
    public int insertStockMonitoring(JSONObject jObject) {
        int count=0;
        JSONArray object;
        try {
            object = jObject.getJSONArray("data");
            int x = 0;
            while (x < object.length()) {
                try {
                    JSONObject jsonObject = object.getJSONObject(x);
                    DatabaseHelper.getInstance(context).execSQL("INSERT INTO stockmonitoring " +
                            "(companyID,divisionID,deviceID,customersubtypeID,productCode)" +
                            " VALUES('" + jObject.getString("companyID") + "'," +
                            "'" + jsonObject.getString("divisionID") + "'," +
                            "'" + jsonObject.getString("deviceID") + "'," +
                            "'" + jsonObject.getString("customerSubTypeID") + "'," +
                            "'" + jsonObject.getString("productCode") +"')");
                    count++;
                    x++;
                } catch (Exception err) {
                    Log.e("ERROR", err.getMessage());
                    x++;
                }
            }
            return count;
        } catch (Exception err) {
            Log.e("ERROR", err.toString());
        }
        return count;
    }


    /**
     * Batch insert of MSL history; companyID, branchID and salesmanID come from each element's
     * nested "id" object.
     */
    public int insertHistoryMSL(JSONObject jObject) {
        int count=0;
        JSONArray object;
        try {
            object = jObject.getJSONArray("data");
            int x = 0;
            while (x < object.length()) {
                try {
                    JSONObject jsonObject = object.getJSONObject(x);
                    DatabaseHelper.getInstance(context).execSQL("INSERT INTO historyMSL " +
                            "(companyID,branchID,salesmanID,customerID,transactionDate,productcode)" +
                            " VALUES('" + jsonObject.getJSONObject("id").getString("companyID") + "'," +
                            "'" + jsonObject.getJSONObject("id").getString("branchID") + "'," +
                            "'" + jsonObject.getJSONObject("id").getString("salesmanID") + "'," +
                            "'" + jsonObject.getString("customerID") + "'," +
                            "'" + jsonObject.getString("transactionDate") + "'," +
                            "'" + jsonObject.getString("productCode") + "')");
                    count++;
                    x++;
                } catch (Exception err) {
                    Log.e("ERROR", err.getMessage());
                    x++;
                }
            }
            return count;
        } catch (Exception err) {
            Log.e("ERROR", err.toString());
        }
        return count;
    }


    /**
     * Adds van-loading lines to historySynchronizeVanLoading unless a row with the same document
     * number and product code is already there. The returned count includes every element looked
     * at, whether it was inserted, skipped as a duplicate or failed.
     */
    public int insertProductvanLoading(JSONObject data){
        int x = 0;
        JSONArray arrData;
        try {
            arrData = data.getJSONArray("data");
            for (int i = 0; i < arrData.length(); i++) {
                JSONObject obj = arrData.getJSONObject(i);
                String cek = "";
                // GROUP BY collapses matches to at most one row, and cek stays "" when nothing
                // matches, which is the signal to insert. A missing documentNumber or productCode
                // throws outside any per-element catch and ends the loop.
                Cursor cur = DatabaseHelper.getInstance(context).rawQuery("SELECT documentVanLoading from historySynchronizeVanLoading WHERE documentVanLoading = '"+
                                obj.getString("documentNumber") +
                                "' AND kodeProduct" +
                                " = '" +
                                obj.getString("productCode") +
                                "' GROUP BY documentVanLoading"
                        , null);
                Integer documentVanLoading_column = cur.getColumnIndex("documentVanLoading");
                while (cur.moveToNext()){
                    cek = cur.getString(documentVanLoading_column);
                }
                // For example, with document D1 and product P1 already stored, cek is "D1" and
                // nothing is written; D1 with P2 is inserted.
                if (cek.equals("")) {
                    try {
                        // transactionDate fills TimeStamp, qtyTransferred fills qtyItem, and
                        // productName passes through escapeSql.
                        DatabaseHelper.getInstance(context).execSQL("INSERT INTO historySynchronizeVanLoading " +
                                "(documentVanLoading" +
                                ",TimeStamp" +
                                ",kodeProduct" +
                                ",namaProduk" +
                                ",qtyItem) " +
                                "VALUES(" +
                                "'" + obj.getString("documentNumber") + "'" +
                                ",'" + obj.getString("transactionDate") + "'" +
                                ",'" + obj.getString("productCode") + "'" +
                                ",'" + escapeSql(obj.getString("productName")) + "'" +
                                ",'" + obj.getString("qtyTransferred") + "'" +
                                ")");

                    } catch (Exception e) {
                        Log.e("ERROR", e.getMessage());
                    }
                }
                // Incremented for duplicates and failed inserts too.
                x++;
                cur.close();
            }
        } catch (Exception ex) {
            Log.e("ERROR", ex.toString());
        }
        return x;
    }


    /**
     * Reads the division rows for one device from salesmanDivision, which SQLite matches to
     * salesmandivision because table names ignore case. Returns the rows read before any failure,
     * usually an empty list when the query fails.
     */
    public List<SalesmanDivisionModel> selectsalesmanDivision(String deviceID){
        List<SalesmanDivisionModel> retval = new ArrayList<>();
        try{
            Cursor cur = DatabaseHelper.getInstance(context).rawQuery("SELECT * FROM salesmanDivision where deviceID = '"+deviceID+"' ",null);
            Integer salesmanID_column = cur.getColumnIndex("salesmanID");
            Integer deviceID_column = cur.getColumnIndex("deviceID");
            Integer divisionID_column = cur.getColumnIndex("divisionID");
            Integer divisionName_column = cur.getColumnIndex("divisionName");
            if (cur.moveToFirst())
            {
                do
                {
                    // The argument order is salesmanID, divisionID, deviceID, divisionName, which
                    // differs from the order of the column indexes read above.
                    SalesmanDivisionModel salmD = new SalesmanDivisionModel(
                            cur.getString(salesmanID_column)
                            ,cur.getString(divisionID_column)
                            ,cur.getString(deviceID_column)
                            ,cur.getString(divisionName_column)
                    );
                    retval.add(salmD);
                }
                while (cur.moveToNext());
            }
            cur.close();
        } catch (Exception ex) {
            try {
                Log.e("ERROR", ex.getMessage());
            }catch (Exception ex2){
                Log.e("ERROR", ex2.toString());
            }
        }
        return retval;
    }


    /**
     * Batch insert of display programs, with all seven values from each element; a bad element is
     * logged and skipped.
     */
    public int insertDisplayprogram(JSONObject data) {
        int x = 0;
        JSONArray arrData;
        try {
            arrData = data.getJSONArray("data");
            for (int i = 0; i < arrData.length(); i++) {
                try {
                    JSONObject obj = arrData.getJSONObject(i);
                    DatabaseHelper.getInstance(context).execSQL("INSERT INTO displayprogram " +
                            "(documentNumber" +
                            ",dateFrom" +
                            ",dateThru" +
                            ",planogramID" +
                            ",planogramName" +
                            ",customerID" +
                            ",allowanceAmount) " +
                            "VALUES(" +
                            "'" + obj.getString("documentNumber") + "'" +
                            ",'" + obj.getString("dateFrom") + "'" +
                            ",'" + obj.getString("dateThru") + "'" +
                            ",'" + obj.getString("planogramID") + "'" +
                            ",'" + obj.getString("planogramName") + "'" +
                            ",'" + obj.getString("customerID") + "'" +
                            ",'" + obj.getString("allowanceAmount") + "'" +
                            ")");
                    x++;
                } catch (Exception e) {
                    Log.e("ERROR", e.getMessage());
                }
            }
        } catch (Exception ex) {
            Log.e("ERROR", ex.toString());
        }
        return x;
    }


    /**
     * Empties the table with DELETE but keeps its structure. A missing table is logged and
     * printed, not thrown.
     */
    public void deleteTable(String name){
        try {
            DatabaseHelper.getInstance(context).execSQL("DELETE FROM " + name);
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
            System.out.println("Error Dropping Table " + name);
        }
    }


    /**
     * Batch insert of extra-call customers. customerStatus defaults to "A" and the averages to
     * "0", and seven IDs are optional, each read in its own try.
     */
    public int insertCustomerExtraCall(JSONObject data) {
        int x = 0;
        JSONArray arrData;
        try {
            arrData = data.getJSONArray("data");
            for (int i = 0; i < arrData.length(); i++) {
                try {
                    JSONObject obj = arrData.getJSONObject(i);

                    String avg_weekly = "0", avg_monthly = "0", avg_skusold = "0", customerStatus_ = "",
                            areaID = "", marketSegmentID = "", customerTypeID = "", customerGroupID = "", customerCategoryID = "", zoneID = "", subAreaID = "";
                    double target1Month = 0;
                    // Read in order: a missing customerStatus also leaves the three averages at
                    // "0", because the reads stop at the first missing key.
                    try {
                        customerStatus_ = obj.getString("customerStatus");
                        avg_weekly = obj.getString("avg_weekly");
                        avg_monthly = obj.getString("avg_monthly");
                        avg_skusold = obj.getString("avg_skusold");
                    } catch (Exception ex2) {
                        Log.e("ERROR", ex2.toString());
                    }
                    // An empty or missing status becomes "A"; otherwise the value is read again
                    // from the element. The averages get "0" when empty, so "" stores "0".
                    customerStatus_ = NullEmptyChecker.isNullOrEmpty(customerStatus_) ? "A" : obj.getString("customerStatus");
                    avg_weekly = NullEmptyChecker.isNullOrEmpty(avg_weekly) ? "0" : avg_weekly;
                    avg_monthly = NullEmptyChecker.isNullOrEmpty(avg_monthly) ? "0" : avg_monthly;
                    avg_skusold = NullEmptyChecker.isNullOrEmpty(avg_skusold) ? "0" : avg_skusold;

                    try {
                        target1Month = obj.getDouble("target1month");
                    } catch (Exception ex2) {
                        Log.e("ERROR", ex2.toString());
                    }
                    try {
                        areaID = obj.getString("areaID");
                    } catch (Exception ex2) {
                        Log.e("ERROR", ex2.toString());
                    }
                    try {
                        marketSegmentID = obj.getString("marketSegmentID");
                    } catch (Exception ex2) {
                        Log.e("ERROR", ex2.toString());
                    }
                    try {
                        customerTypeID = obj.getString("customerTypeID");
                    } catch (Exception ex2) {
                        Log.e("ERROR", ex2.toString());
                    }
                    try {
                        customerGroupID = obj.getString("customerGroupID");
                    } catch (Exception ex2) {
                        Log.e("ERROR", ex2.toString());
                    }
                    try {
                        customerCategoryID = obj.getString("customerCategoryID");
                    } catch (Exception ex2) {
                        Log.e("ERROR", ex2.toString());
                    }
                    try {
                        zoneID = obj.getString("zoneID");
                    } catch (Exception ex2) {
                        Log.e("ERROR", ex2.toString());
                    }
                    try {
                        subAreaID = obj.getString("subAreaID");
                    } catch (Exception ex2) {
                        Log.e("ERROR", ex2.toString());
                    }

                    // Column and value lists match by position. target1Month is written in Java's
                    // double text form, e.g. 0.0, and customerName and address pass through
                    // escapeSql.
                    DatabaseHelper.getInstance(context).execSQL("INSERT INTO customerextracall " +
                            "(deviceID" +
                            ",salesmanID" +
                            ",divisionID" +
                            ",customerID" +
                            ",customerName" +
                            ",address" +
                            ",cityName" +
                            ",phone" +
                            ",latitude" +
                            ",longitude" +
                            ",areaName" +
                            ",subareaName" +
                            ",channelName" +
                            ",subchannelName" +
                            ",groupName" +
                            ",categoryName" +
                            ",storeStatusName" +
                            ",storeLocationName" +
                            ",topName" +
                            ",jumlah_faktur_piutang" +
                            ",jumlah_faktur_sudah_jatuh_tempo" +
                            ",saldo_piutang" +
                            ",saldo_piutang_sudah_jatuh_tempo" +
                            ",tanggal_jatuh_tempo_berikutnya" +
                            ",credit_limit" +
                            ",omzet_bulan_lalu" +
                            ",omzet_dua_bulan_lalu" +
                            ",omzet_rata2" +
                            ",jumlah_item_dibeli_bulan_lalu" +
                            ",jumlah_item_dibeli_dua_bulan_lalu" +
                            ",rata2_item_dibeli" +
                            ",kode_barang_paling_banyak_dibeli" +
                            ",rangking_bulan_lalu" +
                            ",rangking_dua_bulan_lalu" +
                            ",catatan" +
                            ",hari_kunjungan" +
                            ",sudah_order" +
                            ",omzet_1" +
                            ",omzet_2" +
                            ",omzet_3" +
                            ",omzet_4" +
                            ",omzet_5" +
                            ",omzet_6" +
                            ",omzet_7" +
                            ",omzet_8" +
                            ",omzet_9" +
                            ",omzet_10" +
                            ",omzet_11" +
                            ",omzet_12" +
                            ",sequence" +
                            ",customersubtypeID" +
                            ",customerStatus" +
                            ",avg_weekly" +
                            ",avg_monthly" +
                            ",avg_skusold" +
                            ",target1month" +
                            ",areaID" +
                            ",marketSegmentID" +
                            ",customerTypeID" +
                            ",customerGroupID" +
                            ",customerCategoryID" +
                            ",zoneID" +
                            ",subAreaID) " +
                            "VALUES(" +
                            "'" + data.getString("deviceID") + "'" +
                            ",'" + obj.getString("salesmanID") + "'" +
                            ",'" + obj.getString("divisionID") + "'" +
                            ",'" + obj.getString("customerID") + "'" +
                            ",'" + escapeSql(obj.getString("customerName")) + "'" +
                            ",'" + escapeSql(obj.getString("address")) + "'" +
                            ",'" + obj.getString("cityName") + "'" +
                            ",'" + obj.getString("phone") + "'" +
                            ",'" + obj.getString("latitude") + "'" +
                            ",'" + obj.getString("longitude") + "'" +
                            ",'" + obj.getString("areaName") + "'" +
                            ",'" + obj.getString("subareaName") + "'" +
                            ",'" + obj.getString("channelName") + "'" +
                            ",'" + obj.getString("subchannelName") + "'" +
                            ",'" + obj.getString("groupName") + "'" +
                            ",'" + obj.getString("categoryName") + "'" +
                            ",'" + obj.getString("storeStatusName") + "'" +
                            ",'" + obj.getString("storeLocationName") + "'" +
                            ",'" + obj.getString("topName") + "'" +
                            ",'" + obj.getString("jumlah_faktur_piutang") + "'" +
                            ",'" + obj.getString("jumlah_faktur_sudah_jatuh_tempo") + "'" +
                            ",'" + obj.getString("saldo_piutang") + "'" +
                            ",'" + obj.getString("saldo_piutang_sudah_jatuh_tempo") + "'" +
                            ",'" + obj.getString("tanggal_jatuh_tempo_berikutnya") + "'" +
                            ",'" + obj.getString("credit_limit") + "'" +
                            ",'" + obj.getString("omzet_bulan_lalu") + "'" +
                            ",'" + obj.getString("omzet_dua_bulan_lalu") + "'" +
                            ",'" + obj.getString("omzet_rata2") + "'" +
                            ",'" + obj.getString("jumlah_item_dibeli_bulan_lalu") + "'" +
                            ",'" + obj.getString("jumlah_item_dibeli_dua_bulan_lalu") + "'" +
                            ",'" + obj.getString("rata2_item_dibeli") + "'" +
                            ",'" + obj.getString("kode_barang_paling_banyak_dibeli") + "'" +
                            ",'" + obj.getString("rangking_bulan_lalu") + "'" +
                            ",'" + obj.getString("rangking_dua_bulan_lalu") + "'" +
                            ",'" + obj.getString("catatan") + "'" +
                            ",'" + obj.getString("hari_kunjungan") + "'" +
                            ",'" + obj.getString("sudah_order") + "'" +
                            ",'" + obj.getString("omzet1") + "'" +
                            ",'" + obj.getString("omzet2") + "'" +
                            ",'" + obj.getString("omzet3") + "'" +
                            ",'" + obj.getString("omzet4") + "'" +
                            ",'" + obj.getString("omzet5") + "'" +
                            ",'" + obj.getString("omzet6") + "'" +
                            ",'" + obj.getString("omzet7") + "'" +
                            ",'" + obj.getString("omzet8") + "'" +
                            ",'" + obj.getString("omzet9") + "'" +
                            ",'" + obj.getString("omzet10") + "'" +
                            ",'" + obj.getString("omzet11") + "'" +
                            ",'" + obj.getString("omzet12") + "'" +
                            ",'" + obj.getString("sequence") + "'" +
                            ",'" + obj.getString("customerSubTypeID") + "'" +
                            ",'" + customerStatus_ + "'" +
                            ",'" + avg_weekly + "'" +
                            ",'" + avg_monthly + "'" +
                            ",'" + avg_skusold + "'" +
                            ",'" + target1Month + "'" +
                            ",'" + areaID + "'" +
                            ",'" + marketSegmentID + "'" +
                            ",'" + customerTypeID + "'" +
                            ",'" + customerGroupID + "'" +
                            ",'" + customerCategoryID + "'" +
                            ",'" + zoneID + "'" +
                            ",'" + subAreaID + "'" +
                            ")");
                    // Counts rows actually written.
                    x++;
                } catch (Exception e) {
                    Log.e("ERROR", e.getMessage());
                }
            }
        } catch (Exception ex) {
            Log.e("ERROR", ex.toString());
        }
        return x;
    }


    /**
     * One-row inserter behind insertData's "stock" key: deviceID from the header, the rest from
     * the element. Returns 1 or 0.
     */
    public int insertStock(JSONObject headerData, JSONObject data) {
        int x = 0;
        try {
            DatabaseHelper.getInstance(context).execSQL("INSERT INTO stock " +
                    "(deviceID" +
                    ",divisionID" +
                    ",salesmanID" +
                    ",customerID" +
                    ",productCode" +
                    ",dateStock" +
                    ",qtyPcs) " +
                    "VALUES(" +
                    "'" + headerData.getString("deviceID") + "'" +
                    ",'" + data.getString("divisionID") + "'" +
                    ",'" + data.getString("salesmanID") + "'" +
                    ",'" + data.getString("customerID") + "'" +
                    ",'" + data.getString("productCode") + "'" +
                    ",'" + data.getString("dateStock") + "'" +
                    ",'" + data.getString("qtyPcs") + "'" +
                    ")");
            x = 1;
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return x;
    }


    /**
     * Batch insert of consumer promos; imagefiles is optional and stored empty when missing.
     */
    public int insertConsumerPromo(JSONObject data) {
        int x = 0;
        JSONArray arrData;
        try {
            arrData = data.getJSONArray("data");
            for (int i = 0; i < arrData.length(); i++) {
                try {
                    JSONObject obj = arrData.getJSONObject(i);
                    String imagefiles = "";
                    try{
                        imagefiles = obj.getString("imagefiles");
                    }catch (Exception e){}
                    DatabaseHelper.getInstance(context).execSQL("INSERT INTO consumerpromo " +
                            "(consumerpromoID" +
                            ",validityFrom" +
                            ",validityThrough" +
                            ",remark" +
                            ",imagefiles) " +
                            "VALUES(" +
                            "'" + obj.getString("consumerpromoID") + "'" +
                            ",'" + obj.getString("validityFrom") + "'" +
                            ",'" + obj.getString("validityThrough") + "'" +
                            ",'" + obj.getString("remark") + "'" +
                            ",'" + imagefiles + "'" +
                            ")");
                    x++;
                } catch (Exception e) {
                    Log.e("ERROR", e.getMessage());
                }
            }
        } catch (Exception ex) {
            Log.e("ERROR", ex.toString());
        }
        return x;
    }


    /**
     * Batch insert of warehouses without a per-element catch, so the first failing element stops
     * all later ones, and nothing is returned. salesmanID comes from the payload and deviceID from
     * each element.
     */
    public void insertWarehouse(JSONObject data) {
        JSONArray arrData;
        try {
            arrData = data.getJSONArray("data");
            for (int i = 0; i < arrData.length(); i++) {
                JSONObject obj = arrData.getJSONObject(i);
                DatabaseHelper.getInstance(context).execSQL("INSERT INTO warehouse " +
                        "(salesmanID" +
                        ",deviceID" +
                        ",divisionID" +
                        ",branchID" +
                        ",warehouseID" +
                        ",warehouseName" +
                        ",isSaleable" +
                        ",isBlocked" +
                        ",isCanvasser" +
                        ",isInventory" +
                        ",stockLimit) " +
                        "VALUES(" +
                        "'" + data.getString("salesmanID") + "'" +
                        ",'" + obj.getString("deviceID") + "'" +
                        ",'" + obj.getString("divisionID") + "'" +
                        ",'" + obj.getString("branchID") + "'" +
                        ",'" + obj.getString("warehouseID") + "'" +
                        ",'" + obj.getString("warehouseName") + "'" +
                        ",'" + obj.getString("isSaleable") + "'" +
                        ",'" + obj.getString("isBlocked") + "'" +
                        ",'" + obj.getString("isCanvasser") + "'" +
                        ",'" + obj.getString("isInventory") + "'" +
                        ",'" + obj.getString("stockLimit") + "'" +
                        ")");
            }
        } catch (Exception ex) {
            Log.e("ERROR", ex.toString());
        }
    }


    /**
     * One-row inserter behind the "productbatch" key: deviceID from the header, batch number and
     * expiry from the element. Returns 1 or 0.
     */
    public int insertProductBatch(JSONObject headerData, JSONObject data) {
        int x = 0;
        try {
            DatabaseHelper.getInstance(context).execSQL("INSERT INTO productbatch " +
                    "(salesmanID" +
                    ",deviceID" +
                    ",divisionID" +
                    ",productCode" +
                    ",productvarianCode" +
                    ",productbatchNumber" +
                    ",productbatchExpiryDate) " +
                    "VALUES(" +
                    "'" + data.getString("salesmanID") + "'" +
                    ",'" + headerData.getString("deviceID") + "'" +
                    ",'" + data.getString("divisionID") + "'" +
                    ",'" + data.getString("productCode") + "'" +
                    ",'" + data.getString("productvarianCode") + "'" +
                    ",'" + data.getString("productbatchNumber") + "'" +
                    ",'" + data.getString("productbatchExpiryDate") + "'" +
                    ")");
            x = 1;
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return x;
    }


    /**
     * Batch insert of call report summaries. The key fields sit in each element's nested "id"
     * object, and deviceID comes from the payload. The JSON salesValue, wtd and mtd fill
     * salesvalue, WTD and MTD.
     */
    public int insertSummaryCallReport(JSONObject data) {
        int x = 0;
        JSONArray arrData;
        try {
            arrData = data.getJSONArray("data");
            for (int i = 0; i < arrData.length(); i++) {
                try {
                    JSONObject obj = arrData.getJSONObject(i);
                    DatabaseHelper.getInstance(context).execSQL("INSERT INTO summarycallreport " +
                            "(companyID" +
                            ",branchID" +
                            ",principalID" +
                            ",distributorID" +
                            ",salesmanID" +
                            ",transactionDate" +
                            ",divisionID" +
                            ",orderType" +
                            ",salesmanName" +
                            ",duration" +
                            ",plancall" +
                            ",actualcall" +
                            ", effectivecall" +
                            ", extraEffectivecall" +
                            ", extracall" +
                            ",skusold" +
                            ", extsku" +
                            ", salesvalue" +
                            ", target" +
                            ",deviceID" +
                            ", kemaren" +
                            ", WTD" +
                            ", MTD" +
                            ", activeOutletWTD" +
                            ", activeOutletMTD) " +
                            "VALUES(" +
                            "'" + obj.getJSONObject("id").getString("companyID") + "'" +
                            ",'" + obj.getJSONObject("id").getString("branchID") + "'" +
                            ",'" + obj.getJSONObject("id").getString("principalID") + "'" +
                            ",'" + obj.getJSONObject("id").getString("distributorID") + "'" +
                            ",'" + obj.getJSONObject("id").getString("salesmanID") + "'" +
                            ",'" + obj.getJSONObject("id").getString("transactionDate") + "'" +
                            ",'" + obj.getJSONObject("id").getString("divisionID") + "'" +
                            ",'" + obj.getString("orderType") + "'" +
                            ",'" + escapeSql(obj.getString("salesmanName")) + "'" +
                            ",'" + obj.getString("duration") + "'" +
                            ",'" + obj.getString("plancall") + "'" +
                            ",'" + obj.getString("actualcall") + "'" +
                            ",'" + obj.getString("effectivecall") + "'" +
                            ",'" + obj.getString("extraEffectivecall") + "'" +
                            ",'" + obj.getString("extracall") + "'" +
                            ",'" + obj.getString("skusold") + "'" +
                            ",'" + obj.getString("extsku") + "'" +
                            ",'" + obj.getString("salesValue") + "'" +
                            ",'" + obj.getString("target") + "'" +
                            ",'" + data.getString("deviceID") + "'" +
                            ",'" + obj.getString("kemaren") + "'" +
                            ",'" + obj.getString("wtd") + "'" +
                            ",'" + obj.getString("mtd") + "'" +
                            ",'" + obj.getString("activeOutletWTD") + "'" +
                            ",'" + obj.getString("activeOutletMTD") + "'" +
                            ")");
                    x++;
                } catch (Exception e) {
                    Log.e("ERROR", e.getMessage());
                }
            }
        } catch (Exception ex) {
            Log.e("ERROR", ex.toString());
        }
        return x;
    }


    /**
     * Batch insert of uplift suggestions. companyID, branchID and upliftID come from the nested
     * "id" object, and deviceID from the payload.
     */
    public int insertUpliftSuggestion(JSONObject json){
        int num_inserted = 0;
        try {
            JSONArray jArray = json.getJSONArray("data");

            for (int i = 0; i < jArray.length(); i++) {
                try {
                    JSONObject object = jArray.getJSONObject(i);
                    DatabaseHelper.getInstance(context).execSQL("INSERT INTO upliftsuggestion (" +
                            "companyID,branchID,salesmanID,salesmanName,deviceID, " +
                            "upliftID, upliftName, customerTypeID, customerGroupID, validFrom, " +
                            "validThru, createdDate, modifiedDate, modifiedBy, upliftValue" +
                            ") VALUES('" +
                            object.getJSONObject("id").getString("companyID") + "','" +
                            object.getJSONObject("id").getString("branchID") + "','" +
                            object.getString("salesmanID") + "','" +
                            escapeSql(object.getString("salesmanName")) + "','" +
                            json.getString("deviceID") + "','" +
                            object.getJSONObject("id").getString("upliftID") + "','" +
                            object.getString("upliftName") + "','" +
                            object.getString("customerTypeID") + "','" +
                            object.getString("customerGroupID") + "','" +
                            object.getString("validFrom") + "','" +
                            object.getString("validThru") + "','" +
                            object.getString("createdDate") + "','" +
                            object.getString("modifiedDate") + "','" +
                            object.getString("modifiedBy") + "','" +
                            object.getString("upliftValue") +
                            "')");
                    num_inserted++;
                } catch(Exception e) {
                    Log.e("ERROR", e.getMessage());
                }
            }
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return num_inserted;
    }


    /**
     * Batch insert of vouchers with every value from the element, including companyID, branchID
     * and deviceID. The JSON salesNomerOrder fills manualPONumber.
     */
    public int insertVoucher(JSONObject json){
        int num_inserted = 0;
        try {
            JSONArray jArray = json.getJSONArray("data");

            for (int i = 0; i < jArray.length(); i++) {
                try {
                    JSONObject object = jArray.getJSONObject(i);
                    DatabaseHelper.getInstance(context).execSQL("INSERT INTO voucher (" +
                            "voucherName,VoucherNumber," +
                            "PrincipalID,PrincipalProductCode,PrincipalProductBrandId,VoucherPrice," +
                            "Type,CustomerID,CustomerNIK,FreegoodNotDelivered,SalesInvoiceNo," +
                            "RedeemDate,Qty,uom1,uom2,uom3,uom4,coversion1to4,coversion2to4," +
                            "coversion3to4,manualPONumber,PromoCode,companyID,branchID,deviceID," +
                            "DateSendNCOForFGNotDelivered,DeliveredDate) VALUES('" +
                            object.getString("voucherName") + "','" +
                            object.getString("VoucherNumber") + "','" +
                            object.getString("PrincipalID") + "','" +
                            object.getString("PrincipalProductCode") + "','" +
                            object.getString("PrincipalProductBrandId") + "','" +
                            object.getString("VoucherPrice") + "','" +
                            object.getString("Type") + "','" +
                            object.getString("CustomerID") + "','" +
                            object.getString("CustomerNIK") + "','" +
                            object.getString("FreegoodNotDelivered") + "','" +
                            object.getString("SalesInvoiceNo") + "','" +
                            object.getString("RedeemDate") + "','" +
                            object.getString("Qty") + "','" +
                            object.getString("uom1") + "','" +
                            object.getString("uom2") + "','" +
                            object.getString("uom3") + "','" +
                            object.getString("uom4") + "','" +
                            object.getString("coversion1to4") + "','" +
                            object.getString("coversion2to4") + "','" +
                            object.getString("coversion3to4") + "','" +
                            object.getString("salesNomerOrder") + "','" +
                            object.getString("PromoCode") + "','" +
                            object.getString("companyID") + "','" +
                            object.getString("branchID") + "','" +
                            object.getString("deviceID") + "','" +
                            object.getString("DateSendNCOForFGNotDelivered") + "','" +
                            object.getString("DeliveredDate") + "')");
                    num_inserted++;
                } catch(Exception e) {
                    Log.e("ERROR", e.getMessage());
                }
            }
        } catch (Exception e) {
            // This outer failure is logged at debug level, unlike the other methods.
            Log.d("ERROR", e.getMessage());
        }
        return num_inserted;
    }


    /**
     * Batch insert of product-by-channel rows, with all six values from each element.
     */
    public int insertProductbyChannelDetail(JSONObject json){
        int num_inserted = 0;
        try {
            JSONArray jArray = json.getJSONArray("data");

            for (int i = 0; i < jArray.length(); i++) {
                try {
                    JSONObject object = jArray.getJSONObject(i);
                    DatabaseHelper.getInstance(context).execSQL("INSERT INTO productbyChannelDetail (" +
                            "companyID,divisionID,documentNumber,productCode," +
                            "channelID,customerSubTypeID) VALUES('" +
                            object.getString("companyID") + "','" +
                            object.getString("divisionID") + "','" +
                            object.getString("documentNumber") + "','" +
                            object.getString("productCode") + "','" +
                            object.getString("channelID") + "','" +
                            object.getString("customerSubTypeID") + "')");
                    num_inserted++;
                } catch(Exception e) {
                    Log.e("ERROR", e.getMessage());
                }
            }
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return num_inserted;
    }


    /**
     * Clears orderadditionalcharge and socketadditionalcharge, then fills masteradditionalcharge
     * from the payload. The two tables are emptied first, even when the payload has no "data"
     * array.
     */
    public int insertNxAdditionalCharge(JSONObject json) {
        deleteTable("orderadditionalcharge");
        deleteTable("socketadditionalcharge");
        int num_inserted = 0;
        try {
            JSONArray jArray = json.getJSONArray("data");

            for (int i = 0; i < jArray.length(); i++) {
                try {
                    JSONObject object = jArray.getJSONObject(i);

                    // chargeFee and mappingFinco are optional; store empty text when missing
                    String chargeFeeStr;
                    try {
                        chargeFeeStr = object.getString("chargeFee");
                    } catch (Exception ex) {
                        chargeFeeStr = "";
                    }

                    String mappingFincoStr;
                    try {
                        mappingFincoStr = object.getString("mappingFinco");
                    } catch (Exception ex) {
                        mappingFincoStr = "";
                    }

                    // chargeFee and mappingFinco come from the optional reads above; the six other
                    // keys are required.
                    DatabaseHelper.getInstance(context).execSQL("INSERT INTO " +
                            "masteradditionalcharge (" +
                            "chargeID," +
                            "chargeName," +
                            "chargeType," +
                            "chargeBased," +
                            "isTaxApplied," +
                            "isReturnable," +
                            "chargeFee," +
                            "mappingFinco) VALUES('" +
                            object.getString("chargeID") + "','" +
                            object.getString("chargeName") + "','" +
                            object.getString("chargeType") + "','" +
                            object.getString("chargeBased") + "','" +
                            object.getString("isTaxApplied") + "','" +
                            object.getString("isReturnable") + "','" +
                            chargeFeeStr + "','" +
                            mappingFincoStr +
                            "')");
                    num_inserted++;
                } catch(Exception e) {
                    Log.e("ERROR", e.getMessage());
                }
            }
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return num_inserted;
    }


    /**
     * Batch insert of customer-to-finco links: companyID and branchID from the payload, customerID
     * and fincoID from each element.
     */
    public int insertNxCustomerFinco(JSONObject json){
        int num_inserted = 0;
        try {
            JSONArray jArray = json.getJSONArray("data");

            for (int i = 0; i < jArray.length(); i++) {
                try {
                    JSONObject object = jArray.getJSONObject(i);
                    DatabaseHelper.getInstance(context).execSQL("INSERT INTO customerfinco (" +
                            "companyID,branchID,customerID,fincoID) VALUES('" +
                            json.getString("companyID") + "','" +
                            json.getString("branchID") + "','" +
                            object.getString("customerID") + "','" +
                            object.getString("fincoID") + "')");
                    num_inserted++;
                } catch(Exception e) {
                    Log.e("ERROR", e.getMessage());
                }
            }
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return num_inserted;
    }


    /**
     * Batch insert of sales invoice headers: companyID and branchID from the payload. The JSON key
     * invoicenumber fills invoiceNumber.
     */
    public int insertNxSalesInvoice(JSONObject json){
        int num_inserted = 0;
        try {
            JSONArray jArray = json.getJSONArray("data");

            for (int i = 0; i < jArray.length(); i++) {
                try {
                    JSONObject object = jArray.getJSONObject(i);
                    DatabaseHelper.getInstance(context).execSQL("INSERT INTO " +
                            "salesInvoice (" +
                            "branchID," +
                            "divisionID," +
                            "invoiceNumber," +
                            "invoiceDate," +
                            "salesmanType," +
                            "salesMethod," +
                            "soldToCustomerID," +
                            "sendToCustomerID," +
                            "invoiceToCustomerID," +
                            "areaID," +
                            "topID," +
                            "customerPONumber," +
                            "manualPONumber," +
                            "totalNetAmount," +
                            "companyID" +
                            ") VALUES('" +
                            json.getString("branchID") + "','" +
                            object.getString("divisionID") + "','" +
                            object.getString("invoicenumber") + "','" +
                            object.getString("invoiceDate") + "','" +
                            object.getString("salesmanType") + "','" +
                            object.getString("salesMethod") + "','" +
                            object.getString("soldToCustomerID") + "','" +
                            object.getString("sendToCustomerID") + "','" +
                            object.getString("invoiceToCustomerID") + "','" +
                            object.getString("areaID") + "','" +
                            object.getString("topID") + "','" +
                            object.getString("customerPONumber") + "','" +
                            object.getString("manualPONumber") + "','" +
                            object.getString("totalNetAmount") + "','" +
                            json.getString("companyID") +
                            "')");
                    num_inserted++;
                } catch(Exception e) {
                    Log.e("ERROR", e.getMessage());
                }
            }
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return num_inserted;
    }


    /**
     * Batch insert of invoice lines keyed by invoiceNumber and productCode: companyID and branchID
     * from the payload.
     */
    public int insertNxSalesInvoiceItem(JSONObject json){
        int num_inserted = 0;
        try {
            JSONArray jArray = json.getJSONArray("data");

            for (int i = 0; i < jArray.length(); i++) {
                try {
                    JSONObject object = jArray.getJSONObject(i);
                    DatabaseHelper.getInstance(context).execSQL("INSERT INTO " +
                            "salesInvoiceItem (" +
                            "branchID," +
                            "divisionID," +
                            "invoiceNumber," +
                            "productCode," +
                            "productSortSequence," +
                            "qtyOrder," +
                            "qtySold," +
                            "qtyFreeGood," +
                            "sellingPrice," +
                            "qtySoldReject," +
                            "qtyFreeGoodReject," +
                            "companyID" +
                            ") VALUES('" +
                            json.getString("branchID") + "','" +
                            object.getString("divisionID") + "','" +
                            object.getString("invoiceNumber") + "','" +
                            object.getString("productCode") + "','" +
                            object.getString("productSortSequence") + "','" +
                            object.getString("qtyOrder") + "','" +
                            object.getString("qtySold") + "','" +
                            object.getString("qtyFreeGood") + "','" +
                            object.getString("sellingPrice") + "','" +
                            object.getString("qtySoldReject") +  "','" +
                            object.getString("qtyFreeGoodReject") + "','" +
                            json.getString("companyID") +
                            "')");
                    num_inserted++;
                } catch(Exception e) {
                    Log.e("ERROR", e.getMessage());
                }
            }
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return num_inserted;
    }


    /**
     * Batch insert of per-batch invoice lines, adding batch number and expiry to the invoice line
     * keys.
     */
    public int insertNxSalesInvoiceItemBatch(JSONObject json){
        int num_inserted = 0;
        try {
            JSONArray jArray = json.getJSONArray("data");

            for (int i = 0; i < jArray.length(); i++) {
                try {
                    JSONObject object = jArray.getJSONObject(i);
                    DatabaseHelper.getInstance(context).execSQL("INSERT INTO " +
                            "salesInvoiceItemBatch (" +
                            "branchID," +
                            "divisionID," +
                            "invoiceNumber," +
                            "productCode," +
                            "productBatchNumber," +
                            "productBatchExpiryDate," +
                            "qtyOrder," +
                            "qtySold," +
                            "qtyFreeGood," +
                            "qtySoldReject," +
                            "qtyFreeGoodReject," +
                            "companyID" +
                            ") VALUES('" +
                            json.getString("branchID") + "','" +
                            object.getString("divisionID") + "','" +
                            object.getString("invoiceNumber") + "','" +
                            object.getString("productCode") + "','" +
                            object.getString("productBatchNumber") + "','" +
                            object.getString("productBatchExpiryDate") + "','" +
                            object.getString("qtyOrder") + "','" +
                            object.getString("qtySold") + "','" +
                            object.getString("qtyFreeGood") + "','" +
                            object.getString("qtySoldReject") +  "','" +
                            object.getString("qtyFreeGoodReject") + "','" +
                            json.getString("companyID") +
                            "')");
                    num_inserted++;
                } catch(Exception e) {
                    Log.e("ERROR", e.getMessage());
                }
            }
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return num_inserted;
    }


    /**
     * Batch insert of delivery statuses read from a "value" array rather than "data". companyID
     * and branchID come from ParameterUtil, not the payload, and the JSON keys start with
     * capitals; e.g. SoldToCustomerID fills customerCode.
     */
    public int insertStatusDelivery(JSONObject json){
        int num_inserted = 0;
        try {
            JSONArray jArray = json.getJSONArray("value");

            for (int i = 0; i < jArray.length(); i++) {
                try {
                    JSONObject object = jArray.getJSONObject(i);
                    DatabaseHelper.getInstance(context).execSQL("INSERT INTO statusDelivery (" +
                            "companyID,branchID,customerCode,salesmanName,salesOrderNumber," +
                            "salesOrderDate,customerPONumber,pfiNumber,pfiDate,invoiceNumber," +
                            "deliveryNumber,deliveryDate,deliveryStatus,reasonName," +
                            "salesinvoicecancelled,salesinvoicecanceldate,invoiceDate) VALUES('" +
                            ParameterUtil.getCompanyId() + "','" +
                            ParameterUtil.getBranchId() + "','" +
                            object.getString("SoldToCustomerID") + "','" +
                            object.getString("SalesmanName") + "','" +
                            object.getString("SalesOrderNumber") + "','" +
                            object.getString("SalesOrderDate") +  "','" +
                            object.getString("CustomerPONumber") + "','" +
                            object.getString("PfiNumber") + "','" +
                            object.getString("PfiDate") + "','" +
                            object.getString("InvoiceNumber") + "','" +
                            object.getString("DeliveryNumber") + "','" +
                            object.getString("DeliveryDate") + "','" +
                            object.getString("DeliveryStatus") + "','" +
                            object.getString("ReasonName") + "','" +
                            object.getString("SalesInvoiceCancelled") + "','" +
                            object.getString("SalesInvoiceCancelDate") + "','" +
                            object.getString("InvoiceDate") +
                            "')");
                    num_inserted++;
                } catch(Exception e) {
                    Log.e("ERROR", e.getMessage());
                }
            }
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return num_inserted;
    }


    /**
     * Batch insert of QR payment accounts: companyID and branchID from the payload, the rest from
     * each element.
     */
    public int insertNxAccountQris(JSONObject json){
        int recordsInserted = 0;
        try {
            JSONArray accountList = json.getJSONArray("data");

            for (int i = 0; i < accountList.length(); i++) {
                try {
                    JSONObject object = accountList.getJSONObject(i);
                    DatabaseHelper.getInstance(context).execSQL("INSERT INTO " +
                            "accountqris (" +
                            "companyID," +
                            "branchID," +
                            "qrName," +
                            "bank," +
                            "merchantID," +
                            "merchantName," +
                            "clientID," +
                            "clientSecret," +
                            "tokenID," +
                            "tokenHolderID," +
                            "tokenRequestorID," +
                            "keyPass," +
                            "password," +
                            "alias," +
                            "terminalID," +
                            "status) VALUES('" +
                            json.getString("companyID") + "','" +
                            json.getString("branchID") + "','" +
                            object.getString("qrName") + "','" +
                            object.getString("bank") + "','" +
                            object.getString("merchantID") +  "','" +
                            object.getString("merchantName") + "','" +
                            object.getString("clientID") + "','" +
                            object.getString("clientSecret") + "','" +
                            object.getString("tokenID") + "','" +
                            object.getString("tokenHolderID") + "','" +
                            object.getString("tokenRequestorID") + "','" +
                            object.getString("keyPass") + "','" +
                            object.getString("password") + "','" +
                            object.getString("alias") + "','" +
                            object.getString("terminalID") + "','" +
                            object.getString("status") +
                            "')");
                    recordsInserted++;

                } catch(Exception ex) {
                    Log.e("ERROR", ex.getMessage());
                }
            }
        } catch (Exception ex) {
            Log.e("ERROR", ex.toString());
        }
        return recordsInserted;
    }



    /**
     * Rewrites FTP, time zone, check-in and tax settings on parameter row 1 for each element, so
     * with several elements the last successful one wins.
     */
    public void updateParameter(JSONObject json){
        try {
            JSONArray jArray = json.getJSONArray("data");

            for (int i = 0; i < jArray.length(); i++) {
                try {
                    // The update below passes the four tax values through Integer.parseInt, so
                    // "11" is written as 11 while "11.5" or "" throws and skips the whole update
                    // for that element.
                    JSONObject object = jArray.getJSONObject(i);
                    // ftp_directory takes the device ID
                    DatabaseHelper.getInstance(context).execSQL("UPDATE parameter SET " +
                            "ftp_url = '" + object.getString("ftp_url") + "', " +
                            "ftp_username = '" + object.getString("ftp_username") + "'," +
                            "ftp_password = '" + object.getString("ftp_password") + "' , " +
                            "ftp_directory = '" + object.getString("deviceID") + "' , " +
                            "gmt = '" + object.getString("gmt") + "'," +
                            "checkinmode = '" + object.getString("checkinmode") + "', " +
                            "AccTaxPercent = '" +  Integer.parseInt(object.getString("AccTaxPercent")) + "', " +
                            "tax1 = '" +  Integer.parseInt(object.getString("tax1")) + "', " +
                            "tax2 = '" +  Integer.parseInt(object.getString("tax2")) + "', " +
                            "tax3 = '" +  Integer.parseInt(object.getString("tax3")) + "' " +
                            "where _id_parameter ='1' ");

                } catch(Exception e) {
                    Log.e("ERROR", e.getMessage());
                }
            }
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
    }


    /**
     * Removes the table itself, not only its rows; the context parameter hides the field. A
     * missing table is logged and printed.
     */
    public void dropTable(Context context, String TableName){
        try {
            DatabaseHelper.getInstance(context).execSQL("DROP TABLE " + TableName);
        } catch (Exception e){
            Log.e("ERROR", e.toString());
            System.out.println("Error Dropping Table " +TableName);
        }
    }


    /**
     * Same as deleteTable(String), but with a caller-supplied context.
     */
    public void deleteTable(Context context, String TableName){
        try {
            DatabaseHelper.getInstance(context).execSQL("DELETE FROM " + TableName);
        } catch (Exception e){
            Log.e("ERROR", e.toString());
            System.out.println("Error Dropping Table " +TableName);
        }
    }


    /**
     * Adds one row to tbl_temp with '0' in all ten columns; a failure is only logged at debug
     * level.
     */
    public void inserttemp(Context context){
        try {
            DatabaseHelper.getInstance(context).execSQL("INSERT INTO tbl_temp (salesmanID,salesmanName,salesmanDivision,salesmanType," +
                    "customerID,customerName,productID,productName,runningponumber,customerTarget) VALUES('0','0','0','0','0','0','0','0','0','0')");
        } catch (Exception e) {
            Log.d("TEMP", "inserttemp: "+e);
        }
    }


    /**
     * Creates tempStock only when it is absent, and insertProduct's tempStock insert depends on
     * it. Every text column defaults to ''. Only SQLException is caught.
     */
    public void createTabelTempStock(){
        try {
            DatabaseHelper.getInstance(context).execSQL("create table if not exists tempStock(_id_tempstock integer primary key autoincrement, " +
                    "productCode text default '', productName text default '', productPackaging text default '', " +
                    "uom1 text default '', uom2 text default '', uom3 text default '', uom4 text default '', " +
                    "sellingPriceUom1 text default '', UOMLevel text default '', stock text default '', " +
                    "stockcanvass text default '', principalProductCode text default '', " +
                    "barcodeListForUom1 text default '', conversion1to4 text default '', " +
                    "conversion2to4 text default '', conversion3to4 text default '');");
        } catch(SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }


    /**
     * Sets DatafeedDateSalseman from salesman.datafeed_date; with no rows the field keeps its
     * previous value.
     */
    public void selectsalesman(){
        try {
            Cursor cur;

            // There is no WHERE or ORDER BY, so which row comes last depends on the order SQLite
            // returns them in.
            cur = DatabaseHelper.getInstance(context).rawQuery("SELECT datafeed_date FROM salesman ", null);
            Integer Column0 = cur.getColumnIndex("datafeed_date");

            // Keeps the value of the last row
            if (cur.moveToFirst()){
                do {
                    DatafeedDateSalseman = cur.getString(Column0);
                }while (cur.moveToNext());
            }
            cur.close();
        } catch (Exception e){
            System.out.println( " Error selectsalesman");
        }

    }


    /**
     * Loads every str_ field from ParameterUtil, then overrides the one named by value_key,
     * matched ignoring case; an unknown key leaves all fields as loaded. updatetblparameter must
     * follow for the change to reach the database.
     */
    public void setStringByJson(String value_key, String value_stringJson ) {
        try {

            // The refresh comes first so the copied values reflect the stored parameters, which
            // lets updatetblparameter rewrite the untouched columns with their current values.
            ParameterUtil.refreshData(context);
             str_folderpath = ParameterUtil.getFolderPath();
             str_ftpdirectory = ParameterUtil.getFtpDirectory();
             str_ftpusername = ParameterUtil.getFtpUsername();
             str_ftppassword = ParameterUtil.getFtpPassword();
             str_ftpurl = ParameterUtil.getFtpUrl();
             str_gmt = ParameterUtil.getGmt();
             str_checkinmode = ParameterUtil.getCheckinMode();
             str_companyIDNd6 = ParameterUtil.getCompanyId();
             str_branchIDNd6 = ParameterUtil.getBranchId();
             str_ipserver = ParameterUtil.getIpServer();
             str_creditlimitmode = ParameterUtil.getCreditLimitMode();
             str_musthavelist = ParameterUtil.getMustHaveList();
             str_radius = ParameterUtil.getRadius();
             str_ordersequence = ParameterUtil.getOrderBySequence();
             str_allmustorder = ParameterUtil.getAllCustomerMustOrder();
             str_devicemode = ParameterUtil.getDeviceMode();
             str_warningdeviance = ParameterUtil.getWarningDeviance();
             str_timeout = ParameterUtil.getTimeout();
             str_syncnexcloud = ParameterUtil.getSyncNexcloud();
             str_principalid = ParameterUtil.getPrincipalID();
             str_distributorid = ParameterUtil.getDistributorID();
             str_ipnexcloud = ParameterUtil.getIpnexcloud();
             str_iplocal = ParameterUtil.getIplocal();
             str_syncposition = ParameterUtil.getSyncPosition();
             str_interval = ParameterUtil.getInterval();
             str_timecoverage1 = ParameterUtil.getTimecoverage1();
             str_timecoverage2 = ParameterUtil.getTimecoverage2();
            str_mustupdate = ParameterUtil.getMustUpdate();
            str_senddatanexcloud = ParameterUtil.getSenddatanexcloud();
            str_useponumber = ParameterUtil.getUseponumber();
            str_transactionlistview = ParameterUtil.getTransactionlistview();
            str_includeppn = ParameterUtil.getIncludeppn();
            str_zebraprinter = ParameterUtil.getZebraPrinter();
            str_stock = ParameterUtil.getStock();
            str_partialsize = ParameterUtil.getPartialSizeDataUpload();
            str_datefeedequalhp = ParameterUtil.getDatefeedequalhp();
            deviceId = ParameterUtil.getDeviceId();
            str_salesmanId = ParameterUtil.getSalesmanId();
            str_linediscount = ParameterUtil.getMetodelinediscount();
            str_remarkMandatory = ParameterUtil.getRemarkmandatory();
            str_autocheckout = ParameterUtil.getAutocheckout();
            str_timeout_socket = ParameterUtil.getTimeoutsocket();
            str_view_all_sequence = ParameterUtil.getCustomerPerSequence();
            str_sortProduct = ParameterUtil.getSortProduct();
            str_ppnValue = ParameterUtil.getPpnValue();
            str_send_all_data = ParameterUtil.getSendAllData();


            // A matching branch stores value_stringJson in its field. For example, key "companyid"
            // sets str_companyIDNd6, because the match ignores case.
            if (value_key.equalsIgnoreCase("adminusername")) {
                if (value_key.equalsIgnoreCase("adminusername")) {
                    this.str_adminusername = value_stringJson;
                } else {
                    this.str_adminusername = "";
                }
            } else if (value_key.equalsIgnoreCase("adminpassword")) {
                if (value_key.equalsIgnoreCase("adminpassword")) {
                    this.str_adminpassword = value_stringJson;
                } else {
                    this.str_adminpassword = "";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileFolderPath")) {
                if (value_key.equalsIgnoreCase("@NexmileFolderPath")) {
                    this.str_folderpath = value_stringJson;
                } else {
                    this.str_folderpath = "";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileFTPdirectory")) {
                if (value_key.equalsIgnoreCase("@NexmileFTPdirectory")) {
                    this.str_ftpdirectory = value_stringJson;
                } else {
                    this.str_ftpdirectory = "";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileFTPUsername")) {
                if (value_key.equalsIgnoreCase("@NexmileFTPUsername")) {
                    this.str_ftpusername = value_stringJson;
                } else {
                    this.str_ftpusername = "";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileFTPpassword")) {
                if (value_key.equalsIgnoreCase("@NexmileFTPpassword")) {
                    this.str_ftppassword = value_stringJson;
                } else {
                    this.str_ftppassword = "";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileFTPurl")) {
                if (value_key.equalsIgnoreCase("@NexmileFTPurl")) {
                    this.str_ftpurl = value_stringJson;
                } else {
                    this.str_ftpurl = "";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileGMT")) {
                if (value_key.equalsIgnoreCase("@NexmileGMT")) {
                    this.str_gmt = value_stringJson;
                } else {
                    this.str_gmt = "7";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileCheckInMode")) {
                if (value_key.equalsIgnoreCase("@NexmileCheckInMode")) {
                    this.str_checkinmode = value_stringJson;
                } else {
                    this.str_checkinmode = "3";
                }
            }else if (value_key.equalsIgnoreCase("companyID")) {
                if (value_key.equalsIgnoreCase("companyID")) {
                    this.str_companyIDNd6 = value_stringJson;
                } else {
                    this.str_companyIDNd6 = "";
                }
            }else if (value_key.equalsIgnoreCase("branchID")) {
                if (value_key.equalsIgnoreCase("branchID")) {
                    this.str_branchIDNd6 = value_stringJson;
                } else {
                    this.str_branchIDNd6 = "";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileIPServer")) {
                if (value_key.equalsIgnoreCase("@NexmileIPServer")) {
                    this.str_ipserver = value_stringJson;
                } else {
                    this.str_ipserver = "";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileCreditMode")) {
                if (value_key.equalsIgnoreCase("@NexmileCreditMode")) {
                    this.str_creditlimitmode = value_stringJson;
                } else {
                    this.str_creditlimitmode = "W";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileRadius")) {
                if (value_key.equalsIgnoreCase("@NexmileRadius")) {
                    this.str_radius = value_stringJson;
                } else {
                    this.str_radius = "50";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileOrderSequence")) {
                if (value_key.equalsIgnoreCase("@NexmileOrderSequence")) {
                    this.str_ordersequence = value_stringJson;
                } else {
                    this.str_ordersequence = "N";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileAllCustomerMustOrder")) {
                if (value_key.equalsIgnoreCase("@NexmileAllCustomerMustOrder")) {
                    this.str_allmustorder = value_stringJson;
                } else {
                    this.str_allmustorder = "W";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileDeviceMode")) {
                if (value_key.equalsIgnoreCase("@NexmileDeviceMode")) {
                    this.str_devicemode = value_stringJson;
                } else {
                    this.str_devicemode = "0";
                }
                // The device mode also drives the must-have list: "0" gives "N", and any other
                // value, e.g. "2", gives "Y".
                if (this.str_devicemode.equalsIgnoreCase("0")){
                    str_musthavelist = "N";
                }else{
                    str_musthavelist = "Y";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileDistanceWarning")) {
                if (value_key.equalsIgnoreCase("@NexmileDistanceWarning")) {
                    // Case-sensitive: only "W" turns the warning on.
                    if (value_stringJson.equals("W")){
                        this.str_warningdeviance = "Y";
                    }else{
                        this.str_warningdeviance = "N";
                    }

                } else {
                    this.str_warningdeviance = "N";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileTimeout")) {
                if (value_key.equalsIgnoreCase("@NexmileTimeout")) {
                    this.str_timeout = value_stringJson;
                } else {
                    this.str_timeout = "600000";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileSyncNexChief")) {
                if (value_key.equalsIgnoreCase("@NexmileSyncNexChief")) {
                    this.str_syncnexcloud  = value_stringJson;
                } else {
                    this.str_syncnexcloud  = "N";
                }
            }else if (value_key.equalsIgnoreCase("@NexmilePrincipalCode")) {
                if (value_key.equalsIgnoreCase("@NexmilePrincipalCode")) {
                    this.str_principalid = value_stringJson;
                } else {
                    this.str_principalid = "";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileDistributorCode")) {
                if (value_key.equalsIgnoreCase("@NexmileDistributorCode")) {
                    this.str_distributorid = value_stringJson;
                } else {
                    this.str_distributorid = "";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileIpNexCloud")) {
                if (value_key.equalsIgnoreCase("@NexmileIpNexCloud")) {
                    this.str_ipnexcloud = value_stringJson;
                } else {
                    this.str_ipnexcloud = "nexcloud.id";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileIpServer2")) {
                if (value_key.equalsIgnoreCase("@NexmileIpServer2")) {
                    this.str_iplocal = value_stringJson;
                } else {
                    this.str_iplocal = "";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileSyncPositionWithNexCloud")) {
                if (value_key.equalsIgnoreCase("@NexmileSyncPositionWithNexCloud")) {
                    this.str_syncposition = value_stringJson;
                } else {
                    this.str_syncposition = "";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileRepeatSync")) {
                if (value_key.equalsIgnoreCase("@NexmileRepeatSync")) {
                    this.str_interval = value_stringJson;
                } else {
                    this.str_interval = "";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileSyncPositionFrom")) {
                if (value_key.equalsIgnoreCase("@NexmileSyncPositionFrom")) {
                    this.str_timecoverage1 = value_stringJson;
                } else {
                    this.str_timecoverage1 = "08:00";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileSyncPositionThru")) {
                if (value_key.equalsIgnoreCase("@NexmileSyncPositionThru")) {
                    this.str_timecoverage2 = value_stringJson;
                } else {
                    this.str_timecoverage2 = "17:00";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileMustUpdate")) {
                if (value_key.equalsIgnoreCase("@NexmileMustUpdate")) {
                    this.str_mustupdate = value_stringJson;
                } else {
                    this.str_mustupdate = "N";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileSendOrderByFTP")) {
                if (value_key.equalsIgnoreCase("@NexmileSendOrderByFTP")) {
                    this.str_senddatanexcloud = value_stringJson;
                } else {
                    this.str_senddatanexcloud = "N";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileOrderUsePO")) {
                if (value_key.equalsIgnoreCase("@NexmileOrderUsePO")) {
                    this.str_useponumber = value_stringJson;
                } else {
                    this.str_useponumber = "N";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileTransactionVertical")) {
                if (value_key.equalsIgnoreCase("@NexmileTransactionVertical")) {
                    this.str_transactionlistview = value_stringJson;
                } else {
                    this.str_transactionlistview = "N";
                }
            }else if (value_key.equalsIgnoreCase("@NexmilePriceIncludeTax")) {
                if (value_key.equalsIgnoreCase("@NexmilePriceIncludeTax")) {
                    this.str_includeppn = value_stringJson;
                } else {
                    this.str_includeppn = "Y";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileUseZebraPrinter")) {
                if (value_key.equalsIgnoreCase("@NexmileUseZebraPrinter")) {
                    this.str_zebraprinter = value_stringJson;
                } else {
                    this.str_zebraprinter = "N";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileShowStock")) {
                if (value_key.equalsIgnoreCase("@NexmileShowStock")) {
                    this.str_stock = value_stringJson;
                } else {
                    this.str_stock = "Y";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileFeedDateIsGadgetDate")) {
                if (value_key.equalsIgnoreCase("@NexmileFeedDateIsGadgetDate")) {
                    this.str_datefeedequalhp = value_stringJson;
                } else {
                    this.str_datefeedequalhp = "N";
                }
            }else if (value_key.equalsIgnoreCase("validate")) {
                if (value_key.equalsIgnoreCase("validate")) {
                    this.str_validDate = value_stringJson;
                } else {
                    this.str_validDate = "";
                }
            }else if (value_key.equalsIgnoreCase("salesmanID")) {
                if (value_key.equalsIgnoreCase("salesmanID")) {
                    this.str_salesmanId = value_stringJson;
                } else {
                    this.str_salesmanId = "";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileRowData")) {
                if (value_key.equalsIgnoreCase("@NexmileRowData")) {
                    this.str_partialsize = value_stringJson;
                    // Letter code to row count: "M" gives 100, "F" gives 200 and anything else
                    // gives 50, e.g. "X" gives "50". The second test reads str_partialsize, which
                    // still holds the pushed value at that point.
                    if (value_stringJson.equals("M")){
                        this.str_partialsize = "100";
                    }else if (this.str_partialsize.equals("F")){
                        this.str_partialsize = "200";
                    }else{
                        this.str_partialsize = "50";
                    }
                } else {
                    this.str_partialsize = "100";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileMustFillRemark")) {
                try {
                    if (value_key.equalsIgnoreCase("@NexmileMustFillRemark")) {
                        this.str_remarkMandatory = value_stringJson;
                    } else {
                        this.str_remarkMandatory = "N";
                    }
                } catch (Exception e) {
                    this.str_remarkMandatory = "N";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileAutoCheckout")) {
                try {
                    if (value_key.equalsIgnoreCase("@NexmileAutoCheckout")) {
                        this.str_autocheckout = value_stringJson;
                    } else {
                        this.str_autocheckout = "N";
                    }
                } catch (Exception e) {
                    this.str_autocheckout = "N";
                }
            }else if (value_key.equalsIgnoreCase("@SetLineDiscMethod")) {
                try {
                    if (value_key.equalsIgnoreCase("@SetLineDiscMethod")) {
                        this.str_linediscount = value_stringJson;
                    } else {
                        this.str_linediscount = "L";
                    }
                } catch (Exception e) {
                    this.str_linediscount = "L";
                }
            }else if (value_key.equalsIgnoreCase("@TimeOutPromotionRequest")) {
                try {
                    if (value_key.equalsIgnoreCase("@TimeOutPromotionRequest")) {
                        this.str_timeout_socket = value_stringJson;
                    } else {
                        this.str_timeout_socket = "60";
                    }
                } catch (Exception e) {
                    this.str_timeout_socket = "60";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileShowAllSequence")) {
                if (value_key.equalsIgnoreCase("@NexmileShowAllSequence")) {
                    this.str_view_all_sequence = value_stringJson;
                } else {
                    this.str_view_all_sequence = "Y";
                }
            }else if (value_key.equalsIgnoreCase("@NexMileProductSortingInOrderPage")) {
                try {
                    if (value_key.equalsIgnoreCase("@NexMileProductSortingInOrderPage")) {
                        this.str_sortProduct = value_stringJson;
                    } else {
                        this.str_sortProduct = "productstock";
                    }
                } catch (Exception e) {
                    this.str_sortProduct = "productstock";
                }
            }else if (value_key.equalsIgnoreCase("@SetTax1")) {
                try {
                    if (value_key.equalsIgnoreCase("@SetTax1")) {
                        // tax percentage turned into a multiplier, e.g. 11 -> 1.11
                        this.str_ppnValue = String.valueOf((Double.parseDouble(value_stringJson)+100)/100);
                    } else {
                        this.str_ppnValue = "1.11";
                    }
                } catch (Exception e) {
                    this.str_ppnValue = "1.11";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileMustSentAllData")) {
                try {
                    if (value_key.equalsIgnoreCase("@NexmileMustSentAllData")) {
                        this.str_send_all_data = value_stringJson;
                    } else {
                        this.str_send_all_data = "N";
                    }
                } catch (Exception e) {
                    this.str_send_all_data = "N";
                }
            }



        } catch (Exception e) {
            // An exception during the copy stops it midway, leaving later fields as they were
            // before this call.
            Log.e("ERROR", e.toString());
            Log.d("tempLog", e.toString());
        }

    }



    //-------------------------update Table  Parameter............................................//

    public void updatetblparameter(){

        // Writes every str_ field to parameter row 1 after giving three of them defaults. Call it
        // only after setStringByJson has loaded the fields.
        try {


            // Null, empty or the text "null" all become "100".
            if(NullEmptyChecker.isNotNullOrNotEmpty(str_partialsize)){
                if (str_partialsize.equalsIgnoreCase("null")){
                    str_partialsize="100";
                }
            }else{
                str_partialsize="100";
            }

            // A null or empty must-have flag becomes "N".
            if(NullEmptyChecker.isNullOrEmpty(str_musthavelist)){
                str_musthavelist = "N";
            }

            // A missing multiplier becomes "1.11".
            if(NullEmptyChecker.isNullOrEmpty(str_ppnValue)){
                str_ppnValue = "1.11";
            }

            // Every value passes through escapeSql, so a quote in an FTP password is kept intact,
            // and a field that is still null is written as the text null. Only the row with
            // _id_parameter '1' changes; if that row is absent, the UPDATE changes nothing.
            DatabaseHelper.getInstance(context).execSQL("UPDATE parameter SET folder_path = '" + escapeSql(str_folderpath)
                    + "', ftp_directory = '" + escapeSql(str_ftpdirectory)
                    + "' , ftp_username = '" + escapeSql(str_ftpusername)
                    + "' , ftp_password = '" + escapeSql(str_ftppassword)
                    + "', ftp_url = '" + escapeSql(str_ftpurl)
                    + "', gmt = '" + escapeSql(str_gmt)
                    + "' , checkinmode = '" + escapeSql(str_checkinmode)
                    + "' , companyID = '" + escapeSql(str_companyIDNd6)
                    + "' , branchID = '" + escapeSql(str_branchIDNd6)
                    + "' , ipserver = '" + escapeSql(str_ipserver)
                    + "'  , creditlimitmode = '" + escapeSql(str_creditlimitmode)
                    + "' , musthavelist = '" + escapeSql(str_musthavelist)
                    + "' , radius = '" + escapeSql(str_radius)
                    + "' , orderbysequence = '" + escapeSql(str_ordersequence)
                    + "' , allcustomermustorder = '" + escapeSql(str_allmustorder)
                    + "' ,  devicemode = '" + escapeSql(str_devicemode)
                    + "' , warningdeviance = '" + escapeSql(str_warningdeviance)
                    + "' , timeout = '" + escapeSql(str_timeout)
                    + "' , syncnexcloud = '" + escapeSql(str_syncnexcloud)
                    + "' , principalid = '" + escapeSql(str_principalid)
                    + "' , distributorid = '" + escapeSql(str_distributorid)
                    + "' , ipnexcloud = '" + escapeSql(str_ipnexcloud)
                    + "' , iplocal = '" + escapeSql(str_iplocal)
                    + "' , syncposition = '" + escapeSql(str_syncposition)
                    + "' , interval = '" + escapeSql(str_interval)
                    + "' , timecoverage1 = '" + escapeSql(str_timecoverage1)
                    + "' , timecoverage2 = '" + escapeSql(str_timecoverage2)
                    + "' , mustupdate = '" + escapeSql(str_mustupdate)
                    + "' , senddatanexcloud = '" + escapeSql(str_senddatanexcloud)
                    + "' , useponumber = '" + escapeSql(str_useponumber)
                    + "' , transactionlistview = '" + escapeSql(str_transactionlistview)
                    + "' , includeppn = '" + escapeSql(str_includeppn)
                    + "' , zebraprinter = '" + escapeSql(str_zebraprinter)
                    + "' , stock = '" + escapeSql(str_stock)
                    + "' , customerpersequence = '" + escapeSql(str_view_all_sequence)
                    + "' , partialsize = '" + escapeSql(str_partialsize)
                    + "' , datefeedequalhp = '" + escapeSql(str_datefeedequalhp)
                    + "' , linediscountmetode = '" + escapeSql(str_linediscount)
                    + "' , remarkmandatory = '" + escapeSql(str_remarkMandatory)
                    + "' , autocheckout = '" + escapeSql(str_autocheckout)
                    + "' , timeoutsocket = '" + escapeSql(str_timeout_socket)
                    + "', sortProduct = '" + escapeSql(str_sortProduct)
                    + "', ppnValue = '" + escapeSql(str_ppnValue)
                    + "', mustSentAllData = '" + escapeSql(str_send_all_data)
                    + "' where _id_parameter ='1' ");


        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

    }


    /**
     * Adds the column to the table when the table does not have it yet.
     */
    public void alterTableColumn(String TABLENAME, String COLUMNNAME, String COLUMNTYPE) {
        ArrayList<String> columns = new ArrayList<>();
        try {
            // table_info yields one row per column, with its name in the "name" column; an unknown
            // table yields no rows.
            Cursor ti = DatabaseHelper.getInstance(context).rawQuery("PRAGMA table_info (" + TABLENAME + ") ", null);
            Integer nameIndex = ti.getColumnIndex("name");
            columns.clear();
            if (ti.moveToFirst()) {
                do {
                    columns.add(ti.getString(nameIndex));
                } while (ti.moveToNext());
            }
            ti.close();
        } catch (Exception e) {
            System.out.println("Error Pragma Table");
            Log.e("ERROR", e.toString());
        }

        Boolean match = false;

        for (int i = 0; i < columns.size(); i++) {
            // An exact, case-sensitive comparison against the trimmed requested name.
            if (columns.get(i).equals(COLUMNNAME.trim())) {
                match = true;
            }
        }

        if (match == false) {
            try {
                DatabaseHelper.getInstance(context).execSQL("ALTER TABLE " + TABLENAME + " ADD COLUMN " + COLUMNNAME + " " + COLUMNTYPE);
            } catch (SQLException e) {
                System.out.println("Error Alter Table ");
                Log.e("ERROR", e.toString());
            }
        }
    }
}
