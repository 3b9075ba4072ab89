/*
 * Dial-in activation setting: an on/off flag, a phone book of 100 fixed 32-byte number slots, and
 * a count of the numbers in use.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

//拨号激活设置
public class SDKDEV_DIALINACTIVATION_CFG implements Serializable {
    private static final long serialVersionUID = 1L;

    public int dwEnable;  // 0:不激活  1:激活
    public byte[][] SZCaller = new byte[100][32]; // 激活用到的电话簿
    public int dwCallerNum; // 电话簿中的号码个数

    public SDKDEV_DIALINACTIVATION_CFG() {
        MethodTrace.enter(81841);
        MethodTrace.exit(81841);
    }
}
