/*
 * Delegates the promotion step to a listener instead of computing totals. An existing socket sales
 * order triggers the failure popup, and an empty item list does nothing. Otherwise the discount
 * rules decide between resetting discounts and calculating the socket discount. The returned
 * result holds zeros and an empty list in every branch.
 */
package com.obnelio.nexmilethree.nexsfa.modul.promotion;

import com.obnelio.nexmilethree.nexsfa.model.order.OrderdModel;
import com.obnelio.nexmilethree.nexsfa.modul.performances.salesman.SalesmanType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SocketPromotionCalculator implements PromotionCalculator {

    SocketPromotionListener socketPromotionListener;
    boolean isSocketSalesOrderExists;

    public SocketPromotionCalculator(SocketPromotionListener socketPromotionListener, boolean isSocketSalesOrderExists) {
        this.isSocketSalesOrderExists = isSocketSalesOrderExists;
        this.socketPromotionListener = socketPromotionListener;
    }

    @Override
    public SalesOrderResult calculate(List<OrderdModel> items, String taxMultiplier, IsDiscountRules isDiscountRules) {

        if (isSocketSalesOrderExists) {
            socketPromotionListener.popUpGagal();
        } else if (items.size() > 0) {
            if (isDiscountRules.getSalesmanType().equals(SalesmanType.CANVASS.getValue())) {
                // For canvass salesmen, any rule 1 value, or values in both rules 2 and 3, resets
                // instead of calculating. For example, rule 1 = 0, rule 2 = 5, rule 3 = 0 still
                // calculates.
                if (isDiscountRules.getDiscountRules1() > 0 || (isDiscountRules.getDiscountRules2() > 0 && isDiscountRules.getDiscountRules3() > 0)) {
                    socketPromotionListener.resetDiscount();
                } else {
                    socketPromotionListener.calculateSocketDiscount();
                }

            } else {
                socketPromotionListener.calculateSocketDiscount();
            }
        }

        return new SalesOrderResult(new BigDecimal(0), new BigDecimal(0), new BigDecimal(0), new BigDecimal(0), new ArrayList<>());
    }
}
