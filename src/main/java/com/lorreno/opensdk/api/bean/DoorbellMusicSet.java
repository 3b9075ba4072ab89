/*
 * Sends a doorbell device id, a ring index and a token under the API name doorbellMusicSet; the
 * reply carries only a placeholder field. build serializes the public data bean with
 * Utils.toJSONByBean and forwards it to buildApi, and createResponse supplies the matching
 * Response.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class DoorbellMusicSet extends BaseRequest{
	
	/**
	 * 设置门铃铃音请求
	 */
	public static class RequestData {
		/**
		 * 门铃设备id
		 */
		public String deviceId="";

		/**
		 * 设置的铃音索引
		 */
		public int index;

		/**
		 * 前端token
		 */
		public String token="";
	}
	
	/**
	 * 设置门铃铃音响应参数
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
	 * index in this bean is a primitive int, so if the caller leaves it unset it holds 0.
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
	    return buildApi("doorbellMusicSet", Utils.toJSONByBean(data),reqCount,"T");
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
