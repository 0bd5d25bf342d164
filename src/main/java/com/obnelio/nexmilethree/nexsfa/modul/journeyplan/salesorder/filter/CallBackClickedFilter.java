/*
 * Reports the filter sheet's result, either the current five lists with type "save" or five empty
 * lists with type "cancel".
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.filter;

import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.filter.entity.FilterProductItem;

import java.util.List;

public interface CallBackClickedFilter {
    public void callbackFilterApplied(List<FilterProductItem> pgroup1List,
                                      List<FilterProductItem> pgroup2List,
                                      List<FilterProductItem> pgroup3List,
                                      List<FilterProductItem> brandList,
                                      List<FilterProductItem> categoryList,
                                      String type);
}
