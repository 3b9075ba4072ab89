/*
 * Sends the exShareDeviceAdd call with a member account name, a functions string, a token and a
 * device id, and reads back the member's userId. Callers fill data first. build serializes it with
 * Utils.toJSONByBean for buildApi, and createResponse returns the Response that parses the reply.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class ExShareDeviceAdd extends BaseRequest{
	
	/**
	 * 设备分享接口
	 * 请求参数
	 */
	public static class RequestData {
		/**
		 * 功能列表
		 */
		public String functions="";

		/**
		 * 分享成员账号名
		 */
		public String account="";

		/**
		 * 前端token
		 */
		public String token="";

		/**
		 * 设备id
		 */
		public String deviceId="";
	}
	
	/**
	 * 设备分享接口
	 * 响应参数
	 */
	public static class ResponseData {
		
		/**
		 * 分享成员id
		 */
		public String userId="";
	}
	
	/**
	 * 回到模板
	 */
	public static class Response extends BaseResponse {
		
	    /**
	     * Holds the returned userId once parseData has run, and is null before that.
	     */
	    public ResponseData data;
	    
	    @Override
	    public void parseData(JSONObject dataJson) {
	        data = Utils.toBeanByJSON(dataJson, ResponseData.class);
	    }
	}

	public RequestData data=new RequestData();
	
	/**
	 * 构建org.json.JSONObject对象并进行HTTP请求封装
	 *
	 * @param reqCount 懒加载请求数
	 * @return 操作执行状态，true：执行成功；false：执行失败
	 */
	@Override
	public boolean build(int reqCount) {
	    return buildApi("exShareDeviceAdd", Utils.toJSONByBean(data),reqCount,"T");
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
