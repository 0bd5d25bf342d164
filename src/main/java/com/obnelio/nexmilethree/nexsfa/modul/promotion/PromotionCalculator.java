package com.obnelio.nexmilethree.nexsfa.modul.promotion;

import com.obnelio.nexmilethree.nexsfa.model.order.OrderdModel;

import java.util.List;

/**
 * Computes order totals for one business partner under the given discount rules.
 */
public interface PromotionCalculator {
    SalesOrderResult calculate(List<OrderdModel> orderdModelList, String businessPartnerID, IsDiscountRules isDiscountRules);
}
