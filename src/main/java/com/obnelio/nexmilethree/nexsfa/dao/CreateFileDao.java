/*
 * Reads rows from the local SQLite tables orderh, orderd, returh, returd, newcustomer and customer
 * and turns each row into a model object in a new list. Every method follows the same path: fetch
 * the shared DatabaseHelper instance for the context, run a SELECT *, resolve column positions
 * once, walk the cursor from first to last row building one model per row, then close the cursor
 * and return the list. The methods share no state beyond that helper and can be called in any
 * order. The two header queries keep only checked-out rows, while the two detail queries return
 * every row, and only the last two methods catch exceptions.
 */
package com.obnelio.nexmilethree.nexsfa.dao;

import android.content.Context;
import android.database.Cursor;

import com.obnelio.nexmilethree.nexsfa.model.createfiletxt.NewCustomerCreateFileModel;
import com.obnelio.nexmilethree.nexsfa.model.createfiletxt.OrderdFileTextModel;
import com.obnelio.nexmilethree.nexsfa.model.createfiletxt.OrderhFileTextModel;
import com.obnelio.nexmilethree.nexsfa.model.createfiletxt.ReturdCreateFileModel;
import com.obnelio.nexmilethree.nexsfa.model.createfiletxt.ReturhCreateFileModel;
import com.obnelio.nexmilethree.nexsfa.model.createfiletxt.SrcrgpsModel;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static methods and no fields, so nothing is cached between calls and each call
 * re-reads the tables as they are at that moment.
 */
public class CreateFileDao {

    /**
     * Builds one OrderhFileTextModel per orderh row whose checkouttime is set, passing 24 string
     * values to the constructor by position.
     */
    public static List<OrderhFileTextModel> sorderh(Context context){

        List<OrderhFileTextModel> listorderh = new ArrayList<OrderhFileTextModel>();
        Cursor cur;

        // The helper is obtained on every call and is not closed here; only the cursor is.
        DatabaseHelper appDB = DatabaseHelper.getInstance(context);
        // In SQL, checkouttime <> '' is false for an empty string and unknown for NULL, so both
        // kinds of rows are left out. Example: three rows with checkouttime '', NULL and a time
        // value give a one-element list.
        String sql = "SELECT * FROM orderh where checkouttime <> '' ";
        cur = appDB.rawQuery(sql, null);

        // Column positions are looked up by name once, before the loop, and each row is then read
        // by index; getColumnIndex gives -1 for a name the table lacks.
        Integer cur_salesNomorOrder = cur.getColumnIndex("salesNomorOrder");
        Integer cur_customerID      = cur.getColumnIndex("customerID");
        Integer cur_salesmanID      = cur.getColumnIndex("salesmanID");
        Integer cur_divisionID      = cur.getColumnIndex("divisionID");
        Integer cur_tanggal         = cur.getColumnIndex("tanggal");
        Integer cur_checkintime = cur.getColumnIndex("checkintime");
        Integer cur_holdtimeStart	= cur.getColumnIndex("holdtimeStart");
        Integer cur_holdtimeStop	= cur.getColumnIndex("holdtimeStop");
        Integer cur_checkouttime	= cur.getColumnIndex("checkouttime");
        Integer cur_isHold	= cur.getColumnIndex("isHold");
        Integer cur_lamakredit	= cur.getColumnIndex("lamakredit");
        Integer cur_customerName	= cur.getColumnIndex("customerName");
        Integer cur_address	= cur.getColumnIndex("address");
        Integer cur_latitudein	= cur.getColumnIndex("latitudein");
        Integer cur_longitudein	= cur.getColumnIndex("longitudein");
        Integer cur_latitudeout	= cur.getColumnIndex("latitudeout");
        Integer cur_longitudeout	= cur.getColumnIndex("longitudeout");
        Integer cur_deviceID    		= cur.getColumnIndex("deviceID");
        Integer cur_sudahPhoto  		= cur.getColumnIndex("sudahPhoto");
        Integer cur_sudahBarcode  	= cur.getColumnIndex("sudahBarcode");
        Integer cur_sudahNFC  	= cur.getColumnIndex("sudahNFC");
        Integer cur_kodeTC  = cur.getColumnIndex("kodeTC");
        Integer cur_orderType  = cur.getColumnIndex("orderType");
        Integer cur_discountNota  = cur.getColumnIndex("discountNota");
        // moveToFirst is false on an empty result, so no rows means an empty list, never null;
        // otherwise the do-while visits each row exactly once.
        if (cur.moveToFirst()) {
            do {
                // All arguments are Strings passed by position, so their order must match the
                // constructor's parameter order. Swapping two getString calls still compiles but
                // puts values in the wrong fields. Numeric columns arrive as text converted by
                // SQLite.
                OrderhFileTextModel orderhFileTextModel = new OrderhFileTextModel(cur.getString(cur_salesNomorOrder),cur.getString(cur_customerID),
                        cur.getString(cur_salesmanID),cur.getString(cur_divisionID),
                        cur.getString(cur_tanggal),cur.getString(cur_checkintime),cur.getString(cur_holdtimeStart),cur.getString(cur_holdtimeStop),
                        cur.getString(cur_checkouttime),cur.getString(cur_isHold),cur.getString(cur_lamakredit),
                        cur.getString(cur_customerName),cur.getString(cur_address),cur.getString(cur_latitudein),
                        cur.getString(cur_longitudein),cur.getString(cur_latitudeout),cur.getString(cur_longitudeout),
                        cur.getString(cur_deviceID),cur.getString(cur_sudahPhoto),cur.getString(cur_sudahBarcode),cur.getString(cur_sudahNFC),
                        cur.getString(cur_kodeTC),cur.getString(cur_orderType),
                        cur.getString(cur_discountNota)
                );
                listorderh.add(orderhFileTextModel);
            } while (cur.moveToNext());
        }
        // The models already hold the Strings read from each row, so the cursor is no longer
        // needed once the loop ends.
        cur.close();
        return listorderh;
    }

    /**
     * Builds one OrderdFileTextModel per orderd row from 14 positional string values: the order
     * number, product ID and name, four units, four quantities, price, line discount and free-good
     * value.
     */
    public static List<OrderdFileTextModel> sorderd(Context context) {
        List<OrderdFileTextModel> listorderd = new ArrayList<OrderdFileTextModel>();
        Cursor cur;

        DatabaseHelper appDB = DatabaseHelper.getInstance(context);
        // There is no WHERE clause, so every detail line is returned, including lines whose header
        // row sorderh skips because its checkouttime is empty.
        String sql = "SELECT * FROM orderd ";
        cur = appDB.rawQuery(sql, null);

        Integer cur_salesNomorOrder = cur.getColumnIndex("salesNomorOrder");
        Integer cur_productID      = cur.getColumnIndex("productID");
        Integer cur_productName      = cur.getColumnIndex("productName");
        Integer cur_uom1      = cur.getColumnIndex("uom1");
        Integer cur_uom2         = cur.getColumnIndex("uom2");
        Integer cur_uom3 = cur.getColumnIndex("uom3");
        Integer cur_uom4	= cur.getColumnIndex("uom4");
        // The four quantity columns are read separately from the four unit columns, so the model
        // gets them as matching pairs by suffix number.
        Integer cur_uom1qty	= cur.getColumnIndex("uom1qty");
        Integer cur_uom2qty	= cur.getColumnIndex("uom2qty");
        Integer cur_uom3qty	= cur.getColumnIndex("uom3qty");
        Integer cur_uom4qty	= cur.getColumnIndex("uom4qty");
        Integer cur_sellingPrice	= cur.getColumnIndex("sellingPrice");
        Integer cur_lineDiscount	= cur.getColumnIndex("lineDiscount");
        Integer cur_freeGood	= cur.getColumnIndex("freeGood");
        if (cur.moveToFirst()) {
            do {
                OrderdFileTextModel orderdFileTextModel = new OrderdFileTextModel(cur.getString(cur_salesNomorOrder),
                        cur.getString(cur_productID),cur.getString(cur_productName),
                        cur.getString(cur_uom1),cur.getString(cur_uom2),
                        cur.getString(cur_uom3),cur.getString(cur_uom4),
                        cur.getString(cur_uom1qty),cur.getString(cur_uom2qty),
                        cur.getString(cur_uom3qty),cur.getString(cur_uom4qty),
                        cur.getString(cur_sellingPrice),cur.getString(cur_lineDiscount),
                        cur.getString(cur_freeGood)
                );
                listorderd.add(orderdFileTextModel);
            } while (cur.moveToNext());
        }
        cur.close();
        return listorderd;
    }

    /**
     * Has the same shape as sorderh but runs over returh: 24 string values per row, keyed by
     * salesNomorRetur, and only rows with a non-empty checkouttime.
     */
    public static List<ReturhCreateFileModel> sreturh(Context context) {
        List<ReturhCreateFileModel> listreturh = new ArrayList<ReturhCreateFileModel>();
        Cursor cur;

        DatabaseHelper appDB = DatabaseHelper.getInstance(context);
        // Uses the same checkout filter as sorderh, so rows with an empty or NULL checkouttime are
        // excluded.
        String sql = "SELECT * FROM returh where checkouttime <> '' ";
        cur = appDB.rawQuery(sql, null);

        Integer cur_salesNomorRetur  = cur.getColumnIndex("salesNomorRetur");
        Integer cur_customerID      = cur.getColumnIndex("customerID");
        Integer cur_salesmanID      = cur.getColumnIndex("salesmanID");
        Integer cur_divisionID      = cur.getColumnIndex("divisionID");
        Integer cur_tanggal         = cur.getColumnIndex("tanggal");
        Integer cur_checkintime = cur.getColumnIndex("checkintime");
        Integer cur_holdtimeStart	= cur.getColumnIndex("holdtimeStart");
        Integer cur_holdtimeStop	= cur.getColumnIndex("holdtimeStop");
        Integer cur_checkouttime	= cur.getColumnIndex("checkouttime");
        Integer cur_isHold	= cur.getColumnIndex("isHold");
        Integer cur_lamakredit	= cur.getColumnIndex("lamakredit");
        Integer cur_customerName	= cur.getColumnIndex("customerName");
        Integer cur_address	= cur.getColumnIndex("address");
        Integer cur_latitudein	= cur.getColumnIndex("latitudein");
        Integer cur_longitudein	= cur.getColumnIndex("longitudein");
        Integer cur_latitudeout	= cur.getColumnIndex("latitudeout");
        Integer cur_longitudeout	= cur.getColumnIndex("longitudeout");
        Integer cur_deviceID    		= cur.getColumnIndex("deviceID");
        Integer cur_sudahPhoto  		= cur.getColumnIndex("sudahPhoto");
        Integer cur_sudahBarcode  	= cur.getColumnIndex("sudahBarcode");
        Integer cur_sudahNFC  	= cur.getColumnIndex("sudahNFC");
        Integer cur_kodeTC = cur.getColumnIndex("kodeTC");
        Integer cur_orderType  = cur.getColumnIndex("orderType");
        Integer cur_discountNota  = cur.getColumnIndex("discountNota");
        if (cur.moveToFirst()) {
            do {
                // Argument order mirrors the one in sorderh, with salesNomorRetur first where
                // sorderh has salesNomorOrder.
                ReturhCreateFileModel returhCreateFileModel = new ReturhCreateFileModel(cur.getString(cur_salesNomorRetur),cur.getString(cur_customerID),
                        cur.getString(cur_salesmanID),cur.getString(cur_divisionID),
                        cur.getString(cur_tanggal),cur.getString(cur_checkintime),cur.getString(cur_holdtimeStart),cur.getString(cur_holdtimeStop),
                        cur.getString(cur_checkouttime),cur.getString(cur_isHold),cur.getString(cur_lamakredit),
                        cur.getString(cur_customerName),cur.getString(cur_address),cur.getString(cur_latitudein),
                        cur.getString(cur_longitudein),cur.getString(cur_latitudeout),cur.getString(cur_longitudeout),
                        cur.getString(cur_deviceID),cur.getString(cur_sudahPhoto),cur.getString(cur_sudahBarcode),cur.getString(cur_sudahNFC),
                        cur.getString(cur_kodeTC),cur.getString(cur_orderType),
                        cur.getString(cur_discountNota)
                );

                listreturh.add(returhCreateFileModel);
            } while (cur.moveToNext());
        }
        cur.close();
        return listreturh;
    }

    /**
     * Reads every returd row into a ReturdCreateFileModel with the same 14 positional values as
     * sorderd.
     */
    public static List<ReturdCreateFileModel> sreturd(Context context){
        List<ReturdCreateFileModel> listreturd = new ArrayList<ReturdCreateFileModel>();
        Cursor cur;

        DatabaseHelper appDB = DatabaseHelper.getInstance(context);
        // There is no WHERE clause, so return lines whose header sreturh excludes are still
        // listed.
        String sql = "SELECT * FROM returd ";
        cur = appDB.rawQuery(sql, null);


        // Return detail rows are keyed by salesNomorRetur, as in returh.
        Integer cur_salesNomorOrder = cur.getColumnIndex("salesNomorRetur");
        Integer cur_productID      = cur.getColumnIndex("productID");
        Integer cur_productName      = cur.getColumnIndex("productName");
        Integer cur_uom1      = cur.getColumnIndex("uom1");
        Integer cur_uom2         = cur.getColumnIndex("uom2");
        Integer cur_uom3 = cur.getColumnIndex("uom3");
        Integer cur_uom4	= cur.getColumnIndex("uom4");
        Integer cur_uom1qty	= cur.getColumnIndex("uom1qty");
        Integer cur_uom2qty	= cur.getColumnIndex("uom2qty");
        Integer cur_uom3qty	= cur.getColumnIndex("uom3qty");
        Integer cur_uom4qty	= cur.getColumnIndex("uom4qty");
        Integer cur_sellingPrice	= cur.getColumnIndex("sellingPrice");
        Integer cur_lineDiscount	= cur.getColumnIndex("lineDiscount");
        Integer cur_freeGood	= cur.getColumnIndex("freeGood");
        if (cur.moveToFirst()) {
            do {
                // The first argument is the salesNomorRetur value resolved above; the remaining 13
                // follow the same order as in sorderd.
                ReturdCreateFileModel returdFileTextModel = new ReturdCreateFileModel(cur.getString(cur_salesNomorOrder),
                        cur.getString(cur_productID),cur.getString(cur_productName),
                        cur.getString(cur_uom1),cur.getString(cur_uom2),
                        cur.getString(cur_uom3),cur.getString(cur_uom4),
                        cur.getString(cur_uom1qty),cur.getString(cur_uom2qty),
                        cur.getString(cur_uom3qty),cur.getString(cur_uom4qty),
                        cur.getString(cur_sellingPrice),cur.getString(cur_lineDiscount),
                        cur.getString(cur_freeGood)
                );

                listreturd.add(returdFileTextModel);
            } while (cur.moveToNext());
        }
        cur.close();
        return listreturd;
    }

    /**
     * Converts every newcustomer row into a NewCustomerCreateFileModel: 20 string values followed
     * by 3 doubles, all passed by position.
     */
    public static List<NewCustomerCreateFileModel> snewcustomer(Context context)
    {
        List<NewCustomerCreateFileModel> listnewcustomer = new ArrayList<NewCustomerCreateFileModel>();
        Cursor cur;
        // Unlike the four methods above, failures are caught here. The caller gets the rows added
        // before the exception, or an empty list if the query itself failed, and never sees the
        // exception.
        try
        {
            DatabaseHelper appDB = DatabaseHelper.getInstance(context);
            String  sql = "SELECT * FROM newcustomer ";
            cur = appDB.rawQuery(sql, null);
            Integer cur_deviceID = cur.getColumnIndex("deviceID");
            Integer cur_salesmanID = cur.getColumnIndex("salesmanID");
            Integer cur_divisionID = cur.getColumnIndex("divisionID");
            Integer cur_customerID = cur.getColumnIndex("customerID");
            Integer cur_customerName = cur.getColumnIndex("customerName");
            Integer cur_address = cur.getColumnIndex("address");
            Integer cur_cityName = cur.getColumnIndex("cityName");
            Integer cur_phone = cur.getColumnIndex("phone");
            Integer cur_latitude = cur.getColumnIndex("latitude");
            Integer cur_longitude = cur.getColumnIndex("longitude");
            Integer cur_areaID = cur.getColumnIndex("areaID");
            Integer cur_subareaID = cur.getColumnIndex("subareaID");
            Integer cur_channelID = cur.getColumnIndex("channelID");
            Integer cur_subchannelID = cur.getColumnIndex("subchannelID");
            Integer cur_groupID = cur.getColumnIndex("groupID");
            Integer cur_categoryID = cur.getColumnIndex("categoryID");
            Integer cur_storeStatusID = cur.getColumnIndex("storeStatusID");
            Integer cur_storeLocationID = cur.getColumnIndex("storeLocationID");
            Integer cur_topID = cur.getColumnIndex("topID");
            Integer cur_ktpnumber = cur.getColumnIndex("ktpnumber");
            Integer cur_warehouseLength = cur.getColumnIndex("warehouseLength");
            Integer cur_warehouseWidth = cur.getColumnIndex("warehouseWidth");
            Integer cur_warehouseHeight = cur.getColumnIndex("warehouseHeight");

            // This table has no filter, so every stored new-customer row is listed, in the order
            // the cursor returns them.
            if (cur.moveToFirst()) {
                do {
                    // The three warehouse dimensions are read with getDouble rather than
                    // getString, so they reach the model as numbers; the other 20 values are
                    // positional strings.
                    NewCustomerCreateFileModel newCustomerCreateFileModel = new NewCustomerCreateFileModel(cur.getString(cur_deviceID), cur.getString(cur_salesmanID), cur.getString(cur_divisionID),
                            cur.getString(cur_customerID), cur.getString(cur_customerName), cur.getString(cur_address), cur.getString(cur_cityName),
                            cur.getString(cur_phone), cur.getString(cur_latitude), cur.getString(cur_longitude),
                            cur.getString(cur_areaID), cur.getString(cur_subareaID), cur.getString(cur_channelID), cur.getString(cur_subchannelID),
                            cur.getString(cur_groupID), cur.getString(cur_categoryID), cur.getString(cur_storeStatusID),
                            cur.getString(cur_storeLocationID), cur.getString(cur_topID), cur.getString(cur_ktpnumber),
                            cur.getDouble(cur_warehouseLength), cur.getDouble(cur_warehouseWidth), cur.getDouble(cur_warehouseHeight)
                    );
                    listnewcustomer.add(newCustomerCreateFileModel);
                } while (cur.moveToNext());
            }
            cur.close();
        }
        catch (Exception e) {
            // The stack trace is written into a String through a StringWriter and PrintWriter.
            // Nothing is rethrown, so control falls through to the return below.
            StringWriter sw = new StringWriter();
            e.printStackTrace(new PrintWriter(sw));
            String exceptionAsString = sw.toString();
        }
        // The result is never null: at worst it is the empty list created at the start.
        return listnewcustomer;
    }

    /**
     * Lists customerID, latitude and longitude for every row of the customer table as SrcrgpsModel
     * objects holding three strings; the coordinates stay in their text form.
     */
    public static List<SrcrgpsModel> srcrgps(Context context)
    {
        List<SrcrgpsModel> listsrcrgps = new ArrayList<SrcrgpsModel>();
        Cursor cur;
        // Uses the same catch-all as snewcustomer: an error gives a partial or empty list rather
        // than an exception.
        try
        {
            DatabaseHelper appDB = DatabaseHelper.getInstance(context);
            // Every customer is read with no filter, and only three of the columns selected by
            // SELECT * are used.
            String  sql = "SELECT * FROM customer ";
            cur = appDB.rawQuery(sql, null);

            Integer cur_customerID = cur.getColumnIndex("customerID");
            Integer cur_latitude = cur.getColumnIndex("latitude");
            Integer cur_longitude = cur.getColumnIndex("longitude");

            if (cur.moveToFirst()) {
                do {
                    SrcrgpsModel newCustomerCreateFileModel = new SrcrgpsModel(cur.getString(cur_customerID),
                            cur.getString(cur_latitude), cur.getString(cur_longitude)
                    );
                    listsrcrgps.add(newCustomerCreateFileModel);
                } while (cur.moveToNext());
            }
            cur.close();
        }
        catch (Exception e) {
            StringWriter sw = new StringWriter();
            e.printStackTrace(new PrintWriter(sw));
            String exceptionAsString = sw.toString();
        }
        // The list is returned even after a caught exception, so an empty result can mean either
        // no customers or a failed read.
        return listsrcrgps;
    }
}
