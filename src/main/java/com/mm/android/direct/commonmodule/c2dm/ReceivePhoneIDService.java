/*
 * Reacts to Firebase instance-ID token refreshes by logging the new token. When a user name is
 * stored, it starts a SendPushIdTask that reports the push registration. The task calls back into
 * onSendPushIdResult, which records in preferences whether the id was sent.
 */
package com.mm.android.direct.commonmodule.c2dm;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.cloud.buss.task.SendPushIdTask;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.mm.android.messagemodule.common.PushAlarmManager;
import com.mm.android.mobilecommon.eventCollection.EventCollectionType;
import com.mm.android.mobilecommon.nosaas.oem.OEMMoudle;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.TimeUtils;
import com.mm.android.unifiedapimodule.evnetstatistics.aop.EventCollect;

import app.deposit.Easy4ipPrefs;
import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

public class ReceivePhoneIDService extends FirebaseInstanceIdService implements SendPushIdTask.SendPushIdListener {

    @Override
    @EventCollect(type = EventCollectionType.EventType.dm_config_getdeviceToken)//设备消息机制(获取设备令牌记录)
    @SuppressLint("WrongThread")
    public void onTokenRefresh() {
        MethodTrace.B(1237);
        String registrationId = FirebaseInstanceId.getInstance().getToken();
        LogHelper.i("info", "registrationId=" + registrationId, null);
        // only report the push id when a user is present
        if (!TextUtils.isEmpty(ProviderFactory.getUserProvider().getUsername())) {
            // The task gets the OEM sender id and the register id from PushAlarmManager, not the
            // token fetched above. It also gets the app client type and the local time offset,
            // with this service as its listener.
            SendPushIdTask sendPushIdTask = new SendPushIdTask(OEMMoudle.instance().getSenderID(), PushAlarmManager.getInstance().getRegisterId(ReceivePhoneIDService.this), ProviderFactory.getAppProvider().getClientType(), TimeUtils.getTimeOffset(), this);

            sendPushIdTask.execute("");
        }
        MethodTrace.F(1237);
    }

    @Override
    public void onSendPushIdResult(int status) {
        MethodTrace.B(1238);
        // Only status 1 counts as success; any other value clears the sent flag.
        if (status == 1) {
            Easy4ipPrefs.setPhoneIdSent(true);
        } else {
            Easy4ipPrefs.setPhoneIdSent(false);
        }
        MethodTrace.F(1238);
    }
}
