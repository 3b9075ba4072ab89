/*
 * Asks the door device for its VTO call configuration and, on success, advances the extension
 * number held in DeviceAddManager's device info. allocateExtension builds a temporary DoorDevice
 * from that info and runs VtoCallInfoTask. onVtoCallInfoResult then updates the number and posts
 * message 1, or posts -1 with the result code.
 */
package com.mm.android.deviceaddbase.dispatcher;

import android.os.Handler;

import app.device.add.DeviceAddManager;
import com.company.NetSDK.CFG_VTO_CALL_INFO_EXTEND;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mm.db.DoorDevice;
import com.mm.buss.door.VtoCallInfoTask;
import diagnostics.MethodTrace;

import java.util.UUID;

public class DoorExtensionAllocator implements VtoCallInfoTask.ResultCallback {

    private Handler handler;

    public DoorExtensionAllocator(Handler handler) {
        this.handler = handler;
    }

    public void allocateExtension() {
        MethodTrace.enter(30162);
        Device device = new DoorDevice();
        // A random UUID serves as the uid of this device record, which lives only as long as the
        // task holds it.
        device.setUid(UUID.randomUUID().toString().trim());
        device.setType(1);
        device.setDeviceName("Default");
        device.setIp(DeviceAddManager.getDeviceInfo().getDeviceIp());
        device.setPort("37777");
        device.setUserName(DeviceAddManager.getDeviceInfo().getUserName());
        device.setPassWord(DeviceAddManager.getDeviceInfo().getPassword());
        device.setDeviceType(0);
        CFG_VTO_CALL_INFO_EXTEND info = new CFG_VTO_CALL_INFO_EXTEND();
        new VtoCallInfoTask(device, this, info).execute();
        MethodTrace.exit(30162);
    }

    @Override
    public void onVtoCallInfoResult(int result, Object object) {
        MethodTrace.enter(30163);
        // Success needs both a zero result and a CFG_VTO_CALL_INFO_EXTEND object; anything else
        // goes to the -1 branch.
        if (result == 0 && object instanceof CFG_VTO_CALL_INFO_EXTEND) {
            CFG_VTO_CALL_INFO_EXTEND info = (CFG_VTO_CALL_INFO_EXTEND) object;
            if (info.emRoomRule == 1) {
                // With integer division, nMaxExtensionIndex 2 gives step 33, and an old number 101
                // becomes 101/100*33 + 101%100 + 1 = 35.
                int step = 99 / (info.nMaxExtensionIndex + 1);
                int oldValue = Integer.valueOf(DeviceAddManager.getDeviceInfo().getExtensionNumber());
                int newValue = oldValue / 100 * step + oldValue % 100 + 1;
                DeviceAddManager.getDeviceInfo().setExtensionNumber("" + newValue);
            } else {
                int oldValue = Integer.parseInt(DeviceAddManager.getDeviceInfo().getExtensionNumber());
                // Under any other room rule the number just goes up by one, so 5 becomes 6.
                int newValue = oldValue + 1;
                DeviceAddManager.getDeviceInfo().setExtensionNumber("" + newValue);
            }
            try {
                handler.obtainMessage(1).sendToTarget();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            handler.obtainMessage(-1, result).sendToTarget();
        }
        MethodTrace.exit(30163);
    }

}
