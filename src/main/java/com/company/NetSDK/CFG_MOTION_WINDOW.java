/*
 * Describes one motion-detection window: a rectangle plus threshold and sensitivity values. The
 * constructor creates the CFG_RECT, so stuWindow is non-null right after construction.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * 动态检测窗口
 * <p>
 * {@link CFG_MOTION_INFO}
 */
public class CFG_MOTION_WINDOW implements Serializable {
    private static final long serialVersionUID = 1L;
	public CFG_RECT stuWindow; //窗口的位置
	public int nThreshold; //触发门限 0~255
	public int nSensitive; //灵敏度 0~255
	public CFG_MOTION_WINDOW() {
        MethodTrace.enter(69119);
        stuWindow = new CFG_RECT();
        MethodTrace.exit(69119);
    }
}
