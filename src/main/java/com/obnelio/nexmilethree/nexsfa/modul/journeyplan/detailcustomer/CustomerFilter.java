/*
 * Holds one selectable filter tab, made of a label and a flag marking it as the highlighted one,
 * and builds the fixed list of tabs. getListCustomerFilter creates five new instances from this
 * object's label fields, in the order textDetail, textFinancial, textLihatPesanan, textLihatRetur,
 * textLocation. Only the first of them is flagged, and CustomerFilterAdapter treats that flag as
 * the current selection.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.detailcustomer;

import java.util.ArrayList;
import java.util.List;

public class CustomerFilter {

    private String customerFilterText;
    private boolean isCustomerFilterHover;
    /**
     * The label fields are public and non-final, so a caller can change one before calling
     * getListCustomerFilter and the built list picks up the new text.
     */
    public String textDetail = "Detail";
    public String textFinancial = "Finansial";
    public String textLocation = "Lokasi";

    //-------------lihat-----------

    public String textLihatPesanan = "Pesanan Hari ini";

    public String textLihatRetur = "Lihat Retur";

    public String getCustomerFilterText() {
        return customerFilterText;
    }

    public void setCustomerFilterText(String customerFilterText) {
        this.customerFilterText = customerFilterText;
    }

    public boolean isCustomerFilterHover() {
        return isCustomerFilterHover;
    }

    public void setCustomerFilterHover(boolean customerFilterHover) {
        isCustomerFilterHover = customerFilterHover;
    }

    /**
     * Each call returns a new list of new objects. Only the label fields are read from this
     * instance; its own text and hover flag are left untouched.
     */
    public List<CustomerFilter> getListCustomerFilter() {
        List<CustomerFilter> customerFilterList = new ArrayList<>();

        CustomerFilter customerFilter1 = new CustomerFilter();
        customerFilter1.setCustomerFilterText(textDetail);
        // Exactly one item starts highlighted, so the adapter's first bind of this row records it
        // as the current selection.
        customerFilter1.setCustomerFilterHover(true);
        customerFilterList.add(customerFilter1);

        CustomerFilter customerFilter2 = new CustomerFilter();
        customerFilter2.setCustomerFilterText(textFinancial);
        customerFilter2.setCustomerFilterHover(false);
        customerFilterList.add(customerFilter2);

        CustomerFilter customerFilter3 = new CustomerFilter();
        customerFilter3.setCustomerFilterText(textLihatPesanan);
        customerFilter3.setCustomerFilterHover(false);
        customerFilterList.add(customerFilter3);

        CustomerFilter customerFilter4 = new CustomerFilter();
        customerFilter4.setCustomerFilterText(textLihatRetur);
        customerFilter4.setCustomerFilterHover(false);
        customerFilterList.add(customerFilter4);

        CustomerFilter customerFilter6 = new CustomerFilter();
        customerFilter6.setCustomerFilterText(textLocation);
        customerFilter6.setCustomerFilterHover(false);
        customerFilterList.add(customerFilter6);
        return customerFilterList;
    }
}
