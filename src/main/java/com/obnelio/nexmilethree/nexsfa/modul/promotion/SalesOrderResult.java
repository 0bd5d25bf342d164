/*
 * Carries the result of a calculated order: gross total, total discount, net total, PPN total and
 * the order lines, as returned by PromotionCalculator.calculate. Callers read the values through
 * the getters or fill them through the setters.
 */
package com.obnelio.nexmilethree.nexsfa.modul.promotion;

import com.obnelio.nexmilethree.nexsfa.model.order.OrderdModel;

import java.math.BigDecimal;
import java.util.List;

public class SalesOrderResult {
    /**
     * Package-private, so classes in this package can read and write them directly, bypassing the
     * setters.
     */
    BigDecimal totalOrders, totalDiscount, totalOrdersNet,totalPpn;
    List<OrderdModel> orderdModelList;

    public SalesOrderResult(BigDecimal totalOrders, BigDecimal totalDiscount, BigDecimal totalOrdersNet,BigDecimal totalPpn, List<OrderdModel> orderdModelList) {
        this.totalOrders = totalOrders;
        this.totalDiscount = totalDiscount;
        this.totalOrdersNet = totalOrdersNet;
        this.totalPpn = totalPpn;
        this.orderdModelList = orderdModelList;
    }

    /**
     * Leaves every total and the line list null until a setter assigns them.
     */
    public SalesOrderResult() {
    }

    public List<OrderdModel> getOrderdModelList() {
        return orderdModelList;
    }

    public void setOrderdModelList(List<OrderdModel> orderdModelList) {
        this.orderdModelList = orderdModelList;
    }



    public BigDecimal getTotalOrders() {
        return totalOrders;
    }

    public void setTotalOrders(BigDecimal totalOrders) {
        this.totalOrders = totalOrders;
    }

    public BigDecimal getTotalDiscount() {
        return totalDiscount;
    }

    public void setTotalDiscount(BigDecimal totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    public BigDecimal getTotalOrdersNet() {
        return totalOrdersNet;
    }

    public void setTotalOrdersNet(BigDecimal totalOrdersNet) {
        this.totalOrdersNet = totalOrdersNet;
    }

    public BigDecimal getTotalPpn() {
        return totalPpn;
    }

    public void setTotalPpn(BigDecimal totalPpn) {
        this.totalPpn = totalPpn;
    }
}
