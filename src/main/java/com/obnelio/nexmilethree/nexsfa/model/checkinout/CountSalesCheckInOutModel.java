/*
 * Holds an order number with either a list of OrderhCheckInOutModel or a list of
 * OrderdCheckInOutModel. Each constructor fills only one of the two lists and leaves the other
 * null, so a reader of the unset list must null-check it or call its setter first.
 */
package com.obnelio.nexmilethree.nexsfa.model.checkinout;

import java.util.List;

public class CountSalesCheckInOutModel {
    List<OrderhCheckInOutModel> orderhList;
    List<OrderdCheckInOutModel> orderdList;
    String count_salesNomorOrder;
    /**
     * The argument order, list first and then the order number, picks this constructor over the
     * other; orderdList stays null here.
     */
    public CountSalesCheckInOutModel(List<OrderhCheckInOutModel> orderhList,String count_salesNomorOrder) {
        this.count_salesNomorOrder = count_salesNomorOrder;
        this.orderhList = orderhList;
    }
    /**
     * Putting the order number first picks this constructor; orderhList stays null until
     * setOrderhList is called.
     */
    public CountSalesCheckInOutModel(String count_salesNomorOrder,List<OrderdCheckInOutModel> orderdList) {
        this.count_salesNomorOrder = count_salesNomorOrder;
        this.orderdList = orderdList;
    }

    public String getCount_salesNomorOrder() {
        return count_salesNomorOrder;
    }

    public void setCount_salesNomorOrder(String count_salesNomorOrder) {
        this.count_salesNomorOrder = count_salesNomorOrder;
    }

    public List<OrderdCheckInOutModel> getOrderdList() {
        return orderdList;
    }

    public void setOrderdList(List<OrderdCheckInOutModel> orderdList) {
        this.orderdList = orderdList;
    }

    public List<OrderhCheckInOutModel> getOrderhList() {
        return orderhList;
    }

    public void setOrderhList(List<OrderhCheckInOutModel> orderhList) {
        this.orderhList = orderhList;
    }
}
