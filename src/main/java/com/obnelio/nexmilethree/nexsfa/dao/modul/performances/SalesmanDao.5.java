package com.obnelio.nexmilethree.nexsfa.dao.modul.performances;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;
import com.obnelio.nexmilethree.nexsfa.model.DownloadReceivableDataViewModel;
import com.obnelio.nexmilethree.nexsfa.model.StockModel;
import com.obnelio.nexmilethree.nexsfa.model.performance.PerformanceDailyCallModel;
import com.obnelio.nexmilethree.nexsfa.model.performance.PerformanceOrderdProductModel;
import com.obnelio.nexmilethree.nexsfa.model.performance.PerformanceStockInfoModel;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NXStock;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import java.util.ArrayList;
import java.util.List;

public class SalesmanDao {
    /**
     * Every method reads context to reach the database, so it must be set before any call.
     */
    private Context context;

    /**
     * Fills the given list with the order lines of one order number, each joined with its product
     * row for conversions and price. No match leaves the list empty.
     */
    public void selectOrderd2(String salesNomorOrder,ArrayList<PerformanceOrderdProductModel> listeorderidordered) {

        Cursor cursor = null;
        try {
            // The product join condition sits in the WHERE clause, so order lines without a
            // matching product are left out. Quotes in the order number are doubled to stay inside
            // the literal.
            cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery("SELECT *  FROM orderd AS o JOIN product AS p where p.productCode = o.productID AND o.salesNomorOrder = '" + String.valueOf(salesNomorOrder).replace("'", "''") + "' ", null);
            // getColumnIndex returns -1 for a column not in the result, and getString(-1) throws.
            // Every name here must exist in orderd or product.
            Integer salesNomorOrderIndex = cursor.getColumnIndex("salesNomorOrder");
            Integer uom1qtyIndex = cursor.getColumnIndex("uom1qty");
            Integer uom2qtyIndex = cursor.getColumnIndex("uom2qty");
            Integer uom3qtyIndex = cursor.getColumnIndex("uom3qty");
            Integer uom4qtyIndex = cursor.getColumnIndex("uom4qty");
            Integer freeGoodIndex = cursor.getColumnIndex("freeGood");
            Integer lineDiscountIndex = cursor.getColumnIndex("lineDiscount");
            Integer conversion1to4Index = cursor.getColumnIndex("conversion1to4");
            Integer conversion2to4Index = cursor.getColumnIndex("conversion2to4");
            Integer conversion3to4Index = cursor.getColumnIndex("conversion3to4");
            Integer sellingPriceUom1Index = cursor.getColumnIndex("sellingPriceUom1");

            listeorderidordered.clear();

            if (cursor.moveToFirst()) {
                do {
                    PerformanceOrderdProductModel performanceOrderdProductModel = new PerformanceOrderdProductModel();

                    performanceOrderdProductModel.setConversion1to4(cursor.getString(conversion1to4Index));
                    performanceOrderdProductModel.setConversion2to4(cursor.getString(conversion2to4Index));
                    performanceOrderdProductModel.setConversion3to4(cursor.getString(conversion3to4Index));
                    performanceOrderdProductModel.setSellingPriceUom1(cursor.getString(sellingPriceUom1Index));
                    performanceOrderdProductModel.setFreeGood(cursor.getString(freeGoodIndex));
                    performanceOrderdProductModel.setSalesNomorOrder(cursor.getString(salesNomorOrderIndex));


                    performanceOrderdProductModel.setUom1qty(cursor.getString(uom1qtyIndex));
                    performanceOrderdProductModel.setUom2qty(cursor.getString(uom2qtyIndex));
                    performanceOrderdProductModel.setUom3qty(cursor.getString(uom3qtyIndex));
                    performanceOrderdProductModel.setUom4qty(cursor.getString(uom4qtyIndex));

                    performanceOrderdProductModel.setLineDiscount(cursor.getString(lineDiscountIndex));

                    listeorderidordered.add(performanceOrderdProductModel);

                } while (cursor.moveToNext());
            }
        } finally {
            // The finally block closes the cursor even when reading a row throws.
            if (cursor != null)
            {
                cursor.close();
            }
        }

    }


    /**
     * Loads every order header that has a checkout time, one model per order. Columns aliased to
     * '0' or '' are fixed placeholders from the query, not stored values.
     */
    public void selectdailycall(ArrayList<PerformanceDailyCallModel> getdailyCall) {

        // The joins are LEFT JOINs, so an order is kept even without a matching division,
        // salesman, customer, reason or subtype. The joined names are then null. The WHERE clause
        // also drops rows whose checkouttime is NULL, since a comparison with NULL is not true.
        Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery("" +
                "SELECT DISTINCT " +
                "odr.salesNomorOrder, " +
                "odr.salesmanID , " +
                "odr.tanggal , " +
                "odr.divisionID , " +
                "odr.orderType , " +
                "division.divisionName , " +
                "salesman.salesmanName , " +
                "odr.checkintime , " +
                "odr.holdtimeStart , " +
                "odr.holdtimeStop, " +
                "odr.checkouttime , " +
                "'0' AS duration, " +
                "odr.customerID, " +
                "odr.customerName, " +
                "subtype.customerSubTypeName, " +
                "'' AS frequency, " +
                "'' AS itinary, " +
                "'' AS plancall, " +
                "'' AS actualcall, " +
                "'' AS effectivecall , " +
                "'' AS extracall, " +
                "'0' AS skusold , " +
                "'0' AS skuavg, " +
                "'0' AS skulm , " +
                "'0' AS orderoftheday, " +
                "'0' AS mtdactual, " +
                "'0' AS lastmonth, " +
                "'0' AS mtdtolma, " +
                "reason.tcDescription , " +
                "customer.target, " +
                "customer.latitude, " +
                "customer.longitude, " +
                "odr.latitudein , " +
                "odr.longitudein , " +
                "'0' AS parameterrange " +
                ", odr.isNOO " +
                ", odr.isRoutePlan" +
                ", odr.KodeTC " +
                "FROM orderh AS odr " +
                "LEFT JOIN salesmandivision AS division ON odr.divisionID = division.divisionID " +
                "LEFT JOIN salesman AS salesman ON odr.salesmanID = salesman.salesmanID " +
                "LEFT JOIN customer AS customer ON odr.customerID = customer.customerID " +
                "LEFT JOIN reason AS reason ON odr.kodeTC = reason.tcCode " +
                "LEFT JOIN customersubtype AS subtype ON customer.subchannelName = subtype.customerSubTypeID " +
                "WHERE odr.checkouttime <> ''", null);
        Integer salesNomorOrderIndex = cursor.getColumnIndex("salesNomorOrder");
        Integer salesmanIDIndex = cursor.getColumnIndex("salesmanID");
        Integer tanggalIndex = cursor.getColumnIndex("tanggal");
        Integer divisionIDIndex = cursor.getColumnIndex("divisionID");
        Integer orderTypeIndex = cursor.getColumnIndex("orderType");
        Integer divisionNameIndex = cursor.getColumnIndex("divisionName");
        Integer salesmanNameIndex = cursor.getColumnIndex("salesmanName");
        Integer checkintimeIndex = cursor.getColumnIndex("checkintime");
        Integer holdtimeStartIndex = cursor.getColumnIndex("holdtimeStart");
        Integer holdtimeStopIndex = cursor.getColumnIndex("holdtimeStop");
        Integer checkouttimeIndex = cursor.getColumnIndex("checkouttime");
        Integer durationIndex = cursor.getColumnIndex("duration");
        Integer customerIDIndex = cursor.getColumnIndex("customerID");
        Integer customerNameIndex = cursor.getColumnIndex("customerName");
        Integer customerSubTypeNameIndex = cursor.getColumnIndex("customerSubTypeName");
        Integer frequencyIndex = cursor.getColumnIndex("frequency");
        Integer itinaryIndex = cursor.getColumnIndex("itinary");
        Integer plancallIndex = cursor.getColumnIndex("plancall");
        Integer actualcallIndex = cursor.getColumnIndex("actualcall");
        Integer effectivecallIndex = cursor.getColumnIndex("effectivecall");
        Integer extracallIndex = cursor.getColumnIndex("extracall");
        Integer skusoldIndex = cursor.getColumnIndex("skusold");
        Integer skuavgIndex = cursor.getColumnIndex("skuavg");
        Integer skulmIndex = cursor.getColumnIndex("skulm");
        Integer orderofthedayIndex = cursor.getColumnIndex("orderoftheday");
        Integer mtdactualIndex = cursor.getColumnIndex("mtdactual");
        Integer lastmonthIndex = cursor.getColumnIndex("lastmonth");
        Integer mtdtolmaIndex = cursor.getColumnIndex("mtdtolma");
        Integer tcDescriptionIndex = cursor.getColumnIndex("tcDescription");
        Integer targetIndex = cursor.getColumnIndex("target");
        Integer latitudeIndex = cursor.getColumnIndex("latitude");
        Integer longitudeIndex = cursor.getColumnIndex("longitude");
        Integer latitudeinIndex = cursor.getColumnIndex("latitudein");
        Integer longitudeinIndex = cursor.getColumnIndex("longitudein");
        Integer parameterrangeIndex = cursor.getColumnIndex("parameterrange");
        Integer isNOOIndex = cursor.getColumnIndex("isNOO");
        Integer isRoutePlanIndex = cursor.getColumnIndex("isRoutePlan");
        Integer kodeTCIndex = cursor.getColumnIndex("kodeTC");

        // The list passed in is cleared first and then refilled, so the caller's instance holds
        // only this query's rows.
        getdailyCall.clear();

        if (cursor.moveToFirst()) {
            do {
                PerformanceDailyCallModel performanceDailyCallModel = new PerformanceDailyCallModel();

                performanceDailyCallModel.setSalesNomorOrder(cursor.getString(salesNomorOrderIndex));
                performanceDailyCallModel.setSalesmanID(cursor.getString(salesmanIDIndex));
                performanceDailyCallModel.setTanggal(cursor.getString(tanggalIndex));
                performanceDailyCallModel.setDivisionID(cursor.getString(divisionIDIndex));
                performanceDailyCallModel.setOrderType(cursor.getString(orderTypeIndex));
                performanceDailyCallModel.setDivisionName(cursor.getString(divisionNameIndex));
                performanceDailyCallModel.setSalesmanName(cursor.getString(salesmanNameIndex));
                performanceDailyCallModel.setCheckintime(cursor.getString(checkintimeIndex));
                performanceDailyCallModel.setHoldTimeStart(cursor.getString(holdtimeStartIndex));
                performanceDailyCallModel.setHoldTimeStop(cursor.getString(holdtimeStopIndex));
                performanceDailyCallModel.setCheckouttime(cursor.getString(checkouttimeIndex));
                performanceDailyCallModel.setDuration(cursor.getString(durationIndex));
                performanceDailyCallModel.setCustomerID(cursor.getString(customerIDIndex));
                performanceDailyCallModel.setCustomerName(cursor.getString(customerNameIndex));
                performanceDailyCallModel.setCustomerSubTypeName(cursor.getString(customerSubTypeNameIndex));
                performanceDailyCallModel.setFrequency(cursor.getString(frequencyIndex));
                performanceDailyCallModel.setItinary(cursor.getString(itinaryIndex));
                performanceDailyCallModel.setPlancall(cursor.getString(plancallIndex));
                performanceDailyCallModel.setActualcall(cursor.getString(actualcallIndex));
                performanceDailyCallModel.setEffectivecall(cursor.getString(effectivecallIndex));
                performanceDailyCallModel.setExtracall(cursor.getString(extracallIndex));
                performanceDailyCallModel.setSkusold(cursor.getString(skusoldIndex));
                performanceDailyCallModel.setSkuavg(cursor.getString(skuavgIndex));
                performanceDailyCallModel.setSkulm(cursor.getString(skulmIndex));
                performanceDailyCallModel.setOrderoftheday(cursor.getString(orderofthedayIndex));
                performanceDailyCallModel.setMtdactual(cursor.getString(mtdactualIndex));
                performanceDailyCallModel.setLastmonth(cursor.getString(lastmonthIndex));
                performanceDailyCallModel.setMtdtolma(cursor.getString(mtdtolmaIndex));
                String convertcursor = cursor.getString(tcDescriptionIndex);
                // A missing reason gives a null, and the text "null" is treated the same way. Both
                // become an empty description.
                if (convertcursor != null && !convertcursor.equals("null")) {

                    performanceDailyCallModel.setTcDescription(cursor.getString(tcDescriptionIndex));

                } else {
                    performanceDailyCallModel.setTcDescription("");

                }
                performanceDailyCallModel.setTarget(cursor.getString(targetIndex));
                performanceDailyCallModel.setLatitude(cursor.getString(latitudeIndex));
                performanceDailyCallModel.setLongitude(cursor.getString(longitudeIndex));
                performanceDailyCallModel.setLatitudein(cursor.getString(latitudeinIndex));
                performanceDailyCallModel.setLongitudein(cursor.getString(longitudeinIndex));
                performanceDailyCallModel.setParameterrange(cursor.getString(parameterrangeIndex));
                performanceDailyCallModel.setIsNOO(cursor.getString(isNOOIndex));
                performanceDailyCallModel.setIsRoutePlan(cursor.getString(isRoutePlanIndex));
                performanceDailyCallModel.setKodeTC(cursor.getString(kodeTCIndex));

                getdailyCall.add(performanceDailyCallModel);

            } while (cursor.moveToNext());
        }
        cursor.close();
    }

    /**
     * Lists each stock row with its division, product, customer and salesman details. The division
     * join uses both salesman and division, so it matches only that pairing.
     */
    public void selectstockinfo(ArrayList<PerformanceStockInfoModel> getstockinfo) {

        // DISTINCT removes rows that repeat exactly, for example when a join produces the same
        // values twice.
        Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery("SELECT DISTINCT stock.divisionID , division.divisionName, stock.customerID, customer.customerName, stock.salesmanID, salesman.salesmanName, stock.productCode, product.productName , stock.dateStock,stock.qtyPcs,  product.productPackaging, product.conversion1to4, product.conversion2to4, product.conversion3to4, product.uom1, product.uom2, product.uom3, product.uom4, product.UOMLevel FROM stock AS stock LEFT JOIN salesmanDivision AS division ON stock.salesmanID = division.salesmanID AND stock.divisionID = division.divisionID LEFT JOIN product AS product ON product.productCode = stock.productCode LEFT JOIN customer AS customer ON stock.customerID = customer.customerID LEFT JOIN salesman AS salesman ON stock.salesmanID = salesman.salesmanID", null);
        Integer divisionIDIndex = cursor.getColumnIndex("divisionID");
        Integer divisionNameIndex = cursor.getColumnIndex("divisionName");
        Integer customerIDIndex = cursor.getColumnIndex("customerID");
        Integer customerNameIndex = cursor.getColumnIndex("customerName");
        Integer salesmanIDIndex = cursor.getColumnIndex("salesmanID");
        Integer salesmanNameIndex = cursor.getColumnIndex("salesmanName");
        Integer productCodeIndex = cursor.getColumnIndex("productCode");
        Integer productNameIndex = cursor.getColumnIndex("productName");
        Integer dateStockIndex = cursor.getColumnIndex("dateStock");
        Integer qtyPcsIndex = cursor.getColumnIndex("qtyPcs");
        Integer productPackagingIndex = cursor.getColumnIndex("productPackaging");
        Integer conversion1to4Index = cursor.getColumnIndex("conversion1to4");
        Integer conversion2to4Index = cursor.getColumnIndex("conversion2to4");
        Integer conversion3to4Index = cursor.getColumnIndex("conversion3to4");
        Integer uom1Index = cursor.getColumnIndex("uom1");
        Integer uom2Index = cursor.getColumnIndex("uom2");
        Integer uom3Index = cursor.getColumnIndex("uom3");
        Integer uom4Index = cursor.getColumnIndex("uom4");
        Integer uomLevelIndex = cursor.getColumnIndex("UOMLevel");
        getstockinfo.clear();

        if (cursor.moveToFirst()) {
            do {
                PerformanceStockInfoModel performanceStockInfoModel = new PerformanceStockInfoModel();

                performanceStockInfoModel.setDivisionID(cursor.getString(divisionIDIndex));
                performanceStockInfoModel.setDivisionName(cursor.getString(divisionNameIndex));
                performanceStockInfoModel.setCustomerID(cursor.getString(customerIDIndex));
                performanceStockInfoModel.setCustomerName(cursor.getString(customerNameIndex));
                performanceStockInfoModel.setSalesmanID(cursor.getString(salesmanIDIndex));
                performanceStockInfoModel.setSalesmanName(cursor.getString(salesmanNameIndex));
                performanceStockInfoModel.setProductCode(cursor.getString(productCodeIndex));
                performanceStockInfoModel.setProductName(cursor.getString(productNameIndex));
                performanceStockInfoModel.setDateStock(cursor.getString(dateStockIndex));
                performanceStockInfoModel.setQtyPcs(cursor.getString(qtyPcsIndex));
                performanceStockInfoModel.setProductPackaging(cursor.getString(productPackagingIndex));
                performanceStockInfoModel.setConversion1to4(cursor.getString(conversion1to4Index));
                performanceStockInfoModel.setConversion2to4(cursor.getString(conversion2to4Index));
                performanceStockInfoModel.setConversion3to4(cursor.getString(conversion3to4Index));
                performanceStockInfoModel.setUom1(cursor.getString(uom1Index));
                performanceStockInfoModel.setUom2(cursor.getString(uom2Index));
                performanceStockInfoModel.setUom3(cursor.getString(uom3Index));
                performanceStockInfoModel.setUom4(cursor.getString(uom4Index));
                performanceStockInfoModel.setUOMLevel(cursor.getString(uomLevelIndex));
                getstockinfo.add(performanceStockInfoModel);

            } while (cursor.moveToNext());
        }
        cursor.close();
    }

    /**
     * Empties both temporary order tables, headers first and then lines. The two deletes run as
     * separate statements.
     */
    public void delete_Temp_orderH_orderD() {
        DatabaseHelper.getInstance(context.getApplicationContext()).execSQL("DELETE FROM temporderh");
        DatabaseHelper.getInstance(context.getApplicationContext()).execSQL("DELETE FROM temporderd");
    }

    /**
     * Fills two lists from the same stock rows in the same order, so index i in both refers to one
     * row. Both lists are cleared first.
     */
    public void selectstock(ArrayList<StockModel> liststock, List<NXStock> nxStockList) {


        Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery("SELECT * FROM stock ", null);
        Integer deviceIDIndex = cursor.getColumnIndex("deviceID");
        Integer divisionIDIndex = cursor.getColumnIndex("divisionID");
        Integer salesmanIDIndex = cursor.getColumnIndex("salesmanID");
        Integer customerIDIndex = cursor.getColumnIndex("customerID");
        Integer productCodeIndex = cursor.getColumnIndex("productCode");
        Integer dateStockIndex = cursor.getColumnIndex("dateStock");
        Integer qtyPcsIndex = cursor.getColumnIndex("qtyPcs");

        liststock.clear();
        nxStockList.clear();

        if (cursor.moveToFirst()) {
            do {
                // The entity is built from the cursor's current row, so this must run before
                // moveToNext.
                NXStock nxStock = new NXStock().convertCursorToEntity(cursor, ParameterUtil.getCompanyId(), ParameterUtil.getBranchId());
                nxStockList.add(nxStock);

                StockModel stockModel = new StockModel();

                stockModel.setDeviceID(cursor.getString(deviceIDIndex));
                stockModel.setDivisionID(cursor.getString(divisionIDIndex));
                stockModel.setSalesmanID(cursor.getString(salesmanIDIndex));
                stockModel.setCustomerID(cursor.getString(customerIDIndex));
                stockModel.setProductCode(cursor.getString(productCodeIndex));
                stockModel.setDateStock(cursor.getString(dateStockIndex));
                stockModel.setQtyPcs(cursor.getString(qtyPcsIndex));
                liststock.add(stockModel);

            } while (cursor.moveToNext());
        }
        cursor.close();

    }

    public void insertTempTableReceivable(String data){
        // The table is emptied first, so it holds only the rows from this one payload. Rows
        // inserted before a failing row stay in the table.
        DatabaseHelper.getInstance(context.getApplicationContext()).execSQL("DELETE FROM temporary");
        // Each row is split on '^' and its fields on '~'. Quotes are doubled before the split so
        // every value can sit inside a single-quoted SQL literal without ending it early.
        String[] perbaris = data.split("\\^");

        // the last segment after the final '^' is not a row
        for (int i=0;i<perbaris.length-1; i++){
            // Fields 0 to 3 of a row are not stored. Fields 4 to 26 go to temp1 to temp23 in
            // order, so field 4 lands in temp1 and field 26 in temp23. A row with fewer than 27
            // fields throws ArrayIndexOutOfBoundsException partway through the load.
            String[] perkolom = perbaris[i].replace("'", "''").split("\\~");

            // temp24 to temp30 get no value from the payload and are always stored as '0'.
            DatabaseHelper.getInstance(context.getApplicationContext()).execSQL("INSERT INTO temporary " +
                    "(" +
                    "temp1," +
                    "temp2," +
                    "temp3," +
                    "temp4," +
                    "temp5," +
                    "temp6," +
                    "temp7," +
                    "temp8," +
                    "temp9," +
                    "temp10," +
                    "temp11," +
                    "temp12," +
                    "temp13," +
                    "temp14," +
                    "temp15," +
                    "temp16," +
                    "temp17," +
                    "temp18," +
                    "temp19," +
                    "temp20," +
                    "temp21," +
                    "temp22," +
                    "temp23," +
                    "temp24," +
                    "temp25," +
                    "temp26," +
                    "temp27," +
                    "temp28," +
                    "temp29," +
                    "temp30" +
                    ") VALUES(" +
                    "'"+ perkolom[4] +"'," +
                    "'"+ perkolom[5] +"'," +
                    "'"+ perkolom[6] +"'," +
                    "'"+ perkolom[7] +"'," +
                    "'"+ perkolom[8] +"'," +
                    "'"+ perkolom[9] +"'," +
                    "'"+ perkolom[10] +"'," +
                    "'"+ perkolom[11] +"'," +
                    "'"+ perkolom[12] +"'," +
                    "'"+ perkolom[13] +"'," +
                    "'"+ perkolom[14] +"'," +
                    "'"+ perkolom[15] +"'," +
                    "'"+ perkolom[16] +"'," +
                    "'"+ perkolom[17] +"'," +
                    "'"+ perkolom[18] +"'," +
                    "'"+ perkolom[19] +"'," +
                    "'"+ perkolom[20] +"'," +
                    "'"+ perkolom[21] +"'," +
                    "'"+ perkolom[22] +"'," +
                    "'"+ perkolom[23] +"'," +
                    "'"+ perkolom[24] +"'," +
                    "'"+ perkolom[25] +"'," +
                    "'"+ perkolom[26] +"'," +
                    "'0'," +
                    "'0'," +
                    "'0'," +
                    "'0'," +
                    "'0'," +
                    "'0'," +
                    "'0'" +
                    ")");
        }

    }

    /**
     * Returns address and subtype name in that order, or an empty list when no customer matches or
     * the query fails. Callers must check the size before indexing.
     */
    public List<String> getCustomerData(String customerID) {
        List<String> customerData = new ArrayList<>();

        try {
            Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery("" +
                    "SELECT c.address,cst.customerSubTypeName " +
                    "from customer c " +
                    "left join customersubtype cst on c.customersubtypeID = cst.customerSubTypeID " +
                    " WHERE customerID = '" + String.valueOf(customerID).replace("'", "''") + "' ", null);
            Integer addressIndex = cursor.getColumnIndex("address");
            Integer customerSubTypeNameIndex = cursor.getColumnIndex("customerSubTypeName");

            // Only the first matching row is used.
            if (cursor.moveToFirst()) {
                customerData.add(cursor.getString(addressIndex));
                customerData.add(cursor.getString(customerSubTypeNameIndex));
            }
            cursor.close();
            return customerData;
        }catch (Exception e){
            return customerData;
        }
    }

    /**
     * Returns one model per customer in the temporary table, filtered by every word of the search
     * text. An empty search returns all customers.
     */
    public ArrayList<DownloadReceivableDataViewModel> selectTemporaryDistinct(String search) {
        ArrayList<DownloadReceivableDataViewModel> myModels = new ArrayList<>();
        // Splitting on single spaces means two spaces in a row produce an empty word. An empty
        // word becomes LIKE '%%', which matches every row.
        String[] caris = search.replace("'", "''").split(" ");
        StringBuilder command = new StringBuilder("SELECT temp7,temp8,temp22,temp3 FROM temporary ");
        // Each word must match customer id or name (temp7 or temp8), and all words must match. For
        // example, "abc de" gives WHERE (temp7/temp8 like '%abc%') AND (temp7/temp8 like '%de%').
        if (!search.equals("")) {
            for (int ix = 0; ix <caris.length; ix++) {
                if (ix == 0){
                    command.append("WHERE ( temp7 like '%" + caris[ix] + "%' OR temp8 like '%" + caris[ix] + "%'  ) ");
                }
                else{
                    command.append("AND ( temp7 like '%" + caris[ix] + "%' OR temp8 like '%" + caris[ix] + "%'  ) ");
                }
            }
        }
        // Grouping by temp7 leaves one row per customer id. For the other selected columns SQLite
        // takes its values from one row of that group.
        command.append(" GROUP BY temp7");
      try {
          Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery(command.toString(), null);
          Integer temp7Index = cursor.getColumnIndex("temp7");
          Integer temp8Index = cursor.getColumnIndex("temp8");
          Integer temp22Index = cursor.getColumnIndex("temp22");

          if (cursor.moveToFirst()) {
              do {
                  // This list is empty when the customer is missing from the customer table.
                  // get(1) then throws, the catch logs it, and only the customers added before
                  // that point are returned.
                  List<String> customerData = getCustomerData(cursor.getString(temp7Index));

                  myModels.add(
                          new DownloadReceivableDataViewModel(
                                  cursor.getString(temp7Index),                                   // Customer ID
                                  customerData.get(1),                                            // Customer Subtype Name
                                  cursor.getString(temp8Index),                                   // Customer Name
                                  customerData.get(0),                                            // Alamat Customer
                                  selectTempByCustID(cursor.getString(temp7Index), cursor.getString(temp22Index))
                          )
                  );

              } while (cursor.moveToNext());
          }
          cursor.close();
      }
      catch (Exception e) {
          // Errors are logged and not rethrown, so callers always get a list, possibly empty or
          // partial.
          Log.e("ERROR", e.toString());
      }
      return myModels;

    }

    /**
     * Same mapping as selectTemporaryDistinct, but with no grouping. A customer with several rows
     * in the temporary table yields one model per row.
     */
    public ArrayList<DownloadReceivableDataViewModel> selectTemporaryDistinctByCustomerID(String custID) {
        ArrayList<DownloadReceivableDataViewModel> myModels = new ArrayList<>();

        try {
            Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery("" +
                            "SELECT temp7,temp8,temp22,temp3 " +
                            "FROM temporary " +
                            "WHERE temp7 = '" + String.valueOf(custID).replace("'", "''") + "' ",null);

            Integer temp7Index = cursor.getColumnIndex("temp7");
            Integer temp8Index = cursor.getColumnIndex("temp8");
            Integer temp22Index = cursor.getColumnIndex("temp22");

            if (cursor.moveToFirst()) {
                do {
                    // An unknown customer gives an empty list here. The get(1) below then throws,
                    // and the rows collected so far are returned.
                    List<String> customerData = getCustomerData(cursor.getString(temp7Index));
                    myModels.add(
                            new DownloadReceivableDataViewModel(
                                    cursor.getString(temp7Index),                                   // Customer ID
                                    customerData.get(1),                                            // Customer Subtype Name
                                    cursor.getString(temp8Index),                                   // Customer Name
                                    customerData.get(0),                                            // Alamat Customer
                                    selectTempByCustID(cursor.getString(temp7Index), cursor.getString(temp22Index))
                            )
                    );

                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return myModels;
    }
}
