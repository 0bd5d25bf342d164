package com.obnelio.nexmilethree.nexsfa.dao.modul.adminmanager;

import android.content.Context;
import android.util.Log;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Writes rows of imported master data into the local database tables.
public class AdminManagerDaoJson {
    /**
     * Configuration fields that the methods shown here do not read. Only context and
     * DatafeedDateSalseman are used.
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
    String str_musthavelist;
    String str_mustupdate;
    String str_ordersequence;
    String str_partialsize;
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
    String str_warningdeviance;
    String str_zebraprinter;
    String userlevel;
    /**
     * Fallback datafeed date for customer rows that have no "tanggal". It starts as "".
     */
    String DatafeedDateSalseman = "";
    Context context;

    public AdminManagerDaoJson(Context context) {
        this.context = context;
    }

    /**
     * Returns 1 when the row is written and 0 on any failure. insertData adds these values up to
     * count rows. deviceID comes from the outer object, and the other columns come from the row.
     */
    public int insertReason(JSONObject data, JSONObject json) {
        int x = 0;
        try {
            String reason = "";
            // reasonCategory is optional and is stored as "" when missing. Every other key is
            // required, and a missing one skips the row.
            try {
                reason = json.getString("reasonCategory");
            } catch (Exception e) {
                Log.e("ERROR", e.toString());
            }
            DatabaseHelper.getInstance(context).execSQL("INSERT INTO reason " +
                    "(salesmanID,deviceID,divisionID,tcCode,tcDescription,reasonCategory)" +
                    "VALUES ('" + escapeSql(json.getString("salesmanID")) + "','" +
                    escapeSql(data.getString("deviceID")) + "','" +
                    escapeSql(json.getString("divisionID")) + "','" +
                    escapeSql(json.getString("tcCode")) + "','" +
                    escapeSql(json.getString("tcDescription")) + "','" +
                    escapeSql(reason) + "')");
            x = 1;
        } catch (Exception eq) {
            Log.e("Error", "insertReason: ", eq);
        }
        return x;
    }

    /**
     * The String parameter named context hides the Context field inside this method only. The
     * insert methods it calls still use the field. The string picks the target table
     * case-insensitively, so "Area" and "AREA" both match "area". An unknown name still walks the
     * whole array but inserts nothing and returns 0. The return value counts successful rows
     * across the array. A missing "data" array is logged and returns 0.
     */
    public int insertData(JSONObject data, String context) {
        int x = 0;
        try {
            JSONArray arr = data.getJSONArray("data");
            for (int i = 0; i < arr.length(); i++) {
                JSONObject json = arr.getJSONObject(i);
                // Each row is passed along with the outer object, because deviceID is taken from
                // the outer object and not from the row.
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
            Log.e("ERROR", e.toString());
        }
        return x;
    }

    /**
     * Inserts each element of the "data" array as one customer row. Returns how many rows were
     * written, so a result lower than the array length means some rows were skipped.
     */
    public int insertCustomer(JSONObject dataJson1) {
        int result = 0;
        // Runs before the loop. The datafeed fallback below reads DatafeedDateSalseman as it
        // stands once this call returns. If that field is never set, it stays "".
        selectsalesman();
        try {
            JSONArray jsonArray = dataJson1.getJSONArray("data");
            DatabaseHelper db = DatabaseHelper.getInstance(context);
            for (int i = 0; i < jsonArray.length(); i++) {
                // A failing row is logged and skipped; the remaining rows are still inserted.
                try {
                    JSONObject json = jsonArray.getJSONObject(i);
                    String TargetBulan = "0";
                    String actualMtd = "0";
                    // Both values default to "0". If target1bulan is read and actualMtd is
                    // missing, the value already read for target1bulan is kept and actualMtd stays
                    // "0".
                    try {
                        TargetBulan = json.getString("target1bulan");
                        actualMtd = json.getString("actualMtd");
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString());
                    }

                    // A row without "tanggal" takes the salesman-level date instead. This keeps
                    // datafeed_date filled when the row itself has no date.
                    String DatafeedDate = DatafeedDateSalseman;
                    try {
                        DatafeedDate = json.getString("tanggal");
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString());
                    }


                    String statuscust = "";
                    try {
                        statuscust = json.getString("customerStatus");
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString());
                    }

                    String usercategory1id = "";
                    String usercategory2id = "";
                    String usercategory3id = "";
                    // The three IDs are treated together. If any one is missing, all three end up
                    // "". The first two are cleared here, and the third can only be missing when
                    // its own read failed, so it is still "".
                    try {
                        usercategory1id = json.getString("userCategory1ID");
                        usercategory2id = json.getString("userCategory2ID");
                        usercategory3id = json.getString("userCategory3ID");
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString());
                        usercategory1id = "";
                        usercategory2id = "";
                    }

                    String avgWeekly = "0";
                    String avgMonthly = "0";
                    String avgSkusold = "0";
                    // All or nothing: if any of the three averages is missing, all three are reset
                    // to "0". This avoids storing a mix of read values and defaults.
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

                    double warehouseLength = 0;
                    double warehouseWidth = 0;
                    double warehouseHeight = 0;
                    // All or nothing as well. One missing or non-numeric dimension sets all three
                    // to 0. Doubles are written in Java's text form, so 2.5 is stored as '2.5' and
                    // the default as '0.0'.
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

                    // Defaults to "N" when absent. The failure is not logged, because a missing
                    // key here is expected.
                    String lastvisitthismonth = "N";
                    try {
                        lastvisitthismonth = json.getString("lastVisitThisMonth");
                    } catch (Exception e) {
                    }

                    // Written without escapeSql, since a double's text cannot hold a quote. A
                    // missing key gives '0.0'.
                    double target1month = 0;
                    try {
                        target1month = json.getDouble("target1month");
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString());
                    }

                    // This variable feeds the credit_limit column, not paylaterFee. The JSON
                    // credit_limit is read as a long and turned to text, for example 1500000
                    // becomes "1500000". If it is missing or not a number, "0" is stored.
                    String paylaterFee = "0";
                    try {
                        paylaterFee = String.valueOf(json.getLong("credit_limit"));
                    } catch (Exception e) {
                    }

                    // This variable feeds the paylaterFee column from the JSON "paylaterFee". It
                    // stays "" when that key is absent.
                    String cobaCreditLimit = "";
                    try {
                        cobaCreditLimit = json.getString("paylaterFee");
                    } catch (Exception e) {
                    }

                    // The JSON "contactPhone" goes into the grochatPhoneNumber column and stays ""
                    // when absent.
                    String cobaGrochat = "";
                    try {
                        cobaGrochat = json.getString("contactPhone");
                    } catch (Exception e) {
                    }

                    // The column list and the VALUES list must stay in the same order and length.
                    // Values are matched by position only, so adding or moving one entry on just
                    // one side shifts every later column. Every required key is read with
                    // getString, and a missing one throws. That drops only this row, because of
                    // the try around the row.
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
                    // Counted only after execSQL returns, so rows that failed to insert are not
                    // included in the result.
                    result++;
                } catch (Exception e) {
                    // getMessage can be null, unlike the toString used elsewhere in this class.
                    Log.e("ERROR", e.getMessage());
                }
            }
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return result;
    }

    /**
     * Returns 1 or 0 so callers can sum successes. Any missing key or SQL error is logged and
     * yields 0 without throwing.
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
            result = 1;
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return result;
    }

    /**
     * Same contract as insertArea. The row must carry both areaID and subareaID.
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
            result = 1;
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return result;
    }

    /**
     * Same 1-or-0 contract. All six values are required.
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
            result = 1;
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return result;
    }

    /**
     * Same 1-or-0 contract. Here the last three columns are optional and have their own defaults.
     */
    public int insertCustomerSubType(JSONObject dataJson1, JSONObject json) {
        int result = 0;
        DatabaseHelper db = DatabaseHelper.getInstance(context);
        try {
            // When the key is absent, "0" is stored. Only JSONException is caught, and that
            // exception is exactly what getString throws when a key is missing.
            String sales_target = "0";
            try {
                sales_target = json.getString("sales_target");
            } catch (JSONException e) {
                Log.e("ERROR", "insertCustomerSubType: ",e );
            }

            // The default status is the literal "warning", not "".
            String status_sales_target = "warning";
            try {
                status_sales_target = json.getString("status_sales_target");
            } catch (JSONException e) {
                Log.e("ERROR", "insertCustomerSubType: ",e );
            }

            // A missing or non-integer value gives 0. salesWorkingTime is an int and is written
            // unescaped.
            int salesWorkingTime = 0;
            try {
                salesWorkingTime = json.getInt("salesWorkingTime");
            } catch (Exception e) {

            }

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
     * Same 1-or-0 contract as the other lookup inserts.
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
     * Same 1-or-0 contract as the other lookup inserts.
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
     * Same 1-or-0 contract as the other lookup inserts.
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
     * Same 1-or-0 contract as the other lookup inserts.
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
        // The String argument resolves to valueOf(Object), so a null becomes the text "null"
        // instead of throwing. For example, O'Brien becomes O''Brien.
        return String.valueOf(value).replace("'", "''");
    }

}
