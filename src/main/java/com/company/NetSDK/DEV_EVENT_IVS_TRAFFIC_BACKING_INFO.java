/*
 * Holds one vehicle-backing traffic event: the event header, two SDK_MSG_OBJECT records, speed and
 * lane, a nested traffic-car record, snap details, resolution and common info. No arrays of
 * objects appear here, and every nested object is created by a field initializer. The constructor
 * only records trace entry and exit.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/***
 * 交通逆行事件信息
 *
 */
public class DEV_EVENT_IVS_TRAFFIC_BACKING_INFO implements Serializable {
    public int nChannelID;                          // 通道号
    public int nEventID;                            // 事件ID
    public double PTS;                              // 事件时间戳(单位是毫秒)
    public NET_TIME_EX UTC = new NET_TIME_EX();     // 事件触发的时间

    public byte[] szName = new byte[128];                 // 事件名称, 保留字段
    public SDK_MSG_OBJECT stuObject = new SDK_MSG_OBJECT();                // 事故车辆统计信息
    public SDK_MSG_OBJECT stuVehicle = new SDK_MSG_OBJECT();               // 逆行车信息
    public int nSpeed;                               // 车辆的实时车速，单位:KM/H
    public int nLane;                                // 车道号
    /**
     * Like the other nested records, it is created eagerly, so it is non-null after construction
     * and a caller fills it in place.
     */
    public DEV_EVENT_TRAFFIC_TRAFFICCAR_INFO stTrafficCar = new DEV_EVENT_TRAFFIC_TRAFFICCAR_INFO();
    public int nSequence;                           // 序号 1
    public SDK_EVENT_FILE_INFO stuFileInfo = new SDK_EVENT_FILE_INFO();                // 事件关联的文件信息

    public int dwSnapFlagMask;                   // 抓图标志,按位,能区别是事件触发抓图还是请求抓图，具体见 NET_RESERVED_COMMON
    public byte bEventAction;                    // 0 表示脉冲事件, 1 表示持续性事件开始, 2 表示持续性事件结束
    public byte byImageIndex;                    // 同一次抓拍的图片序号，有效值,例如当前张图片0，该次共抓拍两张图片，则最后一张图片nSequence为1
    public SDK_RESOLUTION_INFO stuResolution = new SDK_RESOLUTION_INFO();     // 事件源画面分辨率
    
    /**
     * Created when the object is built, so code that copies into this field can write its members
     * without allocating first.
     */
    public EVENT_COMM_INFO stCommInfo = new EVENT_COMM_INFO();
    
    private static final long serialVersionUID = 1L;

    /**
     * Unlike the other event classes, it has no loop. Field initializers already build every
     * member, so the constructor body holds only the paired trace calls with id 72157.
     */
    public DEV_EVENT_IVS_TRAFFIC_BACKING_INFO() {
        MethodTrace.enter(72157);
        MethodTrace.exit(72157);
    }
}
