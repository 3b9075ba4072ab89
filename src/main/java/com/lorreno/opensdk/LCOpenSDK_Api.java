package com.lorreno.opensdk;

import diagnostics.MethodTrace;

import com.lorreno.common.business.BusinessManager;
import com.lorreno.opensdk.api.LCOpenSDK_Api_Impl;
import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.client.ClientEnvironment;
import com.lorreno.opensdk.media.GetPlayTokenKey;

import java.io.UnsupportedEncodingException;

/**
 * Static entry points that forward to the implementation, the BusinessManager and the crypter. The
 * play-token key cache below is shared by every caller in the process.
 */
public class LCOpenSDK_Api
{	
	/**
	 * Last token seen by decryptPlayCode. It is paired with mPlayTokenKey, and a change in it
	 * triggers a new key request.
	 */
	private static String mToken = "";
	private static String mPlayTokenKey = "";
	
	/**
	 * @Function 设置服务器地址和端口
	 * @param ip
	 * 			(IP or Domain)
	 * @param port
	 * 			端口号
	 */
	public static void setHost(String ip,int port)
	{
		MethodTrace.enter(41639);
		LCOpenSDK_Api_Impl.setHost(ip, port);
		MethodTrace.exit(41639);
	}

	/**
	 * @Function 动态修改开放平台地址和端口和SDK地址和端口。
	 * 			
	 * @param api_url 
	 *            OpenApi地址,IP或域名
	 * @param  sdk_url                            
	 *            SDK地址,IP或域名
	 * @param port
	 *            端口号
	 */
	public static void setHostEx(String api_url, String sdk_url, int port)
	{
		MethodTrace.enter(41640);
		LCOpenSDK_Api_Impl.setHostEx(api_url, sdk_url, port);
		MethodTrace.exit(41640);
	}


	/**
	 * @Function 设置客户安全码，用于该客户的接口调用安全
	 * @param clientSafeCode
	 */
	public static void setClientSafeCode(String clientSafeCode){
		MethodTrace.enter(41641);
		ClientEnvironment.setClientSafeCode(clientSafeCode);
		MethodTrace.exit(41641);
	}
	
	/**
	 * @Function 设置CaInfo的类型和对应的证书URI
	 * @param type 证书类型
	 * 		  具体类型参照ClientEnvironment里面的定义
	 * @param uri 证书路径
	 */
	public static void setCaInfo(int type, String uri)
	{
		MethodTrace.enter(41642);
		ClientEnvironment.setCaInfo(type,uri);
		MethodTrace.exit(41642);
	}
	
	/**
	 * @Function 设置自定义的系统配置项
	 * @param key 自定义
	 * @param value 自定义
	 */
	public static void setSystem(String key, String value)
	{
		MethodTrace.enter(41643);
		ClientEnvironment.setSystem(key, value);
		MethodTrace.exit(41643);
	}
	
	/**
	 * 解析播放密钥。
	 * @param playToken
	 *        设备的playToken
	 * @param url 传给解密接口的第一个参数
	 * @param encryData  数据
	 * @param timeout 请求超时
	 * @return 解析后的数据。
	 */
	public static synchronized String decryptPlayCode(String playToken, String url, String encryData, int timeout)
	{
		MethodTrace.enter(41644);
		// token变化或尚未获取密钥时重新请求playTokenKey
		if(mPlayTokenKey.isEmpty() || !mToken.equals(playToken))
		{
			GetPlayTokenKey request = new GetPlayTokenKey();
			request.data.token = playToken;
			try
			{
				GetPlayTokenKey.Response response = request(request,timeout);
				// A null response returns an empty string and leaves any previously held key
				// unchanged.
				if(response != null)
				{
					mPlayTokenKey = response.data.playTokenKey;
					mToken = playToken;
				}
				else
				{
					MethodTrace.exit(41644);
					return "";
				}
			}
			catch(Exception e)
			{
				e.printStackTrace();
				MethodTrace.exit(41644);
				return "";
			}		
		}
		
		// The output buffer holds as many bytes as encryData has chars. The crypter fills it and
		// reports the written length in decodeLen[0].
		byte[] decodeData = new byte[encryData.length()];
		int[] decodeLen = {0};
		LCOpenSDK_Crypter.decryptPlayCode(url,encryData, mPlayTokenKey, decodeData, decodeLen);
		String info = "";
		try
		{
			info = new String(decodeData, 0, decodeLen[0], "utf-8");
		}
		catch(UnsupportedEncodingException e)
		{
			e.printStackTrace();
		}
		MethodTrace.exit(41644);
		return info;
	}
	

	/**
	 * 网络请求接口
	 * @param t 请求类
	 * @param timeout 请求超时
	 * @return 返回结果
	 */
	public static <T extends BaseResponse> T request(BaseRequest t,int timeout) throws Exception
	{
		MethodTrace.enter(41646);
		// The cast is unchecked. T is inferred from the caller's assignment, so a mismatched
		// response type fails at the call site, not here.
		T result = (T)LCOpenSDK_Api_Impl.request(t,timeout);
		MethodTrace.exit(41646);
		return result;
	}

	/**
	 * 查询接口是否可用
	 * @return 初始化失败返回-1，否则返回心跳检查结果
	 */
	public static int checkHeartBeat()
	{
		MethodTrace.enter(41648);
		// Each call builds, initialises and tears down its own manager, so no state carries over
		// between heartbeat checks.
		BusinessManager manager = new BusinessManager();
		manager.createBusiness("");
		if (!manager.initRestApi(LCOpenSDK_RestApiParameter.getConfig()))
		{
			manager.destroyObject();
			MethodTrace.exit(41648);
			return -1;
		}
		int ret = manager.checkHeartBeat();
		manager.uninitRestApi();
		manager.destroyObject();
		MethodTrace.exit(41648);
		return ret;
	}
	
	/**
	 * @Function hmac Sha256 Base64加密接口
	 * @param Key_data key数据
	 * @param Src_data 输入原数据
	 * @param Dest_data 输出结果数据
	 * @param DestLen	输出结果长度
	 * 
	 * @return 始终返回0
	 */
	public static int hmacSha256Base64Encrypt(byte[] Key_data, byte[] Src_data, byte[] Dest_data,
	    int[] DestLen){
		MethodTrace.enter(41650);
		// A fresh manager is used per call. The result comes back through Dest_data and
		// DestLen[0]; the returned 0 does not reflect the native outcome.
		BusinessManager manager = new BusinessManager();
		manager.createBusiness("");
		manager.hmacSha256Base64Encrypt(Key_data, Src_data, Dest_data, DestLen);
		manager.destroyObject();
		MethodTrace.exit(41650);
		return 0;
	}
}
