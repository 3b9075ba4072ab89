package com.mm.android.playmodule.base;

import android.os.Bundle;

import com.mm.android.mobilecommon.entity.message.UniAlarmMessageInfo;
import com.mm.android.mobilecommon.utils.TimeUtils;
import com.mm.android.playphone.preview.camera.MessagePlayBackAndPreviewActivity;

import app.provider2.ProviderFactory;

/**
 * The player of the route /playModule/activity/MediaPlayActivity. In message playback mode
 * (IS_MESSAGE_PLAY_BACK) it plays MESSAGE_INFO's channel at the message's time, on the page that an
 * alarm message's detail opens, given the extras that AlarmMessageFragment.openPlaybackPage gives it.
 */
public class MediaPlayActivity extends MessagePlayBackAndPreviewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        UniAlarmMessageInfo info = (UniAlarmMessageInfo) getIntent().getSerializableExtra("MESSAGE_INFO");
        if (getIntent().getBooleanExtra("IS_MESSAGE_PLAY_BACK", false)) {
            getIntent().putExtra("msg", info.getName() + "::" + ProviderFactory.getApiDeviceProvider().getDeviceLocalId(info.getDeviceId())
                    + "::" + info.getChildId() + "::" + info.getAlarmMessageType() + "::" + TimeUtils.long2String(info.getTime(), "yyyy-MM-dd HH:mm:ss") + "::" + info.getChildId()
                    + "::2::0::0::true::" + info.getPreRecordTime());
            getIntent().putExtra("devSN", info.getDeviceId());
            getIntent().putExtra("deviceType", ProviderFactory.getApiDeviceProvider().checkDeviceType(info.getDeviceId()) ? 1 : 0);
        }
        super.onCreate(savedInstanceState);
    }
}
