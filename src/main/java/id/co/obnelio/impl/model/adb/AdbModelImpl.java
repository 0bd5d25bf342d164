/*
 * Read-only accessor contract for a device record: identifiers, hardware and OS details, and
 * created and updated timestamps held as Long values.
 */
package id.co.obnelio.impl.model.adb;

import id.co.obnelio.adapter.IsPreciousEntity;

public interface AdbModelImpl extends IsPreciousEntity{
    String getUdbId();
    String getAppId();
    String getAppVersion();
    String getProductKey();
    String getImei();
    String getSerialNumber();
    String getOs();
    String getDeviceType();
    String getOsVersion();
    String getModelNumber();
    String getDriveCapacity();
    Integer getRam();
    String getProcessorInfo();
    Long getCreatedDate();
    Long getUpdateDate();
}
