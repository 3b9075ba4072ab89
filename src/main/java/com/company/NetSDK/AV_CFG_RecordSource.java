/*
 * Describes one record source: an enable flag, a 64-byte device ID buffer, and video and audio
 * channel and stream numbers.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * 录像源配置
 */
public class AV_CFG_RecordSource implements Serializable {
    private static final long serialVersionUID = 1L;
    public boolean            bEnable;           // 此录像源是否启用
    public byte[]             szDeviceID;        // 设备序列号
    public int                nVideoChannel;     // 视频通道
    public int                nVideoStream;      // 视频码流
    public int                nAudioChannle;     // 音频通道
    public int                nAudioStream;      // 音频码流

    /**
     * Only the device ID buffer needs allocating here; the int fields start at 0 and bEnable at
     * false.
     */
    public AV_CFG_RecordSource(){
        MethodTrace.begin(58250);
        szDeviceID = new byte[64];
        MethodTrace.end(58250);
    }

}
