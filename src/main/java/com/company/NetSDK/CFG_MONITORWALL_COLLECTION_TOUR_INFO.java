/*
 * Describes a tour over composition layouts: up to 64 names in fixed 128-byte rows, a count
 * nCollectionNum and an interval in seconds.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * 大屏合成信息
 *<-'Big-Screen Synthesis Information'
 */
public class CFG_MONITORWALL_COLLECTION_TOUR_INFO implements Serializable {

    private static final long serialVersionUID = 1L;
    public byte szCollectionGroup[][];                  // 合成布局名称 数组
    public int nCollectionNum;                         // 合成布局个数
    public int nInterval;                               // 时间间隔(秒)
    public CFG_MONITORWALL_COLLECTION_TOUR_INFO() {
        MethodTrace.enter(69108);
        // The two-dimensional allocation creates all 64 rows at once, 64 × 128 = 8192 zero bytes,
        // so no row is null.
        this.szCollectionGroup = new byte[64][128];
        MethodTrace.exit(69108);
    }
}
