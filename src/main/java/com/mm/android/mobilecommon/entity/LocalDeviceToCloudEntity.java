/*
 * Turns a locally saved device's connection settings into an all-string record. The module id
 * picks the module type, and the device type picks how the address is stored. A seed built from
 * host, optional port and module type is used with SynchronizeLocalDeviceHelper to derive did and
 * to encrypt the address, user name and password. The numeric preview, playback and sound modes
 * become text labels. The no-argument constructor leaves every field null for setter-based
 * filling.
 */
package com.mm.android.mobilecommon.entity;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.utils.SynchronizeLocalDeviceHelper;

public class LocalDeviceToCloudEntity {
    private String accountUserName;
    private String channelCount;
    private String deviceAddType;
    private String deviceDdnsDomain;
    private String deviceIp;
    private String deviceName;
    private String devicePassword;
    private String devicePort;
    private String deviceSN;
    private String deviceUser;
    private String did;
    private String extra;
    private String hasVTO;
    private String isSupportPreview;
    private String moduleType;
    private String playbackType;
    private String previewType;
    private String roomName;
    private String showRoomName;
    private String soundOnly;

    public LocalDeviceToCloudEntity() {
    }

    public String getChannelCount() {
        return this.channelCount;
    }

    public String getDeviceAddType() {
        return this.deviceAddType;
    }

    public String getDeviceDdnsDomain() {
        return this.deviceDdnsDomain;
    }

    public String getDeviceIp() {
        return this.deviceIp;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public String getDevicePassword() {
        return this.devicePassword;
    }

    public String getDevicePort() {
        return this.devicePort;
    }

    public String getDeviceSN() {
        return this.deviceSN;
    }

    public String getDeviceUser() {
        return this.deviceUser;
    }

    public String getDid() {
        return this.did;
    }

    public String getExtra() {
        return this.extra;
    }

    public String getHasVTO() {
        return this.hasVTO;
    }

    public String getIsSupportPreview() {
        return this.isSupportPreview;
    }

    public String getModuleType() {
        return this.moduleType;
    }

    public String getPlaybackType() {
        return this.playbackType;
    }

    public String getPreviewType() {
        return this.previewType;
    }

    public String getRoomName() {
        return this.roomName;
    }

    public String getShowRoomName() {
        return this.showRoomName;
    }

    public String getSoundOnly() {
        return this.soundOnly;
    }

    public void setChannelCount(String string) {
        this.channelCount = string;
    }

    public void setDeviceAddType(String string) {
        this.deviceAddType = string;
    }

    public void setDeviceDdnsDomain(String string) {
        this.deviceDdnsDomain = string;
    }

    public void setDeviceIp(String string) {
        this.deviceIp = string;
    }

    public void setDeviceName(String string) {
        this.deviceName = string;
    }

    public void setDevicePassword(String string) {
        this.devicePassword = string;
    }

    public void setDevicePort(String string) {
        this.devicePort = string;
    }

    public void setDeviceSN(String string) {
        this.deviceSN = string;
    }

    public void setDeviceUser(String string) {
        this.deviceUser = string;
    }

    public void setDid(String string) {
        this.did = string;
    }

    public void setExtra(String string) {
        this.extra = string;
    }

    public void setHasVTO(String string) {
        this.hasVTO = string;
    }

    public void setIsSupportPreview(String string) {
        this.isSupportPreview = string;
    }

    public void setModuleType(String string) {
        this.moduleType = string;
    }

    public void setPlaybackType(String string) {
        this.playbackType = string;
    }

    public void setPreviewType(String string) {
        this.previewType = string;
    }

    public void setRoomName(String string) {
        this.roomName = string;
    }

    public void setShowRoomName(String string) {
        this.showRoomName = string;
    }

    public void setSoundOnly(String string) {
        this.soundOnly = string;
    }

    /**
     * Order matters here: moduleType must be set first because every seed string ends with it.
     */
    public LocalDeviceToCloudEntity(String username, int deviceType, int moduleId, String host, String port, String deviceUserName, String password, String name, int channelCount, int previewMode, int playMode, int isSpoOnly, String roomName, String showRoomName) {
        super();
        MethodTrace.enter(67165);
        this.accountUserName = username;
        // moduleId 1 gives "DOOR" and 2 gives "ALARM". 0 and any other value keep "CCTV", so
        // moduleId 7 is treated as CCTV.
        String result = "CCTV";
        if (moduleId != 0) {
            if (moduleId != 1) {
                if (moduleId == 2) {
                    result = "ALARM";
                }
            } else {
                result = "DOOR";
            }
        }
        this.moduleType = result;
        // key the device's encrypted fields are derived from
        String didSeed = "";
        // deviceType 0 and 5 give "P2POverSea" and 4 gives "P2P", all using the host as the serial
        // number. Types 1 and 2 store the encrypted host as the DDNS domain under two different
        // labels. Type 3 stores the encrypted host as the IP and includes the port in the seed.
        // Any other type matches no branch, so did, deviceAddType, deviceSN, deviceDdnsDomain,
        // deviceIp and devicePort stay null.
        if (deviceType != 0) {
            if (deviceType != 1) {
                if (deviceType != 2) {
                    if (deviceType != 3) {
                        if (deviceType != 4) {
                            if (deviceType == 5) {
                                // Example: host "ABC123" with moduleId 1 gives the seed
                                // "ABC123_DOOR". did is computed from the account user name and
                                // that seed.
                                didSeed = host + "_" + this.moduleType;
                                this.did = SynchronizeLocalDeviceHelper.getEncryptStr(username, didSeed);
                                this.deviceAddType = "P2POverSea";
                                // For serial-number devices the host is stored as-is, not
                                // encrypted. The address fields are set to empty strings rather
                                // than left null.
                                this.deviceSN = host;
                                this.deviceDdnsDomain = "";
                                this.deviceIp = "";
                                this.devicePort = "";
                            }
                        } else {
                            didSeed = host + "_" + this.moduleType;
                            this.did = SynchronizeLocalDeviceHelper.getEncryptStr(username, didSeed);
                            this.deviceAddType = "P2P";
                            this.deviceSN = host;
                            this.deviceDdnsDomain = "";
                            this.deviceIp = "";
                            this.devicePort = "";
                        }
                    } else {
                        didSeed = host + "_" + port + "_" + this.moduleType;
                        this.did = SynchronizeLocalDeviceHelper.getEncryptStr(username, didSeed);
                        this.deviceAddType = "IP";
                        this.deviceSN = "";
                        this.deviceDdnsDomain = "";
                        // Only the host is encrypted, with the seed as key. devicePort keeps the
                        // plain port text.
                        this.deviceIp = SynchronizeLocalDeviceHelper.getEncryptStrByDid(didSeed, host);
                        this.devicePort = port;
                    }
                } else {
                    didSeed = host + "_" + this.moduleType;
                    this.did = SynchronizeLocalDeviceHelper.getEncryptStr(username, didSeed);
                    this.deviceAddType = "DahuaDDNS";
                    this.deviceSN = "";
                    // The DDNS host is encrypted into deviceDdnsDomain, while serial number, IP
                    // and port are set to empty strings.
                    this.deviceDdnsDomain = SynchronizeLocalDeviceHelper.getEncryptStrByDid(didSeed, host);
                    this.deviceIp = "";
                    this.devicePort = "";
                }
            } else {
                didSeed = host + "_" + this.moduleType;
                this.did = SynchronizeLocalDeviceHelper.getEncryptStr(username, didSeed);
                this.deviceAddType = "QuickDDNS";
                this.deviceSN = "";
                this.deviceDdnsDomain = SynchronizeLocalDeviceHelper.getEncryptStrByDid(didSeed, host);
                this.deviceIp = "";
                this.devicePort = "";
            }
        } else {
            didSeed = host + "_" + this.moduleType;
            this.did = SynchronizeLocalDeviceHelper.getEncryptStr(username, didSeed);
            this.deviceAddType = "P2POverSea";
            this.deviceSN = host;
            this.deviceDdnsDomain = "";
            this.deviceIp = "";
            this.devicePort = "";
        }
        // User name and password are encrypted with the same seed as the address fields, whichever
        // device-type branch ran.
        this.deviceUser = SynchronizeLocalDeviceHelper.getEncryptStrByDid(didSeed, deviceUserName);
        this.devicePassword = SynchronizeLocalDeviceHelper.getEncryptStrByDid(didSeed, password);
        this.deviceName = name;
        // The int count becomes text by string concatenation, so 4 becomes "4".
        this.channelCount = channelCount + "";
        // previewMode 0 gives "StreamMain" and 1 gives "StreamExtra". Any other value leaves
        // previewType null.
        if (previewMode != 0) {
            if (previewMode == 1) {
                this.previewType = "StreamExtra";
            }
        } else {
            this.previewType = "StreamMain";
        }
        // playMode is numbered differently from previewMode: 1 gives "StreamMain" and 2 gives
        // "StreamExtra". 0 or any other value leaves playbackType null.
        if (playMode != 1) {
            if (playMode == 2) {
                this.playbackType = "StreamExtra";
            }
        } else {
            this.playbackType = "StreamMain";
        }
        // This constructor always leaves these two flags as empty strings.
        this.isSupportPreview = "";
        this.hasVTO = "";
        // isSpoOnly 0 gives "false" and 1 gives "true". Any other value leaves soundOnly null.
        if (isSpoOnly != 0) {
            if (isSpoOnly == 1) {
                this.soundOnly = "true";
            }
        } else {
            this.soundOnly = "false";
        }
        this.roomName = roomName;
        this.showRoomName = showRoomName;
        this.extra = "";
        MethodTrace.exit(67165);
    }
}
