/*
 * Pairs a header string with a list of ListOrderPointDetail entries. The accessors are named
 * headerOP and listOrderPointDetailList, but they read and write the fields OrderPointHeader and
 * OrderPointDetail.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess;

import java.util.List;

public class ListOrderPointHeader {
    String OrderPointHeader;
    List<ListOrderPointDetail> OrderPointDetail;

    public ListOrderPointHeader(String headerOP, List<ListOrderPointDetail> listOrderPointDetailList) {
        this.OrderPointHeader = headerOP;
        // Keeps the caller's list itself, not a copy, so later changes to that list show here.
        this.OrderPointDetail = listOrderPointDetailList;
    }

    public String getHeaderOP() {
        return OrderPointHeader;
    }

    public void setHeaderOP(String headerOP) {
        this.OrderPointHeader = headerOP;
    }

    public List<ListOrderPointDetail> getListOrderPointDetailList() {
        return OrderPointDetail;
    }

    public void setListOrderPointDetailList(List<ListOrderPointDetail> listOrderPointDetailList) {
        this.OrderPointDetail = listOrderPointDetailList;
    }
}
