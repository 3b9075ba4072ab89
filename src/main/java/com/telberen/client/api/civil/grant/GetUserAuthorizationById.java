/*
 * Fetches the full detail of one authorization by authId through
 * civil.grant.GetUserAuthorizationById. The Response parses the reply into an Authorization
 * holding its role, the friends and groups it targets, and the device channels it covers. The
 * ResponseData and Authorization constructors pre-create every nested object and list, and Gson
 * runs them, so missing keys leave empty values rather than nulls.
 */
package com.telberen.client.api.civil.grant;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 
 * <p>
 * 授权明细。
 * </p>
 */
public class GetUserAuthorizationById extends CivilApiRequest {

	public RequestData data;

	public GetUserAuthorizationById() {
		MethodTrace.enter(76617);
		data = new RequestData();
		MethodTrace.exit(76617);
	}
	
	@Override
	public boolean build() {
		MethodTrace.enter(76618);
		// authId is a primitive long, so a request whose authId was never set goes out with authId
		// 0.
		boolean built = super.buildCivilApi("civil.grant.GetUserAuthorizationById", new Gson().toJson(data));
		MethodTrace.exit(76618);
		return built;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(76619);
		Response response = new Response();
		MethodTrace.exit(76619);
		return response;
	}

	public static class Response extends CivilApiResponse {
		
		public ResponseData data;
		
		@Override
		public void parseData(JSONObject dataObject) {
			MethodTrace.enter(76375);
			Gson gson = new Gson();
			try {
				// Only a JsonParseException is caught; it is printed, and data stays null, so
				// callers get no Authorization at all.
				this.data = gson.fromJson(dataObject.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(76375);
		}
	}

	public static class RequestData {
		
	    public long authId;
		
	}
	
	public static class ResponseData {
		
		public Authorization authorization;

		public ResponseData() {
			MethodTrace.enter(76616);
			// Pre-built so that a reply lacking an authorization key still gives a non-null
			// Authorization, with empty lists and a Role whose fields are unset.
			authorization = new Authorization();
			MethodTrace.exit(76616);
		}
		
		public static class Authorization {
			
		    public long authId;
		    public String authName;
			//role	{Object} 角色
			public Role role;
			//authTargetFirends	{Array} 被授权好友列表
			public List<AuthTargetFirendsElement> authTargetFirends;
			//authTargetGroups	{Array} 被授权分组列表
			public List<AuthTargetGroupsElement> authTargetGroups;
			//authDevices	{Array} 授权设备列表
			public List<AuthDevicesElement> authDevices;

			public Authorization() {
				MethodTrace.enter(76615);
				// Each nested value is set here before Gson fills fields from the reply; a key
				// present in the reply replaces the default.
				role = new Role();
				authTargetFirends = new ArrayList<>();
				authTargetGroups = new ArrayList<>();
				authDevices = new ArrayList<>();
				MethodTrace.exit(76615);
			}
			
			public static class Role {
				
			    //roleId	{Long} 角色ID
			    public long roleId;
			    //roleName	{String} 角色名称
			    public String roleName;
			    //authFunctions	{String} 角色权限
			    public String authFunctions;
		
			}

			/**
			 * firendId and userName are read only under these exact key names, so Gson leaves them
			 * 0 or null if the reply uses other names.
			 */
			public static class AuthTargetFirendsElement {
				
			    //firendId	{Long} 好友ID
			    public long firendId;
			    //userName	{String} 好友账号
			    public String userName;
			    //nickname	{String} 昵称
			    public String nickname;
			    //alias	{String} 别名
			    public String alias;
			    //remark	{String} 备注
			    public String remark;
			    //userIcon	{String} 用户图像
			    public String userIcon;
		
			}

			public static class AuthTargetGroupsElement {
				
			    //groupId	{Long} 分组ID
			    public long groupId;
			    //name	{String} 名称
			    public String name;
			    //userIcon	{String} 用户头像
			    public String userIcon;
		
			}

			/**
			 * leftShareCount stays 0 when the reply omits it, and that cannot be told apart from
			 * zero remaining slots.
			 */
			public static class AuthDevicesElement {
				
			    //deviceCode	{String} 设备编码
			    public String deviceCode;
			    //channelId	{String} 通道ID
			    public String channelId;
			    //channelName	{String} 通道名
			    public String channelName;
			    //leftShareCount	{Number} 单授权，剩余名额
			    public int leftShareCount;
		
			}
		}
	}
}
