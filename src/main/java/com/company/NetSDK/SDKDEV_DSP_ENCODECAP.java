/*
 * Reports DSP encoding capabilities: bit masks for video standards, image sizes, encode modes and
 * encode capability, plus channel limits and per-channel tables for channels 0 to 31.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

// DSP 能力列表
public class SDKDEV_DSP_ENCODECAP implements Serializable {
    private static final long serialVersionUID = 1L;

    public int dwVideoStandardMask;    // 设备支持的制式掩码，按位表示
    public int dwImageSizeMask;    // DSP支持的分辨率掩码，按位表示
    public int dwEncodeModeMask;    // DSP支持的压缩模式掩码,按位表示

    public int dwStreamCap;

    public short wMaxSupportChannel;//支持的最大通道数
    public short wChannelMaxSetSync;//通道最大数设置是否同步,0 没同步; 1 同步

    /**
     * Index i of this 32-entry table matches channel i, so channels above 31 have no entry here.
     */
    public int[] dwImageSizeMask_Assi = new int[32];//对应0~31通道主码流分辨率

    //主码流支持最大能力，按位表示
    public byte[] bMaxFrameOfImageSize = new byte[32];

    public int dwMaxEncodePower;//DSP支持的最高编码能力
    public byte bEncodeCap;  //编码能力描述,按位表示

    public SDKDEV_DSP_ENCODECAP() {
        MethodTrace.enter(81843);
        MethodTrace.exit(81843);
    }
}
