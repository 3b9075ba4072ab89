/*
 * Sends the exShareDeviceDelete call with a token, a functions string, an account type, an account
 * and a device id; the reply holds only a placeholder field. The caller sets these on data, and
 * build serializes data with Utils.toJSONByBean and gives it to buildApi along with reqCount.
 * createResponse provides the Response that parses the reply.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class ExShareDeviceDelete extends BaseRequest{
	
	/**
	 * 删除设备分享信息临时账号请求
	 */
	public static class RequestData {
		/**
		 * 前端token
		 */
		public String token="";

		/**
		 * 分享的功能列表
		 */
		public String functions="";

		/**
		 * 账号类型
		 */
		public String accountType="";

		/**
		 * 账号id
		 */
		public String account="";

		/**
		 * 设备id
		 */
		public String deviceId="";
	}
	
	/**
	 * 删除设备分享信息临时账号响应
	 */
	public static class ResponseData {
		/**
		 * 无用字段
		 */
		public int _nouse;
	}
	
	/**
	 * 回到模板
	 */
	public static class Response extends BaseResponse {
		
	    public ResponseData data;
	    
	    @Override
	    public void parseData(JSONObject dataJson) {
	        data = Utils.toBeanByJSON(dataJson, ResponseData.class);
	    }
	}

	/**
	 * Every string field starts as an empty string, so any the caller leaves unset hold "" rather
	 * than null.
	 */
	public RequestData data=new RequestData();
	
	/**
	 * 构建org.json.JSONObject对象并进行HTTP请求封装
	 *
	 * @param reqCount 懒加载请求数
	 * @return 操作执行状态，true：执行成功；false：执行失败
	 */
	@Override
	public boolean build(int reqCount) {
	    return buildApi("exShareDeviceDelete", Utils.toJSONByBean(data),reqCount,"T");
	}
	
	/**
	 * 指定org.json.JSONObject对应的BaseResponse子类
	 *
	 * @return 响应Response子类实例
	 */
	@Override
	public BaseResponse createResponse() {
	    return new Response();
	}

}
