package com.obnelio.nexmilethree.nexsfa.modul.promotion;

import com.obnelio.nexmilethree.nexsfa.model.order.OrderdModel;

import java.util.List;

/**
 * Computes order totals under the given tax multiplier and discount rules.
 */
public interface PromotionCalculator {
    SalesOrderResult calculate(List<OrderdModel> orderdModelList, String taxMultiplier, IsDiscountRules isDiscountRules);
}
