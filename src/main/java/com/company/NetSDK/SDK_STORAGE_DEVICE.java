/*
 * Describes one storage device: names, media and state bytes, space totals as long values, disk
 * numbers, identity strings, a table of partitions and nested RAID, iSCSI and tank details. The
 * constructor allocates every buffer and nested object, so no reference field starts null.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * 存储设备信息
 */
public class SDK_STORAGE_DEVICE implements Serializable {
	private static final long	serialVersionUID	= 1L;
    /**
     * 设备名称
     */
	public byte[] szName; 
    /**
     * 父设备名称
     */
	public byte[] szParent; 
	/**
	 * 存储介质
	 */
    public byte byMedia; 
    /**
     * 卷数量
     */
	public byte byVolume; 
	/**
	 * 是否拔插
	 */
	public boolean abTank;
    /**
     * 设备状态
     */
	public byte byState; 
	/**
	 * 总空间 
	 */
    public long nTotalSpace;
    /**
     * 空闲空间 
     */
	public long nFreeSpace;
	/**
	 * 分区个数
	 */
    public int nPartitionNum; 
    /**
     * 逻辑磁盘号
     */
	public int nLogicNo;
	/**
	 * 物理磁盘号
	 */
    public int nPhysicNo; 
    /**
     * 总线
     */
	public byte byBUS;
	/**
     * 设备信息
     */
	public byte[] szModule;
	/**
     * 序列号 
     */
	public byte[] szSerial;
	/**
     * 固件版本 
     */
	public byte[] szFirmware; 
	/**
     * 分区信息 
     */
	public SDK_STORAGE_PARTITION[] stuPartitions;
	/**
     * Raid详细信息 
     */
	public SDK_STORAGE_RAID stuRaid; 
	/**
     * Iscsi详细信息 
     */
	public SDK_ISCSI_TARGET stuISCSI; 
	/**
     * Tank详细信息 
     */
	public SDK_STORAGE_TANK stuTank;

    public SDK_STORAGE_DEVICE() {
    	MethodTrace.start(83510);
        // Byte buffer sizes are 128 for the name, parent and module fields, 48 for the serial and
        // 64 for the firmware.
        szName = new byte[128];
        szParent = new byte[128];
        szModule = new byte[128];
        szSerial = new byte[48];
        szFirmware = new byte[64];
        // The new array holds 32 null slots; the loop below fills each one.
        stuPartitions = new SDK_STORAGE_PARTITION[32];
        stuRaid = new SDK_STORAGE_RAID();
        stuISCSI = new SDK_ISCSI_TARGET();
        stuTank = new SDK_STORAGE_TANK();
        for ( int i = 0; i < 32; i++ ) {
        	stuPartitions[i] = new SDK_STORAGE_PARTITION();
        }
        MethodTrace.end(83510);
    }
}
