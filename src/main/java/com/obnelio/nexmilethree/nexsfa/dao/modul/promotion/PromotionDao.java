/*
 * Reads and writes the local SQLite tables behind promotions and the order being built: promotion,
 * promotionbudget, promotionitem, product, orderd, orderh, customer, salesmandivision and
 * tbl_temp. Every statement goes through DatabaseHelper.getInstance(context) with bound arguments.
 * Most methods catch and log failures and return an empty list, an empty model, "", 0 or false.
 * Order lines are keyed by one string, salesmanType + customerID + salesmanDivision + salesmanID
 * from a TempModel, so lookups, counts, inserts and updates see the same lines only when given
 * matching TempModel values. The promotion lists for an order call getPromotionDetailByDocNumber
 * per promotion, and that method in turn calls getTransactionCode.
 */
package com.obnelio.nexmilethree.nexsfa.dao.modul.promotion;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.model.promotion.PromotionDetailModel;
import com.obnelio.nexmilethree.nexsfa.model.promotion.PromotionModel;
import com.obnelio.nexmilethree.nexsfa.model.qtyinput.QtyInputModel;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.filter.entity.FilterProductItem;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Each public method is a self-contained query or statement, and nothing is cached between calls.
 * A line added by insertOrderd is therefore seen by the next count, lookup or inputed subquery
 * that uses the same order key.
 */
public class PromotionDao {
    /**
     * Passed to DatabaseHelper.getInstance on every query and insert. The class keeps no other
     * state, so one instance can serve any sequence of calls.
     */
    private Context context;

    public PromotionDao(Context context) {
        this.context = context;
    }

    /**
     * Lists promotions with their budget figures. When isCanvass is true, only promotions whose
     * divisionID equals salesmanDivision are returned; otherwise every promotion row is listed.
     * The budget columns come from a left join, so a promotion with no matching promotionbudget
     * row still appears and its amounts are read from NULL columns. An empty list is returned when
     * nothing matches.
     */
    public List<PromotionModel> selectPromotion(boolean isCanvass, String salesmanDivision){
        List<PromotionModel> promotionList = new ArrayList<>();
        Cursor c;
        String content = " select p.documentNumber as documentNumber," +
                "p.remarkLine1 as remarkLine1, " +
                " p.budgetDocumentNo as budgetDocumentNo,pb.amountBudgeted as amountBudgeted " +
                ",pb.amountIssued as amountIssued ,pb.amountOnOrder as amountOnOrder " +
                " from promotion p left join promotionbudget pb on p.budgetDocumentNo = pb.documentNumber ";
        // Stays null when no filter is appended, because the base query has no ? markers; rawQuery
        // then runs with no bound values.
        String[] args = null;
        try {
            if (isCanvass){
                content = content + " where p.divisionID = ?  ";
                // String.valueOf turns a null division into the text "null", so such a call only
                // matches a division stored with that literal text.
                args = new String[]{String.valueOf(salesmanDivision)};
            }
            c = DatabaseHelper.getInstance(context).rawQuery(content, args);
            // Column positions are looked up once by the aliases written in the SELECT, and the
            // loop reads every row through these indexes. Renaming an alias in the SQL therefore
            // means renaming it here too.
            Integer documentNumberIndex = c.getColumnIndex("documentNumber");
            Integer remarkLine1Index = c.getColumnIndex("remarkLine1");
            Integer budgetDocumentNoIndex = c.getColumnIndex("budgetDocumentNo");
            Integer amountBudgetedIndex = c.getColumnIndex("amountBudgeted");
            Integer amountIssuedIndex = c.getColumnIndex("amountIssued");
            Integer amountOnOrderIndex = c.getColumnIndex("amountOnOrder");
            // moveToFirst returns false on an empty result. The do-while loop is then skipped
            // instead of reading a row that does not exist.
            if (c.moveToFirst()){
                do {
                    PromotionModel promotionModel = new PromotionModel();
                    promotionModel.setDocumentNumber(c.getString(documentNumberIndex));
                    promotionModel.setRemarkLine1(c.getString(remarkLine1Index));
                    promotionModel.setBudgetDocumentNo(c.getString(budgetDocumentNoIndex));
                    promotionModel.setBudgetValue(c.getDouble(amountBudgetedIndex));
                    promotionModel.setAmountIssued(c.getDouble(amountIssuedIndex));
                    promotionModel.setAmountOnOrder(c.getDouble(amountOnOrderIndex));
                    promotionList.add(promotionModel);
                }while (c.moveToNext());
            }
        }catch (Exception e){
            // A failure part-way through the rows is logged, and the promotions gathered up to
            // that point are still returned. A caller cannot tell a failed query from a shorter
            // result.
            Log.e("ERROR",e.toString());
        }

        return promotionList;
    }

    /**
     * Loads one promotion, with all its discount and free-good settings, by document number. If no
     * row matches or the query fails, the freshly constructed model is returned without any setter
     * having been called. A missing promotion therefore shows up as an unfilled model, not as
     * null. The budget amounts come from the left join on budgetDocumentNo.
     */
    public PromotionModel getPromotionByDocNumber(String documentNumber){
        PromotionModel promotionModel = new PromotionModel();
        String query = " select p.salesmanID as salesmanID,p.deviceID as deviceID," +
                " p.divisionID as divisionID,p.vendorID as vendorID,p.vendorName as vendorName," +
                " p.documentNumber as documentNumber,p.remarkLine1 as remarkLine1, " +
                " p.budgetDocumentNo as budgetDocumentNo," +
                "pb.amountBudgeted as amountBudgeted" +
                ",pb.amountIssued as amountIssued ,pb.amountOnOrder as amountOnOrder," +
                "  p.validFrom as validFrom,p.validThru as validThru, " +
                " p.validCustomerSubTypeListName as validCustomerSubTypeListName,p.dcIsRepeat as dcIsRepeat, " +
                " p.dcMethod as dcMethod," +
                "p.currencyID as currencyID, " +
                " p.dcLevel1 as dcLevel1,p.dcLevel2 as dcLevel2, " +
                " p.dcLevel3 as dcLevel3,p.dcLevel4 as dcLevel4, " +
                " p.dcLevel5 as dcLevel5,p.dcLineDiscount11 as dcLineDiscount11, " +
                " p.dcLineDiscount12 as dcLineDiscount12,p.dcLineDiscount13 as dcLineDiscount13, " +
                " p.dcLineDiscount14 as dcLineDiscount14,p.dcLineDiscount15 as dcLineDiscount15, " +
                " p.dcLineDiscount21 as dcLineDiscount21,p.dcLineDiscount22 as dcLineDiscount22, " +
                " p.dcLineDiscount23 as dcLineDiscount23,p.dcLineDiscount24 as dcLineDiscount24, " +
                " p.dcLineDiscount25 as dcLineDiscount25,p.validThru as validThru, " +
                " p.dcLineDiscount31 as dcLineDiscount31,p.dcLineDiscount32 as dcLineDiscount32, " +
                " p.dcLineDiscount33 as dcLineDiscount33,p.dcLineDiscount34 as dcLineDiscount34, " +
                " p.dcLineDiscount35 as dcLineDiscount35,p.dcLineDiscount41 as dcLineDiscount41, " +
                " p.dcLineDiscount42 as dcLineDiscount42,p.dcLineDiscount43 as dcLineDiscount43, " +
                " p.dcLineDiscount44 as dcLineDiscount44,p.dcLineDiscount45 as dcLineDiscount45, " +
                " p.dcLineDiscount51 as dcLineDiscount51,p.dcLineDiscount52 as dcLineDiscount52, " +
                " p.dcLineDiscount53 as dcLineDiscount53,p.dcLineDiscount54 as dcLineDiscount54, " +
                " p.dcLineDiscount55 as dcLineDiscount55,  " +
                " p.fg1ProductName as fg1ProductName , " +
                " p.fg1ProductCode as fg1ProductCode ," +
                " p.fg2ProductName as fg2ProductName," +
                " p.fg2ProductCode as fg2ProductCode," +
                " p.fg1Level1 as fg1Level1, " +
                " p.fg1Level2 as fg1Level2,p.fg1Level3 as fg1Level3, " +
                " p.fg1Level4 as fg1Level4,p.fg1Level5 as fg1Level5, " +
                " p.fg2Level1 as fg2Level1,p.fg2Level2 as fg2Level2, " +
                " p.fg2Level3 as fg2Level3,p.fg2Level4 as fg2Level4, " +
                " p.fg2Level5 as fg2Level5,p.fg1Method as fg1Method, " +
                " p.fg2Method as fg2Method,p.fg1Quantity1 as fg1Quantity1, " +
                " p.fg1Quantity2 as fg1Quantity2,p.fg1Quantity3 as fg1Quantity3, " +
                " p.fg1Quantity4 as fg1Quantity4,p.fg1Quantity5 as fg1Quantity5, " +
                " p.fg2Quantity1 as fg2Quantity1,p.fg2Quantity2 as fg2Quantity2, " +
                " p.fg2Quantity3 as fg2Quantity3,p.fg2Quantity4 as fg2Quantity4, " +
                " p.fg2Quantity5 as fg2Quantity5 " +
                " from promotion p left join promotionbudget pb on p.budgetDocumentNo = pb.documentNumber " +
                " where p.documentNumber = ?";
        try {
            // Only the first row of the result is read, so the document number acts as the lookup
            // key.
            Cursor c = DatabaseHelper.getInstance(context).rawQuery(query, new String[]{String.valueOf(documentNumber)});
            Integer salesmanIDIndex = c.getColumnIndex("salesmanID");
            Integer vendorIDIndex = c.getColumnIndex("vendorID");
            Integer vendorNameIndex = c.getColumnIndex("vendorName");
            Integer deviceIDIndex = c.getColumnIndex("deviceID");
            Integer divisionIDIndex = c.getColumnIndex("divisionID");
            Integer documentNumberIndex = c.getColumnIndex("documentNumber");
            Integer remarkLine1Index = c.getColumnIndex("remarkLine1");
            Integer budgetDocumentNoIndex = c.getColumnIndex("budgetDocumentNo");
            Integer amountBudgetedIndex = c.getColumnIndex("amountBudgeted");
            Integer amountIssuedIndex = c.getColumnIndex("amountIssued");
            Integer amountOnOrderIndex = c.getColumnIndex("amountOnOrder");
            Integer validFromIndex = c.getColumnIndex("validFrom");
            Integer validThruIndex = c.getColumnIndex("validThru");
            Integer validCustomerSubTypeListNameIndex = c.getColumnIndex("validCustomerSubTypeListName");
            Integer dcIsRepeatIndex = c.getColumnIndex("dcIsRepeat");
            Integer dcMethodIndex = c.getColumnIndex("dcMethod");
            Integer currencyIDIndex = c.getColumnIndex("currencyID");
            Integer dcLevel1Index = c.getColumnIndex("dcLevel1");
            Integer dcLevel2Index = c.getColumnIndex("dcLevel2");
            Integer dcLevel3Index = c.getColumnIndex("dcLevel3");
            Integer dcLevel4Index = c.getColumnIndex("dcLevel4");
            Integer dcLevel5Index = c.getColumnIndex("dcLevel5");
            Integer dcLineDiscount11Index = c.getColumnIndex("dcLineDiscount11");
            Integer dcLineDiscount12Index = c.getColumnIndex("dcLineDiscount12");
            Integer dcLineDiscount13Index = c.getColumnIndex("dcLineDiscount13");
            Integer dcLineDiscount14Index = c.getColumnIndex("dcLineDiscount14");
            Integer dcLineDiscount15Index = c.getColumnIndex("dcLineDiscount15");
            Integer dcLineDiscount21Index = c.getColumnIndex("dcLineDiscount21");
            Integer dcLineDiscount22Index = c.getColumnIndex("dcLineDiscount22");
            Integer dcLineDiscount23Index = c.getColumnIndex("dcLineDiscount23");
            Integer dcLineDiscount24Index = c.getColumnIndex("dcLineDiscount24");
            Integer dcLineDiscount25Index = c.getColumnIndex("dcLineDiscount25");
            Integer dcLineDiscount31Index = c.getColumnIndex("dcLineDiscount31");
            Integer dcLineDiscount32Index = c.getColumnIndex("dcLineDiscount32");
            Integer dcLineDiscount33Index = c.getColumnIndex("dcLineDiscount33");
            Integer dcLineDiscount34Index = c.getColumnIndex("dcLineDiscount34");
            Integer dcLineDiscount35Index = c.getColumnIndex("dcLineDiscount35");
            Integer dcLineDiscount41Index = c.getColumnIndex("dcLineDiscount41");
            Integer dcLineDiscount42Index = c.getColumnIndex("dcLineDiscount42");
            Integer dcLineDiscount43Index = c.getColumnIndex("dcLineDiscount43");
            Integer dcLineDiscount44Index = c.getColumnIndex("dcLineDiscount44");
            Integer dcLineDiscount45Index = c.getColumnIndex("dcLineDiscount45");
            Integer dcLineDiscount51Index = c.getColumnIndex("dcLineDiscount51");
            Integer dcLineDiscount52Index = c.getColumnIndex("dcLineDiscount52");
            Integer dcLineDiscount53Index = c.getColumnIndex("dcLineDiscount53");
            Integer dcLineDiscount54Index = c.getColumnIndex("dcLineDiscount54");
            Integer dcLineDiscount55Index = c.getColumnIndex("dcLineDiscount55");
            Integer fg1ProductNameIndex = c.getColumnIndex("fg1ProductName");
            Integer fg1ProductCodeIndex = c.getColumnIndex("fg1ProductCode");
            Integer fg2ProductNameIndex = c.getColumnIndex("fg2ProductName");
            Integer fg2ProductCodeIndex = c.getColumnIndex("fg2ProductCode");
            Integer fg1Level1Index = c.getColumnIndex("fg1Level1");
            Integer fg1Level2Index = c.getColumnIndex("fg1Level2");
            Integer fg1Level3Index = c.getColumnIndex("fg1Level3");
            Integer fg1Level4Index = c.getColumnIndex("fg1Level4");
            Integer fg1Level5Index = c.getColumnIndex("fg1Level5");
            Integer fg2Level1Index = c.getColumnIndex("fg2Level1");
            Integer fg2Level2Index = c.getColumnIndex("fg2Level2");
            Integer fg2Level3Index = c.getColumnIndex("fg2Level3");
            Integer fg2Level4Index = c.getColumnIndex("fg2Level4");
            Integer fg2Level5Index = c.getColumnIndex("fg2Level5");
            Integer fg1MethodIndex = c.getColumnIndex("fg1Method");
            Integer fg2MethodIndex = c.getColumnIndex("fg2Method");
            Integer fg1Quantity1Index = c.getColumnIndex("fg1Quantity1");
            Integer fg1Quantity2Index = c.getColumnIndex("fg1Quantity2");
            Integer fg1Quantity3Index = c.getColumnIndex("fg1Quantity3");
            Integer fg1Quantity4Index = c.getColumnIndex("fg1Quantity4");
            Integer fg1Quantity5Index = c.getColumnIndex("fg1Quantity5");
            Integer fg2Quantity1Index = c.getColumnIndex("fg2Quantity1");
            Integer fg2Quantity2Index = c.getColumnIndex("fg2Quantity2");
            Integer fg2Quantity3Index = c.getColumnIndex("fg2Quantity3");
            Integer fg2Quantity4Index = c.getColumnIndex("fg2Quantity4");
            Integer fg2Quantity5Index = c.getColumnIndex("fg2Quantity5");
            // The dcLineDiscount and fg Quantity columns are read as ints with getInt. The level,
            // method, product and date columns are passed through as strings without conversion.
            if (c.moveToFirst()){
                promotionModel.setSalesmanID(c.getString(salesmanIDIndex));
                promotionModel.setVendorID(c.getString(vendorIDIndex));
                promotionModel.setVendorName(c.getString(vendorNameIndex));
                promotionModel.setDeviceID(c.getString(deviceIDIndex));
                promotionModel.setDivisionID(c.getString(divisionIDIndex));
                promotionModel.setDocumentNumber(c.getString(documentNumberIndex));
                promotionModel.setRemarkLine1(c.getString(remarkLine1Index));
                promotionModel.setBudgetDocumentNo(c.getString(budgetDocumentNoIndex));
                promotionModel.setBudgetValue(c.getDouble(amountBudgetedIndex));
                promotionModel.setAmountIssued(c.getDouble(amountIssuedIndex));
                promotionModel.setAmountOnOrder(c.getDouble(amountOnOrderIndex));
                promotionModel.setValidFrom(c.getString(validFromIndex));
                promotionModel.setValidThru(c.getString(validThruIndex));
                promotionModel.setValidCustomerSubTypeListName(c.getString(validCustomerSubTypeListNameIndex));
                promotionModel.setDcIsRepeat(c.getString(dcIsRepeatIndex));
                promotionModel.setDcMethod(c.getString(dcMethodIndex));
                promotionModel.setCurrencyID(c.getString(currencyIDIndex));
                promotionModel.setDcLevel1(c.getString(dcLevel1Index));
                promotionModel.setDcLevel2(c.getString(dcLevel2Index));
                promotionModel.setDcLevel3(c.getString(dcLevel3Index));
                promotionModel.setDcLevel4(c.getString(dcLevel4Index));
                promotionModel.setDcLevel5(c.getString(dcLevel5Index));
                promotionModel.setDcLineDiscount11(c.getInt(dcLineDiscount11Index));
                promotionModel.setDcLineDiscount12(c.getInt(dcLineDiscount12Index));
                promotionModel.setDcLineDiscount13(c.getInt(dcLineDiscount13Index));
                promotionModel.setDcLineDiscount14(c.getInt(dcLineDiscount14Index));
                promotionModel.setDcLineDiscount15(c.getInt(dcLineDiscount15Index));
                promotionModel.setDcLineDiscount21(c.getInt(dcLineDiscount21Index));
                promotionModel.setDcLineDiscount22(c.getInt(dcLineDiscount22Index));
                promotionModel.setDcLineDiscount23(c.getInt(dcLineDiscount23Index));
                promotionModel.setDcLineDiscount24(c.getInt(dcLineDiscount24Index));
                promotionModel.setDcLineDiscount25(c.getInt(dcLineDiscount25Index));
                promotionModel.setDcLineDiscount31(c.getInt(dcLineDiscount31Index));
                promotionModel.setDcLineDiscount32(c.getInt(dcLineDiscount32Index));
                promotionModel.setDcLineDiscount33(c.getInt(dcLineDiscount33Index));
                promotionModel.setDcLineDiscount34(c.getInt(dcLineDiscount34Index));
                promotionModel.setDcLineDiscount35(c.getInt(dcLineDiscount35Index));
                promotionModel.setDcLineDiscount41(c.getInt(dcLineDiscount41Index));
                promotionModel.setDcLineDiscount42(c.getInt(dcLineDiscount42Index));
                promotionModel.setDcLineDiscount43(c.getInt(dcLineDiscount43Index));
                promotionModel.setDcLineDiscount44(c.getInt(dcLineDiscount44Index));
                promotionModel.setDcLineDiscount45(c.getInt(dcLineDiscount45Index));
                promotionModel.setDcLineDiscount51(c.getInt(dcLineDiscount51Index));
                promotionModel.setDcLineDiscount52(c.getInt(dcLineDiscount52Index));
                promotionModel.setDcLineDiscount53(c.getInt(dcLineDiscount53Index));
                promotionModel.setDcLineDiscount54(c.getInt(dcLineDiscount54Index));
                promotionModel.setDcLineDiscount55(c.getInt(dcLineDiscount55Index));
                promotionModel.setFg1ProductName(c.getString(fg1ProductNameIndex));
                promotionModel.setFg1ProductCode(c.getString(fg1ProductCodeIndex));
                promotionModel.setFg2ProductName(c.getString(fg2ProductNameIndex));
                promotionModel.setFg2ProductCode(c.getString(fg2ProductCodeIndex));
                promotionModel.setFg1Level1(c.getString(fg1Level1Index));
                promotionModel.setFg1Level2(c.getString(fg1Level2Index));
                promotionModel.setFg1Level3(c.getString(fg1Level3Index));
                promotionModel.setFg1Level4(c.getString(fg1Level4Index));
                promotionModel.setFg1Level5(c.getString(fg1Level5Index));
                promotionModel.setFg2Level1(c.getString(fg2Level1Index));
                promotionModel.setFg2Level2(c.getString(fg2Level2Index));
                promotionModel.setFg2Level3(c.getString(fg2Level3Index));
                promotionModel.setFg2Level4(c.getString(fg2Level4Index));
                promotionModel.setFg2Level5(c.getString(fg2Level5Index));
                promotionModel.setFg1Method(c.getString(fg1MethodIndex));
                promotionModel.setFg2Method(c.getString(fg2MethodIndex));
                promotionModel.setFg1Quantity1(c.getInt(fg1Quantity1Index));
                promotionModel.setFg1Quantity2(c.getInt(fg1Quantity2Index));
                promotionModel.setFg1Quantity3(c.getInt(fg1Quantity3Index));
                promotionModel.setFg1Quantity4(c.getInt(fg1Quantity4Index));
                promotionModel.setFg1Quantity5(c.getInt(fg1Quantity5Index));
                promotionModel.setFg2Quantity1(c.getInt(fg2Quantity1Index));
                promotionModel.setFg2Quantity2(c.getInt(fg2Quantity2Index));
                promotionModel.setFg2Quantity3(c.getInt(fg2Quantity3Index));
                promotionModel.setFg2Quantity4(c.getInt(fg2Quantity4Index));
                promotionModel.setFg2Quantity5(c.getInt(fg2Quantity5Index));
            }
        }catch (Exception e){
            Log.e("ERROR",e.toString());
        }
        return promotionModel;
    }

    /**
     * Builds the item list of one promotion for the current order. Each row pairs a promotionitem
     * of documentNumber with its product. Correlated subqueries tell whether the product is
     * already on the order and whether its channel list allows customerSubType; unless the order's
     * transaction code is "all", another tells whether the product carries that code. These
     * results and the stock column chosen by salesmanType become the flags and stock of each
     * PromotionDetailModel.
     */
    public List<PromotionDetailModel> getPromotionDetailByDocNumber(TempModel tempModel, String documentNumber,
                                                                    String salesmanType, List<FilterProductItem> listLv1,
                                                                    List<FilterProductItem> listLv2, List<FilterProductItem> listLv3,
                                                                    List<FilterProductItem> listLv4, List<FilterProductItem> listLv5,
                                                                    String customerSubType){
        PromotionDetailModel promotionDetailModel = new PromotionDetailModel();
        List<PromotionDetailModel> promotionDetailModels = new ArrayList<>();
        // Builds the order key. With salesmanType "CV", customerID "C01", division "D2" and
        // salesman "S7" it becomes "CVC01D2S7". It must equal the salesNomorOrder written by
        // insertOrderd for the inputed subquery to find lines.
        String salesNumberOrder = tempModel.getSalesmanType()+tempModel.getCustomerID()+tempModel.getSalesmanDivision()+tempModel.getSalesmanID();
        // Read from orderh for this order, or "" when no header row exists. The value decides
        // whether the transaction-code subquery and its argument are added, and how the
        // transaction-code flag is derived.
        String transactionCode = getTransactionCode(salesNumberOrder);
        // Arguments are collected in the order the ? markers appear in the final SQL: order key,
        // optional PO number, sub-type twice, optional transaction code, then the document number.
        // A new marker needs its value inserted at the matching position here.
        List<String> args = new ArrayList<>();
        // Correlated subquery that returns the productID when this product already has a line on
        // the current order, or NULL otherwise. The row loop turns that into the inputed flag.
        String inputedSQLBasic="select productID from orderd where salesNomorOrder = ? " +
                "AND productID = p.productCode";
        args.add(salesNumberOrder);
        // When PO numbers are in use, only lines of the running PO count as already entered. The
        // same product entered on another PO leaves the flag false.
        if (ParameterUtil.getUseponumber().equals("Y")){
            inputedSQLBasic=inputedSQLBasic+" AND ponumber = ?";
            args.add(String.valueOf(tempModel.getRunningPONumber()));
        }

        // Returns the productCode when the product's channel list has a row for the given
        // sub-type. With a single ? inside in (...), the whole customerSubType string is compared
        // as one value.
        String inputedSQLSubChannel ="select productCode from productbyChannelDetail WHERE customerSubTypeID in (?) " +
                "AND productCode = p.productCode";
        args.add(String.valueOf(customerSubType));

        // Mirror of the previous subquery: it returns the productCode when the product is listed
        // for some sub-type other than the given one. Together the two tell apart a product with
        // no channel rows, one listed for this sub-type, and one listed only for others.
        String deleteSQLSubChannel="select productCode from productbyChannelDetail WHERE " +
                "customerSubTypeID NOT in (?) " +
                "AND productCode = p.productCode";
        args.add(String.valueOf(customerSubType));
        // Appended only when the transaction code is not "all". It yields the productCode when the
        // product's own transactionCode equals the order's.
        String inputedTransactionCode="select productCode from product WHERE transactionCode = ? " +
                "AND productCode = p.productCode";

        try {
            // distinct collapses the repeated rows the left join to orderd can produce, one per
            // order line of the same product, provided the selected values agree.
            String query="select distinct p.salesmanID,p.deviceID,p.divisionID,p.documentNumber," +
                    "p.pgLevel1Name,p.pgLevel2Name,p.pgLevel3Name,p.brandID,p.productCode,pro.productName, p.productPackagingName," +
                    "p.productVarianName,p.minCases,p.minPcs,p.minGrossValue,pro.conversion1to4 as conversion1to4, " +
                    "pro.conversion2to4 as conversion2to4,pro.conversion3to4 as conversion3to4,pro.UOMLevel, pro.stock,pro.stockcanvass," +
                    "("+inputedSQLBasic+") as inputed, " +
                    "p.maxCases, p.maxPcs, p.maxGrossValue, ("+inputedSQLSubChannel+") as inputedSubChannel ,("+deleteSQLSubChannel+") as deleteSubChannel ";

            // Appending this subquery and adding its argument must happen together, and before the
            // document number is added. Its ? sits ahead of the WHERE clause's ? in the SQL text.
            if (!transactionCode.equals("all")) {
                query+= ", ("+inputedTransactionCode+") as inputedTransactionCode ";
                args.add(transactionCode);
            }
            // Starting from product and left-joining promotionitem means only products present in
            // the product table can be listed. The documentNumber filter then keeps only products
            // that have an item in this promotion.
            query+= "from product pro left join promotionitem p on pro.productCode = p.productCode left join orderd od on od.productID = p.productCode " +
                    "where documentNumber = ? ";
            args.add(String.valueOf(documentNumber));
            // Drops products with zero canvass stock for canvass salesmen. This test uses
            // tempModel's type with a case-sensitive equals, while the stock column below is
            // picked from the salesmanType argument ignoring case.
            if (tempModel.getSalesmanType().equals("CV")){
                query = query + " AND pro.stockcanvass <> 0";
            }
            Cursor c = DatabaseHelper.getInstance(context).rawQuery(query, args.toArray(new String[0]));
            Integer salesmanIDIndex = c.getColumnIndex("salesmanID");
            Integer deviceIDIndex = c.getColumnIndex("deviceID");
            Integer divisionIDIndex = c.getColumnIndex("divisionID");
            Integer documentNumberIndex = c.getColumnIndex("documentNumber");
            Integer pgLevel1NameIndex = c.getColumnIndex("pgLevel1Name");
            Integer pgLevel2NameIndex = c.getColumnIndex("pgLevel2Name");
            Integer pgLevel3NameIndex = c.getColumnIndex("pgLevel3Name");
            Integer brandIDIndex = c.getColumnIndex("brandID");
            Integer productCodeIndex = c.getColumnIndex("productCode");
            Integer productNameIndex = c.getColumnIndex("productName");
            Integer productPackagingNameIndex = c.getColumnIndex("productPackagingName");
            Integer productVarianNameIndex = c.getColumnIndex("productVarianName");
            Integer minCasesIndex = c.getColumnIndex("minCases");
            Integer minPcsIndex = c.getColumnIndex("minPcs");
            Integer minGrossValueIndex = c.getColumnIndex("minGrossValue");
            Integer conversion1to4Index = c.getColumnIndex("conversion1to4");
            Integer conversion2to4Index = c.getColumnIndex("conversion2to4");
            Integer conversion3to4Index = c.getColumnIndex("conversion3to4");
            Integer uomlevelIndex = c.getColumnIndex("UOMLevel");
            Integer stockIndex = c.getColumnIndex("stock");
            Integer stockcanvassIndex = c.getColumnIndex("stockcanvass");
            Integer inputedIndex = c.getColumnIndex("inputed");
            Integer inputedSubChannelIndex = c.getColumnIndex("inputedSubChannel");
            Integer deleteSubChannelIndex = c.getColumnIndex("deleteSubChannel");
            Integer maxCasesIndex = c.getColumnIndex("maxCases");
            Integer maxPcsIndex = c.getColumnIndex("maxPcs");
            Integer maxGrossValueIndex = c.getColumnIndex("maxGrossValue");
            // getColumnIndex returns -1 when the transaction-code subquery was not added. That
            // index is only read in the branch where the code is not "all", which is exactly when
            // the column exists.
            Integer inputedTransactionCodeIndex = c.getColumnIndex("inputedTransactionCode");
            if (c.moveToFirst()){
                do {
                    // A new model is created for each row, so every list entry is a separate
                    // object.
                    promotionDetailModel = new PromotionDetailModel();
                    promotionDetailModel.setSalesmanID(c.getString(salesmanIDIndex));
                    promotionDetailModel.setDeviceID(c.getString(deviceIDIndex));
                    promotionDetailModel.setDivisionID(c.getString(divisionIDIndex));
                    promotionDetailModel.setDocumentNumber(c.getString(documentNumberIndex));
                    promotionDetailModel.setPgLevel1Name(c.getString(pgLevel1NameIndex));
                    promotionDetailModel.setPgLevel2Name(c.getString(pgLevel2NameIndex));
                    promotionDetailModel.setPgLevel3Name(c.getString(pgLevel3NameIndex));
                    promotionDetailModel.setBrandID(c.getString(brandIDIndex));
                    promotionDetailModel.setProductCode(c.getString(productCodeIndex));
                    promotionDetailModel.setProductName(c.getString(productNameIndex));
                    promotionDetailModel.setProductPackagingName(c.getString(productPackagingNameIndex));
                    promotionDetailModel.setProductVarianName(c.getString(productVarianNameIndex));
                    promotionDetailModel.setMinCases(c.getString(minCasesIndex));
                    promotionDetailModel.setMinPcs(c.getString(minPcsIndex));
                    promotionDetailModel.setMinGrossValue(c.getString(minGrossValueIndex));
                    promotionDetailModel.setMaxCases(c.getString(maxCasesIndex));
                    promotionDetailModel.setMaxPcs(c.getString(maxPcsIndex));
                    promotionDetailModel.setMaxGrossValue(c.getString(maxGrossValueIndex));
                    // Missing conversion factors default to "1" and a missing UOM level to "4", so
                    // these four fields never hold null in the returned models.
                    promotionDetailModel.setProductconversion1to4(c.getString(conversion1to4Index.intValue())!= null ? c.getString(conversion1to4Index.intValue()) :"1");
                    promotionDetailModel.setProductconversion2to4(c.getString(conversion2to4Index.intValue())!= null ? c.getString(conversion2to4Index.intValue()) :"1");
                    promotionDetailModel.setProductconversion3to4(c.getString(conversion3to4Index)!= null ? c.getString(conversion3to4Index) :"1");
                    promotionDetailModel.setProductUomLevel(c.getString(uomlevelIndex.intValue())!= null ? c.getString(uomlevelIndex.intValue()) :"4");

                    // Each flag is evaluated in its own try. A failure on one column is logged and
                    // leaves only that flag at its prior value, and the row is still added.
                    promotionDetailModel.setInputed(false);
                    try{
                        if (NullEmptyChecker.isNotNullOrNotEmpty(c.getString(inputedIndex))){
                            promotionDetailModel.setInputed(true);
                        }
                    }catch (Exception e){
                        Log.e("ERROR",e.toString());
                    }
                    try{
                        // Sub-channel rule: a product with no channel rows, or one listed for the
                        // customer's sub-type, gets true. Example: a product listed only for "B"
                        // while the customer is "A" gives inputedSubChannel NULL and
                        // deleteSubChannel non-null. Neither branch runs, and setInputedSubChannel
                        // is not called.
                        if (NullEmptyChecker.isNullOrEmpty(c.getString(inputedSubChannelIndex)) && NullEmptyChecker.isNullOrEmpty(c.getString(deleteSubChannelIndex))){
                            promotionDetailModel.setInputedSubChannel(true);
                        }else if (NullEmptyChecker.isNotNullOrNotEmpty(c.getString(inputedSubChannelIndex))){
                            promotionDetailModel.setInputedSubChannel(true);
                        }
                    }catch (Exception e){
                        Log.e("ERROR",e.toString());
                    }

                    // Starts false and becomes true only through one of the branches below.
                    promotionDetailModel.setInputedTransactionCode(false);
                    // With transaction code "all" there is no product-code check, so this flag
                    // repeats the sub-channel rule above.
                    if (transactionCode.equals("all")){
                        try{
                            if (NullEmptyChecker.isNullOrEmpty(c.getString(inputedSubChannelIndex)) && NullEmptyChecker.isNullOrEmpty(c.getString(deleteSubChannelIndex))){
                                promotionDetailModel.setInputedTransactionCode(true);
                            }else if (NullEmptyChecker.isNotNullOrNotEmpty(c.getString(inputedSubChannelIndex))){
                                promotionDetailModel.setInputedTransactionCode(true);
                            }
                        }catch (Exception e){
                            Log.e("ERROR",e.toString());
                        }
                    }else{
                        try{
                            // Otherwise the flag is true only when the product's transactionCode
                            // equals the order's, for example both "T1". A product with a
                            // different code gets false.
                            if (NullEmptyChecker.isNotNullOrNotEmpty(c.getString(inputedTransactionCodeIndex))){
                                promotionDetailModel.setInputedTransactionCode(true);
                            }else {
                                promotionDetailModel.setInputedTransactionCode(false);
                            }
                        }catch (Exception e){
                            Log.e("ERROR",e.toString());
                        }
                    }

                    // Canvass salesmen see stockcanvass and other salesmen see stock. A NULL
                    // column becomes "0".
                    if (salesmanType.equalsIgnoreCase("CV")){
                        promotionDetailModel.setStock(c.getString(stockcanvassIndex)!= null ? c.getString(stockcanvassIndex) :"0");
                    }else{
                        promotionDetailModel.setStock(c.getString(stockIndex)!= null ? c.getString(stockIndex) :"0");
                    }
                    promotionDetailModels.add(promotionDetailModel);
                }while (c.moveToNext());
            }
            c.close();
        }catch (Exception e){
            Log.e("ERROR",e.toString());
        }
        return  promotionDetailModels;
    }

    /**
     * Overload that reads only the stock and the inputed flag for one product code, independent of
     * any promotion. If the product is missing, or is excluded for a canvass salesman because its
     * canvass stock is zero, the model comes back with no setter called.
     */
    public PromotionDetailModel getPromotionDetailByDocNumber(TempModel tempModel, String productCode){
        PromotionDetailModel promotionDetailModel = new PromotionDetailModel();
        String salesNumberOrder = tempModel.getSalesmanType()+tempModel.getCustomerID()+tempModel.getSalesmanDivision()+tempModel.getSalesmanID();
        List<String> args = new ArrayList<>();
        // Same already-on-order subquery as in the list method. It correlates to pro.productCode
        // because no promotionitem table is joined here.
        String inputedSQLBasic="select productID from orderd where salesNomorOrder = ? " +
                "AND productID = pro.productCode";
        args.add(salesNumberOrder);
        if (ParameterUtil.getUseponumber().equals("Y")){
            inputedSQLBasic=inputedSQLBasic+" AND ponumber = ?";
            args.add(String.valueOf(tempModel.getRunningPONumber()));
        }
        try {
            String query="select distinct pro.stock,pro.stockcanvass," +
                    "("+inputedSQLBasic+") as inputed " +
                    "from product pro";
            // The productCode argument is added after the optional PO number, in line with where
            // its ? falls in the SQL.
            query+=" left join orderd od on od.productID = pro.productCode where pro.productCode=? ";
            args.add(String.valueOf(productCode));

            if (tempModel.getSalesmanType().equals("CV")){
                query = query + " AND pro.stockcanvass <> 0";
            }
            Cursor c = DatabaseHelper.getInstance(context).rawQuery(query, args.toArray(new String[0]));
            Integer stockIndex = c.getColumnIndex("stock");
            Integer stockcanvassIndex = c.getColumnIndex("stockcanvass");
            Integer inputedIndex = c.getColumnIndex("inputed");
            // Only the first row is used. The join to orderd can repeat the product, but distinct
            // over the two stock columns and the inputed value collapses identical rows.
            if (c.moveToFirst()){
                promotionDetailModel.setInputed(false);
                try{
                    if (NullEmptyChecker.isNotNullOrNotEmpty(c.getString(inputedIndex))){
                        promotionDetailModel.setInputed(true);
                    }
                }catch (Exception e){
                    Log.e("ERROR",e.toString());
                }
                // Here the stock column is chosen from tempModel's salesman type, ignoring case.
                if (tempModel.getSalesmanType().equalsIgnoreCase("CV")){
                    promotionDetailModel.setStock(c.getString(stockcanvassIndex)!= null ? c.getString(stockcanvassIndex) :"0");
                }else{
                    promotionDetailModel.setStock(c.getString(stockIndex)!= null ? c.getString(stockIndex) :"0");
                }
            }
        }catch (Exception e){
            Log.e("ERROR",e.toString());
        }
        return  promotionDetailModel;
    }


    /**
     * Returns the document numbers of every promotion that has an item for productID, one entry
     * per matching row. A promotion that lists the product twice appears twice. Because the WHERE
     * clause tests pd.productCode, rows without an item are dropped, and the left joins act like
     * inner joins here.
     */
    public List<String> findPromoDocNumberbyProductID(String productID){
        List<String> value = new ArrayList<>();
        try {

            String query="select p.documentNumber as documentNumber" +
                    " from promotion p left join promotionitem pd on p.documentNumber = pd.documentNumber" +
                    " left join product pro ON pd.productCode = pro.productCode where pd.productCode = ?";

            // The product ID is bound as an argument. An unknown product gives an empty list.
            Cursor c = DatabaseHelper.getInstance(context).rawQuery(query, new String[]{String.valueOf(productID)});
            Integer idIndex = c.getColumnIndex("documentNumber");
            if (c.moveToFirst()){
                do {
                    value.add(c.getString(idIndex));
                }while (c.moveToNext());
            }
        }catch (Exception e){
            Log.e("ERROR",e.getMessage());

        }
        return value;
    }

    /**
     * Looks up the display name of a division. Returns "" when the ID is unknown or the query
     * fails, and returns the stored value, which may be null, when a row exists.
     */
    public String getDivisionName(String divisionID) {
        String divisionName = "";
        try{
            String query = "select divisionName from salesmandivision where divisionID = ? ";

            Cursor c = DatabaseHelper.getInstance(context).rawQuery(query, new String[]{String.valueOf(divisionID)});
            Integer divisionNameIndex = c.getColumnIndex("divisionName");
            if (c.moveToFirst()){
                divisionName = c.getString(divisionNameIndex);
            }
        }catch (Exception e){
            Log.e("ERROR",e.toString());
        }

        return divisionName;
    }

    /**
     * Free-text search over promotions. The search string is split on single spaces, and every
     * term must appear in either the document number or the first remark line. Example: "promo
     * jan" binds "%promo%" and "%jan%" twice each, giving (doc like ? or remark like ?) AND (doc
     * like ? or remark like ?). SQLite's default LIKE ignores ASCII case.
     */
    public List<PromotionModel> selectSearchPromotion(String promotionSearch, boolean isCanvass, String salesmanDivision){
        List<PromotionModel> promotionList = new ArrayList<>();
        Cursor c;
        try {
            // split keeps leading empty strings and drops trailing ones. "" gives one empty term,
            // which becomes "%%" and matches any non-null value, and " a" gives an empty term plus
            // "a". The array is therefore never empty.
            String[] array = promotionSearch.split(" ");
            StringBuilder content = new StringBuilder();
            content.append(" select p.documentNumber as documentNumber,p.remarkLine1 as remarkLine1, " +
                    " p.budgetDocumentNo as budgetDocumentNo,pb.amountBudgeted as amountBudgeted " +
                    ",pb.amountIssued as amountIssued ,pb.amountOnOrder as amountOnOrder " +
                    " from promotion p left join promotionbudget pb on p.budgetDocumentNo = pb.documentNumber ");

            // search terms are bound as arguments
            List<String> args = new ArrayList<>();
            // The first term opens the WHERE clause and each later term is joined with AND. Every
            // term fills two ? markers, so args grows by two per term in step with the SQL.
            for (int i = 0; i < array.length; i++) {
                if (i == 0) {
                    content.append("where ( p.documentNumber like ? OR p.remarkLine1 like ? ) ");
                } else if (i > 0) {
                    content.append("AND ( p.documentNumber like ? OR p.remarkLine1 like ? ) ");
                }
                // Terms are wrapped in % on both sides for a substring match. A % or _ typed in
                // the search text also acts as a LIKE wildcard.
                args.add("%" + array[i] + "%");
                args.add("%" + array[i] + "%");
            }

            if (isCanvass){
                // Since array always has at least one element, the AND branch is the one taken.
                // The "where " branch would only apply to an empty array.
                content.append(array.length > 0 ? "AND " : "where ");
                content.append(" p.divisionID = ?  ");
                args.add(String.valueOf(salesmanDivision));
            }

            c = DatabaseHelper.getInstance(context).rawQuery(content.toString(), args.toArray(new String[0]));
            Integer documentNumberIndex = c.getColumnIndex("documentNumber");
            Integer remarkLine1Index = c.getColumnIndex("remarkLine1");
            Integer budgetDocumentNoIndex = c.getColumnIndex("budgetDocumentNo");
            Integer amountBudgetedIndex = c.getColumnIndex("amountBudgeted");
            Integer amountIssuedIndex = c.getColumnIndex("amountIssued");
            Integer amountOnOrderIndex = c.getColumnIndex("amountOnOrder");
            if (c.moveToFirst()){
                do {
                    PromotionModel promotionModel = new PromotionModel();
                    promotionModel.setDocumentNumber(c.getString(documentNumberIndex));
                    promotionModel.setRemarkLine1(c.getString(remarkLine1Index));
                    promotionModel.setBudgetDocumentNo(c.getString(budgetDocumentNoIndex));
                    promotionModel.setBudgetValue(c.getDouble(amountBudgetedIndex));
                    promotionModel.setAmountIssued(c.getDouble(amountIssuedIndex));
                    promotionModel.setAmountOnOrder(c.getDouble(amountOnOrderIndex));
                    promotionList.add(promotionModel);
                }while (c.moveToNext());
            }
        }catch (Exception e){
            Log.e("ERROR",e.toString());
        }

        return promotionList;
    }

    /**
     * Lists the promotions a salesman may offer on the current order. Rows are limited to
     * tempModel's salesman and, when isCanvass is false, to its division. Each row's
     * customerSubType list is tested against customerSubType; when it matches or is "", the items
     * are loaded through getPromotionDetailByDocNumber. Only promotions with at least one item are
     * returned.
     */
    public List<PromotionModel> selectPromotionSlo(TempModel tempModel, String customerSubType, List<FilterProductItem> listLv1, List<FilterProductItem> listLv2, List<FilterProductItem> listLv3, List<FilterProductItem> listLv4, List<FilterProductItem> listLv5, boolean isCanvass){
        List<PromotionModel> promotionList = new ArrayList<>();
        Cursor cursor;
        List<String> args = new ArrayList<>();
        args.add(String.valueOf(tempModel.getSalesmanID()));
        String sqlPromoDivisi = "";
        // The division filter applies to non-canvass salesmen here, the opposite of
        // selectPromotion, where it applies only when isCanvass is true.
        if (!isCanvass){
            sqlPromoDivisi = " AND p.divisionID = ?";
            args.add(String.valueOf(tempModel.getSalesmanDivision()));
        }
        String query = " select p.documentNumber as documentNumber,p.remarkLine1 as remarkLine1," +
                "p.customerSubType as customerSubType, p.budgetDocumentNo as budgetDocumentNo," +
                "pb.amountBudgeted as amountBudgeted,pb.amountIssued as amountIssued ,pb.amountOnOrder as amountOnOrder  " +
                " from promotion p left join promotionbudget pb on p.budgetDocumentNo = pb.documentNumber " +
                " where p.salesmanID = ? " + sqlPromoDivisi;
        try {
            // Arguments are the salesman ID and, only for non-canvass calls, the division,
            // matching the one or two ? markers in the query.
            cursor = DatabaseHelper.getInstance(context).rawQuery(query, args.toArray(new String[0]));
            Integer documentNumberIndex = cursor.getColumnIndex("documentNumber");
            Integer remarkLine1Index = cursor.getColumnIndex("remarkLine1");
            Integer budgetDocumentNoIndex = cursor.getColumnIndex("budgetDocumentNo");
            Integer amountBudgetedIndex = cursor.getColumnIndex("amountBudgeted");
            Integer amountIssuedIndex = cursor.getColumnIndex("amountIssued");
            Integer amountOnOrderIndex = cursor.getColumnIndex("amountOnOrder");
            Integer customerSubTypeIndex = cursor.getColumnIndex("customerSubType");
            if (cursor.moveToFirst()){
                do {
                    PromotionModel promotionModel = new PromotionModel();
                    promotionModel.setDocumentNumber(cursor.getString(documentNumberIndex));
                    promotionModel.setRemarkLine1(cursor.getString(remarkLine1Index));
                    promotionModel.setBudgetDocumentNo(cursor.getString(budgetDocumentNoIndex));
                    promotionModel.setBudgetValue(cursor.getDouble(amountBudgetedIndex));
                    promotionModel.setAmountIssued(cursor.getDouble(amountIssuedIndex));
                    promotionModel.setAmountOnOrder(cursor.getDouble(amountOnOrderIndex));

                    // Each row has its own try. An error while checking or loading one promotion
                    // is logged, only that promotion is skipped, and the loop continues with the
                    // next row.
                    try {
                        //cek subtype
                        String customerSubTypePromo = cursor.getString(customerSubTypeIndex);
                        // A non-empty list is tested entry by entry, while an empty list lets the
                        // promotion apply to every sub-type.
                        if (NullEmptyChecker.isNotNullOrNotEmpty(customerSubTypePromo) || customerSubTypePromo.equals("")){
                            // Each entry of the list must equal the sub-type exactly. For
                            // example, "A1,A2" or "A1|A2|" matches "A1", but "A10" does not.
                            if (containsSubType(customerSubTypePromo, customerSubType) ||
                                    customerSubTypePromo.equals("")){
                                //cek item detail
                                promotionModel.setPromotionDetailList(
                                        getPromotionDetailByDocNumber(tempModel,
                                                cursor.getString(documentNumberIndex.intValue()),
                                                tempModel.getSalesmanType(), listLv1, listLv2, listLv3,
                                                listLv4, listLv5, customerSubType));
                                // A promotion whose items are all filtered out is not listed. For
                                // example, a canvass salesman's promotion where every product has
                                // zero canvass stock.
                                if (promotionModel.getPromotionDetailList().size() > 0){
                                    promotionList.add(promotionModel);
                                }
                            }
                        }
                    }catch (Exception e){
                        Log.e("ERROR",e.toString());
                    }

                }while (cursor.moveToNext());
            }
        }catch (Exception e){
            Log.e("ERROR",e.toString());
        }
        return promotionList;

    }

    /**
     * The entries may be separated by ',' or, as in the server's other ID lists, ended by '|' or
     * '`'.
     */
    private static boolean containsSubType(String subTypeList, String subType) {
        // The character class splits on any one of the three separators, and split drops trailing
        // empty parts. Entries are trimmed, so "A1, A2" matches "A2". "A1,,A2" yields an empty
        // middle entry that only an empty subType would match.
        for (String part : subTypeList.split("[,|`]")) {
            if (part.trim().equals(subType)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Search version of selectPromotionSlo. Rows are filtered by tempModel's salesman and division
     * in every case, and each space-separated term of promotionSearch must appear in the document
     * number or first remark line. The per-row sub-type test, detail loading and the rule that a
     * promotion needs at least one item work as in selectPromotionSlo.
     */
    public List<PromotionModel> selectSearchPromotionSlo(TempModel tempModel, String customerSubType, String promotionSearch,
                                                          List<FilterProductItem> listLv1,
                                                          List<FilterProductItem> listLv2,
                                                          List<FilterProductItem> listLv3,
                                                          List<FilterProductItem> listLv4,
                                                          List<FilterProductItem> listLv5,
                                                          boolean isCanvass){
        List<PromotionModel> promotionList = new ArrayList<>();
        Cursor cursor;
        try{
            // As in selectSearchPromotion, split(" ") always yields at least one term, so an empty
            // search adds one "%%" condition.
            String[] array = promotionSearch.split(" ");
            StringBuilder query = new StringBuilder();
            query.append(" select p.documentNumber as documentNumber,p.remarkLine1 as remarkLine1," +
                    "p.customerSubType as customerSubType, p.budgetDocumentNo as budgetDocumentNo," +
                    "pb.amountBudgeted as amountBudgeted,pb.amountIssued as amountIssued ,pb.amountOnOrder as amountOnOrder  " +
                    " from promotion p left join promotionbudget pb on p.budgetDocumentNo = pb.documentNumber " +
                    " where p.salesmanID = ? AND p.divisionID = ? ");

            // search terms are bound as arguments
            List<String> args = new ArrayList<>();
            args.add(String.valueOf(tempModel.getSalesmanID()));
            args.add(String.valueOf(tempModel.getSalesmanDivision()));
            // Every term, the first included, is joined with AND because the base query already
            // has a WHERE clause. Two arguments per term keep args aligned with the markers after
            // the salesman and division.
            for (int i = 0; i < array.length; i++) {
                query.append("AND ( p.documentNumber like ? OR p.remarkLine1 like ? ) ");
                args.add("%" + array[i] + "%");
                args.add("%" + array[i] + "%");
            }

            cursor = DatabaseHelper.getInstance(context).rawQuery(query.toString(), args.toArray(new String[0]));
            Integer documentNumberIndex = cursor.getColumnIndex("documentNumber");
            Integer remarkLine1Index = cursor.getColumnIndex("remarkLine1");
            Integer budgetDocumentNoIndex = cursor.getColumnIndex("budgetDocumentNo");
            Integer amountBudgetedIndex = cursor.getColumnIndex("amountBudgeted");
            Integer amountIssuedIndex = cursor.getColumnIndex("amountIssued");
            Integer amountOnOrderIndex = cursor.getColumnIndex("amountOnOrder");
            Integer customerSubTypeIndex = cursor.getColumnIndex("customerSubType");
            if (cursor.moveToFirst()){
                do {
                    PromotionModel promotionModel = new PromotionModel();
                    promotionModel.setDocumentNumber(cursor.getString(documentNumberIndex));
                    promotionModel.setRemarkLine1(cursor.getString(remarkLine1Index));
                    promotionModel.setBudgetDocumentNo(cursor.getString(budgetDocumentNoIndex));
                    promotionModel.setBudgetValue(cursor.getDouble(amountBudgetedIndex));
                    promotionModel.setAmountIssued(cursor.getDouble(amountIssuedIndex));
                    promotionModel.setAmountOnOrder(cursor.getDouble(amountOnOrderIndex));
                    try {
                        //cek subtype
                        String customerSubTypePromo = cursor.getString(customerSubTypeIndex);
                        if (NullEmptyChecker.isNotNullOrNotEmpty(customerSubTypePromo) || customerSubTypePromo.equals("")){
                            if (containsSubType(customerSubTypePromo, customerSubType) ||
                                    customerSubTypePromo.equals("")){
                                //cek item detail
                                promotionModel.setPromotionDetailList(
                                        getPromotionDetailByDocNumber(tempModel,
                                                cursor.getString(documentNumberIndex.intValue()),
                                                tempModel.getSalesmanType(), listLv1, listLv2, listLv3,
                                                listLv4, listLv5, customerSubType));
                                // Promotions left with no items after the product filters are not
                                // returned.
                                if (promotionModel.getPromotionDetailList().size() > 0){
                                    promotionList.add(promotionModel);
                                }
                            }
                        }
                    }catch (Exception e){
                        Log.e("ERROR",e.toString());
                    }

                }while (cursor.moveToNext());
            }
        }catch (Exception e){
            Log.e("ERROR",e.toString());
        }
        return promotionList;

    }

    /**
     * Reads the session row of tbl_temp into a TempModel, finding each column by name from SELECT
     * *. The fields it fills are the ones the order key and PO filters of the other methods are
     * built from. With no row, the model is returned with no setter called.
     */
    public TempModel selecttemp(){
        TempModel tempModel = new TempModel();
        Cursor cursor;
        // The session row is fixed at id '1', so only one current salesman, customer and running
        // PO number is stored at a time.
        String query = "SELECT * FROM tbl_temp where _id_temp = '1' ";
        try{
            cursor = DatabaseHelper.getInstance(context).rawQuery(query, null);
            Integer salesmanIDIndex = cursor.getColumnIndex("salesmanID");
            Integer salesmanNameIndex = cursor.getColumnIndex("salesmanName");
            Integer salesmanDivisionIndex = cursor.getColumnIndex("salesmanDivision");
            Integer productIDIndex = cursor.getColumnIndex("productID");
            Integer productNameIndex = cursor.getColumnIndex("productName");
            Integer salesmantypeIndex = cursor.getColumnIndex("salesmanType");
            Integer customerIDIndex = cursor.getColumnIndex("customerID");
            Integer customerNameIndex = cursor.getColumnIndex("customerName");
            Integer runninponumberIndex = cursor.getColumnIndex("runningponumber");
            if (cursor.moveToFirst()){
                tempModel.setSalesmanID(cursor.getString(salesmanIDIndex));
                tempModel.setSalesmanName(cursor.getString(salesmanNameIndex));
                tempModel.setSalesmanDivision(cursor.getString(salesmanDivisionIndex));
                tempModel.setProductID(cursor.getString(productIDIndex));
                tempModel.setProductName(cursor.getString(productNameIndex));
                tempModel.setSalesmanType(cursor.getString(salesmantypeIndex));
                tempModel.setCustomerID(cursor.getString(customerIDIndex));
                tempModel.setCustomerName(cursor.getString(customerNameIndex));
                tempModel.setRunningPONumber(cursor.getString(runninponumberIndex));
            }
            cursor.close();
        }catch(Exception e){
            // Failures are logged at debug level here, unlike the error level used by the other
            // methods.
            Log.d("Exception", "selecttemp: " +e);
        }
        return  tempModel;
    }

    /**
     * Returns the customer's sub-type ID. Returns "" when the customer is not found or the query
     * fails, and null when the stored value is NULL.
     */
    public String getCustomerSubTypeID(String customerID){
        String subtypeid = "";
        Cursor cursor;
        String query = "select customersubtypeID from customer where customerID = ? ";
        try{
            cursor = DatabaseHelper.getInstance(context).rawQuery(query, new String[]{String.valueOf(customerID)});
            Integer customersubtypeIDIndex = cursor.getColumnIndex("customersubtypeID");
            if(cursor.moveToFirst()){
                subtypeid = cursor.getString(customersubtypeIDIndex);

            }
            cursor.close();

        }catch(Exception e){
            Log.e("ERROR",e.toString());
        }
        return  subtypeid;
    }

    /**
     * Counts the order's lines whose statusBadge is 'new'. Example: with running PO "2", only new
     * lines of PO 2 are counted.
     */
    public int getCountStatusNew(TempModel tempModel){
        Cursor cursor;
        int total = 0;
        String nomorOrder = tempModel.getSalesmanType()+tempModel.getCustomerID()+tempModel.getSalesmanDivision()+tempModel.getSalesmanID();
        try {
            List<String> args = new ArrayList<>();
            args.add(nomorOrder);
            String sqlponumber = "";
            // The PO filter depends only on whether tempModel has a running PO number, not on the
            // use-PO-number parameter. An empty or null number counts new lines across every PO of
            // the order.
            if (NullEmptyChecker.isNotNullOrNotEmpty(tempModel.getRunningPONumber())){
                sqlponumber = " AND ponumber = ? ";
                args.add(tempModel.getRunningPONumber());
            }
            String query = "select count(productID) as total from orderd  where  salesNomorOrder = ? " +
                    "AND statusBadge = 'new' " + sqlponumber;
            cursor = DatabaseHelper.getInstance(context).rawQuery(query, args.toArray(new String[0]));
            if (cursor.moveToFirst()){
                // count() always produces exactly one row, so moveToFirst succeeds even when no
                // line matches and the total is 0.
                total= cursor.getInt(cursor.getColumnIndex("total"));
            }
            cursor.close();
        }catch(Exception e){
            Log.e("ERROR",e.toString());
        }
        return total;
    }

    /**
     * Adds one order line with line discount "0", free good "N" and the running PO number, or "0"
     * when none is set. Failures are not caught here and reach the caller.
     */
    public void insertOrderd(TempModel tempModel, QtyInputModel qtyInputModel) {
        // Same order key as the queries, so the new line is found by orderIsExists, getCountOrder
        // and the inputed subqueries.
        String nomorOrder = tempModel.getSalesmanType()+tempModel.getCustomerID()
                +tempModel.getSalesmanDivision()+tempModel.getSalesmanID();
        String query = "INSERT INTO orderd (salesNomorOrder,productID,productName,uom1,uom2,uom3,uom4," +
                "uom1qty,uom2qty,uom3qty,uom4qty,sellingPrice,lineDiscount,freeGood,ponumber) " +
                "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)" ;

        // Fifteen values in column order. The stored selling price is qtyInputModel's UOM1 price.
        DatabaseHelper.getInstance(context).execSQL(query, new Object[]{nomorOrder,qtyInputModel.getProductCode(),
                qtyInputModel.getProductName(),qtyInputModel.getUom1(),qtyInputModel.getUom2(),qtyInputModel.getUom3(),
                qtyInputModel.getUom4(),qtyInputModel.getQty1(),qtyInputModel.getQty2(),qtyInputModel.getQty3(),
                qtyInputModel.getQty4(),qtyInputModel.getSellingPriceUom1(),"0","N",
                NullEmptyChecker.isNotNullOrNotEmpty(tempModel.getRunningPONumber()) ? tempModel.getRunningPONumber() : "0"});
    }


    /**
     * True when any line of the order holds this product, whatever its PO number. A failed query
     * reports false.
     */
    public boolean orderIsExists(TempModel tempModel,String productCode) {
        Cursor cursor;
        boolean isExists = false;
        String nomorOrder = tempModel.getSalesmanType()+tempModel.getCustomerID()+tempModel.getSalesmanDivision()+tempModel.getSalesmanID();
        String query = "select productID from orderd  where productID = ? AND salesNomorOrder = ?";
        try{
            cursor = DatabaseHelper.getInstance(context).rawQuery(query, new String[]{String.valueOf(productCode), nomorOrder});
            isExists = cursor.moveToFirst();
            cursor.close();
        }catch (Exception e){
            Log.e("ERROR", e.toString());
        }
        return isExists;
    }

    /**
     * Overwrites the four unit quantities of the product's line in the order keyed from tempModel.
     * Every line of that product in the order is updated across all PO numbers. When no line
     * exists nothing changes, so a line has to be created with insertOrderd first.
     */
    public void updateOrder(QtyInputModel qtyInputModel,String nomorOrder,TempModel tempModel){
        String nomor = tempModel.getSalesmanType()+tempModel.getCustomerID()+tempModel.getSalesmanDivision()+tempModel.getSalesmanID();

        try{
            // Only quantities change. Product name, units, price, discount, free-good flag and PO
            // number stay as inserted.
            DatabaseHelper.getInstance(context).execSQL("UPDATE orderd SET uom1qty = ?,uom2qty = ?, " +
                    "uom3qty = ?, uom4qty = ? where salesNomorOrder = ? AND " +
                    "productID = ? ", new Object[]{qtyInputModel.getQty1(), qtyInputModel.getQty2(),
                    qtyInputModel.getQty3(), qtyInputModel.getQty4(), nomor, qtyInputModel.getProductCode()});
        }catch(Exception e){
            Log.e("ERROR",e.toString());
        }
    }

    /**
     * Reads the order header's useVoucher flag. Returns "" when the order has no orderh row or the
     * query fails.
     */
    public String getUseVoucher(TempModel tempModel){
        Cursor cursor;
        String flagVoucher = "";
        String salesNumberOrder = tempModel.getSalesmanType()+tempModel.getCustomerID()
                +tempModel.getSalesmanDivision()+tempModel.getSalesmanID();
        String query = "select useVoucher from orderh where salesNomorOrder = ? ";
        try{
            cursor = DatabaseHelper.getInstance(context).rawQuery(query, new String[]{salesNumberOrder});
            Integer useVoucherIndex = cursor.getColumnIndex("useVoucher");
            if (cursor.moveToFirst()){
                flagVoucher = cursor.getString(useVoucherIndex);
            }
            cursor.close();
        }catch (Exception e){
            Log.e("ERROR",e.toString());
        }
        return flagVoucher;
    }


    /**
     * True when the product already has a line on this order under a PO number other than the
     * running one. Example: with running PO "2", a line under PO "1" gives a count of 1 and true,
     * while a line only under PO "2" gives 0 and false.
     */
    public boolean isProductAddedToAnotherPO(TempModel tempModel, String productCode){
        boolean existsAnotherPO = false;
        Cursor cursor;
        try{
            String nomorOrder = tempModel.getSalesmanType()+tempModel.getCustomerID()+tempModel.getSalesmanDivision()+tempModel.getSalesmanID();
            // ponumber <> ? excludes the running PO. A line whose ponumber is NULL never satisfies
            // <> in SQL, so it is not counted.
            String query = "select count(productID) as productCount from orderd where salesNomorOrder = ? AND productID = ? AND ponumber <> ? ";
            cursor = DatabaseHelper.getInstance(context).rawQuery(query, new String[]{nomorOrder,
                    String.valueOf(productCode), String.valueOf(tempModel.getRunningPONumber())});
            Integer productCountIndex = cursor.getColumnIndex("productCount");
            if (cursor.moveToFirst()){
                // The count is read as text and parsed. count() always returns one row, so a
                // product with no lines gives 0 and false.
                int count = Integer.parseInt(cursor.getString(productCountIndex));
                if (count > 0){
                    existsAnotherPO = true;
                }
            }

        }catch (Exception e){
            Log.e("ERROR",e.getMessage());
        }
        return existsAnotherPO;
    }

    /**
     * Reads orderh.transactionCode for the order key. getPromotionDetailByDocNumber compares the
     * result with "all". A missing header yields "", which is then treated as a specific code that
     * only products with an empty transactionCode match.
     */
    public String getTransactionCode(String salesNomorOrder) {
        Cursor cursor;
        String codeTransaction = "";
        String query = "select transactionCode from orderh where salesNomorOrder = ? ";
        try {
            cursor = DatabaseHelper.getInstance(context).rawQuery(query, new String[]{String.valueOf(salesNomorOrder)});
            Integer transactionCodeIndex = cursor.getColumnIndex("transactionCode");
            if (cursor.moveToFirst()) {
                codeTransaction = cursor.getString(transactionCodeIndex);
            }
            cursor.close();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return codeTransaction;
    }

    /**
     * Counts every line of the order across all PO numbers and statuses. Returns 0 when there are
     * none or the query fails.
     */
    public int getCountOrder(TempModel tempModel){
        Cursor cursor;
        int total = 0;
        String nomorOrder = tempModel.getSalesmanType()+tempModel.getCustomerID()+tempModel.getSalesmanDivision()+tempModel.getSalesmanID();
        try {
            String query = "select count(productID) as total from orderd  where  salesNomorOrder = ? ";
            cursor = DatabaseHelper.getInstance(context).rawQuery(query, new String[]{nomorOrder});
            if (cursor.moveToFirst()){
                total= cursor.getInt(cursor.getColumnIndex("total"));
            }
            cursor.close();
        }catch(Exception e){
            Log.e("ERROR",e.toString());
        }
        return total;
    }
}
