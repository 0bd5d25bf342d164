/*
 * Maps a JSON response, carrying license fields and a list of id/value parameter pairs, onto a
 * mutable Jackson bean. Each field is bound to a snake_case key by @JsonProperty on the field and
 * again on its getter and setter, so reading and writing use the same names. The nested Parameter
 * type holds one entry of the parameters array as two Strings. Jackson can build the object
 * through the no-argument constructor and setters, while the all-argument constructor serves code
 * that builds an instance directly.
 */
package com.obnelio.nexmilethree.nexsfa.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Keys in the response that match no property are skipped instead of raising an error. This
 * setting applies to this class only, not to the nested Parameter entries.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetParameterNextrac2ResponseModel {

    @JsonProperty("unique_id_1")
    private String uniqueId1;
    @JsonProperty("company_name")
    private String companyName;
    @JsonProperty("product_valid_from")
    private String productValidFrom;
    @JsonProperty("product_valid_thru")
    private String productValidThru;
    @JsonProperty("password_admin")
    private String passwordAdmin;
    @JsonProperty("unique_id_2")
    private String uniqueId2;
    @JsonProperty("user_admin")
    private String userAdmin;
    /**
     * This is a primitive int, so a response without license_status leaves it at 0 rather than
     * null, and the two cases cannot be told apart after binding.
     */
    @JsonProperty("license_status")
    private int licenseStatus;
    /**
     * This starts as null and stays null when the key is absent, so callers must null-check before
     * iterating. An empty JSON array yields an empty list instead.
     */
    @JsonProperty("parameters")
    private List<Parameter> parameters = null;

    /**
     * No args constructor for use in serialization
     *
     */
    public GetParameterNextrac2ResponseModel() {
    }

    /**
     * Assigns every argument as given, including the list reference, so later changes the caller
     * makes to that list show through getParameters.
     */
    public GetParameterNextrac2ResponseModel(String uniqueId1, String companyName, String productValidFrom, String productValidThru, String passwordAdmin, String uniqueId2, String userAdmin, int licenseStatus, List<Parameter> parameters) {
        super();
        this.uniqueId1 = uniqueId1;
        this.companyName = companyName;
        this.productValidFrom = productValidFrom;
        this.productValidThru = productValidThru;
        this.passwordAdmin = passwordAdmin;
        this.uniqueId2 = uniqueId2;
        this.userAdmin = userAdmin;
        this.licenseStatus = licenseStatus;
        this.parameters = parameters;
    }

    @JsonProperty("unique_id_1")
    public String getUniqueId1() {
        return uniqueId1;
    }

    @JsonProperty("unique_id_1")
    public void setUniqueId1(String uniqueId1) {
        this.uniqueId1 = uniqueId1;
    }

    @JsonProperty("company_name")
    public String getCompanyName() {
        return companyName;
    }

    @JsonProperty("company_name")
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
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

    @JsonProperty("password_admin")
    public String getPasswordAdmin() {
        return passwordAdmin;
    }

    @JsonProperty("password_admin")
    public void setPasswordAdmin(String passwordAdmin) {
        this.passwordAdmin = passwordAdmin;
    }

    @JsonProperty("unique_id_2")
    public String getUniqueId2() {
        return uniqueId2;
    }

    @JsonProperty("unique_id_2")
    public void setUniqueId2(String uniqueId2) {
        this.uniqueId2 = uniqueId2;
    }

    @JsonProperty("user_admin")
    public String getUserAdmin() {
        return userAdmin;
    }

    @JsonProperty("user_admin")
    public void setUserAdmin(String userAdmin) {
        this.userAdmin = userAdmin;
    }

    @JsonProperty("license_status")
    public int getLicenseStatus() {
        return licenseStatus;
    }

    @JsonProperty("license_status")
    public void setLicenseStatus(int licenseStatus) {
        this.licenseStatus = licenseStatus;
    }

    @JsonProperty("parameters")
    public List<Parameter> getParameters() {
        return parameters;
    }

    @JsonProperty("parameters")
    public void setParameters(List<Parameter> parameters) {
        this.parameters = parameters;
    }

    /**
     * One entry of the parameters array: an id and its value, both kept as text with no null
     * check. Several entries with the same parameterId can coexist in the list, since nothing
     * enforces uniqueness.
     */
    public class Parameter {

        @JsonProperty("parameter_id")
        private String parameterId;
        @JsonProperty("parameter_value")
        private String parameterValue;

        /**
         * No args constructor for use in serialization
         *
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
