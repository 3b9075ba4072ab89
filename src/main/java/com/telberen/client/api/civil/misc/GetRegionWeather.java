/*
 * Requests civil.misc.GetRegionWeather for a region, start date and number of days, and reads back
 * a list of per-day weather entries. build() serializes the three request fields with Gson for
 * buildCivilApi. parseData() on the Response from createResponse() maps the reply onto a tree of
 * ResponseData, WeathersElement and Index. Constructors at each level pre-create the nested
 * objects, so a missing key in the reply leaves an empty object instead of null.
 */
package com.telberen.client.api.civil.misc;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetRegionWeather extends CivilApiRequest {
	public RequestData data;

	public GetRegionWeather() {
		MethodTrace.enter(76986);
		this.data = new RequestData();
		MethodTrace.exit(76986);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(76987);
		boolean isReqJsonSet = buildCivilApi("civil.misc.GetRegionWeather", new Gson().toJson(this.data));
		MethodTrace.exit(76987);
		return isReqJsonSet;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(76988);
		Response resp = new Response();
		MethodTrace.exit(76988);
		return resp;
	}

	public static class Response extends CivilApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject jsonObject) {
			MethodTrace.enter(76976);
			Gson gson = new Gson();
			try {
				this.data = gson.fromJson(jsonObject.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(76976);
		}
	}

	public static class RequestData {
		/**
		 * days is always sent, as 0 if never set.
		 */
		public int days;
		public String region;
		public String startDate;
	}

	public static class ResponseData {
		public List<WeathersElement> weathers;

		public static class WeathersElement {
			public String date;
			/**
			 * Gson matches fields to JSON keys by their exact names, so these snake_case names
			 * must match the reply's keys as written.
			 */
			public String day_air_temperature;
			public String day_weather;
			public String day_weather_code;
			public String day_weather_pic;
			public String day_wind_direction;
			public String day_wind_power;
			public String night_air_temperature;
			public String night_weather;
			public String night_weather_code;
			public String night_weather_pic;
			public String night_wind_direction;
			public String night_wind_power;
			public String quality;

			/**
			 * Groups six title and desc pairs, one per nested class. The JSON keys are the field
			 * names clothes, aqi, travel, wash_car, uv and cold.
			 */
			public static class Index {
				public Clothes clothes;

				public static class Clothes {
					public String desc;
					public String title;
				}

				public static class Aqi {
					public String desc;
					public String title;
				}

				public static class Travel {
					public String desc;
					public String title;
				}

				public static class Wash_car {
					public String desc;
					public String title;
				}

				public static class Uv {
					public String desc;
					public String title;
				}

				public static class Cold {
					public String desc;
					public String title;
				}

				/**
				 * Pre-creating all six members means a reply whose index omits some of them still
				 * yields non-null objects, whose title and desc are null.
				 */
				public Index() {
					MethodTrace.enter(76983);
					this.clothes = new Clothes();
					this.aqi = new Aqi();
					this.travel = new Travel();
					this.wash_car = new Wash_car();
					this.uv = new Uv();
					this.cold = new Cold();
					MethodTrace.exit(76983);
				}

				public Aqi aqi;
				public Travel travel;
				public Wash_car wash_car;
				public Uv uv;
				public Cold cold;
			}

			public Index index;

			public WeathersElement() {
				MethodTrace.enter(76984);
				this.index = new Index();
				MethodTrace.exit(76984);
			}
		}

		public ResponseData() {
			MethodTrace.enter(76985);
			this.weathers = new ArrayList<>();
			MethodTrace.exit(76985);
		}
	}
}
