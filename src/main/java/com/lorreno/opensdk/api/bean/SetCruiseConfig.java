/*
 * Builds the setCruiseConfig request, whose body nests a cruise plan holding a list of cruise
 * periods and a list of focus-area stops, and maps its reply onto a bean. build serializes the
 * whole RequestData tree, both lists included, and passes it to buildApi under "pass" with flag
 * "F". The protocol name rides in the final method field. createResponse returns a Response whose
 * parseData maps the reply onto ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 *  巡航添加
 */
public class SetCruiseConfig extends BaseRequest {
	
	public RequestData data;

	public SetCruiseConfig() {
		MethodTrace.begin(97236);
		data = new RequestData();
		MethodTrace.end(97236);
	}
	
	@Override
	public boolean build(int id) {
		MethodTrace.begin(97237);
		// The nested plan and its lists are serialized here, so every CruisesElement and
		// CollectionElement must be added before build is called.
		boolean built = buildApi("pass", Utils.toJSONByBean(data), id, "F");
		MethodTrace.end(97237);
		return built;
	}
	
	public static class Response extends BaseResponse{
		
		public ResponseData data;

		@Override
		public void parseData(JSONObject data) {
			MethodTrace.begin(97235);
			this.data = Utils.toBeanByJSON(data, ResponseData.class);
			MethodTrace.end(97235);
		}
	}
	
	public static class RequestData{

		public static class CruisePlan{

            /**
             * One cruise period. Its times and period are free strings with no format check in
             * this class.
             */
            public static class CruisesElement {
                /**
                 * 巡航结束时间
                 */
                public String endTime ="";

                /**
                 * 巡航开始时间
                 */
                public String beginTime ="";

                /**
                 * 巡航周期
                 */
                public String period ="";

            }

            /**
             * One focus-area stop in the plan. stayTime is a string, not a number, so the caller
             * chooses its text form.
             */
            public static class CollectionElement {
                /**
                 * 重点关注区域名称
                 */
                public String name ="";

                /**
                 * 重点关注区域停留时间
                 */
                public String stayTime ="";

            }

			/**
			 * 巡航方案文件名
			 */
			public String cruisePath;

			/**
			 * 重点关联区域列表
			 */
			public List<CollectionElement> collection;

			/**
			 * 巡航模式
			 */
			public String mode;

			/**
			 * 巡航列表
			 */
			public List<CruisesElement> cruises;

			/**
			 * 巡航名称
			 */
			public String cruiseName;

			/**
			 * Both lists start empty rather than null, so callers can add elements directly
			 * without a null check.
			 */
			public CruisePlan() {
				MethodTrace.begin(97052);
				cruisePath = "";
				collection = new ArrayList<CollectionElement>();
				mode = "";
				cruises = new ArrayList<CruisesElement>();
				cruiseName = "";
				MethodTrace.end(97052);
			}

		}
		
		public String token;
		
		public CruisePlan cruisePlan;
		
		public String channelId;
		
		/**
		 * A blank final that the constructor assigns exactly once. Every instance therefore
		 * carries "setCruiseConfig" and no caller can change it.
		 */
		public final String method;
		
		public String deviceId;

		/**
		 * Initialises every field, including a fresh CruisePlan, so no part of the tree is null
		 * when build serializes it.
		 */
		public RequestData() {
			MethodTrace.begin(97053);
			token = "";
			cruisePlan = new CruisePlan();
			channelId = "";
			method = "setCruiseConfig";
			deviceId = "";
			MethodTrace.end(97053);
		}
	}
	
	public static class ResponseData{
		
		/**
		 * 占位字段，不使用
		 */
		public int _nouse;
	}
	
	@Override
	public BaseResponse createResponse() {
		MethodTrace.begin(97238);
		Response response = new Response();
		MethodTrace.end(97238);
		return response;
	}
}
