/*
 * Holds face-recognition camera-placement settings as public fields: main-direction polygons, four
 * face angle limits, camera height and distance, and a detect type code. The constructor fills all
 * twenty polygon slots, so callers can write into any element without a null check.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/*
 人脸识别安装环境检测信息
 */
public class CFG_FACERECOGNITION_SCENCE_INFO implements Serializable{
	private static final long serialVersionUID = 1L;
	public CFG_POLYGON[] stuMainDirection; 		 //人脸主方向
	/**
	 * Count of meaningful entries in stuMainDirection; the array itself stays twenty long whatever
	 * this holds, and the count starts at zero.
	 */
	public int nMainDirection;					 // stuMainDirection数组大小	
	/*起始值为0，为默认值，拍摄正脸。
	若向右侧转，则为正值，
	若向左侧转，则为负值。
	目前暂定为（-80~80）。*/
	public byte byFaceAngleLeft;
	/*起始值为0，为默认值，拍摄正脸。
	正值为向右侧转，负值为向左侧转。
	目前暂定为（-80~80）*/
	public byte byFaceAngleRight;
	/*
	*起始值为0，为默认值，拍摄正脸。
	*正值为向上仰，负值为向上低头。
	*目前暂定为（-80~80）
	*/
	public byte byFaceAngleUp;
	//起始值为0，为默认值，拍摄正脸。
	//正值为向上仰，负值为向上低头。
	//目前暂定为（-80~80）
	public byte byFaceAngleDown;
	//摄像机安装高度
	public double dbCameraHeight;
	// 摄像机拍摄点距离
	public double dbCameraDistance;
	// 检测类型(EM_FACE_DETECT_TYPE)
	public int emDetectType;
	public CFG_FACERECOGNITION_SCENCE_INFO()
	{
		MethodTrace.enter(65312);
		stuMainDirection=new CFG_POLYGON[20];
		for(int i=0;i<20;i++)
		{
			stuMainDirection[i]=new CFG_POLYGON();
		}
		MethodTrace.exit(65312);
	}

}
