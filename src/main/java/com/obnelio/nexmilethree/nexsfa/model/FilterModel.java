/*
 * Holds five text filters that are fixed at construction and have no setters. One instance can
 * therefore be passed from page to page, and every read uses exactly the same values.
 */
package com.obnelio.nexmilethree.nexsfa.model;

/**
 * The filter a product group was listed with, kept so that its next page is read with the same
 * filter: the IN lists, e.g. "('A','B')", of product groups 1 to 3, brands and categories ("" for none).
 */
public class FilterModel {
    private String productGroup1;
    private String productGroup2;
    private String productGroup3;
    private String allBrand;
    private String allCategory;

    /**
     * Takes its parameters by position in the order group 1, group 2, group 3, brand, category.
     * Swapping two still compiles but filters the wrong dimension.
     */
    public FilterModel(String productGroup1, String productGroup2, String productGroup3, String allBrand, String allCategory) {
        this.productGroup1 = productGroup1;
        this.productGroup2 = productGroup2;
        this.productGroup3 = productGroup3;
        this.allBrand = allBrand;
        this.allCategory = allCategory;
    }

    public String getProductGroup1() {
        return productGroup1;
    }

    public String getProductGroup2() {
        return productGroup2;
    }

    public String getProductGroup3() {
        return productGroup3;
    }

    public String getAllBrand() {
        return allBrand;
    }

    public String getAllCategory() {
        return allCategory;
    }

}
