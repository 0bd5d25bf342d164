/*
 * Reads and writes settings tables through the DatabaseHelper obtained from the stored Context. It
 * lists the IDs in nxpushParameter, clears a named table, appends a row to tbl_device, and
 * overwrites the single parameter row from a ParameterModel. Each method fetches the helper
 * itself, so no call order is needed beyond constructing with a usable Context. Every method
 * catches Exception and only logs it, so callers never see a failure. The read then returns
 * whatever it had collected, and a write may simply not happen.
 */
package com.obnelio.nexmilethree.nexsfa.dao.modul.parameter;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.model.ParameterModel;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;

import java.util.ArrayList;

public class ParameterDao {

    /**
     * Used only to look up DatabaseHelper inside each method; no database handle is kept between
     * calls.
     */
    private Context context;

    public ParameterDao(Context context) {
        this.context = context;
    }

    /**
     * Returns the parameterID column of every nxpushParameter row as strings, in the order the
     * cursor yields them; an empty table gives an empty list. If the query throws, the exception
     * is logged and the list comes back with any rows already added, so an empty result does not
     * prove the table is empty.
     */
    public ArrayList<String> selectNxPushParameter() {
        ArrayList<String> list = new ArrayList<String>();
        String sqlupdate = null;
        Cursor cursor = null;
        DatabaseHelper db = null;

        try {
            db = DatabaseHelper.getInstance(context);
            sqlupdate = "SELECT parameterID from nxpushParameter";

            cursor = db.rawQuery(sqlupdate, null);

            // The column index is looked up once before the loop, so each row needs only a
            // positional read.
            Integer parameterID = cursor.getColumnIndex("parameterID");

            list.clear();

            while (cursor.moveToNext()) {
                list.add(cursor.getString(parameterID));
            }
            cursor.close();
        } catch (Exception e) {
            Log.d("Exception", "selecttblcustomer: " + e);
        }

        return list;
    }

    /**
     * Removes all rows but keeps the table itself. The name is joined into the statement text
     * because SQL placeholders bind values, not identifiers, so callers must pass an exact table
     * name.
     */
    public void deleteTable(String nameTable) {
        DatabaseHelper myWriteableDb = null;
        try {
            myWriteableDb = DatabaseHelper.getInstance(context);
            myWriteableDb.execSQL("DELETE FROM " + nameTable);
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
            System.out.println("Error Dropping Table " + nameTable);
        }
    }

    /**
     * Appends one row per call with no duplicate check, so two calls with the same arguments store
     * two rows. String.valueOf turns a null argument into the text "null" rather than SQL NULL.
     */
    public void inserttbldevice(String validdate, String device){
        DatabaseHelper db = null;

        String inserttbl;

        try {
            db = DatabaseHelper.getInstance(context);

            inserttbl = "INSERT INTO tbl_device " +
                    "(validDate, device_number)" +
                    "VALUES " +
                    "(?,?)";
            db.execSQL(inserttbl, new Object[]{String.valueOf(validdate), String.valueOf(device)});

        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
    }

    /**
     * Changes some fields of the caller's model in place before writing, so the caller sees the
     * changed values afterwards. For example, warningDeviance "W" becomes "Y", "T" becomes "N",
     * and any other value is written unchanged. If getWarningDeviance returns null, the equals
     * call throws, the catch logs it and no update runs.
     */
    public void updatetblparameter(ParameterModel parameterModel){
        DatabaseHelper db = null;
        String sqlbranch;

        try {
            if (parameterModel.getWarningDeviance().equals("W")) {
                parameterModel.setWarningDeviance("Y");
            } else if (parameterModel.getWarningDeviance().equals("T")){
                parameterModel.setWarningDeviance("N");
            }

            // partialSize falls back to "100" both when the checker reports it missing and when it
            // holds the text "null" in any letter case; for example, "NULL" becomes "100".
            if(NullEmptyChecker.isNotNullOrNotEmpty(parameterModel.getPartialSize())) {
                if (parameterModel.getPartialSize().equalsIgnoreCase("null")){
                    parameterModel.setPartialSize("100");
                }
            }else{
                parameterModel.setPartialSize("100");
            }

            // A missing mustHaveList is written as "N" instead of the text "null".
            if(NullEmptyChecker.isNullOrEmpty(parameterModel.getMustHaveList())) {
                parameterModel.setMustHaveList("N");
            }

            db = DatabaseHelper.getInstance(context);

            // Overwrites only the row whose _id_parameter is '1'; if that row does not exist,
            // nothing changes and no error is raised. The 45 placeholders are filled strictly by
            // position (mustSentAllData takes getSendAllData), so adding, removing or reordering a
            // column here needs the same change in the argument array, or values land in the wrong
            // columns.
            sqlbranch = "UPDATE parameter SET " +
                    "folder_path = ?, " +
                    "ftp_directory = ? , " +
                    "ftp_username = ? , " +
                    "ftp_password = ?, " +
                    "ftp_url = ?, " +
                    "gmt = ? , " +
                    "checkinmode = ? , " +
                    "companyID = ? , " +
                    "branchID = ? , " +
                    "ipserver = ?  , " +
                    "creditlimitmode = ? , " +
                    "musthavelist = ? , " +
                    "radius = ? , " +
                    "orderbysequence = ? , " +
                    "allcustomermustorder = ? ,  " +
                    "devicemode = ? , " +
                    "warningdeviance = ? , " +
                    "timeout = ? , " +
                    "syncnexcloud = ? , " +
                    "principalid = ? , " +
                    "distributorid = ? , "+
                    "ipnexcloud = ? , " +
                    "iplocal = ? , " +
                    "syncposition = ? , " +
                    "interval = ? , " +
                    "timecoverage1 = ? , "+
                    "timecoverage2 = ? , " +
                    "mustupdate = ? , "+
                    "senddatanexcloud = ? , " +
                    "useponumber = ? , "+
                    "transactionlistview = ? , " +
                    "includeppn = ? , " +
                    "zebraprinter = ? , "+
                    "stock = ? , " +
                    "customerpersequence = ? , "+
                    "partialsize = ? , " +
                    "datefeedequalhp = ? , "+
                    "linediscountmetode = ? , " +
                    "remarkmandatory = ? , " +
                    "autocheckout = ? , " +
                    "timeoutsocket = ?, " +
                    "sortProduct = ?, " +
                    "defaultmenuafterlogin = ?, " +
                    "overduemode = ?, " +
                    "mustSentAllData = ? " +
                    "where _id_parameter ='1' ";

            // values are bound as their string form, so null is still stored as "null"
            db.execSQL(sqlbranch, new Object[]{
                    String.valueOf(parameterModel.getFolderPath()),
                    String.valueOf(parameterModel.getFtpdirectory()),
                    String.valueOf(parameterModel.getFtpUsername()),
                    String.valueOf(parameterModel.getFtpPassword()),
                    String.valueOf(parameterModel.getFtpUrl()),
                    String.valueOf(parameterModel.getGmt()),
                    String.valueOf(parameterModel.getCheckinMode()),
                    String.valueOf(parameterModel.getCompanyID()),
                    String.valueOf(parameterModel.getBranchID()),
                    String.valueOf(parameterModel.getIpServer()),
                    String.valueOf(parameterModel.getCreditLimitMode()),
                    String.valueOf(parameterModel.getMustHaveList()),
                    String.valueOf(parameterModel.getRadius()),
                    String.valueOf(parameterModel.getOrderBySequence()),
                    String.valueOf(parameterModel.getAllCustomerMustorder()),
                    String.valueOf(parameterModel.getDeviceMode()),
                    String.valueOf(parameterModel.getWarningDeviance()),
                    String.valueOf(parameterModel.getTimeout()),
                    String.valueOf(parameterModel.getSyncNexcloud()),
                    String.valueOf(parameterModel.getPrincipalID()),
                    String.valueOf(parameterModel.getDistributorID()),
                    String.valueOf(parameterModel.getIpnexcloud()),
                    String.valueOf(parameterModel.getIpLocal()),
                    String.valueOf(parameterModel.getSyncPosition()),
                    String.valueOf(parameterModel.getInterval()),
                    String.valueOf(parameterModel.getTimeCoverage1()),
                    String.valueOf(parameterModel.getTimeCoverage2()),
                    String.valueOf(parameterModel.getMustUpdate()),
                    String.valueOf(parameterModel.getSendDataNexcloud()),
                    String.valueOf(parameterModel.getUsePoNumber()),
                    String.valueOf(parameterModel.getTransactionListView()),
                    String.valueOf(parameterModel.getIncludePpn()),
                    String.valueOf(parameterModel.getZebraPrinter()),
                    String.valueOf(parameterModel.getStock()),
                    String.valueOf(parameterModel.getCustomerPerSequence()),
                    String.valueOf(parameterModel.getPartialSize()),
                    String.valueOf(parameterModel.getDateFeedEqualHp()),
                    String.valueOf(parameterModel.getLineDiscountMetode()),
                    String.valueOf(parameterModel.getRemarkMandatory()),
                    String.valueOf(parameterModel.getAutoCheckOut()),
                    String.valueOf(parameterModel.getTimeoutSocket()),
                    String.valueOf(parameterModel.getSortProduct()),
                    String.valueOf(parameterModel.getDefaultMenuAfterLogin()),
                    String.valueOf(parameterModel.getOverDueMode()),
                    String.valueOf(parameterModel.getSendAllData())
            });

        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
    }

}
