/*
 * Loads the lookup tables behind a new-customer form from the local SQLite database and writes the
 * entered customer back. Each select method runs a SELECT DISTINCT over one table and returns a
 * list of models. In the same pass it rebuilds a list of display names kept in a field, which the
 * matching getter returns, so the select call must come before reading its getter. Subtypes and
 * subareas are filtered by a parent ID taken from the type and area lists. insertNewCustomer
 * writes one row to newcustomer, and insertCustomer writes one row to customer for each
 * salesmandivision row. Every method catches its own exceptions, logs them and returns what it has
 * built so far: an empty or partial list, "", false or an unfilled TempModel.
 */
package com.obnelio.nexmilethree.nexsfa.dao.modul.noo;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.model.AreaModel;
import com.obnelio.nexmilethree.nexsfa.model.DivisionModel;
import com.obnelio.nexmilethree.nexsfa.model.StoreLocationModel;
import com.obnelio.nexmilethree.nexsfa.model.StoreStatusModel;
import com.obnelio.nexmilethree.nexsfa.model.SubAreaModel;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.model.TermOfPaymentModel;
import com.obnelio.nexmilethree.nexsfa.model.customer.CustomerCategoryModel;
import com.obnelio.nexmilethree.nexsfa.model.customer.CustomerGroupModel;
import com.obnelio.nexmilethree.nexsfa.model.customer.CustomerNOOModel;
import com.obnelio.nexmilethree.nexsfa.model.customer.CustomerSubTypeModel;
import com.obnelio.nexmilethree.nexsfa.model.customer.CustomerTypeModel;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.SalesmanUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * All database access goes through DatabaseHelper.getInstance(context) at each call, so one
 * instance can run its select methods repeatedly, and each run resets only its own name list.
 */
public class NooDao{
    /**
     * Used only to reach DatabaseHelper and, in the constructor, to refresh ParameterUtil and
     * SalesmanUtil.
     */
    private Context context;
    /**
     * These name lists are filled in the same loop iteration as the model list of the matching
     * select method, so while no row fails, index i here names element i of that method's last
     * result, e.g. a chooser position can be mapped back to its CustomerTypeModel.
     */
    private ArrayList<String> sd_channelName = new ArrayList<>();
    private ArrayList<String> sd_subchannelName = new ArrayList<>();
    private ArrayList<String> sd_groupName = new ArrayList<>();
    private ArrayList<String> sd_categoryName = new ArrayList<>();
    private ArrayList<String> sd_areaName = new ArrayList<>();
    private ArrayList<String> sd_subareaName = new ArrayList<>();
    private ArrayList<String> sd_storestatusName = new ArrayList<>();
    private ArrayList<String> sd_storelocationName = new ArrayList<>();
    private ArrayList<String> sd_topName = new ArrayList<>();

    /**
     * Both utilities are refreshed here, once, so values read from them later, such as
     * SalesmanUtil.getDatafeeddate() in insertCustomer, come from the state at construction time
     * and not from the state at the call.
     */
    public NooDao(Context context) {
        this.context = context;
        ParameterUtil.refreshData(context);
        SalesmanUtil.refreshData(context);
    }

    /**
     * Returns the field itself, not a copy; the next selectCustomerTypeList call clears and
     * refills this same object, so any holder of the reference sees the new contents. The other
     * getters below behave the same way for their lists.
     */
    public ArrayList<String> getSd_channelName() {
        return sd_channelName;
    }

    public ArrayList<String> getSd_subchannelName() {
        return sd_subchannelName;
    }

    public ArrayList<String> getSd_groupName() {
        return sd_groupName;
    }

    public ArrayList<String> getSd_categoryName() {
        return sd_categoryName;
    }

    public ArrayList<String> getSd_areaName() {
        return sd_areaName;
    }

    public ArrayList<String> getSd_subareaName() {
        return sd_subareaName;
    }

    public ArrayList<String> getSd_storestatusName() {
        return sd_storestatusName;
    }

    public ArrayList<String> getSd_storelocationName() {
        return sd_storelocationName;
    }

    public ArrayList<String> getSd_topName() {
        return sd_topName;
    }


    /**
     * Builds the next sequence code from the current number of newcustomer rows plus one,
     * zero-padded to at least three digits; returns "" if the query or cursor access throws.
     */
    public String getCodeNewCustomer(){
        String code="";
        try {
            // count(customerID) counts only rows whose customerID is not null, so rows with a null
            // ID do not advance the code.
            Cursor cursorCount = DatabaseHelper.getInstance(context).rawQuery("select count (customerID) as total from newcustomer ",null);
            Integer totalIndex = cursorCount.getColumnIndex("total");
            int count=0;
            // An aggregate query always returns one row, but count stays 0 if the cursor is empty,
            // which still yields "001" below.
            if (cursorCount.moveToFirst()) {
                count = cursorCount.getInt(totalIndex);
            }
            cursorCount.close();
            // Add one so the code is for the row about to be inserted, not the last existing one.
            count++;
            // Pads by range: 0 rows gives 1 and "001", 42 rows gives 43 and "043", 99 rows gives
            // 100 and "100", and 1000 rows gives "1001" because values of 100 or more get no
            // padding.
            String s = (count < 10 ? "00" : (count > 9 && count < 100)? "0" : "")+count;
            code = s;
        }catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return code;
    }

    /**
     * Reads every distinct customertype row into models and rebuilds sd_channelName from
     * customerTypeName in the same order; returns an empty list if the table is empty or the query
     * throws.
     */
    public List<CustomerTypeModel> selectCustomerTypeList() {
        List<CustomerTypeModel> listCustType = new ArrayList<>();

        // Cleared before the query so a repeated call does not append a second copy of the names,
        // and so a failed query leaves the list empty instead of stale.
        sd_channelName.clear();

        try {

            // DISTINCT over all columns removes only rows that are identical in every column, so
            // two rows with the same name but a different device or salesman both appear.
            String sql = "SELECT DISTINCT * FROM customertype";
            Cursor cursorCustType = DatabaseHelper.getInstance(context).rawQuery(sql,null);

            // Column positions are looked up once before the loop and reused for every row.
            Integer deviceIDIndex = cursorCustType.getColumnIndex("deviceID");
            Integer salesmanIDIndex = cursorCustType.getColumnIndex("salesmanID");
            Integer divisionIDIndex = cursorCustType.getColumnIndex("divisionID");
            Integer marketSegmentIDIndex = cursorCustType.getColumnIndex("marketsegmentID");
            Integer customerTypeIDIndex = cursorCustType.getColumnIndex("customerTypeID");
            Integer customerTypeNameIndex = cursorCustType.getColumnIndex("customerTypeName");

            // moveToFirst returns false on an empty result, which skips the loop and leaves both
            // lists empty.
            if (cursorCustType.moveToFirst()){
                do {
                    listCustType.add(new CustomerTypeModel(cursorCustType.getString(deviceIDIndex),
                            cursorCustType.getString(salesmanIDIndex),
                            cursorCustType.getString(divisionIDIndex),
                            cursorCustType.getString(marketSegmentIDIndex),
                            cursorCustType.getString(customerTypeIDIndex),
                            cursorCustType.getString(customerTypeNameIndex)));
                    // If reading a row throws inside the loop, the catch below ends the method and
                    // both lists keep only the rows read before it.
                    sd_channelName.add(cursorCustType.getString(customerTypeNameIndex));
                }while (cursorCustType.moveToNext());
            }

            cursorCustType.close();

        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return listCustType;
    }

    /**
     * Same pattern as selectCustomerTypeList, limited to subtypes whose customerTypeID equals the
     * argument, usually an ID taken from a model returned by that method; rebuilds
     * sd_subchannelName.
     */
    public List<CustomerSubTypeModel> selectCustomerSubTypeList(String customerTypeID) {
        List<CustomerSubTypeModel> listCustSubType = new ArrayList<>();

        sd_subchannelName.clear();

        try {

            String sql = "SELECT DISTINCT * FROM customersubtype where  customerTypeID = ?";
            // The ID is bound as a parameter; String.valueOf turns a null argument into the text
            // "null", so the query then matches only rows stored with that literal text.
            Cursor cursorCustSubType = DatabaseHelper.getInstance(context).rawQuery(sql,new String[]{String.valueOf(customerTypeID)});

            Integer deviceIDIndex = cursorCustSubType.getColumnIndex("deviceID");
            Integer salesmanIDIndex = cursorCustSubType.getColumnIndex("salesmanID");
            Integer divisionIDIndex = cursorCustSubType.getColumnIndex("divisionID");
            Integer marketSegmentIDIndex = cursorCustSubType.getColumnIndex("marketSegmentID");
            Integer customerTypeIDIndex = cursorCustSubType.getColumnIndex("customerTypeID");
            Integer customerSubTypeIDIndex = cursorCustSubType.getColumnIndex("customerSubTypeID");
            Integer customerSubTypeNameIndex = cursorCustSubType.getColumnIndex("customerSubTypeName");

            if (cursorCustSubType.moveToFirst()){
                do {
                    listCustSubType.add(new CustomerSubTypeModel(
                            cursorCustSubType.getString(deviceIDIndex),
                            cursorCustSubType.getString(salesmanIDIndex),
                            cursorCustSubType.getString(divisionIDIndex),
                            cursorCustSubType.getString(marketSegmentIDIndex),
                            cursorCustSubType.getString(customerTypeIDIndex),
                            cursorCustSubType.getString(customerSubTypeIDIndex),
                            cursorCustSubType.getString(customerSubTypeNameIndex)
                    ));
                    sd_subchannelName.add(cursorCustSubType.getString(customerSubTypeNameIndex));
                }while (cursorCustSubType.moveToNext());
            }

            cursorCustSubType.close();

        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return listCustSubType;
    }

    /**
     * Reads all distinct customergroup rows and rebuilds sd_groupName from customerGroupName, in
     * row order, for the group chooser.
     */
    public List<CustomerGroupModel> selectCustomerGroupList() {
        List<CustomerGroupModel> listCustomerGroup = new ArrayList<>();

        sd_groupName.clear();

        try {

            String sql = "SELECT DISTINCT * FROM customergroup";
            Cursor cursorCustomerGroup = DatabaseHelper.getInstance(context).rawQuery(sql,null);

            Integer deviceIDIndex = cursorCustomerGroup.getColumnIndex("deviceID");
            Integer salesmanIDIndex = cursorCustomerGroup.getColumnIndex("salesmanID");
            Integer divisionIDIndex = cursorCustomerGroup.getColumnIndex("divisionID");
            Integer customerGroupIDIndex = cursorCustomerGroup.getColumnIndex("customerGroupID");
            Integer customerGroupNameIndex = cursorCustomerGroup.getColumnIndex("customerGroupName");

            if (cursorCustomerGroup.moveToFirst()){
                do {
                    listCustomerGroup.add(new CustomerGroupModel(cursorCustomerGroup.getString(deviceIDIndex),
                            cursorCustomerGroup.getString(salesmanIDIndex),
                            cursorCustomerGroup.getString(divisionIDIndex),
                            cursorCustomerGroup.getString(customerGroupIDIndex),
                            cursorCustomerGroup.getString(customerGroupNameIndex)));
                    sd_groupName.add(cursorCustomerGroup.getString(customerGroupNameIndex));
                }while (cursorCustomerGroup.moveToNext());
            }

            cursorCustomerGroup.close();

        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return listCustomerGroup;
    }

    /**
     * Reads all distinct customercategory rows and rebuilds sd_categoryName from
     * customerCategoryName in row order.
     */
    public List<CustomerCategoryModel> selectCustomerCategoryList() {
        List<CustomerCategoryModel> listCustomerCategory = new ArrayList<>();

        sd_categoryName.clear();

        try {

            String sql = "SELECT DISTINCT * FROM customercategory";
            Cursor cursorCustomerCategory = DatabaseHelper.getInstance(context).rawQuery(sql,null);

            Integer deviceIDIndex = cursorCustomerCategory.getColumnIndex("deviceID");
            Integer salesmanIDIndex = cursorCustomerCategory.getColumnIndex("salesmanID");
            Integer divisionIDIndex = cursorCustomerCategory.getColumnIndex("divisionID");
            Integer customerCategoryIDIndex = cursorCustomerCategory.getColumnIndex("customerCategoryID");
            Integer customerCategoryNameIndex = cursorCustomerCategory.getColumnIndex("customerCategoryName");

            if (cursorCustomerCategory.moveToFirst()){
                do {
                    listCustomerCategory.add(new CustomerCategoryModel(cursorCustomerCategory.getString(deviceIDIndex),
                            cursorCustomerCategory.getString(salesmanIDIndex),
                            cursorCustomerCategory.getString(divisionIDIndex),
                            cursorCustomerCategory.getString(customerCategoryIDIndex),
                            cursorCustomerCategory.getString(customerCategoryNameIndex)));
                    sd_categoryName.add(cursorCustomerCategory.getString(customerCategoryNameIndex));
                }while (cursorCustomerCategory.moveToNext());
            }

            cursorCustomerCategory.close();

        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return listCustomerCategory;
    }

    /**
     * Reads all distinct area rows and rebuilds sd_areaName; the areaID of a returned model is the
     * value selectSubAreaList expects.
     */
    public List<AreaModel> selectAreaList() {
        List<AreaModel> listArea = new ArrayList<>();

        sd_areaName.clear();

        try {

            String sql = "SELECT DISTINCT * FROM area";
            Cursor cursorArea = DatabaseHelper.getInstance(context).rawQuery(sql,null);

            Integer deviceIDIndex = cursorArea.getColumnIndex("deviceID");
            Integer salesmanIDIndex = cursorArea.getColumnIndex("salesmanID");
            Integer divisionIDIndex = cursorArea.getColumnIndex("divisionID");
            Integer areaIDIndex = cursorArea.getColumnIndex("areaID");
            Integer areaNameIndex = cursorArea.getColumnIndex("areaName");

            if (cursorArea.moveToFirst()){
                do {
                    listArea.add(new AreaModel(cursorArea.getString(deviceIDIndex),
                            cursorArea.getString(salesmanIDIndex),
                            cursorArea.getString(divisionIDIndex),
                            cursorArea.getString(areaIDIndex),
                            cursorArea.getString(areaNameIndex)));
                    sd_areaName.add(cursorArea.getString(areaNameIndex));
                }while (cursorArea.moveToNext());
            }

            cursorArea.close();

        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return listArea;
    }

    /**
     * Returns only the subareas whose areaID equals the argument and rebuilds sd_subareaName from
     * them; a null areaID is bound as the text "null", as in selectCustomerSubTypeList.
     */
    public List<SubAreaModel> selectSubAreaList(String areaID) {
        List<SubAreaModel> listSubArea = new ArrayList<>();

        sd_subareaName.clear();

        try {

            String sql = "SELECT DISTINCT * FROM subarea where areaID = ?";
            Cursor cursorSubArea = DatabaseHelper.getInstance(context).rawQuery(sql,new String[]{String.valueOf(areaID)});

            Integer deviceIDIndex = cursorSubArea.getColumnIndex("deviceID");
            Integer salesmanIDIndex = cursorSubArea.getColumnIndex("salesmanID");
            Integer divisionIDIndex = cursorSubArea.getColumnIndex("divisionID");
            Integer areaIDIndex = cursorSubArea.getColumnIndex("areaID");
            Integer subareaIDIndex = cursorSubArea.getColumnIndex("subareaID");
            Integer subareaNameIndex = cursorSubArea.getColumnIndex("subareaName");

            if (cursorSubArea.moveToFirst()){
                do {
                    listSubArea.add(new SubAreaModel(cursorSubArea.getString(deviceIDIndex),
                            cursorSubArea.getString(salesmanIDIndex),
                            cursorSubArea.getString(divisionIDIndex),
                            cursorSubArea.getString(areaIDIndex),
                            cursorSubArea.getString(subareaIDIndex),
                            cursorSubArea.getString(subareaNameIndex)));
                    sd_subareaName.add(cursorSubArea.getString(subareaNameIndex));
                }while (cursorSubArea.moveToNext());
            }

            cursorSubArea.close();

        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return listSubArea;
    }

    /**
     * Reads all distinct storestatus rows and rebuilds sd_storestatusName from storeStatusName, in
     * the same order as the returned list.
     */
    public List<StoreStatusModel> selectStoreStatus() {
        List<StoreStatusModel> storeStatusModelList = new ArrayList<>();

        sd_storestatusName.clear();

        try {

            String sql = "SELECT DISTINCT * FROM storestatus";
            Cursor cursorStoreStatus= DatabaseHelper.getInstance(context).rawQuery(sql,null);

            Integer deviceIDIndex = cursorStoreStatus.getColumnIndex("deviceID");
            Integer salesmanIDIndex = cursorStoreStatus.getColumnIndex("salesmanID");
            Integer divisionIDIndex = cursorStoreStatus.getColumnIndex("divisionID");
            Integer storeStatusIDIndex = cursorStoreStatus.getColumnIndex("storeStatusID");
            Integer storeStatusNameIndex = cursorStoreStatus.getColumnIndex("storeStatusName");

            if (cursorStoreStatus.moveToFirst()){
                do {
                    storeStatusModelList.add(new StoreStatusModel(cursorStoreStatus.getString(deviceIDIndex),
                            cursorStoreStatus.getString(salesmanIDIndex),
                            cursorStoreStatus.getString(divisionIDIndex),
                            cursorStoreStatus.getString(storeStatusIDIndex),
                            cursorStoreStatus.getString(storeStatusNameIndex)));
                    sd_storestatusName.add(cursorStoreStatus.getString(storeStatusNameIndex));
                }while (cursorStoreStatus.moveToNext());
            }
            cursorStoreStatus.close();

        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return storeStatusModelList;
    }

    /**
     * Reads all distinct storelocation rows and rebuilds sd_storelocationName from
     * storeLocationName, in the same order as the returned list.
     */
    public List<StoreLocationModel> selectStoreLocation() {
        List<StoreLocationModel> storeLocationModelList = new ArrayList<>();

        sd_storelocationName.clear();

        try {

            String sql = "SELECT DISTINCT * FROM storelocation";
            Cursor cursorStoreLocation= DatabaseHelper.getInstance(context).rawQuery(sql,null);

            Integer deviceIDIndex = cursorStoreLocation.getColumnIndex("deviceID");
            Integer salesmanIDIndex = cursorStoreLocation.getColumnIndex("salesmanID");
            Integer divisionIDIndex = cursorStoreLocation.getColumnIndex("divisionID");
            Integer storeLocationIDIndex = cursorStoreLocation.getColumnIndex("storeLocationID");
            Integer storeLocationNameIndex = cursorStoreLocation.getColumnIndex("storeLocationName");

            if (cursorStoreLocation.moveToFirst()){
                do {
                    storeLocationModelList.add(new StoreLocationModel(cursorStoreLocation.getString(deviceIDIndex),
                            cursorStoreLocation.getString(salesmanIDIndex),
                            cursorStoreLocation.getString(divisionIDIndex),
                            cursorStoreLocation.getString(storeLocationIDIndex),
                            cursorStoreLocation.getString(storeLocationNameIndex)));
                    sd_storelocationName.add(cursorStoreLocation.getString(storeLocationNameIndex));
                }while (cursorStoreLocation.moveToNext());
            }
            cursorStoreLocation.close();

        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return storeLocationModelList;
    }

    /**
     * Reads all distinct termofpayment rows, including topDays and topDiscount read as strings,
     * and rebuilds sd_topName from topName.
     */
    public List<TermOfPaymentModel> selectTermOfPayment() {
        List<TermOfPaymentModel> topModelList = new ArrayList<>();

        sd_topName.clear();

        try {

            String sql = "SELECT DISTINCT * FROM termofpayment";
            Cursor cursorTOP = DatabaseHelper.getInstance(context).rawQuery(sql,null);

            Integer salesmanIDIndex = cursorTOP.getColumnIndex("salesmanID");
            Integer deviceIDIndex = cursorTOP.getColumnIndex("deviceID");
            Integer divisionIDIndex = cursorTOP.getColumnIndex("divisionID");
            Integer topIDIndex = cursorTOP.getColumnIndex("topID");
            Integer topNameIndex = cursorTOP.getColumnIndex("topName");
            Integer topDaysIndex = cursorTOP.getColumnIndex("topDays");
            Integer topDiscountIndex = cursorTOP.getColumnIndex("topDiscount");

            if (cursorTOP.moveToFirst()){
                do {
                    // TermOfPaymentModel receives salesmanID before deviceID, the reverse of the
                    // other models built in this class, so the argument order here must follow
                    // that constructor.
                    topModelList.add(new TermOfPaymentModel(cursorTOP.getString(salesmanIDIndex),
                            cursorTOP.getString(deviceIDIndex),
                            cursorTOP.getString(divisionIDIndex),
                            cursorTOP.getString(topIDIndex),
                            cursorTOP.getString(topNameIndex),
                            cursorTOP.getString(topDaysIndex),
                            cursorTOP.getString(topDiscountIndex)));
                    sd_topName.add(cursorTOP.getString(topNameIndex));
                }while (cursorTOP.moveToNext());
            }
            cursorTOP.close();

        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return topModelList;
    }

    /**
     * Appends the form's customer as one newcustomer row; nothing is returned, and a failure is
     * only logged, so callers cannot tell whether the row was written.
     */
    public void insertNewCustomer(CustomerNOOModel customerNOOModel){
        try {

            // Values are matched to the column list by position, so any column added or moved must
            // be changed in both places. sync and sequence are written as '0', and the model's
            // subchannel ID is written to both subchannelID and customersubtypeID.
            String query = "INSERT INTO newcustomer (deviceID,salesmanID,divisionID,customerID,customerName,address,cityName,phone,latitude,longitude,areaID,subareaID,channelID,subchannelID,groupID,categoryID,storeStatusID,storeLocationID,topID,sync,sequence,customersubtypeID,ktpnumber,imagename,warehouseLength,warehouseWidth,warehouseHeight) VALUES(" +
                    quote(customerNOOModel.getDeviceID())+"," +
                    quote(customerNOOModel.getSalesmanID())+"," +
                    quote(customerNOOModel.getDivisionID())+"," +
                    quote(customerNOOModel.getCustomerID())+"," +
                    quote(customerNOOModel.getCustomerName())+"," +
                    quote(customerNOOModel.getAddress())+","+quote(customerNOOModel.getCityName())+","+quote(customerNOOModel.getPhone())+","+quote(customerNOOModel.getLatitude())+","+quote(customerNOOModel.getLongitude())+"," +
                    quote(customerNOOModel.getAreaID())+","+quote(customerNOOModel.getSubareaID())+","+quote(customerNOOModel.getChannelID())+","+quote(customerNOOModel.getSubchannelID())+","+quote(customerNOOModel.getGroupID())+"," +
                    quote(customerNOOModel.getCategoryID())+"," +
                    quote(customerNOOModel.getStoreStatusID())+"," +
                    quote(customerNOOModel.getStoreLocationID())+"," +
                    quote(customerNOOModel.getTopID())+",'0','0',"+quote(customerNOOModel.getSubchannelID())+","+quote(customerNOOModel.getKtpnumber())+","+quote(customerNOOModel.getImagename())+","+quote(customerNOOModel.getWarehouseLength())+","+quote(customerNOOModel.getWarehouseWidth())+","+quote(customerNOOModel.getWarehouseHeight())+")";
            // execSQL runs the single INSERT statement; a constraint or syntax error throws and is
            // caught below.
            DatabaseHelper.getInstance(context).execSQL(query);
        }catch (Exception e){
            Log.e("ERROR", e.toString());
        }
    }

    /**
     * Every value becomes a quoted SQL string literal with embedded single quotes doubled, e.g.
     * it's becomes 'it''s'. A null value is first turned into the text "null" by String.valueOf,
     * so it is stored as that text, not as SQL NULL.
     */
    private static String quote(Object value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    /**
     * Copies the customer into the customer table once per salesmandivision row, taking deviceID,
     * salesmanID and divisionID from that division row and everything else from the model. With no
     * division rows, nothing is inserted.
     */
    public void insertCustomer(CustomerNOOModel customerNOOModel){
        try {

            // selectDivisionList catches its own errors, so a failed read shows up here as an
            // empty list, not as an exception.
            List<DivisionModel> divisionModelList = selectDivisionList();

            for (int i = 0; i < divisionModelList.size(); i++){
                // a failed insert for one division does not stop the others
                try {
                    // By position, the model's area, subarea, channel, subchannel, group,
                    // category, status, location and term-of-payment IDs fill the columns areaName
                    // through topName. The 32 literals that follow are all '0' except catatan and
                    // sequence, which get '1'. The tail writes the subchannel ID to
                    // customersubtypeID, the SalesmanUtil data-feed date, the warehouse size, and
                    // the channel ID to customerTypeID.
                    String query = "INSERT INTO customer (deviceID,salesmanID,divisionID,customerID,customerName,address,cityName,phone,latitude,longitude," +
                            "areaName,subareaName,channelName,subchannelName,groupName,categoryName,storeStatusName,storeLocationName,topName," +
                            "jumlah_faktur_piutang,jumlah_faktur_sudah_jatuh_tempo," +
                            "saldo_piutang,saldo_piutang_sudah_jatuh_tempo,tanggal_jatuh_tempo_berikutnya" +
                            ",credit_limit,omzet_bulan_lalu,omzet_dua_bulan_lalu,omzet_rata2,jumlah_item_dibeli_bulan_lalu," +
                            "jumlah_item_dibeli_dua_bulan_lalu,rata2_item_dibeli,kode_barang_paling_banyak_dibeli,rangking_bulan_lalu,rangking_dua_bulan_lalu," +
                            "catatan,hari_kunjungan,sudah_order,omzet_1,omzet_2," +
                            "omzet_3,omzet_4,omzet_5,omzet_6,omzet_7,omzet_8," +
                            "omzet_9,omzet_10,omzet_11,omzet_12,target,sequence,customersubtypeID,datafeed_date,warehouseLength,warehouseWidth,warehouseHeight,customerTypeID) VALUES(" +
                            quote(divisionModelList.get(i).getDeviceID())+","+quote(divisionModelList.get(i).getSalesmanID())+","+quote(divisionModelList.get(i).getDivisionID())+","+quote(customerNOOModel.getCustomerID())+"," +
                            quote(customerNOOModel.getCustomerName())+"," +
                            quote(customerNOOModel.getAddress())+","+quote(customerNOOModel.getCityName())+","+quote(customerNOOModel.getPhone())+","+quote(customerNOOModel.getLatitude())+","+quote(customerNOOModel.getLongitude())+"," +
                            quote(customerNOOModel.getAreaID())+","+quote(customerNOOModel.getSubareaID())+","+quote(customerNOOModel.getChannelID())+","+quote(customerNOOModel.getSubchannelID())+","+quote(customerNOOModel.getGroupID())+"," +
                            quote(customerNOOModel.getCategoryID())+"," +
                            quote(customerNOOModel.getStoreStatusID())+"," +
                            quote(customerNOOModel.getStoreLocationID())+"," +
                            quote(customerNOOModel.getTopID())+",'0','0'," +
                            "'0','0','0','0'," +
                            "'0','0','0','0','0'," +
                            "'0','0','0','0','1'," +
                            "'0','0','0','0','0','0'," +
                            "'0','0','0','0','0'," +
                            "'0','0','0','0','1'," +
                            quote(customerNOOModel.getSubchannelID())+","+quote(SalesmanUtil.getDatafeeddate())+","+quote(customerNOOModel.getWarehouseLength())+","+quote(customerNOOModel.getWarehouseWidth())+","+quote(customerNOOModel.getWarehouseHeight())+","+quote(customerNOOModel.getChannelID())+")";

                    // Each division's INSERT runs on its own with no enclosing transaction, so a
                    // failure part way leaves the earlier divisions' rows in place.
                    DatabaseHelper.getInstance(context).execSQL(query);
                }catch (Exception e){
                    Log.e("ERROR", e.toString());
                }
            }


        }catch (Exception e){
            // Reached only by errors outside the per-division try, such as a null model list,
            // since each INSERT failure is caught inside the loop.
            Log.e("ERROR", e.toString());
        }
    }

    /**
     * Reads every distinct salesmandivision row into DivisionModel objects; used only by
     * insertCustomer to choose which divisions receive a customer row.
     */
    private List<DivisionModel> selectDivisionList() {
        List<DivisionModel> divisionModelList = new ArrayList<>();

        try {

            String sql = "SELECT DISTINCT * FROM salesmandivision";
            Cursor cursorDivisionModel = DatabaseHelper.getInstance(context).rawQuery(sql,null);

            Integer divisionIDIndex = cursorDivisionModel.getColumnIndex("divisionID");
            Integer divisionNameIndex = cursorDivisionModel.getColumnIndex("divisionName");
            Integer salesmanIDIndex = cursorDivisionModel.getColumnIndex("salesmanID");
            Integer deviceIDIndex = cursorDivisionModel.getColumnIndex("deviceID");

            if (cursorDivisionModel.moveToFirst()){
                do {
                    // DivisionModel receives salesmanID first and deviceID second, so this
                    // argument order must follow that constructor, not the order of the index
                    // lookups above.
                    divisionModelList.add(new DivisionModel(cursorDivisionModel.getString(salesmanIDIndex),
                            cursorDivisionModel.getString(deviceIDIndex),
                            cursorDivisionModel.getString(divisionIDIndex),
                            cursorDivisionModel.getString(divisionNameIndex)));
                }while (cursorDivisionModel.moveToNext());
            }

            cursorDivisionModel.close();

        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return divisionModelList;
    }

    /**
     * True only when a customer row matches all four of customerID, the salesman ID and division
     * from the TempModel, and deviceID; false on no match or on any error, including a null
     * TempModel.
     */
    public boolean isCustomerExist(String customerID, TempModel value, String deviceID){
        boolean exists = false;
        try {
            // The salesman and division come from the TempModel, typically the result of
            // selecttemp, so a match needs that row to be loaded first; ORDER BY has no effect on
            // the count checked below.
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("SELECT * FROM customer WHERE customerID=? AND salesmanID = ? AND deviceID = ? AND divisionID = ? ORDER BY customerID ASC",
                    new String[]{String.valueOf(customerID), String.valueOf(value.getSalesmanID()), String.valueOf(deviceID), String.valueOf(value.getSalesmanDivision())});
            // Only whether any row exists matters; the row contents are never read.
            if (cursor.getCount() > 0){
                exists = true;
            }
            cursor.close();
        }catch (Exception e){
            Log.e("ERROR", e.toString());
        }
        return exists;
    }

    /**
     * Loads the single tbl_temp row whose _id_temp is '1' into a new TempModel, which
     * isCustomerExist can use for its salesman and division.
     */
    public TempModel selecttemp() {
        TempModel model = new TempModel();
        try {
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("SELECT * FROM tbl_temp where _id_temp = '1' ", null);

            Integer salesmanIDIndex = cursor.getColumnIndex("salesmanID");
            Integer salesmanNameIndex = cursor.getColumnIndex("salesmanName");
            Integer salesmanDivisionIndex = cursor.getColumnIndex("salesmanDivision");
            Integer productIDIndex = cursor.getColumnIndex("productID");
            Integer productName = cursor.getColumnIndex("productName");
            Integer salesmanTypeIndex = cursor.getColumnIndex("salesmanType");
            Integer customerIDIndex = cursor.getColumnIndex("customerID");
            Integer customerNameIndex = cursor.getColumnIndex("customerName");
            Integer runningponumberIndex = cursor.getColumnIndex("runningponumber");

            // With no matching row the model is returned with nothing set, so callers receive an
            // unfilled TempModel rather than null.
            if (cursor.moveToFirst()){
            model.setSalesmanID(cursor.getString(salesmanIDIndex));
            model.setSalesmanName(cursor.getString(salesmanNameIndex));
            model.setSalesmanDivision(cursor.getString(salesmanDivisionIndex));
            model.setProductID(cursor.getString(productIDIndex));
            model.setProductName(cursor.getString(productName));
            model.setSalesmanType(cursor.getString(salesmanTypeIndex));
            model.setCustomerID(cursor.getString(customerIDIndex));
            model.setCustomerName(cursor.getString(customerNameIndex));
            model.setRunningPONumber(cursor.getString(runningponumberIndex));
            }
            cursor.close();
        }catch (Exception e){
            // Unlike the other methods, this one logs failures at debug level under the tag
            // "Exception", so they do not appear among the "ERROR" entries.
            Log.d("Exception", "selecttemp: " + e);
        }

        return model;
    }
}
