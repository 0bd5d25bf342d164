/*
 * Holds one bank account's details as plain strings, set through one of three constructors or
 * through the setters, with nothing parsed, checked or derived. Each constructor fills a different
 * subset of fields, and any field it leaves out stays null until its setter is called. The fields
 * have no access modifier, so other classes in this package can read or overwrite them directly,
 * bypassing the setters.
 */
package com.obnelio.nexmilethree.nexsfa.model;

public class AccountBankModel {

    String accountID;
    String accountName;
    String accountNumber;
    String bankID;
    String bankName;
    /**
     * Kept as a String, not a boolean, so callers compare text; it is null after the
     * single-argument constructor.
     */
    String isEpayment;
    String accountOwnerName;
    String companyID;
    String branchID;
    String accountCategory;
    String accountApiID;
    String accountCorporateID;
    String clientID;
    /**
     * Stored as text with no format check; any date parsing is left to the caller.
     */
    String registerDate;
    String imageName;


    /**
     * Sets only accountID, which all three constructors set; every other getter returns null until
     * its setter is called.
     */
    public AccountBankModel(String accountID) {
        this.accountID = accountID;
    }

    /**
     * Seven-argument form: sets bankName and isEpayment but leaves companyID, branchID,
     * accountCategory, accountApiID, accountCorporateID, clientID, registerDate and imageName
     * null.
     */
    public AccountBankModel(String accountID, String accountName, String accountNumber, String bankID, String bankName, String isEpayment, String accountOwnerName) {
        this.accountID = accountID;
        this.accountName = accountName;
        this.accountNumber = accountNumber;
        this.bankID = bankID;
        this.bankName = bankName;
        this.isEpayment = isEpayment;
        this.accountOwnerName = accountOwnerName;
    }

    /**
     * Fourteen-argument form: sets every field except bankName, which stays null here. Every
     * parameter is a String, so swapping two arguments still compiles; the order starts companyID,
     * branchID, accountID, not the field declaration order.
     */
    public AccountBankModel(String companyID, String branchID, String accountID, String accountName,
                            String accountCategory, String accountNumber, String accountApiID, String accountCorporateID, String clientID,
                            String registerDate, String bankID, String accountOwnerName, String imageName, String isEpayment) {
        this.companyID = companyID;
        this.branchID = branchID;
        this.accountID = accountID;
        this.accountName = accountName;
        this.accountCategory = accountCategory;
        this.accountNumber = accountNumber;
        this.accountApiID = accountApiID;
        this.accountCorporateID = accountCorporateID;
        this.clientID = clientID;
        this.registerDate = registerDate;
        this.bankID = bankID;
        this.accountOwnerName = accountOwnerName;
        this.imageName = imageName;
        this.isEpayment = isEpayment;
    }

    public String getCompanyID() {
        return companyID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public String getBranchID() {
        return branchID;
    }

    public void setBranchID(String branchID) {
        this.branchID = branchID;
    }

    public String getAccountID() {
        return accountID;
    }

    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountCategory() {
        return accountCategory;
    }

    public void setAccountCategory(String accountCategory) {
        this.accountCategory = accountCategory;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAccountApiID() {
        return accountApiID;
    }

    public void setAccountApiID(String accountApiID) {
        this.accountApiID = accountApiID;
    }

    public String getAccountCorporateID() {
        return accountCorporateID;
    }

    public void setAccountCorporateID(String accountCorporateID) {
        this.accountCorporateID = accountCorporateID;
    }

    public String getClientID() {
        return clientID;
    }

    public void setClientID(String clientID) {
        this.clientID = clientID;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public String getBankID() {
        return bankID;
    }

    public void setBankID(String bankID) {
        this.bankID = bankID;
    }

    public String getAccountOwnerName() {
        return accountOwnerName;
    }

    public void setAccountOwnerName(String accountOwnerName) {
        this.accountOwnerName = accountOwnerName;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getIsEpayment() {
        return isEpayment;
    }

    public void setIsEpayment(String isEpayment) {
        this.isEpayment = isEpayment;
    }

    /**
     * bankName is the one field the fourteen-argument constructor skips, so this returns null for
     * such instances unless setBankName was called.
     */
    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
