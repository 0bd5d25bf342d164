/*
 * Reads and updates the local SQLite tables behind the receivable screens: customer lookups, the
 * single-row tbl_temp record, salesman and parameter settings, receivable totals, and checks for
 * SI documents whose transfer number starts with QR. Every query goes through the DatabaseHelper
 * singleton reached from the stored Context. Each read method catches any exception, logs it and
 * returns a default such as an empty model, an empty list, an empty string, null or false.
 * Receivable queries filter by customer, salesman, device ID and division; the device ID comes
 * either from DeviceInfo or from the caller, and two methods take salesman and division from a
 * TempModel like the one selecttemp loads. Writes to tbl_temp build SQL text and quote every value
 * through sqlLiteral.
 */
package com.obnelio.nexmilethree.nexsfa.dao.modul.receivable;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.util.Log;
import android.widget.Toast;

import com.obnelio.nexmilethree.nexsfa.model.ReceivableDetailDataViewModel;
import com.obnelio.nexmilethree.nexsfa.model.ReceivableModel;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.DeviceInfo;

import java.math.BigDecimal;
import java.util.ArrayList;

public class ReceivableDao {
    /**
     * Held for the life of the DAO and used to reach the DatabaseHelper singleton, to get the
     * DeviceInfo unique ID, and to show the Toast in the three-argument updateTblTemp.
     */
    private Context context;

    public ReceivableDao(Context context) {
        this.context = context;
    }

    /**
     * Loads one customer's ID, name, address and subtype name for a detail view, using the first
     * row that matches customerID.
     */
    public ReceivableDetailDataViewModel getCustomerDataForDataView(String customerID) {
        ReceivableDetailDataViewModel receivableDetailDataViewModel = new ReceivableDetailDataViewModel();
        try{
            // The LEFT JOIN keeps a customer who has no matching subtype row; customerSubTypeName
            // is then read as null rather than the customer being dropped.
            String query = "SELECT c.customerID,c.customerName,c.address,cst.customerSubTypeName FROM customer c left join customersubtype cst on c.customersubtypeID = cst.customersubtypeID where c.customerID = ? ";
            Cursor cursor = DatabaseHelper.getInstance(this.context).rawQuery(query, new String[]{customerID});
            Integer index_customerID = cursor.getColumnIndex("customerID");
            Integer index_customerName = cursor.getColumnIndex("customerName");
            Integer index_address = cursor.getColumnIndex("address");
            Integer index_customerSubTypeName = cursor.getColumnIndex("customerSubTypeName");
            // The cursor starts before the first row, so one moveToNext lands on the first match;
            // if nothing matches, the reads below throw and the catch returns the model with no
            // fields set.
            cursor.moveToNext();
            receivableDetailDataViewModel.setCustomerID(cursor.getString(index_customerID));
            receivableDetailDataViewModel.setCustomerName(cursor.getString(index_customerName));
            receivableDetailDataViewModel.setAddress(cursor.getString(index_address));
            receivableDetailDataViewModel.setCustomerSubTypeName(cursor.getString(index_customerSubTypeName));
            cursor.close();
        }catch (Exception e){
            Log.e("ERROR",e.toString());
        }
        return receivableDetailDataViewModel;
    }

    /**
     * Returns the customers of one salesman, device and division whose name contains keyword, as a
     * list of detail-view models.
     */
    public ArrayList<ReceivableDetailDataViewModel> searchcustomer(String keyword,String salesmanID,String deviceID, String divisionID) {
        ArrayList<ReceivableDetailDataViewModel> receivablelist = new ArrayList<>();
        try{
            // GROUP BY c.customerID leaves one row per customer even if the join yields more, and
            // "sequence * 1" sorts numerically, so a sequence of '10' comes after '9' instead of
            // before it as text.
            String query = "SELECT c.customerID,c.customerName,c.address,cst.customerSubTypeName FROM customer c left join customersubtype cst on c.customersubtypeID = cst.customersubtypeID where c.customerName LIKE ? AND c.salesmanID = ? AND c.deviceID = ? AND c.divisionID = ? GROUP by c.customerID ORDER BY sequence * 1 ASC ";
            // The keyword is bound as a parameter wrapped in %, so "ann" matches "Joanna"; a % or
            // _ typed by the user still acts as a LIKE wildcard, and an empty keyword matches
            // every name.
            Cursor cursor = DatabaseHelper.getInstance(this.context).rawQuery(query, new String[]{"%"+keyword+"%", salesmanID, deviceID, divisionID});
            Integer index_customerID = cursor.getColumnIndex("customerID");
            Integer index_customerName = cursor.getColumnIndex("customerName");
            Integer index_address = cursor.getColumnIndex("address");
            Integer index_customerSubTypeName = cursor.getColumnIndex("customerSubTypeName");
            // Without a first row the loop is skipped and the list stays empty, which is also what
            // the caller gets if the query throws.
            if(cursor.moveToFirst()){
                do {
                    ReceivableDetailDataViewModel receivableDetailDataViewModel = new ReceivableDetailDataViewModel();
                    receivableDetailDataViewModel.setCustomerID(cursor.getString(index_customerID));
                    receivableDetailDataViewModel.setCustomerName(cursor.getString(index_customerName));
                    receivableDetailDataViewModel.setAddress(cursor.getString(index_address));
                    receivableDetailDataViewModel.setCustomerSubTypeName(cursor.getString(index_customerSubTypeName));
                    receivablelist.add(receivableDetailDataViewModel);
                }while (cursor.moveToNext());
            }
            cursor.close();
        }catch (Exception e){
            Log.e("ERROR",e.toString());
        }

        return receivablelist;
    }

    /**
     * Same lookup as searchcustomer without the name filter, returning every customer of the
     * salesman, device and division.
     */
    public ArrayList<ReceivableDetailDataViewModel> selectcustomer(String salesmanID,String deviceID, String divisionID) {
        ArrayList<ReceivableDetailDataViewModel> receivablelist = new ArrayList<>();
        try{
            // There is no ORDER BY here, so the list order is whatever SQLite returns for the
            // grouped rows.
            String query = "SELECT c.customerID,c.customerName,c.address,cst.customerSubTypeName FROM customer c left join customersubtype cst on c.customersubtypeID = cst.customersubtypeID where c.salesmanID = ? AND c.deviceID = ? AND c.divisionID = ? GROUP BY c.customerID  ";
            Cursor cursor = DatabaseHelper.getInstance(this.context).rawQuery(query, new String[]{salesmanID, deviceID, divisionID});
            Integer index_customerID = cursor.getColumnIndex("customerID");
            Integer index_customerName = cursor.getColumnIndex("customerName");
            Integer index_address = cursor.getColumnIndex("address");
            Integer index_customerSubTypeName = cursor.getColumnIndex("customerSubTypeName");
            if(cursor.moveToFirst()){
                do {

                    ReceivableDetailDataViewModel receivableDetailDataViewModel = new ReceivableDetailDataViewModel();
                    receivableDetailDataViewModel.setCustomerID(cursor.getString(index_customerID));
                    receivableDetailDataViewModel.setCustomerName(cursor.getString(index_customerName));
                    receivableDetailDataViewModel.setAddress(cursor.getString(index_address));
                    receivableDetailDataViewModel.setCustomerSubTypeName(cursor.getString(index_customerSubTypeName));
                    receivablelist.add(receivableDetailDataViewModel);
                }while (cursor.moveToNext());
            }
            cursor.close();
        }catch (Exception e){
            Log.e("ERROR",e.toString());
        }

        return receivablelist;
    }

    /**
     * Reads the tbl_temp record whose _id_temp is '1', which holds the current salesman, division,
     * product, customer, salesman type and running PO number, and copies it into a TempModel.
     */
    public TempModel selecttemp() {
        TempModel tempModel = new TempModel();
        try{
            String query = "SELECT * FROM tbl_temp where _id_temp = '1' ";
            Cursor cursor = DatabaseHelper.getInstance(this.context).rawQuery(query, null);
            Integer SalesmanID = cursor.getColumnIndex("salesmanID");
            Integer SalesmanName = cursor.getColumnIndex("salesmanName");
            Integer salesmanDivision = cursor.getColumnIndex("salesmanDivision");
            Integer productID = cursor.getColumnIndex("productID");
            Integer productName = cursor.getColumnIndex("productName");
            Integer salesmantype = cursor.getColumnIndex("salesmanType");
            Integer cid = cursor.getColumnIndex("customerID");
            Integer cname = cursor.getColumnIndex("customerName");
            Integer runningPONumber = cursor.getColumnIndex("runningponumber");
            // If that row is missing, no setter runs and the caller gets a TempModel in its
            // freshly constructed state.
            if(cursor.moveToFirst()){
                tempModel.setSalesmanID(cursor.getString(SalesmanID));
                tempModel.setSalesmanName(cursor.getString(SalesmanName));
                tempModel.setSalesmanDivision(cursor.getString(salesmanDivision));
                tempModel.setProductID(cursor.getString(productID));
                tempModel.setProductName(cursor.getString(productName));
                tempModel.setSalesmanType(cursor.getString(salesmantype));
                tempModel.setCustomerID(cursor.getString(cid));
                tempModel.setCustomerName(cursor.getString(cname));
                tempModel.setRunningPONumber(cursor.getString(runningPONumber));
            }
            cursor.close();
        }catch (Exception e){
            Log.d("Exception", "selecttemp: "+e);
        }

        return tempModel;
    }

    /**
     * Saves division, salesman ID and salesman name into the tbl_temp row with _id_temp '1'; any
     * failure is reported to the user through a Toast instead of being thrown.
     */
    public void updateTblTemp(String divisionID, String salesmanID, String salesmanName){
        try{
            // Each value is quoted by sqlLiteral before being placed in the SQL text, so a name
            // like O'Neil becomes 'O''Neil' and stays inside its literal.
            DatabaseHelper.getInstance(this.context).execSQL("UPDATE tbl_temp SET salesmanDivision = "+sqlLiteral(divisionID)+", salesmanID = "+sqlLiteral(salesmanID)+", salesmanName = "+sqlLiteral(salesmanName)+" where _id_temp = '1' ");
        }catch (Exception e){
            Toast.makeText(context, "Error encountered update table temp.", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Totals a customer's SI and DN receivables for this salesman, division and device, and
     * returns three doubles: the number of documents, the sum of amount, and the sum of what is
     * still outstanding.
     */
    public ArrayList<Double> selectreceivableforinvoice(String customerID, String salesmanID, String divisionID) {
        BigDecimal count = BigDecimal.ZERO;
        BigDecimal amount = BigDecimal.ZERO;
        BigDecimal amountdue = BigDecimal.ZERO;

        ReceivableModel receivableModel = new ReceivableModel();
        ArrayList<Double> rlist = new ArrayList<>();

        DeviceInfo deviceId = new DeviceInfo();
        // The device filter is this device's DeviceInfo unique ID, not a value passed by the
        // caller.
        String uniqueID = deviceId.getUniqueID(this.context);

        try{
            // Rows come in ascending paymentDate order; the totals themselves do not depend on
            // that order.
            String query = "SELECT * FROM receivable where customerID = ? AND documentType IN ('SI','DN') AND salesmanID = ? AND deviceID = ? AND divisionID = ? ORDER BY paymentDate ASC ";
            Cursor cursor = DatabaseHelper.getInstance(this.context).rawQuery(query, new String[]{customerID, salesmanID, uniqueID, divisionID});
            Integer documentType = cursor.getColumnIndex("documentType");
            Integer ID = cursor.getColumnIndex("divisionID");
            Integer Name = cursor.getColumnIndex("divisionName");
            Integer paymentdate = cursor.getColumnIndex("paymentDate");
            Integer remark = cursor.getColumnIndex("remark");
            Integer documentnumber = cursor.getColumnIndex("documentNumber");
            Integer cID = cursor.getColumnIndex("customerID");
            Integer cName = cursor.getColumnIndex("customerName");
            Integer amountColumn = cursor.getColumnIndex("amount");
            Integer amountDueColumn = cursor.getColumnIndex("amountDue");
            Integer cashPayColumn = cursor.getColumnIndex("cashPay");
            Integer giroPayColumn = cursor.getColumnIndex("giroPay");
            Integer giroNoColumn = cursor.getColumnIndex("giroNo");
            Integer giroBankColumn = cursor.getColumnIndex("giroBank");
            Integer giroDueDateColumn = cursor.getColumnIndex("giroDueDate");
            Integer giroValueColumn = cursor.getColumnIndex("giroValue");
            Integer transfer = cursor.getColumnIndex("transfer");
            Integer transferbankname = cursor.getColumnIndex("transferBank");
            Integer adjustment = cursor.getColumnIndex("adjustment");
            Integer adjustmentremark = cursor.getColumnIndex("adjustmentRemark");
            Integer retur = cursor.getColumnIndex("returPay");
            Integer collectionlistdocumentnumber = cursor.getColumnIndex("collectionListDocNumber");
            Integer collectcounter = cursor.getColumnIndex("collectCounter");
            Integer transactionDateColumn = cursor.getColumnIndex("transactionDate");
            Integer dueDateColumn = cursor.getColumnIndex("dueDate");


            if(cursor.moveToFirst()){
                do {
                    BigDecimal setCashPay = BigDecimal.ZERO;
                    BigDecimal setGiroPay = BigDecimal.ZERO;
                    BigDecimal setTransfer = BigDecimal.ZERO;
                    BigDecimal setRetur = BigDecimal.ZERO;
                    BigDecimal setAdjustment = BigDecimal.ZERO;
                    BigDecimal setAmountDue = BigDecimal.ZERO;
                    BigDecimal setAmount = BigDecimal.ZERO;

                    String documentNumberValue = cursor.getString(documentnumber);
                    String cashPayValue = cursor.getString(cashPayColumn);
                    String giroPayValue = cursor.getString(giroPayColumn);
                    String transferValue = cursor.getString(transfer);
                    String returValue = cursor.getString(retur);
                    String adjustmentValue = cursor.getString(adjustment);
                    String amountDueValue = cursor.getString(amountDueColumn);
                    String amountValue = cursor.getString(amountColumn);

                    receivableModel.setDueDate(cursor.getString(dueDateColumn));
                    receivableModel.setTransactionDate(cursor.getString(transactionDateColumn));
                    // A blank or whitespace-only column counts as zero; a null column makes trim
                    // throw, and the catch then returns the totals built from the rows read before
                    // it.
                    if(!cashPayValue.trim().equals("")){
                        setCashPay = new BigDecimal(cashPayValue);
                    }
                    if(!giroPayValue.trim().equals("")){
                        setGiroPay = new BigDecimal(giroPayValue);
                    }
                    if(!transferValue.trim().equals("")){
                        setTransfer = new BigDecimal(transferValue);
                    }
                    if(!returValue.trim().equals("")){
                        setRetur = new BigDecimal(returValue);
                    }
                    if(!adjustmentValue.trim().equals("")){
                        setAdjustment = new BigDecimal(adjustmentValue);
                    }
                    if(!amountDueValue.trim().equals("")){
                        setAmountDue = new BigDecimal(amountDueValue);
                    }
                    if(!amountValue.trim().equals("")){
                        setAmount = new BigDecimal(amountValue);
                    }

                    // Outstanding amount of the document: amountDue minus all payments made
                    BigDecimal sumOfAllPayment = setCashPay.add(setGiroPay);
                    sumOfAllPayment = sumOfAllPayment.add(setTransfer);
                    sumOfAllPayment = sumOfAllPayment.add(setRetur);
                    sumOfAllPayment = sumOfAllPayment.add(setAdjustment);
                    BigDecimal finalAmountDue = setAmountDue;
                    finalAmountDue = finalAmountDue.subtract(sumOfAllPayment);

                    // amount adds each row's face value, while amountdue adds the outstanding
                    // value, so one row of amount 1000 and the figures above gives totals of 1000
                    // and 450.
                    amount = amount.add(setAmount);
                    amountdue = amountdue.add(finalAmountDue);
                    // count rises by one per row, so it equals the number of documents summed, 0
                    // when nothing matches.
                    count = count.add(BigDecimal.ONE);
                }while (cursor.moveToNext());
            }
            cursor.close();
        }catch (Exception e){
            Log.e("ERROR",e.toString());
        }

        // The list order is fixed as count, amount, outstanding, so callers read them by index 0,
        // 1 and 2; BigDecimal sums become doubles only at this point.
        rlist.add(count.doubleValue());
        rlist.add(amount.doubleValue());
        rlist.add(amountdue.doubleValue());

        return rlist;
    }

    /**
     * Returns salesmancategory from the salesman table; when several rows exist the loop keeps the
     * last one read, and null comes back when the table is empty or the query fails.
     */
    public String selectSalesmanCategory() {
        String $CategoryID = null;
        try{
            String query = "SELECT salesmancategory FROM salesman;";
            Cursor cursor = DatabaseHelper.getInstance(this.context).rawQuery(query, null);
            Integer salesmancategory = cursor.getColumnIndex("salesmancategory");
            if(cursor.moveToFirst()){
                do {
                    $CategoryID = cursor.getString(salesmancategory);
                }while (cursor.moveToNext());
            }
            cursor.close();
        }catch (Exception e){
            System.out.println("Error select customer where customerid");
        }
        return $CategoryID;
    }

    /**
     * Returns devicemode from the parameter table, keeping the last row read, or an empty string
     * when there is no row or the query fails.
     */
    public String selectDeviceMode() {
        String $DeviceMode = "";
        try{
            String query = "SELECT devicemode FROM parameter;";
            Cursor cursor = DatabaseHelper.getInstance(this.context).rawQuery(query, null);
            Integer deviceMode = cursor.getColumnIndex("devicemode");
            if(cursor.moveToFirst()){
                do {
                    $DeviceMode = cursor.getString(deviceMode);
                }while (cursor.moveToNext());
            }
            cursor.close();
        }catch (Exception e){
            System.out.println("Error select customer where customerid");
        }
        return $DeviceMode;
    }

    /**
     * Acts as an existence check: it returns customerID when the customer has at least one SI or
     * DN receivable for the salesman and division in tempModel and the given device ID, and an
     * empty string otherwise.
     */
    public String selectCustomerIdReceivable(String customerID, String uniqueID, TempModel tempModel) {
        String $tblCustomer = "";
        try{
            String query = "SELECT customerID FROM receivable where customerID = ? AND documentType IN ('SI','DN') AND salesmanID = ? AND deviceID = ? AND divisionID = ? ORDER BY paymentDate ASC ";
            Cursor cursor = DatabaseHelper.getInstance(this.context).rawQuery(query, new String[]{customerID, tempModel.getSalesmanID(), uniqueID, tempModel.getSalesmanDivision()});
            Integer customerIDColumn = cursor.getColumnIndex("customerID");
            if(cursor.moveToFirst()){
                do {
                    $tblCustomer = cursor.getString(customerIDColumn);
                }while (cursor.moveToNext());
            }
            cursor.close();
        }catch (Exception e){
            System.out.println("Error select customer where customerid");
        }
        return $tblCustomer;
    }

    /**
     * Looks up the customer's term of payment by joining customer.topName to termofpayment.topName
     * and returns topDays.
     */
    public String selectCustomerAndTermofPayment(String customerID, String uniqueID, TempModel tempModel) {
        String topDays = "";
        try{
            // Because of the LEFT JOIN, a customer with no matching term still returns a row, and
            // topDays is then read as null; an unknown customerID leaves the empty string.
            String query = "select c.customerID as customerID,tp.topDays as topDays from customer c LEFT JOIN termofpayment tp on c.topName = tp.topName WHERE c.customerID = ? ";
            Cursor cursor = DatabaseHelper.getInstance(this.context).rawQuery(query, new String[]{customerID});
            Integer topDaysColumn = cursor.getColumnIndex("topDays");
            if(cursor.moveToFirst()){
                do {
                    topDays = cursor.getString(topDaysColumn);
                }while (cursor.moveToNext());
            }
            cursor.close();
        }catch (Exception e){
            System.out.println("Error select customer where customerid");
        }
        return topDays;
    }

    /**
     * Same totals as the public selectreceivableforinvoice, but salesman and division come from
     * tempModel, the device ID is a parameter, and the three results are returned as ints.
     */
    private ArrayList<Integer> selectreceivableforinvoice(String customerID, String uniqueID, TempModel tempModel) {
        BigDecimal count = BigDecimal.ZERO;
        BigDecimal amount = BigDecimal.ZERO;
        BigDecimal amountdue = BigDecimal.ZERO;

        ReceivableModel receivableModel = new ReceivableModel();
        ArrayList<Integer> rlist = new ArrayList<>();

        try{
            String query = "SELECT * FROM receivable where customerID = ? AND documentType IN ('SI','DN') AND salesmanID = ? AND deviceID = ? AND divisionID = ? ORDER BY paymentDate ASC ";
            Cursor cursor = DatabaseHelper.getInstance(this.context).rawQuery(query, new String[]{customerID, tempModel.getSalesmanID(), uniqueID, tempModel.getSalesmanDivision()});
            Integer documentType = cursor.getColumnIndex("documentType");
            Integer ID = cursor.getColumnIndex("divisionID");
            Integer Name = cursor.getColumnIndex("divisionName");
            Integer transactionDateColumn = cursor.getColumnIndex("transactionDate");
            Integer dueDateColumn = cursor.getColumnIndex("dueDate");
            Integer remark = cursor.getColumnIndex("remark");
            Integer documentnumber = cursor.getColumnIndex("documentNumber");
            Integer cID = cursor.getColumnIndex("customerID");
            Integer cName = cursor.getColumnIndex("customerName");
            Integer amountColumn = cursor.getColumnIndex("amount");
            Integer amountDueColumn = cursor.getColumnIndex("amountDue");
            Integer cashPayColumn = cursor.getColumnIndex("cashPay");
            Integer giroPayColumn = cursor.getColumnIndex("giroPay");
            Integer giroNoColumn = cursor.getColumnIndex("giroNo");
            Integer giroBankColumn = cursor.getColumnIndex("giroBank");
            Integer giroDueDateColumn = cursor.getColumnIndex("giroDueDate");
            Integer giroValueColumn = cursor.getColumnIndex("giroValue");
            Integer transfer = cursor.getColumnIndex("transfer");
            Integer transferbankname = cursor.getColumnIndex("transferBank");
            Integer adjustment = cursor.getColumnIndex("adjustment");
            Integer adjustmentremark = cursor.getColumnIndex("adjustmentRemark");
            Integer retur = cursor.getColumnIndex("returPay");
            Integer collectionlistdocumentnumber = cursor.getColumnIndex("collectionListDocNumber");
            Integer collectcounter = cursor.getColumnIndex("collectCounter");
            if(cursor.moveToFirst()){
                do {
                    BigDecimal setCashPay = BigDecimal.ZERO;
                    BigDecimal setGiroPay = BigDecimal.ZERO;
                    BigDecimal setTransfer = BigDecimal.ZERO;
                    BigDecimal setRetur = BigDecimal.ZERO;
                    BigDecimal setAdjustment = BigDecimal.ZERO;
                    BigDecimal setAmountDue = BigDecimal.ZERO;
                    BigDecimal setAmount = BigDecimal.ZERO;
                    String documentNumberValue = cursor.getString(documentnumber);
                    String cashPayValue = cursor.getString(cashPayColumn);
                    String giroPayValue = cursor.getString(giroPayColumn);
                    String transferValue = cursor.getString(transfer);
                    String returValue = cursor.getString(retur);
                    String adjustmentValue = cursor.getString(adjustment);
                    String amountDueValue = cursor.getString(amountDueColumn);
                    String amountValue = cursor.getString(amountColumn);
                    receivableModel.setDueDate(cursor.getString(dueDateColumn));
                    receivableModel.setTransactionDate(cursor.getString(transactionDateColumn));
                    if(!cashPayValue.trim().equals("")){
                        setCashPay = new BigDecimal(cashPayValue);
                    }
                    if(!giroPayValue.trim().equals("")){
                        setGiroPay = new BigDecimal(giroPayValue);
                    }
                    if(!transferValue.trim().equals("")){
                        setTransfer = new BigDecimal(transferValue);
                    }
                    if(!returValue.trim().equals("")){
                        setRetur = new BigDecimal(returValue);
                    }
                    if(!adjustmentValue.trim().equals("")){
                        setAdjustment = new BigDecimal(adjustmentValue);
                    }
                    if(!amountDueValue.trim().equals("")){
                        setAmountDue = new BigDecimal(amountDueValue);
                    }
                    if(!amountValue.trim().equals("")){
                        setAmount = new BigDecimal(amountValue);
                    }

                    // Outstanding amount of the document: amountDue minus all payments made
                    BigDecimal sumOfAllPayment = setCashPay.add(setGiroPay);
                    sumOfAllPayment = sumOfAllPayment.add(setTransfer);
                    sumOfAllPayment = sumOfAllPayment.add(setRetur);
                    sumOfAllPayment = sumOfAllPayment.add(setAdjustment);
                    // Unlike the public version, this parses the raw amountDue text again, so a
                    // blank amountDue throws NumberFormatException here and the catch returns the
                    // totals gathered so far.
                    BigDecimal finalAmountDue = new BigDecimal(amountDueValue);
                    finalAmountDue = finalAmountDue.subtract(sumOfAllPayment);

                    amount = amount.add(setAmount);
                    amountdue = amountdue.add(finalAmountDue);
                    count = count.add(BigDecimal.ONE);
                }while (cursor.moveToNext());
            }
            cursor.close();
        }catch (Exception e){
            Log.e("ERROR",e.toString());
        }

        // intValue drops the fraction, so totals of 1000.75 and 450.50 are returned as 1000 and
        // 450, in the order count, amount, outstanding.
        rlist.add(count.intValue());
        rlist.add(amount.intValue());
        rlist.add(amountdue.intValue());

        return rlist;
    }

    /**
     * Returns the transaction and due dates of one SI or DN receivable for the customer, salesman,
     * division and this device, or an empty ReceivableModel when none exists.
     */
    public ReceivableModel validateDateReceivable(String customerID, String salesmanID, String divisionID) {
        ReceivableModel receivableModel = new ReceivableModel();

        DeviceInfo deviceId = new DeviceInfo();
        String uniqueID = deviceId.getUniqueID(this.context);

        try{
            String query = "SELECT transactionDate, dueDate FROM receivable where customerID = ? AND documentType IN ('SI','DN') AND salesmanID = ? AND deviceID = ? AND divisionID = ? ORDER BY paymentDate ASC ";
            Cursor cursor = DatabaseHelper.getInstance(this.context).rawQuery(query, new String[]{customerID, salesmanID, uniqueID, divisionID});
            Integer transactionDateColumn = cursor.getColumnIndex("transactionDate");
            Integer dueDateColumn = cursor.getColumnIndex("dueDate");

            // Only the first row is read, and since rows are sorted by paymentDate ascending, the
            // dates belong to the receivable with the earliest paymentDate.
            if(cursor.moveToFirst()){
                receivableModel.setDueDate(cursor.getString(dueDateColumn));
                receivableModel.setTransactionDate(cursor.getString(transactionDateColumn));
            }
            cursor.close();
        }catch (Exception e){
            Log.d("Exception", "selecttemp: "+e);
        }
        return receivableModel;
    }
    /**
     * Reports whether an SI receivable exists whose document number is built from tempModel and
     * whose transferNumber begins with QR.
     */
    public boolean isDocumentNumberHasBeenPaidByQrisByTempModel(TempModel tempModel) {
        boolean status = false;
        // The document number is salesmanType, customerID and salesmanDivision joined with no
        // separator, so "A", "C01" and "D2" give "AC01D2"; try-with-resources closes the cursor
        // even when reading fails.
        try (Cursor cursor = DatabaseHelper.getInstance(this.context).rawQuery("SELECT count(documentNumber) AS documentNumber FROM receivable where  documentNumber = ? AND documentType = 'SI' AND transferNumber like 'QR%' ",new String[]{tempModel.getSalesmanType()+tempModel.getCustomerID()+tempModel.getSalesmanDivision()})){
            int documentNumberIndex = cursor.getColumnIndex("documentNumber");
            if (cursor.moveToFirst()){
                // count always yields one row, so the check is whether that count is above zero; a
                // failure leaves status false.
                if (cursor.getInt(documentNumberIndex) > 0) {
                    status = true;
                }
            }
        } catch (Exception e){
            Log.e(TAG, "isAlreadyPaidWithQRIS: ", e.getCause());
        }
        return status;
    }
    /**
     * Same QR check as the TempModel version, but for a document number the caller already has.
     */
    public boolean isDocumentNumberHasBeenPaidByQrisByDocNum(String documentNumber) {
        boolean status = false;
        try (Cursor cursor = DatabaseHelper.getInstance(this.context).rawQuery("SELECT count(documentNumber) AS documentNumber FROM receivable where  documentNumber = ? AND documentType = 'SI' AND transferNumber like 'QR%' ",new String[]{documentNumber})){
            int documentNumberIndex = cursor.getColumnIndex("documentNumber");
            if (cursor.moveToFirst()){
                if (cursor.getInt(documentNumberIndex) > 0) {
                    status = true;
                }
            }
        } catch (Exception e){
            Log.e(TAG, "isAlreadyPaidWithQRIS: ", e.getCause());
        }
        return status;
    }

    /**
     * Sets customerName and customerID with no WHERE clause, so every row of tbl_temp is updated,
     * and any SQL error propagates to the caller.
     */
    public void updateTblTemp(String $NameCustomer, String $CustomerID){
        DatabaseHelper.getInstance(this.context).execSQL("UPDATE tbl_temp SET customerName = "+sqlLiteral($NameCustomer)+" , customerID = "+sqlLiteral($CustomerID)+" ");
    }
    /**
     * Like the two-argument updateTblTemp but also sets salesmanType, again on every row of
     * tbl_temp and without catching errors.
     */
    public void updateTblTempSalesmanType(String $NameCustomer, String $CustomerID, String $SalesmanType){
        DatabaseHelper.getInstance(this.context).execSQL("UPDATE tbl_temp SET customerName = "+sqlLiteral($NameCustomer)+" , customerID = "+sqlLiteral($CustomerID)+", salesmanType = "+sqlLiteral($SalesmanType)+" ");
    }

    /**
     * String.valueOf turns null into the text "null", so a null argument is stored as the quoted
     * string 'null' rather than SQL NULL; sqlEscapeString then wraps the text in single quotes and
     * doubles any quote inside it.
     */
    private static String sqlLiteral(String value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }
    /**
     * Log tag for the QR checks, taken from the class's simple name.
     */
    private static final String TAG = ReceivableDao.class.getSimpleName();
}
