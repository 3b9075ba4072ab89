/*
 * Reads local and cloud devices from the stores, adds channels, gateway parts and alarm parts to
 * them, and reports the results to UI handlers. The asynchronous operations each start a task on
 * the shared RxThread and post their result to the given Handler: what 1 carries lists, and 9001,
 * 9002, 9004 and 9005 carry single-device or status updates. listDevices is the central query, and
 * it calls itself to build the combined categories. updateDevices drives the device-side probes:
 * capability queries feed insertGatewayParts, type-2 devices go through queryTelriLorParts, and
 * type-11 cloud devices are batched into one cloud query whose replies go through mergeAlarmParts
 * and applyArcInfo. The topDevices field is the pinned-device snapshot that syncDevices uses for
 * ordering and resetDeviceList writes back.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.company.NetSDK.CFG_CAP_LOWRATEWPAN;
import com.company.NetSDK.CFG_COMMGLOBAL_INFO;
import com.company.NetSDK.CFG_PRODUCT_DEFINITION_INFO;
import com.company.NetSDK.CFG_SCENE_INFO;
import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_GET_WIRELESS_DEVICE_STATE;
import com.company.NetSDK.NET_IN_GET_REMOTELOWRATEWPAN_CAPS;
import com.company.NetSDK.NET_OUT_GET_REMOTELOWRATEWPAN_CAPS;
import com.company.NetSDK.NET_WIRELESS_DEVICE_INFO;
import com.google.gson.Gson;
import com.mm.android.devicemodule.devicebase.helper.TelriLorHelper;
import com.mm.android.devicemodule.devicebase.helper.DeviceConstantHelper;
import com.mm.android.devicemodule.devicebase.helper.SingletonFlagHolder;
import com.mm.android.mobilecommon.base.handler.DHBaseHandler;
import com.mm.android.mobilecommon.cache.DeviceAbilityCache;
import com.mm.android.mobilecommon.cloud.commonmodule.DeviceLoginParams;
import com.mm.android.mobilecommon.cloud.commonmodule.LoginSAASModule;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.cloud.db.dao.ChannelDao;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.NewMenuItem;
import com.mm.android.mobilecommon.entity.telrilor.GatewayInfo;
import com.mm.android.mobilecommon.entity.arc.ArcDeviceInfo;
import com.mm.android.mobilecommon.entity.arc.ArcDeviceReq;
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.device.VTHDefenceStatusInfo;
import com.mm.android.mobilecommon.entity.solarIpc.SolarIpcElectricity;
import com.mm.android.mobilecommon.entity.stream.ChannelStreamConfig;
import com.mm.android.mobilecommon.entity.stream.DeviceStreamConfig;
import com.mm.android.mobilecommon.eventbus.event.QueryDeviceListEvent;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.login.GlobalCommonProviderData;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.mm.commonconfig.CommonConfigServer;
import com.mm.android.mobilecommon.mm.db.TelriLorDevice;
import com.mm.android.mobilecommon.mm.db.AlarmPart;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.mm.params.IN_GetNewDevConfig;
import com.mm.android.mobilecommon.mm.params.OUT_GetNewDevConfig;
import com.mm.android.mobilecommon.nosaas.oem.OEMMoudle;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.DssConfigPreferencesUtils;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.StringUtils;
import com.mm.db.AlarmPartManager;
import com.mm.easy4IpApi.Easy4IpComponentApi;
import app.provider2.ProviderFactory;
import app.ui.strings.StringIds;
import diagnostics.MethodTrace;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.ArrayUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * No locking is used. topDevices is set in the constructor and can later be replaced by
 * setTopDevices or by the reload inside the syncDevices task.
 */
public class DeviceModel implements DeviceListModel {
    /**
     * Application context from the app provider, used to open the DAOs and the part store and to
     * read string resources.
     */
    Context context;
    /**
     * Each asynchronous method submits a new task through this one instance.
     */
    RxThread rxThread;
    /**
     * Pinned devices as read at construction. syncDevices reloads it only when it is null, so
     * later pin changes in DeviceManager are not seen until setTopDevices is called or a new model
     * is built.
     */
    List<Device> topDevices;

    /**
     * Reads the pinned devices synchronously on the constructing thread.
     */
    public DeviceModel() {
        // Most methods wrap their body in MethodTrace.enter and exit with a fixed id. Every early
        // return repeats the exit call so each enter has a matching exit.
        MethodTrace.enter(76188);
        this.context = ProviderFactory.getAppProvider().getAppContext();
        this.rxThread = new RxThread();
        this.topDevices = DeviceManager.instance().getAllTopDevice();
        MethodTrace.exit(76188);
    }

    /**
     * Carries the locally stored channel settings over to the cloud-reported alarm parts of one
     * device, then replaces that device's stored parts with the reported list. Parts are matched
     * by serial number in a nested loop, so 3 stored parts against 4 reported parts means 12
     * comparisons.
     */
    private void mergeAlarmParts(ArcDeviceInfo arcDeviceInfo) {
        MethodTrace.enter(76209);
        String deviceId = arcDeviceInfo.getDeviceId();
        List<AlarmPartEntity> systemInfoList = arcDeviceInfo.getSystemInfoList();
        LogUtil.i("alarmPartEntities: " + systemInfoList);
        List<AlarmPartEntity> allPartsByDeviceSn = AlarmPartManager.getInstance().getAllPartsByDeviceSn(this.context, deviceId);
        // Matching runs only when both lists are non-empty. Otherwise the reported parts keep
        // whatever channel fields they arrived with.
        if (allPartsByDeviceSn != null && allPartsByDeviceSn.size() > 0 && systemInfoList != null && systemInfoList.size() > 0) {
            for (int i2 = 0; i2 < allPartsByDeviceSn.size(); i2++) {
                for (int i3 = 0; i3 < systemInfoList.size(); i3++) {
                    // The loops never break, so when several stored parts share a serial, the one
                    // that comes last in stored order decides the copied values.
                    if (allPartsByDeviceSn.get(i2).getSn().equals(systemInfoList.get(i3).getSn())) {
                        systemInfoList.get(i3).setChannelId(allPartsByDeviceSn.get(i2).getChannelId());
                        systemInfoList.get(i3).setChannelIdOpen(allPartsByDeviceSn.get(i2).isChannelIdOpen());
                    }
                }
            }
        }
        // The delete runs even when the cloud sent no list. A null list therefore leaves the
        // device with no stored gateway parts.
        AlarmPartManager.getInstance().deleteGatewayPartsByDeviceSn(this.context, deviceId);
        if (systemInfoList != null) {
            AlarmPartManager.getInstance().insertGatewayParts(this.context, systemInfoList);
        }
        MethodTrace.exit(76209);
    }

    /**
     * Reads the battery percentage from the first electricity entry only. It returns null when
     * that entry is missing or its text contains a non-digit. For example, "87" gives 87, while
     * "87%" or "-5" gives null.
     */
    private Integer parseBatteryPercent(SolarIpcElectricity solarIpcElectricity) {
        MethodTrace.enter(76203);
        List<SolarIpcElectricity.ElectricityElement> list = solarIpcElectricity.electricities;
        if (list == null || list.isEmpty() || list.get(0) == null) {
            MethodTrace.exit(76203);
            return null;
        }
        SolarIpcElectricity.ElectricityElement electricityElement = solarIpcElectricity.electricities.get(0);
        if (!TextUtils.isDigitsOnly(electricityElement.electric)) {
            MethodTrace.exit(76203);
            return null;
        }
        Integer valueOf = Integer.valueOf(Integer.parseInt(electricityElement.electric));
        MethodTrace.exit(76203);
        return valueOf;
    }

    /**
     * Asks the logged-in device for its product definition and reports support when the device
     * lists at least one coaxial alarm input. The three conditions short-circuit, so a failed
     * query or a failed parse returns false without reading the counter. updateDevices passes this
     * result to insertGatewayParts as cameraCap.
     */
    private boolean queryCoaxialAlarmSupport(LoginHandle loginHandle) {
        MethodTrace.enter(76211);
        CFG_PRODUCT_DEFINITION_INFO cfg_product_definition_info = new CFG_PRODUCT_DEFINITION_INFO();
        // The query fills this buffer with the raw reply, and ParseData then decodes the same
        // buffer into the definition object.
        char[] buffer = new char[8192];
        boolean supported = false;
        Integer num = new Integer(0);
        if (INetSDK.QueryNewSystemInfo(loginHandle.handle, "magicBox.getProductDefinition", 0, buffer, num, 5000) && INetSDK.ParseData("magicBox.getProductDefinition", buffer, cfg_product_definition_info, null) && cfg_product_definition_info.nCoaxialAlarmCount > 0) {
            supported = true;
            LogHelper.d("jdoe", "getCameraCap true", null);
        }
        MethodTrace.exit(76211);
        return supported;
    }

    /**
     * Pages through the device's wireless peripheral list using a request with 40 slots. Each page
     * appends nRetQueryNum entries and advances nStartIndex by nQueryNum. The result is null if
     * the very first query fails, which is why the caller null-checks it.
     */
    private List<NET_WIRELESS_DEVICE_INFO> queryWirelessDevices(LoginHandle loginHandle, int count) {
        MethodTrace.enter(76214);
        NET_GET_WIRELESS_DEVICE_STATE net_get_wireless_device_state = new NET_GET_WIRELESS_DEVICE_STATE(40);
        ArrayList<NET_WIRELESS_DEVICE_INFO> arrayList = null;
        net_get_wireless_device_state.nStartIndex = 0;
        // The loop ends when a query fails or when the start index reaches 40. For example, if
        // each page reports nQueryNum 20, the loop reads from index 0, then from index 20, and
        // stops once the index becomes 40.
        while (INetSDK.QueryDevState(loginHandle.handle, 5497, net_get_wireless_device_state, 10000)) {
            if (arrayList == null) arrayList = new ArrayList<>();
            for (int i2 = 0; i2 < net_get_wireless_device_state.nRetQueryNum; i2++) {
                arrayList.add(net_get_wireless_device_state.pstuDeviceInfo[i2]);
            }
            net_get_wireless_device_state.nStartIndex += net_get_wireless_device_state.nQueryNum;
            // Stops at the 40 slots that the request object was created with.
            if (net_get_wireless_device_state.nStartIndex >= 40) {
                break;
            }
        }
        MethodTrace.exit(76214);
        return arrayList;
    }

    /**
     * Maps the type text of the first electricity entry to a power code, ignoring case: adapter
     * gives 0, battery gives 1, batteryAdapter gives 2. Any other text, a null type or a missing
     * entry gives null, because the constant is always the receiver of equalsIgnoreCase.
     */
    private Integer parsePowerType(SolarIpcElectricity solarIpcElectricity) {
        MethodTrace.enter(76204);
        List<SolarIpcElectricity.ElectricityElement> list = solarIpcElectricity.electricities;
        if (list == null || list.isEmpty() || list.get(0) == null) {
            MethodTrace.exit(76204);
            return null;
        }
        SolarIpcElectricity.ElectricityElement electricityElement = solarIpcElectricity.electricities.get(0);
        if ("adapter".equalsIgnoreCase(electricityElement.type)) {
            MethodTrace.exit(76204);
            return 0;
        } else if ("battery".equalsIgnoreCase(electricityElement.type)) {
            MethodTrace.exit(76204);
            return 1;
        } else if ("batteryAdapter".equalsIgnoreCase(electricityElement.type)) {
            MethodTrace.exit(76204);
            return 2;
        } else {
            MethodTrace.exit(76204);
            return null;
        }
    }

    /**
     * Follows the same query-then-parse pattern as queryCoaxialAlarmSupport, but reads the
     * low-rate WPAN capabilities into a 1024-char buffer. Support means a nonzero 433 gateway
     * count. updateDevices passes this result to insertGatewayParts as usbCap.
     */
    private boolean queryLowRateWpanSupport(LoginHandle loginHandle) {
        MethodTrace.enter(76210);
        CFG_CAP_LOWRATEWPAN cfg_cap_lowratewpan = new CFG_CAP_LOWRATEWPAN();
        char[] buffer = new char[1024];
        boolean supported = false;
        Integer num = new Integer(0);
        if (INetSDK.QueryNewSystemInfo(loginHandle.handle, "LowRateWPAN.getCaps", 0, buffer, num, 5000) && INetSDK.ParseData("LowRateWPAN.getCaps", buffer, cfg_cap_lowratewpan, null) && cfg_cap_lowratewpan.n433GatewayCount != 0) {
            supported = true;
            LogHelper.d("jdoe", "getUsbCap true", null);
        }
        MethodTrace.exit(76210);
        return supported;
    }

    /**
     * Copies the cloud-reported network and power fields onto the device's cloud entity in place
     * and returns the same device. It does not check getCloudDevice for null; its only caller
     * checks it before calling.
     */
    private Device applyArcInfo(Device device, ArcDeviceInfo arcDeviceInfo) {
        MethodTrace.enter(76208);
        DeviceEntity cloudDevice = device.getCloudDevice();
        cloudDevice.setBatteryPercent(arcDeviceInfo.getBatteryPercent());
        cloudDevice.setEthState(arcDeviceInfo.getEthState());
        cloudDevice.setWifiState(arcDeviceInfo.getWifiState());
        cloudDevice.setCurrIntoNet(arcDeviceInfo.getCurrIntoNet());
        cloudDevice.setCellularState(arcDeviceInfo.getCellularState());
        cloudDevice.setWifiIntensity(arcDeviceInfo.getWifiIntensity());
        cloudDevice.setCellulIntensity(arcDeviceInfo.getCellulIntensity());
        cloudDevice.setPowerType(arcDeviceInfo.getPowerType());
        MethodTrace.exit(76208);
        return device;
    }

    /**
     * Rebuilds a device's gateway parts. Camera-channel gateways come from a remote capability
     * query, the USB gateway is one fixed entry, both lists are set on the device, and the stored
     * camera and USB parts keyed by the device IP are replaced with the new ones. Passing false
     * for either capability sets that list to empty.
     */
    public void insertGatewayParts(boolean cameraCap, boolean usbCap, Device device, LoginHandle loginHandle) {
        MethodTrace.enter(76212);
        if (device == null) {
            MethodTrace.exit(76212);
            return;
        }
        LogUtil.d("jdoe", "HomeModel xvrGateWayPartInsert is enter cameraCap:" + cameraCap + "--usbCap:" + usbCap);
        // Gathers the new parts of both kinds for the single database write at the end.
        LinkedList linkedList = new LinkedList();
        if (cameraCap) {
            ArrayList arrayList2 = new ArrayList();
            NET_IN_GET_REMOTELOWRATEWPAN_CAPS net_in_get_remotelowratewpan_caps = new NET_IN_GET_REMOTELOWRATEWPAN_CAPS();
            // Requests channels 0 through channelCount-1, so stChannels must have at least
            // channelCount slots.
            net_in_get_remotelowratewpan_caps.nChannelCount = device.getChannelCount();
            for (int i = 0; i < device.getChannelCount(); i++) {
                net_in_get_remotelowratewpan_caps.stChannels[i] = i;
            }
            NET_OUT_GET_REMOTELOWRATEWPAN_CAPS net_out_get_remotelowratewpan_caps = new NET_OUT_GET_REMOTELOWRATEWPAN_CAPS();
            if (INetSDK.GetRemoteLowRateWPANCaps(loginHandle.handle, net_in_get_remotelowratewpan_caps, net_out_get_remotelowratewpan_caps, 5000)) {
                // Only channels whose capability reports a wireless gateway get a part. The
                // channel index becomes the part id, and the name is the gateway-camera string
                // followed by the 1-based index padded to two digits; for example, index 4 gives
                // suffix 05.
                for (int i2 = 0; i2 < net_out_get_remotelowratewpan_caps.nRetChannelCount; i2++) {
                    if (net_out_get_remotelowratewpan_caps.stCaps[i2].bSupportWirelessGateway) {
                        GatewayInfo gatewayInfo = new GatewayInfo("" + i2, String.format(this.context.getApplicationContext().getString(StringIds.gateway_camera) + "%02d", Integer.valueOf(i2 + 1)), 0, AlarmPart.CAMERACAP, device.getIp());
                        linkedList.add(gatewayInfo);
                        arrayList2.add(gatewayInfo);
                    }
                }
            }
            if (device != null) {
                device.setGatewayCameraPartInfos(arrayList2);
            }
        } else if (device != null) {
            device.setGatewayCameraPartInfos(new ArrayList());
        }
        if (usbCap) {
            // The USB gateway is always a single part with id "0", name suffix 01 and kind 1.
            GatewayInfo gatewayInfo2 = new GatewayInfo("0", this.context.getApplicationContext().getString(StringIds.gateway_usb) + "01", 1, AlarmPart.USBCAP, device.getIp());
            linkedList.add(gatewayInfo2);
            ArrayList arrayList3 = new ArrayList();
            arrayList3.add(gatewayInfo2);
            if (device != null) {
                device.setGatewayUsbPartInfos(arrayList3);
            }
        } else if (device != null) {
            device.setGatewayUsbPartInfos(new ArrayList());
        }
        // Both kinds are deleted before the inserts, so the stored set matches this call exactly.
        // If the camera query failed, no camera parts remain stored.
        AlarmPartManager.getInstance().deleteCameraPartsBySn(device.getIp());
        AlarmPartManager.getInstance().deleteUsbPartsBySn(device.getIp());
        for (int i3 = 0; i3 < linkedList.size(); i3++) {
            AlarmPartManager.getInstance().insertGatewayPartInfo((GatewayInfo) linkedList.get(i3));
        }
        LogUtil.d("jdoe", "HomeModel xvrGateWayPartInsert:" + new Gson().toJson(linkedList));
        MethodTrace.exit(76212);
    }

    /**
     * Writes the held topDevices snapshot back as the current account's pinned list, replacing
     * whatever DeviceManager holds. Any pin changes made in DeviceManager after the snapshot was
     * taken are discarded.
     */
    @Override
    public void resetDeviceList() {
        MethodTrace.enter(76216);
        DeviceManager.instance().clearAllTopDevice();
        DeviceManager.instance().insertAllToTopDevice(this.topDevices, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
        MethodTrace.exit(76216);
    }

    /**
     * Fetches the stream configurations of every stored cloud device in one cloud call and posts
     * them with what 1. Nothing is posted when the store has no devices or the reply is empty.
     */
    @Override
    public void loadDevices(final DHBaseHandler handler) {
        MethodTrace.enter(76194);
        this.rxThread.createThread(new BaseRxOnSubscribe(handler) {

            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(79576);
                DeviceDao instance = DeviceDao.getInstance(DeviceModel.this.context, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
                if (instance != null) {
                    List<DeviceEntity> aLLDeviceList = instance.getALLDeviceList();
                    if (aLLDeviceList != null && aLLDeviceList.size() > 0) {
                        // Builds a comma-separated serial list; serials A, B, C give "A,B,C" with
                        // no trailing comma. The single-device branch produces the same text the
                        // loop would.
                        StringBuilder sb = new StringBuilder();
                        if (aLLDeviceList.size() == 1) {
                            sb.append(aLLDeviceList.get(0).getSN());
                        } else {
                            for (int i = 0; i < aLLDeviceList.size(); i++) {
                                if (i == aLLDeviceList.size() - 1) {
                                    sb.append(aLLDeviceList.get(i).getSN());
                                } else {
                                    sb.append(aLLDeviceList.get(i).getSN() + ",");
                                }
                            }
                        }
                        List<DeviceStreamConfig> streamConfigs = ProviderFactory.getSaasProvider().queryDeviceStreamConfigs(sb.toString(), 15000);
                        if (streamConfigs != null && streamConfigs.size() > 0) {
                            handler.obtainMessage(1, streamConfigs).sendToTarget();
                        }
                    }
                }
                MethodTrace.exit(79576);
            }
        });
        MethodTrace.exit(76194);
    }

    /**
     * Runs listDevices off the calling thread and posts the resulting list with what 1.
     */
    @Override
    public void checkDeviceType(final DeviceConstantHelper.DeviceType deviceType, final boolean withHeaders, final Handler handler) {
        MethodTrace.enter(76189);
        this.rxThread.createThread(new BaseRxOnSubscribe(handler) {

            @Override
            public void doTask() {
                MethodTrace.enter(93490);
                handler.obtainMessage(1, DeviceModel.this.listDevices(deviceType, withHeaders)).sendToTarget();
                MethodTrace.exit(93490);
            }
        });
        MethodTrace.exit(76189);
    }

    /**
     * Attaches channels to each device, moves the pinned devices to the front, and posts the list
     * with what 1. The caller's list is changed in place.
     */
    @Override
    public void syncDevices(final List<Device> list, final Handler handler) {
        MethodTrace.enter(76193);
        this.rxThread.createThread(new BaseRxOnSubscribe(handler) {

            @Override
            public void doTask() {
                MethodTrace.enter(53151);
                long currentTimeMillis = System.currentTimeMillis();
                DeviceModel.this.fillChannelLists(list);
                // Reloads the pinned list only when the field is null, for example after
                // setTopDevices(null).
                if (DeviceModel.this.topDevices == null) {
                    DeviceModel.this.topDevices = DeviceManager.instance().getAllTopDevice();
                }
                int size = DeviceModel.this.topDevices.size();
                if (!(DeviceModel.this.topDevices == null || DeviceModel.this.topDevices.size() <= 0)) {
                    // Move every pinned device to the front of the list
                    for (int i = size - 1; i >= 0; i--) {
                        // The loop walks the pinned list from its last entry to its first and
                        // inserts each match at index 0, which leaves the matches at the front in
                        // pinned order. Example: pinned [P, Q] and list [x, Q, P]. Moving Q gives
                        // [Q, x, P], then moving P gives [P, Q, x].
                        int i2 = 0;
                        while (i2 < list.size()) {
                            // A local device matches a pinned local device by IP, port and type. A
                            // cloud device matches a pinned cloud device by IP alone. A local
                            // entry never matches a cloud entry.
                            if (!list.get(i2).isFromCloud() && !DeviceModel.this.topDevices.get(i).isFromCloud() && list.get(i2).getIp().equals(DeviceModel.this.topDevices.get(i).getIp()) && list.get(i2).getPort().equals(DeviceModel.this.topDevices.get(i).getPort()) && list.get(i2).getType() == DeviceModel.this.topDevices.get(i).getType()) {
                                LogUtil.d("jdoe", "local allTopDevice enter");
                                Device device = list.get(i2);
                                // Copies the pinned sort value and marks the device as pinned. The
                                // break after re-inserting stops the scan, so each pinned entry
                                // moves at most one device.
                                device.setSort(DeviceModel.this.topDevices.get(i).getSort());
                                device.setTopDevice(true);
                                list.remove(device);
                                list.add(0, device);
                                break;
                            } else if (list.get(i2).isFromCloud() && DeviceModel.this.topDevices.get(i).isFromCloud() && list.get(i2).getIp().equals(DeviceModel.this.topDevices.get(i).getIp())) {
                                LogUtil.d("jdoe", "cloud allTopDevice enter");
                                Device device2 = list.get(i2);
                                device2.setSort(DeviceModel.this.topDevices.get(i).getSort());
                                device2.setTopDevice(true);
                                list.remove(device2);
                                list.add(0, device2);
                                break;
                            } else {
                                i2++;
                            }
                        }
                    }
                }
                LogUtil.d("jdoe", "allTopDevice end:");
                LogUtil.d("jdoe", "devices:");
                LogUtil.d("V1.98", "getTopDeviceAndSort = " + (System.currentTimeMillis() - currentTimeMillis));
                // The handler receives the reordered input list itself, not a copy.
                handler.obtainMessage(1, list).sendToTarget();
                MethodTrace.exit(53151);
            }
        });
        MethodTrace.exit(76193);
    }

    /**
     * Queries the defence status of the given cloud devices, posts it with what 9005, and then
     * writes it to the stored entries. Both steps are skipped when handler is null. The task runs
     * through createThreadWithThreadPool.
     */
    @Override
    public void saveCloudDevices(final List<DeviceEntity> list, final Handler handler) {
        MethodTrace.enter(76218);
        this.rxThread.createThreadWithThreadPool(new BaseRxOnSubscribe(handler) {

            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(53110);
                List<VTHDefenceStatusInfo> statusList = ProviderFactory.getSaasProvider().queryVTHDefenceStatus(list, 15000);
                if (handler != null) {
                    // The message is sent before the database update, so a receiver that rereads
                    // the store straight away may still see the old status.
                    handler.obtainMessage(9005, statusList).sendToTarget();
                    DeviceDao.getInstance(DeviceModel.this.context, ProviderFactory.getApiAccountCustomProvider().getUsername(3)).updateVTHDevice(statusList);
                }
                MethodTrace.exit(53110);
            }
        });
        MethodTrace.exit(76218);
    }

    /**
     * Stores an online value for the alarm part with serial partSn, then posts messageObj with
     * what 9004 when a handler is given. The part update happens even when handler is null.
     */
    @Override
    public void loginDevice(final Handler handler, final String messageObj, final String onlineFlag, final String partSn) {
        MethodTrace.enter(76217);
        this.rxThread.createThreadWithThreadPool(new BaseRxOnSubscribe(handler) {

            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(100868);
                // The value is 2 only when onlineFlag equals "true" exactly; the comparison is
                // case-sensitive, so "TRUE" gives 1. onlineFlag must not be null, because equals
                // is called on it.
                AlarmPartManager.getInstance().setPartOnlineState(DeviceModel.this.context, partSn, onlineFlag.equals("true") ? 2 : 1);
                if (handler != null) {
                    Message obtain = Message.obtain();
                    obtain.what = 9004;
                    obtain.obj = messageObj;
                    handler.sendMessage(obtain);
                }
                MethodTrace.exit(100868);
            }
        });
        MethodTrace.exit(76217);
    }

    /**
     * Refreshes power and signal data for devices whose cloud type is 18. No task is started
     * unless at least one device in the list has a cloud entity of that type.
     */
    @Override
    public void removeDevices(final List<Device> list, final Handler handler) {
        MethodTrace.enter(76201);
        if (list == null) {
            MethodTrace.exit(76201);
            return;
        }
        ArrayList arrayList = new ArrayList();
        for (Device device : list) {
            if (!(device.getCloudDevice() == null || device.getCloudDevice().getDeviceType() != 18)) {
                arrayList.add(device);
            }
        }
        if (arrayList.size() == 0) {
            MethodTrace.exit(76201);
            return;
        }
        this.rxThread.createThread(new BaseRxOnSubscribe(handler) {

            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(53089);
                // The task walks the whole input list again. Ids at or above 1000000 are the ones
                // fillChannelLists resolves through DeviceDao, and for these the stored password
                // is replaced in place with its AES-decrypted value, using the account key.
                for (Device device : list) {
                    if (device.getId() >= 1000000) {
                        device.setPassWord(Easy4IpComponentApi.instance().AesDecrypt256(ProviderFactory.getUserProvider().getAccountKey(), device.getPassWord()));
                        // Each type-18 device triggers two blocking cloud calls in turn, which
                        // post 9002 and then 9001 for that device.
                        if (device.getCloudDevice().getDeviceType() == 18) {
                            DeviceModel.this.querySolarIpcPower(device, handler);
                            DeviceModel.this.querySignalStrength(device, handler);
                        }
                    }
                }
                MethodTrace.exit(53089);
            }
        });
        MethodTrace.exit(76201);
    }

    /**
     * Probes devices for gateway parts, alarm-box parts and cloud status, then posts the devices
     * it changed with what 1. Null or empty input returns without starting a task.
     */
    @Override
    public void updateDevices(final List<Device> list, final Handler handler) {
        MethodTrace.enter(76200);
        if (list == null || list.size() == 0) {
            MethodTrace.exit(76200);
        } else {
            this.rxThread.createThread(new BaseRxOnSubscribe(handler) {

                @Override
                public void doTask() throws BusinessException {
                    MethodTrace.enter(101035);
                    List arrayList = new ArrayList();
                    // Credential requests for type-11 cloud devices, sent as one batch after the
                    // loop.
                    ArrayList<ArcDeviceReq> arrayList2 = new ArrayList<>();
                    for (Device device : list) {
                        // Entries with ids at or above 1000000 have their password decrypted in
                        // place before any login. The continue below keeps them out of the local
                        // branches.
                        if (device.getId() >= 1000000) {
                            device.setPassWord(Easy4IpComponentApi.instance().AesDecrypt256(ProviderFactory.getUserProvider().getAccountKey(), device.getPassWord()));
                            // Cloud types 2, 3, 7, 8, 9, 10 and 21 with more than one channel get
                            // a capability probe.
                            if (!(device.getCloudDevice() == null || !(device.getCloudDevice().getDeviceType() == 2 || device.getCloudDevice().getDeviceType() == 3 || device.getCloudDevice().getDeviceType() == 7 || device.getCloudDevice().getDeviceType() == 8 || device.getCloudDevice().getDeviceType() == 9 || device.getCloudDevice().getDeviceType() == 21 || device.getCloudDevice().getDeviceType() == 10) || device.getCloudDevice().getChannelCount() <= 1)) {
                                // The probe is skipped when either gateway ability is already
                                // cached for the device id. The device is then not added to the
                                // reported list.
                                if (!DeviceAbilityCache.newInstance().hasAbility(device.getId(), "AGUSB") && !DeviceAbilityCache.newInstance().hasAbility(device.getId(), "AGCamera")) {
                                    LogHelper.d("jdoe", "QueryIotCapTask is enter ", null);
                                    LoginHandle loginHandle = LoginModule.instance().getLoginHandle(device);
                                    // A zero handle means there is no login, so no probe runs and
                                    // the device is not reported.
                                    if (loginHandle.handle != 0) {
                                        boolean queryLowRateWpanSupport = DeviceModel.this.queryLowRateWpanSupport(loginHandle);
                                        boolean queryCoaxialAlarmSupport = DeviceModel.this.queryCoaxialAlarmSupport(loginHandle);
                                        // The argument order is cameraCap first, so the coaxial
                                        // result goes in first and the WPAN result second, as
                                        // usbCap.
                                        DeviceModel.this.insertGatewayParts(queryCoaxialAlarmSupport, queryLowRateWpanSupport, device, loginHandle);
                                        arrayList.add(device);
                                    }
                                } else {
                                    LogHelper.d("jdoe", "getIotCap cache", null);
                                }
                            }
                            if (device.getCloudDevice() != null && device.getCloudDevice().getDeviceType() == 11) {
                                arrayList2.add(new ArcDeviceReq(device.getCloudDevice().getSN(), device.getUserName(), device.getPassWord()));
                            }
                            continue;
                        } else if (device.getType() == 0 && device.getChannelCount() > 1) {
                            if (!DeviceAbilityCache.newInstance().hasAbility(device.getId(), "AGUSB") && !DeviceAbilityCache.newInstance().hasAbility(device.getId(), "AGCamera")) {
                                LogHelper.d("jdoe", "QueryIotCapTask is enter ", null);
                                LoginHandle loginHandle2 = LoginModule.instance().getLoginHandle(device);
                                if (loginHandle2.handle != 0) {
                                    boolean queryLowRateWpanSupport2 = DeviceModel.this.queryLowRateWpanSupport(loginHandle2);
                                    boolean queryCoaxialAlarmSupport2 = DeviceModel.this.queryCoaxialAlarmSupport(loginHandle2);
                                    DeviceModel.this.insertGatewayParts(queryCoaxialAlarmSupport2, queryLowRateWpanSupport2, device, loginHandle2);
                                    arrayList.add(device);
                                }
                            } else {
                                LogHelper.d("jdoe", "getIotCap cache", null);
                            }
                        }
                        // Type-2 local devices always get their alarm-box parts refreshed and are
                        // always reported.
                        if (device.getType() == 2) {
                            DeviceModel.this.queryTelriLorParts(device);
                            arrayList.add(device);
                        }
                    }
                    if (arrayList2.size() > 0) {
                        List<ArcDeviceInfo> arcDeviceInfoList = ProviderFactory.getSaasProvider().queryArcDeviceInfos(arrayList2, 60000);
                        LogUtil.i("check arc device arcDeviceInfoList:" + arcDeviceInfoList);
                        if (arcDeviceInfoList != null && arcDeviceInfoList.size() > 0) {
                            // Each reply is matched to the first device whose cloud serial equals
                            // the reply's device id, and replies with no match are ignored. The
                            // event is posted once, after all replies, whenever the reply list is
                            // non-empty, even if nothing matched.
                            for (ArcDeviceInfo arcDeviceInfo : arcDeviceInfoList) {
                                for (Device device2 : list) {
                                    if (!(device2 == null || device2.getCloudDevice() == null || !arcDeviceInfo.getDeviceId().equals(String.valueOf(device2.getCloudDevice().getSN())))) {
                                        LogUtil.i("check arc device arcGateWayPartInsert: " + arcDeviceInfo + "\n");
                                        DeviceModel.this.mergeAlarmParts(arcDeviceInfo);
                                        DeviceModel.this.applyArcInfo(device2, arcDeviceInfo);
                                        arrayList.add(device2);
                                        break;
                                    }
                                }
                            }
                            EventBus.getDefault().post(new QueryDeviceListEvent("CODE_QUERY_ARC_ALRM_PARTS"));
                        }
                    }
                    // Posted even when no device changed, so the receiver may get an empty list.
                    handler.obtainMessage(1, arrayList).sendToTarget();
                    MethodTrace.exit(101035);
                }
            });
            MethodTrace.exit(76200);
        }
    }

    /**
     * Returns the home menu entries. It starts from the saved menu, or, when none is saved, from
     * one item per array element with indexes 0 to n-1. It then adjusts the entries for the cloud
     * features and saves the result back.
     */
    @Override
    public List<NewMenuItem> buildMenuItems(String[] strArr) {
        boolean found;
        MethodTrace.enter(76198);
        List<NewMenuItem> indexMenu = DssConfigPreferencesUtils.getInstance(this.context).getIndexMenu();
        if (indexMenu == null || indexMenu.size() <= 0) {
            indexMenu = new ArrayList<>();
            // Only the array's length is used, not its contents.
            if (strArr.length > 0) {
                for (int i = 0; i < strArr.length; i++) {
                    indexMenu.add(new NewMenuItem(i));
                }
            }
        }
        // When both cloud storage and cloud account are enabled, item 4 is appended if it is
        // missing. Otherwise items 3, 4 and 5 are removed; for example, a saved [0,1,2,3,4,5]
        // becomes [0,1,2].
        if (OEMMoudle.instance().isNeedCloudStorage() && OEMMoudle.instance().isNeedCloudAccount()) {
            Iterator<NewMenuItem> it = indexMenu.iterator();
            // Linear search for index 4. found records whether the loop stopped on a match.
            while (true) {
                if (!it.hasNext()) {
                    found = false;
                    break;
                } else if (4 == it.next().getIndex()) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                indexMenu.add(new NewMenuItem(4));
            }
        } else {
            Iterator<NewMenuItem> it2 = indexMenu.iterator();
            while (it2.hasNext()) {
                NewMenuItem next = it2.next();
                if (4 == next.getIndex() || 5 == next.getIndex() || 3 == next.getIndex()) {
                    it2.remove();
                }
            }
        }
        // The adjusted menu is saved on every call. After a removal, turning the cloud features
        // back on re-adds only item 4, not items 3 and 5, as long as the saved menu is not empty.
        DssConfigPreferencesUtils.getInstance(this.context).seIndexMenu(indexMenu);
        MethodTrace.exit(76198);
        return indexMenu;
    }

    /**
     * Writes each reported stream setting onto the stored device and its channels. The task is
     * created without a handler, so nothing is posted.
     */
    @Override
    public void bindStreamConfigs(final Context appContext, final List<DeviceStreamConfig> list) {
        MethodTrace.enter(76195);
        this.rxThread.createThread(new BaseRxOnSubscribe(null) {

            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(100467);
                if (list != null && list.size() > 0) {
                    for (DeviceStreamConfig deviceStreamConfig : list) {
                        // Entries with a null or empty device id are skipped entirely.
                        if (deviceStreamConfig != null && StringUtils.notNullNorEmpty(deviceStreamConfig.getDeviceId())) {
                            DeviceDao instance = DeviceDao.getInstance(appContext, GlobalCommonProviderData.getInstance().getUsername());
                            String deviceId = deviceStreamConfig.getDeviceId();
                            // Looked up by serial. A missing device skips only the device update;
                            // its channels are still processed.
                            DeviceEntity deviceBySN = instance.getDeviceBySN(deviceId);
                            if (deviceBySN != null) {
                                // The enable text is parsed as an int and stored as the play
                                // stream size. Non-numeric text throws NumberFormatException,
                                // which ends the task.
                                deviceBySN.setVideoPlayStreamSize(Integer.parseInt(deviceStreamConfig.getEnable()));
                                instance.updateDevice(deviceBySN);
                            }
                            List<ChannelStreamConfig> channels = deviceStreamConfig.getChannels();
                            if (channels != null && channels.size() > 0) {
                                for (ChannelStreamConfig channelStreamConfig : channels) {
                                    if (channelStreamConfig != null && StringUtils.notNullNorEmpty(channelStreamConfig.getChannelId())) {
                                        ChannelDao instance2 = ChannelDao.getInstance(appContext, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
                                        // Channel ids are parsed to ints to find the channel by
                                        // device serial and channel number.
                                        ChannelEntity channelBySNAndNum = instance2.getChannelBySNAndNum(deviceId, Integer.parseInt(channelStreamConfig.getChannelId()));
                                        if (channelBySNAndNum != null) {
                                            channelBySNAndNum.setVideoPlayStreamSize(Integer.parseInt(channelStreamConfig.getEnable()));
                                            instance2.updateChannel(channelBySNAndNum);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                MethodTrace.exit(100467);
            }
        });
        MethodTrace.exit(76195);
    }

    /**
     * Refreshes the stored parts of one alarm box and sets them as its children. The device must
     * be an TelriLorDevice. Nothing changes when the CommGlobal config cannot be read.
     */
    public void queryTelriLorParts(Device device) {
        MethodTrace.enter(76213);
        LoginHandle loginHandle = LoginModule.instance().getLoginHandle(device);
        // The common config server reads the CommGlobal config for channel -1 into this object
        // through the output holder.
        CFG_COMMGLOBAL_INFO cfg_commglobal_info = new CFG_COMMGLOBAL_INFO(50);
        IN_GetNewDevConfig iN_GetNewDevConfig = new IN_GetNewDevConfig();
        iN_GetNewDevConfig.nChannelID = -1;
        iN_GetNewDevConfig.nStrCommand = "CommGlobal";
        OUT_GetNewDevConfig oUT_GetNewDevConfig = new OUT_GetNewDevConfig();
        oUT_GetNewDevConfig.outData = cfg_commglobal_info;
        boolean newDevConfig = CommonConfigServer.instance().getNewDevConfig(loginHandle.handle, iN_GetNewDevConfig, oUT_GetNewDevConfig);
        LogUtil.d("jdoe", "telriLorParInsert devConfig:" + newDevConfig);
        if (newDevConfig) {
            LogUtil.d("jdoe", "telriLorParInsert info:" + new Gson().toJson(cfg_commglobal_info));
            CFG_SCENE_INFO cfg_scene_info = null;
            // When the config is enabled, a scene slot is chosen from the current scene value: 1
            // and 5 use slot 1, 8 uses slot 2, and any other value, including 2, uses slot 0. When
            // it is disabled, no scene is chosen.
            if (cfg_commglobal_info.bEnable) {
                int i2 = cfg_commglobal_info.emCurrentScene;
                if (i2 != 1) {
                    if (i2 != 2) {
                        if (i2 != 5) {
                            if (i2 != 8) {
                                cfg_scene_info = cfg_commglobal_info.stuScense[0];
                            } else {
                                cfg_scene_info = cfg_commglobal_info.stuScense[2];
                            }
                        } else {
                            cfg_scene_info = cfg_commglobal_info.stuScense[1];
                        }
                    } else {
                        cfg_scene_info = cfg_commglobal_info.stuScense[0];
                    }
                } else {
                    cfg_scene_info = cfg_commglobal_info.stuScense[1];
                }
            }
            // Maps each freshly queried part's name to its state. The wireless pass below uses it
            // to restore the state of known parts.
            HashMap hashMap = new HashMap();
            Context applicationContext = this.context.getApplicationContext();
            ArrayList<AlarmPart> partList = TelriLorHelper.queryAlarmParts(applicationContext, loginHandle, (TelriLorDevice) device);
            LogUtil.d("jdoe", "telriLorParInsert HomeModel list:" + new Gson().toJson(partList));
            // The stored parts are replaced only when the query returned parts. A null or empty
            // result keeps the old rows.
            if (partList != null && partList.size() > 0) {
                hashMap.clear();
                Iterator<AlarmPart> it = partList.iterator();
                while (it.hasNext()) {
                    AlarmPart next = it.next();
                    hashMap.put(next.getSnName(), next.getState());
                }
                AlarmPartManager.getInstance().replaceAlarmParts(partList);
            }
            // Collects the parts to keep. Any stored part left out of this list is deleted further
            // down.
            ArrayList arrayList = new ArrayList();
            // Parts are looked up by name in this map, and the same objects are then updated and
            // collected.
            Map<String, AlarmPart> partMapByBoxSn = AlarmPartManager.getInstance().getPartMapByBoxSn(device.getIp());
            if (cfg_scene_info != null) {
                ArrayUtils.subarray(cfg_scene_info.pnAlarmInChannels, 0, cfg_scene_info.nRetAlarmInChannelsCount);
            }
            List<AlarmPart> alarmPartsByBoxSn = AlarmPartManager.getInstance().getAlarmPartsByBoxSn(device.getIp());
            LogUtil.d("jdoe", "telriLorParInsert HomeModel partsList:");
            for (int i3 = 0; i3 < alarmPartsByBoxSn.size(); i3++) {
                AlarmPart alarmPart = alarmPartsByBoxSn.get(i3);
                // Type-9 parts take their enabled flag from the mode: scene 1 gives OUTSIDE, 8
                // gives CUSTOM, and any other value gives HOME. With the config disabled they are
                // disabled. Each type-9 part found in the map is marked with state true.
                if (alarmPartsByBoxSn.get(i3).getPartType() == 9) {
                    AlarmPart alarmPart2 = partMapByBoxSn.get(alarmPart.getSnName());
                    TelriLorHelper.TelriLorMode telriLorMode = TelriLorHelper.TelriLorMode.HOME;
                    if (cfg_commglobal_info.bEnable) {
                        int i4 = cfg_commglobal_info.emCurrentScene;
                        if (i4 != 1) {
                            if (i4 == 2) {
                                telriLorMode = TelriLorHelper.TelriLorMode.HOME;
                            } else if (i4 == 8) {
                                telriLorMode = TelriLorHelper.TelriLorMode.CUSTOM;
                            }
                        } else {
                            telriLorMode = TelriLorHelper.TelriLorMode.OUTSIDE;
                        }
                        if (alarmPart2 != null) {
                            alarmPart2.setEnable(TelriLorHelper.isPartEnabled(telriLorMode, alarmPartsByBoxSn.get(i3)));
                        }
                    } else if (alarmPart2 != null) {
                        alarmPart2.setEnable(false);
                    }
                    if (alarmPart2 != null) {
                        alarmPart2.setState(true);
                    }
                    arrayList.add(alarmPart2);
                }
            }
            // Wireless peripherals come next. A part is enabled when its online state is 2, and
            // its power flag is set when its power state is 2. A state from the fresh query
            // overrides the stored state when the part name is known.
            List<NET_WIRELESS_DEVICE_INFO> wirelessDevices = queryWirelessDevices(loginHandle, 20);
            if (wirelessDevices != null) {
                for (int i5 = 0; i5 < wirelessDevices.size(); i5++) {
                    NET_WIRELESS_DEVICE_INFO net_wireless_device_info = wirelessDevices.get(i5);
                    String serialNumber = "";
                    try {
                        // The serial bytes are decoded as UTF-8 to form the map key. Every Java
                        // runtime supports UTF-8, so the catch is not reached in practice.
                        serialNumber = new String(net_wireless_device_info.szSerialNumber, "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    AlarmPart alarmPart3 = partMapByBoxSn.get(serialNumber);
                    if (alarmPart3 != null) {
                        alarmPart3.setEnable(net_wireless_device_info.emOnlineState == 2);
                        if (hashMap.containsKey(alarmPart3.getSnName())) {
                            alarmPart3.setState(((Boolean) hashMap.get(alarmPart3.getSnName())).booleanValue());
                        }
                        alarmPart3.setPowerState(net_wireless_device_info.emPowerState == 2);
                        arrayList.add(alarmPart3);
                    }
                }
            }
            // Every stored part that was neither a type-9 part nor a reported wireless device is
            // deleted from the store.
            Iterator<AlarmPart> it2 = partMapByBoxSn.values().iterator();
            while (it2.hasNext()) {
                AlarmPart next2 = it2.next();
                if (!arrayList.contains(next2)) {
                    AlarmPartManager.getInstance().deletePart(next2.getSnName(), next2.getAlarmboxsn());
                }
            }
            // Saves the collected parts and gives the same list to the device as its children.
            AlarmPartManager.getInstance().replaceAlarmParts(arrayList);
            ((TelriLorDevice) device).setChildDevices(arrayList);
            LogUtil.d("jdoe", "telriLorParInsert HomeModel data:");
        }
        MethodTrace.exit(76213);
    }

    /**
     * Returns the field itself, not a copy.
     */
    public List<Device> getTopDevices() {
        return this.topDevices;
    }

    /**
     * Builds the device list for one category from the local and cloud stores. Combined categories
     * call this method again for each of their parts and forward withHeaders to every call. Cloud
     * categories return nothing when the account key is empty or the singleton flag is enabled.
     */
    public List<Device> listDevices(DeviceConstantHelper.DeviceType deviceType, boolean withHeaders) {
        MethodTrace.enter(76196);
        // Starts as an empty list. Single-store branches replace it with the store's list instead
        // of adding to it.
        List<Device> arrayList = new ArrayList<>();
        LogUtil.d("jdoe", "getDevicesByType is enter type:" + deviceType + "--size:" + arrayList.size());
        int i = 0;
        switch (deviceType) {
            case local_door:
                // Local categories map to DeviceManager type codes: local_common 0, local_door 1,
                // local_telrilor 2, local_wired_alarm 3 and local_door_access 4.
                arrayList = DeviceManager.instance().getAllDevice(1);
                break;
            case cloud_door:
                if (!TextUtils.isEmpty(ProviderFactory.getUserProvider().getAccountKey())) {
                    String username = ProviderFactory.getApiAccountCustomProvider().getUsername(3);
                    SingletonFlagHolder instance = SingletonFlagHolder.getInstance();
                    if (!instance.isEnabled()) {
                        for (DeviceEntity deviceEntity : DeviceDao.getInstance(this.context, username).getDoorDeviceList()) {
                            arrayList.add(deviceEntity.toDevice());
                        }
                    }
                }
                break;
            case local_common: {
                // Each local common device gets its camera and USB gateway parts from the part
                // store, looked up by its IP. The casts assume the store returns ArrayList
                // instances.
                List<Device> allDevice = DeviceManager.instance().getAllDevice(0);
                while (i < allDevice.size()) {
                    ArrayList arrayList2 = (ArrayList) AlarmPartManager.getInstance().getGatewayPartsByBoxSnAndCap(allDevice.get(i).getIp(), AlarmPart.CAMERACAP);
                    allDevice.get(i).setGatewayCameraPartInfos(arrayList2);
                    ArrayList arrayList3 = (ArrayList) AlarmPartManager.getInstance().getGatewayPartsByBoxSnAndCap(allDevice.get(i).getIp(), AlarmPart.USBCAP);
                    allDevice.get(i).setGatewayUsbPartInfos(arrayList3);
                    i++;
                }
                arrayList = allDevice;
                break;
            }
            case cloud_common:
                if (!TextUtils.isEmpty(ProviderFactory.getUserProvider().getAccountKey())) {
                    String username2 = ProviderFactory.getApiAccountCustomProvider().getUsername(3);
                    SingletonFlagHolder instance2 = SingletonFlagHolder.getInstance();
                    if (!instance2.isEnabled()) {
                        for (DeviceEntity deviceEntity2 : DeviceDao.getInstance(this.context, username2).getDeviceList()) {
                            arrayList.add(deviceEntity2.toDevice());
                        }
                    }
                }
                break;
            case local_telrilor: {
                List<Device> allDevice2 = DeviceManager.instance().getAllDevice(2);
                while (i < allDevice2.size()) {
                    // Entries of type 2 are cast to TelriLorDevice, and each gets its stored parts
                    // as children.
                    ArrayList arrayList4 = (ArrayList) AlarmPartManager.getInstance().getAlarmPartsByBoxSn(allDevice2.get(i).getIp());
                    ((TelriLorDevice) allDevice2.get(i)).setChildDevices(arrayList4);
                    i++;
                }
                arrayList = allDevice2;
                break;
            }
            case local_wired_alarm:
                arrayList = DeviceManager.instance().getAllDevice(3);
                break;
            case local_door_access:
                arrayList = DeviceManager.instance().getAllDevice(4);
                break;
            case cloud:
                if (!TextUtils.isEmpty(ProviderFactory.getUserProvider().getAccountKey())) {
                    String username3 = ProviderFactory.getApiAccountCustomProvider().getUsername(3);
                    SingletonFlagHolder instance3 = SingletonFlagHolder.getInstance();
                    if (!instance3.isEnabled()) {
                        DeviceDao instance4 = DeviceDao.getInstance(this.context, username3);
                        long currentTimeMillis = System.currentTimeMillis();
                        List<DeviceEntity> aLLDeviceList = instance4.getALLDeviceList();
                        long currentTimeMillis2 = System.currentTimeMillis();
                        LogUtil.d("V1.98", "getDevicesByType(cloud) deviceDao.getALLDeviceList() = " + (currentTimeMillis2 - currentTimeMillis));
                        // The whole cloud list is registered for P2P before any entry is
                        // converted.
                        LoginSAASModule.instance().addP2PDevice(aLLDeviceList);
                        for (DeviceEntity deviceEntity3 : aLLDeviceList) {
                            Device device = deviceEntity3.toDevice();
                            // Only cloud devices of type 3 get their stored gateway parts
                            // attached.
                            if (device.getCloudDevice().getDeviceType() == 3) {
                                device.setGatewayCameraPartInfos((ArrayList) AlarmPartManager.getInstance().getGatewayPartsByBoxSnAndCap(device.getIp(), AlarmPart.CAMERACAP));
                                device.setGatewayUsbPartInfos((ArrayList) AlarmPartManager.getInstance().getGatewayPartsByBoxSnAndCap(device.getIp(), AlarmPart.USBCAP));
                            }
                            arrayList.add(device);
                        }
                        LogUtil.d("V1.98", "getDevicesByType(cloud) devices.add(device) = " + (System.currentTimeMillis() - currentTimeMillis2));
                    }
                }
                break;
            case all: {
                // The result is ordered as header -1, cloud devices, header -2, then the local
                // devices (common, door, telrilor, wired alarm, door access). The local devices
                // are gathered first and registered for P2P before the cloud list is built, but
                // they are appended last.
                long currentTimeMillis = System.currentTimeMillis();
                List<Device> arrayList5 = new ArrayList<>();
                arrayList5.addAll(listDevices(DeviceConstantHelper.DeviceType.local_common, withHeaders));
                arrayList5.addAll(listDevices(DeviceConstantHelper.DeviceType.local_door, withHeaders));
                arrayList5.addAll(listDevices(DeviceConstantHelper.DeviceType.local_telrilor, withHeaders));
                arrayList5.addAll(listDevices(DeviceConstantHelper.DeviceType.local_wired_alarm, withHeaders));
                arrayList5.addAll(listDevices(DeviceConstantHelper.DeviceType.local_door_access, withHeaders));
                long currentTimeMillis3 = System.currentTimeMillis();
                LogUtil.d("V1.98", "getDevicesByType(local_device) = " + (currentTimeMillis3 - currentTimeMillis));
                if (arrayList5.size() > 0) {
                    List<DeviceLoginParams> deviceLoginParamsForLocal = LoginSAASModule.instance().getDeviceLoginParamsForLocal(arrayList5);
                    LoginSAASModule.instance().addP2PDevices(deviceLoginParamsForLocal);
                }
                // Placeholder entries with id -1 / -2 separate cloud and local devices
                if (OEMMoudle.instance().isNeedCloudAccount() && withHeaders) {
                    Device device4 = new Device();
                    device4.setId(-1);
                    arrayList.add(device4);
                }
                List<Device> cloudDevices = listDevices(DeviceConstantHelper.DeviceType.cloud, withHeaders);
                LogUtil.d("V1.98", "getDevicesByType(cloud) = " + (System.currentTimeMillis() - currentTimeMillis3));
                arrayList.addAll(cloudDevices);
                if (OEMMoudle.instance().isNeedCloudAccount() && withHeaders) {
                    Device device5 = new Device();
                    device5.setId(-2);
                    arrayList.add(device5);
                }
                cloudDevices.size();
                arrayList.addAll(arrayList5);
                break;
            }
            case all_alarm:
                // The alarm category has no headers: telrilor devices come first, then wired alarm
                // devices.
                arrayList.addAll(listDevices(DeviceConstantHelper.DeviceType.local_telrilor, withHeaders));
                arrayList.addAll(listDevices(DeviceConstantHelper.DeviceType.local_wired_alarm, withHeaders));
                break;
            case all_door: {
                // The door and common combined lists share the same layout: header -1, the cloud
                // part, header -2, then the local part.
                if (OEMMoudle.instance().isNeedCloudAccount() && withHeaders) {
                    Device device6 = new Device();
                    device6.setId(-1);
                    arrayList.add(device6);
                }
                arrayList.addAll(listDevices(DeviceConstantHelper.DeviceType.cloud_door, withHeaders));
                if (OEMMoudle.instance().isNeedCloudAccount() && withHeaders) {
                    Device device7 = new Device();
                    device7.setId(-2);
                    arrayList.add(device7);
                }
                arrayList.addAll(listDevices(DeviceConstantHelper.DeviceType.local_door, withHeaders));
                break;
            }
            case all_common: {
                if (OEMMoudle.instance().isNeedCloudAccount() && withHeaders) {
                    Device device2 = new Device();
                    device2.setId(-1);
                    arrayList.add(device2);
                }
                arrayList.addAll(listDevices(DeviceConstantHelper.DeviceType.cloud_common, withHeaders));
                if (OEMMoudle.instance().isNeedCloudAccount() && withHeaders) {
                    Device device3 = new Device();
                    device3.setId(-2);
                    arrayList.add(device3);
                }
                arrayList.addAll(listDevices(DeviceConstantHelper.DeviceType.local_common, withHeaders));
                break;
            }
            // Concatenates the two combined lists, so with headers on, the -1/-2 pair appears
            // twice.
            case common_with_door:
                arrayList.addAll(listDevices(DeviceConstantHelper.DeviceType.all_common, withHeaders));
                arrayList.addAll(listDevices(DeviceConstantHelper.DeviceType.all_door, withHeaders));
                break;
            // Any other category returns an empty list.
            default:
                break;
        }
        MethodTrace.exit(76196);
        return arrayList;
    }

    /**
     * Fetches the cellular intensity of one device from the cloud, stores it on the cloud entity,
     * and posts the device with what 9001. A BusinessException is logged and swallowed, and then
     * nothing is posted.
     */
    public void querySignalStrength(Device device, Handler handler) {
        MethodTrace.enter(76205);
        try {
            int cellularIntensity = ProviderFactory.getSaasProvider().queryCellularIntensity(device, 60000);
            if (device.getCloudDevice() != null) {
                device.getCloudDevice().setCellulIntensity(cellularIntensity);
            }
            handler.obtainMessage(9001, device).sendToTarget();
        } catch (BusinessException e) {
            LogUtil.d("V1.99", "getSolarIPCPowerInfo error code =" + e.errorCode + " , " + e.errorDescription);
            e.printStackTrace();
        }
        MethodTrace.exit(76205);
    }

    /**
     * Fetches the solar IPC electricity data, sets the power type and battery percent from its
     * first entry, and posts the device with what 9002. A null reply still posts the unchanged
     * device, while a BusinessException posts nothing.
     */
    public void querySolarIpcPower(Device device, Handler handler) {
        MethodTrace.enter(76202);
        try {
            SolarIpcElectricity electricity = ProviderFactory.getSaasProvider().querySolarIpcElectricity(device, 60000);
            if (!(device.getCloudDevice() == null || electricity == null)) {
                device.getCloudDevice().setPowerType(parsePowerType(electricity));
                device.getCloudDevice().setBatteryPercent(parseBatteryPercent(electricity));
            }
            handler.obtainMessage(9002, device).sendToTarget();
        } catch (BusinessException e) {
            LogUtil.d("V1.99", "getSolarIPCSimSignalStrength error code =" + e.errorCode + " , " + e.errorDescription);
            e.printStackTrace();
        }
        MethodTrace.exit(76202);
    }

    /**
     * Replaces the pinned snapshot that syncDevices and resetDeviceList use.
     */
    public void setTopDevices(List<Device> list) {
        this.topDevices = list;
    }

    /**
     * Replaces the channel list of each device. Ids at or above 1000000 are offset by 1000000: id
     * 1000042 looks up DeviceDao entry 42 and loads its channels by serial. Lower ids use the
     * local channel store. A missing cloud device, or one with no channels, gets an empty list.
     */
    public void fillChannelLists(List<Device> list) {
        MethodTrace.enter(76197);
        if (list == null) {
            MethodTrace.exit(76197);
            return;
        }
        for (Device device : list) {
            ArrayList<Channel> arrayList = new ArrayList<>();
            int id = device.getId();
            if (id >= 1000000) {
                DeviceEntity deviceById = DeviceDao.getInstance(this.context, ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceById(id - 1000000);
                if (deviceById != null) {
                    List<ChannelEntity> channelListBySN = ChannelDao.getInstance(this.context, ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getChannelListBySN(deviceById.getSN());
                    if (channelListBySN != null && channelListBySN.size() > 0) {
                        for (ChannelEntity channelEntity : channelListBySN) {
                            arrayList.add(channelEntity.toChannel());
                        }
                    }
                }
            } else {
                // Local channels come straight from ChannelManager by device id. The cast assumes
                // the result is an ArrayList.
                arrayList = (ArrayList) ChannelManager.instance().getNormalChannelsByDid(id);
            }
            device.setChannelList(arrayList);
        }
        MethodTrace.exit(76197);
    }

}
