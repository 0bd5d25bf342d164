/*
 * Reads and writes the local SQLite tables behind the stretching step of a journey plan:
 * masterstretching joined with product supplies the product lists, tbl_temp supplies the current
 * salesman and customer, and the stretching table stores what was captured. All queries go through
 * the shared DatabaseHelper instance obtained from the stored context. Product-list methods first
 * match master rows to products by productCode and fall back to matching by principalProductCode
 * when that gives nothing. Count methods return plain ints, and every method catches its own
 * exceptions, returning whatever it had built so far or 0.
 */
package com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.util.Log;
import android.widget.Toast;

import com.obnelio.nexmilethree.nexsfa.model.StretchingProductListModel;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;

import java.util.ArrayList;

public class StretchingDao {
    /**
     * Used both to reach the DatabaseHelper singleton and to show Toast messages on failure.
     */
    private Context context;

    public StretchingDao(Context context) {
        this.context = context;
        // Runs on every construction, before insertToStretching reads
        // ParameterUtil.getPrincipalID() for each inserted row.
        ParameterUtil.refreshData(context);
    }

    /**
     * Returns one entry per master product of the given record type, using the selectedTab value
     * as the bound recordType parameter; an exception is only logged, so the caller may get an
     * empty or partial list.
     */
    public ArrayList<StretchingProductListModel> stretchingProductList(String selectedTab){
        ArrayList<StretchingProductListModel> stretchingProductListModels = new ArrayList<>();
        try{
            // Because of the left join, master rows with no matching product come back with a null
            // productCode, and the check below drops them; GROUP BY ms.productCode keeps one row
            // per master product code.
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("select ms._id_masterstretching as id, p.productCode as productCode,p.productName as productName, ms.recordType as recordType, ms.principalProductCode as principalProductCode from masterstretching as ms left join product as p on ms.productCode = p.productCode where recordType = ? GROUP BY ms.productCode",new String[]{selectedTab});

            Integer id = cursor.getColumnIndex("id");
            Integer productCode = cursor.getColumnIndex("productCode");
            Integer productName = cursor.getColumnIndex("productName");
            Integer recordType = cursor.getColumnIndex("recordType");
            Integer principalProductCode = cursor.getColumnIndex("principalProductCode");
            while (cursor.moveToNext()){
                if (NullEmptyChecker.isNotNullOrNotEmpty(cursor.getString(productCode))){
                    StretchingProductListModel stretchingProductListModel = new StretchingProductListModel(cursor.getString(id), cursor.getString(productCode), cursor.getString(principalProductCode), cursor.getString(productName), cursor.getString(recordType));
                    stretchingProductListModels.add(stretchingProductListModel);
                }
            }
            cursor.close();
            // Fallback that runs only when the productCode match produced no usable rows: it joins
            // on principalProductCode instead and groups by it, but it still keeps only rows whose
            // joined productCode is non-empty.
            if (stretchingProductListModels.size() == 0){
                Cursor cursorDua = DatabaseHelper.getInstance(context).rawQuery("select ms._id_masterstretching as id, p.productCode as productCode,p.productName as productName, ms.recordType as recordType, ms.principalProductCode as principalProductCode from masterstretching as ms left join product as p on ms.principalProductCode = p.principalProductCode where recordType = ? GROUP BY ms.principalProductCode",new String[]{selectedTab});

                Integer idDua = cursorDua.getColumnIndex("id");
                Integer productCodeDua = cursorDua.getColumnIndex("productCode");
                Integer productNameDua = cursorDua.getColumnIndex("productName");
                Integer recordTypeDua = cursorDua.getColumnIndex("recordType");
                Integer principalProductCodeDua = cursorDua.getColumnIndex("principalProductCode");
                while (cursorDua.moveToNext()){
                    if (NullEmptyChecker.isNotNullOrNotEmpty(cursorDua.getString(productCodeDua))){
                        StretchingProductListModel stretchingProductListModelDua = new StretchingProductListModel(cursorDua.getString(idDua), cursorDua.getString(productCodeDua), cursorDua.getString(principalProductCodeDua), cursorDua.getString(productNameDua), cursorDua.getString(recordTypeDua));
                        stretchingProductListModels.add(stretchingProductListModelDua);
                    }
                }
                cursorDua.close();
            }
        }catch (Exception e){
            Log.d("Exception", "selecttblcustomer: " + e);
        }
        return stretchingProductListModels;
    }

    /**
     * Loads the single working row with _id_temp '1'; if it is absent, the TempModel comes back
     * with whatever its no-argument constructor sets.
     */
    public TempModel selecttemp(){
        TempModel temp = new TempModel();
        try {
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("SELECT * FROM tbl_temp where _id_temp = '1' ",null);

            Integer salesmanID = cursor.getColumnIndex("salesmanID");
            Integer salesmanName = cursor.getColumnIndex("salesmanName");
            Integer salesmanDivision = cursor.getColumnIndex("salesmanDivision");
            Integer salesmanType = cursor.getColumnIndex("salesmanType");
            Integer customerID = cursor.getColumnIndex("customerID");
            Integer customerName = cursor.getColumnIndex("customerName");
            Integer productID = cursor.getColumnIndex("productID");
            Integer productName = cursor.getColumnIndex("productName");
            if (cursor.moveToFirst()){
                temp.setSalesmanID(cursor.getString(salesmanID));
                temp.setSalesmanName(cursor.getString(salesmanName));
                temp.setSalesmanDivision(cursor.getString(salesmanDivision));
                temp.setSalesmanType(cursor.getString(salesmanType));
                temp.setCustomerID(cursor.getString(customerID));
                temp.setCustomerName(cursor.getString(customerName));
                temp.setProductID(cursor.getString(productID));
                temp.setProductName(cursor.getString(productName));
            }
            cursor.close();
        }catch (Exception e){
            // A query failure is reported with a Toast rather than thrown, so the caller still
            // receives the partially filled or empty model.
            Toast.makeText(context,"Error encountered selecttemp.",Toast.LENGTH_LONG).show();
        }
        return temp;
    }

    /* ===================================================== Table Stretching ======================================================== */

    public int selectTblStretching(String customerId) {
        // Counts how many distinct record types the customer already has stored; for example, rows
        // with recordType ec1, ec1 and ec2 give 2, and 0 is returned when there are none or when
        // an error occurs.
        int flag = 0;
        try {
            String sql = "SELECT count( DISTINCT recordType) as recordType from stretching " +
                    "where customerID = ?";

            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(sql, new String[]{customerId});
            Integer recordType = cursor.getColumnIndex("recordType");

            // A count query without GROUP BY yields exactly one row, so the loop assigns flag
            // once.
            if (cursor.moveToFirst()) {
                do {
                    flag = cursor.getInt(recordType);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println("Error select product Stretching");
        }
        return flag;
    }

    /**
     * Writes one stretching row per list item, all sharing the same device, sync date, salesman,
     * division and customer from temp, with sync set to 'N'.
     */
    public void insertToStretching(String deviceID, String syncDate, TempModel temp, ArrayList<StretchingProductListModel> stretchingProductListModels){
        try {
            // Each item is its own execSQL call, so if one insert throws, the rows inserted before
            // it remain and the rest of the list is skipped.
            for (int i = 0; i < stretchingProductListModels.size(); i++){
                DatabaseHelper.getInstance(context).execSQL("INSERT INTO stretching " +
                        "(deviceID, principalID,divisionID,salesmanID,customerID,recordType,principalProductCode,dateStock,qtyPcs,sync,remark) VALUES " +
                        "("+quote(deviceID)+","+ quote(ParameterUtil.getPrincipalID())+","+quote(temp.getSalesmanDivision())+","+quote(temp.getSalesmanID())+","+quote(temp.getCustomerID())+","+quote(stretchingProductListModels.get(i).getRecordType())+","+quote(stretchingProductListModels.get(i).getPrincipalProductCode())+","+quote(syncDate)+","+quote(stretchingProductListModels.get(i).getQty())+",'N',"+quote(stretchingProductListModels.get(i).getRemark())+")");
            }
        }catch (Exception e){
            Log.e("ERROR", e.toString());
            Toast.makeText(context,"Data Gagal Disimpan", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Turns any value into a single-quoted SQL literal with embedded quotes doubled, so it's
     * becomes 'it''s'; because String.valueOf is applied first, a null becomes the text 'null'
     * rather than SQL NULL.
     */
    private static String quote(Object value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    /**
     * Removes every row from the stretching table but keeps the table itself; SQLite table names
     * are case-insensitive, so Stretching matches stretching.
     */
    public void DroppingTblStretching() {
        String sql;
        try {
            sql = "DELETE FROM Stretching ";
            DatabaseHelper.getInstance(context).execSQL(sql);
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
            System.out.println("Error Dropping Table Stretching");
        }
    }

    /**
     * Counts the distinct principal product codes this customer has saved with both remark and
     * qtyPcs filled in, returning 0 on error.
     */
    public int selectAllTblStretching(String customerId) {
        int flag = 0;
        try {
            // NOT IN ('') excludes empty strings, and it also excludes NULLs, because comparing
            // NULL yields NULL rather than true.
            String sql = "SELECT count( DISTINCT principalProductCode) as principalProductCode from stretching " +
                    "where customerID = ?" +
                    "AND  (remark NOT IN ('') AND qtyPcs NOT IN (''))";

            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(sql, new String[]{customerId});
            Integer stretching = cursor.getColumnIndex("principalProductCode");

            if (cursor.moveToFirst()) {
                do {
                    flag = cursor.getInt(stretching);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println("Error select product Stretching");
        }
        return flag;
    }

    /**
     * Returns the number of ec1–ec3 master rows that match a product by productCode plus the
     * number that have a non-empty principalProductCode; for example, 3 and 2 give 5.
     */
    public int countStretchingProduct(String customerID){
        ArrayList<StretchingProductListModel> stretchingProductListModels = new ArrayList<>();
        int flagUtama = 0,flagDua = 0;
        try{
            // count(p.productCode) ignores the null codes produced by unmatched left-join rows;
            // with no GROUP BY, every matching master row is counted, duplicates included.
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("select count (p.productCode)  as productCode from masterstretching as ms left join product as p on ms.productCode = p.productCode WHERE recordType in ('ec1','ec2','ec3')",null);

            Integer productCode = cursor.getColumnIndex("productCode");
            while (cursor.moveToNext()){
                if (NullEmptyChecker.isNotNullOrNotEmpty(cursor.getString(productCode))){
                    flagUtama = cursor.getInt(productCode);
                }
            }
            cursor.close();
            if (stretchingProductListModels.size() == 0){
                // The join on principalProductCode can match several product rows, and each match
                // is counted.
                Cursor cursorDua = DatabaseHelper.getInstance(context).rawQuery("select count (ms.principalProductCode) as principalProductCode from masterstretching as ms left join product as p on ms.principalProductCode = p.principalProductCode where ms.principalProductCode <> '' AND recordType in ('ec1','ec2','ec3')",null);

                Integer principalProductCode = cursorDua.getColumnIndex("principalProductCode");
                while (cursorDua.moveToNext()){
                    flagDua = cursorDua.getInt(principalProductCode);
                }
                cursorDua.close();
            }
        }catch (Exception e){
            Log.d("Exception", "selecttblcustomer: " + e);
        }
        return flagUtama + flagDua;
    }

    /**
     * Builds the ec1–ec3 product list while leaving out the product codes passed in, so only the
     * products not yet in the caller's list are returned.
     */
    public ArrayList<StretchingProductListModel> stretchingProductListBlank(String selectedTab, ArrayList<String> productCode){
        ArrayList<StretchingProductListModel> stretchingProductListModels = new ArrayList<>();
        ArrayList<String> recordType = new ArrayList<>();
        recordType.add("ec1");
        recordType.add("ec2");
        recordType.add("ec3");

        // Produces a comma-separated list of escaped literals for the NOT IN clause; for example,
        // A and B become 'A','B'.
        String finalProdCode = "";
        for (int y = 0; y < productCode.size();y++){
            if (finalProdCode.equals("")){
                finalProdCode = quote(productCode.get(y));
            }else{
                finalProdCode = finalProdCode + "," + quote(productCode.get(y));
            }
        }
        // All three record types add to one result list, and each type has its own try block, so a
        // failure for one type still lets the others run.
        for (int i = 0; i < recordType.size(); i++){
            try{
                // Only the fixed ec values and the escaped codes are spliced into this SQL; the
                // query has no bound parameters.
                Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("select ms._id_masterstretching as id, p.productCode as productCode,p.productName as productName, ms.recordType as recordType, ms.principalProductCode as principalProductCode from masterstretching as ms left join product as p on ms.productCode = p.productCode where recordType = '"+recordType.get(i)+"' AND ms.productCode not in ("+finalProdCode+")  GROUP BY ms.productCode",null);
                Integer id = cursor.getColumnIndex("id");
                Integer productCodes = cursor.getColumnIndex("productCode");
                Integer productName = cursor.getColumnIndex("productName");
                Integer recordTypes = cursor.getColumnIndex("recordType");
                Integer principalProductCode = cursor.getColumnIndex("principalProductCode");
                while (cursor.moveToNext()){
                    if (NullEmptyChecker.isNotNullOrNotEmpty(cursor.getString(productCodes))){
                        StretchingProductListModel stretchingProductListModel = new StretchingProductListModel(cursor.getString(id), cursor.getString(productCodes), cursor.getString(principalProductCode), cursor.getString(productName), cursor.getString(recordTypes));
                        stretchingProductListModels.add(stretchingProductListModel);
                    }
                }
                cursor.close();
                // This check looks at the list accumulated across all record types, so the
                // principalProductCode fallback runs for a type only while no earlier type has
                // produced any rows.
                if (stretchingProductListModels.size() == 0){
                    Cursor cursorDua = DatabaseHelper.getInstance(context).rawQuery("select ms._id_masterstretching as id, p.productCode as productCode,p.productName as productName, ms.recordType as recordType, ms.principalProductCode as principalProductCode from masterstretching as ms left join product as p on ms.principalProductCode = p.principalProductCode where recordType = '"+recordType.get(i)+"' AND ms.productCode not in ("+finalProdCode+") GROUP BY ms.principalProductCode",null);

                    Integer idDua = cursorDua.getColumnIndex("id");
                    Integer productCodeDua = cursorDua.getColumnIndex("productCode");
                    Integer productNameDua = cursorDua.getColumnIndex("productName");
                    Integer recordTypeDua = cursorDua.getColumnIndex("recordType");
                    Integer principalProductCodeDua = cursorDua.getColumnIndex("principalProductCode");
                    while (cursorDua.moveToNext()){
                        if (NullEmptyChecker.isNotNullOrNotEmpty(cursorDua.getString(productCodeDua))){
                            StretchingProductListModel stretchingProductListModelDua = new StretchingProductListModel(cursorDua.getString(idDua), cursorDua.getString(productCodeDua), cursorDua.getString(principalProductCodeDua), cursorDua.getString(productNameDua), cursorDua.getString(recordTypeDua));
                            stretchingProductListModels.add(stretchingProductListModelDua);
                        }
                    }
                    cursorDua.close();
                }
            }catch (Exception e){
                Log.d("Exception", "selecttblcustomer: " + e);
            }
        }

        return stretchingProductListModels;
    }
}
