/*
 * Decoder tour setup: a count plus a fixed table of 64 single tour entries, each created by the
 * constructor.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

///解码器电视墙解码配置
public class SDKDEV_DECODER_TOUR_CFG implements Serializable {
    private static final long serialVersionUID = 1L;

    public int nCfgNum;//tourCfg的个数
    public SDKDEV_DECODER_TOUR_SINGLE_CFG[] tourCfg = new
            SDKDEV_DECODER_TOUR_SINGLE_CFG[64];

    public SDKDEV_DECODER_TOUR_CFG() {
        MethodTrace.enter(81838);
        // Fills all 64 slots whatever nCfgNum holds, so no entry starts null.
        for (int i = 0; i < 64; i++) {
            tourCfg[i] = new SDKDEV_DECODER_TOUR_SINGLE_CFG();
        }
        MethodTrace.exit(81838);
    }
}
