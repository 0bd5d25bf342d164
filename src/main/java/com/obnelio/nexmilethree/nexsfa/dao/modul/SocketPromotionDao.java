/*
 * Reads a locally stored sales order, merged with any matching socketsalesorder and
 * socketsalesorderitem rows, into an OrderhModel with priced OrderdModel lines.
 * getListOrderPromotion is the entry point: it composes the order number from the TempModel, fills
 * header discounts and totals through getDiscount, builds the lines through getListOrder, then
 * adds the date and check-in time from orderh. getListOrder converts quantities for salesman type
 * CV, asks AlternativePriceNew for a customer-specific price, falls back to the product's price,
 * and, when the flag is not "Y", divides by the PPN parameter before summing a line amount.
 * dataCalculateIsExists and getFincoID are separate lookups on socketsalesorder keyed by manual PO
 * number. Every query runs on the shared DatabaseHelper instance reached through the stored
 * context.
 */
package com.obnelio.nexmilethree.nexsfa.dao.modul;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderdModel;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderhModel;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.DBHelper;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.alternativeprice.AlternativePriceNew;
import com.obnelio.nexmilethree.nexsfa.util.alternativeprice.entity.AlternativePriceUom;

import java.util.ArrayList;
import java.util.List;

public class SocketPromotionDao extends DBHelper {

    /**
     * Kept so each method can reach DatabaseHelper.getInstance; it is also handed to
     * AlternativePriceNew for the price lookup.
     */
    private Context socketContext;
    public SocketPromotionDao(Context context) {
        super(context);
        this.socketContext = context;
    }

    /**
     * getFlag selects the pricing path in getListOrder: "Y" keeps the chosen prices, any other
     * non-null value divides them by the PPN parameter. The returned header is never null; when a
     * query or parse fails, the error is logged and whatever header exists at that point is
     * returned.
     */
    public OrderhModel getListOrderPromotion(TempModel model, String getFlag) {

        OrderhModel orderh = new OrderhModel();
        // The order number is the four TempModel fields joined with no separator, e.g. type CV,
        // customer C01, division D1 and salesman S9 give CVC01D1S9; a null field shows up as the
        // text null. This value is the key matched against orderh.salesNomorOrder and
        // socketsalesorder.manualPONumber.
        String salesNomorOrder = model.getSalesmanType() + model.getCustomerID() +
                model.getSalesmanDivision() + model.getSalesmanID();

        try{
            // The header and line list are rebuilt once per salesmandivision row, each time for
            // the same order, whose own division the header carries. With no rows the header keeps
            // no discount or line data.
            String query = "SELECT DISTINCT sd.divisionID,sd.divisionName,sd.salesmanID FROM salesmandivision sd ";
            // Only the number of rows matters; no column of this cursor is read.
            Cursor cur = DatabaseHelper.getInstance(socketContext).rawQuery(query, null);
            if (cur.moveToFirst()) {
                do {
                    // If getListOrder throws below, the catch leaves this fresh header with its
                    // discounts and order number but no line list from this pass, and the date
                    // lookup after it still runs.
                    orderh = getDiscount(salesNomorOrder);
                    orderh.setSalesNomorOrder(salesNomorOrder);
                    orderh.setOrderdList(getListOrder(salesNomorOrder, model.getRunningPONumber(), model.getSalesmanType(),
                            model.getCustomerID(), model.getSalesmanDivision(), model.getSalesmanID(), getFlag));
                    orderh.setDivisionID(model.getSalesmanDivision());
                } while (cur.moveToNext());
            }

        } catch (Exception e){
            Log.d("ERROR", e.getMessage());
        }

        try {
            // Runs even when the first block failed, so the date and check-in time go onto
            // whatever header exists; only the first matching orderh row is read, and with no row
            // both stay unset.
            String query = "SELECT tanggal,checkintime FROM orderh WHERE salesNomorOrder = ?  ";
            Cursor cur = DatabaseHelper.getInstance(socketContext).rawQuery(query, new String[]{String.valueOf(salesNomorOrder)});
            Integer colDate = cur.getColumnIndex("tanggal");
            Integer colCheckinTime = cur.getColumnIndex("checkintime");

            if (cur.moveToFirst()) {
                orderh.setTanggal(cur.getString(colDate));
                orderh.setCheckintime(cur.getString(colCheckinTime));
            }
        } catch (Exception e){
            Log.d("ERROR", e.getMessage());
        }

        return orderh;
    }

    /**
     * True when socketsalesorder holds at least one row with this manual PO number; only whether a
     * first row exists is tested, not its contents.
     */
    public boolean dataCalculateIsExists(String manualPonumber){
        String query = "SELECT manualPONumber from socketsalesorder where manualPONumber= ?";
        Cursor cursor = DatabaseHelper.getInstance(socketContext).rawQuery(query, new String[]{String.valueOf(manualPonumber)});
        if(!cursor.moveToFirst()){
            return  false;
        }
        return  true;
    }

    /**
     * Builds one OrderdModel per order line for the given order number and PO number, priced by
     * salesman type and getFlag. Both salesmanType and getFlag must be non-null because equals is
     * called on them. Returns an empty list when no line matches.
     */
    private List<OrderdModel> getListOrder(String salesNomorOrder, String runningPONumber, String salesmanType,
                                           String customerID, String salesmanDivision, String salesmanID, String getFlag){

        // The left joins keep order lines that have no socketsalesorderitem row, and the CASE
        // expressions turn their missing discounts, amounts, stock and sold figures into 0 and the
        // promotion number into an empty string. Item rows are matched on order number and product
        // code, so the socket tables use the composed order number as manualPONumber. The inner
        // join to product drops lines whose product row is missing, and the two parameters filter
        // on od.salesNomorOrder and od.ponumber.
        String query = "SELECT  od.salesNomorOrder,od.productID,od.productName,od.uom1,od.uom2, od.uom3,od.uom4, od.uom1qty,od.uom2qty,od.uom3qty,od.uom4qty, " +
                " CASE WHEN sod.lineDiscount1 IS NULL THEN 0 ELSE sod.lineDiscount1 END as lineDiscount1 " +
                ",CASE WHEN sod.lineDiscount2 IS NULL THEN 0 ELSE sod.lineDiscount2 END as lineDiscount2 " +
                ",CASE WHEN sod.lineDiscount3 IS NULL THEN 0 ELSE sod.lineDiscount3 END as lineDiscount3 " +
                ",CASE WHEN sod.lineDiscount4 IS NULL THEN 0 ELSE sod.lineDiscount4 END as lineDiscount4 " +
                ",CASE WHEN sod.lineDiscount5 IS NULL THEN 0 ELSE sod.lineDiscount5 END as lineDiscount5 " +
                ",CASE WHEN sod.lineDiscountAmount1 IS NULL THEN 0 ELSE sod.lineDiscountAmount1 END as lineDiscountAmount1 " +
                ",CASE WHEN sod.lineDiscountAmount2 IS NULL THEN 0 ELSE sod.lineDiscountAmount2 END as lineDiscountAmount2 " +
                ",CASE WHEN sod.lineDiscountAmount3 IS NULL THEN 0 ELSE sod.lineDiscountAmount3 END as lineDiscountAmount3 " +
                ",CASE WHEN sod.lineDiscountAmount4 IS NULL THEN 0 ELSE sod.lineDiscountAmount4 END as lineDiscountAmount4 " +
                ",CASE WHEN sod.lineDiscountAmount5 IS NULL THEN 0 ELSE sod.lineDiscountAmount5 END as lineDiscountAmount5 " +
                ",CASE WHEN sod.lineGrossAmount IS NULL THEN 0 ELSE sod.lineGrossAmount END as lineGrossAmount " +
                ",CASE WHEN sod.lineNetAmount IS NULL THEN 0 ELSE sod.lineNetAmount END as lineNetAmount " +
                ",CASE WHEN sod.promotionDocNumber IS NULL THEN '' ELSE sod.promotionDocNumber END as promotionDocNumber " +
                ",CASE WHEN sod.productStock IS NULL THEN 0 ELSE sod.productStock END as productStock " +
                ",CASE WHEN sod.qtySold IS NULL THEN 0 ELSE sod.qtySold END as qtySold " +
                ",od.lineDiscountUOM,od.freeGood,od.ponumber,od.diskonnota1,od.diskonnota2, od.diskonnota3,od.returdocument " +
                ",oh.customerID,oh.salesmanID,oh.divisionID, p.productPackaging,p.conversion1to4,p.conversion2to4,p.conversion3to4, p.sellingPriceUom1 as sellingPrice " +
                ",p.UOMLevel,p.stock,p.stockcanvass,p.salesmanID,p.divisionID,p.isTax1Applied " +
                "FROM orderd AS od " +
                "join orderh AS oh on od.salesNomorOrder = oh.salesNomorOrder " +
                "left join socketsalesorderitem sod on od.salesNomorOrder = sod.manualPoNumber AND od.productID = sod.productCode " +
                "left join socketsalesorder so on so.manualPONumber = sod.manualPONumber " +
                "JOIN product  p  on p.productCode = od.productID " +
                "AND od.salesNomorOrder = ? " +
                "AND od.ponumber = ?";

        List<OrderdModel> list = new ArrayList<>();
        // Both values are bind arguments; String.valueOf turns a null PO number into the text
        // null, which matches only a ponumber stored as that text.
        Cursor cur = DatabaseHelper.getInstance(socketContext).rawQuery(query,
                new String[]{String.valueOf(salesNomorOrder), String.valueOf(runningPONumber)});

        // Indexes are looked up once by alias and must match the select list above, since
        // getColumnIndex returns -1 for a name the cursor lacks.
        Integer colSalesNomorOrder = cur.getColumnIndex("salesNomorOrder");
        Integer colProdID = cur.getColumnIndex("productID");
        Integer colProName = cur.getColumnIndex("productName");
        Integer colUom1Qty = cur.getColumnIndex("uom1qty");
        Integer colUom2Qty = cur.getColumnIndex("uom2qty");
        Integer colUom3Qty = cur.getColumnIndex("uom3qty");
        Integer colUom4Qty = cur.getColumnIndex("uom4qty");
        Integer colUom1 = cur.getColumnIndex("uom1");
        Integer colUom2 = cur.getColumnIndex("uom2");
        Integer colUom3 = cur.getColumnIndex("uom3");
        Integer colUom4 = cur.getColumnIndex("uom4");
        Integer colFreeGood = cur.getColumnIndex("freeGood");
        Integer colSellingPrice = cur.getColumnIndex("sellingPrice");
        Integer colLinediscount1 = cur.getColumnIndex("lineDiscount1");
        Integer colLinediscount2 = cur.getColumnIndex("lineDiscount2");
        Integer colLinediscount3 = cur.getColumnIndex("lineDiscount3");
        Integer colLinediscount4 = cur.getColumnIndex("lineDiscount4");
        Integer colLinediscount5 = cur.getColumnIndex("lineDiscount5");
        Integer colLinediscountAmount1 = cur.getColumnIndex("lineDiscountAmount1");
        Integer colLinediscountAmount2 = cur.getColumnIndex("lineDiscountAmount2");
        Integer colLinediscountAmount3 = cur.getColumnIndex("lineDiscountAmount3");
        Integer colLinediscountAmount4 = cur.getColumnIndex("lineDiscountAmount4");
        Integer colLinediscountAmount5 = cur.getColumnIndex("lineDiscountAmount5");
        Integer colNetSales = cur.getColumnIndex("lineNetAmount");
        Integer colPromotionDocNumber = cur.getColumnIndex("promotionDocNumber");
        Integer colPackaging = cur.getColumnIndex("productPackaging");
        Integer colConversion1to4 = cur.getColumnIndex("conversion1to4");
        Integer colConversion2to4 = cur.getColumnIndex("conversion2to4");
        Integer colConversion3to4 = cur.getColumnIndex("conversion3to4");
        Integer colUomLevel = cur.getColumnIndex("UOMLevel");
        Integer colStock = cur.getColumnIndex("stock");
        Integer colProductStock = cur.getColumnIndex("productStock");
        Integer colQtySold = cur.getColumnIndex("qtySold");

        Integer colIsTaxApplied = cur.getColumnIndex("isTax1Applied");

        // Nothing in this method catches exceptions, so one row that fails to parse aborts the
        // whole list and the caller's catch logs it.
        if(cur.moveToFirst()){
            do {
                // Reset for every row; these are filled only for salesman type CV and exist to
                // feed the alternative-price lookup.
                double uom1Qty = 0.0, uom2Qty =0.0, uom3Qty =0.0, uom4Qty = 0.0,   valueAll = 0.0;

                String uomSelling1 = "0", uomSelling2= "0", uomSelling3 = "0", uomSelling4 = "0";
                AlternativePriceUom alternativePriceUom = new AlternativePriceUom();
                // For CV, each level's quantity is first expressed in uom4 units through its
                // conversion factor and summed into valueAll, then divided back into its own unit
                // only when the total reaches that level's conversion. Example: uom1qty 1, uom2qty
                // 2, uom3qty 0, uom4qty 3 with conversions 24, 6 and 1 give 24, 12, 0 and 3, so
                // valueAll is 39, and dividing back gives 1, 2 and 0. Other salesman types skip
                // this and reach the price checks with a newly constructed AlternativePriceUom.
                if (salesmanType.equals("CV")) {
                    uom1Qty = Double.valueOf(cur.getString(colUom1Qty)) * Double.valueOf(cur.getString(colConversion1to4));
                    uom2Qty = Double.valueOf(cur.getString(colUom2Qty)) * Double.valueOf(cur.getString(colConversion2to4));
                    uom3Qty = Double.valueOf(cur.getString(colUom3Qty)) * Double.valueOf(cur.getString(colConversion3to4));
                    uom4Qty = Double.valueOf(cur.getString(colUom4Qty));
                    valueAll = uom1Qty+uom2Qty+uom3Qty+uom4Qty;

                    // Integer.valueOf needs the conversion text to be a whole number such as 24;
                    // text like 24.0 throws NumberFormatException, which ends up in the caller's
                    // log.
                    if (valueAll >= Integer.valueOf(cur.getString(colConversion1to4))) {
                        uom1Qty = uom1Qty / Integer.valueOf(cur.getString(colConversion1to4));
                    }else{
                        uom1Qty = 0;
                    }
                    if (valueAll >= Integer.valueOf(cur.getString(colConversion2to4))) {
                        uom2Qty = uom2Qty / Integer.valueOf(cur.getString(colConversion2to4));
                    }else{
                        uom2Qty = 0;
                    }
                    if (valueAll >= Integer.valueOf(cur.getString(colConversion3to4))) {
                        uom3Qty = uom3Qty / Integer.valueOf(cur.getString(colConversion3to4));
                    }else{
                        uom3Qty = 0;
                    }
                    // Looks up a price for this customer, division, product and salesman using the
                    // adjusted quantities, the total in uom4 units and the three conversion
                    // factors; the returned uom counts and selling prices drive every choice
                    // below.
                    alternativePriceUom = AlternativePriceNew.getAlternativePriceUOM(socketContext,customerID,salesmanDivision,cur.getString(colProdID),
                            salesmanID,uom1Qty,uom2Qty,uom3Qty,uom4Qty,valueAll,Double.valueOf(cur.getString(colConversion1to4)),Double.valueOf(cur.getString(colConversion2to4)),Double.valueOf(cur.getString(colConversion3to4)));
                }
                // Fallback prices for each level are scaled from the product's uom1 price by the
                // conversion ratios. Example: price 48000 with conversions 24, 6 and 1 gives 48000
                // for uom1, 48000/(24/6) = 12000 for uom2, and 48000/24 = 2000 for both uom3 and
                // uom4.
                double rupiahPerUnitCv = Double.parseDouble(cur.getString(colSellingPrice));
                double rupiahPerUnitCv2 = Double.parseDouble(cur.getString(colSellingPrice)) / (Double.valueOf(cur.getString(colConversion1to4)) / Double.valueOf(cur.getString(colConversion2to4)));
                double rupiahPerUnitCv3 = Double.parseDouble(cur.getString(colSellingPrice)) / (Double.valueOf(cur.getString(colConversion1to4)) / Double.valueOf(cur.getString(colConversion3to4)));
                double rupiahPerUnitCv4 = Double.parseDouble(cur.getString(colSellingPrice)) / Double.valueOf(cur.getString(colConversion1to4));
                // Both flag paths pick the same kind of price, but only the non-"Y" path then
                // divides the unit prices by the PPN parameter. The two paths also differ in
                // their fallback test.
                if (getFlag.equals("Y")) {
                    // When all four alternative prices read "0", no alternative price applies and
                    // the product-scaled prices are used. The test compares text, so a value such
                    // as 0.0 does not count as zero here.
                    if (alternativePriceUom.getSelling_price().equals("0")
                            && alternativePriceUom.getSelling_price_2().equals("0")
                            && alternativePriceUom.getSelling_price_3().equals("0")
                            && alternativePriceUom.getSelling_price_4().equals("0")) {

                        uomSelling1 = String.valueOf(rupiahPerUnitCv);
                        uomSelling2 = String.valueOf(rupiahPerUnitCv2);
                        uomSelling3 = String.valueOf(rupiahPerUnitCv3);
                        uomSelling4 = String.valueOf(rupiahPerUnitCv4);
                    } else {
                        // Here at least one alternative price differs from "0", so the fallback
                        // comes from selling_price reading null in any letter case or from
                        // NullEmptyChecker reporting the object empty. A selling_price of "0" with
                        // a nonzero selling_price_2 therefore goes on to the tier rules below.
                        if (alternativePriceUom.getSelling_price().equals("0")
                                && alternativePriceUom.getSelling_price_2().equals("0")
                                && alternativePriceUom.getSelling_price_3().equals("0")
                                && alternativePriceUom.getSelling_price_4().equals("0")
                                || alternativePriceUom.getSelling_price().toLowerCase().equals("null")
                                || NullEmptyChecker.isNullOrEmpty(alternativePriceUom)) {
                            uomSelling1 = String.valueOf(rupiahPerUnitCv);
                            uomSelling2 = String.valueOf(rupiahPerUnitCv2);
                            uomSelling3 = String.valueOf(rupiahPerUnitCv3);
                            uomSelling4 = String.valueOf(rupiahPerUnitCv4);
                        } else {
                            // The four tier tests exclude one another: the first of uom1 to uom4
                            // with a positive count decides which alternative price the other
                            // levels are scaled from. With uom1 positive, every level comes from
                            // selling_price, e.g. 60000 with conversions 24 and 6 gives 15000 for
                            // uom2 and 2500 for uom4. If every count is 0, no tier fires and all
                            // four prices stay "0".
                            if (alternativePriceUom.getUom1() > 0) {
                                uomSelling1 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price()));
                                uomSelling2 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price()) / (Double.valueOf(cur.getString(colConversion1to4)) / Double.valueOf(cur.getString(colConversion2to4))));
                                uomSelling3 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price()) / (Double.valueOf(cur.getString(colConversion1to4)) / Double.valueOf(cur.getString(colConversion3to4))));
                                uomSelling4 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price()) / Double.valueOf(cur.getString(colConversion1to4)));
                            }

                            // With uom1 at zero and uom2 positive, uom1 and uom2 take their own
                            // alternative prices, and uom3 and uom4 are scaled from
                            // selling_price_2, e.g. 12000 with conversions 6 and 1 gives 2000 for
                            // each.
                            if (alternativePriceUom.getUom1() == 0 && alternativePriceUom.getUom2() > 0) {
                                uomSelling1 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price()));
                                uomSelling2 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price_2()));
                                uomSelling3 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price_2()) / (Double.valueOf(cur.getString(colConversion2to4)) / Double.valueOf(cur.getString(colConversion3to4))));
                                uomSelling4 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price_2()) / Double.valueOf(cur.getString(colConversion2to4)));
                            }

                            // With only uom3 positive among the first three, uom1 to uom3 keep
                            // their own alternative prices and uom4 is selling_price_3 divided by
                            // conversion3to4.
                            if (alternativePriceUom.getUom1() == 0 && alternativePriceUom.getUom2() == 0 && alternativePriceUom.getUom3() > 0) {
                                uomSelling1 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price()));
                                uomSelling2 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price_2()));
                                uomSelling3 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price_3()));
                                uomSelling4 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price_3()) / Double.valueOf(cur.getString(colConversion3to4)));
                            }

                            // With only uom4 positive, the four price strings are taken as
                            // returned without parsing; they are first parsed further down, when
                            // the per-unit prices are computed.
                            if (alternativePriceUom.getUom1() == 0 && alternativePriceUom.getUom2() == 0 && alternativePriceUom.getUom3() == 0 && alternativePriceUom.getUom4() > 0) {
                                uomSelling1 = alternativePriceUom.getSelling_price();
                                uomSelling2 = alternativePriceUom.getSelling_price_2();
                                uomSelling3 = alternativePriceUom.getSelling_price_3();
                                uomSelling4 = alternativePriceUom.getSelling_price_4();
                            }
                        }
                    }

                }else{
                    if (alternativePriceUom.getSelling_price().equals("0")
                            && alternativePriceUom.getSelling_price_2().equals("0")
                            && alternativePriceUom.getSelling_price_3().equals("0")
                            && alternativePriceUom.getSelling_price_4().equals("0")) {
                        uomSelling1 = String.valueOf(rupiahPerUnitCv);
                        uomSelling2 = String.valueOf(rupiahPerUnitCv2);
                        uomSelling3 = String.valueOf(rupiahPerUnitCv3);
                        uomSelling4 = String.valueOf(rupiahPerUnitCv4);
                    }else{


                        // Unlike the "Y" path, a selling_price of "0" alone is enough to fall back
                        // to the product-scaled prices, whatever selling_price_2 to
                        // selling_price_4 hold.
                        if (alternativePriceUom.getSelling_price().equals("0")
                                || alternativePriceUom.getSelling_price().toLowerCase().equals("null")
                                || NullEmptyChecker.isNullOrEmpty(alternativePriceUom)) {
                            uomSelling1 = String.valueOf(rupiahPerUnitCv);
                            uomSelling2 = String.valueOf(rupiahPerUnitCv2);
                            uomSelling3 = String.valueOf(rupiahPerUnitCv3);
                            uomSelling4 = String.valueOf(rupiahPerUnitCv4);
                        }else{
                            // From here on the tier rules repeat those of the "Y" path exactly.
                            if (alternativePriceUom.getUom1() > 0) {
                                uomSelling1 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price()));
                                uomSelling2 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price()) / (Double.valueOf(cur.getString(colConversion1to4)) / Double.valueOf(cur.getString(colConversion2to4))));
                                uomSelling3 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price()) / (Double.valueOf(cur.getString(colConversion1to4)) / Double.valueOf(cur.getString(colConversion3to4))));
                                uomSelling4 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price()) / Double.valueOf(cur.getString(colConversion1to4)));
                            }

                            if (alternativePriceUom.getUom1() == 0 && alternativePriceUom.getUom2() > 0) {
                                uomSelling1 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price()));
                                uomSelling2 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price_2()));
                                uomSelling3 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price_2()) / (Double.valueOf(cur.getString(colConversion2to4)) / Double.valueOf(cur.getString(colConversion3to4))));
                                uomSelling4 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price_2()) / Double.valueOf(cur.getString(colConversion2to4)));
                            }

                            if (alternativePriceUom.getUom1() == 0 && alternativePriceUom.getUom2() == 0 && alternativePriceUom.getUom3() > 0) {
                                uomSelling1 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price()));
                                uomSelling2 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price_2()));
                                uomSelling3 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price_3()));
                                uomSelling4 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price_3()) / Double.valueOf(cur.getString(colConversion3to4)));
                            }

                            if (alternativePriceUom.getUom1() == 0 && alternativePriceUom.getUom2() == 0 && alternativePriceUom.getUom3() == 0 && alternativePriceUom.getUom4() > 0) {
                                uomSelling1 = alternativePriceUom.getSelling_price();
                                uomSelling2 = alternativePriceUom.getSelling_price_2();
                                uomSelling3 = alternativePriceUom.getSelling_price_3();
                                uomSelling4 = alternativePriceUom.getSelling_price_4();
                            }
                        }
                    }

                    // take the PPN out of the unit prices
                    uomSelling1 = String.valueOf(Double.valueOf(uomSelling1) / Double.parseDouble(ParameterUtil.getPpnValue()));
                    // The parameter text is fetched and parsed again for each price; text that
                    // does not parse as a double throws NumberFormatException, which the caller's
                    // catch logs.
                    uomSelling2 = String.valueOf(Double.valueOf(uomSelling2) / Double.parseDouble(ParameterUtil.getPpnValue()));
                    uomSelling3 = String.valueOf(Double.valueOf(uomSelling3) / Double.parseDouble(ParameterUtil.getPpnValue()));
                    uomSelling4 = String.valueOf(Double.valueOf(uomSelling4) / Double.parseDouble(ParameterUtil.getPpnValue()));
                }

                // Each level price becomes a price per uom4 unit by dividing by its conversion,
                // and a price of zero or below becomes 0. Example: uomSelling1 48000 with
                // conversion1to4 24 gives 2000; uom4 needs no division.
                double rupiah1 = Double.parseDouble(uomSelling1)>0?Double.parseDouble(uomSelling1)/Double.parseDouble(cur.getString(colConversion1to4)):0;
                double rupiah2 = Double.parseDouble(uomSelling2)>0?Double.parseDouble(uomSelling2)/Double.parseDouble(cur.getString(colConversion2to4)):0;
                double rupiah3 = Double.parseDouble(uomSelling3)>0?Double.parseDouble(uomSelling3)/Double.parseDouble(cur.getString(colConversion3to4)):0;
                double rupiah4 = Double.parseDouble(uomSelling4)>0?Double.parseDouble(uomSelling4):0;

                // Each level's quantity is converted to uom4 units and multiplied by the per-unit
                // price, so each term equals quantity times level price. Example: 1 uom1 with
                // conversion 24 at 2000 per unit plus 3 uom4 at 2000 gives 24*2000 + 3*2000 =
                // 54000. The raw cursor quantities are used here, not the CV-adjusted ones from
                // above.
                double sebelumDiskon = (Double.valueOf(cur.getString(colUom1Qty))*Double.valueOf(cur.getString(colConversion1to4)))*rupiah1+
                        (Double.valueOf(cur.getString(colUom2Qty))*Double.valueOf(cur.getString(colConversion2to4)))*rupiah2+
                        (Double.valueOf(cur.getString(colUom3Qty))*Double.valueOf(cur.getString(colConversion3to4)))*rupiah3+
                        Double.valueOf(cur.getString(colUom4Qty))* rupiah4;

                OrderdModel modelOrderd = new OrderdModel();
                modelOrderd.setProductID(cur.getString(colProdID));
                modelOrderd.setProductName(cur.getString(colProName));
                modelOrderd.setUom1qty(cur.getString(colUom1Qty));
                modelOrderd.setUom2qty(cur.getString(colUom2Qty));
                modelOrderd.setUom3qty(cur.getString(colUom3Qty));
                modelOrderd.setUom4qty(cur.getString(colUom4Qty));
                modelOrderd.setUom1(cur.getString(colUom1));
                modelOrderd.setUom2(cur.getString(colUom2));
                modelOrderd.setUom3(cur.getString(colUom3));
                modelOrderd.setUom4(cur.getString(colUom4));
                modelOrderd.setUomLevel(cur.getString(colUomLevel));
                modelOrderd.setStock(cur.getString(colStock));
                modelOrderd.setLineDiscountAmount(cur.getString(colLinediscountAmount1));
                modelOrderd.setLineDiscountAmount2(cur.getString(colLinediscountAmount2));
                modelOrderd.setLineDiscountAmount3(cur.getString(colLinediscountAmount3));
                modelOrderd.setLineDiscountAmount4(cur.getString(colLinediscountAmount4));
                modelOrderd.setLineDiscountAmount5(cur.getString(colLinediscountAmount5));
                modelOrderd.setLineDiscount(cur.getString(colLinediscount1));
                modelOrderd.setLineDiscount2(cur.getString(colLinediscount2));
                modelOrderd.setLineDiscount3(cur.getString(colLinediscount3));
                modelOrderd.setLineDiscount4(cur.getString(colLinediscount4));
                modelOrderd.setLineDiscount5(cur.getString(colLinediscount5));
                modelOrderd.setCoversetion1to4(cur.getString(colConversion1to4));
                modelOrderd.setCoversetion2to4(cur.getString(colConversion2to4));
                modelOrderd.setCoversetion3to4(cur.getString(colConversion3to4));
                // This is the product's uom1 price straight from the cursor, not the uomSelling
                // value chosen above; the chosen prices reach the model only through
                // sebelumDiskon.
                modelOrderd.setSellingPrice(cur.getString(colSellingPrice));
                modelOrderd.setFreeGood(cur.getString(colFreeGood));
                modelOrderd.setProd_packaging(cur.getString(colPackaging));
                modelOrderd.setSalesNomorOrder(cur.getString(colSalesNomorOrder));
                modelOrderd.setSebelumDiskon(String.valueOf(sebelumDiskon));
                // Taken straight from the socketsalesorderitem row, so a line with no matching
                // item row gets 0 from the query's CASE default.
                modelOrderd.setSesudahDiskon(cur.getString(colNetSales));
                modelOrderd.setProductStock(cur.getInt(colProductStock));
                modelOrderd.setQtySold(cur.getInt(colQtySold));
                modelOrderd.setPromotionDocNumber(cur.getString(colPromotionDocNumber));
                modelOrderd.setIsTaxApplied(cur.getString(colIsTaxApplied));
                list.add(modelOrderd);
            }while (cur.moveToNext());

        }
        return list;
    }

    /**
     * Reads header discounts and totals from the first socketsalesorder row whose manualPONumber
     * equals the given number. Every field is set either way: from that row, with NULLs already
     * turned into 0 by the query, or to "0" when no row exists.
     */
    private OrderhModel getDiscount(String manualPoNumber){
        OrderhModel modelOrderh = new OrderhModel();
        String query = "SELECT  CASE WHEN so.discount1 IS NULL THEN 0 ELSE so.discount1 END as discount1,  " +
                "CASE WHEN so.discount2 IS NULL THEN 0 ELSE so.discount2 END as discount2," +
                " CASE WHEN so.discount3 IS NULL THEN 0 ELSE so.discount3 END as discount3," +
                " CASE WHEN so.totalGrossAmount IS NULL THEN 0 ELSE so.totalGrossAmount END as totalGrossAmount," +
                " CASE WHEN so.totalNetAmount IS NULL THEN 0 ELSE so.totalNetAmount END as totalNetAmount," +
                " CASE WHEN so.totalDiscount1 IS NULL THEN 0 ELSE so.totalDiscount1 END as totalDiscount1," +
                " CASE WHEN so.totalDiscount2 IS NULL THEN 0 ELSE so.totalDiscount2 END as totalDiscount2," +
                " CASE WHEN so.totalDiscount3 IS NULL THEN 0 ELSE so.totalDiscount3 END as totalDiscount3," +
                " CASE WHEN so.totalGrossAdditionalCharge IS NULL THEN 0 ELSE so.totalGrossAdditionalCharge END as totalGrossAdditionalCharge," +
                " CASE WHEN so.taxCharge IS NULL THEN 0 ELSE so.taxCharge END as taxCharge " +
                "FROM socketsalesorder AS so where manualPONumber = ?";
        Cursor cur = DatabaseHelper.getInstance(socketContext).rawQuery(query, new String[]{String.valueOf(manualPoNumber)});

        Integer colDiscount1 = cur.getColumnIndex("discount1");
        Integer colDiscount2 = cur.getColumnIndex("discount2");
        Integer colDiscount3 = cur.getColumnIndex("discount3");
        Integer colTotalGrossAmount = cur.getColumnIndex("totalGrossAmount");
        Integer colTotalNetAmount = cur.getColumnIndex("totalNetAmount");
        Integer colTotalDiscount1 = cur.getColumnIndex("totalDiscount1");
        Integer colTotalDiscount2 = cur.getColumnIndex("totalDiscount2");
        Integer colTotalDiscount3 = cur.getColumnIndex("totalDiscount3");
        Integer colTotalGrossAdditionalCharge = cur.getColumnIndex("totalGrossAdditionalCharge");
        Integer colTaxCharge = cur.getColumnIndex("taxCharge");

        if (cur.moveToFirst()) {
            modelOrderh.setDiscount1(cur.getString(colDiscount1));
            modelOrderh.setDiscount2(cur.getString(colDiscount2));
            modelOrderh.setDiscount3(cur.getString(colDiscount3));
            modelOrderh.setTotalDiscount1(cur.getString(colTotalDiscount1));
            modelOrderh.setTotalDiscount2(cur.getString(colTotalDiscount2));
            modelOrderh.setTotalDiscount3(cur.getString(colTotalDiscount3));
            modelOrderh.setTotalGrossAmount(cur.getString(colTotalGrossAmount));
            modelOrderh.setTotalOrdersNet(cur.getString(colTotalNetAmount));
            modelOrderh.setTotalGrossAdditionalCharge(cur.getString(colTotalGrossAdditionalCharge));
            modelOrderh.setTaxCharge(cur.getString(colTaxCharge));
        }else{
            modelOrderh.setDiscount1("0");
            modelOrderh.setDiscount2("0");
            modelOrderh.setDiscount3("0");
            modelOrderh.setTotalDiscount1("0");
            modelOrderh.setTotalDiscount2("0");
            modelOrderh.setTotalDiscount3("0");
            modelOrderh.setTotalGrossAmount("0");
            modelOrderh.setTotalOrdersNet("0");
            modelOrderh.setTotalGrossAdditionalCharge("0");
            modelOrderh.setTaxCharge("0");
        }
        return modelOrderh;
    }

    /**
     * Returns the fincoID of the first socketsalesorder row with this manual PO number, or an
     * empty string when no row matches.
     */
    public String getFincoID(String manualPoNumber){
        String query = "SELECT fincoID from socketsalesorder where manualPONumber= ?";
        Cursor cursor = DatabaseHelper.getInstance(socketContext).rawQuery(query, new String[]{String.valueOf(manualPoNumber)});
        Integer colFincoID = cursor.getColumnIndex("fincoID");
        if(cursor.moveToFirst()){
            return cursor.getString(colFincoID);
        }

        return "";
    }

}
