/*
 * Carries one ATM transaction event: a trade type code, three fixed-size text buffers, an amount
 * in fen and the input channel, so an nAmount of 1250 stands for 12.50.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * @Description: ATM事件上传结构体
 */
public class ALARM_ATM_INFO_UPLOAD_CHNL implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	public int emTradeType;              /// 交易类型(类型IVS_ATM_TRADE_TYPE), 此协议中,仅支持:SNAP、PRINT、OPENDOOR、CLOSEDOOR、DOORSTATUS、OPERATION_TIMEOUT、OPERATION_CANCEL
	public byte[] szATMID;         /// 交易流水号码，成功交易有效
	public byte[] szCardNo;        /// 交易卡号，成功交易有效
	public byte[] szTradetime;     /// 交易发生时间	ASCII 如有2010年4月8日下午2点25分30秒对应的时间戳入下(YYYY-MM-DD hh:mm:ss)  2010-04-08 14:25:30
	public int nAmount;                  /// 交易金额,单位是分，成功交易有效
	public int nChannel;                 /// ATM设备输入通道号
	/**
	 * All three text buffers get 32 bytes, enough for the 19-character trade time format given in
	 * the szTradetime comment.
	 */
	public ALARM_ATM_INFO_UPLOAD_CHNL(){
		MethodTrace.begin(56699);
		szATMID = new byte[32];
		szCardNo = new byte[32];
		szTradetime = new byte[32];
		MethodTrace.end(56699);
	}
}
