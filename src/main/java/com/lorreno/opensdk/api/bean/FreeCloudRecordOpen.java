/*
 * Sends the freeCloudRecordOpen call with a channel id, a numeric strategy id, a token and a
 * device id; the reply carries only a placeholder field. build serializes the public data bean
 * with Utils.toJSONByBean and passes it to buildApi. createResponse supplies the Response used to
 * parse the reply.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class FreeCloudRecordOpen extends BaseRequest{
	
	/**
	 * 免费云存储开通
	 */
	public static class RequestData {
		
		/**
	     * 设备所在的通道编号
	     */
	    public String channelId="";
	    
	    /**
	     * 策略标识
	     */
	    public long strategyId;
	    
	    /**
	     * 前端用户token
	     */
	    public String token="";
	    
	    /**
	     * 设备id
	     */
	    public String deviceId="";
	    
	}
	
	/**
	 * 免费云存储开通响应参数
	 */
	public static class ResponseData {
		public int _nouse;
	}
	
	/**
	 * Pairs with createResponse: parseData converts the reply JSON into ResponseData and stores it
	 * in data.
	 */
	public static class Response extends BaseResponse {
		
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
	    return buildApi("freeCloudRecordOpen", Utils.toJSONByBean(data),reqCount,"T");
	}
	
	/**
	 * @return 响应Response子类实例
	 */
	@Override
	public BaseResponse createResponse() {
	    return new Response();
	}

}
