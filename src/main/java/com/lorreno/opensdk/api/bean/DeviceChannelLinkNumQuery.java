/*
 * Asks, with only a token, for per-channel linkage counts, sent under "deviceChannelLinkNumQuery"
 * with flag "T". build serialises the one-field RequestData through Utils. Response.parseData maps
 * the reply onto ResponseData, whose linkages list holds entries naming a device and channel with
 * their num and maxNum values.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

 public class DeviceChannelLinkNumQuery extends BaseRequest {

		public DeviceChannelLinkNumQuery() {
			MethodTrace.enter(84925);
			data = new RequestData();
			MethodTrace.exit(84925);
		}
		
		@Override
		public boolean build(int id) {
			MethodTrace.enter(84926);
        	boolean result = buildApi("deviceChannelLinkNumQuery", Utils.toJSONByBean(data), id, "T");
        	MethodTrace.exit(84926);
        	return result;
		}
		
		@Override
		public BaseResponse createResponse() {
			MethodTrace.enter(84927);
			Response response = new Response();
			MethodTrace.exit(84927);
			return response;
		}
		
		public RequestData data;
		public static class RequestData {
			public RequestData() {
				// token is the only request field, so build sends no device or channel filter.
				token = "";
			}
			/**
			 * 开放应用 token
			 */
			public String token;
		}
		
		public static class Response extends BaseResponse {
			public ResponseData data;
			@Override
			public void parseData(JSONObject jsonData) {
				MethodTrace.enter(84918);
				data = Utils.toBeanByJSON(jsonData, ResponseData.class);
				MethodTrace.exit(84918);
			}
		}
		
		public static class ResponseData {
			public ResponseData() {
				MethodTrace.enter(84920);
				// Starts empty, so a ResponseData built by its constructor has a list rather than
				// null.
				linkages = new ArrayList<LinkagesElement>();
				MethodTrace.exit(84920);
			}
			/**
			 * 通道联动设备信息
			 */
			public List<LinkagesElement> linkages;
			
			public static class LinkagesElement {
				public LinkagesElement() {
					// channelId and deviceId are strings starting as "". maxNum and num below are
					// ints with no initialiser, so they hold 0 until set.
					channelId = "";
					deviceId = "";
				}
				/**
				 * 通道编号
				 */
				public String channelId;
				/**
				 * 设备ID
				 */
				public String deviceId;
				/**
				 * 最大联动数目
				 */
				public int maxNum;
				/**
				 * 联动数目
				 */
				public int num;
			}
		}
 }
