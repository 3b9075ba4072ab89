/*
 * A single picture, described by its size in bytes and a 260-byte file path buffer that the
 * constructor allocates.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * 单张图片
 */
public class SDK_PIC_INFO_EX implements Serializable{
    public SDK_PIC_INFO_EX(){
        MethodTrace.enter(83253);
        this.szFilePath = new byte[260];
        MethodTrace.exit(83253);
    }
	private static final long serialVersionUID = 1L;
	
	public int dwFileLenth;      // 图片大小
	public byte[] szFilePath;        // 图片存储路径
}
