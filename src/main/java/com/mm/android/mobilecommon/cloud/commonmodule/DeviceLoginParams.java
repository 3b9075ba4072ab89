package com.mm.android.mobilecommon.cloud.commonmodule;

import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;

/**
 * 公共模块-登录设备所需的参数
 */
public class DeviceLoginParams {

    /**
     * The fields are package-private, so code in this package can set them without going through
     * the setters.
     */
    boolean isTcpRelay;
    /**
     * 设备sn
     */
    String Sn;
    /**
     * ip
     */
    String IP;
    /**
     * port
     */
    int Port;
    /**
     * user name
     */
    String User;
    /**
     * user password
     */
    String Pwd;

    int Type;
    int LoginType;
    /**
     * Stays 0 until setDeviceID is called. It is an int here, while DeviceLoginModeCache keys by
     * long.
     */
    int deviceID;

    /**
     * Starts as an empty list from the constructor, but setExtP2PInfo can replace it with any
     * list, including null.
     */
    List<ExtP2PInfo> extP2PInfo; //扩展P2P的信息

    /**
     * type comes before port, and both are int, so swapped arguments still compile. IP, LoginType,
     * deviceID and isTcpRelay keep their defaults (null, 0, 0, false).
     */
    public DeviceLoginParams(String sn, int type, int port, String user, String pwd) {
        MethodTrace.enter(63005);
        this.Sn = sn;
        this.Type = type;
        this.Port = port;
        this.User = user;
        this.Pwd = pwd;
        extP2PInfo = new ArrayList<>();
        MethodTrace.exit(63005);
    }

    public int getDeviceID() {
        return deviceID;
    }

    /**
     * 获得P2P扩展信息
     * @return List<ExtP2PInfo>
     */
    public List<ExtP2PInfo> getExtP2PInfo() {
        // Returns the live list, so elements added by the caller become part of these parameters.
        return extP2PInfo;
    }

    /**
     * 获得ip
     * @return String
     */
    public String getIP() {
        return IP;
    }

    /**
     * 获得登录类型
     * @return 登录类型
     */
    public int getLoginType() {
        return LoginType;
    }

    /**
     * 端口号
     * @return int
     */
    public int getPort() {
        return Port;
    }

    /**
     * 密码
     * @return String
     */
    public String getPwd() {
        return Pwd;
    }

    /**
     * 获取sn
     * @return String
     */
    public String getSn() {
        return Sn;
    }

    /**
     * 连接类型
     * @return int
     */
    public int getType() {
        return Type;
    }

    /**
     * 获取用户名
     * @return String
     */
    public String getUser() {
        return User;
    }

    public boolean isTcpRelay() {
        return isTcpRelay;
    }

    /**
     * 设置设备ID
     * @param deviceID 设备ID
     */
    public void setDeviceID(int deviceID) {
        this.deviceID = deviceID;
    }

    /**
     * 设置P2P扩展信息
     * @param extP2PInfo P2P信息
     */
    public void setExtP2PInfo(List<ExtP2PInfo> extP2PInfo) {
        // Replaces the list reference rather than copying the contents in.
        this.extP2PInfo = extP2PInfo;
    }

    /**
     * 设置ip
     * @param IP ip
     */
    public void setIP(String IP) {
        this.IP = IP;
    }

    /**
     * 设置登录类型
     * @param loginType 登录类型
     */
    public void setLoginType(int loginType) {
        LoginType = loginType;
    }

    /**
     * 设置端口号
     * @param port 端口号
     */
    public void setPort(int port) {
        Port = port;
    }

    /**
     * 设置密码
     * @param pwd password
     */
    public void setPwd(String pwd) {
        Pwd = pwd;
    }

    /**
     * 设置SN
     * @param sn 设备sn
     */
    public void setSn(String sn) {
        this.Sn = sn;
    }

    /**
     * 设置TCP转流
     * @param isTcpRelay 是否TCP转流
     */
    public void setTcpRelay(boolean isTcpRelay) {
        this.isTcpRelay = isTcpRelay;
    }

    /**
     * 设置类型
     * @param type 类型
     */
    public void setType(int type) {
        Type = type;
    }

    /**
     * 设置用户名
     * @param user 用户名
     */
    public void setUser(String user) {
        User = user;
    }



}
