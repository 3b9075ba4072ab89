/*
 * Drives the detector-pairing step of adding a device. dispatchBundleData copies the device, name
 * and model from the shared DeviceAddManager info, picks a label and picture from the model, and
 * sets nav visibility from the stored ARC device list. checkStatus fetches the area list on a
 * background RxThread, and its handler then starts pairing, queries pair status or sends the user
 * back. startPairing and checkPairStatus each run one remote call the same way and report through
 * a handler that hides the progress dialog and updates the view. All of them read the device field
 * set in dispatchBundleData, so that call has to come first.
 */
package add.device.presenter;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.widget.Toast;

import app.device.add.DeviceAddManager;
import app.devicepresenter.CheckPresenter;
import app.devicepresenter.NavView;
import app.provider2.ProviderFactory;
import app.resources.strings.DrawableRes2;
import app.resources.strings.StringResources;
import diagnostics.MethodTrace;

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

import java.util.ArrayList;
import java.util.List;

/**
 * Each background task posts a message with what 1 on success, and each handler sends any other
 * what value to its error branch.
 */
public class DetectorAddPresenter<T extends NavView> extends BasePresenter<T> implements CheckPresenter {

    /**
     * Used to resolve strings in dispatchBundleData and to build error tips in the handlers.
     */
    private Context context;
    /**
     * Null until dispatchBundleData runs, which is what isAvailable reports.
     */
    private DeviceEntity device;
    private String deviceName;
    /**
     * Matched by substring against the DeviceAddManager model markers, both here and in
     * checkStatus.
     */
    private String deviceModel;

    public DetectorAddPresenter(T view, Context context) {
        super(view);
        this.context = context;
    }

    @Override
    public boolean isAvailable() {
        // True only after dispatchBundleData has copied a device from the shared add info.
        return device != null;
    }

    @Override
    public boolean isOk() {
        MethodTrace.enter(29716);
        DeviceAddManager deviceAddManager = new DeviceAddManager();
        // When the manager reports the limit reached for this device's serial, the method shows
        // the max-limit toast and returns true; otherwise it returns false without any message.
        boolean result = deviceAddManager.isAlarmPartLimitReached(device.getSN());
        if (result) {
            mView.get().showToastInfo(StringResources.detector_max_limit, Toast.LENGTH_SHORT);
            MethodTrace.exit(29716);
            return true;
        }
        MethodTrace.exit(29716);
        return false;
    }

    @Override
    public void dispatchBundleData(Bundle bundle) {
        MethodTrace.enter(29715);
        super.dispatchBundleData(bundle);
        // All three values come from the same shared device info, and startPairing later writes
        // the device back to it.
        device = DeviceAddManager.getDeviceInfo().getDeviceEntity();
        deviceName = DeviceAddManager.getDeviceInfo().getDeviceName();
        deviceModel = DeviceAddManager.getDeviceInfo().getDeviceModel();
        // The remote-control label and picture are the defaults, so a model that matches no marker
        // below is shown as a remote control.
        String deviceStr = context.getString(StringResources.add_detector_find_gatecontrol);
        int imgResourse = DrawableRes2.devicemanager_adddevice_detector_control_n;
        // The first marker found in the model string wins, so a model containing several markers
        // gets the earliest branch; startPairing tests the markers in the same order.
        if (deviceModel.contains(DeviceAddManager.magnetismModel)) {
            deviceStr = context.getString(StringResources.add_detector_find_gatemagnetism);
            imgResourse = DrawableRes2.devicemanager_adddevice_detector_gatemagnetism_n;
        } else if (deviceModel.contains(DeviceAddManager.pirModel)) {
            deviceStr = context.getString(StringResources.add_detector_find_gatepir);
            imgResourse = DrawableRes2.devicemanager_adddevice_detector_pir_n;
        } else if (deviceModel.contains(DeviceAddManager.alarmBellModel)) {
            deviceStr = context.getString(StringResources.add_detector_find_gatewaring);
            imgResourse = DrawableRes2.devicemanager_adddevice_detector_warning_n;
        } else if (deviceModel.contains(DeviceAddManager.remoteControlModel)) {
            deviceStr = context.getString(StringResources.add_detector_find_gatecontrol);
            imgResourse = DrawableRes2.devicemanager_adddevice_detector_control_n;
        } else if (deviceModel.contains(DeviceAddManager.outdoorWarningModel)) {
            deviceStr = context.getString(StringResources.add_detector_find_gateoutwarning);
            imgResourse = DrawableRes2.devicemanager_adddevice_detector_piroutdoor_n;
        } else if (deviceModel.contains(DeviceAddManager.repeaterModel)) {
            deviceStr = context.getString(StringResources.add_detector_find_gaterepeter);
            imgResourse = DrawableRes2.devicemanager_adddevice_detector_reprater_n;
        } else if (deviceModel.contains(DeviceAddManager.singleChannelModel)) {
            deviceStr = context.getString(StringResources.add_detector_find_single_channel);
            imgResourse = DrawableRes2.devicemanager_adddevice_detector_inputmodule_n;
        } else if (deviceModel.contains(DeviceAddManager.singleButtonModel)) {
            deviceStr = context.getString(StringResources.add_detector_find_single_button);
            imgResourse = DrawableRes2.devicemanager_adddevice_detector_emergencybutton_single_n;
        } else if (deviceModel.contains(DeviceAddManager.keypadModel)) {
            deviceStr = context.getString(StringResources.add_detector_find_keyboard);
            imgResourse = DrawableRes2.devicemanager_adddevice_detector_wireless_keyboard_n;
        } else if (deviceModel.contains(DeviceAddManager.smokeModel)) {
            deviceStr = context.getString(StringResources.add_detector_find_smoke);
            imgResourse = DrawableRes2.devicemanager_adddevice_detector_smoke_detector_n;
        } else if (deviceModel.contains(DeviceAddManager.doubleButtonModel)) {
            deviceStr = context.getString(StringResources.add_detector_double_botton);
            imgResourse = DrawableRes2.devicemanager_adddevice_detector_emergencybutton_double_n;
        } else if (deviceModel.contains(DeviceAddManager.ard1731Model)) {
            deviceStr = context.getString(StringResources.add_detector_pircam);
            imgResourse = DrawableRes2.devicemanager_adddevice_detector_pircam_n;
        } else if (deviceModel.contains(DeviceAddManager.wallSwitchModel)) {
            deviceStr = context.getString(StringResources.add_detector_wallswitch);
            imgResourse = DrawableRes2.devicemanager_adddevice_detector_wallswitch_n;
        } else if (deviceModel.contains(DeviceAddManager.relayModel)) {
            deviceStr = context.getString(StringResources.add_detector_relay);
            imgResourse = DrawableRes2.devicemanager_adddevice_detector_relay_n;
        }

        mView.get().showDialog(deviceStr, deviceName, imgResourse);
        // Opens the device store for the current account to decide whether navigation is offered.
        DeviceDao instance = DeviceDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getApiAccountCustomProvider().getUsername(3));

        List<DeviceEntity> arcDeviceList = instance.getARCDeviceList();
        // Navigation is shown only when at least one ARC device is stored; an empty list hides it.
        if (arcDeviceList.size() > 0) {
            mView.get().setNavVisible(true);
        }
        else {
            mView.get().setNavVisible(false);
        }
        MethodTrace.exit(29715);
    }

    @Override
    public void checkStatus() {
        MethodTrace.enter(29717);
        // Shown before the task starts, and every handler branch hides it first, whatever the
        // outcome.
        mView.get().showProgressDialog(StringResources.common_msg_wait, false);
        DHBaseHandler handler = new DHBaseHandler(mView) {
            @Override
            protected void handleBusiness(Message msg) {
                MethodTrace.enter(17674);
                DetectorAddPresenter.this.mView.get().hideProgressDialog();
                // A success message with a null or empty area list is reported the same way as a
                // failed fetch.
                if (1 == msg.what) {
                    List<AreaRoomBean> resultList = (List<AreaRoomBean>) msg.obj;
                    if (resultList != null && resultList.size() > 0) {
                        // Enabled areas in mode "p1" or "T" block pairing
                        List<AreaRoomBean> pwdList = new ArrayList<>();
                        AreaRoomBean areaBeans;
                        for (AreaRoomBean bean : resultList) {
                            areaBeans = bean;

                            // Case is ignored, so an enabled area in mode "t" also blocks pairing,
                            // while a disabled area in mode "p1" does not.
                            if (areaBeans.isEnable() && ("p1".equalsIgnoreCase(areaBeans.getMode()) || "T".equalsIgnoreCase(areaBeans.getMode()))) {
                                pwdList.add(areaBeans);
                            }
                        }
                        // One blocking area is enough to stop here with the disarm toast, before
                        // the caps are read.
                        if (pwdList.size() > 0) {
                            DetectorAddPresenter.this.mView.get().showToastInfo(StringResources.defence_is_setting_please_dis, Toast.LENGTH_SHORT);
                        } else {
                            // Caps JSON is parsed on each check. Missing caps or a function
                            // version of 2 or lower lets the app start pairing itself. Above that,
                            // only the ard1731 model asks for pair status, and every other model
                            // goes back.
                            DeviceCaps deviceCaps = Gsoner.getInstance().fromJson(device.getCaps(), DeviceCaps.class);
                            if (deviceCaps == null || deviceCaps.getFunctionVerison() <= 2) {
                                startPairing();
                            } else {
                                if (deviceModel.contains(DeviceAddManager.ard1731Model)) {
                                    checkPairStatus();
                                } else {
                                    DetectorAddPresenter.this.mView.get().showBack();
                                }
                            }
                        }

                    } else {
                        DetectorAddPresenter.this.mView.get().showToastInfo(StringResources.common_msg_get_cfg_failed, Toast.LENGTH_SHORT);
                    }

                } else {
                    DetectorAddPresenter.this.mView.get().showToastInfo(StringResources.common_msg_get_cfg_failed, Toast.LENGTH_SHORT);
                }
                MethodTrace.exit(17674);
            }
        };

        // Runs off the main thread and reads the area rooms with the device's serial, user name
        // and real password, then hands the list to the handler above.
        @SuppressWarnings("unchecked")
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(handler) {

            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(29757);
                String deviceSn = device.getSN();
                String userName = device.getUserName();
                String password = device.getRealPwd();
                ArrayList<AreaRoomBean> areaRoomBeans = ProviderFactory.getSaasProvider().getAreaRooms(deviceSn, userName, password, 30000);
                // Only a fetch that returns reaches this line, so the handler's what-1 branch sees
                // this list and nothing else.
                handler.obtainMessage(1, areaRoomBeans).sendToTarget();
                MethodTrace.exit(29757);
            }
        };
        // A new RxThread is created for each check, so repeated calls start independent fetches.
        RxThread rxThread = new RxThread();
        rxThread.createThread(task);
        MethodTrace.exit(29717);
    }

    /**
     * Asks the gateway to begin pairing a detector, sending a type, subtype and channel model
     * derived from the device model.
     */
    public void startPairing() {
        MethodTrace.enter(29718);
        mView.get().showProgressDialog(StringResources.common_msg_wait, false);

        LCBusinessHandler handler = new LCBusinessHandler(context) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(30926);
                DetectorAddPresenter.this.mView.get().hideProgressDialog();

                if (1 == msg.what) {
                    // The task posts a Boolean as the payload for what 1, which is what this cast
                    // relies on.
                    boolean isPairable = (Boolean) msg.obj;
                    if (isPairable) {
                        // The device is written back to the shared info before the retry view, so
                        // later steps read this entity.
                        DeviceAddManager.getDeviceInfo().setDeviceEntity(device);
                        DetectorAddPresenter.this.mView.get().showRetry();
                    } else {
                        DetectorAddPresenter.this.mView.get().showToastInfo(StringResources.start_pair_failed, Toast.LENGTH_SHORT);
                    }
                } else {
                    // Failure messages are expected to carry a BusinessException, which is turned
                    // into a localized tip.
                    DetectorAddPresenter.this.mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, DetectorAddPresenter.this.context), Toast.LENGTH_SHORT);
                }
                MethodTrace.exit(30926);
            }
        };

        BaseRxOnSubscribe task = new BaseRxOnSubscribe(handler) {

            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(30681);
                String deviceSn = device.getSN();
                String username = device.getUserName();
                String password = device.getRealPwd();
                // Name and model are read again from the shared info at run time, not from the
                // fields set in dispatchBundleData.
                String detectorName = DeviceAddManager.getDeviceInfo().getDeviceName();
                String model = DeviceAddManager.getDeviceInfo().getDeviceModel();

                // Every branch below, including the final else, assigns all three values, so these
                // starting values never reach startPair.
                String type = "Relay";
                String subType = "WallSwitch";
                String channelModel = "ARD1233-W2";
                // Same marker order as in dispatchBundleData: a repeater model, for example, sends
                // ProRepeater, ProRepeater and ARA43-W2, while an unmatched model falls through to
                // Defence, PassiveInfrared and ARD1233-W2.
                if (model.contains(DeviceAddManager.magnetismModel)) { // 门磁
                    type = "Magnetomer";
                    subType = "DoorMagnetism";
                    channelModel = "ARD323-W2";
                } else if (model.contains(DeviceAddManager.pirModel)) {// 室内
                    type = "Defence";
                    subType = "PassiveInfrared";
                    channelModel = "ARD1233-W2";
                } else if (model.contains(DeviceAddManager.alarmBellModel)) {// 警铃
                    type = "AlarmBell";
                    subType = type;
                    channelModel = "ARA12-W2";
                } else if (model.contains(DeviceAddManager.remoteControlModel)) {// 按键
                    type = "RemoteControl";
                    subType = type;
                    channelModel = "ARA24-W2";
                } else if (model.contains(DeviceAddManager.outdoorWarningModel)) {// 户外
                    type = "AlarmBell";
                    subType = type;
                    channelModel = "ARA13-W2";
                } else if (model.contains(DeviceAddManager.repeaterModel)) {// 中继
                    type = "ProRepeater";
                    subType = type;
                    channelModel = "ARA43-W2";
                } else if (model.contains(DeviceAddManager.singleChannelModel)) {// 单通道
                    type = "SingleChannel";
                    subType = type;
                    channelModel = "ARM310-W2";
                } else if (model.contains(DeviceAddManager.singleButtonModel)) { // 单按钮/紧急按钮
                    type = "UrgencyButton";
                    subType = type;
                    channelModel = "ARD821-W2";
                } else if (model.contains(DeviceAddManager.keypadModel)) {
                    type = "LEDKeypad";
                    subType = type;
                    channelModel = "ARK30T-W2";
                } else if (model.contains(DeviceAddManager.smokeModel)) {
                    type = "Smoke";
                    subType = type;
                    channelModel = "HY-SA21A";
                } else if (model.contains(DeviceAddManager.doubleButtonModel)) {
                    type = "UrgencyButton";
                    subType = type;
                    channelModel = "ARD822-W2";
                } else if (model.contains(DeviceAddManager.ard1731Model)) {
                    type = "PIRCam";
                    subType = type;
                    channelModel = "ARD1731-W2";
                } else if (model.contains(DeviceAddManager.wallSwitchModel)) {
                    type = "WallSwitch";
                    subType = type;
                    channelModel = "ARM7012-W2";
                } else if (model.contains(DeviceAddManager.relayModel)) {
                    type = "Relay";
                    subType = type;
                    channelModel = "ARM7011-W2";
                } else {
                    type = "Defence";
                    subType = "PassiveInfrared";
                    channelModel = "ARD1233-W2";
                }
                // The pairing request uses the detector name from the shared info, and its Boolean
                // result is posted with what 1.
                boolean result = ProviderFactory.getSaasProvider().startPair(deviceSn, username, password, detectorName, type, subType, channelModel, 15000);
                handler.obtainMessage(1, result).sendToTarget();
                MethodTrace.exit(30681);
            }
        };
        RxThread rxThread = new RxThread();
        rxThread.createThread(task);
        MethodTrace.exit(29718);
    }


    /**
     * In the shown code this is reached only from checkStatus, for the ard1731 model when its caps
     * report a function version above 2.
     */
    public void checkPairStatus() {
        MethodTrace.enter(29719);
        mView.get().showProgressDialog(StringResources.common_msg_wait, false);
        DHBaseHandler handler = new DHBaseHandler(mView) {
            @Override
            protected void handleBusiness(Message msg) {
                MethodTrace.enter(29860);
                DetectorAddPresenter.this.mView.get().hideProgressDialog();

                if (1 == msg.what) {
                    Object entity = msg.obj;
                    boolean isPairable = (Boolean) entity;
                    // A true status moves the flow forward, and false sends the user back; neither
                    // case shows a toast.
                    if (isPairable) {
                        DetectorAddPresenter.this.mView.get().showNext();
                    } else {
                        DetectorAddPresenter.this.mView.get().showBack();
                    }
                } else {
                    DetectorAddPresenter.this.mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, DetectorAddPresenter.this.context), Toast.LENGTH_SHORT);
                }
                MethodTrace.exit(29860);
            }
        };

        @SuppressWarnings("unchecked")
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(handler) {

            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(18136);
                String deviceSn = device.getSN();
                // Only the serial is sent; unlike the other two tasks, no credentials are passed.
                boolean result = ProviderFactory.getSaasProvider().queryPairStatus(deviceSn, 30000);
                handler.obtainMessage(1, result).sendToTarget();
                MethodTrace.exit(18136);
            }
        };
        RxThread rxThread = new RxThread();
        rxThread.createThread(task);
        MethodTrace.exit(29719);
    }
}
