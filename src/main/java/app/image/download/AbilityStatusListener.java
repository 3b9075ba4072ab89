/*
 * Handles the result of a cloud request that sets per-channel event subscriptions for one device,
 * posting a message-center event chosen by the subscribe flag. Only code 20000 counts as success,
 * and success also hands the returned channel map to a ChannelUpdateTask, which reads this
 * listener's device entity.
 */
package app.image.download;

import android.os.Bundle;

import com.cloud.buss.ability.SetChannelListAbilityStatusTask;
import com.mm.android.mobilecommon.dmss.message.MessageCenterEvent;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.utils.LogHelper;

import java.util.HashMap;

import diagnostics.MethodTrace;

class AbilityStatusListener implements SetChannelListAbilityStatusTask.SetChannelAbilityStatusListener {
    final boolean subscribe;
    final Bundle bundle;
    final DeviceEntity deviceEntity;

    AbilityStatusListener(ResponseConverter converter, boolean subscribe, Bundle bundle, DeviceEntity deviceEntity)
    {
        this.subscribe = subscribe;
        this.bundle = bundle;
        this.deviceEntity = deviceEntity;
    }

    @Override
    public void setChannelAbilityStatusResult(int code, String msg, HashMap<Integer, HashMap<String, Boolean>> map)
    {
        MethodTrace.enter(19361);
        if (code == 20000)
        {
            new MessageCenterEvent(subscribe ? "message_subscribe_success" : "message_cancel_subscribe_success", bundle).notifyEvent();
            // The local database update runs on a new thread and may finish after the success
            // event has already been posted.
            new Thread(new ChannelUpdateTask(this, map)).start();
        }
        else
        {
            LogHelper.d("blue", "subscribeDoorAsync go cloud Subscribe failed", null);
            new MessageCenterEvent(subscribe ? "message_subscribe_failed" : "message_cancel_subscribe_failed", bundle).notifyEvent();
        }
        MethodTrace.exit(19361);
    }
}
