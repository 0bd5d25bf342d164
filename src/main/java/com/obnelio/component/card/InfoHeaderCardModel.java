/*
 * Pairs a header title with its list of key and value rows. The list is kept by reference, so
 * changes made to it after construction show through getData.
 */
package com.obnelio.component.card;

import java.util.ArrayList;

/**
 * Class for model used to View the data for InformationCard Component: a header title over its
 * key and value rows.
 */
public class InfoHeaderCardModel {

    private final String headerTitle;
    private final ArrayList<InfoDetailCardModel> data;

    public InfoHeaderCardModel(String headerTitle, ArrayList<InfoDetailCardModel> data) {
        this.headerTitle = headerTitle;
        this.data = data;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public ArrayList<InfoDetailCardModel> getData() {
        return data;
    }
}
