package com.obnelio.nexmilethree.nexsfa.dao.modul.adminmanager;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.util.Log;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdminManagerDaoJson {
    JSONObject jsonObject;
    String DatafeedDateSalseman = "";

    Context context;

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
                            object.getString("salesmanName") + "','" +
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
            Log.d("ERROR", e.getMessage());
        }
        return num_inserted;
    }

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


    public void updateParameter(JSONObject json){
        try {
            JSONArray jArray = json.getJSONArray("data");

            for (int i = 0; i < jArray.length(); i++) {
                try {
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

    public void dropTable(Context context, String TableName){
        try {
            DatabaseHelper.getInstance(context).execSQL("DROP TABLE " + TableName);
        } catch (Exception e){
            Log.e("ERROR", e.toString());
            System.out.println("Error Dropping Table " +TableName);
        }
    }

    public void deleteTable(Context context, String TableName){
        try {
            DatabaseHelper.getInstance(context).execSQL("DELETE FROM " + TableName);
        } catch (Exception e){
            Log.e("ERROR", e.toString());
            System.out.println("Error Dropping Table " +TableName);
        }
    }

    public void inserttemp(Context context){
        try {
            DatabaseHelper.getInstance(context).execSQL("INSERT INTO tbl_temp (salesmanID,salesmanName,salesmanDivision,salesmanType," +
                    "customerID,customerName,productID,productName,runningponumber,customerTarget) VALUES('0','0','0','0','0','0','0','0','0','0')");
        } catch (Exception e) {
            Log.d("TEMP", "inserttemp: "+e);
        }
    }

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

    public void selectsalesman(){
        try {
            Cursor cur;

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

}
