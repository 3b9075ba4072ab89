/*
 * Registers this client's push token with the cloud through updateDeviceData, with the language, a
 * fixed date format, the timezone offset and a 15 s timeout. clientPushId is JSON text with "way"
 * and "token" fields, and the way chooses which sender ID goes with the token. The result is 1
 * when a token was sent and 2 on every other path, and it is reported to the listener.
 */
package com.cloud.buss.task;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.nosaas.oem.OEMMoudle;
import com.mm.android.mobilecommon.utils.LogHelper;

import org.json.JSONObject;

import app.provider2.ProviderFactory;

/**
 * 上报推送ID
 */
public class SendPushIdTask extends AsyncTask<String, Void, Integer> {

    private SendPushIdListener listener;
    private String clientPushId,language;
    private int timezoneOffset;
    private String appKey;

    public interface SendPushIdListener {

        void onSendPushIdResult(int result);
    }

    public SendPushIdTask(String appKey, String clientPushId, String language, int timezoneOffset, SendPushIdListener listener) {
        this.language = language;
        this.timezoneOffset = timezoneOffset;
        this.appKey = appKey;
        this.clientPushId = clientPushId;
        this.listener = listener;
    }

    @Override
    protected Integer doInBackground(String... params) {

        // With no push ID, the sender ID is still sent with an empty token. Any BusinessException
        // is only printed, and 2 is returned either way.
        if (TextUtils.isEmpty(clientPushId)) {
            try {
                ProviderFactory.getSaasProvider().updateDeviceData(OEMMoudle.instance().getSenderID(), "", language,"yyyy-MM-dd HH:mm:ss", "", timezoneOffset, 15000);
            } catch (BusinessException e) {
                e.printStackTrace();
            }
            return 2;
        } else {
            try {
                LogHelper.i("info", "send clientPushId", null);
                JSONObject json = new JSONObject(clientPushId);
                // A "hw" way returns 2 without any upload when the compatibility provider says to
                // skip that push channel.
                if (json.getString("way").equalsIgnoreCase("hw") && ProviderFactory.getDmssCompatibleProvider().skipHuaweiPush()) {
                    return 2;
                } else {
                    // Only a "google" way, in any letter case, selects getSenderID; every other
                    // way that reaches here uses getHuaweiID.
                    ProviderFactory.getSaasProvider().updateDeviceData(json.getString("way").equalsIgnoreCase("google") ? OEMMoudle.instance().getSenderID() : OEMMoudle.instance().getHuaweiID(),
                                    json.getString("token"), language,"yyyy-MM-dd HH:mm:ss", "", timezoneOffset, 15000);
                    LogHelper.i("info", "send ok", null);
                    return 1;

                }

            } catch (Exception e) {

                // Malformed JSON, a missing "way" or "token" field, and a BusinessException all
                // end here as 2.
                return 2;

            }

        }
    }

    @Override
    protected void onPostExecute(Integer result) {

        if (listener != null) {
            listener.onSendPushIdResult(result);
        }
    }
}
