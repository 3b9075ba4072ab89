/*
 * Serializable pair of an attachment type code, stored as a plain int, and a rectangle object
 * created eagerly so it is never null.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * 附加属性
 * 对应结构体 {@link com.company.NetSDK.NET_EVENT_COMM_ATTACHMENT EVENT_COMM_ATTACHMENT}
 */
public class EVENT_COMM_ATTACHMENT implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	public int emAttachmentType;                        //附加属性类型
    public NET_RECT stuRect = new NET_RECT();           //图片压缩等比例

    public EVENT_COMM_ATTACHMENT()
    {
    	MethodTrace.begin(75171);
    	MethodTrace.end(75171);
    }
}
