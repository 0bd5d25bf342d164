package com.obnelio.nexmilethree.nexsfa.dao.modul.adminmanager;

import android.content.Context;
import android.util.Log;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdminManagerDaoJson{
    Context context;
    JSONObject jsonObject;

    public int insertSalesman(JSONObject jsonSales) {
        deleteTable("historySynchronizeVanLoading");
        int jumlahData = 0;
        try {
            JSONArray jsonArray = jsonSales.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject salesObject = jsonArray.getJSONObject(i);
                String gpsOn = salesObject.getString("gps_on");
                String editAllowed = "0";
                String isSpvIncentive = "";
                String isTaskForce = "N";
                try {
                    editAllowed = salesObject.getString("isEditPriceAllowed");
                } catch (Exception e) {
                }

                try {
                    isSpvIncentive = salesObject.getString("isSalesmanIncentive");
                } catch (Exception e) {
                    Log.e("ERROR", e.toString());
                    isSpvIncentive = "N";
                }
                try {
                    gpsOn = ((gpsOn.equals("Y") || gpsOn.equals("N") || gpsOn.equals("")) ? salesObject.getString("gps_on") : "Y");
                } catch (Exception e) {
                }

                // types other than TO/CV are saved as CV with isTaskForce = Y
                String salesmanType = "CV";
                isTaskForce = (salesObject.getString("salesmanType").equals("TO") || salesObject.getString("salesmanType").equals("CV") ? "N" : "Y");
                salesmanType = (salesObject.getString("salesmanType").equals("TO") || salesObject.getString("salesmanType").equals("CV") ? salesObject.getString("salesmanType") : salesmanType);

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
                                    + salesObject.getString("salesmanName") + "','"
                                    + salesObject.getString("password") + "','"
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
                }

                try {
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
                    jumlahData++;
                } catch (Exception e) {
                    Log.e("ERROR",e.toString());
                }
            }
            return jumlahData;
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
            return jumlahData;
        }
    }

    public int insertSalesmanDivision(JSONObject jsonDivision){
        int jumlahDivision=0;
        try{
            JSONArray jsonArray=jsonDivision.getJSONArray("data");
            for(int i=0;i<jsonArray.length();i++){
                try{
                    JSONObject divisionObject=jsonArray.getJSONObject(i);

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

    public int insertProduct(JSONObject jsonProduct){
        int jumlahProduct=0;
        try{
            JSONArray jsonArray=jsonProduct.getJSONArray("data");
            for(int i=0;i<jsonArray.length();i++){
                try{
                    JSONObject productObject=jsonArray.getJSONObject(i);

                    String pgLevel4ID = "";
                    String pgLevel5ID = "";
                    String pgLevel6ID = "";
                    try {
                        pgLevel4ID = productObject.getString("pgLevel4ID");
                        pgLevel5ID = productObject.getString("pgLevel5ID");
                        pgLevel6ID = productObject.getString("pgLevel6ID");
                    } catch (Exception e) {
                    }

                    String minSellingPrice = "0";
                    String maxSellingPrice = "0";
                    try {
                        minSellingPrice = productObject.getString("minSellingPrice");
                        maxSellingPrice = productObject.getString("maxSellingPrice");
                    } catch (Exception e) {
                    }

                    String isTax1Applied = "";
                    try {
                        isTax1Applied = productObject.getString("isTax1Applied");
                    } catch (Exception e) {
                    }

                    // empty deeper group levels fall back to the nearest filled higher level
                    String pyLevel5 = NullEmptyChecker.isNullOrEmpty(pgLevel4ID) ? productObject.getString("pgLevel3ID")
                            : productObject.getString("pgLevel4ID");

                    String pgLevel5 = NullEmptyChecker.isNullOrEmpty(pgLevel5ID)
                            ? (NullEmptyChecker.isNullOrEmpty(pyLevel5)
                            ? productObject.getString("pgLevel3ID")
                            : productObject.getString("pgLevel4ID")) : productObject.getString("pgLevel5ID");

                    String pgLevel6 = "";

                    if (NullEmptyChecker.isNullOrEmpty(pgLevel6ID)) {
                        if (NullEmptyChecker.isNullOrEmpty(pgLevel5)) {
                            if (NullEmptyChecker.isNullOrEmpty(pyLevel5)) {
                                pgLevel6 = productObject.getString("pgLevel3ID");
                            } else {
                                pgLevel6 = productObject.getString("pgLevel4ID");
                            }
                        } else {
                            pgLevel6 = productObject.getString("pgLevel5ID");
                        }
                    } else {
                        pgLevel6 = productObject.getString("pgLevel6ID");
                    }

                    String transactionCode = "";
                    try {
                        transactionCode = productObject.getString("transactionCode");
                    } catch (Exception e) {
                    }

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
                                    "'"+productObject.getString("productName")+"'," +
                                    "'"+productObject.getString("productPackaging")+"'," +
                                    "'"+productObject.getString("productDescription")+"'," +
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
                                    "'"+productObject.getString("productName")+"'," +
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
            jumlahBrand++;
        }catch (Exception e){
            Log.e("ERROR", e.toString());
        }

        return jumlahBrand;
    }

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

}
