/*
 * Carries one traffic-control event as public fields: channel, name, time, the vehicle position
 * object, file info, timestamp and snapshot flags. It has no region polygon or occurrence count,
 * so the constructor has no arrays to fill and only brackets itself with MethodTrace calls.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * 交通管制事件
 */
public class DEV_EVENT_TRAFFICCONTROL_INFO implements Serializable{
    private static final long serialVersionUID = 1L;
    public int             nChannelID;            // 通道号

    public byte[]          szName = new byte[128];        // 事件名称

    public int             nEventID;              // 事件ID

    public NET_TIME_EX     UTC = new NET_TIME_EX();         // 事件发生的时间

    public byte            byImageIndex;          // 同一路大广角产生的事件的组索引
    public byte            bEventAction;          // 0表示脉冲事件，1表示持续性事件开始，2表示持续性事件结束
    /**
     * Allocated at declaration, so it is non-null even though the constructor sets nothing.
     */
    public SDK_MSG_OBJECT  stuObject = new SDK_MSG_OBJECT();        // 车辆所在位置对象

    public SDK_EVENT_FILE_INFO stuFileInfo = new SDK_EVENT_FILE_INFO();    /*
                                                                                * 文件信息， FileCount的多少取决于局部图片的数量，
                                                                                * 局部图片前端目前根据数组里FileCount值来取值，最大为3
                                                                                */

    public double          PTS;                   // 事件时间戳(单位是毫秒)

    /**
     * Bits are combined with OR, e.g. 1 | 4 = 5.
     */
    public int             dwSnapFlagMask;       // 抓图标志,按位或组合，第0位为1为订阅事件抓图，第1位为1为回复事件抓图，第2位为1为抓图单元组(UTC+图片序号)作为独立标识

    public DEV_EVENT_TRAFFICCONTROL_INFO(){
        MethodTrace.begin(72810);
        MethodTrace.end(72810);
    }
}
