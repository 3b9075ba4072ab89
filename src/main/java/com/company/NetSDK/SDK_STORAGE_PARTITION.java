/*
 * Describes one partition: volume name, mount point and file system as fixed byte buffers, with
 * status, total space and free space as int fields.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * 分区信息
 */ 
public class SDK_STORAGE_PARTITION implements Serializable {
	private static final long	serialVersionUID	= 1L;
    /**
     * 卷名
     */
	public byte[] szName; 
    /**
     *挂接点
     */
	public byte[] szMountOn; 
	/**
	 * 文件系统
	 */
    public byte[] szFileSystem; 
    /**
     * 分区状态 
     */
	public int nStatus; 
	/**
	 * 总空间 
	 */
    public int nTotalSpace;
	/**
	 * 空闲空间 
	 */
    public int nFreeSpace;

    public SDK_STORAGE_PARTITION() {
    	MethodTrace.start(83513);
        // Sizes are 128 bytes for the name, 64 for the mount point and 16 for the file system.
        this.szName = new byte[128];
        this.szMountOn = new byte[64];
        this.szFileSystem = new byte[16];
        MethodTrace.end(83513);
    }
}
