/*
 * Holds one transaction line as five Strings (amount, branch, merchant, resource and document
 * number), each null until set; GenerateQrRequestModel groups these into a list.
 */
package com.obnelio.nexmilethree.nexsfa.dao.modul.receivable;

public class ListTransactionItem {

    /**
     * amount stays a String, so no numeric parsing, rounding or range check happens in this class.
     */
    private String amount;
    private String branchId;
    private String merchantId;
    private String resourceId;
    private String documentNumber;

    public void setBranchId(String branchId){
        this.branchId = branchId;
    }

    public String getBranchId(){
        return branchId;
    }

    public void setAmount(String amount){
        this.amount = amount;
    }

    public String getAmount(){
        return amount;
    }

    public void setResourceId(String resourceId){
        this.resourceId = resourceId;
    }

    public String getResourceId(){
        return resourceId;
    }

    public void setMerchantId(String merchantId){
        this.merchantId = merchantId;
    }

    public String getMerchantId(){
        return merchantId;
    }

    public void setDocumentNumber(String documentNumber){
        this.documentNumber = documentNumber;
    }

    public String getDocumentNumber(){
        return documentNumber;
    }
}
