/*
 * Room entity and Jackson model of a device record, so one object serves both as an adb table row
 * and as a server body, and unknown JSON fields are dropped on read. Unlike the other record
 * models, its id is not generated, so the caller must assign one before any insert. Numbers and
 * dates are boxed types, so any of them can be null and must be checked before unboxing.
 */
package id.co.obnelio.impl.model.adb;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A device record of the app (the adb table); status is the send status, stored as statusAdb.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Entity(tableName = "adb")
public class AdbModel {
    @PrimaryKey
    @NonNull
    private Integer id;
    /**
     * Together with userId, this is the pair that AdbRepo's serial-number-and-user lookup matches.
     */
    private String serialNumber;
    private String appId;
    private String productKey;
    private String udbId;
    private String userId;
    private String appVersion;
    private String imei;
    private String os;
    private String osVersion;
    private String deviceType;
    private String modelNumber;
    /**
     * Kept as text while ram is an Integer; this class fixes no unit for either.
     */
    private String driveCapacity;
    private Integer ram;
    private String processorInfo;
    /**
     * Creation and update times are nullable Longs that Room stores as INTEGER columns.
     */
    private Long createdDate;
    private Long updateDate;
    /**
     * Rows waiting to be sent hold Const.ExecutorStatus.PENDING (1) and those already sent hold
     * SENT (2); a null status matches neither.
     */
    @ColumnInfo(name = "statusAdb")
    private Integer status;
    private String appKey;
    /**
     * Nullable; nothing in this class requires a value here.
     */
    private String simCardNumber;

    public Integer getId() {
        return id;
    }

    /**
     * The id must be set through this before insert, because Room will not generate one for this
     * entity.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getProductKey() {
        return productKey;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public String getUdbId() {
        return udbId;
    }

    public void setUdbId(String udbId) {
        this.udbId = udbId;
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

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getModelNumber() {
        return modelNumber;
    }

    public void setModelNumber(String modelNumber) {
        this.modelNumber = modelNumber;
    }

    public String getDriveCapacity() {
        return driveCapacity;
    }

    public void setDriveCapacity(String driveCapacity) {
        this.driveCapacity = driveCapacity;
    }

    /**
     * Returns the boxed value, so unboxing a null ram into an int throws NullPointerException.
     */
    public Integer getRam() {
        return ram;
    }

    public void setRam(Integer ram) {
        this.ram = ram;
    }

    public String getProcessorInfo() {
        return processorInfo;
    }

    public void setProcessorInfo(String processorInfo) {
        this.processorInfo = processorInfo;
    }

    public Long getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Long createdDate) {
        this.createdDate = createdDate;
    }

    public Long getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Long updateDate) {
        this.updateDate = updateDate;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Accepts any Integer; nothing here limits it to the two Const.ExecutorStatus values.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getSimCardNumber() {
        return simCardNumber;
    }

    public void setSimCardNumber(String simCardNumber) {
        this.simCardNumber = simCardNumber;
    }
}
