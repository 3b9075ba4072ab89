/*
 * Configures a channel title overlay: a foreground and a background color, a rectangle giving its
 * place, and flags choosing which encoded streams, the snapshot and the preview show it. The
 * constructor allocates both color objects and the rectangle so they are non-null on a new object,
 * while every flag starts false.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class AV_CFG_VideoWidgetChannelTitle implements Serializable {
    private static final long serialVersionUID = 1L;
    public AV_CFG_Color       stuFrontColor;                     // 叠加字符的前景色
    public AV_CFG_Color       stuBackColor;                      // 叠加字符的背景色
    public AV_CFG_Rect        stuRect;                           // 矩形坐标
    public boolean            bEncodeBlend;                      // 视频内容叠加使能
    /**
     * Extra1, Extra2 and Extra3 are separate flags, so each must be set on its own.
     */
    public boolean            bEncodeBlendExtra1;                // 编码辅码流叠加使能
    public boolean            bEncodeBlendExtra2;                // 编码辅码流叠加使能
    public boolean            bEncodeBlendExtra3; 
    public boolean            bEncodeBlendSnapshot;
    public boolean            bPreviewBlend;                     // 预览内容叠加使能

    public AV_CFG_VideoWidgetChannelTitle(){
        MethodTrace.begin(58293);
        stuFrontColor = new AV_CFG_Color();
        stuBackColor = new AV_CFG_Color();
        stuRect = new AV_CFG_Rect();
        MethodTrace.end(58293);
    }

}
