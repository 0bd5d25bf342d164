/*
 * Reads the on-device SQLite sales data to build a salesman's performance figures. These are
 * counts of planned, actual, effective, new-outlet and extra calls, order value totals,
 * per-customer summaries and stored summary call report rows. Each method stands alone: it takes
 * the shared DatabaseHelper instance from the stored Context, runs one or two raw queries, maps
 * cursor columns into a number or model objects, and closes the cursor. customer.catatan sorts
 * customers, with '1' and '2' kept out of plan-call figures and used for the NOO and extra-call
 * ones. orderh flags isNOO and isRoutePlan, a non-empty checkouttime and a joined orderd row
 * separate visit kinds. Some methods catch errors and return a default; those without a try block
 * let exceptions reach the caller.
 */
package com.obnelio.nexmilethree.nexsfa.dao.modul.performances;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;
import android.widget.Toast;

import com.obnelio.nexmilethree.nexsfa.model.SummaryCallReportModel;
import com.obnelio.nexmilethree.nexsfa.model.SummaryPerCustomerModel;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderdModel;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class PerformancesDao {

    /**
     * Used both to reach DatabaseHelper.getInstance and as the Toast context in selecttemp and
     * countTableCustomer.
     */
    private Context context;

    public PerformancesDao(Context context) {
        this.context = context;
    }

    /**
     * Counts distinct customers with a route-plan, non-NOO header in orderh that has a checkout
     * time. The result is the cursor's row count, since DISTINCT leaves one row per customer. A
     * NULL checkouttime makes the comparison with '' yield NULL, so such rows are left out just
     * like empty ones. There is no try block, so a query error reaches the caller.
     */
    public int countActualCall() {
        Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("SELECT distinct customerID FROM orderh where isNOO = 'N' and isRoutePlan = 'Y' and checkouttime <> ''", null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * The WHERE conditions test orderh columns, so customers whose left join found no order drop
     * out. Only catatan '1' customers with a checked-out NOO, non-route-plan order are counted,
     * each once because of DISTINCT.
     */
    public int countNoo() {
        Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("SELECT distinct c.customerID FROM customer c Left Join orderh o On c.customerID = o.customerID where c.catatan ='1' AND o.checkouttime <> '' AND isNOO = 'Y' AND isRoutePlan = 'N' ORDER BY c.customerID ASC ", null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * Same filter as countNoo, plus a joined orderd row with a non-empty salesNomorOrder. A NOO
     * customer counts as effective only when the checked-out order has at least one detail line.
     */
    public int countEffNoo() {
        Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("SELECT distinct c.customerID FROM customer c " +
                "Left Join orderh o On c.customerID = o.customerID " +
                "left join orderd od On o.salesNomorOrder = od.salesNomorOrder " +
                "where c.catatan ='1' AND o.checkouttime <> '' AND od.salesNomorOrder <> '' AND isNOO = 'Y' " +
                "AND isRoutePlan = 'N' ORDER BY c.customerID ASC ", null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * Reads the target column of the first row returned from salesman and returns it as text. If
     * the table is empty, moveToFirst fails and the empty string is returned.
     */
    public String getSalesmanTarget() {
        Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("SELECT * FROM salesman", null);
        int column = cursor.getColumnIndex("target");
        String retVal = "";
        if(cursor.moveToFirst()) {
            retVal = cursor.getString(column);
        }
        cursor.close();

        return retVal;
    }

    /**
     * Adds up the value of every detail line from selectAllOrderd, so it covers only non-NOO
     * orders. Each line's quantities are turned into the smallest unit and priced at sellingPrice
     * divided by conversion1to4. For example, price 12000, conversion1to4 12, conversion2to4 6,
     * uom1qty 2, uom2qty 1, uom3qty 0, uom4qty 4 gives 1000 × (24 + 6 + 0 + 4) = 34000. Any text
     * that is null or not a number throws from Double.parseDouble, and nothing here catches it.
     */
    public double perhitunganTotal() {
        double total = 0;
        List<OrderdModel> orderdModelList = this.selectAllOrderd();
        for (int i = 0; i < orderdModelList.size(); i++) {
            NumberFormat format = NumberFormat.getNumberInstance(Locale.GERMAN);
            double uom1 = (Double.parseDouble(orderdModelList.get(i).getSellingPrice()) / Double.parseDouble(orderdModelList.get(i).getCoversetion1to4())) * ((Double.parseDouble(orderdModelList.get(i).getUom1qty()) * (Double.parseDouble(orderdModelList.get(i).getCoversetion1to4()))) + (Double.parseDouble(orderdModelList.get(i).getUom2qty()) * (Double.parseDouble(orderdModelList.get(i).getCoversetion2to4()))) + (Double.parseDouble(orderdModelList.get(i).getUom3qty()) * (Double.parseDouble(orderdModelList.get(i).getCoversetion3to4()))) + Double.parseDouble(orderdModelList.get(i).getUom4qty()));
            double totals = uom1;
            total += totals;
        }
        return total;
    }

    /**
     * Joins each order line to its product (productCode = productID) and its header, keeping
     * headers whose isNOO is not 'Y'. A NULL isNOO also fails that test. The conversion and
     * sellingPriceUom1 values come from the same joined row, which is what perhitunganTotal relies
     * on. Any exception ends the read and returns the lines gathered so far without logging.
     */
    private List<OrderdModel> selectAllOrderd() {
        List<OrderdModel> orderds = new ArrayList();

        try {
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("SELECT *  FROM orderd AS o JOIN product AS p JOIN orderh AS oh where p.productCode = o.productID and o.salesNomorOrder = oh.salesNomorOrder and oh.isNOO <> 'Y'  ", null);

            // Columns are found by name. With SELECT * over three tables, a name present in more
            // than one table resolves to a single one of those columns.
            Integer in1 = cursor.getColumnIndex("salesNomorOrder");
            Integer in2 = cursor.getColumnIndex("productID");
            Integer in3 = cursor.getColumnIndex("productName");
            Integer in4 = cursor.getColumnIndex("uom1qty");
            Integer in5 = cursor.getColumnIndex("uom2qty");
            Integer in6 = cursor.getColumnIndex("uom3qty");
            Integer in7 = cursor.getColumnIndex("uom4qty");
            Integer in8 = cursor.getColumnIndex("uom1");
            Integer in9 = cursor.getColumnIndex("uom2");
            Integer in10 = cursor.getColumnIndex("uom3");
            Integer in11 = cursor.getColumnIndex("uom4");
            Integer in12 = cursor.getColumnIndex("freeGood");
            Integer in13 = cursor.getColumnIndex("lineDiscount");
            Integer in14 = cursor.getColumnIndex("productPackaging");
            Integer in15 = cursor.getColumnIndex("conversion1to4");
            Integer in16 = cursor.getColumnIndex("conversion2to4");
            Integer in17 = cursor.getColumnIndex("conversion3to4");
            Integer in18 = cursor.getColumnIndex("sellingPriceUom1");
            Integer in20 = cursor.getColumnIndex("UOMLevel");
            Integer column8 = cursor.getColumnIndex("stock");

            // The do-while after moveToFirst reads the first row too; an empty result skips the
            // block and returns an empty list.
            if (cursor.moveToFirst()) {
                do {
                    OrderdModel orderd = new OrderdModel();
                    orderd.setCoversetion1to4(cursor.getString(in15));
                    orderd.setCoversetion2to4(cursor.getString(in16));
                    orderd.setCoversetion3to4(cursor.getString(in17));
                    orderd.setSellingPrice(cursor.getString(in18));
                    orderd.setFreeGood(cursor.getString(in12));
                    orderd.setProd_packaging(cursor.getString(in14));
                    orderd.setSalesNomorOrder(cursor.getString(in1));
                    orderd.setProductID(cursor.getString(in2));
                    orderd.setProductName(cursor.getString(in3));
                    orderd.setUom1qty(cursor.getString(in4));
                    orderd.setUom2qty(cursor.getString(in5));
                    orderd.setUom3qty(cursor.getString(in6));
                    orderd.setUom4qty(cursor.getString(in7));
                    orderd.setUom1(cursor.getString(in8));
                    orderd.setUom2(cursor.getString(in9));
                    orderd.setUom3(cursor.getString(in10));
                    orderd.setUom4(cursor.getString(in11));
                    orderd.setUomLevel(cursor.getString(in20));
                    orderd.setStock(cursor.getString(column8));


                    orderds.add(orderd);
                } while (cursor.moveToNext());
            }
            cursor.close();

        } catch (Exception e) {

        }

        return orderds;
    }


    /**
     * Builds one row per customer (GROUP BY customerID) from customer, left-joined to orderh and
     * customersubtype. It skips customers with catatan '1' or '2' and adds each remaining
     * customer's order value from selectTotalOrderToday. With several orders per customer, the
     * grouped row takes its check-in and check-out times from one of them.
     */
    public List<SummaryPerCustomerModel> summaryPerCustomer() {
        List<SummaryPerCustomerModel> listSummaryPerCustomer = new ArrayList<SummaryPerCustomerModel>();
        try {
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("select cus.customerID,cus.customerName,cus.customerName,cus.target1bulan,cus.actualMtd,cus.catatan as catatan_customer,oh.checkintime,oh.checkouttime,cst.customerSubTypeName from customer as cus LEFT JOIN orderh as oh on cus.customerID = oh.customerID LEFT JOIN customersubtype AS cst ON cus.customersubtypeID = cst.customerSubTypeID GROUP BY cus.customerID", null);

            // customerName appears twice in the select list and is looked up twice by the same
            // name, so the name and name-description arguments get the same value.
            Integer columnCustomerID = cursor.getColumnIndex("customerID");
            Integer columnCustomerName = cursor.getColumnIndex("customerName");
            Integer columnCustomerNameDesc = cursor.getColumnIndex("customerName");
            Integer columnTarget = cursor.getColumnIndex("target1bulan");
            Integer columnActualMtd = cursor.getColumnIndex("actualMtd");
            Integer columnCheckIn = cursor.getColumnIndex("checkintime");
            Integer columnCheckOut = cursor.getColumnIndex("checkouttime");
            Integer columnNoo = cursor.getColumnIndex("catatan_customer");
            Integer columnCustomerSubTypeID = cursor.getColumnIndex("customerSubTypeName");

            // moveToNext on a fresh cursor moves to the first row, so no separate moveToFirst is
            // needed. A NULL catatan makes the equals call throw; the catch logs it and the rows
            // added so far are returned.
            while (cursor.moveToNext()) {
                // catatan '1' marks NOO customers and '2' extra-call customers; both are skipped
                if (!(cursor.getString(columnNoo).equals("1") || cursor.getString(columnNoo).equals("2"))) {
                    // A customer query runs for every kept row, so the number of queries grows
                    // with the number of customers.
                    double totalBayarHariIni = selectTotalOrderToday(cursor.getString(columnCustomerID));
                    // Rows whose customerID is null or empty are not added, although their order
                    // total was still queried.
                    if (NullEmptyChecker.isNotNullOrNotEmpty(cursor.getString(columnCustomerID))) {
                        listSummaryPerCustomer.add(new SummaryPerCustomerModel(cursor.getString(columnCustomerID), cursor.getString(columnCustomerName), cursor.getString(columnCustomerNameDesc), cursor.getString(columnTarget), cursor.getString(columnActualMtd), cursor.getString(columnCheckIn), cursor.getString(columnCheckOut), totalBayarHariIni, cursor.getString(columnCustomerSubTypeID)));
                    }
                }
            }
            cursor.close();
        } catch (Exception e) {
            Log.d("Exception", "selecttblcustomer: " + e);
        }
        return listSummaryPerCustomer;
    }

    /**
     * Works like summaryPerCustomer but filters by search words, all of which must match. The term
     * is split on single spaces, and each word adds a parenthesised group matching customerID,
     * customerName or subtype name with LIKE. Groups after the first are joined with AND. A null
     * searchTerm throws on split before the try block, so it reaches the caller.
     */
    public List<SummaryPerCustomerModel> searchSummaryPerCustomer(String searchTerm) {
        List<SummaryPerCustomerModel> listSummaryPerCustomer = new ArrayList<SummaryPerCustomerModel>();
        String[] arraySearchTerm = searchTerm.split(" ");
        List<String> searchArgs = new ArrayList<>();
        StringBuilder searchTermBuilder = new StringBuilder();
        searchTermBuilder.append("select cus.customerID,cus.customerName,cus.target1bulan,cus.actualMtd,cus.catatan as catatan_customer,oh.checkintime,oh.checkouttime" +
                ",cst.customerSubTypeName " +
                "from customer as cus LEFT JOIN orderh as oh on cus.customerID = oh.customerID " +
                "LEFT JOIN customersubtype AS cst ON cus.customersubtypeID = cst.customerSubTypeID ");

        // For "toko jaya" the loop adds a WHERE group and an AND group, and searchArgs becomes
        // "%toko%" three times then "%jaya%" three times, matching the six placeholders in order.
        // An empty term, or the empty piece between two spaces, yields "%%", which matches any
        // non-null value.
        for (int i = 0; i < arraySearchTerm.length; i++) {
            if (i == 0) {
                searchTermBuilder.append("where ( cus.customerID like ? OR cus.customerName like ? OR cst.customerSubTypeName like ? ) ");
            } else {
                searchTermBuilder.append("AND ( cus.customerID like ? OR cus.customerName like ? OR cst.customerSubTypeName like ? ) ");
            }
            String likeTerm = "%" + arraySearchTerm[i] + "%";
            searchArgs.add(likeTerm);
            searchArgs.add(likeTerm);
            searchArgs.add(likeTerm);
        }
        // GROUP BY goes after every WHERE/AND group so the SQL stays valid whatever the number of
        // words.
        searchTermBuilder.append("GROUP BY cus.customerID");

        try {
            // The words go in as bound arguments, not spliced into the SQL, so quotes or percent
            // signs in them cannot change the query's structure.
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(searchTermBuilder.toString(), searchArgs.toArray(new String[0]));

            Integer columnCustomerID = cursor.getColumnIndex("customerID");
            Integer columnCustomerName = cursor.getColumnIndex("customerName");
            // Both name indexes point at the one customerName column in this select list, so the
            // summary gets the name twice.
            Integer columnCustomerNameDesc = cursor.getColumnIndex("customerName");
            Integer columnTarget = cursor.getColumnIndex("target1bulan");
            Integer columnActualMtd = cursor.getColumnIndex("actualMtd");
            Integer columnCheckIn = cursor.getColumnIndex("checkintime");
            Integer columnCheckOut = cursor.getColumnIndex("checkouttime");
            Integer columnNoo = cursor.getColumnIndex("catatan_customer");
            Integer columnCustomerSubTypeID = cursor.getColumnIndex("customerSubTypeName");

            while (cursor.moveToNext()) {
                // catatan '1' marks NOO customers and '2' extra-call customers; both are skipped
                if (!(cursor.getString(columnNoo).equals("1") || cursor.getString(columnNoo).equals("2"))) {
                    double totalBayarHariIni = selectTotalOrderToday(cursor.getString(columnCustomerID));
                    if (NullEmptyChecker.isNotNullOrNotEmpty(cursor.getString(columnCustomerID))) {
                        listSummaryPerCustomer.add(new SummaryPerCustomerModel(cursor.getString(columnCustomerID), cursor.getString(columnCustomerName), cursor.getString(columnCustomerNameDesc), cursor.getString(columnTarget), cursor.getString(columnActualMtd), cursor.getString(columnCheckIn), cursor.getString(columnCheckOut), totalBayarHariIni, cursor.getString(columnCustomerSubTypeID)));
                    }
                }
            }
            cursor.close();
        } catch (Exception e) {
            Log.d("Exception", "selecttblcustomer: " + e);
        }
        return listSummaryPerCustomer;
    }

    /**
     * Sums the value of all order lines whose header belongs to the given customer, using the
     * product table's conversions. Each unit's quantity is turned into the smallest unit and
     * multiplied by sellingPrice divided by conversion1to4. For example, sellingPrice 6000,
     * conversion1to4 6, uom1qty 1 and uom4qty 2 give 1×6×1000 + 2×1000 = 8000. The query has no
     * date condition, so every stored order of that customer is included. Errors print a message
     * and return 0.
     */
    public double selectTotalOrderToday(String customerID) {
        double totalOrder = 0;
        try {
            Cursor cursor = DatabaseHelper.getInstance(context)
                    .rawQuery("select Sum( od.uom1qty*p.conversion1to4 *(od.sellingPrice/p.conversion1to4) +  od.uom2qty*p.conversion2to4 *(od.sellingPrice/p.conversion1to4) +  od.uom3qty*p.conversion3to4 *(od.sellingPrice/p.conversion1to4) +  od.uom4qty *(od.sellingPrice/p.conversion1to4) ) as totalOrder  from orderd od   left join orderh oh   on od.salesNomorOrder = oh.salesNomorOrder  left join product p  on od.productID = p.productCode  where customerID = ?"

                            , new String[]{String.valueOf(customerID)});
            Integer columnTotalOrder = cursor.getColumnIndex("totalOrder");
            if (cursor.moveToFirst()) {
                totalOrder = cursor.getDouble(columnTotalOrder);
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println("Fail Total Order");
        }
        return totalOrder;
    }

    /**
     * The <> tests leave out catatan '1' and '2', and a NULL catatan too, because comparisons with
     * NULL are never true. The count is the number of plan-call customers.
     */
    public int countCallPlan() {
        Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("SELECT distinct customerID FROM customer where catatan <> '1' AND catatan <> '2' ORDER BY customerID ASC ", null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * Returns the newest summarycallreport row whose transactionDate is before CheckDate. The
     * comparison is on stored text, so dates need a form that sorts in date order, such as
     * year-month-day. LIMIT 1 means the loop runs at most once. When no earlier row exists, a
     * SummaryCallReportModel with no fields set is returned.
     */
    public SummaryCallReportModel searchDataViewYesterday(String CheckDate) {
        List<SummaryCallReportModel> summaryCallReport = new ArrayList();
        Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("select * from summarycallreport where transactionDate < ? ORDER by transactionDate DESC LIMIT 1", new String[]{String.valueOf(CheckDate)});

        SummaryCallReportModel summaryCallReportModel = new SummaryCallReportModel();

        Integer iCompanyID = cursor.getColumnIndex("companyID");
        Integer iBranchID = cursor.getColumnIndex("branchID");
        Integer iPrincipalID = cursor.getColumnIndex("principalID");
        Integer iSalesmanID = cursor.getColumnIndex("salesmanID");
        Integer iTransactionDate = cursor.getColumnIndex("transactionDate");
        Integer iDivisionID = cursor.getColumnIndex("divisionID");
        Integer iOrderType = cursor.getColumnIndex("orderType");
        Integer iSalesmanName = cursor.getColumnIndex("salesmanName");
        Integer iDuration = cursor.getColumnIndex("duration");
        Integer iPlanCall = cursor.getColumnIndex("plancall");
        Integer iActualCall = cursor.getColumnIndex("actualcall");
        Integer iEffective = cursor.getColumnIndex("effectivecall");
        Integer iExtraEffectiveCall = cursor.getColumnIndex("extraEffectivecall");
        Integer iExtraCall = cursor.getColumnIndex("extracall");
        Integer iSkuSold = cursor.getColumnIndex("skusold");
        Integer iExtSku = cursor.getColumnIndex("extsku");
        Integer iSalesValue = cursor.getColumnIndex("salesvalue");
        Integer iTarget = cursor.getColumnIndex("target");
        Integer iDeviceID = cursor.getColumnIndex("deviceID");
        Integer iYesterday = cursor.getColumnIndex("kemaren");
        Integer iWtd = cursor.getColumnIndex("WTD");
        Integer iMtd = cursor.getColumnIndex("MTD");
        Integer iActiveOutletWtd = cursor.getColumnIndex("activeOutletWTD");
        Integer iActiveOutletMtd = cursor.getColumnIndex("activeOutletMTD");


        if (cursor.moveToFirst()) {
            do {

                summaryCallReportModel.setCompanyID(cursor.getString(iCompanyID));
                summaryCallReportModel.setBranchID(cursor.getString(iBranchID));
                summaryCallReportModel.setPrincipalID(cursor.getString(iPrincipalID));
                summaryCallReportModel.setSalesmanID(cursor.getString(iSalesmanID));
                summaryCallReportModel.setTransactionDate(cursor.getString(iTransactionDate));
                summaryCallReportModel.setDivisionID(cursor.getString(iDivisionID));
                summaryCallReportModel.setOrderType(cursor.getString(iOrderType));
                summaryCallReportModel.setSalesmanName(cursor.getString(iSalesmanName));
                summaryCallReportModel.setDuration(cursor.getString(iDuration));
                summaryCallReportModel.setPlancall(cursor.getString(iPlanCall));
                summaryCallReportModel.setActualcall(cursor.getString(iActualCall));
                summaryCallReportModel.setEffectivecall(cursor.getString(iEffective));
                summaryCallReportModel.setExtraEffectivecall(cursor.getString(iExtraEffectiveCall));
                summaryCallReportModel.setExtracall(cursor.getString(iExtraCall));
                summaryCallReportModel.setSkusold(cursor.getString(iSkuSold));
                summaryCallReportModel.setExtsku(cursor.getString(iExtSku));
                summaryCallReportModel.setSalesvalue(cursor.getString(iSalesValue));
                summaryCallReportModel.setTarget(cursor.getString(iTarget));
                summaryCallReportModel.setDeviceID(cursor.getString(iDeviceID));
                summaryCallReportModel.setKemaren(cursor.getString(iYesterday));
                summaryCallReportModel.setWTD(cursor.getString(iWtd));
                summaryCallReportModel.setMTD(cursor.getString(iMtd));
                summaryCallReportModel.setActiveOutletWTD(cursor.getString(iActiveOutletWtd));
                summaryCallReportModel.setActiveOutletMTD(cursor.getString(iActiveOutletMtd));

            } while (cursor.moveToNext());
        }
        cursor.close();
        return summaryCallReportModel;
    }

    /**
     * Returns the report rows in the half-open range from startDate up to but not including
     * endDate, newest first, as a new model per row. Passing the same value for both dates returns
     * an empty list.
     */
    public List<SummaryCallReportModel> searchDataViewByDate(String startDate, String endDate) {
        List<SummaryCallReportModel> summaryCallReport = new ArrayList<>();
        Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("select * from summarycallreport where transactionDate >= ? and transactionDate < ? ORDER by transactionDate DESC", new String[]{String.valueOf(startDate), String.valueOf(endDate)});

        Integer iCompanyID = cursor.getColumnIndex("companyID");
        Integer iBranchID = cursor.getColumnIndex("branchID");
        Integer iPrincipalID = cursor.getColumnIndex("principalID");
        Integer iSalesmanID = cursor.getColumnIndex("salesmanID");
        Integer iTransactionDate = cursor.getColumnIndex("transactionDate");
        Integer iDivisionID = cursor.getColumnIndex("divisionID");
        Integer iOrderType = cursor.getColumnIndex("orderType");
        Integer iSalesmanName = cursor.getColumnIndex("salesmanName");
        Integer iDuration = cursor.getColumnIndex("duration");
        Integer iPlanCall = cursor.getColumnIndex("plancall");
        Integer iActualCall = cursor.getColumnIndex("actualcall");
        Integer iEffective = cursor.getColumnIndex("effectivecall");
        Integer iExtraEffectiveCall = cursor.getColumnIndex("extraEffectivecall");
        Integer iExtraCall = cursor.getColumnIndex("extracall");
        Integer iSkuSold = cursor.getColumnIndex("skusold");
        Integer iExtSku = cursor.getColumnIndex("extsku");
        Integer iSalesValue = cursor.getColumnIndex("salesvalue");
        Integer iTarget = cursor.getColumnIndex("target");
        Integer iDeviceID = cursor.getColumnIndex("deviceID");
        Integer iYesterday = cursor.getColumnIndex("kemaren");
        Integer iWtd = cursor.getColumnIndex("WTD");
        Integer iMtd = cursor.getColumnIndex("MTD");
        Integer iActiveOutletWtd = cursor.getColumnIndex("activeOutletWTD");
        Integer iActiveOutletMtd = cursor.getColumnIndex("activeOutletMTD");


        if (cursor.moveToFirst()) {
            do {
                SummaryCallReportModel summaryCallReportModel = new SummaryCallReportModel();
                summaryCallReportModel.setCompanyID(cursor.getString(iCompanyID));
                summaryCallReportModel.setBranchID(cursor.getString(iBranchID));
                summaryCallReportModel.setPrincipalID(cursor.getString(iPrincipalID));
                summaryCallReportModel.setSalesmanID(cursor.getString(iSalesmanID));
                summaryCallReportModel.setTransactionDate(cursor.getString(iTransactionDate));
                summaryCallReportModel.setDivisionID(cursor.getString(iDivisionID));
                summaryCallReportModel.setOrderType(cursor.getString(iOrderType));
                summaryCallReportModel.setSalesmanName(cursor.getString(iSalesmanName));
                summaryCallReportModel.setDuration(cursor.getString(iDuration));
                summaryCallReportModel.setPlancall(cursor.getString(iPlanCall));
                summaryCallReportModel.setActualcall(cursor.getString(iActualCall));
                summaryCallReportModel.setEffectivecall(cursor.getString(iEffective));
                summaryCallReportModel.setExtraEffectivecall(cursor.getString(iExtraEffectiveCall));
                summaryCallReportModel.setExtracall(cursor.getString(iExtraCall));
                summaryCallReportModel.setSkusold(cursor.getString(iSkuSold));
                summaryCallReportModel.setExtsku(cursor.getString(iExtSku));
                summaryCallReportModel.setSalesvalue(cursor.getString(iSalesValue));
                summaryCallReportModel.setTarget(cursor.getString(iTarget));
                summaryCallReportModel.setDeviceID(cursor.getString(iDeviceID));
                summaryCallReportModel.setKemaren(cursor.getString(iYesterday));
                summaryCallReportModel.setWTD(cursor.getString(iWtd));
                summaryCallReportModel.setMTD(cursor.getString(iMtd));
                summaryCallReportModel.setActiveOutletWTD(cursor.getString(iActiveOutletWtd));
                summaryCallReportModel.setActiveOutletMTD(cursor.getString(iActiveOutletMtd));
                summaryCallReport.add(summaryCallReportModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return summaryCallReport;
    }

    /**
     * Counts catatan '2' customers. The WHERE has no orderh condition, so customers with no order
     * are still counted, and DISTINCT keeps customers with several orders from being counted
     * twice.
     */
    public int countExtraCall() {
        Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("SELECT distinct c.customerID FROM customer c Left Join orderh o On c.customerID = o.customerID where c.catatan ='2' ORDER BY c.customerID ASC ", null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * Builds the set of customers visited by the given salesman and device and returns its size.
     * It combines history rows inside the half-open date range with every orderh row for that
     * salesman and device; the orderh query has no date condition. The HashSet removes overlap:
     * history {A, B} plus orderh {B, C} gives 3. A null customerID from either query is stored
     * once and counts as one.
     */
    public int defineActualCall(String dateFrom, String dateTo, String salesmanID, String deviceID) {
        Set<String> uniqueCustomers = new HashSet<>();
        Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("SELECT distinct h.customerID FROM history h where transactionDate >= ? and transactionDate < ? and salesmanID = ? and deviceID = ? ", new String[]{String.valueOf(dateFrom), String.valueOf(dateTo), String.valueOf(salesmanID), String.valueOf(deviceID)});
        Integer columnCustomer = cursor.getColumnIndex("customerID");
        if (cursor.moveToFirst()) {
            do {
                uniqueCustomers.add(cursor.getString(columnCustomer));
            } while (cursor.moveToNext());
        }
        cursor.close();

        // Runs only after the first cursor is closed. The two queries are independent, so swapping
        // them gives the same count.
        Cursor cursor2 = DatabaseHelper.getInstance(context).rawQuery("SELECT DISTINCT h.customerID FROM orderh h where salesmanID = ? and deviceID = ?", new String[]{String.valueOf(salesmanID), String.valueOf(deviceID)});
        Integer columnCustomer2 = cursor2.getColumnIndex("customerID");
        if (cursor2.moveToFirst()) {
            do {
                uniqueCustomers.add(cursor2.getString(columnCustomer2));
            } while (cursor2.moveToNext());
        }

        cursor2.close();
        return uniqueCustomers.size();
    }

    /**
     * Counts extra-call customers (catatan '2') with a checked-out, non-NOO, non-route-plan order
     * that has at least one detail line. On error it logs the message and returns 0.
     */
    public int countEffExtraCallCall() {
        int count = 0;
        try {
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("SELECT distinct c.customerID FROM customer c Left Join orderh o On c.customerID = o.customerID left join orderd od On o.salesNomorOrder = od.salesNomorOrder where c.catatan ='2' AND o.checkouttime <> '' AND od.salesNomorOrder <> '' AND isNOO = 'N' AND isRoutePlan = 'N' ORDER BY c.customerID ASC ", null);
            count = cursor.getCount();

            cursor.close();
        } catch (Exception e) {
            // Log.d throws on a null message, and some exceptions return null from getMessage.
            Log.d("DB", e.getMessage());
        }
        return count;
    }

    /**
     * Counts plan customers (catatan not '1' or '2') with a checked-out, non-NOO, route-plan order
     * that has a detail line. This is the effective share of the set counted by countCallPlan.
     */
    public int countEffPlanCall() {
        int count = 0;
        try {
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("SELECT distinct c.customerID FROM customer c Left Join orderh o On c.customerID = o.customerID left join orderd od On o.salesNomorOrder = od.salesNomorOrder where c.catatan <> '1' AND c.catatan <> '2' AND o.checkouttime <> '' AND od.salesNomorOrder <> '' AND isNOO = 'N' AND isRoutePlan = 'Y' ORDER BY c.customerID ASC ", null);
            count = cursor.getCount();

            cursor.close();
        } catch (Exception e) {
            Log.d("DB", e.getMessage());
        }
        return count;
    }

    /**
     * Loads the single tbl_temp row whose _id_temp is '1' into a TempModel. If the row is missing,
     * a TempModel with no fields set is returned. Any error shows a long Toast, and that model is
     * still returned.
     */
    public TempModel selecttemp() {
        TempModel tbltemp = new TempModel();

        try {
            Cursor cursor = DatabaseHelper.getInstance(context)
                    .rawQuery("SELECT * FROM tbl_temp where _id_temp = '1' ", null);

            Integer columnSalesmanID = cursor.getColumnIndex("salesmanID");
            Integer columnSalesmanName = cursor.getColumnIndex("salesmanName");
            Integer columnSalesmanDivision = cursor.getColumnIndex("salesmanDivision");
            Integer columnSalesmanType = cursor.getColumnIndex("salesmanType");
            Integer columnCustomerID = cursor.getColumnIndex("customerID");
            Integer columnCustomerName = cursor.getColumnIndex("customerName");
            Integer columnProductID = cursor.getColumnIndex("productID");
            Integer columnProductName = cursor.getColumnIndex("productName");

            if(cursor.moveToFirst()) {
                tbltemp.setSalesmanID(cursor.getString(columnSalesmanID));
                tbltemp.setSalesmanName(cursor.getString(columnSalesmanName));
                tbltemp.setSalesmanDivision(cursor.getString(columnSalesmanDivision));
                tbltemp.setSalesmanType(cursor.getString(columnSalesmanType));
                tbltemp.setCustomerID(cursor.getString(columnCustomerID));
                tbltemp.setCustomerName(cursor.getString(columnCustomerName));
                tbltemp.setProductID(cursor.getString(columnProductID));
                tbltemp.setProductName(cursor.getString(columnProductName));
            }

            cursor.close();

        } catch (Exception e) {
            Toast.makeText(context, "Error encountered selecttemp.",
                    Toast.LENGTH_LONG).show();
        }


        return tbltemp;
    }

    /**
     * Returns every stored summarycallreport row in the order the database yields them, since the
     * query has no ORDER BY. On error the exception is logged and the rows read so far are
     * returned.
     */
    public ArrayList<SummaryCallReportModel> getSummaryCallReport() {
        ArrayList<SummaryCallReportModel> summaryCallReports = new ArrayList<SummaryCallReportModel>();
        try {
            Cursor cursor = DatabaseHelper.getInstance(context)
                    .rawQuery("SELECT  * FROM summarycallreport  ", null);

            Integer iCompanyID = cursor.getColumnIndex("companyID");
            Integer iBranchID = cursor.getColumnIndex("branchID");
            Integer iPrincipalID = cursor.getColumnIndex("principalID");
            Integer iSalesmanID = cursor.getColumnIndex("salesmanID");
            Integer iTransactionDate = cursor.getColumnIndex("transactionDate");
            Integer iDivisionID = cursor.getColumnIndex("divisionID");
            Integer iOrderType = cursor.getColumnIndex("orderType");
            Integer iSalesmanName = cursor.getColumnIndex("salesmanName");
            Integer iDuration = cursor.getColumnIndex("duration");
            Integer iPlanCall = cursor.getColumnIndex("plancall");
            Integer iActualCall = cursor.getColumnIndex("actualcall");
            Integer iEffective = cursor.getColumnIndex("effectivecall");
            Integer iExtraEffectiveCall = cursor.getColumnIndex("extraEffectivecall");
            Integer iExtraCall = cursor.getColumnIndex("extracall");
            Integer iSkuSold = cursor.getColumnIndex("skusold");
            Integer iExtSku = cursor.getColumnIndex("extsku");
            Integer iSalesValue = cursor.getColumnIndex("salesvalue");
            Integer iTarget = cursor.getColumnIndex("target");
            Integer iDeviceID = cursor.getColumnIndex("deviceID");
            Integer iYesterday = cursor.getColumnIndex("kemaren");
            Integer iWtd = cursor.getColumnIndex("WTD");
            Integer iMtd = cursor.getColumnIndex("MTD");
            Integer iActiveOutletWtd = cursor.getColumnIndex("activeOutletWTD");
            Integer iActiveOutletMtd = cursor.getColumnIndex("activeOutletMTD");

            if (cursor.moveToFirst()) {
                do {
                    SummaryCallReportModel summaryCallReportModel = new SummaryCallReportModel();
                    summaryCallReportModel.setCompanyID(cursor.getString(iCompanyID));
                    summaryCallReportModel.setBranchID(cursor.getString(iBranchID));
                    summaryCallReportModel.setPrincipalID(cursor.getString(iPrincipalID));
                    summaryCallReportModel.setSalesmanID(cursor.getString(iSalesmanID));
                    summaryCallReportModel.setTransactionDate(cursor.getString(iTransactionDate));
                    summaryCallReportModel.setDivisionID(cursor.getString(iDivisionID));
                    summaryCallReportModel.setOrderType(cursor.getString(iOrderType));
                    summaryCallReportModel.setSalesmanName(cursor.getString(iSalesmanName));
                    summaryCallReportModel.setDuration(cursor.getString(iDuration));
                    summaryCallReportModel.setPlancall(cursor.getString(iPlanCall));
                    summaryCallReportModel.setActualcall(cursor.getString(iActualCall));
                    summaryCallReportModel.setEffectivecall(cursor.getString(iEffective));
                    summaryCallReportModel.setExtraEffectivecall(cursor.getString(iExtraEffectiveCall));
                    summaryCallReportModel.setExtracall(cursor.getString(iExtraCall));
                    summaryCallReportModel.setSkusold(cursor.getString(iSkuSold));
                    summaryCallReportModel.setExtsku(cursor.getString(iExtSku));
                    summaryCallReportModel.setSalesvalue(cursor.getString(iSalesValue));
                    summaryCallReportModel.setTarget(cursor.getString(iTarget));
                    summaryCallReportModel.setDeviceID(cursor.getString(iDeviceID));
                    summaryCallReportModel.setKemaren(cursor.getString(iYesterday));
                    summaryCallReportModel.setWTD(cursor.getString(iWtd));
                    summaryCallReportModel.setMTD(cursor.getString(iMtd));
                    summaryCallReportModel.setActiveOutletWTD(cursor.getString(iActiveOutletWtd));
                    summaryCallReportModel.setActiveOutletMTD(cursor.getString(iActiveOutletMtd));
                    summaryCallReports.add(summaryCallReportModel);
                } while (cursor.moveToNext());
            }

            cursor.close();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return summaryCallReports;
    }

    /**
     * Counts order lines, not distinct products, across orders whose isNOO is not 'Y'. An order
     * with two lines for the same product adds 2. moveToFirst is not checked because COUNT(*)
     * without GROUP BY always returns exactly one row, which is 0 when nothing matches.
     */
    public int countSkuSold() {
        int countSkuSold = 0;
        try {
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("SELECT COUNT(*) AS sku FROM orderd as o JOIN orderh as oh WHERE o.salesNomorOrder = oh.salesNomorOrder and oh.isNOO <> 'Y' ", null);
            cursor.moveToFirst();
            countSkuSold = cursor.getInt(cursor.getColumnIndex("sku"));
            cursor.close();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return countSkuSold;
    }

    /**
     * COUNT(productcode) counts the musthavelist rows with a non-null productcode and is returned
     * as a double. Errors print a message and return 0.
     */
    public double selectTotalMSL() {
        double totalOrder = 0;
        try {
            Cursor cursor = DatabaseHelper.getInstance(context)
                    .rawQuery("SELECT count(productcode) as countMsl FROM musthavelist", null);
            Integer columnTotalMsl = cursor.getColumnIndex("countMsl");
            if (cursor.moveToFirst()) {
                totalOrder = cursor.getDouble(columnTotalMsl);
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println("Fail Total Order");
        }
        return totalOrder;
    }

    /**
     * Counts customer rows with a non-null customerID. On error a short Toast shows the exception
     * message and 0 is returned.
     */
    public int countTableCustomer(){
        int totalCountCustomer = 0;
        try {
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("SELECT count(customerID) as countCustomer from customer", null);
            Integer columncountCustomer = cursor.getColumnIndex("countCustomer");
            if (cursor.moveToFirst()){
                totalCountCustomer = cursor.getInt(columncountCustomer);
            }
            cursor.close();
        }catch (Exception e){
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        return totalCountCustomer;
    }

    /**
     * Returns "visited / master", for example "12 / 40". The left part counts distinct customers
     * with a checked-out order, and the right part counts all customers, both leaving out catatan
     * '1' and '2'. A NULL catatan makes NOT IN yield NULL, so those customers are in neither
     * count. The aggregate without GROUP BY returns one row, so the loop runs once. On error the
     * empty string is returned.
     */
    public String getCountCustomer() {
        String countCustomer = "";
        try {
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(" SELECT count (DISTINCT(oh.customerID)) as customerOrderH , (SELECT count(customerID) FROM customer c WHERE c.catatan NOT IN ('1','2')) as masterCustomer  FROM orderh oh LEFT JOIN customer c on oh.customerID = c.customerID  WHERE c.catatan NOT IN ('1','2') AND oh.checkouttime NOT IN ('')", null);

            Integer columnCustomerOrder = cursor.getColumnIndex("customerOrderH");
            Integer columnCustomerMaster = cursor.getColumnIndex("masterCustomer");

            if (cursor.moveToFirst()) {
                do {
                    countCustomer = cursor.getString(columnCustomerOrder) + " / " + cursor.getString(columnCustomerMaster);
                } while (cursor.moveToNext());
            }
            cursor.close();

        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return countCustomer;
    }
}
