/*
 * Describes one division for a salesman and device, optionally tied to a customer, with a list of
 * ReasonEntityModel entries, a list of RemarkMandatoryModel entries and a check flag. Both lists
 * begin as empty ArrayLists from field initializers. Each constructor either keeps both of them or
 * replaces one with the list it is given.
 */
package com.obnelio.nexmilethree.nexsfa.model;

import java.util.ArrayList;
import java.util.List;

public class DivisionModel {
    String salesmanID;
    String deviceID;
    String divisionID;
    String divisionName;
    /**
     * Field initializers run before each constructor body, so a null constructor argument
     * overwrites this empty list with null.
     */
    List<ReasonEntityModel> reasonEntityList = new ArrayList<ReasonEntityModel>();
    List<RemarkMandatoryModel> remarkMandatoryList = new ArrayList<RemarkMandatoryModel>();
    /**
     * Starts false in every constructor; only setCheck changes it.
     */
    boolean check = false;
    String customerID;

    /**
     * Replaces reasonEntityList but keeps remarkMandatoryList empty; customerID stays null.
     */
    public DivisionModel(
            String salesmanID,
            String deviceID,
            String divisionID,
            String divisionName,
            List<ReasonEntityModel> reasonEntityList) {
        this.salesmanID = salesmanID;
        this.deviceID = deviceID;
        this.divisionID = divisionID;
        this.divisionName = divisionName;
        this.reasonEntityList = reasonEntityList;
    }

    /**
     * Replaces remarkMandatoryList and sets customerID, leaving reasonEntityList as the initial
     * empty list.
     */
    public DivisionModel(
            String salesmanID,
            String deviceID,
            String divisionID,
            String divisionName,
            String customerID,
            List<RemarkMandatoryModel> remarkMandatoryList) {
        this.salesmanID = salesmanID;
        this.deviceID = deviceID;
        this.divisionID = divisionID;
        this.divisionName = divisionName;
        this.customerID = customerID;
        this.remarkMandatoryList = remarkMandatoryList;
    }

    /**
     * Keeps both initial empty lists and leaves customerID null, so the list getters return
     * non-null lists on this path until a setter stores null.
     */
    public DivisionModel(
            String salesmanID,
            String deviceID,
            String divisionID,
            String divisionName) {
        this.salesmanID = salesmanID;
        this.deviceID = deviceID;
        this.divisionID = divisionID;
        this.divisionName = divisionName;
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

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public List<ReasonEntityModel> getReasonEntityList() {
        return reasonEntityList;
    }

    /**
     * Stores the given reference, not a copy.
     */
    public void setReasonEntityList(List<ReasonEntityModel> reasonEntityList) {
        this.reasonEntityList = reasonEntityList;
    }

    public List<RemarkMandatoryModel> getRemarkMandatoryList() {
        return remarkMandatoryList;
    }

    public void setRemarkMandatoryList(List<RemarkMandatoryModel> remarkMandatoryList) {
        this.remarkMandatoryList = remarkMandatoryList;
    }

    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }
}
