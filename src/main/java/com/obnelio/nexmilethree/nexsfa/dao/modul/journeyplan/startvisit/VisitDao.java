/*
 * Reads and writes the device's local SQLite tables for one salesman's customer visit. These are
 * the order and return headers (orderh, returh), their detail lines (orderd, returd), the customer
 * master, reasons, terms of payment and the single session row of tbl_temp. Every method builds
 * raw SQL by string concatenation and runs it on the shared DatabaseHelper instance, and most read
 * methods catch exceptions and fall back to an empty, zero or null result. Headers are found by
 * the key salesmanType + customerID + divisionID + salesmanID, with a leading R for returns: type
 * TO, customer C001, division D1 and salesman S9 give TOC001D1S9 and RTOC001D1S9. insertorderh and
 * insertreturh create one header per salesmandivision row, so the later hold, reason, photo and
 * checkout updates only take effect after they have run; selecttemp turns tbl_temp row 1 into the
 * TempModel most methods take.
 */
package com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.startvisit;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;
import android.widget.Toast;

import com.obnelio.nexmilethree.nexsfa.model.CheckInTimeModel;
import com.obnelio.nexmilethree.nexsfa.model.DivisionModel;
import com.obnelio.nexmilethree.nexsfa.model.PlanogramModel;
import com.obnelio.nexmilethree.nexsfa.model.ReasonModel;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.model.TermOfPaymentModel;
import com.obnelio.nexmilethree.nexsfa.model.VisitDataViewModel;
import com.obnelio.nexmilethree.nexsfa.model.customer.CustomerVisitModel;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderhModel;
import com.obnelio.nexmilethree.nexsfa.model.retur.ReturdModel;
import com.obnelio.nexmilethree.nexsfa.model.stockmonitor.StockMonitoringModel;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit.bottomsheet.PO;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.Helper;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.SalesmanUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no state besides the context: every method fetches the DatabaseHelper instance again, so
 * nothing read from the database is cached between calls and each result reflects the tables at
 * call time.
 */
public class VisitDao {
    /**
     * Used both to reach the DatabaseHelper instance and to show Toast or Helper.pesan messages on
     * some error paths.
     */
    private Context context;

    public VisitDao(Context context) {
        this.context = context;
        // Runs once for every new VisitDao, before any of its queries can be issued.
        ParameterUtil.refreshData(context);
    }


    /**
     * Returns the tcDescription of the reason whose tccode equals the kodeTC stored on the current
     * order header, with the whole key taken from tempModel. It gives null when no header matches,
     * when the header's code has no reason row, or when the query throws.
     */
    public String getReasonText(TempModel tempModel){
        String salesNomorOrderText = tempModel.getSalesmanType()+tempModel.getCustomerID()+tempModel.getSalesmanDivision()+tempModel.getSalesmanID();
        String returnData = null;
        int kodeTCIndex;
        try {

            // An inner join, so a header whose kodeTC is empty or not present in reason produces
            // no row, and the method returns null rather than an empty string.
            Cursor rs = DatabaseHelper.getInstance(context).rawQuery("SELECT r.tcDescription FROM orderh oh " +
                    "JOIN reason r ON oh.kodeTC = r.tccode  " +
                    "where salesNomorOrder = '"+salesNomorOrderText+"'", null);
            kodeTCIndex = rs.getColumnIndex("tcDescription");

            if (rs.moveToFirst()) {
                returnData = rs.getString(kodeTCIndex);
            }
            rs.close();
        } catch (Exception e) {
            System.out.println("Check SalesNomorOrder OrderH");
        }
        return returnData;
    }
    /**
     * Tests whether an orderh header exists for the built key. The customerID argument fills the
     * leading slot where other methods put the salesman type, and tempModel's own customer ID
     * follows it, then division and salesman.
     */
    public boolean isSalesNomorOrderExist(String customerID, TempModel tempModel){
        String salesNomorOrderText = customerID+tempModel.getCustomerID()+tempModel.getSalesmanDivision()+tempModel.getSalesmanID();
        String returnData = "";
        int salesNomorOrderIndex;

        // No try block here, so a query failure reaches the caller instead of becoming false.
        Cursor rs = DatabaseHelper.getInstance(context).rawQuery("SELECT salesNomorOrder FROM orderh where salesNomorOrder = '"+salesNomorOrderText+"'", null);
        salesNomorOrderIndex = rs.getColumnIndex("salesNomorOrder");

        if (rs.moveToFirst()) {
            returnData = rs.getString(salesNomorOrderIndex);
        }
        rs.close();

        // returnData starts as an empty string, so no matching row gives false and a found row
        // gives true.
        return !returnData.isEmpty();
    }


    /**
     * Returns the key itself when an orderh header exists for this salesman type, the given
     * customer, and tempModel's division and salesman; returns null when none exists or the query
     * fails.
     */
    public String checkorderh(String customerID, TempModel tempModel){
        tempModel.getSalesmanDivision();
        tempModel.getSalesmanID();
        tempModel.getSalesmanDivision();tempModel.getSalesmanID();
        String returnData = null;
        int salesNomorOrder ;
        // The customer slot uses the explicit customerID argument rather than tempModel's stored
        // customer, so any customer can be probed, not only the one currently recorded in
        // tbl_temp.
        String salesNomorOrderText = tempModel.getSalesmanType()+customerID+tempModel.getSalesmanDivision()+tempModel.getSalesmanID();
        try {

            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("SELECT salesNomorOrder FROM orderh where " +
                    "(salesNomorOrder = '"+salesNomorOrderText+"') ", null);
            salesNomorOrder = cursor.getColumnIndex("salesNomorOrder");

            // With several matching rows the loop keeps overwriting, so the last row's value is
            // returned.
            if (cursor.moveToFirst()) {
                do {
                    returnData = cursor.getString(salesNomorOrder);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println("Check SalesNomorOrder OrderH");
        }
        return returnData;
    }

    /**
     * Returns the customer's phone column, an empty string when no customer row matches or the
     * query fails, and null when the stored phone is NULL.
     */
    public String getPhoneNumber(String customerID) {
        String customerPhone = "";
        int phoneIndex;
        try{
            Cursor rs = DatabaseHelper.getInstance(context).
                    rawQuery("SELECT phone FROM customer where customerID = '"+customerID+"'", null);
            phoneIndex = rs.getColumnIndex("phone");

            if (rs.moveToFirst()) {
                customerPhone = rs.getString(phoneIndex);
            }
            rs.close();
        }catch (Exception e){
            Log.e("ERROR",e.toString());
        }
        return customerPhone;
    }

    /**
     * Points the session row of tbl_temp at another customer. Only the name passes through
     * escapeSql, so a name such as O'Neil is stored as written instead of ending the SQL literal
     * early; failures are ignored without any log.
     */
    public void updateTableTemp(String customerID, String customerCurrentName, String customerCurrentTarget) {

        try{
            DatabaseHelper.getInstance(context).
                    execSQL("UPDATE tbl_temp SET customerID = '" + customerID + "' , " +
                            "customerName = '" + escapeSql(customerCurrentName) + "', customerTarget = '" + customerCurrentTarget + "' where _id_temp = '1' ");
        }catch(Exception ex){
        }
    }

    /**
     * Writes the running PO number together with the customer so the pair in tbl_temp always
     * changes in one statement; selecttemp exposes it as getRunningPONumber, which getListPO uses
     * to mark the selected PO.
     */
    public void updateRunningPONumber(String runningPONumber, String customerID) {
        try{
            DatabaseHelper.getInstance(context).
                    execSQL("UPDATE tbl_temp SET customerID = '" + customerID + "' ," +
                            "runningponumber = '" + runningPONumber + "' where _id_temp = '1' ");
        }catch(Exception ex){
            Log.e("ERROR",ex.toString());
        }
    }

    /**
     * Flags both the order and the return header as photographed. The salesNomorRetur argument is
     * placed in the customer slot of the key: type TO, argument C001, division D1 and salesman S9
     * give TOC001D1S9 for orderh and RTOC001D1S9 for returh.
     */
    public void updateSetPhotoOrderAndRetur(String salesNomorRetur, TempModel tempModel){

        //FIXME UNTUK FLAG TABLEORDERH YANG SUDAH PHOTO
        try{
            // The extra salesmanID condition repeats the salesman already at the end of the key,
            // so a header only changes when both agree.
            DatabaseHelper.getInstance(context).
                    execSQL("UPDATE orderh SET sudahPhoto = 'Y'  where salesNomorOrder = '" + tempModel.getSalesmanType()+salesNomorRetur + tempModel.getSalesmanDivision() + tempModel.getSalesmanID() + "' " +
                            "AND salesmanID = '" + tempModel.getSalesmanID() + "' ");

        }catch(Exception ex){
            Log.e("ERROR",ex.toString());
        }

        //FIXME UNTUK FLAG TABLERETURH YANG SUDAH PHOTO
        try{
            // Separate try block: if the orderh update throws, it is logged and the returh flag is
            // still attempted.
            DatabaseHelper.getInstance(context).
                    execSQL("UPDATE returh SET sudahPhoto = 'Y'  where salesNomorRetur = 'R" + tempModel.getSalesmanType()+salesNomorRetur + tempModel.getSalesmanDivision() + tempModel.getSalesmanID() + "' " +
                            "AND salesmanID = '" + tempModel.getSalesmanID() + "' ");

        }catch(Exception ex){
            Log.e("ERROR",ex.toString());
        }


    }

    //table order h checkout Time
    public void updateTableOrderHCheckoutTime(String customerID, DivisionModel salesmanDivision, String salesmanType) {

        try{
            // Resets checkout time and exit coordinates to empty strings, with division and
            // salesman taken from the DivisionModel. Afterwards selectorderhForCheck reports false
            // for this header and selectCustomerActive's checkouttime = '' filter matches it
            // again.
            DatabaseHelper.getInstance(context).execSQL("UPDATE orderh SET " +
                    "checkouttime = '', latitudeout = '' , longitudeout = '' where salesNomorOrder ='" + salesmanType+customerID + salesmanDivision.getDivisionID() + salesmanDivision.getSalesmanID() + "' ");

        }catch (Exception ex){
            Log.e("ERROR",ex.toString());
        }

    }

    /**
     * Return-header counterpart of the orderh reset above; the key carries the R prefix, e.g.
     * RTOC001D1S9, and the same three columns are emptied.
     */
    public void updateTableReturHCheckoutTime(String customerID, DivisionModel salesmanDivision, String salesmanType) {
        try{
            DatabaseHelper.getInstance(context).execSQL("UPDATE returh SET " +
                    "checkouttime = '', latitudeout = '' , longitudeout = '' where salesNomorRetur ='R" + salesmanType+customerID + salesmanDivision.getDivisionID() + salesmanDivision.getSalesmanID() + "' ");

        }catch (Exception ex){
            Log.e("ERROR", ex.toString());
        }

    }

    //table order h KodeTC
    public void updateTableOrderHKodeTC(String customerID, DivisionModel salesmanDivision, String salesmanType) {
        try{
            // Empties the reason code; getTC then returns an empty string for this header and
            // getReasonText finds no joined reason and returns null.
            DatabaseHelper.getInstance(context).execSQL("UPDATE orderh SET " +
                    "kodeTC = '' where salesNomorOrder = '" + salesmanType+customerID + salesmanDivision.getDivisionID() + salesmanDivision.getSalesmanID() + "' ");

        }catch (Exception ex){
            Log.e("ERROR", ex.toString());
        }
    }

    /**
     * Resets the type-specific order flag to a single space. selectNextSequenceNumber skips only
     * customers whose flag is '*', so this brings the customer back into the next-sequence choice;
     * update1tblcustsudahorder is the counterpart that writes '*'.
     */
    public void updatetblcustsudahorder(String customerID, TempModel tempModel, String DeviceID){

        try{
            // CV salesmen use the sudah_order_cv column and all other types use sudah_order, so
            // each type keeps its own flag on the same customer row. A null salesman type throws
            // here inside the try and leads to the error message.
            if(tempModel.getSalesmanType().equals("CV")) {
                DatabaseHelper.getInstance(context).
                        execSQL("UPDATE customer SET sudah_order_cv = ' ' where customerID = '" + customerID + "' " +
                                "AND salesmanID = '" + tempModel.getSalesmanID() + "' AND deviceID = '" + DeviceID + "' AND divisionID = '" + tempModel.getSalesmanDivision() + "' ");
            }else{
                DatabaseHelper.getInstance(context).
                        execSQL("UPDATE customer SET sudah_order = ' ' where customerID = '" + customerID + "' " +
                                "AND salesmanID = '" + tempModel.getSalesmanID() + "' AND deviceID = '" + DeviceID + "' AND divisionID = '" + tempModel.getSalesmanDivision() + "' ");

            }
        }catch(Exception ex){
            Helper.pesan(context,"Error encountered.");
        }
    }



    /**
     * Returns true only when the header for salesmanType + customerID + tempModel's division and
     * salesman has both a non-empty checkintime and a non-empty checkouttime. The salesmanType
     * argument, not tempModel's type, fills the first slot of the key.
     */
    public boolean selectorderhForCheck(String customerID, String salesmanType, TempModel tempModel) {
        int checkin, checkout;
        String isCheckedIn = "";
        String isCheckedOut = "";
        try {
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("SELECT * FROM orderh " +
                    "where salesNomorOrder = '"+salesmanType+customerID+tempModel.getSalesmanDivision() + tempModel.getSalesmanID() + "'", null);

            checkin = cursor.getColumnIndex("checkintime");
            checkout = cursor.getColumnIndex("checkouttime");

            // With several rows the last one's times decide the result.
            if (cursor.moveToFirst()) {
                do {
                    isCheckedIn = cursor.getString(checkin);
                    isCheckedOut = cursor.getString(checkout);
                } while (cursor.moveToNext());
            }

            cursor.close();
        } catch (Exception e) {
            System.out.println("select OrderH");
        }
        // Both values start as empty strings, so no matching header or a query failure gives
        // false. Example: checkintime 08:00 with an empty checkouttime gives false; 08:00 and
        // 08:45 give true.
        return !isCheckedIn.isEmpty() && !isCheckedOut.isEmpty();
    }

    /**
     * Sets isAccessOpened to Y for the customer, salesman and current device. The filter has no
     * divisionID, so every division's row of that customer and salesman is updated, while
     * checkAccessMode reads the flag per division.
     */
    public void updateAccessMode(String customerID, TempModel tempModel) {



        try {
            DatabaseHelper.getInstance(context).execSQL("UPDATE customer SET isAccessOpened = 'Y' " +
                    "where customerID = '"+customerID+"' AND salesmanID = '"+tempModel.getSalesmanID()+"' AND deviceID = '"+SalesmanUtil.getDeviceId()+"'");
        } catch (Exception e) {
            Log.e("ERROR", e.getMessage());
        }
    }

    /**
     * Returns isAccessOpened for the customer row of this salesman, device and division: Y after
     * updateAccessMode, the stored value otherwise, or an empty string when no row matches or the
     * query fails.
     */
    public String checkAccessMode(String customerID, TempModel tempModel) {
        String isAccessOpenedString = "";

        try {
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("SELECT isAccessOpened FROM customer " +
                    "where customerID = '"+customerID+"' AND salesmanID = '"+tempModel.getSalesmanID()+"' AND deviceID = '"+SalesmanUtil.getDeviceId()+"'" +
                    " AND divisionID = '"+tempModel.getSalesmanDivision()+"'", null);
            int isAccessOpened = cursor.getColumnIndex("isAccessOpened");

            if (cursor.moveToFirst()) {
                isAccessOpenedString = cursor.getString(isAccessOpened);
            }

            cursor.close();
        } catch (Exception e) {
            Log.e("ERROR", e.getMessage());
        }

        return isAccessOpenedString;
    }

    /**
     * Sums the value of every orderd line whose header belongs to the customer. Each unit quantity
     * is converted to the smallest unit through the product's conversion factors and priced at
     * sellingPrice / conversion1to4, so for uom1 the factors cancel to uom1qty * sellingPrice.
     * Example: conversion1to4 12, conversion2to4 6, sellingPrice 24, uom1qty 1, uom2qty 1 and
     * uom4qty 3 give 24 + 6 * 2 + 3 * 2 = 42.
     */
    public double selectTotalOrderToday(String customerID) {
        double calculateOrder = 0;
        try {
            // The WHERE clause filters only on customerID, so lines of every stored date and
            // salesman type of that customer are included. A line whose product is absent from
            // product gets NULL factors; its term is then NULL and SUM leaves it out.
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(
                    "select Sum( od.uom1qty*p.conversion1to4 *(od.sellingPrice/p.conversion1to4) + " +
                            " od.uom2qty*p.conversion2to4 *(od.sellingPrice/p.conversion1to4) + " +
                            " od.uom3qty*p.conversion3to4 *(od.sellingPrice/p.conversion1to4) + " +
                            " od.uom4qty *(od.sellingPrice/p.conversion1to4) ) as totalOrder " +
                            " from orderd od  " +
                            " left join orderh oh  " +
                            " on od.salesNomorOrder = oh.salesNomorOrder " +
                            " left join product p " +
                            " on od.productID = p.productCode " +
                            " where customerID = '" + customerID + "'", null);

            int orderqty = cursor.getColumnIndex("totalOrder");

            // The result stays 0 when the cursor has no row or the query fails.
            if (cursor.moveToFirst()) {
                calculateOrder = cursor.getDouble(orderqty);
            }

            cursor.close();
        } catch (Exception e) {
            System.out.println("Fail Total Order");
        }
        return calculateOrder;
    }

    /**
     * Loads every listed orderh column of the header for this customer under tempModel's type,
     * division and salesman into OrderhModel objects. The list holds one element per matching row
     * and is empty when no header exists or the query fails.
     */
    public ArrayList<OrderhModel> selectorderhbysalesordernumber(String customerID, TempModel tempModel) {
        ArrayList<OrderhModel> order = new ArrayList<>();
        int salesNomorOrder,customerIDs,salesmanID, tanggal, checkintime, holdtimeStart, holdtimeStop, checkouttime, isHold, lamakredit, customerName, address, latitudein, longitudein, latitudeout, longitudeout, deviceID, sudahPhoto,
                sudahBarcode, sudahNFC,kodeTC,orderType,discountNota,orderDeviance, isNOO, isRoutePlan, status ;

        tempModel.getSalesmanDivision();tempModel.getSalesmanID();
        tempModel.getSalesmanDivision();tempModel.getSalesmanID();
        String salesNomorOrderText = tempModel.getSalesmanType()+customerID+tempModel.getSalesmanDivision()+tempModel.getSalesmanID();
        try {

            // The key uses the customerID argument, so headers of a customer other than the one in
            // tbl_temp can be read.
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("SELECT * FROM orderh " +
                    "where (salesNomorOrder = '"+salesNomorOrderText+"') ", null);
            salesNomorOrder = cursor.getColumnIndex("salesNomorOrder");
            customerIDs = cursor.getColumnIndex("customerID");
            salesmanID = cursor.getColumnIndex("salesmanID");
            tanggal = cursor.getColumnIndex("tanggal");
            checkintime = cursor.getColumnIndex("checkintime");
            holdtimeStart = cursor.getColumnIndex("holdtimeStart");
            holdtimeStop = cursor.getColumnIndex("holdtimeStop");
            checkouttime = cursor.getColumnIndex("checkouttime");
            isHold = cursor.getColumnIndex("isHold");
            lamakredit = cursor.getColumnIndex("lamakredit");
            customerName = cursor.getColumnIndex("customerName");
            address = cursor.getColumnIndex("address");
            latitudein = cursor.getColumnIndex("latitudein");
            longitudein = cursor.getColumnIndex("longitudein");
            latitudeout = cursor.getColumnIndex("latitudeout");
            longitudeout = cursor.getColumnIndex("longitudeout");
            deviceID = cursor.getColumnIndex("deviceID");
            sudahPhoto = cursor.getColumnIndex("sudahPhoto");
            sudahBarcode = cursor.getColumnIndex("sudahBarcode");
            sudahNFC = cursor.getColumnIndex("sudahNFC");
            kodeTC = cursor.getColumnIndex("kodeTC");
            orderType = cursor.getColumnIndex("orderType");
            discountNota = cursor.getColumnIndex("discountNota");
            orderDeviance = cursor.getColumnIndex("orderDeviance");
            isNOO = cursor.getColumnIndex("isNOO");
            isRoutePlan = cursor.getColumnIndex("isRoutePlan");
            status = cursor.getColumnIndex("status");

            if (cursor.moveToFirst()) {
                do {
                    // The arguments are positional: the getString calls must stay in the
                    // OrderhModel constructor's parameter order, because swapping two would place
                    // one column's value in another field without any error.
                    order.add(new OrderhModel(
                            cursor.getString(salesNomorOrder),
                            cursor.getString(customerIDs),
                            cursor.getString(salesmanID),
                            cursor.getString(tanggal),
                            cursor.getString(checkintime),
                            cursor.getString(holdtimeStart),
                            cursor.getString(holdtimeStop),
                            cursor.getString(checkouttime),
                            cursor.getString(isHold),
                            cursor.getString(lamakredit),
                            cursor.getString(customerName),
                            cursor.getString(address),
                            cursor.getString(latitudein),
                            cursor.getString(longitudein),
                            cursor.getString(latitudeout),
                            cursor.getString(longitudeout),
                            cursor.getString(deviceID),
                            cursor.getString(sudahPhoto),
                            cursor.getString(sudahBarcode),
                            cursor.getString(sudahNFC),
                            cursor.getString(kodeTC),
                            cursor.getString(orderType),
                            cursor.getString(discountNota),
                            cursor.getString(orderDeviance),
                            cursor.getString(isNOO),
                            cursor.getString(isRoutePlan),
                            cursor.getString(status)));
                } while (cursor.moveToNext());
            }

            cursor.close();
        } catch (Exception e) {
            System.out.println("select OrderH");
        }
        return order;
    }

    /**
     * Builds the PO choices for the current order. There is one PO per distinct ponumber on its
     * detail lines, flagged true when it equals tbl_temp's running PO number, and the running PO
     * is appended as selected when no line uses it yet.
     */
    public List<PO> getListPO(TempModel tempModel){
        String salesNomorOrderText = tempModel.getSalesmanType()+tempModel.getCustomerID()+tempModel.getSalesmanDivision()+tempModel.getSalesmanID();
        List<PO> listpo = new ArrayList<>();
        ArrayList<String> list = new ArrayList<>();
        int indexPONumber ;
        try{
            // The <>'null' test drops rows whose ponumber is the text null; SQL NULL values are
            // dropped too, because a comparison with NULL is never true.
            String query = "SELECT DISTINCT ponumber " +
                    "FROM orderd " +
                    "where salesNomorOrder = '"+salesNomorOrderText+"' " +
                    " AND ponumber <>'null' ";
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(query, null);
            indexPONumber = cursor.getColumnIndex("ponumber");

            if (cursor.moveToFirst()) {
                do {
                    // ponumber cannot be NULL here after the query filter, so equals is always
                    // called on a value; the running number may still be null, which just never
                    // matches.
                    if (cursor.getString(indexPONumber).equals(tempModel.getRunningPONumber())){
                        listpo.add(new PO(cursor.getString(indexPONumber),true));
                    }
                    else{
                        listpo.add(new PO(cursor.getString(indexPONumber),false));
                    }

                    list.add(cursor.getString(indexPONumber));
                } while (cursor.moveToNext());
            }
            cursor.close();
        }catch (Exception e){
            Log.e("ERROR",e.toString());
        }

        // Example: lines carry PO1 and PO2 and the running number is PO3, so the result is PO1
        // false, PO2 false, PO3 true. If the running number were PO2, the list is returned as
        // built, with PO2 already true. The else-if covers every remaining case, since indexOf
        // returns either an index or -1.
        if (list.indexOf(tempModel.getRunningPONumber())>=0){
            return listpo;
        }
        else if(list.indexOf(tempModel.getRunningPONumber())==-1){
            listpo.add(new PO(tempModel.getRunningPONumber(),true));
        }

        return listpo;
    }

    /**
     * Lists the reason codes and descriptions stored for this salesman, device and division in
     * table order; empty when none match or the query fails.
     */
    public List<ReasonModel> selectreason(TempModel tempModel, String DeviceID) {
        int tcCode, tcDescription;
        List<ReasonModel> reasons = new ArrayList<>();

        try {

            String query = "SELECT tcCode,tcDescription FROM reason where salesmanID = '" + tempModel.getSalesmanID() + "' " +
                    "AND deviceID = '" + DeviceID + "' AND divisionID = '" + tempModel.getSalesmanDivision() + "' ";
            // Logs the full query text at debug level under the tag q1.
            Log.d("q1",query);
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(query,null);

            tcCode = cursor.getColumnIndex("tcCode");
            tcDescription  = cursor.getColumnIndex("tcDescription");

            if (cursor.moveToFirst()) {
                do {
                    reasons.add(
                            new ReasonModel(

                                    cursor.getString(tcCode),
                                cursor.getString(tcDescription)));
                } while (cursor.moveToNext());
            }

            cursor.close();
        } catch (Exception e) {
            Log.d("Exception", "selectreason: " + e);
        }
        return reasons;
    }

    /**
     * Returns the lowest customer sequence other than '1', or '0' when no customer qualifies or
     * the query fails; no salesman, device or order-flag filter applies.
     */
    public String selectFirstSequenceNumber() {
        int Sequence;
        String noSeqCu = "0";

        try {

            // sequence * 1 makes SQLite sort the text column numerically, so 2 comes before 10; a
            // plain text sort would put 10 first. Example: sequences 1, 10 and 3 give 3.
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("SELECT * FROM customer where sequence <> '1' ORDER BY sequence * 1 ASC ",null);
            Sequence = cursor.getColumnIndex("sequence");

            if (cursor.moveToFirst()) {
                noSeqCu = cursor.getString(Sequence);
            }

            cursor.close();

        } catch (Exception e) {
            Log.d("ExcepTempNoSeq", "selectAllSequenceNumber: " + e);
        }
        return noSeqCu;

    }

    /**
     * Like selectFirstSequenceNumber, but skips customers already flagged '*' by
     * update1tblcustsudahorder for the current salesman type. Example: sequences 2 flagged '*', 5
     * and 11 give 5; '0' is returned when nothing is left.
     */
    public String selectNextSequenceNumber(TempModel tempModel) {
        int Sequence;
        String seqNo = "0";

            try {
                // CV salesmen track their own order flag
                if(tempModel.getSalesmanType().equals("CV")){
                    // A NULL flag also fails the <> '*' test, so a customer whose sudah_order_cv
                    // was never written is skipped, while the single space written by
                    // updatetblcustsudahorder passes.
                    Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("SELECT * FROM customer where sequence <> '1' AND sudah_order_cv <> '*' ORDER BY sequence * 1 ASC ",null);
                    Sequence = cursor.getColumnIndex("sequence");

                    if (cursor.moveToFirst()) {
                        seqNo = cursor.getString(Sequence);
                    }

                    cursor.close();
                }else {
                    // The same selection on sudah_order for every type other than CV.
                    Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("SELECT * FROM customer where sequence <> '1' AND sudah_order <> '*' ORDER BY sequence * 1 ASC ", null);
                    Sequence = cursor.getColumnIndex("sequence");

                    if (cursor.moveToFirst()) {
                        seqNo = cursor.getString(Sequence);
                    }

                    cursor.close();
                }
            } catch (Exception e) {
                Log.d("Exc TempAllNmbrSeq", "selectAllSequenceNumber: " + e);
            }
        return seqNo;
    }

    /**
     * Sets the type-specific order flag to '*', which removes the customer from
     * selectNextSequenceNumber. The row must match customer, salesman, device and division, so a
     * mismatch leaves the flag unchanged without an error.
     */
    public void update1tblcustsudahorder(String customerID, TempModel tempModel, String DeviceID){

        try{
            if(tempModel.getSalesmanType().equals("CV")) {
                DatabaseHelper.getInstance(context).
                        execSQL("UPDATE customer SET sudah_order_cv = '*' where customerID = '" + customerID + "' " +
                                "AND salesmanID = '" + tempModel.getSalesmanID() + "' AND deviceID = '" + DeviceID + "' AND divisionID = '" + tempModel.getSalesmanDivision() + "' ");
            }else{
                DatabaseHelper.getInstance(context).
                        execSQL("UPDATE customer SET sudah_order = '*' where customerID = '" + customerID + "' " +
                                "AND salesmanID = '" + tempModel.getSalesmanID() + "' AND deviceID = '" + DeviceID + "' AND divisionID = '" + tempModel.getSalesmanDivision() + "' ");
            }
        }catch(Exception ex){
            Toast.makeText(context, "Error encountered.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Changes only the salesmanType of the session row; keys built from the next selecttemp use
     * the new type, so switching TO to CV turns TOC001D1S9 into CVC001D1S9.
     */
    public void updateSalesmanType(String salesmanType) {


        try{
            DatabaseHelper.getInstance(context).
                    execSQL("UPDATE tbl_temp SET " +
                            "salesmanType = '" + salesmanType + "'  where _id_temp = '1' ");
        }catch(Exception ex){
            Log.d("ERROR",ex.getMessage());
        }
    }

    /**
     * Reads session row _id_temp 1 into a new TempModel. When the row is absent or the query
     * fails, no setter is called and the model keeps its initial values.
     */
    public TempModel selecttemp() {
        TempModel tempModel = new TempModel();

        int salesmanID, salesmanName, salesmanDivision, productID, productName, salesmanType, customerID, customerName,runningponumber;
        try {
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("SELECT * FROM tbl_temp where _id_temp = '1' ",null);
            salesmanID = cursor.getColumnIndex("salesmanID");
            salesmanName = cursor.getColumnIndex("salesmanName");
            salesmanDivision = cursor.getColumnIndex("salesmanDivision");
            productID = cursor.getColumnIndex("productID");
            productName = cursor.getColumnIndex("productName");
            salesmanType = cursor.getColumnIndex("salesmanType");
            customerID = cursor.getColumnIndex("customerID");
            customerName = cursor.getColumnIndex("customerName");
            runningponumber = cursor.getColumnIndex("runningponumber");

            // Every writer of tbl_temp in this class targets _id_temp '1', so this single row is
            // the whole session state read here.
            if (cursor.moveToFirst()) {

                tempModel.setSalesmanID(cursor.getString(salesmanID));
                tempModel.setSalesmanName(cursor.getString(salesmanName));
                tempModel.setSalesmanDivision(cursor.getString(salesmanDivision));
                tempModel.setProductID(cursor.getString(productID));
                tempModel.setProductName(cursor.getString(productName));
                tempModel.setSalesmanType(cursor.getString(salesmanType));
                tempModel.setCustomerID(cursor.getString(customerID));
                tempModel.setCustomerName(cursor.getString(customerName));
                tempModel.setRunningPONumber(cursor.getString(runningponumber));

            }

            cursor.close();
        } catch (Exception e) {
            Log.d("Exception", "selecttemp: " + e);
        }
        return tempModel;
    }

    /**
     * Returns the customer's sequence text, or null when the customer is absent or the query
     * fails; unlike the two sequence selectors above it does not default to '0'.
     */
    public String getSequence(String customerID) {
        int sequence;
        String sequcs = null;
        try {
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("SELECT sequence FROM customer where customerID = '" + customerID + "' ", null);
            sequence = cursor.getColumnIndex("sequence");

            if(cursor.moveToFirst()){
                sequcs=cursor.getString(sequence);
            }
            cursor.close();
        } catch (Exception ex) {
            Log.d("Exception", "getsequence: " + ex);
        }
        return sequcs;
    }

    /**
     * Overwrites the coordinates on every customer row with that ID, whatever salesman, device or
     * division it belongs to.
     */
    public void updateLatitudeLongtitude(String customerIDs, String latitudes, String longtitudes) {

        try {
            DatabaseHelper.getInstance(context).execSQL("UPDATE customer SET " +
                    "latitude = '" + latitudes + "', longitude= '" + longtitudes + "' where customerID = '" + customerIDs + "' ");
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

    }

    /**
     * Returns gps_on for the salesman, division and device, or an empty string when no row
     * matches. There is no try block, so query errors reach the caller.
     */
    public String getSalesmanGPSon(String salesmanID, String divisionID, String DeviceID) {
        Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("SELECT gps_on FROM salesman" +
                " where salesmanID = '"+salesmanID+"' AND divisionID = '"+divisionID+"' AND deviceID = '"+DeviceID+"' ", null);
        String gpsOn = "";

        if (cursor.moveToFirst()) {
            gpsOn = cursor.getString(cursor.getColumnIndex("gps_on"));
        }

        cursor.close();
        return gpsOn;
    }

    /**
     * Lists, for every customer with an orderh header that has a check-in time, the check-in,
     * check-out, hold start, hold stop and order type of those headers; distinct merges identical
     * combinations.
     */
    public List<CheckInTimeModel> checkintimeList(TempModel tempModel) {

        List<CheckInTimeModel> modelList = new ArrayList<>();
        int customerID, checkintime, checkouttime, holdtimestart, holdtimestop, ordertype;

        try {
            // Although written as a left join, the condition on oh.checkintime drops customers
            // without a header, because their oh columns are NULL and NULL <> '' is not true;
            // headers with an empty check-in are dropped as well.
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("select distinct " +
                    "c.customerID ," +
                    " oh.checkintime ," +
                    "oh.checkouttime," +
                    "oh.holdtimestart," +
                    "oh.holdtimestop," +
                    "oh.orderType " +
                    "from customer as c " +
                    "left join " +
                    "orderh as oh " +
                    "on c.customerID = oh.customerID " +
                    "where oh.checkintime <> ''", null);

            customerID = cursor.getColumnIndex("customerID");
            checkintime = cursor.getColumnIndex("checkintime");
            checkouttime = cursor.getColumnIndex("checkouttime");
            holdtimestart = cursor.getColumnIndex("holdtimeStart");
            holdtimestop = cursor.getColumnIndex("holdtimeStop");
            ordertype = cursor.getColumnIndex("orderType");

            if (cursor.moveToFirst()) {
                do {
                    modelList.add(new CheckInTimeModel(
                            cursor.getString(customerID),
                            cursor.getString(checkintime),
                            cursor.getString(checkouttime),
                            cursor.getString(holdtimestart),
                            cursor.getString(holdtimestop),
                            cursor.getString(ordertype)));
                } while (cursor.moveToNext());
            }

            cursor.close();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return modelList;
    }

    /**
     * Returns the salesman's datafeed_date for this device and division, or an empty string when
     * no row matches or the query fails.
     */
    public String getDatafeedDate(TempModel tempModel, String DeviceID) {
        int datafeeddate;
        String datefeed = "";
        try {

            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("SELECT datafeed_date FROM salesman where salesmanID = '"+tempModel.getSalesmanID()+"' " +
                    "AND deviceID = '"+DeviceID+"' AND divisionID = '"+tempModel.getSalesmanDivision()+"'", null);
            datafeeddate = cursor.getColumnIndex("datafeed_date");

            if(cursor.moveToFirst()){
                datefeed=cursor.getString(datafeeddate);
            }
            cursor.close();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return datefeed;
    }

    /**
     * Loads one customer row for the device into a CustomerVisitModel, one setter per column. When
     * no row matches or the query fails, the model comes back with no field set; a null
     * flag_target_month throws before the read and gives the same empty model.
     */
    public CustomerVisitModel selecttblcustomerwithcustomerid(String customerID, String DeviceID, String flag_target_month) {

        CustomerVisitModel customerVisitModel = new CustomerVisitModel();

        Integer cusdeviceID,cussalesmanID,cusdivisionID,cuscustomerID,cuscustomerName,cusaddress,cuscityName,cusphone,cuslatitude,cuslongitude;
        Integer  cusareaName, cussubareaName, cuschannelName, cussubchannelName, cusgroupName, cuscategoryName;
        Integer cusstoreStatusName, cusstoreLocationName,custopName;
        Integer cusjumlah_faktur_piutang, cusjumlah_faktur_sudah_jatuh_tempo, cussaldo_piutang, cussaldo_piutang_sudah_jatuh_tempo,custanggal_jatuh_tempo_berikutnya;
        Integer cuscredit_limit, cusomzet_bulan_lalu, cusomzet_dua_bulan_lalu, cusomzet_rata2;
        Integer cusjumlah_item_dibeli_bulan_lalu,cusjumlah_item_dibeli_dua_bulan_lalu,cusrata2_item_dibeli;
        Integer cuskode_barang_paling_banyak_dibeli,cusrangking_bulan_lalu,cusrangking_dua_bulan_lalu,cuscatatan;
        Integer cushari_kunjungan,cussudah_order,cusomzet_1,cusomzet_2,cusomzet_3,cusomzet_4,cusomzet_5,cusomzet_6;
        Integer cusomzet_7,cusomzet_8,cusomzet_9,cusomzet_10,cusomzet_11,cusomzet_12;
        Integer actualMtd;
        Integer target1bulan;
        Integer targetIndex;
        Integer cussubtype;

        try {
            // Filters only on customerID and deviceID, so with rows for several salesmen or
            // divisions the first row returned is read; ordering by customerID does not separate
            // rows sharing that ID.
            String query = "SELECT * FROM customer where customerID = '"+customerID+"' AND deviceID = '"+DeviceID+"' ORDER BY customerID ASC ";
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(query, null);
            cusdeviceID = cursor.getColumnIndex("deviceID");
            cussalesmanID = cursor.getColumnIndex("salesmanID");
            cusdivisionID = cursor.getColumnIndex("divisionID");
            cuscustomerID = cursor.getColumnIndex("customerID");
            cuscustomerName = cursor.getColumnIndex("customerName");
            cusaddress = cursor.getColumnIndex("address");
            cuscityName = cursor.getColumnIndex("cityName");
            cusphone = cursor.getColumnIndex("phone");
            cuslatitude = cursor.getColumnIndex("latitude");
            cuslongitude = cursor.getColumnIndex("longitude");
            cusareaName = cursor.getColumnIndex("areaName");
            cussubareaName = cursor.getColumnIndex("subareaName");
            cuschannelName = cursor.getColumnIndex("channelName");
            cussubchannelName = cursor.getColumnIndex("subchannelName");
            cusgroupName = cursor.getColumnIndex("groupName");
            cuscategoryName = cursor.getColumnIndex("categoryName");
            cusstoreStatusName = cursor.getColumnIndex("storeStatusName");
            cusstoreLocationName = cursor.getColumnIndex("storeLocationName");
            custopName = cursor.getColumnIndex("topName");
            cusjumlah_faktur_piutang = cursor.getColumnIndex("jumlah_faktur_piutang");
            cusjumlah_faktur_sudah_jatuh_tempo = cursor.getColumnIndex("jumlah_faktur_sudah_jatuh_tempo");
            cussaldo_piutang = cursor.getColumnIndex("saldo_piutang");
            cussaldo_piutang_sudah_jatuh_tempo = cursor.getColumnIndex("saldo_piutang_sudah_jatuh_tempo");
            custanggal_jatuh_tempo_berikutnya = cursor.getColumnIndex("tanggal_jatuh_tempo_berikutnya");
            cuscredit_limit = cursor.getColumnIndex("credit_limit");
            cusomzet_bulan_lalu = cursor.getColumnIndex("omzet_bulan_lalu");
            cusomzet_dua_bulan_lalu = cursor.getColumnIndex("omzet_dua_bulan_lalu");
            cusomzet_rata2 = cursor.getColumnIndex("omzet_rata2");
            cusjumlah_item_dibeli_bulan_lalu = cursor.getColumnIndex("jumlah_item_dibeli_bulan_lalu");
            cusjumlah_item_dibeli_dua_bulan_lalu = cursor.getColumnIndex("jumlah_item_dibeli_dua_bulan_lalu");
            cusrata2_item_dibeli = cursor.getColumnIndex("rata2_item_dibeli");
            cuskode_barang_paling_banyak_dibeli = cursor.getColumnIndex("kode_barang_paling_banyak_dibeli");
            cusrangking_bulan_lalu = cursor.getColumnIndex("rangking_bulan_lalu");
            cusrangking_dua_bulan_lalu = cursor.getColumnIndex("rangking_dua_bulan_lalu");
            cuscatatan = cursor.getColumnIndex("catatan");
            cushari_kunjungan = cursor.getColumnIndex("hari_kunjungan");
            cussudah_order = cursor.getColumnIndex("sudah_order");
            cusomzet_1 = cursor.getColumnIndex("omzet_1");
            cusomzet_2 = cursor.getColumnIndex("omzet_2");
            cusomzet_3 = cursor.getColumnIndex("omzet_3");
            cusomzet_4 = cursor.getColumnIndex("omzet_4");
            cusomzet_5 = cursor.getColumnIndex("omzet_5");
            cusomzet_6 = cursor.getColumnIndex("omzet_6");
            cusomzet_7 = cursor.getColumnIndex("omzet_7");
            cusomzet_8 = cursor.getColumnIndex("omzet_8");
            cusomzet_9 = cursor.getColumnIndex("omzet_9");
            cusomzet_10 = cursor.getColumnIndex("omzet_10");
            cusomzet_11 = cursor.getColumnIndex("omzet_11");
            cusomzet_12 = cursor.getColumnIndex("omzet_12");
            cussubtype = cursor.getColumnIndex("customersubtypeID");
            target1bulan = cursor.getColumnIndex("target1bulan");
            // flag "Y" reads the monthly target from target1month instead of target1bulan
            targetIndex = flag_target_month.equals("Y") ? Integer.valueOf(cursor.getColumnIndex("target1month")) : target1bulan;
            actualMtd = cursor.getColumnIndex("actualMtd");

            if (cursor.moveToFirst()) {

                customerVisitModel.setCusdeviceID(cursor.getString(cusdeviceID));
                customerVisitModel.setCussalesmanID(cursor.getString(cussalesmanID));
                customerVisitModel.setCusdivisionID(cursor.getString(cusdivisionID));
                customerVisitModel.setCuscustomerID(cursor.getString(cuscustomerID));
                customerVisitModel.setCuscustomerName(cursor.getString(cuscustomerName));
                customerVisitModel.setCusaddress(cursor.getString(cusaddress));
                customerVisitModel.setCuscityName(cursor.getString(cuscityName));
                customerVisitModel.setCusphone(cursor.getString(cusphone));
                customerVisitModel.setCuslatitude(cursor.getString(cuslatitude));
                customerVisitModel.setCuslongitude(cursor.getString(cuslongitude));
                customerVisitModel.setCusareaName(cursor.getString(cusareaName));
                customerVisitModel.setCussubareaName(cursor.getString(cussubareaName));
                customerVisitModel.setCuschannelName(cursor.getString(cuschannelName));
                customerVisitModel.setCussubchannelName(cursor.getString(cussubchannelName));
                customerVisitModel.setCusgroupName(cursor.getString(cusgroupName));
                customerVisitModel.setCuscategoryName(cursor.getString(cuscategoryName));
                customerVisitModel.setCusstoreStatusName(cursor.getString(cusstoreStatusName));
                customerVisitModel.setCusstoreLocationName(cursor.getString(cusstoreLocationName));
                customerVisitModel.setCustopName(cursor.getString(custopName));
                customerVisitModel.setCusjumlah_faktur_piutang(cursor.getString(cusjumlah_faktur_piutang));
                customerVisitModel.setCusjumlah_faktur_sudah_jatuh_tempo(cursor.getString(cusjumlah_faktur_sudah_jatuh_tempo));
                customerVisitModel.setCussaldo_piutang(cursor.getString(cussaldo_piutang));
                customerVisitModel.setCussaldo_piutang_sudah_jatuh_tempo(cursor.getString(cussaldo_piutang_sudah_jatuh_tempo));
                customerVisitModel.setCustanggal_jatuh_tempo_berikutnya(cursor.getString(custanggal_jatuh_tempo_berikutnya));
                customerVisitModel.setCuscredit_limit(cursor.getString(cuscredit_limit));
                customerVisitModel.setCusomzet_bulan_lalu(cursor.getString(cusomzet_bulan_lalu));
                customerVisitModel.setCusomzet_dua_bulan_lalu(cursor.getString(cusomzet_dua_bulan_lalu));
                customerVisitModel.setCusomzet_rata2(cursor.getString(cusomzet_rata2));
                customerVisitModel.setCusjumlah_item_dibeli_bulan_lalu(cursor.getString(cusjumlah_item_dibeli_bulan_lalu));
                customerVisitModel.setCusjumlah_item_dibeli_dua_bulan_lalu(cursor.getString(cusjumlah_item_dibeli_dua_bulan_lalu));
                customerVisitModel.setCusrata2_item_dibeli(cursor.getString(cusrata2_item_dibeli));
                customerVisitModel.setCuskode_barang_paling_banyak_dibeli(cursor.getString(cuskode_barang_paling_banyak_dibeli));
                customerVisitModel.setCusrangking_bulan_lalu(cursor.getString(cusrangking_bulan_lalu));
                customerVisitModel.setCusrangking_dua_bulan_lalu(cursor.getString(cusrangking_dua_bulan_lalu));
                customerVisitModel.setCuscatatan(cursor.getString(cuscatatan));
                customerVisitModel.setCushari_kunjungan(cursor.getString(cushari_kunjungan));
                customerVisitModel.setCussudah_order(cursor.getString(cussudah_order));
                customerVisitModel.setCusomzet_1(cursor.getString(cusomzet_1));
                customerVisitModel.setCusomzet_2(cursor.getString(cusomzet_2));
                customerVisitModel.setCusomzet_3(cursor.getString(cusomzet_3));
                customerVisitModel.setCusomzet_4(cursor.getString(cusomzet_4));
                customerVisitModel.setCusomzet_5(cursor.getString(cusomzet_5));
                customerVisitModel.setCusomzet_6(cursor.getString(cusomzet_6));
                customerVisitModel.setCusomzet_7(cursor.getString(cusomzet_7));
                customerVisitModel.setCusomzet_8(cursor.getString(cusomzet_8));
                customerVisitModel.setCusomzet_9(cursor.getString(cusomzet_9));
                customerVisitModel.setCusomzet_10(cursor.getString(cusomzet_10));
                customerVisitModel.setCusomzet_11(cursor.getString(cusomzet_11));
                customerVisitModel.setCusomzet_12(cursor.getString(cusomzet_12));
                customerVisitModel.setCussubtype(cursor.getString(cussubtype));
                // targetIndex decides which column feeds setTarget1bulan, so the model field keeps
                // one name whichever target column was chosen.
                customerVisitModel.setTarget1bulan(cursor.getString(targetIndex));
                customerVisitModel.setActualMtd(cursor.getString(actualMtd));
            }

            cursor.close();
        } catch (Exception e) {
            System.out.println("Error select customer where customerid");
        }

        return customerVisitModel;
    }

    /**
     * Returns the return-header key R + type + customer + tempModel's division and salesman when
     * returh has that row, otherwise null, also on failure.
     */
    public String checkreturh(String customerID, TempModel tempModel){
        tempModel.getSalesmanDivision(); tempModel.getSalesmanID();
        tempModel.getSalesmanDivision();tempModel.getSalesmanID();
        int koderetur;
        String kode_retur_string = "R"+tempModel.getSalesmanType()+customerID+tempModel.getSalesmanDivision()+tempModel.getSalesmanID();
        String returnData = null;
        try {
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("SELECT salesNomorRetur FROM returh where salesNomorRetur = '"+kode_retur_string+"' ", null);

            koderetur = cursor.getColumnIndex("salesNomorRetur");


            if (cursor.moveToFirst()) {
                do {

                    returnData = cursor.getString(koderetur);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println("Check SalesNomorRetur ReturH");
        }
        return returnData;
    }

    /**
     * Lists the rows of salesmandivision. This list drives the per-division loops of insertorderh,
     * insertreturh and checkNoOrder2SalesmanID, so each row yields one header key.
     */
    public List<DivisionModel> selectDivisionList(){
        List<DivisionModel> divisionList = new ArrayList<>();
        int index1, index2, index3, index4;
        try {

            // DISTINCT * only merges rows that are identical in every column.
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("SELECT DISTINCT * FROM salesmandivision",null);
            index1 = cursor.getColumnIndex("divisionID");
            index2  = cursor.getColumnIndex("divisionName");
            index3  = cursor.getColumnIndex("salesmanID");
            index4  = cursor.getColumnIndex("deviceID");

            if (cursor.moveToFirst()) {
                do {
                    // The index variables follow column order in the query, but the constructor
                    // receives salesmanID, deviceID, divisionID and divisionName, in that order.
                    DivisionModel temp = new DivisionModel(
                            cursor.getString(index3),
                            cursor.getString(index4),
                            cursor.getString(index1),
                            cursor.getString(index2)
                    );
                    divisionList.add(temp);
                } while (cursor.moveToNext());
            }

            cursor.close();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return divisionList;
    }

    /**
     * Term of payment name of the customer; insertorderh maps it to its topID.
     */
    private String selectTopNameFromCustomer(String customerID){
        int indexTopName;
        String returnTopName = "";
        try{
            // Reads all columns but keeps only topName; with several rows for the customer the
            // last one wins, and an empty string remains when none exist.
            String queryCu = "SELECT * FROM customer WHERE customerID = '"+customerID+"'";
            Cursor cursorCu = DatabaseHelper.getInstance(context).rawQuery(queryCu,null);
            indexTopName = cursorCu.getColumnIndex("topName");

            if(cursorCu.moveToFirst()){
                do{
                    returnTopName = cursorCu.getString(indexTopName);
                }while (cursorCu.moveToNext());
            }

            cursorCu.close();

        }catch (Exception ex){
            Toast.makeText(context,"Error encountered selectTermOfPayment.",Toast.LENGTH_LONG).show();
        }

        return returnTopName;
    }

    /**
     * Creates the headers that open a visit: one orderh row per salesmandivision row, keyed with
     * tempModel's salesman type and that row's own division and salesman, checked in at timeStart
     * and the given coordinates with status OPEN. Example: type TO, customer C001 and rows (D1,
     * S9) and (D2, S7) insert TOC001D1S9 and TOC001D2S7.
     */
    public void insertorderh(CustomerVisitModel currentCustomer, TempModel tempModel, String date, String latitude, String longitude, String timeStart, String isNoo, String isRoutePlan) {

        // Terms of payment are looked up in tempModel's division only, even though headers are
        // written for every division; the customer's topName is matched with exact, case-sensitive
        // equals.
        List<TermOfPaymentModel> topArray = selectTermOfPayment(tempModel.getSalesmanDivision());

        String topNameTemp = selectTopNameFromCustomer(currentCustomer.getCuscustomerID());

        String topID = "";
        // The first matching term wins; topID stays empty when no term in that division carries
        // the customer's topName.
        for(int a=0; a<topArray.size(); a++){
            if(topNameTemp.equals(topArray.get(a).getTopName())){
                topID = topArray.get(a).getTopID();
                break;
            }
        }

        List<DivisionModel> divisionList = selectDivisionList();

        //INSERT TABEL ORDER HEADER
        for(int m = 0; m<divisionList.size(); m++){
            // Each insert has its own try, so a failing insert is reported on stdout and the loop
            // goes on with the next division.
            try {
                // Column order matters: topID goes into lamakredit, the hold, photo, barcode and
                // NFC flags start as N, checkout fields and kodeTC start empty, orderType takes
                // the salesman type and discountNota starts at 0. Name and address pass through
                // escapeSql, and a null name is written as the text null.
                DatabaseHelper.getInstance(context).execSQL("INSERT INTO orderh (salesNomorOrder,customerID,salesmanID,divisionID,tanggal," +
                        "checkintime,holdtimeStart,holdtimeStop,checkouttime,isHold,lamakredit,customerName,address,latitudein,longitudein," +
                        "latitudeout,longitudeout,deviceID,sudahPhoto,sudahBarcode,sudahNFC,kodeTC,orderType,discountNota,orderDeviance,isNOO" +
                        ",isRoutePlan,status,keterangan) VALUES " +
                        "('"+tempModel.getSalesmanType()+currentCustomer.getCuscustomerID()+divisionList.get(m).getDivisionID()+divisionList.get(m).getSalesmanID()+"'" + "," +
                        "'" + currentCustomer.getCuscustomerID() + "'," +
                        "'" + divisionList.get(m).getSalesmanID()+ "'," +
                        "'" + divisionList.get(m).getDivisionID() + "'," +
                        "'" + date + "'," +
                        "'" + timeStart + "'," +
                        "''," +
                        "''," +
                        "''," +
                        "'N',"+
                        "'"+topID+"'," +
                        "'" + escapeSql(currentCustomer.getCuscustomerName()) + "'," +
                        "'"+escapeSql(currentCustomer.getCusaddress())+"'," +
                        "'" + latitude + "'," +
                        "'" + longitude + "'," +
                        "''," +
                        "''," +
                        "'" + currentCustomer.getCusdeviceID() + "'," +
                        "'N'," +
                        "'N'," +
                        "'N'," +
                        "'',"+
                        "'"+tempModel.getSalesmanType()+"'," +
                        "'0'," +
                        "'',"+
                        "'"+isNoo+"'," +
                        "'"+isRoutePlan+"'," +
                        "'OPEN'," +
                        "'')");
            }catch (Exception e){
                System.out.println("Error insertorderh");
            }
        }
    }

    /**
     * Returns the terms of payment of one division as topID and topName pairs in table order;
     * empty when none exist, with a Toast when the query fails.
     */
    public List<TermOfPaymentModel> selectTermOfPayment(String divisionID){
        List<TermOfPaymentModel> data = new ArrayList<>();
        int indexTopID, indexTopName;
        try {
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("SELECT * FROM termofpayment where divisionID = '" + divisionID + "'", null);

            indexTopID = cursor.getColumnIndex("topID");
            indexTopName = cursor.getColumnIndex("topName");

            if(cursor.moveToFirst()){
                do{
                    TermOfPaymentModel temp;
                    temp = new TermOfPaymentModel();
                    temp.setTopID(cursor.getString(indexTopID));
                    temp.setTopName(cursor.getString(indexTopName));
                    data.add(temp);
                }while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            Toast.makeText(context,"Error encountered selectTermOfPayment.",Toast.LENGTH_LONG).show();
        }

        return data;
    }

    /**
     * Return-header counterpart of insertorderh: one returh row per salesmandivision row, keyed R
     * + type + customer + division + salesman. lamakredit is the fixed literal TUNAI rather than a
     * looked-up term, discountNota is a single space and Status is OPEN.
     */
    public void insertreturh(CustomerVisitModel cvm, TempModel tm, String date, String time, String latitude, String longitude) {


        List<DivisionModel> divisionList = selectDivisionList();
        //INSERT TABEL RETUR HEADER
        for(int a=0; a<divisionList.size(); a++){
            try{
                DatabaseHelper.getInstance(context).execSQL("INSERT INTO returh (salesNomorRetur,customerID,salesmanID,divisionID,tanggal," +
                        "checkintime,holdtimeStart,holdtimeStop,checkouttime,isHold,lamakredit,customerName,address,latitudein," +
                        "longitudein,latitudeout,longitudeout,deviceID,sudahPhoto,sudahBarcode,sudahNFC,kodeTC,orderType,discountNota,Status" +
                        ",keterangan) VALUES " +
                        "('R"+tm.getSalesmanType()+cvm.getCuscustomerID()+divisionList.get(a).getDivisionID()+divisionList.get(a).getSalesmanID()+"'" + "," +
                        "'" + cvm.getCuscustomerID() + "'," +
                        "'" + divisionList.get(a).getSalesmanID() + "'," +
                        "'" + divisionList.get(a).getDivisionID() + "'," +
                        "'" + date + "'," +
                        "'" + time + "'," +
                        "''," +        //jam mulai hold
                        "''," +        //jam stop hold
                        "''," +        //checkout
                        "'N'," +        //status hold
                        "'TUNAI',"+ //topID
                        "'" + escapeSql(cvm.getCuscustomerName()) + "'," +
                        "'"+escapeSql(cvm.getCusaddress())+"'," +
                        "'" + latitude + "'," +
                        "'" + longitude + "'," +
                        "''," +
                        "''," +
                        "'" + cvm.getCusdeviceID() + "'," +
                        "'N'," + //status photo
                        "'N'," + //status barcode
                        "'N'," + //status nfc
                        "'',"+
                        "'"+tm.getSalesmanType()+"',"+
                        "' ',"+
                        "'OPEN'," +
                        "'')");
            }catch (Exception e){
                System.out.println("Error insertreturh");
            }
        }


    }

    /**
     * Returns the number of rows produced by joining must-have entries with product, customer and
     * productgroup2 for the customer's subtype in the salesman's division.
     */
    public int selectProduct(CustomerVisitModel currentCustomer, TempModel tempModel) {
        int jumlah = 0;

        String query = "SELECT count(*) as jumlah " +
                "FROM musthavelist m, " +
                "product p, customer c, " +
                "productgroup2 pg " +
                "WHERE m.productCode = p.productCode " +
                "AND c.customersubtypeID = m.customerSubType " +
                "AND m.divisionID = pg.divisionID " +
                "AND m.pgLevel1ID = pg.pgLevel1ID " +
                "AND m.pgLevel2ID = pg.pgLevel2ID " +
                "AND c.customersubtypeID = '"+currentCustomer.getCussubtype()+"' " +
                "AND m.divisionID='"+tempModel.getSalesmanDivision()+"' " +
                "ORDER BY m.productCode ASC ";
        // Not wrapped in try: query errors and a count that cannot be parsed reach the caller.
        // count(*) always yields one row, so moveToFirst succeeds.
        Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(query, null);

        if(cursor.moveToFirst()) {
            jumlah = Integer.parseInt(getValDB(cursor,"jumlah"));
        }

        cursor.close();

        Log.d("checkSQLite","select product");
        return jumlah;
    }

    /**
     * Doubles every single quote so the value can sit inside a '...' SQL literal: O'Neil becomes
     * O''Neil. null passes through unchanged, and the surrounding concatenation then writes the
     * text null.
     */
    private static String escapeSql(String value){
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Reads a column by name as a string, resolving its index again on every call.
     */
    private static String getValDB(Cursor c, String columnName){
        return c.getString(c.getColumnIndex(columnName));

    }

    /**
     * Counts stockmonitoring rows for the customer's subtype in the salesman's division plus every
     * row marked ALL. SQL binds AND tighter than OR, so ALL rows count in any division: 3 rows for
     * subtype S1 in D1 and 2 ALL rows in D2 give 5 for a D1 salesman with subtype S1.
     */
    public int  getCountStockMonitoring(TempModel tempModel, CustomerVisitModel currentCustomer) {
        // The cursor is created outside the try, so a query error reaches the caller; the finally
        // block closes it once it exists.
        Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("select  count(*) as total from stockmonitoring  where divisionID = '"+tempModel.getSalesmanDivision()+"' AND customerSubTypeID = '"+currentCustomer.getCussubtype()+"' OR customerSubTypeID='ALL' ", null);
        int count = 0;

        try {
            if (cursor.moveToFirst()) {
                count = cursor.getInt(cursor.getColumnIndex("total"));
            }
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        } finally {
            cursor.close();
        }
        return count;
    }

    /**
     * Same counting rule as getCountStockMonitoring, applied to npd, whose subtype column is
     * customersubtype; ALL rows are again counted regardless of division.
     */
    public int getCountNPD(TempModel tempModel, CustomerVisitModel currentCustomer) {
        Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("select  count(*) as total from npd  where divisionID = '"+tempModel.getSalesmanDivision()+"' AND customersubtype = '"+currentCustomer.getCussubtype()+"' OR customersubtype='ALL' ", null);
        int count = 0;

        try {
            if (cursor.moveToFirst()) {
                count = cursor.getInt(cursor.getColumnIndex("total"));
            }
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        } finally {
            cursor.close();
        }
        return count;
    }

    /**
     * Returns the customer's name, the last one when several rows share the ID, or an empty string
     * when none exist or the query fails.
     */
    public String getCustomerNamebyId(String customerID) {
        String customerName = "";
        int customerNameIdx;

        try {
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("SELECT customerName FROM customer WHERE customerID = '"+customerID+"'", null);
            customerNameIdx = cursor.getColumnIndex("customerName");

            if(cursor.moveToFirst()){
                do{
                    customerName = cursor.getString(customerNameIdx);

                }while (cursor.moveToNext());
            }

            cursor.close();
        } catch (Exception e) {
            Log.d("Exception", "selecttblcustomer: "+e);
        }
        return customerName;
    }

    /**
     * When SalesmanUtil's current type is TO, deletes every orderh header whose key, split on the
     * empty string, has C as element 1; for any other type nothing is changed. Only headers are
     * removed, and their orderd lines stay in place.
     */
    public void temp_salesNomorOrder(){
        int salesNomorOrder;
        try {
            Cursor rs = DatabaseHelper.getInstance(context).rawQuery("SELECT salesNomorOrder FROM orderh", null);
            salesNomorOrder = rs.getColumnIndex("salesNomorOrder");
            if (rs.moveToFirst()) {
                do {
                    String salesNomorOrder1 = rs.getString(salesNomorOrder);

                    // The salesman type is read again for every row, so it is compared once per
                    // header.
                    if(SalesmanUtil.getSalesmanType().equals("TO")){
                        String[] words= salesNomorOrder1.split("");
                        if(words[1].equals("C")){
                            try {
                                // Each delete has its own try, so one failure shows a Toast and
                                // the scan goes on with the next header.
                                DatabaseHelper.getInstance(context).execSQL("DELETE FROM orderh WHERE salesNomorOrder = '"+salesNomorOrder1+"' ");
                            }catch (Exception ex){
                                Toast.makeText(context,"Error delete salesNomorOrder.",Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                } while (rs.moveToNext());
            }
            rs.close();
        } catch (Exception e) {
            System.out.println("Check SalesNomorOrder OrderH");
        }

    }

    /**
     * Collects one customer's summary figures together with its subtype name via a left join.
     * Averages that are null, empty, NaN or Infinity become '0'; saldo_piutang, the subtype ID and
     * the phone number are passed through as stored, and a missing subtype yields a null name.
     */
    public VisitDataViewModel dataView(String CustomerID){
        String query = "SELECT c.customerName,c.customerStatus,c.avg_weekly,c.avg_monthly,c.avg_skusold,c.saldo_piutang,cst.customerSubTypeName,cst.customerSubTypeID,c.grochatPhoneNumber "  +
                "from customer c " +
                "left join customersubtype cst on c.customersubtypeID = cst.customerSubTypeID " +
                " WHERE customerID = '"+CustomerID+"' ";

        VisitDataViewModel vdvm = new VisitDataViewModel();

        int getCustomerStatus, GetWeekly, GetMonthly, Getsku_sold, GetNominal,getSubtypeName,getSubtypeID, getgrochatphonenumber;

        try {
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(query, null);
            getCustomerStatus = cursor.getColumnIndex("customerStatus");
            GetWeekly = cursor.getColumnIndex("avg_weekly");
            GetMonthly = cursor.getColumnIndex("avg_monthly");
            Getsku_sold = cursor.getColumnIndex("avg_skusold");
            GetNominal = cursor.getColumnIndex("saldo_piutang");
            getSubtypeName = cursor.getColumnIndex("customerSubTypeName");
            getSubtypeID = cursor.getColumnIndex("customerSubTypeID");
            getgrochatphonenumber = cursor.getColumnIndex("grochatPhoneNumber");

            // With several matching customer rows the model is overwritten on each pass, so the
            // last row's values win.
            if (cursor.moveToFirst()) {
                do {
                    vdvm.setSubTypeName(cursor.getString(getSubtypeName));

                    vdvm.setTemp_customer_status(cursor.getString(getCustomerStatus));
                    // Example: avg_weekly 12.5 is kept, while NaN, INFINITY or an empty value
                    // becomes 0; the NaN test is case-sensitive, the Infinity test is not.
                    if(!NullEmptyChecker.isNullOrEmpty(cursor.getString(GetWeekly))
                            && !cursor.getString(GetWeekly).equals("NaN")
                            && !cursor.getString(GetWeekly).equalsIgnoreCase("Infinity")){
                        vdvm.setWeekly(cursor.getString(GetWeekly));
                    }else{
                        vdvm.setWeekly("0");
                    }
                    if(!NullEmptyChecker.isNullOrEmpty(cursor.getString(GetMonthly))
                            && !cursor.getString(GetMonthly).equals("NaN")
                            && !cursor.getString(GetMonthly).equalsIgnoreCase("Infinity")){
                        vdvm.setMonthly(cursor.getString(GetMonthly));
                    }else{
                        vdvm.setMonthly("0");
                    }
                    if(!NullEmptyChecker.isNullOrEmpty(cursor.getString(Getsku_sold))
                            && !cursor.getString(Getsku_sold).equals("NaN")
                            && !cursor.getString(Getsku_sold).equalsIgnoreCase("Infinity")){
                        vdvm.setSku_sold(cursor.getString(Getsku_sold));
                    }else{
                        vdvm.setSku_sold("0");
                    }
                    vdvm.setNominal(cursor.getString(GetNominal));
                    vdvm.setSubTypeID(cursor.getString(getSubtypeID));
                    vdvm.setGrochatPhoneNumber(cursor.getString(getgrochatphonenumber));
                } while (cursor.moveToNext());
            }

            cursor.close();
        } catch (Exception e) {
            System.out.println("Error select product Stretching");
        }
        return vdvm;
    }

    /**
     * SUM =  total
     */
    public int countInvoice(String CustomerID){
        // Adds both invoice counts per salesman for the customer, leaving out rows whose combined
        // count is 0; GROUP BY salesmanID yields one total per salesman and the loop keeps the
        // last. Example: a single row with 2 and 1 gives 3, and no qualifying row leaves 0.
        String query = "SELECT SUM(jumlah_faktur_piutang + jumlah_faktur_sudah_jatuh_tempo) as total_invoice FROM customer WHERE jumlah_faktur_piutang + jumlah_faktur_sudah_jatuh_tempo > 0 AND customerID = '"+CustomerID+"' GROUP BY salesmanID ";
        int total = 0;
        int GetTotal;

        // No try block, so query errors reach the caller.
        Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(query, null);
        GetTotal = cursor.getColumnIndex("total_invoice");

        if (cursor.moveToFirst()) {
            do {
                total = cursor.getInt(GetTotal);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return total;

    }


    /**
     * Returns the most recent transactionDate in history for the customer, taken from a descending
     * sort limited to one row. When the customer has no history or the query fails, the fixed
     * default text set below is returned.
     */
    public String select_history(String CustomerID){

        String query = "select transactionDate from history WHERE customerID = '"+CustomerID+"' " +
                "GROUP by transactionDate " +
                "order by transactionDate desc LIMIT 1";
        String CustomerDateinput = "Tidak ada history";
        int DateGetTransactionDate = 0;

        try {
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(query, null);
            DateGetTransactionDate = cursor.getColumnIndex("transactionDate");

            if (cursor.moveToFirst()) {
                do {

                    CustomerDateinput = cursor.getString(DateGetTransactionDate);

                } while (cursor.moveToNext());
            }

            cursor.close();

        } catch (Exception ex) {
            System.out.println(ex);
        }

        return CustomerDateinput;
}

    /**
     * Starts a hold: sets isHold and holdtimeStart on the header with the given full key, in
     * whichever table the caller names in ttlorderh; that table must have a salesNomorOrder column
     * for the statement to run.
     */
    public void updateTableOrderHisHold(String ttlorderh,String cekhold,String holdTimeSTart,String kodeOrderNooHeader) {

        try {
            DatabaseHelper.getInstance(context).execSQL("UPDATE '"+ttlorderh+"' SET " +
                    "isHold = '" + cekhold + "', holdtimeStart = '" + holdTimeSTart + "' where salesNomorOrder ='" + kodeOrderNooHeader + "' ");
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

    }

    /**
     * Reads check-in and hold start and stop times of the header keyed typeTO + customer +
     * tempModel's division and salesman; the fields stay unset when no header exists or the query
     * fails.
     */
    public CheckInTimeModel selectTimeCheckIn(String typeTO, String currentCustomerID, TempModel tempModel) {

        CheckInTimeModel checkintimemodel = new CheckInTimeModel();
        int get_checkin_time, get_hold_time_start, get_hold_time_stop;


        try {


            String query = "select checkintime,holdtimeStart, holdtimeStop from orderh WHERE salesNomorOrder = '"+typeTO+currentCustomerID+tempModel.getSalesmanDivision()+tempModel.getSalesmanID()+"' ";
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(query, null);
            get_checkin_time = cursor.getColumnIndex("checkintime");
            get_hold_time_start = cursor.getColumnIndex("holdtimeStart");
            get_hold_time_stop = cursor.getColumnIndex("holdtimeStop");

            if (cursor.moveToFirst()) {
                do {
                    checkintimemodel.setCheckinTime(cursor.getString(get_checkin_time));
                    checkintimemodel.setHoldTimeStart(cursor.getString(get_hold_time_start));
                    checkintimemodel.setHoldTimeStop(cursor.getString(get_hold_time_stop));

                } while (cursor.moveToNext());
            }

            cursor.close();
        } catch (Exception e) {
            System.out.println("Error select product Stretching");
        }

        return checkintimemodel;
    }

    /**
     * Returns true when the order has no detail line under its key and false as soon as one
     * exists. A query failure also leaves true, after a Toast.
     */
    public boolean checkNoOrder(String typeTO, String currentCustomerID, TempModel tempModel) {

        boolean countCheckOrder = true;


        try {
            String query = "SELECT * FROM orderd where salesNomorOrder = '"+typeTO+currentCustomerID+tempModel.getSalesmanDivision()+tempModel.getSalesmanID()+"' ";
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(query, null);
            // moveToFirst() != true turns "a row exists" into false, so only an empty result keeps
            // true.
            countCheckOrder = cursor.moveToFirst() != true;
            cursor.close();
        } catch (Exception e) {
            Toast.makeText(context,"Error encountered checkorderd.",Toast.LENGTH_LONG).show();
        }

        return countCheckOrder;
    }

    /**
     * Checks every division's key at once: true only if none of the salesmandivision rows has
     * orderd lines for typeTO + customer. Example: rows (D1, S9) and (D2, S7) with lines only
     * under TOC001D2S7 give false.
     */
    public boolean checkNoOrder2SalesmanID(String typeTO, String currentCustomerID) {
        List<DivisionModel> DM = selectDivisionList();
        boolean countCheckOrder = true;

        try{
            // An exception ends the loop; the keys already checked still decide the result.
            for(int a=0; a<DM.size(); a++){
                String query = "SELECT * FROM orderd where salesNomorOrder = '"+typeTO+currentCustomerID+DM.get(a).getDivisionID()+DM.get(a).getSalesmanID()+"' ";
                Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(query, null);
                if(cursor.moveToFirst()){
                    countCheckOrder = false;
                }
                cursor.close();
            }
        } catch (Exception e) {
            Toast.makeText(context,"Error encountered checkorderd.",Toast.LENGTH_LONG).show();
        }

        return countCheckOrder;
    }

    /**
     * Returns the kodeTC on the header, an empty string when no header exists or on failure, and
     * null when the column itself is NULL.
     */
    public String getTC(String typeTO, String currentCustomerID, TempModel tempModel){
        String kodeTC= "";
        int getTC;

        try{
            String query = "SELECT kodeTC FROM orderh where salesNomorOrder = '"+typeTO+currentCustomerID+tempModel.getSalesmanDivision()+tempModel.getSalesmanID()+"' ";
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(query, null);
            getTC = cursor.getColumnIndex("kodeTC");

            if (cursor.moveToFirst()) {
                kodeTC = cursor.getString(getTC);
            }
            cursor.close();
        } catch (Exception e) {
            Toast.makeText(context,"Error encountered checkorderd.",Toast.LENGTH_LONG).show();
        }

        return kodeTC;
    }

    /**
     * Returns false when the header carries a non-empty keterangan and true otherwise, including
     * when no header exists, its keterangan is NULL, or the query fails.
     */
    public boolean checkKeterangan(String typeTO, String currentCustomerID, TempModel tempModel) {

        boolean keterangan = true;

        try {
            String query = "SELECT keterangan " +
                    "FROM orderh " +
                    "where salesNomorOrder =  " +
                    "'"+typeTO+currentCustomerID+tempModel.getSalesmanDivision()+tempModel.getSalesmanID()+"' " +
                    "And keterangan <> '' ";
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(query, null);
            keterangan = cursor.moveToFirst() != true;
            cursor.close();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return keterangan;
    }


    /**
     * Counts how many of the record types ec1, ec2 and ec3 occur in masterstretching for products
     * present in product, so the result is between 0 and 3. When none match through productCode,
     * the count is repeated joining on principalProductCode.
     */
    public int selectJumlahStretching() {
        int recordTypeResult = 0;

        try {

            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("SELECT count(DISTINCT recordType) as jumlahStretching FROM masterstretching ms join product as p on ms.productCode = p.productCode where recordType = 'ec1' or recordType = 'ec2' or recordType = 'ec3'", null);

            if (cursor.moveToFirst()) {
                do {

                    // The count arrives as text and is parsed; there is one aggregate row, so the
                    // loop runs once.
                    recordTypeResult = Integer.parseInt(getValDB(cursor, "jumlahStretching"));
                } while (cursor.moveToNext());
            }

            cursor.close();

            // The fallback runs only when the first count is 0, so a nonzero first count is never
            // combined with the principal-code count.
            if (recordTypeResult==0){

                Cursor cursor1 = DatabaseHelper.getInstance(context).rawQuery("SELECT count(DISTINCT recordType) as jumlahStretching FROM masterstretching ms join product as p on ms.principalProductCode = p.principalProductCode where recordType = 'ec1' or recordType = 'ec2' or recordType = 'ec3'", null);

                if (cursor1.moveToFirst()) {
                    do {

                        recordTypeResult = Integer.parseInt(getValDB(cursor1, "jumlahStretching"));
                    } while (cursor1.moveToNext());
                }

                cursor1.close();

            }
        } catch (Exception e) {
            System.out.println("Error select product Stretching");
        }
        return recordTypeResult;
    }
    /**
     * Counts distinct recordType values stored in stretching for the customer; 0 when there are
     * none or the query fails.
     */
    public int selectTblStretching(String CustomerId) {
        String query = "SELECT count( DISTINCT recordType) as recordType " +
                "from stretching where customerID = '"+CustomerId+"'";
        int recordTypeResult = 0;
        int recordType;

        try {
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(query, null);
            recordType = cursor.getColumnIndex("recordType");

            if (cursor.moveToFirst()) {
                do {
                    recordTypeResult = cursor.getInt(recordType);
                } while (cursor.moveToNext());
            }

            cursor.close();
        } catch (Exception e) {
            System.out.println("Error select product Stretching");
        }
        return recordTypeResult;
    }

    /**
     * Lists product codes of Mandatory must-have entries for the subtype in the salesman's
     * division, each once because of GROUP BY, in ascending code order. The join to customer
     * yields rows only if at least one customer has that subtype.
     */
    public ArrayList<String> selectTblMsl(String cussubtype,TempModel tempModel) {
        ArrayList<String> listMsl = new ArrayList<>();
        try {
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(
                            "SELECT * " +
                                "FROM musthavelist m, product p, customer c " +
                            "WHERE m.productCode = p.productCode " +
                            "AND c.customersubtypeID = m.customerSubType " +
                            "AND m.mhlStatus = 'Mandatory' " +
                            "AND m.divisionID = '"+tempModel.getSalesmanDivision()+"'  "+
                            "AND c.customersubtypeID = '"+cussubtype+"' " +
                                "GROUP BY m.productCode " +
                                    "ORDER BY m.productCode ASC ", null);

            listMsl.clear();
            if (cursor.moveToFirst()) {
                do {
                    listMsl.add(cursor.getString(cursor.getColumnIndex("productCode")));
                }while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println("Error select product Stretching");
        }
        return listMsl;
    }

    /**
     * Lists productID for every orderd line of the order whose product exists in product; a
     * product on two lines appears twice, and the list is empty when the order has no lines.
     */
    public ArrayList<String> selectOederdProdID(String typeTO, String customerID, TempModel tempModel) {
        ArrayList<String> listOrder = new ArrayList<>();
        int prodID;
        try {
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("SELECT *  FROM 'orderd' AS o " +
                    "JOIN product AS p where p.productCode = o.productID " +
                    "AND o.salesNomorOrder = '"+typeTO+customerID+tempModel.getSalesmanDivision()+
                    tempModel.getSalesmanID()+"' ", null);
            prodID = cursor.getColumnIndex("productID");
            listOrder.clear();
            if (cursor.moveToFirst()) {
                do {
                    listOrder.add(cursor.getString(prodID));
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println("Error select product Stretching");
        }
        return listOrder;
    }

    /**
     * Stores the shop photo value on every orderh header of the customer with this salesmanID and
     * order type, whatever its division; currentCustomer here is a customer ID, not a key.
     */
    public void updateTableOrderHFotoToko(String fototoko,String currentCustomer, TempModel tempModel) {

        try{
            //FOTO TOKO UNTUK TABLE ORDER H
            DatabaseHelper.getInstance(context).execSQL("UPDATE orderh SET " +
                    "fotoToko = '" + fototoko + "' where customerID = '" + currentCustomer + "' " +
                    "AND salesmanID = '" + tempModel.getSalesmanID() + "' AND orderType = '" + tempModel.getSalesmanType() + "' ");
        }catch (Exception ex){
            Log.e("ERROR",ex.toString());
        }

    }

    /**
     * Writes job_id and job_status on the return header with the given key in the table the caller
     * names. The result is true whenever execSQL did not throw, even if no row matched.
     */
    public boolean updateStatusJobProses(String returH, String salesNomorRetur, String jobID, String jobStats){

        boolean update = false;
        try {
            DatabaseHelper.getInstance(context).execSQL("update '" + returH + "' set job_id = '" + jobID + "' , job_status = '" + jobStats + "' where salesNomorRetur = '" + salesNomorRetur + "'");
            update = true;
        }catch (Exception ex){
            Log.e("ERROR", ex.toString());
        }

        return update;
    }
    /**
     * Closes a visit header by writing check-out time and exit coordinates. currentCustomer
     * carries the full key: tableName orderh matches it against salesNomorOrder and any other name
     * against salesNomorRetur, e.g. orderh with TOC001D1S9 or returh with RTOC001D1S9.
     */
    public void updateCheckoutTime(String currentCustomer, String timeOut, String latitude, String longitude, String tableName) {


        try {

            if (tableName.equals("orderh")) {

                DatabaseHelper.getInstance(context).execSQL("UPDATE " + tableName + " SET " +
                        "checkouttime = '" + timeOut + "', latitudeout = '" + latitude + "' , longitudeout = '" + longitude + "' where salesNomorOrder ='" + currentCustomer + "' ");
            } else {

                DatabaseHelper.getInstance(context).execSQL("UPDATE " + tableName + " SET " +
                        "checkouttime = '" + timeOut + "', latitudeout = '" + latitude + "' , longitudeout = '" + longitude + "' where salesNomorRetur ='" + currentCustomer + "' ");
            }
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }



    }

    /**
     * Returns every row of reason as maps keyed tcCode and tcDescription, and appends each
     * description to the caller's reasonName list in the same order, so index i of both lists
     * refers to one reason. reasonName is not cleared first, so repeated calls keep adding to it.
     */
    public ArrayList<HashMap> getReasonList(List<String> reasonName) {
        int idx1, idx2;
        ArrayList<HashMap> reasonList = new ArrayList<>();
        try {
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("select distinct * from reason ", null);
            idx1 = cursor.getColumnIndex("tcCode");
            idx2 = cursor.getColumnIndex("tcDescription");
            reasonList = new ArrayList<>();
            if (cursor.moveToFirst()) {
                do {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("tcCode", cursor.getString(idx1));
                    map.put("tcDescription", cursor.getString(idx2));
                    reasonList.add(map);
                    reasonName.add(cursor.getString(idx2));
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }


        return reasonList;

    }

    /**
     * Sets the reason code on one header, with its division taken from the divisionID argument
     * while type, customer and salesman come from tempModel; a key with no header changes nothing.
     */
    public void updateReason(TempModel tempModel, String divisionID, String reasonCode){

        String salesNomorOrder = tempModel.getSalesmanType()+tempModel.getCustomerID()+divisionID+tempModel.getSalesmanID();

        try{
            DatabaseHelper.getInstance(context).execSQL("UPDATE orderh SET " +
                    "kodeTC = '" + reasonCode + "' where salesNomorOrder = '" + salesNomorOrder + "' ");

        }catch (Exception ex){
            Log.e("ERROR",ex.toString());
        }
    }

    /**
     * Takes both division and salesman from a DivisionModel, so the reason can be set on the
     * header of any salesmandivision row, not just the current salesman's.
     */
    public void updateReason2SalesmanID(TempModel tempModel,DivisionModel dm, String reasonCode){

        String salesNomorOrder = tempModel.getSalesmanType()+tempModel.getCustomerID()+dm.getDivisionID()+dm.getSalesmanID();

        try{
            DatabaseHelper.getInstance(context).execSQL("UPDATE orderh SET " +
                    "kodeTC = '" + reasonCode + "' where salesNomorOrder = '" + salesNomorOrder + "' ");

        }catch (Exception ex){
            Log.e("ERROR",ex.toString());
        }
    }

    /**
     * Returns the header's kodeTC and its description as a map. Because of the left join the code
     * is present even when reason has no such entry, with a null description; an empty map means
     * no header exists or the query failed.
     */
    public HashMap getReason(TempModel tempModel){

        String salesNomorOrder = tempModel.getSalesmanType()+tempModel.getCustomerID()+tempModel.getSalesmanDivision()+tempModel.getSalesmanID();
        int tCodeIndex, tDescIndex;
        HashMap returnReason = new HashMap();
        try{
            String query = "select oh.kodeTC as tcCode , t.tcDescription as tcDescription from orderh  oh left join reason t on oh.kodeTC = t.tcCode  where oh.salesNomorOrder ='"+salesNomorOrder+"'";
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(query, null);

            tCodeIndex = cursor.getColumnIndex("tcCode");
            tDescIndex = cursor.getColumnIndex("tcDescription");

            // Keyed like the rows of getReasonList, so BottomSheetReason can find the stored one.
            if(cursor.moveToFirst()){
                returnReason.put("tcCode",cursor.getString(tCodeIndex));
                returnReason.put("tcDescription",cursor.getString(tDescIndex));
            }
            cursor.close();
        }catch (Exception ex){
            Log.e("ERROR",ex.toString());
        }

        return returnReason;
    }

    /**
     * Ends a hold: writes isHold and holdtimeStop on the header in the named table, leaving
     * holdtimeStart as written when the hold began.
     */
    public void updateTableOrderHisHoldStop(String orderH,String cekhold ,String holdTimeStop, String kodeOrderNooHeader) {


        try {
            DatabaseHelper.getInstance(context).execSQL("UPDATE '"+orderH+"' SET " +
                    "isHold = '" + cekhold + "', holdtimeStop = '" + holdTimeStop + "' where salesNomorOrder ='" + kodeOrderNooHeader + "' ");
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
    }

    /**
     * Returns iceSequence from the customer's orderh headers, which GROUP BY customerID collapses
     * into one row; an empty string remains when the customer has no header.
     */
    public String getIceSequence(TempModel tempModel){

        String iceSequence= "";
        int getTC;

        try{
            String query = "SELECT iceSequence FROM orderh where customerID = '"+tempModel.getCustomerID()+"'  GROUP by customerID";
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(query, null);
            getTC = cursor.getColumnIndex("iceSequence");

            if (cursor.moveToFirst()) {
                iceSequence = cursor.getString(getTC);
            }
            cursor.close();
        } catch (Exception e) {
            Toast.makeText(context,"Error encountered checkorderd.",Toast.LENGTH_LONG).show();
        }

        return iceSequence;
    }

    /**
     * Writes the same iceSequence to every orderh header of the customer, so getIceSequence reads
     * that value whichever header its grouping picks.
     */
    public void updateTableOrderIceSequence(TempModel tempModel, String prio){

        try{
            DatabaseHelper.getInstance(context).execSQL("UPDATE orderh SET " +
                    "iceSequence = '" + prio + "' where customerID = '" + tempModel.getCustomerID() + "'");

        }catch (Exception ex){
            Log.e("ERROR",ex.toString());
        }
    }

    /**
     * Returns, as text, the sum of VoucherPrice over voucher rows whose manualPONumber equals the
     * order key. The aggregate always yields one row, which holds NULL when no voucher matches,
     * giving null.
     */
    public String selectSumVoucherPrice(TempModel tempModel) {
        String sumVoucher = null;
        String salesNomorOrder = tempModel.getSalesmanType()+tempModel.getCustomerID()+tempModel.getSalesmanDivision()+tempModel.getSalesmanID();
        try {
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("SELECT sum(VoucherPrice) FROM voucher WHERE manualPONumber ='" + salesNomorOrder +"'", null);
            // On a fresh cursor moveToNext moves to the first row, the single aggregate row.
            cursor.moveToNext();
            sumVoucher = cursor.getString(0);

        } catch (Exception e) {
            Toast.makeText(context, "Error in selecting to table", Toast.LENGTH_LONG).show();
        }
        return sumVoucher;
    }

    /**
     * Stores total as discountVoucherAmount on the current header; the Double is written in its
     * toString form, so 1500 becomes 1500.0 and a null total becomes the text null.
     */
    public void updateStockDelayedFreeGood(TempModel tempModel, Double total) {
        String salesNomorOrder = tempModel.getSalesmanType()+tempModel.getCustomerID()+tempModel.getSalesmanDivision()+tempModel.getSalesmanID();
        try {
            DatabaseHelper.getInstance(context).execSQL("UPDATE orderh SET" +
                    " discountVoucherAmount = '" + total + "' where salesNomorOrder = '" + salesNomorOrder + "'");
        } catch (Exception e) {
            System.out.println("Error in inserting to table");
        }

    }

    /**
     * Deletes every order of the customer: it first gathers all header keys, closes that cursor,
     * then deletes each key's orderd lines before its orderh header. An exception stops the loop,
     * leaving the later keys untouched.
     */
    public void clearOrderHOrderD(String currentCustomer){

        List<String> salesNomorOrder = new ArrayList<>();
        int nomorOrder;
        try {
            //get order with current customer for cancel
            Cursor rs = DatabaseHelper.getInstance(context).rawQuery("SELECT salesNomorOrder FROM orderh WHERE customerID ='"+currentCustomer+"'", null);
            nomorOrder = rs.getColumnIndex("salesNomorOrder");
            if (rs.moveToFirst()) {
                do {
                    salesNomorOrder.add(rs.getString(nomorOrder));
                } while (rs.moveToNext());
            }
            rs.close();

            for (int a=0; a<salesNomorOrder.size(); a++){
                String qOD = "DELETE FROM orderd WHERE salesNomorOrder = '"+salesNomorOrder.get(a)+"' ";
                String qOH = "DELETE FROM orderh WHERE salesNomorOrder = '"+salesNomorOrder.get(a)+"' ";

                // Lines go first so that no orderd row is left pointing at a key whose header is
                // already gone.
                DatabaseHelper.getInstance(context).execSQL(qOD);
                DatabaseHelper.getInstance(context).execSQL(qOH);
            }
        }catch (Exception ex){
            Log.e("ERROR",ex.getMessage());
        }

    }

    /**
     * Returns at most five displayprogram entries for the customer, sorted by the stored dateThru
     * value in descending order; empty when none exist or the query fails.
     */
    public List<PlanogramModel> getDisplayprogram(String Customerid){
        int DocumentNumber;
        int DateFrom;
        int DateThru;
        int planogramID;
        int PlanogramName;
        int customerID;
        int AllowanceAmount;

        List<PlanogramModel> pm = new ArrayList<>();

        try {
            Cursor rs = DatabaseHelper.getInstance(context).rawQuery("SELECT * from displayprogram "
                            +"where customerID = '"+Customerid+"' ORDER BY dateThru DESC LIMIT 5",
                    null);

            DocumentNumber = rs.getColumnIndex("documentNumber");
            DateFrom = rs.getColumnIndex("dateFrom");
            DateThru = rs.getColumnIndex("dateThru");
            planogramID = rs.getColumnIndex("planogramID");
            PlanogramName = rs.getColumnIndex("planogramName");
            customerID = rs.getColumnIndex("customerID");
            AllowanceAmount = rs.getColumnIndex("allowanceAmount");


            if (rs.moveToFirst()) {
                do {
                PlanogramModel temp = new PlanogramModel();
                temp.setDocumentNumber(rs.getString(DocumentNumber));
                temp.setDateFrom(rs.getString(DateFrom));
                temp.setDateThru(rs.getString(DateThru));
                temp.setPlanogramID(rs.getString(planogramID));
                temp.setPlanogramName(rs.getString(PlanogramName));
                temp.setCustomerID(rs.getString(customerID));
                temp.setAllowanceAmount(rs.getString(AllowanceAmount));


                pm.add(temp);

                } while (rs.moveToNext());
            }


        } catch (Exception ex) {
            Log.d("Exception", "get displayprogram: "+ex);
        }
        return pm;
    }

    /**
     * Counts distinct product codes configured in stockmonitoring for the customer's subtype that
     * have no stock row for this customer yet. Example: 4 configured codes with 1 already in stock
     * give 3.
     */
    public int selectTblStock(TempModel tempModel) {
        // The subquery ignores divisionID, so codes of every division for that subtype are
        // counted; the left join to product does not change the count.
        String query = "SELECT count (DISTINCT c.productCode) as productCode  FROM " +
                "(Select productCode,divisionID, customersubtypeID from stockmonitoring where customersubtypeID = (SELECT customersubtypeID FROM customer WHERE customerID = '"+tempModel.getCustomerID()+"')) c " +
                " LEFT JOIN product a ON  c.productCode = a.productCode  " +
                "where c.productCode NOT IN (SELECT productcode FROM stock WHERE customerID = '"+tempModel.getCustomerID()+"') ";

        int productCode;
        int productCodeResult = 0;

        try{
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(query,null);
            productCode = cursor.getColumnIndex("productCode");

            if(cursor.moveToFirst()){
                do{
                    productCodeResult = cursor.getInt(productCode);
                }while(cursor.moveToNext());
            }

            cursor.close();
        }catch (Exception ex){
            System.out.println("Error select product stock");
        }

        return productCodeResult;
    }

    /**
     * Lists the same set of codes that selectTblStock counts, together with product names; a code
     * absent from product comes back with a null name because of the left join.
     */
    public ArrayList<StockMonitoringModel> stockMonitoringProductListBlank(String customerID) {
        ArrayList<StockMonitoringModel> SmmList = new ArrayList<>();
        int proName, procode;
        Cursor c = null;
        try {
            c = DatabaseHelper.getInstance(context).rawQuery("SELECT DISTINCT c.productCode as productCode,a.productName as productName  " +
                    "FROM " +
                    "(Select productCode,divisionID, customersubtypeID from stockmonitoring where customersubtypeID = (SELECT customersubtypeID FROM customer WHERE customerID = '" + customerID + "')) c " +
                    " LEFT JOIN product a " +
                    "ON  c.productCode = a.productCode " +
                    "where c.productCode NOT IN (SELECT productcode FROM stock WHERE customerID = '" + customerID + "') ", null);

            procode = c.getColumnIndex("productCode");
            proName = c.getColumnIndex("productName");
            SmmList.clear();
            if (c.moveToFirst()) {
                do {
                    SmmList.add(
                            new StockMonitoringModel(
                                    c.getString(procode)
                                    , c.getString(proName)
                            )
                    );
                } while (c.moveToNext());
            }

        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        } finally {
            if (c != null) {
                c.close();
            }
        }

        return SmmList;
    }

    /**
     * Returns the customerID of the first orderh header whose checkouttime is empty, or an empty
     * string when there is none. With no row, getString throws and the catch returns the empty
     * string; the finally block closes the cursor on every path.
     */
    public String selectCustomerActive() {
        Cursor ce = null;
        try {
            ce = DatabaseHelper.getInstance(context).rawQuery("SELECT customerID FROM orderh WHERE checkouttime = ''", null);
            ce.moveToNext();
            return ce.getString(0);
        } catch (Exception ex) {
            Log.d("Exception", "Error in selecting to table" + ex);
            return  "";
        } finally {
            if (ce != null) {
                ce.close();
            }
        }
    }

    /**
     * True when the customer exists and its catatan is neither 1 nor 2; a NULL catatan also gives
     * false, because NOT IN with NULL is not true.
     */
    public boolean customerStatus(String CustomerID) {
        boolean rs = false;
        try {

            Cursor cs = DatabaseHelper.getInstance(context).rawQuery(" SELECT customerID " +
                    "FROM customer " +
                    " WHERE customerID = '" + CustomerID + "' " +
                    "AND catatan NOT IN ('1','2')", null);

            rs = cs.moveToFirst();
            cs.close();

        } catch (Exception ex) {
            Log.e("ERROR", ex.toString());
        }

        return rs;
    }

    /**
     * Returns the PO numbers of the current order that have fewer than minSku detail lines.
     * Example with minSku 3: PO1 with 2 lines is returned and PO2 with 5 lines is not; an order
     * without lines returns an empty list.
     */
    public ArrayList<String> selectPoMinSkuList(TempModel tempModel, int minSku){

        ArrayList<String> arrayList = new ArrayList<>();

        String salesOrder = tempModel.getSalesmanType()+tempModel.getCustomerID()+tempModel.getSalesmanDivision()+tempModel.getSalesmanID();

        try {

            // minSku is placed directly in the CASE, which marks each PO group Y or N; only N
            // groups are collected.
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("SELECT salesNomorOrder,ponumber," +
                    "    count(*) AS total," +
                    "    case when count(*) >= " + minSku + " then 'Y' ELSE 'N' END AS ExecCount FROM orderd " +
                    "WHERE salesNomorOrder = '"+salesOrder+"' " +
                    "GROUP BY ponumber ", null);

            arrayList.clear();
            if (cursor.moveToFirst()) {
                do {

                    if (cursor.getString(cursor.getColumnIndex("ExecCount")).equals("N")){

                        arrayList.add(cursor.getString(cursor.getColumnIndex("ponumber")));
                    }
                } while (cursor.moveToNext());
            }

            cursor.close();
        } catch (Exception e) {
            System.out.println("Error select product Stretching");
        }

        return arrayList;

    }
    /**
     * Lists each ponumber used by the current order's lines once; lines with a NULL ponumber form
     * one group and add a null entry. No try, so query errors reach the caller.
     */
    public ArrayList<String> selectPoNumber(TempModel tempModel) {
        ArrayList<String> listMsl = new ArrayList<>();
        String query = "SELECT ponumber " +
                "FROM orderd " +
                "WHERE salesNomorOrder = '" + tempModel.getSalesmanType()+tempModel.getCustomerID()+tempModel.getSalesmanDivision()+tempModel.getSalesmanID()+ "' " +
                "GROUP By ponumber ";

        Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(query, null);

        if (cursor.moveToFirst()) {
            do {
                listMsl.add(cursor.getString(cursor.getColumnIndex("ponumber")));
            } while (cursor.moveToNext());
        }

        cursor.close();

        Log.d("checkSQLite", "select product");
        return listMsl;

    }

    /**
     * Counts the detail lines of the current order; 0 when there are none or the query fails.
     */
    public int countSkuSalesman(TempModel tempModel){

        String salesNomorOrder = tempModel.getSalesmanType()+tempModel.getCustomerID()+tempModel.getSalesmanDivision()+tempModel.getSalesmanID();

        int total = 0;
        int totISku;
        try{
            String q="SELECT count(salesNomorOrder) as total from orderd WHERE salesNomorOrder = '"+salesNomorOrder+"'";
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(q,null);
            totISku = cursor.getColumnIndex("total");

            if(cursor.moveToFirst()){
                do{
                    total = cursor.getInt(totISku);
                }while(cursor.moveToNext());
            }
            cursor.close();

        }catch (Exception ex){
            System.out.println("Error select orderd");
        }

        return total;

    }
    /**
     * Lists product ID and name for the lines of the current return whose reasonID is an empty
     * string; rows with a NULL reasonID are not included.
     */
    public ArrayList<ReturdModel> reasonReturProductListBlank(TempModel tempModel) {
        ArrayList<ReturdModel> returdmodelList = new ArrayList<>();
        String salesNomorRetur =  "R"+tempModel.getSalesmanType()+tempModel.getCustomerID()+tempModel.getSalesmanDivision()+tempModel.getSalesmanID();
        int proName, procode;
        Cursor c = null;
        try {
            // IN ('') matches only the empty string, the same rule reasonReturPerItemCount applies
            // with = ''.
            c = DatabaseHelper.getInstance(context).rawQuery("SELECT productID, productName FROM returd WHERE salesNomorRetur = '" + salesNomorRetur + "' AND reasonID IN ('')", null);

            procode = c.getColumnIndex("productID");
            proName = c.getColumnIndex("productName");
            returdmodelList.clear();
            if (c.moveToFirst()) {
                do {
                    returdmodelList.add(
                            new ReturdModel(
                                    c.getString(procode)
                                    , c.getString(proName)
                            )
                    );
                } while (c.moveToNext());
            }

        } catch (Exception ex) {
            Log.e("ERROR", ex.toString());
        } finally {
            if (c != null) {
                c.close();
            }
        }

        return returdmodelList;
    }

    /**
     * True when at least one line of the current return has an empty reasonID, which matches
     * reasonReturProductListBlank returning a non-empty list.
     */
    public boolean reasonReturPerItemCount(TempModel tempModel){

        String salesNomorRetur =  "R"+tempModel.getSalesmanType()+tempModel.getCustomerID()+tempModel.getSalesmanDivision()+tempModel.getSalesmanID();

        boolean bill = false;
        int recordCount;
        try{
            String query = "SELECT count(productID) AS count FROM returd WHERE salesNomorRetur = '"+salesNomorRetur+"' AND reasonID = ''";
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(query, null);
            recordCount = cursor.getColumnIndex("count");

            if(cursor.moveToFirst()){
                do{
                    // count always yields one row, so the loop runs once and this test only turns
                    // that count into a boolean.
                    if(cursor.getInt(recordCount)>0){
                        bill = true;
                    }

                }while(cursor.moveToNext());
            }
            cursor.close();

        }catch (Exception ex){
            System.out.println("Error select product stock");
        }

        return bill;

    }

    /**
     * Counts positionnexcloud rows whose latitude and longitude equal 0.0 and whose status is NO;
     * 0 when none match or the query fails.
     */
    public int selectCountLocationDisable() {
        int count = 0;

        try {

            Cursor rs = DatabaseHelper.getInstance(context).rawQuery("SELECT count(salesmanID) as salesmanID FROM positionnexcloud WHERE latitude = '0.0' AND longitude = '0.0' AND status = 'NO'", null);
            int salesmanID = rs.getColumnIndex("salesmanID");
            if (rs.moveToFirst()) {
                do {

                    count = rs.getInt(salesmanID);
                } while (rs.moveToNext());
            }

            rs.close();
        } catch (Exception e) {
            System.out.println("Error select product Stretching");
        }
        return count;
    }


}
