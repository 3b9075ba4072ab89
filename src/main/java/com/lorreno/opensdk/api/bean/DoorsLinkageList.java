/*
 * Sends a token and a doorbell id under the API name doorsLinkageList and reads back infos, a list
 * of door id and door name pairs. The caller fills data; build serializes it with
 * Utils.toJSONByBean and passes it to buildApi with reqCount. createResponse returns the Response
 * whose parseData converts the reply JSON into ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DoorsLinkageList extends BaseRequest{
	
	/**
	 * 门铃门列表请求
	 */
	public static class RequestData {
		/**
		 * 前端token
		 */
		public String token="";

		/**
		 * 门铃id
		 */
		public String bellId="";
	}
	/**
	 * 门铃门列表响应参数
	 */
	public static class ResponseData {
		
		/**
		 * 门铃门信息列表
		 */
		public List<InfosElement> infos=new ArrayList<>();
		/**
		 * 门铃门信息元素
		 */
		public static class InfosElement {
			/**
			 * 门id
			 */
			public String doorId="";

			/**
			 * 门名称
			 */
			public String doorName="";
		}
	}
	
	/**
	 * 回到模板
	 */
	public static class Response extends BaseResponse {
		
	    /**
	     * Null until parseData has assigned the converted bean.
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
	    // The boolean result comes straight from buildApi.
	    return buildApi("doorsLinkageList", Utils.toJSONByBean(data),reqCount,"T");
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
