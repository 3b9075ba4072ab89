/*
 * MMS setting: an enable flag, up to 100 receiver numbers in 32-byte slots with a count, a filter
 * type, and a 32-byte title.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

//MMS开启配置
public class SDKDEV_MMS_CFG implements Serializable {
    private static final long serialVersionUID = 1L;

    public int dwEnable;   // 是否启用 0：不启用 1：启用
    public byte[][] SZReceiver = new byte[100][32]; // 接收号码
    public int dwReceiverNum;   // 接收号码个数
    public byte byType;// 报警号码滤波类型, 0:数字(默认)1:文本
    public byte[] SZTitle = new byte[32]; // 标题

    public SDKDEV_MMS_CFG() {
        MethodTrace.enter(81859);
        MethodTrace.exit(81859);
    }
}
