/*
 * Keeps customer records of the customerextracall table in the app's SQLite database and copies
 * chosen ones into the customer table. insertExtraCall writes one row per string array, and
 * selectExtraCall and searchExtraCall read those rows back as ExtraCallModel objects, joined with
 * history and customersubtype. insertJourney writes one ExtraCallModel into customer under the
 * device, salesman and division of a DivisionModel. The other methods are small lookups and a
 * table wipe that support that flow. Each public data method gets the shared database through
 * DatabaseHelper.getInstance with the stored context and catches Exception itself. On failure it
 * logs and returns a default: an empty or partial list, false, 0 or a blank model.
 */
package com.obnelio.nexmilethree.nexsfa.dao.modul.extracall;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.model.DivisionModel;
import com.obnelio.nexmilethree.nexsfa.model.ExtraCallModel;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state besides the context, so an instance can be made wherever a Context is available.
 * Each query opens its own cursor and closes it after reading the rows.
 */
public class ExtraCallDao {
    /**
     * Passed to DatabaseHelper.getInstance in every database call. It is set once by the
     * constructor and never changed.
     */
    private Context context;

    public ExtraCallDao(Context context) {
        this.context = context;
        // Runs once per instance, before any method below can be called. insertJourney is the only
        // method here that later reads from ParameterUtil, through getDatafeeddate.
        ParameterUtil.refreshData(context);
    }

    /**
     * Returns every customerextracall row as an ExtraCallModel, ordered by sequence and then by
     * customer name. An empty table gives an empty list, not null.
     */
    public List<ExtraCallModel> selectExtraCall() {
        List<ExtraCallModel> ListModel = new ArrayList<>();
        try {
            // The left join to history adds one row per matching history entry, and
            // historyCustomer is either the same customerID or NULL. Matched copies are therefore
            // identical, and DISTINCT folds them back to one row per customer. Customers without a
            // subtype or history row still appear, with NULL in those joined columns.
            String query = "select distinct c.deviceID as deviceID,c.salesmanID as salesmanID,c.divisionID as divisionID,c.customerID as customerID,c.customerName as customerName,c.address as address,c.cityName as cityName,c.phone as phone,c.latitude as latitude,c.longitude as longitude,c.areaName as areaName,c.subareaName as subareaName,c.channelName as channelName,c.subchannelName as subchannelName,c.groupName as groupName,c.categoryName as categoryName,c.storeStatusName as storeStatusName,c.storeLocationName as storeLocationName,c.topName as topName,c.jumlah_faktur_piutang as jumlah_faktur_piutang,c.jumlah_faktur_sudah_jatuh_tempo as jumlah_faktur_sudah_jatuh_tempo,c.saldo_piutang as saldo_piutang,c.saldo_piutang_sudah_jatuh_tempo as saldo_piutang_sudah_jatuh_tempo,c.tanggal_jatuh_tempo_berikutnya as tanggal_jatuh_tempo_berikutnya,c.credit_limit as credit_limit,c.omzet_bulan_lalu as omzet_bulan_lalu,c.omzet_dua_bulan_lalu as omzet_dua_bulan_lalu,c.omzet_rata2 as omzet_rata2,c.jumlah_item_dibeli_bulan_lalu as jumlah_item_dibeli_bulan_lalu,c.jumlah_item_dibeli_dua_bulan_lalu as jumlah_item_dibeli_dua_bulan_lalu,c.rata2_item_dibeli as rata2_item_dibeli,c.kode_barang_paling_banyak_dibeli as kode_barang_paling_banyak_dibeli,c.rangking_bulan_lalu as rangking_bulan_lalu,c.rangking_dua_bulan_lalu as rangking_dua_bulan_lalu,c.catatan as catatan,c.hari_kunjungan as hari_kunjungan,c.sudah_order as sudah_order,c.omzet_1 as omzet_1,c.omzet_2 as omzet_2,c.omzet_3 as omzet_3,c.omzet_4 as omzet_4,c.omzet_5 as omzet_5,c.omzet_6 as omzet_6,c.omzet_7 as omzet_7,c.omzet_8 as omzet_8,c.omzet_9 as omzet_9,c.omzet_10 as omzet_10,c.omzet_11 as omzet_11,c.omzet_12 as omzet_12,c.sequence as sequence,c.customersubtypeID as customersubtypeID,c.customerStatus as customerStatus,c.avg_weekly as avg_weekly,c.avg_monthly as avg_monthly,c.avg_skusold as avg_skusold,c.target1month as target1month,c.areaID as areaID,c.marketSegmentID as marketSegmentID,c.customerTypeID as customerTypeID,c.customerGroupID as customerGroupID,c.customerCategoryID as customerCategoryID,c.zoneID as zoneID,c.subAreaID as subAreaID,cst.customerSubTypeName as customerSubTypeName " +
                    ", h.customerID as historyCustomer " +
                    "from customerextracall c " +
                    " left join history h on c.customerID = h.customerID " +
                    " left join customersubtype cst on c.customersubtypeID = cst.customersubtypeID " +
                    "order by c.sequence asc, c.customerName asc " ;
            // The query has no placeholders, so the selection arguments are null.
            Cursor c = DatabaseHelper.getInstance(context).rawQuery(query, null);
            // Column positions are looked up once by alias, before the loop, and reused for every
            // row. They depend only on the aliases in the select list, so renaming an alias there
            // means changing the matching name here.
            Integer deviceID = c.getColumnIndex("deviceID");
            Integer salesmanID = c.getColumnIndex("salesmanID");
            Integer divisionID = c.getColumnIndex("divisionID");
            Integer customerID = c.getColumnIndex("customerID");
            Integer customerName = c.getColumnIndex("customerName");
            Integer address = c.getColumnIndex("address");
            Integer cityName = c.getColumnIndex("cityName");
            Integer phone = c.getColumnIndex("phone");
            Integer latitude = c.getColumnIndex("latitude");
            Integer longitude = c.getColumnIndex("longitude");
            Integer areaName = c.getColumnIndex("areaName");
            Integer subareaName = c.getColumnIndex("subareaName");
            Integer channelName = c.getColumnIndex("channelName");
            Integer subchannelName = c.getColumnIndex("subchannelName");
            Integer groupName = c.getColumnIndex("groupName");
            Integer categoryName = c.getColumnIndex("categoryName");
            Integer storeStatusName = c.getColumnIndex("storeStatusName");
            Integer storeLocationName = c.getColumnIndex("storeLocationName");
            Integer topName = c.getColumnIndex("topName");
            Integer jumlah_faktur_piutang = c.getColumnIndex("jumlah_faktur_piutang");
            Integer jumlah_faktur_sudah_jatuh_tempo = c.getColumnIndex("jumlah_faktur_sudah_jatuh_tempo");
            Integer saldo_piutang = c.getColumnIndex("saldo_piutang");
            Integer saldo_piutang_sudah_jatuh_tempo = c.getColumnIndex("saldo_piutang_sudah_jatuh_tempo");
            Integer tanggal_jatuh_tempo_berikutnya = c.getColumnIndex("tanggal_jatuh_tempo_berikutnya");
            Integer credit_limit = c.getColumnIndex("credit_limit");
            Integer omzet_bulan_lalu = c.getColumnIndex("omzet_bulan_lalu");
            Integer omzet_dua_bulan_lalu = c.getColumnIndex("omzet_dua_bulan_lalu");
            Integer omzet_rata2 = c.getColumnIndex("omzet_rata2");
            Integer jumlah_item_dibeli_bulan_lalu = c.getColumnIndex("jumlah_item_dibeli_bulan_lalu");
            Integer jumlah_item_dibeli_dua_bulan_lalu = c.getColumnIndex("jumlah_item_dibeli_dua_bulan_lalu");
            Integer rata2_item_dibeli = c.getColumnIndex("rata2_item_dibeli");
            Integer kode_barang_paling_banyak_dibeli = c.getColumnIndex("kode_barang_paling_banyak_dibeli");
            Integer rangking_bulan_lalu = c.getColumnIndex("rangking_bulan_lalu");
            Integer rangking_dua_bulan_lalu = c.getColumnIndex("rangking_dua_bulan_lalu");
            Integer catatan = c.getColumnIndex("catatan");
            Integer hari_kunjungan = c.getColumnIndex("hari_kunjungan");
            Integer sudah_order = c.getColumnIndex("sudah_order");
            Integer omzet_1 = c.getColumnIndex("omzet_1");
            Integer omzet_2 = c.getColumnIndex("omzet_2");
            Integer omzet_3 = c.getColumnIndex("omzet_3");
            Integer omzet_4 = c.getColumnIndex("omzet_4");
            Integer omzet_5 = c.getColumnIndex("omzet_5");
            Integer omzet_6 = c.getColumnIndex("omzet_6");
            Integer omzet_7 = c.getColumnIndex("omzet_7");
            Integer omzet_8 = c.getColumnIndex("omzet_8");
            Integer omzet_9 = c.getColumnIndex("omzet_9");
            Integer omzet_10 = c.getColumnIndex("omzet_10");
            Integer omzet_11 = c.getColumnIndex("omzet_11");
            Integer omzet_12 = c.getColumnIndex("omzet_12");
            Integer sequence = c.getColumnIndex("sequence");
            Integer customersubtypeID = c.getColumnIndex("customersubtypeID");
            Integer customerStatus = c.getColumnIndex("customerStatus");
            Integer avg_weekly = c.getColumnIndex("avg_weekly");
            Integer avg_monthly = c.getColumnIndex("avg_monthly");
            Integer avg_skusold = c.getColumnIndex("avg_skusold");
            Integer target1month = c.getColumnIndex("target1month");
            Integer areaID = c.getColumnIndex("areaID");
            Integer marketSegmentID = c.getColumnIndex("marketSegmentID");
            Integer customerTypeID = c.getColumnIndex("customerTypeID");
            Integer customerGroupID = c.getColumnIndex("customerGroupID");
            Integer customerCategoryID = c.getColumnIndex("customerCategoryID");
            Integer zoneID = c.getColumnIndex("zoneID");
            Integer subAreaID = c.getColumnIndex("subAreaID");
            Integer customerSubTypeName = c.getColumnIndex("customerSubTypeName");
            Integer historyCustomer = c.getColumnIndex("historyCustomer");
            // moveToFirst returns false on an empty result, which skips the loop and leaves the
            // list empty.
            if (c.moveToFirst()) {
                do {
                    ExtraCallModel model = new ExtraCallModel();
                    model.setDeviceID(c.getString(deviceID));
                    model.setSalesmanID(c.getString(salesmanID));
                    model.setDivisionID(c.getString(divisionID));
                    model.setCustomerID(c.getString(customerID));
                    model.setCustomerName(c.getString(customerName));
                    model.setAddress(c.getString(address));
                    model.setCityName(c.getString(cityName));
                    model.setPhone(c.getString(phone));
                    model.setLatitude(c.getString(latitude));
                    model.setLongtitude(c.getString(longitude));
                    model.setAreaName(c.getString(areaName));
                    model.setSubareaName(c.getString(subareaName));
                    model.setChannelName(c.getString(channelName));
                    model.setSubchannelName(c.getString(subchannelName));
                    model.setGroupName(c.getString(groupName));
                    model.setCategoryName(c.getString(categoryName));
                    model.setStoreStatusName(c.getString(storeStatusName));
                    model.setStoreLocationName(c.getString(storeLocationName));
                    model.setTopName(c.getString(topName));
                    model.setJumlahFakturPiutang(c.getString(jumlah_faktur_piutang));
                    model.setJumlahFakturSudahJatuhTempo(c.getString(jumlah_faktur_sudah_jatuh_tempo));
                    model.setSaldoPiutang(c.getString(saldo_piutang));
                    model.setSaldoPiutangSudahJatuhTempo(c.getString(saldo_piutang_sudah_jatuh_tempo));
                    model.setTanggalJatuhTempoBerikutnya(c.getString(tanggal_jatuh_tempo_berikutnya));
                    model.setCreditLimit(c.getString(credit_limit));
                    model.setOmzetBulanLalu(c.getString(omzet_bulan_lalu));
                    model.setOmzetDuaBulanLalu(c.getString(omzet_dua_bulan_lalu));
                    model.setOmzetRata2(c.getString(omzet_rata2));
                    model.setJumlahItemDibeliBulanLalu(c.getString(jumlah_item_dibeli_bulan_lalu));
                    model.setJumlahItemDibeliDuaBulanLalu(c.getString(jumlah_item_dibeli_dua_bulan_lalu));
                    model.setRata2ItemDibeli(c.getString(rata2_item_dibeli));
                    model.setKodeBarangPalingBanyakDibeli(c.getString(kode_barang_paling_banyak_dibeli));
                    model.setRankingBulanLalu(c.getString(rangking_bulan_lalu));
                    model.setRankingDuaBulanLalu(c.getString(rangking_dua_bulan_lalu));
                    model.setCatatan(c.getString(catatan));
                    model.setHariKunjungan(c.getString(hari_kunjungan));
                    model.setSudahOrder(c.getString(sudah_order));
                    model.setOmzet1(c.getString(omzet_1));
                    model.setOmzet2(c.getString(omzet_2));
                    model.setOmzet3(c.getString(omzet_3));
                    model.setOmzet4(c.getString(omzet_4));
                    model.setOmzet5(c.getString(omzet_5));
                    model.setOmzet6(c.getString(omzet_6));
                    model.setOmzet7(c.getString(omzet_7));
                    model.setOmzet8(c.getString(omzet_8));
                    model.setOmzet9(c.getString(omzet_9));
                    model.setOmzet10(c.getString(omzet_10));
                    model.setOmzet11(c.getString(omzet_11));
                    model.setOmzet12(c.getString(omzet_12));
                    model.setSequence(c.getString(sequence));
                    model.setCustomerSubtypeID(c.getString(customersubtypeID));
                    model.setCustomerStatus(c.getString(customerStatus));
                    model.setAvgWeekly(c.getString(avg_weekly));
                    model.setAvgMonthly(c.getString(avg_monthly));
                    model.setAvgSKUSold(c.getString(avg_skusold));
                    // target1month is the only column read as a number. Android's SQLite cursor
                    // turns a NULL or non-numeric text into 0 here.
                    model.setTarget1month(c.getDouble(target1month));
                    // Both values are zeroed before the remaining target is computed, so that
                    // calculation sees them as 0 and not as defaults of the model.
                    model.setTarget1Bulan(0);
                    model.setActualMTD(0);
                    model.setCustomerSubtypeName(c.getString(customerSubTypeName));
                    // historyCustomer is NULL when the customer has no history row, which lets
                    // callers tell visited customers from unvisited ones by a null check.
                    model.setHistoryCustomer(c.getString(historyCustomer));
                    // Computed only after target1month, target1Bulan and actualMTD are set on this
                    // model, so the result uses the values read for this row. Fields set after
                    // this line are not yet filled when the calculation runs.
                    double sisaTarget = model.getCalculateSisaTarget(model);
                    model.setSisaTarget(sisaTarget);
                    model.setAreaID(c.getString(areaID));
                    model.setMarketSegmentID(c.getString(marketSegmentID));
                    model.setCustomerTypeID(c.getString(customerTypeID));
                    model.setCustomerGroupID(c.getString(customerGroupID));
                    model.setCustomerCategoryID(c.getString(customerCategoryID));
                    model.setZoneID(c.getString(zoneID));
                    model.setSubAreaID(c.getString(subAreaID));
                    // Rows are appended in cursor order, so the list keeps the sequence and name
                    // ordering of the query.
                    ListModel.add(model);
                } while (c.moveToNext());
            }
            // Releases the cursor once every row has been copied into models.
            c.close();

        } catch (Exception e) {
            // Any failure while reading stops the loop. The models built before it stay in the
            // list that is returned below.
            Log.e("ERROR", e.toString());
        }
        return ListModel;
    }

    /**
     * Returns the customerextracall rows where every space-separated word of search occurs in the
     * customer ID, customer name or subtype name. Each word may match a different one of the three
     * fields. Ordering and mapping are the same as in selectExtraCall.
     */
    public List<ExtraCallModel> searchExtraCall(String search) {
        List<ExtraCallModel> ListModel = new ArrayList<>();
        try {
            // Splits on single spaces. "ab cd" gives ["ab", "cd"] and two clauses. A leading or
            // doubled space yields an empty word, and "" gives [""]. A string of only spaces gives
            // an empty array, which adds no WHERE clause, so every row is returned. A null search
            // throws here and ends in the catch with an empty list.
            String[] kata = search.split(" ");
            List<String> args = new ArrayList<>();
            StringBuilder query = new StringBuilder();
            query.append("select distinct c.deviceID as deviceID,c.salesmanID as salesmanID,c.divisionID as divisionID,c.customerID as customerID,c.customerName as customerName,c.address as address,c.cityName as cityName,c.phone as phone,c.latitude as latitude,c.longitude as longitude,c.areaName as areaName,c.subareaName as subareaName,c.channelName as channelName,c.subchannelName as subchannelName,c.groupName as groupName,c.categoryName as categoryName,c.storeStatusName as storeStatusName,c.storeLocationName as storeLocationName,c.topName as topName,c.jumlah_faktur_piutang as jumlah_faktur_piutang,c.jumlah_faktur_sudah_jatuh_tempo as jumlah_faktur_sudah_jatuh_tempo,c.saldo_piutang as saldo_piutang,c.saldo_piutang_sudah_jatuh_tempo as saldo_piutang_sudah_jatuh_tempo,c.tanggal_jatuh_tempo_berikutnya as tanggal_jatuh_tempo_berikutnya,c.credit_limit as credit_limit,c.omzet_bulan_lalu as omzet_bulan_lalu,c.omzet_dua_bulan_lalu as omzet_dua_bulan_lalu,c.omzet_rata2 as omzet_rata2,c.jumlah_item_dibeli_bulan_lalu as jumlah_item_dibeli_bulan_lalu,c.jumlah_item_dibeli_dua_bulan_lalu as jumlah_item_dibeli_dua_bulan_lalu,c.rata2_item_dibeli as rata2_item_dibeli,c.kode_barang_paling_banyak_dibeli as kode_barang_paling_banyak_dibeli,c.rangking_bulan_lalu as rangking_bulan_lalu,c.rangking_dua_bulan_lalu as rangking_dua_bulan_lalu,c.catatan as catatan,c.hari_kunjungan as hari_kunjungan,c.sudah_order as sudah_order,c.omzet_1 as omzet_1,c.omzet_2 as omzet_2,c.omzet_3 as omzet_3,c.omzet_4 as omzet_4,c.omzet_5 as omzet_5,c.omzet_6 as omzet_6,c.omzet_7 as omzet_7,c.omzet_8 as omzet_8,c.omzet_9 as omzet_9,c.omzet_10 as omzet_10,c.omzet_11 as omzet_11,c.omzet_12 as omzet_12,c.sequence as sequence,c.customersubtypeID as customersubtypeID,c.customerStatus as customerStatus,c.avg_weekly as avg_weekly,c.avg_monthly as avg_monthly,c.avg_skusold as avg_skusold,c.target1month as target1month,c.areaID as areaID,c.marketSegmentID as marketSegmentID,c.customerTypeID as customerTypeID,c.customerGroupID as customerGroupID,c.customerCategoryID as customerCategoryID,c.zoneID as zoneID,c.subAreaID as subAreaID,cst.customerSubTypeName as customerSubTypeName " +
                    ", h.customerID as historyCustomer " +
                    "from customerextracall c " +
                    " left join history h on c.customerID = h.customerID " +
                    " left join customersubtype cst on c.customersubtypeID = cst.customersubtypeID ");
            // Each word adds one parenthesised group of three LIKE tests. The groups are joined
            // with AND, so a row must match all words.
            for (int i = 0; i < kata.length; i++) {
                // Only the first word opens the WHERE clause. Later words must not repeat it.
                if (i == 0) {
                    query.append(
                            "where " +
                                    "( c.customerID like ? " +
                                    "OR c.customerName like ? " +
                                    "OR cst.customerSubTypeName like ? ) ");
                } else {
                    // Each later group narrows the match. Searching "ab cd" keeps only rows where
                    // one of the three fields contains "ab" and one of them contains "cd".
                    query.append(
                            "AND " +
                                    "( c.customerID like ? " +
                                    "OR c.customerName like ? " +
                                    "OR cst.customerSubTypeName like ? ) ");
                }
                // one bound pattern per placeholder in the clause above
                String pattern = "%" + kata[i] + "%";
                // The pattern wraps the word in %, so it matches anywhere in the field. SQLite's
                // LIKE ignores ASCII case by default, and a % or _ typed by the user acts as a
                // wildcard. An empty word gives "%%", which matches any non-null field.
                args.add(pattern);
                args.add(pattern);
                args.add(pattern);
            }
            // The ORDER BY has to come after all WHERE groups, so it is appended only once the
            // loop ends.
            query.append("order by c.sequence asc, c.customerName asc ");
            // The arguments are bound in the order they were added: three per word, in the same
            // order as the placeholders. A search of two words therefore binds six values.
            Cursor c = DatabaseHelper.getInstance(context).rawQuery(query.toString(), args.toArray(new String[0]));
            Integer deviceID = c.getColumnIndex("deviceID");
            Integer salesmanID = c.getColumnIndex("salesmanID");
            Integer divisionID = c.getColumnIndex("divisionID");
            Integer customerID = c.getColumnIndex("customerID");
            Integer customerName = c.getColumnIndex("customerName");
            Integer address = c.getColumnIndex("address");
            Integer cityName = c.getColumnIndex("cityName");
            Integer phone = c.getColumnIndex("phone");
            Integer latitude = c.getColumnIndex("latitude");
            Integer longitude = c.getColumnIndex("longitude");
            Integer areaName = c.getColumnIndex("areaName");
            Integer subareaName = c.getColumnIndex("subareaName");
            Integer channelName = c.getColumnIndex("channelName");
            Integer subchannelName = c.getColumnIndex("subchannelName");
            Integer groupName = c.getColumnIndex("groupName");
            Integer categoryName = c.getColumnIndex("categoryName");
            Integer storeStatusName = c.getColumnIndex("storeStatusName");
            Integer storeLocationName = c.getColumnIndex("storeLocationName");
            Integer topName = c.getColumnIndex("topName");
            Integer jumlah_faktur_piutang = c.getColumnIndex("jumlah_faktur_piutang");
            Integer jumlah_faktur_sudah_jatuh_tempo = c.getColumnIndex("jumlah_faktur_sudah_jatuh_tempo");
            Integer saldo_piutang = c.getColumnIndex("saldo_piutang");
            Integer saldo_piutang_sudah_jatuh_tempo = c.getColumnIndex("saldo_piutang_sudah_jatuh_tempo");
            Integer tanggal_jatuh_tempo_berikutnya = c.getColumnIndex("tanggal_jatuh_tempo_berikutnya");
            Integer credit_limit = c.getColumnIndex("credit_limit");
            Integer omzet_bulan_lalu = c.getColumnIndex("omzet_bulan_lalu");
            Integer omzet_dua_bulan_lalu = c.getColumnIndex("omzet_dua_bulan_lalu");
            Integer omzet_rata2 = c.getColumnIndex("omzet_rata2");
            Integer jumlah_item_dibeli_bulan_lalu = c.getColumnIndex("jumlah_item_dibeli_bulan_lalu");
            Integer jumlah_item_dibeli_dua_bulan_lalu = c.getColumnIndex("jumlah_item_dibeli_dua_bulan_lalu");
            Integer rata2_item_dibeli = c.getColumnIndex("rata2_item_dibeli");
            Integer kode_barang_paling_banyak_dibeli = c.getColumnIndex("kode_barang_paling_banyak_dibeli");
            Integer rangking_bulan_lalu = c.getColumnIndex("rangking_bulan_lalu");
            Integer rangking_dua_bulan_lalu = c.getColumnIndex("rangking_dua_bulan_lalu");
            Integer catatan = c.getColumnIndex("catatan");
            Integer hari_kunjungan = c.getColumnIndex("hari_kunjungan");
            Integer sudah_order = c.getColumnIndex("sudah_order");
            Integer omzet_1 = c.getColumnIndex("omzet_1");
            Integer omzet_2 = c.getColumnIndex("omzet_2");
            Integer omzet_3 = c.getColumnIndex("omzet_3");
            Integer omzet_4 = c.getColumnIndex("omzet_4");
            Integer omzet_5 = c.getColumnIndex("omzet_5");
            Integer omzet_6 = c.getColumnIndex("omzet_6");
            Integer omzet_7 = c.getColumnIndex("omzet_7");
            Integer omzet_8 = c.getColumnIndex("omzet_8");
            Integer omzet_9 = c.getColumnIndex("omzet_9");
            Integer omzet_10 = c.getColumnIndex("omzet_10");
            Integer omzet_11 = c.getColumnIndex("omzet_11");
            Integer omzet_12 = c.getColumnIndex("omzet_12");
            Integer sequence = c.getColumnIndex("sequence");
            Integer customersubtypeID = c.getColumnIndex("customersubtypeID");
            Integer customerStatus = c.getColumnIndex("customerStatus");
            Integer avg_weekly = c.getColumnIndex("avg_weekly");
            Integer avg_monthly = c.getColumnIndex("avg_monthly");
            Integer avg_skusold = c.getColumnIndex("avg_skusold");
            Integer target1month = c.getColumnIndex("target1month");
            Integer areaID = c.getColumnIndex("areaID");
            Integer marketSegmentID = c.getColumnIndex("marketSegmentID");
            Integer customerTypeID = c.getColumnIndex("customerTypeID");
            Integer customerGroupID = c.getColumnIndex("customerGroupID");
            Integer customerCategoryID = c.getColumnIndex("customerCategoryID");
            Integer zoneID = c.getColumnIndex("zoneID");
            Integer subAreaID = c.getColumnIndex("subAreaID");
            Integer customerSubTypeName = c.getColumnIndex("customerSubTypeName");
            Integer historyCustomer = c.getColumnIndex("historyCustomer");
            // Each row maps to a model exactly as in selectExtraCall. A change to the select list
            // has to be made in both methods, since each method keeps its own copy of the query
            // and mapping.
            if (c.moveToFirst()) {
                do {
                    ExtraCallModel model = new ExtraCallModel();
                    model.setDeviceID(c.getString(deviceID));
                    model.setSalesmanID(c.getString(salesmanID));
                    model.setDivisionID(c.getString(divisionID));
                    model.setCustomerID(c.getString(customerID));
                    model.setCustomerName(c.getString(customerName));
                    model.setAddress(c.getString(address));
                    model.setCityName(c.getString(cityName));
                    model.setPhone(c.getString(phone));
                    model.setLatitude(c.getString(latitude));
                    model.setLongtitude(c.getString(longitude));
                    model.setAreaName(c.getString(areaName));
                    model.setSubareaName(c.getString(subareaName));
                    model.setChannelName(c.getString(channelName));
                    model.setSubchannelName(c.getString(subchannelName));
                    model.setGroupName(c.getString(groupName));
                    model.setCategoryName(c.getString(categoryName));
                    model.setStoreStatusName(c.getString(storeStatusName));
                    model.setStoreLocationName(c.getString(storeLocationName));
                    model.setTopName(c.getString(topName));
                    model.setJumlahFakturPiutang(c.getString(jumlah_faktur_piutang));
                    model.setJumlahFakturSudahJatuhTempo(c.getString(jumlah_faktur_sudah_jatuh_tempo));
                    model.setSaldoPiutang(c.getString(saldo_piutang));
                    model.setSaldoPiutangSudahJatuhTempo(c.getString(saldo_piutang_sudah_jatuh_tempo));
                    model.setTanggalJatuhTempoBerikutnya(c.getString(tanggal_jatuh_tempo_berikutnya));
                    model.setCreditLimit(c.getString(credit_limit));
                    model.setOmzetBulanLalu(c.getString(omzet_bulan_lalu));
                    model.setOmzetDuaBulanLalu(c.getString(omzet_dua_bulan_lalu));
                    model.setOmzetRata2(c.getString(omzet_rata2));
                    model.setJumlahItemDibeliBulanLalu(c.getString(jumlah_item_dibeli_bulan_lalu));
                    model.setJumlahItemDibeliDuaBulanLalu(c.getString(jumlah_item_dibeli_dua_bulan_lalu));
                    model.setRata2ItemDibeli(c.getString(rata2_item_dibeli));
                    model.setKodeBarangPalingBanyakDibeli(c.getString(kode_barang_paling_banyak_dibeli));
                    model.setRankingBulanLalu(c.getString(rangking_bulan_lalu));
                    model.setRankingDuaBulanLalu(c.getString(rangking_dua_bulan_lalu));
                    model.setCatatan(c.getString(catatan));
                    model.setHariKunjungan(c.getString(hari_kunjungan));
                    model.setSudahOrder(c.getString(sudah_order));
                    model.setOmzet1(c.getString(omzet_1));
                    model.setOmzet2(c.getString(omzet_2));
                    model.setOmzet3(c.getString(omzet_3));
                    model.setOmzet4(c.getString(omzet_4));
                    model.setOmzet5(c.getString(omzet_5));
                    model.setOmzet6(c.getString(omzet_6));
                    model.setOmzet7(c.getString(omzet_7));
                    model.setOmzet8(c.getString(omzet_8));
                    model.setOmzet9(c.getString(omzet_9));
                    model.setOmzet10(c.getString(omzet_10));
                    model.setOmzet11(c.getString(omzet_11));
                    model.setOmzet12(c.getString(omzet_12));
                    model.setSequence(c.getString(sequence));
                    model.setCustomerSubtypeID(c.getString(customersubtypeID));
                    model.setCustomerStatus(c.getString(customerStatus));
                    model.setAvgWeekly(c.getString(avg_weekly));
                    model.setAvgMonthly(c.getString(avg_monthly));
                    model.setAvgSKUSold(c.getString(avg_skusold));
                    model.setTarget1month(c.getDouble(target1month));
                    model.setCustomerSubtypeName(c.getString(customerSubTypeName));
                    model.setHistoryCustomer(c.getString(historyCustomer));
                    model.setTarget1Bulan(0);
                    model.setActualMTD(0);
                    model.setCustomerSubtypeName(c.getString(customerSubTypeName));
                    model.setHistoryCustomer(c.getString(historyCustomer));
                    // The remaining target is computed after target1month is read and target1Bulan
                    // and actualMTD are zeroed, so it uses the same inputs as in selectExtraCall.
                    model.setSisaTarget(model.getCalculateSisaTarget(model));
                    model.setAreaID(c.getString(areaID));
                    model.setMarketSegmentID(c.getString(marketSegmentID));
                    model.setCustomerTypeID(c.getString(customerTypeID));
                    model.setCustomerGroupID(c.getString(customerGroupID));
                    model.setCustomerCategoryID(c.getString(customerCategoryID));
                    model.setZoneID(c.getString(zoneID));
                    model.setSubAreaID(c.getString(subAreaID));
                    ListModel.add(model);
                } while (c.moveToNext());
            }
            // Releases the cursor after all matching rows have been read.
            c.close();

        } catch (Exception e) {
            // On failure the caller gets the models built so far, or an empty list if the query
            // itself failed.
            Log.e("ERROR", e.toString());
        }
        return ListModel;
    }


    /**
     * Sums the value of every orderd line whose joined data has the given customerID. Each
     * quantity is converted to the smallest unit and priced at sellingPrice divided by
     * conversion1to4. The result has no date filter in the query.
     */
    public double selectTotalOrderToday(String customerID) {
        double totalOrder = 0;
        try {
            // sellingPrice / conversion1to4 is the price of one smallest unit, and each uomN
            // quantity is multiplied by its conversion to that unit. Example: price 12000,
            // conversion1to4 12, conversion2to4 6, quantities 1, 1, 0 and 2. The unit price is
            // 1000, so the line is 12000 + 6000 + 0 + 2000 = 20000. A missing product row or a
            // zero conversion1to4 makes the line NULL in SQLite, and SUM skips it.
            String qry = "select Sum( od.uom1qty*p.conversion1to4 *(od.sellingPrice/p.conversion1to4) + " +
                    " od.uom2qty*p.conversion2to4 *(od.sellingPrice/p.conversion1to4) + " +
                    " od.uom3qty*p.conversion3to4 *(od.sellingPrice/p.conversion1to4) + " +
                    " od.uom4qty *(od.sellingPrice/p.conversion1to4) ) as totalOrder" +
                    "  from orderd od " +
                    "  left join orderh oh " +
                    "   on od.salesNomorOrder = oh.salesNomorOrder " +
                    "  left join product p " +
                    "  on od.productID = p.productCode " +
                    "  where customerID = ?";
            // String.valueOf turns a null customerID into the text "null", which is then bound as
            // an ordinary value.
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(qry, new String[]{String.valueOf(customerID)});

            // An aggregate query returns exactly one row even when nothing matches. In that case
            // the sum is NULL and getDouble reads it as 0.
            Integer totalIndex = cursor.getColumnIndex("totalOrder");
            if (cursor.moveToFirst()) {
                totalOrder = cursor.getDouble(totalIndex);
            }
            cursor.close();

        } catch (Exception f) {
            // On failure the method prints a message to standard output and returns the 0 it
            // started with.
            System.out.println("Fail Total Order");
        }
        return totalOrder;

    }

    /**
     * Removes all rows from the named table but keeps the table and its schema. An unknown table
     * name makes execSQL throw, and the catch logs it.
     */
    public void deleteTable(String tableName) {
        try {
            // A table name cannot be bound as a parameter, so it is spliced into the statement
            // text. The caller must pass a real table name.
            DatabaseHelper.getInstance(context).execSQL("DELETE FROM " + tableName);
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
            System.out.println("Error Dropping Table " + tableName);
        }
    }

    /**
     * Inserts one customerextracall row built from a string array by position. Elements 0 and 1
     * are not read. Index 3 goes to deviceID and index 2 to salesmanID, followed by indexes 4 to
     * 52 in column order. The optional trailing values are handled below.
     */
    public void insertExtraCall(String response[]) {
        try {
            // These defaults go into the last five columns when the array is too short to supply
            // them. Values come from the array only when the length checks below pass.
            String categoryName = "A";
            String sudah_order = "0";
            String sales_today = "0";
            String sales_bucket = "0";
            double target1month = 0;
            // Optional trailing fields keep their defaults when the response is short. With 54
            // elements or fewer, the fifth-from-last column gets "A" and the next three get "0".
            // Index 53 is read only when there are at least 55 elements. Indexes 54 to 56 are read
            // only when there are at least 57 elements.
            if (response.length - 1 > 53) {
                categoryName = response[53];
                if (response.length - 1 > 55) {
                    sudah_order = response[54];
                    sales_today = response[55];
                    sales_bucket = response[56];
                    // Index 57 is read only when the array has at least 60 elements. With 57 to 59
                    // elements, target1month stays 0 even if index 57 exists.
                    if (response.length - 1 > 58) {
                        // Text that is not a number makes parseDouble throw. The catch then logs
                        // the error before the statement is built, so no row is inserted.
                        target1month = Double.parseDouble(response[57]);
                    }
                }
            }
            // Values are matched to columns by position, not by the variable names. Index 17 fills
            // categoryName, while the categoryName variable fills customerStatus. sudah_order,
            // sales_today and sales_bucket fill avg_weekly, avg_monthly and avg_skusold. Each
            // value is quoted through sqlText, and target1month is appended as Java text, so 1500
            // becomes '1500.0'.
            String insertQuery = "INSERT INTO customerextracall (deviceID,salesmanID,divisionID,customerID,customerName,address,cityName,phone,latitude,longitude,areaName,subareaName,channelName,subchannelName,groupName,categoryName,storeStatusName,storeLocationName,topName,jumlah_faktur_piutang,jumlah_faktur_sudah_jatuh_tempo,saldo_piutang,saldo_piutang_sudah_jatuh_tempo,tanggal_jatuh_tempo_berikutnya,credit_limit,omzet_bulan_lalu,omzet_dua_bulan_lalu,omzet_rata2,jumlah_item_dibeli_bulan_lalu,jumlah_item_dibeli_dua_bulan_lalu,rata2_item_dibeli,kode_barang_paling_banyak_dibeli,rangking_bulan_lalu,rangking_dua_bulan_lalu,catatan,hari_kunjungan,sudah_order,omzet_1,omzet_2,omzet_3,omzet_4,omzet_5,omzet_6,omzet_7,omzet_8,omzet_9,omzet_10,omzet_11,omzet_12,sequence,customersubtypeID,customerStatus,avg_weekly,avg_monthly,avg_skusold,target1month) " +
                    "VALUES('" +
                    sqlText(response[3]) + "','" +
                    sqlText(response[2]) + "','" +
                    sqlText(response[4]) + "','" +
                    sqlText(response[5]) + "','" +
                    sqlText(response[6]) + "','" +
                    sqlText(response[7]) + "','" +
                    sqlText(response[8]) + "','" +
                    sqlText(response[9]) + "','" +
                    sqlText(response[10]) + "','" +
                    sqlText(response[11]) + "','" +
                    sqlText(response[12]) + "','" +
                    sqlText(response[13]) + "','" +
                    sqlText(response[14]) + "','" +
                    sqlText(response[15]) + "','" +
                    sqlText(response[16]) + "','" +
                    sqlText(response[17]) + "','" +
                    sqlText(response[18]) + "','" +
                    sqlText(response[19]) + "','" +
                    sqlText(response[20]) + "','" +
                    sqlText(response[21]) + "','" +
                    sqlText(response[22]) + "','" +
                    sqlText(response[23]) + "','" +
                    sqlText(response[24]) + "','" +
                    sqlText(response[25]) + "','" +
                    sqlText(response[26]) + "','" +
                    sqlText(response[27]) + "','" +
                    sqlText(response[28]) + "','" +
                    sqlText(response[29]) + "','" +
                    sqlText(response[30]) + "','" +
                    sqlText(response[31]) + "','" +
                    sqlText(response[32]) + "','" +
                    sqlText(response[33]) + "','" +
                    sqlText(response[34]) + "','" +
                    sqlText(response[35]) + "','" +
                    sqlText(response[36]) + "','" +
                    sqlText(response[37]) + "','" +
                    sqlText(response[38]) + "','" +
                    sqlText(response[39]) + "','" +
                    sqlText(response[40]) + "','" +
                    sqlText(response[41]) + "','" +
                    sqlText(response[42]) + "','" +
                    sqlText(response[43]) + "','" +
                    sqlText(response[44]) + "','" +
                    sqlText(response[45]) + "','" +
                    sqlText(response[46]) + "','" +
                    sqlText(response[47]) + "','" +
                    sqlText(response[48]) + "','" +
                    sqlText(response[49]) + "','" +
                    sqlText(response[50]) + "','" +
                    sqlText(response[51]) + "','" +
                    sqlText(response[52]) + "','" +
                    sqlText(categoryName) + "','" +
                    sqlText(sudah_order) + "','" +
                    sqlText(sales_today) + "','" +
                    sqlText(sales_bucket) + "','" +
                    target1month + "')";
            // An array shorter than 53 elements throws while the statement is being built, before
            // this call. In that case nothing is written.
            DatabaseHelper.getInstance(context).execSQL(insertQuery);
        } catch (Exception e) {
            // Errors are only logged. The caller gets no signal whether the row was stored.
            Log.e("ERROR", e.toString());
        }
    }

    /**
     * Copies one extra-call customer into the customer table. Device, salesman and division come
     * from dm, not from the model, so the new row belongs to the chosen division. Every value is
     * quoted through sqlText.
     */
    public void insertJourney(ExtraCallModel model, DivisionModel dm) {
        try {
            // Values go to columns by position. The ID getters fill the name columns: subtype ID
            // goes to subchannelName, group ID to groupName and category ID to categoryName. Area
            // ID goes to both areaID and areaName, customer type ID to channelName and
            // customerTypeID, and sub-area ID to subareaName. catatan, sequence and target receive
            // the fixed values 2, 1 and 0. A double target1month is written as text such as
            // '1500.0'. Both lists hold 64 entries, and adding a column means adding its value at
            // the same position.
            String insertQuery = "INSERT INTO customer (deviceID,salesmanID,divisionID,customerID,customerName,address,cityName,phone,latitude,longitude,subchannelName,groupName,categoryName,storeStatusName,storeLocationName,topName,jumlah_faktur_piutang,jumlah_faktur_sudah_jatuh_tempo,saldo_piutang,saldo_piutang_sudah_jatuh_tempo,tanggal_jatuh_tempo_berikutnya,credit_limit,omzet_bulan_lalu,omzet_dua_bulan_lalu,omzet_rata2,jumlah_item_dibeli_bulan_lalu,jumlah_item_dibeli_dua_bulan_lalu,rata2_item_dibeli,kode_barang_paling_banyak_dibeli,rangking_bulan_lalu,rangking_dua_bulan_lalu,catatan,hari_kunjungan,sudah_order,omzet_1,omzet_2,omzet_3,omzet_4,omzet_5,omzet_6,omzet_7,omzet_8,omzet_9,omzet_10,omzet_11,omzet_12,sequence,customersubtypeID,target,datafeed_date,customerStatus,avg_weekly,avg_monthly,avg_skusold,target1month,areaID,areaName,marketSegmentID,channelName,customerTypeID,customerGroupID,customerCategoryID,zoneID,subareaName) " +
                    "VALUES('" +
                    sqlText(dm.getDeviceID()) + "','" +
                    sqlText(dm.getSalesmanID()) + "','" +
                    sqlText(dm.getDivisionID()) + "','" +
                    sqlText(model.getCustomerID()) + "','" +
                    sqlText(model.getCustomerName()) + "','" +
                    sqlText(model.getAddress()) + "','" +
                    sqlText(model.getCityName()) + "','" +
                    sqlText(model.getPhone()) + "','" +
                    sqlText(model.getLatitude()) + "','" +
                    sqlText(model.getLongtitude()) + "','" +
                    sqlText(model.getCustomerSubtypeID()) + "','" +
                    sqlText(model.getCustomerGroupID()) + "','" +
                    sqlText(model.getCustomerCategoryID()) + "','" +
                    sqlText(model.getStoreStatusName()) + "','" +
                    sqlText(model.getStoreLocationName()) + "','" +
                    sqlText(model.getTopName()) + "','" +
                    sqlText(model.getJumlahFakturPiutang()) + "','" +
                    sqlText(model.getJumlahFakturSudahJatuhTempo()) + "','" +
                    sqlText(model.getSaldoPiutang()) + "','" +
                    sqlText(model.getSaldoPiutangSudahJatuhTempo()) + "','" +
                    sqlText(model.getTanggalJatuhTempoBerikutnya()) + "','" +
                    sqlText(model.getCreditLimit()) + "','" +
                    sqlText(model.getOmzetBulanLalu()) + "','" +
                    sqlText(model.getOmzetDuaBulanLalu()) + "','" +
                    sqlText(model.getOmzetRata2()) + "','" +
                    sqlText(model.getJumlahItemDibeliBulanLalu()) + "','" +
                    sqlText(model.getJumlahItemDibeliDuaBulanLalu()) + "','" +
                    sqlText(model.getRata2ItemDibeli()) + "','" +
                    sqlText(model.getKodeBarangPalingBanyakDibeli()) + "','" +
                    sqlText(model.getRankingBulanLalu()) + "','" +
                    sqlText(model.getRankingDuaBulanLalu()) + "','" +
                    2 + "','" +
                    sqlText(model.getHariKunjungan()) + "','" +
                    sqlText(model.getSudahOrder()) + "','" +
                    sqlText(model.getOmzet1()) + "','" +
                    sqlText(model.getOmzet2()) + "','" +
                    sqlText(model.getOmzet3()) + "','" +
                    sqlText(model.getOmzet4()) + "','" +
                    sqlText(model.getOmzet5()) + "','" +
                    sqlText(model.getOmzet6()) + "','" +
                    sqlText(model.getOmzet7()) + "','" +
                    sqlText(model.getOmzet8()) + "','" +
                    sqlText(model.getOmzet9()) + "','" +
                    sqlText(model.getOmzet10()) + "','" +
                    sqlText(model.getOmzet11()) + "','" +
                    sqlText(model.getOmzet12()) + "','" +
                    1 + "','" +
                    sqlText(model.getCustomerSubtypeID()) + "','" +
                    0 + "','" +
                    sqlText(ParameterUtil.getDatafeeddate()) + "','" +

                    sqlText(model.getCustomerStatus()) + "','" +
                    sqlText(model.getAvgWeekly()) + "','" +
                    sqlText(model.getAvgMonthly()) + "','" +
                    sqlText(model.getAvgSKUSold()) + "','" +
                    sqlText(model.getTarget1month()) + "','" +
                    sqlText(model.getAreaID()) + "','" +
                    sqlText(model.getAreaID()) + "','" +
                    sqlText(model.getMarketSegmentID()) + "','" +
                    sqlText(model.getCustomerTypeID()) + "','" +
                    sqlText(model.getCustomerTypeID()) + "','" +
                    sqlText(model.getCustomerGroupID()) + "','" +
                    sqlText(model.getCustomerCategoryID()) + "','" +
                    sqlText(model.getZoneID()) + "','" +
                    sqlText(model.getSubAreaID()) + "')";
            // Nothing here checks for an existing row first. isCustomerExist tests the same four
            // keys this insert writes.
            DatabaseHelper.getInstance(context).execSQL(insertQuery);
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
    }

    /**
     * Reports whether customer already has a row for this customer ID, salesman, device and
     * division. The salesman and division come from the TempModel and the device from the
     * argument. A failed query, including a null TempModel, returns false.
     */
    public boolean isCustomerExist(String customerID, TempModel tm, String deviceID) {
        boolean response = false;
        try {
            // All four values are bound as parameters. The ORDER BY does not change the result,
            // since only the row count is used.
            String query = "SELECT * FROM customer WHERE customerID=?" + " AND salesmanID = ?" + " AND deviceID = ?" + " AND divisionID = ?" + " ORDER BY customerID ASC";
            Cursor c = DatabaseHelper.getInstance(context).rawQuery(query, new String[]{
                    String.valueOf(customerID),
                    String.valueOf(tm.getSalesmanID()),
                    String.valueOf(deviceID),
                    String.valueOf(tm.getSalesmanDivision())});
            // Any positive count, including duplicates, counts as existing.
            if (c.getCount() > 0) {
                response = true;
            }
            c.close();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return response;
    }

    /**
     * Loads the single tbl_temp row with _id_temp '1' into a TempModel. When that row is missing,
     * the model is returned with none of these fields set.
     */
    public TempModel selecttemp() {
        TempModel model = new TempModel();
        try {
            // The row id is fixed, so the table is read as one shared record, not as a list.
            String query = "SELECT * FROM tbl_temp where _id_temp = '1' ";
            Cursor c = DatabaseHelper.getInstance(context).rawQuery(query, null);
            Integer salesmanID = c.getColumnIndex("salesmanID");
            Integer salesmanName = c.getColumnIndex("salesmanName");
            Integer salesmanDivision = c.getColumnIndex("salesmanDivision");
            Integer productID = c.getColumnIndex("productID");
            Integer productName = c.getColumnIndex("productName");
            Integer salesmanType = c.getColumnIndex("salesmanType");
            Integer customerID = c.getColumnIndex("customerID");
            Integer customerName = c.getColumnIndex("customerName");
            Integer runningNumber = c.getColumnIndex("runningponumber");
            // Only the first row is read. The fixed id filter should yield at most one row.
            if (c.moveToFirst()) {
                model.setSalesmanID(c.getString(salesmanID));
                model.setSalesmanName(c.getString(salesmanName));
                model.setSalesmanDivision(c.getString(salesmanDivision));
                model.setProductID(c.getString(productID));
                model.setProductName(c.getString(productName));
                model.setSalesmanType(c.getString(salesmanType));
                model.setCustomerID(c.getString(customerID));
                model.setCustomerName(c.getString(customerName));
                model.setRunningPONumber(c.getString(runningNumber));
            }
            c.close();
        } catch (Exception e) {
            // Unlike the other methods, failures here are logged at debug level. The model keeps
            // whatever fields were set before the error.
            Log.d("Exception", "selecttemp: " + e);
        }

        return model;
    }

    /**
     * Returns every row of salesmandivision as a DivisionModel. insertJourney takes one of these
     * to decide the device, salesman and division of the row it writes.
     */
    public List<DivisionModel> selectDivisionList() {
        List<DivisionModel> modelList = new ArrayList<>();
        try {
            // DISTINCT * drops only rows that are identical in every column. Two rows for the same
            // division with any other difference both remain.
            String query = "SELECT DISTINCT * FROM salesmandivision";
            Cursor c = DatabaseHelper.getInstance(context).rawQuery(query, null);
            Integer divisionID = c.getColumnIndex("divisionID");
            Integer divisionName = c.getColumnIndex("divisionName");
            Integer salesmanID = c.getColumnIndex("salesmanID");
            Integer deviceID = c.getColumnIndex("deviceID");
            if (c.moveToFirst()) {
                do {
                    // Arguments are passed as salesmanID, deviceID, divisionID and divisionName,
                    // which is not the order the indexes were looked up. They must follow the
                    // parameter order of the DivisionModel constructor.
                    modelList.add(new DivisionModel(
                            c.getString(salesmanID),
                            c.getString(deviceID),
                            c.getString(divisionID),
                            c.getString(divisionName)));
                } while (c.moveToNext());
            }
            c.close();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return modelList;
    }

    /**
     * Turns any value into SQL string-literal content for the hand-built INSERT statements.
     * Callers wrap the result in single quotes themselves.
     */
    private static String sqlText(Object value) {
        // String.valueOf writes a null as the text "null", and a number in Java's form, such as
        // 0.0. Doubling each single quote keeps the literal intact, so it's becomes it''s and is
        // stored as it's.
        return String.valueOf(value).replace("'", "''");
    }
}
