/*
 * Builds a payment history for a customer's SI/DN receivables in the local `receivable` table,
 * filtered by salesman, device and division. SQL keeps only rows where at least one payment column
 * holds a positive number. Java then parses the payment columns, treating null or blank as 0, and
 * keeps only rows whose payments add up to more than zero. Each kept row becomes a
 * `ReceivableModel` with document number, payment date, amount due and the five payments as Double
 * text. The list then goes to `RemainingReceivableUtil`, whose result lands in `sisaInvoice`.
 * Callers read it after the call.
 */
package com.obnelio.nexmilethree.nexsfa.dao.modul.receivable;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.model.ReceivableModel;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.calculationreceivable.ReceivableData;
import com.obnelio.nexmilethree.nexsfa.util.calculationreceivable.RemainingReceivableUtil;

import java.util.ArrayList;

public class ReceivableHistoryDao {
    private Context context;

    public ReceivableHistoryDao(Context context) {
        this.context = context;
    }

    /**
     * Null until the first call. Each call resets it to 0.0, and it stays 0.0 if the query or
     * parsing throws.
     */
    public Double sisaInvoice;

    public ArrayList<ReceivableModel> selectreceivableforinvoice(String customerID,String SalesmanID, String DeviceID, String divisionID) {
        // Final so the anonymous `ReceivableData` below can return this list.
        final ArrayList<ReceivableModel> receivables = new ArrayList<>();
        sisaInvoice = 0.0;
        try {
            DatabaseHelper sqLiteDatabase = DatabaseHelper.getInstance(context);
            Cursor mCursor;

            // In SQLite, `col*1` converts text to a number, so "250" gives 250 and passes, while
            // "0" or non-numeric text gives 0 and fails. A row needs at least one payment column
            // to pass.
            mCursor = sqLiteDatabase.rawQuery("SELECT * FROM receivable where ( (cashPay != '' AND cashPay*1 > 0) OR (giroPay != '' AND giroPay*1 > 0) OR (transfer != '' AND transfer*1 > 0) OR (adjustment != '' AND adjustment*1 > 0) OR (returPay != '' AND returPay*1 > 0)) AND customerID = ? AND documentType IN ('SI','DN') AND salesmanID = ? AND deviceID = ? AND divisionID = ? " + "ORDER BY paymentDate ASC ",
                    new String[]{String.valueOf(customerID), String.valueOf(SalesmanID), String.valueOf(DeviceID), String.valueOf(divisionID)});
            Integer documentType = mCursor.getColumnIndex("documentType");
            Integer divisionIDColumn = mCursor.getColumnIndex("divisionID");
            Integer divisionName = mCursor.getColumnIndex("divisionName");
            Integer paymentDate = mCursor.getColumnIndex("paymentDate");
            Integer remark = mCursor.getColumnIndex("remark");
            Integer documentNumber = mCursor.getColumnIndex("documentNumber");
            Integer customerIDColumn = mCursor.getColumnIndex("customerID");
            Integer customerName = mCursor.getColumnIndex("customerName");
            Integer amount = mCursor.getColumnIndex("amount");
            Integer amountDue = mCursor.getColumnIndex("amountDue");
            Integer cashPay = mCursor.getColumnIndex("cashPay");
            Integer giroPay = mCursor.getColumnIndex("giroPay");
            Integer giroNo = mCursor.getColumnIndex("giroNo");
            Integer giroBank = mCursor.getColumnIndex("giroBank");
            Integer giroDueDate = mCursor.getColumnIndex("giroDueDate");
            Integer giroValue = mCursor.getColumnIndex("giroValue");
            Integer transfer = mCursor.getColumnIndex("transfer");
            Integer transferBank = mCursor.getColumnIndex("transferBank");
            Integer adjustment = mCursor.getColumnIndex("adjustment");
            Integer adjustmentRemark = mCursor.getColumnIndex("adjustmentRemark");
            Integer returPay = mCursor.getColumnIndex("returPay");
            Integer collectionListDocNumber = mCursor.getColumnIndex("collectionListDocNumber");
            Integer collectCounter = mCursor.getColumnIndex("collectCounter");

            // No rows means an empty list, and `RemainingReceivableUtil` then runs on that empty
            // list.
            if(mCursor.moveToFirst()) {
                do {
                    ReceivableModel receivableModel = new ReceivableModel();
                    Double data =0.0;
                    String vcashpay = mCursor.getString(cashPay);
                    String vgiropay = mCursor.getString(giroPay);
                    String vtransfer = mCursor.getString(transfer);
                    String vreturpay = mCursor.getString(returPay);
                    String vadjustment = mCursor.getString(adjustment);
                    String vamountdue = mCursor.getString(amountDue);

                    Double dcash = 0.0;
                    // Unlike the detail DAO, null is checked here and treated as 0.0, just like
                    // blank text.
                    if (vcashpay != null && !vcashpay.trim().equals("")) {
                        dcash = new Double(vcashpay);
                    }
                    Double dgiro = 0.0;
                    if (vgiropay != null && !vgiropay.trim().equals("")) {
                        dgiro = new Double(vgiropay);
                    }
                    Double dtransfer = 0.0;
                    if (vtransfer != null && !vtransfer.trim().equals("")) {
                        dtransfer = new Double(vtransfer);
                    }
                    Double dretur = 0.0;
                    if (vreturpay != null && !vreturpay.trim().equals("")) {
                        dretur = new Double(vreturpay);
                    }
                    Double dadjustment = 0.0;
                    if (vadjustment != null && !vadjustment.trim().equals("")) {
                        dadjustment = new Double(vadjustment);
                    }
                    Double damountdue = 0.0;
                    if (vamountdue != null && !vamountdue.trim().equals("")) {
                        // amountDue gets no comma replacement here, so "1500,50" throws. The catch
                        // then returns only the rows collected before it, with `sisaInvoice` left
                        // at 0.0.
                        damountdue = new Double(vamountdue);
                    }
                    // The SQL filter does not guarantee this sum is positive. For example, cash
                    // 100 with adjustment -100 passes SQL (cash > 0) but sums to 0, so the row is
                    // skipped.
                    data = dcash+dgiro+dtransfer+dretur+dadjustment;

                    if (data > 0){
                        // Only these fields are set. Names, divisions, giro details and the like
                        // are not copied into history rows.
                        receivableModel.setDocumentNumber(mCursor.getString(documentNumber));
                        receivableModel.setPaymentDate(mCursor.getString(paymentDate));
                        // Values are stored as Double text, so "800" becomes "800.0".
                        receivableModel.setAmountDue(damountdue.toString());
                        receivableModel.setCashPay(dcash.toString());
                        receivableModel.setGiroPay(dgiro.toString());
                        receivableModel.setTransfer(dtransfer.toString());
                        receivableModel.setReturPay(dretur.toString());
                        receivableModel.setAdjustment(dadjustment.toString());
                        receivables.add(receivableModel);
                    }

                } while(mCursor.moveToNext());
            }

            RemainingReceivableUtil remainingReceivableUtil = new RemainingReceivableUtil();
            // Computed over the filtered history rows only, not every SI/DN row of the customer.
            sisaInvoice = remainingReceivableUtil.calculateRemainingReceivable(new ReceivableData() {
                @Override
                public ArrayList<ReceivableModel> listReceivable() {
                    return receivables;
                }
            });

            // Reached only when no exception occurs.
            mCursor.close();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        // Returns the list even after a logged exception, possibly partial.
        return receivables;
    }
}
