/*
 * Keeps a local SQLite copy of sales-order headers received over the socket connection, in the
 * table socketsalesorder keyed by manualPONumber, and adjusts the related tables orderh, orderd,
 * socketsalesorderitem, socketadditionalcharge and salesman for the same order number. Reads and
 * ContentValues writes go through the shared DatabaseHelper instance fetched with the stored
 * context. Raw delete and update strings go through the inherited DBHelper.executeQuery. Order
 * numbers reach SQL either as bound ? arguments or as literals quoted by
 * DatabaseUtils.sqlEscapeString. The void methods that build raw SQL catch and log any exception,
 * so their callers never see a failure.
 */
package com.obnelio.nexmilethree.nexsfa.util.stompclient.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.DBHelper;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.receivedsocket.SocketSalesOrderDTO;

import java.util.HashMap;
import java.util.List;

public class SocketSalesOrderDao  extends DBHelper {
    /**
     * Used as the log tag only by the two lookup methods at the end; every other method logs under
     * "ERROR".
     */
    private final String TAG = "SocketSalesOrderDao";
    /**
     * Kept so each method can fetch the DatabaseHelper singleton; the same context is also handed
     * to the DBHelper base, whose executeQuery runs the raw SQL strings.
     */
    private Context childContext;

    public SocketSalesOrderDao(Context context) {
        super(context);
        this.childContext = context;
    }

    /**
     * Inserts each DTO in list order through doInsert, one statement per item and with no
     * enclosing transaction. An empty list writes nothing. It never calls isHaveDataSalesOrder, so
     * whether an order that is already stored gets a second row depends on the table's own
     * constraints.
     */
    public void doInsertList(List<SocketSalesOrderDTO> socketSalesOrderDTOS){
        for (SocketSalesOrderDTO socketSalesOrderDTO:socketSalesOrderDTOS) {
            doInsert(socketSalesOrderDTO);
        }

    }

    /**
     * Returns true when at least one socketsalesorder row has this manualPONumber. String.valueOf
     * turns a null number into the text "null", so a DTO with no number matches only rows that
     * literally hold that text.
     */
    public boolean isHaveDataSalesOrder(SocketSalesOrderDTO socketSalesOrderDTO){
        String selectQuery = "select  manualPoNumber from socketsalesorder where manualPoNumber = ?";
        DatabaseHelper db = DatabaseHelper.getInstance(childContext);
        Cursor cursor = db.rawQuery(selectQuery, new String[]{ String.valueOf(socketSalesOrderDTO.getManualPONumber()) });
        if (cursor.moveToFirst()) {
            return true;
        }else {
            return false;
        }
    }

    public void doDeleteSocketSalesOrder(SocketSalesOrderDTO socketSalesOrderDTO){
        String query = "";
        try {
            // sqlEscapeString wraps the value in single quotes and doubles any quote inside it, so
            // AB'1 becomes 'AB''1' and the number stays a single string literal in the WHERE
            // clause.
            query = "delete from socketsalesorder where manualPONumber = " + DatabaseUtils.sqlEscapeString(String.valueOf(socketSalesOrderDTO.getManualPONumber()));
            super.executeQuery(query);
        }catch (Exception e){
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Removes the order's item lines from socketsalesorderitem. This is separate from
     * doDeleteSocketSalesOrder, so a caller that wants both the header and its items gone must
     * call both methods.
     */
    public void doDeleteSocketSalesOrderItem(SocketSalesOrderDTO socketSalesOrderDTO){
        String query = "";
        try {
            query = "delete from socketsalesorderitem where manualPONumber = " + DatabaseUtils.sqlEscapeString(String.valueOf(socketSalesOrderDTO.getManualPONumber()));
            super.executeQuery(query);
        }catch (Exception e){
            Log.e("ERROR", e.toString());
        }
    }

    /**
     * Sets the three note discounts and the five line discounts to zero on every orderd line whose
     * salesNomorOrder equals the DTO's manualPONumber. The zeros are written as quoted '0' text;
     * columns with numeric affinity in SQLite store them as the number 0.
     */
    public void doUpdateValueOrderD(SocketSalesOrderDTO socketSalesOrderDTO){
        String query = "";
        try {
            query = "UPDATE orderd SET "
                    + " diskonnota1 = '" + 0 + "', "
                    + " diskonnota2 = '" + 0 + "', "
                    + " diskonnota3 = '" + 0 + "', "
                    + " lineDiscount = '" + 0 + "', "
                    + " lineDiscount2 = '" + 0 + "', "
                    + " lineDiscount3 = '" + 0 + "', "
                    + " lineDiscount4 = '" + 0 + "', "
                    + " lineDiscount5 = '" + 0 + "' "
                    + " where salesNomorOrder = " + DatabaseUtils.sqlEscapeString(String.valueOf(socketSalesOrderDTO.getManualPONumber())) + " ";
            super.executeQuery(query);
        }catch (Exception e){
            Log.e("ERROR", e.toString());
        }
    }

    /**
     * Sets the orderh status back to OPEN for the DTO's order number.
     * doUpdateSavePromotionRequestOrderH does the opposite and sets it to TRANSFERED.
     */
    public void doUpdateValueOrderH(SocketSalesOrderDTO socketSalesOrderDTO){
        String query = "";
        try {
            query = "UPDATE orderh SET "
                    + " status = 'OPEN' "
                    + " where salesNomorOrder = " + DatabaseUtils.sqlEscapeString(String.valueOf(socketSalesOrderDTO.getManualPONumber())) + " ";
            super.executeQuery(query);
        }catch (Exception e){
            Log.e("ERROR", e.toString());
        }
    }

    /**
     * Same update as the DTO overload, but it takes the order number directly, for callers that
     * hold only the number and not a DTO.
     */
    public void doUpdateValueOrderH(String salesNomorOrder){
        String query = "";
        try {
            query = "UPDATE orderh SET "
                    + " status = 'OPEN' "
                    + " where salesNomorOrder = " + DatabaseUtils.sqlEscapeString(String.valueOf(salesNomorOrder)) + " ";
            super.executeQuery(query);
        }catch (Exception e){
            Log.e("ERROR", e.toString());
        }
    }

    public void doDeleteFreeGood(SocketSalesOrderDTO socketSalesOrderDTO) {
        String query = "";
        try {
            // Deletes only the lines flagged freeGood = 'Y' for the order and leaves the paid
            // lines in place.
            query = "delete from orderd  where salesNomorOrder = " + DatabaseUtils.sqlEscapeString(String.valueOf(socketSalesOrderDTO.getManualPONumber())) + " "
                    + "AND freeGood = 'Y'";
            super.executeQuery(query);
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
    }

    /**
     * True only when an orderh row for this number exists and its status is 'TRANSFERED'. A
     * missing row, OPEN or any other status all give false.
     */
    public boolean isOrderHStatusTransfered(String salesNomorOrder){
        String selectQuery = "select  salesNomorOrder from orderh where salesNomorOrder = ? " +
                "AND status = 'TRANSFERED'";
        DatabaseHelper db = DatabaseHelper.getInstance(childContext);
        Cursor c = db.rawQuery(selectQuery, new String[]{ String.valueOf(salesNomorOrder) });
        if (c.moveToFirst()) {
            return true;
        }else {
            return false;
        }
    }

    /**
     * Always returns a DTO and never null. When no row matches, every field stays at the DTO's
     * defaults, so a caller can tell an empty result only by checking a field such as
     * manualPONumber. If several rows share the number, only the first row the cursor returns is
     * read.
     */
    public SocketSalesOrderDTO getEntitySocketSalesOrder(String manualPONumber){
        SocketSalesOrderDTO socketSalesOrderDTO = new SocketSalesOrderDTO();
        String selectQuery = "select  * from socketsalesorder where manualPoNumber = ?";
        DatabaseHelper db = DatabaseHelper.getInstance(childContext);
        Cursor cursor = db.rawQuery(selectQuery, new String[]{ String.valueOf(manualPONumber) });
        if (cursor.moveToFirst()) {
            socketSalesOrderDTO.setCompanyID(cursor.getString(cursor.getColumnIndex("companyID")));
            socketSalesOrderDTO.setBranchID(cursor.getString(cursor.getColumnIndex("branchID")));
            socketSalesOrderDTO.setDivisionID(cursor.getString(cursor.getColumnIndex("divisionID")));
            socketSalesOrderDTO.setManualPONumber(cursor.getString(cursor.getColumnIndex("manualPONumber")));
            socketSalesOrderDTO.setTransNumber(cursor.getString(cursor.getColumnIndex("transNumber")));
            socketSalesOrderDTO.setSalesorderDate(cursor.getString(cursor.getColumnIndex("salesorderDate")));
            socketSalesOrderDTO.setSoldToCustomerID(cursor.getString(cursor.getColumnIndex("soldToCustomerID")));
            socketSalesOrderDTO.setTopID(cursor.getString(cursor.getColumnIndex("topID")));
            socketSalesOrderDTO.setDiscount1(cursor.getDouble(cursor.getColumnIndex("discount1")));
            socketSalesOrderDTO.setDiscount2(cursor.getDouble(cursor.getColumnIndex("discount2")));
            socketSalesOrderDTO.setDiscount3(cursor.getDouble(cursor.getColumnIndex("discount3")));
            socketSalesOrderDTO.setTotalGrossAmount(cursor.getDouble(cursor.getColumnIndex("totalGrossAmount")));
            socketSalesOrderDTO.setTotalDiscount1(cursor.getDouble(cursor.getColumnIndex("totalDiscount1")));
            socketSalesOrderDTO.setTotalDiscount2(cursor.getDouble(cursor.getColumnIndex("totalDiscount2")));
            socketSalesOrderDTO.setTotalDiscount3(cursor.getDouble(cursor.getColumnIndex("totalDiscount3")));
            socketSalesOrderDTO.setTotalNetAmount(cursor.getDouble(cursor.getColumnIndex("totalNetAmount")));
            socketSalesOrderDTO.setTransactionCode(cursor.getString(cursor.getColumnIndex("transactionCode")));
            socketSalesOrderDTO.setTotalGrossAdditionalCharge(cursor.getDouble(cursor.getColumnIndex("totalGrossAdditionalCharge")));
            socketSalesOrderDTO.setTaxChargeBased(cursor.getDouble(cursor.getColumnIndex("taxChargeBased")));
            socketSalesOrderDTO.setTaxCharge(cursor.getDouble(cursor.getColumnIndex("taxCharge")));
            socketSalesOrderDTO.setAdditionalChargeNetAmount(cursor.getDouble(cursor.getColumnIndex("additionalChargeNetAmount")));

        }
        return socketSalesOrderDTO;
    }


    /**
     * Writes the header fields as one new socketsalesorder row. transNumber is not included here;
     * doUpdateSavePromotionRequest fills it in later. The result is computed from the
     * ContentValues and not from the row id that insert returns, so it does not reflect whether
     * the insert itself succeeded.
     */
    public boolean doInsert(SocketSalesOrderDTO socketSalesOrderDTO){
        ContentValues cv = new ContentValues();
        cv.put("companyID",socketSalesOrderDTO.getCompanyID());
        cv.put("branchID",socketSalesOrderDTO.getBranchID());
        cv.put("divisionID",socketSalesOrderDTO.getDivisionID());
        cv.put("manualPONumber",socketSalesOrderDTO.getManualPONumber());
        cv.put("salesorderDate",socketSalesOrderDTO.getSalesorderDate());
        cv.put("soldToCustomerID",socketSalesOrderDTO.getSoldToCustomerID());
        cv.put("topID",socketSalesOrderDTO.getTopID());
        cv.put("discount1",socketSalesOrderDTO.getDiscount1());
        cv.put("discount2",socketSalesOrderDTO.getDiscount2());
        cv.put("discount3",socketSalesOrderDTO.getDiscount3());
        cv.put("totalGrossAmount",socketSalesOrderDTO.getTotalGrossAmount());
        cv.put("totalDiscount1",socketSalesOrderDTO.getTotalDiscount1());
        cv.put("totalDiscount2",socketSalesOrderDTO.getTotalDiscount2());
        cv.put("totalDiscount3",socketSalesOrderDTO.getTotalDiscount3());
        cv.put("totalNetAmount",socketSalesOrderDTO.getTotalNetAmount());
        cv.put("transactionCode",socketSalesOrderDTO.getTransactionCode());
        cv.put("totalGrossAdditionalCharge",socketSalesOrderDTO.getTotalGrossAdditionalCharge());
        cv.put("taxChargeBased",socketSalesOrderDTO.getTaxChargeBased());
        cv.put("taxCharge",socketSalesOrderDTO.getTaxCharge());
        cv.put("additionalChargeNetAmount",socketSalesOrderDTO.getAdditionalChargeNetAmount());
        DatabaseHelper db = DatabaseHelper.getInstance(childContext);
        db.insert("socketsalesorder", null, cv);
        return NullEmptyChecker.isNotNullOrNotEmpty(cv);
    }

    /**
     * Overwrites the same twenty columns as doInsert. transNumber is left out, so a stored value
     * survives the update.
     */
    public boolean doUpdate(SocketSalesOrderDTO socketSalesOrderDTO){
        ContentValues cv = new ContentValues();
        cv.put("companyID",socketSalesOrderDTO.getCompanyID());
        cv.put("branchID",socketSalesOrderDTO.getBranchID());
        cv.put("divisionID",socketSalesOrderDTO.getDivisionID());
        cv.put("manualPONumber",socketSalesOrderDTO.getManualPONumber());
        cv.put("salesorderDate",socketSalesOrderDTO.getSalesorderDate());
        cv.put("soldToCustomerID",socketSalesOrderDTO.getSoldToCustomerID());
        cv.put("topID",socketSalesOrderDTO.getTopID());
        cv.put("discount1",socketSalesOrderDTO.getDiscount1());
        cv.put("discount2",socketSalesOrderDTO.getDiscount2());
        cv.put("discount3",socketSalesOrderDTO.getDiscount3());
        cv.put("totalGrossAmount",socketSalesOrderDTO.getTotalGrossAmount());
        cv.put("totalDiscount1",socketSalesOrderDTO.getTotalDiscount1());
        cv.put("totalDiscount2",socketSalesOrderDTO.getTotalDiscount2());
        cv.put("totalDiscount3",socketSalesOrderDTO.getTotalDiscount3());
        cv.put("totalNetAmount",socketSalesOrderDTO.getTotalNetAmount());
        cv.put("transactionCode",socketSalesOrderDTO.getTransactionCode());
        cv.put("totalGrossAdditionalCharge",socketSalesOrderDTO.getTotalGrossAdditionalCharge());
        cv.put("taxChargeBased",socketSalesOrderDTO.getTaxChargeBased());
        cv.put("taxCharge",socketSalesOrderDTO.getTaxCharge());
        cv.put("additionalChargeNetAmount",socketSalesOrderDTO.getAdditionalChargeNetAmount());
        DatabaseHelper db = DatabaseHelper.getInstance(childContext);
        // Updating row
        String whereClause = "manualPONumber=? AND divisionID=? ";
        String[] whereArgs = { socketSalesOrderDTO.getManualPONumber() , socketSalesOrderDTO.getDivisionID() };
        db.update("socketsalesorder", cv, whereClause, whereArgs);
        return NullEmptyChecker.isNotNullOrNotEmpty(cv);
    }

    /**
     * Touches only manualPONumber and transNumber. The number is rewritten with the value it was
     * matched on, so the net effect is to store transNumber on every row for that order. Other
     * columns are left as they are.
     */
    public boolean doUpdateSavePromotionRequest(SocketSalesOrderDTO socketSalesOrderDTO){
        ContentValues cv = new ContentValues();
        cv.put("manualPONumber",socketSalesOrderDTO.getManualPONumber());
        cv.put("transNumber",socketSalesOrderDTO.getTransNumber());
        DatabaseHelper db = DatabaseHelper.getInstance(childContext);
        // Updating row
        String whereClause = "manualPONumber=?  ";
        String[] whereArgs = { socketSalesOrderDTO.getManualPONumber() };
        db.update("socketsalesorder", cv, whereClause, whereArgs);
        return NullEmptyChecker.isNotNullOrNotEmpty(cv);
    }

    /**
     * Marks the orderh row for this order as TRANSFERED, which is the state
     * isOrderHStatusTransfered tests for. salesNomorOrder is rewritten with the value it was
     * matched on.
     */
    public boolean doUpdateSavePromotionRequestOrderH(SocketSalesOrderDTO socketSalesOrderDTO){
        ContentValues cv = new ContentValues();
        cv.put("salesNomorOrder",socketSalesOrderDTO.getManualPONumber());
        cv.put("status","TRANSFERED");
        DatabaseHelper db = DatabaseHelper.getInstance(childContext);
        // Updating row
        String whereClause = "salesNomorOrder=? ";
        String[] whereArgs = { socketSalesOrderDTO.getManualPONumber() };
        db.update("orderh", cv, whereClause, whereArgs);
        return NullEmptyChecker.isNotNullOrNotEmpty(cv);
    }

    //Delete all records from table socketsalesorder
    public boolean removeAllData() {

        // Clears every socketsalesorder row. The item and additional-charge tables are not
        // touched. Returns true unless executeQuery throws.
        String removeTransactionDetail = " delete from socketsalesorder";

        try {
            super.executeQuery(removeTransactionDetail);
            return true;
        }catch (Exception e){
            Log.e("ERROR", e.toString() );
            return false;
        }
    }

    //Delete records of one manual PO number from table socketsalesorder
    public boolean removeAllDataByManualPONumber(String salesNoOrder) {

        // Unlike doDeleteSocketSalesOrder, this takes the bare number and reports failure through
        // its return value instead of only logging it.
        String removeTransactionDetail = " delete from socketsalesorder where manualPONumber = " + DatabaseUtils.sqlEscapeString(String.valueOf(salesNoOrder));

        try {
            super.executeQuery(removeTransactionDetail);
            return true;
        }catch (Exception e){
            Log.e("ERROR", e.toString() );
            return false;
        }
    }

    public void doDeleteSocketAdditionalCharge(SocketSalesOrderDTO socketSalesOrderDTO){
        String query = "";
        try {
            // Removes the order's rows from socketadditionalcharge. This is another table that a
            // full cleanup of one order must clear on its own.
            query = "delete from socketadditionalcharge  where manualPONumber = " + DatabaseUtils.sqlEscapeString(String.valueOf(socketSalesOrderDTO.getManualPONumber())) + " ";
            super.executeQuery(query);
        }catch (Exception e){
            Log.e("ERROR", e.toString());
        }
    }

    public void saveTokenND6(String tokenND6){
        String query = "";
        try {
            // The UPDATE has no WHERE clause, so every row in salesman receives the same token.
            // The statement runs through DatabaseHelper.execSQL instead of the inherited
            // executeQuery.
            query =  "UPDATE salesman SET tokenND6 = " + DatabaseUtils.sqlEscapeString(String.valueOf(tokenND6));
            DatabaseHelper db = DatabaseHelper.getInstance(childContext);
            db.execSQL(query);
        }catch (Exception e){
            Log.e("ERROR", "saveTokenND6: " , e.getCause());
        }
    }

    /**
     * Returns "" when no row matches or when the query throws, for example when
     * getColumnIndexOrThrow finds no transNumber column. It returns null when the row exists but
     * the column holds SQL NULL. The try-with-resources block closes the cursor on both paths.
     */
    public String getTransNumberFromSalesNomorOrder(String manualPoNumber) {
        String transNumber = "";
        try (Cursor cursor = DatabaseHelper.getInstance(childContext)
                .rawQuery("SELECT transNumber FROM socketsalesorder where manualPONumber = ?", new String[]{ String.valueOf(manualPoNumber) })) {
            if (cursor.moveToFirst()) {
                transNumber = cursor.getString(cursor.getColumnIndexOrThrow("transNumber"));
            }
        } catch (Exception e) {
            Log.e(TAG,"getTransNumberError: ", e.getCause());
        }
        return transNumber;
    }

    /**
     * Returns a map with the keys fincoID, grotracTransactionID and paymentFinco when a row
     * matches, and an empty map when none does. A value is null when its column holds SQL NULL.
     * The keys are put one at a time, so if a later column lookup throws, the map that is returned
     * keeps only the keys put before the failure.
     */
    public HashMap<String,String> getFincoIDFromSalesNomorOrder(String manualPoNumber) {
       HashMap<String,String> fincoData = new HashMap<>();
        try (Cursor cursor = DatabaseHelper.getInstance(childContext)
                .rawQuery("SELECT fincoID, grotracTransactionID, paymentFinco FROM socketsalesorder where manualPONumber = ?", new String[]{ String.valueOf(manualPoNumber) })) {
            if (cursor.moveToFirst()) {
                fincoData.put("fincoID", cursor.getString(cursor.getColumnIndexOrThrow("fincoID")));
                fincoData.put("grotracTransactionID", cursor.getString(cursor.getColumnIndexOrThrow("grotracTransactionID")));
                fincoData.put("paymentFinco", cursor.getString(cursor.getColumnIndexOrThrow("paymentFinco")));
            }
        } catch (Exception e) {
            Log.e(TAG,"getTransNumberError: ", e.getCause());
        }
        return fincoData;
    }
}
