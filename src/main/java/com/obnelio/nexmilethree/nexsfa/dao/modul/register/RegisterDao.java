/*
 * Local SQLite reads and writes for device registration: it loads the stored level-3 user and the
 * device record, saves a single parameter settings row, and writes device, user and registration
 * rows. Every method gets the shared database through DatabaseHelper.getInstance with the context
 * given to the constructor. The class keeps no other state between calls. updatetblparameter first
 * fills defaults into the model, then asks isDataParameterEquals1 whether to update or insert.
 * Apart from selectUser, each method catches its own exceptions and only logs them, so callers get
 * no failure signal and read methods fall back to empty models or false.
 */
package com.obnelio.nexmilethree.nexsfa.dao.modul.register;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.model.DeviceModel;
import com.obnelio.nexmilethree.nexsfa.model.ParameterModel;
import com.obnelio.nexmilethree.nexsfa.model.UserModel;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.aes.AES;

import java.util.Objects;

public class RegisterDao {

    /**
     * Held only to look up the database helper on each call.
     */
    private Context context;
    /**
     * Used only by createtbldevice; the other methods log under the tag "ERROR".
     */
    private final String TAG = RegisterDao.class.getSimpleName();

    public RegisterDao(Context context) {
        this.context = context;
    }

    /**
     * Returns the first tbl_user2 row with userLevel '3' that is not demoaccount, or an empty
     * UserModel when none matches. Unlike the other methods there is no try/catch here, so a query
     * failure reaches the caller.
     */
    public UserModel selectUser() {
        UserModel um = new UserModel();
        Cursor c = DatabaseHelper.getInstance(context).rawQuery("SELECT * FROM tbl_user2 where userLevel = '3' AND userName != 'demoaccount' ", null);
        Integer col_useruser = c.getColumnIndex("userName");
        Integer col_userpassword = c.getColumnIndex("userPassword");
        Integer col_userlevel = c.getColumnIndex("userLevel");
        // moveToFirst is false on an empty result, which leaves the model's fields unset.
        if (c.moveToFirst()) {
            um.setUserName(c.getString(col_useruser));
            um.setUserPassword(c.getString(col_userpassword));
            um.setUserLevel(c.getString(col_userlevel));
        }
        c.close();
        return um;
    }

    /**
     * Reads only the first tbl_device row; if the query fails, for example because the table does
     * not exist yet, the error is logged and an empty DeviceModel is returned.
     */
    public DeviceModel getDevice() {
        DeviceModel dm = new DeviceModel();
        try {
            Cursor c = DatabaseHelper.getInstance(context).rawQuery("SELECT * FROM 'tbl_device' ", null);
            Integer col_device = c.getColumnIndex("device_number");
            Integer col_validDate = c.getColumnIndex("validDate");
            if (c.moveToFirst()) {
                dm.setDeviceNumber(c.getString(col_device));
                dm.setValidDate(c.getString(col_validDate));
            }
            c.close();
        } catch (Exception e) {
            try {
                Log.e("ERROR", e.toString());
            } catch (Exception e1) {
                Log.e("ERROR", e1.toString());
            }
        }
        return dm;
    }

    /**
     * Mutates the passed model by filling defaults, then writes it as the single parameter row: it
     * updates an existing row or inserts the first one.
     */
    public void updatetblparameter(ParameterModel pm) {
        try {

            // partialSize falls back to "100" when it is null, empty or the literal text "null" in
            // any case, e.g. "NULL" becomes "100" while "50" is kept.
            if (NullEmptyChecker.isNotNullOrNotEmpty(pm.getPartialSize())) {
                if (pm.getPartialSize().equalsIgnoreCase("null")) {
                    pm.setPartialSize("100");
                }
            } else {
                pm.setPartialSize("100");
            }

            // The defaults are "N" for mustHaveList, "Y" for customerPerSequence and
            // "productstock" for sortProduct; they are applied before the values array is built,
            // so the defaults are what gets stored.
            if (NullEmptyChecker.isNullOrEmpty(pm.getMustHaveList())) {
                pm.setMustHaveList("N");
            }

            if (NullEmptyChecker.isNullOrEmpty(pm.getCustomerPerSequence())){
                pm.setCustomerPerSequence("Y");
            }

            if (NullEmptyChecker.isNullOrEmpty(pm.getSortProduct())){
                pm.setSortProduct("productstock");
            }

            // values are bound as their string form, so null is still stored as "null"
            Object[] values = {
                String.valueOf(pm.getFolderPath()),
                String.valueOf(pm.getFtpdirectory()),
                String.valueOf(pm.getFtpUsername()),
                String.valueOf(pm.getFtpPassword()),
                String.valueOf(pm.getFtpUrl()),
                String.valueOf(pm.getGmt()),
                String.valueOf(pm.getCheckinMode()),
                String.valueOf(pm.getCompanyID()),
                String.valueOf(pm.getBranchID()),
                String.valueOf(pm.getIpServer()),
                String.valueOf(pm.getCreditLimitMode()),
                String.valueOf(pm.getMustHaveList()),
                String.valueOf(pm.getRadius()),
                String.valueOf(pm.getOrderBySequence()),
                String.valueOf(pm.getAllCustomerMustorder()),
                String.valueOf(pm.getDeviceMode()),
                String.valueOf(pm.getWarningDeviance()),
                String.valueOf(pm.getTimeout()),
                String.valueOf(pm.getSyncNexcloud()),
                String.valueOf(pm.getPrincipalID()),
                String.valueOf(pm.getDistributorID()),
                String.valueOf(pm.getIpnexcloud()),
                String.valueOf(pm.getIpLocal()),
                String.valueOf(pm.getSyncPosition()),
                String.valueOf(pm.getInterval()),
                String.valueOf(pm.getTimeCoverage1()),
                String.valueOf(pm.getTimeCoverage2()),
                String.valueOf(pm.getMustUpdate()),
                String.valueOf(pm.getSendDataNexcloud()),
                String.valueOf(pm.getUsePoNumber()),
                String.valueOf(pm.getTransactionListView()),
                String.valueOf(pm.getIncludePpn()),
                String.valueOf(pm.getZebraPrinter()),
                String.valueOf(pm.getStock()),
                String.valueOf(pm.getCustomerPerSequence()),
                String.valueOf(pm.getPartialSize()),
                String.valueOf(pm.getDateFeedEqualHp()),
                String.valueOf(pm.getLineDiscountMetode()),
                String.valueOf(pm.getRemarkMandatory()),
                String.valueOf(pm.getAutoCheckOut()),
                String.valueOf(pm.getTimeoutSocket()),
                String.valueOf(pm.getSortProduct()),
                String.valueOf(pm.getClientTypeID())};
            // Any existing row selects the update path, but that update only touches the row whose
            // _id_parameter is '1'.
            if (isDataParameterEquals1()) {
                // The 43 placeholders bind to the values array by position, so the SET list order
                // must match the array exactly; moving one column shifts every value after it.
                DatabaseHelper.getInstance(context).execSQL("UPDATE parameter SET folder_path = ?" +
                        ", ftp_directory = ?" +
                        " , ftp_username = ?" +
                        " , ftp_password = ?" +
                        ", ftp_url = ?" +
                        ", gmt = ?" +
                        " , checkinmode = ?" +
                        " , companyID = ?" +
                        " , branchID = ?" +
                        " , ipserver = ?" +
                        "  , creditlimitmode = ?" +
                        " , musthavelist = ?" +
                        " , radius = ?" +
                        " , orderbysequence = ?" +
                        " , allcustomermustorder = ?" +
                        " ,  devicemode = ?" +
                        " , warningdeviance = ?" +
                        " , timeout = ?" +
                        " , syncnexcloud = ?" +
                        " , principalid = ?" +
                        " , distributorid = ?" +
                        " , ipnexcloud = ?" +
                        " , iplocal = ?" +
                        " , syncposition = ?" +
                        " , interval = ?" +
                        " , timecoverage1 = ?" +
                        " , timecoverage2 = ?" +
                        " , mustupdate = ?" +
                        " , senddatanexcloud = ?" +
                        " , useponumber = ?" +
                        " , transactionlistview = ?" +
                        " , includeppn = ?" +
                        " , zebraprinter = ?" +
                        " , stock = ?" +
                        " , customerpersequence = ?" +
                        " , partialsize = ?" +
                        " , datefeedequalhp = ?" +
                        " , linediscountmetode = ?" +
                        " , remarkmandatory = ?" +
                        " , autocheckout = ?" +
                        " , timeoutsocket = ?" +
                        ", sortProduct = ?" +
                        ", clientTypeID = ?" +
                        " where _id_parameter ='1' ", values);
            } else {
                // The column list and the 43 placeholders follow the same order as the values
                // array. A new setting needs a value entry, a column in both statements and a
                // placeholder here.
                DatabaseHelper.getInstance(context).execSQL("insert into parameter (folder_path,ftp_directory,ftp_username,ftp_password,ftp_url," +
                        "gmt,checkinmode,companyID,branchID,ipserver," +
                        "creditlimitmode,musthavelist,radius,orderbysequence,allcustomermustorder," +
                        " devicemode,warningdeviance,timeout,syncnexcloud,principalid," +
                        "distributorid,ipnexcloud,iplocal,syncposition,interval," +
                        "timecoverage1,timecoverage2,mustupdate,senddatanexcloud,useponumber," +
                        "transactionlistview,includeppn,zebraprinter,stock,customerpersequence," +
                        "partialsize,datefeedequalhp,linediscountmetode,remarkmandatory,autocheckout,timeoutsocket,sortProduct,clientTypeID)" +
                        " values (?,?,?,?,?," +
                        "?,?,?,?,?," +
                        "?,?,?,?,?," +
                        "?,?,?,?,?," +
                        "?,?,?,?,?," +
                        "?,?,?,?,?," +
                        "?,?,?,?,?," +
                        "?,?,?,?,?," +
                        "?,?,?)", values);
            }
        } catch (Exception e) {
            // A failed write is only logged, so the caller cannot tell whether the parameters were
            // saved.
            Log.e("ERROR", e.toString());
        }
    }

    /**
     * Returns true when the parameter table holds at least one row, whatever its id. If the count
     * query fails it returns false, which sends updatetblparameter down the insert path.
     */
    private boolean isDataParameterEquals1() {
        int data = 0;
        boolean isData = false;
        try {
            Cursor c = DatabaseHelper.getInstance(context).rawQuery("SELECT COUNT(_id_parameter) as data  FROM parameter", null);
            Integer index = c.getColumnIndex("data");
            if (c.moveToFirst()) {
                data = c.getInt(index);
                if (data > 0)
                    isData = true;
            }
            c.close();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return isData;
    }

    /**
     * Only validDate and device_number are set; the other columns take the defaults declared in
     * createtbldevice: usingNextrac2 'N' and null for the rest.
     */
    public void inserttbldevice(String date, String device_number) {
        try {
            // Both values are placed inside single quotes in the statement text instead of being
            // bound.
            DatabaseHelper.getInstance(context).execSQL("INSERT INTO tbl_device (validDate, device_number)" +
                    "VALUES ('" + date + "','" + device_number + "')");

        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
    }


    // Drops the given table
    public void dropTable(String table) {
        try {
            // The table name is appended as given; a failure, such as a missing table, is logged
            // and also printed to standard output.
            DatabaseHelper.getInstance(context).execSQL("DROP TABLE " + table);
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
            System.out.println("Error Dropping Table " + table);
        }
    }

    /**
     * Builds the tbl_device table read by getDevice and filled by inserttbldevice. device_number
     * is required and usingNextrac2 defaults to 'N'. Running this when the table already exists
     * fails and is only logged.
     */
    public void createtbldevice() {
        try {
            DatabaseHelper.getInstance(context).execSQL("create table tbl_device(" +
                    "_id_device integer primary key autoincrement," +
                    " validDate text , " +
                    "device_number text not null, " +
                    "usingNextrac2 text not null default 'N', " +
                    "email text default null, " +
                    "maxOfflineDays text default null, " +
                    "authUserID text default null, " +
                    "lastSyncDate text default null, " +
                    "validStatus text default null, " +
                    "validFromDate text default null, " +
                    "salesmanID text default null, " +
                    "companyID text default null, " +
                    "branchID text default null, " +
                    "userID text default null);");
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    public void deleteTable(String table) {
        try {
            // Removes every row but keeps the table and its schema, unlike dropTable.
            DatabaseHelper.getInstance(context).execSQL("DELETE FROM " + table);
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
            System.out.println("Error Dropping Table " + table);
        }
    }


    /**
     * username and userLevel are lowercased, so a null for either throws inside the try and
     * nothing is inserted. password and isencrypt go through String.valueOf, so a null becomes the
     * text "null".
     */
    public void inserttbluser2(String username, String password, String userLevel, String isencrypt) {
        try {
            DatabaseHelper.getInstance(context).execSQL("INSERT INTO tbl_user2 (userName, userPassword, userLevel,isencrypt)" +
                    "VALUES (?,?,?,?)", new Object[]{username.toLowerCase(), String.valueOf(password), userLevel.toLowerCase(), String.valueOf(isencrypt)});

        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
    }

    /**
     * Runs two separate statements. tbl_registrasi is marked 'Y' and given the password as passed,
     * then tbl_user2 gets the encrypted form. If the second step fails, the first stays applied.
     * With a null password the first update stores "null", then requireNonNull throws, so
     * tbl_user2 is left unchanged.
     */
    public void updateRegisterSuccessfull(String authid, String username, String password) {
        try {
            DatabaseHelper.getInstance(context).execSQL("UPDATE tbl_registrasi SET isRegisterSuccesfull = 'Y' , password = ? " +
                    "where authUserID =? ", new Object[]{String.valueOf(password), String.valueOf(authid)});
            AES aes = new AES();
            // The password is lowercased and trimmed before encryption, e.g. " Abc " encrypts as
            // "abc". The username is lowercased to match how inserttbluser2 stored it.
            DatabaseHelper.getInstance(context).execSQL("UPDATE tbl_user2 SET  userPassword = ? " +
                    "where userName =? ", new Object[]{aes.encrypt(Objects.requireNonNull(password).toString().toLowerCase().trim(), "AES_KEY_PLACEHOLDER", 256), username.toLowerCase()});
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
    }

    /**
     * True only when some tbl_registrasi row matches all three of authUserID, otp and email. Null
     * arguments are bound as the text "null", and a query failure returns false.
     */
    public boolean checkIfAlreadyRegistered(String authid, String otp, String email) {
        int data = 0;
        boolean isData = false;
        try {
            Cursor c = DatabaseHelper.getInstance(context).rawQuery("SELECT COUNT(authUserID) as data  FROM tbl_registrasi where authUserID = ? AND otp = ? AND email = ? ",
                    new String[]{String.valueOf(authid), String.valueOf(otp), String.valueOf(email)});
            Integer index = c.getColumnIndex("data");
            // COUNT always yields one row, so the value read here is 0 when nothing matches.
            if (c.moveToFirst()) {
                data = c.getInt(index);
                if (data > 0)
                    isData = true;
            }
            c.close();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return isData;
    }


}
