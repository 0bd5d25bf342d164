/*
 * Single-method callback that hands over a totalNominal figure together with lists of OrderdModel
 * and ReturdModel entries in one call.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.detailcustomer;

import com.obnelio.nexmilethree.nexsfa.model.order.OrderdModel;
import com.obnelio.nexmilethree.nexsfa.model.retur.ReturdModel;

import java.util.List;

public interface CallBackDataDetail {
    void onDetail(double totalNominal, List<OrderdModel> orderdModelList, List<ReturdModel> returdModelList);
}
