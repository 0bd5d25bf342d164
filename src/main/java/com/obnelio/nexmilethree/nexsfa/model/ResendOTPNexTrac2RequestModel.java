/*
 * Carries the values of a resend-OTP request, each field bound by Jackson to a snake_case JSON
 * key. A mapper can build it through the no-argument constructor and setters, or code can fill
 * every field at once with the full constructor and serialize it.
 */
package com.obnelio.nexmilethree.nexsfa.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Input keys with no matching property are skipped instead of making deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ResendOTPNexTrac2RequestModel {

    /**
     * Primitive int, so this field and authUserId are 0 when built with the empty constructor or
     * read from JSON that lacks the key.
     */
    @JsonProperty("client_type_id")
    private int clientTypeId;
    @JsonProperty("user_id")
    private String userId;
    @JsonProperty("unique_id_1")
    private String uniqueId1;
    @JsonProperty("unique_id_2")
    private String uniqueId2;
    @JsonProperty("email")
    private String email;
    @JsonProperty("country_code")
    private String countryCode;
    @JsonProperty("phone")
    private String phone;
    /**
     * The accessors for this property carry no annotation, so this field annotation alone supplies
     * its JSON key.
     */
    @JsonProperty("auth_user_id")
    private int authUserId;

    /**
     * Lets Jackson create an empty instance before it applies each property.
     */
    public ResendOTPNexTrac2RequestModel() {
    }

    /**
     * Arguments map positionally to the fields; several are adjacent Strings, so swapping two
     * still compiles and silently stores them in the wrong fields.
     */
    public ResendOTPNexTrac2RequestModel(int clientTypeId, String userId, String uniqueId1, String uniqueId2, String email, String countryCode, String phone, int authUserId) {
        super();
        this.clientTypeId = clientTypeId;
        this.userId = userId;
        this.uniqueId1 = uniqueId1;
        this.uniqueId2 = uniqueId2;
        this.email = email;
        this.countryCode = countryCode;
        this.phone = phone;
        this.authUserId = authUserId;
    }

    @JsonProperty("client_type_id")
    public int getClientTypeId() {
        return clientTypeId;
    }

    @JsonProperty("client_type_id")
    public void setClientTypeId(int clientTypeId) {
        this.clientTypeId = clientTypeId;
    }

    @JsonProperty("user_id")
    public String getUserId() {
        return userId;
    }

    @JsonProperty("user_id")
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @JsonProperty("unique_id_1")
    public String getUniqueId1() {
        return uniqueId1;
    }

    @JsonProperty("unique_id_1")
    public void setUniqueId1(String uniqueId1) {
        this.uniqueId1 = uniqueId1;
    }

    @JsonProperty("unique_id_2")
    public String getUniqueId2() {
        return uniqueId2;
    }

    @JsonProperty("unique_id_2")
    public void setUniqueId2(String uniqueId2) {
        this.uniqueId2 = uniqueId2;
    }

    @JsonProperty("email")
    public String getEmail() {
        return email;
    }

    @JsonProperty("email")
    public void setEmail(String email) {
        this.email = email;
    }

    @JsonProperty("country_code")
    public String getCountryCode() {
        return countryCode;
    }

    @JsonProperty("country_code")
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    @JsonProperty("phone")
    public String getPhone() {
        return phone;
    }

    @JsonProperty("phone")
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getAuthUserId() {
        return authUserId;
    }

    public void setAuthUserId(int authUserId) {
        this.authUserId = authUserId;
    }

}
