/*
 * Expanded sound alarm state: a fixed table of 16 per-channel entries, each built in advance, with
 * channelcount holding the channel count.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * 音频报警状态(扩展)
 */
public class SDK_NEW_SOUND_ALARM_STATE implements Serializable {
    public SDK_NEW_SOUND_ALARM_STATE(){
        MethodTrace.enter(83199);
        SoundAlarmInfo = new NET_NEW_SOUND_ALARM_STATE[16];
        // The bound of 16 must match the array size on the line above; every slot is filled, so
        // readers never meet a null entry.
        for(int i =0;i<16;i++){
            SoundAlarmInfo[i]= new NET_NEW_SOUND_ALARM_STATE();
        }
        MethodTrace.exit(83199);
    }
	private static final long serialVersionUID = 1L;
	
	public int channelcount;//通道数
	public NET_NEW_SOUND_ALARM_STATE[] SoundAlarmInfo;  //报警通道
}
