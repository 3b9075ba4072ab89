/*
 * Holds a boolean and two NET_VKINFO objects; the constructor creates both objects so neither
 * starts null, and the boolean starts false.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class NET_OUT_ATTACH_VK implements Serializable {
    private static final long serialVersionUID = 1;
    public boolean bContainPrevVKInfo;
    public NET_VKINFO stuCurrentVKInfo;
    public NET_VKINFO stuPrevVKInfo;

    public NET_OUT_ATTACH_VK() {
        MethodTrace.enter(80189);
        this.stuCurrentVKInfo = new NET_VKINFO();
        this.stuPrevVKInfo = new NET_VKINFO();
        MethodTrace.exit(80189);
    }
}
