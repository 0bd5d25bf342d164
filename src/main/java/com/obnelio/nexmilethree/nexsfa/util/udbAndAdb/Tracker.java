/*
 * A mutable event record read through the IsTrackerEntity getters. Only user id, action and phone
 * number have setters; email and the five custom fields are never assigned here, so they read
 * null.
 */
package com.obnelio.nexmilethree.nexsfa.util.udbAndAdb;

import id.co.obnelio.adapter.IsTrackerEntity;

/**
 * A user event of the app (login, logout) as the tracker writer takes it.
 */
public class Tracker implements IsTrackerEntity {
    private String userId;
    private String action;
    private String emailAddress;
    private String phoneNumber;
    private String customField1;
    private String customField2;
    private String customField3;
    private String customField4;
    private String customField5;

    /**
     * Each getter returns the field as stored, with no default or trimming, so an unset value
     * reaches the writer as null.
     */
    @Override
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String getAction() {
        return action;
    }

    /**
     * Any action text is accepted; nothing here checks it against a set of events.
     */
    public void setAction(String action) {
        this.action = action;
    }

    @Override
    public String getEmailAddress() {
        return emailAddress;
    }

    @Override
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public String getCustomField1() {
        return customField1;
    }

    @Override
    public String getCustomField2() {
        return customField2;
    }

    @Override
    public String getCustomField3() {
        return customField3;
    }

    @Override
    public String getCustomField4() {
        return customField4;
    }

    @Override
    public String getCustomField5() {
        return customField5;
    }
}
