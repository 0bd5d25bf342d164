/*
 * Room entity and Jackson model of one recorded position: the same object is stored in the
 * location table and serialised for upload, and unknown JSON fields are ignored on read.
 * Coordinates are kept as text, and every other field is a nullable wrapper type.
 */
package id.co.obnelio.impl.model.location;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One recorded position of the user (the location table); status is the send status, stored as
 * statusLocation.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Entity(tableName = "location")
public class LocationRecordModel {
    /**
     * With autoGenerate, Room assigns a new id on insert when this is null or 0.
     */
    @PrimaryKey(autoGenerate = true)
    private Integer id;
    private String appId;
    private String serialNumber;
    private String userId;
    private String appVersion;
    /**
     * Pending rows carry Const.ExecutorStatus.PENDING (1) and sent rows carry SENT (2).
     */
    @ColumnInfo(name = "statusLocation")
    private Integer status;
    private String emailAddress;
    private String phoneNumber;
    /**
     * Longitude and latitude are kept as String, so their text is stored exactly as given and no
     * range check happens here.
     */
    private String longitude;
    private String latitude;
    /**
     * Save time as a nullable Long; this class fixes no unit for it.
     */
    private Long saveDate;
    private String appKey;

    public Integer getId() {
        return id;
    }

    /**
     * Setting a value other than null or 0 before insert fixes the primary key instead of letting
     * Room generate it.
     */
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

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * Returns null for a model never given a status, which matches neither Const status value.
     */
    public Integer getStatus() {
        return status;
    }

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

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public Long getSaveDate() {
        return saveDate;
    }

    public void setSaveDate(Long saveDate) {
        this.saveDate = saveDate;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }
}
