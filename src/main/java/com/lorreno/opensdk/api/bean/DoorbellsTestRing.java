/*
 * Builds the doorbellsTestRing call, which carries a list of doorbell ids, a token and a ring
 * index so one request can name several bells. The caller sets fields on data, then build turns
 * data into JSON through Utils.toJSONByBean and passes it to buildApi. createResponse returns the
 * Response used to parse the reply, which holds only a placeholder field.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DoorbellsTestRing extends BaseRequest{
	
	/**
	 * 单个或多个门铃试听指定铃音请求参数
	 */
	public static class RequestData {
		/**
		 * 门铃id列表
		 */
		public List<String> bellIds=new ArrayList<>();

		/**
		 * 前端token
		 */
		public String token="";

		/**
		 * 指定的铃音索引
		 */
		public String index="";
	}
	/**
	 * 单个或多个门铃试听指定铃音响应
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
	 * bellIds starts as an empty list that callers add ids to; index here is a String, unlike the
	 * int index of DoorbellMusicSet.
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
	    return buildApi("doorbellsTestRing", Utils.toJSONByBean(data),reqCount,"T");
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
