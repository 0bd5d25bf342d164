/*
 * Reads the sales app's local database for the journey plan and reshapes the rows into models: the
 * customers to visit with their call and sync status, one customer's full record, the order and
 * return lines of a visit with their per-unit prices, and check-in and check-out times. Each
 * method gets the shared DatabaseHelper, builds its SQL by joining strings, maps cursor rows into
 * model objects, and logs any exception instead of throwing, so callers get an empty or partly
 * filled result. The journey list methods call getStatus and selectTotalOrderToday once per
 * customer, then reorder the list with sortJourneyPlan using the number that getNumberSortCall
 * derives from the call status. The order and return detail methods start from a TempModel, such
 * as the one selecttemp reads. They choose list, alternative or stored prices for each unit of
 * measure and compute gross amounts. Order lines then go through NexmileCalculator to get the
 * formatted net total.
 */
package com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.model.JourneyPlanModel;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.model.customer.CustomerModel;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderdModel;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderhModel;
import com.obnelio.nexmilethree.nexsfa.model.retur.ReturdModel;
import com.obnelio.nexmilethree.nexsfa.model.retur.ReturhModel;
import com.obnelio.nexmilethree.nexsfa.modul.promotion.IsDiscountRules;
import com.obnelio.nexmilethree.nexsfa.modul.promotion.NexmileCalculator;
import com.obnelio.nexmilethree.nexsfa.modul.promotion.SalesOrderResult;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.SalesmanUtil;
import com.obnelio.nexmilethree.nexsfa.util.alternativeprice.AlternativePriceNew;
import com.obnelio.nexmilethree.nexsfa.util.alternativeprice.entity.AlternativePriceUom;
import com.obnelio.nexmilethree.nexsfa.util.dotthree;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Holds no cached data between calls. Every public method runs its own queries and builds new
 * model objects. The only state shared across calls is the context, used to reach DatabaseHelper,
 * and the number formatter used for the order total. A method that fails part way logs the
 * exception and still returns its result object, so callers cannot tell an empty result from a
 * failed one.
 */
public class JourneyPlanDao {
    /**
     * Passed to DatabaseHelper.getInstance in every query method, to ParameterUtil.refreshData in
     * the constructor, and to AlternativePriceNew when a canvass price is looked up.
     */
    private Context context;

    /* Variable */
    private NumberFormat nf = NumberFormat.getNumberInstance(Locale.GERMAN);
    /**
     * Refers to the same object as nf, so the rounding and fraction settings made in the
     * constructor also apply to nf. The German locale makes format use '.' for thousands grouping,
     * so 1234567.5 prints as "1.234.568" once the constructor's settings apply.
     */
    private DecimalFormat df = (DecimalFormat) nf;
    private static dotthree dot3 = new dotthree();

    /**
     * Each instance sets up the total formatter and refreshes ParameterUtil, so it should be
     * created after the salesman and device parameters are stored. Any method here that reads
     * ParameterUtil then sees values no older than this constructor call.
     */
    public JourneyPlanDao(Context context) {

        // HALF_UP with zero fraction digits rounds totals to whole amounts: 1500.5 becomes "1.501"
        // and 1500.4 becomes "1.500". Only getListOrderDetail formats with df. Return totals are
        // left as unformatted doubles.
        df.setRoundingMode(RoundingMode.HALF_UP);
        df.setMaximumFractionDigits(0);
        this.context = context;
        // Runs before any method reads ParameterUtil values such as the salesman ID, division,
        // device ID, PPN flag and PPN value. getStatus, getTopOrder and the price selection in
        // getListOrderDetail and getListReturDetail all depend on those values.
        ParameterUtil.refreshData(this.context);
    }

    /**
     * Builds a summary of every order line in orderd, one OrderdModel per product, plus the date
     * and check-in time of the earliest order header that has lines. Lines are not filtered by
     * customer or order number, so everything currently in orderd is summed. On failure the order
     * may have no line list and no date.
     */
    public OrderhModel selectDataOrder() {
        OrderhModel order = new OrderhModel();

        try {
            DatabaseHelper db = DatabaseHelper.getInstance(this.context);

            // GROUP BY productID merges all lines of a product across orders and sums only the
            // four quantities. The other orderd columns, such as sellingPrice and the line
            // discounts, are not aggregated, so SQLite takes them from one row of each group. The
            // inner JOIN with product drops lines whose productID has no product row.
            String query = "SELECT od.productID,od.productName," +
                    "od.uom1,od.uom2,od.uom3,od.uom4,sum(od.uom1qty)as uom1qty," +
                    "sum(od.uom2qty) as uom2qty,sum(od.uom3qty) as uom3qty,sum(od.uom4qty) as uom4qty," +
                    "od.sellingPrice, od.freeGood, p.productPackaging," +
                    "od.lineDiscount,od.lineDiscount2,od.lineDiscount3,od.lineDiscount4,od.lineDiscount5," +
                    "p.conversion1to4,p.conversion2to4,p.conversion3to4," +
                    " p.sellingPriceUom1 as sellingPriceProduct,p.principalProductCode," +
                    "p.UOMLevel,p.salesmanID,p.divisionID " +
                    " FROM orderd AS od " +
                    "JOIN product p on p.productCode = od.productID " +
                    "GROUP By productID";

            Cursor productCursor = db.rawQuery(query, null);

            Integer phproductID = productCursor.getColumnIndex("productID");
            Integer phproductName = productCursor.getColumnIndex("productName");

            Integer phuom1 = productCursor.getColumnIndex("uom1");
            Integer phuom2 = productCursor.getColumnIndex("uom2");
            Integer phuom3 = productCursor.getColumnIndex("uom3");
            Integer phuom4 = productCursor.getColumnIndex("uom4");

            Integer phuom1qty = productCursor.getColumnIndex("uom1qty");
            Integer phuom2qty = productCursor.getColumnIndex("uom2qty");
            Integer phuom3qty = productCursor.getColumnIndex("uom3qty");
            Integer phuom4qty = productCursor.getColumnIndex("uom4qty");

            Integer phsellingPrice = productCursor.getColumnIndex("sellingPrice");
            Integer phfreeGood = productCursor.getColumnIndex("freeGood");
            Integer phproductPackaging = productCursor.getColumnIndex("productPackaging");
            Integer phconversion1to4 = productCursor.getColumnIndex("conversion1to4");
            Integer phconversion2to4 = productCursor.getColumnIndex("conversion2to4");
            Integer phconversion3to4 = productCursor.getColumnIndex("conversion3to4");
            Integer phsellingPriceProduct = productCursor.getColumnIndex("sellingPriceProduct");
            Integer phprincipalProductCode = productCursor.getColumnIndex("principalProductCode");
            Integer phuomLevel = productCursor.getColumnIndex("UOMLevel");
            Integer phsalesmanID = productCursor.getColumnIndex("salesmanID");
            Integer phlineDiscount = productCursor.getColumnIndex("lineDiscount");
            Integer phlineDiscount2 = productCursor.getColumnIndex("lineDiscount2");
            Integer phlineDiscount3 = productCursor.getColumnIndex("lineDiscount3");
            Integer phlineDiscount4 = productCursor.getColumnIndex("lineDiscount4");
            Integer phlineDiscount5 = productCursor.getColumnIndex("lineDiscount5");

            List<OrderdModel> listOrderD = new ArrayList<>();

            // An empty orderd table skips the loop, and the order gets an empty list.
            if (productCursor.moveToFirst()) {
                do {
                    OrderdModel orderHS = new OrderdModel();

                    /* Mapping order detail */
                    orderHS.setProductID(productCursor.getString(phproductID));
                    orderHS.setProductName(productCursor.getString(phproductName));
                    orderHS.setUom1(productCursor.getString(phuom1));
                    orderHS.setUom2(productCursor.getString(phuom2));
                    orderHS.setUom3(productCursor.getString(phuom3));
                    orderHS.setUom4(productCursor.getString(phuom4));
                    orderHS.setUom1qty(productCursor.getString(phuom1qty));
                    orderHS.setUom2qty(productCursor.getString(phuom2qty));
                    orderHS.setUom3qty(productCursor.getString(phuom3qty));
                    orderHS.setUom4qty(productCursor.getString(phuom4qty));

                    // Converts each unit level to the smallest unit (level 4) using the product's
                    // conversion factors. For example, with conversion1to4 = 24, conversion2to4 =
                    // 6 and conversion3to4 = 2, quantities of 2, 1, 0 and 3 give 48 + 6 + 0 + 3 =
                    // 57 base units. A null quantity or conversion makes parseDouble throw, which
                    // ends the whole method in the catch.
                    Double uom1qtyonly = Double.parseDouble(productCursor.getString(phuom1qty)) * Double.parseDouble(productCursor.getString(phconversion1to4));
                    Double uom2qtyonly = Double.parseDouble(productCursor.getString(phuom2qty)) * Double.parseDouble(productCursor.getString(phconversion2to4));
                    Double uom3qtyonly = Double.parseDouble(productCursor.getString(phuom3qty)) * Double.parseDouble(productCursor.getString(phconversion3to4));
                    Double uom4qtyonly = Double.parseDouble(productCursor.getString(phuom4qty));
                    //Jumlah total
                    Double jumlahsemua = uom1qtyonly + uom2qtyonly + uom3qtyonly + uom4qtyonly;

                    // sellingPrice is a price per unit-1 item, so dividing by conversion1to4 gives
                    // the price per base unit. Continuing the example, a sellingPrice of 48000
                    // gives 48000 / 24 = 2000 per unit, and 57 × 2000 = 114000 is the line value.
                    // Converting jumlahsemua to a String and parsing it back leaves the value
                    // unchanged.
                    Double jumlahh = Double.parseDouble(String.valueOf(jumlahsemua)) *
                            (Double.parseDouble(productCursor.getString(phsellingPrice)) /
                                    Double.parseDouble(productCursor.getString(phconversion1to4)));

                    // The line value before discounts goes into both sellingPrice and
                    // sebelumDiskon. Code that reads sellingPrice from this summary gets a line
                    // amount, not a unit price.
                    orderHS.setSellingPrice(String.valueOf(jumlahh));
                    orderHS.setSebelumDiskon(String.valueOf(jumlahh));
                    orderHS.setLineDiscount(productCursor.getString(phlineDiscount));
                    orderHS.setLineDiscount2(productCursor.getString(phlineDiscount2));
                    orderHS.setLineDiscount3(productCursor.getString(phlineDiscount3));
                    orderHS.setLineDiscount4(productCursor.getString(phlineDiscount4));
                    orderHS.setLineDiscount5(productCursor.getString(phlineDiscount5));

                    orderHS.setFreeGood(productCursor.getString(phfreeGood));
                    orderHS.setProd_packaging(productCursor.getString(phproductPackaging));
                    orderHS.setCoversetion1to4(productCursor.getString(phconversion1to4));
                    orderHS.setCoversetion2to4(productCursor.getString(phconversion2to4));
                    orderHS.setCoversetion3to4(productCursor.getString(phconversion3to4));
                    orderHS.setPrincipalProductCode(productCursor.getString(phprincipalProductCode));
                    orderHS.setUomLevel(productCursor.getString(phuomLevel));

                    listOrderD.add(orderHS);
                } while (productCursor.moveToNext());
            }

            // The list is attached only after every row has mapped. An exception inside the loop
            // leaves the order without a line list, even if some rows had already mapped.
            order.setOrderdList(listOrderD);
            productCursor.close();

            // The date and check-in time printed are those of the day's first visit with an order.
            Cursor dateCursor = db.rawQuery("SELECT oh.tanggal,oh.checkintime FROM orderh AS oh " +
                    "JOIN orderd AS od on od.salesNomorOrder = oh.salesNomorOrder " +
                    "ORDER BY oh.tanggal,oh.checkintime LIMIT 1", null);
            // With no order header joined to any orderd line, no row comes back, and tanggal and
            // checkintime stay at the model's initial values.
            if (dateCursor.moveToFirst()) {
                order.setTanggal(dateCursor.getString(dateCursor.getColumnIndex("tanggal")));
                order.setCheckintime(dateCursor.getString(dateCursor.getColumnIndex("checkintime")));
            }
            dateCursor.close();

        } catch (Exception e) {
            // Any parse or query failure ends up here. The caller still gets the order object with
            // whatever was set before the failure.
            Log.d("ERROR", e.getMessage());
        }

        return order;
    }

    /**
     * Returns the visit list for one data feed date. Each row carries target, actual, today's
     * order value, remaining target, call status and sync status, and the list is sorted by call
     * status. targetmode "Y" reads the target from target1month instead of target1bulan. Each
     * customer costs two extra queries, one in selectTotalOrderToday and one in getStatus.
     */
    public List<JourneyPlanModel> selectJourney(String dataFeedDate, String targetmode) {
        List<JourneyPlanModel> listJourney = new ArrayList<>();
        // DISTINCT collapses duplicate rows that the history join can create when a customer has
        // several history rows. historyCustomer is non-null only when such a row exists. The
        // subtype join must match customersubtypeID, customerTypeID and marketsegmentID, so the
        // subtype name is null when any of them differs. Rows come back in route sequence, then by
        // name, which the stable sort later keeps within each status.
        String querysalesman = "select distinct c.customerID as customerID,c.customerName as customerName," +
                "c.target1bulan as target1bulan,c.actualMtd as actualMtd," +
                "c.customersubtypeID as customerSubTypeID," +
                " cst.customerSubTypeName as customerSubTypeName , " +

                "c.latitude as latitude, c.longitude as longitude," +
                " h.customerID as historyCustomer, c.target1month as target1month" +
                " from customer c " +

                " left join history h on c.customerID = h.customerID" +

                " left join customersubtype cst on c.customersubtypeID = cst.customersubtypeID AND c.customerTypeID = cst.customerTypeID AND c.marketsegmentID = cst.marketSegmentID"
                + " WHERE datafeed_date = '" + dataFeedDate + "'" +
                " order by c.sequence asc, c.customerName asc ";

        // The try-with-resources closes the cursor on both normal exit and exception.
        try (Cursor masterCustomerCursor = DatabaseHelper.getInstance(this.context).rawQuery(querysalesman, null);) {
            Integer colCustomerID = masterCustomerCursor.getColumnIndex("customerID");
            Integer colCustomerName = masterCustomerCursor.getColumnIndex("customerName");
            Integer colCustomerTarget = masterCustomerCursor.getColumnIndex("target1bulan");
            Integer colCustomerActualMTD = masterCustomerCursor.getColumnIndex("actualMtd");
            Integer colCustomerSubTypeID = masterCustomerCursor.getColumnIndex("customerSubTypeID");
            Integer colCustomerSubTypeName = masterCustomerCursor.getColumnIndex("customerSubTypeName");
            Integer colCustomerLat = masterCustomerCursor.getColumnIndex("latitude");
            Integer colCustomerLong = masterCustomerCursor.getColumnIndex("longitude");
            Integer phHistoryCustomer = masterCustomerCursor.getColumnIndex("historyCustomer");

            // The comparison is exact and case-sensitive. Any value other than "Y", such as "y",
            // keeps target1bulan.
            if (targetmode.equals("Y")) {
                colCustomerTarget = masterCustomerCursor.getColumnIndex("target1month");

            }

            // An empty result skips the loop, and an empty list is sorted and returned.
            if (masterCustomerCursor.moveToFirst()) {

                do {
                    JourneyPlanModel journeyPlanModel = new JourneyPlanModel();
                    journeyPlanModel.setCustomerID(masterCustomerCursor.getString(colCustomerID));
                    journeyPlanModel.setCustomerName(masterCustomerCursor.getString(colCustomerName));
                    journeyPlanModel.setTarget1Bulan(masterCustomerCursor.getDouble(colCustomerTarget));
                    journeyPlanModel.setActualMTD(masterCustomerCursor.getDouble(colCustomerActualMTD));
                    journeyPlanModel.setCustomerSubTypeID(masterCustomerCursor.getString(colCustomerSubTypeID));
                    journeyPlanModel.setCustomerSubTypeName(masterCustomerCursor.getString(colCustomerSubTypeName));
                    journeyPlanModel.setCustomerLat(masterCustomerCursor.getString(colCustomerLat));
                    journeyPlanModel.setCustomerLong(masterCustomerCursor.getString(colCustomerLong));
                    journeyPlanModel.setCustomerStatusHistoryOrder(masterCustomerCursor.getString(phHistoryCustomer));

                    // The total order value is set before getCalculateSisaTarget runs. It comes
                    // from selectTotalOrderToday, which returns 0 on failure instead of throwing.
                    journeyPlanModel.setTotalOrder(selectTotalOrderToday(journeyPlanModel.getCustomerID()));
                    journeyPlanModel.setRemainingTarget(journeyPlanModel.getCalculateSisaTarget(journeyPlanModel));

                    // getStatus returns an empty map when its query fails or finds no customer
                    // row. status.get then returns null and toString throws. The outer catch then
                    // stops the loop, and the customers added so far are still returned.
                    HashMap status = getStatus(masterCustomerCursor.getString(colCustomerID));
                    journeyPlanModel.setCustomerStatusCall(status.get("statusCall").toString());
                    journeyPlanModel.setCustomerStatusSync(status.get("statusSync").toString());
                    // Must run after setCustomerStatusCall, because getNumberSortCall reads the
                    // call status from the model.
                    journeyPlanModel.setSortNumberCall(getNumberSortCall(journeyPlanModel));

                    listJourney.add(journeyPlanModel);
                } while (masterCustomerCursor.moveToNext());
            }


        } catch (Exception ex) {
            // A failure part way through is only logged. The list built up to that point is still
            // sorted and returned.
            Log.e("ERROR", ex.toString());
        }

        // The sort works on the list in place and returns the same list object.
        return sortJourneyPlan(listJourney);
    }

    /**
     * Builds the journey row for one customer regardless of data feed date. It returns a blank
     * JourneyPlanModel when the ID is not found or the query fails. Target always comes from
     * target1bulan here, with no target-mode switch.
     */
    public JourneyPlanModel findByCode(String CustomerId) {
        JourneyPlanModel journeyPlanModel = new JourneyPlanModel();

        // Unlike selectJourney, the subtype join matches on customersubtypeID alone, so a subtype
        // ID shared across customer types or market segments can yield several rows. Only the
        // first row is read.
        String querysalesman =
                "select distinct c.customerID as customerID,c.customerName as customerName," +
                        "c.target1bulan as target1bulan,c.actualMtd as actualMtd," +
                        "c.customersubtypeID as customerSubTypeID," +
                        " cst.customerSubTypeName as customerSubTypeName , " +
                        "c.latitude as latitude, c.longitude as longitude," +
                        " h.customerID as historyCustomer" +
                        " from customer c " +
                        " left join history h on c.customerID = h.customerID" +
                        " left join customersubtype cst on c.customersubtypeID = cst.customersubtypeID" +
                        " where c.customerID = '" + CustomerId + "'" +
                        " order by c.sequence asc, c.customerName asc ";

        Cursor masterCustomerCursor = null;
        try {
            DatabaseHelper db = DatabaseHelper.getInstance(this.context);
            masterCustomerCursor = db.rawQuery(querysalesman, null);
            Integer colCustomerID = masterCustomerCursor.getColumnIndex("customerID");
            Integer colCustomerName = masterCustomerCursor.getColumnIndex("customerName");
            Integer phtarget = masterCustomerCursor.getColumnIndex("target1bulan");
            Integer phactualMtd = masterCustomerCursor.getColumnIndex("actualMtd");
            Integer phcustomersubtypeID = masterCustomerCursor.getColumnIndex("customerSubTypeID");

            Integer phcustomerSubTypeName = masterCustomerCursor.getColumnIndex("customerSubTypeName");

            Integer phlatitude = masterCustomerCursor.getColumnIndex("latitude");
            Integer phlongitude = masterCustomerCursor.getColumnIndex("longitude");
            Integer phHistoryCustomer = masterCustomerCursor.getColumnIndex("historyCustomer");

            // The inner braces only scope the block. One row is mapped, with no loop.
            if (masterCustomerCursor.moveToFirst()) {
                {
                    // Replaces the blank model made at the start, so the returned object is the
                    // one filled from the row.
                    journeyPlanModel = new JourneyPlanModel();
                    journeyPlanModel.setCustomerID(masterCustomerCursor.getString(colCustomerID));
                    journeyPlanModel.setCustomerName(masterCustomerCursor.getString(colCustomerName));
                    journeyPlanModel.setTarget1Bulan(masterCustomerCursor.getDouble(phtarget));

                    journeyPlanModel.setActualMTD(masterCustomerCursor.getDouble(phactualMtd));
                    journeyPlanModel.setCustomerSubTypeID(masterCustomerCursor.getString(phcustomersubtypeID));
                    journeyPlanModel.setCustomerSubTypeName(masterCustomerCursor.getString(phcustomerSubTypeName));
                    journeyPlanModel.setCustomerLat(masterCustomerCursor.getString(phlatitude));
                    journeyPlanModel.setCustomerLong(masterCustomerCursor.getString(phlongitude));
                    journeyPlanModel.setCustomerStatusHistoryOrder(masterCustomerCursor.getString(phHistoryCustomer));

                    // The total order value is computed first but stored only after
                    // setRemainingTarget. getCalculateSisaTarget therefore runs while the model
                    // has not yet received this customer's total order.
                    double todayomzet = selectTotalOrderToday(journeyPlanModel.getCustomerID());
                    journeyPlanModel.setRemainingTarget(journeyPlanModel.getCalculateSisaTarget(journeyPlanModel));
                    journeyPlanModel.setTotalOrder(todayomzet);

                    // The same empty-map case as in selectJourney applies. A null status value
                    // throws, and the model is returned with the fields set before that point.
                    HashMap statusHash = getStatus(masterCustomerCursor.getString(colCustomerID));
                    journeyPlanModel.setCustomerStatusCall(statusHash.get("statusCall").toString());
                    journeyPlanModel.setCustomerStatusSync(statusHash.get("statusSync").toString());
                    journeyPlanModel.setSortNumberCall(getNumberSortCall(journeyPlanModel));
                }

            }

        } catch (Exception ex) {
            Log.e("ERROR", ex.toString());
        } finally {
            // The finally block closes the cursor even when mapping throws.
            if (masterCustomerCursor != null) {
                masterCustomerCursor.close();
            }
        }

        // Callers get a non-null model in every case. An unknown ID gives a model whose fields are
        // all unset.
        return journeyPlanModel;
    }

    /**
     * Loads the full customer record for the detail screen, including receivables, sales history,
     * loyalty points, classification IDs and warehouse size. It adds today's order value, the
     * remaining target and display names from lookup tables. It returns an empty CustomerModel
     * when nothing is found, and a partly filled one if reading fails.
     */
    public CustomerModel findCustomerByCode(String customerID) {
        CustomerModel customerModel = new CustomerModel();
        Cursor masterCustomerCursor = null;

        // areaName, subareaName, channelName and subchannelName hold codes in the customer table.
        // Joining them to area, subarea, customertype and a second copy of customersubtype on
        // their ID columns gives the display names. Those come back under the prefixed aliases,
        // such as area_areaName, so they do not clash with the customer columns of the same name.
        // The first customersubtype join, aliased cst, matches on customersubtypeID instead.
        String query = "select distinct c.deviceID as deviceID,c.salesmanID as salesmanID,c.divisionID as divisionID," +
                "c.customerID as customerID," +
                "c.customerName as customerName," +
                "c.address as address," +
                "c.cityName as cityName," +
                "c.phone as phone," +
                "c.latitude as latitude," +
                "c.longitude as longitude," +
                "c.areaName as areaName," +
                "c.subareaName as subareaName," +
                "c.channelName as channelName," +
                "c.subchannelName as subchannelName," +
                "c.groupName as groupName," +
                "c.categoryName as categoryName," +
                "c.storeStatusName as storeStatusName," +
                "c.storeLocationName as storeLocationName," +
                "c.topName as topName," +
                "c.jumlah_faktur_piutang as jumlah_faktur_piutang," +
                "c.jumlah_faktur_sudah_jatuh_tempo as jumlah_faktur_sudah_jatuh_tempo," +
                "c.saldo_piutang as saldo_piutang," +
                "c.saldo_piutang_sudah_jatuh_tempo as saldo_piutang_sudah_jatuh_tempo," +
                "c.tanggal_jatuh_tempo_berikutnya as tanggal_jatuh_tempo_berikutnya," +
                "c.credit_limit as credit_limit," +
                "c.omzet_bulan_lalu as omzet_bulan_lalu," +
                "c.omzet_dua_bulan_lalu as omzet_dua_bulan_lalu," +
                "c.omzet_rata2 as omzet_rata2," +
                "c.jumlah_item_dibeli_bulan_lalu as jumlah_item_dibeli_bulan_lalu," +
                "c.jumlah_item_dibeli_dua_bulan_lalu as jumlah_item_dibeli_dua_bulan_lalu," +
                "c.rata2_item_dibeli as rata2_item_dibeli," +
                "c.kode_barang_paling_banyak_dibeli as kode_barang_paling_banyak_dibeli," +
                "c.rangking_bulan_lalu as rangking_bulan_lalu," +
                "c.rangking_dua_bulan_lalu as rangking_dua_bulan_lalu," +
                "c.catatan as catatan," +
                "c.hari_kunjungan as hari_kunjungan," +
                "c.sudah_order as sudah_order," +
                "c.omzet_1 as omzet_1," +
                "c.omzet_2 as omzet_2," +
                "c.omzet_3 as omzet_3," +
                "c.omzet_4 as omzet_4," +
                "c.omzet_5 as omzet_5," +
                "c.omzet_6 as omzet_6," +
                "c.omzet_7 as omzet_7," +
                "c.omzet_8 as omzet_8," +
                "c.omzet_9 as omzet_9," +
                "c.omzet_10 as omzet_10," +
                "c.omzet_11 as omzet_11," +
                "c.omzet_12 as omzet_12," +
                "c.sequence as sequence," +
                "c.target as target," +
                "c.linkimage as linkimage," +

                "c.isPicos as isPicos," +
                "c.picosDate as picosDate," +
                "c.pointHold as pointHold," +
                "c.pointBalance as pointBalance," +

                "c.sudah_order_cv as sudah_order_cv," +

                "c.areaID as areaID," +
                "c.marketSegmentID as marketSegmentID," +
                "c.customerTypeID as customerTypeID," +
                "c.customerGroupID as customerGroupID," +
                "c.zoneID as zoneID," +
                "c.customerCategoryID as customerCategoryID," +
                "c.customersubtypeID as customersubtypeID," +
                "c.customerStatus as customerStatus," +

                "c.usercategory1ID  as usercategory1ID," +
                "c.usercategory2ID as usercategory2ID ," +
                "c.usercategory3ID as usercategory3ID ," +
                "c.datafeed_date as datafeed_date," +
                "c.avg_weekly as avg_weekly," +
                "c.avg_monthly as avg_monthly," +
                "c.avg_skusold as avg_skusold," +
                "c.target1bulan as target1bulan," +
                "c.actualMtd as actualMtd," +
                "cst.customerSubTypeName as customerSubTypeName , " +
                "area.areaName as area_areaName , subarea.subareaName as subarea_subareaName , customertype.customerTypeName as customertype_customerTypeName , customersubtype.customerSubTypeName as customersubtype_customerSubTypeName , " +
                "h.customerID as historyCustomer" +

                ",c.warehouseLength as warehouseLength" +
                ",c.warehouseHeight as warehouseHeight" +
                ",c.warehouseWidth as warehouseWidth" +

                " from customer c " +
                " LEFT JOIN history h on c.customerID = h.customerID" +
                " LEFT JOIN customersubtype cst on c.customersubtypeID = cst.customersubtypeID" +
                " LEFT JOIN area on c.areaName = area.areaID" +
                " LEFT JOIN subarea on c.subareaName = subarea.subareaID" +
                " LEFT JOIN customertype on c.channelName = customertype.customerTypeID" +
                " LEFT JOIN customersubtype on c.subchannelName = customersubtype.customerSubTypeID" +
                " where c.customerID = '" + customerID + "'" +
                " order by c.sequence asc, c.customerName asc ";

        try {
            DatabaseHelper db = DatabaseHelper.getInstance(this.context);
            masterCustomerCursor = db.rawQuery(query, null);
            Integer phdeviceID = masterCustomerCursor.getColumnIndex("deviceID");
            Integer phsalesmanID = masterCustomerCursor.getColumnIndex("salesmanID");
            Integer phdivisionID = masterCustomerCursor.getColumnIndex("divisionID");
            Integer phcustomerID = masterCustomerCursor.getColumnIndex("customerID");
            Integer phcustomerName = masterCustomerCursor.getColumnIndex("customerName");
            Integer phaddress = masterCustomerCursor.getColumnIndex("address");
            Integer phcityName = masterCustomerCursor.getColumnIndex("cityName");
            Integer phphone = masterCustomerCursor.getColumnIndex("phone");
            Integer phlatitude = masterCustomerCursor.getColumnIndex("latitude");
            Integer phlongitude = masterCustomerCursor.getColumnIndex("longitude");
            Integer phareaName = masterCustomerCursor.getColumnIndex("areaName");

            Integer phsubareaName = masterCustomerCursor.getColumnIndex("subareaName");
            Integer phchannelName = masterCustomerCursor.getColumnIndex("channelName");
            Integer phsubchannelName = masterCustomerCursor.getColumnIndex("subchannelName");
            Integer phgroupName = masterCustomerCursor.getColumnIndex("groupName");
            Integer phcategoryName = masterCustomerCursor.getColumnIndex("categoryName");
            Integer phstoreStatusName = masterCustomerCursor.getColumnIndex("storeStatusName");
            Integer phstoreLocationName = masterCustomerCursor.getColumnIndex("storeLocationName");
            Integer phtopName = masterCustomerCursor.getColumnIndex("topName");
            Integer phjumlah_faktur_piutang = masterCustomerCursor.getColumnIndex("jumlah_faktur_piutang");
            Integer phjumlah_faktur_sudah_jatuh_tempo = masterCustomerCursor.getColumnIndex("jumlah_faktur_sudah_jatuh_tempo");
            Integer phsaldo_piutang = masterCustomerCursor.getColumnIndex("saldo_piutang");
            Integer phsaldo_piutang_sudah_jatuh_tempo = masterCustomerCursor.getColumnIndex("saldo_piutang_sudah_jatuh_tempo");
            Integer phtanggal_jatuh_tempo_berikutnya = masterCustomerCursor.getColumnIndex("tanggal_jatuh_tempo_berikutnya");
            Integer phcredit_limit = masterCustomerCursor.getColumnIndex("credit_limit");
            Integer phomzet_bulan_lalu = masterCustomerCursor.getColumnIndex("omzet_bulan_lalu");
            Integer phomzet_dua_bulan_lalu = masterCustomerCursor.getColumnIndex("omzet_dua_bulan_lalu");
            Integer phomzet_rata2 = masterCustomerCursor.getColumnIndex("omzet_rata2");
            Integer phjumlah_item_dibeli_bulan_lalu = masterCustomerCursor.getColumnIndex("jumlah_item_dibeli_bulan_lalu");
            Integer phjumlah_item_dibeli_dua_bulan_lalu = masterCustomerCursor.getColumnIndex("jumlah_item_dibeli_dua_bulan_lalu");
            Integer phrata2_item_dibeli = masterCustomerCursor.getColumnIndex("rata2_item_dibeli");
            Integer phkode_barang_paling_banyak_dibeli = masterCustomerCursor.getColumnIndex("kode_barang_paling_banyak_dibeli");
            Integer phrangking_bulan_lalu = masterCustomerCursor.getColumnIndex("rangking_bulan_lalu");
            Integer phrangking_dua_bulan_lalu = masterCustomerCursor.getColumnIndex("rangking_dua_bulan_lalu");
            Integer phcatatan = masterCustomerCursor.getColumnIndex("catatan");
            Integer phhari_kunjungan = masterCustomerCursor.getColumnIndex("hari_kunjungan");
            Integer phsudah_order = masterCustomerCursor.getColumnIndex("sudah_order");
            Integer phomzet_1 = masterCustomerCursor.getColumnIndex("omzet_1");
            Integer phomzet_2 = masterCustomerCursor.getColumnIndex("omzet_2");
            Integer phomzet_3 = masterCustomerCursor.getColumnIndex("omzet_3");
            Integer phomzet_4 = masterCustomerCursor.getColumnIndex("omzet_4");
            Integer phomzet_5 = masterCustomerCursor.getColumnIndex("omzet_5");
            Integer phomzet_6 = masterCustomerCursor.getColumnIndex("omzet_6");
            Integer phomzet_7 = masterCustomerCursor.getColumnIndex("omzet_7");
            Integer phomzet_8 = masterCustomerCursor.getColumnIndex("omzet_8");
            Integer phomzet_9 = masterCustomerCursor.getColumnIndex("omzet_9");
            Integer phomzet_10 = masterCustomerCursor.getColumnIndex("omzet_10");
            Integer phomzet_11 = masterCustomerCursor.getColumnIndex("omzet_11");
            Integer phomzet_12 = masterCustomerCursor.getColumnIndex("omzet_12");
            Integer phsequence = masterCustomerCursor.getColumnIndex("sequence");
            Integer phtarget = masterCustomerCursor.getColumnIndex("target");
            Integer phlinkimage = masterCustomerCursor.getColumnIndex("linkimage");
            Integer phisPicos = masterCustomerCursor.getColumnIndex("isPicos");
            Integer phpicosDate = masterCustomerCursor.getColumnIndex("picosDate");
            Integer phpointHold = masterCustomerCursor.getColumnIndex("pointHold");
            Integer phpointBalance = masterCustomerCursor.getColumnIndex("pointBalance");
            Integer phsudahOrderCV = masterCustomerCursor.getColumnIndex("sudah_order_cv");

            Integer phareaID = masterCustomerCursor.getColumnIndex("areaID");
            Integer phmarketSegmentID = masterCustomerCursor.getColumnIndex("marketSegmentID");
            Integer phcustomerTypeID = masterCustomerCursor.getColumnIndex("customerTypeID");
            Integer phcustomerGroupID = masterCustomerCursor.getColumnIndex("customerGroupID");
            Integer phzoneID = masterCustomerCursor.getColumnIndex("zoneID");
            Integer phcustomerCategoryID = masterCustomerCursor.getColumnIndex("customerCategoryID");
            Integer phcustomersubtypeID = masterCustomerCursor.getColumnIndex("customersubtypeID");
            Integer phcustomerStatus = masterCustomerCursor.getColumnIndex("customerStatus");
            Integer phusercategory1ID = masterCustomerCursor.getColumnIndex("usercategory1ID");
            Integer phusercategory2ID = masterCustomerCursor.getColumnIndex("usercategory2ID");
            Integer phusercategory3ID = masterCustomerCursor.getColumnIndex("usercategory3ID");
            Integer phdatafeeddate = masterCustomerCursor.getColumnIndex("datafeed_date");
            Integer phavgweekly = masterCustomerCursor.getColumnIndex("avg_weekly");
            Integer phavgmonthly = masterCustomerCursor.getColumnIndex("avg_monthly");
            Integer phavgskusold = masterCustomerCursor.getColumnIndex("avg_skusold");

            Integer colCustomerTarget = masterCustomerCursor.getColumnIndex("target1bulan");
            Integer phcustomerActualMTD = masterCustomerCursor.getColumnIndex("actualMtd");
            Integer phHistoryCustomer = masterCustomerCursor.getColumnIndex("historyCustomer");

            Integer phAreaName = masterCustomerCursor.getColumnIndex("area_areaName");
            Integer phSubAreaName = masterCustomerCursor.getColumnIndex("subarea_subareaName");
            Integer phCustomerType = masterCustomerCursor.getColumnIndex("customertype_customerTypeName");
            Integer phCustomerSubType = masterCustomerCursor.getColumnIndex("customersubtype_customerSubTypeName");

            Integer phWarehouseLength = masterCustomerCursor.getColumnIndex("warehouseLength");
            Integer phWarehouseWidth = masterCustomerCursor.getColumnIndex("warehouseWidth");
            Integer phWarehouseHeight = masterCustomerCursor.getColumnIndex("warehouseHeight");

            // Only the first row is mapped. Duplicate rows from the history or lookup joins are
            // ignored.
            if (masterCustomerCursor.moveToFirst()) {


                customerModel.setDeviceID(masterCustomerCursor.getString(phdeviceID));
                customerModel.setSalesmanID(masterCustomerCursor.getString(phsalesmanID));
                customerModel.setDivisionID(masterCustomerCursor.getString(phdivisionID));
                customerModel.setCustomerID(masterCustomerCursor.getString(phcustomerID));
                customerModel.setCustomerName(masterCustomerCursor.getString(phcustomerName));
                customerModel.setAddress(masterCustomerCursor.getString(phaddress));
                customerModel.setCityName(masterCustomerCursor.getString(phcityName));
                customerModel.setPhone(masterCustomerCursor.getString(phphone));
                customerModel.setLatitude(masterCustomerCursor.getString(phlatitude));
                customerModel.setLongtitude(masterCustomerCursor.getString(phlongitude));
                customerModel.setAreaName(masterCustomerCursor.getString(phareaName));

                customerModel.setSubareaName(masterCustomerCursor.getString(phsubareaName));
                customerModel.setChannelName(masterCustomerCursor.getString(phchannelName));
                customerModel.setSubchannelName(masterCustomerCursor.getString(phsubchannelName));
                customerModel.setGroupName(masterCustomerCursor.getString(phgroupName));
                customerModel.setCategoryName(masterCustomerCursor.getString(phcategoryName));
                customerModel.setStoreStatusName(masterCustomerCursor.getString(phstoreStatusName));
                customerModel.setStoreLocationName(masterCustomerCursor.getString(phstoreLocationName));
                customerModel.setTopName(masterCustomerCursor.getString(phtopName));
                customerModel.setJumlahFakturPiutang(masterCustomerCursor.getString(phjumlah_faktur_piutang));
                customerModel.setJumlahFakturSudahJatuhTempo(masterCustomerCursor.getString(phjumlah_faktur_sudah_jatuh_tempo));
                customerModel.setSaldoPiutang(masterCustomerCursor.getString(phsaldo_piutang));
                customerModel.setSaldoPiutangSudahJatuhTempo(masterCustomerCursor.getString(phsaldo_piutang_sudah_jatuh_tempo));
                customerModel.setTanggalJatuhTempoBerikutnya(masterCustomerCursor.getString(phtanggal_jatuh_tempo_berikutnya));
                customerModel.setCreditLimit(masterCustomerCursor.getString(phcredit_limit));
                customerModel.setOmzetBulanLalu(masterCustomerCursor.getString(phomzet_bulan_lalu));
                customerModel.setOmzetDuaBulanLalu(masterCustomerCursor.getString(phomzet_dua_bulan_lalu));
                customerModel.setOmzetRata2(masterCustomerCursor.getString(phomzet_rata2));
                customerModel.setJumlahItemDibeliBulanLalu(masterCustomerCursor.getString(phjumlah_item_dibeli_bulan_lalu));
                customerModel.setJumlahItemDibeliDuaBulanLalu(masterCustomerCursor.getString(phjumlah_item_dibeli_dua_bulan_lalu));
                customerModel.setRata2ItemDibeli(masterCustomerCursor.getString(phrata2_item_dibeli));
                customerModel.setKodeBarangPalingBanyakDibeli(masterCustomerCursor.getString(phkode_barang_paling_banyak_dibeli));

                customerModel.setRankingBulanLalu(masterCustomerCursor.getString(phrangking_bulan_lalu));
                customerModel.setRankingDuaBulanLalu(masterCustomerCursor.getString(phrangking_dua_bulan_lalu));
                customerModel.setCatatan(masterCustomerCursor.getString(phcatatan));
                customerModel.setHariKunjungan(masterCustomerCursor.getString(phhari_kunjungan));
                customerModel.setSudahOrder(masterCustomerCursor.getString(phsudah_order));
                customerModel.setOmzet1(masterCustomerCursor.getString(phomzet_1));
                customerModel.setOmzet2(masterCustomerCursor.getString(phomzet_2));
                customerModel.setOmzet3(masterCustomerCursor.getString(phomzet_3));
                customerModel.setOmzet4(masterCustomerCursor.getString(phomzet_4));
                customerModel.setOmzet5(masterCustomerCursor.getString(phomzet_5));
                customerModel.setOmzet6(masterCustomerCursor.getString(phomzet_6));
                customerModel.setOmzet7(masterCustomerCursor.getString(phomzet_7));
                customerModel.setOmzet8(masterCustomerCursor.getString(phomzet_8));
                customerModel.setOmzet9(masterCustomerCursor.getString(phomzet_9));
                customerModel.setOmzet10(masterCustomerCursor.getString(phomzet_10));
                customerModel.setOmzet11(masterCustomerCursor.getString(phomzet_11));
                customerModel.setOmzet12(masterCustomerCursor.getString(phomzet_12));
                customerModel.setSequence(masterCustomerCursor.getString(phsequence));
                customerModel.setTarget(masterCustomerCursor.getString(phtarget));
                customerModel.setLinkImage(masterCustomerCursor.getString(phlinkimage));
                customerModel.setIsPicos(masterCustomerCursor.getString(phisPicos));
                customerModel.setPicosDate(masterCustomerCursor.getString(phpicosDate));
                customerModel.setPointHold(masterCustomerCursor.getString(phpointHold));
                customerModel.setPicosBalance(masterCustomerCursor.getString(phpointBalance));

                customerModel.setSudahOrderCV(masterCustomerCursor.getString(phsudahOrderCV));

                customerModel.setAreaID(masterCustomerCursor.getString(phareaID));
                customerModel.setMarketSegmentID(masterCustomerCursor.getString(phmarketSegmentID));
                customerModel.setCustomerTypeID(masterCustomerCursor.getString(phcustomerTypeID));
                customerModel.setCustomerGroupID(masterCustomerCursor.getString(phcustomerGroupID));
                customerModel.setZoneID(masterCustomerCursor.getString(phzoneID));
                customerModel.setCustomerCategoryID(masterCustomerCursor.getString(phcustomerCategoryID));
                customerModel.setCustomerSubtypeID(masterCustomerCursor.getString(phcustomersubtypeID));
                customerModel.setCustomerStatus(masterCustomerCursor.getString(phcustomerStatus));
                customerModel.setUserCategory1ID(masterCustomerCursor.getString(phusercategory1ID));
                customerModel.setUserCategory2ID(masterCustomerCursor.getString(phusercategory2ID));
                customerModel.setUserCategory3ID(masterCustomerCursor.getString(phusercategory3ID));
                customerModel.setDatafeedDate(masterCustomerCursor.getString(phdatafeeddate));
                customerModel.setAvgWeekly(masterCustomerCursor.getString(phavgweekly));
                customerModel.setAvgMonthly(masterCustomerCursor.getString(phavgmonthly));
                customerModel.setAvgSKUSold(masterCustomerCursor.getString(phavgskusold));
                customerModel.setTarget1Bulan(masterCustomerCursor.getString(colCustomerTarget));
                customerModel.setActualMtd(masterCustomerCursor.getString(phcustomerActualMTD));
                // Remaining target = target1bulan − actualMtd − order value so far. For example,
                // 10,000,000 − 6,500,000 − 500,000 = 3,000,000. A null target or actual makes
                // Double.valueOf throw. The model is then returned without sisa target, total
                // order, view names or warehouse size.
                Double todayorder = selectTotalOrderToday(customerModel.getCustomerID());
                Double dsisatarget = (Double.valueOf(customerModel.getTarget1Bulan())) - (Double.valueOf(customerModel.getActualMtd())) - (todayorder);
                customerModel.setSisaTarget(dsisatarget);
                customerModel.setTotalOrder(todayorder);

                // The values come from the lookup joins and are null when a code has no match.
                customerModel.setAreaNameView(masterCustomerCursor.getString(phAreaName));
                customerModel.setSubAreaNameView(masterCustomerCursor.getString(phSubAreaName));
                customerModel.setCustomerTypeNameView(masterCustomerCursor.getString(phCustomerType));
                customerModel.setCustomerSubTypeNameView(masterCustomerCursor.getString(phCustomerSubType));

                // Reads the warehouse dimensions as numbers, unlike the string fields above.
                customerModel.setWarehouseLength(masterCustomerCursor.getDouble(phWarehouseLength));
                customerModel.setWarehouseHeight(masterCustomerCursor.getDouble(phWarehouseHeight));
                customerModel.setWarehouseWidth(masterCustomerCursor.getDouble(phWarehouseWidth));

            }
        } catch (Exception ex) {
            // Fields set before the failure stay in the returned model.
            Log.e("ERROR", ex.toString());
        } finally {
            if (masterCustomerCursor != null) {
                masterCustomerCursor.close();
            }
        }


        return customerModel;
    }

    /**
     * Sorts by the sort number ascending, giving the order PC, C, EF, EXC, NC. Collections.sort is
     * a stable merge sort, so customers with the same number keep the sequence-then-name order
     * from the SQL.
     */
    private List<JourneyPlanModel> sortJourneyPlan(List<JourneyPlanModel> listData) {
        Collections.sort(listData, new Comparator<JourneyPlanModel>() {

            @Override
            public int compare(JourneyPlanModel o1, JourneyPlanModel o2) {
                // ascending order
                return Integer.valueOf(o1.getSortNumberCall()).compareTo(o2.getSortNumberCall());
            }
        });
        return listData;
    }

    /**
     * Maps the call status to a sort position, ignoring case: PC 0, C 1, EF 2, EXC 3, NC 4. Any
     * other text also gives 0, so it sorts with PC. A null status makes equalsIgnoreCase throw.
     */
    private int getNumberSortCall(JourneyPlanModel journeyPlanModel) {
        int index = 0;
        // Returns the same value as the initial index, so the PC check does not change the result.
        if (journeyPlanModel.getCustomerStatusCall().equalsIgnoreCase("PC")) {
            index = 0;
        }

        if (journeyPlanModel.getCustomerStatusCall().equalsIgnoreCase("C")) {
            index = 1;
        }

        if (journeyPlanModel.getCustomerStatusCall().equalsIgnoreCase("EF")) {
            index = 2;
        }

        if (journeyPlanModel.getCustomerStatusCall().equalsIgnoreCase("EXC")) {
            index = 3;
        }

        if (journeyPlanModel.getCustomerStatusCall().equalsIgnoreCase("NC")) {
            index = 4;
        }

        return index;
    }

    /**
     * Searches all customers, not only one data feed date, by free text. Every space-separated
     * word must appear in the customer ID, name or subtype name. Unlike selectJourney, it neither
     * sets the day's order value nor computes a sort number before sorting.
     */
    public List<JourneyPlanModel> selectSearchJourney(String cariCustomer, String targetMode) {
        List<JourneyPlanModel> listJourney = new ArrayList<>();
        Cursor masterCustomerCursor = null;
        try {

            // The split is on a single space. "toko  budi" with two spaces yields an empty word,
            // which becomes "%%" and matches any non-null field. An empty search string gives one
            // empty word, so every customer with a non-null ID, name or subtype name matches.
            String[] arrcustomer = cariCustomer.split(" ");
            StringBuilder strbilder = new StringBuilder();

            // The trailing space after marketSegmentID is needed because "where" is appended
            // directly after it.
            String querysalesman = "select distinct c.customerID as customerID,c.customerName as customerName," +
                    "c.target1bulan as target1bulan,c.actualMtd as actualMtd," +
                    "c.customersubtypeID as customerSubTypeID," +
                    " cst.customerSubTypeName as customerSubTypeName , " +
                    "c.latitude as latitude, c.longitude as longitude," +
                    " h.customerID as historyCustomer, c.target1month as target1month" +
                    " from customer c " +

                    " left join history h on c.customerID = h.customerID" +

                    " left join customersubtype cst on c.customersubtypeID = cst.customersubtypeID AND c.customerTypeID = cst.customerTypeID AND c.marketsegmentID = cst.marketSegmentID ";

            strbilder.append(querysalesman);

            // Every search word must match the customer ID, name or subtype name
            for (int i = 0; i < arrcustomer.length; i++) {
                // sqlEscapeString wraps the pattern in single quotes and doubles any quote inside
                // it. The word O'Neil becomes '%O''Neil%', which keeps the LIKE literal valid.
                String likeWord = DatabaseUtils.sqlEscapeString("%" + arrcustomer[i] + "%");
                // The first word opens the WHERE clause, and each later word adds an AND group.
                // For "toko budi", a row must match '%toko%' in one of the three fields and
                // '%budi%' in one of them.
                if (i == 0) {
                    strbilder.append("where ( " +

                            "c.customerID like " + likeWord + " " +
                            "OR " +
                            "c.customerName like " + likeWord + " " +
                            "OR " +
                            "cst.customerSubTypeName like " + likeWord + " " +
                            ") ");
                } else {
                    strbilder.append("AND ( " +
                            "c.customerID like " + likeWord + " " +
                            "OR " +
                            "c.customerName like " + likeWord + " " +

                            "OR " +
                            "cst.customerSubTypeName like " + likeWord + " " +

                            ") ");
                }
            }
            // The ORDER BY goes last, after all the search groups, and keeps route sequence before
            // name.
            strbilder.append("order by c.sequence asc, c.customerName asc ");
            DatabaseHelper db = DatabaseHelper.getInstance(this.context);
            masterCustomerCursor = db.rawQuery(strbilder.toString(), null);

            Integer colCustomerID = masterCustomerCursor.getColumnIndex("customerID");
            Integer colCustomerName = masterCustomerCursor.getColumnIndex("customerName");
            Integer colCustomerTarget = masterCustomerCursor.getColumnIndex("target1bulan");

            Integer coltarget1month;

            // colCustomerTarget above is not read in this method. This column choice is what feeds
            // setTarget1Bulan.
            if (targetMode.equals("Y")) {
                coltarget1month = masterCustomerCursor.getColumnIndex("target1month");
            } else {
                coltarget1month = masterCustomerCursor.getColumnIndex("target1bulan");
            }

            Integer colCustomerActualMTD = masterCustomerCursor.getColumnIndex("actualMtd");
            Integer colCustomerSubTypeID = masterCustomerCursor.getColumnIndex("customerSubTypeID");

            Integer colCustomerSubTypeName = masterCustomerCursor.getColumnIndex("customerSubTypeName");

            Integer colCustomerLat = masterCustomerCursor.getColumnIndex("latitude");
            Integer colCustomerLong = masterCustomerCursor.getColumnIndex("longitude");
            Integer phHistoryCustomer = masterCustomerCursor.getColumnIndex("historyCustomer");

            // No matches skips the loop, and an empty list is returned.
            if (masterCustomerCursor.moveToFirst()) {

                do {
                    JourneyPlanModel journeyPlanModel = new JourneyPlanModel();
                    journeyPlanModel.setCustomerID(masterCustomerCursor.getString(colCustomerID));
                    journeyPlanModel.setCustomerName(masterCustomerCursor.getString(colCustomerName));

                    journeyPlanModel.setTarget1Bulan(masterCustomerCursor.getDouble(coltarget1month));

                    journeyPlanModel.setActualMTD(masterCustomerCursor.getDouble(colCustomerActualMTD));
                    journeyPlanModel.setCustomerSubTypeID(masterCustomerCursor.getString(colCustomerSubTypeID));
                    journeyPlanModel.setCustomerSubTypeName(masterCustomerCursor.getString(colCustomerSubTypeName));
                    journeyPlanModel.setCustomerLat(masterCustomerCursor.getString(colCustomerLat));
                    journeyPlanModel.setCustomerLong(masterCustomerCursor.getString(colCustomerLong));

                    journeyPlanModel.setCustomerStatusHistoryOrder(masterCustomerCursor.getString(phHistoryCustomer));

                    // The remaining target is computed without a total order on the model, because
                    // selectTotalOrderToday is not called in this method.
                    journeyPlanModel.setRemainingTarget(journeyPlanModel.getCalculateSisaTarget(journeyPlanModel));

                    // A customer whose status lookup fails returns an empty map. That throws here
                    // and ends the search with the rows found so far.
                    HashMap status = getStatus(masterCustomerCursor.getString(colCustomerID));
                    journeyPlanModel.setCustomerStatusCall(status.get("statusCall").toString());
                    journeyPlanModel.setCustomerStatusSync(status.get("statusSync").toString());

                    listJourney.add(journeyPlanModel);
                } while (masterCustomerCursor.moveToNext());
            }

        } catch (Exception ex) {
            Log.e("ERROR", ex.toString());
        } finally {
            if (masterCustomerCursor != null) {
                masterCustomerCursor.close();
            }
        }

        // getNumberSortCall is never called for these models, so the sort compares whatever sort
        // number a new JourneyPlanModel starts with.
        return sortJourneyPlan(listJourney);
    }

    /**
     * Returns every customer row, with no filter, in route sequence then name. Each row has
     * target, actual, coordinates, history flag and status, but no total order, remaining target
     * or sort number.
     */
    public List<JourneyPlanModel> selectSearchJourneyLimit() {
        List<JourneyPlanModel> listJourney = new ArrayList<>();
        Cursor masterCustomerCursor = null;
        try {


            // The query has no WHERE and no LIMIT clause. The subtype join matches on
            // customersubtypeID alone.
            String querysalesman = "select distinct c.customerID as customerID,c.customerName as customerName," +
                    "c.target1bulan as target1bulan,c.actualMtd as actualMtd," +
                    "c.customersubtypeID as customerSubTypeID," +
                    " cst.customerSubTypeName as customerSubTypeName , " +

                    "c.latitude as latitude, c.longitude as longitude," +
                    " h.customerID as historyCustomer" +
                    " from customer c " +
                    " left join history h on c.customerID = h.customerID" +

                    " left join customersubtype cst on c.customersubtypeID = cst.customersubtypeID" +
                    " order by c.sequence asc, c.customerName asc ";

            DatabaseHelper db = DatabaseHelper.getInstance(this.context);
            masterCustomerCursor = db.rawQuery(querysalesman, null);

            Integer colCustomerID = masterCustomerCursor.getColumnIndex("customerID");
            Integer colCustomerName = masterCustomerCursor.getColumnIndex("customerName");
            Integer colCustomerTarget = masterCustomerCursor.getColumnIndex("target1bulan");
            Integer colCustomerActualMTD = masterCustomerCursor.getColumnIndex("actualMtd");
            Integer colCustomerSubTypeID = masterCustomerCursor.getColumnIndex("customerSubTypeID");


            Integer colCustomerSubTypeName = masterCustomerCursor.getColumnIndex("customerSubTypeName");


            Integer colCustomerLat = masterCustomerCursor.getColumnIndex("latitude");
            Integer colCustomerLong = masterCustomerCursor.getColumnIndex("longitude");
            Integer phHistoryCustomer = masterCustomerCursor.getColumnIndex("historyCustomer");

            if (masterCustomerCursor.moveToFirst()) {

                do {
                    JourneyPlanModel journeyPlanModel = new JourneyPlanModel();
                    journeyPlanModel.setCustomerID(masterCustomerCursor.getString(colCustomerID));
                    journeyPlanModel.setCustomerName(masterCustomerCursor.getString(colCustomerName));
                    journeyPlanModel.setTarget1Bulan(masterCustomerCursor.getDouble(colCustomerTarget));
                    journeyPlanModel.setActualMTD(masterCustomerCursor.getDouble(colCustomerActualMTD));
                    journeyPlanModel.setCustomerSubTypeID(masterCustomerCursor.getString(colCustomerSubTypeID));
                    journeyPlanModel.setCustomerSubTypeName(masterCustomerCursor.getString(colCustomerSubTypeName));
                    journeyPlanModel.setCustomerLat(masterCustomerCursor.getString(colCustomerLat));
                    journeyPlanModel.setCustomerLong(masterCustomerCursor.getString(colCustomerLong));
                    journeyPlanModel.setCustomerStatusHistoryOrder(masterCustomerCursor.getString(phHistoryCustomer));
                    // Each customer triggers one getStatus query, so the cost grows with the
                    // number of customers.
                    HashMap status = getStatus(masterCustomerCursor.getString(colCustomerID));
                    journeyPlanModel.setCustomerStatusCall(status.get("statusCall").toString());
                    journeyPlanModel.setCustomerStatusSync(status.get("statusSync").toString());
                    listJourney.add(journeyPlanModel);
                } while (masterCustomerCursor.moveToNext());
            }

        } catch (Exception ex) {
            Log.e("ERROR", ex.toString());
        } finally {
            if (masterCustomerCursor != null) {
                masterCustomerCursor.close();
            }
        }

        // As in the search method, no sort numbers were set before this sort.
        return sortJourneyPlan(listJourney);
    }

    /**
     * Works out a customer's call status (NC, EXC, EF, C or PC) and sync flag from the customer's
     * catatan value and this device's checked-out order for the customer. Returns a map with keys
     * "statusCall" and "statusSync", or an empty map when the customer row is absent or the query
     * fails.
     */
    private HashMap getStatus(String customerID) {
        // Order numbers follow prefix + customerID + division + salesmanID. For customer C001,
        // division D1 and salesman S9 they are "CVC001D1S9" and "TOC001D1S9". Both prefixes are
        // tried, so the status does not depend on the salesman's type.
        String nomororderCV = "CV" + customerID + ParameterUtil.getSalesmanDivision() + ParameterUtil.getSalesmanId();
        String nomororderTO = "TO" + customerID + ParameterUtil.getSalesmanDivision() + ParameterUtil.getSalesmanId();

        HashMap status = new HashMap();

        if (customerID.equals("JBMLK211")) {
            System.out.println();
        }

        // The oh subquery keeps at most one header that belongs to this device, has one of the two
        // order numbers, and has a non-empty checkouttime, so a visit that is still open counts as
        // PC. The od subquery keeps at most one detail line with either number. It joins to oh
        // only when that line's number equals the header's number. sync falls back to '0' when no
        // header qualifies.
        try {
            // Call status: NC/EXC from catatan, EF when the checked-out order has lines, C when it has none, otherwise PC
            String query = " select distinct c.customerID as customerID," +
                    " od.salesNomorOrder as od ," +
                    " oh.salesNomorOrder as oh, " +
                    " CASE " +
                    " WHEN c.catatan = '1' THEN 'NC' " +
                    " WHEN c.catatan = '2' THEN 'EXC' " +
                    " WHEN od.salesNomorOrder IS NOT NULL AND oh.salesNomorOrder IS NOT NULL THEN 'EF' " +
                    " WHEN od.salesNomorOrder IS NULL AND oh.salesNomorOrder IS NOT NULL THEN 'C' " +
                    " ELSE 'PC' " +
                    " END AS call, " +
                    " CASE WHEN oh.sync IS NULL " +
                    " THEN '0' " +
                    " ELSE oh.sync " +
                    " END AS sync " +

                    " from customer c " +
                    " left join (select salesNomorOrder,sync,customerID from orderh where  deviceID = '" + ParameterUtil.getDeviceId() + "'" +
                    " AND  (salesNomorOrder = '" + nomororderCV + "' OR salesNomorOrder = '" + nomororderTO + "')  " +
                    " AND checkouttime <> '' limit 1) oh on oh.customerID = c.customerID" +
                    " left join (select salesNomorOrder from orderd where (salesNomorOrder ='" + nomororderCV + "' OR salesNomorOrder = '" + nomororderTO + "') limit 1) od " +
                    " on od.salesNomorOrder = oh.salesNomorOrder" +

                    " where c.customerID= " + "'" + customerID + "'";


            // The WHERE on customerID returns at most one row, since each subquery has LIMIT 1.
            Cursor orderCursor = DatabaseHelper.getInstance(context).rawQuery(query, null);

            Integer phCall = orderCursor.getColumnIndex("call");
            Integer phSync = orderCursor.getColumnIndex("sync");


            // If the customer is not in the customer table, nothing is put in the map. Callers
            // that call toString on the values then throw.
            if (orderCursor.moveToFirst()) {
                status.put("statusCall", orderCursor.getString(phCall));
                status.put("statusSync", orderCursor.getString(phSync));
            }

            orderCursor.close();

        } catch (Exception ex) {
            Log.e("ERROR", ex.toString());
        }

        // Callers read only the two keys set above.
        return status;
    }

    /**
     * Returns the payment-term name on the order header for this customer, for the current
     * salesman type, division and salesman. The result is empty when there is no such order or it
     * fails. It is null when the order's lamakredit has no matching termofpayment row.
     */
    public String getTopOrder(String customerID) {
        String response = "";
        // Uses the salesman type as the prefix, for example "TO" + "C001" + "D1" + "S9" =
        // "TOC001D1S9", matching the numbers getStatus tries.
        String toNumber = ParameterUtil.getSalesmanType() + customerID + ParameterUtil.getSalesmanDivision() + ParameterUtil.getSalesmanId();
        Cursor masterTypeCursor = null;

        try {

            DatabaseHelper db = DatabaseHelper.getInstance(this.context);

            // The LEFT JOIN keeps the order row even when no term matches, which is why topName
            // can be null.
            String cvquery = " select oh.lamakredit , top.topName as topName  from orderh oh " +
                    " left join termofpayment top on oh.lamakredit  = top.topID " +
                    " where oh.salesNomorOrder = '" + toNumber + "'";

            masterTypeCursor = db.rawQuery(cvquery, null);

            Integer phtopName = masterTypeCursor.getColumnIndex("topName");

            // Only the first matching header is read.
            if (masterTypeCursor.moveToFirst()) {
                response = masterTypeCursor.getString(phtopName);
            }

        } catch (Exception ex) {
            Log.e("ERROR", ex.toString());
        } finally {
            if (masterTypeCursor != null) {
                masterTypeCursor.close();
            }
        }

        return response;
    }

    /**
     * Sums the value of every orderd line whose header belongs to this customer, converting each
     * quantity to base units and pricing it at sellingPrice / conversion1to4. No date condition is
     * applied, so any order stored for the customer counts. Returns 0 on failure.
     */
    public double selectTotalOrderToday(String customerID) {
        Cursor masterTypeCursor = null;
        double totalPerCustomer = 0;
        try {
            // Each level's term reduces to quantity × conversion × price per base unit. With
            // conversions 24, 6 and 2, quantities 2, 1, 0 and 3, and sellingPrice 48000, this is
            // 2×24×2000 + 1×6×2000 + 0 + 3×2000 = 114000. A line without a product row gives NULL
            // conversions, and SUM skips NULL terms.
            String querysalesman = "select Sum( od.uom1qty*p.conversion1to4 *(od.sellingPrice/p.conversion1to4) +" +
                    "  od.uom2qty*p.conversion2to4 *(od.sellingPrice/p.conversion1to4) +" +
                    "  od.uom3qty*p.conversion3to4 *(od.sellingPrice/p.conversion1to4) +" +
                    "  od.uom4qty *(od.sellingPrice/p.conversion1to4) ) as totalOrder " +
                    " from orderd od " +
                    "  left join orderh oh   on od.salesNomorOrder = oh.salesNomorOrder " +
                    "  left join product p  on od.productID = p.productCode " +
                    "  where customerID = '" + customerID + "'";

            DatabaseHelper db = DatabaseHelper.getInstance(this.context);
            masterTypeCursor = db.rawQuery(querysalesman, null);
            Integer phTotalOrder = masterTypeCursor.getColumnIndex("totalOrder");

            // SUM with no GROUP BY returns exactly one row even when nothing matches, so the first
            // branch is taken. For a customer with no lines, that row holds NULL instead of a
            // number.
            if (masterTypeCursor.moveToFirst()) {
                totalPerCustomer = masterTypeCursor.getDouble(phTotalOrder);
            } else {
                totalPerCustomer = 0;
            }


        } catch (Exception ex) {
            // A failure prints a message and the method returns 0, so callers cannot tell a
            // failure from a customer with no orders.
            System.out.println("Fail Total Order");
        } finally {
            if (masterTypeCursor != null) {
                masterTypeCursor.close();
            }
        }

        return totalPerCustomer;
    }

    /**
     * Loads the single working row of tbl_temp into a TempModel. It holds the active salesman and
     * type, customer, product and running PO number that the order and return detail methods take
     * as input. If the row is missing, the model's fields stay unset.
     */
    public TempModel selecttemp(){
        TempModel tempModel = new TempModel();
        try {
            DatabaseHelper db = DatabaseHelper.getInstance(this.context);
            // Only the row with _id_temp '1' is read, so the table is treated as holding one
            // current context.
            String query = "SELECT * FROM tbl_temp where _id_temp = '1' ";

            Cursor productCursor = db.rawQuery(query, null);

            Integer phsalesmanID = productCursor.getColumnIndex("salesmanID");
            Integer pharrsalesmanName = productCursor.getColumnIndex("salesmanName");
            Integer pharrsalesmanDivision = productCursor.getColumnIndex("salesmanDivision");
            Integer pharrproductID = productCursor.getColumnIndex("productID");
            Integer pharrproductName = productCursor.getColumnIndex("productName");
            Integer phsalesmanType = productCursor.getColumnIndex("salesmanType");
            Integer pharrcustomerID = productCursor.getColumnIndex("customerID");
            Integer pharrcustomerName = productCursor.getColumnIndex("customerName");
            Integer pharrrunningponumber = productCursor.getColumnIndex("runningponumber");

            // With no such row, the model keeps its initial values. getListOrderDetail would then
            // compare a null salesman type and throw when it reaches that check.
            if (productCursor.moveToFirst()) {
                tempModel.setSalesmanID(productCursor.getString(phsalesmanID));
                tempModel.setSalesmanName(productCursor.getString(pharrsalesmanName));
                tempModel.setSalesmanDivision(productCursor.getString(pharrsalesmanDivision));
                tempModel.setProductID(productCursor.getString(pharrproductID));
                tempModel.setProductName(productCursor.getString(pharrproductName));
                tempModel.setSalesmanType(productCursor.getString(phsalesmanType));
                tempModel.setCustomerID(productCursor.getString(pharrcustomerID));
                tempModel.setCustomerName(productCursor.getString(pharrcustomerName));
                tempModel.setRunningPONumber(productCursor.getString(pharrrunningponumber));
            }
            productCursor.close();

        } catch (Exception e) {
            // Failures are logged at debug level, and the model is returned as filled so far.
            Log.d("Exception", "selecttemp: "+e);
        }

        return tempModel;
    }

    /**
     * Builds the order being edited for the TempModel's customer. It produces per-line prices for
     * the four unit levels, the line stock, gross amounts, the three invoice discounts and,
     * through NexmileCalculator, a net total formatted by df. Prices come from the product's list
     * price, an alternative price for canvass salesmen, or the stored line price for salesmen
     * allowed to edit prices.
     */
    public OrderhModel getListOrderDetail(final TempModel tempModel ){
        OrderhModel orderhModel = new OrderhModel();
        Cursor listOrderdDetailCursor = null;
        List<OrderdModel> listOrderD = new ArrayList<>();
        // Default to "0" so the discount callbacks still parse when there are no order lines.
        String diskoninvoice1 = "0";
        String diskoninvoice2 = "0";
        String diskoninvoice3 = "0";
        try {

            DatabaseHelper db = DatabaseHelper.getInstance(this.context);

            // Every line of every order header for this customer is read, in insertion order by
            // _id_orderd. The customer condition sits in the product join's ON clause, which for
            // these inner joins filters the same way as a WHERE. sellingPriceOrderd aliases the
            // line's stored price so it can be read apart from the product's list price.
            String query = "SELECT od.salesNomorOrder,od.productID,od.productName,od.uom1,od.uom2, " +
                    "od.uom3,od.uom4,od.uom1qty,od.uom2qty,od.uom3qty,od.uom4qty,od.sellingPrice, " +
                    "od.lineDiscount,od.lineDiscount2,od.lineDiscount3,od.lineDiscount4,od.lineDiscount5," +
                    "od.lineDiscountUOM,od.freeGood,od.ponumber,od.diskonnota1,od.diskonnota2, " +
                    "od.diskonnota3,od.returdocument,oh.customerID,oh.salesmanID,oh.divisionID, " +
                    "p.productPackaging,p.conversion1to4,p.conversion2to4,p.conversion3to4, " +
                    "p.sellingPriceUom1,p.principalProductCode,p.UOMLevel,p.stock,p.stockcanvass,p.salesmanID,p.divisionID,p.isTax1Applied,od.sellingPrice as sellingPriceOrderd, p.barcodeListForUom1 " +
                    "FROM orderd AS od " +
                    "join orderh AS oh on od.salesNomorOrder = oh.salesNomorOrder " +
                    "JOIN product  p on p.productCode = od.productID " +
                    "AND oh.customerID  = '" + tempModel.getCustomerID() + "' ORDER BY _id_orderd asc ";

            listOrderdDetailCursor = db.rawQuery(query, null);

            Integer phsalesNomorOrder = listOrderdDetailCursor.getColumnIndex("salesNomorOrder");
            Integer phproductID = listOrderdDetailCursor.getColumnIndex("productID");
            Integer phproductName = listOrderdDetailCursor.getColumnIndex("productName");
            Integer phuom1qty = listOrderdDetailCursor.getColumnIndex("uom1qty");
            Integer phuom2qty = listOrderdDetailCursor.getColumnIndex("uom2qty");
            Integer phuom3qty = listOrderdDetailCursor.getColumnIndex("uom3qty");
            Integer phuom4qty = listOrderdDetailCursor.getColumnIndex("uom4qty");

            Integer phuom1 = listOrderdDetailCursor.getColumnIndex("uom1");
            Integer phuom2 = listOrderdDetailCursor.getColumnIndex("uom2");
            Integer phuom3 = listOrderdDetailCursor.getColumnIndex("uom3");
            Integer phuom4 = listOrderdDetailCursor.getColumnIndex("uom4");

            Integer phfreeGood = listOrderdDetailCursor.getColumnIndex("freeGood");
            Integer pharrdiscount = listOrderdDetailCursor.getColumnIndex("lineDiscount");
            Integer pharrdiscount2 = listOrderdDetailCursor.getColumnIndex("lineDiscount2");
            Integer pharrdiscount3 = listOrderdDetailCursor.getColumnIndex("lineDiscount3");
            Integer pharrdiscount4 = listOrderdDetailCursor.getColumnIndex("lineDiscount4");
            Integer pharrdiscount5 = listOrderdDetailCursor.getColumnIndex("lineDiscount5");

            Integer pharrdiscount6 = listOrderdDetailCursor.getColumnIndex("diskonnota1");
            Integer pharrdiscount7 = listOrderdDetailCursor.getColumnIndex("diskonnota2");
            Integer pharrdiscount8 = listOrderdDetailCursor.getColumnIndex("diskonnota3");

            Integer pharrsellingPriceOrderd = listOrderdDetailCursor.getColumnIndex("sellingPriceOrderd");


            Integer phproductPackaging = listOrderdDetailCursor.getColumnIndex("productPackaging");
            Integer pharrconversion1to4 = listOrderdDetailCursor.getColumnIndex("conversion1to4");
            Integer pharrconversion2to4 = listOrderdDetailCursor.getColumnIndex("conversion2to4");
            Integer pharrconversion3to4 = listOrderdDetailCursor.getColumnIndex("conversion3to4");
            Integer pharruomLevel = listOrderdDetailCursor.getColumnIndex("UOMLevel");
            Integer pharrsalesmanID = listOrderdDetailCursor.getColumnIndex("salesmanID");

            Integer pharristaxapplied = listOrderdDetailCursor.getColumnIndex("isTax1Applied");

            Integer pharrdivisionID = listOrderdDetailCursor.getColumnIndex("divisionID");
            Integer pharrprin = listOrderdDetailCursor.getColumnIndex("principalProductCode");
            Integer pharrbarcodelistuom1 = listOrderdDetailCursor.getColumnIndex("barcodeListForUom1");
            // Canvass salesmen sell from their canvass stock
            Integer phStock;
            // Canvass ("CV") salesmen read stockcanvass, and every other type reads stock. The
            // chosen index is used for all rows.
            if (!tempModel.getSalesmanType().equals("CV")) {
                phStock = listOrderdDetailCursor.getColumnIndex("stock");
            } else {
                phStock = listOrderdDetailCursor.getColumnIndex("stockcanvass");
            }

            if (listOrderdDetailCursor.moveToFirst()) {

                do {

                    AlternativePriceUom alternativePriceUom;

                    alternativePriceUom = new AlternativePriceUom();

                    double valueC1 = 0;
                    double valueC2 = 0;
                    double valueC3 = 0;

                    // Only canvass salesmen look up an alternative price. For other types,
                    // alternativePriceUom stays the freshly built object, and its getters decide
                    // the branches below.
                    if (tempModel.getSalesmanType().equals("CV")) {

                        // Converts each level to base units. For example, with conversions 24, 6
                        // and 2 and quantities 0, 2, 0 and 3, this gives 0 + 12 + 0 + 3 = 15.
                        Double uom1qtyonly = Double.valueOf(listOrderdDetailCursor.getString(phuom1qty)) * Double.valueOf(listOrderdDetailCursor.getString(pharrconversion1to4));
                        Double uom2qtyonly = Double.valueOf(listOrderdDetailCursor.getString(phuom2qty)) * Double.valueOf(listOrderdDetailCursor.getString(pharrconversion2to4));
                        Double uom3qtyonly = Double.valueOf(listOrderdDetailCursor.getString(phuom3qty)) * Double.valueOf(listOrderdDetailCursor.getString(pharrconversion3to4));
                        Double uom4qtyonly = Double.valueOf(listOrderdDetailCursor.getString(phuom4qty));
                        //Jumlah total
                        Double jumlahsemua = uom1qtyonly + uom2qtyonly + uom3qtyonly + uom4qtyonly;


                        // valueC1 to valueC3 turn base units back into whole level quantities, but
                        // only when the total base quantity reaches that level's size. In the
                        // example, 15 < 24 leaves valueC1 at 0, and 15 ≥ 6 gives valueC2 = 12 / 6
                        // = 2. The conversions are parsed with Integer.valueOf here, so a decimal
                        // text such as "24.0" throws.
                        if (jumlahsemua >= Integer.valueOf(listOrderdDetailCursor.getString(pharrconversion1to4))) {
                            valueC1 = uom1qtyonly / Integer.valueOf(listOrderdDetailCursor.getString(pharrconversion1to4));
                        }
                        if (jumlahsemua >= Integer.valueOf(listOrderdDetailCursor.getString(pharrconversion2to4))) {

                            valueC2 = uom2qtyonly / Integer.valueOf(listOrderdDetailCursor.getString(pharrconversion2to4));
                        }
                        if (jumlahsemua >= Integer.valueOf(listOrderdDetailCursor.getString(pharrconversion3to4))) {
                            valueC3 = uom3qtyonly / Integer.valueOf(listOrderdDetailCursor.getString(pharrconversion3to4));
                        }

                        // Passes the level quantities, the base-unit quantity, the total and the
                        // three conversions so the alternative price can depend on how much is
                        // bought at each level.
                        alternativePriceUom = AlternativePriceNew.getAlternativePriceUOM(this.context, tempModel.getCustomerID()
                                , tempModel.getSalesmanDivision()
                                , listOrderdDetailCursor.getString(phproductID)
                                , tempModel.getSalesmanID()
                                , valueC1
                                , valueC2
                                , valueC3
                                , uom4qtyonly
                                , jumlahsemua
                                , Double.valueOf(listOrderdDetailCursor.getString(pharrconversion1to4))
                                , Double.valueOf(listOrderdDetailCursor.getString(pharrconversion2to4))
                                , Double.valueOf(listOrderdDetailCursor.getString(pharrconversion3to4)));
                    }


                    String sprice;
                    String sprice2;
                    String sprice3;
                    String sprice4;

                    // List prices per level come from sellingPriceUom1, the price of one unit-1
                    // item. With 48000 and conversions 24, 6 and 2: level 2 = 48000 / (24/6) =
                    // 12000, level 3 = 48000 / (24/2) = 4000, and level 4 = 48000 / 24 = 2000.
                    double ipUom1 = Double.parseDouble(listOrderdDetailCursor.getString(listOrderdDetailCursor.getColumnIndex("sellingPriceUom1")));
                    double ipUom2 = Double.parseDouble(listOrderdDetailCursor.getString(listOrderdDetailCursor.getColumnIndex("sellingPriceUom1")))/(Double.valueOf(listOrderdDetailCursor.getString(pharrconversion1to4))/Double.valueOf(listOrderdDetailCursor.getString(pharrconversion2to4))) ;
                    double ipUom3 = Double.parseDouble(listOrderdDetailCursor.getString(listOrderdDetailCursor.getColumnIndex("sellingPriceUom1")))/(Double.valueOf(listOrderdDetailCursor.getString(pharrconversion1to4))/Double.valueOf(listOrderdDetailCursor.getString(pharrconversion3to4))) ;
                    double ipUom4 = Double.parseDouble(listOrderdDetailCursor.getString(listOrderdDetailCursor.getColumnIndex("sellingPriceUom1")))/Double.valueOf(listOrderdDetailCursor.getString(pharrconversion1to4)) ;
                    // With PPN included ("Y"), prices are kept as they are. Otherwise the same
                    // choice is made and then each price is divided by the PPN value.
                    if (ParameterUtil.getIncludeppn().equals("Y")) {
                        if (alternativePriceUom.getSelling_price().equals("0") && alternativePriceUom .getSelling_price_2().equals("0") && alternativePriceUom .getSelling_price_3().equals("0") && alternativePriceUom .getSelling_price_4().equals("0")) {
                            sprice = String.valueOf(ipUom1);
                            sprice2 = String.valueOf(ipUom2);
                            sprice3 = String.valueOf(ipUom3);
                            sprice4 = String.valueOf(ipUom4);
                        }  else if ((alternativePriceUom.getSelling_price().equals("0") && alternativePriceUom .getSelling_price_2().equals("0")
                                && alternativePriceUom .getSelling_price_3().equals("0") && alternativePriceUom .getSelling_price_4().equals("0"))
                                || alternativePriceUom.getSelling_price().toLowerCase().equals("null") || NullEmptyChecker.isNullOrEmpty(alternativePriceUom)) {
                            // This branch is reached only when the four alternative prices are not
                            // all "0". So only a selling_price of "null" text, in any case, or an
                            // empty result from NullEmptyChecker selects the list prices here.
                            sprice = String.valueOf(ipUom1);
                            sprice2 = String.valueOf(ipUom2);
                            sprice3 = String.valueOf(ipUom3);
                            sprice4 = String.valueOf(ipUom4);
                        }  else {
                            // When the alternative price applies at level 1, all four prices
                            // derive from selling_price with the same ratios as the list prices.
                            // Otherwise all four start at 0, and the checks below may replace
                            // them.
                            if (alternativePriceUom.getUom1() > 0){
                                sprice = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price()));
                                sprice2 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price())/(Double.valueOf(listOrderdDetailCursor.getString(pharrconversion1to4))/Double.valueOf(listOrderdDetailCursor.getString(pharrconversion2to4)))) ;
                                sprice3 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price())/(Double.valueOf(listOrderdDetailCursor.getString(pharrconversion1to4))/Double.valueOf(listOrderdDetailCursor.getString(pharrconversion3to4)))) ;
                                sprice4 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price())/Double.valueOf(listOrderdDetailCursor.getString(pharrconversion1to4))) ;
                            } else {
                                sprice = String.valueOf(0);
                                sprice2 = String.valueOf(0);
                                sprice3 = String.valueOf(0);
                                sprice4 = String.valueOf(0);
                            }
                            // The ifs run in order, and each needs the earlier levels at 0, so at
                            // most one of them overrides the block above. Here levels 1 and 2 take
                            // the alternative prices as given, and the lower levels derive from
                            // selling_price_2. With 12000 and conversions 6 and 2, level 3 = 12000
                            // / (6/2) = 4000 and level 4 = 12000 / 6 = 2000.
                            if (alternativePriceUom.getUom1() == 0 && alternativePriceUom.getUom2() > 0) {
                                sprice = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price()));
                                sprice2 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price_2()));
                                sprice3 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price_2())/(Double.valueOf(listOrderdDetailCursor.getString(pharrconversion2to4))/Double.valueOf(listOrderdDetailCursor.getString(pharrconversion3to4))));
                                sprice4 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price_2())/Double.valueOf(listOrderdDetailCursor.getString(pharrconversion2to4))) ;
                            }
                            // Levels 1 to 3 take the alternative prices, and level 4 is
                            // selling_price_3 / conversion3to4. For example, 4000 / 2 = 2000.
                            if ((alternativePriceUom.getUom1() == 0 && alternativePriceUom.getUom2() == 0) && alternativePriceUom.getUom3() > 0) {
                                sprice = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price()));
                                sprice2 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price_2()));
                                sprice3 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price_3()));
                                sprice4 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price_3())/Double.valueOf(listOrderdDetailCursor.getString(pharrconversion3to4))) ;
                            }
                            // All four prices are taken as the text the alternative price holds,
                            // without parsing. If every level count is 0, all four prices stay 0.
                            if ((alternativePriceUom.getUom1() == 0 && alternativePriceUom.getUom2() == 0 && alternativePriceUom.getUom3() == 0) && alternativePriceUom.getUom4() > 0) {
                                sprice = alternativePriceUom.getSelling_price();
                                sprice2 = alternativePriceUom.getSelling_price_2();
                                sprice3 = alternativePriceUom.getSelling_price_3();
                                sprice4 = alternativePriceUom.getSelling_price_4();
                            }
                        }
                    } else {
                        // Enters the alternative-price choice only when selling_price is not "0",
                        // not "null" text and not empty. Any other case falls through to the list
                        // prices in the last else.
                        if (alternativePriceUom.getSelling_price().equals("0") && alternativePriceUom .getSelling_price_2().equals("0") && alternativePriceUom .getSelling_price_3().equals("0") && alternativePriceUom .getSelling_price_4().equals("0")) {
                            sprice = String.valueOf(ipUom1);
                            sprice2 = String.valueOf(ipUom2);
                            sprice3 = String.valueOf(ipUom3);
                            sprice4 = String.valueOf(ipUom4);
                        } else if (!alternativePriceUom.getSelling_price().equals("0")
                                && !alternativePriceUom.getSelling_price().toLowerCase().equals("null") && !NullEmptyChecker.isNullOrEmpty(alternativePriceUom)) {
                            // Same level rules as the PPN-included branch. The results are divided
                            // by the PPN value afterwards.
                            if (alternativePriceUom.getUom1() > 0){
                                sprice = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price()));
                                sprice2 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price())/(Double.valueOf(listOrderdDetailCursor.getString(pharrconversion1to4))/Double.valueOf(listOrderdDetailCursor.getString(pharrconversion2to4)))) ;
                                sprice3 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price())/(Double.valueOf(listOrderdDetailCursor.getString(pharrconversion1to4))/Double.valueOf(listOrderdDetailCursor.getString(pharrconversion3to4)))) ;
                                sprice4 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price())/Double.valueOf(listOrderdDetailCursor.getString(pharrconversion1to4))) ;
                            } else {
                                sprice = String.valueOf(0);
                                sprice2 = String.valueOf(0);
                                sprice3 = String.valueOf(0);
                                sprice4 = String.valueOf(0);
                            }
                            if (alternativePriceUom.getUom1() == 0 && alternativePriceUom.getUom2() > 0) {
                                sprice = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price()));
                                sprice2 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price_2()));
                                sprice3 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price_2())/(Double.valueOf(listOrderdDetailCursor.getString(pharrconversion2to4))/Double.valueOf(listOrderdDetailCursor.getString(pharrconversion3to4))));
                                sprice4 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price_2())/Double.valueOf(listOrderdDetailCursor.getString(pharrconversion2to4))) ;
                            }
                            if ((alternativePriceUom.getUom1() == 0 && alternativePriceUom.getUom2() == 0) && alternativePriceUom.getUom3() > 0) {
                                sprice = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price()));
                                sprice2 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price_2()));
                                sprice3 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price_3()));
                                sprice4 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price_3())/Double.valueOf(listOrderdDetailCursor.getString(pharrconversion3to4))) ;
                            }
                            if ((alternativePriceUom.getUom1() == 0 && alternativePriceUom.getUom2() == 0 && alternativePriceUom.getUom3() == 0) && alternativePriceUom.getUom4() > 0) {
                                sprice = alternativePriceUom.getSelling_price();
                                sprice2 = alternativePriceUom.getSelling_price_2();
                                sprice3 = alternativePriceUom.getSelling_price_3();
                                sprice4 = alternativePriceUom.getSelling_price_4();
                            }
                        } else {
                            // This fallback covers a level-1 price of "0" when some other level's
                            // price is not "0". Such a case uses the list prices.
                            sprice = String.valueOf(ipUom1);
                            sprice2 = String.valueOf(ipUom2);
                            sprice3 = String.valueOf(ipUom3);
                            sprice4 = String.valueOf(ipUom4);
                        }
                        // All unit prices are taken net of PPN here
                        sprice = String.valueOf(Double.valueOf(sprice) / Double.parseDouble(ParameterUtil.getPpnValue()));
                        // Each of the four prices is divided by the same ppnValue. With 1.1, a
                        // list price of 48000 becomes about 43636.36, and the level-4 price of
                        // 2000 becomes about 1818.18. A non-numeric ppnValue throws and ends the
                        // whole line loop in the catch.
                        sprice2 = String.valueOf(Double.valueOf(sprice2) / Double.parseDouble(ParameterUtil.getPpnValue()));
                        sprice3 = String.valueOf(Double.valueOf(sprice3) / Double.parseDouble(ParameterUtil.getPpnValue()));
                        sprice4 = String.valueOf(Double.valueOf(sprice4) / Double.parseDouble(ParameterUtil.getPpnValue()));
                    }

                    // The invoice discounts are read from every row and overwrite one another, so
                    // the order keeps the diskonnota values of its last line. With no lines they
                    // stay "0".
                    diskoninvoice1 = listOrderdDetailCursor.getString(pharrdiscount6);
                    diskoninvoice2 = listOrderdDetailCursor.getString(pharrdiscount7);
                    diskoninvoice3 = listOrderdDetailCursor.getString(pharrdiscount8);
                    String lineDisc2 = listOrderdDetailCursor.getString(pharrdiscount2);
                    String lineDisc3 = listOrderdDetailCursor.getString(pharrdiscount3);
                    String lineDisc4 = listOrderdDetailCursor.getString(pharrdiscount4);
                    String lineDisc5 = listOrderdDetailCursor.getString(pharrdiscount5);
                    // Passed through as stored. Tax is left to NexmileCalculator, which receives
                    // the PPN value separately.
                    String isTaxApplied = listOrderdDetailCursor.getString(pharristaxapplied);
                    String sellingPriceOrderd = listOrderdDetailCursor.getString(pharrsellingPriceOrderd);

                    // Salesmen allowed to edit prices keep the price stored on the order line
                    if (SalesmanUtil.getIsEditPriceAllowed().equals("Y") && SalesmanUtil.getSalesmanCategory().equals("TR")) {
                        // This replaces whatever the branches above chose, including the PPN
                        // division. The stored line price is per unit-1 item and is split by the
                        // same ratios: 48000 with conversions 24, 6 and 2 gives 48000, 12000, 4000
                        // and 2000.
                        double editedPrice = Double.parseDouble(sellingPriceOrderd);
                        double editedPrice2 = Double.parseDouble(sellingPriceOrderd) / (Double.valueOf(listOrderdDetailCursor.getString(pharrconversion1to4)) / Double.valueOf(listOrderdDetailCursor.getString(pharrconversion2to4)));
                        double editedPrice3 = Double.parseDouble(sellingPriceOrderd) / (Double.valueOf(listOrderdDetailCursor.getString(pharrconversion1to4)) / Double.valueOf(listOrderdDetailCursor.getString(pharrconversion3to4)));
                        double editedPrice4 = Double.parseDouble(sellingPriceOrderd) / Double.valueOf(listOrderdDetailCursor.getString(pharrconversion1to4));
                        sprice = String.valueOf(editedPrice);
                        sprice2 = String.valueOf(editedPrice2);
                        sprice3 = String.valueOf(editedPrice3);
                        sprice4 = String.valueOf(editedPrice4);
                    }

                    OrderdModel orderHS = new OrderdModel();
                    orderHS.setProductID(listOrderdDetailCursor.getString(phproductID));
                    orderHS.setProductName(listOrderdDetailCursor.getString(phproductName));
                    orderHS.setUom1qty(listOrderdDetailCursor.getString(phuom1qty));
                    orderHS.setUom2qty(listOrderdDetailCursor.getString(phuom2qty));
                    orderHS.setUom3qty(listOrderdDetailCursor.getString(phuom3qty));
                    orderHS.setUom4qty(listOrderdDetailCursor.getString(phuom4qty));
                    orderHS.setUom1(listOrderdDetailCursor.getString(phuom1));
                    orderHS.setUom2(listOrderdDetailCursor.getString(phuom2));
                    orderHS.setUom3(listOrderdDetailCursor.getString(phuom3));
                    orderHS.setUom4(listOrderdDetailCursor.getString(phuom4));
                    orderHS.setUomLevel(listOrderdDetailCursor.getString(pharruomLevel));
                    // The stock column was chosen by salesman type before the loop.
                    orderHS.setStock(listOrderdDetailCursor.getString(phStock));
                    orderHS.setLineDiscount(listOrderdDetailCursor.getString(pharrdiscount));
                    orderHS.setCoversetion1to4(listOrderdDetailCursor.getString(pharrconversion1to4));
                    orderHS.setCoversetion2to4(listOrderdDetailCursor.getString(pharrconversion2to4));
                    orderHS.setCoversetion3to4(listOrderdDetailCursor.getString(pharrconversion3to4));
                    orderHS.setSellingPrice(sprice);
                    orderHS.setSellingPrice2(sprice2);
                    orderHS.setSellingPrice3(sprice3);
                    orderHS.setSellingPrice4(sprice4);
                    orderHS.setFreeGood(listOrderdDetailCursor.getString(phfreeGood));
                    orderHS.setProd_packaging(listOrderdDetailCursor.getString(phproductPackaging));
                    orderHS.setSalesNomorOrder(listOrderdDetailCursor.getString(phsalesNomorOrder));
                    orderHS.setLineDiscount2(lineDisc2);
                    orderHS.setLineDiscount3(lineDisc3);
                    orderHS.setLineDiscount4(lineDisc4);
                    orderHS.setLineDiscount5(lineDisc5);
                    orderHS.setIsTaxApplied(isTaxApplied);
                    orderHS.setBarcodeListUom1(listOrderdDetailCursor.getString(pharrbarcodelistuom1));

                    double unitPrice1 = 0;
                    double unitPrice2 = 0;
                    double unitPrice3 = 0;
                    double unitPrice4 = 0;

                    // Dividing each level's price by its conversion gives the price per base unit.
                    // A zero or negative price leaves that unit price at 0 and skips the division.
                    if (Double.parseDouble(orderHS.getSellingPrice()) > 0) {
                        unitPrice1 = Double.parseDouble(orderHS.getSellingPrice()) / Double.parseDouble(orderHS.getCoversetion1to4());
                    }
                    if (Double.parseDouble(orderHS.getSellingPrice2()) > 0) {
                        unitPrice2 = Double.parseDouble(orderHS.getSellingPrice2()) / Double.parseDouble(orderHS.getCoversetion2to4());
                    }
                    if (Double.parseDouble(orderHS.getSellingPrice3()) > 0) {
                        unitPrice3 = Double.parseDouble(orderHS.getSellingPrice3()) / Double.parseDouble(orderHS.getCoversetion3to4());
                    }
                    if (Double.parseDouble(orderHS.getSellingPrice4()) > 0) {
                        unitPrice4 = Double.parseDouble(orderHS.getSellingPrice4());
                    }

                    // Each term equals quantity × level price, since the conversion cancels out.
                    // With quantities 2, 1, 0 and 3 and prices 48000, 12000, 4000 and 2000, gross
                    // = 96000 + 12000 + 0 + 6000 = 114000, before any line or invoice discount.
                    double totalgrossamount = (Double.valueOf(orderHS.getUom1qty()) * Double.valueOf(orderHS.getCoversetion1to4()) * unitPrice1
                            + Double.valueOf(orderHS.getUom2qty()) * Double.valueOf(orderHS.getCoversetion2to4()) * unitPrice2
                            + Double.valueOf(orderHS.getUom3qty()) * Double.valueOf(orderHS.getCoversetion3to4()) * unitPrice3
                            + Double.valueOf(orderHS.getUom4qty()) * unitPrice4);
                    orderHS.setGrossAmount(totalgrossamount);
                    orderHS.setPrincipalProductCode(listOrderdDetailCursor.getString(pharrprin));

                    listOrderD.add(orderHS);

                } while (listOrderdDetailCursor.moveToNext());
            }
            // Closed only on the normal path. After an exception, control jumps straight to the
            // catch.
            listOrderdDetailCursor.close();
        } catch (Exception ex) {
            // After a failure the method continues. The lines mapped so far still go to the
            // calculator and into the returned order.
            Log.e("ERROR", ex.toString());
        }

        // These must be set before calculate runs, because the discount callbacks read them back
        // from the order header.
        orderhModel.setDiscount1(diskoninvoice1);
        orderhModel.setDiscount2(diskoninvoice2);
        orderhModel.setDiscount3(diskoninvoice3);

        // Start Nexpromo

        OrderhModel orderh = orderhModel ;
        // Runs on whatever lines were collected, even an empty list. The result supplies only the
        // net total used below.
        NexmileCalculator calculator = new NexmileCalculator(false);
        // The anonymous IsDiscountRules gives the calculator the three invoice discounts and the
        // salesman type and customer from the TempModel it needs, without exposing the models
        // themselves.
        SalesOrderResult result = calculator.calculate(listOrderD, ParameterUtil.getPpnValue(), new IsDiscountRules() {
            @Override
            public double getDiscountRules1() {
                // Parses the stored text on each call. A null or non-numeric diskonnota value
                // makes parseDouble throw inside the calculator.
                return Double.parseDouble(orderh.getDiscount1());
            }

            @Override
            public double getDiscountRules2() {
                return Double.parseDouble(orderh.getDiscount2());
            }

            @Override
            public double getDiscountRules3() {
                return Double.parseDouble(orderh.getDiscount3());
            }

            @Override
            public String getSalesmanType() {
                return tempModel.getSalesmanType();
            }

            @Override
            public String getCustomerID() {
                return tempModel.getCustomerID();
            }
        });

        // End NexPromo

        orderhModel.setTotalItems(String.valueOf(listOrderD.size()));
        // The net total is formatted with df, rounded half up to whole units with '.' grouping.
        // For example, 2345678.5 becomes "2.345.679". The line count is the number of mapped order
        // lines.
        orderhModel.setTotalOrders(String.valueOf(df.format(result.getTotalOrdersNet())));
        orderhModel.setOrderdList(listOrderD);

        return orderhModel ;
    }

    /**
     * Builds the return document for the current customer and salesman. It prices each return line
     * with the same list, canvass-alternative and edited-price rules as getListOrderDetail. It
     * sums the gross amounts into an unformatted total and does not use discounts or a promotion
     * calculator.
     */
    public ReturhModel getListReturDetail(final TempModel tempModel) {
        ReturhModel returhModel = new ReturhModel();
        Cursor listReturdDetailCursor = null;
        // The return number is "R" + salesman type + customer + division + salesman. For example,
        // "TO", "C001", "D1" and "S9" give "RTOC001D1S9" in the query.
        String number = tempModel.getSalesmanType() +
                tempModel.getCustomerID() +
                tempModel.getSalesmanDivision() +
                tempModel.getSalesmanID();


        List<ReturdModel> listReturD = new ArrayList<>();
        double totalgrossamountdata = 0;
        try {

            DatabaseHelper db = DatabaseHelper.getInstance(this.context);
            // Lines are limited to one return number, not to every return of the customer as in
            // the order detail query. sellingPriceReturd aliases the stored line price for the
            // edited-price case.
            String query = "SELECT od.salesNomorRetur,od.productID,od.productName,od.uom1,od.uom2, od.uom3,od.uom4,od.uom1qty,od.uom2qty,od.uom3qty,od.uom4qty,od.sellingPrice," +
                    " od.lineDiscount,od.freeGood,od.ponumber,oh.customerID,oh.salesmanID,oh.divisionID, p.productPackaging," +
                    "p.conversion1to4,p.conversion2to4,p.conversion3to4, " +
                    "p.sellingPriceUom1,p.principalProductCode,p.UOMLevel," +
                    "p.stock,p.stockcanvass,p.salesmanID,p.divisionID,od.sellingPrice as sellingPriceReturd,p.barcodeListForUom1" +
                    " FROM returd AS od " +
                    "join returh AS oh on od.salesNomorRetur = oh.salesNomorRetur " +
                    "JOIN product  p on p.productCode = od.productID AND od.salesNomorRetur  = 'R" + number + "' ORDER BY _id_returd asc ";

            listReturdDetailCursor = db.rawQuery(query, null);

            Integer phretursalesNomorRetur = listReturdDetailCursor.getColumnIndex("salesNomorRetur");
            Integer phretraproductID = listReturdDetailCursor.getColumnIndex("productID");
            Integer phretraproductName = listReturdDetailCursor.getColumnIndex("productName");
            Integer phretrauom1qty = listReturdDetailCursor.getColumnIndex("uom1qty");
            Integer phretrauom2qty = listReturdDetailCursor.getColumnIndex("uom2qty");
            Integer phretrauom3qty = listReturdDetailCursor.getColumnIndex("uom3qty");
            Integer phretrauom4qty = listReturdDetailCursor.getColumnIndex("uom4qty");

            Integer phretrauom1 = listReturdDetailCursor.getColumnIndex("uom1");
            Integer phretrauom2 = listReturdDetailCursor.getColumnIndex("uom2");
            Integer phretrauom3 = listReturdDetailCursor.getColumnIndex("uom3");
            Integer phretrauom4 = listReturdDetailCursor.getColumnIndex("uom4");

            Integer phretrafreeGood = listReturdDetailCursor.getColumnIndex("freeGood");
            Integer pharraretrdiscount = listReturdDetailCursor.getColumnIndex("lineDiscount");

            Integer pharraretrsellingPriceReturd = listReturdDetailCursor.getColumnIndex("sellingPriceReturd");


            Integer phretraproductPackaging = listReturdDetailCursor.getColumnIndex("productPackaging");
            Integer pharraretserconversion1to4 = listReturdDetailCursor.getColumnIndex("conversion1to4");
            Integer pharraretserconversion2to4 = listReturdDetailCursor.getColumnIndex("conversion2to4");
            Integer pharraretserconversion3to4 = listReturdDetailCursor.getColumnIndex("conversion3to4");
            Integer pharraretseruomLevel = listReturdDetailCursor.getColumnIndex("UOMLevel");

            Integer pharraretserprin = listReturdDetailCursor.getColumnIndex("principalProductCode");
            Integer phbarcodeListForUom1 = listReturdDetailCursor.getColumnIndex("barcodeListForUom1");
            // Canvass salesmen return into their canvass stock
            Integer pharratrserphStock;
            // Canvass ("CV") salesmen read stockcanvass, and every other type reads stock. This
            // index is set once before the loop.
            if (!tempModel.getSalesmanType().equals("CV")) {
                pharratrserphStock = listReturdDetailCursor.getColumnIndex("stock");
            } else {
                pharratrserphStock = listReturdDetailCursor.getColumnIndex("stockcanvass");
            }

            if (listReturdDetailCursor.moveToFirst()) {
                do {

                    AlternativePriceUom alternativePriceUom;
                    alternativePriceUom = new AlternativePriceUom();

                    //Value conversion
                    double ValueC1 = 0;
                    double ValueC2 = 0;
                    double ValueC3 = 0;

                    // Same base-unit and level quantities as in getListOrderDetail. For example,
                    // conversions 24, 6 and 2 with quantities 0, 2, 0 and 3 give a total of 15 and
                    // a level-2 count of 2.
                    if (tempModel.getSalesmanType().equals("CV")) {
                        Double uom1qtyonly = Double.valueOf(listReturdDetailCursor.getString(phretrauom1qty)) * Double.valueOf(listReturdDetailCursor.getString(pharraretserconversion1to4));
                        Double uom2qtyonly = Double.valueOf(listReturdDetailCursor.getString(phretrauom2qty)) * Double.valueOf(listReturdDetailCursor.getString(pharraretserconversion2to4));
                        Double uom3qtyonly = Double.valueOf(listReturdDetailCursor.getString(phretrauom3qty)) * Double.valueOf(listReturdDetailCursor.getString(pharraretserconversion3to4));
                        Double uom4qtyonly = Double.valueOf(listReturdDetailCursor.getString(phretrauom4qty));
                        //Jumlah total
                        Double jumlahsemua = uom1qtyonly + uom2qtyonly + uom3qtyonly + uom4qtyonly;

                        // A level's count is filled only when the total base quantity reaches that
                        // level's size. Integer.valueOf throws on a decimal conversion text such
                        // as "24.0".
                        if (jumlahsemua >= Integer.valueOf(listReturdDetailCursor.getString(pharraretserconversion1to4))) {
                            ValueC1 = uom1qtyonly / Integer.valueOf(listReturdDetailCursor.getString(pharraretserconversion1to4));
                        }
                        if (jumlahsemua >= Integer.valueOf(listReturdDetailCursor.getString(pharraretserconversion2to4))) {

                            ValueC2 = uom2qtyonly / Integer.valueOf(listReturdDetailCursor.getString(pharraretserconversion2to4));

                        }
                        if (jumlahsemua >= Integer.valueOf(listReturdDetailCursor.getString(pharraretserconversion3to4))) {
                            ValueC3 = uom3qtyonly / Integer.valueOf(listReturdDetailCursor.getString(pharraretserconversion3to4));

                        }

                        alternativePriceUom = AlternativePriceNew.getAlternativePriceUOM(this.context , tempModel.getCustomerID()
                                , tempModel.getSalesmanDivision()
                                , listReturdDetailCursor.getString(phretraproductID)
                                , tempModel.getSalesmanID()
                                , ValueC1
                                , ValueC2
                                , ValueC3
                                , uom4qtyonly
                                , jumlahsemua
                                , Double.valueOf(listReturdDetailCursor.getString(pharraretserconversion1to4))
                                , Double.valueOf(listReturdDetailCursor.getString(pharraretserconversion2to4))
                                , Double.valueOf(listReturdDetailCursor.getString(pharraretserconversion3to4)));
                    }

                    String sprice;
                    String sprice2;
                    String sprice3;
                    String sprice4;

                    // List prices per level derive from sellingPriceUom1. For 48000 with
                    // conversions 24, 6 and 2, they are 48000, 12000, 4000 and 2000.
                    double ipUom1 = Double.parseDouble(listReturdDetailCursor.getString(listReturdDetailCursor.getColumnIndex("sellingPriceUom1")));
                    double ipUom2 = Double.parseDouble(listReturdDetailCursor.getString(listReturdDetailCursor.getColumnIndex("sellingPriceUom1")))/(Double.valueOf(listReturdDetailCursor.getString(pharraretserconversion1to4))/Double.valueOf(listReturdDetailCursor.getString(pharraretserconversion2to4))) ;
                    double ipUom3 = Double.parseDouble(listReturdDetailCursor.getString(listReturdDetailCursor.getColumnIndex("sellingPriceUom1")))/(Double.valueOf(listReturdDetailCursor.getString(pharraretserconversion1to4))/Double.valueOf(listReturdDetailCursor.getString(pharraretserconversion3to4))) ;
                    double ipUom4 = Double.parseDouble(listReturdDetailCursor.getString(listReturdDetailCursor.getColumnIndex("sellingPriceUom1")))/Double.valueOf(listReturdDetailCursor.getString(pharraretserconversion1to4)) ;

                    // The same PPN-included and PPN-excluded price choice as for order lines.
                    // Prices are divided by the PPN value only when the flag is not "Y".
                    if (ParameterUtil.getIncludeppn().equals("Y")) {
                        if (alternativePriceUom.getSelling_price().equals("0") && alternativePriceUom.getSelling_price_2().equals("0") && alternativePriceUom.getSelling_price_3().equals("0") && alternativePriceUom.getSelling_price_4().equals("0")) {
                            sprice = String.valueOf(ipUom1);
                            sprice2 = String.valueOf(ipUom2);
                            sprice3 = String.valueOf(ipUom3);
                            sprice4 = String.valueOf(ipUom4);
                        } else if ((alternativePriceUom.getSelling_price().equals("0") && alternativePriceUom.getSelling_price_2().equals("0")
                                && alternativePriceUom.getSelling_price_3().equals("0") && alternativePriceUom.getSelling_price_4().equals("0"))
                                || alternativePriceUom.getSelling_price().toLowerCase().equals("null") || NullEmptyChecker.isNullOrEmpty(alternativePriceUom)) {
                            // Reached only when not all four alternative prices are "0". A "null"
                            // selling_price or an empty alternative result selects the list
                            // prices.
                            sprice = String.valueOf(ipUom1);
                            sprice2 = String.valueOf(ipUom2);
                            sprice3 = String.valueOf(ipUom3);
                            sprice4 = String.valueOf(ipUom4);
                        } else {
                            if (alternativePriceUom.getUom1() > 0) {
                                sprice = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price()));
                                sprice2 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price()) / (Double.valueOf(listReturdDetailCursor.getString(pharraretserconversion1to4)) / Double.valueOf(listReturdDetailCursor.getString(pharraretserconversion2to4))));
                                sprice3 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price()) / (Double.valueOf(listReturdDetailCursor.getString(pharraretserconversion1to4)) / Double.valueOf(listReturdDetailCursor.getString(pharraretserconversion3to4))));
                                sprice4 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price()) / Double.valueOf(listReturdDetailCursor.getString(pharraretserconversion1to4)));
                            } else {
                                sprice = String.valueOf(0);
                                sprice2 = String.valueOf(0);
                                sprice3 = String.valueOf(0);
                                sprice4 = String.valueOf(0);
                            }
                            if ((alternativePriceUom.getUom1() == 0 && alternativePriceUom.getUom2() > 0)) {
                                sprice = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price()));
                                sprice2 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price_2()));
                                sprice3 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price_2()) / (Double.valueOf(listReturdDetailCursor.getString(pharraretserconversion2to4)) / Double.valueOf(listReturdDetailCursor.getString(pharraretserconversion3to4))));
                                sprice4 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price_2()) / Double.valueOf(listReturdDetailCursor.getString(pharraretserconversion2to4)));
                            }
                            if ((alternativePriceUom.getUom1() == 0 && alternativePriceUom.getUom2() == 0) && alternativePriceUom.getUom3() > 0) {
                                sprice = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price()));
                                sprice2 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price_2()));
                                sprice3 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price_3()));
                                sprice4 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price_3()) / Double.valueOf(listReturdDetailCursor.getString(pharraretserconversion3to4)));
                            }
                            if ((alternativePriceUom.getUom1() == 0 && alternativePriceUom.getUom2() == 0 && alternativePriceUom.getUom3() == 0) && alternativePriceUom.getUom4() > 0) {
                                sprice = alternativePriceUom.getSelling_price();
                                sprice2 = alternativePriceUom.getSelling_price_2();
                                sprice3 = alternativePriceUom.getSelling_price_3();
                                sprice4 = alternativePriceUom.getSelling_price_4();
                            }
                        }
                    } else {
                        if (alternativePriceUom.getSelling_price().equals("0") && alternativePriceUom.getSelling_price_2().equals("0") && alternativePriceUom.getSelling_price_3().equals("0") && alternativePriceUom.getSelling_price_4().equals("0")) {
                            sprice = String.valueOf(ipUom1);
                            sprice2 = String.valueOf(ipUom2);
                            sprice3 = String.valueOf(ipUom3);
                            sprice4 = String.valueOf(ipUom4);
                        } else if (!alternativePriceUom.getSelling_price().equals("0")
                                && !alternativePriceUom.getSelling_price().toLowerCase().equals("null") && !NullEmptyChecker.isNullOrEmpty(alternativePriceUom)) {
                            if (alternativePriceUom.getUom1() > 0) {
                                sprice = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price()));
                                sprice2 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price()) / (Double.valueOf(listReturdDetailCursor.getString(pharraretserconversion1to4)) / Double.valueOf(listReturdDetailCursor.getString(pharraretserconversion2to4))));
                                sprice3 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price()) / (Double.valueOf(listReturdDetailCursor.getString(pharraretserconversion1to4)) / Double.valueOf(listReturdDetailCursor.getString(pharraretserconversion3to4))));
                                sprice4 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price()) / Double.valueOf(listReturdDetailCursor.getString(pharraretserconversion1to4)));
                            } else {
                                sprice = String.valueOf(0);
                                sprice2 = String.valueOf(0);
                                sprice3 = String.valueOf(0);
                                sprice4 = String.valueOf(0);
                            }
                            if ((alternativePriceUom.getUom1() == 0 && alternativePriceUom.getUom2() > 0)) {
                                sprice = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price()));
                                sprice2 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price_2()));
                                sprice3 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price_2()) / (Double.valueOf(listReturdDetailCursor.getString(pharraretserconversion2to4)) / Double.valueOf(listReturdDetailCursor.getString(pharraretserconversion3to4))));
                                sprice4 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price_2()) / Double.valueOf(listReturdDetailCursor.getString(pharraretserconversion2to4)));
                            }
                            if ((alternativePriceUom.getUom1() == 0 && alternativePriceUom.getUom2() == 0) && alternativePriceUom.getUom3() > 0) {
                                sprice = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price()));
                                sprice2 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price_2()));
                                sprice3 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price_3()));
                                sprice4 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price_3()) / Double.valueOf(listReturdDetailCursor.getString(pharraretserconversion3to4)));
                            }
                            if ((alternativePriceUom.getUom1() == 0 && alternativePriceUom.getUom2() == 0 && alternativePriceUom.getUom3() == 0) && alternativePriceUom.getUom4() > 0) {
                                sprice = alternativePriceUom.getSelling_price();
                                sprice2 = alternativePriceUom.getSelling_price_2();
                                sprice3 = alternativePriceUom.getSelling_price_3();
                                sprice4 = alternativePriceUom.getSelling_price_4();
                            }
                        } else {
                            // Any case the alternative-price test rejects falls back to the list
                            // prices before the PPN division.
                            sprice = String.valueOf(ipUom1);
                            sprice2 = String.valueOf(ipUom2);
                            sprice3 = String.valueOf(ipUom3);
                            sprice4 = String.valueOf(ipUom4);
                        }
                        // All unit prices are taken net of PPN here
                        sprice = String.valueOf(Double.valueOf(sprice) / Double.parseDouble(ParameterUtil.getPpnValue()));
                        // Each price is divided by the same PPN value. With 1.1, 12000 becomes
                        // about 10909.09.
                        sprice2 = String.valueOf(Double.valueOf(sprice2) / Double.parseDouble(ParameterUtil.getPpnValue()));
                        sprice3 = String.valueOf(Double.valueOf(sprice3) / Double.parseDouble(ParameterUtil.getPpnValue()));
                        sprice4 = String.valueOf(Double.valueOf(sprice4) / Double.parseDouble(ParameterUtil.getPpnValue()));
                    }

                    // The stored return-line price is read for every line but used only in the
                    // edited-price case below.
                    String sellingPriceReturd = listReturdDetailCursor.getString(pharraretrsellingPriceReturd);

                    // Salesmen allowed to edit prices keep the price stored on the return line
                    if (SalesmanUtil.getIsEditPriceAllowed().equals("Y") && SalesmanUtil.getSalesmanCategory().equals("TR")) {
                        // Overrides every earlier choice, including the PPN division, using ratios
                        // of the stored unit-1 price. For example, 48000 with conversions 24, 6
                        // and 2 gives 48000, 12000, 4000 and 2000.
                        double editedPrice = Double.parseDouble(sellingPriceReturd);
                        double editedPrice2 = Double.parseDouble(sellingPriceReturd) / (Double.valueOf(listReturdDetailCursor.getString(pharraretserconversion1to4)) / Double.valueOf(listReturdDetailCursor.getString(pharraretserconversion2to4)));
                        double editedPrice3 = Double.parseDouble(sellingPriceReturd) / (Double.valueOf(listReturdDetailCursor.getString(pharraretserconversion1to4)) / Double.valueOf(listReturdDetailCursor.getString(pharraretserconversion3to4)));
                        double editedPrice4 = Double.parseDouble(sellingPriceReturd) / Double.valueOf(listReturdDetailCursor.getString(pharraretserconversion1to4));
                        sprice = String.valueOf(editedPrice);
                        sprice2 = String.valueOf(editedPrice2);
                        sprice3 = String.valueOf(editedPrice3);
                        sprice4 = String.valueOf(editedPrice4);
                    }

                    ReturdModel returdModel = new ReturdModel();

                    returdModel.setProductID(listReturdDetailCursor.getString(phretraproductID));
                    returdModel.setProductName(listReturdDetailCursor.getString(phretraproductName));
                    returdModel.setUom1qty(listReturdDetailCursor.getString(phretrauom1qty));
                    returdModel.setUom2qty(listReturdDetailCursor.getString(phretrauom2qty));
                    returdModel.setUom3qty(listReturdDetailCursor.getString(phretrauom3qty));
                    returdModel.setUom4qty(listReturdDetailCursor.getString(phretrauom4qty));
                    returdModel.setUom1(listReturdDetailCursor.getString(phretrauom1));
                    returdModel.setUom2(listReturdDetailCursor.getString(phretrauom2));
                    returdModel.setUom3(listReturdDetailCursor.getString(phretrauom3));
                    returdModel.setUom4(listReturdDetailCursor.getString(phretrauom4));
                    returdModel.setUomLevel(listReturdDetailCursor.getString(pharraretseruomLevel));
                    returdModel.setStock(listReturdDetailCursor.getString(pharratrserphStock));
                    returdModel.setLineDiscount(listReturdDetailCursor.getString(pharraretrdiscount));
                    returdModel.setCoversetion1to4(listReturdDetailCursor.getString(pharraretserconversion1to4));
                    returdModel.setCoversetion2to4(listReturdDetailCursor.getString(pharraretserconversion2to4));
                    returdModel.setCoversetion3to4(listReturdDetailCursor.getString(pharraretserconversion3to4));
                    returdModel.setSellingPrice(sprice);
                    returdModel.setSellingPrice2(sprice2);
                    returdModel.setSellingPrice3(sprice3);
                    returdModel.setSellingPrice4(sprice4);
                    returdModel.setFreeGood(listReturdDetailCursor.getString(phretrafreeGood));
                    returdModel.setProd_packaging(listReturdDetailCursor.getString(phretraproductPackaging));
                    returdModel.setSalesNomorRetur(listReturdDetailCursor.getString(phretursalesNomorRetur));
                    returdModel.setBarcodeListForUom1(listReturdDetailCursor.getString(phbarcodeListForUom1));

                    double unitPrice1 = 0;
                    double unitPrice2 = 0;
                    double unitPrice3 = 0;
                    double unitPrice4 = 0;

                    // Converts each level price to a price per base unit. Zero or negative prices
                    // leave that unit price at 0.
                    if (Double.parseDouble(returdModel.getSellingPrice()) > 0) {
                        unitPrice1 = Double.parseDouble(returdModel.getSellingPrice()) / Double.parseDouble(returdModel.getCoversetion1to4());
                    }
                    if (Double.parseDouble(returdModel.getSellingPrice2()) > 0) {
                        unitPrice2 = Double.parseDouble(returdModel.getSellingPrice2()) / Double.parseDouble(returdModel.getCoversetion2to4());
                    }
                    if (Double.parseDouble(returdModel.getSellingPrice3()) > 0) {
                        unitPrice3 = Double.parseDouble(returdModel.getSellingPrice3()) / Double.parseDouble(returdModel.getCoversetion3to4());
                    }
                    if (Double.parseDouble(returdModel.getSellingPrice4()) > 0) {
                        unitPrice4 = Double.parseDouble(returdModel.getSellingPrice4());
                    }

                    // Each term reduces to quantity × level price. Quantities 2, 1, 0 and 3 at
                    // 48000, 12000, 4000 and 2000 give 114000.
                    double totalgrossamount = (Double.valueOf(returdModel.getUom1qty()) * Double.valueOf(returdModel.getCoversetion1to4()) * unitPrice1
                            + Double.valueOf(returdModel.getUom2qty()) * Double.valueOf(returdModel.getCoversetion2to4()) * unitPrice2
                            + Double.valueOf(returdModel.getUom3qty()) * Double.valueOf(returdModel.getCoversetion3to4()) * unitPrice3
                            + Double.valueOf(returdModel.getUom4qty()) * unitPrice4);
                    returdModel.setGrossAmount(totalgrossamount);
                    // The running total covers only lines that mapped fully. A failure stops
                    // adding further lines.
                    totalgrossamountdata = totalgrossamountdata + totalgrossamount;

                    returdModel.setPrincipalProductCode(listReturdDetailCursor.getString(pharraretserprin));

                    listReturD.add(returdModel);

                } while (listReturdDetailCursor.moveToNext());
            }


        } catch (Exception ex) {
            // Lines and the total added before the failure are kept in the returned model.
            Log.e("ERROR", ex.toString());
        } finally {
            if (listReturdDetailCursor != null) {
                listReturdDetailCursor.close();
            }
        }
        // The total is stored through String.valueOf without df formatting. 114000 becomes
        // "114000.0", unlike the grouped, rounded order total.
        returhModel.setTotalItems(String.valueOf(listReturD.size()));
        returhModel.setTotalReturs(String.valueOf(totalgrossamountdata));
        returhModel.setReturdList(listReturD);
        return returhModel;
    }

    /**
     * Writes the model's latitude and longitude text onto the matching customer row. An ID that
     * matches no row changes nothing, and errors are only logged, so the caller gets no signal
     * either way.
     */
    public void updateLocationCustomer(CustomerModel customerModel){
        try {
            DatabaseHelper db = DatabaseHelper.getInstance(this.context);
            String query = "UPDATE customer "
                    + "SET "
                    + "latitude = '"+ customerModel.getLatitude() +"', "
                    + "longitude= '"+ customerModel.getLongtitude() +"' "
                    + "where customerID = '"+ customerModel.getCustomerID() +"' ";

            db.execSQL(query);

        } catch (Exception ex) {
            Log.e("ERROR", ex.toString());
        }

    }

    /**
     * Lists one "checkin-checkout-holdStart-holdStop" string per checked-out order header, across
     * all customers whose catatan is neither '1' nor '2'. Returns an empty list when none match or
     * the query fails.
     */
    public ArrayList<String> actualWorkingTime(){
        ArrayList actualWorkingTime = new ArrayList<String>();
        Cursor checkInOutCursor = null;
        try {

            // The LEFT JOIN behaves as an inner join here. A header without a customer row has
            // NULL catatan, and NULL NOT IN ('1','2') is not true, so the row is dropped.
            // Customers whose catatan is NULL are dropped the same way.
            String checkInCheckOut = " SELECT c.customerID, checkintime, checkouttime, holdtimeStart, holdtimeStop FROM orderh oh " +
                    "LEFT JOIN customer c on oh.customerID = c.customerID " +
                    " WHERE c.catatan NOT IN ('1','2') AND oh.checkouttime NOT IN ('')";
            DatabaseHelper db = DatabaseHelper.getInstance(this.context);
            checkInOutCursor = db.rawQuery(checkInCheckOut, null);
            Integer phcheckintime = checkInOutCursor.getColumnIndex("checkintime");
            Integer phcheckouttime = checkInOutCursor.getColumnIndex("checkouttime");
            Integer phholdtimeStart = checkInOutCursor.getColumnIndex("holdtimeStart");
            Integer phholdtimeStop = checkInOutCursor.getColumnIndex("holdtimeStop");


            // Recreated after the query succeeds, so the result never mixes rows from a failed
            // earlier attempt.
            actualWorkingTime = new ArrayList<String>();
            if (checkInOutCursor.moveToFirst()) {
                do {
                    // Fields are joined with '-'. A null time becomes the text "null", for example
                    // "08:00-08:30-null-null". A caller that splits on '-' must be sure no field
                    // itself contains '-'.
                    actualWorkingTime.add(checkInOutCursor.getString(phcheckintime) + "-" + checkInOutCursor.getString(phcheckouttime) + "-" + checkInOutCursor.getString(phholdtimeStart) + "-" + checkInOutCursor.getString(phholdtimeStop) );
                } while (checkInOutCursor.moveToNext());
            }
            checkInOutCursor.close();

        } catch (Exception ex) {
            Log.e("ERROR", ex.toString());
        }

        return actualWorkingTime;
    }

    /**
     * Same as actualWorkingTime, but for one customer, with the subtype's salesWorkingTime
     * appended as a fifth field. The same catatan and checked-out filters apply.
     */
    public ArrayList<String> workingTimePerCustomer(String customerID){
        ArrayList actualWorkingTime = new ArrayList<String>();
        Cursor checkInOutCursor = null;
        try {

            // The subtype join matches on customersubtypeID alone, so several subtype rows can
            // match. DISTINCT then removes rows that are identical in every selected column. Rows
            // that differ only in salesWorkingTime all remain.
            String checkInCheckOut = " SELECT DISTINCT c.customerID, checkintime, checkouttime, holdtimeStart, holdtimeStop, cst.salesWorkingTime FROM orderh oh " +
                    "LEFT JOIN customer c on oh.customerID = c.customerID " +
                    " LEFT JOIN customersubtype cst on c.customersubtypeID = cst.customersubtypeID WHERE c.customerID = '" + customerID + "' AND c.catatan NOT IN ('1','2') AND oh.checkouttime NOT IN ('')";
            DatabaseHelper db = DatabaseHelper.getInstance(this.context);
            checkInOutCursor = db.rawQuery(checkInCheckOut, null);
            Integer phcheckintime = checkInOutCursor.getColumnIndex("checkintime");
            Integer phcheckouttime = checkInOutCursor.getColumnIndex("checkouttime");
            Integer phholdtimeStart = checkInOutCursor.getColumnIndex("holdtimeStart");
            Integer phholdtimeStop = checkInOutCursor.getColumnIndex("holdtimeStop");
            Integer phsalesWorkingTime = checkInOutCursor.getColumnIndex("salesWorkingTime");


            actualWorkingTime = new ArrayList<String>();
            if (checkInOutCursor.moveToFirst()) {
                do {
                    // For example, "08:00-08:30-null-null-30". A customer with no subtype row gets
                    // "null" as the last field.
                    actualWorkingTime.add(checkInOutCursor.getString(phcheckintime) + "-" + checkInOutCursor.getString(phcheckouttime) + "-" + checkInOutCursor.getString(phholdtimeStart) + "-" + checkInOutCursor.getString(phholdtimeStop) + "-" + checkInOutCursor.getString(phsalesWorkingTime));
                } while (checkInOutCursor.moveToNext());
            }
            checkInOutCursor.close();

        } catch (Exception ex) {
            Log.e("ERROR", ex.toString());
        }

        return actualWorkingTime;
    }

    /**
     * True when the customer exists and its catatan is neither '1' nor '2', the two values
     * getStatus maps to NC and EXC. A NULL catatan also gives false, because the NOT IN test is
     * not true for NULL.
     */
    public boolean customerStatus(String customerID){
        boolean status = false;
        Cursor checkCustomerCursor = null;
        try {
            String checkCustomerStatus = " SELECT customerID FROM customer " +
                    " WHERE customerID = '" + customerID + "' " +
                    "AND catatan NOT IN ('1','2')";
            DatabaseHelper db = DatabaseHelper.getInstance(this.context);
            checkCustomerCursor = db.rawQuery(checkCustomerStatus, null);

            // Any matching row is enough. Its content is not read.
            if (checkCustomerCursor.moveToFirst()) {
                status = true;
            }
            checkCustomerCursor.close();

        } catch (Exception ex) {
            Log.e("ERROR", ex.toString());
        }

        return status;
    }

}
