/*
 * Builds device lists and existence checks from the local database cache instead of the network.
 * Each list method opens DeviceDao for the current account (user id from getUsername(3)) and reads
 * one category. It converts every DeviceEntity into a UniDeviceInfo, and a null result from the
 * DAO becomes an empty list. The bSubServer and bDoorServer flags are not read. isChildExist
 * parses a $-separated key and checks it against the device, channel and alarm-part DAOs. init
 * must come first, since every DAO lookup receives mContext.
 */
package com.cloud.provider;

import android.content.Context;

import diagnostics.MethodTrace;
import app.device.DeviceListProvider;
import app.provider2.ProviderFactory;

import com.mm.android.mobilecommon.cloud.db.dao.AlarmPartDao;
import com.mm.android.mobilecommon.cloud.db.dao.ChannelDao;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.UniDeviceInfo;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.message.UniChannelLatestMessageInfo;
import com.mm.android.mobilecommon.exception.BusinessException;

import java.util.ArrayList;
import java.util.List;

public class DeviceCacheProvider implements DeviceListProvider {
    /**
     * Set by init and passed to every DAO getInstance call; it is null until init has run.
     */
    private Context mContext;

    @Override
    public void init(Context context) {
        this.mContext = context;
    }

    @Override
    public void uninit() {

    }

    @Override
    public boolean isCanLinkAp(UniDeviceInfo deviceInfo) {
        return false;
    }

    @Override
    public List<UniDeviceInfo> getAllDevices(boolean bSubServer, boolean bDoorServer) {
        MethodTrace.B(45090);
        // The DAO is keyed by context and account id, so after an account switch the same call
        // reads another user's cache.
        List<DeviceEntity> cacheDevices = DeviceDao.getInstance(mContext, ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getALLDeviceList();
        List<UniDeviceInfo> devices = new ArrayList<>();
        // A null cache result becomes an empty list, so callers never receive null from this
        // method.
        if (cacheDevices == null) {
            MethodTrace.F(45090);
            return devices;
        }

        for (DeviceEntity device : cacheDevices) {
            UniDeviceInfo deviceInfo = new UniDeviceInfo();
            deviceInfo.setName(device.getDeviceName());
            deviceInfo.setSnCode(device.getSN());
            // Only this list copies the share state. The other list methods set just the name and
            // serial, leaving shareState at UniDeviceInfo's default.
            deviceInfo.setShareState(device.getIsShared());
            devices.add(deviceInfo);
        }
        MethodTrace.F(45090);
        return devices;
    }

    @Override
    public List<UniDeviceInfo> getDoorAccessDevices(boolean bSubServer, boolean bDoorServer) {
        MethodTrace.B(45089);
        // Door-access devices come from getDoorAccessDeviceList; the conversion copies only the
        // name and serial.
        List<DeviceEntity> cacheDevices = DeviceDao.getInstance(mContext, ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDoorAccessDeviceList();
        List<UniDeviceInfo> devices = new ArrayList<>();
        if (cacheDevices == null) {
            MethodTrace.F(45089);
            return devices;
        }
        for (DeviceEntity device : cacheDevices) {
            UniDeviceInfo deviceInfo = new UniDeviceInfo();
            deviceInfo.setName(device.getDeviceName());
            deviceInfo.setSnCode(device.getSN());
            devices.add(deviceInfo);
        }
        MethodTrace.F(45089);
        return devices;
    }

    @Override
    public List<UniDeviceInfo> getDBDevices(boolean bSubServer, boolean bDoorServer) {
        MethodTrace.B(45088);
        // Reads getDoorDeviceList, which is a different DAO query from getDoorAccessDeviceList
        // used above.
        List<DeviceEntity> cacheDevices = DeviceDao.getInstance(mContext, ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDoorDeviceList();
        List<UniDeviceInfo> devices = new ArrayList<>();
        if (cacheDevices == null) {
            MethodTrace.F(45088);
            return devices;
        }
        for (DeviceEntity device : cacheDevices) {
            UniDeviceInfo deviceInfo = new UniDeviceInfo();
            deviceInfo.setName(device.getDeviceName());
            deviceInfo.setSnCode(device.getSN());
            devices.add(deviceInfo);
        }
        MethodTrace.F(45088);
        return devices;
    }

    @Override
    public List<UniDeviceInfo> getBoxDevices(boolean bSubServer, boolean bDoorServer) {
        MethodTrace.B(45091);
        // Box devices are read through getARCDeviceList.
        List<DeviceEntity> cacheDevices = DeviceDao.getInstance(mContext, ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getARCDeviceList();
        List<UniDeviceInfo> devices = new ArrayList<>();
        if (cacheDevices == null) {
            MethodTrace.F(45091);
            return devices;
        }
        for (DeviceEntity device : cacheDevices) {
            UniDeviceInfo deviceInfo = new UniDeviceInfo();
            deviceInfo.setName(device.getDeviceName());
            deviceInfo.setSnCode(device.getSN());
            devices.add(deviceInfo);
        }
        MethodTrace.F(45091);
        return devices;
    }

    @Override
    public Object getDeviceInfoBySnCode(String snCode) throws BusinessException {
        return null;
    }

    @Override
    public List<UniDeviceInfo> getCCTVDevices(boolean bSubServer, boolean bDoorServer) {
        MethodTrace.B(45092);
        // CCTV devices come from getDeviceList, which is a separate query from the
        // getALLDeviceList used by getAllDevices.
        List<DeviceEntity> cacheDevices = DeviceDao.getInstance(mContext, ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceList();
        List<UniDeviceInfo> devices = new ArrayList<>();
        if (cacheDevices == null) {
            MethodTrace.F(45092);
            return devices;
        }
        for (DeviceEntity device : cacheDevices) {
            UniDeviceInfo deviceInfo = new UniDeviceInfo();
            deviceInfo.setName(device.getDeviceName());
            deviceInfo.setSnCode(device.getSN());
            devices.add(deviceInfo);
        }
        MethodTrace.F(45092);
        return devices;
    }

    public Object getDeviceInfo(String deviceInfoParam) throws BusinessException {
        return null;
    }

    public boolean isDeviceExist(String deviceS) {
        return false;
    }

    @Override
    public boolean isChildExist(String s) {
        MethodTrace.B(45093);
        // The key has the form serial$channel$childType. The $ is escaped because split takes a
        // regex, in which a bare $ is the end anchor. A null key throws NullPointerException, and
        // any parts after the third are ignored.
        String[] strings = s.split("\\$");
        // Fewer than three parts returns false; for example, ABC$2 splits into only two parts.
        if (strings.length < 3) {
            MethodTrace.F(45093);
            return false;
        }
        String deviceSn = strings[0];
        String channel = strings[1];
        String childType = strings[2];
        DeviceDao deviceDao = DeviceDao.getInstance(mContext, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
        ChannelDao channelDao = ChannelDao.getInstance(mContext, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
        DeviceEntity device = deviceDao.getDeviceBySN(deviceSn);
        // An unknown serial returns false whatever the child type.
        if (device == null) {
            MethodTrace.F(45093);
            return false;
        }
        // childType must parse as an integer, or NumberFormatException propagates. Only the
        // Channel child type is checked further, so any other type on a known device returns true.
        if (UniChannelLatestMessageInfo.ChildType.Channel.ordinal() == Integer.parseInt(childType)) {
            // Channel -1 is accepted without any channel lookup.
            if ("-1".equals(channel)) {
                MethodTrace.F(45093);
                return true;
            }
            // Devices of type 11 look up alarm parts instead of channels, at the short address one
            // above the channel number: channel 0 checks address 1. A non-numeric channel throws
            // NumberFormatException.
            if (deviceDao.getDeviceBySN(deviceSn).getDeviceType() == 11) {
                AlarmPartDao alarmPartDao = AlarmPartDao.getInstance(mContext, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
                boolean alarmPartExistByShortAddr = alarmPartDao.isAlarmPartExistByShortAddr(Integer.parseInt(channel) + 1);
                MethodTrace.F(45093);
                return alarmPartExistByShortAddr;
            } else if (channelDao.getChannelBySNAndNum(deviceSn, Integer.parseInt(channel)) == null) {
                MethodTrace.F(45093);
                return false;
            }
        }
        MethodTrace.F(45093);
        return true;
    }

    public void setDeviceCacheRTSPAuthPassword(String snCode, String playPwd) {

    }

    public void setDeviceCacheRTSPAuthUsername(String snCode, String playName) {

    }
}
