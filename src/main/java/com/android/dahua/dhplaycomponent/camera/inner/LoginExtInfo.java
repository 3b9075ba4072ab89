package com.android.dahua.dhplaycomponent.camera.inner;

import java.io.Serializable;

/** How a direct source logs in to its device (login type: IP, P2P, ...), through which port, and whether over the TCP relay. */
public class LoginExtInfo implements Serializable {
    private int loginType;
    private int p2pPort;
    private boolean isTcpRelay;

    public int getLoginType() { return loginType; }
    public void setLoginType(int loginType) { this.loginType = loginType; }
    public int getP2pPort() { return p2pPort; }
    public void setP2pPort(int p2pPort) { this.p2pPort = p2pPort; }
    public boolean getIsTcpRelay() { return isTcpRelay; }
    public void setIsTcpRelay(boolean isTcpRelay) { this.isTcpRelay = isTcpRelay; }
}
