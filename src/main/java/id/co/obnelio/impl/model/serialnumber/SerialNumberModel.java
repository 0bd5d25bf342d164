/*
 * Holds one device's serial-number record and converts it to and from JSON through Jackson,
 * exposing its fields through getters that mostly override AdbModelImpl. Jackson reads and writes
 * only the keys named in the annotations, not the Java names. Two keys differ from their fields:
 * the id travels as "_id" and the status as "statusAdb". Renaming a field therefore leaves the
 * wire format unchanged, while editing an annotation changes it.
 */
package id.co.obnelio.impl.model.serialnumber;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import id.co.obnelio.impl.model.adb.AdbModelImpl;

/**
 * JSON keys with no matching field are skipped instead of failing deserialization, so a payload
 * may carry extra keys without breaking this class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SerialNumberModel implements AdbModelImpl {
  /**
   * Boxed Integer rather than int, so an absent "_id" stays null instead of becoming 0.
   */
  @JsonProperty("_id")
  private Integer id;
  @JsonProperty("serialNumber")
  private String serialNumber;
  @JsonProperty("appId")
  private String appId;
  @JsonProperty("productKey")
  private String productKey;
  @JsonProperty("udbId")
  private String udbId;
  @JsonProperty("userId")
  private String userId;
  @JsonProperty("appVersion")
  private String appVersion;
  @JsonProperty("imei")
  private String imei;
  @JsonProperty("os")
  private String os;
  @JsonProperty("osVersion")
  private String osVersion;
  @JsonProperty("deviceType")
  private String deviceType;
  @JsonProperty("modelNumber")
  private String modelNumber;
  @JsonProperty("driveCapacity")
  private String driveCapacity;
  /**
   * Boxed like the other numbers, so an absent "ram" leaves null, and a caller unboxing it to int
   * would throw a NullPointerException.
   */
  @JsonProperty("ram")
  private Integer ram;
  @JsonProperty("processorInfo")
  private String processorInfo;
  /**
   * Both dates are kept as the Long values received; nothing in this class sets or checks them.
   */
  @JsonProperty("createdDate")
  private Long createdDate;
  @JsonProperty("updateDate")
  private Long updateDate;
  /**
   * Serialized under "statusAdb" although the field and its accessors say status.
   * SerialNumberRepoImpl sets it to Const.ExecutorStatus.PENDING when an apiRepo request fails.
   */
  @JsonProperty("statusAdb")
  private Integer status;
  @JsonProperty("executorUsed")
  private String executorUsed;
  @JsonProperty("appKey")
  private String appKey;
  @JsonProperty("adbVersion")
  private String adbVersion;

  @Override
  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  @Override
  public String getSerialNumber() {
    return serialNumber;
  }

  public void setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
  }

  @Override
  public String getAppId() {
    return appId;
  }

  public void setAppId(String appId) {
    this.appId = appId;
  }

  @Override
  public String getProductKey() {
    return productKey;
  }

  public void setProductKey(String productKey) {
    this.productKey = productKey;
  }

  @Override
  public String getUdbId() {
    return udbId;
  }

  public void setUdbId(String udbId) {
    this.udbId = udbId;
  }

  @Override
  public String getAppVersion() {
    return appVersion;
  }

  public void setAppVersion(String appVersion) {
    this.appVersion = appVersion;
  }

  @Override
  public String getImei() {
    return imei;
  }

  public void setImei(String imei) {
    this.imei = imei;
  }

  @Override
  public String getOs() {
    return os;
  }

  public void setOs(String os) {
    this.os = os;
  }

  @Override
  public String getDeviceType() {
    return deviceType;
  }

  public void setDeviceType(String deviceType) {
    this.deviceType = deviceType;
  }

  @Override
  public String getModelNumber() {
    return modelNumber;
  }

  public void setModelNumber(String modelNumber) {
    this.modelNumber = modelNumber;
  }

  @Override
  public String getDriveCapacity() {
    return driveCapacity;
  }

  public void setDriveCapacity(String driveCapacity) {
    this.driveCapacity = driveCapacity;
  }

  @Override
  public Integer getRam() {
    return ram;
  }

  public void setRam(Integer ram) {
    this.ram = ram;
  }

  @Override
  public String getProcessorInfo() {
    return processorInfo;
  }

  public void setProcessorInfo(String processorInfo) {
    this.processorInfo = processorInfo;
  }

  @Override
  public Long getCreatedDate() {
    return createdDate;
  }

  public void setCreatedDate(Long createdDate) {
    this.createdDate = createdDate;
  }

  @Override
  public Long getUpdateDate() {
    return updateDate;
  }

  public void setUpdateDate(Long updateDate) {
    this.updateDate = updateDate;
  }

  @Override
  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  @Override
  public String getOsVersion() {
    return osVersion;
  }

  public void setOsVersion(String osVersion) {
    this.osVersion = osVersion;
  }

  @Override
  public Integer getStatus() {
    return status;
  }

  public void setStatus(Integer status) {
    this.status = status;
  }

  public String getAppKey() {
    return appKey;
  }

  public void setAppKey(String appKey) {
    this.appKey = appKey;
  }

  public String getAdbVersion() {
    return adbVersion;
  }

  public void setAdbVersion(String adbVersion) {
    this.adbVersion = adbVersion;
  }

  public String getExecutorUsed() {
    return executorUsed;
  }

  public void setExecutorUsed(String executorUsed) {
    this.executorUsed = executorUsed;
  }

  /**
   * Builds a JSON-like debug string, not valid JSON: keys are unquoted, every value except _id is
   * wrapped in single quotes, and unset values print as 'null'. For example, id 7 with no serial
   * number begins "{_id:7, serialNumber:'null'". The status appears under its JSON key statusAdb,
   * and appKey is not included.
   */
  @Override
  public String toString() {
    return "{" +
            "_id:" + id +
            ", serialNumber:'" + serialNumber + '\'' +
            ", appId:'" + appId + '\'' +
            ", productKey:'" + productKey + '\'' +
            ", udbId:'" + udbId + '\'' +
            ", userId:'" + userId + '\'' +
            ", appVersion:'" + appVersion + '\'' +
            ", imei:'" + imei + '\'' +
            ", os:'" + os + '\'' +
            ", osVersion:'" + osVersion + '\'' +
            ", deviceType:'" + deviceType + '\'' +
            ", modelNumber:'" + modelNumber + '\'' +
            ", driveCapacity:'" + driveCapacity + '\'' +
            ", ram:'" + ram + '\'' +
            ", processorInfo:'" + processorInfo + '\'' +
            ", createdDate:'" + createdDate + '\'' +
            ", updateDate:'" + updateDate + '\'' +
            ", statusAdb:'" + status + '\'' +
            ", adbVersion:'" + adbVersion + '\'' +
            ", executorUsed:'" + executorUsed + '\'' +
            '}';
  }
}
