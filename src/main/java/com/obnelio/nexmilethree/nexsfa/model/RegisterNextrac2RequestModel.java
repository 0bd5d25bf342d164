/*
 * Defines the JSON body of a registration request as Jackson reads and writes it, mapping each
 * camelCase field to a snake_case key through @JsonProperty. Because of ignoreUnknown at class
 * level, Jackson can read JSON that carries extra keys without failing. Jackson uses the
 * no-argument constructor to create an instance before calling the setters, while the ten-argument
 * constructor builds a request in code.
 */
package com.obnelio.nexmilethree.nexsfa.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RegisterNextrac2RequestModel {
    /**
     * Each key is annotated on the field and again on its getter and setter. Keep all three names
     * in step so the field, getter and setter map to one key.
     */
    @JsonProperty("client_type_id")
    private int clientTypeId;

    @JsonProperty("user_id")
    private String userId;

    @JsonProperty("password")
    private String password;

    @JsonProperty("android_id")
    private String androidId;

    @JsonProperty("unique_id_1")
    private String uniqueId1;

    @JsonProperty("unique_id_2")
    private String uniqueId2;

    @JsonProperty("otp")
    private String otp;

    @JsonProperty("email")
    private String email;

    @JsonProperty("phone")
    private String phone;

    /**
     * Like client_type_id, this is an int, so a JSON body missing the key leaves it at 0 and 0
     * can't be told apart from absent.
     */
    @JsonProperty("auth_user_id")
    private int authUserId;

    public RegisterNextrac2RequestModel(){}
    /**
     * The arguments are positional and include several adjacent Strings, so swapping uniqueId1 and
     * uniqueId2, for example, still compiles and puts each value under the other key.
     */
    public RegisterNextrac2RequestModel(int clientTypeId,
                                        String userId,
                                        String password,
                                        String androidId,
                                        String uniqueId1,
                                        String uniqueId2,
                                        String otp,
                                        String email,
                                        String phone,
                                        int authUserId){
        this.clientTypeId = clientTypeId;
        this.userId = userId;
        this.password = password;
        this.androidId = androidId;
        this.uniqueId1 = uniqueId1;
        this.uniqueId2 = uniqueId2;
        this.otp = otp;
        this.email = email;
        this.phone = phone;
        this.authUserId = authUserId;
    }

    /**
     * Jackson writes the values returned by these getters, and by default it includes null Strings
     * as JSON nulls rather than leaving the keys out.
     */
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

    @JsonProperty("password")
    public String getPassword() {
        return password;
    }

    @JsonProperty("password")
    public void setPassword(String password) {
        this.password = password;
    }

    @JsonProperty("android_id")
    public String getAndroidId() {
        return androidId;
    }

    @JsonProperty("android_id")
    public void setAndroidId(String androidId) {
        this.androidId = androidId;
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

    @JsonProperty("otp")
    public String getOtp() {
        return otp;
    }

    @JsonProperty("otp")
    public void setOtp(String otp) {
        this.otp = otp;
    }

    @JsonProperty("email")
    public String getEmail() {
        return email;
    }

    @JsonProperty("email")
    public void setEmail(String email) {
        this.email = email;
    }

    @JsonProperty("phone")
    public String getPhone() {
        return phone;
    }

    @JsonProperty("phone")
    public void setPhone(String phone) {
        this.phone = phone;
    }

    @JsonProperty("auth_user_id")
    public int getAuthUserId() {
        return authUserId;
    }

    @JsonProperty("auth_user_id")
    public void setAuthUserId(int authUserId) {
        this.authUserId = authUserId;
    }
}
