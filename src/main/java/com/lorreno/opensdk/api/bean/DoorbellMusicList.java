/*
 * Sends a token and a doorbell device id under the API name doorbellMusicList, and parses the
 * reply into the current ring index plus a list of index and name tone entries. Callers set fields
 * on data before build, which serializes data with Utils.toJSONByBean and passes it to buildApi.
 * createResponse gives the Response whose parseData fills ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DoorbellMusicList extends BaseRequest{
	
	/**
	 * 门铃支持的铃音列表请求
	 */
	public static class RequestData {
		/**
		 * 前端token
		 */
		public String token="";

		/**
		 * 门铃设备id
		 */
		public String deviceId="";
	}
	/**
	 * 门铃支持的铃音列表响应参数
	 */
	public static class ResponseData {
		/**
		 * 当前使用铃音索引
		 */
		public int ringIndex;

		/**
		 * 门铃铃音列表
		 */
		public List<ListElement> list=new ArrayList<>();
		/**
		 * 铃音列表元素
		 */
		public static class ListElement {
			/**
			 * 铃音索引
			 */
			public int index;

			/**
			 * 铃音名称
			 */
			public String name="";
		}
	}

	/**
	 * 回到模板
	 */
	public static class Response extends BaseResponse {
		
	    /**
	     * Null until parseData has run.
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
	    // Serializes data when called, so set its fields first; reqCount and the flag "T" go to
	    // buildApi unchanged.
	    return buildApi("doorbellMusicList", Utils.toJSONByBean(data),reqCount,"T");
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
