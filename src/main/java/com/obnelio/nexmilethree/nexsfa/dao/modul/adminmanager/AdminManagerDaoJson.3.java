package com.obnelio.nexmilethree.nexsfa.dao.modul.adminmanager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Turns JSON payloads from the server into rows of the local database.
 */
public class AdminManagerDaoJson {

    Context context;
    JSONObject jsonObject;

    /**
     * Inserts one productgroup6 row. companyID, branchID and deviceID come from the header object,
     * and every other column comes from the child. Any missing key makes org.json's getString
     * throw before execSQL runs, so nothing is written and 0 is returned. Non-string JSON values
     * such as numbers are stored as their string form, and a JSON null is stored as the text
     * "null".
     */
    public int insertProductGroup6(JSONObject jsonObjectHeader, JSONObject jsonObjectChild){
        int success=0;

        try{
            DatabaseHelper db = DatabaseHelper.getInstance(context);
            // The column list and the argument array are matched by position. Adding or reordering
            // a column means changing both lists and the placeholder count together, which is 14
            // here.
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
            // This line is reached only after execSQL returns, so 1 means the row was written.
            success=1;
        }catch (Exception ex){
            Log.e("ERROR", ex.toString());
        }

        return success;
    }
    /**
     * Inserts one productvarian row. Only deviceID is read from the header. A missing key in
     * either object makes this return 0 with no row written.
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
     * Inserts one termofpayment row. mappingAdditionalCharge is the only optional field. Every
     * other key is required, and the method returns 0 if any of them is absent.
     */
    public int insertTermofpayment(JSONObject jsonObjectHeader, JSONObject jsonObjectChild){
        int success=0;
        String mappingAdditionalCharge = "";
        // This is read in its own try so that an absent key falls back to the empty string instead
        // of aborting the whole row.
        try {
            mappingAdditionalCharge = jsonObjectChild.getString("mappingAdditionalCharge");
        }catch (Exception ex){}
        try{
            DatabaseHelper db = DatabaseHelper.getInstance(context);
            // topDays and topDiscount are stored as strings because getString converts numeric
            // JSON values. For example, 30 becomes "30".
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
     * Inserts one layoutitem row for each element of the header's "data" array, and returns the
     * number of rows written. If "data" is missing or is not an array, this returns 0. An empty
     * array also returns 0, so those two cases cannot be told apart from the result.
     */
    public int insertLayoutItem(JSONObject jsonObjectHeader){
        int success=0;

        try{
            JSONArray jsonArray = jsonObjectHeader.getJSONArray("data");
            for (int i = 0 ; i < jsonArray.length() ; i++){
                // The per-element try lets one bad element be logged and skipped while the rest
                // are still inserted. Rows already written are not rolled back, because each
                // execSQL stands alone.
                try{

                    JSONObject jsonObjectChild = jsonArray.getJSONObject(i);
                    DatabaseHelper db = DatabaseHelper.getInstance(context);
                    // The JSON key is "layoutProfileID", with a capital P. It fills the column
                    // layoutprofileID, so the two spellings must stay paired.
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
     * Inserts one receivable row for each element of "data", and returns the count written. Every
     * row is stored with status "OPEN", whatever the payload says.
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

                    // Both dates default to the empty string. Empty values are skipped, and so is
                    // the literal text "null", which is what getString returns for a JSON null. If
                    // either key is missing, the exception is only logged, and the row is still
                    // inserted with the dates resolved so far. Because transactionDate is read
                    // first, a missing transactionDate also leaves dueDate empty.
                    try {
                        if (NullEmptyChecker.isNotNullOrNotEmpty(jsonObjectChild.getString("transactionDate")) && !jsonObjectChild.getString("transactionDate").equalsIgnoreCase("null"))
                            transactionDate = jsonObjectChild.getString("transactionDate");
                        if (NullEmptyChecker.isNotNullOrNotEmpty(jsonObjectChild.getString("dueDate")) && !jsonObjectChild.getString("dueDate").equalsIgnoreCase("null"))
                            dueDate = jsonObjectChild.getString("dueDate");
                    }catch (Exception ex){
                        Log.e("ERROR", ex.toString());
                    }

                    DatabaseHelper db = DatabaseHelper.getInstance(context);
                    // Several JSON keys differ in case from their columns. cashPay is read from
                    // "cashpay" and giroPay from "giropay". Change the key and the column
                    // independently. There are 28 columns and placeholders: 10 + 10 + 8.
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
                    // The count increases only after a successful insert, so skipped elements are
                    // not counted.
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
     * Inserts one history row for each element of "data", and returns the count written.
     * invoiceNumber, lineNetAmount, nxhistoryID and additionalChargeAmount are optional. Any other
     * missing key skips that element.
     */
    public int insertHistory(JSONObject jsonObjectHeader){
        int success=0;

        try{
            JSONArray jsonArray = jsonObjectHeader.getJSONArray("data");
            for (int i = 0 ; i < jsonArray.length() ; i++){
                try{

                    JSONObject jsonObjectChild = jsonArray.getJSONObject(i);
                    // The optional fields default to the empty string, except
                    // additionalChargeAmount. It defaults to "0" so that the stored amount stays
                    // numeric-looking when the server omits it.
                    String invoiceNumber = "";
                    String lineNetAmount = "";
                    String nxhistoryId = "";
                    String additionalChargeAmount = "0";
                    // Each optional field has its own try, so one absent key does not blank the
                    // others.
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
                    // The JSON key "nxhistoryID" fills the column nxhistoryid, and
                    // "productvarianName" fills productVarianName. There are 17 columns and
                    // placeholders: 10 + 7.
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
     * Inserts one promotion row for each element of "data", and returns the count written. The
     * child object is fetched outside the per-element try. If an element is not a JSON object, the
     * outer catch ends the loop, and the later elements are never inserted. The count of rows
     * written so far is still returned.
     */
    public int insertPromotion(JSONObject jsonObjectHeader){
        int success=0;

        try{
            JSONArray jsonArray = jsonObjectHeader.getJSONArray("data");
            for (int i = 0 ; i < jsonArray.length() ; i++){
                JSONObject jsonObjectChild = jsonArray.getJSONObject(i);
                try{


                    String budgetDocumentNo = "";
                    String userCategory1ID = "";
                    String userCategory2ID = "";
                    String userCategory3ID = "";
                    // These four optional fields are read in order inside one try. If one is
                    // missing, it and every field after it stay empty. For example, a missing
                    // userCategory2ID leaves userCategory2ID and userCategory3ID as "".
                    // budgetDocumentNo is also cleared in the catch, even when it was read
                    // successfully.
                    try {
                        budgetDocumentNo = jsonObjectChild.getString("budgetDocumentNo");
                        userCategory1ID = jsonObjectChild.getString("userCategory1ID");
                        userCategory2ID = jsonObjectChild.getString("userCategory2ID");
                        userCategory3ID = jsonObjectChild.getString("userCategory3ID");
                    }catch (Exception ex){
                        Log.e("ERROR", ex.toString());
                        budgetDocumentNo = "";
                    }
                    // An empty or unread category is stored as "". Otherwise the key is read again
                    // from the child. That second getString runs only when the first read returned
                    // a value, so the key is present and the call cannot throw.
                    String userCategory1IDInsert = NullEmptyChecker.isNullOrEmpty(userCategory1ID) ? "" : jsonObjectChild.getString("userCategory1ID");
                    String userCategory2IDInsert = NullEmptyChecker.isNullOrEmpty(userCategory2ID) ? "" : jsonObjectChild.getString("userCategory2ID");
                    String userCategory3IDInsert = NullEmptyChecker.isNullOrEmpty(userCategory3ID) ? "" : jsonObjectChild.getString("userCategory3ID");

                    DatabaseHelper db = DatabaseHelper.getInstance(context);
                    // There are 87 columns, matching 8 rows of 10 placeholders plus 7. Several
                    // columns are filled from differently named keys. fg1isRepeat and fg2isRepeat
                    // come from "fg1IsRepeat" and "fg2IsRepeat". customerSubType comes from
                    // "validCustomerSubTypeList". key_promotion comes from "displayPriorityLevel".
                    // Keep each key next to its column position when editing.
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
                    // This is reached only when every required key was present and the insert
                    // succeeded. Otherwise the element is logged and skipped, and it is not
                    // counted.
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
}
