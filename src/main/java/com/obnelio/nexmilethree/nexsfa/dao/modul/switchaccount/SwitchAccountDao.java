/*
 * Reads and writes several tables of the app's SQLite database: registration rows looked up by
 * user id and password, the device row, the user table with AES-encrypted passwords, the single
 * parameter row and the company information row. The only state held is the Context, and each
 * method gets the database from DatabaseHelper.getInstance(context) at the moment it runs. Every
 * method except checkUser catches its own exceptions and logs them, so on failure callers get
 * false, an empty list, an empty string or an empty model instead of an error. Lookups from
 * tbl_registrasi return values that updatetbldevice, updateTblUser2 and
 * updateTblParameterClienttype then write into the device, user and parameter tables. The device
 * updates only work once tbl_device exists, for example after createtbldevice has run.
 */
package com.obnelio.nexmilethree.nexsfa.dao.modul.switchaccount;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.model.ParameterModel;
import com.obnelio.nexmilethree.nexsfa.model.RegisterFormModel;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.aes.AES;

import java.util.ArrayList;

public class SwitchAccountDao {

    /**
     * Log tag used by almost every catch block in this class.
     */
    private static final String ERROR = "ERROR";
    private static final String TAG = "TAG";
    /**
     * Key string passed to AES.encrypt, together with a key size of 256, whenever a password is
     * written to tbl_user2.
     */
    private static final String KEYSTRINGVALUE = "AES_KEY_PLACEHOLDER";

    private Context context;

    public SwitchAccountDao(Context context){
        this.context = context;
    }

    /**
     * Turns any value into a quoted SQL literal: DatabaseUtils.sqlEscapeString wraps the text in
     * single quotes and doubles any embedded quote. Because String.valueOf is applied first, a
     * null value becomes the four-letter text 'null', not SQL NULL.
     */
    private static String sqlValue(Object value){
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }
    /**
     * Removes every row but keeps the table and its schema, unlike dropTable. The table name is
     * inserted into the statement as it is given.
     */
    public void deleteTable(String tableName){
        try{
            DatabaseHelper.getInstance(context).execSQL("DELETE FROM "+tableName+"");
        }catch (Exception e){
            Log.e(ERROR,e.toString());
            System.out.println("Error Dropping Table "+tableName);
        }
    }
    /**
     * Has no WHERE clause, so every row of the salesman table gets the same type.
     */
    public void updateSalesmanType(String salesmanType){
        try {
            DatabaseHelper.getInstance(context).execSQL("UPDATE salesman SET salesmanType = " + sqlValue(salesmanType));
        }catch (Exception e){
            Log.e(ERROR,e.toString());
        }
    }
    /**
     * Runs in two independent try blocks, so a failure in the password and device step never stops
     * the parameter row from being written.
     */
    public void updatetblparameter(ParameterModel parameterModel)
    {
        try{
            String password="";

            // A null admin password throws here. The first catch then logs "Using Nextrac 1" and
            // skips both the password and the device update.
            if(parameterModel.getNexileAdminPassword().equals(""))
            {
                // With no new password, the value currently stored for admin is read back and
                // passed through updatetblUser, which lowercases and encrypts it before storing it
                // again.
                password = checkTblUserAdmin();
                updatetblUser(password);
            }else
            {
                password=parameterModel.getNexileAdminPassword();
                updatetblUser(password);
            }
            // The device flag is only touched when a non-empty value is given, so an empty string
            // leaves tbl_device as it is.
            if(!parameterModel.getUsingNextrac2().equals(""))
            {
                updatetblDevice(parameterModel.getUsingNextrac2());
            }
        }catch (Exception e)
        {
            Log.d(TAG,"Using Nextrac 1");
        }
        try{
            // Partial size falls back to "100" in three cases: null, empty, or the literal text
            // "null". Any other value, such as "50", is kept as it is.
            if(NullEmptyChecker.isNotNullOrNotEmpty(parameterModel.getPartialSize())){
                if(parameterModel.getPartialSize().equalsIgnoreCase("null")){
                    parameterModel.setPartialSize("100");
                }
            }else{
                parameterModel.setPartialSize("100");
            }
            // An empty or missing must-have-list flag defaults to "N" before it is stored.
            if(NullEmptyChecker.isNullOrEmpty(parameterModel.getMustHaveList())){
                parameterModel.setMustHaveList("N");
            }
            // values are bound as their string form, so null is still stored as "null"
            Object[] values = {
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
                String.valueOf(parameterModel.getSortProduct())};
            // When at least one parameter row exists, the row whose _id_parameter is '1' is
            // updated. If rows exist but none has that id, nothing is changed. With an empty table
            // a new row is inserted instead.
            if(isDataParameterEquals1())
            {
                // All 42 placeholders are filled in the order of the values array, so a new column
                // must be added at the same position in the array, in this SET list and in the
                // insert below.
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
                        " where _id_parameter ='1' ", values

                );
            }else
            {
                // The column list here must keep the same order as the values array and contain as
                // many columns as there are question marks: 42.
                DatabaseHelper.getInstance(context).execSQL("insert into parameter (folder_path" +
                        ",ftp_directory" +
                        ",ftp_username" +
                        ",ftp_password" +
                        ",ftp_url" +
                        ",gmt" +
                        ",checkinmode" +
                        ",companyID" +
                        ",branchID" +
                        ",ipserver" +
                        ",creditlimitmode" +
                        ",musthavelist" +
                        ",radius" +
                        ",orderbysequence" +
                        ",allcustomermustorder" +
                        ", devicemode"+
                        ",warningdeviance" +
                        ",timeout" +
                        ",syncnexcloud" +
                        ",principalid" +
                        ",distributorid" +
                        ",ipnexcloud" +
                        ",iplocal" +
                        ",syncposition" +
                        ",interval" +
                        ",timecoverage1" +
                        ",timecoverage2" +
                        ",mustupdate" +
                        ",senddatanexcloud" +
                        ",useponumber" +
                        ",transactionlistview" +
                        ",includeppn" +
                        ",zebraprinter" +
                        ",stock" +
                        ",customerpersequence" +
                        ",partialsize" +
                        ",datefeedequalhp" +
                        ",linediscountmetode" +
                        ",remarkmandatory" +
                        ",autocheckout" +
                        ",timeoutsocket" +
                        ",sortProduct" +
                        " ) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)", values);
            }

        }catch (Exception e)
        {
            // Any failure here, including a column count mismatch, is only logged, so the caller
            // cannot tell whether the parameters were saved.
            Log.e(ERROR,e.toString());
        }

    }
    /**
     * Despite the name, this is true whenever the parameter table holds any row at all. For
     * example, a count of 3 also gives true. A query error gives false.
     */
    private boolean isDataParameterEquals1()
    {
        boolean isEquals=false;
        try{
            String query="SELECT COUNT(_id_parameter) as data  FROM parameter";
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(query,null);
            Integer data= cursor.getColumnIndex("data");
            if(cursor.moveToFirst())
            {
                if(cursor.getInt(data)>0)
                {
                    isEquals=true;
                }
            }
            cursor.close();
        }catch (Exception e)
        {
            Log.e(ERROR,e.toString());
        }
        return isEquals;
    }

    /**
     * Both the user name and the password are lowercased before the lookup, so it matches only
     * rows stored in lowercase. Unlike the other methods, this one has no catch, so a null
     * argument or a database error reaches the caller.
     */
    private boolean checkUser(String username, String password){
        boolean check = false;
        String query = "";
        Cursor c;
        query = "SELECT * FROM tbl_user2 where userName = ? AND userPassword = ?   ";
        c = DatabaseHelper.getInstance(context).rawQuery(query,new String[]{username.toLowerCase(), password.toLowerCase()});
        if (c.moveToFirst()){
            check = true;
        }
        c.close();

        return check;
    }

    /**
     * Only validDate and device_number are given, so every other column takes its table default,
     * for example usingNextrac2 'N' under the schema from createtbldevice.
     */
    public void inserttbldevice(String validDate,String device_number){
        String query = "";

        query = "INSERT INTO tbl_device (validDate, device_number)"+
                "VALUES ("+sqlValue(validDate)+","+sqlValue(device_number)+")";
        try {
            DatabaseHelper.getInstance(context).execSQL(query);
        }catch (Exception e){
            Log.e(ERROR, e.toString());
        }
    }
    /**
     * Unlike deleteTable, this removes the table itself, so it has to be created again before any
     * insert. A missing table is only logged.
     */
    public void dropTable(String tableName){
        try{
            DatabaseHelper.getInstance(context).execSQL("DROP TABLE "+tableName+"");
        }catch (Exception e){
            Log.e(ERROR,e.toString());
            System.out.println("Error Dropping Table "+tableName);
        }

    }
    /**
     * Only device_number and usingNextrac2 are NOT NULL, and usingNextrac2 defaults to 'N'. The id
     * autoincrements, so on a fresh table the first insert gets the _id_device 1 that
     * updatetbldevice targets. Creating the table when it already exists fails and is only logged.
     */
    public void createtbldevice(){
        String query = "";

        query = "create table tbl_device(_id_device integer primary key autoincrement, " +
                "validDate text , " +
                "device_number text not null, " +
                "usingNextrac2 text not null default 'N', " +
                "clientID text default null, " +
                "email text default null, " +
                "maxOfflineDays text default null, " +
                "authUserID text default null, " +
                "lastSyncDate text default null, " +
                "validStatus text default null, " +
                "validFromDate text default null, " +
                "salesmanID text default null, " +
                "companyID text default null, " +
                "branchID text default null, " +
                "userID text default null" +
                ");";
        try {
            DatabaseHelper.getInstance(context).execSQL(query);
        }catch (Exception e){
            Log.e(TAG,"createtbldevice: ",e.getCause());

        }
    }
    /**
     * All three values are lowercased, which matches checkUser. A null argument throws inside the
     * try, so nothing is inserted and the error is logged.
     */
    public void inserttbluser2(String userName, String userPassword, String userLevel){
        String query = "";

        try {
            query = "INSERT INTO tbl_user2 (userName, userPassword, userLevel)"+
                    "VALUES ("+sqlValue(userName.toLowerCase())+","+sqlValue(userPassword.toLowerCase())+","+sqlValue(userLevel.toLowerCase())+")";
            DatabaseHelper.getInstance(context).execSQL(query);
        }catch (Exception e){
            Log.e(ERROR, e.toString());
        }
    }

    /**
     * Unlike inserttbluser2, the password is stored exactly as given, so an encrypted value keeps
     * its case. The isencrypt column records how the password should be read.
     */
    public void inserttbluser2new(String userName, String userPassword, String userLevel, String isEncrypt){
        String query = "";

        try {
            query = "INSERT INTO tbl_user2 (userName, userPassword, userLevel,isencrypt)"+
                    "VALUES ("+sqlValue(userName.toLowerCase())+","+sqlValue(userPassword)+","+sqlValue(userLevel.toLowerCase())+","+sqlValue(isEncrypt)+")";
            DatabaseHelper.getInstance(context).execSQL(query);
        }catch (Exception e){
            Log.e(ERROR, e.toString());
        }
    }

    /**
     * Only the first row is checked. The result is true only if that row exists and its
     * companyName is neither null nor empty.
     */
    public boolean checkDataCompany(){
        boolean check = false;
        String query = "";
        Cursor c;
        try{
            query = "SELECT * FROM companyinformation ";
            c = DatabaseHelper.getInstance(context).rawQuery(query,null);
            Integer dataIndex = c.getColumnIndex("companyName");
            if (c.moveToFirst()){
                // a row exists; it only counts when the company name is filled in
                check = true;
                if(NullEmptyChecker.isNullOrEmpty(c.getString(dataIndex))){
                    check = false;
                }
            }
            c.close();
        }catch (Exception e){
            Log.e(ERROR,e.toString());
        }
        return  check;
    }
    /**
     * The column name is inserted into the statement as it is given, while the value is bound.
     * There is no WHERE clause, so every company row gets the value, and a null value is stored as
     * the text "null".
     */
    public void updateCompanyQuery(String columName,String contentvalues){
        String query = "";

        try {
            query = "UPDATE companyinformation SET "+columName+" = ?";
            DatabaseHelper.getInstance(context).execSQL(query, new Object[]{String.valueOf(contentvalues)});
        }catch (Exception e){
            Log.e(ERROR,e.toString());
        }
    }
    /**
     * Adds a new row each time it is called, without checking for an existing one.
     * checkDataCompany can tell whether a named row is already there.
     */
    public void insertCompanyName(String contentvalues){
        String query = "";

        try {
            query = "INSERT INTO companyinformation (companyName) VALUES("+sqlValue(contentvalues)+")";
            DatabaseHelper.getInstance(context).execSQL(query);
        }catch (Exception e){
            Log.e(ERROR,e.toString());
        }
    }
    /**
     * True only when two or more registration rows match. For example, one matching row gives
     * false, while isDataNotUser would give true. Null arguments are bound as the text "null".
     */
    public  boolean isDataTblRegistrasi(String Userid,String password)
    {
        boolean isEquals=false;
        try{
            String query="SELECT COUNT(AuthuserID) as data  FROM tbl_registrasi where Userid = ? and Password = ?";
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(query,new String[]{String.valueOf(Userid), String.valueOf(password)});
            Integer data= cursor.getColumnIndex("data");
            if(cursor.moveToFirst())
            {
                if(cursor.getInt(data)>1)
                {
                    isEquals=true;
                }
            }
            cursor.close();
        }catch (Exception e)
        {
            Log.e(ERROR,e.toString());
        }
        return isEquals;
    }

    /**
     * Same count as isDataTblRegistrasi, but true as soon as one matching row exists.
     */
    public  boolean isDataNotUser(String Userid,String password)
    {
        boolean isEquals=false;
        try{
            String query="SELECT COUNT(AuthuserID) as data  FROM tbl_registrasi where Userid = ? and Password = ?";
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(query,new String[]{String.valueOf(Userid), String.valueOf(password)});
            Integer data= cursor.getColumnIndex("data");
            if(cursor.moveToFirst())
            {
                if(cursor.getInt(data)>0)
                {
                    isEquals=true;
                }
            }
            cursor.close();
        }catch (Exception e)
        {
            Log.e(ERROR,e.toString());
        }
        return isEquals;
    }
    /**
     * Flattens every matching row into one list of nine strings per row, in the order authUserID,
     * companyID, branchID, clientTypeID, salesmanID, Userid, password, email, usingNextrac2. For
     * example, two matching rows give 18 entries, and the second row's authUserID is at index 9.
     */
    public ArrayList<String> selectTblRegistrasi(String Userid,String password){
        ArrayList<String>  arrayList = new ArrayList<>();

        try{
            String query="SELECT * from tbl_registrasi where Userid = ? and Password = ?";
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(query,new String[]{String.valueOf(Userid), String.valueOf(password)});
            Integer authUserID = cursor.getColumnIndex("authUserID");
            Integer companyID = cursor.getColumnIndex("companyID");
            Integer branchID = cursor.getColumnIndex("branchID");
            Integer clientType = cursor.getColumnIndex("clientTypeID");
            Integer salesmanID = cursor.getColumnIndex("salesmanID");
            Integer UserID = cursor.getColumnIndex("Userid");
            Integer Password = cursor.getColumnIndex("password");
            Integer email = cursor.getColumnIndex("email");
            Integer usingNextrac2 = cursor.getColumnIndex("usingNextrac2");
            if (cursor.moveToFirst()){
                do {
                    arrayList.add(cursor.getString(authUserID));
                    arrayList.add(cursor.getString(companyID));
                    arrayList.add(cursor.getString(branchID));
                    arrayList.add(cursor.getString(clientType));
                    arrayList.add(cursor.getString(salesmanID));
                    arrayList.add(cursor.getString(UserID));
                    arrayList.add(cursor.getString(Password));
                    arrayList.add(cursor.getString(email));
                    arrayList.add(cursor.getString(usingNextrac2));

                }while(cursor.moveToNext());
            }
            // If an exception is thrown partway through, the rows already added stay in the
            // returned list.
            cursor.close();
        }catch (Exception e)
        {
            Log.e(ERROR,e.toString());
        }
        return arrayList;
    }
    /**
     * Only the row whose userName is 'admin' is changed. The password is lowercased and then
     * AES-encrypted with the class key before it is stored. A null password throws and is only
     * logged.
     */
    public void updatetblUser(String password)
    {
        String query = "";

        try {
            AES chipper=new AES();
            query = "UPDATE tbl_user2 SET userPassword = "+sqlValue(chipper.encrypt(password.toLowerCase(),KEYSTRINGVALUE,256))+" where userName =" +
                    "'admin' ";
            DatabaseHelper.getInstance(context).execSQL(query);
        }catch (Exception e){
            Log.e(ERROR, e.toString());
        }
    }
    /**
     * With no WHERE clause, the flag is set on every row of tbl_device.
     */
    public void updatetblDevice(String usingNextrac2)
    {
        String query = "";

        try {
            query = "UPDATE tbl_device SET usingNextrac2 = "+sqlValue(usingNextrac2);
            DatabaseHelper.getInstance(context).execSQL(query);
        }catch (Exception e){
            Log.e(ERROR, e.toString());
        }
    }
    /**
     * Walks every matching row and keeps the last password it sees. With no admin row, or on an
     * error, it returns the empty string. The value is returned as stored, which is the encrypted
     * form if updatetblUser wrote it.
     */
    public String checkTblUserAdmin()
    {
        String password="";
        try{
            String query="SELECT userPassword FROM tbl_user2 WHERE userName='admin';";
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(query,null);
            Integer userrPassword = cursor.getColumnIndex("userPassword");

            if (cursor.moveToFirst()){
                do {
                    password=cursor.getString(userrPassword);

                }while(cursor.moveToNext());
            }
            cursor.close();
        }catch (Exception e)
        {
            Log.d(ERROR,e.getMessage());
        }
        return  password;
    }
    /**
     * Builds one model per matching row. The values go into the constructor in the order
     * companyID, branchID, salesmanID, email, authUserID, clientTypeID, Userid, password,
     * usingNextrac2, which differs from the order used in selectTblRegistrasi's flat list.
     */
    public ArrayList<RegisterFormModel> tblRegistrasi(String Userid,String password)
    {
        ArrayList<RegisterFormModel>  arrayList = new ArrayList<>();
        try{
            String query="SELECT * " +
                    " FROM tbl_registrasi where Userid = ? and Password = ?";
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(query,new String[]{String.valueOf(Userid), String.valueOf(password)});
            Integer authUserID = cursor.getColumnIndex("authUserID");
            Integer companyID = cursor.getColumnIndex("companyID");
            Integer branchID = cursor.getColumnIndex("branchID");
            Integer clientType = cursor.getColumnIndex("clientTypeID");
            Integer salesmanID = cursor.getColumnIndex("salesmanID");
            Integer UserID = cursor.getColumnIndex("Userid");
            Integer Password = cursor.getColumnIndex("password");
            Integer email = cursor.getColumnIndex("email");
            Integer usingNextrac2 = cursor.getColumnIndex("usingNextrac2");
            // The list was just created, so clearing it has no effect on the result.
            arrayList.clear();

            if (cursor.moveToFirst()){
                do {
                    RegisterFormModel model=new RegisterFormModel(cursor.getString(companyID)
                            ,cursor.getString(branchID)
                            ,cursor.getString(salesmanID)
                            ,cursor.getString(email)
                            ,cursor.getString(authUserID)
                            ,cursor.getString(clientType)
                            ,cursor.getString(UserID)
                            ,cursor.getString(Password)
                            ,cursor.getString(usingNextrac2));
                    arrayList.add(model);

                }while(cursor.moveToNext());
            }
            cursor.close();

        }catch (Exception e)
        {
            Log.e(ERROR,e.toString());
        }
        return arrayList;
    }


    /**
     * Reads only the first matching row. With no match, the result is the model from the
     * no-argument constructor, with no setter called.
     */
    public RegisterFormModel tempTblRegistrasi(String Userid,String password)
    {
        RegisterFormModel model=new RegisterFormModel();
        try{
            String query="SELECT * " +
                    " FROM tbl_registrasi where Userid = ? and Password = ?";
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(query,new String[]{String.valueOf(Userid), String.valueOf(password)});
            Integer authUserID = cursor.getColumnIndex("authUserID");
            Integer companyID = cursor.getColumnIndex("companyID");
            Integer branchID = cursor.getColumnIndex("branchID");
            Integer clientType = cursor.getColumnIndex("clientTypeID");
            Integer salesmanID = cursor.getColumnIndex("salesmanID");
            Integer UserID = cursor.getColumnIndex("Userid");
            Integer Password = cursor.getColumnIndex("password");
            Integer email = cursor.getColumnIndex("email");
            Integer usingNextrac2 = cursor.getColumnIndex("usingNextrac2");

            if (cursor.moveToFirst()){
                model.setCompanyID(cursor.getString(companyID));
                model.setBranchID(cursor.getString(branchID));
                model.setSalesmanID(cursor.getString(salesmanID));
                model.setEmail(cursor.getString(email));
                model.setAuthuserID(cursor.getString(authUserID));
                model.setClienttype(cursor.getString(clientType));
                model.setUserid(cursor.getString(UserID));
                model.setPassword(cursor.getString(Password));
                model.setUsingnextrac2(cursor.getString(usingNextrac2));
            }
            cursor.close();

        }catch (Exception e)
        {
            Log.e(ERROR,e.toString());
        }
        return model;
    }
    /**
     * Copies the registration fields into the device row whose _id_device is '1' only. Null
     * getters are stored as the text 'null' because of sqlValue.
     */
    public void updatetbldevice(RegisterFormModel registerFormModel){
        String query = "";

        try {
            query = "UPDATE tbl_device SET authUserID = "+sqlValue(registerFormModel.getAuthuserID())+
                    ", companyID = "+sqlValue(registerFormModel.getCompanyID())+
                    " , branchID = "+sqlValue(registerFormModel.getBranchID())+
                    " , salesmanID = "+sqlValue(registerFormModel.getSalesmanID())+
                    ", userID = "+sqlValue(registerFormModel.getUserid())+
                    " , email = "+sqlValue(registerFormModel.getEmail())+
                    " , usingNextrac2 = "+sqlValue(registerFormModel.getUsingnextrac2())+
                    " where _id_device ='1' ";
            DatabaseHelper.getInstance(context).execSQL(query);
        }catch (Exception e){
            Log.e(ERROR, e.toString());
        }
    }
    /**
     * Changes only the parameter row whose _id_parameter is '1', the same row that
     * updatetblparameter updates.
     */
    public void updateTblParameterClienttype(String clientType){
        String query = "";

        try {
            query = "UPDATE parameter SET clientTypeID = "+sqlValue(clientType)+
                    " where _id_parameter ='1' ";
            DatabaseHelper.getInstance(context).execSQL(query);
        }catch (Exception e){
            Log.e(ERROR, e.toString());
        }
    }
    /**
     * Renames and re-passwords every user with userLevel 3 except 'salesnexsoft'. The new name and
     * the password are both lowercased, and the password is also encrypted with the class key. A
     * null user id or password throws and is only logged, so no row changes.
     */
    public void updateTblUser2(RegisterFormModel registerFormModel){
        String query = "";

        try {
            AES chipper=new AES();
            query = "UPDATE tbl_user2 SET userName = "+sqlValue(registerFormModel.getUserid().toLowerCase())+
                    ", userPassword = "+sqlValue(chipper.encrypt(registerFormModel.getPassword().toLowerCase(),KEYSTRINGVALUE,256))+
                    " WHERE userLevel = 3 AND userName NOT IN ('salesnexsoft') ";
            DatabaseHelper.getInstance(context).execSQL(query);
        }catch (Exception e){
            Log.e(ERROR, e.toString());
        }
    }
}
