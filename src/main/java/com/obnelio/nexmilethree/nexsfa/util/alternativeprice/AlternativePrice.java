/*
 * Picks the selling prices for one product's four units of measure, for one customer and salesman.
 * It uses alternative price records or, when a restricted record does not match, the product's
 * master price. The public method resets the static working state and loads the customer's
 * attributes and the product's candidate price IDs. It keeps the IDs whose quantity range admits
 * the order quantity and whose validity window covers the data feed date, then runs ten check
 * methods in a fixed order against each surviving record. Those methods share static fields: the
 * record under test, the customer attributes, the best priority so far, one remembered price ID
 * per restriction level, and a flag that stops later mismatches from falling back to the master
 * price. Finally each remembered ID is applied again in level order, so the last non-empty one
 * decides the prices returned.
 */
package com.obnelio.nexmilethree.nexsfa.util.alternativeprice;

import android.content.Context;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.SalesmanUtil;
import com.obnelio.nexmilethree.nexsfa.util.alternativeprice.dao.AlternativePriceCustomerDao;
import com.obnelio.nexmilethree.nexsfa.util.alternativeprice.dao.SellingPriceDao;
import com.obnelio.nexmilethree.nexsfa.util.alternativeprice.entity.AlternativePriceCustomer;
import com.obnelio.nexmilethree.nexsfa.util.alternativeprice.entity.AlternativePriceUom;
import com.obnelio.nexmilethree.nexsfa.util.alternativeprice.entity.SellingPrice;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * All working state lives in static fields, so one call to getAlternativePriceUOM must finish
 * before the next begins; overlapping calls would overwrite each other's remembered IDs, priority
 * and flag.
 */
public class AlternativePrice {

    /**
     * One remembered price ID per restriction level. The matching check method fills it when the
     * record's list holds the branch's or customer's value and the quantity fits; an empty string
     * means no match at that level. A level's ID is emptied by its own check or by any later
     * level's check when that check falls back to the master price.
     */
    static String tempPriceIDByBranch = "";
    static String tempPriceIDByZone = "";
    static String tempPriceIDByArea = "";
    static String tempPriceIDByCustomerType = "";
    static String tempPriceIDByMarketSegment = "";
    static String tempPriceIDByCustomerSubType = "";
    static String tempPriceIDByCustomerGroup = "";
    static String tempPriceIDBySalesmanID = "";
    static String tempPriceIDByCustomerCategory = "";
    static String tempPriceIDByCustomerID = "";

    /**
     * Best priority so far, held as text and parsed with Integer.valueOf when compared; a smaller
     * number wins. "99" is the starting value, and check methods set it back to "99" whenever they
     * fall back to the master price.
     */
    static String priceIDPriority = "99";
    /**
     * Customer attribute record for the current call; the zone, area, market segment, type,
     * subtype, group and category checks compare list entries with its getters.
     */
    static AlternativePriceCustomer alternativePriceCustomerList;
    /**
     * Price record under test, replaced on each pass of the second loop; every check method reads
     * its restriction lists from here rather than from a parameter, so it must be assigned before
     * the checks run.
     */
    static SellingPrice sellingPrice;
    /**
     * Set once a matching record has no restriction list left for a later check to test, or
     * matches by customer ID. While it is true, non-matching entries no longer restore the master
     * price or empty remembered IDs. It is reset only at the start of a call, so it carries over
     * from one price record to the next.
     */
    static boolean isHJA = false;

    /**
     * Returns a new AlternativePriceUom whose four UOM values are copied from the arguments and
     * whose four prices come from a winning price record or from the master price. Range bounds
     * are scaled by conversion before being compared with qty; conv2 and conv3 are used only when
     * the master price is applied.
     */
    public static AlternativePriceUom getAlternativePriceUOM(Context context, String customerID, String customerCode, String productCode, String salesmanID, double uom1, double uom2, double uom3, double uom4, double qty, double conversion, double conv2, double conv3){
        // Clears everything left by the previous call; without this, remembered IDs, the priority
        // and the isHJA flag from another product or customer would leak into this result.
        tempPriceIDByBranch = "";
        tempPriceIDByZone = "";
        tempPriceIDByArea = "";
        tempPriceIDByCustomerType = "";
        tempPriceIDByMarketSegment = "";
        tempPriceIDByCustomerSubType = "";
        tempPriceIDByCustomerGroup = "";
        tempPriceIDBySalesmanID = "";
        tempPriceIDByCustomerCategory = "";
        tempPriceIDByCustomerID = "";
        priceIDPriority = "99";
        isHJA = false;

        AlternativePriceUom alternativePriceUom = new AlternativePriceUom();
        alternativePriceUom.setUom1(uom1);
        alternativePriceUom.setUom2(uom2);
        alternativePriceUom.setUom3(uom3);
        alternativePriceUom.setUom4(uom4);
        // Customer attributes looked up by ID and code; the same object is passed to the price-ID
        // query and read by the check methods through the static field.
        alternativePriceCustomerList = AlternativePriceCustomerDao.selectCustomerAlternativePrice(context,customerID,customerCode);
        // Refreshed ahead of the checks because checkBranch compares list entries with
        // ParameterUtil.getBranchId().
        ParameterUtil.refreshData(context);
        // Candidate price IDs, selected with both the product code and the customer record.
        ArrayList<String> priceIDList = SellingPriceDao.selectPriceIDbyProductCode(context,productCode, alternativePriceCustomerList);
        // Candidate IDs whose quantity range admits qty, kept in the order the query returned
        // them.
        ArrayList<String> rangeValidated = new ArrayList<>();
        // Refreshed so getDatafeeddate() can supply the date each record's validity window is
        // tested against.
        SalesmanUtil.refreshData(context);
        ArrayList<String> qtyRangeList;
        // With no candidate IDs nothing below runs, and the result carries only the four UOM
        // values set above.
        if (priceIDList.size()>0) {
            for (int i = 0; i < priceIDList.size(); i++) {
                // Element 0 serves as the upper bound and element 1 as the lower bound. Both are
                // parsed with Integer.valueOf, so the list needs at least two integer strings or
                // this loop throws.
                qtyRangeList = SellingPriceDao.selectQtyRange(context, priceIDList.get(i).toString(), productCode);

                // Both bounds are multiplied by conversion before the inclusive test. Example:
                // bounds "10" and "2" with conversion 12 admit qty from 24 through 120, so qty 30
                // is kept and qty 150 is not.
                if ((qty <= Integer.valueOf(qtyRangeList.get(0)) * conversion) && (qty >= Integer.valueOf(qtyRangeList.get(1)) * conversion)) {
                    rangeValidated.add(priceIDList.get(i));
                } else if ((Integer.valueOf(qtyRangeList.get(0))*conversion == 0) && (Integer.valueOf(qtyRangeList.get(1))*conversion == 0)) {
                    rangeValidated.add(priceIDList.get(i));
                }
            }

            // Second pass: each kept record's priority decides whether it may compete with the
            // best found so far, and the check methods then decide which prices to apply.
            for(int i= 0;i< rangeValidated.size(); i++){
                // Stored in the static field because every check method reads the record from
                // there.
                sellingPrice = SellingPriceDao.selectSellingPricebyPriceID(context, rangeValidated.get(i).toString());
                // Records outside their validity window on the data feed date are skipped
                // entirely.
                if (validateDate(sellingPrice.getPriceValidFrom(), sellingPrice.getPriceValidThru(),SalesmanUtil.getDatafeeddate()) ){
                    // A priority numerically below the current best sends the record through all
                    // ten checks, which may set priceIDPriority to its value. Example: once a
                    // check has set the best to "3", a later record of priority "5" is neither
                    // lower nor equal and is skipped.
                    if (Integer.valueOf(sellingPrice.getPricePriority()) < Integer.valueOf(priceIDPriority)){
                        // Read again because qtyRangeList still holds the bounds of the last ID
                        // examined in the first loop, not necessarily this record's.
                        qtyRangeList = SellingPriceDao.selectQtyRange(context, rangeValidated.get(i).toString(), productCode);

                        // Same inclusive scaled-range test as the first loop; a record reaches the
                        // checks only if its range holds qty or both bounds are zero.
                        if ((qty <= Integer.valueOf(qtyRangeList.get(0)) * conversion) && (qty >= Integer.valueOf(qtyRangeList.get(1)) * conversion)) {
                            // The ten checks run in this fixed order, and each may overwrite the
                            // prices, remembered IDs and priority left by those before it, so
                            // reordering them changes which level wins.
                            checkBranch(context,productCode,rangeValidated,uom1,uom2,uom3,uom4,qty,conversion,conv2,conv3,qtyRangeList,alternativePriceUom,i);
                            checkZone(context,productCode,rangeValidated,uom1,uom2,uom3,uom4,qty,conversion,conv2,conv3,qtyRangeList,alternativePriceUom,i);
                            checkArea(context,productCode,rangeValidated,uom1,uom2,uom3,uom4,qty,conversion,conv2,conv3,qtyRangeList,alternativePriceUom,i);
                            checkMarketSegment(context,productCode,rangeValidated,uom1,uom2,uom3,uom4,qty,conversion,conv2,conv3,qtyRangeList,alternativePriceUom,i);
                            checkCustomerTypeIDList(context,productCode,rangeValidated,uom1,uom2,uom3,uom4,qty,conversion,conv2,conv3,qtyRangeList,alternativePriceUom,i);
                            checkCustomerSubTypeIDList(context,productCode,rangeValidated,uom1,uom2,uom3,uom4,qty,conversion,conv2,conv3,qtyRangeList,alternativePriceUom,i);
                            checkCustomerGroupIDList(context,productCode,rangeValidated,uom1,uom2,uom3,uom4,qty,conversion,conv2,conv3,qtyRangeList,alternativePriceUom,i);
                            checkCustomerCategoryIDList(context,productCode,rangeValidated,uom1,uom2,uom3,uom4,qty,conversion,conv2,conv3,qtyRangeList,alternativePriceUom,i);
                            checkSalesmanIDList(context,productCode,rangeValidated,uom1,uom2,uom3,uom4,qty,conversion,conv2,conv3,qtyRangeList,alternativePriceUom,i, salesmanID);
                            checkCustomerIDList(context,productCode,rangeValidated,uom1,uom2,uom3,uom4,qty,conversion,conv2,conv3,qtyRangeList,alternativePriceUom,i, customerID);
                        } else if ((Integer.valueOf(qtyRangeList.get(0))*conversion == 0) && (Integer.valueOf(qtyRangeList.get(1))*conversion == 0)) {
                            // Unlimited record: the same ten checks run as for a record whose
                            // range holds qty.
                            checkBranch(context,productCode,rangeValidated,uom1,uom2,uom3,uom4,qty,conversion,conv2,conv3,qtyRangeList,alternativePriceUom,i);
                            checkZone(context,productCode,rangeValidated,uom1,uom2,uom3,uom4,qty,conversion,conv2,conv3,qtyRangeList,alternativePriceUom,i);
                            checkArea(context,productCode,rangeValidated,uom1,uom2,uom3,uom4,qty,conversion,conv2,conv3,qtyRangeList,alternativePriceUom,i);
                            checkMarketSegment(context,productCode,rangeValidated,uom1,uom2,uom3,uom4,qty,conversion,conv2,conv3,qtyRangeList,alternativePriceUom,i);
                            checkCustomerTypeIDList(context,productCode,rangeValidated,uom1,uom2,uom3,uom4,qty,conversion,conv2,conv3,qtyRangeList,alternativePriceUom,i);
                            checkCustomerSubTypeIDList(context,productCode,rangeValidated,uom1,uom2,uom3,uom4,qty,conversion,conv2,conv3,qtyRangeList,alternativePriceUom,i);
                            checkCustomerGroupIDList(context,productCode,rangeValidated,uom1,uom2,uom3,uom4,qty,conversion,conv2,conv3,qtyRangeList,alternativePriceUom,i);
                            checkCustomerCategoryIDList(context,productCode,rangeValidated,uom1,uom2,uom3,uom4,qty,conversion,conv2,conv3,qtyRangeList,alternativePriceUom,i);
                            checkSalesmanIDList(context,productCode,rangeValidated,uom1,uom2,uom3,uom4,qty,conversion,conv2,conv3,qtyRangeList,alternativePriceUom,i, salesmanID);
                            checkCustomerIDList(context,productCode,rangeValidated,uom1,uom2,uom3,uom4,qty,conversion,conv2,conv3,qtyRangeList,alternativePriceUom,i, customerID);
                        }

                    } else if (sellingPrice.getPricePriority().equals(priceIDPriority)){
                        // Reloaded for the same reason as above, so the bounds belong to this
                        // record.
                        qtyRangeList = SellingPriceDao.selectQtyRange(context, rangeValidated.get(i).toString(), productCode);

                        // A tied record whose range holds qty and which carries none of the nine
                        // restriction lists named here is applied at once as a general price; the
                        // branch list is not part of this test.
                        if ((qty <= Integer.valueOf(qtyRangeList.get(0)) * conversion) && (qty >= Integer.valueOf(qtyRangeList.get(1)) * conversion)&&NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerIDList()) && NullEmptyChecker.isNullOrEmpty(sellingPrice.getZoneIDList()) && NullEmptyChecker.isNullOrEmpty(sellingPrice.getAreaIDList())
                                && NullEmptyChecker.isNullOrEmpty(sellingPrice.getMarketSegmentIDList()) && NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerTypeIDList()) && NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerSubTypeIDList())
                                && NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerGroupIDList()) && NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerCategoryIDList()) && NullEmptyChecker.isNullOrEmpty(sellingPrice.getSalesmanIDList())) {
                            setPrice(uom1,uom2,uom3,uom4,alternativePriceUom,context,rangeValidated.get(i).toString(),productCode);
                            // Assigns a value already equal to priceIDPriority, so the best
                            // priority is unchanged.
                            priceIDPriority = sellingPrice.getPricePriority();
                        } else if ((Integer.valueOf(qtyRangeList.get(0))*conversion == 0) && (Integer.valueOf(qtyRangeList.get(1))*conversion == 0)&&NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerIDList()) && NullEmptyChecker.isNullOrEmpty(sellingPrice.getZoneIDList()) && NullEmptyChecker.isNullOrEmpty(sellingPrice.getAreaIDList())
                                && NullEmptyChecker.isNullOrEmpty(sellingPrice.getMarketSegmentIDList()) && NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerTypeIDList()) && NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerSubTypeIDList())
                                && NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerGroupIDList()) && NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerCategoryIDList()) && NullEmptyChecker.isNullOrEmpty(sellingPrice.getSalesmanIDList())) {
                            // Same direct application for a tied record whose bounds are both
                            // zero.
                            setPrice(uom1,uom2,uom3,uom4,alternativePriceUom,context,rangeValidated.get(i).toString(),productCode);
                            priceIDPriority = sellingPrice.getPricePriority();
                        }

                        // The checks run for a tied record whether or not it was applied above, so
                        // a restricted tied record can still override the prices or, on a mismatch
                        // while isHJA is false, restore the master price.
                        checkBranch(context,productCode,rangeValidated,uom1,uom2,uom3,uom4,qty,conversion,conv2,conv3,qtyRangeList,alternativePriceUom,i);
                        checkZone(context,productCode,rangeValidated,uom1,uom2,uom3,uom4,qty,conversion,conv2,conv3,qtyRangeList,alternativePriceUom,i);
                        checkArea(context,productCode,rangeValidated,uom1,uom2,uom3,uom4,qty,conversion,conv2,conv3,qtyRangeList,alternativePriceUom,i);
                        checkMarketSegment(context,productCode,rangeValidated,uom1,uom2,uom3,uom4,qty,conversion,conv2,conv3,qtyRangeList,alternativePriceUom,i);
                        checkCustomerTypeIDList(context,productCode,rangeValidated,uom1,uom2,uom3,uom4,qty,conversion,conv2,conv3,qtyRangeList,alternativePriceUom,i);
                        checkCustomerSubTypeIDList(context,productCode,rangeValidated,uom1,uom2,uom3,uom4,qty,conversion,conv2,conv3,qtyRangeList,alternativePriceUom,i);
                        checkCustomerGroupIDList(context,productCode,rangeValidated,uom1,uom2,uom3,uom4,qty,conversion,conv2,conv3,qtyRangeList,alternativePriceUom,i);
                        checkCustomerCategoryIDList(context,productCode,rangeValidated,uom1,uom2,uom3,uom4,qty,conversion,conv2,conv3,qtyRangeList,alternativePriceUom,i);
                        checkSalesmanIDList(context,productCode,rangeValidated,uom1,uom2,uom3,uom4,qty,conversion,conv2,conv3,qtyRangeList,alternativePriceUom,i, salesmanID);
                        checkCustomerIDList(context,productCode,rangeValidated,uom1,uom2,uom3,uom4,qty,conversion,conv2,conv3,qtyRangeList,alternativePriceUom,i, customerID);
                    }

                }
            }

            // Replays the remembered IDs in level order; each setPrice overwrites all four prices,
            // so the last non-empty ID in this sequence wins. Example: if both a branch ID and a
            // customer-group ID survived, the group record's prices are returned.
            if (tempPriceIDByBranch.length() > 0) setPrice(uom1,uom2,uom3,uom4,alternativePriceUom,context,tempPriceIDByBranch,productCode);
            if (tempPriceIDByZone.length() > 0) setPrice(uom1,uom2,uom3,uom4,alternativePriceUom,context,tempPriceIDByZone,productCode);
            if (tempPriceIDByArea.length() > 0) setPrice(uom1,uom2,uom3,uom4,alternativePriceUom,context,tempPriceIDByArea,productCode);
            if (tempPriceIDByMarketSegment.length() > 0) setPrice(uom1,uom2,uom3,uom4,alternativePriceUom,context,tempPriceIDByMarketSegment,productCode);
            if (tempPriceIDByCustomerType.length() > 0) setPrice(uom1,uom2,uom3,uom4,alternativePriceUom,context,tempPriceIDByCustomerType,productCode);
            if (tempPriceIDByCustomerSubType.length() > 0) setPrice(uom1,uom2,uom3,uom4,alternativePriceUom,context,tempPriceIDByCustomerSubType,productCode);
            if (tempPriceIDByCustomerGroup.length() > 0) setPrice(uom1,uom2,uom3,uom4,alternativePriceUom,context,tempPriceIDByCustomerGroup,productCode);
            if (tempPriceIDByCustomerCategory.length() > 0) setPrice(uom1,uom2,uom3,uom4,alternativePriceUom,context,tempPriceIDByCustomerCategory,productCode);
            if (tempPriceIDBySalesmanID.length() > 0) setPrice(uom1,uom2,uom3,uom4,alternativePriceUom,context,tempPriceIDBySalesmanID,productCode);
            // Applied last, so a surviving customer-specific record overrides every other level.
            if (tempPriceIDByCustomerID.length() > 0) setPrice(uom1,uom2,uom3,uom4,alternativePriceUom,context,tempPriceIDByCustomerID,productCode);
        }
        // When no record matched, the prices are whatever the last check or master-price fallback
        // left, or are not set by this method at all if neither ran.
        return alternativePriceUom;
    }

    /**
     * Fills all four selling prices from separate queries keyed by price ID and product code,
     * replacing whatever an earlier record or the master price had put there.
     */
    private static void setPrice(double uom1, double uom2, double uom3, double uom4,AlternativePriceUom alternativePriceUom, Context context, String priceID, String productCode){
        alternativePriceUom.setSelling_price(SellingPriceDao.selectPriceUOM1byPriceID(context,priceID,productCode));
        alternativePriceUom.setSelling_price_2(SellingPriceDao.selectPriceUOM2byPriceID(context,priceID,productCode));
        alternativePriceUom.setSelling_price_3(SellingPriceDao.selectPriceUOM3byPriceID(context,priceID,productCode));
        alternativePriceUom.setSelling_price_4(SellingPriceDao.selectPriceUOM4byPriceID(context,priceID,productCode));
    }

    /**
     * Derives all four prices from the master UOM1 price: dividing it by conversion gives the
     * price used directly for UOM4, and multiplying that by conv2 and conv3 gives UOM2 and UOM3.
     */
    private static void setMasterPrice(double uom1, double uom2, double uom3, double uom4,AlternativePriceUom alternativePriceUom, Context context, String productCode, double conversion, double conv2, double conv3){
        String stringSellingPrice = SellingPriceDao.selectPriceMasterUOM1(context,productCode);
        // Example: master "120" with conversion 12 gives 10.0; with conv2 6 and conv3 3 the four
        // prices become "120", "60.0", "30.0" and "10.0". A conversion of zero yields Infinity, or
        // NaN for a zero price, by double arithmetic, and non-numeric text throws
        // NumberFormatException.
        double sellingPrice = Double.valueOf(stringSellingPrice)/conversion;

        // UOM1 keeps the query's text as returned instead of a reformatted double.
        alternativePriceUom.setSelling_price(stringSellingPrice);
        alternativePriceUom.setSelling_price_2(String.valueOf(Double.valueOf(sellingPrice)*conv2));
        alternativePriceUom.setSelling_price_3(String.valueOf(Double.valueOf(sellingPrice)*conv3));
        alternativePriceUom.setSelling_price_4(String.valueOf(sellingPrice));
    }

    /**
     * Valid means the start date is on or before the current date and the current date is on or
     * before the end date. The current date is accepted on the start day and on the end day. A
     * parse failure is logged and the method returns false.
     */
    private static boolean validateDate(String validFrom, String validTo, String currentDate) {
        // SimpleDateFormat is lenient by default, so out-of-range fields such as month 13 roll
        // over into the next year instead of failing to parse.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        boolean validated = false;
        try {
            // Parsed before the bounds are examined, so a bad data feed date rejects every record;
            // parse reads only a leading date, and text after the day is ignored.
            Date CurrentDate = new SimpleDateFormat("yyyy-MM-dd").parse(currentDate);
            String date = validFrom;
            String date2 = validTo;

            // A record with either bound null or empty never counts as valid.
            if ((NullEmptyChecker.isNotNullOrNotEmpty(date)) && (NullEmptyChecker.isNotNullOrNotEmpty(date2))) {
                Date resultdatestart = sdf.parse(date);
                // shift the start back one day so the start date itself counts as valid
                Calendar c = Calendar.getInstance();
                c.setTime(resultdatestart);
                c.add(Calendar.DATE, -1);
                Date resultdatestartbefore = c.getTime();
                Date resultdateend = sdf.parse(date2);
                // after is strict. That is why the start is moved back one day, while !after()
                // includes the end day itself.
                if (CurrentDate.after(resultdatestartbefore) && !CurrentDate.after(resultdateend)) {
                    // Example: for a window from day 1 to day 10 of a month, the shifted start is
                    // the last day of the previous month; a current day of 1 or 10 passes, while
                    // day 11 fails the end test.
                    validated = true;
                }
            }
        }catch(ParseException ex){
            // Seen by the caller as an expired record, so the price ID is skipped.
            Log.e("ERROR", ex.toString());
        }

        return validated;
    }

    /**
     * Compares each branch-list entry with ParameterUtil.getBranchId(). A matching entry whose
     * quantity fits applies the record, remembers its ID and priority and stops. While isHJA is
     * false, each non-matching non-empty entry met before a match restores the master price and
     * forgets the branch ID, so the result depends on entry order. Example: list "B1|B2" with
     * branch B2 reverts on B1, then applies the record on B2; with branch B3 it reverts twice and
     * leaves the master price.
     */
    private static void checkBranch(Context context,String productCode,ArrayList<String> rangeValidated, double uom1, double uom2, double uom3, double uom4, double qty, double conversion, double conv2, double conv3, ArrayList<String> qtyRangeList, AlternativePriceUom alternativePriceUom, int i){
        // A record without a branch list skips this level, leaving prices and remembered IDs as
        // they were.
        if (NullEmptyChecker.isNotNullOrNotEmpty(sellingPrice.getBranchIDList())){
            String[] branchArray;
            // Entries are split on "|" when the list contains one, otherwise on a backtick; a list
            // with neither separator becomes a single entry.
            if (sellingPrice.getBranchIDList().contains("|")) {
                branchArray = sellingPrice.getBranchIDList().split("\\|");
            } else {
                branchArray = sellingPrice.getBranchIDList().split("\\`");
            }

            for (int j = 0; j < branchArray.length; j++) {
                if (branchArray[j].toString().equals(ParameterUtil.getBranchId())) {
                    // Only the upper bound is scaled by conversion in this test; the lower bound
                    // is compared with qty unscaled. Example: bounds "10" and "2" with conversion
                    // 12 admit qty 2 through 120 here.
                    if ((qty <= Integer.valueOf(qtyRangeList.get(0)) * conversion) && (qty >= Integer.valueOf(qtyRangeList.get(1)))) {
                        tempPriceIDByBranch = sellingPrice.getPriceID();
                        setPrice(uom1,uom2,uom3,uom4,alternativePriceUom,context,rangeValidated.get(i).toString(),productCode);
                        priceIDPriority = sellingPrice.getPricePriority();

                        // Set only when every other restriction list is empty, so no later check
                        // acts on this record, and mismatches in later records no longer fall back
                        // to the master price.
                        if(NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerIDList()) && NullEmptyChecker.isNullOrEmpty(sellingPrice.getZoneIDList()) && NullEmptyChecker.isNullOrEmpty(sellingPrice.getAreaIDList())
                                && NullEmptyChecker.isNullOrEmpty(sellingPrice.getMarketSegmentIDList()) && NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerTypeIDList()) && NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerSubTypeIDList())
                                && NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerGroupIDList()) && NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerCategoryIDList()) && NullEmptyChecker.isNullOrEmpty(sellingPrice.getSalesmanIDList())){
                            isHJA = true;
                        }
                        // Stops at the first match, so entries after it cannot trigger the
                        // fallback.
                        break;
                    } else if ((Integer.valueOf(qtyRangeList.get(0)) == 0) && (Integer.valueOf(qtyRangeList.get(1)) == 0)) {
                        // Unlimited record on a matching branch, handled exactly as the in-range
                        // case.
                        tempPriceIDByBranch = sellingPrice.getPriceID();
                        setPrice(uom1,uom2,uom3,uom4,alternativePriceUom,context,rangeValidated.get(i).toString(),productCode);
                        priceIDPriority = sellingPrice.getPricePriority();

                        if(NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerIDList()) && NullEmptyChecker.isNullOrEmpty(sellingPrice.getZoneIDList()) && NullEmptyChecker.isNullOrEmpty(sellingPrice.getAreaIDList())
                                && NullEmptyChecker.isNullOrEmpty(sellingPrice.getMarketSegmentIDList()) && NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerTypeIDList()) && NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerSubTypeIDList())
                                && NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerGroupIDList()) && NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerCategoryIDList()) && NullEmptyChecker.isNullOrEmpty(sellingPrice.getSalesmanIDList())){
                            isHJA = true;
                        }
                        break;
                    }
                }
                else if (branchArray[j].length()>0 && isHJA == false){
                    // Restoring the master price also sets the priority back to "99", so a later
                    // record with any lower number can compete again.
                    setMasterPrice(uom1,uom2,uom3,uom4,alternativePriceUom,context,productCode,conversion,conv2,conv3);
                    tempPriceIDByBranch = "";
                    priceIDPriority = "99";
                }
            }
        }
    }

    /**
     * Same scheme as checkBranch, matching the customer's zone ID. Its fallback also forgets the
     * branch ID, so a record restricted by both branch and zone keeps its price only if both lists
     * match. Example: the branch matches, but the zone list lacks the customer's zone and isHJA is
     * false; the master price replaces the branch price and both remembered IDs are emptied.
     */
    private static void checkZone(Context context,String productCode,ArrayList<String> rangeValidated, double uom1, double uom2, double uom3, double uom4, double qty, double conversion, double conv2, double conv3, ArrayList<String> qtyRangeList, AlternativePriceUom alternativePriceUom, int i){
        if (NullEmptyChecker.isNotNullOrNotEmpty(sellingPrice.getZoneIDList())){
            String[] zoneArray;
            if (sellingPrice.getZoneIDList().contains("|")) {
                zoneArray = sellingPrice.getZoneIDList().split("\\|");
            } else {
                zoneArray = sellingPrice.getZoneIDList().split("\\`");
            }

            for (int j = 0; j < zoneArray.length; j++) {
                // String.equals returns false for a null zone ID, so a customer without one treats
                // every non-empty entry as a mismatch.
                if (zoneArray[j].equals(alternativePriceCustomerList.getZoneID())) {
                    // As in checkBranch, only the upper bound is scaled by conversion.
                    if ((qty <= Integer.valueOf(qtyRangeList.get(0)) * conversion) && (qty >= Integer.valueOf(qtyRangeList.get(1)))) {
                        tempPriceIDByZone = sellingPrice.getPriceID();
                        setPrice(uom1,uom2,uom3,uom4,alternativePriceUom,context,rangeValidated.get(i).toString(),productCode);
                        priceIDPriority = sellingPrice.getPricePriority();

                        // This test leaves out the zone and branch lists and looks only at lists
                        // that later checks examine.
                        if(NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerIDList()) && NullEmptyChecker.isNullOrEmpty(sellingPrice.getAreaIDList())
                                && NullEmptyChecker.isNullOrEmpty(sellingPrice.getMarketSegmentIDList()) && NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerTypeIDList()) && NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerSubTypeIDList())
                                && NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerGroupIDList()) && NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerCategoryIDList()) && NullEmptyChecker.isNullOrEmpty(sellingPrice.getSalesmanIDList())){
                            isHJA = true;
                        }
                        break;
                    } else if ((Integer.valueOf(qtyRangeList.get(0)) == 0) && (Integer.valueOf(qtyRangeList.get(1)) == 0)) {
                        tempPriceIDByZone = sellingPrice.getPriceID();
                        setPrice(uom1,uom2,uom3,uom4,alternativePriceUom,context,rangeValidated.get(i).toString(),productCode);
                        priceIDPriority = sellingPrice.getPricePriority();

                        if(NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerIDList()) && NullEmptyChecker.isNullOrEmpty(sellingPrice.getAreaIDList())
                                && NullEmptyChecker.isNullOrEmpty(sellingPrice.getMarketSegmentIDList()) && NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerTypeIDList()) && NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerSubTypeIDList())
                                && NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerGroupIDList()) && NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerCategoryIDList()) && NullEmptyChecker.isNullOrEmpty(sellingPrice.getSalesmanIDList())){
                            isHJA = true;
                        }
                        break;
                    }
                }
                else if (zoneArray[j].length() > 0 && isHJA == false){
                    setMasterPrice(uom1,uom2,uom3,uom4,alternativePriceUom,context,productCode,conversion,conv2,conv3);
                    tempPriceIDByZone = "";
                    tempPriceIDByBranch = "";
                    priceIDPriority = "99";
                }

            }
        }
    }

    /**
     * Area-level version of the same scheme, matching the customer's area ID; a fallback forgets
     * the area, branch and zone IDs.
     */
    private static void checkArea(Context context,String productCode,ArrayList<String> rangeValidated, double uom1, double uom2, double uom3, double uom4, double qty, double conversion, double conv2, double conv3, ArrayList<String> qtyRangeList, AlternativePriceUom alternativePriceUom, int i){
        if (NullEmptyChecker.isNotNullOrNotEmpty(sellingPrice.getAreaIDList())) {
            String[] areaArray;
            if (sellingPrice.getAreaIDList().contains("|")) {
                areaArray = sellingPrice.getAreaIDList().split("\\|");
            } else {
                areaArray = sellingPrice.getAreaIDList().split("\\`");
            }

            for (int j = 0; j < areaArray.length; j++) {
                if (areaArray[j].equals(alternativePriceCustomerList.getAreaID())) {
                    if ((qty <= Integer.valueOf(qtyRangeList.get(0)) * conversion) && (qty >= Integer.valueOf(qtyRangeList.get(1)))) {
                        tempPriceIDByArea = sellingPrice.getPriceID();
                        setPrice(uom1,uom2,uom3,uom4,alternativePriceUom,context,rangeValidated.get(i).toString(),productCode);
                        priceIDPriority = sellingPrice.getPricePriority();

                        // Tests only the lists that later checks examine: market segment, customer
                        // type, subtype, group, category, salesman and customer ID.
                        if(NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerIDList())
                                && NullEmptyChecker.isNullOrEmpty(sellingPrice.getMarketSegmentIDList()) && NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerTypeIDList()) && NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerSubTypeIDList())
                                && NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerGroupIDList()) && NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerCategoryIDList()) && NullEmptyChecker.isNullOrEmpty(sellingPrice.getSalesmanIDList())){
                            isHJA = true;
                        }
                        break;
                    } else if ((Integer.valueOf(qtyRangeList.get(0)) == 0) && (Integer.valueOf(qtyRangeList.get(1)) == 0)) {
                        tempPriceIDByArea = sellingPrice.getPriceID();
                        setPrice(uom1,uom2,uom3,uom4,alternativePriceUom,context,rangeValidated.get(i).toString(),productCode);
                        priceIDPriority = sellingPrice.getPricePriority();

                        if(NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerIDList())
                                && NullEmptyChecker.isNullOrEmpty(sellingPrice.getMarketSegmentIDList()) && NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerTypeIDList()) && NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerSubTypeIDList())
                                && NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerGroupIDList()) && NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerCategoryIDList()) && NullEmptyChecker.isNullOrEmpty(sellingPrice.getSalesmanIDList())){
                            isHJA = true;
                        }
                        break;
                    }
                }
                else if (areaArray[j].length() > 0 && isHJA == false){
                    setMasterPrice(uom1,uom2,uom3,uom4,alternativePriceUom,context,productCode,conversion,conv2,conv3);
                    tempPriceIDByArea = "";
                    tempPriceIDByBranch = "";
                    tempPriceIDByZone = "";
                    priceIDPriority = "99";
                }

            }
        }
    }

    /**
     * Matches the customer's market segment ID; a fallback forgets this level and the branch, zone
     * and area IDs.
     */
    private static void checkMarketSegment(Context context,String productCode,ArrayList<String> rangeValidated, double uom1, double uom2, double uom3, double uom4, double qty, double conversion, double conv2, double conv3, ArrayList<String> qtyRangeList, AlternativePriceUom alternativePriceUom, int i){
        if (NullEmptyChecker.isNotNullOrNotEmpty(sellingPrice.getMarketSegmentIDList())) {
            String[] marketSegmentArray;
            if (sellingPrice.getMarketSegmentIDList().contains("|")) {
                marketSegmentArray = sellingPrice.getMarketSegmentIDList().split("\\|");
            } else {
                marketSegmentArray = sellingPrice.getMarketSegmentIDList().split("\\`");
            }

            for (int j = 0; j < marketSegmentArray.length; j++) {
                // A customer with no market segment ID treats every non-empty entry as a mismatch,
                // since equals returns false for null.
                if (marketSegmentArray[j].equals(alternativePriceCustomerList.getMarketSegmentID())) {
                    if ((qty <= Integer.valueOf(qtyRangeList.get(0)) * conversion) && (qty >= Integer.valueOf(qtyRangeList.get(1)))) {
                        tempPriceIDByMarketSegment = sellingPrice.getPriceID();
                        setPrice(uom1,uom2,uom3,uom4,alternativePriceUom,context,rangeValidated.get(i).toString(),productCode);
                        priceIDPriority = sellingPrice.getPricePriority();

                        // The market segment list itself and the earlier levels' lists are left
                        // out of this test.
                        if(NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerIDList())
                                && NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerTypeIDList()) && NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerSubTypeIDList())
                                && NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerGroupIDList()) && NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerCategoryIDList()) && NullEmptyChecker.isNullOrEmpty(sellingPrice.getSalesmanIDList())){
                            isHJA = true;
                        }
                        break;
                    } else if ((Integer.valueOf(qtyRangeList.get(0)) == 0) && (Integer.valueOf(qtyRangeList.get(1)) == 0)) {
                        tempPriceIDByMarketSegment = sellingPrice.getPriceID();
                        setPrice(uom1,uom2,uom3,uom4,alternativePriceUom,context,rangeValidated.get(i).toString(),productCode);
                        priceIDPriority = sellingPrice.getPricePriority();

                        if(NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerIDList())
                                && NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerTypeIDList()) && NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerSubTypeIDList())
                                && NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerGroupIDList()) && NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerCategoryIDList()) && NullEmptyChecker.isNullOrEmpty(sellingPrice.getSalesmanIDList())){
                            isHJA = true;
                        }
                        break;
                    }

                }
                else if (marketSegmentArray[j].length() > 0 && isHJA == false){
                    setMasterPrice(uom1,uom2,uom3,uom4,alternativePriceUom,context,productCode,conversion,conv2,conv3);
                    tempPriceIDByMarketSegment = "";
                    tempPriceIDByBranch = "";
                    tempPriceIDByZone = "";
                    tempPriceIDByArea = "";
                    priceIDPriority = "99";
                }
            }
        }
    }

    /**
     * Matches getCustomerTypeID(); a fallback forgets this level and every ID remembered by the
     * four checks before it.
     */
    private static void checkCustomerTypeIDList(Context context,String productCode,ArrayList<String> rangeValidated, double uom1, double uom2, double uom3, double uom4, double qty, double conversion, double conv2, double conv3, ArrayList<String> qtyRangeList, AlternativePriceUom alternativePriceUom, int i){
        if (NullEmptyChecker.isNotNullOrNotEmpty(sellingPrice.getCustomerTypeIDList())) {
            String[] customerTypeArray;
            if (sellingPrice.getCustomerTypeIDList().contains("|")) {
                customerTypeArray = sellingPrice.getCustomerTypeIDList().split("\\|");
            } else {
                customerTypeArray = sellingPrice.getCustomerTypeIDList().split("\\`");
            }

            for (int j = 0; j < customerTypeArray.length; j++) {
                if (customerTypeArray[j].equals(alternativePriceCustomerList.getCustomerTypeID())) {
                    if ((qty <= Integer.valueOf(qtyRangeList.get(0)) * conversion) && (qty >= Integer.valueOf(qtyRangeList.get(1)))) {
                        tempPriceIDByCustomerType = sellingPrice.getPriceID();
                        setPrice(uom1,uom2,uom3,uom4,alternativePriceUom,context,rangeValidated.get(i).toString(),productCode);
                        priceIDPriority = sellingPrice.getPricePriority();

                        // Only the customer, subtype, group, category and salesman lists count
                        // here, so a record that also carries a market segment list can still set
                        // isHJA at this level.
                        if(NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerIDList())
                                && NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerSubTypeIDList())
                                && NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerGroupIDList()) && NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerCategoryIDList()) && NullEmptyChecker.isNullOrEmpty(sellingPrice.getSalesmanIDList())){
                            isHJA = true;
                        }
                        break;
                    } else if ((Integer.valueOf(qtyRangeList.get(0)) == 0) && (Integer.valueOf(qtyRangeList.get(1)) == 0)) {
                        tempPriceIDByCustomerType = sellingPrice.getPriceID();
                        setPrice(uom1,uom2,uom3,uom4,alternativePriceUom,context,rangeValidated.get(i).toString(),productCode);
                        priceIDPriority = sellingPrice.getPricePriority();

                        if(NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerIDList())
                                && NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerSubTypeIDList())
                                && NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerGroupIDList()) && NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerCategoryIDList()) && NullEmptyChecker.isNullOrEmpty(sellingPrice.getSalesmanIDList())){
                            isHJA = true;
                        }
                        break;
                    }
                }
                else if (customerTypeArray[j].length() > 0 && isHJA == false){
                    setMasterPrice(uom1,uom2,uom3,uom4,alternativePriceUom,context,productCode,conversion,conv2,conv3);
                    tempPriceIDByCustomerType = "";
                    tempPriceIDByBranch = "";
                    tempPriceIDByZone = "";
                    tempPriceIDByArea = "";
                    tempPriceIDByMarketSegment = "";
                    priceIDPriority = "99";
                }
            }
        }
    }

    /**
     * Matches getCustomerSubTypeID(); a fallback forgets this level and every ID remembered before
     * it, six in all.
     */
    private static void checkCustomerSubTypeIDList(Context context,String productCode,ArrayList<String> rangeValidated, double uom1, double uom2, double uom3, double uom4, double qty, double conversion, double conv2, double conv3, ArrayList<String> qtyRangeList, AlternativePriceUom alternativePriceUom, int i){
        if (NullEmptyChecker.isNotNullOrNotEmpty(sellingPrice.getCustomerSubTypeIDList())) {
            String[] customerSubTypeArray;
            if (sellingPrice.getCustomerSubTypeIDList().contains("|")) {
                customerSubTypeArray = sellingPrice.getCustomerSubTypeIDList().split("\\|");
            } else {
                customerSubTypeArray = sellingPrice.getCustomerSubTypeIDList().split("\\`");
            }

            for (int j = 0; j < customerSubTypeArray.length; j++) {
                if (customerSubTypeArray[j].equals(alternativePriceCustomerList.getCustomerSubTypeID())) {
                    if ((qty <= Integer.valueOf(qtyRangeList.get(0)) * conversion) && (qty >= Integer.valueOf(qtyRangeList.get(1)))) {
                        tempPriceIDByCustomerSubType = sellingPrice.getPriceID();
                        setPrice(uom1,uom2,uom3,uom4,alternativePriceUom,context,rangeValidated.get(i).toString(),productCode);
                        priceIDPriority = sellingPrice.getPricePriority();

                        // Only the customer, group, category and salesman lists count toward isHJA
                        // at this level.
                        if(NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerIDList())
                                && NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerGroupIDList()) && NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerCategoryIDList()) && NullEmptyChecker.isNullOrEmpty(sellingPrice.getSalesmanIDList())){
                            isHJA = true;
                        }
                        break;
                    } else if ((Integer.valueOf(qtyRangeList.get(0)) == 0) && (Integer.valueOf(qtyRangeList.get(1)) == 0)) {
                        tempPriceIDByCustomerSubType = sellingPrice.getPriceID();
                        setPrice(uom1,uom2,uom3,uom4,alternativePriceUom,context,rangeValidated.get(i).toString(),productCode);
                        priceIDPriority = sellingPrice.getPricePriority();

                        if(NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerIDList())
                                && NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerGroupIDList()) && NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerCategoryIDList()) && NullEmptyChecker.isNullOrEmpty(sellingPrice.getSalesmanIDList())){
                            isHJA = true;
                        }
                        break;
                    }
                }
                else if (customerSubTypeArray[j].length() > 0 && isHJA == false){
                    setMasterPrice(uom1,uom2,uom3,uom4,alternativePriceUom,context,productCode,conversion,conv2,conv3);
                    tempPriceIDByCustomerSubType = "";
                    tempPriceIDByBranch = "";
                    tempPriceIDByZone = "";
                    tempPriceIDByArea = "";
                    tempPriceIDByMarketSegment = "";
                    tempPriceIDByCustomerType = "";
                    priceIDPriority = "99";
                }
            }
        }
    }

    /**
     * Matches getCustomerGroupID(); a fallback forgets this level and the six levels before it.
     */
    private static void checkCustomerGroupIDList(Context context,String productCode,ArrayList<String> rangeValidated, double uom1, double uom2, double uom3, double uom4, double qty, double conversion, double conv2, double conv3, ArrayList<String> qtyRangeList, AlternativePriceUom alternativePriceUom, int i){
        if (NullEmptyChecker.isNotNullOrNotEmpty(sellingPrice.getCustomerGroupIDList())) {
            String[] customerGroupArray;
            if (sellingPrice.getCustomerGroupIDList().contains("|")) {
                customerGroupArray = sellingPrice.getCustomerGroupIDList().split("\\|");
            } else {
                customerGroupArray = sellingPrice.getCustomerGroupIDList().split("\\`");
            }

            for (int j = 0; j < customerGroupArray.length; j++) {
                if (customerGroupArray[j].equals(alternativePriceCustomerList.getCustomerGroupID())) {
                    if ((qty <= Integer.valueOf(qtyRangeList.get(0)) * conversion) && (qty >= Integer.valueOf(qtyRangeList.get(1)))) {
                        tempPriceIDByCustomerGroup = sellingPrice.getPriceID();
                        setPrice(uom1,uom2,uom3,uom4,alternativePriceUom,context,rangeValidated.get(i).toString(),productCode);
                        priceIDPriority = sellingPrice.getPricePriority();

                        // Only the category, salesman and customer lists count toward isHJA at
                        // this level.
                        if( NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerCategoryIDList()) && NullEmptyChecker.isNullOrEmpty(sellingPrice.getSalesmanIDList()) && NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerIDList())){
                            isHJA = true;
                        }
                        break;
                    } else if ((Integer.valueOf(qtyRangeList.get(0)) == 0) && (Integer.valueOf(qtyRangeList.get(1)) == 0)) {
                        tempPriceIDByCustomerGroup = sellingPrice.getPriceID();
                        setPrice(uom1,uom2,uom3,uom4,alternativePriceUom,context,rangeValidated.get(i).toString(),productCode);
                        priceIDPriority = sellingPrice.getPricePriority();

                        if( NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerCategoryIDList()) && NullEmptyChecker.isNullOrEmpty(sellingPrice.getSalesmanIDList()) && NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerIDList())){
                            isHJA = true;
                        }
                        break;
                    }
                }
                else if (customerGroupArray[j].length() > 0 && isHJA == false){
                    setMasterPrice(uom1,uom2,uom3,uom4,alternativePriceUom,context,productCode,conversion,conv2,conv3);
                    tempPriceIDByCustomerGroup = "";
                    tempPriceIDByBranch = "";
                    tempPriceIDByZone = "";
                    tempPriceIDByArea = "";
                    tempPriceIDByMarketSegment = "";
                    tempPriceIDByCustomerType = "";
                    tempPriceIDByCustomerSubType = "";
                    priceIDPriority = "99";
                }
            }
        }
    }

    /**
     * Matches getCustomerCategoryID(); a fallback forgets this level and the seven levels before
     * it.
     */
    private static void checkCustomerCategoryIDList(Context context,String productCode,ArrayList<String> rangeValidated, double uom1, double uom2, double uom3, double uom4, double qty, double conversion, double conv2, double conv3, ArrayList<String> qtyRangeList, AlternativePriceUom alternativePriceUom, int i){
        if (NullEmptyChecker.isNotNullOrNotEmpty(sellingPrice.getCustomerCategoryIDList())) {
            String[] customerCategoryArray;
            if (sellingPrice.getCustomerCategoryIDList().contains("|")) {
                customerCategoryArray = sellingPrice.getCustomerCategoryIDList().split("\\|");
            } else {
                customerCategoryArray = sellingPrice.getCustomerCategoryIDList().split("\\`");
            }

            for (int j = 0; j < customerCategoryArray.length; j++) {
                if (customerCategoryArray[j].equals(alternativePriceCustomerList.getCustomerCategoryID())) {
                    if ((qty <= Integer.valueOf(qtyRangeList.get(0)) * conversion) && (qty >= Integer.valueOf(qtyRangeList.get(1)))) {
                        tempPriceIDByCustomerCategory = sellingPrice.getPriceID();
                        setPrice(uom1,uom2,uom3,uom4,alternativePriceUom,context,rangeValidated.get(i).toString(),productCode);
                        priceIDPriority = sellingPrice.getPricePriority();

                        // Only the salesman and customer lists remain to be tested, so isHJA is
                        // set when both are empty.
                        if( NullEmptyChecker.isNullOrEmpty(sellingPrice.getSalesmanIDList()) && NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerIDList())){
                            isHJA = true;
                        }
                        break;
                    } else if ((Integer.valueOf(qtyRangeList.get(0)) == 0) && (Integer.valueOf(qtyRangeList.get(1)) == 0)) {
                        tempPriceIDByCustomerCategory = sellingPrice.getPriceID();
                        setPrice(uom1,uom2,uom3,uom4,alternativePriceUom,context,rangeValidated.get(i).toString(),productCode);
                        priceIDPriority = sellingPrice.getPricePriority();

                        if( NullEmptyChecker.isNullOrEmpty(sellingPrice.getSalesmanIDList()) && NullEmptyChecker.isNullOrEmpty(sellingPrice.getCustomerIDList())){
                            isHJA = true;
                        }
                        break;
                    }
                }
                else if (customerCategoryArray[j].length() > 0 && isHJA == false){
                    setMasterPrice(uom1,uom2,uom3,uom4,alternativePriceUom,context,productCode,conversion,conv2,conv3);
                    tempPriceIDByCustomerCategory = "";
                    tempPriceIDByBranch = "";
                    tempPriceIDByZone = "";
                    tempPriceIDByArea = "";
                    tempPriceIDByMarketSegment = "";
                    tempPriceIDByCustomerType = "";
                    tempPriceIDByCustomerSubType = "";
                    tempPriceIDByCustomerGroup = "";
                    priceIDPriority = "99";
                }
            }
        }
    }

    /**
     * Changes no state, so tempPriceIDBySalesmanID stays empty. The other checks still require an
     * empty salesman list before setting isHJA, so a record carrying one can set the flag only
     * through a customer ID match.
     */
    private static void checkSalesmanIDList(Context context,String productCode,ArrayList<String> rangeValidated, double uom1, double uom2, double uom3, double uom4, double qty, double conversion, double conv2, double conv3, ArrayList<String> qtyRangeList, AlternativePriceUom alternativePriceUom, int i,String salesmanID){
        // salesman-specific prices are not applied
        NullEmptyChecker.isNotNullOrNotEmpty(sellingPrice.getSalesmanIDList());
    }

    /**
     * Most specific level: entries are compared with the customerID argument rather than with the
     * loaded customer record, and a match whose quantity fits sets isHJA without further tests. A
     * mismatch while isHJA is false empties every remembered ID, including the salesman one, and
     * restores the master price, so a customer-restricted record that excludes this customer wipes
     * out all matches made so far.
     */
    private static void checkCustomerIDList(Context context,String productCode,ArrayList<String> rangeValidated, double uom1, double uom2, double uom3, double uom4, double qty, double conversion, double conv2, double conv3, ArrayList<String> qtyRangeList, AlternativePriceUom alternativePriceUom, int i,String customerID){
        if (NullEmptyChecker.isNotNullOrNotEmpty(sellingPrice.getCustomerIDList())) {
            String[] customerListArray;
            if (sellingPrice.getCustomerIDList().contains("|")) {
                customerListArray = sellingPrice.getCustomerIDList().split("\\|");
            } else {
                customerListArray = sellingPrice.getCustomerIDList().split("\\`");
            }

            for (int j = 0; j < customerListArray.length; j++) {
                // A null customerID never equals an entry, so every non-empty entry then counts as
                // a mismatch.
                if (customerListArray[j].equals(customerID)) {
                    // As in the other checks, the lower bound is compared with qty unscaled.
                    if ((qty <= Integer.valueOf(qtyRangeList.get(0)) * conversion) && (qty >= Integer.valueOf(qtyRangeList.get(1)))) {
                        tempPriceIDByCustomerID = sellingPrice.getPriceID();
                        setPrice(uom1,uom2,uom3,uom4,alternativePriceUom,context,rangeValidated.get(i).toString(),productCode);
                        priceIDPriority = sellingPrice.getPricePriority();
                        // Set without checking other lists, since no check runs after this one for
                        // the same record; it protects this match from fallbacks in later records.
                        isHJA = true;
                        break;
                    } else if ((Integer.valueOf(qtyRangeList.get(0)) == 0) && (Integer.valueOf(qtyRangeList.get(1)) == 0)) {
                        tempPriceIDByCustomerID = sellingPrice.getPriceID();
                        setPrice(uom1,uom2,uom3,uom4,alternativePriceUom,context,rangeValidated.get(i).toString(),productCode);
                        priceIDPriority = sellingPrice.getPricePriority();
                        isHJA = true;
                        break;
                    }
                }
                else if (customerListArray[j].length() > 0 && isHJA == false){
                    setMasterPrice(uom1,uom2,uom3,uom4,alternativePriceUom,context,productCode,conversion,conv2,conv3);
                    tempPriceIDByCustomerID = "";
                    tempPriceIDByBranch = "";
                    tempPriceIDByZone = "";
                    tempPriceIDByArea = "";
                    tempPriceIDByMarketSegment = "";
                    tempPriceIDByCustomerType = "";
                    tempPriceIDByCustomerSubType = "";
                    tempPriceIDByCustomerGroup = "";
                    tempPriceIDByCustomerCategory = "";
                    tempPriceIDBySalesmanID = "";
                    priceIDPriority = "99";
                }
            }
        }
    }
}
