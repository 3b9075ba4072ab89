/*
 * Serializable holder for one remote host's enable flag, port and credentials, with every byte
 * buffer allocated at a fixed size up front.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * 远程主机信息
 */
public class SDK_REMOTE_HOST implements Serializable {
	private static final long	serialVersionUID	= 1L;
    /**
     * 是否使能
     */
	public byte byEnable; 
    /**
     * 备用
     */
	public byte byAssistant; 
	/**
	 * 主机IP
	 */
    public byte[] sHostIPAddr; 
    /**
     * 端口号
     */
	public int wHostPort; 
	/**
	 * 用户名
	 */
    public byte[] sHostUser; 
    /**
     * 密码
     */
    public byte[] sHostPassword; 
    
    public SDK_REMOTE_HOST() {
    	MethodTrace.start(83380);
    	// Sizes are fixed: 16 bytes for the address, 64 for the user name and 32 for the password.
    	this.sHostIPAddr = new byte[16];
        this.sHostUser = new byte[64];
        this.sHostPassword = new byte[32];
        MethodTrace.end(83380);
    }  
}
