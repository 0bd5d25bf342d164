package com.obnelio.nexmilethree.nexsfa.dao.modul.performances;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;
import com.obnelio.nexmilethree.nexsfa.model.SendDataToNexcloudModel;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.enumeration.JobProccessEnumeration;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads sales performance figures from the local tables orderh (order headers), orderd (order
 * lines), customer and salesman through the DatabaseHelper singleton. Every method uses context,
 * so it must be non-null before any call.
 */
public class SalesmanDao {

    private Context context;

    /**
    * Method for load saved order detail data for NexCloud
    */
    public List<SendDataToNexcloudModel> selectAllOrderd() {
        List<SendDataToNexcloudModel> list = new ArrayList<>();

        try {
            // Each column index is looked up once, before the loop. If a column is missing, its
            // index is -1 and getString throws, which ends the read.
            Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery("SELECT * FROM orderd", null);
            Integer columnSalesNomorOrder = cursor.getColumnIndex("salesNomorOrder");
            Integer columnProductID = cursor.getColumnIndex("productID");
            Integer columnProductName = cursor.getColumnIndex("productName");
            Integer columnUom1 = cursor.getColumnIndex("uom1");
            Integer columnUom2 = cursor.getColumnIndex("uom2");
            Integer columnUom3 = cursor.getColumnIndex("uom3");
            Integer columnUom4 = cursor.getColumnIndex("uom4");
            Integer columnUom1Qty = cursor.getColumnIndex("uom1qty");
            Integer columnUom2Qty = cursor.getColumnIndex("uom2qty");
            Integer columnUom3Qty = cursor.getColumnIndex("uom3qty");
            Integer columnUom4Qty = cursor.getColumnIndex("uom4qty");
            Integer columnSellingPrice = cursor.getColumnIndex("sellingPrice");
            Integer columnLineDiscount = cursor.getColumnIndex("lineDiscount");
            Integer columnFreeGood = cursor.getColumnIndex("freeGood");
            Integer columnPoNumber = cursor.getColumnIndex("ponumber");
            Integer columnDiscountnota1 = cursor.getColumnIndex("diskonnota1");
            Integer columnDiscountnota2 = cursor.getColumnIndex("diskonnota2");
            Integer columnDiscountnota3 = cursor.getColumnIndex("diskonnota3");
            Integer columnReturDocument = cursor.getColumnIndex("returdocument");
            Integer columnLineDiscount2 = cursor.getColumnIndex("lineDiscount2");
            Integer columnLineDiscount3 = cursor.getColumnIndex("lineDiscount3");
            Integer columnLineDiscount4 = cursor.getColumnIndex("lineDiscount4");
            Integer columnLineDiscount5 = cursor.getColumnIndex("lineDiscount5");

            if (cursor.moveToFirst()) {
                do {
                    // getCustomerIDbySO runs a separate query for every detail row. A line with no
                    // matching header gets an empty customer ID.
                    SendDataToNexcloudModel payLoad = new SendDataToNexcloudModel(
                            cursor.getString(columnSalesNomorOrder),
                            cursor.getString(columnProductID),
                            cursor.getString(columnProductName),
                            cursor.getString(columnUom1),
                            cursor.getString(columnUom2),
                            cursor.getString(columnUom3),
                            cursor.getString(columnUom4),
                            cursor.getString(columnUom1Qty),
                            cursor.getString(columnUom2Qty),
                            cursor.getString(columnUom3Qty),
                            cursor.getString(columnUom4Qty),
                            cursor.getString(columnSellingPrice),
                            cursor.getString(columnLineDiscount),
                            cursor.getString(columnFreeGood),
                            cursor.getString(columnPoNumber),
                            cursor.getString(columnDiscountnota1),
                            cursor.getString(columnDiscountnota2),
                            cursor.getString(columnDiscountnota3),
                            cursor.getString(columnReturDocument),
                            cursor.getString(columnLineDiscount2),
                            cursor.getString(columnLineDiscount3),
                            cursor.getString(columnLineDiscount4),
                            cursor.getString(columnLineDiscount5),
                            getCustomerIDbySO(cursor.getString(columnSalesNomorOrder))
                    );
                    list.add(payLoad);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            // The exception is only logged. Rows read before the failure stay in the returned
            // list, so a failure can give a partial or empty list.
            Log.d("Tag", "selectorderd: " + e);
        }

        return list;

    }

    public String getCustomerIDbySO(String salesNomorOrder) {

        String customerID = "";

        // This returns "" when no header matches, and the first row's customerID when several
        // match. The query runs outside the try, so a failure in the query itself reaches the
        // caller.
        Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery("SELECT customerID FROM orderh where salesNomorOrder = ? ", new String[]{String.valueOf(salesNomorOrder)});
        Integer columncustomerID = cursor.getColumnIndex("customerID");
        try {
            if (cursor.moveToFirst()) {
                customerID = cursor.getString(columncustomerID);
            }
        } catch (Exception e) {
            Log.d("Exception", "selectorderhdivision: " + e);
        }
        cursor.close();

        return customerID;
    }

   public int countActualCall() {
        // This counts checked-out route-plan, non-NOO headers across every division and order
        // type.
        Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery("SELECT * FROM orderh where  isNOO = 'N' AND isRoutePlan = 'Y' AND checkouttime <> ''", null);
        int coun = cursor.getCount();
        cursor.close();
        return coun;
    }

    public int countSkuSold(String noSales) {
        // Free goods are excluded. Every matching line counts once, so the same product on two
        // lines counts twice.
        Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery("SELECT * FROM orderd where  freeGood = 'N' AND salesNomorOrder = ? ", new String[]{String.valueOf(noSales)});
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

   public ArrayList<String> sorderhwhere() {
        // Only orders that have at least one detail line appear, because of the join with orderd.
        // A kodeTC of empty or a single space both qualify, and customers whose catatan is '1' are
        // left out. DISTINCT makes each customer appear once even when it has several lines or
        // orders.
        Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery("SELECT DISTINCT c.customerID FROM orderh AS a , orderd AS b , customer AS c WHERE a.salesNomorOrder = b.salesNomorOrder AND a.customerID = c.customerID AND a.kodeTC IN ('',' ')  AND c.catatan <> '1' AND a.checkouttime <> '' ", null);
        Integer columnCID = cursor.getColumnIndex("customerID");
        ArrayList<String> mobileArray = new ArrayList<String>();
        if (cursor.moveToFirst()) {
            do {

                mobileArray.add(cursor.getString(columnCID));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return mobileArray;
    }

   public ArrayList<String> sorderdwhere(String salesNomorOrder) {
        ArrayList<String> mobileArray = new ArrayList<String>();
        try {
            // This returns the productID of every non-free line of the order, in cursor order, and
            // returns an empty list on failure.
            Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery("SELECT * FROM orderd where salesNomorOrder = ? AND freeGood = 'N' ", new String[]{String.valueOf(salesNomorOrder)});
            Integer columnCustomerID = cursor.getColumnIndex("productID");
            if (cursor.moveToFirst()) {
                do {

                    mobileArray.add(cursor.getString(columnCustomerID));
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return mobileArray;
    }

   public String getSalesmanName(String IDSalesman, String IDDevice, String IDDivision) {
        String salesmanName = "";
        // The arguments are bound in the order salesmanID, divisionID, deviceID to match the
        // placeholders, which is not the order of the method parameters. If no row matches, the
        // method returns "".
        Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery("SELECT * FROM salesman where salesmanID = ? AND divisionID = ? AND deviceID = ? ", new String[]{String.valueOf(IDSalesman), String.valueOf(IDDivision), String.valueOf(IDDevice)});
        if (cursor.moveToFirst()) {
            Integer columnCI = cursor.getColumnIndex("salesmanName");
            salesmanName = cursor.getString(columnCI);
        }
        cursor.close();
        return salesmanName;
    }

   public int countplancall(String divisionID) {
        ArrayList<String> RPC = new ArrayList<String>();
        try {
            // A customer counts as planned when catatan is empty, a single space or '0'. The
            // result is 0 when the query fails.
            String sqlRPC = "SELECT customerID,catatan FROM customer where divisionID = ? and catatan IN ('',' ','0') ";
            Cursor cursorRPC = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery(sqlRPC, new String[]{String.valueOf(divisionID)});
            Integer columnRPC = cursorRPC.getColumnIndex("customerID");
            RPC.clear();
            if (cursorRPC.moveToFirst()) {
                // looping through all rows and adding to list
                do {
                    RPC.add(cursorRPC.getString(columnRPC));
                } while (cursorRPC.moveToNext());
            }
            cursorRPC.close();

        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return RPC.size();

    }

   public int countactualcallForND6(String orderType, String divisionID) {
        ArrayList<String> RPC = new ArrayList<String>();
        try {
            // This uses the same filter as countActualCall, limited to one division and order
            // type. Only the size of the list is used.
            String sqlRPC = "SELECT salesNomorOrder FROM orderh where divisionID = ? and orderType = ? and isNOO = 'N' and isRoutePlan = 'Y' and checkouttime <> '' ";
            Cursor cursorRPC = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery(sqlRPC, new String[]{String.valueOf(divisionID), String.valueOf(orderType)});
            Integer columnRPC = cursorRPC.getColumnIndex("salesNomorOrder");
            RPC.clear();
            if (cursorRPC.moveToFirst()) {
                // looping through all rows and adding to list
                do {
                    RPC.add(cursorRPC.getString(columnRPC));
                } while (cursorRPC.moveToNext());
            }
            cursorRPC.close();

        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return RPC.size();

    }

   public int counteffectivecall(String orderType, String divisionID) {
        ArrayList<String> RPC = new ArrayList<String>();
        try {
            // This is the actual-call filter plus an empty kodeTC.
            String sqlRPC = "SELECT salesNomorOrder FROM orderh where divisionID = ? and orderType = ? and isNOO = 'N' and isRoutePlan = 'Y' and checkouttime <> '' and kodeTC = '' ";
            Cursor cursorRPC = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery(sqlRPC, new String[]{String.valueOf(divisionID), String.valueOf(orderType)});
            Integer columnRPC = cursorRPC.getColumnIndex("salesNomorOrder");
            RPC.clear();
            if (cursorRPC.moveToFirst()) {
                // looping through all rows and adding to list
                do {
                    RPC.add(cursorRPC.getString(columnRPC));
                } while (cursorRPC.moveToNext());
            }
            cursorRPC.close();

        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return RPC.size();

    }

   public int countextraeffectivecall(String orderType, String divisionID) {
        ArrayList<String> RPC = new ArrayList<String>();
        try {
            // Extra effective calls are checked-out orders off the route plan with an empty
            // kodeTC. isNOO is not checked.
            String sqlRPC = "SELECT salesNomorOrder FROM orderh where divisionID = ? and orderType = ? and isRoutePlan = 'N' and checkouttime <> '' and kodeTC = '' ";
            Cursor cursorRPC = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery(sqlRPC, new String[]{String.valueOf(divisionID), String.valueOf(orderType)});
            Integer columnRPC = cursorRPC.getColumnIndex("salesNomorOrder");
            RPC.clear();
            if (cursorRPC.moveToFirst()) {
                // looping through all rows and adding to list
                do {
                    RPC.add(cursorRPC.getString(columnRPC));
                } while (cursorRPC.moveToNext());
            }
            cursorRPC.close();

        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return RPC.size();

    }

   public int countextracall(String orderType, String divisionID) {
        ArrayList<String> RPC = new ArrayList<String>();
        try {
            // Extra calls are checked-out orders off the route plan, whatever their kodeTC or
            // isNOO.
            String sqlRPC = "SELECT salesNomorOrder FROM orderh where divisionID = ? and orderType = ? and isRoutePlan = 'N' and checkouttime <> ''";
            Cursor cursorRPC = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery(sqlRPC, new String[]{String.valueOf(divisionID), String.valueOf(orderType)});
            Integer columnRPC = cursorRPC.getColumnIndex("salesNomorOrder");
            RPC.clear();
            if (cursorRPC.moveToFirst()) {
                // looping through all rows and adding to list
                do {
                    RPC.add(cursorRPC.getString(columnRPC));
                } while (cursorRPC.moveToNext());
            }
            cursorRPC.close();

        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return RPC.size();

    }

   public int countskusoldForND6(String orderType, String divisionID) {
        ArrayList<String> SO = new ArrayList<String>();
        ArrayList<String> RPC = new ArrayList<String>();
        try {
            // An effective call here means a route-plan order that is not NOO, is checked out, and
            // has kodeTC equal to the empty string exactly. A single space in kodeTC does not
            // match.
            String sqlRPC = "SELECT salesNomorOrder FROM orderh where divisionID = ? and orderType = ? and isNOO = 'N' and isRoutePlan = 'Y' and checkouttime <> '' and kodeTC = '' ";
            Cursor cursorRPC = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery(sqlRPC, new String[]{String.valueOf(divisionID), String.valueOf(orderType)});
            Integer columnRPC = cursorRPC.getColumnIndex("salesNomorOrder");
            SO.clear();
            if (cursorRPC.moveToFirst()) {
                // looping through all rows and adding to list
                do {
                    SO.add(cursorRPC.getString(columnRPC));
                } while (cursorRPC.moveToNext());
            }
            cursorRPC.close();

        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        int count = 0;

        // The count is the total of non-free order lines across all effective route-plan orders,
        // not a count of distinct products. If the query for one order fails, only that order is
        // skipped and the others are still counted.
        for (int i = 0; i < SO.size(); i++) {
            try {
                // Count non-free products per sales order
                String sqlRPCperSO = "SELECT * FROM orderd where salesNomorOrder = ? and freeGood = 'N' ";
                Cursor cursorRPCperSO = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery(sqlRPCperSO, new String[]{String.valueOf(SO.get(i))});
                Integer columnRPCperSO = cursorRPCperSO.getColumnIndex("productID");
                RPC.clear();
                if (cursorRPCperSO.moveToFirst()) {
                    // looping through all rows and adding to list
                    do {
                        RPC.add(cursorRPCperSO.getString(columnRPCperSO));
                        // The count is never reset between orders, so it keeps adding up across
                        // orders. RPC is cleared for each order, so it only holds the current
                        // order's products.
                        count++;
                        Log.d("asdasd", "count:" + count);
                        Log.d("asdasd", "count2:" + RPC.size());
                    } while (cursorRPCperSO.moveToNext());
                }
                cursorRPCperSO.close();

            } catch (Exception e) {
                Log.e("ERROR", e.toString());
            }

        }

        return count;

    }

   /**
    * This uses the same line counting as countskusoldForND6, but for orders off the route plan. It
    * has no isNOO filter, so NOO orders are included.
    */
   public int countextskusold(String orderType, String divisionID) {
        ArrayList<String> SO = new ArrayList<String>();
        ArrayList<String> RPC = new ArrayList<String>();
        try {
            String sqlRPC = "SELECT salesNomorOrder FROM orderh where divisionID = ? and orderType = ? and isRoutePlan = 'N' and checkouttime <> '' and kodeTC = '' ";
            Cursor cursorRPC = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery(sqlRPC, new String[]{String.valueOf(divisionID), String.valueOf(orderType)});
            Integer columnRPC = cursorRPC.getColumnIndex("salesNomorOrder");
            SO.clear();
            if (cursorRPC.moveToFirst()) {
                // looping through all rows and adding to list
                do {
                    SO.add(cursorRPC.getString(columnRPC));
                } while (cursorRPC.moveToNext());
            }
            cursorRPC.close();

        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        int count = 0;

        for (int i = 0; i < SO.size(); i++) {
            try {
                // Count non-free products per sales order
                String sqlRPCperSO = "SELECT * FROM orderd where salesNomorOrder = ? and freeGood = 'N' ";
                Cursor cursorRPCperSO = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery(sqlRPCperSO, new String[]{String.valueOf(SO.get(i))});
                Integer columnRPCperSO = cursorRPCperSO.getColumnIndex("productID");
                if (cursorRPCperSO.moveToFirst()) {
                    do {
                        count++;
                    } while (cursorRPCperSO.moveToNext());
                }
                cursorRPCperSO.close();

            } catch (Exception e) {
                Log.e("ERROR", e.toString());
            }

        }

        return count;

    }

   public String target() {

        String target="";

        try {
            String query = "SELECT * FROM salesman where salesmanID = ? " +
                    "AND deviceID = ? " +
                    "AND divisionID = ?";
            Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery(query, new String[]{
                    String.valueOf(ParameterUtil.getSalesmanId()),
                    String.valueOf(ParameterUtil.getDeviceId()),
                    String.valueOf(ParameterUtil.getSalesmanDivision())});
            Integer columnTarget = cursor.getColumnIndex("target");

            // When several salesman rows match, the last one read wins. The method returns "" when
            // none match or when the query fails.
            if (cursor.moveToFirst()) {
                do {
                    target = cursor.getString(columnTarget);
                } while (cursor.moveToNext());
            }
            cursor.close();

        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return target;

    }

   public List<String> selectStatusSent_JOBPROCESS(String table, String idTabel) {
        // The table and idTabel values are put into the query text as given, not bound as
        // parameters. They must name an existing table and column, and that table must also have
        // the checkouttime, job_status and tanggal columns.
        Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery("SELECT * FROM " + table + " where checkouttime <> '' AND job_status = '" + JobProccessEnumeration.JOB_STATUS.SENT.getVal() + "' ", null);

        List<String> list = new ArrayList<>();

        if (cursor.moveToFirst()) {
            do {
                // Each entry is the id, then tanggal with every dash removed, then a fixed suffix.
                // For example, id "A1" with tanggal "1-2-3" gives "A1123: \n Berhasil".
                String s = cursor.getString(cursor.getColumnIndex(idTabel)) + cursor.getString(cursor.getColumnIndex("tanggal")).replaceAll("-", "") + ": \n Berhasil";
                list.add(s);

            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    public ArrayList<String> checkBelumOrder() {
        ArrayList<String> mobileArray = new ArrayList<String>();
        // This lists customers that have no order header at all, checked out or not.
        Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery("SELECT * from customer where customerID NOT IN (SELECT customerID FROM orderh) ", null);
        Integer columnCustomerID = cursor.getColumnIndex("customerID");
        if (cursor.moveToFirst()) {
            do {
                mobileArray.add(cursor.getString(columnCustomerID));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return mobileArray;
    }

    public ArrayList<String> checkBelumCheckout() {
        ArrayList<String> mobileArray = new ArrayList<String>();
        // A customer appears once for each header that is not checked out, so the list can contain
        // duplicates.
        Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery("SELECT customerID FROM orderh where checkouttime = '' ", null);
        Integer columnCustomerID = cursor.getColumnIndex("customerID");
        if (cursor.moveToFirst()) {
            do {
                mobileArray.add(cursor.getString(columnCustomerID));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return mobileArray;
    }

   /**
    * The parameter order here is divisionID, orderType, which is the reverse of the count methods.
    * Both values are bound in the order the placeholders expect. The filter matches
    * countactualcallForND6.
    */
   public ArrayList<String> selectSalesOrderForActualCall(String divisionID, String orderType) {
        ArrayList<String> RPC = new ArrayList<String>();
        try {
            String sqlRPC = "SELECT salesNomorOrder FROM orderh where divisionID = ? " +
                            "and orderType = ? " +
                            "and isNOO = 'N' and isRoutePlan = 'Y' and checkouttime <> '' ";
            Cursor cursorRPC = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery(sqlRPC, new String[]{String.valueOf(divisionID), String.valueOf(orderType)});
            Integer columnRPC = cursorRPC.getColumnIndex("salesNomorOrder");
            if (cursorRPC.moveToFirst()) {
                // looping through all rows and adding to list
                do {
                    RPC.add(cursorRPC.getString(columnRPC));
                } while (cursorRPC.moveToNext());
            }
            cursorRPC.close();

        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return RPC;

    }

   /**
    * This takes orderType first, and its filter matches counteffectivecall. The order numbers are
    * returned in cursor order, and the list is empty on failure.
    */
   public ArrayList<String> selectSalesOrderForSalesValue(String orderType, String divisionID) {
        ArrayList<String> RPC = new ArrayList<String>();
        try {
            String sqlRPC = "SELECT salesNomorOrder FROM orderh where divisionID = ? " +
                    "and orderType = ? " +
                    "and isNOO = 'N' and isRoutePlan = 'Y' and checkouttime <> '' and kodeTC = '' ";
            Cursor cursorRPC = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery(sqlRPC, new String[]{String.valueOf(divisionID), String.valueOf(orderType)});
            Integer columnRPC = cursorRPC.getColumnIndex("salesNomorOrder");
            if (cursorRPC.moveToFirst()) {
                // looping through all rows and adding to list
                do {
                    RPC.add(cursorRPC.getString(columnRPC));
                } while (cursorRPC.moveToNext());
            }
            cursorRPC.close();

        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return RPC;

    }

}
