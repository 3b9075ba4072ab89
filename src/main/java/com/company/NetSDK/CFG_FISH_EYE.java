/*
 * Fisheye installation data: centre point, direction in degrees, calibration mode and radius. The
 * constructor creates stuCenterPoint so it is non-null, and the primitive fields start at zero.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class CFG_FISH_EYE implements Serializable{ 
	private static final long serialVersionUID = 1L;
	public CFG_POLYGON stuCenterPoint; //安装点像素坐标
	public float fDirection;	//安装点像素方向（0-360），摇头机为初始安装点方向,以初始安装点方向为0点，增加顺时针方向，减少逆时针方向
	public byte byCalibrateMode; //标定方式（0-状态机标定，1-半像素半线标定）
	public byte byPlaceHolder; //占位
	public int nRadius;	   //鱼眼半径
	
	public CFG_FISH_EYE() {
		MethodTrace.enter(65315);
		stuCenterPoint = new CFG_POLYGON();
		MethodTrace.exit(65315);
	}
}
