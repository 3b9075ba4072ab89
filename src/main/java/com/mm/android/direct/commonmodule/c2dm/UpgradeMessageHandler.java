/*
 * Converts device upgrade result pushes into bus events, using a lazily created singleton. Only
 * the four upgrade success/fail types with non-empty "did" and "cid" produce output. For those,
 * the same Bundle is sent both as an UpgradeEvent and as a DEVICE_CLOUD_UPGRAD common event. Other
 * types and bad JSON are ignored.
 */
package com.mm.android.direct.commonmodule.c2dm;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.mm.android.mobilecommon.dmss.event.DMSSCommonEvent;
import com.mm.android.mobilecommon.entity.message.UniAlarmMessageType;

import diagnostics.MethodTrace;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class UpgradeMessageHandler {
	private static UpgradeMessageHandler instance;
	
	public static synchronized UpgradeMessageHandler getInstance() {
		MethodTrace.enter(1249);
		if (instance == null) {
			instance = new UpgradeMessageHandler();
		}
		UpgradeMessageHandler result = instance;
		MethodTrace.exit(1249);
		return result;
	}
	
	public void handleUpgradeMessage(Context context, String content, int...extras) {
		MethodTrace.enter(1250);
		UpgradeEvent upgradeEvt;
		try {
			JSONObject messageObj = new JSONObject(content);
			// optString yields an empty string for a missing field, so absent values fall through
			// to the type and emptiness checks instead of throwing.
			String msgType = messageObj.optString("msgType");
			if (UniAlarmMessageType.upgradeSuccess.name().equalsIgnoreCase(msgType)
					|| UniAlarmMessageType.upgradeFail.name().equalsIgnoreCase(msgType)
					|| UniAlarmMessageType.accessUpgradeSuccess.name().equalsIgnoreCase(msgType)
					|| UniAlarmMessageType.accessUpgradeFail.name().equalsIgnoreCase(msgType)) {

				String did = messageObj.optString("did");//device sn
				String sn = messageObj.optString("cid");//channel id

				// A payload missing either id is dropped without posting anything.
				if(TextUtils.isEmpty(did) || TextUtils.isEmpty(sn) || TextUtils.isEmpty(msgType)){
					MethodTrace.exit(1250);
					return;
				}

				Bundle args = new Bundle();
				args.putString("upgradeState", msgType);
				args.putString("devSN", did);
				args.putString("channelNum", sn);
				upgradeEvt = new UpgradeEvent(args);

				upgradeEvt.onEvent("upgradeComplete");
				EventBus.getDefault().post(upgradeEvt);
				// The second event reuses args, so it carries the same upgradeState, devSN and
				// channelNum keys as the first.
				DMSSCommonEvent event = new DMSSCommonEvent(DMSSCommonEvent.DEVICE_CLOUD_UPGRAD);
				event.setBundle(args);
				EventBus.getDefault().post(event);

			}	
		} catch (JSONException e) {
			e.printStackTrace();
		}
		MethodTrace.exit(1250);
	}
}
