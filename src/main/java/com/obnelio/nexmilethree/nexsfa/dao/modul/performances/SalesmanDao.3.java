package com.obnelio.nexmilethree.nexsfa.dao.modul.performances;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.util.Log;
import android.widget.Toast;
import com.obnelio.nexmilethree.nexsfa.model.PositionNexcloudModel;
import com.obnelio.nexmilethree.nexsfa.model.StretchingProductListModel;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderhModel;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NXStock;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NewCustomer;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxPicos;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxReceivable;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxRecordGPS;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.FileUtil;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and updates the local salesman tables through the shared DatabaseHelper. Every method uses
 * context, so it has to be non-null before any call.
 */
public class SalesmanDao {
    private Context context;

    /**
     * Returns positions with tanggal between the two bounds, inclusive, ordered by tanggal. On any
     * exception the rows collected so far are returned.
     */
    public ArrayList<PositionNexcloudModel> selectPositionNexcloud(String _principalid, String _tanggalawal, String _tanggalakhir){
        ArrayList<PositionNexcloudModel> data = new ArrayList<PositionNexcloudModel>();
        try {

            String mySql = "SELECT * FROM positionnexcloud " +
                    "where " +
                    "tanggal >= ? AND tanggal <= ?  " +
                    "ORDER BY tanggal * 1 ASC ";
            DatabaseHelper mDBHelper = DatabaseHelper.getInstance(this.context.getApplicationContext());
            Cursor mCur = mDBHelper.rawQuery(mySql, new String[]{String.valueOf(_tanggalawal), String.valueOf(_tanggalakhir)});

            Integer index1 = mCur.getColumnIndex("principalID");
            Integer index2 = mCur.getColumnIndex("distributorID");
            Integer index3 = mCur.getColumnIndex("salesmanID");
            Integer index4 = mCur.getColumnIndex("latitude");
            Integer index5 = mCur.getColumnIndex("longitude");
            Integer index6 = mCur.getColumnIndex("tanggal");

            if (mCur.moveToFirst()) {
                do {
                    PositionNexcloudModel dataloop = new PositionNexcloudModel();
                    dataloop.setPrincipalID(mCur.getString(index1));
                    dataloop.setDistributorID(mCur.getString(index2));
                    dataloop.setSalesmanID(mCur.getString(index3));
                    dataloop.setLatitude(mCur.getString(index4));
                    dataloop.setLongtitude(mCur.getString(index5));
                    dataloop.setTanggal(mCur.getString(index6));
                    data.add(dataloop);

                } while (mCur.moveToNext());
            }

            mCur.close();
        }catch (Exception ex){
            Log.e("ERROR", ex.toString());
        }
        return data;
    }




    public String getTarget(){
        String condition = "";
        String mySql = "SELECT target FROM salesman where salesmanID = ? AND deviceID = ? AND divisionID = ?";
        DatabaseHelper mDBHelper = DatabaseHelper.getInstance(this.context.getApplicationContext());
        // The salesman, device and division come from ParameterUtil, so they must be set before
        // this is called.
        Cursor mCur = mDBHelper.rawQuery(mySql, new String[]{String.valueOf(ParameterUtil.getSalesmanId()), String.valueOf(ParameterUtil.getDeviceId()), String.valueOf(ParameterUtil.getSalesmanDivision())});

        Integer index1 = mCur.getColumnIndex("target");

        if (mCur.moveToFirst()) {
            do {
                // When several rows match, the last one read wins. With no match the method
                // returns "".
                condition = mCur.getString(index1);

            } while (mCur.moveToNext());
        }

        mCur.close();
        return condition;
    }

    /**
     * Counts the customers assigned to the given salesman, device and division.
     */
    public int getTargetCall(String _saleman, String _device, String _divID){
        String mySql = "SELECT * FROM customer where salesmanID = ? AND deviceID = ? AND divisionID = ? AND catatan <> '1' AND catatan <> '2' ORDER BY customerID ASC ";
        DatabaseHelper mDBHelper = DatabaseHelper.getInstance(this.context.getApplicationContext());
        Cursor mCur = mDBHelper.rawQuery(mySql, new String[]{String.valueOf(_saleman), String.valueOf(_device), String.valueOf(_divID)});


        // Only the row count is used. Rows whose catatan is '1', '2' or NULL are left out, because
        // a comparison with NULL is never true in SQL.
        int actualCall = mCur.getCount();
        mCur.close();
        return actualCall;
    }

    /**
     * Counts completed route-plan visits for the given salesman, device and division.
     */
    public int getActualCall(String _saleman, String _device, String _divID){
        // A visit counts only once checkouttime is non-empty. Rows where it is NULL are excluded
        // as well, and so are new-outlet and off-route orders.
        String mySql = "SELECT * FROM orderh where salesmanID = ? AND deviceID = ? AND divisionID = ? AND isNOO = 'N' AND isRoutePlan = 'Y' AND checkouttime <> '' ";
        DatabaseHelper mDBHelper = DatabaseHelper.getInstance(this.context.getApplicationContext());
        Cursor mCur = mDBHelper.rawQuery(mySql, new String[]{String.valueOf(_saleman), String.valueOf(_device), String.valueOf(_divID)});

        int actualCall = mCur.getCount();
        mCur.close();
        return actualCall;
    }




    public void updateOrderhSync(String nomororder){
        try {
            DatabaseHelper mDBHelper = DatabaseHelper.getInstance(this.context.getApplicationContext());
            // DatabaseUtils.sqlEscapeString wraps the value in single quotes and doubles any quote
            // inside it. String.valueOf turns a null order number into the text "null".
            mDBHelper.execSQL("UPDATE orderh SET sync = '1' where salesNomorOrder ="+DatabaseUtils.sqlEscapeString(String.valueOf(nomororder)));

        }catch (Exception ex){
            Toast.makeText(this.context, "Error update sync orderh.", Toast.LENGTH_LONG);
        }
    }

    public void updateReturhSync(String noretur){
        try {
            DatabaseHelper mDBHelper = DatabaseHelper.getInstance(this.context.getApplicationContext());
            // The order number is quoted here in the same way as in updateOrderhSync.
            mDBHelper.execSQL("UPDATE returh SET sync = '1' where salesNomorRetur ="+DatabaseUtils.sqlEscapeString(String.valueOf(noretur)));

        }catch (Exception ex){
            Toast.makeText(this.context, "Error update sync returh.", Toast.LENGTH_LONG);
        }
    }

    public List<String> selectStatusCheckout(String table, String field){
        List<String> data = new ArrayList<String>();
        // The table name is wrapped in double quotes, with any embedded quote doubled, so the
        // caller's string is read as a single identifier. The field name is used only to look up a
        // column.
        String mySql = "SELECT * FROM \""+String.valueOf(table).replace("\"", "\"\"")+"\" where checkouttime <> ''";
        DatabaseHelper mDBHelper = DatabaseHelper.getInstance(this.context.getApplicationContext());
        Cursor mCur = mDBHelper.rawQuery(mySql, null);


        if (mCur.moveToFirst()) {
            do {
                // Each entry is the value of the field column followed by tanggal with its dashes
                // removed, so a value like "YYYY-MM-DD" becomes "YYYYMMDD". The status text is
                // then appended on a new line.
                data.add(mCur.getString(mCur.getColumnIndex(field))+mCur.getString(mCur.getColumnIndex("tanggal")).replaceAll("-","")+": \n Berhasil");
            } while (mCur.moveToNext());
        }

        mCur.close();
        return data;
    }

    public ArrayList<String> selectTblDevice(){
        ArrayList<String> data = new ArrayList<String>();
        String mySql = "SELECT * from tbl_device";
        DatabaseHelper mDBHelper = DatabaseHelper.getInstance(this.context.getApplicationContext());
        Cursor mCur = mDBHelper.rawQuery(mySql, null);

        Integer index1 = mCur.getColumnIndex("device_number");
        Integer index2 = mCur.getColumnIndex("validDate");

        if (mCur.moveToFirst()) {
            do {
                // The result is a flat list of pairs. Even indexes hold device_number and odd
                // indexes hold the validDate of the same row.
                data.add(mCur.getString(index1));
                data.add(mCur.getString(index2));

            } while (mCur.moveToNext());
        }

        mCur.close();
        return data;
    }


    /**
     * Each row is converted with the current company and branch ids from ParameterUtil.
     */
    public ArrayList<StretchingProductListModel> selectProductStretching_JOBPROCESS() {
        String mySql = "SELECT * FROM stretching";
        DatabaseHelper mDbHelper = DatabaseHelper.getInstance(this.context.getApplicationContext());
        Cursor cursor = mDbHelper.rawQuery(mySql, null);

        ArrayList<StretchingProductListModel> productListTemp = new ArrayList<>();
        if(cursor.moveToFirst()){
            do {
                StretchingProductListModel stretchingProductListModel = new StretchingProductListModel();
                stretchingProductListModel = stretchingProductListModel.convertCursorToEntity(cursor, ParameterUtil.getCompanyId(), ParameterUtil.getBranchId());
                productListTemp.add(stretchingProductListModel);
            }while (cursor.moveToNext());
        }

        cursor.close();
        return productListTemp;
    }

    /**
     * Reads every logpicos row, tagged with the current company and branch.
     */
    public ArrayList<NxPicos> selectLogPicos_JOBPROCESS() {
         ArrayList<NxPicos> salesmanPerformanceModelLogPicos = new ArrayList<>();

        String mySql = "SELECT * FROM logpicos ";
        DatabaseHelper mDbHelper = DatabaseHelper.getInstance(this.context.getApplicationContext());
        Cursor cursor = mDbHelper.rawQuery(mySql, null);

        if(cursor.moveToFirst()){
            do {
                NxPicos salesmanPerformanceModel = new NxPicos();
                salesmanPerformanceModel = salesmanPerformanceModel.convertCursorToEntity(cursor, ParameterUtil.getCompanyId(), ParameterUtil.getBranchId());
                salesmanPerformanceModelLogPicos.add(salesmanPerformanceModel);
            }while (cursor.moveToNext());
        }

        cursor.close();
        return salesmanPerformanceModelLogPicos;
    }

    /**
     * Reads every stock row, tagged with the current company and branch.
     */
    public ArrayList<NXStock> selectStock_JOBPROCESS() {
        String mySql = "SELECT * FROM stock ";
        DatabaseHelper mDbHelper = DatabaseHelper.getInstance(this.context.getApplicationContext());
        Cursor cursor = mDbHelper.rawQuery(mySql, null);
        ArrayList<NXStock> nxStocks = new ArrayList<>();

        if(cursor.moveToFirst()){
            do {
                NXStock nxStock = new NXStock();
                nxStock = nxStock.convertCursorToEntity(cursor, ParameterUtil.getCompanyId(), ParameterUtil.getBranchId());
                nxStocks.add(nxStock);
            }while (cursor.moveToNext());
        }

        cursor.close();
        return nxStocks;
    }
    public ArrayList<NxReceivable> selectReceivable_JOBPROCESS() {
        // Only receivables with a positive amount are returned, in ascending order of document
        // number.
        String mySql = "SELECT * FROM receivable where amount > 0 ORDER BY documentNumber ASC ";
        DatabaseHelper mDbHelper = DatabaseHelper.getInstance(this.context.getApplicationContext());
        Cursor cursor = mDbHelper.rawQuery(mySql, null);
        ArrayList<NxReceivable> receivables = new ArrayList<>();

        if(cursor.moveToFirst()){
            do {
                NxReceivable nxReceivable = new NxReceivable();
                nxReceivable = nxReceivable.convertCursorToEntity(cursor, ParameterUtil.getCompanyId(), ParameterUtil.getBranchId());
                receivables.add(nxReceivable);
            }while (cursor.moveToNext());
        }

        cursor.close();
        return receivables;
    }
    /**
     * Limited to the current salesman, device and division, in ascending order of customer id.
     */
    public ArrayList<NxRecordGPS> selectCustomer_JOBPROCESS() {
        String mySql = "SELECT * FROM customer where " +
                "salesmanID = ? " +
                "AND deviceID = ? " +
                "AND divisionID = ? " +
                "ORDER BY customerID ASC ";
        DatabaseHelper mDbHelper = DatabaseHelper.getInstance(this.context.getApplicationContext());
        Cursor cursor = mDbHelper.rawQuery(mySql, new String[]{String.valueOf(ParameterUtil.getSalesmanId()), String.valueOf(ParameterUtil.getDeviceId()), String.valueOf(ParameterUtil.getSalesmanDivision())});
        ArrayList<NxRecordGPS> customerNxList = new ArrayList<>();

        if(cursor.moveToFirst()){
            do {
                NxRecordGPS customer = new NxRecordGPS();

                customer = customer.convertCursorToEntity(cursor, ParameterUtil.getCompanyId(), ParameterUtil.getBranchId());
                customerNxList.add(customer);
            }while (cursor.moveToNext());
        }


        cursor.close();
        return customerNxList;
    }

    /**
     * Fills mArrayStock with checked-out route-plan orders of the current division and salesman,
     * excluding new-outlet orders.
     */
    public void selectorderhdivision(ArrayList<OrderhModel> mArrayStock) {
        // The LEFT JOIN keeps orders that have no matching term of payment; lamakreditTopid is
        // NULL for those rows.
        String mySql = "SELECT oh.* ,top.topID AS lamakreditTopid FROM orderh oh " +
                " LEFT JOIN termofpayment top  ON oh.lamakredit = top.topID "+
                " WHERE oh.checkouttime <> '' " +
                " AND oh.divisionID = ?" +
                " AND oh.salesmanID = ?" +
                " AND oh.isNOO = 'N'" +
                " AND oh.isRoutePlan = 'Y' ";
        DatabaseHelper mDBHelper = DatabaseHelper.getInstance(this.context.getApplicationContext());
        Cursor mCur = mDBHelper.rawQuery(mySql, new String[]{String.valueOf(ParameterUtil.getSalesmanDivision()), String.valueOf(ParameterUtil.getSalesmanId())});

        Integer index1 = mCur.getColumnIndex("salesNomorOrder");
        Integer index2 = mCur.getColumnIndex("customerID");
        Integer index3 = mCur.getColumnIndex("salesmanID");
        Integer index4 = mCur.getColumnIndex("divisionID");
        Integer index5 = mCur.getColumnIndex("tanggal");
        Integer index6 = mCur.getColumnIndex("checkintime");
        Integer index7 = mCur.getColumnIndex("holdtimeStart");
        Integer index8 = mCur.getColumnIndex("holdtimeStop");
        Integer index9 = mCur.getColumnIndex("checkouttime");
        Integer index10 = mCur.getColumnIndex("isHold");
        // use the order's own lamakredit column when the joined term id is not available
        Integer index11 = mCur.getColumnIndex("lamakreditTopid");
        if(NullEmptyChecker.isNullOrEmpty(index11)){
            index11 = mCur.getColumnIndex("lamakredit");
        }
        Integer index12 = mCur.getColumnIndex("customerName");
        Integer index13 = mCur.getColumnIndex("address");
        Integer index14 = mCur.getColumnIndex("latitudein");
        Integer index15 = mCur.getColumnIndex("longitudein");
        Integer index16 = mCur.getColumnIndex("latitudeout");
        Integer index17 = mCur.getColumnIndex("longitudeout");
        Integer index18 = mCur.getColumnIndex("deviceID");
        Integer index19 = mCur.getColumnIndex("sudahPhoto");
        Integer index20 = mCur.getColumnIndex("sudahBarcode");
        Integer index21 = mCur.getColumnIndex("sudahNFC");
        Integer index22 = mCur.getColumnIndex("kodeTC");
        Integer index23 = mCur.getColumnIndex("orderType");
        Integer index24 = mCur.getColumnIndex("discountNota");
        Integer index25 = mCur.getColumnIndex("orderDeviance");
        Integer index26 = mCur.getColumnIndex("isNOO");
        Integer index27 = mCur.getColumnIndex("isRoutePlan");
        Integer index28 = mCur.getColumnIndex("status");
        Integer index29 = mCur.getColumnIndex("keterangan");
        Integer index30 = mCur.getColumnIndex("fotoToko");
        Integer index31 = mCur.getColumnIndex("transactionCode");

        // The caller's list is cleared first, so it ends up holding exactly the rows of this
        // query.
        mArrayStock.clear();
        if (mCur.moveToFirst()) {
            do {
                OrderhModel dataloop = new OrderhModel();
                dataloop.setSalesNomorOrder(mCur.getString(index1));
                dataloop.setCustomerID(mCur.getString(index2));
                dataloop.setSalesmanID(mCur.getString(index3));
                dataloop.setDivisionID(mCur.getString(index4));
                dataloop.setTanggal(mCur.getString(index5));
                dataloop.setCheckintime(mCur.getString(index6));
                dataloop.setHoldtimeStart(mCur.getString(index7));
                dataloop.setHoldtimeStop(mCur.getString(index8));
                dataloop.setCheckouttime(mCur.getString(index9));
                dataloop.setIsHold(mCur.getString(index10));
                dataloop.setLamakredit(mCur.getString(index11));
                dataloop.setCustomerName(mCur.getString(index12));
                dataloop.setAddress(mCur.getString(index13));
                dataloop.setLatitudein(mCur.getString(index14));
                dataloop.setLongitudein(mCur.getString(index15));
                dataloop.setLatitudeout(mCur.getString(index16));
                dataloop.setLongitudeout(mCur.getString(index17));
                dataloop.setDeviceID(mCur.getString(index18));
                dataloop.setSudahPhoto(mCur.getString(index19));
                dataloop.setSudahBarcode(mCur.getString(index20));
                dataloop.setSudahNFC(mCur.getString(index21));
                dataloop.setKodeTC(mCur.getString(index22));
                dataloop.setOrderType(mCur.getString(index23));
                dataloop.setDiscountNota(mCur.getString(index24));
                dataloop.setOrderDeviance(mCur.getString(index25));
                dataloop.setIsNOO(mCur.getString(index26));
                dataloop.setIsRoutePlan(mCur.getString(index27));
                dataloop.setStatus(mCur.getString(index28));
                dataloop.setKeterangan(mCur.getString(index29));
                dataloop.setFotoToko(mCur.getString(index30));
                dataloop.setTransactionCode(mCur.getString(index31));
                mArrayStock.add(dataloop);

            } while (mCur.moveToNext());
        }

        mCur.close();
    }

    /**
     * Builds two parallel views of every newcustomer row, a converted entity and a field-by-field
     * copy, together with the path of each row's photo.
     */
    public void selectnewcustomer(ArrayList<NewCustomer> mArrayUsers, ArrayList<String> images, List<NewCustomer> newCustomers){
        String mySql = "SELECT * FROM newcustomer ";
        DatabaseHelper mDBHelper = DatabaseHelper.getInstance(this.context.getApplicationContext());
        Cursor mCur = mDBHelper.rawQuery(mySql, null);

        Integer index1 = mCur.getColumnIndex("deviceID");
        Integer index2 = mCur.getColumnIndex("salesmanID");
        Integer index3 = mCur.getColumnIndex("divisionID");
        Integer index4 = mCur.getColumnIndex("customerID");
        Integer index5 = mCur.getColumnIndex("customerName");
        Integer index6 = mCur.getColumnIndex("address");
        Integer index7 = mCur.getColumnIndex("cityName");
        Integer index8 = mCur.getColumnIndex("phone");
        Integer index9 = mCur.getColumnIndex("latitude");
        Integer index10 = mCur.getColumnIndex("longitude");
        Integer index11 = mCur.getColumnIndex("areaID");
        Integer index12 = mCur.getColumnIndex("subareaID");
        Integer index13 = mCur.getColumnIndex("channelID");
        Integer index14 = mCur.getColumnIndex("subchannelID");
        Integer index15 = mCur.getColumnIndex("groupID");
        Integer index16 = mCur.getColumnIndex("categoryID");
        Integer index17 = mCur.getColumnIndex("storeStatusID");
        Integer index18 = mCur.getColumnIndex("storeLocationID");
        Integer index19 = mCur.getColumnIndex("topID");
        Integer index20 = mCur.getColumnIndex("ktpnumber");
        Integer index21 = mCur.getColumnIndex("imagename");
        Integer index22 = mCur.getColumnIndex("warehouseLength");
        Integer index23 = mCur.getColumnIndex("warehouseWidth");
        Integer index24 = mCur.getColumnIndex("warehouseHeight");


        // Only these two lists are cleared. newCustomers is appended to, so calling this twice
        // with the same list duplicates its entries.
        mArrayUsers.clear();
        images.clear();
        if (mCur.moveToFirst()) {
            do {
                newCustomers.add(new NewCustomer().convertCursorToEntity(mCur, ParameterUtil.getCompanyId(), ParameterUtil.getBranchId()));


                // images gets one path per row, in cursor order, so images.get(i) belongs to the
                // i-th customer in both lists.
                images.add(FileUtil.getAbsoluteFile(context,"/NX2OUTPUT/NOO_PHOTO/",mCur.getString(index21)).getAbsolutePath() );
                NewCustomer dataloop = new NewCustomer();
                dataloop.setDeviceID(mCur.getString(index1));
                dataloop.setSalesmanID(mCur.getString(index2));
                dataloop.setDivisionID(mCur.getString(index3));
                dataloop.setCustomerID(mCur.getString(index4));
                dataloop.setCustomerName(mCur.getString(index5));
                dataloop.setAddress(mCur.getString(index6));
                dataloop.setCityName(mCur.getString(index7));
                dataloop.setPhone(mCur.getString(index8));
                dataloop.setLatitude(mCur.getString(index9));
                dataloop.setLongitude(mCur.getString(index10));
                dataloop.setAreaID(mCur.getString(index11));
                dataloop.setSubareaID(mCur.getString(index12));
                dataloop.setChannelID(mCur.getString(index13));
                dataloop.setSubchannelID(mCur.getString(index14));
                dataloop.setGroupID(mCur.getString(index15));
                dataloop.setCategoryID(mCur.getString(index16));
                dataloop.setStoreStatusID(mCur.getString(index17));
                dataloop.setStoreLocationID(mCur.getString(index18));
                dataloop.setTopID(mCur.getString(index19));
                dataloop.setKtpnumber(mCur.getString(index20));
                dataloop.setImageLink(mCur.getString(index21));
                dataloop.setWarehouseLength(mCur.getDouble(index22));
                dataloop.setWarehouseWidth(mCur.getDouble(index23));
                dataloop.setWarehouseHeight(mCur.getDouble(index24));
                mArrayUsers.add(dataloop);

            } while (mCur.moveToNext());
        }

        mCur.close();

    }

    /**
     * Neither list is cleared here. Both grow by one entry per newcustomer row, with matching
     * indexes.
     */
    public void selectNewCustomer_JOBPROCESS(List<NewCustomer> newCustomers, ArrayList<String> images) {

        String mySql = "SELECT * FROM newcustomer ";
        DatabaseHelper mDbHelper = DatabaseHelper.getInstance(this.context.getApplicationContext());
        Cursor cursor = mDbHelper.rawQuery(mySql, null);
        Integer index1 = cursor.getColumnIndex("imagename");

        if(cursor.moveToFirst()){
            do {
                newCustomers.add(new NewCustomer().convertCursorToEntity(cursor, ParameterUtil.getCompanyId(), ParameterUtil.getBranchId()));
                // The photo path is built from the row's imagename under the NOO_PHOTO output
                // folder.
                images.add(FileUtil.getAbsoluteFile(context,"/NX2OUTPUT/NOO_PHOTO/",cursor.getString(index1)).getAbsolutePath() );
            }while (cursor.moveToNext());
        }

        cursor.close();
    }

}
