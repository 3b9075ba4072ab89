/*
 * Drives adding a sub-device to an alarm hub: listing hubs, checking that the chosen hub accepts
 * the sensor type being added, and starting pairing. bind is the entry point. It checks the sensor
 * type against the hub's capabilities and part limit, then fetches the hub's area list in the
 * background. If no enabled area is in mode p1 or T, it calls addDevice for older or unknown
 * capability versions. Otherwise it stores the hub and, for one model, calls removeDevice. Every
 * background call follows the same pattern: show a wait dialog, run the provider call on an
 * RxThread, post a what=1 message with the result, and update the view in the handler.
 */
package add.device.presenter;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.mm.android.mobilecommon.base.handler.DHBaseHandler;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.dmss.gson.Gsoner;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.entity.cloud.DeviceCaps;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;

import app.devicepresenter.DeviceBindPresenter;
import app.devicepresenter.DeviceListView;
import app.device.add.DeviceAddManager;
import app.provider2.ProviderFactory;
import app.resources.strings.StringResources;
import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;

public class DeviceAddPresenter<T extends DeviceListView> extends BasePresenter<T> implements DeviceBindPresenter {
    private Context context;

    public DeviceAddPresenter(T view, Context context) {
        super(view);
        this.context = context;
    }

    /**
     * Reloads the hub list without touching the network. It reads the stored ARC device list from
     * the DeviceDao for the current account, with the username looked up using argument 3, and
     * hands the list to the view.
     */
    @Override
    public void unbind() {
        MethodTrace.begin(30803);
        DeviceDao dao = DeviceDao.getInstance(ProviderFactory.getAppProvider().getAppContext(),
                ProviderFactory.getApiAccountCustomProvider().getUsername(3));
        List<DeviceEntity> list = dao.getARCDeviceList();
        mView.get().showDevices(list);
        MethodTrace.end(30803);

    }

    /**
     * Polls the hub with checkDeviceReady (timeout value 30000) for the given device's serial. On
     * true the view moves forward with showNext; on false it goes back with showBack. A failure
     * message shows the error tip instead. Called from bind when the hub's capability version is
     * above 2 and the added type contains ard1731Model.
     */
    public void removeDevice(final DeviceEntity dev) {
        MethodTrace.begin(30806);
        mView.get().showProgressDialog(StringResources.common_msg_wait, false);
        // Built from the view reference, unlike the LCBusinessHandler in addDevice, which takes
        // the context.
        final DHBaseHandler handler = new DHBaseHandler(mView) {
            @Override
            protected void handleBusiness(Message msg) {
                MethodTrace.begin(28955);
                DeviceAddPresenter.this.mView.get().hideProgressDialog();
                if (1 == msg.what) {
                    boolean flag = (boolean) msg.obj;
                    if (flag) {
                        DeviceAddPresenter.this.mView.get().showNext();
                    } else {
                        DeviceAddPresenter.this.mView.get().showBack();
                    }
                } else {
                    DeviceAddPresenter.this.mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, context), 0);
                }
                MethodTrace.end(28955);
            }
        };
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(21369);
                String deviceSN = dev.getSN();
                boolean result = ProviderFactory.getSaasProvider().checkDeviceReady(deviceSN, 30000);
                handler.obtainMessage(1, result).sendToTarget();
                MethodTrace.end(21369);
            }
        };
        new RxThread().createThread(task);

        MethodTrace.end(30806);

    }

    /**
     * Starts pairing the selected sensor type with hub dev. On a true result the hub is stored in
     * the shared device info and the view moves to showRetry; false shows start_pair_failed.
     * CancelPairPresenter later reads that stored device to cancel the pairing.
     */
    public void addDevice(final DeviceEntity dev) {
        MethodTrace.begin(30805);
        mView.get().showProgressDialog(StringResources.common_msg_wait, false);
        final LCBusinessHandler handler = new LCBusinessHandler(context) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.begin(24133);
                mView.get().hideProgressDialog();
                if (1 == msg.what) {
                    boolean result = (boolean) msg.obj;
                    if (result) {
                        // Stored only after startPair succeeds, so the shared device info holds
                        // the hub on which pairing is actually running.
                        DeviceAddManager.getDeviceInfo().setDevice(dev);
                        mView.get().showRetry();
                    } else {
                        mView.get().showToastInfo(StringResources.start_pair_failed, 0);
                    }
                } else {
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, context), 0);
                }
                MethodTrace.end(24133);
            }
        };
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(19709);
                String deviceSN = dev.getSN();
                String userName = dev.getUserName();
                String pwd = dev.getRealPwd();
                String wifiPwd = DeviceAddManager.getDeviceInfo().getWifiPwd();
                // commitDeviceInfo returns the type string of the device being added. It is
                // matched against each model constant in turn and replaced by a fixed model name,
                // which is sent to startPair together with a device type and a plugin subtype.
                String goodsPwd = DeviceAddManager.getDeviceInfo().commitDeviceInfo();
                String pluginSubType = null;
                String compType = null;
                String deviceType = null;
                // Order matters: the first constant found in the string wins, so a string
                // containing two constants maps to whichever is tested first.
                if (goodsPwd.contains(DeviceAddManager.ard323Model)) {
                    pluginSubType = "DoorMagnetism";
                    deviceType = "Magnetomer";
                    goodsPwd = "ARD323-W2";
                } else if (goodsPwd.contains(DeviceAddManager.ard1233Model)) {
                    pluginSubType = "PassiveInfrared";
                    deviceType = "Defence";
                    goodsPwd = "ARD1233-W2";
                } else if (goodsPwd.contains(DeviceAddManager.ara12Model)) {
                    pluginSubType = "AlarmBell";
                    deviceType = "AlarmBell";
                    goodsPwd = "ARA12-W2";
                } else if (goodsPwd.contains(DeviceAddManager.ara24Model)) {
                    pluginSubType = "RemoteControl";
                    deviceType = "RemoteControl";
                    goodsPwd = "ARA24-W2";
                } else if (goodsPwd.contains(DeviceAddManager.ara13Model)) {
                    pluginSubType = "AlarmBell";
                    deviceType = "AlarmBell";
                    goodsPwd = "ARA13-W2";
                } else if (goodsPwd.contains(DeviceAddManager.ara43Model)) {
                    pluginSubType = "ProRepeater";
                    deviceType = "ProRepeater";
                    goodsPwd = "ARA43-W2";
                } else if (goodsPwd.contains(DeviceAddManager.arm310Model)) {
                    pluginSubType = "SingleChannel";
                    deviceType = "SingleChannel";
                    goodsPwd = "ARM310-W2";
                } else if (goodsPwd.contains(DeviceAddManager.ard821Model)) {
                    pluginSubType = "UrgencyButton";
                    deviceType = "UrgencyButton";
                    goodsPwd = "ARD821-W2";
                } else if (goodsPwd.contains(DeviceAddManager.ark30tModel)) {
                    pluginSubType = "LEDKeypad";
                    deviceType = "LEDKeypad";
                    goodsPwd = "ARK30T-W2";
                } else if (goodsPwd.contains(DeviceAddManager.hySa21aModel)) {
                    pluginSubType = "Smoke";
                    deviceType = "Smoke";
                    // This mapping is the only one whose model name has no -W2 suffix.
                    goodsPwd = "HY-SA21A";
                } else if (goodsPwd.contains(DeviceAddManager.ard822Model)) {
                    pluginSubType = "UrgencyButton";
                    deviceType = "UrgencyButton";
                    goodsPwd = "ARD822-W2";
                } else if (goodsPwd.contains(DeviceAddManager.ard1731Model)) {
                    pluginSubType = "PIRCam";
                    deviceType = "PIRCam";
                    goodsPwd = "ARD1731-W2";
                } else if (goodsPwd.contains(DeviceAddManager.arm7012Model)) {
                    pluginSubType = "WallSwitch";
                    deviceType = "WallSwitch";
                    goodsPwd = "ARM7012-W2";
                } else if (goodsPwd.contains(DeviceAddManager.arm7011Model)) {
                    pluginSubType = "Relay";
                    deviceType = "Relay";
                    goodsPwd = "ARM7011-W2";
                } else {
                    pluginSubType = "PassiveInfrared";
                    deviceType = "Defence";
                    goodsPwd = "ARD1233-W2";
                }
                // The boolean result is posted as what=1. The timeout value here is 15000, against
                // 30000 for the readiness and area-list calls.
                boolean flag = ProviderFactory.getSaasProvider().startPair(deviceSN, userName, pwd, wifiPwd, deviceType, pluginSubType, goodsPwd, 15000);
                handler.obtainMessage(1, flag).sendToTarget();
                MethodTrace.end(19709);
            }
        };

        new RxThread().createThread(task);

        MethodTrace.end(30805);
    }

    /**
     * Gatekeeper for adding a sub-device to hub dev. A null dev returns silently. Otherwise the
     * type being added must match the hub's supported sensor types and the hub must be under its
     * part limit. Only then is the area list fetched to check the arming state.
     */
    @Override
    public void bind(final DeviceEntity dev) {
        MethodTrace.begin(30804);
        if (dev != null) {
            // The caps are a JSON string parsed into DeviceCaps. A null parse result selects the
            // else branch, which checks only against the four default models.
            DeviceCaps deviceCaps = Gsoner.getInstance().fromJson(dev.getCaps(), DeviceCaps.class);
            boolean isSupportSubDevType = false;// 是否支持当前的子设备类型
            if (deviceCaps != null) {
                List<String> list = deviceCaps.getSupSensorType();
                // A null supported list is replaced so the defaults can still be added. When the
                // list is present, the defaults are appended to the list object that
                // getSupSensorType returned.
                if (list == null) {
                    list = new ArrayList<>();
                }
                // These four models are accepted whatever the caps report.
                list.add("ARD323-W2");
                list.add("ARD1233-W2");
                list.add("ARA12-W2");
                list.add("ARA24-W2");

                // Here the type string is reduced to the bare model constant, not to the -W2 names
                // that addDevice uses. The containment test below therefore looks for that
                // constant inside each list entry.
                String goodsPwd = DeviceAddManager.getDeviceInfo().commitDeviceInfo();
                if (goodsPwd.contains(DeviceAddManager.ard323Model)) {
                    goodsPwd = DeviceAddManager.ard323Model;
                } else if (goodsPwd.contains(DeviceAddManager.ard1233Model)) {
                    goodsPwd = DeviceAddManager.ard1233Model;
                } else if (goodsPwd.contains(DeviceAddManager.ara12Model)) {
                    goodsPwd = DeviceAddManager.ara12Model;
                } else if (goodsPwd.contains(DeviceAddManager.ara24Model)) {
                    goodsPwd = DeviceAddManager.ara24Model;
                } else if (goodsPwd.contains(DeviceAddManager.ara13Model)) {
                    goodsPwd = DeviceAddManager.ara13Model;
                } else if (goodsPwd.contains(DeviceAddManager.ara43Model)) {
                    goodsPwd = DeviceAddManager.ara43Model;
                } else if (goodsPwd.contains(DeviceAddManager.arm310Model)) {
                    goodsPwd = DeviceAddManager.arm310Model;
                } else if (goodsPwd.contains(DeviceAddManager.ard821Model)) {
                    goodsPwd = DeviceAddManager.ard821Model;
                } else if (goodsPwd.contains(DeviceAddManager.hySa21aModel)) {
                    goodsPwd = DeviceAddManager.hySa21aModel;
                } else if (goodsPwd.contains(DeviceAddManager.ark30tModel)) {
                    goodsPwd = DeviceAddManager.ark30tModel;
                } else if (goodsPwd.contains(DeviceAddManager.ard822Model)) {
                    goodsPwd = DeviceAddManager.ard822Model;
                } else if (goodsPwd.contains(DeviceAddManager.ard1731Model)) {
                    goodsPwd = DeviceAddManager.ard1731Model;
                } else if (goodsPwd.contains(DeviceAddManager.arm7012Model)) {
                    goodsPwd = DeviceAddManager.arm7012Model;
                } else if (goodsPwd.contains(DeviceAddManager.arm7011Model)) {
                    goodsPwd = DeviceAddManager.arm7011Model;
                }
                // The flag is reassigned on each entry, but the loop breaks on the first entry
                // that contains goodsPwd, so it ends true only if a match was found. An empty
                // goodsPwd skips every test, so the flag stays false and the type is rejected.
                for (String s : list) {// 过滤判断
                    if (!TextUtils.isEmpty(goodsPwd)) {
                        isSupportSubDevType = s.contains(goodsPwd);
                        if (isSupportSubDevType) {
                            break;
                        }
                    }
                }
                // Rejection uses a system Toast with the context, not the view's showToastInfo.
                // The trace is closed before each early return so begin and end stay paired.
                if (!isSupportSubDevType) {
                    Toast.makeText(context, StringResources.device_add_part_type_error, Toast.LENGTH_SHORT).show();
                    MethodTrace.end(30804);
                    return;
                }
            }else{// 未获取到能力集时只使用默认型号列表
                // Same normalization and loop as the caps branch, run against a fresh list holding
                // only the four defaults.
                List<String> list = new ArrayList<>();
                list.add("ARD323-W2");
                list.add("ARD1233-W2");
                list.add("ARA12-W2");
                list.add("ARA24-W2");

                String goodsPwd = DeviceAddManager.getDeviceInfo().commitDeviceInfo();
                if (goodsPwd.contains(DeviceAddManager.ard323Model)) {
                    goodsPwd = DeviceAddManager.ard323Model;
                } else if (goodsPwd.contains(DeviceAddManager.ard1233Model)) {
                    goodsPwd = DeviceAddManager.ard1233Model;
                } else if (goodsPwd.contains(DeviceAddManager.ara12Model)) {
                    goodsPwd = DeviceAddManager.ara12Model;
                } else if (goodsPwd.contains(DeviceAddManager.ara24Model)) {
                    goodsPwd = DeviceAddManager.ara24Model;
                } else if (goodsPwd.contains(DeviceAddManager.ara13Model)) {
                    goodsPwd = DeviceAddManager.ara13Model;
                } else if (goodsPwd.contains(DeviceAddManager.ara43Model)) {
                    goodsPwd = DeviceAddManager.ara43Model;
                } else if (goodsPwd.contains(DeviceAddManager.arm310Model)) {
                    goodsPwd = DeviceAddManager.arm310Model;
                } else if (goodsPwd.contains(DeviceAddManager.ard821Model)) {
                    goodsPwd = DeviceAddManager.ard821Model;
                } else if (goodsPwd.contains(DeviceAddManager.hySa21aModel)) {
                    goodsPwd = DeviceAddManager.hySa21aModel;
                } else if (goodsPwd.contains(DeviceAddManager.ark30tModel)) {
                    goodsPwd = DeviceAddManager.ark30tModel;
                } else if (goodsPwd.contains(DeviceAddManager.ard822Model)) {
                    goodsPwd = DeviceAddManager.ard822Model;
                } else if (goodsPwd.contains(DeviceAddManager.ard1731Model)) {
                    goodsPwd = DeviceAddManager.ard1731Model;
                } else if (goodsPwd.contains(DeviceAddManager.arm7012Model)) {
                    goodsPwd = DeviceAddManager.arm7012Model;
                } else if (goodsPwd.contains(DeviceAddManager.arm7011Model)) {
                    goodsPwd = DeviceAddManager.arm7011Model;
                }
                for (String s : list) {// 过滤判断
                    if (!TextUtils.isEmpty(goodsPwd)) {
                        isSupportSubDevType = s.contains(goodsPwd);
                        if (isSupportSubDevType) {
                            break;
                        }
                    }
                }
                if (!isSupportSubDevType) {
                    Toast.makeText(context, StringResources.device_add_part_type_error, Toast.LENGTH_SHORT).show();
                    MethodTrace.end(30804);
                    return;
                }
            }
        } else {
            // A null device ends the call without any feedback to the view.
            MethodTrace.end(30804);
            return;
        }

        // A new DeviceAddManager is created just for the part-limit check on the hub's serial.
        // Reaching the limit stops the call before any dialog is shown.
        DeviceAddManager dam = new DeviceAddManager();
        if (dam.isAlarmPartLimitReached(dev.getSN())) {
            mView.get().showToastInfo(StringResources.detector_max_limit, 0);
            MethodTrace.end(30804);
            return;
        }

        mView.get().showProgressDialog(StringResources.common_msg_wait, false);
        // Receives the hub's area list. Any area that is enabled and whose mode equals p1 or T,
        // ignoring case, blocks adding with defence_is_setting_please_dis. A null or empty list is
        // reported as a failure to read the configuration.
        final DHBaseHandler handler = new DHBaseHandler(mView) {
            @Override
            protected void handleBusiness(Message msg) {
                MethodTrace.begin(28524);
                DeviceAddPresenter.this.mView.get().hideProgressDialog();
                if (1 == msg.what) {
                    List<AreaRoomBean> list = (List<AreaRoomBean>) msg.obj;
                    if (list != null && list.size() > 0) {
                        List<AreaRoomBean> tmp = new ArrayList<>();
                        for (AreaRoomBean areaRoomBean : list) {
                            if (areaRoomBean.isEnable() && ("p1".equalsIgnoreCase(areaRoomBean.getMode())
                                    || "T".equalsIgnoreCase(areaRoomBean.getMode()) )) {
                                tmp.add(areaRoomBean);
                            }
                        }
                        if (tmp.size() > 0) {
                            DeviceAddPresenter.this.mView.get().showToastInfo(StringResources.defence_is_setting_please_dis, 0);
                        } else {
                            // With no blocking area, the caps are parsed again. Null caps or a
                            // functionVersion of 2 or less pair straight away through addDevice;
                            // for example, version 2 goes to addDevice, while version 3 stores the
                            // hub in the shared device info and branches on the added type.
                            DeviceCaps deviceCaps = Gsoner.getInstance().fromJson(dev.getCaps(), DeviceCaps.class);
                            if (deviceCaps == null || deviceCaps.getFunctionVerison() <= 2) {
                                addDevice(dev);
                            } else {
                                DeviceAddManager.getDeviceInfo().setDevice(dev);
                                com.mm.android.deviceaddbase.bean.AddDeviceInfo manager = DeviceAddManager.getDeviceInfo();
                                String deviceTypeStr = manager.commitDeviceInfo();
                                // Only types containing ard1731Model go on to the readiness check
                                // in removeDevice; every other type sends the view back with
                                // showBack.
                                if (deviceTypeStr.contains(DeviceAddManager.ard1731Model)) {
                                    DeviceAddPresenter.this.removeDevice(dev);
                                } else {
                                    DeviceAddPresenter.this.mView.get().showBack();
                                }

                            }
                        }
                    } else {
                        DeviceAddPresenter.this.mView.get().showToastInfo(StringResources.common_msg_get_cfg_failed, 0);
                    }
                } else {
                    // Only a BusinessException payload is shown, using its errorDescription
                    // directly. Any other failure payload just hides the dialog with no message.
                    Object obj = msg.obj;
                    if (obj instanceof BusinessException) {
                        BusinessException e = (BusinessException) obj;
                        DeviceAddPresenter.this.mView.get().showToastInfo(e.errorDescription, 0);
                    }
                }
                MethodTrace.end(28524);
            }
        };
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(28254);
                String deviceSN = dev.getSN();
                String userName = dev.getUserName();
                String pwd = dev.getRealPwd();
                // Uses the hub's own serial and credentials. The result, which may be null, is
                // posted as what=1 and checked in the handler.
                ArrayList<AreaRoomBean> result = ProviderFactory.getSaasProvider().getAreaRoomList(deviceSN, userName, pwd, 30000);
                handler.obtainMessage(1, result).sendToTarget();
                MethodTrace.end(28254);
            }
        };
        new RxThread().createThread(task);

        MethodTrace.end(30804);
    }

}
