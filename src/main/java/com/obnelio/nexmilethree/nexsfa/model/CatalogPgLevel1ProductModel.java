/*
 * Holds the state of one level-1 product group row in a paged, expandable product list. Every
 * field is null, 0 or false until a caller sets it. Nothing here keeps productList, total, page
 * and loadMoreVisible consistent with each other, so code that loads a page must update all four
 * together.
 */
package com.obnelio.nexmilethree.nexsfa.model;

import java.util.List;

/**
 * One product group (level 1) in the all-product and return lists: its products read so far, the
 * filter they were read with, the count of its products, the page read last (0 before the first
 * "load more"), whether the group is open and whether "load more" shows.
 */
public class CatalogPgLevel1ProductModel {
    private String pgLevel1ID;
    private String pgLevel1Name;
    /**
     * Stores the list object it is given as is. setProductList replaces it, while adding to the
     * list returned by getProductList changes this group's products in place.
     */
    private List<ProductModel> productList;
    private FilterModel filterModel;
    /**
     * Counts all products of the group, so while pages remain it can be larger than the number of
     * entries in productList.
     */
    private int total;
    private int page;
    private boolean expand;
    private boolean loadMoreVisible;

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

    public List<ProductModel> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductModel> productList) {
        this.productList = productList;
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

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public boolean isLoadMoreVisible() {
        return loadMoreVisible;
    }

    public void setLoadMoreVisible(boolean loadMoreVisible) {
        this.loadMoreVisible = loadMoreVisible;
    }
}
