/*
 * Sends a channel id, a token and a device id under the API name getDeviceAlarmParam, and reads
 * back the motion-detection settings of one channel. These are a region string, sensitivity,
 * threshold, row and column values, and a stall value. build serializes data with
 * Utils.toJSONByBean and passes it to buildApi with flag "T", and createResponse returns the
 * Response that fills ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class GetDeviceAlarmParam extends BaseRequest{
	
	/**
	 * 获取单通道移动侦测参数请求
	 */
	public static class RequestData {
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
	 * 获取单通道移动侦测参数响应
	 */
	public static class ResponseData {

		/**
		 * 侦测区域
		 */
		public String region="";

		/**
		 * 灵敏度
		 */
		public int sensitive;

		/**
		 * 阈值
		 */
		public int threshold;

		/**
		 * 行
		 */
		public int row;

		/**
		 * 列
		 */
		public int column;

		/**
		 * 门限值
		 */
		public int stall;
		
	}
	
	/**
	 * 回到模板
	 */
	public static class Response extends BaseResponse {
		
	    /**
	     * Null until parseData runs.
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
	    // Serializes data at call time, so set channelId, token and deviceId first; the result is
	    // what buildApi returns.
	    return buildApi("getDeviceAlarmParam", Utils.toJSONByBean(data),reqCount,"T");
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
