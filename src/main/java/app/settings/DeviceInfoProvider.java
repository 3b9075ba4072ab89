/*
 * Answers device questions from the local cloud device and channel tables. Each lookup opens
 * DeviceDao or ChannelDao for the app context and the API account provider's getUsername(3) login
 * name, so results follow the signed-in user. Reads go by serial number. renameDevice and
 * setDeviceGroup write status changes back, and syncDevice posts a UniDeviceInfo to a Handler.
 * init creates an RxThread that uninit releases and clears.
 */
package app.settings;

import android.content.Context;
import android.os.Handler;

import app.device.DeviceService;
import app.provider2.ProviderFactory;

import com.mm.android.mobilecommon.cloud.db.dao.ChannelDao;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.UniDeviceInfo;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.thread.RxThread;

import java.util.List;

import diagnostics.MethodTrace;

public class DeviceInfoProvider implements DeviceService<UniDeviceInfo> {
    private RxThread taskThread;
    @Override
    public void init(Context contextInfo) {
        MethodTrace.begin(470);
        taskThread = new RxThread();
        MethodTrace.end(470);
    }

    @Override
    public void uninit() {
        MethodTrace.begin(471);
        // Requires a prior init; the thread is released and the field cleared.
        taskThread.uninit();
        taskThread = null;
        MethodTrace.end(471);
    }

    @Override
    public boolean hasDevice(String deviceId) {
        MethodTrace.begin(475);
        DeviceEntity deviceEntity = DeviceDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceBySN(deviceId);
        // True only when the device is stored and its shared flag is 1; an unknown serial gives
        // false.
        if(deviceEntity != null && deviceEntity.getIsShared() == 1){
            MethodTrace.end(475);
            return  true;
        }
        MethodTrace.end(475);
        return  false;
    }

    @Override
    public boolean isDeviceValid(UniDeviceInfo deviceInfo) {
        // Always false, whatever device is passed.
        return false;
    }

    @Override
    public boolean isInitialized() throws BusinessException {
        // Always false; never throws.
        return false;
    }

    @Override
    public void syncDevice(String deviceId, boolean bSync, Handler handler){
        // the account's device as this edition keeps it (the table the device list reads), what 1 with it
        DeviceEntity entity = DeviceDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceBySN(deviceId);
        // The entity is used without a null check, so deviceId must match a stored device.
        UniDeviceInfo info = new UniDeviceInfo();
        info.setName(entity.getDeviceName());
        info.setSnCode(entity.getSN());
        // Posted as message 1 from the calling thread; the handler runs it on its own looper.
        handler.obtainMessage(1, info).sendToTarget();
    }

    @Override
    public String getDeviceName(String deviceId){
        MethodTrace.begin(472);
        DeviceEntity deviceEntity = DeviceDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceBySN(deviceId);
        if (deviceEntity != null) {
            // Returns the entity's cloud-free password field, or an empty string when no device
            // matches.
            String devicePassword = deviceEntity.getCloudFreePwd();
            MethodTrace.end(472);
            return devicePassword;
        } else {
            MethodTrace.end(472);
            return "";
        }
    }

    @Override
    public void renameDevice(String deviceId, String isOnline){
        MethodTrace.begin(478);
        ChannelDao channelDao = ChannelDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getApiAccountCustomProvider().getUsername(3));
        // Channels come from the same user-scoped channel table, matched by serial.
        List<ChannelEntity> channels = channelDao.getChannelListBySN(deviceId);
        // 按 "true" 设置各通道的在线状态
        if (channels != null && channels.size() > 0) {
            for (ChannelEntity chl : channels) {
                // A value of true sets status 0, and any other value, null included, sets 1; each
                // channel is saved separately.
                chl.setOnlineStatus("true".equals(isOnline) ? 0 : 1);
                channelDao.updateChannel(chl);
            }
        }
        MethodTrace.end(478);
    }

    @Override
    public int getDeviceType(String deviceId) {
        MethodTrace.begin(473);
        DeviceDao deviceDao =  DeviceDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getApiAccountCustomProvider().getUsername(3));
        DeviceEntity deviceEntity = deviceDao.getDeviceBySN(deviceId);
        // The result is an id, not a type: the row id offset by Device.CLOUD_DEVICE_BASE, so row 7
        // gives 7 plus that base. The device must exist.
        int localId =deviceEntity.getId()+Device.CLOUD_DEVICE_BASE;
        MethodTrace.end(473);
        return localId;
    }

    @Override
    public void refreshDeviceStatus(String deviceSumId, boolean isConnect, Handler handler) {

    }

    @Override
    public DeviceEntity getDeviceEntity(String deviceId) {
        MethodTrace.begin(477);
        // Same per-user lookup as the other methods, returned as is.
        DeviceEntity deviceEntity = DeviceDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceBySN(deviceId);
        MethodTrace.end(477);
        return deviceEntity;
    }

    @Override
    public boolean isDeviceBound(String deviceId) {
        MethodTrace.begin(474);
        DeviceEntity deviceEntity = DeviceDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceBySN(deviceId);
        // True only for device types 5 and 12; the entity is used without a null check.
        if (deviceEntity.getDeviceType() != 5 && deviceEntity.getDeviceType() != 12){
            MethodTrace.end(474);
            return false;
        }else{
            MethodTrace.end(474);
            return true;
        }

    }

    @Override
    public void setDeviceGroup(String deviceId, String isOnline){
        MethodTrace.begin(476);
        DeviceDao deviceDao =  DeviceDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getApiAccountCustomProvider().getUsername(3));
        DeviceEntity deviceEntity = deviceDao.getDeviceBySN(deviceId);
        // isOnline is stored through setIsOnline and then persisted. The device must exist,
        // because there is no null check.
        deviceEntity.setIsOnline(isOnline);
        deviceDao.updateDevice(deviceEntity);
        MethodTrace.end(476);
    }
}
