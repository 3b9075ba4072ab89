/*
 * Describes one person tied to a face recognition event: identity text buffers, single-byte
 * attributes, int-coded face traits, and fixed arrays of picture and custom info entries. The
 * constructor fills all 48 picture slots and all 4 custom info slots with fresh objects, because
 * Java leaves object array slots null. Primitive arrays need no such step. Counts like wFacePicNum
 * and nCustomPersonInfoNum are separate fields next to their arrays.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * 事件相关人员信息 扩展<br>
 * 对应结构体 {@link com.company.NetSDK.FACERECOGNITION_PERSON_INFOEX FACERECOGNITION_PERSON_INFOEX}
 */
public class FACERECOGNITION_PERSON_INFOEX implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	public byte[] szID = new byte[32];                    // 人员ID
	public byte[] szPersonName= new byte[64];             // 人员姓名
	/**
	 * Java bytes are signed: a rank of 255 reads as -1 and 200 as -56, so use bImportantRank &
	 * 0xFF to get 0 to 255.
	 */
	public byte bImportantRank;                           // 重要等级(值为0-255,0或者255代表不重要,数值越大越重要)
	public byte bySex;                                    // 性别(0-男 1-女)
	public byte byAge;                                    // 年龄(0-255岁)
	/**
	 * The 0xff value reads back as -1 from this signed byte, so compare against (byte) 0xff or
	 * mask with & 0xFF.
	 */
	public byte byType;                                   // 人员类型: 0-正常 1-黑名单 2-白名单 0xff-所有
	public byte byGlasses;                                // 是否戴眼镜(0：不戴眼镜，1：戴眼镜)
	public SDK_PIC_INFO szFacePicInfo[] = new SDK_PIC_INFO[48];   // 注册的图片信息, 老设备只返回第一个图片信息
	public byte[] szProvince = new byte[64];              // 所属省
	public byte[] szCity = new byte[64];                  // 所属市
	public byte[] szUID = new byte[32];                   // 身份证号
	public byte byIDType;                                 // 证件类型(参考NET_IDTYPE_TYPE)
	public byte[] szCountry = new byte[3];                // 国家ISO 3166标准
	public byte byIsCustomType;                           // "szCustomType"标志，"0"代表"其他"；"1"代表"普通"；"2"代表"VIP"；"3"代表"重点"
	public byte[] szCustomType = new byte[16];            // 客户类型
	public byte[] szComment = new byte[100];              // 备注信息 
	public short wFacePicNum;                             // 图片数量
	public byte[] szGroupID = new byte[64];               // 组ID
	public byte[] szGroupName = new byte[128];            // 组名称
	public byte byMonth;                                  // 月份 1-12
	public byte byDay;                                    // 日期 1-31
	/**
	 * The year is a signed short, so it holds values up to 32767.
	 */
	public short wYear;                                   // 年份
	public byte[] szHomeAddress = new byte[128];          // 家庭住址
	public int nAttractive;                               // 颜值分数 0~100
	public boolean bAgeEnable;                            // nAgeRange是否有效
	public int nAgeRange[] = new int[2];                  // 年龄范围，每个数字表示用年龄组枚举值
	public int emEmotion;                                 // 情绪
	public int emMask;                                    // 是否戴口罩
	public int emEye;                                     // 眼睛状态
	public int emMouth;	                                  // 嘴巴状态
	public int emBeard;                                   // 胡子
	public int emFeatureState;	                          // 脸部特征信息的状态
	public int emGlassesType;                             // 眼镜详细信息
	public int emRace;                                    // 人种信息
	public int nCustomPersonInfoNum;                      // 自定义用户信息字段个数
	public CUSTOM_PERSON_INFO szCustomPersonInfo[] = new CUSTOM_PERSON_INFO[4];  // 自定义用户信息
	public int[] emEmotions = new int[32];               // 情绪信息，老字段只能表示情绪一级值，更详细的情绪用这个字段表示
    public int nEmotionValidNum;                              // emEmotions有效个数
    
    public FACERECOGNITION_PERSON_INFOEX() 
    { 
    	MethodTrace.begin(75178);
    	// Bound 48 must equal szFacePicInfo's length; a mismatch leaves null slots or throws
    	// ArrayIndexOutOfBoundsException.
    	for(int i =0;i<48;i++)
    	{
    		szFacePicInfo[i] = new SDK_PIC_INFO();
    	}
    	// Bound 4 must equal szCustomPersonInfo's length, for the same reason.
    	for(int i =0;i<4;i++)
    	{
    		szCustomPersonInfo[i] = new CUSTOM_PERSON_INFO();
    	}
    	MethodTrace.end(75178);
    }
    
}
