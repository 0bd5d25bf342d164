/*
 * Holds the fields of a registration result, each bound by Jackson to a snake_case JSON key
 * through @JsonProperty on both the field and its accessors. A mapper creates the object with the
 * no-argument constructor and fills it key by key, or code builds one directly with the full
 * constructor. The nested Parameter type carries id and value pairs that arrive as a list under
 * one key. No method checks or converts values: dates stay strings and missing numbers stay 0.
 */
package com.obnelio.nexmilethree.nexsfa.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class RegisterNextrac2ResponseModel {

    @JsonProperty("admin_password")
    private String adminPassword;
    @JsonProperty("admin_username")
    private String adminUsername;
    @JsonProperty("branch_id")
    private String branchId;
    @JsonProperty("company_id")
    private String companyId;
    @JsonProperty("company_name")
    private String companyName;
    /**
     * As primitive ints, this field and maxOfflineDays read 0 when their key is absent, so a
     * stored 0 cannot be told apart from a value that was never sent.
     */
    @JsonProperty("license_status")
    private int licenseStatus;
    @JsonProperty("max_offline_days")
    private int maxOfflineDays;
    /**
     * Jackson binds by the exact key string, so this spelling must match the JSON as it arrives;
     * changing it here alone would leave the list null after reading.
     */
    @JsonProperty("parameter_vale")
    private List<Parameter> parameterVale;
    /**
     * Kept as raw text; any date parsing or comparison of this and productValidThru falls to the
     * caller.
     */
    @JsonProperty("product_valid_from")
    private String productValidFrom;
    @JsonProperty("product_valid_thru")
    private String productValidThru;

    /**
     * Jackson needs this constructor to create the instance before it sets each annotated
     * property.
     */
    public RegisterNextrac2ResponseModel() {
    }

    /**
     * Arguments are assigned in declaration order with no checks; the list is stored by reference,
     * so later changes to the caller's list show through this object.
     */
    public RegisterNextrac2ResponseModel(String adminPassword, String adminUsername, String branchId, String companyId, String companyName, int licenseStatus, int maxOfflineDays, List<Parameter> parameterVale, String productValidFrom, String productValidThru) {
        super();
        this.adminPassword = adminPassword;
        this.adminUsername = adminUsername;
        this.branchId = branchId;
        this.companyId = companyId;
        this.companyName = companyName;
        this.licenseStatus = licenseStatus;
        this.maxOfflineDays = maxOfflineDays;
        this.parameterVale = parameterVale;
        this.productValidFrom = productValidFrom;
        this.productValidThru = productValidThru;
    }

    /**
     * Each accessor repeats its field's key; when renaming a key, change the field and both
     * accessors together so the property keeps one JSON name.
     */
    @JsonProperty("admin_password")
    public String getAdminPassword() {
        return adminPassword;
    }

    @JsonProperty("admin_password")
    public void setAdminPassword(String adminPassword) {
        this.adminPassword = adminPassword;
    }

    @JsonProperty("admin_username")
    public String getAdminUsername() {
        return adminUsername;
    }

    @JsonProperty("admin_username")
    public void setAdminUsername(String adminUsername) {
        this.adminUsername = adminUsername;
    }

    @JsonProperty("branch_id")
    public String getBranchId() {
        return branchId;
    }

    @JsonProperty("branch_id")
    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    @JsonProperty("company_id")
    public String getCompanyId() {
        return companyId;
    }

    @JsonProperty("company_id")
    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    @JsonProperty("company_name")
    public String getCompanyName() {
        return companyName;
    }

    @JsonProperty("company_name")
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    @JsonProperty("license_status")
    public int getLicenseStatus() {
        return licenseStatus;
    }

    @JsonProperty("license_status")
    public void setLicenseStatus(int licenseStatus) {
        this.licenseStatus = licenseStatus;
    }

    @JsonProperty("max_offline_days")
    public int getMaxOfflineDays() {
        return maxOfflineDays;
    }

    @JsonProperty("max_offline_days")
    public void setMaxOfflineDays(int maxOfflineDays) {
        this.maxOfflineDays = maxOfflineDays;
    }

    /**
     * Returns the stored list itself, not a copy, and returns null when the key was absent.
     */
    @JsonProperty("parameter_vale")
    public List<Parameter> getParameterVale() {
        return parameterVale;
    }

    @JsonProperty("parameter_vale")
    public void setParameterVale(List<Parameter> parameterVale) {
        this.parameterVale = parameterVale;
    }

    @JsonProperty("product_valid_from")
    public String getProductValidFrom() {
        return productValidFrom;
    }

    @JsonProperty("product_valid_from")
    public void setProductValidFrom(String productValidFrom) {
        this.productValidFrom = productValidFrom;
    }

    @JsonProperty("product_valid_thru")
    public String getProductValidThru() {
        return productValidThru;
    }

    @JsonProperty("product_valid_thru")
    public void setProductValidThru(String productValidThru) {
        this.productValidThru = productValidThru;
    }

    /**
     * This is a static nested class, so an instance is not tied to an enclosing
     * RegisterNextrac2ResponseModel. Create one with new Parameter(id, value).
     */
    public static class Parameter {

        @JsonProperty("parameter_id")
        private String parameterId;
        @JsonProperty("parameter_value")
        private String parameterValue;

        /**
         * Used by Jackson when each element of the parameter list is read.
         */
        public Parameter() {
        }

        public Parameter(String parameterId, String parameterValue) {
            super();
            this.parameterId = parameterId;
            this.parameterValue = parameterValue;
        }

        @JsonProperty("parameter_id")
        public String getParameterId() {
            return parameterId;
        }

        @JsonProperty("parameter_id")
        public void setParameterId(String parameterId) {
            this.parameterId = parameterId;
        }

        @JsonProperty("parameter_value")
        public String getParameterValue() {
            return parameterValue;
        }

        @JsonProperty("parameter_value")
        public void setParameterValue(String parameterValue) {
            this.parameterValue = parameterValue;
        }

    }
}
