/*
 * Asks, under the API name exDeviceSharedInfo, for a device's sharing details. The reply holds
 * share counts, the owner account, and one entry per shared member with its functions, status,
 * share time, id and account name. The caller puts the token and deviceId in data before build,
 * which serializes data through Utils.toJSONByBean and passes it to buildApi. createResponse
 * supplies the Response that maps the reply into ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ExDeviceSharedInfo extends BaseRequest{
	
	/**
	 * 设备分享信息接口请求
	 */
	public static class RequestData {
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
	 * 设备分享信息接口响应
	 */
	public static class ResponseData {
		
		/**
		 * 当前总分享数
		 */
		public String shareCount="";

		/**
		 * 主账号id
		 */
		public String ownerAccount="";

		/**
		 * 还剩余的可分享数
		 */
		public String leftShareCount="";

		/**
		 * 最大可分享数目
		 */
		public String allowShareCount="";

		/**
		 * 分享成员相关信息
		 */
		public List<ShareInfoListElement> shareInfoList=new ArrayList<>();
		/**
		 * 分享成员相关信息元素
		 */
		public static class ShareInfoListElement {
			/**
			 * 分享的功能列表
			 */
			public String functions="";

			/**
			 * 用户状态
			 */
			public String accountStatus="";

			/**
			 * 分享时间
			 */
			public String shareTime="";

			/**
			 * 分享成员id
			 */
			public String userId="";

			/**
			 * 分享成员账户名
			 */
			public String account="";
		}
	}
	
	/**
	 * 回到模板
	 */
	public static class Response extends BaseResponse {
		
	    /**
	     * Null until parseData runs; the share counts in it are Strings, so callers must parse
	     * them before doing arithmetic.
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
	    return buildApi("exDeviceSharedInfo", Utils.toJSONByBean(data),reqCount,"T");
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
