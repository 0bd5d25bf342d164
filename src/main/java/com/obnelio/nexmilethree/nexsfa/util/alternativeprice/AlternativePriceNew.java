/*
 * Works out the four unit-level selling prices for one product and customer. It loads the
 * customer's alternative-price record and refreshes parameters, then lists the candidate price IDs
 * for the product. It keeps only IDs whose validity dates cover the salesman's datafeed date and
 * whose quantity range fits the ordered amount. It then takes one survivor by priority, or derives
 * all four prices from the master unit-1 price when none survive. Every method is static and
 * shares no state.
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

public class AlternativePriceNew {

    /**
     * The four uom arguments are copied into the result unchanged. qty2, qty3 and qty4 act as
     * multipliers between unit levels. temp starts as a copy of the candidate list, and IDs are
     * removed from it while the original list is walked, so the loop index stays valid.
     */
    public static AlternativePriceUom getAlternativePriceUOM(Context contex, String customerCode, String branchCode, String productCode, String uomCode, double uom1, double uom2, double uom3, double uom4, double lowerUOMQty, double qty2, double qty3, double qty4)
    {
        AlternativePriceUom result = new AlternativePriceUom();
        result.setUom1(uom1);
        result.setUom2(uom2);
        result.setUom3(uom3);
        result.setUom4(uom4);
        ArrayList<String> selectPriceIDbyPrdCodeList,temp;
        AlternativePriceCustomer customer = AlternativePriceCustomerDao.selectCustomerAlternativePrice(contex, customerCode, branchCode);

        ParameterUtil.refreshData(contex);
        selectPriceIDbyPrdCodeList = SellingPriceDao.selectPriceIDbyProductCode(contex,productCode,customer);
        temp = new ArrayList<>(selectPriceIDbyPrdCodeList);

        //Check in each priceid
        for (int i = 0;i<selectPriceIDbyPrdCodeList.size();i++)
        {
            //Getting selling price object
            SellingPrice sellingPrice = SellingPriceDao.selectSellingPricebyPriceID(contex, selectPriceIDbyPrdCodeList.get(i).toString());

            //If is valid price -> get minimum and maximum qty
            if (validateDate(sellingPrice.getPriceValidFrom(), sellingPrice.getPriceValidThru(), SalesmanUtil.getDatafeeddate())){
                ArrayList<String> qtyRange = SellingPriceDao.selectQtyRange(contex, selectPriceIDbyPrdCodeList.get(i), productCode);
                // Element 0 acts as the upper bound and element 1 as the lower bound, both scaled
                // by qty2. For example, a range of "10","5" with qty2 = 12 accepts lowerUOMQty
                // from 60 to 120 inclusive. A range of zero at both ends accepts any quantity.
                if ((lowerUOMQty <= (Integer.parseInt(qtyRange.get(0)) * qty2) && lowerUOMQty >= (Integer.parseInt(qtyRange.get(1))* qty2)) ||
                        ((Integer.parseInt(qtyRange.get(0))*qty2)==0 && Integer.valueOf(qtyRange.get(1))*qty2 ==0)){
                    continue;
                }
            }
            // Reached when the dates are out of range or the quantity check fails; accepted IDs
            // skip it through continue.
            temp.remove(selectPriceIDbyPrdCodeList.get(i));
        }

        //check temp -> if max qty price iD > 1
        if (temp.size()>1)
        {
            // The lowest priority number wins, and the strict comparison keeps the earlier entry
            // on a tie. Only numbers below 100 can replace the default, so index 0 is used when
            // none are below 100.
            int maxPriorityNo = 100;
            int indexToPick = 0;
            //Getting the highest priority no
            for (int j = 0;j <temp.size(); j++)
            {
                SellingPrice sellingPrice = SellingPriceDao.selectSellingPricebyPriceID(contex, temp.get(j).toString());
                if (Integer.parseInt(sellingPrice.getPricePriority())<maxPriorityNo)
                {
                    maxPriorityNo = Integer.parseInt(sellingPrice.getPricePriority());
                    indexToPick = j;
                }
            }
            setPrice(result,contex,temp.get(indexToPick),productCode);
        }else if(temp.size()==1){
            setPrice(result,contex,temp.get(0),productCode);
        }else{
            setMasterPrice(result,contex,productCode,qty2,qty3,qty4);
        }

        return result;
    }

    private static void setPrice(AlternativePriceUom result, Context contex, String priceID, String productCode ){
        result.setSelling_price(SellingPriceDao.selectPriceUOM1byPriceID(contex,priceID,productCode));
        result.setSelling_price_2(SellingPriceDao.selectPriceUOM2byPriceID(contex,priceID,productCode));
        result.setSelling_price_3(SellingPriceDao.selectPriceUOM3byPriceID(contex,priceID,productCode));
        result.setSelling_price_4(SellingPriceDao.selectPriceUOM4byPriceID(contex,priceID,productCode));
    }

    /**
     * The master price is divided by qty2 to get the price of the lowest level, which is then
     * scaled back up. For example, master "120" with qty2 = 12, qty3 = 6 and qty4 = 2 gives
     * lowerUOM 10 and prices "120", "60.0", "20.0" and "10.0". Price 1 keeps the stored string as
     * it is.
     */
    private static void setMasterPrice(AlternativePriceUom result, Context contex, String productCode, double qty2, double qty3, double qty4){
        String masterUOMPrice = SellingPriceDao.selectPriceMasterUOM1(contex,productCode);
        double subOfMasterUOM1 = Double.valueOf(masterUOMPrice);
        double lowerUOM = subOfMasterUOM1/qty2;
        result.setSelling_price(String.valueOf(masterUOMPrice));
        result.setSelling_price_2(String.valueOf(Double.valueOf(lowerUOM)*qty3));
        result.setSelling_price_3(String.valueOf(Double.valueOf(lowerUOM)*qty4));
        result.setSelling_price_4(String.valueOf(Double.valueOf(lowerUOM)));
    }

    /**
     * Returns true only when both bounds are non-empty, all three strings parse as yyyy-MM-dd, and
     * the datafeed date falls within the bounds inclusive at both ends. Any parse failure is
     * logged and yields false.
     */
    private static boolean validateDate(String priceValidFrom, String priceValidThru, String DatafeedDate ){
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
        //whether success atau fail
        Boolean result = false;
        //declare date for datafeed date
        Date DatafeedD;

        try {
            // untuk parsing DatafeedDate
            SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat("yyyy-MM-dd");
            DatafeedD = simpleDateFormat4.parse(DatafeedDate);
            Date from, upTo;
            if (NullEmptyChecker.isNotNullOrNotEmpty(priceValidFrom) && NullEmptyChecker.isNotNullOrNotEmpty(priceValidThru)) {
                from = simpleDateFormat1.parse(priceValidFrom);
                Calendar c = Calendar.getInstance();
                c.setTime(from);
                // Moving the start back a day makes after() include the start date itself; the end
                // date is included as well because of !after().
                c.add(Calendar.DATE, -1);
                from = c.getTime();
                upTo = simpleDateFormat1.parse(priceValidThru);

                //check DatafeedD lebih besar dr from dan lebih kecil dr upTo
                if (DatafeedD.after(from) && !DatafeedD.after(upTo)) {
                    result = true;

                }
            }

        }
        catch (ParseException e) {
            Log.e ("ERROR",e.toString ());

        }
        return result;
    }
}
