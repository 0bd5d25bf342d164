/*
 * Holds one bottom-navigation step (ID, label, active flag, done flag) and builds the standard
 * four-step list. getNormalStep creates Stok Toko, Tagihan, Sales Order and Retur entries in that
 * fixed order. It marks an entry active when its ID equals activeId, and asks NxPushParameterDao
 * whether each step is done. NavigationBottomAdapter renders the resulting list.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.navigationbottom;

import android.content.Context;

import com.obnelio.nexmilethree.nexsfa.dao.NxPushParameterDao;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;

import java.util.ArrayList;
import java.util.List;

public class NavigationBottom {
    private String navigationID;
    private String navigationText;
    private boolean isActived;
    private boolean isDoneMenu;

    public String getNavigationID() {
        return navigationID;
    }

    public void setNavigationID(String navigationID) {
        this.navigationID = navigationID;
    }

    public String getNavigationText() {
        return navigationText;
    }

    public void setNavigationText(String navigationText) {
        this.navigationText = navigationText;
    }

    public boolean isActived() {
        return isActived;
    }

    public void setActived(boolean actived) {
        isActived = actived;
    }

    public boolean isDoneMenu() {
        return isDoneMenu;
    }

    public void setDoneMenu(boolean doneMenu) {
        isDoneMenu = doneMenu;
    }

    /**
     * activeId must be non-null because equals is called on it; an ID matching none of the four,
     * such as "XYZ", leaves every entry inactive. A new DAO is built on each call, and siteId
     * feeds only the stock and receivable checks, while the order and return checks use tempModel
     * alone.
     */
    public List<NavigationBottom> getNormalStep(Context context, String activeId, TempModel tempModel, String siteId) {
        NxPushParameterDao nxPushParameterDao = new NxPushParameterDao(context);
        List<NavigationBottom> dataList = new ArrayList<>();

        // nav is reassigned to a fresh instance before each step, so the list holds four distinct
        // objects rather than one object added four times.
        NavigationBottom nav = new NavigationBottom();
        nav.setNavigationID("STO");
        nav.setNavigationText("Stok Toko");
        nav.setActived(activeId.equals("STO"));
        nav.setDoneMenu(nxPushParameterDao.isStockMonitoringDone(tempModel, siteId));

        dataList.add(nav);

        nav = new NavigationBottom();
        nav.setNavigationID("TAG");
        nav.setNavigationText("Tagihan");
        nav.setActived(activeId.equals("TAG"));
        nav.setDoneMenu(nxPushParameterDao.isReceivableDone(tempModel, siteId));

        dataList.add(nav);

        nav = new NavigationBottom();
        nav.setNavigationID("SLO");
        nav.setNavigationText("Sales Order");
        nav.setActived(activeId.equals("SLO"));
        nav.setDoneMenu(nxPushParameterDao.isOrderDone(tempModel));

        dataList.add(nav);

        nav = new NavigationBottom();
        nav.setNavigationID("RET");
        nav.setNavigationText("Retur");
        nav.setActived(activeId.equals("RET"));
        nav.setDoneMenu(nxPushParameterDao.isReturDone(tempModel));
        dataList.add(nav);

        return dataList;
    }

}
