/*
 * Holds a 32-byte path buffer and a maximum picture count for a channel. The constructor allocates
 * the buffer, and nMaxPictures starts at 0.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class AV_CFG_StorageGroupChannel implements Serializable {
    private static final long serialVersionUID = 1L;
    public byte[]             szPath;                          // 新路径
    public int                nMaxPictures;                    // 指定通道最大图片数

    public AV_CFG_StorageGroupChannel(){
        MethodTrace.begin(58255);
        szPath = new byte[32];
        MethodTrace.end(58255);
    }

}
