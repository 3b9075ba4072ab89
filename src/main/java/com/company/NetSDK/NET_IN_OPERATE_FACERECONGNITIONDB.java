/*
 * Request holder for an operation on a face recognition library: an operation type, the person
 * record in basic and extended form, an optional UID array for batch work, and an extra UTF-8
 * string.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/** 
* @ClassName: NET_IN_OPERATE_FACERECONGNITIONDB  
* @Description: 操作库入参
*  
*/
public class NET_IN_OPERATE_FACERECONGNITIONDB implements Serializable {
	  	
	private static final long serialVersionUID = 1L;
	
	public int                            emOperateType;        // 操作类型，参考 EM_OPERATE_FACERECONGNITIONDB_TYPE
	public FACERECOGNITION_PERSON_INFO    stPersonInfo;         // 人员信息
	/**
	 * Selects whether stPersonInfo or stPersonInfoEx applies; both are allocated by either
	 * constructor regardless of this flag.
	 */
	public boolean                        bUsePersonInfoEx;     // 是否使用stPersonInfoEx	
	public FACERECOGNITION_PERSON_INFOEX  stPersonInfoEx;       // 人员信息扩展
	public NET_UID_CHAR[]                 stuUIDs;              // 人员信息,用于批量操作库
	public String                         pBuffer ;             // 应用场景扩展，比如转账，必须传入以结束符结尾的UTF-8格式串

	public NET_IN_OPERATE_FACERECONGNITIONDB()
	{
		MethodTrace.enter(80118);
		stPersonInfo = new FACERECOGNITION_PERSON_INFO();
		stPersonInfoEx = new FACERECOGNITION_PERSON_INFOEX();   
		MethodTrace.exit(80118);
	}
	
	/**
	 * Sizes stuUIDs to nMaxUID and fills every slot, whereas the no-argument constructor leaves
	 * stuUIDs null; 0 gives an empty array, and a negative value throws
	 * NegativeArraySizeException.
	 */
	public NET_IN_OPERATE_FACERECONGNITIONDB(int nMaxUID)
	{
		MethodTrace.enter(80119);
		stPersonInfo = new FACERECOGNITION_PERSON_INFO();
		stPersonInfoEx = new FACERECOGNITION_PERSON_INFOEX();
		stuUIDs = new NET_UID_CHAR[nMaxUID];
		for (int i = 0; i < nMaxUID; i++){
			stuUIDs[i] = new NET_UID_CHAR();
		}
		MethodTrace.exit(80119);
	}
}
