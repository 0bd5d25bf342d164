/*
 * Models one entry of the parameter-settings filter bar: a label plus a flag that marks whether it
 * is the highlighted entry. An instance also acts as a factory. getListParameterFilter builds the
 * fixed list of four entries from its public label fields, with only the first one highlighted.
 * ParameterFilterAdapter reads the flag to choose the selected styling and to track the current
 * selection.
 */
package com.obnelio.nexmilethree.nexsfa.modul.parameter;

import java.util.ArrayList;
import java.util.List;

public class ParameterFilter {
    private String parameterFilterText;
    /**
     * True only for the one entry that should be drawn as selected. The adapter moves this flag
     * from the old entry to the new one on a click.
     */
    private boolean isParameterHover;


    /**
     * These labels are public and mutable. Changing them on the factory instance before calling
     * getListParameterFilter changes the labels of the entries it builds.
     */
    public String textND6 = "Pengaturan ND6";
    public String textNexCloud = "Pengaturan Nexcloud";
    public String textView = "Pengaturan Tampilan";
    public String textApp = "Pengaturan Aplikasi";



    public String getParameterFilterText() {
        return parameterFilterText;
    }

    public void setParameterFilterText(String parameterFilterText) {
        this.parameterFilterText = parameterFilterText;
    }

    public boolean isParameterHover() {
        return isParameterHover;
    }

    public void setParameterHover(boolean parameterHover) {
        isParameterHover = parameterHover;
    }

    /**
     * Returns a new list on every call, in the order ND6, NexCloud, view, app. Only index 0 starts
     * highlighted, so an adapter showing this list begins with the first entry selected.
     */
    public List<ParameterFilter> getListParameterFilter(){
        List<ParameterFilter> list = new ArrayList<>();

        ParameterFilter parameterFilterND6 = new ParameterFilter();
        parameterFilterND6.setParameterFilterText(textND6);
        parameterFilterND6.setParameterHover(true);
        list.add(parameterFilterND6);

        ParameterFilter parameterFilterNexCloud = new ParameterFilter();
        parameterFilterNexCloud.setParameterFilterText(textNexCloud);
        parameterFilterNexCloud.setParameterHover(false);
        list.add(parameterFilterNexCloud);

        ParameterFilter parameterFilterViews = new ParameterFilter();
        parameterFilterViews.setParameterFilterText(textView);
        parameterFilterViews.setParameterHover(false);
        list.add(parameterFilterViews);

        ParameterFilter parameterFilterApp = new ParameterFilter();
        parameterFilterApp.setParameterFilterText(textApp);
        parameterFilterApp.setParameterHover(false);
        list.add(parameterFilterApp);

        return list;
    }
}
