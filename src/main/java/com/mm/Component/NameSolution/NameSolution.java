/*
 * Java binding to a native name-resolution library. The static block loads gnustl_shared and then
 * NameSolution once, on first use of the class, and instance() returns a single object that is
 * created on the first call. Its native setters cover CA and SSL use, an app service host and
 * port, a cloud host, a CA path, a network timeout and TCP relay details. The queries return
 * device port info, relay info and a device list.
 */
package com.mm.Component.NameSolution;

import diagnostics.MethodTrace;

public class NameSolution {
    static
    {
        MethodTrace.enter(29038);
        System.loadLibrary("gnustl_shared");
        System.loadLibrary("NameSolution");
        MethodTrace.exit(29038);
    }

    private static NameSolution s_NameSolution = null;
    public static NameSolution instance(){
        MethodTrace.enter(29035);
        if (s_NameSolution == null) {
            s_NameSolution = new NameSolution();
        }
        NameSolution retValue = s_NameSolution;
        MethodTrace.exit(29035);
        return retValue;
    }

    public native void setUseCA(boolean useCA);
    public native void setUseSSL(boolean loadcert);
    public native void setAppServiceSwitch(boolean swt);
    public native void setAppService(String name, int port);
    public native void setEasy4ipCloud(String easy4ip);
    public native void setCaPath(String data, String caperson, boolean isbinary);
    public native void setNetTimeout(int timeout);
    public native boolean AddP2PInfo(String name,String ip,String tmpport,int tcpPort);
    public native DevicePortInfo getDeviceInfo(QueryPortInfo tmpinfo,char[] ip);
    public native void resetAllPolicy();
    public native String getTcpRelayInfo(String pSN);
    public native void setTcpRelayInfo(String ip, String port);
    public native String GetDeviceList(String easy4ip, String usname, String uerpass);

}
