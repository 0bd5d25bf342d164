/*
 * Reads and writes the local sales tables for one customer visit: customer details, order lines
 * (orderd), return lines (returd), receivables and product stock, all through the shared
 * DatabaseHelper. Order and return lines are keyed by a number built from the salesman type,
 * customer ID, division and salesman ID, with "R" in front for returns. saveOrderd and saveReturd
 * either update the matching line or insert a new one. saveOrderd may first deduct canvass stock,
 * and may ask for confirmation in a dialog before writing. Those two methods share the fields flag
 * and flagTidakBisaOrder, and they show Toast messages, so they need a Context that can show UI.
 * Every SQL value goes through bindArgs, which turns each argument into a String before it is
 * bound.
 */
package com.obnelio.nexmilethree.nexsfa.dao;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.util.Log;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.model.customer.CustomerModel;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderdModel;
import com.obnelio.nexmilethree.nexsfa.model.qtyinput.QtyInputModel;
import com.obnelio.nexmilethree.nexsfa.model.retur.ReturdModel;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.CallbackUpdateBadge;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TransactionCalculateDao
{
    /**
     * Used for every DatabaseHelper lookup, for Toasts and dialogs in the save methods, and,
     * through its application context, for local broadcasts.
     */
    private Context context;
    /**
     * Not set by the constructor; saveReturd creates a new instance on every call before reading
     * the invoice-sending parameter.
     */
    private NxPushParameterDao nxPushParameterDao;

    /**
     * Cleared only when the canvass stock check in saveOrderd comes out negative. While it is
     * false, saveOrderd shows the insufficient-stock Toast and writes no order line.
     */
    boolean flagTidakBisaOrder = true;
    /**
     * True when a matching detail line already exists, so the save methods update it; false means
     * they insert. Both save methods set it back to true at the end of their non-dialog path. The
     * dialog listener in saveOrderd reads this field at click time, so its value is whatever the
     * instance holds when the button is pressed.
     */
    boolean flag = true;
    /**
     * Refreshes ParameterUtil on each construction, so that later calls to
     * ParameterUtil.getDeviceId() in the stock and receivable statements use values loaded from
     * this context.
     */
    public TransactionCalculateDao(Context context){
        this.context = context;
        ParameterUtil.refreshData(context);
    }

    /**
     * Loads one customer by ID and also computes the order total and remaining target. Returns a
     * new, unfilled CustomerModel when no row matches or when any step throws, because the
     * exception is only logged.
     */
    public CustomerModel findCustomerByCode(String custIDIntent) {
        CustomerModel customerModel = new CustomerModel();

        try{
            // The customer's areaName, subareaName, channelName and subchannelName columns are
            // matched against the ID columns of area, subarea, customertype and customersubtype.
            // The names those joins return are stored in the separate *View fields, while the raw
            // column values go into the plain name fields.
            StringBuilder sql = new StringBuilder();
            sql.append("select distinct c.deviceID as deviceID,c.salesmanID as salesmanID,c.divisionID as divisionID,");
            sql.append("c.customerID as customerID,c.customerName as customerName,c.address as address,");
            sql.append("c.cityName as cityName,c.phone as phone,c.latitude as latitude,c.longitude as longitude,");
            sql.append("c.areaName as areaName,c.subareaName as subareaName,");
            sql.append("c.channelName as channelName,c.subchannelName as subchannelName,c.groupName as groupName,");
            sql.append("c.categoryName as categoryName,c.storeStatusName as storeStatusName,");
            sql.append("c.storeLocationName as storeLocationName,c.topName as topName,");
            sql.append("c.jumlah_faktur_piutang as jumlah_faktur_piutang,");
            sql.append("c.jumlah_faktur_sudah_jatuh_tempo as jumlah_faktur_sudah_jatuh_tempo,");
            sql.append("c.saldo_piutang as saldo_piutang,c.saldo_piutang_sudah_jatuh_tempo as saldo_piutang_sudah_jatuh_tempo,");
            sql.append("c.tanggal_jatuh_tempo_berikutnya as tanggal_jatuh_tempo_berikutnya,");
            sql.append("c.credit_limit as credit_limit,");
            sql.append("c.omzet_bulan_lalu as omzet_bulan_lalu,c.omzet_dua_bulan_lalu as omzet_dua_bulan_lalu,");
            sql.append("c.omzet_rata2 as omzet_rata2,c.jumlah_item_dibeli_bulan_lalu as jumlah_item_dibeli_bulan_lalu,");
            sql.append("c.jumlah_item_dibeli_dua_bulan_lalu as jumlah_item_dibeli_dua_bulan_lalu,");
            sql.append("c.rata2_item_dibeli as rata2_item_dibeli,c.kode_barang_paling_banyak_dibeli as kode_barang_paling_banyak_dibeli,");
            sql.append("c.rangking_bulan_lalu as rangking_bulan_lalu,c.rangking_dua_bulan_lalu as rangking_dua_bulan_lalu,");
            sql.append("c.catatan as catatan,c.hari_kunjungan as hari_kunjungan,c.sudah_order as sudah_order,");
            sql.append("c.omzet_1 as omzet_1,c.omzet_2 as omzet_2,c.omzet_3 as omzet_3,");
            sql.append("c.omzet_4 as omzet_4,c.omzet_5 as omzet_5,c.omzet_6 as omzet_6,");
            sql.append("c.omzet_7 as omzet_7,c.omzet_8 as omzet_8,c.omzet_9 as omzet_9,");
            sql.append("c.omzet_10 as omzet_10,c.omzet_11 as omzet_11,c.omzet_12 as omzet_12,");
            sql.append("c.sequence as sequence,c.target as target,c.linkimage as linkimage,");
            sql.append("c.isPicos as isPicos,c.picosDate as picosDate,c.pointHold as pointHold,");
            sql.append("c.pointBalance as pointBalance,c.sudah_order_cv as sudah_order_cv,c.areaID as areaID,");
            sql.append("c.marketSegmentID as marketSegmentID,c.customerTypeID as customerTypeID,");
            sql.append("c.customerGroupID as customerGroupID,c.zoneID as zoneID,");
            sql.append("c.customerCategoryID as customerCategoryID,c.customersubtypeID as customersubtypeID,");
            sql.append("c.customerStatus as customerStatus,c.usercategory1ID  as usercategory1ID,");
            sql.append("c.usercategory2ID as usercategory2ID ,c.usercategory3ID as usercategory3ID ,");
            sql.append("c.datafeed_date as datafeed_date,c.avg_weekly as avg_weekly,c.avg_monthly as avg_monthly,");
            sql.append("c.avg_skusold as avg_skusold,c.target1bulan as target1bulan,c.actualMtd as actualMtd,");
            sql.append("cst.customerSubTypeName as customerSubTypeName , ");
            sql.append("area.areaName as area_areaName , ");
            sql.append("subarea.subareaName as subarea_subareaName , ");
            sql.append("customertype.customerTypeName as customertype_customerTypeName , ");
            sql.append("customersubtype.customerSubTypeName as customersubtype_customerSubTypeName , ");
            sql.append("h.customerID as historyCustomer from customer c ");
            // The LEFT JOIN on history can give several rows for one customer. DISTINCT removes
            // exact duplicates, and only the first row is read below.
            sql.append(" LEFT JOIN history h on c.customerID = h.customerID ");
            sql.append(" LEFT JOIN customersubtype cst on c.customersubtypeID = cst.customersubtypeID");
            sql.append(" LEFT JOIN area on c.areaName = area.areaID");
            sql.append(" LEFT JOIN subarea on c.subareaName = subarea.subareaID");
            sql.append(" LEFT JOIN customertype on c.channelName = customertype.customerTypeID");
            sql.append(" LEFT JOIN customersubtype on c.subchannelName = customersubtype.customerSubTypeID");
            sql.append(" where c.customerID = ? ");
            sql.append("order by c.sequence asc, c.customerName asc ");

            // Column indexes are resolved once from the cursor, before the first row is read, and
            // reused for each getString call.
            Cursor c = DatabaseHelper.getInstance(context).rawQuery(sql.toString(),bindArgs(custIDIntent));

            Integer c_deviceID = c.getColumnIndex("deviceID");
            Integer c_salesmanID = c.getColumnIndex("salesmanID");
            Integer c_divisionID = c.getColumnIndex("divisionID");
            Integer c_customerID = c.getColumnIndex("customerID");
            Integer c_customerName = c.getColumnIndex("customerName");
            Integer c_address = c.getColumnIndex("address");
            Integer c_city = c.getColumnIndex("cityName");
            Integer c_phone = c.getColumnIndex("phone");
            Integer c_latitude = c.getColumnIndex("latitude");
            Integer c_longtitude = c.getColumnIndex("longitude");
            Integer c_zone = c.getColumnIndex("areaName");
            Integer c_subzone = c.getColumnIndex("subareaName");
            Integer c_channel = c.getColumnIndex("channelName");
            Integer c_subchanel = c.getColumnIndex("subchannelName");
            Integer c_group = c.getColumnIndex("groupName");
            Integer c_category = c.getColumnIndex("categoryName");
            Integer c_statusStore = c.getColumnIndex("storeStatusName");
            Integer c_locationStore = c.getColumnIndex("storeLocationName");
            Integer c_TOP = c.getColumnIndex("topName");
            Integer c_jumlahFakturPiutang = c.getColumnIndex("jumlah_faktur_piutang");
            Integer c_jumlahFakturSudahJatuhTempo = c.getColumnIndex("jumlah_faktur_sudah_jatuh_tempo");
            Integer c_saldoPiutang = c.getColumnIndex("saldo_piutang");
            Integer c_saldoPiutangSudahJatuhTempo = c.getColumnIndex("saldo_piutang_sudah_jatuh_tempo");
            Integer c_tanggalJatuhTempoBerikutnya = c.getColumnIndex("tanggal_jatuh_tempo_berikutnya");
            Integer c_creditLimit = c.getColumnIndex("credit_limit");
            Integer c_omzetBulanLalu = c.getColumnIndex("omzet_bulan_lalu");
            Integer c_omzetDuaBulanLalu = c.getColumnIndex("omzet_dua_bulan_lalu");
            Integer c_omzetRata2 = c.getColumnIndex("omzet_rata2");
            Integer c_jumlahItemDibeliBulanLalu = c.getColumnIndex("jumlah_item_dibeli_bulan_lalu");
            Integer c_jumlahItemDibeliDuaBulanLalu = c.getColumnIndex("jumlah_item_dibeli_dua_bulan_lalu");
            Integer c_rata2ItemDibeli = c.getColumnIndex("rata2_item_dibeli");
            Integer c_kodeBarangPalingBanyakDibeli = c.getColumnIndex("kode_barang_paling_banyak_dibeli");
            Integer c_RankingBulanLalu = c.getColumnIndex("rangking_bulan_lalu");
            Integer c_rankingDuaBulanLalu = c.getColumnIndex("rangking_dua_bulan_lalu");
            Integer c_catatan = c.getColumnIndex("catatan");
            Integer c_hariKunjungan = c.getColumnIndex("hari_kunjungan");
            Integer c_sudahOrder = c.getColumnIndex("sudah_order");
            Integer c_omzet1 = c.getColumnIndex("omzet_1");
            Integer c_omzet2 = c.getColumnIndex("omzet_2");
            Integer c_omzet3 = c.getColumnIndex("omzet_3");
            Integer c_omzet4 = c.getColumnIndex("omzet_4");
            Integer c_omzet5 = c.getColumnIndex("omzet_5");
            Integer c_omzet6 = c.getColumnIndex("omzet_6");
            Integer c_omzet7 = c.getColumnIndex("omzet_7");
            Integer c_omzet8 = c.getColumnIndex("omzet_8");
            Integer c_omzet9 = c.getColumnIndex("omzet_9");
            Integer c_omzet10 = c.getColumnIndex("omzet_10");
            Integer c_omzet11 = c.getColumnIndex("omzet_11");
            Integer c_omzet12 = c.getColumnIndex("omzet_12");
            Integer c_sequence = c.getColumnIndex("sequence");
            Integer c_target = c.getColumnIndex("target");
            Integer c_linkImage = c.getColumnIndex("linkimage");
            Integer c_isPicos = c.getColumnIndex("isPicos");
            Integer c_picosData = c.getColumnIndex("picosDate");
            Integer c_pointHold = c.getColumnIndex("pointHold");
            Integer c_pointBalance = c.getColumnIndex("pointBalance");
            Integer c_sudahOrderCv = c.getColumnIndex("sudah_order_cv");
            Integer c_areaID = c.getColumnIndex("areaID");
            Integer c_marketSegmentID = c.getColumnIndex("marketSegmentID");
            Integer c_customerTypeID = c.getColumnIndex("customerTypeID");
            Integer c_customerGroupID = c.getColumnIndex("customerGroupID");
            Integer c_zoneID = c.getColumnIndex("zoneID");
            Integer c_customerCategoryID = c.getColumnIndex("customerCategoryID");
            Integer c_customersubtypeID = c.getColumnIndex("customersubtypeID");
            Integer c_customerStatus = c.getColumnIndex("customerStatus");
            Integer c_usercategory1ID = c.getColumnIndex("usercategory1ID");
            Integer c_usercategory2ID = c.getColumnIndex("usercategory2ID");
            Integer c_usercategory3ID = c.getColumnIndex("usercategory3ID");
            Integer c_datafeed_date = c.getColumnIndex("datafeed_date");
            Integer c_avg_weekly = c.getColumnIndex("avg_weekly");
            Integer c_avg_monthly = c.getColumnIndex("avg_monthly");
            Integer c_avg_skusold = c.getColumnIndex("avg_skusold");
            Integer c_target1bulan = c.getColumnIndex("target1bulan");
            Integer c_actualMtd = c.getColumnIndex("actualMtd");
            Integer customerHistoryCustomer = c.getColumnIndex("historyCustomer");

            Integer areaNameStr = c.getColumnIndex("area_areaName");
            Integer subareaNameStr = c.getColumnIndex("subarea_subareaName");
            Integer channelNameStr = c.getColumnIndex("customertype_customerTypeName");
            Integer subchanelNameStr = c.getColumnIndex("customersubtype_customerSubTypeName");
            // Only the first row is used. If the ID matches nothing, every setter is skipped and
            // the empty model is returned.
            if(c.moveToFirst()){
                customerModel.setDeviceID(c.getString(c_deviceID));
                customerModel.setSalesmanID(c.getString(c_salesmanID));
                customerModel.setDivisionID(c.getString(c_divisionID));
                customerModel.setCustomerID(c.getString(c_customerID));
                customerModel.setCustomerName(c.getString(c_customerName));
                customerModel.setAddress(c.getString(c_address));
                customerModel.setCityName(c.getString(c_city));
                customerModel.setPhone(c.getString(c_phone));
                customerModel.setLatitude(c.getString(c_latitude));
                customerModel.setLongtitude(c.getString(c_longtitude));
                customerModel.setAreaName(c.getString(c_zone));
                customerModel.setSubareaName(c.getString(c_subzone));
                customerModel.setChannelName(c.getString(c_channel));
                customerModel.setSubchannelName(c.getString(c_subchanel));
                customerModel.setGroupName(c.getString(c_group));
                customerModel.setCategoryName(c.getString(c_category));
                customerModel.setStoreStatusName(c.getString(c_statusStore));
                customerModel.setStoreLocationName(c.getString(c_locationStore));
                customerModel.setTopName(c.getString(c_TOP));
                customerModel.setJumlahFakturPiutang(c.getString(c_jumlahFakturPiutang));
                customerModel.setJumlahFakturSudahJatuhTempo(c.getString(c_jumlahFakturSudahJatuhTempo));
                customerModel.setSaldoPiutang(c.getString(c_saldoPiutang));
                customerModel.setSaldoPiutangSudahJatuhTempo(c.getString(c_saldoPiutangSudahJatuhTempo));
                customerModel.setTanggalJatuhTempoBerikutnya(c.getString(c_tanggalJatuhTempoBerikutnya));
                customerModel.setCreditLimit(c.getString(c_creditLimit));
                customerModel.setOmzetBulanLalu(c.getString(c_omzetBulanLalu));
                customerModel.setOmzetDuaBulanLalu(c.getString(c_omzetDuaBulanLalu));
                customerModel.setOmzetRata2(c.getString(c_omzetRata2));
                customerModel.setJumlahItemDibeliBulanLalu(c.getString(c_jumlahItemDibeliBulanLalu));
                customerModel.setJumlahItemDibeliDuaBulanLalu(c.getString(c_jumlahItemDibeliDuaBulanLalu));
                customerModel.setRata2ItemDibeli(c.getString(c_rata2ItemDibeli));
                customerModel.setKodeBarangPalingBanyakDibeli(c.getString(c_kodeBarangPalingBanyakDibeli));
                customerModel.setRankingBulanLalu(c.getString(c_RankingBulanLalu));
                customerModel.setRankingDuaBulanLalu(c.getString(c_rankingDuaBulanLalu));
                customerModel.setCatatan(c.getString(c_catatan));
                customerModel.setHariKunjungan(c.getString(c_hariKunjungan));
                customerModel.setSudahOrder(c.getString(c_sudahOrder));
                customerModel.setOmzet1(c.getString(c_omzet1));
                customerModel.setOmzet2(c.getString(c_omzet2));
                customerModel.setOmzet3(c.getString(c_omzet3));
                customerModel.setOmzet4(c.getString(c_omzet4));
                customerModel.setOmzet5(c.getString(c_omzet5));
                customerModel.setOmzet6(c.getString(c_omzet6));
                customerModel.setOmzet7(c.getString(c_omzet7));
                customerModel.setOmzet8(c.getString(c_omzet8));
                customerModel.setOmzet9(c.getString(c_omzet9));
                customerModel.setOmzet10(c.getString(c_omzet10));
                customerModel.setOmzet11(c.getString(c_omzet11));
                customerModel.setOmzet12(c.getString(c_omzet12));
                customerModel.setSequence(c.getString(c_sequence));
                customerModel.setTarget(c.getString(c_target));
                customerModel.setLinkImage(c.getString(c_linkImage));
                customerModel.setIsPicos(c.getString(c_isPicos));
                customerModel.setPicosDate(c.getString(c_picosData));
                customerModel.setPointHold(c.getString(c_pointHold));
                customerModel.setPicosBalance(c.getString(c_pointBalance));
                customerModel.setSudahOrderCV(c.getString(c_sudahOrderCv));
                customerModel.setAreaID(c.getString(c_areaID));
                customerModel.setMarketSegmentID(c.getString(c_marketSegmentID));
                customerModel.setCustomerTypeID(c.getString(c_customerTypeID));
                customerModel.setCustomerGroupID(c.getString(c_customerGroupID));
                customerModel.setZoneID(c.getString(c_zoneID));
                customerModel.setCustomerCategoryID(c.getString(c_customerCategoryID));
                customerModel.setCustomerSubtypeID(c.getString(c_customersubtypeID));
                customerModel.setCustomerStatus(c.getString(c_customerStatus));
                customerModel.setUserCategory1ID(c.getString(c_usercategory1ID));
                customerModel.setUserCategory2ID(c.getString(c_usercategory2ID));
                customerModel.setUserCategory3ID(c.getString(c_usercategory3ID));
                customerModel.setDatafeedDate(c.getString(c_datafeed_date));
                customerModel.setAvgWeekly(c.getString(c_avg_weekly));
                customerModel.setAvgMonthly(c.getString(c_avg_monthly));
                customerModel.setAvgSKUSold(c.getString(c_avg_skusold));
                customerModel.setTarget1Bulan(c.getString(c_target1bulan));
                customerModel.setActualMtd(c.getString(c_actualMtd));
                // The order total is a separate query on the same DatabaseHelper instance, run
                // while this cursor is still positioned on its row.
                double selectTotalOrderToday =selectTotalOrderToday(customerModel.getCustomerID());
                // Remaining target = monthly target minus month-to-date actual minus the order
                // total. Example: 10000000 - 6500000 - 1200000 = 2300000. If either string is null
                // or not numeric, Double.valueOf throws, the catch below logs it, and the four
                // View name setters after this line are never reached.
                double sisaTarget = Double.valueOf(customerModel.getTarget1Bulan())-Double.valueOf(customerModel.getActualMtd())-selectTotalOrderToday;
                customerModel.setSisaTarget(sisaTarget);
                customerModel.setTotalOrder(selectTotalOrderToday);
                customerModel.setAreaNameView(c.getString(areaNameStr));
                customerModel.setSubAreaNameView(c.getString(subareaNameStr));
                customerModel.setCustomerTypeNameView(c.getString(channelNameStr));
                customerModel.setCustomerSubTypeNameView(c.getString(subchanelNameStr));
            }
        } catch (Exception e){
            // Any failure, including a bad numeric field above, leaves the model with only the
            // fields set before the failure.
            Log.e("ERROR",e.toString());
        }

        // Callers get a non-null model in every case, so they must test its fields, not the
        // reference, to tell whether the customer was found.
        return customerModel;
    }

    /**
     * Sums the value of every orderd line whose joined order header has this customerID. No date
     * condition appears in the query. Returns 0 when the query fails.
     */
    public double selectTotalOrderToday(String customerID) {
        double totalOrderToday = 0;

        try {
            StringBuilder stringBuilder = new StringBuilder();
            // Each quantity is converted to the smallest unit by its conversion factor and priced
            // at sellingPrice / conversion1to4, since sellingPrice is a per-UOM1 price. uom4qty is
            // already in the smallest unit. Example with conversion1to4 24, conversion2to4 6 and
            // sellingPrice 48000 (2000 per unit): 1 UOM1, 2 UOM2 and 3 UOM4 give 24*2000 + 12*2000
            // + 3*2000 = 78000.
            stringBuilder.append("select Sum( od.uom1qty*p.conversion1to4 *(od.sellingPrice/p.conversion1to4) +  od.uom2qty*p.conversion2to4 *(od.sellingPrice/p.conversion1to4) + " +
                            " od.uom3qty*p.conversion3to4 *(od.sellingPrice/p.conversion1to4) +  od.uom4qty *(od.sellingPrice/p.conversion1to4) ) as totalOrder ")
                    .append(" from orderd od   left join orderh oh   on od.salesNomorOrder = oh.salesNomorOrder  left join product p  on od.productID = p.productCode ")
                    .append(" where customerID = ?");
            Cursor c = DatabaseHelper.getInstance(context).rawQuery(stringBuilder.toString(), bindArgs(customerID));
            Integer c_totalOrder = c.getColumnIndex("totalOrder");

            // The aggregate query returns one row, so a single moveToFirst reads the whole result.
            if (c.moveToFirst()) {
                totalOrderToday = c.getDouble(c_totalOrder);
            }
            c.close();
        } catch (Exception e) {

            // On failure the method returns 0. Callers such as findCustomerByCode then treat the
            // customer as having no order value.
            Log.d("ERROR", e.getMessage());
        }
        return totalOrderToday;
    }

    /**
     * Returns every order line of the current visit, each joined with its product row for names,
     * conversions, list price, UOM level, stock and allocation flag. Returns an empty list when no
     * lines exist. Query errors are not caught here, but the cursor is still closed.
     */
    public List<OrderdModel> selectOrderd(TempModel tempModel)
    {
        // Builds the order number by plain concatenation. Example: type "TO", customer "C001",
        // division "D1", salesman "S9" give "TOC001D1S9". This must match the key saveOrderd
        // writes, or the lines will not be found.
        String noOrder = tempModel.getSalesmanType()+tempModel.getCustomerID()+tempModel.getSalesmanDivision()+tempModel.getSalesmanID();

        List<OrderdModel> orderDModels = new ArrayList<OrderdModel>();
        Cursor c = null;

        try {
            // The join condition sits in the WHERE clause. Each result row therefore pairs one
            // orderd line with the product whose productCode equals its productID, and lines with
            // no product row are dropped.
            c = DatabaseHelper.getInstance(context).rawQuery("SELECT *  FROM orderd AS o JOIN product AS p where p.productCode = o.productID AND o.salesNomorOrder = ? ",bindArgs(noOrder));
            Integer c_salesNomorOrder = c.getColumnIndex("salesNomorOrder");
            Integer c_productID = c.getColumnIndex("productID");
            Integer c_productName = c.getColumnIndex("productName");
            Integer c_uom1qty = c.getColumnIndex("uom1qty");
            Integer c_uom2qty = c.getColumnIndex("uom2qty");
            Integer c_uom3qty = c.getColumnIndex("uom3qty");
            Integer c_uom4qty = c.getColumnIndex("uom4qty");
            Integer c_uom1 = c.getColumnIndex("uom1");
            Integer c_uom2 = c.getColumnIndex("uom2");
            Integer c_uom3= c.getColumnIndex("uom3");
            Integer c_uom4 = c.getColumnIndex("uom4");
            Integer c_freeGood = c.getColumnIndex("freeGood");
            Integer c_lineDiscount = c.getColumnIndex("lineDiscount");
            Integer c_productPackaging = c.getColumnIndex("productPackaging");
            Integer c_conversion1to4 = c.getColumnIndex("conversion1to4");
            Integer c_conversion2to4 = c.getColumnIndex("conversion2to4");
            Integer c_conversion3to4 = c.getColumnIndex("conversion3to4");
            Integer c_sellingPriceUom1 = c.getColumnIndex("sellingPriceUom1");
            Integer c_UomLevel = c.getColumnIndex("UOMLevel");
            Integer c_stock = c.getColumnIndex("stock");
            Integer c_isAllocatedItem = c.getColumnIndex("isAllocatedItem");

            // One OrderdModel is created per joined row, in the order the database returns them.
            if(c.moveToFirst()){
                do {
                    OrderdModel orderDModel = new OrderdModel();
                    orderDModel.setSalesNomorOrder(c.getString(c_salesNomorOrder));
                    orderDModel.setProductID(c.getString(c_productID));
                    orderDModel.setProductName(c.getString(c_productName));
                    orderDModel.setUom1qty(c.getString(c_uom1qty));
                    orderDModel.setUom2qty(c.getString(c_uom2qty));
                    orderDModel.setUom3qty(c.getString(c_uom3qty));
                    orderDModel.setUom4qty(c.getString(c_uom4qty));
                    orderDModel.setUom1(c.getString(c_uom1));
                    orderDModel.setUom2(c.getString(c_uom2));
                    orderDModel.setUom3(c.getString(c_uom3));
                    orderDModel.setUom4(c.getString(c_uom4));
                    orderDModel.setFreeGood(c.getString(c_freeGood));
                    orderDModel.setLineDiscount(c.getString(c_lineDiscount));
                    orderDModel.setProd_packaging(c.getString(c_productPackaging));
                    orderDModel.setCoversetion1to4(c.getString(c_conversion1to4));
                    orderDModel.setCoversetion2to4(c.getString(c_conversion2to4));
                    orderDModel.setCoversetion3to4(c.getString(c_conversion3to4));
                    // The price copied here is the product table's sellingPriceUom1, not the price
                    // stored on the order line.
                    orderDModel.setSellingPrice(c.getString(c_sellingPriceUom1));
                    orderDModel.setUomLevel(c.getString(c_UomLevel));
                    orderDModel.setStock(c.getString(c_stock));
                    orderDModel.setAllocated(c.getString(c_isAllocatedItem));
                    orderDModels.add(orderDModel);
                } while(c.moveToNext());
            }

        } finally{
            // Closes the cursor on both success and exception, so callers never have to close it.
            if(c != null ){
                c.close();
            }
        }
        return orderDModels;
    }

    /**
     * Mirror of selectOrderd for return lines. The key is the same as the order number but with
     * "R" in front, for example "RTOC001D1S9".
     */
    public List<ReturdModel> selectReturd(TempModel tempModel)
    {
        // This key must match the one saveReturd writes. Both use the same four fields in the same
        // order.
        String noRetur = "R"+tempModel.getSalesmanType()+tempModel.getCustomerID()+tempModel.getSalesmanDivision()+tempModel.getSalesmanID();

        List<ReturdModel> returdModels = new ArrayList<>();
        Cursor c = null;

        try {
            // Inner-join semantics as in selectOrderd: return lines whose product row is gone are
            // left out.
            c = DatabaseHelper.getInstance(context).rawQuery("SELECT *  FROM returd AS o JOIN product AS p where p.productCode = o.productID AND o.salesNomorRetur= ? ",bindArgs(noRetur));
            Integer c_salesNomorRetur = c.getColumnIndex("salesNomorRetur");
            Integer c_productID = c.getColumnIndex("productID");
            Integer c_productName = c.getColumnIndex("productName");
            Integer c_uom1qty = c.getColumnIndex("uom1qty");
            Integer c_uom2qty = c.getColumnIndex("uom2qty");
            Integer c_uom3qty = c.getColumnIndex("uom3qty");
            Integer c_uom4qty = c.getColumnIndex("uom4qty");
            Integer c_uom1 = c.getColumnIndex("uom1");
            Integer c_uom2 = c.getColumnIndex("uom2");
            Integer c_uom3 = c.getColumnIndex("uom3");
            Integer c_uom4 = c.getColumnIndex("uom4");
            Integer c_freeGood = c.getColumnIndex("freeGood");
            Integer c_lineDiscount = c.getColumnIndex("lineDiscount");
            Integer c_productPackaging = c.getColumnIndex("productPackaging");
            Integer c_conversion1to4 = c.getColumnIndex("conversion1to4");
            Integer c_conversion2to4 = c.getColumnIndex("conversion2to4");
            Integer c_conversion3to4 = c.getColumnIndex("conversion3to4");
            Integer c_sellingPriceUom1 = c.getColumnIndex("sellingPriceUom1");
            Integer c_UomLevel = c.getColumnIndex("UOMLevel");
            Integer c_stock = c.getColumnIndex("stock");
            Integer c_isAllocatedNormal = c.getColumnIndex("isAllocatedItem");

            if(c.moveToFirst()){
                do {
                    ReturdModel returdModel = new ReturdModel();
                    returdModel.setSalesNomorRetur(c.getString(c_salesNomorRetur));
                    returdModel.setProductID(c.getString(c_productID));
                    returdModel.setProductName(c.getString(c_productName));
                    returdModel.setUom1qty(c.getString(c_uom1qty));
                    returdModel.setUom2qty(c.getString(c_uom2qty));
                    returdModel.setUom3qty(c.getString(c_uom3qty));
                    returdModel.setUom4qty(c.getString(c_uom4qty));
                    returdModel.setUom1(c.getString(c_uom1));
                    returdModel.setUom2(c.getString(c_uom2));
                    returdModel.setUom3(c.getString(c_uom3));
                    returdModel.setUom4(c.getString(c_uom4));
                    returdModel.setFreeGood(c.getString(c_freeGood));
                    returdModel.setLineDiscount(c.getString(c_lineDiscount));
                    returdModel.setProd_packaging(c.getString(c_productPackaging));
                    returdModel.setCoversetion1to4(c.getString(c_conversion1to4));
                    returdModel.setCoversetion2to4(c.getString(c_conversion2to4));
                    returdModel.setCoversetion3to4(c.getString(c_conversion3to4));
                    returdModel.setSellingPrice(c.getString(c_sellingPriceUom1));
                    returdModel.setUomLevel(c.getString(c_UomLevel));
                    returdModel.setStock(c.getString(c_stock));
                    returdModel.setAllocated(c.getString(c_isAllocatedNormal));
                    returdModels.add(returdModel);
                } while(c.moveToNext());
            }

        } finally{
            if(c != null ){
                c.close();
            }
        }
        return returdModels;
    }


    /**
     * Adds up cash, giro, transfer, adjustment and return payments over all receivable rows of
     * type 'SI' for the customer. Returns 0 when the result is null. Query errors reach the
     * caller.
     */
    public double getSumReceivable(String customerID)
    {
        double total = 0;

        Cursor cp = null;

            try {
                // In SQL, NULL plus anything is NULL, and SUM over no rows is NULL. So no matching
                // rows, or any payment column being entirely null, makes TOTAL null and the method
                // returns 0.
                cp = DatabaseHelper.getInstance(context).rawQuery("SELECT (SUM(cashpay)+SUM(giroPay)+SUM(transfer)+SUM(adjustment)+SUM(returPay))AS TOTAL FROM receivable WHERE customerID = ? AND documentType = 'SI' ", bindArgs(customerID));
                Integer c_total = cp.getColumnIndex("TOTAL");
                // The aggregate gives one row, so the loop runs once and total ends up as that
                // row's value.
                if (cp.moveToFirst()) {
                    do {
                        if(cp.getString(c_total)!=null)
                        {
                            total = Double.parseDouble(cp.getString(c_total));
                        }
                    } while (cp.moveToNext());
                }

            } finally {
                if (cp != null) {
                    cp.close();
                }
            }

        return total;
    }

    /**
     * Saves one product line of the current order. It may first check and deduct canvass stock,
     * then updates the existing line or inserts a new one, showing a Toast and, in most branches,
     * calling the badge callback. For TO salesmen with no distributor stock the write waits for a
     * Yes/No dialog, so the method can return before anything is saved. Parsing errors on the
     * input model are not caught and reach the caller.
     */
    public void saveOrderd(TempModel tempModel, QtyInputModel qtyInputModel, boolean allocatedItems, boolean transactionCodeStatus, final CallbackUpdateBadge callbackUpdateBadge, final String activityName)
    {
        // The line discount is rounded to a whole number and written back to the input model, so
        // both the stored line and the caller see it rounded. Example: "12.6" becomes "13" and
        // "12.4" becomes "12". A null or empty discount makes parseDouble throw.
        String conversionRound = String.valueOf(Math.round(Double.parseDouble(qtyInputModel.getLinediscount())));
        qtyInputModel.setLinediscount(conversionRound);
        // Uses the division from the input model. getQtyOrderTemp and selectOrderd build the same
        // pattern from tempModel's division instead, so the two must hold the same value for the
        // lines to match.
        String noOrder = tempModel.getSalesmanType()+tempModel.getCustomerID()+qtyInputModel.getDivisionID()+tempModel.getSalesmanID();

        // Read once before any write. An order header whose code is "all" lets the insert branches
        // below replace it with the input's transaction code.
        String transactionCode = getTransactionCodeH(noOrder,"orderh","salesNomorOrder");

        // Reset on every call, so a failed stock check from an earlier call cannot block this one.
        flagTidakBisaOrder = true;
        // The stock check runs only when allocatedItems is false and either the salesman type is
        // "CV" or the product is marked allocated "Y". Every other case goes straight to saving
        // the line.
        if(!allocatedItems) {
            if (tempModel.getSalesmanType().equals("CV") || qtyInputModel.getProductAllocated().equals("Y") ) {

                // Loads the quantities this product line already holds for the same free-good flag
                // and PO number. All four stay unset when no line exists yet.
                OrderdModel orderdModel = getQtyOrderTemp(tempModel, qtyInputModel.getProductCode(), qtyInputModel.getIsFreeGood());

                // An existing quantity that is null or empty counts as 0. A non-numeric value
                // makes parseInt throw.
                int qtyUom1Tmp = (NullEmptyChecker.isNotNullOrNotEmpty(orderdModel.getUom1qty()) && !orderdModel.getUom1qty().equals("")) ? Integer.parseInt(orderdModel.getUom1qty()) : 0;
                int qtyUom2Tmp = (NullEmptyChecker.isNotNullOrNotEmpty(orderdModel.getUom2qty()) && !orderdModel.getUom2qty().equals("")) ? Integer.parseInt(orderdModel.getUom2qty()) : 0;
                int qtyUom3Tmp = (NullEmptyChecker.isNotNullOrNotEmpty(orderdModel.getUom3qty()) && !orderdModel.getUom3qty().equals("")) ? Integer.parseInt(orderdModel.getUom3qty()) : 0;
                int qtyUom4Tmp = (NullEmptyChecker.isNotNullOrNotEmpty(orderdModel.getUom4qty()) && !orderdModel.getUom4qty().equals("")) ? Integer.parseInt(orderdModel.getUom4qty()) : 0;
                // Each UOM1-UOM3 quantity is multiplied by its conversion to the smallest unit.
                // Example: conversion1to4 24 turns 1 UOM1 into 24 units.
                int qtyUom1Tmp_converted = (NullEmptyChecker.isNotNullOrNotEmpty(orderdModel.getUom1qty()) && !orderdModel.getUom1qty().equals("")) ? qtyUom1Tmp * Integer.parseInt(qtyInputModel.getConvertion1to4()) : 0;
                int qtyUom2Tmp_converted = (NullEmptyChecker.isNotNullOrNotEmpty(orderdModel.getUom1qty()) && !orderdModel.getUom1qty().equals("")) ? qtyUom2Tmp * Integer.parseInt(qtyInputModel.getConvertion2to4()) : 0;
                int qtyUom3Tmp_converted = (NullEmptyChecker.isNotNullOrNotEmpty(orderdModel.getUom1qty()) && !orderdModel.getUom1qty().equals("")) ? qtyUom3Tmp * Integer.parseInt(qtyInputModel.getConvertion3to4()) : 0;
                int qtyTotalTmp = (NullEmptyChecker.isNotNullOrNotEmpty(orderdModel.getUom1qty()) && !orderdModel.getUom1qty().equals("")) ? qtyUom1Tmp_converted + qtyUom2Tmp_converted + qtyUom3Tmp_converted + qtyUom4Tmp : 0;


                // The new quantities from the input, passed through String.valueOf so parseInt
                // accepts whatever type the getters return.
                int qtyUom1 = Integer.parseInt(String.valueOf(qtyInputModel.getQty1()));
                int qtyUom2 = Integer.parseInt(String.valueOf(qtyInputModel.getQty2()));
                int qtyUom3 = Integer.parseInt(String.valueOf(qtyInputModel.getQty3()));
                int qtyUom4 = Integer.parseInt(String.valueOf(qtyInputModel.getQty4()));

                // Same conversion as for the existing line, so both totals are in the smallest
                // unit and can be compared.
                int qtyUom1_converted = qtyUom1 * Integer.parseInt(qtyInputModel.getConvertion1to4());
                int qtyUom2_converted = qtyUom2 * Integer.parseInt(qtyInputModel.getConvertion2to4());
                int qtyUom3_converted = qtyUom3 * Integer.parseInt(qtyInputModel.getConvertion3to4());

                // Smallest-unit total of the new input. Example with conversions 24, 6 and 2: 2
                // UOM1 and 4 UOM4 give 48 + 4 = 52.
                int qtyTotal = qtyUom1_converted + qtyUom2_converted + qtyUom3_converted + qtyUom4;

                // An empty canvass stock on the input is treated as 0 before the subtraction.
                if (NullEmptyChecker.isNullOrEmpty(qtyInputModel.getStockCanvass())) {
                    qtyInputModel.setStockCanvass(0);
                }

                // The existing line's total is added back so that editing a line is measured
                // against the stock as it was before this line took its share. Example: stock 30,
                // new total 52, existing total 24 gives 30 - 52 + 24 = 2, which passes. With an
                // existing total of 0 it would give -22, which fails.
                int stockTemp = qtyInputModel.getStockCanvass() - qtyTotal + qtyTotalTmp;

                // Zero is allowed: a line may use up the whole canvass stock.
                if (stockTemp >= 0) {
                    try {

                        String UPDATE_SIG_HEADER = "UPDATE product SET " +
                                "stockcanvass = ? " +
                                " where salesmanID = ? AND deviceID = ? AND divisionID = ? AND productCode = ? ";
                        // The new stock is written before the line itself is saved. If the user
                        // later presses "Tidak" in the dialog, the negative branch writes the
                        // input model's stock value back.
                        DatabaseHelper.getInstance(context).execSQL(UPDATE_SIG_HEADER, bindArgs(stockTemp,
                                tempModel.getSalesmanID(), ParameterUtil.getDeviceId(), tempModel.getSalesmanDivision(), qtyInputModel.getProductCode()));

                    } catch (Exception e) {
                        // A failed stock update is only logged. flagTidakBisaOrder stays true, so
                        // the line is still saved.
                        Log.e("ERROR", e.toString());
                    }
                }
                else{
                    // flagTidakBisaOrder is set back to true at the start of every saveOrderd call.
                    flagTidakBisaOrder = false;
                }
            }
        }

        // False only after a negative stock result above. In that case nothing is written and only
        // the insufficient-stock Toast appears.
        if(flagTidakBisaOrder) {
            // Looks for a line with the same order number, product, free-good flag and running PO
            // number. These four columns are the key the UPDATE statements below use.
            Cursor cp = DatabaseHelper.getInstance(context).rawQuery("SELECT * FROM orderd where salesNomorOrder = ? AND productID=? AND freeGood=? AND ponumber = ?",
                    bindArgs(noOrder, qtyInputModel.getProductCode(), qtyInputModel.getIsFreeGood(), tempModel.getRunningPONumber()));
            String salesnNomorOrderTmp = "";
            if (cp.moveToFirst()) {
                do {
                    salesnNomorOrderTmp = cp.getString(cp.getColumnIndex("salesNomorOrder"));
                } while (cp.moveToNext());
            }

            // An empty string after the loop means no match was found, which chooses the INSERT
            // branch. A match chooses the UPDATE branch.
            if (salesnNomorOrderTmp.trim().equals("")) {
                flag = false;
            } else {
                flag = true;
            }
            // For TO salesmen, zero or negative distributor stock needs confirmation. Creating and
            // showing the dialog needs a Context that can display windows.
            if (qtyInputModel.getStock() <= 0 && tempModel.getSalesmanType().equals("TO")) {
                // Runs later on the UI thread when a button is pressed. It uses the captured final
                // parameters and locals, and the current value of the field flag.
                DialogInterface.OnClickListener dl = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                //yes
                                if (flag) {
                                    // Updates only quantities and the five discount fields.
                                    // Product name, UOM names, price, free-good flag and PO number
                                    // stay as they were when the line was first inserted.
                                    String UPDATE_ORDERD = "UPDATE orderd SET " +
                                            "uom1qty = ?, " +
                                            "uom2qty = ?," +
                                            "uom3qty = ?," +
                                            "uom4qty = ?," +
                                            "lineDiscount2 = ?," +
                                            "lineDiscount3 = ?," +
                                            "lineDiscount4 = ?," +
                                            "lineDiscount5 = ?," +
                                            "lineDiscountUOM = ?," +
                                            "lineDiscount = ? where salesNomorOrder = ? AND productID = ? AND freeGood = ? AND ponumber = ? ";
                                    DatabaseHelper.getInstance(context).execSQL(UPDATE_ORDERD, bindArgs(
                                            qtyInputModel.getQty1(), qtyInputModel.getQty2(), qtyInputModel.getQty3(), qtyInputModel.getQty4(),
                                            qtyInputModel.getLinediscount2(), qtyInputModel.getLinediscount3(),
                                            qtyInputModel.getLinediscount4(), qtyInputModel.getLinediscount5(),
                                            qtyInputModel.getUomdiscount(), qtyInputModel.getLinediscount(),
                                            noOrder, qtyInputModel.getProductCode(), qtyInputModel.getIsFreeGood(), tempModel.getRunningPONumber()));

                                    // The confirmed-update path shows this Toast but does not call
                                    // the badge callback.
                                    Toast.makeText(context, "Berhasil Diperbarui", Toast.LENGTH_LONG).show();
                                } else {

                                    // The header code is replaced only when the caller allows it
                                    // and the header currently holds "all". This happens just
                                    // before a new line is inserted, and not when an existing line
                                    // is updated.
                                    if (transactionCodeStatus && transactionCode.equals("all")) {
                                        updateTransactionCodeTemp(noOrder, qtyInputModel.getTransactionCode(), "orderh", "salesNomorOrder");
                                    }
                                    // The 20 placeholders line up with the 20 listed columns. The
                                    // line is stored under the same key columns that the lookup
                                    // above matches on.
                                    DatabaseHelper.getInstance(context).execSQL("INSERT INTO orderd (" +
                                            "salesNomorOrder,productID,productName,uom1,uom2,uom3,uom4," +
                                            "uom1qty,uom2qty,uom3qty,uom4qty,sellingPrice,lineDiscount,lineDiscount2,lineDiscount3," +
                                            "lineDiscount4,lineDiscount5,lineDiscountUOM,freeGood,ponumber" +
                                            ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                                            bindArgs(noOrder, qtyInputModel.getProductCode(), qtyInputModel.getProductName(),
                                            qtyInputModel.getUom1(), qtyInputModel.getUom2(), qtyInputModel.getUom3(), qtyInputModel.getUom4(),
                                            qtyInputModel.getQty1(), qtyInputModel.getQty2(), qtyInputModel.getQty3(), qtyInputModel.getQty4(),
                                            qtyInputModel.getSellingPriceUom1(), qtyInputModel.getLinediscount(),
                                            qtyInputModel.getLinediscount2(), qtyInputModel.getLinediscount3(),
                                            qtyInputModel.getLinediscount4(), qtyInputModel.getLinediscount5(),
                                            qtyInputModel.getUomdiscount(), qtyInputModel.getIsFreeGood(), tempModel.getRunningPONumber()));
                                    // Set so that a later save of the same product on this
                                    // instance starts from an update state. The next lookup sets
                                    // it again anyway.
                                    flag = true;
                                    Toast.makeText(context, "Berhasil disimpan", Toast.LENGTH_LONG).show();

                                    // Only the insert path in the dialog notifies the badge, since
                                    // only it adds a new line.
                                    callbackUpdateBadge.onUpdateBadge(activityName);
                                }

                                break;
                            // Choosing "Tidak" writes nothing to orderd and tells listeners that
                            // the product view was cancelled.
                            case DialogInterface.BUTTON_NEGATIVE:
                                //no
                                if (!allocatedItems && (tempModel.getSalesmanType().equals("CV") || qtyInputModel.getProductAllocated().equals("Y"))) {
                                    // Restores canvass stock to the value held by the input model,
                                    // reversing the deduction made before the dialog. The
                                    // condition repeats the one that triggered the stock check, so
                                    // stock is restored only when it was checked.
                                    DatabaseHelper.getInstance(context).execSQL("UPDATE product SET stockcanvass = ? where salesmanID = ? AND deviceID = ? AND divisionID = ? AND productCode = ? ",
                                            bindArgs(qtyInputModel.getStockCanvass(), tempModel.getSalesmanID(), ParameterUtil.getDeviceId(), tempModel.getSalesmanDivision(), qtyInputModel.getProductCode()));
                                }
                                // Broadcast on both the restore and non-restore cases of "Tidak".
                                broadcastCancelViewProduct(qtyInputModel.getProductCode());
                                break;
                        }
                    }
                };
                // The dialog uses the same listener for both buttons and tells them apart by the
                // which argument.
                AlertDialog.Builder builder = new AlertDialog.Builder(context)
                        .setTitle("").setIcon(R.drawable.icon)
                        .setMessage("Stock distributor kosong, Anda yakin ingin melanjutkan ?")
                        .setPositiveButton("Ya", dl)
                        .setNegativeButton("Tidak", dl);
                // show() returns at once. The method ends here, and the save happens later in the
                // listener.
                builder.show();
            } else {

                // Non-dialog path: the line is written immediately, with the same update or insert
                // choice as in the dialog.
                if (flag) {
                    String UPDATE_ORDERD = "UPDATE orderd SET " +
                            "uom1qty = ?, " +
                            "uom2qty = ?," +
                            "uom3qty = ?," +
                            "uom4qty = ?," +
                            "lineDiscount2 = ?," +
                            "lineDiscount3 = ?," +
                            "lineDiscount4 = ?," +
                            "lineDiscount5 = ?," +
                            "lineDiscountUOM = ?," +
                            "lineDiscount = ? where salesNomorOrder = ? AND productID = ? AND freeGood = ? AND ponumber = ? ";
                    DatabaseHelper.getInstance(context).execSQL(UPDATE_ORDERD, bindArgs(
                            qtyInputModel.getQty1(), qtyInputModel.getQty2(), qtyInputModel.getQty3(), qtyInputModel.getQty4(),
                            qtyInputModel.getLinediscount2(), qtyInputModel.getLinediscount3(),
                            qtyInputModel.getLinediscount4(), qtyInputModel.getLinediscount5(),
                            qtyInputModel.getUomdiscount(), qtyInputModel.getLinediscount(),
                            noOrder, qtyInputModel.getProductCode(), qtyInputModel.getIsFreeGood(), tempModel.getRunningPONumber()));
                    Toast.makeText(context, "Berhasil Diperbarui", Toast.LENGTH_LONG).show();
                } else {

                    // Same header-code replacement as in the dialog insert path, done just before
                    // a new line is inserted.
                    if (transactionCodeStatus && transactionCode.equals("all")) {
                        updateTransactionCodeTemp(noOrder, qtyInputModel.getTransactionCode(), "orderh", "salesNomorOrder");
                    }

                    // Same 20-column insert as the dialog path, with the input values bound in
                    // column order.
                    DatabaseHelper.getInstance(context).execSQL("INSERT INTO orderd (" +
                            "salesNomorOrder,productID,productName,uom1,uom2,uom3,uom4," +
                            "uom1qty,uom2qty,uom3qty,uom4qty,sellingPrice,lineDiscount,lineDiscount2,lineDiscount3," +
                            "lineDiscount4,lineDiscount5,lineDiscountUOM,freeGood,ponumber" +
                            ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                            bindArgs(noOrder, qtyInputModel.getProductCode(), qtyInputModel.getProductName(),
                            qtyInputModel.getUom1(), qtyInputModel.getUom2(), qtyInputModel.getUom3(), qtyInputModel.getUom4(),
                            qtyInputModel.getQty1(), qtyInputModel.getQty2(), qtyInputModel.getQty3(), qtyInputModel.getQty4(),
                            qtyInputModel.getSellingPriceUom1(), qtyInputModel.getLinediscount(),
                            qtyInputModel.getLinediscount2(), qtyInputModel.getLinediscount3(),
                            qtyInputModel.getLinediscount4(), qtyInputModel.getLinediscount5(),
                            qtyInputModel.getUomdiscount(), qtyInputModel.getIsFreeGood(), tempModel.getRunningPONumber()));

                }
                // Set back for the next call, whichever branch ran.
                flag = true;

                // On this path the callback and the "Berhasil disimpan" Toast follow both update
                // and insert. An update therefore shows two Toasts in a row.
                callbackUpdateBadge.onUpdateBadge(activityName);
                Toast.makeText(context, "Berhasil disimpan", Toast.LENGTH_LONG).show();
            }


        }
        else
            Toast.makeText(context, "Stock Tidak Mencukupi", Toast.LENGTH_LONG).show();
    }

    /**
     * Sends a local broadcast with action "cancelViewProductList" and the product code under the
     * extra "message". Only receivers registered with LocalBroadcastManager in this app process
     * get it.
     */
    private void broadcastCancelViewProduct(String productCode) {
        Log.d("sender", "Broadcasting message");
        Intent in = new Intent("cancelViewProductList");
        in.putExtra("message", productCode);
        // Uses the application context so the broadcast manager is tied to the application context
        // rather than the Context this object holds.
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(in);
    }

    /**
     * Saves one product line of the current return. When invoice sending is on for a TO salesman,
     * the line is matched per invoice and rewritten per invoice batch. Otherwise one line per
     * product and free-good flag is updated in place or inserted. Ends with Toast messages, and
     * does not call the badge callback.
     */
    public void saveReturd(TempModel tempModel, QtyInputModel qtyInputModel, boolean allocatedItems, boolean transactionCodeStatus, final CallbackUpdateBadge callbackUpdateBadge)
    {
        // Return number: "R" plus the order-number pattern, with the division taken from the input
        // model. getQtyReturdTemp builds it from tempModel's division instead.
        String noRetur = "R"+tempModel.getSalesmanType()+tempModel.getCustomerID()+qtyInputModel.getDivisionID()+tempModel.getSalesmanID();

        // Read from the return header before any write. insertReturD uses it to decide whether to
        // replace a header code of "all".
        String transactionCode = getTransactionCodeH(noRetur,"returh","salesNomorRetur");

        // Empty unless the invoice path below fills it. An empty list makes insertReturD write a
        // single line from the input quantities.
        ArrayList<String> listBatch = new ArrayList<>();
        listBatch.clear();

        // Runs only when allocatedItems is true, unlike saveOrderd where the check needs it false.
        // It reads the temp return line and converts its quantities and the new ones to the
        // smallest unit with the same arithmetic as saveOrderd. Unlike there, only null or empty
        // values count as 0.
        if(allocatedItems) {
            if (tempModel.getSalesmanType().equals("CV") || qtyInputModel.getProductAllocated().equals("Y")) {

                // Matches by the running PO number, built from tempModel's division.
                ReturdModel returdModel = getQtyReturdTemp(tempModel, qtyInputModel.getProductCode(), qtyInputModel.getIsFreeGood());

                int qtyUom1Tmp = (NullEmptyChecker.isNotNullOrNotEmpty(returdModel.getUom1qty())) ? Integer.parseInt(returdModel.getUom1qty()) : 0;
                int qtyUom2Tmp = (NullEmptyChecker.isNotNullOrNotEmpty(returdModel.getUom2qty())) ? Integer.parseInt(returdModel.getUom2qty()) : 0;
                int qtyUom3Tmp = (NullEmptyChecker.isNotNullOrNotEmpty(returdModel.getUom3qty())) ? Integer.parseInt(returdModel.getUom3qty()) : 0;
                int qtyUom4Tmp = (NullEmptyChecker.isNotNullOrNotEmpty(returdModel.getUom4qty())) ? Integer.parseInt(returdModel.getUom4qty()) : 0;
                int qtyUom1Tmp_converted = (NullEmptyChecker.isNotNullOrNotEmpty(returdModel.getUom1qty())) ? qtyUom1Tmp * Integer.parseInt(qtyInputModel.getConvertion1to4()) : 0;
                int qtyUom2Tmp_converted = (NullEmptyChecker.isNotNullOrNotEmpty(returdModel.getUom1qty())) ? qtyUom2Tmp * Integer.parseInt(qtyInputModel.getConvertion2to4()) : 0;
                int qtyUom3Tmp_converted = (NullEmptyChecker.isNotNullOrNotEmpty(returdModel.getUom1qty())) ? qtyUom3Tmp * Integer.parseInt(qtyInputModel.getConvertion3to4()) : 0;
                int qtyTotalTmp = (NullEmptyChecker.isNotNullOrNotEmpty(returdModel.getUom1qty())) ? qtyUom1Tmp_converted + qtyUom2Tmp_converted + qtyUom3Tmp_converted + qtyUom4Tmp : 0;

                int qtyUom1 = Integer.parseInt(String.valueOf(qtyInputModel.getQty1()));
                int qtyUom2 = Integer.parseInt(String.valueOf(qtyInputModel.getQty2()));
                int qtyUom3 = Integer.parseInt(String.valueOf(qtyInputModel.getQty3()));
                int qtyUom4 = Integer.parseInt(String.valueOf(qtyInputModel.getQty4()));

                int qtyUom1_converted = qtyUom1 * Integer.parseInt(qtyInputModel.getConvertion1to4());
                int qtyUom2_converted = qtyUom2 * Integer.parseInt(qtyInputModel.getConvertion2to4());
                int qtyUom3_converted = qtyUom3 * Integer.parseInt(qtyInputModel.getConvertion3to4());

                int qtyTotal = qtyUom1_converted + qtyUom2_converted + qtyUom3_converted + qtyUom4;

                // The only value this block keeps on the input model: an empty canvass stock
                // becomes 0.
                if (NullEmptyChecker.isNullOrEmpty(qtyInputModel.getStockCanvass())) {
                    qtyInputModel.setStockCanvass(0);
                }
            }
        }

        // Reads the "@NexmileSendInvoice" push parameter, which stays "N" unless the salesman type
        // is TO and the parameter has a non-empty value. The parameter is looked up again for each
        // check and for the final read.
        nxPushParameterDao = new NxPushParameterDao(context);
        String flagNexMileSendInvoice = "N";

        // Any non-empty value is taken as it stands. Only the exact text "Y" turns on the invoice
        // path below.
        if(NullEmptyChecker.isNotNullOrNotEmpty(nxPushParameterDao.getNxPushParameterByID("@NexmileSendInvoice").getParameterValue()) && tempModel.getSalesmanType().equals("TO")){
            if(!nxPushParameterDao.getNxPushParameterByID("@NexmileSendInvoice").getParameterValue().equals("")){
                flagNexMileSendInvoice = nxPushParameterDao.getNxPushParameterByID("@NexmileSendInvoice").getParameterValue();
            }
        }
        Cursor cp;
        String salesnNomorReturTmp;
        // Invoice path: the existing-line lookup also matches PO number and invoice number, so the
        // same product can have separate return lines per invoice.
        if(flagNexMileSendInvoice.equals("Y") && tempModel.getSalesmanType().equals("TO")) {
            // Only salesNomorRetur is selected, because only its presence decides update or
            // insert.
            cp = DatabaseHelper.getInstance(context).rawQuery("SELECT salesNomorRetur FROM returd where salesNomorRetur= ? AND productID=? AND freeGood=? AND poNumberInvoice=? AND invoiceNumber=?",
                    bindArgs(noRetur, qtyInputModel.getProductCode(), qtyInputModel.getIsFreeGood(), qtyInputModel.getPoNumberInvoice(), qtyInputModel.getInvoiceNumber()));

            salesnNomorReturTmp = "";

            Integer c_salesnNomorRetur = cp.getColumnIndex("salesNomorRetur");

            if (cp.moveToFirst()) {
                do {
                    salesnNomorReturTmp = cp.getString(c_salesnNomorRetur);
                } while (cp.moveToNext());
            }

            // No match, or a match with an empty number, means insert. Any other value means the
            // existing lines are replaced.
            if (salesnNomorReturTmp.trim().equals("")) {
                flag = false;
            } else {
                flag = true;
            }
            // Loads the invoice's batches for this product, earliest expiry first. insertReturD
            // spreads the returned quantity over them.
            listBatch = listInvoiceBatch(qtyInputModel.getInvoiceNumber(),qtyInputModel.getProductCode());
        }
        else{
            // Plain path: matched by return number, product and free-good flag only. The invoice
            // and PO fields are ignored here.
            cp = DatabaseHelper.getInstance(context).rawQuery("SELECT salesNomorRetur FROM returd where salesNomorRetur= ? AND productID=? AND freeGood=?",
                    bindArgs(noRetur, qtyInputModel.getProductCode(), qtyInputModel.getIsFreeGood()));

            salesnNomorReturTmp = "";

            Integer c_salesnNomorRetur = cp.getColumnIndex("salesNomorRetur");

            if (cp.moveToFirst()) {
                do {
                    salesnNomorReturTmp = cp.getString(c_salesnNomorRetur);
                } while (cp.moveToNext());
            }

            if (salesnNomorReturTmp.trim().equals("")) {
                flag = false;
            } else {
                flag = true;
            }
        }



        // When a matching line exists, the invoice path deletes every line for this product,
        // invoice and free-good flag. It then inserts the lines again per batch. The
        // plain path updates the line in place.
        if (flag) {

            if(flagNexMileSendInvoice.equals("Y") && tempModel.getSalesmanType().equals("TO")) {
                // Deleting every matching line before reinserting keeps the per-batch split in
                // step with the new total. An in-place update cannot change how many batch lines
                // there are.
                DatabaseHelper.getInstance(context).execSQL("DELETE FROM returd WHERE salesNomorRetur =? AND productID = ? AND freeGood = ? AND poNumberInvoice=? AND invoiceNumber=?",
                        bindArgs(noRetur, qtyInputModel.getProductCode(), qtyInputModel.getIsFreeGood(), qtyInputModel.getPoNumberInvoice(), qtyInputModel.getInvoiceNumber()));
                insertReturD(transactionCodeStatus,transactionCode,noRetur,qtyInputModel,listBatch);
            }
            else{
                // Plain-path update writes the four quantities and the single line discount.
                // Batch, invoice and price fields stay as first inserted.
                String UPDATE_RETURD = "UPDATE returd SET " +
                        "uom1qty = ?, " +
                        "uom2qty = ?," +
                        "uom3qty = ?," +
                        "uom4qty = ?," +
                        "lineDiscount = ? where salesNomorRetur = ? AND productID = ? AND freeGood = ? ";
                DatabaseHelper.getInstance(context).execSQL(UPDATE_RETURD, bindArgs(
                        qtyInputModel.getQty1(), qtyInputModel.getQty2(), qtyInputModel.getQty3(), qtyInputModel.getQty4(),
                        qtyInputModel.getLinediscount(), noRetur, qtyInputModel.getProductCode(), qtyInputModel.getIsFreeGood()));
            }

            // Shown for both update variants. The "Berhasil disimpan" Toast below follows, so an
            // update shows two Toasts.
            Toast.makeText(context, "Berhasil Diperbarui", Toast.LENGTH_LONG).show();
        } else {
            // New line: insertReturD writes one row per batch when listBatch has entries,
            // otherwise one row from the input quantities.
            insertReturD(transactionCodeStatus,transactionCode,noRetur,qtyInputModel,listBatch);
        }
        // Set back for the next save on this instance.
        flag = true;
        Toast.makeText(context, "Berhasil disimpan", Toast.LENGTH_LONG).show();
    }


    /**
     * Returns the quantities of the current order line for this product, free-good flag and
     * running PO number. The last matching row wins. A model with no quantities set means no line
     * was found.
     */
    private OrderdModel getQtyOrderTemp(TempModel tempModel, String productID, String freeGood){

        // Uses tempModel's division. saveOrderd builds its key from the input model's division, so
        // both must agree for the stock check to see the existing line.
        String noOrder = tempModel.getSalesmanType()+tempModel.getCustomerID()+tempModel.getSalesmanDivision()+tempModel.getSalesmanID();

        OrderdModel orderdModel = new OrderdModel();

        Cursor c = null;
        try{
            // Same four key columns as the lookup and UPDATE in saveOrderd, in a different order.
            c = DatabaseHelper.getInstance(context).rawQuery("SELECT * FROM orderd where productID = ? AND freeGood = ? AND salesNomorOrder = ? AND ponumber = ? ",
                    bindArgs(productID, freeGood, noOrder, tempModel.getRunningPONumber()));
            Integer c_uom1qty = c.getColumnIndex("uom1qty");
            Integer c_uom2qty = c.getColumnIndex("uom2qty");
            Integer c_uom3qty = c.getColumnIndex("uom3qty");
            Integer c_uom4qty= c.getColumnIndex("uom4qty");

            // The loop overwrites the model on each row, so if duplicates exist only the last
            // row's quantities are returned.
            if(c.moveToFirst()){
                do{
                    orderdModel.setUom1qty(c.getString(c_uom1qty));
                    orderdModel.setUom2qty(c.getString(c_uom2qty));
                    orderdModel.setUom3qty(c.getString(c_uom3qty));
                    orderdModel.setUom4qty(c.getString(c_uom4qty));
                } while(c.moveToNext());
            }

        } finally{
            if(c != null ){
                c.close();
            }

        }

        return orderdModel;
    }

    /**
     * Return-side counterpart of getQtyOrderTemp. Returns the quantities of the matching return
     * line, or a model with none set.
     */
    private ReturdModel getQtyReturdTemp(TempModel tempModel, String productID, String freeGood){


        String noRetur = "R"+tempModel.getSalesmanType()+tempModel.getCustomerID()+tempModel.getSalesmanDivision()+tempModel.getSalesmanID();

        ReturdModel returdModel = new ReturdModel();
        Cursor c = null;
        try{
            // Filters on ponumber equal to the running PO number. insertReturD stores ponumber as
            // an empty string, so rows it writes match here only when the running PO number is
            // empty.
            c = DatabaseHelper.getInstance(context).rawQuery("SELECT * FROM returd where productID = ? AND freeGood = ? AND  salesNomorRetur = ? AND ponumber = ? ",
                    bindArgs(productID, freeGood, noRetur, tempModel.getRunningPONumber()));
            Integer c_uom1qty = c.getColumnIndex("uom1qty");
            Integer c_uom2qty = c.getColumnIndex("uom2qty");
            Integer c_uom3qty = c.getColumnIndex("uom3qty");
            Integer c_uom4qty= c.getColumnIndex("uom4qty");

            if(c.moveToFirst()){
                do{
                    returdModel.setUom1qty(c.getString(c_uom1qty));
                    returdModel.setUom2qty(c.getString(c_uom2qty));
                    returdModel.setUom3qty(c.getString(c_uom3qty));
                    returdModel.setUom4qty(c.getString(c_uom4qty));
                } while(c.moveToNext());
            }

        } finally{
            if(c != null ){
                c.close();
            }

        }

        return returdModel;

    }


    /**
     * Lists the documentNumber of every receivable row for this visit. Each element equals the
     * same built key, so the list's size is the number of matching rows and an empty list means
     * none exist.
     */
    public ArrayList<String> selectReceivableByDocnumber(TempModel tempModel){
        ArrayList<String> arrayList = new ArrayList<>();
        // The receivable document number leaves out the salesman ID. Example: type "TO", customer
        // "C001", division "D1" give "TOC001D1".
        String documentNumber = tempModel.getSalesmanType()+tempModel.getCustomerID()+tempModel.getSalesmanDivision();
        Cursor c = null;
        try{
            c = DatabaseHelper.getInstance(context).rawQuery("SELECT * FROM receivable where documentNumber = ? ",bindArgs(documentNumber));

            Integer i_documentNumber = c.getColumnIndex("documentNumber");
            arrayList.clear();
            if(c.moveToFirst()) {
                do {
                    arrayList.add(c.getString(i_documentNumber));
                } while (c.moveToNext());
            }
        } finally{
            if(c != null ){
                c.close();
            }
        }
        return arrayList;
    }

    /**
     * Updates the receivable row for this visit's document number, restricted to the salesman, the
     * current device ID and the division.
     */
    public void updateReceivable(TempModel tempModel, String amountDue, String status, String receivablePrice){
        String documentNumber = tempModel.getSalesmanType()+tempModel.getCustomerID()+tempModel.getSalesmanDivision();

        String UPDATE_RECEIVABLE = "UPDATE receivable SET " +
                "paymentDate = ? ," +
                "remark = 'from NexMile' ," +
                "amount = ? ," +
                "amountDue = ? ," +
                "cashpay = ?  where salesmanID = ? AND deviceID = ? AND divisionID = ? AND documentNumber = ? ";
        // Binding follows placeholder order: the amountDue parameter fills paymentDate, status
        // fills both amount and amountDue, and receivablePrice fills cashpay. The remark is always
        // set to the literal 'from NexMile'.
        DatabaseHelper.getInstance(context).execSQL(UPDATE_RECEIVABLE, bindArgs(amountDue, status, status, receivablePrice,
                tempModel.getSalesmanID(), ParameterUtil.getDeviceId(), tempModel.getSalesmanDivision(), documentNumber));
    }

    /**
     * Inserts an OPEN receivable of type 'SI' for this visit, with the division name looked up
     * first. Because the type is 'SI', its cashPay counts in getSumReceivable for the customer.
     */
    public void insertIntoReceivable(TempModel tempModel, String amountDue, String status, String receivablePrice){
        String documentNumber = tempModel.getSalesmanType()+tempModel.getCustomerID()+tempModel.getSalesmanDivision();
        String divisionName = getDivisionName(tempModel.getSalesmanDivision());
        // Eleven placeholders. paymentDate takes the amountDue argument, amount and amountDue both
        // take status, and cashPay takes receivablePrice. Giro, transfer, adjustment, return
        // payment and collect counter are fixed to '0' or ''.
        String INSERT_RECEIVABLE = "INSERT INTO receivable (" +
                "salesmanID,deviceID,documentType,divisionID,divisionName," +
                "paymentDate,remark,documentNumber,customerID,customerName," +
                "amount,amountDue,cashPay," +
                "giroPay,giroNo,giroBank,giroDueDate," +
                "giroValue,transfer,transferBank,adjustment," +
                "adjustmentRemark,returPay,collectionListDocNumber," +
                "collectCounter,status) VALUES (?,?,'SI',?,?,?,"+
                "'from NexMile',?,?,?,?,?,?," +
                "'0','',''," +
                "'','0'," +
                "'0','',"+
                "'0','','0',"+
                "'','0','OPEN')";
        // The device ID comes from ParameterUtil, refreshed when this object was built.
        DatabaseHelper.getInstance(context).execSQL(INSERT_RECEIVABLE, bindArgs(tempModel.getSalesmanID(), ParameterUtil.getDeviceId(),
                tempModel.getSalesmanDivision(), divisionName, amountDue,
                documentNumber, tempModel.getCustomerID(), tempModel.getCustomerName(), status, status, receivablePrice));
    }

    /**
     * Returns the name of the division, "" when no row matches, and the last row's name when
     * several match. Query errors reach the caller after the cursor is closed.
     */
    public String getDivisionName(String divisionID){
        Cursor cp = null;
        try{
            cp = DatabaseHelper.getInstance(context).rawQuery("SELECT * FROM salesmandivision where  divisionID = ? ", bindArgs(divisionID));
            Integer c_divisionName = cp.getColumnIndex("divisionName");
            String divisionName= "";
            if (cp.moveToFirst()) {
                do {
                    divisionName = cp.getString(c_divisionName);
                } while (cp.moveToNext());
            }
            return divisionName;
        } finally{
            if(cp != null ){
                cp.close();
            }
        }

    }

    /**
     * Returns the product's isNoSalesReturn value as stored, or "" when the product code is
     * unknown. If codes repeat, the last row wins.
     */
    public String getProductReturNo(String productCode){
        Cursor cp = null;
        try{
            cp = DatabaseHelper.getInstance(context).rawQuery("SELECT isNoSalesReturn  FROM product WHERE productCode = ? ", bindArgs(productCode));

            String isNoSalesReturn= "";

            Integer c_isNoSalesReturn = cp.getColumnIndex("isNoSalesReturn");

            if (cp.moveToFirst()) {
                do {
                    isNoSalesReturn = cp.getString(c_isNoSalesReturn);
                } while (cp.moveToNext());
            }
            return isNoSalesReturn;
        } finally{
            if(cp != null ){
                cp.close();
            }
        }

    }

    /**
     * Returns the transactionCode of the first header row whose given column equals value. Returns
     * "" when nothing matches or the query fails. The column value itself may be null.
     */
    public String getTransactionCodeH(String value,String tableName, String kolom){
        String tranCode = "";
        try{
            // Table and column names are put into the SQL text as given; only the value is bound.
            // Callers pass fixed names: orderh/salesNomorOrder or returh/salesNomorRetur.
            Cursor c = DatabaseHelper.getInstance(context).rawQuery("select transactionCode from "+tableName+" where "+kolom+" = ? ",bindArgs(value));

            Integer c_transactionCode = c.getColumnIndex("transactionCode");

            if(c.moveToFirst()){
                tranCode = c.getString(c_transactionCode);
            }
            c.close();
        }catch (Exception e){
            Log.e("ERROR", e.toString());
        }
        return tranCode;
    }

    /**
     * Sets transactionCode on every header row whose column equals value. Any exception is
     * discarded without logging, so a failed update leaves the old code with no trace.
     */
    public void updateTransactionCodeTemp(String value,String trancode,String table,String kolom){
        try{
            DatabaseHelper.getInstance(context).execSQL("UPDATE "+table+" SET transactionCode = ? where "+kolom+" = ? ", bindArgs(trancode, value));
        }catch (Exception e){}
    }

    /**
     * Returns the invoice's batches of one product, ordered by expiry date ascending. Each entry
     * is "expiry,batchNumber,qtySold". An empty list means the invoice has no batch rows for that
     * product.
     */
    public ArrayList<String> listInvoiceBatch(String invoiceNumber,String productCode){
        ArrayList<String> arrayList = new ArrayList<>();
        Cursor cp = null;
        try{
            cp = DatabaseHelper.getInstance(context).rawQuery("SELECT productcode, productBatchExpiryDate, productBatchNumber, qtySold " +
                    "FROM salesInvoiceItemBatch " +
                    "WHERE invoiceNumber = ? " +
                    "AND productcode = ? " +
                    "ORDER BY productbatchExpiryDate asc",bindArgs(invoiceNumber, productCode));
            Integer i_productBatchExpiryDate = cp.getColumnIndex("productBatchExpiryDate");
            Integer i_productBatchNumber = cp.getColumnIndex("productBatchNumber");
            Integer i_qtySold = cp.getColumnIndex("qtySold");
            arrayList.clear();
            if(cp.moveToFirst()) {
                do {
                    // insertReturD splits these strings on commas and reads fields 0, 1 and 2. A
                    // comma inside an expiry or batch value would shift the fields.
                    arrayList.add(cp.getString(i_productBatchExpiryDate)+","+cp.getString(i_productBatchNumber)+","+cp.getString(i_qtySold));
                } while (cp.moveToNext());
            }
        } finally{
            if(cp != null ){
                cp.close();
            }
        }
        return arrayList;
    }

    /**
     * Splits a smallest-unit quantity into UOM1-UOM4 counts, largest unit first, using the
     * product's conversions. Returns an empty map when the product is missing or any step throws.
     */
    public HashMap<String, String> getConversionUomProduct(String productCode, int qtyInt){
        HashMap<String,String> map = new HashMap<>();
        try{
            Cursor cp = DatabaseHelper.getInstance(context).rawQuery("SELECT conversion1to4, conversion2to4, conversion3to4 FROM product WHERE productcode = ? ",bindArgs(productCode));

            Integer c_conversion1to4 = cp.getColumnIndex("conversion1to4");
            Integer c_conversion2to4 = cp.getColumnIndex("conversion2to4");
            Integer c_conversion3to4 = cp.getColumnIndex("conversion3to4");

            map = new HashMap<>();

            if(cp.moveToFirst()){
                do {
                    int qtyUom1Temp = 0;
                    int qtyUom2Temp = 0;
                    int qtyUom3Temp = 0;
                    int qtyUom4Temp = 0;
                    // Each loop takes as many whole units of that size as fit, then passes on the
                    // remainder. Example with conversions 24, 6, 2 and qty 53: UOM1 2 (48 used, 5
                    // left), UOM2 0, UOM3 2 (4 used, 1 left), UOM4 1. Each conversion must be
                    // above 0 for these loops to end.
                    while(qtyInt >= Integer.parseInt(cp.getString(c_conversion1to4))){
                        qtyUom1Temp++;
                        qtyInt = qtyInt - Integer.parseInt(cp.getString(c_conversion1to4));
                    }

                    while(qtyInt >= Integer.parseInt(cp.getString(c_conversion2to4))){
                        qtyUom2Temp++;
                        qtyInt = qtyInt - Integer.parseInt(cp.getString(c_conversion2to4));
                    }

                    while(qtyInt >= Integer.parseInt(cp.getString(c_conversion3to4))){
                        qtyUom3Temp++;
                        qtyInt = qtyInt - Integer.parseInt(cp.getString(c_conversion3to4));
                    }
                    // Whatever is left is counted one by one as UOM4. A zero or negative starting
                    // quantity gives all four counts as 0.
                    while(qtyInt > 0){
                        qtyUom4Temp++;
                        qtyInt--;
                    }
                    map.put("qtyUom1",String.valueOf(qtyUom1Temp));
                    map.put("qtyUom2",String.valueOf(qtyUom2Temp));
                    map.put("qtyUom3",String.valueOf(qtyUom3Temp));
                    map.put("qtyUom4",String.valueOf(qtyUom4Temp));
                } while (cp.moveToNext());
            }
            cp.close();
        }catch (Exception e){
            Log.e("ERROR", e.toString());
        }
        return map;
    }

    /**
     * Inserts return lines for one product. With batches it writes one row per batch until the
     * returned quantity is used up; without batches it writes one row from the input quantities.
     * Errors are only logged, and rows inserted before a failure stay.
     */
    public void insertReturD(boolean transactionCodeStatus,String transactionCode,String noRetur,QtyInputModel qtyInputModel,ArrayList<String> listBatch){
        try{

            // Same header-code replacement as in saveOrderd, applied to the return header before
            // the insert.
            if(transactionCodeStatus && transactionCode.equals("all")) {
                updateTransactionCodeTemp(noRetur,qtyInputModel.getTransactionCode(),"returh","salesNomorRetur");
            }
            // A non-empty list comes only from the invoice path in saveReturd. The else branch
            // writes the input's own quantities, batch number and expiry date.
            if(listBatch.size() >0){
                int qtyTotal = qtyInputModel.getTotalQtyPcs();
                // Spread the returned quantity over the invoice batches, each batch taking at most its sold quantity
                for (int i=0; i<listBatch.size();i++){
                    String[] splitText = listBatch.get(i).split(",");

                    // Field 2 is the batch's sold quantity, the most that can be returned against
                    // that batch.
                    int qty = Integer.parseInt(splitText[2]);
                    int qtyTemp = 0;
                    // Example: total 30 pieces over batches selling 12 and 25. The first batch
                    // takes 12 (18 left), the second takes 18 (0 left), and a third batch would
                    // hit the break. Any quantity beyond the sum of the batches' sold amounts is
                    // not written.
                    if(qtyTotal > qty){
                        qtyTemp = qty;
                        qtyTotal-=qty;
                        qty = qtyTemp;
                    }
                    else if(qtyTotal > 0){
                        qtyTemp = qtyTotal;
                        qtyTotal-=qtyTotal;
                        qty = qtyTemp;
                    }
                    else
                        break;
                    // Converts this batch's smallest-unit share back into UOM1-UOM4 counts for the
                    // row. A failed lookup gives an empty map, and the four quantity columns are
                    // then bound as "null".
                    HashMap<String,String> map = getConversionUomProduct(qtyInputModel.getProductCode(),qty);
                    // Entries are "expiry,batch,qty", so index 1 is the batch number and index 0
                    // is the expiry date.
                    String batch = splitText[1];
                    String exp = splitText[0];
                    // ponumber is fixed to an empty string. The batch number goes into
                    // productBacth and the expiry date into batchExpiredDate.
                    DatabaseHelper.getInstance(context).execSQL("INSERT INTO returd (" +
                            "salesNomorRetur,productID,productName,uom1,uom2,uom3,uom4," +
                            "uom1qty,uom2qty,uom3qty,uom4qty,sellingPrice,lineDiscount,freeGood,ponumber,poNumberInvoice,invoiceNumber," +
                            "productBacth,batchExpiredDate" +
                            ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,'',?,?,?,?)",
                            bindArgs(noRetur, qtyInputModel.getProductCode(), qtyInputModel.getProductName(),
                            qtyInputModel.getUom1(), qtyInputModel.getUom2(), qtyInputModel.getUom3(), qtyInputModel.getUom4(),
                            map.get("qtyUom1"), map.get("qtyUom2"), map.get("qtyUom3"), map.get("qtyUom4"),
                            qtyInputModel.getSellingPriceUom1(), qtyInputModel.getLinediscount(), qtyInputModel.getIsFreeGood(), qtyInputModel.getPoNumberInvoice(),
                            qtyInputModel.getInvoiceNumber(),
                            batch, exp));
                }
            }
            else
                DatabaseHelper.getInstance(context).execSQL("INSERT INTO returd (" +
                        "salesNomorRetur,productID,productName,uom1,uom2,uom3,uom4," +
                        "uom1qty,uom2qty,uom3qty,uom4qty,sellingPrice,lineDiscount,freeGood,ponumber,poNumberInvoice,invoiceNumber," +
                        "productBacth,batchExpiredDate" +
                        ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,'',?,?,?,?)",
                        bindArgs(noRetur, qtyInputModel.getProductCode(), qtyInputModel.getProductName(),
                        qtyInputModel.getUom1(), qtyInputModel.getUom2(), qtyInputModel.getUom3(), qtyInputModel.getUom4(),
                        qtyInputModel.getQty1(), qtyInputModel.getQty2(), qtyInputModel.getQty3(), qtyInputModel.getQty4(),
                        qtyInputModel.getSellingPriceUom1(), qtyInputModel.getLinediscount(), qtyInputModel.getIsFreeGood(), qtyInputModel.getPoNumberInvoice(),
                        qtyInputModel.getInvoiceNumber(),
                        qtyInputModel.getProductBatchNumber(), qtyInputModel.getProductBatchExpiryDate()));

        } catch (Exception e){
            // Logged only. Callers such as saveReturd still show their success Toasts afterwards.
            Log.e("ERROR", e.toString());
        }
    }

    /**
     * Turns each argument into text with String.valueOf, for SQLite's String[] bind parameters.
     * Numbers become their decimal text, for example stockTemp 2 becomes "2", and a null argument
     * becomes the four-character text "null" rather than SQL NULL.
     */
    private static String[] bindArgs(Object... values) {
        String[] args = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            args[i] = String.valueOf(values[i]);
        }
        return args;
    }
}
