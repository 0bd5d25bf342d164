/*
 * Mirrors one receivable row and adds two display totals. It is filled in one of two ways. The
 * no-argument constructor and the setters can fill any field. The seventeen-argument constructor
 * takes a downloaded row by position and leaves the salesman, device, division, customer,
 * collection, status, transfer-number, date and total fields null. Every amount is kept as text,
 * so a missing value may arrive as null, "" or "0", and callers must parse before adding.
 */
package com.obnelio.nexmilethree.nexsfa.model;

/**
 * One row of the receivable table: an invoice (SI), debit note (DN) or retur document of a customer
 * with its amounts and the payments recorded on it (cash, giro, transfer, retur, adjustment). Every
 * value is kept as the column text. totalRp and totalAmountDueRp are the nominal and the open amount
 * that ReceivableDetailDao works out for the list.
 */
public class ReceivableModel {
    /**
     * The downloaded-row constructor does not fill salesmanID or deviceID; set them through the
     * setters when the row needs its salesman and device.
     */
    private String salesmanID;
    private String deviceID;
    /**
     * Holds the document code as text, such as SI, DN, SR or CN. PrinterDao sums returPay only for
     * the SR and CN rows of the receivable table.
     */
    private String documentType;
    private String divisionID;
    private String divisionName;
    private String paymentDate;
    private String remark;
    private String documentNumber;
    private String customerID;
    private String customerName;
    /**
     * amount and amountDue are the raw column text. totalRp and totalAmountDueRp are separate
     * figures prepared for display, so updating one pair does not update the other.
     */
    private String amount;
    private String amountDue;
    /**
     * Each way of paying has its own fields. cashPay stands alone; giroPay comes with the giro's
     * number, bank, due date and value. transfer comes with its bank, adjustment with its remark,
     * and returPay stands alone. Nothing here adds them up or checks them against amountDue.
     */
    private String cashPay;
    private String giroPay;
    private String giroNo;
    private String giroBank;
    private String giroDueDate;
    private String giroValue;
    private String transfer;
    private String transferBank;
    private String adjustment;
    private String adjustmentRemark;
    /**
     * Kept as text like the returPay column that PrinterDao sums; its query filters out only rows
     * holding exactly the text '0'.
     */
    private String returPay;
    /**
     * collectionListDocNumber, collectCounter and status are not arguments of the downloaded-row
     * constructor and stay null until set.
     */
    private String collectionListDocNumber;
    private String collectCounter;
    private String status;
    /**
     * Among the transfer fields, the downloaded-row constructor fills only transfer and
     * transferBank; transferNumber and transferDate stay null until set.
     */
    private String transferNumber;
    private String transferDate;
    /**
     * transactionDate and dueDate, like paymentDate and giroDueDate, are plain text; nothing in
     * this class parses or orders them.
     */
    private String transactionDate;
    private String dueDate;
    /**
     * Neither constructor fills these, so a list built from downloaded rows shows null here until
     * the totals are worked out and set.
     */
    private String totalRp;
    private String totalAmountDueRp;

    /**
     * A reader that copies columns one setter at a time uses this constructor. Nothing is
     * defaulted, so every field it does not set stays null.
     */
    public ReceivableModel() {
    }

    /**
     * A downloaded receivable row (SalesmanDao.selectTempByCustID), in the column order of the
     * receivable table from documentType to returPay, without the customer and division columns.
     */
    public ReceivableModel(String documentType, String paymentDate, String remark, String documentNumber,
                           String amount, String amountDue, String cashPay, String giroPay, String giroNo,
                           String giroBank, String giroDueDate, String giroValue, String transfer,
                           String transferBank, String adjustment, String adjustmentRemark, String returPay) {
        // The assignments follow the parameter order one to one. Adding a column means changing
        // this signature and every call site in step.
        this.documentType = documentType;
        this.paymentDate = paymentDate;
        this.remark = remark;
        this.documentNumber = documentNumber;
        this.amount = amount;
        this.amountDue = amountDue;
        this.cashPay = cashPay;
        this.giroPay = giroPay;
        this.giroNo = giroNo;
        this.giroBank = giroBank;
        this.giroDueDate = giroDueDate;
        this.giroValue = giroValue;
        this.transfer = transfer;
        this.transferBank = transferBank;
        this.adjustment = adjustment;
        this.adjustmentRemark = adjustmentRemark;
        this.returPay = returPay;
    }

    public String getSalesmanID() {
        return salesmanID;
    }

    public void setSalesmanID(String salesmanID) {
        this.salesmanID = salesmanID;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public String getDivisionID() {
        return divisionID;
    }

    public void setDivisionID(String divisionID) {
        this.divisionID = divisionID;
    }

    public String getDivisionName() {
        return divisionName;
    }

    public void setDivisionName(String divisionName) {
        this.divisionName = divisionName;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmountDue() {
        return amountDue;
    }

    public void setAmountDue(String amountDue) {
        this.amountDue = amountDue;
    }

    public String getCashPay() {
        return cashPay;
    }

    public void setCashPay(String cashPay) {
        this.cashPay = cashPay;
    }

    public String getGiroPay() {
        return giroPay;
    }

    public void setGiroPay(String giroPay) {
        this.giroPay = giroPay;
    }

    public String getGiroNo() {
        return giroNo;
    }

    public void setGiroNo(String giroNo) {
        this.giroNo = giroNo;
    }

    public String getGiroBank() {
        return giroBank;
    }

    public void setGiroBank(String giroBank) {
        this.giroBank = giroBank;
    }

    public String getGiroDueDate() {
        return giroDueDate;
    }

    public void setGiroDueDate(String giroDueDate) {
        this.giroDueDate = giroDueDate;
    }

    public String getGiroValue() {
        return giroValue;
    }

    public void setGiroValue(String giroValue) {
        this.giroValue = giroValue;
    }

    public String getTransfer() {
        return transfer;
    }

    public void setTransfer(String transfer) {
        this.transfer = transfer;
    }

    public String getTransferBank() {
        return transferBank;
    }

    public void setTransferBank(String transferBank) {
        this.transferBank = transferBank;
    }

    public String getAdjustment() {
        return adjustment;
    }

    public void setAdjustment(String adjustment) {
        this.adjustment = adjustment;
    }

    public String getAdjustmentRemark() {
        return adjustmentRemark;
    }

    public void setAdjustmentRemark(String adjustmentRemark) {
        this.adjustmentRemark = adjustmentRemark;
    }

    public String getReturPay() {
        return returPay;
    }

    public void setReturPay(String returPay) {
        this.returPay = returPay;
    }

    public String getCollectionListDocNumber() {
        return collectionListDocNumber;
    }

    public void setCollectionListDocNumber(String collectionListDocNumber) {
        this.collectionListDocNumber = collectionListDocNumber;
    }

    public String getCollectCounter() {
        return collectCounter;
    }

    public void setCollectCounter(String collectCounter) {
        this.collectCounter = collectCounter;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTransferNumber() {
        return transferNumber;
    }

    public void setTransferNumber(String transferNumber) {
        this.transferNumber = transferNumber;
    }

    public String getTransferDate() {
        return transferDate;
    }

    public void setTransferDate(String transferDate) {
        this.transferDate = transferDate;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getTotalRp() {
        return totalRp;
    }

    public void setTotalRp(String totalRp) {
        this.totalRp = totalRp;
    }

    public String getTotalAmountDueRp() {
        return totalAmountDueRp;
    }

    public void setTotalAmountDueRp(String totalAmountDueRp) {
        this.totalAmountDueRp = totalAmountDueRp;
    }
}
