/*
 * Requests the devices in a group, using bindId, groupId and limit. For each device it parses the
 * bindId, the device id, and the ids of its APs and channels as plain strings. build() serialises
 * data with Gson for buildSaasApi. parseData maps the reply onto ResponseData.
 */
package com.telberen.client.api.device.group;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetGroupDeviceList extends SaasApiRequest {

	public RequestData  data;
    public GetGroupDeviceList(){MethodTrace.enter(84315);
        this.data = new RequestData();
    MethodTrace.exit(84315);}

	@Override
	public boolean build() {MethodTrace.enter(84316);

		// JSON is produced here from data's current values, so set the fields first.
		boolean result = buildSaasApi("device.group.GetGroupDeviceList",
				new Gson().toJson(this.data), "217731");
		MethodTrace.exit(84316);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {MethodTrace.enter(84317);
		Response response = new Response();
		MethodTrace.exit(84317);
		return response;
	}

	public static class RequestData {

		/**
		 * All request fields are primitives, so each is always sent, as 0 when the caller leaves
		 * it unset.
		 */
		public long bindId;

        public long groupId;

		public int limit;
	}

	public static class ResponseData {
        public List<DeviceListElement> deviceList;
        public ResponseData(){MethodTrace.enter(84314);
            this.deviceList = new ArrayList<>();
        MethodTrace.exit(84314);}
        public static class DeviceListElement {

            /**
             * apList and channelList hold bare id strings, not the element objects that the detail
             * listing returns. Each array item in the reply is kept as text.
             */
            public List<String> apList;

            public List<String> channelList;

            public long bindId;

            public String deviceId;
            /**
             * Both lists start empty, so a device with no APs or channels in the reply still has
             * non-null lists.
             */
            public DeviceListElement(){MethodTrace.enter(84313);this.apList = new ArrayList<>();this.channelList = new ArrayList<>();MethodTrace.exit(84313);}
        }
	}

	public static class Response extends SaasApiResponse {

		public GetGroupDeviceList.ResponseData data;

		@Override
		public void parseData(JSONObject jsonData) {MethodTrace.enter(84312);

			Gson gson = new Gson();
			try {
				this.data = gson.fromJson(jsonData.toString(), GetGroupDeviceList.ResponseData.class);

			}
			catch (JsonParseException e) {
				// Parse failure leaves data null, which is different from an empty deviceList.
				e.printStackTrace();
			}
		MethodTrace.exit(84312);}
	}
}
