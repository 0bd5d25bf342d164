/*
 * Prices a list of sales order lines. calculate makes one pass over the lines: it converts each
 * line's unit prices and quantities into base-unit terms, applies the line discounts by one of
 * several schemes, and adds the results into running gross, discount and taxable sums. After the
 * loop it applies the three header discount rules from IsDiscountRules and divides by
 * taxMultiplier to get the tax-exclusive gross, discount and tax figures. The versionConfiguration
 * flag fixed at construction and ParameterUtil's line discount method choose the discount scheme.
 * Lines are changed in place (a discount amount, and sometimes the unit quantities), and the same
 * list object is returned inside SalesOrderResult.
 */
package com.obnelio.nexmilethree.nexsfa.modul.promotion;

import com.obnelio.nexmilethree.nexsfa.model.order.OrderdModel;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderhModel;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;

import java.math.BigDecimal;
import java.util.List;

/**
 * PromotionCalculator whose only state is the versionConfiguration flag; calculate reads the flag
 * but never assigns it, so one instance makes the same scheme choice for every order it prices.
 */
public class NexmileCalculator implements PromotionCalculator
{
    /**
     * When true, a line whose only positive discount is the first one goes through the
     * quantity-based path below instead of the cascaded or additive schemes.
     */
    boolean versionConfiguration;
    public NexmileCalculator(boolean versionConfiguration)
    {
        this.versionConfiguration = versionConfiguration;
    }

    /**
     * Price, conversion, quantity and discount fields must be numeric text, with blank text
     * allowed only for discounts. Flags are compared against "Y" and "N", and taxMultiplier is a
     * factor such as "1.11". An empty list skips the loop, so gross, line discount and taxable
     * sums stay at zero before the header rules run.
     */
    @Override
    public SalesOrderResult calculate(List<OrderdModel> list, String taxMultiplier, IsDiscountRules isDiscountRules)
    {
        double grosstotal = 0.0;
        double distotal = 0.0;
        double totaltax = 0.0;
        OrderhModel header = new OrderhModel();

        for (int j = 0; j < list.size(); j++) {
            // Each selling price is divided by its conversion factor to get a price per base unit
            // (UOM4). A zero or negative price skips the division and leaves the unit price at
            // zero. Example: 120000 per carton with conversion 12 gives 10000 per base unit.
            double harga1 = Double.parseDouble(list.get(j).getSellingPrice());
            double total = 0;
            double calharga1 = 0;
            if (harga1 > 0) {
                calharga1 = Double.valueOf(list.get(j).getSellingPrice()) / Double.valueOf(list.get(j).getCoversetion1to4());
            }
            double harga2 = Double.parseDouble(list.get(j).getSellingPrice2());
            double calharga2 = 0;
            if (harga2 > 0) {
                calharga2 = Double.valueOf(list.get(j).getSellingPrice2()) / Double.valueOf(list.get(j).getCoversetion2to4());
            }
            double harga3 = Double.parseDouble(list.get(j).getSellingPrice3());
            double calharga3 = 0;
            if (harga3 > 0) {
                calharga3 = Double.valueOf(list.get(j).getSellingPrice3()) / Double.valueOf(list.get(j).getCoversetion3to4());
            }
            double harga4 = Double.parseDouble(list.get(j).getSellingPrice4());
            double calharga4 = 0;
            if (harga4 > 0) {
                // UOM4 is the base unit, so its price is used without conversion.
                calharga4 = Double.parseDouble(list.get(j).getSellingPrice4());
            }
            // Quantities are turned into base units with the same factors, e.g. 2 cartons at
            // conversion 12 give 24.
            double calqty1 = Double.valueOf(list.get(j).getUom1qty()) * Double.valueOf(list.get(j).getCoversetion1to4());
            double calqty2 = Double.valueOf(list.get(j).getUom2qty()) * Double.valueOf(list.get(j).getCoversetion2to4());
            double calqty3 = Double.valueOf(list.get(j).getUom3qty()) * Double.valueOf(list.get(j).getCoversetion3to4());
            double calqty4 = Double.valueOf(list.get(j).getUom4qty());
            total = calqty1 + calqty2 + calqty3 + calqty4;
            // Because each price was divided by the same factor the quantity was multiplied by,
            // this equals the sum of price times quantity per unit, e.g. 10000 × 24 = 240000 for
            // the carton example.
            double beforeevt = (calharga1 * calqty1) + (calharga2 * calqty2) + (calharga3 * calqty3) + (calqty4 * calharga4);
            header.setTotalOrders(String.valueOf(BigDecimal.valueOf(beforeevt)));
            // Whole-unit quantities, used below as the count for a unit when the base total is
            // smaller than that unit's conversion factor.
            double uom1qty = Double.valueOf(list.get(j).getUom1qty()).intValue();
            double uom2qty = Double.valueOf(list.get(j).getUom2qty()).intValue();
            double uom3qty = Double.valueOf(list.get(j).getUom3qty()).intValue();
            Double.valueOf(list.get(j).getUom4qty()).intValue();
            // Unit name taken from UOM1; the quantity-based path compares it with each unit name
            // to pick the count that spreads an amount discount.
            String uom = list.get(j).getUom1();
            // Blank discount text is read as zero; any other text must parse as a number or
            // parsing throws.
            double dis1 = Double.valueOf(list.get(j).getLineDiscount().equals("") ? "0" : list.get(j).getLineDiscount());
            double dis2 = Double.valueOf(list.get(j).getLineDiscount2().equals("") ? "0" :list.get(j).getLineDiscount2());
            double dis3 = Double.valueOf(list.get(j).getLineDiscount3().equals("") ? "0" :list.get(j).getLineDiscount3());
            double dis4 = Double.valueOf(list.get(j).getLineDiscount4().equals("") ? "0" :list.get(j).getLineDiscount4());
            double dis5 = Double.valueOf(list.get(j).getLineDiscount5().equals("") ? "0" :list.get(j).getLineDiscount5());
            double afterevt = beforeevt;
            // Quantity-based discount only when no two line discounts are combined, none exceeds the first, and the version configuration is on
            if (!(dis1 > 0 && dis2 > 0 || dis1 > 0 && dis3 > 0 || dis1 > 0 && dis4 > 0 || dis1 > 0 && dis5 > 0 || dis2 > 0 && dis3 > 0 || dis2 > 0 && dis4 > 0 || dis2 > 0 && dis5 > 0 || dis3 > 0 && dis4 > 0 || dis3 > 0 && dis5 > 0 || dis4 > 0 && dis5 > 0 || dis2 > dis1 || dis3 > dis1 || dis4 > dis1 || dis5 > dis1) && versionConfiguration)
            {
                if(versionConfiguration){
                    // Values 0 to 80 act as a percentage off the UOM1 base-unit price, applied to
                    // the whole base quantity. Example: 10000 per unit, 10 percent, 24 units gives
                    // 9000 × 24 = 216000. Zero leaves afterevt at beforeevt.
                    if(dis1 >= 0 && dis1 <= 80) { //Dispost dengn hasil perkalian harga sdh terdsikon dgn qty
                        if (dis1 > 0) {
                            afterevt = (calharga1 - (calharga1 * dis1 / 100)) * total;
                        }
                    }else{
                        // Values above 80, or negative, act as an amount. The base quantity is
                        // first regrouped greedily into the largest units and written back onto
                        // the line, replacing the caller's quantities. Example: total 30 with
                        // factors 12, 6 and 2 gives 2, 1, 0 and 0. Here the factors are parsed
                        // with Integer.valueOf, so they must be whole-number text.
                        int qty = Double.valueOf(total).intValue();
                        int qty1  = (int) total / Integer.valueOf(list.get(j).getCoversetion1to4()) ;
                        list.get(j).setUom1qty(String.valueOf(qty1));
                        qty = qty - (Integer.valueOf(list.get(j).getUom1qty()) * Integer.valueOf(list.get(j).getCoversetion1to4()));
                        int qty2 = qty / Integer.valueOf(list.get(j).getCoversetion2to4());
                        list.get(j).setUom2qty(String.valueOf(qty2));
                        qty = qty - (Integer.valueOf(list.get(j).getUom2qty()) * Integer.valueOf(list.get(j).getCoversetion2to4()));
                        int qty3 = qty / Integer.valueOf(list.get(j).getCoversetion3to4());
                        list.get(j).setUom3qty(String.valueOf(qty3));
                        qty = qty - (Integer.valueOf(list.get(j).getUom3qty()) * Integer.valueOf(list.get(j).getCoversetion3to4()));
                        list.get(j).setUom4qty(String.valueOf(qty));

                        // A unit's count becomes a fractional total/factor when the base total
                        // reaches that factor, e.g. 30 / 12 = 2.5; otherwise the truncated
                        // original quantity from above stays.
                        if(total >= Integer.valueOf(list.get(j).getCoversetion1to4())){ uom1qty = total / Integer.valueOf(list.get(j).getCoversetion1to4()); }
                        if(total >= Integer.valueOf(list.get(j).getCoversetion2to4())){ uom2qty = total / Integer.valueOf(list.get(j).getCoversetion2to4()); }
                        if(total >= Integer.valueOf(list.get(j).getCoversetion3to4())){ uom3qty = total / Integer.valueOf(list.get(j).getCoversetion3to4()); }

                        // The amount is spread over whole units of the matched unit: dis1 is
                        // divided by the count's integer part. If the truncated per-unit value
                        // times that count exceeds 80, count times per-unit value is taken off
                        // beforeevt; otherwise the per-unit value is read as a percentage.
                        // Example: 5000 over count 2.5 gives 2500 per unit, 2500 × 2 = 5000 > 80,
                        // so afterevt = beforeevt − 5000.
                        if(uom.equals(list.get(j).getUom1()) && uom1qty > 0 &&  dis1 > 0) {
                            dis1 = dis1 / Double.valueOf(uom1qty).intValue();
                            if(((int)dis1 * Double.valueOf(uom1qty).intValue()) > 80) {
                                afterevt = beforeevt - (Double.valueOf(uom1qty).intValue() * dis1);
                            }else{
                                afterevt = (calharga1 - (calharga1 * dis1 / 100)) * total;
                            }
                        }else if(uom.equals(list.get(j).getUom2()) && uom2qty > 0 && dis1 > 0){
                            dis1 = dis1 / Double.valueOf(uom2qty).intValue();
                            if(((int)dis1 * Double.valueOf(uom2qty).intValue()) > 80) {
                                afterevt = beforeevt - (Double.valueOf(uom2qty).intValue() * dis1);
                            }else{
                                afterevt = (calharga1 - (calharga1 * dis1 / 100)) * total;
                            }
                        }else if(uom.equals(list.get(j).getUom3()) && uom3qty > 0 && dis1 > 0){
                            dis1 = dis1 / Double.valueOf(uom3qty).intValue();
                            if(((int)dis1 * Double.valueOf(uom3qty).intValue()) > 80) {
                                afterevt = beforeevt - (Double.valueOf(uom3qty).intValue() * dis1);
                            }else{
                                afterevt = (calharga1 - (calharga1 * dis1 / 100)) * total;
                            }
                        }else if(uom.equals(list.get(j).getUom4()) && total > 0 && dis1 > 0){
                            dis1 = dis1 / Double.valueOf(total).intValue();
                            if(((int)dis1 * Double.valueOf(total).intValue()) > 80) {
                                afterevt = beforeevt - (dis1 * Double.valueOf(total).intValue());
                            }else{
                                afterevt = (calharga1 - (calharga1 * dis1 / 100)) * total;
                            }
                        }else{
                        // Reached when the matched count is not positive or dis1 is not positive.
                        // An amount is taken off only when the truncated discount times the count
                        // exceeds 80; otherwise afterevt stays at beforeevt.
                        if(uom.equals(list.get(j).getUom1())) {
                            if (((int) dis1 * Double.valueOf(uom1qty).intValue()) > 80){
                                afterevt = beforeevt - (Double.valueOf(uom1qty).intValue() * dis1);
                            }
                        }else if(uom.equals(list.get(j).getUom2())) {
                            if (((int) dis1 * Double.valueOf(uom2qty).intValue()) > 80){
                                afterevt = beforeevt - (Double.valueOf(uom2qty).intValue() * dis1);
                            }
                        }else if(uom.equals(list.get(j).getUom3())) {
                            if (((int) dis1 * Double.valueOf(uom3qty).intValue()) > 80){
                                afterevt = beforeevt - (Double.valueOf(uom3qty).intValue() * dis1);
                            }
                        }else if(uom.equals(list.get(j).getUom4())) {
                            if (((int) dis1 * Double.valueOf(total).intValue()) > 80){
                                afterevt = beforeevt - (Double.valueOf(total).intValue() * dis1);
                            }
                        }else{
                            afterevt = (calharga1 - (calharga1 * dis1 / 100)) * total;
                        }
                    }
                    }
                }else {
                    int qty = Double.valueOf(total).intValue();
                    int qty1 = (int) total / Integer.valueOf(list.get(j).getCoversetion1to4());
                    list.get(j).setUom1qty(String.valueOf(qty1));
                    qty = qty - (Integer.valueOf(list.get(j).getUom1qty()) * Integer.valueOf(list.get(j).getCoversetion1to4()));
                    int qty2 = qty / Integer.valueOf(list.get(j).getCoversetion2to4());
                    list.get(j).setUom2qty(String.valueOf(qty2));
                    qty = qty - (Integer.valueOf(list.get(j).getUom2qty()) * Integer.valueOf(list.get(j).getCoversetion2to4()));
                    int qty3 = qty / Integer.valueOf(list.get(j).getCoversetion3to4());
                    list.get(j).setUom3qty(String.valueOf(qty3));
                    qty = qty - (Integer.valueOf(list.get(j).getUom3qty()) * Integer.valueOf(list.get(j).getCoversetion3to4()));
                    list.get(j).setUom4qty(String.valueOf(qty));

                    if (total >= Integer.valueOf(list.get(j).getCoversetion1to4())) {
                        uom1qty = total / Integer.valueOf(list.get(j).getCoversetion1to4());
                    }
                    if (total >= Integer.valueOf(list.get(j).getCoversetion2to4())) {
                        uom2qty = total / Integer.valueOf(list.get(j).getCoversetion2to4());
                    }
                    if (total >= Integer.valueOf(list.get(j).getCoversetion3to4())) {
                        uom3qty = total / Integer.valueOf(list.get(j).getCoversetion3to4());
                    }

                    if (uom.equals(list.get(j).getUom1()) && uom1qty > 0 && dis1 > 0) {
                        dis1 = dis1 / Double.valueOf(uom1qty).intValue();
                        if (((int) dis1 * Double.valueOf(uom1qty).intValue()) > 80) {
                            afterevt = beforeevt - (Double.valueOf(uom1qty).intValue() * dis1);
                        } else {
                            afterevt = (calharga1 - (calharga1 * dis1 / 100)) * total;
                        }
                    } else if (uom.equals(list.get(j).getUom2()) && uom2qty > 0 && dis1 > 0) {
                        dis1 = dis1 / Double.valueOf(uom2qty).intValue();
                        if (((int) dis1 * Double.valueOf(uom2qty).intValue()) > 80) {
                            afterevt = beforeevt - (Double.valueOf(uom2qty).intValue() * dis1);
                        } else {
                            afterevt = (calharga1 - (calharga1 * dis1 / 100)) * total;
                        }
                    } else if (uom.equals(list.get(j).getUom3()) && uom3qty > 0 && dis1 > 0) {
                        dis1 = dis1 / Double.valueOf(uom3qty).intValue();
                        if (((int) dis1 * Double.valueOf(uom3qty).intValue()) > 80) {
                            afterevt = beforeevt - (Double.valueOf(uom3qty).intValue() * dis1);
                        } else {
                            afterevt = (calharga1 - (calharga1 * dis1 / 100)) * total;
                        }
                    } else if (uom.equals(list.get(j).getUom4()) && total > 0 && dis1 > 0) {
                        dis1 = dis1 / Double.valueOf(total).intValue();
                        if (((int) dis1 * Double.valueOf(total).intValue()) > 80) {
                            afterevt = beforeevt - (dis1 * Double.valueOf(total).intValue());
                        } else {
                            afterevt = (calharga1 - (calharga1 * dis1 / 100)) * total;
                        }
                    } else {
                        if (uom.equals(list.get(j).getUom1())) {
                            if (((int) dis1 * Double.valueOf(uom1qty).intValue()) > 80) {
                                afterevt = beforeevt - (Double.valueOf(uom1qty).intValue() * dis1);
                            }
                        } else if (uom.equals(list.get(j).getUom2())) {
                            if (((int) dis1 * Double.valueOf(uom2qty).intValue()) > 80) {
                                afterevt = beforeevt - (Double.valueOf(uom2qty).intValue() * dis1);
                            }
                        } else if (uom.equals(list.get(j).getUom3())) {
                            if (((int) dis1 * Double.valueOf(uom3qty).intValue()) > 80) {
                                afterevt = beforeevt - (Double.valueOf(uom3qty).intValue() * dis1);
                            }
                        } else if (uom.equals(list.get(j).getUom4())) {
                            if (((int) dis1 * Double.valueOf(total).intValue()) > 80) {
                                afterevt = beforeevt - (Double.valueOf(total).intValue() * dis1);
                            }
                        } else {
                            afterevt = (calharga1 - (calharga1 * dis1 / 100)) * total;
                        }
                    }
                }
            }
            else{
                // Method "L" cascades: each discount applies to the value left after the previous
                // ones. Values 0 to 80 are percentages, values above 80 are amounts, and negative
                // values change nothing. Example: 100000 with 10 then 5 gives 90000, then 85500.
                if(ParameterUtil.getMetodelinediscount().equals("L")){
                    if(dis1 >= 0 && dis1 <= 80) { //Linear perhitungan dari harga sebelum evt
                            dis1 = (dis1 * beforeevt) / 100;
                            afterevt = beforeevt - dis1;
                    }else if(dis1 > 80){
                        afterevt = beforeevt - dis1;
                       }else if(dis1 > 0 && dis1 <= 80){
                            dis1 = (dis1 * beforeevt) / 100;
                            afterevt = beforeevt - dis1;
                    }else{
                        afterevt = beforeevt;
                    }

                    // Works on the running afterevt, so the percentages compound rather than add.
                    if(dis2 >= 0 && dis2 <= 80) {
                        dis2 = (dis2 * afterevt) / 100;
                        afterevt = afterevt - (dis2);
                    }else if(dis2 > 80){
                        afterevt = afterevt - dis2;
                    }else if(dis2 > 0 && dis2 <= 80){
                        afterevt = afterevt - (dis2 * afterevt) / 100;
                    }

                    if(dis3 >= 0 && dis3 <= 80) {
                        dis3 = (dis3 * afterevt) / 100;
                        afterevt = afterevt - (dis3);
                    }else if(dis3 > 80){
                        afterevt = afterevt - dis3;
                    }else if(dis3 > 0 && dis3 <= 80){
                        dis3 = (dis3 * afterevt) / 100;
                        afterevt = afterevt - (dis3);
                    }

                    if(dis4 >= 0 && dis4 <= 80) {
                        dis4 = (dis4 * afterevt) / 100;
                        afterevt = afterevt - (dis4);
                    }else if(dis4 > 80){
                        afterevt = afterevt - dis4;
                    }else if(dis4 > 0 && dis4 <= 80){
                        dis4 = (dis4 * afterevt) / 100;
                        afterevt = afterevt - (dis4);
                    }

                    if(dis5 >= 0 && dis5 <= 80) {
                        dis5 = (dis5 * afterevt) / 100;
                        afterevt = afterevt - (dis5);
                    }else if(dis5 > 80){
                        afterevt = afterevt - dis5;
                    }else if(dis5 > 0 && dis5 <= 80){
                        dis5 = (dis5 * afterevt) / 100;
                        afterevt = afterevt - (dis5);
                    }
                }else{ //Discont perhitungan dari harga sebelum evt(non linear)
                    if (dis1 >= 0 && dis1 <= 80) {
                        dis1 = (beforeevt * dis1) / 100;
                        afterevt = beforeevt - dis1;
                    } else if (dis1 > 80) {
                        afterevt = beforeevt - dis1;
                    } else if (dis1 > 0 && dis1 <= 80) {
                        dis1 = (dis1 * beforeevt) / 100;
                        afterevt = beforeevt - dis1;
                    } else {
                        afterevt = beforeevt;
                    }

                    if (dis2 >= 0 && dis2 <= 80) {
                        dis2 = (beforeevt * dis2) / 100;
                        afterevt = afterevt - (dis2);
                    } else if (dis2 > 80) {
                        afterevt = afterevt - dis2;
                    } else if (dis2 > 0 && dis2 <= 80) {
                        afterevt = afterevt - (beforeevt * dis2) / 100;
                    }

                    if (dis3 >= 0 && dis3 <= 80) {
                        dis3 = (dis3 * beforeevt) / 100;
                        afterevt = afterevt - (dis3);
                    } else if (dis3 > 80){
                        afterevt = afterevt - dis3;
                    } else if (dis3 > 0 && dis3 <= 80){
                        dis3 = (dis3 * beforeevt) / 100;
                        afterevt = afterevt - (dis3);
                    }

                    if (dis4 >= 0 && dis4 <= 80) {
                        dis4 = (dis4 * beforeevt) / 100;
                        afterevt = afterevt - (dis4);
                    } else if (dis4 > 80) {
                        afterevt = afterevt - dis4;
                    } else if (dis4 > 0 && dis4 <= 80) {
                        dis4 = (dis4 * beforeevt) / 100;
                        afterevt = afterevt - (dis4);
                    }

                    if (dis5 >= 0 && dis5 <= 80) {
                        dis5 = (dis5 * beforeevt) / 100;
                        afterevt = afterevt - (dis5);
                    } else if (dis5 > 80) {
                        afterevt = afterevt - dis5;
                    } else if (dis5 > 0 && dis5 <= 80) {
                        dis5 = (dis5 * beforeevt) / 100;
                        afterevt = afterevt - (dis5);
                    }
                }
            }
            // Free goods add nothing to gross or discount totals. Lines with tax flag "N" are
            // multiplied by taxMultiplier, and lines with "Y" are added as they stand. Since the
            // sums are later divided by the multiplier, "Y" prices are treated as tax-inclusive.
            // Example: 100000 at "1.11" adds 111000 for "N", and 100000 for "Y", which later
            // becomes about 90090.
            if(list.get(j).getFreeGood().equals("N") ){
                if(list.get(j).getIsTaxApplied().equals("N")) {
                    grosstotal += Double.parseDouble(taxMultiplier) * beforeevt;
                }else{
                    grosstotal += beforeevt;
                }
                // The value stored on the line is the discount amount, beforeevt minus afterevt,
                // not the discounted price.
                list.get(j).setSesudahDiskon(String.valueOf(beforeevt - afterevt));
                if(list.get(j).getIsTaxApplied().equals("N")) {
                    distotal += Double.parseDouble(taxMultiplier) * (beforeevt - afterevt);
                }else{
                    distotal += Double.valueOf(beforeevt - afterevt);
                }
            }
            // Taxable base: pre-discount values of taxed, non-free lines, later brought to
            // tax-exclusive terms by dividing by taxMultiplier.
            if(list.get(j).getIsTaxApplied().equals("Y") && list.get(j).getFreeGood().equals("N")) {
                totaltax += beforeevt;
            }
        }

        // Header rules follow the same split as line discounts: above 80 is an amount, otherwise a
        // percentage. Rule 1 is taken from gross, and rule 2 from what rule 1 leaves.
        double disrule = 0;
        if(isDiscountRules.getDiscountRules1() > 80){
            disrule = grosstotal - isDiscountRules.getDiscountRules1();
        }else{
            disrule = grosstotal - (grosstotal * isDiscountRules.getDiscountRules1()) / 100;
        }

        if(isDiscountRules.getDiscountRules2() > 80){
            disrule = disrule - isDiscountRules.getDiscountRules2();
        }else{
            disrule = disrule - ((disrule * isDiscountRules.getDiscountRules2()) / 100);
        }

        // After rule 3 is taken from the remainder, disrule is turned into the total header
        // discount, gross minus what remains. Example: gross 111000, rule 1 = 10, others 0 gives
        // 99900 remaining, so disrule = 11100.
        if(isDiscountRules.getDiscountRules3() > 80){
            disrule = grosstotal - (disrule - isDiscountRules.getDiscountRules3());
        }else{
            disrule = grosstotal - (disrule - ((disrule * isDiscountRules.getDiscountRules3()) / 100));
        }

        // Line discounts plus header discount, brought to tax-exclusive terms, e.g. 11100 / 1.11 =
        // 10000. This discount sum is what SalesOrderResult receives as its second value.
        double totalorder = (distotal / Double.parseDouble(taxMultiplier)) + (disrule / Double.parseDouble(taxMultiplier));
        // Tax-exclusive gross, e.g. 111000 / 1.11 = 100000.
        BigDecimal grossCurrencyAmountItemBD = BigDecimal.valueOf(grosstotal / Double.parseDouble(taxMultiplier));
        BigDecimal netCallCurrencyAmountBD = BigDecimal.valueOf(totalorder);
        // Gross after all discounts: 100000 − 10000 = 90000 in the running example.
        Double evt = grossCurrencyAmountItemBD.subtract(netCallCurrencyAmountBD).doubleValue();
        // Tax rate in percent taken from the multiplier: 1.11 gives about 11, with a small
        // floating-point remainder.
        double taxBasis = Double.parseDouble(taxMultiplier) * 100;
        taxBasis = taxBasis - 100;
        totaltax = totaltax / Double.parseDouble(taxMultiplier);
        // Tax on the taxable base after discounts. Example: one taxed line of 111000 gives a base
        // of 100000, and (100000 − 10000) × 11 / 100 = 9900.
        BigDecimal taxAmount = BigDecimal.valueOf(((totaltax) - totalorder)*taxBasis / 100);
        // Discounted gross plus tax, 90000 + 9900 = 99900 in the example.
        BigDecimal totalevt = BigDecimal.valueOf(evt.doubleValue()).add(taxAmount);
        // The list passed in is returned with its lines changed by the steps above.
        return new SalesOrderResult(grossCurrencyAmountItemBD, netCallCurrencyAmountBD, totalevt, taxAmount, list);
    }
}
