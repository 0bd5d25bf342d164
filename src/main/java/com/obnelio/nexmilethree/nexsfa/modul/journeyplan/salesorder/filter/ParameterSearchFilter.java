/*
 * Holds one selectable filter option for the sales-order search and builds the fixed list of
 * options shown as tappable labels. Each option carries a display label, an id text passed back
 * when the option is tapped, an optional value text that replaces the label once filled, and a
 * selected flag. getListParameterFilter can be called on any instance and returns new objects, so
 * the instance it is called on is never part of the result.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.filter;

import java.util.ArrayList;
import java.util.List;

public class ParameterSearchFilter {
    /**
     * Label shown when valueText is null or empty.
     */
    private String parameterFilterText;
    /**
     * Key handed to the click callback; in the built list it equals the label.
     */
    private String idFilterText;
    /**
     * When neither null nor empty, the adapter shows this text instead of parameterFilterText.
     */
    private String valueText;
    /**
     * Selected flag; the adapter draws the orange background and bold text when it is true.
     */
    private boolean isClicked;


    public String getParameterFilterText() {
        return parameterFilterText;
    }

    public void setParameterFilterText(String parameterFilterText) {
        this.parameterFilterText = parameterFilterText;
    }

    public String getIdFilterText() {
        return idFilterText;
    }

    public void setIdFilterText(String idFilterText) {
        this.idFilterText = idFilterText;
    }

    public String getValueText() {
        return valueText;
    }

    public void setValueText(String valueText) {
        this.valueText = valueText;
    }

    public boolean isClicked() {
        return isClicked;
    }

    public void setClicked(boolean clicked) {
        isClicked = clicked;
    }

    /**
     * Returns five options in fixed order, indices 0 to 4: By Brand, By Category, PGroup1,
     * PGroup2, PGroup3. Only PGroup1 at index 2 starts selected, so binding that row makes the
     * adapter record 2 as its clicked position.
     */
    public List<ParameterSearchFilter> getListParameterFilter(){
        List<ParameterSearchFilter> list = new ArrayList<>();

        ParameterSearchFilter mParam = new ParameterSearchFilter();
        ParameterSearchFilter mParamOfBrand = new ParameterSearchFilter();
        mParamOfBrand.setParameterFilterText("By Brand");
        mParamOfBrand.setIdFilterText("By Brand");
        mParamOfBrand.setClicked(false);
        list.add(mParamOfBrand);

        ParameterSearchFilter mParamOfCategory = new ParameterSearchFilter();
        mParamOfCategory.setParameterFilterText("By Category");
        mParamOfCategory.setIdFilterText("By Category");
        mParamOfCategory.setClicked(false);
        list.add(mParamOfCategory);

        ParameterSearchFilter mParamOfPg1 = new ParameterSearchFilter();
        mParamOfPg1.setParameterFilterText("PGroup1");
        mParamOfPg1.setIdFilterText("PGroup1");
        mParamOfPg1.setClicked(true);
        list.add(mParamOfPg1);

        ParameterSearchFilter mParamOfPg2 = new ParameterSearchFilter();
        mParamOfPg2.setParameterFilterText("PGroup2");
        mParamOfPg2.setIdFilterText("PGroup2");
        mParamOfPg2.setClicked(false);
        list.add(mParamOfPg2);

        ParameterSearchFilter mParamOfPg3 = new ParameterSearchFilter();
        mParamOfPg3.setParameterFilterText("PGroup3");
        mParamOfPg3.setIdFilterText("PGroup3");
        mParamOfPg3.setClicked(false);
        list.add(mParamOfPg3);

        return list;
    }
}
