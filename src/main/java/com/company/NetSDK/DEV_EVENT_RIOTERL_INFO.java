/*
 * Carries one gathering event that can report up to 16 objects and a trigger polygon of up to 20
 * vertices, plus name, time, source device, file info and snapshot flags. The constructor fills
 * both fixed arrays with fresh objects, DetectRegion first and then stuObjectIDs, so every slot is
 * non-null. nObjectNum and nDetectRegionNum tell how many leading entries hold data.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * 物体聚集事件
 */
public class DEV_EVENT_RIOTERL_INFO implements Serializable {
    private static final long serialVersionUID = 1L;

    public int                  nChannelID;              // 通道号

    public byte[]               szName = new byte[128];  // 事件名称

    public int                  nEventID;                // 事件ID

    public NET_TIME_EX          UTC = new NET_TIME_EX(); // 事件发生的时间

    public byte                 byImageIndex;            // 同一路大广角产生的事件的组索引
    public byte                 bEventAction;            // 0表示脉冲事件，1表示持续性事件开始，2表示持续性事件结束
    public int                  nOccurrenceCount;        // 事件次数

    /**
     * Capacity is 16: with nObjectNum = 3, only stuObjectIDs[0] to [2] describe objects and the
     * rest are empty placeholders.
     */
    public SDK_MSG_OBJECT[] stuObjectIDs = new SDK_MSG_OBJECT[16];// 物体信息

    public int                  nObjectNum;              // 物体个数

    public SDK_POINT[]          DetectRegion = new SDK_POINT[20];
    // 事件触发区域对应的多边形

    public int                  nDetectRegionNum;        // 多边形实际顶点个数

    public byte[]               szSourceDevice = new byte[260];  // 源设备属性

    public int                  nSourceIndex;         // 入侵源事件Index
    public SDK_EVENT_FILE_INFO  stuFileInfo = new SDK_EVENT_FILE_INFO(); /*
                                                                              * 文件信息， FileCount的多少取决于局部图片的数量，
                                                                              * 局部图片前端目前根据数组里FileCount值来取值，最大为3
                                                                              */

    public double               PTS;                    // 事件时间戳(单位是毫秒)

    public int                  dwSnapFlagMask;         // 抓图标志,按位或组合，第0位为1为订阅事件抓图，第1位为1为回复事件抓图，第2位为1为抓图单元组(UTC+图片序号)作为独立标识

    public DEV_EVENT_RIOTERL_INFO() {
        MethodTrace.begin(72804);
        for (int i = 0; i < 20; i++){
            DetectRegion[i] = new SDK_POINT();
        }
        // The bound 16 must match the stuObjectIDs length, just as 20 must match DetectRegion
        // above.
        for(int i=0; i < 16; i++){
            stuObjectIDs[i] = new SDK_MSG_OBJECT();
        }
        MethodTrace.end(72804);
    }
}
