/*
 * Reads and writes the on-device SQLite tables behind the order summary for one customer visit.
 * These are the order header (orderh), the order lines (orderd), receivables, additional charges,
 * terms of payment and finco data. Almost every method rebuilds the order key by concatenating
 * salesman type, customer ID, division and salesman ID from a TempModel. That model usually comes
 * from selecttemp, so all calls in one visit read and write the same header and lines.
 * getListOrderDetail and gettotalOrder join each line with its product row, choose per-UOM prices
 * from the list price, an alternative price or the stored line price, and sum gross amounts. The
 * other methods run single SQL statements built by string concatenation. Every failure is caught
 * and logged, so callers get a default value rather than an exception.
 */
package com.obnelio.nexmilethree.nexsfa.dao.modul;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.dao.SuggestStockDao;
import com.obnelio.nexmilethree.nexsfa.model.DivisionModel;
import com.obnelio.nexmilethree.nexsfa.model.SuggestStockModel;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderdModel;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderhModel;
import com.obnelio.nexmilethree.nexsfa.model.product.MasterProductDetailModel;
import com.obnelio.nexmilethree.nexsfa.model.qtyinput.QtyInputModel;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.SalesmanUtil;
import com.obnelio.nexmilethree.nexsfa.util.alternativeprice.AlternativePriceNew;
import com.obnelio.nexmilethree.nexsfa.util.alternativeprice.entity.AlternativePriceUom;
import com.obnelio.nexmilethree.nexsfa.util.suggeststock.SuggestStockPerUOMUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps only the Context. Each method gets the shared DatabaseHelper itself and opens and closes
 * its own cursor. Nothing is cached between calls, and no transaction spans two calls.
 */
public class SummaryDao {

    private static final String TAG = "SummaryDao";

    /**
     * Passed to DatabaseHelper.getInstance and to the alternative-price and suggest-stock helpers.
     * Every query in the class runs through it, including getTransferOrder and getCashOrder, which
     * ignore their own Context argument.
     */
    private Context context;
    
    public SummaryDao(Context context) {
        this.context = context;
    }
    
    /**
     * Builds the summary for the current order key. It returns one OrderhModel whose orderd list
     * holds a priced OrderdModel per line, a gross amount per line, a stock badge per line, and
     * header fields copied from the rows. orderMode is converted with String.valueOf and only
     * decides whether the suggested-stock badge is computed. If any step throws, the model still
     * carries whatever was gathered before the failure.
     */
    public OrderhModel getListOrderDetail(TempModel model, boolean hasDivisionSelected,  Object orderMode){
        OrderhModel orderhModel = new OrderhModel();
        String query;
        String divisionQuery = " ";
        
        // Order key used by most methods in this class. For example, salesman type "CV", customer
        // "C001", division "D1" and salesman "S9" give "CVC001D1S9". deleteOrder and
        // updateorderddiskonnota build the same key but take the division from each row of
        // salesmandivision.
        String saleszNomorOrder = model.getSalesmanType() + model.getCustomerID()
                + model.getSalesmanDivision() + model.getSalesmanID();
        
        List<OrderdModel> orderdList = new ArrayList<>();
        
        double totalOrders = 0;
        // Header values are overwritten on every row, so after the loop they hold the values of
        // the last row read. Rows are ordered by divisionID. These starting values are what the
        // header gets when the query returns nothing.
        String discount1 = "0", status = "", tanggal = "", DivisionID = "", checkintime = "", discount2 = "0", discount3 = "0"
                , totalGrossAdditionalCharge ="0", taxCharge = "0";
        try{
            
            String poNumberQuery="";
            // The PO filter is added only when a running PO number is set. Otherwise lines of
            // every PO number stored under the order key are read.
            if (NullEmptyChecker.isNotNullOrNotEmpty(model.getRunningPONumber())) {
                poNumberQuery ="AND od.ponumber = '" + model.getRunningPONumber() + "'";
            }
            
            // The customer, key and PO conditions are appended to the product JOIN's ON clause.
            // The division check is therefore the only WHERE clause. Because all joins are inner
            // joins, both kinds of condition narrow the rows the same way.
            if(hasDivisionSelected){
                divisionQuery = "  WHERE oh.divisionID = '"+model.getSalesmanDivision()+"' ";
            }
            // od.sellingPrice is selected twice. The second copy is aliased sellingPriceOrderd so
            // the price stored on the line can be read even though the prices shown to the user
            // are recomputed below. Both orderh and product supply salesmanID and divisionID, so a
            // lookup by those names returns one of the two duplicate columns.
            query = "SELECT od.salesNomorOrder,oh.tanggal,oh.checkintime,od.productID,od.productName"
                    + ",od.uom1,od.uom2, od.uom3,od.uom4,od.uom1qty,od.uom2qty,od.uom3qty,od.uom4qty,od.sellingPrice, od.lineDiscount"
                    + ",od.lineDiscount2,od.lineDiscount3,od.lineDiscount4,od.lineDiscount5,od.lineDiscountUOM"
                    + ",od.freeGood,od.ponumber,od.diskonnota1,od.diskonnota2, od.diskonnota3,od.returdocument,oh.customerID,oh.salesmanID,oh.divisionID,oh.status, p.productPackaging,p.conversion1to4,p.conversion2to4,p.conversion3to4, p.sellingPriceUom1,p.principalProductCode,p.UOMLevel,p.stock,p.stockcanvass,p.salesmanID,p.divisionID,p.isTax1Applied,od.sellingPrice as sellingPriceOrderd ,"
                    + " oh.totalGrossAdditionalCharge as totalGrossAdditionalCharge,"
                    + " oh.taxCharge as taxCharge,"
                    + " discountNota as discountNota" 
                    + " FROM orderd AS od join orderh AS oh on od.salesNomorOrder = oh.salesNomorOrder "
                    + " JOIN product  p on p.productCode = od.productID "
                    + " AND oh.customerID = '"+model.getCustomerID()+"' "
                    + " AND od.salesNomorOrder  = '" + saleszNomorOrder + "' "
                    + poNumberQuery 
                    + divisionQuery
                    + "ORDER BY oh.divisionID asc ";
            
            // All column indexes are resolved once, before the row loop. A name missing from the
            // result gives -1, and reading index -1 later throws, which ends the loop through the
            // outer catch.
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(query, null);
            Integer _salesNomorOrder = cursor.getColumnIndex("salesNomorOrder");
            Integer _productID = cursor.getColumnIndex("productID");
            Integer _productName = cursor.getColumnIndex("productName");
            Integer _uom1qty = cursor.getColumnIndex("uom1qty");
            Integer _uom2qty = cursor.getColumnIndex("uom2qty");
            Integer _uom3qty = cursor.getColumnIndex("uom3qty");
            Integer _uom4qty = cursor.getColumnIndex("uom4qty");
            Integer _uom1 = cursor.getColumnIndex("uom1");
            Integer _uom2 = cursor.getColumnIndex("uom2");
            Integer _uom3 = cursor.getColumnIndex("uom3");
            Integer _uom4 = cursor.getColumnIndex("uom4");
            Integer _tanggal = cursor.getColumnIndex("tanggal");
            Integer _checkintime = cursor.getColumnIndex("checkintime");
            Integer freeGood = cursor.getColumnIndex("freeGood");
            Integer _lineDiscount = cursor.getColumnIndex("lineDiscount");
            Integer _lineDiscount2 = cursor.getColumnIndex("lineDiscount2");
            Integer _lineDiscount3 = cursor.getColumnIndex("lineDiscount3");
            Integer _lineDiscount4 = cursor.getColumnIndex("lineDiscount4");
            Integer _lineDiscount5 = cursor.getColumnIndex("lineDiscount5");
            Integer isTax1Applied= cursor.getColumnIndex("isTax1Applied");
            Integer _diskonnota1 = cursor.getColumnIndex("diskonnota1");
            Integer _diskonnota2 = cursor.getColumnIndex("diskonnota2");
            Integer _diskonnota3 = cursor.getColumnIndex("diskonnota3");
            Integer sellingPriceOrderd = cursor.getColumnIndex("sellingPriceOrderd");
            
            Integer status1 = cursor.getColumnIndex("status");
            Integer productPackaging = cursor.getColumnIndex("productPackaging");
            
            Integer _conversion1to4 = cursor.getColumnIndex("conversion1to4");
            Integer _conversion2to4 = cursor.getColumnIndex("conversion2to4");
            Integer _conversion3to4 = cursor.getColumnIndex("conversion3to4");
            
            Integer _uomLevel = cursor.getColumnIndex("UOMLevel");
            Integer  _SalesmanID = cursor.getColumnIndex("salesmanID");
            Integer  _divisionID = cursor.getColumnIndex("divisionID");
            Integer principalPrductCode = cursor.getColumnIndex("principalProductCode");
            
            Integer _totalGrossAdditionalCharge   =   cursor.getColumnIndex("totalGrossAdditionalCharge");
            Integer _taxCharge   =   cursor.getColumnIndex("taxCharge");
            
            // canvass salesmen read their own stock column
            Integer _stock;
            if(model.getSalesmanType().equals("CV")){
                _stock =   cursor.getColumnIndex("stockcanvass");
            } else {
                _stock =   cursor.getColumnIndex("stock");
            }
            
            Integer _discountNota   =   cursor.getColumnIndex("discountNota");
            
            // If the query returns no rows, the else branch resets the header values to their
            // defaults, and the result has an empty line list with total 0.
            if (cursor.moveToFirst()) {
                do {
                    double totalQty;
                    double uom1 = 0.0, uom2 = 0.0, uom3 = 0.0, uom4 = 0.0;
                    
                    double unitPrice1 = 0.0, unitPrice2 = 0.0, unitPrice3 = 0.0, unitPrice4 = 0.0;
                    AlternativePriceUom alternativePriceUom = new AlternativePriceUom();
                    // Only canvass orders look up an alternative price. Other salesman types keep
                    // the freshly constructed AlternativePriceUom, and the price branches below
                    // read its fields. Each UOM quantity is first converted to UOM4 units to get
                    // the line total. For example, uom1qty 2, conversion1to4 24 and uom4qty 6 give
                    // 48 + 6 = 54 units.
                    if (model.getSalesmanType().equals("CV")) {
                        uom1 = Double.valueOf(cursor.getString(_uom1qty))
                                * Double.valueOf(cursor.getString(_conversion1to4));

                        uom2 = Double.valueOf(cursor.getString(_uom2qty))
                                * Double.valueOf(cursor.getString(_conversion2to4));

                        uom3 = Double.valueOf(cursor.getString(_uom3qty))
                                * Double.valueOf(cursor.getString(_conversion3to4));

                        uom4 = Double.valueOf(cursor.getString(_uom4qty));

                        totalQty = uom1 + uom2 + uom3 + uom4;

                        // Converts each scaled quantity back to its own unit, but only when the
                        // whole line total reaches that unit's size. Otherwise the quantity is
                        // sent as 0. With the numbers above, 54 >= 24 gives uom1 = 48 / 24 = 2. A
                        // line of only 10 UOM4 units sends uom1 = 0.
                        if (totalQty >= Integer.valueOf(cursor.getString(_conversion1to4))) {
                            uom1 = uom1
                                    / Integer.valueOf(cursor.getString(_conversion1to4));
                        } else {
                            uom1 = 0.0;
                        }

                        if (totalQty >= Integer.valueOf(cursor.getString(_conversion2to4))) {
                            uom2 = uom2
                                    / Integer.valueOf(cursor.getString(_conversion2to4));
                        } else {
                            uom2 = 0.0;
                        }

                        if (totalQty >= Integer.valueOf(cursor.getString(_conversion3to4))) {
                            uom3 = uom3
                                    / Integer.valueOf(cursor.getString(_conversion3to4));
                        } else {
                            uom3 = 0.0;
                        }

                        // The alternative-price lookup receives the per-UOM quantities, the line
                        // total in UOM4 units and the three conversion factors. The price strings
                        // and UOM quantities it returns decide which branch below sets the four
                        // selling prices.
                        alternativePriceUom = AlternativePriceNew.getAlternativePriceUOM(context,
                                model.getCustomerID(), model.getSalesmanDivision(),
                                cursor.getString(_productID), model.getSalesmanID(),
                                uom1,
                                uom2,
                                uom3,
                                uom4,
                                totalQty,
                                Double.valueOf(cursor.getString(_conversion1to4)),
                                Double.valueOf(cursor.getString(_conversion2to4)),
                                Double.valueOf(cursor.getString(_conversion3to4)));
                    }
                    
                    // List prices for every unit are derived from the product's UOM1 price and the
                    // conversion ratios. For example, sellingPriceUom1 24000 with conversions 24,
                    // 6 and 2 to UOM4 gives UOM2 = 24000 / (24/6) = 6000, UOM3 = 24000 / 12 = 2000
                    // and UOM4 = 24000 / 24 = 1000.
                    double realHarga1 = Double.parseDouble(cursor.getString(cursor.getColumnIndex("sellingPriceUom1")));
                    double realHarga2 = Double.parseDouble(cursor.getString(cursor.getColumnIndex("sellingPriceUom1"))) / (Double.valueOf(cursor.getString(_conversion1to4))/Double.valueOf(cursor.getString(_conversion2to4)));
                    double realHarga3 = Double.parseDouble(cursor.getString(cursor.getColumnIndex("sellingPriceUom1"))) / (Double.valueOf(cursor.getString(_conversion1to4))/Double.valueOf(cursor.getString(_conversion3to4)));
                    double realHarga4 = Double.parseDouble(cursor.getString(cursor.getColumnIndex("sellingPriceUom1"))) / Double.valueOf(cursor.getString(_conversion1to4));
                    String sellingprice1, sellingprice2, sellingprice3, sellingprice4;

                    // With includeppn "Y", the list prices are used when all four alternative
                    // prices are "0". They are also used when the first price is the text "null"
                    // or the model is null or empty. Any other result goes to the branch that
                    // scales from the alternative prices.
                    if (ParameterUtil.getIncludeppn().equals("Y")) {
                        if (alternativePriceUom.getSelling_price().equals("0") &&
                                alternativePriceUom.getSelling_price_2().equals("0") &&
                                alternativePriceUom.getSelling_price_3().equals("0") &&
                                alternativePriceUom.getSelling_price_4().equals("0")) {
                            sellingprice1 = String.valueOf(realHarga1);
                            sellingprice2 = String.valueOf(realHarga2);
                            sellingprice3 = String.valueOf(realHarga3);
                            sellingprice4 = String.valueOf(realHarga4);
                        } else if (alternativePriceUom.getSelling_price().equals("0") &&
                                alternativePriceUom.getSelling_price_2().equals("0") &&
                                alternativePriceUom.getSelling_price_3().equals("0") &&
                                alternativePriceUom.getSelling_price_4().equals("0") ||
                                alternativePriceUom.getSelling_price().toLowerCase().equals("null") ||
                                NullEmptyChecker.isNullOrEmpty(alternativePriceUom)) {
                            sellingprice1 = String.valueOf(realHarga1);
                            sellingprice2 = String.valueOf(realHarga2);
                            sellingprice3 = String.valueOf(realHarga3);
                            sellingprice4 = String.valueOf(realHarga4);
                        } else {
                            // The quantity fields of the alternative result pick the base price.
                            // If uom1 > 0, every unit is scaled from selling_price: for example
                            // 30000 with conversions 24 and 6 gives UOM2 30000 / 4 = 7500. The
                            // checks after this one override it in turn. If all four quantities
                            // are 0, the prices stay "0".
                            if (alternativePriceUom.getUom1() > 0) {
                                sellingprice1 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price()));
                                sellingprice2 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price()) / ( Double.valueOf(cursor.getString(_conversion1to4)) / Double.valueOf(cursor.getString(_conversion2to4)) ));
                                sellingprice3 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price()) / ( Double.valueOf(cursor.getString(_conversion1to4)) / Double.valueOf(cursor.getString(_conversion3to4)) ));
                                sellingprice4 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price()) / Double.valueOf(cursor.getString(_conversion1to4)));
                            }else {
                                sellingprice1 = "0";
                                sellingprice2 = "0";
                                sellingprice3 = "0";
                                sellingprice4 = "0";
                            }

                            // When the base is UOM2, price1 keeps selling_price and UOM3 and UOM4
                            // are scaled down from selling_price_2. For example, selling_price_2
                            // 6000 with conversions 6 and 2 gives UOM3 = 6000 / 3 = 2000 and UOM4
                            // = 1000.
                            if(alternativePriceUom.getUom1() == 0 && alternativePriceUom.getUom2() > 0) {
                                sellingprice1 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price()));
                                sellingprice2 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price_2()));
                                sellingprice3 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price_2()) / ( Double.valueOf(cursor.getString(_conversion2to4)) / Double.valueOf(cursor.getString(_conversion3to4)) ));
                                sellingprice4 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price_2()) / Double.valueOf(cursor.getString(_conversion2to4)));
                            }

                            // When the base is UOM3, the first three prices come straight from the
                            // alternative result and only UOM4 is derived, as selling_price_3
                            // divided by conversion3to4.
                            if(alternativePriceUom.getUom1() == 0 && alternativePriceUom.getUom2() == 0 && alternativePriceUom.getUom3() > 0) {
                                sellingprice1 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price()));
                                sellingprice2 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price_2()));
                                sellingprice3 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price_3()));
                                sellingprice4 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price_3()) / Double.valueOf(cursor.getString(_conversion3to4)));
                            }

                            // When only UOM4 was ordered, the four alternative price strings are
                            // copied unchanged. Here they are not passed through
                            // Double.parseDouble, so their text form is kept as returned.
                            if(alternativePriceUom.getUom1() == 0 && alternativePriceUom.getUom2() == 0 && alternativePriceUom.getUom3() == 0 && alternativePriceUom.getUom4() > 0) {
                                sellingprice1 = alternativePriceUom.getSelling_price();
                                sellingprice2 = alternativePriceUom.getSelling_price_2();
                                sellingprice3 = alternativePriceUom.getSelling_price_3();
                                sellingprice4 = alternativePriceUom.getSelling_price_4();
                            }
                        }
                    } else if (alternativePriceUom.getSelling_price().equals("0") &&
                            alternativePriceUom.getSelling_price_2().equals("0") &&
                            alternativePriceUom.getSelling_price_3().equals("0") &&
                            alternativePriceUom.getSelling_price_4().equals("0")) {
                        sellingprice1 = String.valueOf(realHarga1);
                        sellingprice2 = String.valueOf(realHarga2);
                        sellingprice3 = String.valueOf(realHarga3);
                        sellingprice4 = String.valueOf(realHarga4);
                    } else if (! alternativePriceUom.getSelling_price().equals("0") &&
                            ! alternativePriceUom.getSelling_price().toLowerCase().equals("null") &&
                            ! NullEmptyChecker.isNullOrEmpty(alternativePriceUom)) {

                        if (alternativePriceUom.getUom1() > 0) {
                            sellingprice1 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price()));
                            sellingprice2 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price()) / ( Double.valueOf(cursor.getString(_conversion1to4)) / Double.valueOf(cursor.getString(_conversion2to4)) ));
                            sellingprice3 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price()) / ( Double.valueOf(cursor.getString(_conversion1to4)) / Double.valueOf(cursor.getString(_conversion3to4)) ));
                            sellingprice4 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price()) / Double.valueOf(cursor.getString(_conversion1to4)));
                        }else {
                            sellingprice1 = "0";
                            sellingprice2 = "0";
                            sellingprice3 = "0";
                            sellingprice4 = "0";
                        }

                        if(alternativePriceUom.getUom1() == 0 && alternativePriceUom.getUom2() > 0) {
                            sellingprice1 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price()));
                            sellingprice2 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price_2()));
                            sellingprice3 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price_2()) / ( Double.valueOf(cursor.getString(_conversion2to4)) / Double.valueOf(cursor.getString(_conversion3to4)) ));
                            sellingprice4 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price_2()) / Double.valueOf(cursor.getString(_conversion2to4)));
                        }

                        if(alternativePriceUom.getUom1() == 0 && alternativePriceUom.getUom2() == 0 && alternativePriceUom.getUom3() > 0) {
                            sellingprice1 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price()));
                            sellingprice2 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price_2()));
                            sellingprice3 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price_3()));
                            sellingprice4 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price_3()) / Double.valueOf(cursor.getString(_conversion3to4)));
                        }

                        if(alternativePriceUom.getUom1() == 0 && alternativePriceUom.getUom2() == 0 && alternativePriceUom.getUom3() == 0 && alternativePriceUom.getUom4() > 0) {
                            sellingprice1 = alternativePriceUom.getSelling_price();
                            sellingprice2 = alternativePriceUom.getSelling_price_2();
                            sellingprice3 = alternativePriceUom.getSelling_price_3();
                            sellingprice4 = alternativePriceUom.getSelling_price_4();
                        }

                    } else {
                        sellingprice1 = String.valueOf(realHarga1);
                        sellingprice2 = String.valueOf(realHarga2);
                        sellingprice3 = String.valueOf(realHarga3);
                        sellingprice4 = String.valueOf(realHarga4);
                    }
                    // Like the other header values, this keeps the division of the last row, which
                    // is the highest divisionID because of the ORDER BY.
                    DivisionID = cursor.getString(_divisionID);
               
                    String lineDiscount2 = cursor.getString(_lineDiscount2);
                    String lineDiscount3 = cursor.getString(_lineDiscount3);
                    String lineDiscount4 = cursor.getString(_lineDiscount4);
                    String lineDiscount5 = cursor.getString(_lineDiscount5);
                    String isTax = cursor.getString(isTax1Applied);
                    String SellingPriceOrderdByServer = cursor.getString(sellingPriceOrderd);

                    // When price editing is allowed and the salesman category is "TR", the price
                    // stored on the line replaces every computed price. That price is treated as
                    // the UOM1 price and scaled by the same ratios as the list price. For example,
                    // 24000 gives UOM4 = 1000 with conversion1to4 24.
                    if (SalesmanUtil.getIsEditPriceAllowed().equals("Y")){
                        if (SalesmanUtil.getSalesmanCategory().equals("TR")){
                            sellingprice1 = String.valueOf(Double.parseDouble(SellingPriceOrderdByServer));
                            sellingprice2 = String.valueOf(Double.parseDouble(SellingPriceOrderdByServer) / ( Double.valueOf(cursor.getString(_conversion1to4)) / Double.valueOf(cursor.getString(_conversion2to4)) ));
                            sellingprice3 = String.valueOf(Double.parseDouble(SellingPriceOrderdByServer) / ( Double.valueOf(cursor.getString(_conversion1to4)) / Double.valueOf(cursor.getString(_conversion3to4)) ));
                            sellingprice4 = String.valueOf(Double.parseDouble(SellingPriceOrderdByServer) / Double.valueOf(cursor.getString(_conversion1to4)));
                        }
                    }

                    // Note discounts, status, dates and charge totals are header-level values that
                    // repeat on every joined row. Re-reading them for each line leaves the last
                    // row's values in the result.
                    discount1 = cursor.getString(_diskonnota1);
                    discount2 = cursor.getString(_diskonnota2);
                    discount3 = cursor.getString(_diskonnota3);
                    status = cursor.getString(status1);
                    tanggal = cursor.getString(_tanggal);
                    checkintime = cursor.getString(_checkintime);
                    totalGrossAdditionalCharge = cursor.getString(_totalGrossAdditionalCharge);
                    taxCharge = cursor.getString(_taxCharge);
                    
                    OrderdModel orderdModel = new OrderdModel();
                    orderdModel.setProductID(cursor.getString(_productID));
                    orderdModel.setProductName(cursor.getString(_productName));
                    orderdModel.setUom1qty(cursor.getString(_uom1qty));
                    orderdModel.setUom2qty(cursor.getString(_uom2qty));
                    orderdModel.setUom3qty(cursor.getString(_uom3qty));
                    orderdModel.setUom4qty(cursor.getString(_uom4qty));
                    orderdModel.setUom1(cursor.getString(_uom1));
                    orderdModel.setUom2(cursor.getString(_uom2));
                    orderdModel.setUom3(cursor.getString(_uom3));
                    orderdModel.setUom4(cursor.getString(_uom4));
                    orderdModel.setUomLevel(cursor.getString(_uomLevel));
                    orderdModel.setStock(cursor.getString(_stock));
                    orderdModel.setLineDiscount(cursor.getString(_lineDiscount));
                    orderdModel.setCoversetion1to4(cursor.getString(_conversion1to4));
                    orderdModel.setCoversetion2to4(cursor.getString(_conversion2to4));
                    orderdModel.setCoversetion3to4(cursor.getString(_conversion3to4));
                    orderdModel.setSellingPrice(sellingprice1);
                    orderdModel.setSellingPrice2(sellingprice2);
                    orderdModel.setSellingPrice3(sellingprice3);
                    orderdModel.setSellingPrice4(sellingprice4);
                    orderdModel.setFreeGood(cursor.getString(freeGood));
                    orderdModel.setProd_packaging(cursor.getString(productPackaging));

                    orderdModel.setSalesNomorOrder(cursor.getString(_salesNomorOrder));
                    orderdModel.setLineDiscount2(lineDiscount2);
                    orderdModel.setLineDiscount3(lineDiscount3);
                    orderdModel.setLineDiscount4(lineDiscount4);
                    orderdModel.setLineDiscount5(lineDiscount5);
                    orderdModel.setIsTaxApplied(isTax);

                    // These two header fields are set directly on the result inside the loop. They
                    // are not in the defaults list, so they stay unset when no rows are found.
                    orderhModel.setSalesNomorOrder(cursor.getString(_salesNomorOrder));
                    orderhModel.setDiscountNota(cursor.getString(_discountNota));

                    // Turns each unit price into a price per UOM4 unit. For example, price1 24000
                    // / 24 = 1000. A zero or negative price leaves the unit price at 0 and skips
                    // the division. The UOM4 price is already per UOM4 unit.
                    if (Double.parseDouble(orderdModel.getSellingPrice()) > 0.0) {
                        unitPrice1 = Double.parseDouble(orderdModel.getSellingPrice()) / Double.parseDouble(orderdModel.getCoversetion1to4());
                    }

                    if (Double.parseDouble(orderdModel.getSellingPrice2()) > 0.0) {
                        unitPrice2 = Double.parseDouble(orderdModel.getSellingPrice2()) / Double.parseDouble(orderdModel.getCoversetion2to4());
                    }

                    if (Double.parseDouble(orderdModel.getSellingPrice3()) > 0.0) {
                        unitPrice3 = Double.parseDouble(orderdModel.getSellingPrice3()) / Double.parseDouble(orderdModel.getCoversetion3to4());
                    }

                    if (Double.parseDouble(orderdModel.getSellingPrice4()) > 0.0) {
                        unitPrice4 = Double.parseDouble(orderdModel.getSellingPrice4());
                    }

                    // Gross amount is the quantity in UOM4 units times the per-UOM4 price, summed
                    // over the four units. For example, uom1qty 2 × 24 × 1000 plus uom4qty 6 ×
                    // 1000 gives 54000. Free-good lines are included here, unlike in
                    // gettotalOrder.
                    double totalOrder = Double.valueOf(orderdModel.getUom1qty()) * Double.valueOf(orderdModel.getCoversetion1to4()) * unitPrice1
                            + Double.valueOf(orderdModel.getUom2qty()) * Double.valueOf(orderdModel.getCoversetion2to4()) * unitPrice2
                            + Double.valueOf(orderdModel.getUom3qty()) * Double.valueOf(orderdModel.getCoversetion3to4()) * unitPrice3
                            + Double.valueOf(orderdModel.getUom4qty()) * unitPrice4;
                    orderdModel.setGrossAmount(totalOrder);
                   
                    orderdModel.setPrincipalProductCode(cursor.getString(principalPrductCode));

                    // 'T' = no suggested stock, 'M' = order above suggestion, 'N' = normal
                    int statusBadge ;
                    if(orderMode !=null){
                        String mode = String.valueOf(orderMode);
                        if (mode.equals("W") || mode.equals("T")) {
                            // The badge is computed only for modes "W" and "T". The suggested
                            // stock for the customer and product is split per UOM from the line's
                            // conversions and UOM level, and it is compared with the ordered
                            // quantity in UOM4 units.
                            SuggestStockModel model1 = SuggestStockDao.selectSuggestProductStock(context,
                                    model.getCustomerID(),
                                    orderdModel.getProductID());

                            SuggestStockPerUOMUtil suggestStockPerUOMUtil = new SuggestStockPerUOMUtil();
                            MasterProductDetailModel masterProductDetailModel = new MasterProductDetailModel();
                            masterProductDetailModel.setProductConversion1to4(orderdModel.getCoversetion1to4());
                            masterProductDetailModel.setProductConversion2to4(orderdModel.getCoversetion2to4());
                            masterProductDetailModel.setProductConversion3to4(orderdModel.getCoversetion3to4());
                            masterProductDetailModel.setUOMLevel(orderdModel.getUomLevel());
                            double[] results = suggestStockPerUOMUtil.calculateSuggestStockPerUOM(model1, masterProductDetailModel);

                            // Both sides are compared in UOM4 units, with each suggested UOM
                            // quantity rounded first. For example, results {1, 0, 0, 3} and
                            // conversion1to4 24 give 24 + 3 = 27. An order of 30 gives 'M', an
                            // order of 20 gives 'N', and a suggestion of 0 gives 'T'.
                            // convertToPcsQty uses Integer.parseInt, so a decimal quantity string
                            // throws and ends the loop.
                            Integer orderQty = convertToPcsQty(orderdModel);
                            int total = ((int) Math.round(results[0]) * Integer.parseInt(orderdModel.getCoversetion1to4()))
                                    + ((int) Math.round(results[1]) * Integer.parseInt(orderdModel.getCoversetion2to4() ))
                                    + ((int) Math.round(results[2]) * Integer.parseInt(orderdModel.getCoversetion3to4()))
                                    + ((int) Math.round(results[3]));
                            if(total == 0){
                                statusBadge = 'T';
                            }else if(orderQty > total){
                                statusBadge = 'M';
                            }else {
                                statusBadge = 'N';
                            }
                        }else {
                            statusBadge = 'N';
                        }
                    }else {
                        statusBadge = 'N';
                    }

                    // The badge is held as an int code point and cast back to char for the model.
                    orderdModel.setMaxOrderStatus((char)statusBadge);

                    // The header total adds up the gross amounts of all lines, paid and free goods
                    // alike, with no discount or tax applied.
                    totalOrders = totalOrders + totalOrder;
                    orderdList.add(orderdModel);
                } while(cursor.moveToNext());
            } else {
                // totalGrossAdditionalCharge is not reset here, so on an empty result it keeps its
                // starting value "0".
                discount1 = "0";
                discount2 = "0";
                discount3 = "0";
                status = "";
                DivisionID = "";
                tanggal = "";
                checkintime = "";
                totalOrders = 0.00;
                taxCharge = "0"; 
            }
            cursor.close();
        }catch (Exception e){
            // Any parse error, a missing column or a failing alternative-price or suggest-stock
            // call stops processing at that row. The lines already added are kept, and the header
            // is still filled in below.
            Log.e("ERROR", e.toString());
        }
        
        // The item count is the number of lines read before any failure, free goods included.
        orderhModel.setTotalItems(String.valueOf(orderdList.size()));
        orderhModel.setTotalOrders(String.valueOf(totalOrders));
        orderhModel.setOrderdList(orderdList);
        orderhModel.setDiscount1(discount1);
        orderhModel.setDiscount2(discount2);
        orderhModel.setDiscount3(discount3);
        orderhModel.setStatus(status);
        orderhModel.setTanggal(tanggal);
        orderhModel.setCheckintime(checkintime);
        orderhModel.setDivisionID(DivisionID);
        orderhModel.setTotalGrossAdditionalCharge(totalGrossAdditionalCharge);
        orderhModel.setTaxCharge(taxCharge);
        return orderhModel;
    }

    /**
     * Returns the division name of the given order header through its division ID. If several rows
     * match, the last one wins. The result is "" when nothing matches or the query fails.
     */
    public String getDivision(String salesNomorOrder) {
        String query = "SELECT divisionName FROM orderh as oh JOIN salesmanDivision as sd ON oh.divisionID = sd.divisionID  where salesNomorOrder = " +
                        "'" + salesNomorOrder + "'";
        String divisionName = "";
        try {
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(query, null);

            Integer _divisionName = cursor.getColumnIndex("divisionName");

            if (cursor.moveToFirst()) {
                do {
                    divisionName = cursor.getString(_divisionName);
                } while (cursor.moveToNext());
            }

            cursor.close();
        } catch (Exception ex) {
            Log.d("ERROR", ex.getMessage());
        }

        return divisionName;
    }

    /**
     * Matches headers by customer, salesman and division instead of by the order key, so every
     * header for that combination is scanned and the status of the last row is returned. The
     * result is "" when there are none or on error.
     */
    public String getStatusSocket(TempModel model){
        
        String status = "";
        try{
            String query = "SELECT status FROM orderh where customerID = '" + model.getCustomerID() + "' and " +
                    "salesmanID = '" + model.getSalesmanID() + "' and divisionID = '" + model.getSalesmanDivision() + "'";

            Cursor c = DatabaseHelper.getInstance(context).rawQuery(query, null);
            Integer _statusSocket      = c.getColumnIndex("status");

            if(c.moveToFirst()){
                do{
                    status = c.getString(_statusSocket);
                }while (c.moveToNext());
            }
            c.close();
        }catch(Exception e){
            System.out.println("select OrderH");
        }
        return status;
    }
    
    /**
     * Writes the entered quantities and line discounts to the order line with this product under
     * the current key. No PO or freeGood filter is used, so every matching line of that product
     * gets the same values, paid and free-good lines alike.
     */
    public void updateOrderd(TempModel model, QtyInputModel model1){
    
        String salesNomorOrder = model.getSalesmanType() + model.getCustomerID()
                + model.getSalesmanDivision() + model.getSalesmanID();
        try{
            String query = "UPDATE orderd SET uom1qty = '" + model1.getQty1() + "' ,uom2qty = '" + model1.getQty2() + "',uom3qty = '" + model1.getQty3() + "',uom4qty = '" + model1.getQty4() + "',"
                    + "lineDiscount = '" + model1.getLinediscount() + "',freeGood = '" + model1.getIsFreeGood() + "',lineDiscount2 = '" + model1.getLinediscount2() + "',"
                    + "lineDiscount3 = '" + model1.getLinediscount3() + "',lineDiscount4 = '" + model1.getLinediscount4() + "',"
                    + "lineDiscount5 = '" + model1.getLinediscount5() + "',"
                    + "lineDiscountUOM = '" + model1.getUomdiscount() + "'  where salesNomorOrder = '" +  salesNomorOrder  + "' " +
                    "  AND productID = '" + model1.getProductCode() + "' ";
    
            DatabaseHelper.getInstance(context).execSQL(query);
    
        }catch(Exception e){
            Log.e("ERROR", e.toString());
        }
    }
    
    /**
     * Loads the working context from the tbl_temp row with _id_temp '1'. When that row is missing
     * or the query fails, the returned TempModel keeps its unset fields. Methods that build the
     * order key from it then produce a key that matches no rows or fail on a null.
     */
    public TempModel selecttemp(){
        TempModel tempModel = new TempModel();
        try {
            Cursor c = DatabaseHelper.getInstance(context).rawQuery("SELECT * FROM tbl_temp where _id_temp = '1' ", null);
            Integer _salesmanID      = c.getColumnIndex("salesmanID");
            Integer _salesmanName      = c.getColumnIndex("salesmanName");
            Integer _salesmanDivision      = c.getColumnIndex("salesmanDivision");
            Integer _productID      = c.getColumnIndex("productID");
            Integer _productName      = c.getColumnIndex("productName");
            Integer _salesmanType    	= c.getColumnIndex("salesmanType");
            Integer _customerID    	= c.getColumnIndex("customerID");
            Integer _customerName    	= c.getColumnIndex("customerName");
            Integer _ponumber       = c.getColumnIndex("runningponumber");
            if(c.moveToFirst()){
                tempModel.setSalesmanID(c.getString(_salesmanID));
                tempModel.setSalesmanName(c.getString(_salesmanName));
                tempModel.setSalesmanDivision(c.getString(_salesmanDivision));
                tempModel.setProductID(c.getString(_productID));
                tempModel.setProductName(c.getString(_productName));
                tempModel.setSalesmanType(c.getString(_salesmanType));
                tempModel.setCustomerID(c.getString(_customerID));
                tempModel.setCustomerName(c.getString(_customerName));
                tempModel.setRunningPONumber(c.getString(_ponumber));
            }
            c.close();
        }catch(Exception e){
            Log.d("Exception", "selecttemp: "+e);
        }
        return tempModel;
    }

    /**
     * Removes one product line from the order of every division listed in salesmandivision, not
     * only the current division. For canvass salesmen, the line's quantity is returned to
     * stockcanvass before the delete. A header left with no lines is then marked through
     * transactionCode.
     */
    public void deleteOrder(String productID, String freeGood, TempModel data) {

        List<DivisionModel> divisionModelList = selectDivisionList();

        for (int i = 0; i < divisionModelList.size(); i++) {
            String salesNomorOrder = data.getSalesmanType() + data.getCustomerID()
                    + divisionModelList.get(i).getDivisionID() + data.getSalesmanID();
            try{

                // These stay 0 and false when no order line is found. The stock update below is
                // then skipped instead of writing 0 into stockcanvass.
                int stockCanvass = 0;
                boolean hasOrderRow = false;
                if (data.getSalesmanType().equals("CV")) {
                    // return the ordered quantity to the canvass stock
                    try {
                        // Only the first matching line is read. Its quantities come from orderd
                        // and its conversions and current canvass stock from the joined product
                        // row.
                        String query = "SELECT od.uom1qty,od.uom2qty,od.uom3qty,od.uom4qty,od.freeGood,p.conversion1to4,p.conversion2to4,p.conversion3to4,p.stockcanvass" +
                                " FROM orderd AS od JOIN product AS p ON od.productID = p.productCode  WHERE salesNomorOrder ='" + salesNomorOrder + "'" +
                                " AND productID = '" + productID + "'";

                        Cursor c = DatabaseHelper.getInstance(context).rawQuery(query, null);

                        int totalQty = 0;
                        if (c.moveToFirst()) {
                            Integer _uom1qty = c.getColumnIndex("uom1qty");
                            Integer _uom2qty = c.getColumnIndex("uom2qty");
                            Integer _uom3qty = c.getColumnIndex("uom3qty");
                            Integer _uom4qty = c.getColumnIndex("uom4qty");
                            Integer _freeGood = c.getColumnIndex("freeGood");
                            Integer conversion1to4 = c.getColumnIndex("conversion1to4");
                            Integer conversion2to4 = c.getColumnIndex("conversion2to4");
                            Integer conversion3to4 = c.getColumnIndex("conversion3to4");
                            Integer stockcanvass = c.getColumnIndex("stockcanvass");


                            String uom1 = c.getString(_uom1qty);
                            String uom2 = c.getString(_uom2qty);
                            String uom3 = c.getString(_uom3qty);
                            String uom4 = c.getString(_uom4qty);
                            String conv1to4 = c.getString(conversion1to4);
                            String conv2to4 = c.getString(conversion2to4);
                            String conv3to4 = c.getString(conversion3to4);
                            String stockcanv = c.getString(stockcanvass);

                            // Converts the line to UOM4 units and adds it back to stock. For
                            // example, uom1qty 1 × 24 + uom4qty 5 = 29, and a stock of 10 becomes
                            // 39. Non-integer strings throw, the inner catch logs the error, and
                            // hasOrderRow stays false.
                            Integer totalUom1 = Integer.parseInt(uom1) * Integer.parseInt(conv1to4);
                            Integer totalUom2 = Integer.parseInt(uom2) * Integer.parseInt(conv2to4);
                            Integer totalUom3 = Integer.parseInt(uom3) * Integer.parseInt(conv3to4);
                            Integer totalUom4 = Integer.parseInt(uom4);

                            totalQty = totalUom1 + totalUom2 + totalUom3 + totalUom4;

                            stockCanvass = Integer.parseInt(stockcanv) + totalQty;
                            hasOrderRow = true;
                        }

                    } catch (Exception e) {
                        Log.d("ERROR", e.getMessage());
                    }

                    try {
                        // The new stock is written as an absolute value, not as an increment. A
                        // second delete of the same line would find no row and leave the stock
                        // unchanged.
                        String updateStokCanvass = "UPDATE product SET stockcanvass = '" + stockCanvass + "' " +
                                " where salesmanID = '" + data.getSalesmanID() + "' " +
                                "AND deviceID = '" + ParameterUtil.getDeviceId() + "' " +
                                "AND divisionID = '" + data.getSalesmanDivision() + "' " +
                                "AND productCode = '" + productID + "' ";

                        if (hasOrderRow) DatabaseHelper.getInstance(context).execSQL(updateStokCanvass);
                    } catch (Exception e) {
                        Log.d("ERROR", e.getMessage());
                    }
                }

                // The freeGood filter means a paid line and a free-good line of the same product
                // are deleted by separate calls. The PO number narrows the delete only when the
                // useponumber setting is "Y".
                String delete = "DELETE FROM orderd WHERE  productID = '" + productID + "' AND salesNomorOrder = '" + salesNomorOrder + "' AND freeGood = '"+freeGood+"' ";

                if(ParameterUtil.getUseponumber().equals("Y")) delete += "AND ponumber = '" + data.getRunningPONumber() + "' ";

                DatabaseHelper.getInstance(context).execSQL(delete);
            }catch (Exception e){
                Log.e("ERROR", e.toString());
            }

            // The line count runs even if the delete failed. When the key has no lines left, the
            // header's transactionCode is set to 'all'.
            int getCountOrderD = getCountOrderD(salesNomorOrder);
            if(getCountOrderD < 1){
                try{
                    String update = "UPDATE orderh SET transactionCode = 'all'  where salesNomorOrder = '" + salesNomorOrder + "'";
                    DatabaseHelper.getInstance(context).execSQL(update);

                    adjustReceivable(salesNomorOrder);
                }catch (Exception ex){
                    Log.d("ERROR", ex.getMessage());
                }
            }
        }


    }

    private void adjustReceivable(String salesNomorOrder) {
    }
    
    /**
     * Reads every row of salesmandivision. DISTINCT applies to all columns, so the same divisionID
     * listed for different salesmen or devices appears more than once, and callers then repeat
     * their work for that key. A failed query gives an empty list, so those loops do nothing.
     */
    private List<DivisionModel> selectDivisionList(){
        List<DivisionModel> divisionModels = new ArrayList<>();
    
        try{
            String query = "SELECT DISTINCT * FROM salesmandivision";
        
            Cursor c = DatabaseHelper.getInstance(context).rawQuery(query, null);
        
            Integer _divisionID = c.getColumnIndex("divisionID");
            Integer _divisionName = c.getColumnIndex("divisionName");
            Integer _salesmanID = c.getColumnIndex("salesmanID");
            Integer _deviceID = c.getColumnIndex("deviceID");
        
        
            if (c.moveToFirst()) {
                do {
                    DivisionModel divisionModel = new DivisionModel(c.getString(_salesmanID), c.getString(_deviceID), c.getString(_divisionID), c.getString(_divisionName));
                    divisionModels.add(divisionModel);
                } while (c.moveToNext());
            }
        
            c.close();
        }catch (Exception e){
            Log.e("ERROR", e.toString());
        }
        return divisionModels;
    }
    
    private double perhitunganDiskon(OrderdModel orderdModel){
        double result;
        double gross;
    
        double sellingPriceUOM4 = (Double.parseDouble(orderdModel.getSellingPrice()) / Double.parseDouble(orderdModel.getCoversetion1to4()));
        double uom4 = Double.parseDouble(orderdModel.getUom1qty()) * Double.parseDouble(orderdModel.getCoversetion1to4())
                + Double.parseDouble(orderdModel.getUom2qty()) * Double.parseDouble(orderdModel.getCoversetion2to4())
                + Double.parseDouble(orderdModel.getUom3qty()) * Double.parseDouble(orderdModel.getCoversetion3to4())
                + Double.parseDouble(orderdModel.getUom4qty());
    
        gross = sellingPriceUOM4 * uom4;
    
        if(orderdModel.getLineDiscount().equals("") || orderdModel == null) orderdModel.setLineDiscount("0");
    
        double disc = Double.parseDouble(orderdModel.getLineDiscount());
    
        // values from 0 to 80 are a percentage, anything else is an amount
        if (disc >= 0 && disc <= 80)
            result = (sellingPriceUOM4 - (disc * sellingPriceUOM4) / 100) * uom4;
        else
            result = gross - disc;
    
        return result;
    }

    /**
     * Returns the line quantity in UOM4 units, using integer arithmetic. For example, uom1qty 2 ×
     * 24 + uom2qty 1 × 6 + uom3qty 0 × 2 + uom4qty 3 = 57. Non-integer strings throw
     * NumberFormatException to the caller.
     */
    private Integer convertToPcsQty(OrderdModel orderdModel) {
        String uom1, uom2, uom3, uom4, conv1to4, conv2to4, conv3to4;
        Integer totalUom1, totalUom2, totalUom3, totalUom4, totalQty = 0;

        uom1 = orderdModel.getUom1qty();
        uom2 = orderdModel.getUom2qty();
        uom3 = orderdModel.getUom3qty();
        uom4 = orderdModel.getUom4qty();
        conv1to4 = orderdModel.getCoversetion1to4();
        conv2to4 = orderdModel.getCoversetion2to4();
        conv3to4 = orderdModel.getCoversetion3to4();

        totalUom1 = Integer.parseInt(uom1) * Integer.parseInt(conv1to4);
        totalUom2 = Integer.parseInt(uom2) * Integer.parseInt(conv2to4);
        totalUom3 = Integer.parseInt(uom3) * Integer.parseInt(conv3to4);
        totalUom4 = Integer.parseInt(uom4);

        totalQty = totalUom1+totalUom2+totalUom3+totalUom4;

        return totalQty;
    }

    /**
     * Marks every line under the current key as 'read'. After this, getCountStatusNew no longer
     * counts them, because it looks only for statusBadge 'new'.
     */
    public void updateStatusStockBadge(TempModel model){
        String salesNomorOrder = model.getSalesmanType() + model.getCustomerID()
                + model.getSalesmanDivision() + model.getSalesmanID();
        try{
            String query = "UPDATE orderd SET statusBadge = 'read' where salesNomorOrder ='" + salesNomorOrder + "' ";
            DatabaseHelper.getInstance(context).execSQL(query);
            
        }catch(Exception e){
            Log.e("ERROR", e.toString());
        }
    }
    /**
     * Counts lines marked 'new' for the current key, narrowed by PO number when one is set. The
     * result is 0 when there are none or the query fails.
     */
    public int getCountStatusNew(TempModel model){


        String salesNomorOrder = model.getSalesmanType() + model.getCustomerID()
                + model.getSalesmanDivision() + model.getSalesmanID();
        int totalStatusNew =  0;
        try{

            String poNumberQuery="";
            if (NullEmptyChecker.isNotNullOrNotEmpty(model.getRunningPONumber())) {
                poNumberQuery =" AND ponumber = '"+model.getRunningPONumber()+"' ";
            }
            String query = "select count(productID) as total from orderd  where  salesNomorOrder = '"+salesNomorOrder+"' " +
                    "AND statusBadge = 'new' "+poNumberQuery+"";
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {
                    totalStatusNew = cursor.getInt(cursor.getColumnIndex("total"));

                } while (cursor.moveToNext());
            }
            cursor.close();

        }catch (Exception e){
            Log.e("ERROR", e.toString());
        }
        return totalStatusNew;
    }

    /**
     * True when socketsalesorder has a row whose manualPONumber equals the order key. False when
     * no such row exists or the query fails.
     */
    public boolean socketSalesOrderExists(TempModel model){
        String salesNomorOrder = model.getSalesmanType() + model.getCustomerID()
                + model.getSalesmanDivision() + model.getSalesmanID();

        boolean res = false;
        try{

        
            String query = "select manualPONumber from socketsalesorder  where  manualPONumber = '"+salesNomorOrder+"' ";
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(query, null);
            res = cursor.moveToFirst();
            cursor.close();

        }catch (Exception e){
            Log.e("ERROR", e.toString());
        }
        return res;

    }

    /**
     * Returns the transfer value of the first receivable with this document number, or "0" when
     * there is none or on error.
     */
    public String getTransferOrder(Context context, String doumentNumber) {
        String transfer = "0";
        try {
            String query = "SELECT transfer FROM receivable where documentNumber ='" + doumentNumber + "'";

            Cursor c = DatabaseHelper.getInstance(this.context).rawQuery(query, null);

            Integer _transfer = c.getColumnIndex("transfer");

            if(c.moveToFirst()){
                transfer = c.getString(_transfer);
            }
            c.close();
        }catch(Exception e){
            Log.d("ERROR", e.getMessage());
        }

        return transfer;
    }

    /**
     * Applies up to three note discounts in sequence, each to the already reduced total. A value
     * above 80 is taken as an amount, otherwise as a percentage. For example, 100000 with "10"
     * becomes 90000, then "5000" makes 85000, then "5" takes 4250 off, leaving 80750. Empty
     * strings skip that discount. The method has no try, so parse or SQL errors reach the caller.
     */
    public void updateReceivableTransfer(double totalprice, String s_disc1, String s_disc2, String s_disc3, String transfer, String cashpay, TempModel selectTemp, String DeviceId) {

        // discounts above 80 are amounts, otherwise percentages
        double discount1 = 0, discount2 = 0, discount3 = 0;
        if (NullEmptyChecker.isNotNullOrNotEmpty(s_disc1))  {
            discount1 = Double.valueOf(s_disc1) > 80 ? Double.parseDouble(s_disc1) : (Double.valueOf(s_disc1) * totalprice) / 100;
            totalprice = totalprice - discount1;
        }

        if (NullEmptyChecker.isNotNullOrNotEmpty(s_disc2)) {
            discount2 = Double.valueOf(s_disc2) > 80 ? Double.parseDouble(s_disc2) : (Double.valueOf(s_disc2) * totalprice) / 100;
            totalprice = totalprice - discount2;
        }

        if (NullEmptyChecker.isNotNullOrNotEmpty(s_disc3)) {
            if(Double.valueOf(s_disc3) > 80) totalprice = totalprice - Double.parseDouble(s_disc3);
            else  totalprice = totalprice - ((Double.valueOf(s_disc3) * totalprice) / 100);
        }

        // The same yyyy-MM-dd date is written to both paymentDate and transferDate.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String today = "" + sdf.format(new Date());

        String cashpay2 = "";

        // Cash paid is capped at the discounted total. For example, cashpay "90000" against 80750
        // stores "80750.0". The capped value comes from String.valueOf(double), while an uncapped
        // value keeps the caller's text.
        if (Double.valueOf(cashpay) > totalprice) {
            cashpay2 = String.valueOf(totalprice);
        } else {
            cashpay2 = cashpay;
        }

        // The receivable is matched by salesman, device, division and a document number built from
        // salesman type, customer and division. That number leaves out the salesman ID, unlike the
        // order key.
        String query = "UPDATE receivable SET paymentDate = '" + today + "' ,remark = 'from NexMile' ," +
                "cashpay = '" + cashpay2 + "' ,amount = '" + totalprice + "' ," +
                "amountDue = '" + totalprice + "' ,transfer = '" + transfer + "' ," +
                "transferDate = '" + today + "'  where salesmanID = '" + selectTemp.getSalesmanID() + "' " +
                "AND deviceID = '" + DeviceId + "' AND divisionID = '" + selectTemp.getSalesmanDivision() + "' " +
                "AND documentNumber = '" + selectTemp.getSalesmanType() + selectTemp.getCustomerID() + selectTemp.getSalesmanDivision() + "' ";

        DatabaseHelper.getInstance(context).execSQL(query);

    }

    /**
     * Returns cashPay of the first receivable with this document number, or "0" when there is none
     * or on error.
     */
    public String getCashOrder(Context context, String doumentNumber) {
        String cashPay = "0";
        try {
            String query = "SELECT cashPay FROM receivable where documentNumber ='" + doumentNumber + "'";

            Cursor c = DatabaseHelper.getInstance(this.context).rawQuery(query, null);

            Integer _cashPay = c.getColumnIndex("cashPay");

            if(c.moveToFirst()){
                cashPay = c.getString(_cashPay);
            }
            c.close();
        }catch(Exception e){
            Log.d("ERROR", e.getMessage());
        }

        return cashPay;
    }

    /**
     * Returns diskonnota1 of the first line under the current key, or "" when the order has no
     * lines. updateorderddiskonnota writes the same note discounts to every line of a key, so the
     * first line stands for the order. Query errors are not caught here.
     */
    public String getDiskonNota1(TempModel selecttemp) {

        String salesNomorOrder = selecttemp.getSalesmanType() + selecttemp.getCustomerID()
                + selecttemp.getSalesmanDivision() + selecttemp.getSalesmanID();

        String query = "SELECT diskonnota1 FROM orderd where salesNomorOrder = '" + salesNomorOrder +"' ";

        Cursor c = DatabaseHelper.getInstance(context).rawQuery(query, null);

        Integer _diskonnota1 = c.getColumnIndex("diskonnota1");

        if(c.moveToFirst()){
            do{
                return c.getString(_diskonnota1);
            }while (c.moveToNext());
        }

        return "";
    }

    /**
     * Same lookup as getDiskonNota1 but for diskonnota2.
     */
    public String getDiskonNota2(TempModel selecttemp) {

        String salesNomorOrder = selecttemp.getSalesmanType() + selecttemp.getCustomerID()
                + selecttemp.getSalesmanDivision() + selecttemp.getSalesmanID();

        String query = "SELECT diskonnota2 FROM orderd where salesNomorOrder = '" + salesNomorOrder +"' ";

        Cursor c = DatabaseHelper.getInstance(context).rawQuery(query, null);

        Integer _diskonnota2 = c.getColumnIndex("diskonnota2");

        if(c.moveToFirst()){
            do{
                return c.getString(_diskonnota2);
            }while (c.moveToNext());
        }

        return "";
    }

    /**
     * Same lookup as getDiskonNota1 but for diskonnota3.
     */
    public String getDiskonNota3(TempModel selecttemp) {

        String salesNomorOrder = selecttemp.getSalesmanType() + selecttemp.getCustomerID()
                + selecttemp.getSalesmanDivision() + selecttemp.getSalesmanID();

        String query = "SELECT diskonnota3 FROM orderd where salesNomorOrder = '" + salesNomorOrder +"' ";

        Cursor c = DatabaseHelper.getInstance(context).rawQuery(query, null);

        Integer _diskonnota3 = c.getColumnIndex("diskonnota3");

        if(c.moveToFirst()){
            do{
                return c.getString(_diskonnota3);
            }while (c.moveToNext());
        }

        return "";
    }

    /**
     * Writes the three note discounts and the return document number to every line of each
     * division's order for this customer and salesman. Each statement has its own try, so a
     * failure for one division does not stop the others.
     */
    public void updateorderddiskonnota(String _diskonnota1, String _diskonnota2, String _diskonnota3, String returDocumentNumber, TempModel data) {

        List<DivisionModel> divisionModelList = selectDivisionList();

        for (int i = 0; i < divisionModelList.size(); i++) {
            String salesNomorOrder = data.getSalesmanType() + data.getCustomerID()
                    + divisionModelList.get(i).getDivisionID() + data.getSalesmanID();


            String query = "";

            // Only the value "N" drops the PO filter. Any other setting, including an empty one,
            // narrows the update to the running PO number. deleteOrder, by contrast, adds the
            // filter only for "Y".
            if(ParameterUtil.getUseponumber().equals("N")) {
                query = "UPDATE orderd SET  diskonnota1 = '" + _diskonnota1 + "',  diskonnota2 = '" + _diskonnota2 + "',  " +
                        "diskonnota3 = '" + _diskonnota3 + "', returdocument = '"+returDocumentNumber+"'  where salesNomorOrder = '" + salesNomorOrder + "' ";
            }else{
                query = "UPDATE orderd SET  diskonnota1 = '" + _diskonnota1 + "',  diskonnota2 = '" + _diskonnota2 + "',  " +
                        "diskonnota3 = '" + _diskonnota3 + "', returdocument = '"+returDocumentNumber+"'  where salesNomorOrder = '" + salesNomorOrder + "'  AND ponumber = '" + data.getRunningPONumber() + "'";
            }

            try {

                DatabaseHelper.getInstance(context).execSQL(query);

            } catch (Exception e) {
                Log.e("ERROR", e.toString());
            }

        }

    }

    /**
     * Sets the header's term of payment and remark. Single quotes in the remark are doubled so the
     * SQL literal stays closed. A null remark is stored as the text "null" through String.valueOf.
     */
    public void updateTopAndRemark(String top, String remark, TempModel selecttemp) {
        String salesNomorOrder = selecttemp.getSalesmanType() + selecttemp.getCustomerID()
                + selecttemp.getSalesmanDivision() + selecttemp.getSalesmanID();

        String query = "UPDATE orderh SET  lamakredit = '" + top + "',  keterangan = '" + String.valueOf(remark).replace("'", "''") + "'  where salesNomorOrder = '" + salesNomorOrder + "' ";

        try {

            DatabaseHelper.getInstance(context).execSQL(query);

        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
    }

    /**
     * Builds the choices for a return-document picker. The first entry is always "-", so index 0
     * means no document is chosen. Each other entry reads "documentNumber - amountDue" for an
     * unpaid document of the listed types for this customer, salesman and division. On error the
     * list holds what was added before the failure.
     */
    public ArrayList<String> getReturList(TempModel data) {
        ArrayList<String> list = new ArrayList<>();

        try {
            String query;

            query = "SELECT a.documentNumber,a.amountDue, b.returdocument FROM receivable a Left join orderd b where (a.cashPay = '' OR a.cashPay = '0') AND a.customerID = '" + data.getCustomerID() + "' " +
                    "AND a.documentType IN ('SR','CN','SI') AND a.salesmanID = '" + data.getSalesmanID() + "'  AND a.divisionID = '" + data.getSalesmanDivision() + "' " +
                    "AND (b.returdocument = '' OR b.returdocument = '0') GROUP BY a.documentNumber ORDER BY a.documentNumber ASC  ";


            Cursor c = DatabaseHelper.getInstance(context).rawQuery(query, null);

            Integer _documentNumber = c.getColumnIndex("documentNumber");
            Integer _amountDue = c.getColumnIndex("amountDue");

            list = new ArrayList<>();
            list.add("-");
            if (c.moveToFirst()) {
                do {
                    list.add(c.getString(_documentNumber) + " - " + c.getString(_amountDue));
                } while (c.moveToNext());
            }
            c.close();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return list;
    }

    /**
     * Appends a condition for each given charge ID. For example, ["A", "B"] produce WHERE
     * mappingAdditionalCharge = '' OR mappingAdditionalCharge = 'A' OR mappingAdditionalCharge =
     * 'B'. With no IDs, every term of payment is returned.
     */
    public ArrayList<HashMap> getTopList(List<String> topNameList, ArrayList<String> topChargeId) {
        ArrayList<HashMap> top = new ArrayList<>();
        String query;
        String topQuery = "";

        for (int i = 0; i < topChargeId.size(); i++) {
            topQuery += " OR mappingAdditionalCharge = '" + topChargeId.get(i) + "'";
        }
        try {

            if (topChargeId.size() < 1) {
                query = "select distinct * from termofpayment ";
            } else {
                query = "select distinct * from termofpayment where mappingAdditionalCharge = ''" + topQuery;
            }

            // Each row adds a map to the returned list and its name to the caller's topNameList in
            // the same order, so indexes in the two lists line up. topNameList is appended to and
            // never cleared.
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(query, null);
            Integer topID = cursor.getColumnIndex("topID");
            Integer topName = cursor.getColumnIndex("topName");
            top = new ArrayList<>();
            if (cursor.moveToFirst()) {
                do {
                    HashMap map = new HashMap();
                    map.put("topID", cursor.getString(topID));
                    map.put("topName", cursor.getString(topName));
                    top.add(map);
                    topNameList.add(cursor.getString(topName));
                } while (cursor.moveToNext());
            }

            cursor.close();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return top;
    }

    /**
     * Returns "documentNumber - amountDue" for the first matching document with a non-empty return
     * document, or "" when none is found or the query fails.
     */
    public String getRetur(TempModel data) {
        String retur = "";

        try {
            String query;

            query = "SELECT a.documentNumber,a.amountDue, b.returdocument FROM receivable a Left join orderd b where  a.customerID = '" + data.getCustomerID() + "' " +
                    "AND a.documentType IN ('SR','CN') AND a.salesmanID = '" + data.getSalesmanID() + "'  AND a.divisionID = '" + data.getSalesmanDivision() + "' " +
                    "AND (b.returdocument <> '' ) ORDER BY a.documentNumber ASC  ";


            Cursor c = DatabaseHelper.getInstance(context).rawQuery(query, null);

            Integer _documentNumber = c.getColumnIndex("documentNumber");
            Integer _amountDue = c.getColumnIndex("amountDue");

            if (c.moveToFirst()) {
                retur = c.getString(_documentNumber) + " - " + c.getString(_amountDue);
            }
            c.close();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return retur;
    }

    /**
     * The left join keeps the header's term ID even when termofpayment has no such ID; topName is
     * then null. The map stays empty when the order has no header row.
     */
    public HashMap getTop(TempModel data) {
        String salesNomorOrder = data.getSalesmanType() + data.getCustomerID()
                + data.getSalesmanDivision() + data.getSalesmanID();

        HashMap map = new HashMap();
        try {
            String query;

            query = "select oh.lamakredit as topID , t.topName as topName from orderh  oh left join termofpayment t on oh.lamakredit = t.topID  where oh.salesNomorOrder ='"+salesNomorOrder+"'";

            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(query, null);
            Integer _topID = cursor.getColumnIndex("topID");
            Integer _topName = cursor.getColumnIndex("topName");

            if (cursor.moveToFirst()) {
                map.put("topID", cursor.getString(_topID));
                map.put("topName", cursor.getString(_topName));
            }

            cursor.close();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return map;
    }

    /**
     * Returns the header remark for the current key, or "" when there is no header or on error.
     */
    public String getRemark(TempModel data) {
        String salesNomorOrder = data.getSalesmanType() + data.getCustomerID()
                + data.getSalesmanDivision() + data.getSalesmanID();
        String remark = "";
        try {
            String query;

            query = "select keterangan as keterangan  from orderh  where salesNomorOrder ='"+salesNomorOrder+"'";

            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(query, null);
            Integer _keterangan = cursor.getColumnIndex("keterangan");

            if (cursor.moveToFirst()) {
                remark = cursor.getString(_keterangan);
            }

            cursor.close();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return remark;
    }


    /**
     * True when at least one receivable of the listed types for this customer and document has a
     * returPay other than '0'. The loop only sets the flag; it reads no values.
     */
    public boolean checkreturpay(String customerID, String documentNumber) {
        boolean returPayExists = false;
        try {
            String query;

            query = "SELECT returPay FROM receivable where customerID = '" + customerID + "'" + "AND documentNumber = '" + documentNumber + "'" +
                    "AND returPay != '0' AND documentType IN ('SR','CN')";

            Cursor c = DatabaseHelper.getInstance(context).rawQuery(query, null);

            if(c.moveToFirst()){
                do {
                    returPayExists = true;
                } while (c.moveToNext());
            }

            c.close();
        } catch(Exception e) {
            Log.e("ERROR", e.toString());
        }

        return returPayExists;
    }

    /**
     * The document number is trimmed because picker entries from getReturList carry it before a "
     * - " separator, and a split can leave spaces.
     */
    public void updatereceivablereturpay(String totalamount, String documentNumber) {

        try{
            String query = "UPDATE receivable SET  returPay = '" + totalamount + "'  where documentNumber = '" + documentNumber.trim() + "' ";
            DatabaseHelper.getInstance(context).execSQL(query);

        }catch (Exception e){
            Log.e("ERROR", e.toString());
        }
    }

    /**
     * Returns the sub type of the first customer row matching customer, salesman, device and
     * division. Returns "" when there is none or on error.
     */
    public String getProductCustomerSubType(TempModel data){
        String customerSubTypeID = "";

        try {
            String query;
            query = "SELECT customersubtypeID FROM customer WHERE customerID='"+data.getCustomerID()+"' AND salesmanID = '" + data.getSalesmanID() + "' " +
                    "AND deviceID = '" + ParameterUtil.getDeviceId() + "' AND divisionID = '" + data.getSalesmanDivision() + "' ORDER BY customerID ASC";

            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(query, null);
            Integer _customerSubTypeID = cursor.getColumnIndex("customersubtypeID");

            if (cursor.moveToFirst()) {
                customerSubTypeID = cursor.getString(_customerSubTypeID);
            }

            cursor.close();
        } catch (Exception ex) {
            Log.e("ERROR", ex.toString());
        }

        return customerSubTypeID;
    }

    /**
     * Returns the mhlStatus of the product for the given customer sub type, or "" when none is
     * listed or the query fails.
     */
    public String getMhlStatus(String productID, String customerSubTypeID){
        String status = "";

        try {
            String query;

            query = "SELECT mhlStatus FROM musthavelist where productCode =  '" + productID + "'" +
                    "AND customerSubType = '"+customerSubTypeID+"' GROUP by productCode";

            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(query, null);

            Integer columnNum = cursor.getColumnIndex("mhlStatus");

            if (cursor.moveToFirst()) {
                status = cursor.getString(columnNum);
            }
            cursor.close();
        } catch (Exception ex) {
            Log.e("ERROR", ex.toString());
        }
        return status;
    }

    /**
     * Returns the given sub type when the query finds a musthavelist row with it together with a
     * product of this code. Otherwise returns "", which makes the result usable as a yes/no check.
     */
    public String musthavelistCustomerSubType(String productCode, String customerSubType){
        String result = "";
        try {
            String query;

            query = "SELECT m.customerSubType AS customerSubType FROM musthavelist m, product p  where p.productCode =  '" + productCode + "'" +
                    "AND customerSubType = '"+customerSubType+"' GROUP by p.productCode";

            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(query, null);

            Integer columnNum = cursor.getColumnIndex("customerSubType");

            if (cursor.moveToFirst()) {
                result = cursor.getString(columnNum);
            }

            cursor.close();
        } catch (Exception ex) {
            Log.e("ERROR", ex.toString());
        }
        return result;
    }

    /**
     * Returns the header's useVoucher value for the current key, or "" when there is no header or
     * on error.
     */
    public String getUseVoucher(TempModel data) {

        String useVoucher = "";
        String salesNomorOrder = data.getSalesmanType() + data.getCustomerID()
                + data.getSalesmanDivision() + data.getSalesmanID();

        try {

            String query = "select useVoucher from orderh where salesNomorOrder = '" + salesNomorOrder + "' ";
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(query, null);
            Integer _useVoucher = cursor.getColumnIndex("useVoucher");
            if (cursor.moveToFirst()) {
                useVoucher = cursor.getString(_useVoucher);
            }

            cursor.close();

        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return useVoucher;
    }

    /**
     * Finds the division of the header that owns this line and writes it into tbl_temp. The next
     * order key built from selecttemp then points at that division's order. The update has no
     * WHERE, so every tbl_temp row changes. It is skipped when no division is found.
     */
    public void updateTempToDelete(OrderdModel orderdModel) {
        String salesNomorOrder = orderdModel.getSalesNomorOrder();
        String divisionID = "";

        try {
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("SELECT divisionID FROM orderh AS oh JOIN orderd AS od " +
                    "ON od.salesNomorOrder = oh.salesNomorOrder WHERE oh.salesNomorOrder = '"+salesNomorOrder+"'", null);

            if (cursor.moveToFirst()) {
                divisionID = cursor.getString(cursor.getColumnIndex("divisionID"));
            } else {
                divisionID = "";
            }

            cursor.close();
        } catch (Exception ex) {
            Log.d("ERROR", ex.getMessage());
        }

        if (!divisionID.equals("")) {
            try {
                DatabaseHelper.getInstance(context).execSQL("UPDATE tbl_temp SET salesmanDivision = '"+divisionID+"'");
            } catch (Exception e) {
                Log.d("ERROR", e.getMessage());
            }
        }
    }

    /**
     * Lists every header key for the customer, across all salesmen and divisions. The result is
     * empty when there are none or on error.
     */
    public ArrayList<String> getSalesNomorOrderPerCusomerList(TempModel data) {
        ArrayList<String> list = new ArrayList<>();
        try {
            String query;
            query = "SELECT salesNomorOrder FROM orderh WHERE customerID = '" +data.getCustomerID()+ "'";


            Cursor c = DatabaseHelper.getInstance(context).rawQuery(query, null);

            Integer _salesNomorOrder = c.getColumnIndex("salesNomorOrder");

            list = new ArrayList<>();
            if (c.moveToFirst()) {
                do {
                    list.add(c.getString(_salesNomorOrder));

                } while (c.moveToNext());
            }
            c.close();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return list;
    }

    /**
     * Sums, over the given keys, each line's quantity in UOM4 units times its stored price per
     * UOM4 unit. For example, 2 × 24 + 6 = 54 units at 24000 / 24 = 1000 gives 54000. Unlike
     * gettotalOrder, free goods and tax are not treated separately. A failing key is logged and
     * skipped.
     */
    public double getTotalOrder(TempModel data, ArrayList<String> salesNomorOrderList) {
        double totalorder = 0;
        for (int i = 0; i < salesNomorOrderList.size(); i++) {
            try {
                String query;
                query = "SELECT ((od.uom1qty * conversion1to4)+ (od.uom2qty * conversion2to4)"+
                        "+ (od.uom3qty * conversion3to4)+ od.uom4qty) as totalQtyOrder"+
                        ",(od.sellingprice/conversion1to4) as sellingpriceUomTo4 , sum (((od.uom1qty * conversion1to4)"+
                        "+ (od.uom2qty * conversion2to4)+ (od.uom3qty * conversion3to4)" +
                        "+ od.uom4qty) * (od.sellingprice/conversion1to4)) as totalOrder "+
                        "FROM orderd od LEFT JOIN product p on  od.productID = p.productCode "+
                        "WHERE salesNomorOrder ='" + salesNomorOrderList.get(i) + "'";

                Cursor c = DatabaseHelper.getInstance(context).rawQuery(query, null);

                Integer _totalorder = c.getColumnIndex("totalOrder");

                if (c.moveToFirst()) {
                    do {
                        totalorder += c.getDouble(_totalorder);
                    } while (c.moveToNext());
                }
                c.close();
            } catch (Exception e) {
                Log.e("ERROR", e.toString());
            }
        }

        return totalorder;
    }

    /**
     * Returns a two-item list, the sales target as double text and its status. When the customer
     * has no matching sub type row it returns "0" and "warning". On a query error the list is
     * empty.
     */
    public ArrayList<String> getCustomerSubType(TempModel data) {
        ArrayList<String> list = new ArrayList<>();
        try {
            String query;
            query = "SELECT sales_target, status_sales_target FROM customersubtype csy LEFT JOIN customer c on csy.customerSubTypeID = c.customersubtypeID " +
                    "WHERE c.customerID ='" +data.getCustomerID()+ "'";


            Cursor c = DatabaseHelper.getInstance(context).rawQuery(query, null);

            if (c.moveToFirst()) {
                list.add(String.valueOf(c.getDouble(c.getColumnIndex("sales_target"))));
                list.add(c.getString(c.getColumnIndex("status_sales_target")));
            } else {
                list.add("0");
                list.add("warning");
            }
            c.close();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());

        }

        return list;
    }

    /**
     * Adds up the line counts of all given keys. A key whose query fails adds nothing.
     */
    public int getTotalOrderD(TempModel data, ArrayList<String> salesNomorOrderList) {
        int totalorderD = 0;
        for (int i = 0; i < salesNomorOrderList.size(); i++) {
            try {
                String query;
                query = "SELECT count(productID) as totalOrderD FROM orderd WHERE salesNomorOrder ='" + salesNomorOrderList.get(i) + "'" ;

                Cursor c = DatabaseHelper.getInstance(context).rawQuery(query, null);

                Integer _totalorderD = c.getColumnIndex("totalOrderD");

                if (c.moveToFirst()) {
                    do {
                        totalorderD += c.getInt(_totalorderD);
                    } while (c.moveToNext());
                }
                c.close();
            } catch (Exception e) {
                Log.e("ERROR", e.toString());
            }
        }

        return totalorderD;
    }

    /**
     * Counts the lines of one order key. deleteOrder uses it to tell when a header has no lines
     * left. The result is 0 when there are none or on error.
     */
    public int getCountOrderD(String salesNomorOrder) {
        int totalorderD = 0;

        try {
            String query;
            query = "SELECT count(productID) as totalOrderD FROM orderd WHERE salesNomorOrder = '" + salesNomorOrder + "'" ;

            Cursor c = DatabaseHelper.getInstance(context).rawQuery(query, null);

            Integer _totalorderD = c.getColumnIndex("totalOrderD");

            if (c.moveToFirst()) {
                do {
                    totalorderD = totalorderD + c.getInt(_totalorderD);
                } while (c.moveToNext());
            }
            c.close();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return totalorderD;
    }

    /**
     * Returns true when the customer has no paylater charge: either no row, or a null or empty
     * chargeID after the left join. masterAdditionalChargeTop below returns true in the opposite
     * case.
     */
    public boolean masterAdditionalCharge(TempModel data) {
        boolean isEmpty = true;

        try {
            String query;
            query = "SELECT DISTINCT customerID, mac.chargeID as chargeID FROM customer cus " +
                    "LEFT JOIN masteradditionalcharge mac on cus.paylaterFee = mac.chargeID "+
                    "WHERE customerID = '" +data.getCustomerID()+ "'";


            Cursor c = DatabaseHelper.getInstance(context).rawQuery(query, null);

            if (c.moveToFirst() && NullEmptyChecker.isNotNullOrNotEmpty(c.getString(c.getColumnIndex("chargeID")))) {
                isEmpty = false;
            }
            c.close();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return isEmpty;
    }

    /**
     * Flattens each row into four items: chargeBased, chargeFee, isTaxApplied and chargeID.
     * Callers read it in steps of four. A customer with no matching charge still gives a row, with
     * null values from the left join.
     */
    public ArrayList<String> getMasterAdditionalChargeBYCustomer(TempModel data) {
        ArrayList<String> list = new ArrayList<>();
        try {
            String query;
            query = "SELECT DISTINCT customerID, mac.chargeBased as chargeBased," +
                    " mac.chargeFee as chargeFee, mac.isTaxApplied as isTaxApplied" +
                    " , mac.chargeID as chargeID" +
                    " FROM customer cus" +
                    " LEFT JOIN masteradditionalcharge mac on cus.paylaterFee = mac.chargeID "+
                    "WHERE customerID = '" +data.getCustomerID()+ "'";


            Cursor c = DatabaseHelper.getInstance(context).rawQuery(query, null);

            Integer _chargeBased = c.getColumnIndex("chargeBased");
            Integer _chargeFee = c.getColumnIndex("chargeFee");
            Integer _isTaxApplied = c.getColumnIndex("isTaxApplied");
            Integer _chargeID = c.getColumnIndex("chargeID");

            list = new ArrayList<>();
            if (c.moveToFirst()) {
                do {
                    list.add(c.getString(_chargeBased));
                    list.add(c.getString(_chargeFee));
                    list.add(c.getString(_isTaxApplied));
                    list.add(c.getString(_chargeID));
                } while (c.moveToNext());
            }
            c.close();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return list;
    }

    /**
     * Stores the additional-charge totals on the current order header. The values are written as
     * given, with no parsing.
     */
    public void updateTaxAdditionalCharge(TempModel data, String totalGrossAdditionalcharge, String taxChargeBased,
                                          String taxCharge, String additionalNetAmount) {
        String salesNomorOrder = data.getSalesmanType() + data.getCustomerID()
                + data.getSalesmanDivision() + data.getSalesmanID();

        String query = "UPDATE orderh SET  totalGrossAdditionalCharge = '" + totalGrossAdditionalcharge + "'," +
                "  taxChargeBased = '" + taxChargeBased + "',  taxCharge = '" + taxCharge + "'," +
                "  additionalChargeNetAmount = '" + additionalNetAmount + "'" +
                " where salesNomorOrder = '" + salesNomorOrder + "' ";

        try {
            DatabaseHelper.getInstance(context).execSQL(query);
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
    }

    /**
     * Looks up the charge mapped to the term of payment saved on the header, through the
     * lamakredit subquery. Each row is flattened into five items: chargeBased, chargeFee, topDays,
     * isTaxApplied and chargeID.
     */
    public ArrayList<String> getMasterAdditionalChargeBYTop(TempModel data) {
        String salesNomorOrder = data.getSalesmanType() + data.getCustomerID()
                + data.getSalesmanDivision() + data.getSalesmanID();

        ArrayList<String> list = new ArrayList<>();
        try {
            String query;
            query = "SELECT distinct mac.chargeBased as chargeBased," +
                    " mac.chargeFee as chargeFee, top.topDays as topDays, mac.isTaxApplied as isTaxApplied," +
                    " mac.chargeID as chargeID" +
                    " FROM termofpayment top" +
                    " LEFT JOIN masteradditionalcharge mac on top.mappingAdditionalCharge = mac.chargeID "+
                    "WHERE top.topID = (SELECT lamakredit from orderh WHERE salesNomorOrder = '" +salesNomorOrder+ "')";


            Cursor c = DatabaseHelper.getInstance(context).rawQuery(query, null);

            Integer _chargeBased = c.getColumnIndex("chargeBased");
            Integer _chargeFee = c.getColumnIndex("chargeFee");
            Integer topDays = c.getColumnIndex("topDays");
            Integer _isTaxApplied = c.getColumnIndex("isTaxApplied");
            Integer _chargeID = c.getColumnIndex("chargeID");

            list = new ArrayList<>();
            if (c.moveToFirst()) {
                do {
                    list.add(c.getString(_chargeBased));
                    list.add(c.getString(_chargeFee));
                    list.add(c.getString(topDays));
                    list.add(c.getString(_isTaxApplied));
                    list.add(c.getString(_chargeID));
                } while (c.moveToNext());
            }
            c.close();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return list;
    }

    /**
     * Returns true when the header's term of payment maps to a non-empty charge ID, and false when
     * there is no mapping, no header or an error.
     */
    public boolean masterAdditionalChargeTop(TempModel data) {
        String salesNomorOrder = data.getSalesmanType() + data.getCustomerID()
                + data.getSalesmanDivision() + data.getSalesmanID();
        boolean isEmpty = false;

        try {
            String query;
            query = "SELECT DISTINCT top.mappingAdditionalCharge as chargeID FROM termofpayment top " +
                    "LEFT JOIN masteradditionalcharge mac on top.mappingAdditionalCharge = mac.chargeID "+
                    "WHERE top.topID = (SELECT lamakredit from orderh WHERE salesNomorOrder = '" +salesNomorOrder+ "')";


            Cursor c = DatabaseHelper.getInstance(context).rawQuery(query, null);

            if (c.moveToFirst() && NullEmptyChecker.isNotNullOrNotEmpty(c.getString(c.getColumnIndex("chargeID")))) {
                isEmpty = true;
            }
            c.close();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return isEmpty;
    }

    /**
     * Inserts a charge row for the current key with paylaterStatus fixed to 'Y'. No check for an
     * existing row is made here. checkOrderAdditionalCharge reports whether one exists, and
     * updateAdditionalCharge rewrites it.
     */
    public void insertAdditionalCharge(TempModel data, String chargeID, String isTaxApplied,
                                       String chargeBasedAmount, String chargeFee, String chargeBasedApplied,
                                       String chargeFeeSource, String chargeAmount, String topDays) {

        String salesNomorOrder = data.getSalesmanType() + data.getCustomerID()
                + data.getSalesmanDivision() + data.getSalesmanID();

        try {
            DatabaseHelper.getInstance(context)
                    .execSQL("INSERT INTO orderadditionalcharge (salesNomorOrder,chargeID,chargeBasedAmount,chargeFee,chargeBasedApplied," +
                            "isTaxApplied,paylaterStatus,chargeAmount,topCreditDays)" +
                            "values('"+salesNomorOrder+"','"+chargeID+"','"+chargeBasedAmount+"'," +
                            "'"+chargeFee+"','"+chargeBasedApplied+"','"+isTaxApplied+"','Y','"+chargeAmount+"','"+topDays+"')");
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
    }

    /**
     * True when the current key already has a row in orderadditionalcharge.
     */
    public boolean checkOrderAdditionalCharge(TempModel data) {
        String salesNomorOrder = data.getSalesmanType() + data.getCustomerID()
                + data.getSalesmanDivision() + data.getSalesmanID();

        boolean res = false;
        try{
            String query = "select salesNomorOrder from orderadditionalcharge  where  salesNomorOrder = '"+salesNomorOrder+"' ";
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(query, null);
            res = cursor.moveToFirst();
            cursor.close();
        }catch (Exception e){
            Log.e("ERROR", e.toString());
        }
        return res;
    }


    /**
     * Rewrites every charge field of the current key's orderadditionalcharge row and sets
     * paylaterStatus to 'Y' again. With no existing row, nothing changes.
     */
    public void updateAdditionalCharge(TempModel data, String chargeID, String isTaxApplied,
                                       String chargeBasedAmount, String chargeFee, String chargeBasedApplied,
                                       String chargeFeeSource, String chargeAmount, String topDays) {
        String salesNomorOrder = data.getSalesmanType() + data.getCustomerID()
                + data.getSalesmanDivision() + data.getSalesmanID();

        try {
            DatabaseHelper.getInstance(context).execSQL("UPDATE orderadditionalcharge SET  chargeID = '" + chargeID + "',  chargeBasedAmount = '" + chargeBasedAmount + "', " +
                    "chargeFee = '" + chargeFee + "',  chargeBasedApplied = '" + chargeBasedApplied + "', " +
                    "isTaxApplied = '" + isTaxApplied + "',  paylaterStatus = 'Y',  chargeAmount = '" + chargeAmount + "', " +
                    "topCreditDays = '" + topDays + "'" +
                    "  where salesNomorOrder = '" + salesNomorOrder + "' ");
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
    }

    /**
     * True when socketadditionalcharge has a row whose manualPONumber equals the order key.
     */
    public boolean getAdditionalChargeSocket(TempModel data) {
        String salesNomorOrder = data.getSalesmanType() + data.getCustomerID()
                + data.getSalesmanDivision() + data.getSalesmanID();

        boolean res = false;
        try{

            String query = "select manualPONumber from socketadditionalcharge  where  manualPONumber = '"+salesNomorOrder+"' ";
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(query, null);
            res = cursor.moveToFirst();
            cursor.close();
        }catch (Exception e){
            Log.e("ERROR", e.toString());
        }
        return res;
    }

    /**
     * Returns chargeBasedAmount of the first local charge row for the key, or "0" when there is
     * none or on error.
     */
    public String checkTotalAdditionalChargeLocal(TempModel data) {
        String salesNomorOrder = data.getSalesmanType() + data.getCustomerID()
                + data.getSalesmanDivision() + data.getSalesmanID();

        String chargeBasedAmount = "0";
        try{
            String query = "select chargeBasedAmount from orderadditionalcharge  where  salesNomorOrder = '"+salesNomorOrder+"' ";
            Cursor c = DatabaseHelper.getInstance(context).rawQuery(query, null);
            Integer _chargeBasedAmount      = c.getColumnIndex("chargeBasedAmount");
            if(c.moveToFirst()){
                chargeBasedAmount = c.getString(_chargeBasedAmount);
            }
            c.close();
        }catch (Exception e){
            Log.e("ERROR", e.toString());
        }
        return chargeBasedAmount;
    }

    /**
     * Same lookup as checkTotalAdditionalChargeLocal, but in socketadditionalcharge matched by
     * manualPONumber.
     */
    public String checkTotalAdditionalChargeSocket(TempModel data) {
        String salesNomorOrder = data.getSalesmanType() + data.getCustomerID()
                + data.getSalesmanDivision() + data.getSalesmanID();

        String chargeBasedAmount = "0";
        try{
            String query = "select chargeBasedAmount from socketadditionalcharge  where  manualPONumber = '"+salesNomorOrder+"' ";
            Cursor c = DatabaseHelper.getInstance(context).rawQuery(query, null);
            Integer _chargeBasedAmount      = c.getColumnIndex("chargeBasedAmount");
            if(c.moveToFirst()){
                chargeBasedAmount = c.getString(_chargeBasedAmount);
            }
            c.close();
        }catch (Exception e){
            Log.e("ERROR", e.toString());
        }
        return chargeBasedAmount;
    }

    /**
     * Works out each line's price and gross amount the same way as getListOrderDetail, without the
     * stock badge or discountNota. Only the summed amount of paid lines is returned, with untaxed
     * lines multiplied by the PPN parameter. The result is 0 when there are no rows, or a partial
     * sum if a row fails.
     */
    public Double gettotalOrder(TempModel model, boolean hasDivisionSelected) {
        OrderhModel orderhModel = new OrderhModel();
        String query;
        String divisionQuery = " ";

        String salesNomorOrder = model.getSalesmanType() + model.getCustomerID()
                + model.getSalesmanDivision() + model.getSalesmanID();

        List<OrderdModel> orderdList
                = new ArrayList<>();

        double totalOrders = 0;
        String discount1 = "0", status = "", tanggal = "", DivisionID = "", checkintime = "", discount2 = "0", discount3 = "0";
        try {

            String poNumberQuery = "";
            if (NullEmptyChecker.isNotNullOrNotEmpty(model.getRunningPONumber())) {
                poNumberQuery = "AND od.ponumber = '" + model.getRunningPONumber() + "'";
            }

            if (hasDivisionSelected) {
                divisionQuery = "  WHERE oh.divisionID = '" + model.getSalesmanDivision() + "' ";
            }
            query = "SELECT od.salesNomorOrder,oh.tanggal,oh.checkintime,od.productID,od.productName"
                    + ",od.uom1,od.uom2, od.uom3,od.uom4,od.uom1qty,od.uom2qty,od.uom3qty,od.uom4qty,od.sellingPrice, od.lineDiscount"
                    + ",od.lineDiscount2,od.lineDiscount3,od.lineDiscount4,od.lineDiscount5,od.lineDiscountUOM"
                    + ",od.freeGood,od.ponumber,od.diskonnota1,od.diskonnota2, od.diskonnota3,od.returdocument,oh.customerID,oh.salesmanID,oh.divisionID,oh.status, p.productPackaging,p.conversion1to4,p.conversion2to4,p.conversion3to4, p.sellingPriceUom1,p.principalProductCode,p.UOMLevel,p.stock,p.stockcanvass,p.salesmanID,p.divisionID,p.isTax1Applied,od.sellingPrice as sellingPriceOrderd " +
                    " FROM orderd AS od join orderh AS oh on od.salesNomorOrder = oh.salesNomorOrder "
                    + " JOIN product  p on p.productCode = od.productID "
                    + " AND oh.customerID = '" + model.getCustomerID() + "' "
                    + " AND od.salesNomorOrder  = '" + salesNomorOrder + "' "
                    + poNumberQuery
                    + divisionQuery
                    + "ORDER BY oh.divisionID asc ";

            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(query, null);
            Integer _salesNomorOrder = cursor.getColumnIndex("salesNomorOrder");
            Integer _productID = cursor.getColumnIndex("productID");
            Integer _productName = cursor.getColumnIndex("productName");
            Integer _uom1qty = cursor.getColumnIndex("uom1qty");
            Integer _uom2qty = cursor.getColumnIndex("uom2qty");
            Integer _uom3qty = cursor.getColumnIndex("uom3qty");
            Integer _uom4qty = cursor.getColumnIndex("uom4qty");
            Integer _uom1 = cursor.getColumnIndex("uom1");
            Integer _uom2 = cursor.getColumnIndex("uom2");
            Integer _uom3 = cursor.getColumnIndex("uom3");
            Integer _uom4 = cursor.getColumnIndex("uom4");
            Integer _tanggal = cursor.getColumnIndex("tanggal");
            Integer _checkintime = cursor.getColumnIndex("checkintime");
            Integer freeGood = cursor.getColumnIndex("freeGood");
            Integer _lineDiscount = cursor.getColumnIndex("lineDiscount");
            Integer _lineDiscount2 = cursor.getColumnIndex("lineDiscount2");
            Integer _lineDiscount3 = cursor.getColumnIndex("lineDiscount3");
            Integer _lineDiscount4 = cursor.getColumnIndex("lineDiscount4");
            Integer _lineDiscount5 = cursor.getColumnIndex("lineDiscount5");
            Integer isTax1Applied = cursor.getColumnIndex("isTax1Applied");
            Integer _diskonnota1 = cursor.getColumnIndex("diskonnota1");
            Integer _diskonnota2 = cursor.getColumnIndex("diskonnota2");
            Integer _diskonnota3 = cursor.getColumnIndex("diskonnota3");
            Integer sellingPriceOrderd = cursor.getColumnIndex("sellingPriceOrderd");

            Integer status1 = cursor.getColumnIndex("status");
            Integer productPackaging = cursor.getColumnIndex("productPackaging");

            Integer _conversion1to4 = cursor.getColumnIndex("conversion1to4");
            Integer _conversion2to4 = cursor.getColumnIndex("conversion2to4");
            Integer _conversion3to4 = cursor.getColumnIndex("conversion3to4");

            Integer _uomLevel = cursor.getColumnIndex("UOMLevel");
            Integer _SalesmanID = cursor.getColumnIndex("salesmanID");
            Integer _divisionID = cursor.getColumnIndex("divisionID");
            Integer principalPrductCode = cursor.getColumnIndex("principalProductCode");

            // canvass salesmen read their own stock column
            Integer _stock;
            if (model.getSalesmanType().equals("CV")) {
                _stock = cursor.getColumnIndex("stockcanvass");
            } else {
                _stock = cursor.getColumnIndex("stock");
            }

            if (cursor.moveToFirst()) {
                do {
                    double totalQty = 0.0;
                    double uom1 = 0.0, uom2 = 0.0, uom3 = 0.0, uom4 = 0.0;

                    AlternativePriceUom alternativePriceUom = new AlternativePriceUom();

                    // Same canvass quantity split and alternative-price lookup as in
                    // getListOrderDetail.
                    if (model.getSalesmanType().equals("CV")) {
                        uom1 = Double.valueOf(cursor.getString(_uom1qty))
                                * Double.valueOf(cursor.getString(_conversion1to4));

                        uom2 = Double.valueOf(cursor.getString(_uom2qty))
                                * Double.valueOf(cursor.getString(_conversion2to4));

                        uom3 = Double.valueOf(cursor.getString(_uom3qty))
                                * Double.valueOf(cursor.getString(_conversion3to4));

                        uom4 = Double.valueOf(cursor.getString(_uom4qty));

                        totalQty = uom1 + uom2 + uom3 + uom4;

                        if (totalQty >= Integer.valueOf(cursor.getString(_conversion1to4))) {
                            uom1 = uom1
                                    / Integer.valueOf(cursor.getString(_conversion1to4));
                        } else {
                            uom1 = 0.0;
                        }

                        if (totalQty >= Integer.valueOf(cursor.getString(_conversion2to4))) {
                            uom2 = uom2
                                    / Integer.valueOf(cursor.getString(_conversion2to4));
                        } else {
                            uom2 = 0.0;
                        }

                        if (totalQty >= Integer.valueOf(cursor.getString(_conversion3to4))) {
                            uom3 = uom3
                                    / Integer.valueOf(cursor.getString(_conversion3to4));
                        } else {
                            uom3 = 0.0;
                        }

                        alternativePriceUom = AlternativePriceNew.getAlternativePriceUOM(context,
                                model.getCustomerID(), model.getSalesmanDivision(),
                                cursor.getString(_productID), model.getSalesmanID(),
                                uom1,
                                uom2,
                                uom3,
                                uom4,
                                totalQty,
                                Double.valueOf(cursor.getString(_conversion1to4)),
                                Double.valueOf(cursor.getString(_conversion2to4)),
                                Double.valueOf(cursor.getString(_conversion3to4)));
                    }

                    // List prices per unit derived from the UOM1 price, as in getListOrderDetail.
                    double realHarga1 = Double.parseDouble(cursor.getString(cursor.getColumnIndex("sellingPriceUom1")));
                    double realHarga2 = Double.parseDouble(cursor.getString(cursor.getColumnIndex("sellingPriceUom1"))) / (Double.valueOf(cursor.getString(_conversion1to4)) / Double.valueOf(cursor.getString(_conversion2to4)));
                    double realHarga3 = Double.parseDouble(cursor.getString(cursor.getColumnIndex("sellingPriceUom1"))) / (Double.valueOf(cursor.getString(_conversion1to4)) / Double.valueOf(cursor.getString(_conversion3to4)));
                    double realHarga4 = Double.parseDouble(cursor.getString(cursor.getColumnIndex("sellingPriceUom1"))) / Double.valueOf(cursor.getString(_conversion1to4));
                    String sellingprice1, sellingprice2, sellingprice3, sellingprice4;

                    // Price selection follows the same branches as getListOrderDetail.
                    if (ParameterUtil.getIncludeppn().equals("Y")) {
                        if (alternativePriceUom.getSelling_price().equals("0") &&
                                alternativePriceUom.getSelling_price_2().equals("0") &&
                                alternativePriceUom.getSelling_price_3().equals("0") &&
                                alternativePriceUom.getSelling_price_4().equals("0")) {
                            sellingprice1 = String.valueOf(realHarga1);
                            sellingprice2 = String.valueOf(realHarga2);
                            sellingprice3 = String.valueOf(realHarga3);
                            sellingprice4 = String.valueOf(realHarga4);
                        } else if (alternativePriceUom.getSelling_price().equals("0") &&
                                alternativePriceUom.getSelling_price_2().equals("0") &&
                                alternativePriceUom.getSelling_price_3().equals("0") &&
                                alternativePriceUom.getSelling_price_4().equals("0") ||
                                alternativePriceUom.getSelling_price().toLowerCase().equals("null") ||
                                NullEmptyChecker.isNullOrEmpty(alternativePriceUom)) {
                            sellingprice1 = String.valueOf(realHarga1);
                            sellingprice2 = String.valueOf(realHarga2);
                            sellingprice3 = String.valueOf(realHarga3);
                            sellingprice4 = String.valueOf(realHarga4);
                        } else {
                            if (alternativePriceUom.getUom1() > 0) {
                                sellingprice1 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price()));
                                sellingprice2 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price()) / (Double.valueOf(cursor.getString(_conversion1to4)) / Double.valueOf(cursor.getString(_conversion2to4))));
                                sellingprice3 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price()) / (Double.valueOf(cursor.getString(_conversion1to4)) / Double.valueOf(cursor.getString(_conversion3to4))));
                                sellingprice4 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price()) / Double.valueOf(cursor.getString(_conversion1to4)));
                            } else {
                                sellingprice1 = "0";
                                sellingprice2 = "0";
                                sellingprice3 = "0";
                                sellingprice4 = "0";
                            }

                            if (alternativePriceUom.getUom1() == 0 && alternativePriceUom.getUom2() > 0) {
                                sellingprice1 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price()));
                                sellingprice2 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price_2()));
                                sellingprice3 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price_2()) / (Double.valueOf(cursor.getString(_conversion2to4)) / Double.valueOf(cursor.getString(_conversion3to4))));
                                sellingprice4 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price_2()) / Double.valueOf(cursor.getString(_conversion2to4)));
                            }

                            if (alternativePriceUom.getUom1() == 0 && alternativePriceUom.getUom2() == 0 && alternativePriceUom.getUom3() > 0) {
                                sellingprice1 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price()));
                                sellingprice2 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price_2()));
                                sellingprice3 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price_3()));
                                sellingprice4 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price_3()) / Double.valueOf(cursor.getString(_conversion3to4)));
                            }

                            if (alternativePriceUom.getUom1() == 0 && alternativePriceUom.getUom2() == 0 && alternativePriceUom.getUom3() == 0 && alternativePriceUom.getUom4() > 0) {
                                sellingprice1 = alternativePriceUom.getSelling_price();
                                sellingprice2 = alternativePriceUom.getSelling_price_2();
                                sellingprice3 = alternativePriceUom.getSelling_price_3();
                                sellingprice4 = alternativePriceUom.getSelling_price_4();
                            }
                        }
                    } else if (alternativePriceUom.getSelling_price().equals("0") &&
                            alternativePriceUom.getSelling_price_2().equals("0") &&
                            alternativePriceUom.getSelling_price_3().equals("0") &&
                            alternativePriceUom.getSelling_price_4().equals("0")) {
                        sellingprice1 = String.valueOf(realHarga1);
                        sellingprice2 = String.valueOf(realHarga2);
                        sellingprice3 = String.valueOf(realHarga3);
                        sellingprice4 = String.valueOf(realHarga4);
                    } else if (!alternativePriceUom.getSelling_price().equals("0") &&
                            !alternativePriceUom.getSelling_price().toLowerCase().equals("null") &&
                            !NullEmptyChecker.isNullOrEmpty(alternativePriceUom)) {

                        if (alternativePriceUom.getUom1() > 0) {
                            sellingprice1 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price()));
                            sellingprice2 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price()) / (Double.valueOf(cursor.getString(_conversion1to4)) / Double.valueOf(cursor.getString(_conversion2to4))));
                            sellingprice3 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price()) / (Double.valueOf(cursor.getString(_conversion1to4)) / Double.valueOf(cursor.getString(_conversion3to4))));
                            sellingprice4 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price()) / Double.valueOf(cursor.getString(_conversion1to4)));
                        } else {
                            sellingprice1 = "0";
                            sellingprice2 = "0";
                            sellingprice3 = "0";
                            sellingprice4 = "0";
                        }

                        if (alternativePriceUom.getUom1() == 0 && alternativePriceUom.getUom2() > 0) {
                            sellingprice1 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price()));
                            sellingprice2 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price_2()));
                            sellingprice3 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price_2()) / (Double.valueOf(cursor.getString(_conversion1to4)) / Double.valueOf(cursor.getString(_conversion3to4))));
                            sellingprice4 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price_2()) / Double.valueOf(cursor.getString(_conversion1to4)));
                        }

                        if (alternativePriceUom.getUom1() == 0 && alternativePriceUom.getUom2() == 0 && alternativePriceUom.getUom3() > 0) {
                            sellingprice1 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price()));
                            sellingprice2 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price_2()));
                            sellingprice3 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price_3()));
                            sellingprice4 = String.valueOf(Double.parseDouble(alternativePriceUom.getSelling_price_3()) / Double.valueOf(cursor.getString(_conversion1to4)));
                        }

                        if (alternativePriceUom.getUom1() == 0 && alternativePriceUom.getUom2() == 0 && alternativePriceUom.getUom3() == 0 && alternativePriceUom.getUom4() > 0) {
                            sellingprice1 = alternativePriceUom.getSelling_price();
                            sellingprice2 = alternativePriceUom.getSelling_price_2();
                            sellingprice3 = alternativePriceUom.getSelling_price_3();
                            sellingprice4 = alternativePriceUom.getSelling_price_4();
                        }

                    } else {
                        sellingprice1 = String.valueOf(realHarga1);
                        sellingprice2 = String.valueOf(realHarga2);
                        sellingprice3 = String.valueOf(realHarga3);
                        sellingprice4 = String.valueOf(realHarga4);
                    }
                    DivisionID = cursor.getString(_divisionID);

                    String lineDiscount2 = cursor.getString(_lineDiscount2);
                    String lineDiscount3 = cursor.getString(_lineDiscount3);
                    String lineDiscount4 = cursor.getString(_lineDiscount4);
                    String lineDiscount5 = cursor.getString(_lineDiscount5);
                    String isTax = cursor.getString(isTax1Applied);
                    String SellingPriceOrderdByServer = cursor.getString(sellingPriceOrderd);

                    // The stored line price overrides the computed prices under the same setting
                    // and category as in getListOrderDetail.
                    if (SalesmanUtil.getIsEditPriceAllowed().equals("Y")){
                        if (SalesmanUtil.getSalesmanCategory().equals("TR")){
                            sellingprice1 = String.valueOf(Double.parseDouble(SellingPriceOrderdByServer));
                            sellingprice2 = String.valueOf(Double.parseDouble(SellingPriceOrderdByServer) / (Double.valueOf(cursor.getString(_conversion1to4)) / Double.valueOf(cursor.getString(_conversion2to4))));
                            sellingprice3 = String.valueOf(Double.parseDouble(SellingPriceOrderdByServer) / (Double.valueOf(cursor.getString(_conversion1to4)) / Double.valueOf(cursor.getString(_conversion3to4))));
                            sellingprice4 = String.valueOf(Double.parseDouble(SellingPriceOrderdByServer) / Double.valueOf(cursor.getString(_conversion1to4)));
                        }
                    }

                    discount1 = cursor.getString(_diskonnota1);
                    discount2 = cursor.getString(_diskonnota2);
                    discount3 = cursor.getString(_diskonnota3);
                    status = cursor.getString(status1);
                    tanggal = cursor.getString(_tanggal);
                    checkintime = cursor.getString(_checkintime);

                    OrderdModel orderdModel = new OrderdModel();
                    orderdModel.setProductID(cursor.getString(_productID));
                    orderdModel.setProductName(cursor.getString(_productName));
                    orderdModel.setUom1qty(cursor.getString(_uom1qty));
                    orderdModel.setUom2qty(cursor.getString(_uom2qty));
                    orderdModel.setUom3qty(cursor.getString(_uom3qty));
                    orderdModel.setUom4qty(cursor.getString(_uom4qty));
                    orderdModel.setUom1(cursor.getString(_uom1));
                    orderdModel.setUom2(cursor.getString(_uom2));
                    orderdModel.setUom3(cursor.getString(_uom3));
                    orderdModel.setUom4(cursor.getString(_uom4));
                    orderdModel.setUomLevel(cursor.getString(_uomLevel));
                    orderdModel.setStock(cursor.getString(_stock));
                    orderdModel.setLineDiscount(cursor.getString(_lineDiscount));
                    orderdModel.setCoversetion1to4(cursor.getString(_conversion1to4));
                    orderdModel.setCoversetion2to4(cursor.getString(_conversion2to4));
                    orderdModel.setCoversetion3to4(cursor.getString(_conversion3to4));
                    orderdModel.setSellingPrice(sellingprice1);
                    orderdModel.setSellingPrice2(sellingprice2);
                    orderdModel.setSellingPrice3(sellingprice3);
                    orderdModel.setSellingPrice4(sellingprice4);
                    orderdModel.setFreeGood(cursor.getString(freeGood));
                    orderdModel.setProd_packaging(cursor.getString(productPackaging));

                    orderdModel.setSalesNomorOrder(cursor.getString(_salesNomorOrder));
                    orderdModel.setLineDiscount2(lineDiscount2);
                    orderdModel.setLineDiscount3(lineDiscount3);
                    orderdModel.setLineDiscount4(lineDiscount4);
                    orderdModel.setLineDiscount5(lineDiscount5);
                    orderdModel.setIsTaxApplied(isTax);

                    orderhModel.setSalesNomorOrder(cursor.getString(_salesNomorOrder));

                    double unitPrice1 = 0, unitPrice2 = 0, unitPrice3 = 0, unitPrice4 = 0;

                    // Per-UOM4 unit prices and the gross amount, computed as in
                    // getListOrderDetail.
                    if (Double.parseDouble(orderdModel.getSellingPrice()) > 0.0) {
                        unitPrice1 = Double.parseDouble(orderdModel.getSellingPrice()) / Double.parseDouble(orderdModel.getCoversetion1to4());
                    }

                    if (Double.parseDouble(orderdModel.getSellingPrice2()) > 0.0) {
                        unitPrice2 = Double.parseDouble(orderdModel.getSellingPrice2()) / Double.parseDouble(orderdModel.getCoversetion2to4());
                    }

                    if (Double.parseDouble(orderdModel.getSellingPrice3()) > 0.0) {
                        unitPrice3 = Double.parseDouble(orderdModel.getSellingPrice3()) / Double.parseDouble(orderdModel.getCoversetion3to4());
                    }

                    if (Double.parseDouble(orderdModel.getSellingPrice4()) > 0.0) {
                        unitPrice4 = Double.parseDouble(orderdModel.getSellingPrice4());
                    }

                    double totalOrder = Double.valueOf(orderdModel.getUom1qty()) * Double.valueOf(orderdModel.getCoversetion1to4()) * unitPrice1
                            + Double.valueOf(orderdModel.getUom2qty()) * Double.valueOf(orderdModel.getCoversetion2to4()) * unitPrice2
                            + Double.valueOf(orderdModel.getUom3qty()) * Double.valueOf(orderdModel.getCoversetion3to4()) * unitPrice3
                            + Double.valueOf(orderdModel.getUom4qty()) * unitPrice4;
                    orderdModel.setGrossAmount(totalOrder);

                    orderdModel.setPrincipalProductCode(cursor.getString(principalPrductCode));

                    // only paid items count; untaxed items get the PPN factor applied
                    if (cursor.getString(freeGood).equals("N")) {
                        if (isTax.equals("N")) {
                            // For example, a 54000 untaxed line with a PPN value of "1.1" adds
                            // 59400. getPpnValue must parse as a double, or the row ends the loop.
                            totalOrder = totalOrder * Double.parseDouble(ParameterUtil.getPpnValue());
                        }
                        totalOrders = totalOrders + totalOrder;
                    }
                    orderdList.add(orderdModel);
                } while (cursor.moveToNext());
            } else {
                discount1 = "0";
                discount2 = "0";
                discount3 = "0";
                status = "";
                DivisionID = "";
                tanggal = "";
                checkintime = "";
                totalOrders = 0.00;
            }
            cursor.close();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        orderhModel.setTotalItems(String.valueOf(orderdList.size()));
        orderhModel.setTotalOrders(String.valueOf(totalOrders));
        orderhModel.setOrderdList(orderdList);
        orderhModel.setDiscount1(discount1);
        orderhModel.setDiscount2(discount2);
        orderhModel.setDiscount3(discount3);
        orderhModel.setStatus(status);
        orderhModel.setTanggal(tanggal);
        orderhModel.setCheckintime(checkintime);
        orderhModel.setDivisionID(DivisionID);

        return totalOrders;
    }

    /**
     * Stores the given status in the header's isAdditionalChargeStatus.
     * checkAdditionalChargeStatus treats only "Y" as set.
     */
    public void updateAdditionalChargeStatus(TempModel data, String status) {

        String salesNomorOrder = data.getSalesmanType() + data.getCustomerID()
                + data.getSalesmanDivision() + data.getSalesmanID();

        try {
            DatabaseHelper.getInstance(context).execSQL("UPDATE orderh SET  isAdditionalChargeStatus = '" + status + "'" +
                    " where salesNomorOrder = '" + salesNomorOrder + "' ");
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
    }

    /**
     * True only when the header exists and its isAdditionalChargeStatus is exactly "Y". A null
     * value throws inside the try and gives false.
     */
    public boolean checkAdditionalChargeStatus(TempModel data) {
        String salesNomorOrder = data.getSalesmanType() + data.getCustomerID()
                + data.getSalesmanDivision() + data.getSalesmanID();

        boolean isStatus = false;
        try{

            String query = "select isAdditionalChargeStatus from orderh  where  salesNomorOrder = '"+salesNomorOrder+"' ";
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(query, null);
            Integer _isAdditionalChargeStatus      = cursor.getColumnIndex("isAdditionalChargeStatus");

            if (cursor.moveToFirst()) {
                if (cursor.getString(_isAdditionalChargeStatus).equals("Y")) {
                    isStatus = true;
                }
            }
            cursor.close();
        }catch (Exception e){
            Log.e("ERROR", e.toString());
        }
        return isStatus;
    }

    /**
     * Unlike the String overload, which returns a count, this returns true when the current key
     * has no lines. It returns false when lines exist or the query fails.
     */
    public boolean getCountOrderD(TempModel data) {
    
        String salesNomorOrder = data.getSalesmanType() + data.getCustomerID()
                + data.getSalesmanDivision() + data.getSalesmanID();
    
        boolean isEmpty = false;
        try{
        
            String query = "select count(salesNomorOrder) as total from orderd  where  salesNomorOrder = '"+salesNomorOrder+"' ";
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(query, null);
        
            if (cursor.moveToFirst()) {
            
                int total = cursor.getInt(cursor.getColumnIndex("total"));
            
                if (total < 1) {
                    isEmpty = true;
                }
            }
            cursor.close();
        }catch (Exception e){
            Log.e("ERROR", e.toString());
        }
        return isEmpty;
    }

    /**
     * Deletes the current key's rows from any table that has a salesNomorOrder column. The table
     * name is placed into the SQL as given.
     */
    public void deleteTable(TempModel data, String tableName) {

        String salesNomorOrder = data.getSalesmanType() + data.getCustomerID()
                + data.getSalesmanDivision() + data.getSalesmanID();
        
        try{
            String query = " delete from "+tableName+" where salesNomorOrder = '" + salesNomorOrder + "'";
    
            DatabaseHelper.getInstance(context).execSQL(query);
        }catch (Exception e){
            Log.e("ERROR", e.toString());
            System.out.println("Error Dropping Table "+tableName);
        }
    }

    /**
     * Returns the header's lamakredit, the term-of-payment ID, for the current key, or "" when
     * there is none.
     */
    public String getTopId(TempModel data) {
        String salesNomorOrder = data.getSalesmanType() + data.getCustomerID()
                + data.getSalesmanDivision() + data.getSalesmanID();
        
        String topID = "";
        try{
    
            String query = "select lamakredit from orderh  where  salesNomorOrder = '"+salesNomorOrder+"' ";
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(query, null);
            Integer _topID      = cursor.getColumnIndex("lamakredit");
    
            if (cursor.moveToFirst()) {
               
                topID = cursor.getString(_topID);
                
            }
            cursor.close();
        }catch (Exception e){
            Log.e("ERROR", e.toString());
        }
        
        return topID;
    }

    /**
     * Reads tokenND6 from the first salesman row. A missing column makes getColumnIndexOrThrow
     * throw, and "" is returned. The log call passes e.getCause(), which can be null.
     */
    public String getTokenND6() {
        String tokenND6 = "";
        try {
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("SELECT tokenND6 from salesman", null);

            if (cursor.moveToFirst()) {
                tokenND6 = cursor.getString(cursor.getColumnIndexOrThrow("tokenND6"));
            }
            cursor.close();
        } catch (Exception e) {
            Log.e("ERROR", "saveTokenND6: ", e.getCause());
        }
        return tokenND6;
    }

    /**
     * Returns the term name under the key "lamakredit" and the remark under "keterangan". Both
     * keys are always present and default to "". The inner join leaves both empty when the
     * header's term ID is not in termofpayment.
     */
    public Map<String, String> getTopAndRemark(TempModel data) {
        String salesNomorOrder = data.getSalesmanType() + data.getCustomerID()
                + data.getSalesmanDivision() + data.getSalesmanID();

        String lamakredit = "";
        String keterangan = "";
        try {
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("SELECT top.topName AS lamakredit, keterangan from orderh AS o JOIN termofpayment AS top on o.lamakredit = top.topID  where salesNomorOrder = '" + salesNomorOrder + "'", null);

            if (cursor.moveToFirst()) {
                lamakredit = cursor.getString(cursor.getColumnIndexOrThrow("lamakredit"));
                keterangan = cursor.getString(cursor.getColumnIndexOrThrow("keterangan"));
            }
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        final String finalLamakredit = lamakredit;
        final String finalKeterangan = keterangan;

        // A double-brace HashMap subclass, built from the final copies because the initializer
        // block can only capture effectively final locals.
        return new HashMap<String, String>(){{
            put("lamakredit", finalLamakredit);
            put("keterangan", finalKeterangan);
        }};
    }

    /**
     * True when customerFinco has at least one row for the customer, and false on no rows or on
     * error.
     */
    public boolean isCustomerHasFinco(String customerId) {
        boolean isHasFinco = false;

        try {
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("SELECT count(fincoID) AS countFinco " +
                    "FROM customerFinco WHERE customerID = '" + customerId + "'", null);

            if (cursor.moveToFirst() && cursor.getInt(cursor.getColumnIndexOrThrow("countFinco")) > 0) {
                isHasFinco = true;
            }
        } catch (Exception e) {
            Log.e(TAG, "isCustomerHasFinco: query exception", e.getCause());
        }

        return isHasFinco;
    }

    /**
     * Returns the header's isPaymentByFinco for the current key, or "" when there is no header or
     * on error.
     */
    public String isFincoPhase(TempModel data) {

        String salesNomorOrder = data.getSalesmanType() + data.getCustomerID()
                + data.getSalesmanDivision() + data.getSalesmanID();

        String isPaidByFinco = "";

        try {
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("SELECT isPaymentByFinco FROM orderh where salesNomorOrder = '" + salesNomorOrder + "'", null);
            if (cursor.moveToFirst()) {
                isPaidByFinco = cursor.getString(cursor.getColumnIndexOrThrow("isPaymentByFinco"));
            }
        } catch (Exception e) {
            Log.e(TAG, "updateIsPaidByFinco: ", e.getCause());
        }

        return isPaidByFinco;
    }

    /**
     * Builds the key from selecttemp itself instead of taking a TempModel. The key is passed as a
     * bound argument, while the flag value is concatenated into the SQL.
     */
    public void updateIsPaidByFinco(String isPaidFinco) {
        TempModel data = selecttemp();
        String salesNomorOrder = data.getSalesmanType() + data.getCustomerID()
                + data.getSalesmanDivision() + data.getSalesmanID();
        try {
            DatabaseHelper.getInstance(context).execSQL("UPDATE orderh SET isPaymentByFinco = '" + isPaidFinco + "' WHERE salesNomorOrder = ?", new Object[]{salesNomorOrder});
        } catch (Exception e) {
            Log.e(TAG, "updateIsPaidByFinco: ", e.getCause());
        }
    }

    /**
     * Returns transNumber of the first socketsalesorder row with this manual PO number.
     * Try-with-resources closes the cursor on every path.
     */
    public String getTransNumber(String manualPoNumber) {
        String transNumber = "";

        try (Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("SELECT transNumber FROM socketsalesorder where manualPONumber = '" + manualPoNumber + "'", null)) {
            if (cursor.moveToFirst()) {
                transNumber = cursor.getString(cursor.getColumnIndexOrThrow("transNumber"));
            }
        } catch (Exception e) {
            Log.e(TAG, "updateIsPaidByFinco: ", e.getCause());
        }

        return transNumber;
    }

    /**
     * Writes the same finco ID, transaction ID and payment value to the header and to the socket
     * order with the same key. Both statements share one try, so the second runs only if the first
     * succeeds.
     */
    public void updateFincoBySalesNomorOrder(String fincoID, String grotracID, String paymentFinco, String salesNomorOrder) {
        try {

            DatabaseHelper.getInstance(context).execSQL("UPDATE orderh SET fincoID = '" + fincoID + "', grotracTransactionID = '" + grotracID + "', paymentFinco = '" + paymentFinco + "' WHERE salesNomorOrder = '" + salesNomorOrder + "'");

            DatabaseHelper.getInstance(context).execSQL("UPDATE socketsalesorder SET fincoID = '" + fincoID + "', grotracTransactionID = '" + grotracID + "' , paymentFinco = '" + paymentFinco + "' WHERE manualPONumber = '" + salesNomorOrder + "'");

        } catch (Exception e) {
            Log.e(TAG, "saveFincoID: ", e.getCause());
        }
    }

    /**
     * Returns salesorderDate of the first socketsalesorder row with this manual PO number, or ""
     * when there is none.
     */
    public String getOrderDate(String manualPoNumber) {
        String orderDate = "";

        try (Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("SELECT salesorderDate FROM socketsalesorder where manualPONumber = '" + manualPoNumber + "'", null)) {
            if (cursor.moveToFirst()) {
                orderDate = cursor.getString(cursor.getColumnIndexOrThrow("salesorderDate"));
            }
        } catch (Exception e) {
            Log.e(TAG, "updateIsPaidByFinco: ", e.getCause());
        }

        return orderDate;
    }

    /**
     * Stores the phone number, account and scan date on every customer row with this ID.
     */
    public void updateCustomer(String grochatPhoneNumber, String grochatAccount, String scandate, String customerID) {
        try {

            DatabaseHelper.getInstance(context).execSQL("UPDATE customer SET grochatPhoneNumber = '" + grochatPhoneNumber + "', grochatAccount = '" + grochatAccount + "', scandate = '" + scandate + "' WHERE customerID = '" + customerID + "'");

        } catch (Exception e) {
            Log.e(TAG, "saveFincoID: ", e.getCause());
        }


    }

    /**
     * For each finco linked to the customer, adds the charge ID mapped to it through
     * getMappingFinco. The list follows the cursor order and holds "" for a finco with no mapping.
     */
    public ArrayList<String> getFincoID(TempModel data) {
        String salesNomorOrder = data.getSalesmanType() + data.getCustomerID()
                + data.getSalesmanDivision() + data.getSalesmanID();
        ArrayList<String> fincoDetail = new ArrayList<>();

        try {

            String query = "select fincoID from customerFinco  where  customerID = '" + data.getCustomerID() + "' ";
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(query, null);
            Integer _fincoID = cursor.getColumnIndex("fincoID");

            if (cursor.moveToFirst()) {
                do {
                    fincoDetail.add(getMappingFinco(cursor.getString(_fincoID)));
                } while (cursor.moveToNext());
            }

            cursor.close();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return fincoDetail;
    }

    /**
     * Returns the chargeID of the first masteradditionalcharge row mapped to this finco with
     * chargeType 'LBT', or "" when there is none or on error.
     */
    public String getMappingFinco(String fincoID) {
        String fincoId = "";

        try {
            String query = "select chargeID from masteradditionalcharge  where  mappingFinco = '" + fincoID + "' AND chargeType = 'LBT' ";
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(query, null);
            Integer _fincoId = cursor.getColumnIndex("chargeID");
            if (cursor.moveToFirst()) {
                fincoId = cursor.getString(_fincoId);
            }
            cursor.close();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return fincoId;
    }
}
