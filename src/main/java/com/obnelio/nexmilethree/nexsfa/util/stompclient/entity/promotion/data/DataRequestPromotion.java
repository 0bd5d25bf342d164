/*
 * Holds the header identifiers and sold-item lines of a promotion request as an iData payload. It
 * is filled either through its setters or in one step by setData, which copies every field from
 * another instance. Validate checks the item lines through their own Validate results and then the
 * required header identifiers, and returns "OK" or the first error code it meets. getData hands
 * back this same object.
 */
package com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.promotion.data;

import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.common.iData;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.promotion.detail.DetailItemsQtySold;

import java.util.ArrayList;
import java.util.List;

public class DataRequestPromotion implements iData {

    private String companyId;
    private String branchId;
    private String divisionId;
    private String salesmanId;
    private String customerId;
    private String manualPONumber;
    private String topID;
    private String transactionDate;
    private String transactionCode;
    private String orderType;
    /**
     * Starts as an empty list so Validate works on a fresh object; if setItems stores null,
     * Validate throws a NullPointerException at the size check.
     */
    private List<DetailItemsQtySold> items = new ArrayList<>();

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public String getDivisionId() {
        return divisionId;
    }

    public void setDivisionId(String divisionId) {
        this.divisionId = divisionId;
    }

    public String getSalesmanId() {
        return salesmanId;
    }

    public void setSalesmanId(String salesmanId) {
        this.salesmanId = salesmanId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getManualPONumber() {
        return manualPONumber;
    }

    public void setManualPONumber(String manualPONumber) {
        this.manualPONumber = manualPONumber;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public String getTopID() {
        return topID;
    }

    public void setTopID(String topID) {
        this.topID = topID;
    }

    public List<DetailItemsQtySold> getItems() {
        return items;
    }

    public void setItems(List<DetailItemsQtySold> items) {
        this.items = items;
    }

    public String getTransactionCode() {
        return transactionCode;
    }

    public void setTransactionCode(String transactionCode) {
        this.transactionCode = transactionCode;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    @Override
    public String toString() {
        return "DataRequestPromotion{" +
                "companyId=" + companyId +
                ", branchId=" + branchId +
                ", divisionId=" + divisionId +
                ", salesmanId=" + salesmanId +
                ", customerId=" + customerId +
                ", manualPONumber=" + manualPONumber +
                ", transactionDate=" + transactionDate +
                ", items=" + items +
                '}';
    }

    /**
     * Returns "OK" or an error code string. Items are checked in list order, and each time an item
     * passes, the header is checked in the order company, branch, division, salesman, customer,
     * manual PO number, so the first failure wins. Example: with items A and B, A passing, B
     * failing and branchId set to "", the result is "BRANCH_ID_EMPTY", because the header check
     * after A runs before B is looked at.
     */
    public String Validate()
    {
        // With no items the loop is skipped and the header fields are never checked, so an empty
        // request returns "OK".
        if(items.size() > 0)
        {
            for (DetailItemsQtySold item : items)
            {
                // Only an exact "OK" counts as passing; any other result from the item is returned
                // unchanged by the else branch, which calls the item's Validate a second time to
                // get it.
                if(item.Validate().equals("OK"))
                {
                    // A field counts as empty only when it is null or exactly ""; a value made of
                    // spaces passes.
                    if(companyId == null || companyId.equals(""))
                        return "COMPANY_ID_EMPTY";
                    else if(branchId == null || branchId.equals(""))
                        return "BRANCH_ID_EMPTY";
                    else if(divisionId == null || divisionId.equals(""))
                        return "DIVISION_ID_EMPTY";
                    else if(salesmanId == null || salesmanId.equals(""))
                        return "SALESMAN_ID_EMPTY";
                    else if(customerId == null || customerId.equals(""))
                        return "CUSTOMER_ID_EMPTY";
                    else if(manualPONumber == null || manualPONumber.equals(""))
                        return "MANUAL_PO_NUMBER_EMPTY";
                }
                else return item.Validate();
            }
        }
        return "OK";
    }

    @Override
    public void setData(iData o) {
        // The cast throws ClassCastException for any other iData type, and a null argument fails
        // on the first field read.
        DataRequestPromotion data = (DataRequestPromotion)(o);
        this.companyId = data.companyId;
        this.branchId = data.branchId;
        this.divisionId = data.divisionId;
        this.salesmanId = data.salesmanId;
        this.customerId = data.customerId;
        this.manualPONumber = data.manualPONumber;
        this.transactionDate = data.transactionDate;
        this.transactionCode = data.transactionCode;
        this.topID = data.topID;
        // The list reference is shared, not copied, so later changes to either object's item list
        // show in both.
        this.items = data.items;
        this.orderType = data.orderType;
    }

    @Override
    public iData getData() {
        return this;
    }
}
