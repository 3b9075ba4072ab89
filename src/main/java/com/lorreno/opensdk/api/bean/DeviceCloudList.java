/*
 * Asks for the cloud storage strategies attached to one device channel, sent under
 * "deviceCloudList" with flag "T" with a token, deviceId and channelId. Response.parseData maps
 * the reply through Utils onto ResponseData, whose strategies list holds StrategiesElement
 * entries. Each entry keeps its ids, start and end times and recordSaveDays as strings, and
 * cloudType, useStatus, validDays and cloudStatus as ints.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

 public class DeviceCloudList extends BaseRequest {

		public DeviceCloudList() {
			MethodTrace.enter(85264);
			data = new RequestData();
			MethodTrace.exit(85264);
		}
		
		@Override
		public boolean build(int id) {
			MethodTrace.enter(85265);
        	// data is serialised when build runs, so token, deviceId and channelId must all be set
        	// first.
        	boolean result = buildApi("deviceCloudList", Utils.toJSONByBean(data), id, "T");
        	MethodTrace.exit(85265);
        	return result;
		}
		
		@Override
		public BaseResponse createResponse() {
			MethodTrace.enter(85266);
			Response response = new Response();
			MethodTrace.exit(85266);
			return response;
		}
		
		public RequestData data;
		public static class RequestData {
			public RequestData() {
				channelId = "";
				token = "";
				deviceId = "";
			}
			/**
			 * 通道Id
			 */
			public String channelId;
			/**
			 * 开放应用token
			 */
			public String token;
			/**
			 * 设备ID号
			 */
			public String deviceId;
		}
		
		public static class Response extends BaseResponse {
			public ResponseData data;
			@Override
			public void parseData(JSONObject jsonData) {
				MethodTrace.enter(85261);
				data = Utils.toBeanByJSON(jsonData, ResponseData.class);
				MethodTrace.exit(85261);
			}
		}
		
		public static class ResponseData {
			public ResponseData() {
				MethodTrace.enter(85263);
				// Starts empty, so a ResponseData built by its constructor never holds a null
				// list.
				strategies = new ArrayList<StrategiesElement>();
				MethodTrace.exit(85263);
			}
			/**
			 * 设备云存储信息
			 */
			public List<StrategiesElement> strategies;
			
			public static class StrategiesElement {
				public StrategiesElement() {
					// Only the five string fields are initialised here. cloudType, useStatus,
					// validDays and cloudStatus are ints left at 0 until set, so a 0 cannot be
					// told apart from an absent value.
					endTime = "";
					// recordSaveDays is a String while validDays is an int, so the two day counts
					// need different handling when compared.
					recordSaveDays = "";
					deviceCloudId = "";
					strategyId = "";
					startTime = "";
				}
				/**
				 * 业务到期时间
				 */
				public String endTime;
				/**
				 * 回顾时长
				 */
				public String recordSaveDays;
				/**
				 * 回顾套餐实例Id
				 */
				public String deviceCloudId;
				/**
				 * 云存储服务策略Id
				 */
				public String strategyId;
				/**
				 * 业务开通时间
				 */
				public String startTime;
				/**
				 * 云存储服务类型
				 */
				public int cloudType;
				/**
				 * 使用状态
				 */
				public int useStatus;
				/**
				 * 有效期
				 */
				public int validDays;
				/**
				 * 设备回顾状态
				 */
				public int cloudStatus;
			}
		}
 }
