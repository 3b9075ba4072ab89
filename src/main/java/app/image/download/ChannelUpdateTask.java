/*
 * Writes a cloud subscription result into the local channel and device tables on a background
 * thread. For each channel id in the map it stores the list of event names whose flag is true. It
 * then marks the device subscribed when any channel had at least one true flag. The device serial
 * number comes from the listener that started the task.
 */
package app.image.download;

import app.provider2.ProviderFactory;
import com.mm.android.mobilecommon.cloud.db.dao.ChannelDao;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import diagnostics.MethodTrace;

class ChannelUpdateTask implements Runnable {

    final AbilityStatusListener listener;
    final HashMap channelStatusMap;

    ChannelUpdateTask(AbilityStatusListener listener, HashMap channelStatusMap) {
        this.listener = listener;
        this.channelStatusMap = channelStatusMap;
    }

    @Override
    public void run() {
        MethodTrace.enter(14522);
        // Set once and never cleared. For example, channel 0 {motionDetect=false} and channel 1
        // {motionDetect=true} still store "1" for the device.
        int subscribed = 0;
        Iterator channelIterator = channelStatusMap.entrySet().iterator();
        Map.Entry channelEntry;
        Iterator eventIterator;
        while (channelIterator.hasNext()) {
            channelEntry = (Map.Entry) channelIterator.next();
            ArrayList enabledEvents = new ArrayList();
            eventIterator = ((HashMap) channelEntry.getValue()).entrySet().iterator();
            while (eventIterator.hasNext()) {
                Map.Entry eventEntry = (Map.Entry) eventIterator.next();
                if ((Boolean) eventEntry.getValue()) {
                    enabledEvents.add(eventEntry.getKey());
                    subscribed = 1;
                }
            }
            // A channel with no true flags is still written, with an empty list.
            ChannelDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getApiAccountCustomProvider().getUsername(3)).updateChannelAlarm(listener.deviceEntity.getSN(), (Integer) channelEntry.getKey(), enabledEvents);
        }
        DeviceDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getApiAccountCustomProvider().getUsername(3)).updateDeviceSubscribe(listener.deviceEntity.getSN(), subscribed != 0 ? "1" : "0");
        MethodTrace.exit(14522);
    }
}
