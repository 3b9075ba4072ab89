/*
 * Requests the detailed device list for a group, using bindId, groupId and limit, and maps the
 * reply into DeviceListElement objects. Each of these carries nested APs and channels and
 * ElectricState, WifiState and NetworkSignal objects. Nearly every reply value is typed String,
 * and Gson reads JSON numbers and booleans into those fields as text, so callers convert them
 * themselves. build() serialises data with Gson for buildSaasApi. parseData fills ResponseData
 * from the reply.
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

public class GetGroupDeviceDetailList extends SaasApiRequest {

	/**
	 * Created in the constructor. Callers set its three numeric fields before build().
	 */
	public RequestData  data;
    public GetGroupDeviceDetailList(){MethodTrace.enter(84309);
        this.data = new RequestData();
    MethodTrace.exit(84309);}

	@Override
	public boolean build() {MethodTrace.enter(84310);

		// Serialises data at call time, so later edits to data need another build().
		boolean result = buildSaasApi("device.group.GetGroupDeviceDetailList",
				new Gson().toJson(this.data), "217731");
		MethodTrace.exit(84310);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {MethodTrace.enter(84311);
		Response response = new Response();
		MethodTrace.exit(84311);
		return response;
	}

	public static class RequestData {

		/**
		 * All three are primitives, so Gson always writes them. An unset field is sent as 0 rather
		 * than left out.
		 */
		public long bindId;
        public long groupId;
		public int limit;
	}

	public static class ResponseData {
        /**
         * Gson creates ResponseData through this constructor, so deviceList is empty rather than
         * null when the reply omits the key. When the key is present, Gson replaces the list with
         * its own.
         */
        public ResponseData(){MethodTrace.enter(84308);
            this.deviceList = new ArrayList<>();
        MethodTrace.exit(84308);}

        public List<DeviceListElement> deviceList;

		public static class DeviceListElement {

            /**
             * Gson matches JSON keys to field names exactly. This list is filled only from a reply
             * key spelled "aplist"; a key spelled "apList" would leave it empty.
             */
            public List<AplistElement> aplist;

            public List<ChannelsElement> channels;

            public NetworkSignal networkSignal;

            /**
             * The only list of numbers in this reply. Its items must be integers that fit in a
             * long, otherwise Gson throws a JsonSyntaxException, which is a JsonParseException and
             * is caught in parseData, leaving data unset.
             */
            public List<Long> cloudCapacity;

            public String ability;

            public String accessType;

            public String alarmInChannels;

			public String alarmOutChannels;

			  /**
			   * bindId is the only numeric scalar in DeviceListElement, so it reads as 0 when the
			   * reply lacks it. Every other scalar here reads as null.
			   */
			  public long bindId;

            public String brand;

			public String canBeUpgrade;

			public String catalog;

            public String channelNum;

            public String deviceId;

			  public String deviceInnerIp;

            public String deviceIp;

            public String deviceModel;

            public String deviceModelName;

            public String deviceModelNameAlias;
            public String devicePassword;
            public String deviceUsername;
            public String encryptMode;
            public String httpPort;
            public String imei;
              public String lastOffLineTime;
            public String lockState;
            public String lockStateObject;
            public String mac;
            public String name;
            public String networkAccessType;
            public String port;
            public String privateMediaPort;
            public String rtspPort;
			public String salt;

			public String sceneMode;

            public String sdcardStatus;

            public String sdcardErrorCode;

			public String shareFunctions;

			public String shareRemark;

            public String shareStatus;

            public String shareToOthers;
            /**
             * This is DeviceListElement.ElectricState. ChannelsElement declares its own class of
             * the same simple name with the same four fields, so values cannot be assigned between
             * the two without copying.
             */
            public ElectricState electricState;

            public WifiState wifiState;

            public String status;

            public String streamEntryAddr;

			public String tlsEnable;

            public String tlsPrivatePort;

            public String version;

            public String wifiTransferMode;
            /**
             * Nested objects and lists are created up front, so a reply that lacks the "wifiState"
             * key still leaves an empty WifiState whose fields are null, not a null reference.
             * Gson swaps in its own objects for keys that are present.
             */
            public DeviceListElement(){MethodTrace.enter(84307);
                this.aplist = new ArrayList<>();
            this.channels = new ArrayList<>();
            this.electricState = new ElectricState();
            this.wifiState = new WifiState();
            this.networkSignal = new NetworkSignal();
            this.cloudCapacity = new ArrayList<>();
            MethodTrace.exit(84307);}

            /**
             * All four values are text; numeric-looking content is kept as a string.
             */
            public static class ElectricState {
                public String alkElec;
                public String electric;
                public String litElec;
                public String type;
            }

            public static class WifiState {
                public String intensity;
                public String linkEnable;
                public String sigStrength;
                public String ssId;
            }
             /**
              * Mirrors WifiState's intensity and sigStrength but adds type, and has no ssId or
              * linkEnable.
              */
             public static class NetworkSignal{
                public String intensity;
                public String sigStrength;
                public String type;
            }

            public static class AplistElement {
                public ApState apState;
                public String apCapacity;

                public String apEnable;

                public String apId;

                public String apModel;

                public String apModelName;

                public String apName;

                public String apStatus;

                public String apType;

                public String apVersion;

                public String canBeUpgrade;

                public String ioType;

                public String shareFunctions;

                public String shareStatus;

                public String shareToOthers;
                /**
                 * apState is pre-created for the same reason as the device-level state objects, so
                 * an AP without an "apState" key still has a non-null ApState.
                 */
                public AplistElement(){MethodTrace.enter(84305);
                    this.apState = new ApState();
                MethodTrace.exit(84305);}
                public static class ApState{

                    public String doormagnetic;
					public String electric;
					public String sigIntensity;

                }
            }

            public static class ChannelsElement {

                public String ability;

                public String autoRenewalStatus;

                public String cameraStatus;

				public String canBeUpgrade;
                public String channelCode;
                public String channelId;
                public String channelName;

                public String cloudRecordSwitch;

                public String deviceModel;
                public String lastOffLineTime;
                public String encryptStrategyExpireTime;
                public String encryptStrategyStatus;
                public String encryptStrategySwitch;
                public String humanStrategyExpireTime;
                public String humanStrategyStatus;
                public ElectricState electricState;
                public String picType;

                public String picUrl;

                public String remindStatus;
                public String shareFunctions;
                public String shareRemark;
                public String shareStatus;
                public String shareToOthers;
                public String smartDisplaySwitch;
                public String status;
                public String storageStrategyExpireTime;
                public String storageStrategyStatus;
                public WifiState wifiState;
                /**
                 * Gson uses this constructor for each entry in channels, so every parsed channel
                 * starts with non-null wifiState and electricState objects.
                 */
                public ChannelsElement(){MethodTrace.enter(84306);
                    this.wifiState = new WifiState();
                this.electricState = new ElectricState();
                MethodTrace.exit(84306);}

                public static class ElectricState {
                    public String type;
                    public String alkElec;
                    public String electric;
                    public String litElec;
                }

                /**
                 * Field order differs from the device-level WifiState, but Gson matches by name,
                 * so the order has no effect on parsing.
                 */
                public static class WifiState {
                    public String linkEnable;
                    public String ssId;
                    public String sigStrength;
                    public String intensity;
                }
            }
        }
	}

	public static class Response extends SaasApiResponse {

		public GetGroupDeviceDetailList.ResponseData data;

		@Override
		public void parseData(final JSONObject jsonData) {MethodTrace.enter(84304);

			final Gson gson = new Gson();
			try {
				this.data = gson.fromJson(jsonData.toString(), GetGroupDeviceDetailList.ResponseData.class);

			}
			catch (final JsonParseException e) {
				// A type mismatch anywhere in the nested tree fails the whole parse, so data stays
				// null rather than being partly filled.
				e.printStackTrace();
			}
		MethodTrace.exit(84304);}
	}
}
