/*
 * Pages through a user's orders with order.lists.GetByUserId: data carries page number, page size,
 * user id and search type, build() serializes it with Gson for buildSaasApi, and the Response from
 * createResponse() maps the reply into page counters and one order with its item lines.
 */
package com.telberen.client.api.order.lists;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;

import org.json.JSONObject;

public class GetByUserId extends SaasApiRequest
{
	public static class RequestData
	{
		/**
		 * Paging values are Strings, so they go out quoted, e.g. "1", and unset ones are left out.
		 */
		public String pageNo;

		public String pageSize;

		public String userId;

		public String searchType;
	}

	public static class ResponseData
	{
		public int pageNum;

		public int totalPage;

		public int total;

		public int pageSize;

		/**
		 * Holds a single order object, not a collection; if the reply's list key is a JSON array,
		 * Gson throws a syntax error, which parseData catches and prints, and data stays null on a
		 * new Response.
		 */
		public List list;

		public ResponseData()
		{
			MethodTrace.begin(86762);
			list = new List();
			MethodTrace.end(86762);
		}

		/**
		 * This nested class shadows java.util.List inside ResponseData, which is why itemList
		 * spells out java.util.List.
		 */
		public static class List
		{
			public String createTime;

			public int isRenew;

			public String orderId;

			public int totalMoney;

			public String displayStatus;

			public int leftTime;

			public java.util.List<ItemListElement> itemList;

			public List()
			{
				MethodTrace.begin(86761);
				// An order without an itemList key keeps this empty list.
				itemList = new ArrayList<ItemListElement>();
				MethodTrace.end(86761);
			}

			public static class ItemListElement
			{
				public String goodsId;

				public int num;

				public int itemId;

				public String itemType;

				public String goodsName;

				public String imgSrc;

				public String specDescInfo;

				public String salePrice;
			}
		}

	}

	public RequestData data;

	public GetByUserId()
	{
		MethodTrace.begin(86763);
		data = new RequestData();
		MethodTrace.end(86763);
	}

	@Override
	public boolean build()
	{
		MethodTrace.begin(86764);
		Gson gson = new Gson();
		boolean built = buildSaasApi("order.lists.GetByUserId", gson.toJson(data), "YOUR_SAAS_APP_ID");
		MethodTrace.end(86764);
		return built;
	}

	@Override
	public TelberenResponse createResponse()
	{
		MethodTrace.begin(86765);
		Response response = new Response();
		MethodTrace.end(86765);
		return response;
	}

	public static class Response extends SaasApiResponse
	{
		public ResponseData data;

		@Override
		public void parseData(JSONObject rawInfoIn)
		{
			MethodTrace.begin(86760);
			Gson gson = new Gson();
			try
			{
				data = gson.fromJson(rawInfoIn.toString(), ResponseData.class);
			}
			catch (JsonParseException e)
			{
				e.printStackTrace();
			}
			MethodTrace.end(86760);
		}
	}
}
