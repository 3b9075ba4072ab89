/*
 * Imports the local devices saved in the cloud account into the on-device DeviceManager store.
 * doInBackground fetches the list with a 15 second timeout and decrypts each entry's did with the
 * user's decrypt key. It uses that did to decrypt credentials and addresses and maps the string
 * fields to the numeric codes Device uses. checkDeviceExistAndUpdate then inserts or updates each
 * device. A SynchronizeDeviceEvent is posted once the loop finishes or a BusinessException stops
 * it.
 */
package com.cloud.buss.task;

import android.os.AsyncTask;

import app.provider2.ProviderFactory;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.LocalDeviceToCloudEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.eventbus.event.SynchronizeDeviceEvent;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mm.db.DoorDevice;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.SynchronizeLocalDeviceHelper;

import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class LocalDeviceListTask extends AsyncTask<String, Integer, Integer> {


    @Override
    protected Integer doInBackground(String... strings) {
        MethodTrace.enter(44310);
        try {
            List<LocalDeviceToCloudEntity> deviceToCloudEntities = ProviderFactory.getSaasProvider().getLocalDeviceList(15 * 1000);
            if (null != deviceToCloudEntities && deviceToCloudEntities.size() > 0) {
                for (int i = 0; i < deviceToCloudEntities.size(); i++) {
                    LogHelper.d("blue", "local did = " + deviceToCloudEntities.get(i).getDid(), null);
                    String did = SynchronizeLocalDeviceHelper.getDecryptStr(ProviderFactory.getUserProvider().getDecryptKey(), deviceToCloudEntities.get(i).getDid());
                    // the decrypted did is the key for the device credentials, so it is not logged
                    LogHelper.d("blue", "decrypt did done", null);
                    // Replaced by a DoorDevice for "DOOR" entries, which makes the cast further
                    // down valid. Type codes: DOOR 1, ALARM 2, anything else 0.
                    com.mm.android.mobilecommon.entity.db.Device device = new com.mm.android.mobilecommon.entity.db.Device();
                    if ("DOOR".equals(deviceToCloudEntities.get(i).getModuleType())) {
                        device = new DoorDevice();
                        device.setType(1);
                    } else if ("ALARM".equals(deviceToCloudEntities.get(i).getModuleType())) {
                        device.setType(2);
                    } else {
                        device.setType(0);
                    }
                    device.setDeviceName(deviceToCloudEntities.get(i).getDeviceName());
                    // A null or empty port falls back to "37777".
                    if (deviceToCloudEntities.get(i).getDevicePort() == null || "".equals(deviceToCloudEntities.get(i).getDevicePort())) {
                        device.setPort("37777");
                    } else {
                        device.setPort(deviceToCloudEntities.get(i).getDevicePort());
                    }
                    device.setUserName(SynchronizeLocalDeviceHelper.getDecryptStrByDid(did, deviceToCloudEntities.get(i).getDeviceUser()));
                    device.setPassWord(SynchronizeLocalDeviceHelper.getDecryptStrByDid(did, deviceToCloudEntities.get(i).getDevicePassword()));
                    // The same string maps to different codes: "StreamMain" gives preview 0 but
                    // playback 1; anything else gives preview 1 and playback 2.
                    if ("StreamMain".equals(deviceToCloudEntities.get(i).getPreviewType())) {
                        device.setPreviewType(0);
                    } else {
                        device.setPreviewType(1);
                    }
                    if ("StreamMain".equals(deviceToCloudEntities.get(i).getPlaybackType())) {
                        device.setPlaybackType(1);
                    } else {
                        device.setPlaybackType(2);
                    }
                    // Each imported device is stored with one channel.
                    device.setChannelCount(1);
                    // The checks run in order, so any add type containing "IP" becomes deviceType
                    // 3 with a decrypted address. Both P2P kinds store the plain serial number as
                    // the ip, and both DDNS kinds store a decrypted domain. A type matching none
                    // leaves ip unset.
                    if (deviceToCloudEntities.get(i).getDeviceAddType().contains("IP")) {
                        device.setIp(SynchronizeLocalDeviceHelper.getDecryptStrByDid(did, deviceToCloudEntities.get(i).getDeviceIp()));
                        device.setDeviceType(3);
                    } else if ("P2P".equals(deviceToCloudEntities.get(i).getDeviceAddType())) {
                        device.setIp(deviceToCloudEntities.get(i).getDeviceSN());
                        device.setDeviceType(4);
                    } else if ("P2POverSea".equals(deviceToCloudEntities.get(i).getDeviceAddType())) {
                        device.setIp(deviceToCloudEntities.get(i).getDeviceSN());
                        device.setDeviceType(0);
                    } else if ("DahuaDDNS".equals(deviceToCloudEntities.get(i).getDeviceAddType())) {
                        device.setIp(SynchronizeLocalDeviceHelper.getDecryptStrByDid(did, deviceToCloudEntities.get(i).getDeviceDdnsDomain()));
                        device.setDeviceType(2);
                    } else if ("QuickDDNS".equals(deviceToCloudEntities.get(i).getDeviceAddType())) {
                        device.setIp(SynchronizeLocalDeviceHelper.getDecryptStrByDid(did, deviceToCloudEntities.get(i).getDeviceDdnsDomain()));
                        device.setDeviceType(1);
                    }
                    device.setFromCloudLocal(1);
                    // Door entries also carry the room name and the shown room name before being
                    // stored.
                    if ("DOOR".equals(deviceToCloudEntities.get(i).getModuleType())) {
                        DoorDevice doorDevice = (DoorDevice) device;
                        doorDevice.setmRoomNo(deviceToCloudEntities.get(i).getRoomName());
                        doorDevice.setmShowRoomNo(deviceToCloudEntities.get(i).getShowRoomName());
                        checkDeviceExistAndUpdate(doorDevice);
                    } else {
                        checkDeviceExistAndUpdate(device);
                    }
                }
            }
        } catch (BusinessException e) {
            e.printStackTrace();
        }
        // Posted with an empty string after success or a BusinessException; other exceptions skip
        // it.
        EventBus.getDefault().post(new SynchronizeDeviceEvent(""));
        MethodTrace.exit(44310);
        return null;
    }

    /**
     * Matches on ip, port and type together. A match is overwritten with the cloud values;
     * otherwise a new random UUID becomes the uid before adding. So the same ip and port with a
     * different type give separate entries.
     */
    private void checkDeviceExistAndUpdate(Device localDevice) {
        MethodTrace.enter(44311);
        boolean devIsExist = DeviceManager.instance().isDevExist(localDevice.getIp(), localDevice.getPort(), localDevice.getType());
        if (devIsExist) {
            DeviceManager.instance().updateDevice(localDevice);
        } else {
            UUID uuid = UUID.randomUUID();
            localDevice.setUid(uuid.toString().trim());
            DeviceManager.instance().addDevice(localDevice);
        }
        MethodTrace.exit(44311);
    }
}
