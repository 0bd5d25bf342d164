/*
 * Reads and writes a local receivable store for a payment-collection sheet. Open invoices (types
 * SI and DN) and returns (types SR and CN) are selected for one customer, salesman, device and
 * division. Cash, giro, transfer, return and adjustment amounts are written onto rows by
 * documentNumber and can later be reset. Amounts are kept as strings and are parsed to BigDecimal
 * or Double on read, with a blank value counted as zero. The instance fields total and
 * totalForChecking are filled as a side effect of the invoice queries, so callers read them from
 * the same instance afterwards. Rows in the tempqris table link a generated QR document number to
 * an invoice number and a transaction ID, and the QRIS update methods stamp that number onto
 * receivable rows.
 */
package com.obnelio.nexmilethree.nexsfa.dao.modul.receivable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.model.AccountBankModel;
import com.obnelio.nexmilethree.nexsfa.model.ReceivableModel;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.SalesmanUtil;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Holds only the context and two running totals. Every method opens its own query through the
 * shared DatabaseHelper instance, so two DAO objects see the same data but keep separate totals.
 */
public class ReceivableBottomSheetDao {


    private static final String TAG = "ReceivableBottomSheetDao";
    /**
     * Sum of amountDue over the invoice rows read by selectreceivableforinvoice, which adds to it
     * on every call. selectReceivableByNoInvoice replaces it with the amount due of the last row
     * it reads. It starts at zero with scale 0.
     */
    public BigDecimal total = new BigDecimal(BigInteger.ZERO);
    /**
     * Only selectreceivableforinvoice adds to this field. No method in this class clears it, so a
     * fresh DAO is needed to start again from zero.
     */
    public BigDecimal totalForChecking = new BigDecimal(BigInteger.ZERO);
    /**
     * Used to reach the DatabaseHelper singleton and, in insertDataTempQris, to refresh
     * ParameterUtil and SalesmanUtil.
     */
    private Context context;

    public ReceivableBottomSheetDao(Context context) {
        this.context = context;
    }

    /**
     * Every SQL literal in this class is built here. String.valueOf turns a null into the text
     * "null" before escaping. sqlEscapeString wraps the value in single quotes and doubles any
     * quote inside it, so O'Neil becomes 'O''Neil'.
     */
    private static String sqlString(Object value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }


    /**
     * Loads the single working-context row whose _id_temp is '1' into a TempModel. If no such row
     * exists, or any step throws, the caller gets a TempModel with none of these nine fields set
     * rather than null.
     */
    public TempModel selecttemp()
    {
        TempModel tempModel = new TempModel();

        try {

            DatabaseHelper db = DatabaseHelper.getInstance(context);

            String selectQuery = "SELECT * FROM tbl_temp where _id_temp = '1' ";
            Cursor cursor = db.rawQuery(selectQuery, null);

            // Column positions are looked up once, before the cursor moves, and then reused for
            // the row that is read.
            Integer salesmanIDIndex = cursor.getColumnIndex("salesmanID");
            Integer salesmanNameIndex = cursor.getColumnIndex("salesmanName");
            Integer salesmanDivisionIndex = cursor.getColumnIndex("salesmanDivision");
            Integer productIDIndex = cursor.getColumnIndex("productID");
            Integer productNameIndex = cursor.getColumnIndex("productName");
            Integer salesmanTypeIndex = cursor.getColumnIndex("salesmanType");
            Integer customerIDIndex = cursor.getColumnIndex("customerID");
            Integer customerNameIndex = cursor.getColumnIndex("customerName");
            Integer runningPONumber = cursor.getColumnIndex("runningponumber");


            // Only the first matching row is copied.
            if (cursor.moveToFirst()) {
                tempModel.setSalesmanID(cursor.getString(salesmanIDIndex));
                tempModel.setSalesmanName(cursor.getString(salesmanNameIndex));
                tempModel.setSalesmanDivision(cursor.getString(salesmanDivisionIndex));
                tempModel.setProductID(cursor.getString(productIDIndex));
                tempModel.setProductName(cursor.getString(productNameIndex));
                tempModel.setSalesmanType(cursor.getString(salesmanTypeIndex));
                tempModel.setCustomerID(cursor.getString(customerIDIndex));
                tempModel.setCustomerName(cursor.getString(customerNameIndex));
                tempModel.setRunningPONumber(cursor.getString(runningPONumber));
            }
            cursor.close();

        } catch (Exception e) {
            Log.d("Exception", "selecttemp: "+e);
        }
        return tempModel;
    }

    /**
     * Reads the amount due of a return or credit note (SR or CN) by its trimmed document number.
     * Every matching row overwrites the result, so the last row wins. A blank or non-numeric
     * amountDue, or a null documentNumber, throws inside the try, and the method returns zero.
     */
    public BigDecimal getamountDueRetur(String documentNumber)
    {

        BigDecimal amountdue = new BigDecimal(BigInteger.ZERO);

        try {

            DatabaseHelper db = DatabaseHelper.getInstance(this.context);

            String selectQuery = "SELECT * FROM receivable where documentType IN ('SR','CN') AND documentNumber = "+sqlString(documentNumber.trim())+" ";
            Cursor cursor = db.rawQuery(selectQuery, null);

            Integer amountdueIndex = cursor.getColumnIndex("amountDue");

            if (cursor.moveToFirst()) {
                do {
                    amountdue = new BigDecimal(cursor.getString(amountdueIndex));

                    // ROUND_CEILING rounds toward positive infinity at two decimals. For example,
                    // 12.341 becomes 12.35, while -12.345 becomes -12.34.
                    amountdue = amountdue.setScale(2, BigDecimal.ROUND_CEILING);

                } while (cursor.moveToNext());
            }
            cursor.close();

        } catch (Exception e) {
            Log.e("ERROR", e.toString());
            amountdue = new BigDecimal(BigInteger.ZERO);
        }
        return amountdue;
    }



    /**
     * Writes only the adjustment column, on every row with this document number whatever its type.
     * It runs without a try, so a database error reaches the caller.
     */
    public void updatereceivableadjusmentOnlyAdjustment(String adjustment,String documentnumber)
    {
        DatabaseHelper db = DatabaseHelper.getInstance(this.context);

        String strSQL = "";

        strSQL = "UPDATE receivable SET " +
                " adjustment  = "+sqlString(adjustment)+" " +
                " where documentNumber = "+sqlString(documentnumber)+" ";


        db.execSQL(strSQL);
    }

    /**
     * Same as the adjustment-only update, but it writes only adjustmentRemark.
     */
    public void updatereceivableadjusmentOnlyRemark(String remark,String documentnumber)
    {
        DatabaseHelper db = DatabaseHelper.getInstance(this.context);

        String strSQL = "";

        strSQL = "UPDATE receivable SET " +
                " adjustmentRemark = "+sqlString(remark)+" " +
                " where documentNumber = "+sqlString(documentnumber)+" ";


        db.execSQL(strSQL);
    }

    /**
     * Writes adjustment and adjustmentRemark together in one statement, matched by document number
     * alone.
     */
    public void updatereceivableadjusment(String adjusnya, String remark, String giroNo, String documentNumber) {

        DatabaseHelper db = DatabaseHelper.getInstance(this.context);

        String strSQL = "";

        strSQL = "UPDATE receivable SET " +
                " adjustment = "+sqlString(adjusnya)+" , adjustmentRemark = "+sqlString(remark)+" " +
                " where documentNumber = "+sqlString(documentNumber)+" ";


        db.execSQL(strSQL);

    }

    /**
     * Stores a cash amount against returns and credit notes. forRetur must be 1 for the document
     * number to be added to the WHERE clause. With any other value, cashPay is written to every SR
     * or CN row in the table, for all customers.
     */
    public void updatereceivableretur(String cashPay, String documentNumber, int forRetur) {

        DatabaseHelper db = DatabaseHelper.getInstance(this.context);

        String strSQL = "";

        strSQL = "UPDATE receivable SET " +
                "cashPay = " + sqlString(cashPay) + " " +
                "where ";
        strSQL = strSQL + " documentType IN ('SR','CN') ";
        if (forRetur == 1) {
            // documentNumber is trimmed only on this branch, so a null documentNumber throws only
            // when forRetur is 1.
            strSQL = strSQL + " AND documentNumber = " + sqlString(documentNumber.trim()) + " ";
        }

        db.execSQL(strSQL);
    }

    /**
     * The value passed as cashPay is stored in the returPay column of the rows with the trimmed
     * document number. No document type filter is applied.
     */
    public void updatereceivablereturpay(String cashPay, String giroNo, String documentNumber) {

        DatabaseHelper db = DatabaseHelper.getInstance(this.context);

        String strSQL = "";

        strSQL = "UPDATE receivable SET " +
                " returPay = "+sqlString(cashPay)+" " +
                " where documentNumber = "+sqlString(documentNumber.trim())+" ";


        db.execSQL(strSQL);


    }

    /**
     * Records a transfer with the caller's own bank, number and date strings. Unlike the
     * four-argument overload below, a database error here is logged and swallowed, and the caller
     * is not told.
     */
    public void updatereceivabletransfer(String cashPay,String bank,String giroNo, String documentNumber,String transferNo,String transferDate) {
try {


    DatabaseHelper db = DatabaseHelper.getInstance(this.context);


    String strSQL = "";

    strSQL = "UPDATE receivable SET " +
            " transfer = " + sqlString(cashPay) + " , transferBank = " + sqlString(bank) + ", " +
            " transferNumber = " + sqlString(transferNo) + ", " +
            " transferDate = " + sqlString(transferDate) + " " +
            " where documentNumber = " + sqlString(documentNumber) + " ";


    db.execSQL(strSQL);
}catch (Exception e)
{
    Log.e("ERROR",e.toString());
}
    }

    /**
     * Changes only the transfer amount and leaves transferBank, transferNumber and transferDate as
     * they are.
     */
    public void updatereceivabletransfer1(String cashPay,  String documentNumber) {

        DatabaseHelper db = DatabaseHelper.getInstance(this.context);


        String strSQL = "";

        strSQL = "UPDATE receivable SET " +
                " transfer = " + sqlString(cashPay) + " " +

                " where documentNumber = " + sqlString(documentNumber) + " ";


        db.execSQL(strSQL);

    }

    /**
     * Records a transfer and stamps transferDate with today's date instead of a caller-supplied
     * one.
     */
    public void updatereceivabletransfer(String cashPay,String bank, String documentNumber, String transferNo) {

        @SuppressLint("SimpleDateFormat") SimpleDateFormat dfDate = new SimpleDateFormat("yyyy-MM-dd");
        // The date is formatted in GMT, not local time. For example, at 06:00 local time in a
        // UTC+7 zone the stored date is still the previous day.
        dfDate.setTimeZone(TimeZone.getTimeZone("GMT"));
        String currentDate = "" + dfDate.format(new Date());

        DatabaseHelper db = DatabaseHelper.getInstance(this.context);


        String strSQL = "";

        strSQL = "UPDATE receivable SET " +
                " transfer = " + sqlString(cashPay) + " , transferBank = " + sqlString(bank) + ", " +
            " transferNumber = "+sqlString(transferNo)+", " +
            " transferDate = "+sqlString(currentDate)+" " +
                " where documentNumber = " + sqlString(documentNumber) + " ";


        db.execSQL(strSQL);

    }

    /**
     * The cashPay argument is stored as giroPay, together with the giro number, bank, due date and
     * value, on every row with the document number.
     */
    public void updatereceivablegiro(String cashPay, String giroNo, String bank, String giroduedate, String giroVal, String tmpDocNo, String documentnumber) {

        DatabaseHelper db = DatabaseHelper.getInstance(this.context);

        String strSQL = "";

        strSQL = "UPDATE receivable SET " +
            " giroPay = " + sqlString(cashPay) + " , giroNo = " + sqlString(giroNo) + " , giroBank = " + sqlString(bank) + " , giroDueDate = "+sqlString(giroduedate)+" , giroValue = "+sqlString(giroVal)+" " +
            " where documentNumber = " + sqlString(documentnumber) + " ";



        db.execSQL(strSQL);


    }


    /**
     * giroValue is always written. giroPay is added to the SET list only when update is true. For
     * example, update false with giroVal "250000" changes only giroValue.
     */
    public void updatereceivablegiro1(String cashPay,  String documentnumber, String giroVal, boolean update) {

        DatabaseHelper db = DatabaseHelper.getInstance(this.context);

        String strSQL = "";

        strSQL = "UPDATE receivable SET " +
                " giroValue = "+sqlString(giroVal)+" " ;

        if (update){
            strSQL += " ,giroPay = " + sqlString(cashPay) + " ";
        }

        strSQL += " where documentNumber = " + sqlString(documentnumber) + " ";


        db.execSQL(strSQL);


    }

    /**
     * Normalises the cash amount before it is stored. A value that BigDecimal cannot parse is
     * logged and then written unchanged.
     */
    public void updatereceivablecash(String cashPay, String giroNo, BigDecimal total) {

        try {
            // stored with one decimal place
            BigDecimal ts = new BigDecimal(cashPay);
            // ROUND_HALF_DOWN drops a trailing 5. For example, 1000.25 becomes 1000.2, 1000.26
            // becomes 1000.3, and 1000 becomes 1000.0.
            ts = ts.setScale(1, BigDecimal.ROUND_HALF_DOWN);

            cashPay = String.valueOf(ts);
        }catch (Exception e)
        {
            Log.e("ERROR",e.toString());
        }

        DatabaseHelper db = DatabaseHelper.getInstance(this.context);

        String strSQL = "";

        strSQL = "update receivable set cashPay = "+sqlString(cashPay)+" ";

        // The row is picked by comparing documentNumber with the giroNo argument.
        strSQL += " where documentNumber = "+sqlString(giroNo)+" ";

        db.execSQL(strSQL);


    }

    /**
     * Returns amountDue plus giroPay for the last row with this document number. A blank giroPay
     * counts as 0. For example, amountDue "500000" and giroPay "200000" give 700000.0. If a row
     * throws while parsing, the value from earlier rows, or 0.0, is returned.
     */
    public Double getamountdueforgiro(String giroNo) {

        Double amountDue = 0.0;
        try {

            DatabaseHelper db = DatabaseHelper.getInstance(this.context);

            Cursor cursor = db.rawQuery("SELECT * FROM receivable where documentNumber = " + sqlString(giroNo) + " ", null);

            Integer amountDueIndex = cursor.getColumnIndex("amountDue");

            Integer giroPayIndex = cursor.getColumnIndex("giroPay");

            if (cursor.moveToFirst()) {
                do {

                    String amt = cursor.getString(amountDueIndex);

                    String gp = cursor.getString(giroPayIndex);

                    Double giroPay = 0.0;

                    // A null giroPay throws here and is caught below. Only a blank-but-present
                    // string is treated as zero.
                    if (!gp.trim().equals("")) {
                        giroPay = new Double(gp);
                    }

                    amountDue = new Double(amt) + giroPay;

                } while (cursor.moveToNext());

            }
            cursor.close();
        }catch (Exception e)
        {
            Log.e("ERROR",e.toString());
        }return amountDue;
    }

    /**
     * The argument is matched against the giroNo column, not documentNumber. The result is the
     * giroValue of the last matching row with a non-blank value, and 0.0 when no row qualifies.
     */
    public Double getGiroValue(String documentNumber)
    {
        Double amountDue = 0.0;
        try {

            DatabaseHelper db = DatabaseHelper.getInstance(this.context);

            Cursor cursor = db.rawQuery("SELECT * FROM receivable where giroNo = " + sqlString(documentNumber) + " ", null);

            Integer giroValueIndx = cursor.getColumnIndex("giroValue");

            if (cursor.moveToFirst()) {
                do {

                    String amt = cursor.getString(giroValueIndx);

                    if (!amt.trim().equals("")) {
                        amountDue = new Double(amt);}

                } while (cursor.moveToNext());

            }
            cursor.close();
        }catch (Exception e)
        {
            Log.e("ERROR",e.toString());
        }

            return amountDue;

    }

    /**
     * Decides whether a giro or transfer payment may be written for a document. It starts true,
     * and only rows that already carry a positive amount for the chosen method can change it. A
     * row with a zero amount leaves the current answer alone, so the last row with a positive
     * amount decides. A ckmethod other than "giro" or "transfer" always returns true.
     */
    public Boolean checkgiroAndTransfer(String docNumber, String ckmethod, String bankGiroNo, String bankTf, boolean isNew) {

        Boolean pushValGiroAndtf = true;
        try {

            DatabaseHelper db = DatabaseHelper.getInstance(this.context);

            Cursor cursor = db.rawQuery("SELECT * FROM receivable where documentNumber = " + sqlString(docNumber) + " ", null);

            Integer giroPayIndex = cursor.getColumnIndex("giroPay");
            Integer giroNoIndex = cursor.getColumnIndex("giroNo");
            Integer transferIndex = cursor.getColumnIndex("transfer");
            Integer transferBankIndex = cursor.getColumnIndex("transferBank");
            if (cursor.moveToFirst()) {
                do {

                    Double giroPay = 0.0;
                    Double tfPay = 0.0;
                    String gp = cursor.getString(giroPayIndex);
                    String gn = cursor.getString(giroNoIndex);
                    String tp = cursor.getString(transferIndex);
                    String tpBank = cursor.getString(transferBankIndex);

                    // Both amounts are parsed whatever ckmethod is. A null transfer or giroPay
                    // column therefore throws, and the method returns the value set so far.
                    if (!tp.trim().equals("")) {
                        tfPay = new Double(tp);
                    }

                    if (!gp.trim().equals("")) {
                        giroPay = new Double(gp);
                    }

                    // an existing payment is only accepted again for a new entry with the same giro number / bank
                    if (ckmethod.equals("giro")) {
                        if (giroPay > 0) {
                            pushValGiroAndtf = false;
                            // For example, if giroPay is "150000" and giroNo is "G1", then a new
                            // entry with bankGiroNo " G1 " gives true. The same numbers with isNew
                            // false give false.
                            if (isNew && bankGiroNo.trim().equals(gn.trim())) {
                                pushValGiroAndtf = true;
                            }
                        }
                    }else if(ckmethod.equals("transfer")){
                        if (tfPay > 0) {
                            pushValGiroAndtf = false;
                            // The transfer check compares bank names without regard to case, while
                            // the giro check compares giro numbers exactly.
                            if (isNew && bankTf.trim().equalsIgnoreCase(tpBank.trim())) {
                                pushValGiroAndtf = true;
                            }
                        }
                    }

                } while (cursor.moveToNext());


            }
            cursor.close();

        }catch (Exception e)
        {
            Log.e("ERROR",e.toString());
        }
            return  pushValGiroAndtf;
    }

    /**
     * Lists the open invoices and debit notes (SI and DN) of one customer, salesman, device and
     * division, ordered by paymentDate as stored. Each model gets its payment fields normalised to
     * numeric strings, and the running totals are updated. If a row fails to parse, the rows
     * already added are returned and the totals keep what was added before the failure.
     */
    public List<ReceivableModel> selectreceivableforinvoice(String customerID, String salesmanID, String deviceID, String divisionID) {

        List<ReceivableModel> ReceivableModelList = new ArrayList<>();

        try
        {

            DatabaseHelper db = DatabaseHelper.getInstance(this.context);

            String selectQuery = "SELECT * FROM receivable where " +
                    "customerID = "+sqlString(customerID)+"   ";

            selectQuery += " AND documentType IN ('SI','DN') ";

            selectQuery += " AND salesmanID = "+sqlString(salesmanID)+" ";
            selectQuery += " AND deviceID = "+sqlString(deviceID)+" ";
            selectQuery += " AND divisionID = "+sqlString(divisionID)+" ";

            selectQuery += " ORDER BY paymentDate ASC ";


            Cursor cursor = db.rawQuery(selectQuery, null);

            Integer paymentDateIndex = cursor.getColumnIndex("paymentDate");
            Integer documentNumberIndex = cursor.getColumnIndex("documentNumber");
            Integer amountDueIindex = cursor.getColumnIndex("amountDue");
            Integer cashPayIndex = cursor.getColumnIndex("cashPay");
            Integer giroPayIndex = cursor.getColumnIndex("giroPay");
            Integer transferIndex = cursor.getColumnIndex("transfer");
            Integer returPayIndex = cursor.getColumnIndex("returPay");
            Integer adjustment = cursor.getColumnIndex("adjustment");
            Integer giroValueIndex = cursor.getColumnIndex("giroValue");

            if (cursor.moveToFirst()) {
                do {
                    ReceivableModel receivableModel = new ReceivableModel();

                    receivableModel.setCashPay(cursor.getString(cashPayIndex));
                    receivableModel.setGiroPay(cursor.getString(giroPayIndex));
                    receivableModel.setTransfer(cursor.getString(transferIndex));
                    receivableModel.setReturPay(cursor.getString(returPayIndex));
                    receivableModel.setAdjustment(cursor.getString(adjustment));
                    receivableModel.setGiroValue(cursor.getString(giroValueIndex));


                    BigDecimal cp = new BigDecimal(BigInteger.ZERO);
                    BigDecimal gp = new BigDecimal(BigInteger.ZERO);
                    BigDecimal gv = new BigDecimal(BigInteger.ZERO);
                    BigDecimal tp = new BigDecimal(BigInteger.ZERO);
                    BigDecimal rp = new BigDecimal(BigInteger.ZERO);
                    BigDecimal ad= new BigDecimal(BigInteger.ZERO);



                    BigDecimal cekReceivable = new BigDecimal(BigInteger.ZERO);



                    // Blank payment strings stay zero. After this block, every payment field in
                    // the model holds a parseable number such as "0" instead of "".
                    if (!receivableModel.getCashPay().trim().equals("")) {
                        cp = new BigDecimal(receivableModel.getCashPay());
                    }
                    if (!receivableModel.getGiroPay().trim().equals("")) {
                        gp = new BigDecimal(receivableModel.getGiroPay());
                    }

                    if (!receivableModel.getTransfer().trim().equals("")) {
                        tp = new BigDecimal(receivableModel.getTransfer());
                    }

                    if (!receivableModel.getReturPay().trim().equals("")) {
                        rp = new BigDecimal(receivableModel.getReturPay());
                    }
                    if (!receivableModel.getAdjustment().trim().equals("")) {
                        ad = new BigDecimal(receivableModel.getAdjustment());
                    }

                    if (!receivableModel.getGiroValue().trim().equals("")) {
                        gv = new BigDecimal(receivableModel.getGiroValue());
                    }

                    // Sums cash, giro, transfer, return and adjustment, but not giroValue. For
                    // example, cash "", giro "100000", transfer "50000", return "" and adjustment
                    // "2500" give 152500.0.
                    cekReceivable = BigDecimal.valueOf(cp.doubleValue() + gp.doubleValue() + tp.doubleValue() + rp.doubleValue() + ad.doubleValue());


                    receivableModel.setCashPay(cp.toString());

                    receivableModel.setGiroPay(gp.toString());
                    receivableModel.setGiroValue(gv.toString());

                    receivableModel.setTransfer(tp.toString());
                    receivableModel.setReturPay(rp.toString());
                    receivableModel.setAdjustment(ad.toString());

                    receivableModel.setPaymentDate(cursor.getString(paymentDateIndex));
                    receivableModel.setDocumentNumber(cursor.getString(documentNumberIndex));
                    receivableModel.setAmountDue(cursor.getString(amountDueIindex));
                    // total and totalForChecking are instance fields and are never reset here.
                    // Repeated calls on the same DAO keep adding to them.
                    // total sums what the invoices are due, totalForChecking what is already paid
                    // on them: the sheet refuses a payment that takes the paid part past total.
                    totalForChecking = totalForChecking.add(cekReceivable);
                    // amountDue is parsed without a blank check. An empty value throws, and
                    // processing of the remaining rows stops.
                    total = total.add(new BigDecimal(cursor.getString(amountDueIindex)));

                    ReceivableModelList.add(receivableModel);

                } while (cursor.moveToNext());

                // Logged only when at least one row matched.
                Log.d("Total", "selectreceivableforinvoice: "+total);
            }
            cursor.close();

        }catch (Exception e)
        {
            Log.e("ERROR",e.toString());
        }
        return ReceivableModelList;

    }

    /**
     * Undoes every payment on the scoped SI and DN rows by adding the recorded payments back onto
     * amountDue, then zeroing them through updatereceivable. For example, amountDue "300000" with
     * cash "100000" and transfer "50000" becomes amountDue "450000.0" with all payments 0. A
     * second call adds nothing, because the payments are already zero.
     */
    public void selectreceivableforinvoice1(String customerID, String salesmanID, String deviceID, String DivisionID) {

        try {
            DatabaseHelper db = DatabaseHelper.getInstance(this.context);

            String selectQuery = "SELECT * FROM receivable where " +
                    "customerID = "+sqlString(customerID)+" AND documentType IN ('SI','DN') " +
                    "AND salesmanID = "+sqlString(salesmanID)+" AND deviceID = "+sqlString(deviceID)+" AND divisionID = "+sqlString(DivisionID)+" ORDER BY paymentDate DESC ";

            Cursor cursor = db.rawQuery(selectQuery, null);

            Integer cashPayIndex = cursor.getColumnIndex("cashPay");
            Integer giroPayIndex = cursor.getColumnIndex("giroPay");
            Integer transferIndex = cursor.getColumnIndex("transfer");
            Integer adjustment = cursor.getColumnIndex("adjustment");
            Integer retur = cursor.getColumnIndex("returPay");
            Integer amount = cursor.getColumnIndex("amountDue");

            Integer documentNumber = cursor.getColumnIndex("documentNumber");



            if (cursor.moveToFirst()) {
                do {
                    Double giroPay = 0.0;
                    Double cashPay = 0.0;
                    Double tranferPay = 0.0;
                    Double returPay = 0.0;
                    Double adjustPay = 0.0;
                    Double amountdue = 0.0;

                    String documentnumber = cursor.getString(documentNumber);

                    String cp = cursor.getString(cashPayIndex);
                    String gp = cursor.getString(giroPayIndex);
                    String tp = cursor.getString(transferIndex);
                    String rp = cursor.getString(retur);
                    String ap = cursor.getString(adjustment);
                    String amta = cursor.getString(amount);

                    if (!cp.trim().equals("")) {
                        cashPay = new Double(cp);
                    }
                    if (!gp.trim().equals("")) {
                        giroPay = new Double(gp);
                    }
                    if (!tp.trim().equals("")) {
                        tranferPay = new Double(tp);
                    }
                    if (!rp.trim().equals("")) {
                        returPay = new Double(rp);
                    }
                    if (!ap.trim().equals("")) {
                        adjustPay = new Double(ap);
                    }

                    if (!amta.trim().equals("")) {
                        amountdue = new Double(amta);
                    }

                    // giroValue is not read here, so it is not added back, although
                    // updatereceivable resets it to '0'.
                    Double cekReceivable = cashPay + giroPay + tranferPay + returPay + adjustPay;

                    amountdue = amountdue + cekReceivable;

                    // Each update is issued while the cursor is still open. If a later row throws,
                    // rows that were already updated stay updated.
                    updatereceivable( documentnumber,amountdue.toString());

                } while (cursor.moveToNext());
            }
            cursor.close();
        }catch (Exception e)
        {
            Log.e("ERROR",e.toString());
        }
    }

    /**
     * Sets cashPay back to '0' on every return and credit note in the scope. That makes them match
     * the cashPay filter of selectreceivableforreturn again.
     */
    public void updatereceivablereturn(String customerID, String salesmanID, String deviceID, String DivisionID)
    {

        DatabaseHelper db = DatabaseHelper.getInstance(this.context);

        String strSQL = "";

        strSQL = "UPDATE receivable SET " +
                "cashPay = '0' " +
                " where customerID = "+sqlString(customerID)+" AND documentType IN ('SR','CN') " +
                "AND salesmanID = "+sqlString(salesmanID)+" AND deviceID = "+sqlString(deviceID)+" AND divisionID = "+sqlString(DivisionID)+" ";

        db.execSQL(strSQL);
    }

    /**
     * Clears all payment, giro, transfer-amount, adjustment and remark columns, and sets a new
     * amountDue. transferNumber and transferDate are not part of the SET list, so they keep their
     * old values.
     */
    public void updatereceivable(String documentNumber, String amountdue) {

        DatabaseHelper db = DatabaseHelper.getInstance(this.context);

        String strSQL = "";

        strSQL = "UPDATE receivable SET " +
                "cashPay = '0' , remark = '' , giroPay = '0' , giroNo = '' , giroBank = '' , giroDueDate = '' , " +
                "giroValue = '0' , transfer = '0' , transferBank = '' , adjustment = '0' , adjustmentRemark = '' " +
                ", amountDue = "+sqlString(amountdue)+" , returPay = '0' " +
                " where documentNumber = "+sqlString(documentNumber)+" ";


            db.execSQL(strSQL);
    }

    /**
     * Loads the full payment detail of one invoice or debit note in the scope. Raw giro and
     * transfer detail strings are copied as stored, while amounts are normalised to numeric
     * strings.
     */
    public List<ReceivableModel> selectReceivableByNoInvoice(String customerID, String salesmanID, String deviceID, String divisionID,String documentNumber) {

        List<ReceivableModel> ReceivableModelList = new ArrayList<>();

        try {
            DatabaseHelper db = DatabaseHelper.getInstance(this.context);

            String selectQuery = "SELECT * FROM receivable where " +
                    "customerID = "+sqlString(customerID)+" ";

            selectQuery += " AND documentType IN ('SI','DN') ";

            selectQuery += " AND salesmanID = "+sqlString(salesmanID)+" ";
            selectQuery += " AND deviceID = "+sqlString(deviceID)+" ";
            selectQuery += " AND divisionID = "+sqlString(divisionID)+" ";
            selectQuery += " AND documentNumber = "+sqlString(documentNumber)+" ";

            selectQuery += " ORDER BY paymentDate ASC ";

            Cursor cursor = db.rawQuery(selectQuery, null);

            Integer cashPayIndex = cursor.getColumnIndex("cashPay");
            Integer girloPayIndex = cursor.getColumnIndex("giroPay");
            Integer girloNoIndex = cursor.getColumnIndex("giroNo");
            Integer girloBankIndex = cursor.getColumnIndex("giroBank");
            Integer girloDueDateIndex = cursor.getColumnIndex("giroDueDate");
            Integer girloValueIndex = cursor.getColumnIndex("giroValue");
            Integer transferPayIndex = cursor.getColumnIndex("transfer");
            Integer bankTransferIndex = cursor.getColumnIndex("transferBank");
            Integer noTransferIndex = cursor.getColumnIndex("transferNumber");
            Integer dateTransferIndex = cursor.getColumnIndex("transferDate");

            Integer adjustment = cursor.getColumnIndex("adjustment");
            Integer adjustmentRemark = cursor.getColumnIndex("adjustmentRemark");
            Integer returPayent = cursor.getColumnIndex("returPay");

            Integer paymentDateIndex = cursor.getColumnIndex("paymentDate");
            Integer amountDueIndex = cursor.getColumnIndex("amountDue");

            if (cursor.moveToFirst()) {
                do {


                    ReceivableModel receivableModel = new ReceivableModel();

                    receivableModel.setCashPay(cursor.getString(cashPayIndex));
                    receivableModel.setGiroPay(cursor.getString(girloPayIndex));
                    receivableModel.setGiroNo(cursor.getString(girloNoIndex));
                    receivableModel.setGiroBank(cursor.getString(girloBankIndex));
                    receivableModel.setGiroDueDate(cursor.getString(girloDueDateIndex));
                    receivableModel.setGiroValue(cursor.getString(girloValueIndex));
                    receivableModel.setTransfer(cursor.getString(transferPayIndex));

                    receivableModel.setTransferBank(cursor.getString(bankTransferIndex));
                    receivableModel.setTransferNumber(cursor.getString(noTransferIndex));
                    receivableModel.setTransferDate(cursor.getString(dateTransferIndex));


                    receivableModel.setReturPay(cursor.getString(returPayent));
                    receivableModel.setAdjustment(cursor.getString(adjustment));
                    receivableModel.setAdjustmentRemark(cursor.getString(adjustmentRemark));


                    receivableModel.setAmountDue(cursor.getString(amountDueIndex));

                    String cpPay = receivableModel.getCashPay();

                    String gpPay = receivableModel.getGiroPay();
                    String gnPay = receivableModel.getGiroNo();
                    String gbPay = receivableModel.getGiroBank();
                    String giPay = receivableModel.getGiroDueDate();
                    String gvPay = receivableModel.getGiroValue();

                    String tpPay = receivableModel.getTransfer();
                    String bnPay = receivableModel.getTransferBank();
                    String tnPay = receivableModel.getTransferNumber();
                    String dtPay = receivableModel.getTransferDate();

                    String returlPay = receivableModel.getReturPay();
                    String adjustPay = receivableModel.getAdjustment();
                    String adjuspetPay = receivableModel.getAdjustmentRemark();

                    String amountdue = receivableModel.getAmountDue();


                    BigDecimal cashPaid = new BigDecimal(BigInteger.ZERO);
                    BigDecimal giroPaid = new BigDecimal(BigInteger.ZERO);
                    BigDecimal tranferPaid = new BigDecimal(BigInteger.ZERO);
                    BigDecimal returnPaid = new BigDecimal(BigInteger.ZERO);
                    BigDecimal adjusmentPaid = new BigDecimal(BigInteger.ZERO);
                    BigDecimal amountdueval = new BigDecimal(BigInteger.ZERO);

                    if (!receivableModel.getCashPay().trim().equals("")) {
                        cashPaid = new BigDecimal(cpPay);
                    }
                    if (!receivableModel.getGiroPay().trim().equals("")) {
                        giroPaid = new BigDecimal(gpPay);

                    }
                    if (!receivableModel.getTransfer().trim().equals("")) {
                        tranferPaid = new BigDecimal(tpPay);
                    }

                    if (!receivableModel.getReturPay().trim().equals("")) {
                        returnPaid = new BigDecimal(returlPay);
                    }
                    if (!receivableModel.getAdjustment().trim().equals("")) {
                        adjusmentPaid = new BigDecimal(adjustPay);
                    }
                    if (!receivableModel.getAmountDue().trim().equals("")) {
                        amountdueval = new BigDecimal(amountdue);
                    }


                    // Replaces the shared total, rather than adding to it, with this row's amount
                    // due. After several rows, the last one is what remains.
                    this.total = amountdueval;
                    receivableModel.setPaymentDate(cursor.getString(paymentDateIndex));
                    // The document number comes from the argument as passed, not from the column.
                    receivableModel.setDocumentNumber(documentNumber);
                    // amount receives the parsed value, such as "0" for a blank amountDue, while
                    // amountDue keeps the raw string set above.
                    receivableModel.setAmount(amountdueval.toString());

                    receivableModel.setCashPay(cashPaid.toString());
                    receivableModel.setGiroPay(giroPaid.toString());
                    receivableModel.setTransfer(tranferPaid.toString());
                    receivableModel.setReturPay(returnPaid.toString());
                    receivableModel.setAdjustment(adjusmentPaid.toString());

                    ReceivableModelList.add(receivableModel);

                } while (cursor.moveToNext());
            }
            cursor.close();

        }catch (Exception e)
        {
            Log.e("ERROR",e.toString());
        }
        return ReceivableModelList;

    }

    /**
     * Lists returns and credit notes in the scope whose cashPay is '' or '0', meaning not yet
     * applied, ordered by document number. Only documentNumber and amountDue are filled. A return
     * drops out of this list once a non-zero cashPay is written on it, and updatereceivablereturn
     * brings it back.
     */
    public List<ReceivableModel> selectreceivableforreturn(String customerID, String salesmanID, String deviceID, String DivisionID) {


        List<ReceivableModel> ReceivableModelList = new ArrayList<>();

        try {
            DatabaseHelper db = DatabaseHelper.getInstance(this.context);

            String selectQuery = "SELECT * FROM receivable where " +
                    "(cashPay = '' OR cashPay = '0') AND " +
                    "customerID = "+sqlString(customerID)+" AND " +
                    "documentType IN ('SR','CN') " +
                    "AND salesmanID = "+sqlString(salesmanID)+" AND deviceID = "+sqlString(deviceID)+" " +
                    "AND divisionID = "+sqlString(DivisionID)+" " +
                    "ORDER BY documentNumber ASC  ";
            Cursor cursor = db.rawQuery(selectQuery, null);


            Integer documentNumber = cursor.getColumnIndex("documentNumber");
            Integer amountDueIndex = cursor.getColumnIndex("amountDue");


            if (cursor.moveToFirst()) {
                do {
                    ReceivableModel receivableModel = new ReceivableModel();

                    receivableModel.setDocumentNumber(cursor.getString(documentNumber));
                    receivableModel.setAmountDue(cursor.getString(amountDueIndex));
                    ReceivableModelList.add(receivableModel);

                } while (cursor.moveToNext());
            }
            cursor.close();

        }catch (Exception e)
        {
            Log.e("ERROR",e.toString());
        }
        return ReceivableModelList;
    }

    /**
     * Collects giro numbers recorded on receivables of every customer except this one. Null, empty
     * and single-space values are excluded by the query. Duplicates are kept, one entry per row.
     */
    public ArrayList<String> addGiroCheck(String customerID){
        ArrayList<String> listGiro = new ArrayList<>();

        try {
            DatabaseHelper db = DatabaseHelper.getInstance(this.context);
            Cursor cursor = db.rawQuery("Select * From receivable Where customerID <> "+sqlString(customerID) +" And giroNo Is Not NULL And giroNo <> '' And giroNo <> ' ' ",null);
            if (cursor.moveToFirst())
            {
                do {
                    listGiro.add(cursor.getString(cursor.getColumnIndex("giroNo")));
                }while (cursor.moveToNext());
            }
            cursor.close();
        }
        catch (Exception e)
        {
            Log.d("GiroAddForCheck", "addGiroCheck: "+e);
        }

        return listGiro;
    }

    /**
     * Returns the bank accounts flagged isEpayment 'Y'. DISTINCT removes only rows that are
     * identical in every column.
     */
    public List<AccountBankModel> selectDataBankEPayment()
    {
        List<AccountBankModel> accountBankModels = new ArrayList<>();

        try {
            DatabaseHelper db = DatabaseHelper.getInstance(this.context);

            String selectQuery = "SELECT DISTINCT * FROM accountbank where isEpayment = 'Y'";
            Cursor cursor = db.rawQuery(selectQuery, null);

            Integer accountId = cursor.getColumnIndex("accountID");
            Integer accountName = cursor.getColumnIndex("accountName");
            Integer accountNumber = cursor.getColumnIndex("accountNumber");
            Integer accountOwnerName = cursor.getColumnIndex("accountOwnerName");
            Integer bankId = cursor.getColumnIndex("bankID");
            Integer bankName = cursor.getColumnIndex("bankName");
            Integer isEpayment = cursor.getColumnIndex("isEpayment");

            if (cursor.moveToFirst())
            {
                do {
                    // The constructor takes accountOwnerName last, after isEpayment, which is a
                    // different order from the column lookups above.
                    accountBankModels.add(new AccountBankModel(
                        cursor.getString(accountId),
                        cursor.getString(accountName),
                        cursor.getString(accountNumber),
                        cursor.getString(bankId),
                        cursor.getString(bankName),
                        cursor.getString(isEpayment),
                        cursor.getString(accountOwnerName)
                    ));
                }while (cursor.moveToNext());
            }
            cursor.close();

        }catch (Exception e)
        {
            Log.e("ERROR",e.toString());
        }

        return accountBankModels;
    }

    /**
     * Same as the e-payment query, but for accounts flagged 'N'.
     */
    public List<AccountBankModel> selectDataBankNotEPayment()
    {
        List<AccountBankModel> accountBankModels = new ArrayList<>();

        try {
            DatabaseHelper db = DatabaseHelper.getInstance(this.context);

            String selectQuery = "SELECT DISTINCT * FROM accountbank where isEpayment = 'N'";
            Cursor cursor = db.rawQuery(selectQuery, null);

            Integer accountId = cursor.getColumnIndex("accountID");
            Integer accountName = cursor.getColumnIndex("accountName");
            Integer accountNumber = cursor.getColumnIndex("accountNumber");
            Integer accountOwnerName = cursor.getColumnIndex("accountOwnerName");
            Integer bankId = cursor.getColumnIndex("bankID");
            Integer bankName = cursor.getColumnIndex("bankName");
            Integer isEpayment = cursor.getColumnIndex("isEpayment");

            if (cursor.moveToFirst())
            {
                do {
                    accountBankModels.add(new AccountBankModel(
                            cursor.getString(accountId),
                            cursor.getString(accountName),
                            cursor.getString(accountNumber),
                            cursor.getString(bankId),
                            cursor.getString(bankName),
                            cursor.getString(isEpayment),
                            cursor.getString(accountOwnerName)
                    ));
                }while (cursor.moveToNext());
            }
            cursor.close();

        }catch (Exception e)
        {
            Log.e("ERROR",e.toString());
        }

        return accountBankModels;
    }

    /**
     * Reads every accountqris row with no filter. A row is returned whatever its status value, and
     * the caller must filter on it if needed.
     */
    public List<AccountQrisModel> getQRISBankData()
    {
        List<AccountQrisModel> result = new ArrayList<>();

        try {
            DatabaseHelper db = DatabaseHelper.getInstance(context);

            String selectQuery = "SELECT * FROM accountqris";
            Cursor cursor = db.rawQuery(selectQuery, null);

            int getQrName = cursor.getColumnIndex("qrName");
            int getTokenHolderID = cursor.getColumnIndex("tokenHolderID");
            int getClientID = cursor.getColumnIndex("clientID");
            int getTokenID = cursor.getColumnIndex("tokenID");
            int getTerminalID = cursor.getColumnIndex("terminalID");
            int getTokenRequestorID = cursor.getColumnIndex("tokenRequestorID");
            int getMerchantName = cursor.getColumnIndex("merchantName");
            int getBank = cursor.getColumnIndex("bank");
            int getPassword = cursor.getColumnIndex("password");
            int getKeyPass = cursor.getColumnIndex("keyPass");
            int getMerchantID = cursor.getColumnIndex("merchantID");
            int getAlias = cursor.getColumnIndex("alias");
            int getClientSecret = cursor.getColumnIndex("clientSecret");
            int getStatus = cursor.getColumnIndex("status");

            if (cursor.moveToFirst())
            {
                do{
                    AccountQrisModel accountQrisModel = new AccountQrisModel();

                    accountQrisModel.setQrName(cursor.getString(getQrName));
                    accountQrisModel.setTokenHolderID(cursor.getString(getTokenHolderID));
                    accountQrisModel.setClientID(cursor.getString(getClientID));
                    accountQrisModel.setTokenID(cursor.getString(getTokenID));
                    accountQrisModel.setTerminalID(cursor.getString(getTerminalID));
                    accountQrisModel.setTokenRequestorID(cursor.getString(getTokenRequestorID));
                    accountQrisModel.setMerchantName(cursor.getString(getMerchantName));
                    accountQrisModel.setBank(cursor.getString(getBank));
                    accountQrisModel.setPassword(cursor.getString(getPassword));
                    accountQrisModel.setKeyPass(cursor.getString(getKeyPass));
                    accountQrisModel.setMerchantID(cursor.getString(getMerchantID));
                    accountQrisModel.setAlias(cursor.getString(getAlias));
                    accountQrisModel.setClientSecret(cursor.getString(getClientSecret));
                    accountQrisModel.setStatus(cursor.getString(getStatus));

                    result.add(accountQrisModel);
                }while (cursor.moveToNext());
            }

            cursor.close();

        }catch (Exception e)
        {
            Log.e(TAG, "getQRISBankData: ",e.getCause());
        }

        return result;
    }

    /**
     * Reports whether the customer's order for the current context already has a checkout time.
     */
    public boolean isCustAlreadyCheckOut(TempModel tempModel)
    {
        boolean result = false;

        try {
            // The order key is the concatenation of salesman type, customer ID, division and
            // salesman ID. For example, "C", "CU01", "D1" and "S9" give "CCU01D1S9". A null field
            // becomes the text "null".
            String getValue = tempModel.getSalesmanType()+tempModel.getCustomerID()+tempModel.getSalesmanDivision()+tempModel.getSalesmanID();

            String selectQuery = "SELECT checkouttime FROM orderh where salesNomorOrder = "+sqlString(getValue)+" ";
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(selectQuery, null);

            int getCheckoutTime = cursor.getColumnIndex("checkouttime");

            if (cursor.moveToFirst())
            {
               // Only the first matching order is checked. The result is true only when
               // NullEmptyChecker accepts its checkouttime.
               if (NullEmptyChecker.isNotNullOrNotEmpty(cursor.getString(getCheckoutTime)))
               {
                   result = true;
               }
            }

            cursor.close();

        }catch (Exception e)
        {
            Log.e(TAG, "getQRISBankData: ",e.getCause());
        }

        return result;
    }

    /**
     * Returns the QR document number for an invoice, or for ALL of a customer's invoices, reusing
     * an existing one or inserting a new tempqris row. Any exception, including a null docInvNo,
     * makes it return "".
     */
    public String insertDataTempQris(String docInvNo,String cust,String div) {

        String docNumberTemp = "";

        // Both utilities are refreshed before their branch and salesman IDs are read into the new
        // number.
        ParameterUtil.refreshData(context);
        SalesmanUtil.refreshData(context);

        try {
            if (docInvNo.isEmpty()){
                docInvNo = "ALL";
            }

            if (docInvNo.equals("ALL"))
            {
                List<String> listReceiv = getListReceivableNotPaid(cust,div);

                // When exactly one unpaid invoice remains, that invoice number is used instead of
                // ALL. With zero or several unpaid invoices, ALL is kept.
                if (listReceiv.size() == 1){
                    docInvNo = listReceiv.get(0);
                }
            }

            // The number is "QR", then the branch ID, the salesman ID and the current epoch
            // milliseconds. For example, branch "B01" and salesman "S9" give "QRB01S9" followed by
            // the millisecond digits.
            docNumberTemp = "QR"+ParameterUtil.getBranchId()+SalesmanUtil.getSalesmanId()+System.currentTimeMillis();

            String getQr = isInvoiceNumberAlreadyGenerated(docInvNo,cust);

            // An existing row for the same invoice number and customer is reused and nothing is
            // inserted. Through this method, then, each pair gets one temp number.
            if (NullEmptyChecker.isNotNullOrNotEmpty(getQr))
            {
                docNumberTemp = getQr;
            }
            else
            {

                String strSQL = "INSERT INTO tempqris (salesmanID,customerID,documentNumberTemp,invoiceNumber) " +
                        "VALUES" + "(" + sqlString(SalesmanUtil.getSalesmanId()) + "," + sqlString(cust) + "," + sqlString(docNumberTemp) + "," + sqlString(docInvNo) + ")";

                DatabaseHelper.getInstance(this.context).execSQL(strSQL);
            }

        }catch (Exception e)
        {
            Log.e(TAG, "insertDataTempQris: ",e.getCause());
            docNumberTemp = "";
        }

        return docNumberTemp;
    }

    /**
     * Returns the documentNumberTemp of the first tempqris row for this invoice and customer, or
     * "" when none exists or the query fails. try-with-resources closes the cursor on both paths.
     */
    private String isInvoiceNumberAlreadyGenerated(String invoiceNumber,String cust){
        String result = "";

        try {
            DatabaseHelper db = DatabaseHelper.getInstance(context);

            String selectQuery = "SELECT documentNumberTemp  FROM tempqris where invoiceNumber = " + sqlString(invoiceNumber) + " " +
                    "AND customerID = "+sqlString(cust)+" ";
            try(Cursor cursor = db.rawQuery(selectQuery, null)) {
                int getValueOfColumn = cursor.getColumnIndex("documentNumberTemp");

                if (cursor.moveToFirst())
                {
                    result = cursor.getString(getValueOfColumn);
                }
            }
        }catch (Exception e)
        {
            Log.e(TAG, "insertDataTempQris: ",e.getCause());
        }

        return result;
    }

    /**
     * Attaches a transaction ID to every tempqris row with this temp number. Errors are logged and
     * not rethrown.
     */
    public void updateTransactionIDByDocNumber(String transactionID,String docNumTemp)
    {
        try {
            DatabaseHelper db = DatabaseHelper.getInstance(this.context);
            String strSQL = "UPDATE tempqris SET " +
                    "transactionID = "+sqlString(transactionID)+" " +
                    " where documentNumberTemp = " + sqlString(docNumTemp) + " ";


            db.execSQL(strSQL);

        }catch (Exception e)
        {
            Log.e(TAG, "updateTransactionIDByDocNumber: ",e.getCause());
        }
    }

    /**
     * Returns the invoice number stored for a temp number. It can be a real invoice number, or
     * "ALL" when insertDataTempQris kept it. It returns "" when no row matches.
     */
    public String getInvoiceNumberByDocNumTemp(String docNumTemp)
    {
        String invoiceNumber = "";

        try {
            DatabaseHelper db = DatabaseHelper.getInstance(context);
            String selectQuery = "SELECT invoiceNumber FROM tempqris WHERE documentNumberTemp = "+sqlString(docNumTemp)+" ";
            try(Cursor cursor = db.rawQuery(selectQuery, null)){
                int invoiceNumberIndex = cursor.getColumnIndex("invoiceNumber");
                if (cursor.moveToFirst())
                {
                    invoiceNumber = cursor.getString(invoiceNumberIndex);
                }
            }
        }catch (Exception e)
        {
            Log.e(TAG, "updateTransactionIDByDocNumber: ",e.getCause());
        }
        return invoiceNumber;
    }

    /**
     * Marks one SI invoice in the division as fully paid by transfer. Its whole amountDue goes
     * into transfer, cashPay goes to '0', and transferNumber is set to "QR" plus the temp number.
     * Because the stored value then starts with QR, the NOT LIKE filter skips this row on any
     * later call.
     */
    public void updateReceivableQrisPaymentByInvoice(String docNumber,String docNumTemp,String divisionID)
    {
        try {
            DatabaseHelper db = DatabaseHelper.getInstance(context);
            //cari receivable
            String query = "SELECT documentNumber, amountDue FROM receivable where  documentNumber = "+sqlString(docNumber)+" " +
                    "AND documentType = 'SI' " +
                    "AND transferNumber NOT LIKE 'QR%' " +
                    "AND divisionID ="+sqlString(divisionID)+" ";

            try (Cursor cursor = db.rawQuery(query,null)){

                int docNum = cursor.getColumnIndex("documentNumber");
                int amt = cursor.getColumnIndex("amountDue");

                if (cursor.moveToFirst())
                {
                    do {

                        //updateReceivable
                        DatabaseHelper.getInstance(context).execSQL("UPDATE receivable SET cashPay = '0', transferNumber = "+sqlString("QR"+docNumTemp)+", transfer = "+sqlString(cursor.getString(amt))+" " +
                                "  WHERE documentNumber = " +sqlString(cursor.getString(docNum)) + " " +
                                "AND documentType = 'SI'");


                    }while (cursor.moveToNext());
                }
            }

        }catch (Exception e)
        {
            Log.e(TAG, "isAlreadyPaidWithQRIS: ",e.getCause());
        }

    }

    /**
     * Applies the same full-transfer marking to every SI invoice of the customer in the division
     * that has not yet been stamped with a QR transfer number.
     */
    public void updateReceivableQrisPaymentByCustomerID(String customerID,String docNumTemp,String divisionID)
    {
        try {
            DatabaseHelper db = DatabaseHelper.getInstance(context);
            //cari receivable
            String query = "SELECT documentNumber, amountDue FROM receivable where  customerID = "+sqlString(customerID)+" " +
                    "AND divisionID = "+sqlString(divisionID)+" " +
                    "AND documentType = 'SI' " +
                    "AND transferNumber NOT LIKE 'QR%' ";

            try (Cursor cursor = db.rawQuery(query,null)){

                int docNum = cursor.getColumnIndex("documentNumber");
                int amt = cursor.getColumnIndex("amountDue");

                if (cursor.moveToFirst())
                {
                    do {
                        //updateReceivable
                        DatabaseHelper.getInstance(context).execSQL("UPDATE receivable SET cashPay = '0', transferNumber = "+sqlString("QR"+docNumTemp)+", transfer = "+sqlString(cursor.getString(amt))+" " +
                                "  WHERE documentNumber = " +sqlString(cursor.getString(docNum)) + " " +
                                "AND documentType = 'SI'");

                    }while (cursor.moveToNext());
                }
            }

        }catch (Exception e)
        {
            Log.e(TAG, "isAlreadyPaidWithQRIS: ",e.getCause());
        }

    }

    /**
     * Returns true when at least one SI invoice of the customer in the division has any payment
     * column that is neither '0' nor equal to amountDue. For example, amountDue "500000" with
     * cashPay "200000" counts, while cashPay "500000" does not.
     */
    public boolean isListReceivableContainHalfPaid(String customerID, String divisionID)
    {
        boolean result = false;
        try {
            DatabaseHelper db = DatabaseHelper.getInstance(context);
            //cari receivable
            String query = "SELECT count(documentNumber) AS documentNumber FROM receivable where  customerID = "+sqlString(customerID)+" " +
                    "AND divisionID = "+sqlString(divisionID)+" " +
                    "AND documentType = 'SI' " +
                    "AND ((cashPay <> amountDue AND cashPay <> '0')  " +

                    "OR (giroPay <> amountDue AND giroPay <> '0')  " +
                    "OR (transfer <> amountDue AND transfer <> '0')  " +
                    "OR (adjustment <> amountDue AND adjustment <> '0')" +
                    " OR (returPay <> amountDue AND returPay <> '0'))";

            try (Cursor cursor = db.rawQuery(query,null)){

                int docNum = cursor.getColumnIndex("documentNumber");

                if (cursor.moveToFirst())
                {
                    if (cursor.getInt(docNum) > 0)
                    {
                        result = true;
                    }
                }
            }

        }catch (Exception e)
        {
            Log.e(TAG, "isAlreadyPaidWithQRIS: ",e.getCause());
        }

        return result;
    }

    /**
     * Lists SI invoices of the customer in the division where all five payment columns equal '0'.
     * insertDataTempQris uses the size of this list to choose between ALL and a single invoice.
     */
    public List<String> getListReceivableNotPaid(String customerID, String divisionID)
    {
        List<String> result = new ArrayList<>();
        try {
            DatabaseHelper db = DatabaseHelper.getInstance(context);
            //cari receivable
            String query = "SELECT documentNumber FROM receivable where  customerID = "+sqlString(customerID)+" " +
                    "AND documentType = 'SI' " +
                    "AND cashPay = '0' " +
                    "AND giroPay = '0' " +
                    "AND transfer = '0' " +
                    "AND adjustment = '0' " +
                    "AND returPay = '0' " +
                    "AND divisionID = "+sqlString(divisionID)+" ";

            try (Cursor cursor = db.rawQuery(query,null)){

                int docNum = cursor.getColumnIndex("documentNumber");

                if (cursor.moveToFirst())
                {
                    do {
                        result.add(cursor.getString(docNum));
                    }while (cursor.moveToNext());
                }
            }

        }catch (Exception e)
        {
            Log.e(TAG, "isAlreadyPaidWithQRIS: ",e.getCause());
        }

        return result;
    }
}
