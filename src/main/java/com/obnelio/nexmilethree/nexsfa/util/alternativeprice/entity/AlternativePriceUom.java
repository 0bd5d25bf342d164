/*
 * Holds four selling prices as text and four uom numbers as doubles, with plain getters and
 * setters that store values unchanged. Nothing in the class ties a particular price to a
 * particular uom value or converts between the two kinds.
 */
package com.obnelio.nexmilethree.nexsfa.util.alternativeprice.entity;

public class AlternativePriceUom {
    String selling_price, selling_price_2, selling_price_3, selling_price_4;

    /**
     * Starts all four prices at the text "0" rather than null, so a default-built object returns
     * "0" from every price getter.
     */
    public AlternativePriceUom() {
        this.selling_price = "0";
        this.selling_price_2 = "0";
        this.selling_price_3 = "0";
        this.selling_price_4 = "0";
    }

    /**
     * Takes the four prices as given, null included, so unlike the no-arg form it can leave a
     * price null. Neither constructor touches the uom fields.
     */
    public AlternativePriceUom(String selling_price, String selling_price_2, String selling_price_3, String selling_price_4) {
        this.selling_price = selling_price;
        this.selling_price_2 = selling_price_2;
        this.selling_price_3 = selling_price_3;
        this.selling_price_4 = selling_price_4;
    }

    public String getSelling_price() {
        return selling_price;
    }

    public void setSelling_price(String selling_price) {
        this.selling_price = selling_price;
    }

    public String getSelling_price_2() {
        return selling_price_2;
    }

    public void setSelling_price_2(String selling_price_2) {
        this.selling_price_2 = selling_price_2;
    }

    public String getSelling_price_3() {
        return selling_price_3;
    }

    public void setSelling_price_3(String selling_price_3) {
        this.selling_price_3 = selling_price_3;
    }

    public String getSelling_price_4() {
        return selling_price_4;
    }

    public void setSelling_price_4(String selling_price_4) {
        this.selling_price_4 = selling_price_4;
    }

    /**
     * Unassigned doubles default to 0.0, so each getUom method returns 0.0 until its setter has
     * been called.
     */
    double uom1, uom2, uom3, uom4;

    public double getUom1() {
        return uom1;

    }

    public void setUom1(double uom1) {
        this.uom1 = uom1;
    }

    public double getUom2() {
        return uom2;
    }

    public void setUom2(double uom2) {
        this.uom2 = uom2;
    }

    public double getUom3() {
        return uom3;
    }

    public void setUom3(double uom3) {
        this.uom3 = uom3;
    }

    public double getUom4() {
        return uom4;
    }

    public void setUom4(double uom4) {
        this.uom4 = uom4;
    }
}
