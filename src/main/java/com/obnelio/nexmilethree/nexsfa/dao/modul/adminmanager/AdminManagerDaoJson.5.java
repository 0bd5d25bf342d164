package com.obnelio.nexmilethree.nexsfa.dao.modul.adminmanager;

import android.content.Context;
import android.util.Log;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;

import org.json.JSONArray;
import org.json.JSONObject;

// Stores JSON data received from the server into the local database tables.
public class AdminManagerDaoJson {

    Context context;
    JSONObject jsonObject;

    public int insertCallPlan(JSONObject jObject) {
        int count=0;
        JSONArray object;
        try {
            object = jObject.getJSONArray("data");
            int x = 0;
            while (x < object.length()) {
                try {
                    JSONObject jsonObject = object.getJSONObject(x);
                    String callPlanID = "-";
                    try {
                        callPlanID = jsonObject.getString("callPlanID");
                    } catch (Exception edr) {
                        // callPlanID is optional; keep the default
                    }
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
                            "'" + jsonObject.getString("customerName") + "'," +
                            "'" + jsonObject.getString("address") + "'," +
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
                            + jsonObject.getString("salesmanName") + "',"
                            + "'" + jsonObject.getString("qtySold") + "',"
                            + "'" + jsonObject.getString("totalGrossAmount") +"')");

                    DatabaseHelper.getInstance(context).execSQL("INSERT INTO nexsurveyhistorydetail (customerID,tanggal,productCode,productName,qty,grossAmount )"
                            + " VALUES('" + jsonObject.getString("customerID") + "','"
                            + jsonObject.getString("tanggal") + "','"
                            + jsonObject.getString("productCode") + "',"
                            + "'" + jsonObject.getString("productName") + "',"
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
                            "'" + jsonObject.getString("zoneNamelist")  + "'," +
                            "'" + jsonObject.getString("pricePriority")  + "'," +
                            "'" + jsonObject.getString("priceValidFrom")  + "'," +
                            "'" + jsonObject.getString("priceValidThru") + "')");
                    count++;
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

    public int insertNxpushParameter(JSONObject jObject) {
        int count=0;
        JSONArray object;
        try {
            object = jObject.getJSONArray("data");
            int x = 0;
            while (x < object.length()) {
                try {
                    JSONObject jsonObject = object.getJSONObject(x);
                    setStringByJson(jsonObject.getJSONObject("id").getString("parameterID"),jsonObject.getString("parameterValue"));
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
}
