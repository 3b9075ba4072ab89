package com.lorreno.opensdk.media;

/**
 * A device as the talk and play tasks see it, from the platform's device detail: abilities,
 * access platform (0 unknown, 2 platform key by MD5 of the key, 3/4 keyed by encrypt mode),
 * stream encryption, and for Easy4ip devices the device login account.
 */
public class Device {
    private String deviceId = "";
    private String ability = "";
    private String accessType = "";
    private String status = "";
    private int platForm;
    private int encryptType;
    private int encryptMode;
    private boolean easy4ipDevice;
    private String devLoginName = "";
    private String devLoginPassword = "";

    public String getDeviceId() { return deviceId; }
    public void setDeviceId(String deviceId) { this.deviceId = deviceId == null ? "" : deviceId; }
    public String getAbility() { return ability; }
    public void setAbility(String ability) { this.ability = ability == null ? "" : ability; }
    public String getAccessType() { return accessType; }
    public void setAccessType(String accessType) { this.accessType = accessType == null ? "" : accessType; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status == null ? "" : status; }
    public int getPlatForm() { return platForm; }
    public void setPlatForm(int platForm) { this.platForm = platForm; }
    public int getEncryptType() { return encryptType; }
    public void setEncryptType(int encryptType) { this.encryptType = encryptType; }
    public int getEncryptMode() { return encryptMode; }
    public void setEncryptMode(int encryptMode) { this.encryptMode = encryptMode; }
    public boolean isEasy4ipDevice() { return easy4ipDevice; }
    public void setEasy4ipDevice(boolean easy4ipDevice) { this.easy4ipDevice = easy4ipDevice; }
    public String getDevLoginName() { return devLoginName; }
    public void setDevLoginName(String devLoginName) { this.devLoginName = devLoginName == null ? "" : devLoginName; }
    public String getDevLoginPassword() { return devLoginPassword; }
    public void setDevLoginPassword(String devLoginPassword) { this.devLoginPassword = devLoginPassword == null ? "" : devLoginPassword; }
}
