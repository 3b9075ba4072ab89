/*
 * Describes a splice screen with name and wall-name buffers, a position rectangle and a block ID.
 * The constructor allocates both 64-byte buffers and the AV_CFG_Rect.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class AV_CFG_SpliceScreen implements Serializable {
    private static final long serialVersionUID = 1L;
    public byte[] szName;                          // 拼接屏名字
    public AV_CFG_Rect stuRect;                    // 拼接屏位置
    public byte[] szWallName;                      //所属电视墙名字
    /**
     * Starts at 0, as no constructor sets it.
     */
    public int    nBlockID;                        //镶嵌块ID

    public AV_CFG_SpliceScreen(){
        MethodTrace.begin(58253);
        szName = new byte[64];
        szWallName = new byte[64];
        stuRect = new AV_CFG_Rect();
        MethodTrace.end(58253);
    }

}
