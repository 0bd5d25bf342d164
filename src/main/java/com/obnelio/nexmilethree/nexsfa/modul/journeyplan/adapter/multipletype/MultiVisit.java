/*
 * One entry in the visit-type list: a type number that picks the row kind, and a display name.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.adapter.multipletype;

public class MultiVisit {
    /**
     * 0 is barcode, 1 camera, 2 NFC, and any other value gives a map row.
     */
    private int typeNumber;
    private String visitName;

    public MultiVisit(int typeNumber, String visitName) {
        this.typeNumber = typeNumber;
        this.visitName = visitName;
    }

    public int getTypeNumber() {
        return typeNumber;
    }

    public void setTypeNumber(int typeNumber) {
        this.typeNumber = typeNumber;
    }

    public String getVisitName() {
        return visitName;
    }

    public void setVisitName(String visitName) {
        this.visitName = visitName;
    }
}
