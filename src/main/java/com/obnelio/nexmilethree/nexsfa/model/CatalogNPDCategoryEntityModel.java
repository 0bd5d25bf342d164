/*
 * Groups CatalogNPDProductEntityModel items under a category name and two category IDs, with the
 * same view state as the MSL category model: expand and load-more flags, page, total and a
 * FilterModel. Values are only stored and returned; nothing derives page from total or filters the
 * list.
 */
package com.obnelio.nexmilethree.nexsfa.model;

import java.util.ArrayList;

public class CatalogNPDCategoryEntityModel {

    private String productCategoryName;
    private boolean isExpand;
    /**
     * Stored and returned by reference through setProductItems and getProductItems, so callers
     * share the list; null after the no-argument constructor.
     */
    private ArrayList<CatalogNPDProductEntityModel> productItems;
    private String productCategoryId1;
    private String productCategoryId2;
    private int page;
    /**
     * Only total is package-private here, while page and filterModel are private, unlike the MSL
     * category model where all three are package-private.
     */
    int total;
    private FilterModel filterModel;
    private boolean isLoadMoreVisible;

    public CatalogNPDCategoryEntityModel() {
    }

    /**
     * Leaves both category IDs null; no constructor here takes them, so setProductCategoryId1 and
     * setProductCategoryId2 are the only way to fill them.
     */
    public CatalogNPDCategoryEntityModel(String productCategoryName, ArrayList<CatalogNPDProductEntityModel> productItems) {
        this.productCategoryName = productCategoryName;
        this.productItems = productItems;
    }

    public String getProductCategoryName() {
        return productCategoryName;
    }

    public void setProductCategoryName(String productCategoryName) {
        this.productCategoryName = productCategoryName;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public ArrayList<CatalogNPDProductEntityModel> getProductItems() {
        return productItems;
    }

    public void setProductItems(ArrayList<CatalogNPDProductEntityModel> productItems) {
        this.productItems = productItems;
    }

    public String getProductCategoryId1() {
        return productCategoryId1;
    }

    public void setProductCategoryId1(String productCategoryId1) {
        this.productCategoryId1 = productCategoryId1;
    }

    public String getProductCategoryId2() {
        return productCategoryId2;
    }

    public void setProductCategoryId2(String productCategoryId2) {
        this.productCategoryId2 = productCategoryId2;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public FilterModel getFilterModel() {
        return filterModel;
    }

    public void setFilterModel(FilterModel filterModel) {
        this.filterModel = filterModel;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public boolean isLoadMoreVisible() {
        return isLoadMoreVisible;
    }

    public void setLoadMoreVisible(boolean loadMoreVisible) {
        isLoadMoreVisible = loadMoreVisible;
    }
}
