/*
 * Creates, empties and drops the tables of the app's local SQLite database, one fixed statement
 * per method, each sent through DatabaseHelper.getInstance(context).execSQL with the Context
 * captured by the constructor. No method returns a value, and statement failures are caught and
 * logged but not rethrown, so a caller cannot tell from the call alone whether a table now exists.
 * Tables created with IF NOT EXISTS are left as they are when already present, while tables
 * created with a plain CREATE TABLE raise an error on a second call that is only logged.
 * Rebuilding a table with a changed column list therefore needs dropTable before the matching
 * create method, and inserttemp needs createtemp to have run first.
 */
package com.obnelio.nexmilethree.nexsfa.modul.adminmanager;

import android.content.Context;
import android.database.SQLException;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;

/**
 * Holds no state beyond the Context, and every method asks DatabaseHelper.getInstance for the
 * helper again rather than keeping a database handle in a field, so one instance can be reused for
 * any number of calls in any order.
 */
public class CrudTable{
    /**
     * Log tag built from AdminManagerActivity's class name; inserttemp is the only method that
     * uses it, while every other method logs under the literal tag "ERROR".
     */
    private static final String TAG = AdminManagerActivity.class.getName();
    /**
     * Passed to DatabaseHelper.getInstance on every call; the field is package-visible and not
     * final, so code in the same package can replace it after construction, and later calls then
     * use the new Context.
     */
    Context context;

    /**
     * Only stores the Context; no database work happens here, so constructing a CrudTable neither
     * opens nor creates any table until one of the methods below runs.
     */
    public CrudTable(Context context)
    {
        this.context = context;
    }
    /**
     * Removes the named table together with all its rows and its definition. The name is joined
     * into the statement unquoted, so it must be a plain table identifier such as orderh; a name
     * containing spaces or matching a reserved word makes the statement fail. Dropping a table
     * that does not exist also fails under SQLite, and that failure, like any Exception here, is
     * logged and printed instead of being thrown.
     */
    public void dropTable(String tableName){
        try{
            // After this succeeds, calling the matching create method builds the table again from
            // its current column list; that is the route by which a changed layout reaches a table
            // that an IF NOT EXISTS create would otherwise leave unchanged.
            DatabaseHelper.getInstance(context).execSQL("DROP TABLE " + tableName);
        }catch (Exception e){
            // Catches Exception rather than android.database.SQLException, so any runtime failure
            // while obtaining the helper or running the statement is swallowed here as well.
            Log.e("ERROR",e.toString());
            // Standard output receives the table name, while the Log.e line above records only the
            // exception text, so the two together identify which drop failed.
            System.out.println("Error Dropping Table " + tableName);
        }
    }
    /**
     * Empties the named table but keeps its definition and column layout, so no create call is
     * needed afterwards. For tables declared with AUTOINCREMENT, SQLite keeps the counter in
     * sqlite_sequence, so after deleting rows with ids 1 to 5 the next inserted row still receives
     * id 6, not 1.
     */
    public void deleteTable(String tableName){
        try{
            // With no WHERE clause every row is removed; tableName follows the same unquoted
            // identifier rule as in dropTable, and a missing table makes the statement fail and be
            // logged.
            DatabaseHelper.getInstance(context).execSQL("DELETE FROM " + tableName);
        }catch (Exception e){
            Log.e("ERROR",e.toString());
            System.out.println("Error Dropping Table " + tableName);
        }
    }
    /**
     * Creates tbl_user with an autoincrement id and three required text columns. Because of IF NOT
     * EXISTS a repeat call changes nothing, and a tbl_user that already exists keeps its old
     * columns even if this list is edited.
     */
    public void createTableUser() {
        try{
            // Declaring _id_user as integer primary key makes it the table's rowid; AUTOINCREMENT
            // additionally stops ids of deleted rows from being handed out again.
            DatabaseHelper.getInstance(context).execSQL("create table if not exists tbl_user(" +
                    "_id_user integer primary key autoincrement, " +
                    "userID text not null, " +
                    "userName text not null, " +
                    "userPassword text not null" +
                    ");");
        }catch (SQLException e){
            // Only android.database.SQLException is caught; any other runtime exception, for
            // example one raised while obtaining the helper, reaches the caller.
            Log.e("ERROR",e.toString());
        }
    }
    /**
     * Creates tbl_userdivision keyed only by its autoincrement id, so the same userID and
     * userDivisionID pair can be stored any number of times; the schema does not link userID to a
     * row in tbl_user.
     */
    public void createTableUserDivision() {
        try{
            DatabaseHelper.getInstance(context).execSQL("create table if not exists tbl_userdivision(" +
                    "_id_userdivision integer primary key autoincrement, " +
                    "userID text not null, " +
                    "userDivisionID text not null, " +
                    "userDivisionName text not null" +
                    ");");
        }catch (SQLException e){
            Log.e("ERROR",e.toString());
        }
    }
    /**
     * Creates the parameter table; all five data columns are NOT NULL without a default, so an
     * insert that leaves out any of the ftp_ columns or gmt is rejected with a constraint error.
     */
    public void createTabelParameter() {
        try{
            DatabaseHelper.getInstance(context).execSQL("create table if not exists parameter(" +
                    "_id_parameter integer primary key autoincrement, " +
                    "ftp_url text not null, " +
                    "ftp_username text not null, " +
                    "ftp_password text not null, " +
                    "ftp_directory text not null, " +
                    "gmt text not null" +
                    ");");
        }catch (SQLException e){
            Log.e("ERROR",e.toString());
        }
    }
    /**
     * Creates layoutitem without a separate row id. The five-column primary key allows one row per
     * salesman, device, division, layout profile and tabNumber; a second insert with the same five
     * values fails unless it uses a conflict clause such as INSERT OR REPLACE. All nine item
     * columns must be given, since none has a default.
     */
    public void createTabelLayoutItem() {
        try{
            DatabaseHelper.getInstance(context).execSQL("create table if not exists layoutitem(" +
                    "salesmanID text not null, " +
                    "deviceID text not null, " +
                    "divisionID text not null, " +
                    "layoutProfileID text not null, " +
                    "tabNumber text not null, " +
                    "item1 text not null, " +
                    "item2 text not null, " +
                    "item3 text not null, " +
                    "item4 text not null, " +
                    "item5 text not null, " +
                    "item6 text not null, " +
                    "item7 text not null, " +
                    "item8 text not null, " +
                    "item9 text not null," +
                    "PRIMARY KEY(salesmanID,deviceID,divisionID,layoutProfileID,tabNumber)" +
                    ");");
        }catch (SQLException e){
            Log.e("ERROR",e.toString());
        }
    }
    /**
     * Creates the version table, whose only data column defaults to the empty string, so an insert
     * that names no column still succeeds and stores '' in versionNd6.
     */
    public void createTableVersionND6() {
        try{
            DatabaseHelper.getInstance(context).execSQL("create table if not exists version(" +
                    "_id_version integer primary key autoincrement, " +
                    "versionNd6 text default ''" +
                    ");");
        }catch (SQLException e){
            Log.e("ERROR",e.toString());
        }
    }
    /**
     * Creates customer. Columns up to target are NOT NULL without a default and must be supplied
     * on every insert; the later block from linkimage on all carry defaults and may be omitted.
     * Because of IF NOT EXISTS, a customer table already on the device keeps the columns it had,
     * so defaulted columns added here appear only after dropTable("customer") and a fresh create.
     */
    public void createTabelCustomer() {
        // Counters such as pointHold, sequence and actualMtd are text columns defaulting to '0',
        // so ORDER BY on them compares strings: '10' sorts before '9' unless the query casts the
        // value to a number.
        try{
            // datafeed_date is part of the primary key and has a fixed literal default, so two
            // inserts for the same device, salesman, division and customer that both omit it
            // produce the same key and the second is rejected; supplying distinct dates keeps one
            // row per customer per date.
            DatabaseHelper.getInstance(context).execSQL("create table if not exists customer(" +
                    "deviceID text not null, " +
                    "salesmanID text not null, " +
                    "divisionID text not null, " +
                    "customerID text not null, " +
                    "customerName text not null, " +
                    "address text not null, " +
                    "cityName text not null, " +
                    "phone text not null, " +
                    "latitude text not null, " +
                    "longitude text not null, " +
                    "areaName text not null, " +
                    "subareaName text not null, " +
                    "channelName text not null, " +
                    "subchannelName text not null, " +
                    "groupName text not null, " +
                    "categoryName text not null, " +
                    "storeStatusName text not null, " +
                    "storeLocationName text not null, " +
                    "topName text not null, " +
                    "jumlah_faktur_piutang text not null, " +
                    "jumlah_faktur_sudah_jatuh_tempo text not null, " +
                    "saldo_piutang text not null, " +
                    "saldo_piutang_sudah_jatuh_tempo text not null, " +
                    "tanggal_jatuh_tempo_berikutnya text not null, " +
                    "credit_limit text not null, " +
                    "omzet_bulan_lalu text not null, " +
                    "omzet_dua_bulan_lalu text not null, " +
                    "omzet_rata2 text not null, " +
                    "jumlah_item_dibeli_bulan_lalu text not null, " +
                    "jumlah_item_dibeli_dua_bulan_lalu text not null, " +
                    "rata2_item_dibeli text not null, " +
                    "kode_barang_paling_banyak_dibeli text not null, " +
                    "rangking_bulan_lalu text not null, " +
                    "rangking_dua_bulan_lalu text not null, " +
                    "catatan text not null, " +
                    "hari_kunjungan text not null, " +
                    "sudah_order text not null, " +
                    "omzet_1 text not null, " +
                    "omzet_2 text not null, " +
                    "omzet_3 text not null, " +
                    "omzet_4 text not null, " +
                    "omzet_5 text not null, " +
                    "omzet_6 text not null, " +
                    "omzet_7 text not null, " +
                    "omzet_8 text not null, " +
                    "omzet_9 text not null, " +
                    "omzet_10 text not null, " +
                    "omzet_11 text not null, " +
                    "omzet_12 text not null, " +
                    "target text not null, " +
                    "linkimage text default '', " +
                    "isPicos text default 'N', " +
                    "picosDate text default '', " +
                    "pointHold text default '0', " +
                    "pointBalance text default '0', " +
                    "sudah_order_cv text default '', "+
                    "areaID text default '', " +
                    "marketSegmentID text default '', " +
                    "customerTypeID text default '', " +
                    "customerGroupID text default '', " +
                    "customerCategoryID text default '', " +
                    "zoneID text default '',"+
                    "sequence text default '0'," +
                    "target1bulan text default '0'," +
                    "actualMtd text default '0'," +
                    "customersubtypeID text default '0'," +"datafeed_date text default '2021-09-10',"+
                    "PRIMARY KEY(deviceID,salesmanID,divisionID,customerID,datafeed_date)" +
                    ");");
        }catch (SQLException e){
            Log.e("ERROR",e.toString());
        }
    }
    /**
     * Creates callplan, which repeats customer's leading columns but makes every column required,
     * including sequence, customersubtypeID and target, which have defaults in customer. The key
     * ends with tanggal, so a customer can appear once per tanggal value for a given device,
     * salesman and division.
     */
    public void createTabelCallplan() {
        try{
            // tanggal has no default and no column of the same name in customer, so any row built
            // from customer data must be given tanggal explicitly or the insert fails.
            DatabaseHelper.getInstance(context).execSQL("create table if not exists callplan(" +
                    "deviceID text not null, " +
                    "salesmanID text not null, " +
                    "divisionID text not null, " +
                    "customerID text not null, " +
                    "customerName text not null, " +
                    "address text not null, " +
                    "cityName text not null, " +
                    "phone text not null, " +
                    "latitude text not null, " +
                    "longitude text not null, " +
                    "areaName text not null, " +
                    "subareaName text not null, " +
                    "channelName text not null, " +
                    "subchannelName text not null, " +
                    "groupName text not null, " +
                    "categoryName text not null, " +
                    "storeStatusName text not null, " +
                    "storeLocationName text not null, " +
                    "topName text not null, " +
                    "jumlah_faktur_piutang text not null, " +
                    "jumlah_faktur_sudah_jatuh_tempo text not null, " +
                    "saldo_piutang text not null, " +
                    "saldo_piutang_sudah_jatuh_tempo text not null, " +
                    "tanggal_jatuh_tempo_berikutnya text not null, " +
                    "credit_limit text not null, " +
                    "omzet_bulan_lalu text not null, " +
                    "omzet_dua_bulan_lalu text not null, " +
                    "omzet_rata2 text not null, " +
                    "jumlah_item_dibeli_bulan_lalu text not null, " +
                    "jumlah_item_dibeli_dua_bulan_lalu text not null, " +
                    "rata2_item_dibeli text not null, " +
                    "kode_barang_paling_banyak_dibeli text not null, " +
                    "rangking_bulan_lalu text not null, " +
                    "rangking_dua_bulan_lalu text not null, " +
                    "catatan text not null, " +
                    "hari_kunjungan text not null, " +
                    "sudah_order text not null, " +
                    "omzet_1 text not null, " +
                    "omzet_2 text not null, " +
                    "omzet_3 text not null, " +
                    "omzet_4 text not null, " +
                    "omzet_5 text not null, " +
                    "omzet_6 text not null, " +
                    "omzet_7 text not null, " +
                    "omzet_8 text not null, " +
                    "omzet_9 text not null, " +
                    "omzet_10 text not null, " +
                    "omzet_11 text not null, " +
                    "omzet_12 text not null, " +
                    "sequence text not null, " +
                    "customersubtypeID text not null, " +
                    "target text not null, " +
                    "tanggal text not null," +
                    "PRIMARY KEY(deviceID,salesmanID,divisionID,customerID,tanggal)" +
                    ");");
        }catch (SQLException e){
            Log.e("ERROR",e.toString());
        }
    }
    /**
     * Creates newcustomer keyed by an autoincrement id rather than by customerID, so the same
     * customerID can be stored more than once; it holds ID columns such as areaID and channelID
     * where customer holds the corresponding name columns.
     */
    public void createTabelNewCustomer(){
        try{
            // sync is text with the integer default 0; under TEXT affinity the default is stored
            // as the string '0', and a test such as sync = 0 still matches because SQLite converts
            // the integer literal to text before comparing.
            DatabaseHelper.getInstance(context).execSQL("create table if not exists newcustomer(" +
                    "_id_newcustomer integer primary key autoincrement, " +
                    "deviceID text not null, " +
                    "salesmanID text not null, " +
                    "divisionID text not null, " +
                    "customerID text not null, " +
                    "customerName text not null, " +
                    "address text not null, " +
                    "cityName text not null, " +
                    "phone text not null, " +
                    "latitude text not null, " +
                    "longitude text not null, " +
                    "areaID text not null, " +
                    "subareaID text not null, " +
                    "channelID text not null, " +
                    "subchannelID text not null, " +
                    "groupID text not null, " +
                    "categoryID text not null, " +
                    "storeStatusID text not null, " +
                    "storeLocationID text not null, " +
                    "topID text not null, " +
                    "sync text not null default 0" +
                    ");");
        }catch (SQLException e){
            Log.e("ERROR",e.toString());
        }
    }
    /**
     * Creates area; the key makes areaID unique only within one device, salesman and division, so
     * the same areaID can appear once for each salesman.
     */
    public void createTabelArea(){
        try{
            DatabaseHelper.getInstance(context).execSQL("create table if not exists area(" +
                    "deviceID text not null, " +
                    "salesmanID text not null, " +
                    "divisionID text not null, " +
                    "areaID  text  not null, " +
                    "areaName text not null,"+
                    "PRIMARY KEY(deviceID,salesmanID,divisionID,areaID)" +
                    ");");
        }catch (SQLException e){
            Log.e("ERROR",e.toString());
        }
    }
    /**
     * Creates subarea; areaID is part of the key, so a subareaID is unique only under its parent
     * area, and a lookup by subareaID alone can return several rows.
     */
    public void createTabelSubArea(){
        try{
            DatabaseHelper.getInstance(context).execSQL("create table if not exists subarea(" +
                    "deviceID text not null, " +
                    "salesmanID text not null, " +
                    "divisionID text not null, " +
                    "areaID text not null, " +
                    "subareaID text not null, " +
                    "subareaName text not null, "+
                    "PRIMARY KEY(deviceID,salesmanID,divisionID,areaID,subareaID)" +
                    ");");
        }catch (SQLException e){
            Log.e("ERROR",e.toString());
        }
    }
    /**
     * Creates customertype. The key lists customerTypeID before marketsegmentID, the reverse of
     * column order; uniqueness depends only on the set of columns, but the order decides which
     * leading columns the automatic key index can serve.
     */
    public void createTabelCustomerType(){
        try{
            DatabaseHelper.getInstance(context).execSQL("create table if not exists customertype(" +
                    "deviceID text not null, " +
                    "salesmanID text not null, " +
                    "divisionID text not null, " +
                    "marketsegmentID text not null, " +
                    "customerTypeID text not null, " +
                    "customerTypeName text not null," +
                    "PRIMARY KEY(deviceID,salesmanID,divisionID,customerTypeID,marketsegmentID)" +
                    ");");
        }catch (SQLException e){
            Log.e("ERROR",e.toString());
        }
    }
    /**
     * Creates customersubtype with a six-column key, so a subtype ID is unique only for a given
     * type and market segment; marketSegmentID here and marketsegmentID in customertype differ
     * only in letter case, which SQLite treats as the same identifier.
     */
    public void createTabelCustomerSubType(){
        try{
            DatabaseHelper.getInstance(context).execSQL("create table if not exists customersubtype(" +
                    "deviceID text not null, " +
                    "salesmanID text not null, " +
                    "divisionID text not null, " +
                    "marketSegmentID text not null, " +
                    "customerTypeID text not null, " +
                    "customerSubTypeID text not null, " +
                    "customerSubTypeName text not null," +
                    "PRIMARY KEY(deviceID,salesmanID,divisionID,customerTypeID,customerSubTypeID,marketSegmentID)" +
                    ");");
        }catch (SQLException e){
            Log.e("ERROR",e.toString());
        }
    }
    /**
     * Creates customergroup with one row per group ID within a device, salesman and division; a
     * second insert of the same four key values is rejected.
     */
    public void createTabelCustomerGroup(){
        try{
            DatabaseHelper.getInstance(context).execSQL("create table if not exists customergroup(" +
                    "deviceID text not null, " +
                    "salesmanID text not null, " +
                    "divisionID text not null, " +
                    "customerGroupID text not null, " +
                    "customerGroupName text not null," +
                    "PRIMARY KEY(deviceID,salesmanID,divisionID,customerGroupID)" +
                    ");");
        }catch (SQLException e){
            Log.e("ERROR",e.toString());
        }
    }
    /**
     * Creates customercategory; the doubled spaces inside the column definitions have no effect,
     * and the key is device, salesman, division and customerCategoryID.
     */
    public void createTabelCustomerCategory(){
        try{
            DatabaseHelper.getInstance(context).execSQL("create table if not exists customercategory(" +
                    "deviceID text  not null, " +
                    "salesmanID text  not null, " +
                    "divisionID text  not null, " +
                    "customerCategoryID  text not null, " +
                    "customerCategoryName text not null," +
                    "PRIMARY KEY(deviceID,salesmanID,divisionID,customerCategoryID)" +
                    ");");
        }catch (SQLException e){
            Log.e("ERROR",e.toString());
        }
    }
    /**
     * Creates storestatus, holding one name per storeStatusID within a device, salesman and
     * division; both ID and name are required.
     */
    public void createTabelStoreStatus(){
        try{
            DatabaseHelper.getInstance(context).execSQL("create table if not exists storestatus(" +
                    "deviceID text not null, " +
                    "salesmanID text not null, " +
                    "divisionID text not null, " +
                    "storeStatusID text not null, " +
                    "storeStatusName text not null," +
                    "PRIMARY KEY(deviceID,salesmanID,divisionID,storeStatusID)" +
                    ");");
        }catch (SQLException e){
            Log.e("ERROR",e.toString());
        }
    }
    /**
     * Creates storelocation with the same four-column key pattern as storestatus, so a
     * storeLocationID can repeat across salesmen but not within one.
     */
    public void createTabelStoreLocation(){
        try{
            DatabaseHelper.getInstance(context).execSQL("create table if not exists storelocation(" +
                    "deviceID text not null, " +
                    "salesmanID text not null, " +
                    "divisionID text not null, " +
                    "storeLocationID text not null, " +
                    "storeLocationName text not null," +
                    "PRIMARY KEY(deviceID,salesmanID,divisionID,storeLocationID)" +
                    ");");
        }catch (SQLException e){
            Log.e("ERROR",e.toString());
        }
    }
    /**
     * Creates salesman with one row per salesman, device and division. Every column except
     * salesmancategory is NOT NULL with no default, so an insert must supply 34 values;
     * salesmancategory falls back to 'ST' when omitted.
     */
    public void createTabelSalesman() {
        try {
            // Flags such as gps_on, sms_on and ftp_on are stored as text, so tests on them compare
            // strings and depend on the exact value written by the inserting code.
            DatabaseHelper.getInstance(context).execSQL("create table if not exists salesman(" +
                    "salesmanID text not null, " +
                    "salesmanName text not null, " +
                    "password text not null, " +
                    "deviceID text not null, " +
                    "divisionID text not null, " +
                    "omzet text not null, " +
                    "target text not null, " +
                    "persentase text not null, " +
                    "gps_on text not null, " +
                    "sms_on text not null, " +
                    "sms_to text not null, " +
                    "eff_call text not null, " +
                    "total_customer text not null, " +
                    "total_lines text not null, " +
                    "omzet_1 text not null, " +
                    "omzet_2 text not null, " +
                    "omzet_3 text not null, " +
                    "omzet_4 text not null, " +
                    "omzet_5 text not null, " +
                    "omzet_6 text not null, " +
                    "omzet_7 text not null, " +
                    "omzet_8 text not null, " +
                    "omzet_9 text not null, " +
                    "omzet_10 text not null, " +
                    "omzet_11 text not null, " +
                    "omzet_12 text not null, " +
                    "ftp_on text not null, " +
                    "datafeed_date text not null, " +
                    "omzet_sampai_hari_ini text not null, " +
                    "omzet_hari_ini text not null, " +
                    "salesmanType text not null, " +
                    "incentive text not null, " +
                    "lastweek text not null, " +
                    "thisweek text not null, " +
                    "salesmancategory text not null default 'ST'," +
                    "PRIMARY KEY(salesmanID,deviceID,divisionID)" +
                    ");");
        } catch (SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Plain CREATE TABLE without IF NOT EXISTS: when salesmandivision already exists the statement
     * raises an SQLException, which is caught and logged, leaving the existing table and its rows
     * untouched. To get a fresh layout, call dropTable("salesmandivision") first.
     */
    public void createTabelSalesmanDivision() {
        try {
            DatabaseHelper.getInstance(context).execSQL("create table salesmandivision(" +
                    "salesmanID text not null, " +
                    "deviceID text not null, " +
                    "divisionID text not null, " +
                    "divisionName text not null," +
                    "PRIMARY KEY(salesmanID,deviceID,divisionID)" +
                    ");");
        } catch (SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Plain CREATE TABLE, so a repeat call only logs an error. The key is device, productCode and
     * division without salesmanID, so one device holds a single row per product and division
     * regardless of which salesman inserted it.
     */
    public void createTabelProduct() {
        try {
            // All 44 columns are NOT NULL without a default, so an insert omitting even
            // stockcanvass is rejected. The conversion columns are text; in arithmetic SQLite
            // converts numeric-looking text, so '12' * 2 gives 24, while a non-numeric string
            // counts as 0.
            DatabaseHelper.getInstance(context).execSQL("create table product(" +
                    "productCode text not null, " +
                    "productName text not null, " +
                    "productPackaging text not null, " +
                    "productDescription text not null, " +
                    "salesmanID text not null, " +
                    "deviceID text not null, " +
                    "divisionID text not null, " +
                    "pgLevel1ID text not null, " +
                    "pgLevel2ID text not null, " +
                    "pgLevel3ID text not null, " +
                    "vendorID text not null, " +
                    "brandID text not null, " +
                    "productCategoryID text not null, " +
                    "uom1 text not null, " +
                    "uom2 text not null, " +
                    "uom3 text not null, " +
                    "uom4 text not null, " +
                    "conversion1to4 text not null, " +
                    "conversion2to4 text not null, " +
                    "conversion3to4 text not null, " +
                    "isProductWithVarian text not null, " +
                    "isProductWithBatch text not null, " +
                    "isInventoryItem text not null, " +
                    "isFreeGoodItem text not null, " +
                    "isEmbalaceItem text not null, " +
                    "productClass text not null, " +
                    "productStatus text not null, " +
                    "productSortSequence text not null, " +
                    "minQtyPerLines text not null, " +
                    "isAllocatedItem text not null, " +
                    "isNoPurchaseReturn text not null, " +
                    "isNoSalesReturn text not null, " +
                    "allowSellUnderCost text not null, " +
                    "allowEditPrice text not null, " +
                    "isNoRegularDiscount text not null, " +
                    "sellingPriceUom1 text not null, " +
                    "buyingPriceUom1 text not null, " +
                    "farmalkesID text not null, " +
                    "farmalkesDesc text not null, " +
                    "UOMLevel text not null, " +
                    "stock text not null, " +
                    "principalProductCode text not null, " +
                    "barcodeListForUom1 text not null, "+
                    "stockcanvass text not null,"+
                    "PRIMARY KEY(deviceID,productCode,divisionID)" +
                    ");");
        } catch (SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Creates nexsurveyproduct keyed by an autoincrement id, so each survey entry is a new row
     * even for the same customer and product. Quantities, stock and price default to '0' and isMSl
     * to 'N', so a row giving only the product, uom and product group columns is accepted.
     */
    public void createTabelNexsurveyProduct() {
        try {
            DatabaseHelper.getInstance(context).execSQL("create table if not exists nexsurveyproduct(" +
                    "_id_nexsurveyproduct integer primary key autoincrement, " +
                    "customerID text default '', " +
                    "productCode text not null, " +
                    "productName text not null, " +
                    "productPackaging text default '', " +
                    "uom1 text not null, " +
                    "uom2 text not null, " +
                    "uom3 text not null, " +
                    "uom4 text not null, " +
                    "uom1qty text default '0', " +
                    "uom2qty text default '0', " +
                    "uom3qty text default '0', " +
                    "uom4qty text default '0', " +
                    "productCategoryID text default '', " +
                    "productGroup1 text not null, " +
                    "productGroup2 text not null, " +
                    "productGroup3 text not null, " +
                    "goodStock text default '0', " +
                    "badStock text default '0'," +
                    "sellingPrice text default '0'," +
                    "isMSl text default 'N'," +
                    "visitDate text default ''" +
                    ");");
        } catch (SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Creates logpicos where every data column defaults to '', so INSERT INTO logpicos DEFAULT
     * VALUES succeeds and yields a row with only _id_logpicos set.
     */
    public void createTabelLogPicos() {
        try {
            DatabaseHelper.getInstance(context).execSQL("create table if not exists logpicos(" +
                    "_id_logpicos integer primary key autoincrement, " +
                    "companyID text default '', " +
                    "branchID text default '', " +
                    "salesmanID text default '', " +
                    "customerID text default '', " +
                    "timestamp text default '', " +
                    "picos1 text default '', " +
                    "picos2 text default '', " +
                    "picos3 text default '', " +
                    "picos4 text default '', " +
                    "picos5 text default '', " +
                    "picos6 text default '', " +
                    "pic1 text default '', " +
                    "pic2 text default '', " +
                    "pic3 text default '', " +
                    "pic4 text default '', " +
                    "pic5 text default '', " +
                    "pic6 text default ''" +
                    ");");
        } catch (SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }

    /**
     * Creates tempOrderPointQrPicos; with only an autoincrement key, the same qr value can be
     * stored several times for one customer and salesNomorOrder, and all four data columns default
     * to ''.
     */
    public void createTabelTempOrderPointQrLogPicos() {
        try {
            DatabaseHelper.getInstance(context).execSQL("create table if not exists tempOrderPointQrPicos(" +
                    "_id_templogpicos integer primary key autoincrement, " +
                    "customerID text default '', " +
                    "id_count text default '', " +
                    "salesNomorOrder text default '', " +
                    "qr text default ''" +
                    ");");
        } catch (SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }

    /**
     * Creates tempOrderPointImagePicos; it reuses the id column name _id_templogpicos, but each
     * table keeps its own AUTOINCREMENT counter, so ids in the two tables are independent.
     */
    public void createTabelTempOrderPointImageLogPicos() {
        try {
            DatabaseHelper.getInstance(context).execSQL("create table if not exists tempOrderPointImagePicos(" +
                    "_id_templogpicos integer primary key autoincrement, " +
                    "customerID text default '', " +
                    "salesNomorOrder text default '', " +
                    "imagePath text default ''" +
                    ");");
        } catch (SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Creates nexsurveyhistory; every data column defaults to '', and nothing in the key prevents
     * two rows for the same customerID and tanggal.
     */
    public void createTabelNexsurveyHistory() {
        try {
            DatabaseHelper.getInstance(context).execSQL("create table if not exists nexsurveyhistory(" +
                    "_id_nexsurveyhistory integer primary key autoincrement, " +
                    "customerID text default '', " +
                    "tanggal text default '', " +
                    "salesmanID text default '', " +
                    "salesmanName text default ''," +
                    "sku text default ''," +
                    "orderoftheday text default ''" +
                    ");");
        } catch (SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Creates nexsurveyhistorydetail; qty and grossAmount default to '' rather than '0', and in
     * SQLite arithmetic '' counts as 0, so '' + 3 evaluates to 3.
     */
    public void createTabelNexsurveyHistoryDetail() {
        try {
            DatabaseHelper.getInstance(context).execSQL("create table if not exists nexsurveyhistorydetail(" +
                    "_id_nexsurveyhistorydetail integer primary key autoincrement, " +
                    "customerID text default '', " +
                    "tanggal text default '', " +
                    "productCode text default '', " +
                    "productName text default '', " +
                    "qty text default ''," +
                    "grossAmount text default ''" +
                    ");");
        } catch (SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Creates nexsurveypromokompetitor; all eight data columns default to '', and rows are told
     * apart only by the autoincrement id.
     */
    public void createTabelNexsurveyPromoKompetitor() {
        try {
            DatabaseHelper.getInstance(context).execSQL("create table if not exists nexsurveypromokompetitor(" +
                    "_id_nexsurveypromokompetitor integer primary key autoincrement, " +
                    "customerID text default '', " +
                    "companyName text default '', " +
                    "productPromo text default '', " +
                    "jenisProduct text default '', " +
                    "mekanismeProduct text default '',"+
                    "periodePromo text default ''," +
                    "impactPromo text default ''," +
                    "visitDate text default ''" +
                    ");");
        } catch (SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Creates accountbank with every column except the id defaulting to '', including isEpayment,
     * so code reading that flag meets '' for any row inserted without it.
     */
    public void createTabelAccountBank() {
        try {
            DatabaseHelper.getInstance(context).execSQL("create table if not exists accountbank(" +
                    "_id_accountbank integer primary key autoincrement, " +
                    "companyID text default '', " +
                    "branchID text default '', " +
                    "accountID text default '', " +
                    "accountName text default '', " +
                    "accountCategory text default '',"+
                    "accountNumber text default ''," +
                    "accountApiID text default ''," +
                    "accountCorporateID text default ''," +
                    "clientID text default ''," +
                    "registerDate text default '', " +
                    "bankID text default ''," +
                    "bankName text default ''," +
                    "accountOwnerName text default ''," +
                    "imageName text default ''," +
                    "isEpayment text default ''" +
                    ");");
        } catch (SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Plain CREATE TABLE, so a repeat call only logs. The key ends at productbatchNumber, giving
     * one row per batch of a variant of a product; productbatchExpiryDate is required data but not
     * part of the key.
     */
    public void createTabelProductBatch() {
        try {
            DatabaseHelper.getInstance(context).execSQL("create table productbatch(" +
                    "salesmanID text not null, " +
                    "deviceID text not null, " +
                    "divisionID text not null, " +
                    "productCode text not null, " +
                    "productvarianCode text not null, " +
                    "productbatchNumber text not null, " +
                    "productbatchExpiryDate text not null," +
                    "PRIMARY KEY(salesmanID,deviceID,divisionID,productCode,productvarianCode,productbatchNumber)" +
                    ");");
        } catch (SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Plain CREATE TABLE for productbrand; one name per brandID within a salesman, device and
     * division, and a second create call only logs an error.
     */
    public void createTabelProductBrand() {
        try {
            DatabaseHelper.getInstance(context).execSQL("create table productbrand(" +
                    "salesmanID text not null, " +
                    "deviceID text not null, " +
                    "divisionID text not null, " +
                    "brandID text not null, " +
                    "brandName text not null," +
                    "PRIMARY KEY(salesmanID,deviceID,divisionID,brandID)" +
                    ");");
        } catch (SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Plain CREATE TABLE for productcategory, keyed the same way as productbrand but on
     * productCategoryID.
     */
    public void createTabelProductCategory() {
        try {
            DatabaseHelper.getInstance(context).execSQL("create table productcategory(" +
                    "salesmanID text not null, " +
                    "deviceID text not null, " +
                    "divisionID text not null, " +
                    "productCategoryID text not null, " +
                    "productCategoryName text not null," +
                    "PRIMARY KEY(salesmanID,deviceID,divisionID,productCategoryID)" +
                    ");");
        } catch (SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * First level of a product group hierarchy: each deeper table's key repeats every parent
     * level's ID, so productgroup1 holds one row per pgLevel1ID within a salesman, device and
     * division.
     */
    public void createTabelProductGroup1() {
        try {
            DatabaseHelper.getInstance(context).execSQL("create table productgroup1(" +
                    "salesmanID text not null, " +
                    "deviceID text not null, " +
                    "divisionID text not null, " +
                    "pgLevel1ID text not null, " +
                    "pgLevel1Name text not null," +
                    "PRIMARY KEY(salesmanID,deviceID,divisionID,pgLevel1ID)" +
                    ");");
        } catch (SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Level two: pgLevel1ID is part of the key, so a pgLevel2ID is unique only under its level-one
     * parent.
     */
    public void createTabelProductGroup2() {
        try {
            DatabaseHelper.getInstance(context).execSQL("create table productgroup2(" +
                    "salesmanID text not null, " +
                    "deviceID text not null, " +
                    "divisionID text not null, " +
                    "pgLevel1ID text not null, " +
                    "pgLevel2ID text not null, " +
                    "pgLevel2Name text not null," +
                    "PRIMARY KEY(salesmanID,deviceID,divisionID,pgLevel1ID,pgLevel2ID)" +
                    ");");
        } catch (SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Level three adds vendorID and brandID as required data outside the key, so one level-three
     * ID under a given parent path carries exactly one vendor and brand.
     */
    public void createTabelProductGroup3() {
        try {
            DatabaseHelper.getInstance(context).execSQL("create table productgroup3(" +
                    "salesmanID text not null, " +
                    "deviceID text not null, " +
                    "divisionID text not null, " +
                    "pgLevel1ID text not null, " +
                    "pgLevel2ID text not null, " +
                    "pgLevel3ID text not null, " +
                    "pgLevel3Name text not null, " +
                    "vendorID text not null, " +
                    "brandID text not null," +
                    "PRIMARY KEY(salesmanID,deviceID,divisionID,pgLevel1ID,pgLevel2ID,pgLevel3ID)" +
                    ");");
        } catch (SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Level four moves companyID and branchID to the front of the key, unlike levels one to three,
     * so rows for different companies or branches can share all the other key values.
     */
    public void createTabelProductGroup4() {
        try {
            DatabaseHelper.getInstance(context).execSQL("create table productgroup4(" +
                    "companyID text not null, " +
                    "branchID text not null, " +
                    "salesmanID text not null, " +
                    "deviceID text not null, " +
                    "divisionID text not null, " +
                    "pgLevel1ID text not null, " +
                    "pgLevel2ID text not null, " +
                    "pgLevel3ID text not null, " +
                    "pgLevel4ID text not null, " +
                    "pgLevel4Name text not null," +
                    "PRIMARY KEY(companyID,branchID,salesmanID,deviceID,divisionID,pgLevel1ID,pgLevel2ID,pgLevel3ID,pgLevel4ID)" +
                    ");");
        } catch (SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Level five extends the level-four key with pgLevel5ID; every ancestor ID from level one down
     * must be supplied.
     */
    public void createTabelProductGroup5() {
        try {
            DatabaseHelper.getInstance(context).execSQL("create table productgroup5(" +
                    "companyID text not null, " +
                    "branchID text not null, " +
                    "salesmanID text not null, " +
                    "deviceID text not null, " +
                    "divisionID text not null, " +
                    "pgLevel1ID text not null, " +
                    "pgLevel2ID text not null, " +
                    "pgLevel3ID text not null, " +
                    "pgLevel4ID text not null, " +
                    "pgLevel5ID text not null, " +
                    "pgLevel5Name text not null," +
                    "PRIMARY KEY(companyID,branchID,salesmanID,deviceID,divisionID,pgLevel1ID,pgLevel2ID,pgLevel3ID,pgLevel4ID,pgLevel5ID)" +
                    ");");
        } catch (SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Level six repeats the full ancestor path plus companyID and branchID, eleven key columns in
     * all, and like level three carries vendorID and brandID as required data.
     */
    public void createTabelProductGroup6() {
        try {
            DatabaseHelper.getInstance(context).execSQL("create table productgroup6(" +
                    "companyID text not null, " +
                    "branchID text not null, " +
                    "salesmanID text not null, " +
                    "deviceID text not null, " +
                    "divisionID text not null, " +
                    "pgLevel1ID text not null, " +
                    "pgLevel2ID text not null, " +
                    "pgLevel3ID text not null, " +
                    "pgLevel4ID text not null, " +
                    "pgLevel5ID text not null, " +
                    "pgLevel6ID text not null, " +
                    "pgLevel6Name text not null, " +
                    "vendorID text not null, " +
                    "brandID text not null," +
                    "PRIMARY KEY(companyID,branchID,salesmanID,deviceID,divisionID,pgLevel1ID,pgLevel2ID,pgLevel3ID,pgLevel4ID,pgLevel5ID,pgLevel6ID)" +
                    ");");
        } catch (SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Plain CREATE TABLE for productvarian; its key matches productbatch's first five key columns,
     * so a batch row can be matched to its variant on salesman, device, division, productCode and
     * productvarianCode.
     */
    public void createTabelProductVarian() {
        try {
            DatabaseHelper.getInstance(context).execSQL("create table productvarian(" +
                    "salesmanID text not null, " +
                    "deviceID text not null, " +
                    "divisionID text not null, " +
                    "productCode text not null, " +
                    "productvarianCode text not null, " +
                    "productvarianName text not null," +
                    "PRIMARY KEY(salesmanID,deviceID,divisionID,productCode,productvarianCode)" +
                    ");");
        } catch (SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Plain CREATE TABLE for warehouse; branchID is in the key, so the same warehouseID can exist
     * once per branch, and flags such as isSaleable and the stockLimit value are stored as
     * required text.
     */
    public void createTabelWarehouse() {
        try {
            DatabaseHelper.getInstance(context).execSQL("create table warehouse(" +
                    "salesmanID text not null, " +
                    "deviceID text not null, " +
                    "divisionID text not null, " +
                    "branchID text not null, " +
                    "warehouseID text not null, " +
                    "warehouseName text not null, " +
                    "isSaleable text not null, " +
                    "isBlocked text not null, " +
                    "isCanvasser text not null, " +
                    "isInventory text not null, " +
                    "stockLimit text not null," +
                    "PRIMARY KEY(salesmanID,deviceID,divisionID,branchID,warehouseID)" +
                    ");");
        } catch (SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Plain CREATE TABLE for termofpayment; topDays and topDiscount are text, so arithmetic on
     * them relies on SQLite's numeric conversion of the stored strings.
     */
    public void createTabelTermofpayment() {
        try {
            DatabaseHelper.getInstance(context).execSQL("create table termofpayment(" +
                    "salesmanID text not null, " +
                    "deviceID text not null, " +
                    "divisionID text not null, " +
                    "topID text not null, " +
                    "topName text not null, " +
                    "topDays text not null, " +
                    "topDiscount text not null," +
                    "PRIMARY KEY(salesmanID,deviceID,divisionID,topID)" +
                    ");");
        } catch (SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Plain CREATE TABLE for reason; one tcDescription per tcCode within a salesman, device and
     * division.
     */
    public void createTabelReason() {
        try {
            DatabaseHelper.getInstance(context).execSQL("create table reason(" +
                    "salesmanID text not null, " +
                    "deviceID text not null, " +
                    "divisionID text not null, " +
                    "tcCode text not null, " +
                    "tcDescription text not null," +
                    "PRIMARY KEY(salesmanID,deviceID,divisionID,tcCode)" +
                    ");");
        } catch (SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Plain CREATE TABLE for orderh, so a second call only logs. The 29 columns from
     * salesNomorOrder to keterangan are NOT NULL with no default and must all be supplied; sync,
     * job_id and job_status fall back to '0', '' and 'OPEN'. salesNomorOrder has no unique
     * constraint, so the same order number can be inserted twice.
     */
    public void createTabelOrderh() {
        try {
            DatabaseHelper.getInstance(context).execSQL("create table orderh(" +
                    "_id_orderh integer primary key autoincrement, " +
                    "salesNomorOrder text not null, " +
                    "customerID text not null, " +
                    "salesmanID text not null, " +
                    "divisionID text not null, " +
                    "tanggal text not null, " +
                    "checkintime text not null, " +
                    "holdtimeStart text not null, " +
                    "holdtimeStop text not null, " +
                    "checkouttime text not null, " +
                    "isHold text not null, " +
                    "lamakredit text not null, " +
                    "customerName text not null, " +
                    "address text not null, " +
                    "latitudein text not null, " +
                    "longitudein text not null, " +
                    "latitudeout text not null, " +
                    "longitudeout text not null, " +
                    "deviceID text not null, " +
                    "sudahPhoto text not null, " +
                    "sudahBarcode text not null, " +
                    "sudahNFC text not null, " +
                    "kodeTC text not null, " +
                    "orderType text not null, " +
                    "discountNota text not null, " +
                    "orderDeviance text not null, " +
                    "isNOO text not null, " +
                    "isRoutePlan text not null, " +
                    "status text not null, " +
                    "keterangan text not null, " +
                    "sync text not null default 0," +
                    "job_id text default ''," +
                    "job_status text default 'OPEN'" +
                    ");");
        } catch (SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Plain CREATE TABLE for temporderh, whose columns are the first 24 of orderh. orderh
     * additionally requires orderDeviance, isNOO, isRoutePlan, status and keterangan, so moving a
     * row from temporderh to orderh needs those five values supplied.
     */
    public void createTabelTempOrderh() {
        try {
            DatabaseHelper.getInstance(context).execSQL("create table temporderh(" +
                    "_id_orderh integer primary key autoincrement, " +
                    "salesNomorOrder text not null, " +
                    "customerID text not null, " +
                    "salesmanID text not null, " +
                    "divisionID text not null, " +
                    "tanggal text not null, " +
                    "checkintime text not null, " +
                    "holdtimeStart text not null, " +
                    "holdtimeStop text not null, " +
                    "checkouttime text not null, " +
                    "isHold text not null, " +
                    "lamakredit text not null, " +
                    "customerName text not null, " +
                    "address text not null, " +
                    "latitudein text not null, " +
                    "longitudein text not null, " +
                    "latitudeout text not null, " +
                    "longitudeout text not null, " +
                    "deviceID text not null, " +
                    "sudahPhoto text not null, " +
                    "sudahBarcode text not null, " +
                    "sudahNFC text not null, " +
                    "kodeTC text not null, " +
                    "orderType text not null, " +
                    "discountNota text not null" +
                    ");");
        } catch (SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Plain CREATE TABLE for orderd. Columns from diskonnota1 on have no declared type, so SQLite
     * stores each value with its own type: diskonnota1 defaults to the integer 0 while
     * lineDiscount2 defaults to the text '0', and diskonnota1 = '0' does not match the integer
     * default.
     */
    public void createTabelOrderd() {
        try {
            DatabaseHelper.getInstance(context).execSQL("create table orderd(" +
                    "_id_orderd integer primary key AUTOINCREMENT, " +
                    "salesNomorOrder text not null , " +
                    "productID text not null , " +
                    "productName text not null, " +
                    "uom1 text not null, " +
                    "uom2 text not null, " +
                    "uom3 text not null, " +
                    "uom4 text not null, " +
                    "uom1qty text not null, " +
                    "uom2qty text not null, " +
                    "uom3qty text not null, " +
                    "uom4qty text not null, " +
                    "sellingPrice text not null, " +
                    "lineDiscount text not null, " +
                    "freeGood text not null , " +
                    "ponumber text not null , " +
                    "diskonnota1 default 0, " +
                    "diskonnota2 default 0, " +
                    "diskonnota3 default 0, " +
                    "returdocument default ''," +
                    "lineDiscount2 default '0'," +
                    "lineDiscount3 default '0'," +
                    "lineDiscount4 default '0'," +
                    "lineDiscount5 default '0'," +
                    "lineDiscountUOM default ''," +
                    "isvoucher default 'N'" +
                    ");");
        } catch (SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Plain CREATE TABLE for temporderd with the first 16 columns of orderd; the typeless
     * discount, retur and voucher columns exist only in orderd, where their defaults fill them
     * when a row is copied without them.
     */
    public void createTabelTempOrderd() {
        try {
            DatabaseHelper.getInstance(context).execSQL("create table temporderd(" +
                    "_id_orderd integer primary key autoincrement, " +
                    "salesNomorOrder text not null, " +
                    "productID text not null, " +
                    "productName text not null, " +
                    "uom1 text not null, " +
                    "uom2 text not null, " +
                    "uom3 text not null, " +
                    "uom4 text not null, " +
                    "uom1qty text not null, " +
                    "uom2qty text not null, " +
                    "uom3qty text not null, " +
                    "uom4qty text not null, " +
                    "sellingPrice text not null, " +
                    "lineDiscount text not null, " +
                    "freeGood text not null, " +
                    "ponumber text not null" +
                    ");");
        } catch (SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Plain CREATE TABLE for returh; like orderh it requires every column from salesNomorRetur to
     * keterangan, 26 in all, and defaults sync, job_id and job_status, but it has no
     * orderDeviance, isNOO or isRoutePlan.
     */
    public void createTabelReturh() {
        try{
            DatabaseHelper.getInstance(context).execSQL("create table returh(" +
                    "_id_returh integer primary key autoincrement, " +
                    "salesNomorRetur text not null, " +
                    "customerID text not null, " +
                    "salesmanID text not null, " +
                    "divisionID text not null, " +
                    "tanggal text not null, " +
                    "checkintime text not null, " +
                    "holdtimeStart text not null, " +
                    "holdtimeStop text not null, " +
                    "checkouttime text not null, " +
                    "isHold text not null, " +
                    "lamakredit text not null, " +
                    "customerName text not null, " +
                    "address text not null, " +
                    "latitudein text not null, " +
                    "longitudein text not null, " +
                    "latitudeout text not null, " +
                    "longitudeout text not null, " +
                    "deviceID text not null, " +
                    "sudahPhoto text not null, " +
                    "sudahBarcode text not null, " +
                    "sudahNFC text not null, " +
                    "kodeTC text not null, " +
                    "orderType text not null, " +
                    "discountNota text not null, " +
                    "status text not null, " +
                    "keterangan text not null, " +
                    "sync text not null default 0," +
                    "job_id text default ''," +
                    "job_status text default 'OPEN'" +
                    ");");
        }catch (SQLException e){
            Log.e("ERROR",e.toString());
        }
    }
    /**
     * Plain CREATE TABLE for tempreturh, holding the same 26 required columns as returh without
     * sync, job_id and job_status, which returh fills from their defaults.
     */
    public void createTabelTempReturh() {
        try{
            DatabaseHelper.getInstance(context).execSQL("create table tempreturh(" +
                    "_id_returh integer primary key autoincrement, " +
                    "salesNomorRetur text not null, " +
                    "customerID text not null, " +
                    "salesmanID text not null, " +
                    "divisionID text not null, " +
                    "tanggal text not null, " +
                    "checkintime text not null, " +
                    "holdtimeStart text not null, " +
                    "holdtimeStop text not null, " +
                    "checkouttime text not null, " +
                    "isHold text not null, " +
                    "lamakredit text not null, " +
                    "customerName text not null, " +
                    "address text not null, " +
                    "latitudein text not null, " +
                    "longitudein text not null, " +
                    "latitudeout text not null, " +
                    "longitudeout text not null, " +
                    "deviceID text not null, " +
                    "sudahPhoto text not null, " +
                    "sudahBarcode text not null, " +
                    "sudahNFC text not null, " +
                    "kodeTC text not null, " +
                    "orderType text not null, " +
                    "discountNota text not null, " +
                    "status text not null, " +
                    "keterangan text not null" +
                    ");");
        }catch (SQLException e){
            Log.e("ERROR",e.toString());
        }
    }
    /**
     * Creates voucher. Declared types follow SQLite affinity rules: varchar lengths are not
     * enforced, double gives REAL, int(11) gives INTEGER and datetime gives NUMERIC, so a
     * 30-character VoucherNumber is stored in full. The key is company, branch, device,
     * VoucherNumber and PrincipalID.
     */
    public void createTableVoucher(){
        try{
            DatabaseHelper.getInstance(context).execSQL("create table if not exists voucher(" +
                    "voucherName varchar(100) NOT NULL, " +
                    "VoucherNumber varchar(20) NOT NULL, " +
                    "PrincipalID varchar(20) NOT NULL, " +
                    "PrincipalProductCode varchar(20) NOT NULL, " +
                    "PrincipalProductBrandId varchar(20) NOT NULL, " +
                    "VoucherPrice double NOT NULL, " +
                    "Type varchar(10) NOT NULL, " +
                    "CustomerID varchar(20) NOT NULL, " +
                    "CustomerNIK varchar(20) NOT NULL, " +
                    "FreegoodNotDelivered char(1) NOT NULL," +
                    "SalesInvoiceNo varchar(30) NOT NULL, " +
                    "RedeemDate datetime NOT NULL, " +
                    "Qty int(11) NOT NULL, " +
                    "uom1 varchar(4) NOT NULL, " +
                    "uom2 varchar(4) NOT NULL, " +
                    "uom3 varchar(4) NOT NULL, " +
                    "uom4 varchar(4) NOT NULL, " +
                    "coversion1to4 int(11) NOT NULL, " +
                    "coversion2to4 int(11) NOT NULL, " +
                    "coversion3to4 int(11) NOT NULL, " +
                    "manualPONumber varchar(100) NOT NULL, " +
                    "PromoCode varchar(20) NOT NULL, " +
                    "companyID varchar(30) NOT NULL, " +
                    "branchID varchar(30) NOT NULL, " +
                    "deviceID varchar(30) NOT NULL, " +
                    "DateSendNCOForFGNotDelivered datetime NOT NULL, " +
                    "DeliveredDate datetime NOT NULL," +
                    "PRIMARY KEY(companyID,branchID,deviceID,VoucherNumber,PrincipalID)" +
                    "); ");
        }catch (SQLException e){
            Log.e("ERROR",e.toString());
        }
    }
    /**
     * Creates receivable; the key is salesmanID, divisionID and documentNumber without deviceID,
     * so the same document for one salesman and division is a single row whatever device it came
     * from. transferNumber and transferDate default to the integer 0, stored as '0' under TEXT
     * affinity.
     */
    public void createTabelReceivable() {
        try {
            DatabaseHelper.getInstance(context).execSQL("create table if not exists receivable(" +
                    "salesmanID text not null, " +
                    "deviceID text not null, " +
                    "documentType text not null, " +
                    "divisionID text not null, " +
                    "divisionName text not null, " +
                    "paymentDate text not null, " +
                    "remark text not null, " +
                    "documentNumber text not null, " +
                    "customerID text not null, " +
                    "customerName text not null, " +
                    "amount text not null, " +
                    "amountDue text not null, " +
                    "cashPay text not null, " +
                    "giroPay text not null, " +
                    "giroNo text not null, " +
                    "giroBank text not null, " +
                    "giroDueDate text not null, " +
                    "giroValue text not null, " +
                    "transfer text not null, " +
                    "transferBank text not null, " +
                    "adjustment text not null, " +
                    "adjustmentRemark text not null, " +
                    "returPay text not null, " +
                    "collectionListDocNumber text not null, " +
                    "collectCounter text not null, " +
                    "status text not null, " +
                    "sync text not null default 0, " +
                    "transferNumber text not null default 0, " +
                    "transferDate text not null default 0," +
                    "PRIMARY KEY(salesmanID,divisionID,documentNumber)" +
                    ");");
        } catch (SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Creates temporary with thirty generic required text columns; an insert must name all thirty,
     * since none has a default.
     */
    public void createTabelTemporary() {
        try {
            DatabaseHelper.getInstance(context).execSQL("create table if not exists temporary (" +
                    "_id_temporary integer primary key autoincrement, " +
                    "temp1 text not null, " +
                    "temp2 text not null, " +
                    "temp3 text not null, " +
                    "temp4 text not null, " +
                    "temp5 text not null, " +
                    "temp6 text not null, " +
                    "temp7 text not null, " +
                    "temp8 text not null, " +
                    "temp9 text not null, " +
                    "temp10 text not null, " +
                    "temp11 text not null, " +
                    "temp12 text not null, " +
                    "temp13 text not null, " +
                    "temp14 text not null, " +
                    "temp15 text not null, " +
                    "temp16 text not null, " +
                    "temp17 text not null, " +
                    "temp18 text not null, " +
                    "temp19 text not null, " +
                    "temp20 text not null, " +
                    "temp21 text not null, " +
                    "temp22 text not null, " +
                    "temp23 text not null, " +
                    "temp24 text not null, " +
                    "temp25 text not null, " +
                    "temp26 text not null, " +
                    "temp27 text not null, " +
                    "temp28 text not null, " +
                    "temp29 text not null, " +
                    "temp30 text not null" +
                    ");");
        } catch (SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Creates history; nxhistoryid is the last key column, so one customer can have many rows per
     * salesman, device and division, one per nxhistoryid.
     */
    public void createTabelHistory() {
        try {
            DatabaseHelper.getInstance(context).execSQL("create table if not exists history(" +
                    "salesmanID text not null, " +
                    "deviceID text not null, " +
                    "divisionID text not null, " +
                    "customerID text not null, " +
                    "customerName text not null, " +
                    "productID text not null, " +
                    "productName text not null, " +
                    "productVarianID text not null, " +
                    "productVarianName text not null, " +
                    "transactionDate text not null, " +
                    "stockOrder text not null, " +
                    "stockRealization text not null," +
                    "stockCustomer text not null," +
                    "nxhistoryid text not null," +
                    "PRIMARY KEY(salesmanID,deviceID,divisionID,customerID,nxhistoryid)"+
                    ");");
        } catch (SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Creates returnhistory keyed only by an autoincrement id, so the same return line can be
     * stored more than once.
     */
    public void createTabelReturnHistory() {
        try {
            DatabaseHelper.getInstance(context).execSQL("create table if not exists returnhistory(" +
                    "_id_returnhistory integer primary key autoincrement, " +
                    "salesmanID text not null, " +
                    "deviceID text not null, " +
                    "divisionID text not null, " +
                    "customerID text not null, " +
                    "customerName text not null, " +
                    "productID text not null, " +
                    "productName text not null, " +
                    "productVarianID text not null, " +
                    "productVarianName text not null, " +
                    "salesreturnDate text not null, " +
                    "stockFreeGood text not null, " +
                    "stockReturn text not null, " +
                    "invoiceDate text not null" +
                    ");");
        } catch (SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Creates promotion with one row per documentNumber within a salesman, device and division.
     * Discounts are laid out as five dcLevel values, each followed by five dcLineDiscount columns,
     * and two free-good blocks with five level and quantity pairs each. Every column except
     * customerSubType is required, and customerSubType defaults to ''.
     */
    public void createTabelPromotion() {
        try {
            DatabaseHelper.getInstance(context).execSQL("create table if not exists promotion(" +
                    "salesmanID text not null, " +
                    "deviceID text not null, " +
                    "divisionID text not null, " +
                    "documentNumber text not null, " +
                    "vendorID text not null, " +
                    "vendorName text not null, " +
                    "currencyID text not null, " +
                    "validFrom text not null, " +
                    "validThru text not null, " +
                    "remarkLine1 text not null, " +
                    "remarkLine2 text not null, " +
                    "remarkLine3 text not null, " +
                    "frequency text not null, " +
                    "validAreaListName text not null, " +
                    "validCustomerSubTypeListName text not null, " +
                    "dcIsRepeat text not null, " +
                    "dcMethod text not null, " +
                    "dcLevel1 text not null, " +
                    "dcLineDiscount11 text not null, " +
                    "dcLineDiscount12 text not null, " +
                    "dcLineDiscount13 text not null, " +
                    "dcLineDiscount14 text not null, " +
                    "dcLineDiscount15 text not null, " +
                    "dcLevel2 text not null, " +
                    "dcLineDiscount21 text not null, " +
                    "dcLineDiscount22 text not null, " +
                    "dcLineDiscount23 text not null, " +
                    "dcLineDiscount24 text not null, " +
                    "dcLineDiscount25 text not null, " +
                    "dcLevel3 text not null, " +
                    "dcLineDiscount31 text not null, " +
                    "dcLineDiscount32 text not null, " +
                    "dcLineDiscount33 text not null, " +
                    "dcLineDiscount34 text not null, " +
                    "dcLineDiscount35 text not null, " +
                    "dcLevel4 text not null, " +
                    "dcLineDiscount41 text not null, " +
                    "dcLineDiscount42 text not null, " +
                    "dcLineDiscount43 text not null, " +
                    "dcLineDiscount44 text not null, " +
                    "dcLineDiscount45 text not null, " +
                    "dcLevel5 text not null, " +
                    "dcLineDiscount51 text not null, " +
                    "dcLineDiscount52 text not null, " +
                    "dcLineDiscount53 text not null, " +
                    "dcLineDiscount54 text not null, " +
                    "dcLineDiscount55 text not null, " +
                    "fg1ProductCode text not null, " +
                    "fg1ProductName text not null, " +
                    "fg1ProductPackagingName text not null, " +
                    "fg1ProductVarian text not null, " +
                    "fg1ProductVarianName text not null, " +
                    "fg1isRepeat text not null, " +
                    "fg1Method text not null, " +
                    "fg1Level1 text not null, " +
                    "fg1Quantity1 text not null, " +
                    "fg1Level2 text not null, " +
                    "fg1Quantity2 text not null, " +
                    "fg1Level3 text not null, " +
                    "fg1Quantity3 text not null, " +
                    "fg1Level4 text not null, " +
                    "fg1Quantity4 text not null, " +
                    "fg1Level5 text not null, " +
                    "fg1Quantity5 text not null, " +
                    "fg2ProductCode text not null, " +
                    "fg2ProductName text not null, " +
                    "fg2ProductPackagingName text not null, " +
                    "fg2ProductVarian text not null, " +
                    "fg2ProductVarianName text not null, " +
                    "fg2isRepeat text not null, " +
                    "fg2Method text not null, " +
                    "fg2Level1 text not null, " +
                    "fg2Quantity1 text not null, " +
                    "fg2Level2 text not null, " +
                    "fg2Quantity2 text not null, " +
                    "fg2Level3 text not null, " +
                    "fg2Quantity3 text not null, " +
                    "fg2Level4 text not null, " +
                    "fg2Quantity4 text not null, " +
                    "fg2Level5 text not null, " +
                    "fg2Quantity5 text not null, "+
                    "customerSubType text default '',"+
                    "PRIMARY KEY(salesmanID,deviceID,divisionID,documentNumber)"+
                    ");");
        } catch (SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Creates nexsurveypromotion. isAvailable holds the text 'false' by default, and in a boolean
     * context SQLite converts both 'false' and 'true' to 0, so WHERE isAvailable alone selects no
     * row; a test must compare with the string, as in isAvailable = 'true'.
     */
    public void createTabelNexsurveyPromotion() {
        try {
            DatabaseHelper.getInstance(context).execSQL("create table if not exists nexsurveypromotion(" +
                    "_id_nexsurveypromotion integer primary key autoincrement, " +
                    "customerID text not null, " +
                    "promoID text not null, " +
                    "remarkLine1 text not null, " +
                    "remarkLine2 text not null, " +
                    "remarkLine3 text not null, " +
                    "isAvailable text default 'false'," +
                    "visitDate text default ''," +
                    "validFrom text not null," +
                    "validThru text not null" +
                    ");");
        } catch (SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Creates nexsurveynotestore; customerID, noteCategory and noteDescription are required,
     * visitDate defaults to '', and rows are told apart only by the autoincrement id.
     */
    public void createTabelNexsurveyNoteStore() {
        try {
            DatabaseHelper.getInstance(context).execSQL("create table if not exists nexsurveynotestore(" +
                    "_id_nexsurveynotestore integer primary key autoincrement, " +
                    "customerID text not null, " +
                    "noteCategory text not null, " +
                    "noteDescription text not null," +
                    "visitDate text default ''" +
                    ");");
        } catch (SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Creates nexsurveycustomer; every column except visitDate is required, and nothing stops the
     * same customerCode being stored more than once.
     */
    public void createTabelNexsurveyCustomer() {
        try {
            DatabaseHelper.getInstance(context).execSQL("create table if not exists nexsurveycustomer(" +
                    "_id_nexsurveycustomer integer primary key autoincrement, " +
                    "principalID text not null, " +
                    "distributorID text not null, " +
                    "customerCode text not null, " +
                    "customerName text not null, " +
                    "customerType text not null, "+
                    "customerSubType text not null," +
                    "visitDate text default ''" +
                    ");");
        } catch (SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Creates promotionitem keyed through documentNumber and productCode, so a product appears at
     * most once per promotion document within a salesman, device and division.
     */
    public void createTabelPromotionItem() {
        try {
            DatabaseHelper.getInstance(context).execSQL("create table if not exists promotionitem(" +
                    "salesmanID text not null, " +
                    "deviceID text not null, " +
                    "divisionID text not null, " +
                    "documentNumber text not null, " +
                    "pgLevel1Name text not null, " +
                    "pgLevel2Name text not null, " +
                    "pgLevel3Name text not null, " +
                    "brandID text not null, " +
                    "productCode text not null, " +
                    "productName text not null, " +
                    "productPackagingName text not null, " +
                    "productVarianName text not null, " +
                    "minCases text not null, " +
                    "minPcs text not null, " +
                    "minGrossValue text not null," +
                    "PRIMARY KEY(salesmanID,deviceID,divisionID,documentNumber,productCode)"+
                    ");");
        } catch (SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Creates musthavelist, which repeats most of product's columns and adds mhlStatus and minQty;
     * its key is company, division, customerSubType and productCode, so one product is listed once
     * per customer subtype and the table holds no salesman or device.
     */
    public void createTabelMustHaveList() {
        try {
            DatabaseHelper.getInstance(context).execSQL("create table if not exists musthavelist(" +
                    "companyID text not null, " +
                    "divisionID text not null, " +
                    "customerSubType text not null," +
                    "productCode text not null, " +
                    "productName text not null, " +
                    "productPackaging text not null, " +
                    "productDescription text not null, " +
                    "pgLevel1ID text not null, " +
                    "pgLevel2ID text not null, " +
                    "pgLevel3ID text not null, " +
                    "vendorID text not null, " +
                    "brandID text not null, " +
                    "productCategoryID text not null, " +
                    "uom1 text not null, " +
                    "uom2 text not null, " +
                    "uom3 text not null, " +
                    "uom4 text not null, " +
                    "conversion1to4 text not null, " +
                    "conversion2to4 text not null, " +
                    "conversion3to4 text not null, " +
                    "isProductWithVarian text not null, " +
                    "isProductWithBatch text not null, " +
                    "isInventoryItem text not null, " +
                    "isFreeGoodItem text not null, " +
                    "isEmbalaceItem text not null, " +
                    "productClass text not null, " +
                    "productStatus text not null, " +
                    "productSortSequence text not null, " +
                    "minQtyPerLines text not null, " +
                    "isAllocatedItem text not null, " +
                    "isNoPurchaseReturn text not null, " +
                    "isNoSalesReturn text not null, " +
                    "allowSellUnderCost text not null, " +
                    "allowEditPrice text not null, " +
                    "isNoRegularDiscount text not null, " +
                    "sellingPriceUom1 text not null, " +
                    "buyingPriceUom1 text not null, " +
                    "farmalkesID text not null, " +
                    "farmalkesDesc text not null," +
                    "mhlStatus text not null," +
                    "minQty text not null," +
                    "PRIMARY KEY(companyID,divisionID,customerSubType,productCode)" +
                    ");");
        } catch (SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Creates nexsurveymusthavelist; isAvailable defaults to the text 'false' as in
     * nexsurveypromotion, and stock and price columns default to '0'.
     */
    public void createTabelNexsurveyMustHaveList() {
        try {
            DatabaseHelper.getInstance(context).execSQL("create table if not exists nexsurveymusthavelist(" +
                    "_id_nexsurveymusthavelist integer primary key autoincrement, " +
                    "customerID text default '', " +
                    "productCode text not null, " +
                    "productName text not null, " +
                    "isAvailable text default 'false', "+
                    "productGroup1 text not null, " +
                    "productGroup2 text not null, " +
                    "productGroup3 text not null, " +
                    "goodStock text default '0', " +
                    "badStock text default '0'," +
                    "sellingPrice text default '0'," +
                    "visitDate text default '' "+
                    ");");
        } catch (SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Creates sellingprice with one row per priceID within company, branch, division, salesman and
     * device. companyID defaults to '' yet is part of the key, so rows inserted without it all
     * share companyID ''; the many List columns default to '' as well.
     */
    public void createTabelSellingPrice() {
        try {
            DatabaseHelper.getInstance(context).execSQL("create table if not exists sellingprice(" +
                    "companyID text default '', " +
                    "branchID text not null, " +
                    "divisionID text not null, " +
                    "salesmanID text not null," +
                    "deviceID text not null, " +
                    "priceID text not null, " +
                    "priceName text default '', " +
                    "priceIncludeVAT text default '', " +
                    "priceValidFrom text default '', " +
                    "priceValidThru text default '', " +
                    "pricePriority text default '', " +
                    "branchIDList text default '', " +
                    "branchNameList text default ''," +
                    "zoneIDList text default ''," +
                    "zoneNameList text default ''," +
                    "areaIDList text default ''," +
                    "areaNameList text default ''," +
                    "marketSegmentIDList text default ''," +
                    "marketSegmentNameList text default ''," +
                    "customerTypeIDList text default ''," +
                    "customerTypeNameList text default ''," +
                    "customerGroupIDList text default ''," +
                    "customerGroupNameList text default ''," +
                    "customerCategoryIDList text default ''," +
                    "customerCategoryNameList text default ''," +
                    "salesmanIDList text default ''," +
                    "salesmanNameList text default ''," +
                    "customerIDList text default ''," +
                    "customerNameList text default ''," +
                    "customerID text default ''," +
                    "customerSubTypeIDList text default ''," +
                    "customerSubTypeNameList text default ''," +
                    "shipmentMethod text default ''," +
                    "PRIMARY KEY(companyID,branchID,divisionID,salesmanID,deviceID,priceID)"+
                    ");");
        } catch (SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Creates sellingpriceitem, keyed down to productCode and currencyID. qtyGreaterEqualThan and
     * qtyLessEqualThan are text, so a test such as qtyGreaterEqualThan <= 5 compares as text,
     * where '10' <= '5' is true, unless the column is cast to a number.
     */
    public void createTabelSellingPriceItem() {
        try {
            DatabaseHelper.getInstance(context).execSQL("create table if not exists sellingpriceitem(" +
                    "companyID text default '', " +
                    "branchID text not null, " +
                    "divisionID text not null, " +
                    "salesmanID text not null," +
                    "deviceID text not null, " +
                    "priceID text not null, " +
                    "productCode text not null, " +
                    "currencyID text not null, " +
                    "qtyGreaterEqualThan text default '', " +
                    "qtyLessEqualThan text default '', " +
                    "sellingPriceUom1 text default '', " +
                    "sellingPriceUom2 text default '', " +
                    "sellingPriceUom3 text default '', " +
                    "sellingPriceUom4 text default '', " +
                    "promoClaimPrice text default ''," +
                    "PRIMARY KEY(companyID,branchID,divisionID,salesmanID,deviceID,priceID,productCode,currencyID)"+
                    ");");
        } catch (SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Creates returd with IF NOT EXISTS, unlike returh's plain create, so a repeat call here
     * changes nothing and logs nothing; the columns match temporderd with salesNomorRetur in place
     * of salesNomorOrder.
     */
    public void createTabelReturd() {
        try {
            DatabaseHelper.getInstance(context).execSQL("create table if not exists returd(" +
                    "_id_returd integer primary key autoincrement, " +
                    "salesNomorRetur text not null, " +
                    "productID text not null, " +
                    "productName text not null, " +
                    "uom1 text not null, " +
                    "uom2 text not null, " +
                    "uom3 text not null, " +
                    "uom4 text not null, " +
                    "uom1qty text not null, " +
                    "uom2qty text not null, " +
                    "uom3qty text not null, " +
                    "uom4qty text not null, " +
                    "sellingPrice text not null, " +
                    "lineDiscount text not null, " +
                    "freeGood text not null, " +
                    "ponumber text not null" +
                    ");");
        } catch (SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Creates tempreturd with exactly the columns of returd, so rows can be copied between them
     * column for column; both id columns are independent AUTOINCREMENT counters.
     */
    public void createTabelTempReturd() {
        try {
            DatabaseHelper.getInstance(context).execSQL("create table if not exists tempreturd(" +
                    "_id_returd integer primary key autoincrement, " +
                    "salesNomorRetur text not null, " +
                    "productID text not null, " +
                    "productName text not null, " +
                    "uom1 text not null, " +
                    "uom2 text not null, " +
                    "uom3 text not null, " +
                    "uom4 text not null, " +
                    "uom1qty text not null, " +
                    "uom2qty text not null, " +
                    "uom3qty text not null, " +
                    "uom4qty text not null, " +
                    "sellingPrice text not null, " +
                    "lineDiscount text not null, " +
                    "freeGood text not null, " +
                    "ponumber text not null" +
                    ");");
        } catch (SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Creates salesmanchart; the key is device, division, salesman, day and type, with date
     * outside it, so two different dates sharing a day value and type collide on insert.
     */
    public void createTabelSalesmanChart() {
        try {
            DatabaseHelper.getInstance(context).execSQL("create table if not exists salesmanchart(" +
                    "deviceID text not null, " +
                    "divisionID text not null, " +
                    "salesmanID text not null, " +
                    "day text not null, " +
                    "salesgross text not null, " +
                    "date text not null, " +
                    "type text not null, " +
                    "target text not null," +
                    "PRIMARY KEY(deviceID,divisionID,salesmanID,day,type)"+
                    ");");
        } catch (SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Creates customerextracall with customer-style columns, all required; its key has no date
     * column, so each customer appears once per device, salesman and division.
     */
    public void createTabelCustomerExtraCall() {
        try {
            DatabaseHelper.getInstance(context).execSQL("create table if not exists customerextracall(" +
                    "deviceID text not null, " +
                    "salesmanID text not null, " +
                    "divisionID text not null, " +
                    "customerID text not null, " +
                    "customerName text not null, " +
                    "address text not null, " +
                    "cityName text not null, " +
                    "phone text not null, " +
                    "latitude text not null, " +
                    "longitude text not null, " +
                    "areaName text not null, " +
                    "subareaName text not null, " +
                    "channelName text not null, " +
                    "subchannelName text not null, " +
                    "groupName text not null, " +
                    "categoryName text not null, " +
                    "storeStatusName text not null, " +
                    "storeLocationName text not null, " +
                    "topName text not null, " +
                    "jumlah_faktur_piutang text not null, " +
                    "jumlah_faktur_sudah_jatuh_tempo text not null, " +
                    "saldo_piutang text not null, " +
                    "saldo_piutang_sudah_jatuh_tempo text not null, " +
                    "tanggal_jatuh_tempo_berikutnya text not null, " +
                    "credit_limit text not null, " +
                    "omzet_bulan_lalu text not null, " +
                    "omzet_dua_bulan_lalu text not null, " +
                    "omzet_rata2 text not null, " +
                    "jumlah_item_dibeli_bulan_lalu text not null, " +
                    "jumlah_item_dibeli_dua_bulan_lalu text not null, " +
                    "rata2_item_dibeli text not null, " +
                    "kode_barang_paling_banyak_dibeli text not null, " +
                    "rangking_bulan_lalu text not null, " +
                    "rangking_dua_bulan_lalu text not null, " +
                    "catatan text not null, " +
                    "hari_kunjungan text not null, " +
                    "sudah_order text not null, " +
                    "omzet_1 text not null, " +
                    "omzet_2 text not null, " +
                    "omzet_3 text not null, " +
                    "omzet_4 text not null, " +
                    "omzet_5 text not null, " +
                    "omzet_6 text not null, " +
                    "omzet_7 text not null, " +
                    "omzet_8 text not null, " +
                    "omzet_9 text not null, " +
                    "omzet_10 text not null, " +
                    "omzet_11 text not null, " +
                    "omzet_12 text not null, " +
                    "sequence text not null, " +
                    "customersubtypeID text not null,"+
                    "PRIMARY KEY(deviceID,salesmanID,divisionID,customerID)"+
                    ");");
        } catch (SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Creates salesmanperformance with one row per device, division, salesman and type; call
     * counts and sales figures are required text.
     */
    public void createTabelSalesmanPerformance() {
        try {
            DatabaseHelper.getInstance(context).execSQL("create table if not exists salesmanperformance(" +
                    "deviceID text not null, " +
                    "divisionID text not null, " +
                    "salesmanID text not null, " +
                    "plancall text not null, " +
                    "actualcall text not null, " +
                    "effectivecall text not null, " +
                    "avgskusold text not null, " +
                    "salesgross text not null, " +
                    "target text not null, " +
                    "type text not null," +
                    "PRIMARY KEY(deviceID,divisionID,salesmanID,type)"+
                    ");");
        } catch (SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Creates stock keyed by an autoincrement id; status is the only column with neither NOT NULL
     * nor a default, so it is NULL when omitted, while sync falls back to '0'.
     */
    public void createTabelStock() {
        try {
            DatabaseHelper.getInstance(context).execSQL("create table if not exists stock(" +
                    "_id_stock integer primary key autoincrement, " +
                    "deviceID text not null, " +
                    "divisionID text not null, " +
                    "salesmanID text not null, " +
                    "customerID text not null, " +
                    "productCode text not null, " +
                    "dateStock text not null, " +
                    "qtyPcs text not null, "+
                    "sync text not null default 0, "+
                    "status text" +
                    ");");
        } catch (SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Creates plo with a six-column key ending in productCode and promotionID, so one minbuys
     * value is kept per product per promotion for a customer.
     */
    public void createTabelPlo() {
        try {
            DatabaseHelper.getInstance(context).execSQL("create table if not exists plo(" +
                    "divisionID text not null, " +
                    "deviceID text not null, " +
                    "customerID text not null, " +
                    "salesmanID text not null, " +
                    "productCode text not null, " +
                    "promotionID text not null, " +
                    "minbuys text not null,"+
                    "PRIMARY KEY(divisionID,deviceID,customerID,salesmanID,productCode,promotionID)"+
                    ");");
        } catch (SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Creates npd, which mirrors musthavelist's columns but has npdStatus in place of mhlStatus
     * and minQty, and uses the same four-column key.
     */
    public void createTabelNpd() {
        try {
            DatabaseHelper.getInstance(context).execSQL("create table if not exists npd(" +
                    "companyID text not null, " +
                    "divisionID text not null, " +
                    "customerSubType text not null," +
                    "productCode text not null, " +
                    "productName text not null, " +
                    "productPackaging text not null, " +
                    "productDescription text not null, " +
                    "pgLevel1ID text not null, " +
                    "pgLevel2ID text not null, " +
                    "pgLevel3ID text not null, " +
                    "vendorID text not null, " +
                    "brandID text not null, " +
                    "productCategoryID text not null, " +
                    "uom1 text not null, " +
                    "uom2 text not null, " +
                    "uom3 text not null, " +
                    "uom4 text not null, " +
                    "conversion1to4 text not null, " +
                    "conversion2to4 text not null, " +
                    "conversion3to4 text not null, " +
                    "isProductWithVarian text not null, " +
                    "isProductWithBatch text not null, " +
                    "isInventoryItem text not null, " +
                    "isFreeGoodItem text not null, " +
                    "isEmbalaceItem text not null, " +
                    "productClass text not null, " +
                    "productStatus text not null, " +
                    "productSortSequence text not null, " +
                    "minQtyPerLines text not null, " +
                    "isAllocatedItem text not null, " +
                    "isNoPurchaseReturn text not null, " +
                    "isNoSalesReturn text not null, " +
                    "allowSellUnderCost text not null, " +
                    "allowEditPrice text not null, " +
                    "isNoRegularDiscount text not null, " +
                    "sellingPriceUom1 text not null, " +
                    "buyingPriceUom1 text not null, " +
                    "farmalkesID text not null, " +
                    "farmalkesDesc text not null," +
                    "npdStatus text not null,"+
                    "PRIMARY KEY(companyID,divisionID,customerSubType,productCode)"+
                    ");");
        } catch (SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Creates consumerpromo keyed by a text consumerpromoID declared NOT NULL, so unlike a plain
     * text key it rejects NULL ids; all three other columns are required.
     */
    public void createTabelconsumerpromo() {
        try {
            DatabaseHelper.getInstance(context).execSQL("create table if not exists consumerpromo(" +
                    "consumerpromoID text primary key not null, " +
                    "validityFrom text not null, " +
                    "validityThrough text not null, " +
                    "remark text not null" +
                    ");");
        } catch (SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Creates tbl_temp with no NOT NULL constraints, so any column may hold NULL; this is the
     * table inserttemp writes to, and it catches Exception rather than only SQLException.
     */
    public void createtemp() {
        try {
            DatabaseHelper.getInstance(context).execSQL("CREATE TABLE if not exists tbl_temp (" +
                    "_id_temp integer primary key autoincrement, " +
                    "salesmanID text, " +
                    "salesmanName text, " +
                    "salesmanDivision text, " +
                    "salesmanType text, " +
                    "customerID text, " +
                    "customerName text, " +
                    "productID text, " +
                    "productName text, " +
                    "runningponumber text, " +
                    "customerTarget text" +
                    ");");
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Creates masterstretching; principalProductCode and productCode are nullable with an explicit
     * NULL default, while principalID, distributorID and recordType are required.
     */
    public void createTabelMasterStretching() {
        try{
            DatabaseHelper.getInstance(context).execSQL("create table if not exists masterstretching(" +
                    "_id_masterstretching integer primary key autoincrement, " +
                    "principalID text NOT NULL, " +
                    "distributorID text NOT NULL, " +
                    "recordType text NOT NULL, " +
                    "principalProductCode text DEFAULT NULL, " +
                    "productCode text DEFAULT NULL" +
                    ");");
        }catch (SQLException e){
            Log.e("ERROR",e.toString());
        }
    }
    /**
     * Creates stretching; sync defaults to the text 'N' here, whereas tables such as newcustomer
     * and stock default sync to '0', so code reading sync must use the value that matches the
     * table.
     */
    public void createTabelStretching() {
        try{
            DatabaseHelper.getInstance(context).execSQL("create table if not exists stretching(" +
                    "_id_Stretching integer primary key autoincrement, " +
                    "deviceID text not null, " +
                    "principalID text not null, " +
                    "divisionID text not null, " +
                    "salesmanID text not null, " +
                    "customerID text not null, " +
                    "recordType text not null, " +
                    "principalProductCode text not null, " +
                    "dateStock text DEFAULT null, " +
                    "qtyPcs text DEFAULT null, " +
                    "sync text DEFAULT 'N', "+
                    "remark text DEFAULT ''"+
                    ");");
        }catch (SQLException e){
            Log.e("ERROR",e.toString());
        }
    }

    /**
     * Creates incentiveheader keyed by a text id, which is not a rowid alias because it is not
     * declared INTEGER; numberOfKpi and maxIncentive are required, and the audit columns default
     * to NULL.
     */
    public void createTabelIncentiveHeader() {
        try{
            DatabaseHelper.getInstance(context).execSQL("create table if not exists incentiveheader(" +
                    "id text not null, " +
                    "datePeriod text not null," +
                    "companyID text not null," +
                    "branchID text not null," +
                    "salesmanID text not null," +
                    "numberOfKpi text not null," +
                    "maxIncentive text not null," +
                    "totalIncentive text DEFAULT null," +
                    "created_by text DEFAULT null," +
                    "created_date text DEFAULT null," +
                    "updated_by text DEFAULT null," +
                    "updated_date text DEFAULT null," +
                    "PRIMARY KEY(id)"+
                    ");");
        }catch (SQLException e){
            Log.e("ERROR",e.toString());
        }
    }

    /**
     * Creates incentivedetail keyed by detail_id; id links to incentiveheader only by equal
     * values, since no foreign key is declared, so a detail row can be stored before its header.
     */
    public void createTabelIncentiveDetail() {
        try{
            DatabaseHelper.getInstance(context).execSQL("create table if not exists incentivedetail(" +
                    "detail_id text PRIMARY KEY not null, " +
                    "id text not null," +
                    "kpiNumber text not null," +
                    "kpiName text not null," +
                    "target text not null," +
                    "actual text not null," +
                    "achievement text not null," +
                    "weighted text DEFAULT null," +
                    "incentive text DEFAULT null"+
                    ");");
        }catch (SQLException e){
            Log.e("ERROR",e.toString());
        }
    }
    /**
     * Creates nxpushParameter with one parameterValue per parameterID within a device, division
     * and salesman; parameterValue defaults to ''.
     */
    public void createTabelNxpushParameter() {
        try {
            DatabaseHelper.getInstance(context).execSQL("create table if not exists nxpushParameter(" +
                    "deviceID varchar(30) NOT NULL, " +
                    "salesmanID varchar(30) NOT NULL, " +
                    "divisionID varchar(30) NOT NULL, " +
                    "parameterID varchar(30) NOT NULL, " +
                    "parameterValue text DEFAULT ''," +
                    "PRIMARY KEY(deviceID,divisionID,salesmanID,parameterID)" +
                    ");");
        } catch (SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Creates upliftsuggestion keyed by company, branch, salesman and upliftID without deviceID;
     * every column defaults to '', and Exception rather than SQLException is caught.
     */
    public void createupliftsuggestion(){
        try {
            DatabaseHelper.getInstance(context).execSQL("create table if not exists upliftsuggestion(" +
                    "companyID text default '', " +
                    "branchID  text default '' , " +
                    "deviceID  text default '' , " +
                    "salesmanID  text default '' , " +
                    "salesmanName  text default '' , " +
                    "upliftID  text default '' , " +
                    "upliftName  text default '' , "+
                    "customerTypeID  text default '' , " +
                    "customerGroupID  text default '' , " +
                    "upliftValue text default ''," +
                    "validFrom text default ''," +
                    "validThru text default ''," +
                    "createdDate text default ''," +
                    "modifiedDate text default ''," +
                    "modifiedBy text default ''," +
                    "PRIMARY KEY(companyID,branchID,salesmanID,upliftID)"+
                    ");");

        }catch (Exception e){
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Inserts one row into tbl_temp with '0' in all ten data columns and a new _id_temp. Nothing
     * prevents duplicates, so each call adds another row; when tbl_temp does not exist yet, the
     * insert fails and is only logged at debug level under TAG, so createtemp must run first.
     */
    public void inserttemp(){
        try {
            DatabaseHelper.getInstance(context).execSQL("INSERT INTO tbl_temp (" +
                    "salesmanID," +
                    "salesmanName," +
                    "salesmanDivision," +
                    "salesmanType," +
                    "customerID," +
                    "customerName," +
                    "productID, " +
                    "productName," +
                    "runningponumber," +
                    "customerTarget) VALUES(" +
                    "'0', " +
                    "'0', " +
                    "'0', " +
                    "'0', " +
                    "'0', " +
                    "'0', " +
                    "'0', " +
                    "'0', " +
                    "'0', " +
                    "'0')");
        }catch (Exception e){
            Log.d(TAG,"inserttemp: "+e);

        }
    }
    /**
     * Creates socket_user; every column is NOT NULL without a default, and status_user int(11)
     * gets INTEGER affinity while created_date and updated_date datetime get NUMERIC affinity.
     */
    public void createTabelsocketUser(){
        try {
            DatabaseHelper.getInstance(context).execSQL("CREATE TABLE IF NOT EXISTS socket_user(id INTEGER PRIMARY KEY AUTOINCREMENT, user_id varchar (50) not null, password varchar(50) not null, first_name varchar(50) not null, last_name varchar(50) not null, email varchar(50) not null, phone_number varchar(50) not null, user_type varchar(50) not null, status_user int(11) not null, token varchar(250) not null, created_by varchar(50) not null, created_date datetime not null, updated_by varchar(50) not null, updated_date datetime not null);");
        }catch (SQLException e){
            Log.e("ERROR",e.toString());
        }
    }
    /**
     * Creates socket_out; message_seq defaults to 1, is_group TINYINT(1) gets INTEGER affinity,
     * and the link and audit columns default to NULL.
     */
    public void createTabelsocketOut(){
        try {
            DatabaseHelper.getInstance(context).execSQL("CREATE TABLE IF NOT EXISTS socket_out(id INTEGER PRIMARY KEY AUTOINCREMENT, message_id VARCHAR(50) NOT NULL, message_seq INT(11) NOT NULL DEFAULT 1, user_receiver_id VARCHAR(50) NOT NULL, is_group TINYINT(1) DEFAULT NULL, message TEXT NOT NULL, message_type VARCHAR(50) NOT NULL, source_sender VARCHAR(100) NOT NULL, status_code INT(11) DEFAULT NULL, system_message_id VARCHAR(32) DEFAULT NULL, socket_in_id int(20) DEFAULT NULL, created_by VARCHAR(50) DEFAULT NULL, created_date DATETIME DEFAULT NULL, updated_by VARCHAR(50) DEFAULT NULL, updated_date DATETIME DEFAULT NULL);");
        }catch (SQLException e){
            Log.e("ERROR",e.toString());
        }
    }
    /**
     * Creates socket_in; it has socket_out_id where socket_out has socket_in_id, and message_seq
     * likewise defaults to 1.
     */
    public void createTabelsocketIn(){
        try {
            DatabaseHelper.getInstance(context).execSQL("CREATE TABLE IF NOT EXISTS socket_in(id INTEGER PRIMARY KEY AUTOINCREMENT, system_message_id varchar(32) NOT NULL, user_sender_id varchar(50) NOT NULL, user_sender_name varchar(150) NOT NULL, message_id varchar(50) not null, message_seq int(11) NOT NULL DEFAULT 1, message text NOT NULL, message_type varchar(50) NOT NULL, source_sender varchar(100) NOT NULL, status_code int(11) DEFAULT NULL, status_message varchar(255) DEFAULT NULL, socket_out_id int(20) DEFAULT NULL, created_by varchar(50) DEFAULT NULL, created_date datetime DEFAULT NULL, updated_by varchar(50) DEFAULT NULL, updated_date datetime DEFAULT NULL);");
        }catch (SQLException e){
            Log.e("ERROR",e.toString());
        }
    }
    /**
     * Creates socket_out_status with receiver id and name required; rows are told apart only by
     * the autoincrement id, so one message can have several status rows.
     */
    public void createTabelsocketOutStatus(){
        try {
            DatabaseHelper.getInstance(context).execSQL("CREATE TABLE IF NOT EXISTS socket_out_status(id INTEGER PRIMARY KEY AUTOINCREMENT, message_id varchar(50) NOT NULL, message_seq int(11) NOT NULL DEFAULT 1, user_receiver_id varchar(50) NOT NULL, user_receiver_name varchar(150) NOT NULL, system_message_id varchar(32) NOT NULL, socket_out_id int(20) DEFAULT NULL, created_by varchar(50) DEFAULT NULL, created_date datetime DEFAULT NULL, updated_by varchar(50) DEFAULT NULL, updated_date datetime DEFAULT NULL);");
        }catch (SQLException e){
            Log.e("ERROR",e.toString());
        }
    }
    /**
     * Creates socketsalesorder; the double(50) size is ignored by SQLite, and discounts and totals
     * default to 0 as REAL values.
     */
    public void createTabelSocketSalesOrder(){
        try {
            DatabaseHelper.getInstance(context).execSQL("CREATE TABLE IF NOT EXISTS socketsalesorder(id INTEGER PRIMARY KEY AUTOINCREMENT, companyID varchar(30) NOT NULL, branchID varchar(30) NOT NULL , divisionID varchar(30) NOT NULL, transNumber varchar(100)  DEFAULT '', manualPONumber varchar(100) NOT NULL, salesorderDate TEXT NOT NULL, soldToCustomerID varchar(30) DEFAULT '', topID varchar(30) DEFAULT '', discount1 double DEFAULT 0, discount2 double DEFAULT 0, discount3 double DEFAULT 0, totalGrossAmount double(50) DEFAULT 0, totalDiscount1 double(50) DEFAULT 0, totalDiscount2 double(50) DEFAULT 0, totalDiscount3 double(50) DEFAULT 0, totalNetAmount double DEFAULT 0);");
        }catch (SQLException e){
            Log.e("ERROR",e.toString());
        }
    }
    /**
     * Creates socketsalesorderitem linked to socketsalesorder by manualPONumber value;
     * productStock defaults to -1, so a row inserted without a stock figure holds -1 rather than
     * 0.
     */
    public void createTabelSocketSalesOrderItem(){
        try {
            DatabaseHelper.getInstance(context).execSQL("CREATE TABLE IF NOT EXISTS socketsalesorderitem(id INTEGER PRIMARY KEY AUTOINCREMENT, manualPONumber varchar(100) NOT NULL, productCode varchar(35) NOT NULL DEFAULT '', productvarianCode varchar(10) NOT NULL DEFAULT '', qtySold int(11)  DEFAULT 0,linediscount1 double DEFAULT 0 , linediscount2 double DEFAULT 0, linediscount3 double DEFAULT 0, linediscount4 double DEFAULT 0, linediscount5 double DEFAULT 0, sellingPrice double DEFAULT 0, qtyFreeGood int(11)  DEFAULT 0 , lineDiscountAmount1 double DEFAULT 0, lineDiscountAmount2 double DEFAULT 0, lineDiscountAmount3 double DEFAULT 0, lineDiscountAmount4 double DEFAULT 0, lineDiscountAmount5 double DEFAULT 0, lineGrossAmount double DEFAULT 0, lineNetAmount double DEFAULT 0, promotionDocNumber varchar(50), productStock int(11) DEFAULT -1);");
        }catch (SQLException e){
            Log.e("ERROR",e.toString());
        }
    }
    /**
     * Creates promotionbudget with six key columns that default to '' and allow NULL; amount
     * columns default to 0 as REAL values.
     */
    public void createTabelPromotionBudget() {
        try {
            DatabaseHelper.getInstance(context).execSQL("CREATE TABLE IF NOT EXISTS promotionbudget(companyID text default '', branchID  text default '', salesmanID  text default '', deviceID  text default '',divisionID  text default '' , documentNumber  text default '', amountBudgeted double DEFAULT 0, amountAllocated double DEFAULT 0, amountOnOrder double DEFAULT 0, amountIssued double DEFAULT 0, amountClaimed double DEFAULT 0,PRIMARY KEY(companyID,branchID,salesmanID,deviceID,divisionID,documentNumber));");
        } catch (SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Creates stockmonitoring. productCode is in the key but defaults to NULL, and SQLite allows
     * NULL in a non-INTEGER primary key and treats NULLs as distinct, so two rows that differ only
     * in having a NULL productCode do not conflict.
     */
    public void createTabelStockMonitoring() {
        try
        {
            DatabaseHelper.getInstance(context).execSQL("create table if not exists stockmonitoring(" +
                    "companyID text default '', "  +
                    "divisionID  text default '' , "  +
                    "deviceID  text default '',"  +
                    "customersubtypeID text default '', " +
                    "productCode text DEFAULT NULL,"+
                    "PRIMARY KEY(companyID,divisionID,deviceID,customersubtypeID,productCode)"+
                    ");");
        }catch (SQLException e){
            Log.e("ERROR",e.toString());
        }
    }
    /**
     * Creates summarycallreport keyed by company, branch, principal, distributor, salesman,
     * transactionDate and division, so one summary row is held per salesman per transaction date.
     */
    public void createTabelSummaryCallReport() {
        try
        {
            DatabaseHelper.getInstance(context).execSQL("create table if not exists summarycallreport(" +
                    "companyID text default '', "  +
                    "branchID  text default '' , "  +
                    "principalID  text default '',"  +
                    "distributorID text default '', " +
                    "salesmanID text default '', "  +
                    "transactionDate  text default '' , "  +
                    "divisionID  text default '',"  +
                    "orderType text default '', " +
                    "salesmanName text default '', "  +
                    "duration  text default '' , "  +
                    "plancall  text default '',"  +
                    "actualcall text default '', " +
                    "effectivecall text default '', "  +
                    "extraEffectivecall  text default '' , "  +
                    "extracall  text default '',"  +
                    "skusold text default '', " +
                    "extsku text default '', "  +
                    "salesvalue  text default '' , "  +
                    "target  text default '',"  +
                    "deviceID text default '', " +
                    "kemaren text default '', "  +
                    "WTD text default '', "  +
                    "MTD text default '', "  +
                    "activeOutletWTD text default '', "  +
                    "activeOutletMTD text default '', "  +
                    "PRIMARY KEY(companyID,branchID,principalID,distributorID,salesmanID,transactionDate,divisionID)"+
                    ");");
        }catch (SQLException e){
            Log.e("ERROR",e.toString());
        }
    }
    /**
     * Creates historyMSL keyed by an autoincrement id; the same customer, date and productcode can
     * be stored more than once.
     */
    public void createTabelHistoryMsl(){
        try {
            DatabaseHelper.getInstance(context).execSQL("create table if not exists historyMSL(" +
                    "_id_historymsl integer primary key autoincrement, " +
                    "companyID text not null, " +
                    "branchID text not null, " +
                    "salesmanID text not null, " +
                    "customerID text not null, " +
                    "transactionDate text not null, " +
                    "productcode text not null" +
                    ");");
        } catch (SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Creates displayprogram keyed by documentNumber, planogramID and customerID, all defaulting
     * to '', so a row inserted without them takes the key ('', '', '').
     */
    public void createTabelDisplayprogram(){
        try {
            DatabaseHelper.getInstance(context).execSQL("create table if not exists displayprogram(" +
                    "documentNumber text default '', " +
                    "dateFrom text default '', " +
                    "dateThru text default '', " +
                    "planogramID text default '', " +
                    "planogramName text default '', " +
                    "customerID text default '', " +
                    "allowanceAmount text default '', " +
                    "PRIMARY KEY(documentNumber,planogramID,customerID)" +
                    ");");
        } catch (SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Creates productbyChannelDetail keyed by an autoincrement id; all six data columns are
     * required and repeats are allowed.
     */
    public void createTabelProductbyChannelDetail(){
        try {
            DatabaseHelper.getInstance(context).execSQL("create table if not exists productbyChannelDetail(" +
                    "_id_productbyChannelDetail integer primary key autoincrement, " +
                    "companyID text not null, " +
                    "divisionID text not null, " +
                    "documentNumber text not null, " +
                    "productCode text not null, " +
                    "channelID text not null, " +
                    "customerSubTypeID text not null" +
                    ");");
        } catch (SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Creates customerfinco keyed by fincoID and customerID, without companyID or branchID, so the
     * same pair cannot be stored again for another branch.
     */
    public void createTabelCustomerFinco(){
        try {
            DatabaseHelper.getInstance(context).execSQL("create table if not exists customerfinco(" +
                    "companyID text not null, " +
                    "branchID text not null, " +
                    "customerID text not null, " +
                    "fincoID text not null, " +
                    "PRIMARY KEY(fincoID,customerID)"+
                    ");");
        } catch (SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Creates tbl_registrasi keyed by a required text authUserID; all other columns, including
     * password and email, are required as well.
     */
    public void createTabelTblRegistrasi(){
        try {
            DatabaseHelper.getInstance(context).execSQL("create table if not exists tbl_registrasi(" +
                    "authUserID text primary key not null , " +
                    "companyID text not null, " +
                    "branchID text not null, " +
                    "clientTypeID text not null, " +
                    "salesmanID text not null, " +
                    "Userid text not null, " +
                    "password text not null, " +
                    "email text not null, " +
                    "usingNextrac2 text not null"+
                    ");");
        } catch (SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Creates salesInvoice with every column required and no primary key, so inserting the same
     * invoiceNumber twice yields two rows.
     */
    public void createTabelTblSalesInvoice(){
        try {
            DatabaseHelper.getInstance(context).execSQL("create table if not exists salesInvoice(" +
                    "branchID text not null, " +
                    "divisionID text not null, " +
                    "invoiceNumber text not null, " +
                    "invoiceDate text not null, " +
                    "salesmanType text not null, " +
                    "salesMethod text not null, " +
                    "soldToCustomerID text not null, " +
                    "sendToCustomerID text not null, " +
                    "invoiceToCustomerID text not null, "+
                    "areaID text not null, "+
                    "topID text not null, "+
                    "customerPONumber text not null, "+
                    "manualPONumber text not null, "+
                    "totalNetAmount text not null, "+
                    "companyID text not null"+
                    ");");
        } catch (SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Creates salesInvoiceItem without a key; rows join to salesInvoice only through matching
     * company, branch, division and invoiceNumber values.
     */
    public void createTabelTblSalesInvoiceItem(){
        try {
            DatabaseHelper.getInstance(context).execSQL("create table if not exists salesInvoiceItem(" +
                    "branchID text not null, " +
                    "divisionID text not null, " +
                    "invoiceNumber text not null, " +
                    "productCode text not null, " +
                    "productSortSequence text not null, " +
                    "qtyOrder text not null, " +
                    "qtySold text not null, "+
                    "qtyFreeGood text not null, " +
                    "sellingPrice text not null, " +
                    "qtySoldReject text not null, " +
                    "qtyFreeGoodReject text not null, " +
                    "companyID text not null"+
                    ");");
        } catch (SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Creates salesInvoiceItemBatch, which adds productBatchNumber and productBatchExpiryDate to
     * the item layout without a key, so one invoice item can carry several batch rows.
     */
    public void createTabelTblSalesInvoiceItemBatch(){
        try {
            DatabaseHelper.getInstance(context).execSQL("create table if not exists salesInvoiceItemBatch(" +
                    "branchID text not null, " +
                    "divisionID text not null, " +
                    "invoiceNumber text not null, " +
                    "productCode text not null, " +
                    "productBatchNumber text not null, " +
                    "productBatchExpiryDate text not null, " +
                    "qtyOrder text not null, " +
                    "qtySold text not null, "+
                    "qtyFreeGood text not null, " +
                    "qtySoldReject text not null, " +
                    "qtyFreeGoodReject text not null, " +
                    "companyID text not null"+
                    ");");
        } catch (SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Creates masterManualPoRetur with three required columns and no key, so the same return
     * number and PO number pair can repeat.
     */
    public void createTabelTblMasterManualPoRetur(){
        try {
            DatabaseHelper.getInstance(context).execSQL("create table if not exists masterManualPoRetur(" +
                    "salesNomorRetur text not null, " +
                    "customerID text not null, " +
                    "returPoNumber text not null"+
                    ");");
        } catch (SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Creates accountqris keyed by an autoincrement id, with every other column defaulting to ''.
     */
    public void createTabelAccountQris(){
        try {
            DatabaseHelper.getInstance(context).execSQL("create table if not exists accountqris(" +
                    "id integer primary key autoincrement , " +
                    "companyID text default '', " +
                    "branchID text default '', " +
                    "qrName text default '', " +
                    "bank text default '', " +
                    "merchantID text default '', " +
                    "merchantName text default '',"+
                    "clientID text default ''," +
                    "clientSecret text default ''," +
                    "tokenID text default ''," +
                    "tokenHolderID text default ''," +
                    "tokenRequestorID text default ''," +
                    "keyPass text default '', " +
                    "password text default ''," +
                    "alias text default ''," +
                    "terminalID text default ''," +
                    "status text default ''" +
                    ");");
        } catch (SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Creates statusDelivery without a key; every column defaults to '', so an insert naming no
     * columns stores a row of empty strings.
     */
    public void createTabelStatusDelivery(){
        try {
            DatabaseHelper.getInstance(context).execSQL("create table if not exists statusDelivery(" +
                    "companyID text default '', " +
                    "branchID text default '', " +
                    "customerCode text default '', " +
                    "salesOrderNumber text default '', " +
                    "salesmanName text default '', " +
                    "salesOrderDate text default '', " +
                    "customerPONumber text default '', " +
                    "pfiNumber text default '', " +
                    "pfiDate text default '', " +
                    "invoiceNumber text default '', " +
                    "deliveryNumber text default '', " +
                    "deliveryDate text default '', " +
                    "deliveryStatus text default '', " +
                    "reasonName text default ''," +
                    "salesinvoicecancelled text default ''," +
                    "salesinvoicecanceldate text default ''," +
                    "invoiceDate text default ''" +
                    ");");
        } catch (SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Creates tempqris keyed by documentNumberTemp, which defaults to '', so a second insert that
     * omits it collides with the first row stored under ''.
     */
    public void createTabelTempQris(){
        try {
            DatabaseHelper.getInstance(context).execSQL("create table if not exists tempqris(" +
                    "salesmanID text default '' , " +
                    "customerID text default '', " +
                    "documentNumberTemp text default '', " +
                    "transactionID text default '', " +
                    "invoiceNumber text default '', " +
                    "PRIMARY KEY(documentNumberTemp)" +
                    ");");
        } catch (SQLException e) {
            Log.e("ERROR", e.toString());
        }
    }
}
