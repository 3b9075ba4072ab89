/*
 * Turns a siren/light push payload into a common app event. The singleton is created lazily behind
 * a synchronized getter. handleSirenLightMessage copies the "msgType" and "did" fields into a
 * Bundle and broadcasts it as SIREN_LIGHT_MSG_RECEIVED.
 */
package com.mm.android.direct.commonmodule.c2dm;

import android.content.Context;
import android.os.Bundle;

import com.mm.android.mobilecommon.dmss.event.DMSSCommonEvent;
import com.mm.android.mobilecommon.utils.CommonHelper;

import diagnostics.MethodTrace;

import org.json.JSONException;
import org.json.JSONObject;

public class SirenLightMessageHandler {
	private volatile static SirenLightMessageHandler instance;
	
	public static synchronized SirenLightMessageHandler getInstance() {
		MethodTrace.enter(1242);
		if (instance == null) {
			instance = new SirenLightMessageHandler();
		}
		SirenLightMessageHandler result = instance;
		MethodTrace.exit(1242);
		return result;
	}
	
	public void handleSirenLightMessage(Context context, String content, int...extras) {
		MethodTrace.enter(1243);
		try {
			JSONObject messageObj = new JSONObject(content);
			// Missing fields become empty strings rather than aborting, so the event is sent even
			// when both are absent; only unparsable JSON skips it.
			String msgType = messageObj.has("msgType") ? messageObj.getString("msgType") : "";
			String did = messageObj.has("did") ? messageObj.getString("did") : "";
			
			Bundle args = new Bundle();
			args.putString("msgType", msgType);
			args.putString("did", did);
			CommonHelper.notifyDMSSCommonEvent(DMSSCommonEvent.SIREN_LIGHT_MSG_RECEIVED, args);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		MethodTrace.exit(1243);
	}
}
