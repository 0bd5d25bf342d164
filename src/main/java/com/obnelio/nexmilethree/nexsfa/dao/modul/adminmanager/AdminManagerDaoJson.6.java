package com.obnelio.nexmilethree.nexsfa.dao.modul.adminmanager;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.model.SalesmanDivisionModel;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdminManagerDaoJson {

    Context context;
    JSONObject jsonObject;

    public int insertProductvanLoading(JSONObject data){
        int x = 0;
        JSONArray arrData;
        try {
            arrData = data.getJSONArray("data");
            for (int i = 0; i < arrData.length(); i++) {
                JSONObject obj = arrData.getJSONObject(i);
                String cek = "";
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
                if (cek.equals("")) {
                    try {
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
                                ",'" + obj.getString("productName") + "'" +
                                ",'" + obj.getString("qtyTransferred") + "'" +
                                ")");

                    } catch (Exception e) {
                        Log.e("ERROR", e.getMessage());
                    }
                }
                x++;
                cur.close();
            }
        } catch (Exception ex) {
            Log.e("ERROR", ex.toString());
        }
        return x;
    }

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

    public void deleteTable(String name){
        try {
            DatabaseHelper.getInstance(context).execSQL("DELETE FROM " + name);
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
            System.out.println("Error Dropping Table " + name);
        }
    }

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
                    try {
                        customerStatus_ = obj.getString("customerStatus");
                        avg_weekly = obj.getString("avg_weekly");
                        avg_monthly = obj.getString("avg_monthly");
                        avg_skusold = obj.getString("avg_skusold");
                    } catch (Exception ex2) {
                        Log.e("ERROR", ex2.toString());
                    }
                    customerStatus_ = NullEmptyChecker.isNullOrEmpty(customerStatus_) ? "A" : obj.getString("customerStatus");
                    avg_weekly = NullEmptyChecker.isNullOrEmpty(avg_weekly) ? "0" : obj.getString("avg_weekly");
                    avg_monthly = NullEmptyChecker.isNullOrEmpty(avg_monthly) ? "0" : obj.getString("avg_monthly");
                    avg_skusold = NullEmptyChecker.isNullOrEmpty(avg_skusold) ? "0" : obj.getString("avg_skusold");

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
                            ",'" + obj.getString("customerName") + "'" +
                            ",'" + obj.getString("address") + "'" +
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
                    "'" + headerData.getString("salesmanID") + "'" +
                    ",'" + data.getString("deviceID") + "'" +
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
                            ",'" + obj.getString("salesmanName") + "'" +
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
}
