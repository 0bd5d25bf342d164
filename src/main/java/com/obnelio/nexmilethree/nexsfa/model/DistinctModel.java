/*
 * Pairs a customer ID, a customer name, a collection list number and a division name with a list
 * of ReceivableModel entries. The class only stores these values; it neither fills nor filters the
 * list.
 */
package com.obnelio.nexmilethree.nexsfa.model;

import java.util.List;

public class DistinctModel {
    String custID_distinct;
    String cust_name_distinct;
    String cuollectionListNo_distinct;
    String divisionName_distinct;
    /**
     * Only receivablesList is private; the four String fields are package-private and can be
     * reached without accessors inside this package.
     */
    private List<ReceivableModel> receivablesList;

    /**
     * Leaves receivablesList null, not empty, so callers that iterate getReceivablesList on a
     * default instance must set the list first.
     */
    public DistinctModel(){

    }

    public DistinctModel(
            String custID_distinct,
            String cust_name_distinct,
            String cuollectionListNo_distinct,
            String divisionName_distinct,
            List<ReceivableModel> receivablesList) {
        this.custID_distinct = custID_distinct;
        this.cust_name_distinct = cust_name_distinct;
        this.cuollectionListNo_distinct = cuollectionListNo_distinct;
        this.divisionName_distinct = divisionName_distinct;
        this.receivablesList = receivablesList;
    }

    public String getCustID_distinct() {
        return custID_distinct;
    }

    public void setCustID_distinct(String custID_distinct) {
        this.custID_distinct = custID_distinct;
    }

    public String getCust_name_distinct() {
        return cust_name_distinct;
    }

    public void setCust_name_distinct(String cust_name_distinct) {
        this.cust_name_distinct = cust_name_distinct;
    }

    public String getCuollectionListNo_distinct() {
        return cuollectionListNo_distinct;
    }

    public void setCuollectionListNo_distinct(String cuollectionListNo_distinct) {
        this.cuollectionListNo_distinct = cuollectionListNo_distinct;
    }

    public String getDivisionName_distinct() {
        return divisionName_distinct;
    }

    public void setDivisionName_distinct(String divisionName_distinct) {
        this.divisionName_distinct = divisionName_distinct;
    }

    public List<ReceivableModel> getReceivablesList() {
        return receivablesList;
    }

    /**
     * Stores the list reference itself, so changes made through that list later are visible here.
     */
    public void setReceivablesList(List<ReceivableModel> receivablesList) {
        this.receivablesList = receivablesList;
    }
}
