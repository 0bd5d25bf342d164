/*
 * Bundles the data for printing one order: a division, order-level discountNota values and totals
 * as Strings, and a list of ViewOrderDetailModel rows. Three constructors give an empty instance,
 * a full one, and one with only the division and the rows, which leaves the discount and total
 * fields null until their setters run. Each accessor only reads or replaces a single private
 * field.
 */
package com.obnelio.nexmilethree.nexsfa.model.print;

import java.util.List;

public class OrderPrintModel {
    private String divisionID, divisionName;
    private String discountNota1, discountNota2,discountNota3, totalGrossAmount,totalNetAmount,totalDiscount1,totalDiscount2,totalDiscount3;
    private List<ViewOrderDetailModel> viewOrderDetails;

    /**
     * Leaves every field null, including the detail list, so a call to getViewOrderDetails before
     * setViewOrderDetails returns null rather than an empty list.
     */
    public OrderPrintModel(){

    }
    /**
     * Assigns all eleven values in one call; the list is kept by reference, so rows the caller
     * later adds or removes also appear in this object.
     */
    public OrderPrintModel(String divisionID, String divisionName, String discountNota1, String discountNota2, String discountNota3,
                           String totalGrossAmount, String totalNetAmount, String totalDiscount1, String totalDiscount2,
                           String totalDiscount3, List<ViewOrderDetailModel> viewOrderDetails) {
        this.divisionID = divisionID;
        this.divisionName = divisionName;
        this.discountNota1 = discountNota1;
        this.discountNota2 = discountNota2;
        this.discountNota3 = discountNota3;
        this.totalGrossAmount = totalGrossAmount;
        this.totalNetAmount = totalNetAmount;
        this.totalDiscount1 = totalDiscount1;
        this.totalDiscount2 = totalDiscount2;
        this.totalDiscount3 = totalDiscount3;
        this.viewOrderDetails = viewOrderDetails;
    }

    /**
     * Sets only the division and the rows; the three discountNota fields and the five total fields
     * stay null, so code that builds output from an instance made this way must handle those
     * nulls.
     */
    public OrderPrintModel(String divisionID, String divisionName, List<ViewOrderDetailModel> viewOrderDetails) {
        this.divisionID = divisionID;
        this.divisionName = divisionName;
        this.viewOrderDetails = viewOrderDetails;
    }

    public String getDivisionName() {
        return divisionName;
    }

    public void setDivisionName(String divisionName) {
        this.divisionName = divisionName;
    }

    public String getDivisionID() {
        return divisionID;
    }

    public void setDivisionID(String divisionID) {
        this.divisionID = divisionID;
    }

    public List<ViewOrderDetailModel> getViewOrderDetails() {
        return viewOrderDetails;
    }

    /**
     * Replaces the list reference rather than its contents, and the getter returns that same list,
     * so edits made through either side change the rows the other side sees.
     */
    public void setViewOrderDetails(List<ViewOrderDetailModel> viewOrderDetails) {
        this.viewOrderDetails = viewOrderDetails;
    }

    public String getDiscountNota1() {
        return discountNota1;
    }

    public void setDiscountNota1(String discountNota1) {
        this.discountNota1 = discountNota1;
    }

    public String getDiscountNota2() {
        return discountNota2;
    }

    public void setDiscountNota2(String discountNota2) {
        this.discountNota2 = discountNota2;
    }

    public String getDiscountNota3() {
        return discountNota3;
    }

    public void setDiscountNota3(String discountNota3) {
        this.discountNota3 = discountNota3;
    }

    public String getTotalGrossAmount() {
        return totalGrossAmount;
    }

    public void setTotalGrossAmount(String totalGrossAmount) {
        this.totalGrossAmount = totalGrossAmount;
    }

    public String getTotalNetAmount() {
        return totalNetAmount;
    }

    public void setTotalNetAmount(String totalNetAmount) {
        this.totalNetAmount = totalNetAmount;
    }

    public String getTotalDiscount1() {
        return totalDiscount1;
    }

    public void setTotalDiscount1(String totalDiscount1) {
        this.totalDiscount1 = totalDiscount1;
    }

    public String getTotalDiscount2() {
        return totalDiscount2;
    }

    public void setTotalDiscount2(String totalDiscount2) {
        this.totalDiscount2 = totalDiscount2;
    }

    public String getTotalDiscount3() {
        return totalDiscount3;
    }

    public void setTotalDiscount3(String totalDiscount3) {
        this.totalDiscount3 = totalDiscount3;
    }
}
