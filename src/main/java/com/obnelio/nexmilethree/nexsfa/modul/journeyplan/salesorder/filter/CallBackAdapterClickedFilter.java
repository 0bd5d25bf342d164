/*
 * Lets the checklist adapter hand back all five filter lists after each toggle, so its owner keeps
 * references to the same lists the adapter changed.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.filter;

import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.filter.entity.FilterProductItem;

import java.util.List;

public interface CallBackAdapterClickedFilter {
    public void callBackClicked(List<FilterProductItem> pgroup1List,
                                List<FilterProductItem> pgroup2List,
                                List<FilterProductItem> pgroup3List,
                                List<FilterProductItem> brandList,
                                List<FilterProductItem> categoryList);
}
