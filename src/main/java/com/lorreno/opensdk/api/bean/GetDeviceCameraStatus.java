/*
 * Sends an ability type, a channel id, a token and a device id under the API name
 * getDeviceCameraStatus, and reads back the lens status with an ability type. The caller fills
 * data, and build serializes it through Utils.toJSONByBean for buildApi. createResponse supplies
 * the Response whose parseData produces ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class GetDeviceCameraStatus extends BaseRequest{
	
	/**
	 * 查询设备镜头状态请求
	 */
	public static class RequestData {
		/**
		 * 查询的能力类型
		 */
		public String enableType="";

		/**
		 * 设备通道id
		 */
		public String channelId="";

		/**
		 * 授权token
		 */
		public String token="";

		/**
		 * 设备id
		 */
		public String deviceId="";
	}
	/**
	 * 查询设备镜头状态响应
	 */
	public static class ResponseData {

		/**
		 * 镜头状态
		 */
		public String status="";

		/**
		 * 能力类型
		 */
		public String enableType="";
		
	}
	
	/**
	 * 回到模板
	 */
	public static class Response extends BaseResponse {
		
	    /**
	     * Null until parseData has run, after which it holds status and the enableType returned
	     * with it.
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
	    return buildApi("getDeviceCameraStatus", Utils.toJSONByBean(data),reqCount,"T");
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
