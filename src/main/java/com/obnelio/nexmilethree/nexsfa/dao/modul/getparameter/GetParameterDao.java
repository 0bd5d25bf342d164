/*
 * Reads and writes the app's local SQLite settings held in the parameter, tbl_device and tbl_user2
 * tables. Each method fetches the shared DatabaseHelper from the stored Context, runs one
 * statement or query and logs failures instead of throwing, apart from selectTblDevice1.
 * updatetblparameter is the main entry: it may first rewrite the admin password and the device
 * flag, then fills defaults on the model and either updates or inserts the settings row, choosing
 * by a row-count check. The readers turn cursor rows into plain strings or lists.
 */
package com.obnelio.nexmilethree.nexsfa.dao.modul.getparameter;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.model.ParameterModel;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.aes.AES;

import java.util.ArrayList;

public class GetParameterDao {
    /**
     * Used on every call to obtain the DatabaseHelper singleton; no connection or cursor is kept
     * between calls.
     */
    private Context context;

    public GetParameterDao(Context context) {
        this.context = context;
    }

    /**
     * Removes every row but keeps the table itself; a failure is logged and printed, and the
     * caller is not told.
     */
    public void deleteTable(String tableName) {
        DatabaseHelper mydb;
        String insert;
        try {
            mydb = DatabaseHelper.getInstance(context);
            insert = "DELETE FROM "+tableName;
            mydb.execSQL(insert);
        } catch (Exception ex) {
            Log.e("ERROR", ex.toString());
            System.out.println("Error Dropping Table " + tableName);
        }
    }

    public void updatetblparameter (ParameterModel dtparam) {
        DatabaseHelper mydb;
        String insert;
        // Encryption runs with a fixed key string and a key size of 256, and its output is stored
        // as text in tbl_user2.
        AES aes = new AES();

        try {
            mydb = DatabaseHelper.getInstance(context);

            String pass_admin;
            // When the model carries an admin password it is encrypted and written to the admin
            // user with isencrypt "Y"; if that password equals "", the password already stored for
            // admin is read back through checkTblUserAdmin and encrypted instead.
            if(NullEmptyChecker.isNotNullOrNotEmpty(dtparam.getNexileAdminPassword())){
                if (dtparam.getNexileAdminPassword().equals("")){
                    pass_admin = aes.encrypt(checkTblUserAdmin(),"AES_KEY_PLACEHOLDER",256);
                    updatetblUser(pass_admin,"Y");
                }
                else{
                    pass_admin = aes.encrypt(dtparam.getNexileAdminPassword(),"AES_KEY_PLACEHOLDER",256);
                    updatetblUser(pass_admin,"Y");
                }
            }

            // The device flag is only rewritten when a non-empty value arrives, so a missing value
            // leaves tbl_device as it was.
            if (NullEmptyChecker.isNotNullOrNotEmpty(dtparam.getUsingNextrac2())){
                if(!dtparam.getUsingNextrac2().equals(""))
                    updatetblDevice(dtparam.getUsingNextrac2());
            }

            // Partial size falls back to "100" both when it is absent and when it arrived as the
            // literal text "null", e.g. "null" becomes "100" while "250" is kept.
            if (NullEmptyChecker.isNotNullOrNotEmpty(dtparam.getPartialSize())){
                if(dtparam.getPartialSize().equalsIgnoreCase("null"))
                    dtparam.setPartialSize("100");
            }else{
                dtparam.setPartialSize("100");
            }
            // An absent must-have-list setting is stored as "N".
            if(NullEmptyChecker.isNullOrEmpty(dtparam.getMustHaveList())){
                dtparam.setMustHaveList("N");
            }

            // values are bound as their string form, so null is still stored as "null"
            Object[] values = {
                String.valueOf(dtparam.getFolderPath()),
                String.valueOf(dtparam.getFtpdirectory()),
                String.valueOf(dtparam.getFtpUsername()),
                String.valueOf(dtparam.getFtpPassword()),
                String.valueOf(dtparam.getFtpUrl()),
                String.valueOf(dtparam.getGmt()),
                String.valueOf(dtparam.getCheckinMode()),
                String.valueOf(dtparam.getCompanyID()),
                String.valueOf(dtparam.getBranchID()),
                String.valueOf(dtparam.getIpServer()),
                String.valueOf(dtparam.getCreditLimitMode()),
                String.valueOf(dtparam.getMustHaveList()),
                String.valueOf(dtparam.getRadius()),
                String.valueOf(dtparam.getOrderBySequence()),
                String.valueOf(dtparam.getAllCustomerMustorder()),
                String.valueOf(dtparam.getDeviceMode()),
                String.valueOf(dtparam.getWarningDeviance()),
                String.valueOf(dtparam.getTimeout()),
                String.valueOf(dtparam.getSyncNexcloud()),
                String.valueOf(dtparam.getPrincipalID()),
                String.valueOf(dtparam.getDistributorID()),
                String.valueOf(dtparam.getIpnexcloud()),
                String.valueOf(dtparam.getIpLocal()),
                String.valueOf(dtparam.getSyncPosition()),
                String.valueOf(dtparam.getInterval()),
                String.valueOf(dtparam.getTimeCoverage1()),
                String.valueOf(dtparam.getTimeCoverage2()),
                String.valueOf(dtparam.getMustUpdate()),
                String.valueOf(dtparam.getSendDataNexcloud()),
                String.valueOf(dtparam.getUsePoNumber()),
                String.valueOf(dtparam.getTransactionListView()),
                String.valueOf(dtparam.getIncludePpn()),
                String.valueOf(dtparam.getZebraPrinter()),
                String.valueOf(dtparam.getStock()),
                String.valueOf(dtparam.getCustomerPerSequence()),
                String.valueOf(dtparam.getPartialSize()),
                String.valueOf(dtparam.getDateFeedEqualHp()),
                String.valueOf(dtparam.getLineDiscountMetode()),
                String.valueOf(dtparam.getRemarkMandatory()),
                String.valueOf(dtparam.getAutoCheckOut()),
                String.valueOf(dtparam.getTimeoutSocket()),
                String.valueOf(dtparam.getSortProduct())};
            // Acts as an upsert of a single settings row: if the table has any row, the row with
            // _id_parameter '1' is updated, otherwise a new row is inserted. Both statements bind
            // the same 42-element values array by position, so the order of the array must match
            // the column order in each SQL string, and a new setting has to be added to the array
            // and to both statements.
            if (isDataParameterEquals1()) {
                insert = "UPDATE parameter SET folder_path = ?, ftp_directory = ? , ftp_username = ? , ftp_password = ?, ftp_url = ?, gmt = ? , checkinmode = ? , companyID = ? , branchID = ? , ipserver = ?  , creditlimitmode = ? , musthavelist = ? , radius = ? , orderbysequence = ? , allcustomermustorder = ? ,  devicemode = ? , warningdeviance = ? , timeout = ? , syncnexcloud = ? , principalid = ? , distributorid = ? , ipnexcloud = ? , iplocal = ? , syncposition = ? , interval = ? , timecoverage1 = ? , timecoverage2 = ? , mustupdate = ? , senddatanexcloud = ? , useponumber = ? , transactionlistview = ? , includeppn = ? , zebraprinter = ? , stock = ? , customerpersequence = ? , partialsize = ? , datefeedequalhp = ? , linediscountmetode = ? , remarkmandatory = ? , autocheckout = ? , timeoutsocket = ?, sortProduct = ? where _id_parameter ='1' ";
                mydb.execSQL(insert, values);
            } else {
                insert = "insert into parameter (folder_path,ftp_directory,ftp_username,ftp_password,ftp_url,gmt,checkinmode,companyID,branchID,ipserver,creditlimitmode,musthavelist,radius,orderbysequence,allcustomermustorder, devicemode,warningdeviance,timeout,syncnexcloud,principalid,distributorid,ipnexcloud,iplocal,syncposition,interval,timecoverage1,timecoverage2,mustupdate,senddatanexcloud,useponumber,transactionlistview,includeppn,zebraprinter,stock,customerpersequence,partialsize,datefeedequalhp,linediscountmetode,remarkmandatory,autocheckout,timeoutsocket,sortProduct ) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                mydb.execSQL(insert, values);
            }

        } catch (Exception ex) {
            Log.e("ERROR", ex.toString());
        }
    }

    /**
     * Counts the rows in parameter and answers true when there is at least one; an empty table or
     * a failed query yields false, which makes updatetblparameter choose the insert.
     */
    private boolean isDataParameterEquals1(){
        DatabaseHelper mydb;
        boolean tf = false;

        try {
            mydb = DatabaseHelper.getInstance(context);

            Cursor c = mydb.rawQuery("SELECT COUNT(_id_parameter) as data  FROM parameter", null);
            Integer _data = c.getColumnIndex("data");
            if(c.moveToFirst()){
                int count = c.getInt(_data);
                if(count>0){
                    tf =true;
                }
            }
            c.close();
        } catch (Exception ex) {
            Log.e("ERROR", ex.toString());
        }

        return tf;
    }

    /**
     * Flattens every tbl_device row into six strings in a fixed order: device_number, validDate,
     * email, usingNextrac2, authUserID, userID. Row i therefore occupies indexes 6i to 6i+5, e.g.
     * with two rows the list has 12 entries and the second row's email is at index 8. An empty
     * table gives an empty list, and after an error the list holds whatever had been added before
     * it.
     */
    public ArrayList<String> selectTblDevice() {
        DatabaseHelper mydb;

        ArrayList<String> ListposM = new ArrayList<String>();

        try {
            mydb = DatabaseHelper.getInstance(context);

            Cursor c = mydb.rawQuery("SELECT * from tbl_device", null);

            Integer _device_number = c.getColumnIndex("device_number");
            Integer _validDate = c.getColumnIndex("validDate");
            Integer _email = c.getColumnIndex("email");
            Integer _usingNextrac2 = c.getColumnIndex("usingNextrac2");
            Integer _authUserID = c.getColumnIndex("authUserID");
            Integer _userID = c.getColumnIndex("userID");


            if (c.moveToFirst()){
                do {
                    ListposM.add(c.getString(_device_number));
                    ListposM.add(c.getString(_validDate));
                    ListposM.add(c.getString(_email));
                    ListposM.add(c.getString(_usingNextrac2));
                    ListposM.add(c.getString(_authUserID));
                    ListposM.add(c.getString(_userID));
                } while (c.moveToNext());
            }

            c.close();

        } catch (Exception ex) {
            Log.e("ERROR", ex.toString());
        }

        return ListposM;
    }

    /**
     * Same flattening as selectTblDevice but with seven fields per row, clientID inserted at
     * position 4, so row i occupies indexes 7i to 7i+6. There is no try block here, so database
     * errors reach the caller instead of being logged.
     */
    public ArrayList<String> selectTblDevice1() {
        DatabaseHelper mydb;

        ArrayList<String> ListposM = new ArrayList<String>();

        mydb = DatabaseHelper.getInstance(context);

        Cursor c = mydb.rawQuery("SELECT * from tbl_device", null);

        Integer _device_number = c.getColumnIndex("device_number");
        Integer _validDate = c.getColumnIndex("validDate");
        Integer _email = c.getColumnIndex("email");
        Integer _usingNextrac2 = c.getColumnIndex("usingNextrac2");
        Integer _clientID = c.getColumnIndex("clientID");
        Integer _authUserID = c.getColumnIndex("authUserID");
        Integer _userID = c.getColumnIndex("userID");


        if (c.moveToFirst()){
            do {
                ListposM.add(c.getString(_device_number));
                ListposM.add(c.getString(_validDate));
                ListposM.add(c.getString(_email));
                ListposM.add(c.getString(_usingNextrac2));
                ListposM.add(c.getString(_clientID));
                ListposM.add(c.getString(_authUserID));
                ListposM.add(c.getString(_userID));
            } while (c.moveToNext());
        }

        c.close();

        return ListposM;
    }

    /**
     * Changes only the row whose userName is 'admin', setting both the password and the isencrypt
     * flag in one statement.
     */
    public void updatetblUser(String password, String isEncrypt) {
        DatabaseHelper mydb;
        String insert;

        try {
            mydb = DatabaseHelper.getInstance(context);

            // Both values are written into the SQL text between single quotes rather than bound as
            // arguments.
            insert = "UPDATE tbl_user2 SET userPassword = '"+password+"',"+"  isencrypt = '"+isEncrypt+"' where userName ='admin' ";

            mydb.execSQL(insert);
        } catch (Exception ex) {
            Log.e("ERROR", ex.toString());
        }
    }

    /**
     * Returns the stored admin password, or "" when no admin row exists or the query fails; with
     * several admin rows the loop keeps the last one.
     */
    public String checkTblUserAdmin(){
        DatabaseHelper mydb;
        String password ="";

        try {
            mydb = DatabaseHelper.getInstance(context);
            Cursor c = mydb.rawQuery("SELECT userPassword FROM tbl_user2 WHERE userName='admin';",null);
            Integer _userPassword = c.getColumnIndex("userPassword");

            if (c.moveToFirst()){
                do {
                    password = c.getString(_userPassword);
                } while (c.moveToNext());
            }
            c.close();
        } catch (Exception ex) {
            Log.d("ERROR", ex.getMessage());
        }

        return password;
    }

    /**
     * The statement has no WHERE clause, so every row in tbl_device receives the same
     * usingNextrac2 value.
     */
    public void updatetblDevice(String usingNextrac2) {
        DatabaseHelper mydb;
        String insert;

        try {
            mydb = DatabaseHelper.getInstance(context);

            insert = "UPDATE tbl_device SET usingNextrac2 = '"+usingNextrac2+"'";

            mydb.execSQL(insert);
        } catch (Exception ex) {
            Log.e("ERROR", ex.toString());
        }
    }

    /**
     * Returns clientTypeID from the parameter table, taking the last row's value if there are
     * several, and "" when the table is empty or the query fails.
     */
    public String getClientTypeID() {
        DatabaseHelper mydb;

        String clientTypeID = "";
        try {
            mydb = DatabaseHelper.getInstance(context);

            Cursor c = mydb.rawQuery("SELECT clientTypeID FROM parameter", null);

            Integer _clientTypeID = c.getColumnIndex("clientTypeID");

            if (c.moveToFirst()){
                do {
                    clientTypeID = c.getString(_clientTypeID);
                } while (c.moveToNext());
            }

            c.close();

        } catch (Exception ex) {
            Log.d("ERROR", ex.getMessage());
        }

        return clientTypeID;
    }
}
