/*
 * Serial port settings that pair a function byte with a nested port-properties object, which the
 * constructor creates so it starts non-null.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

//串口控制参数
public class SDK_RS232_CFG implements Serializable {
	private static final long	serialVersionUID	= 1L;
    //串口功能定义 
	public byte byFunction;
	//串口参数
    public SDK_COMM_PROP struComm;	
    
    public SDK_RS232_CFG() {
    	MethodTrace.start(83481);
    	struComm=new SDK_COMM_PROP();
    	MethodTrace.end(83481);
    };
}
