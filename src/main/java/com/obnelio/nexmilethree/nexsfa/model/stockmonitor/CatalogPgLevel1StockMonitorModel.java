/*
 * Groups stock-monitor rows under one first-level product group, holding the group's ID and name,
 * its list of StockMonitoringModel rows, a page number and an expand flag; every accessor reads or
 * writes a field directly with no checks.
 */
package com.obnelio.nexmilethree.nexsfa.model.stockmonitor;

import java.util.List;

public class CatalogPgLevel1StockMonitorModel {
  String pgLevel1ID;
  String pgLevel1Name;
  /**
   * Neither constructor sets this, so it stays 0 until setPage is called.
   */
  int page;
  private List<StockMonitoringModel> stockMonitoringList;
  private boolean isExpand;

  public CatalogPgLevel1StockMonitorModel(){

  }

  /**
   * Keeps the caller's list reference itself, so later edits to that list show through
   * getStockMonitoringList.
   */
  public CatalogPgLevel1StockMonitorModel(String pgLevel1ID, String pgLevel1Name, List<StockMonitoringModel> stockMonitoringList, boolean isExpand) {
    this.pgLevel1ID = pgLevel1ID;
    this.pgLevel1Name = pgLevel1Name;
    this.stockMonitoringList = stockMonitoringList;
    this.isExpand = isExpand;
  }

  public int getPage() {
    return page;
  }

  public void setPage(int page) {
    this.page = page;
  }

  public String getPgLevel1ID() {
    return pgLevel1ID;
  }

  public void setPgLevel1ID(String pgLevel1ID) {
    this.pgLevel1ID = pgLevel1ID;
  }

  public String getPgLevel1Name() {
    return pgLevel1Name;
  }

  public void setPgLevel1Name(String pgLevel1Name) {
    this.pgLevel1Name = pgLevel1Name;
  }

  public List<StockMonitoringModel> getStockMonitoringList() {
    return stockMonitoringList;
  }

  public void setStockMonitoringList(List<StockMonitoringModel> stockMonitoringList) {
    this.stockMonitoringList = stockMonitoringList;
  }

  public boolean isExpand() {
    return isExpand;
  }

  public void setExpand(boolean expand) {
    isExpand = expand;
  }
}
