/*
 * Groups a list of OrderdModel records under a division name and keeps an expand flag that starts
 * as true.
 */
package com.obnelio.nexmilethree.nexsfa.model;

import com.obnelio.nexmilethree.nexsfa.model.order.OrderdModel;

import java.util.List;

public class PaymentByFincoViewModel {

    private String divisionName;
    private List<OrderdModel> orderdModelList;
    /**
     * Because this initializer runs for both constructors, every new group starts expanded.
     */
    private boolean isExpand = true;

    public PaymentByFincoViewModel(){}

    /**
     * The list reference is stored as passed, not copied, so later changes to the caller's list
     * show through getOrderdModelList.
     */
    public PaymentByFincoViewModel(String divisionName, List <OrderdModel> orderdModelList) {
        this.divisionName = divisionName;
        this.orderdModelList = orderdModelList;
    }

    public String getDivisionName() {
        return divisionName;
    }

    public void setDivisionName(String divisionName) {
        this.divisionName = divisionName;
    }

    public List <OrderdModel> getOrderdModelList() {
        return orderdModelList;
    }

    public void setOrderdModelList(List <OrderdModel> orderdModelList) {
        this.orderdModelList = orderdModelList;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

}
