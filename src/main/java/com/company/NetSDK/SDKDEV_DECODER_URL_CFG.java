/*
 * Pairs a main stream and an extra stream URL, each held in its own fixed 260-byte buffer
 * allocated with the object.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

// 解码地址
public class SDKDEV_DECODER_URL_CFG implements Serializable {
    private static final long serialVersionUID = 1L;

    public byte[] szMainStreamUrl = new byte[260];//主码流
    public byte[] szExtraStreamUrl = new byte[260];//辅码流

    public SDKDEV_DECODER_URL_CFG() {
        MethodTrace.enter(81840);
        MethodTrace.exit(81840);
    }
}
