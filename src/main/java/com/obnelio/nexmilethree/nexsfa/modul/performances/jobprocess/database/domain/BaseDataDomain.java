/*
 * Groups one header object with its detail objects and additional-charge objects, plus a local and
 * a server id for the header. The fields are package-private so subclasses such as DataDomain set
 * them directly. Both lists start as empty ArrayLists, so a freshly built object returns non-null
 * lists. Constructors and setters keep the given list reference, so later changes to that list
 * show through getDetail and getAdditionalCharge.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain;

import java.util.ArrayList;
import java.util.List;

public class BaseDataDomain {

    Object header;
    String headerIdLokal;
    String headerIdServer;
    List<Object> details = new ArrayList<Object>(0);
    List<Object> additionalCharge = new ArrayList<Object>(0);


    public BaseDataDomain() {
    }

    /**
     * Leaves both ids null and additionalCharge as the empty list; passing null for details
     * replaces the empty default with null.
     */
    public BaseDataDomain(Object header, List<Object> details) {
        this.header = header;
        this.details = details;
    }

    public BaseDataDomain(String headerIdLokal, String headerIdServer, Object header, List<Object> details) {
        this.headerIdLokal = headerIdLokal;
        this.headerIdServer = headerIdServer;
        this.header = header;
        this.details = details;
    }

    public BaseDataDomain (String headerIdLokal, String headerIdServer, Object header, List<Object> details, List<Object> additionalCharge) {
        this.headerIdLokal = headerIdLokal;
        this.headerIdServer = headerIdServer;
        this.header = header;
        this.details = details;
        this.additionalCharge = additionalCharge;
    }

    /**
     * Builds a new list from the arguments without touching this object; pass the result to
     * setDetail to store it. For example, setListDetail(a, b) gives [a, b], and no arguments give
     * an empty list.
     */
    public List<Object> setListDetail(Object... objects){
        List<Object> list = new ArrayList<>();
        for (Object object : objects){
            list.add(object);
        }
        return list;
    }

    public String getHeaderIdLokal() {
        return headerIdLokal;
    }

    public void setHeaderIdLokal(String headerIdLokal) {
        this.headerIdLokal = headerIdLokal;
    }

    public String getHeaderIdServer() {
        return headerIdServer;
    }

    public void setHeaderIdServer(String headerIdServer) {
        this.headerIdServer = headerIdServer;
    }

    public Object getHeader() {
        return header;
    }

    public void setHeader(Object header) {
        this.header = header;
    }

    public List<Object> getDetail() {
        return details;
    }

    public void setDetail(List<Object> details) {
        this.details = details;
    }

    public List<Object> getAdditionalCharge() {
        return additionalCharge;
    }

    public void setAdditionalCharge(List<Object> additionalCharge) {
        this.additionalCharge = additionalCharge;
    }
}
