package com.obnelio.nexmilethree.nexsfa.dao.modul.adminmanager;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdminManagerDaoJson {
    JSONObject jsonObject;
    Context context;

    public int insertPromotionItem(JSONObject jsonObject) {
        int total = 0;
        try {
            JSONArray menus = jsonObject.getJSONArray("data");
            for (int q = 0; q < menus.length(); q++) {
                try {
                    JSONObject jsonObjectProduct = menus.getJSONObject(q);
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
                                    + "','" + jsonObjectProduct.getString("productName")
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
                                    + "','" + jsonObjectProduct.getString("productName")
                                    + "','" + jsonObjectProduct.getString("productPackaging")
                                    + "','" + jsonObjectProduct.getString("productDescription")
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
                                    + "','" + jsonObjectProduct.getString("productName")
                                    + "','" + jsonObjectProduct.getString("productPackaging")
                                    + "','" + jsonObjectProduct.getString("productDescription")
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

    public boolean checkDataCompany() {
        boolean result = false;
        Cursor c;
        try {
            c = DatabaseHelper.getInstance(context).rawQuery(
                    "SELECT * FROM companyinformation ", null);
            Integer data = c.getColumnIndex("companyName");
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

    public void insertCompanyInformation(JSONObject jsonObject) {
        try {
            JSONArray menus = jsonObject.getJSONArray("data");
            boolean ischeckDataCompany = checkDataCompany();
            if (ischeckDataCompany) {
                for (int i = 0; i < menus.length(); i++) {
                    JSONObject jsonObjectProduct = menus.getJSONObject(i);
                    DatabaseHelper.getInstance(context).execSQL(" UPDATE companyinformation "
                            + "SET "
                            + " companyNPWP ='" + jsonObjectProduct.getString("nonpwp")
                            + "', branchAddress1 ='" + jsonObjectProduct.getString("companyaddress")
                            + "', branchPhone ='" + jsonObjectProduct.getString("phonenumber")
                            + "', merchantID ='" + jsonObjectProduct.getString("password") + "'");
                }
            } else {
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
                                    + "','" + jsonObjectProduct.getString("customerName")
                                    + "','" + jsonObjectProduct.getString("productID")
                                    + "','" + jsonObjectProduct.getString("productName")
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


}
