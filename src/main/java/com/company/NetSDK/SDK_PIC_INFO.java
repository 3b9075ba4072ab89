/*
 * Picture record with a detection flag, image size, a detection point and file location data; the
 * constructor creates only stuPoint, so pszFilePath starts as null until it is set.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class SDK_PIC_INFO implements Serializable {
    public SDK_PIC_INFO(){
        MethodTrace.enter(83248);
        this.stuPoint = new SDK_POINT();
        MethodTrace.exit(83248);
    }
	private static final long serialVersionUID = 1L;
	
	public byte bIsDetected;  
	public short wHeight; // 截图抓拍图像高度
	public short wWidth; // 截图抓拍图像宽度
	public SDK_POINT stuPoint; // 人脸检测坐标点
	public String pszFilePath; // 图片存储路径
	public int dwOffSet; // 图片偏移地址
	public int dwFileLenth; // 图片大小
}
