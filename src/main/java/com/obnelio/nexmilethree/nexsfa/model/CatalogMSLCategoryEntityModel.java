/*
 * Groups a list of CatalogMSLProductEntityModel items under a category name and two category IDs,
 * together with view state: an expand flag, a load-more flag, a page counter, a total and a
 * FilterModel. Nothing here computes these values; callers set them through setters. No
 * constructor touches page, total, filterModel or the two flags, so they start at 0, null and
 * false.
 */
package com.obnelio.nexmilethree.nexsfa.model;

import java.util.ArrayList;

public class CatalogMSLCategoryEntityModel {

    private String productCategoryName;
    private boolean isExpand;
    private String productCategoryId1;
    private String productCategoryId2;
    /**
     * getProductItems returns this same list instance and setProductItems keeps the caller's list,
     * so changes made through either reference change what this model holds; it is null after the
     * no-argument constructor.
     */
    private ArrayList<CatalogMSLProductEntityModel> productItems;
    /**
     * Package-private, unlike the other private fields, so same-package code can change them
     * without the setters; nothing here keeps page consistent with total.
     */
    int total;int page;
    FilterModel filterModel;
    private boolean isLoadMoreVisible;

    public CatalogMSLCategoryEntityModel() {
    }

    public CatalogMSLCategoryEntityModel(String productCategoryName, String productCategoryId1, String productCategoryId2, ArrayList<CatalogMSLProductEntityModel> productItems) {
        this.productCategoryName = productCategoryName;
        this.productCategoryId1 = productCategoryId1;
        this.productCategoryId2 = productCategoryId2;
        this.productItems = productItems;
    }

    /**
     * Leaves both category IDs null; only the four-argument constructor or the setters fill them.
     */
    public CatalogMSLCategoryEntityModel(String productCategoryName, ArrayList<CatalogMSLProductEntityModel> productItems) {
        this.productCategoryName = productCategoryName;
        this.productItems = productItems;
    }

    public String getProductCategoryName() {
        return productCategoryName;
    }

    public void setProductCategoryName(String productCategoryName) {
        this.productCategoryName = productCategoryName;
    }

    public ArrayList<CatalogMSLProductEntityModel> getProductItems() {
        return productItems;
    }

    public void setProductItems(ArrayList<CatalogMSLProductEntityModel> productItems) {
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

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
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
