/*
 * Gathers one channel's motion-detection settings: a 32 × 32 grid of flags, ten windows, ten
 * detect regions, an alarm handler and a schedule table. Several values come with boolean flags
 * (bSenseLevelEn, abWindow, abDetectRegion, bSRatioEn, bVRatioEn) that mark whether the paired
 * data counts. The constructor sets none of these flags, so all start false. It also creates every
 * nested object, so no array slot is null.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * 动态检测
 */
public class CFG_MOTION_INFO implements Serializable {
    private static final long serialVersionUID = 1L;
	public int nChannelID; // 通道
	public boolean bEnable; // 是否开启
	public int nVersion; //协议版本号
	public int nSenseLevel; //灵敏度 0~5
	public boolean bSenseLevelEn; //灵敏度是否有意义，为0时表示无意义
	public int nRegionCount; //区域总位置数量
	public byte[][] byRegion; //动态网格，32*32网格，取值为0:不计算动检；1:计算动检
	public int nMotionRow; //与byRegion相关，行数
	public int nMotionCol; //与byRegion相关，列数
	public boolean abWindow; //大窗口有效标志，为1表示后续数据有效
	public int nWindowCount; //大窗口总位置数量
	public CFG_MOTION_WINDOW[] stuWindows; //大窗口信息
	public CFG_ALARM_MSG_HANDLE stuEventHandler; //事件处理参数
	public boolean abDetectRegion; //设备动态配置有效标志，TRUE为有效
	public CFG_DETECT_REGION[] stuRegion;  // 动态检测区域信息
	public int nSubRatio;      // 子码流抽帧比例
	public boolean bSRatioEn;        // 子码流抽帧比例是否有效
	public int nVolumeRatio;         // 占用设备容量比例
	public boolean bVRatioEn;        // 占用设备容量比例是否有效
    public CFG_TIME_SECTION[][] stuTimeSection; //时间表  录像及时间段也用一样的结构体
    public CFG_MOTION_INFO() {
        MethodTrace.enter(69117);
        byRegion = new byte[32][32];
        stuEventHandler = new CFG_ALARM_MSG_HANDLE();
        // The nested loop below fills all 7 × 6 = 42 CFG_TIME_SECTION slots.
        stuTimeSection = new CFG_TIME_SECTION[7][6];
        stuWindows = new CFG_MOTION_WINDOW[10];
        stuRegion = new CFG_DETECT_REGION[10];

        for (int i = 0; i < 7; ++i) {
            for (int j = 0; j < 6; ++j) {
                stuTimeSection[i][j] = new CFG_TIME_SECTION();
            }
        }

        // One loop fills both ten-slot arrays, so it depends on stuWindows and stuRegion having
        // the same length. Changing one size alone would leave null slots or throw an
        // out-of-bounds error.
        for (int i = 0; i < 10; ++i) {
            stuWindows[i] = new CFG_MOTION_WINDOW();
            stuRegion[i] = new CFG_DETECT_REGION();
        }
        MethodTrace.exit(69117);
    }
}
