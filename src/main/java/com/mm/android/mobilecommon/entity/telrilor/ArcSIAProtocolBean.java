/*
 * Plain settings holder for one reporting channel: account, connection type, enable flag,
 * encryption, heart, address and port, key, retransmission deadline and the list of events to
 * report. Unlike ArcDeviceInfo it is not Serializable, and it has no logic beyond the
 * constructor's list setup.
 */
package com.mm.android.mobilecommon.entity.telrilor;

import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;

public class ArcSIAProtocolBean {
    private String account;
    private String connectType;
    private boolean enable;
    private String encryption;
    /**
     * heart, port and retransmissionDeadline default to 0 when never set, and no check limits
     * their ranges.
     */
    private int heart;
    private String ip;
    private String key;
    private int port;
    private int retransmissionDeadline;
    private List<String> reportEvents;

    public ArcSIAProtocolBean() {
        MethodTrace.enter(62190);
        // An empty list here keeps getReportEvents non-null unless setReportEvents is later given
        // null.
        reportEvents = new ArrayList<>();
        MethodTrace.exit(62190);
    }

    public String getAccount() {
        return this.account;
    }

    public String getConnectType() {
        return this.connectType;
    }

    public boolean getEnable() {
        return this.enable;
    }

    public String getEncryption() {
        return this.encryption;
    }

    public int getHeart() {
        return this.heart;
    }

    public String getIp() {
        return this.ip;
    }

    public String getKey() {
        return this.key;
    }

    public int getPort() {
        return this.port;
    }

    /**
     * Returns the stored list itself, so callers that add or remove events change this bean.
     */
    public List<String> getReportEvents() {
        return this.reportEvents;
    }

    public int getRetransmissionDeadline() {
        return this.retransmissionDeadline;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setConnectType(String connectType) {
        this.connectType = connectType;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setEncryption(String encryption) {
        this.encryption = encryption;
    }

    public void setHeart(int heart) {
        this.heart = heart;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    /**
     * The key is kept as a plain String and handed back unchanged by getKey.
     */
    public void setKey(String key) {
        this.key = key;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setReportEvents(List<String> reportEvents) {
        this.reportEvents = reportEvents;
    }

    public void setRetransmissionDeadline(int retransmissionDeadline) {
        this.retransmissionDeadline = retransmissionDeadline;
    }
}
