/*
 * Room entity and Jackson model of a tracker event: one object serves both as the track table row
 * and as the upload body, and unknown JSON fields are ignored. All fields are nullable wrapper
 * types or strings, and the id is generated by Room on insert.
 */
package id.co.obnelio.impl.model.tracker;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One user event (the track table), sent to the tracker server as it is; status is the send
 * status, stored as statusTracker.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Entity(tableName = "track")
public class TrackerModel {
    /**
     * While null, this lets Room generate the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private Integer id;
    private String appId;
    private String serialNumber;
    private String userId;
    /**
     * Holds an action name as text, for example "LOGIN", rather than the enum itself, so Room
     * needs no type converter.
     */
    private String action;
    private String appVersion;
    /**
     * Holds 1 while pending and 2 once sent, following Const.ExecutorStatus; it is null if never
     * set.
     */
    @ColumnInfo(name = "statusTracker")
    private Integer status;
    private String emailAddress;
    private String phoneNumber;
    /**
     * Five free-text fields whose meaning is not fixed here; each may be null.
     */
    private String customField1;
    private String customField2;
    private String customField3;
    private String customField4;
    private String customField5;
    private String appKey;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAction() {
        return action;
    }

    /**
     * Accepts any string; nothing here limits it to TrackerAction names.
     */
    public void setAction(String action) {
        this.action = action;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Accepts any Integer, including values other than the two Const statuses.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getCustomField1() {
        return customField1;
    }

    public void setCustomField1(String customField1) {
        this.customField1 = customField1;
    }

    public String getCustomField2() {
        return customField2;
    }

    public void setCustomField2(String customField2) {
        this.customField2 = customField2;
    }

    public String getCustomField3() {
        return customField3;
    }

    public void setCustomField3(String customField3) {
        this.customField3 = customField3;
    }

    public String getCustomField4() {
        return customField4;
    }

    public void setCustomField4(String customField4) {
        this.customField4 = customField4;
    }

    public String getCustomField5() {
        return customField5;
    }

    public void setCustomField5(String customField5) {
        this.customField5 = customField5;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }
}
