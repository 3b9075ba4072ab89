/*
 * Wraps the doorbellLinkageModify call, whose request carries an old doorbell id, a new doorbell
 * id, a door id and a token. A caller fills the public data field; build then serializes it with
 * Utils.toJSONByBean and hands it to buildApi. createResponse supplies the Response whose
 * parseData turns the returned JSON into a ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class DoorbellLinkageModify extends BaseRequest{
	
	/**
	 * 变更门铃和门禁的关联请求
	 */
	public static class RequestData {
		/**
		 * 原门铃设备id
		 */
		public String oldBellId="";

		/**
		 * 新的门铃设备id
		 */
		public String newBellId="";

		/**
		 * 门id
		 */
		public String doorId="";

		/**
		 * 前端token
		 */
		public String token="";
	}
	
	/**
	 * 变更门铃和门禁的关联响应参数
	 */
	public static class ResponseData {
		/**
		 * 无用参数
		 */
		public int _nouse;
	}
	
	/**
	 * 回到模板
	 */
	public static class Response extends BaseResponse {
		
	    /**
	     * Stays null until parseData has run.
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
	    // Reads data at the moment of the call, so its fields must be set before build is called;
	    // the boolean is whatever buildApi returns.
	    return buildApi("doorbellLinkageModify", Utils.toJSONByBean(data),reqCount,"T");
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
