/*
 * Holds a purchase order number and a selection flag. AdapterPO reads the flag to decide whether a
 * card is drawn highlighted.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit.bottomsheet;

public class PO {
    private String nopo;
    private boolean isSelect;

    public PO() {
    }

    public PO(String nopo, boolean isSelect) {
        this.nopo = nopo;
        this.isSelect = isSelect;
    }

    public String getNopo() {
        return nopo;
    }

    public void setNopo(String nopo) {
        this.nopo = nopo;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
