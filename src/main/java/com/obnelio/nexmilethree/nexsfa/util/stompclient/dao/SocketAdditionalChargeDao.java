/*
 * Stores the additional charge carried by a received promotion message in socketadditionalcharge,
 * keyed by manual PO number. doInsertAdditionalCharge flattens the message into a
 * SocketAdditionalChargeDTO and asks isHaveDataAdditionalCharge whether that PO already has a row.
 * It then either updates the matching rows or inserts a new one. The existence check and the write
 * are separate calls on the DatabaseHelper singleton fetched with the stored context.
 */
package com.obnelio.nexmilethree.nexsfa.util.stompclient.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.DBHelper;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.promotion.data.DataReceivedPromotion;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.receivedsocket.SocketAdditionalChargeDTO;

public class SocketAdditionalChargeDao extends DBHelper {

    /**
     * Set once in the constructor and used to look up the DatabaseHelper singleton for every query
     * and write.
     */
    private Context childContext;


    public SocketAdditionalChargeDao(Context context) {
        super(context);
        this.childContext = context;
    }

    /**
     * True when at least one row has the DTO's manual PO number. Only the first-row test matters,
     * so several matching rows still count as present.
     */
    public boolean isHaveDataAdditionalCharge(SocketAdditionalChargeDTO socketAdditionalChargeDTO) {
        String db = "select  manualPONumber from socketadditionalcharge where manualPONumber = ?";
        Cursor cur = DatabaseHelper.getInstance(childContext).rawQuery(db, new String[]{String.valueOf(socketAdditionalChargeDTO.getManualPONumber())});
        boolean hasObject = false;

        if (cur.moveToFirst()) {
            hasObject = true;
        }

        return hasObject;
    }

    /**
     * Needs getAdditionalCharge() to be non-null, since each field copy calls it. transNumber also
     * receives the manual PO number, so both columns hold the same value. Example: a message for
     * PO A1 with no stored row inserts; a second message for A1 takes the update path and
     * overwrites that row.
     */
    public void doInsertAdditionalCharge(DataReceivedPromotion dataReceivedPromotion){
        SocketAdditionalChargeDTO socketAdditionalChargeDTO = new SocketAdditionalChargeDTO();
        socketAdditionalChargeDTO.setTransNumber(dataReceivedPromotion.getManualPONumber());
        socketAdditionalChargeDTO.setManualPONumber(dataReceivedPromotion.getManualPONumber());
        socketAdditionalChargeDTO.setChargeID(dataReceivedPromotion.getAdditionalCharge().getChargeID());
        socketAdditionalChargeDTO.setChargeBasedAmount(dataReceivedPromotion.getAdditionalCharge().getChargeBasedAmount());
        socketAdditionalChargeDTO.setChargeFee(dataReceivedPromotion.getAdditionalCharge().getChargeFee());
        socketAdditionalChargeDTO.setChargeBasedApplied(dataReceivedPromotion.getAdditionalCharge().getChargeBasedApplied());
        socketAdditionalChargeDTO.setIsTaxApplied(dataReceivedPromotion.getAdditionalCharge().getIsTaxApplied());
        socketAdditionalChargeDTO.setPaylaterStatus(dataReceivedPromotion.getAdditionalCharge().getPaylaterStatus());
        socketAdditionalChargeDTO.setChargeAmount(dataReceivedPromotion.getAdditionalCharge().getChargeAmount());
        socketAdditionalChargeDTO.setTopCreditDays(dataReceivedPromotion.getAdditionalCharge().getTopCreditDays());
        // This choice between update and insert keeps repeated messages for one PO from adding
        // further rows through this path.
        if (isHaveDataAdditionalCharge(socketAdditionalChargeDTO))
            doUpdate(socketAdditionalChargeDTO);
        else
            doInsert(socketAdditionalChargeDTO);
    }

    /**
     * Overwrites every charge column, including the key itself, on all rows whose manualPONumber
     * matches. The boolean comes from NullEmptyChecker applied to the ContentValues, not from the
     * count that update returns.
     */
    private boolean doUpdate(SocketAdditionalChargeDTO socketAdditionalChargeDTO) {
        ContentValues values = new ContentValues();
        values.put("transNumber", socketAdditionalChargeDTO.getTransNumber());
        values.put("manualPONumber", socketAdditionalChargeDTO.getManualPONumber());
        values.put("chargeID", socketAdditionalChargeDTO.getChargeID());
        values.put("chargeBasedAmount", socketAdditionalChargeDTO.getChargeBasedAmount());
        values.put("chargeFee", socketAdditionalChargeDTO.getChargeFee());
        values.put("chargeBasedApplied", socketAdditionalChargeDTO.getChargeBasedApplied());
        values.put("isTaxApplied", socketAdditionalChargeDTO.getIsTaxApplied());
        values.put("paylaterStatus", socketAdditionalChargeDTO.getPaylaterStatus());
        values.put("chargeAmount", socketAdditionalChargeDTO.getChargeAmount());
        values.put("topCreditDays", socketAdditionalChargeDTO.getTopCreditDays());

        // The trailing space in the clause does not change the match; the PO number is bound as an
        // argument rather than concatenated.
        final String WHERE = "manualPONumber=? ";
        String whereArgs[] = {
                socketAdditionalChargeDTO.getManualPONumber()
        };

        DatabaseHelper.getInstance(childContext).update("socketadditionalcharge", values ,WHERE ,whereArgs);

        return NullEmptyChecker.isNotNullOrNotEmpty(values);

    }

    /**
     * Public, so a caller can insert directly and bypass the existence check that
     * doInsertAdditionalCharge performs. The nullColumnHack is null, and the result again reflects
     * the ContentValues, not the row id that insert returns.
     */
    public boolean doInsert(SocketAdditionalChargeDTO socketAdditionalChargeDTO){
        ContentValues values = new ContentValues();

        values.put("transNumber", socketAdditionalChargeDTO.getTransNumber());
        values.put("manualPONumber", socketAdditionalChargeDTO.getManualPONumber());
        values.put("chargeID", socketAdditionalChargeDTO.getChargeID());
        values.put("chargeBasedAmount", socketAdditionalChargeDTO.getChargeBasedAmount());
        values.put("chargeFee", socketAdditionalChargeDTO.getChargeFee());
        values.put("chargeBasedApplied", socketAdditionalChargeDTO.getChargeBasedApplied());
        values.put("isTaxApplied", socketAdditionalChargeDTO.getIsTaxApplied());
        values.put("paylaterStatus", socketAdditionalChargeDTO.getPaylaterStatus());
        values.put("chargeAmount", socketAdditionalChargeDTO.getChargeAmount());
        values.put("topCreditDays", socketAdditionalChargeDTO.getTopCreditDays());

        DatabaseHelper.getInstance(childContext).insert("socketadditionalcharge", null, values);

        return NullEmptyChecker.isNotNullOrNotEmpty(values);
    }


}
