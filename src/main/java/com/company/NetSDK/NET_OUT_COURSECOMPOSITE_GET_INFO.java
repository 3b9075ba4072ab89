/*
 * Wraps one NET_COMPOSITECHANNEL_INFO, which the constructor creates so the field is not null
 * after construction.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class NET_OUT_COURSECOMPOSITE_GET_INFO implements Serializable {
    private static final long serialVersionUID = 1;
    public NET_COMPOSITECHANNEL_INFO stuChannelInfo;

    public NET_OUT_COURSECOMPOSITE_GET_INFO() {
        MethodTrace.enter(80197);
        this.stuChannelInfo = new NET_COMPOSITECHANNEL_INFO();
        MethodTrace.exit(80197);
    }
}
