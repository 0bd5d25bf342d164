/*
 * Reads a customer's receivable rows from the local `receivable` table and publishes totals
 * through public fields. Rows are filtered by customer, salesman, device and division.
 * `selectreceivableforreturn` adds up cashPay over SR/CN rows into `hasiltotal`.
 * `selectreceivableforinvoice` turns SI/DN rows into `ReceivableModel` objects, each with its
 * amount and its outstanding balance. It then passes the list to three calculation utilities,
 * which fill `countInv`, `hasiltotal` and `total`. Both methods reset and overwrite `hasiltotal`,
 * so it holds the result of whichever ran last. Callers read the fields only after a call returns.
 */
package com.obnelio.nexmilethree.nexsfa.dao.modul.receivable.ReceivableDetail;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.model.ReceivableModel;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.calculationreceivable.CountReceivableUtil;
import com.obnelio.nexmilethree.nexsfa.util.calculationreceivable.NominalReceivableUtil;
import com.obnelio.nexmilethree.nexsfa.util.calculationreceivable.ReceivableData;
import com.obnelio.nexmilethree.nexsfa.util.calculationreceivable.RemainingReceivableUtil;

import java.util.ArrayList;

public class ReceivableDetailDao {
    /**
     * Used only to obtain the `DatabaseHelper` instance each time a query runs.
     */
    private Context context;

    public ReceivableDetailDao(Context context) {
        this.context = context;
    }

    /**
     * Set by `selectreceivableforinvoice` from `RemainingReceivableUtil`. It is reset to 0.0 at
     * the start of that call and stays 0.0 if the call fails before the utilities run.
     */
    public Double total = 0.0;
    /**
     * Written by both methods: either the SR/CN cashPay sum or the `NominalReceivableUtil` result
     * for the invoice list.
     */
    public Double hasiltotal = 0.0;
    /**
     * Set from `CountReceivableUtil` for the invoice list. It stays 0 if the invoice query or row
     * parsing throws.
     */
    public int countInv = 0;

    /**
     * Sums the cash values of the customer's SR/CN rows into hasiltotal, which is 0 when there are
     * no rows.
     */
    public void selectreceivableforreturn(String customerID,String SalesmanID, String DeviceID, String divisionID) {
        // Reset first, so an empty result or an early failure leaves 0.0 rather than the previous
        // call's value.
        hasiltotal = 0.0;
        try {
            DatabaseHelper sqLiteDatabase = DatabaseHelper.getInstance(context);
            Cursor mCursor;

            // `String.valueOf` on a null ID binds the text "null", which matches only rows
            // literally holding that text. Rows come back by documentNumber.
            mCursor = sqLiteDatabase.rawQuery("SELECT * FROM receivable where customerID = ? AND documentType IN ('SR','CN') AND salesmanID = ? AND deviceID = ? AND divisionID = ? " + "ORDER BY documentNumber ASC  ",
                    new String[]{String.valueOf(customerID), String.valueOf(SalesmanID), String.valueOf(DeviceID), String.valueOf(divisionID)});
            // `getColumnIndex` gives -1 if the column is absent, and reading index -1 throws into
            // the catch below.
            Integer cashPay = mCursor.getColumnIndex("cashPay");

            // `moveToFirst` is false for no rows, so the loop is skipped and `hasiltotal` stays
            // 0.0.
            if(mCursor.moveToFirst()) {
                do {
                    String vcashpay = mCursor.getString(cashPay);
                    Double dcash = 0.0;
                    // A null cashPay throws NullPointerException here. It is caught below, leaving
                    // hasiltotal at the sum of the rows before it.
                    if (!vcashpay.trim().equals("")) {
                        // No comma replacement here. For example, "1,5" throws
                        // `NumberFormatException` and stops the sum at the rows already added.
                        dcash = new Double(vcashpay);
                    }
                    hasiltotal = hasiltotal + dcash;

                } while(mCursor.moveToNext());
            }
            // Reached only when no exception occurs.
            mCursor.close();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
    }


    /**
     * Returns the SI/DN rows ordered by paymentDate and also sets `countInv`, `hasiltotal` and
     * `total`. Those three are reset up front, so a failure leaves them at zero.
     */
    public ArrayList<ReceivableModel> selectreceivableforinvoice(String customerID,String SalesmanID, String DeviceID, String divisionID) {
        // Declared final so the anonymous `ReceivableData` classes below can return this same
        // list.
        final ArrayList<ReceivableModel> receivables = new ArrayList<>();

        total = 0.0;
        countInv = 0;
        hasiltotal = 0.0;
        try {
            DatabaseHelper sqLiteDatabase = DatabaseHelper.getInstance(context);
            Cursor mCursor;

            mCursor = sqLiteDatabase.rawQuery("SELECT * FROM receivable where customerID = ? AND documentType IN ('SI','DN') AND salesmanID = ? AND deviceID = ? AND divisionID = ? " + "ORDER BY paymentDate ASC ",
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

            if(mCursor.moveToFirst()) {
                do {
                    // Every column is copied as raw text first. The numeric parsing below reads
                    // the values back through the model's getters.
                    ReceivableModel receivableModel = new ReceivableModel();
                    receivableModel.setDocumentNumber(mCursor.getString(documentNumber));
                    receivableModel.setDocumentType(mCursor.getString(documentType));
                    receivableModel.setDivisionID(mCursor.getString(divisionIDColumn));
                    receivableModel.setDivisionName(mCursor.getString(divisionName));
                    receivableModel.setRemark(mCursor.getString(remark));
                    receivableModel.setCustomerID(mCursor.getString(customerIDColumn));
                    receivableModel.setCustomerName(mCursor.getString(customerName));
                    receivableModel.setGiroNo(mCursor.getString(giroNo));
                    receivableModel.setGiroBank(mCursor.getString(giroBank));
                    receivableModel.setGiroDueDate(mCursor.getString(giroDueDate));
                    receivableModel.setGiroValue(mCursor.getString(giroValue));
                    receivableModel.setTransferBank(mCursor.getString(transferBank));
                    receivableModel.setAdjustmentRemark(mCursor.getString(adjustmentRemark));
                    receivableModel.setCollectionListDocNumber(mCursor.getString(collectionListDocNumber));
                    receivableModel.setCollectCounter(mCursor.getString(collectCounter));
                    receivableModel.setCashPay(mCursor.getString(cashPay));
                    receivableModel.setGiroPay(mCursor.getString(giroPay));
                    receivableModel.setTransfer(mCursor.getString(transfer));
                    receivableModel.setReturPay(mCursor.getString(returPay));
                    receivableModel.setAdjustment(mCursor.getString(adjustment));
                    receivableModel.setAmountDue(mCursor.getString(amountDue));
                    receivableModel.setAmount(mCursor.getString(amount));

                    // A null in any of the five payment columns, amountDue or amount throws
                    // `NullPointerException` on `trim()`. The catch then returns only the rows
                    // added before it.
                    String vcashpay = receivableModel.getCashPay();
                    Double dcash = 0.0;
                    // The five payment columns are parsed without comma replacement, so a comma in
                    // any of them throws and ends the loop.
                    if (!vcashpay.trim().equals("")) {
                        dcash = new Double(vcashpay);
                    }

                    String vgiropay = receivableModel.getGiroPay();
                    Double dgiro = 0.0;
                    if (!vgiropay.trim().equals("")) {
                        dgiro = new Double(vgiropay);
                    }

                    String vtransfer = receivableModel.getTransfer();
                    Double dtransfer = 0.0;
                    if (!vtransfer.trim().equals("")) {
                        dtransfer = new Double(vtransfer);
                    }

                    String vreturpay = receivableModel.getReturPay();
                    Double dretur = 0.0;
                    if (!vreturpay.trim().equals("")) {
                        dretur = new Double(vreturpay);
                    }

                    String vadjustment = receivableModel.getAdjustment();
                    Double dadjustment = 0.0;
                    if (!vadjustment.trim().equals("")) {
                        dadjustment = new Double(vadjustment);
                    }

                    // amounts may use a comma as decimal separator
                    String vamountdue = receivableModel.getAmountDue();
                    // Blank text counts as zero.
                    Double damountdue = 0.0;
                    // For example, "1500,50" becomes "1500.50", which parses to 1500.5.
                    if (!vamountdue.trim().equals("")) {
                        String tamountdue=vamountdue;
                        if(vamountdue.contains(",")){
                            tamountdue=vamountdue.replace(",",".");
                        }
                        damountdue = new Double(tamountdue);
                    }

                    String vamount = receivableModel.getAmount();
                    Double damount = 0.0;
                    if (!vamount.trim().equals("")) {
                        String tamount=vamount;
                        if(vamount.contains(",")){
                            tamount=vamount.replace(",",".");
                        }
                        damount = new Double(tamount);
                    }

                    // Gives the same value as `damountdue`.
                    Double dtdamountdue = Double.parseDouble(damountdue.toString());

                    // Outstanding balance is amount due minus all five payment kinds. For example,
                    // 1500.5 - (500 + 0 + 200 + 0 + 0) = 800.5, which may go negative if payments
                    // exceed the due amount.
                    Double dtotalAmountDueRp = dtdamountdue-(dcash+dgiro+dtransfer+dretur+dadjustment);

                    // Stored as raw text. Rows are already in paymentDate order from the query.
                    receivableModel.setPaymentDate(mCursor.getString(paymentDate));
                    receivableModel.setDocumentNumber(mCursor.getString(documentNumber));
                    // Stored as the Double's text, so an amount of "1500,50" becomes "1500.5".
                    receivableModel.setTotalRp(damount.toString());
                    receivableModel.setTotalAmountDueRp(dtotalAmountDueRp.toString());
                    // Only rows that parsed fully are added. A failing row is never added, and
                    // neither are the rows after it.
                    receivables.add(receivableModel);
                } while(mCursor.moveToNext());
            }

            // The utilities run only after the loop finishes without error. Each receives the same
            // list through its own anonymous `ReceivableData`.
            CountReceivableUtil countReceivableUtil = new CountReceivableUtil();
            countInv = countReceivableUtil.calculateReceivableSize(new ReceivableData() {
                @Override
                public ArrayList<ReceivableModel> listReceivable() {
                    return receivables;
                }
            });

            NominalReceivableUtil nominalReceivableUtil = new NominalReceivableUtil();
            hasiltotal = nominalReceivableUtil.calculateNominalReceivable(new ReceivableData() {
                @Override
                public ArrayList<ReceivableModel> listReceivable() {
                    return receivables;
                }
            });

            RemainingReceivableUtil remainingReceivableUtil = new RemainingReceivableUtil();
            total = remainingReceivableUtil.calculateRemainingReceivable(new ReceivableData() {
                @Override
                public ArrayList<ReceivableModel> listReceivable() {
                    return receivables;
                }
            });

            // Closed only after all three utilities have returned.
            mCursor.close();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        // Returns the list even after a logged exception, possibly empty or partial.
        return receivables;
    }
}
