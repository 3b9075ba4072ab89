/*
 * Shows and changes on/off switches of one device channel: the motion-detect switch and the smart
 * human and vehicle switches. dispatchIntentData must run first, since it loads the device and
 * channel entities and fixes the channelNum that every other method relies on. Queries and saves
 * run on an RxThread that calls the SaaS provider and posts the result as a what 1 message to an
 * LCBusinessHandler. Replies end in applySwitchToView, which sends motion switch states to
 * showControlState and smart-detection states to showToolbarState.
 */
package app.message.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;

import app.message.view.DeviceStatusView;
import app.message.view.DoorAccessPresenter;
import app.provider2.ProviderFactory;
import app.res.strings.StringIds;
import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.cloud.db.dao.ChannelDao;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.user.AbilityStatusInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.LogHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MotionDetectPresenterImpl<T extends DeviceStatusView> extends BasePresenter<T> implements DoorAccessPresenter {

    private DeviceEntity device;
    private ChannelEntity channel;
    private int channelNum;
    private Context context;

    public MotionDetectPresenterImpl(T mView, Context context) {
        super(mView);
        this.context = context;
    }

    /**
     * For a device with at most one channel the ability may sit on either the device or the
     * channel; otherwise only the channel counts, and with neither entity loaded the answer is
     * false.
     */
    private boolean checkAbility(String key) {
        MethodTrace.enter(17790);
        if (device != null && device.getChannelCount() <= 1) {
            boolean code = device.hasAbility(key) || (channel != null && channel.hasAbility(key));
            MethodTrace.exit(17790);
            return code;
        }
        if (channel != null) {
            boolean code = channel.hasAbility(key);
            MethodTrace.exit(17790);
            return code;
        }
        MethodTrace.exit(17790);
        return false;
    }

    /**
     * The types list must be non-empty, since its first element is logged for every reply and
     * reported as failed on an error reply.
     */
    private void queryAbilityStatus(final List<String> types) {
        MethodTrace.enter(17791);
        LCBusinessHandler handler = new LCBusinessHandler(context) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(14828);
                LogHelper.d("blue", "type = " + types.get(0), null);
                if (msg.what == 1) {
                    AbilityStatusInfo info = (AbilityStatusInfo) msg.obj;
                    if (info != null) {
                        // Only the entry whose key equals channelNum is applied; for channelNum 2
                        // and an array {0: {motionDetect: on}, 2: {mobileDetect: off}} the view
                        // gets showControlState(false, false) and channel 0 is ignored.
                        SparseArray<HashMap<String, String>> statusArray = info.getChannelArray();
                        if (statusArray != null && statusArray.size() > 0) {
                            for (int index = 0; index < statusArray.size(); index++) {
                                if (statusArray.keyAt(index) == channelNum) {
                                    HashMap<String, String> statusMap = statusArray.valueAt(index);
                                    for (String key : statusMap.keySet()) {
                                        applySwitchToView(key, "on".equalsIgnoreCase(statusMap.get(key)), false);
                                    }
                                    break;
                                }
                            }
                        }
                        // Device-level states are applied after the channel ones, so a key present
                        // in both ends with the device value.
                        HashMap<String, String> statusMap = info.getDeviceMap();
                        if (statusMap != null && !statusMap.isEmpty()) {
                            for (String key : statusMap.keySet()) {
                                applySwitchToView(key, "on".equalsIgnoreCase(statusMap.get(key)), false);
                            }
                        }
                    }
                } else {
                    // Any reply other than what 1 is shown as a failed, disabled state for the
                    // first requested type only.
                    String type = types.get(0);
                    applySwitchToView(type, false, true);
                }
                MethodTrace.exit(14828);
            }
        };
        BaseRxOnSubscribe subscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(14524);
                // The request asks for the given types on the one channel, keyed by the channel
                // number as a string.
                HashMap<String, List<String>> statusMap = new HashMap<>();
                statusMap.put(String.valueOf(channelNum), types);
                AbilityStatusInfo info = ProviderFactory.getSaasProvider().getAbilityStatus(
                        device.getSN(), null, statusMap, 15000);
                // The result is posted only when getHander returns a handler; otherwise nothing is
                // sent.
                Handler hander = getHander();
                if (hander != null) {
                    hander.obtainMessage(1, info).sendToTarget();
                }
                MethodTrace.exit(14524);
            }
        };
        RxThread thread = new RxThread();
        thread.createThread(subscribe);
        MethodTrace.exit(17791);
    }

    private String getMotionSwitchName() {
        MethodTrace.enter(17789);
        // Devices reporting the MobileDetect ability use the mobileDetect switch; all others use
        // motionDetect.
        String motionDetects = DeviceEntity.AbilitysSwitch.motionDetect.name();
        if (checkAbility("MobileDetect")) {
            motionDetects = DeviceEntity.AbilitysSwitch.mobileDetect.name();
        }
        MethodTrace.exit(17789);
        return motionDetects;
    }

    private void applySwitchToView(String type, boolean enable, boolean failed) {
        MethodTrace.enter(17792);
        // Types are matched ignoring case, and any type other than these four is dropped without
        // touching the view.
        if (DeviceEntity.AbilitysSwitch.motionDetect.name().equalsIgnoreCase(type)
                || DeviceEntity.AbilitysSwitch.mobileDetect.name().equalsIgnoreCase(type)) {
            mView.get().showControlState(enable, failed);
        } else if (DeviceEntity.AbilitysSwitch.smdHuman.name().equalsIgnoreCase(type)
                || DeviceEntity.AbilitysSwitch.smdVehicle.name().equalsIgnoreCase(type)) {
            mView.get().showToolbarState(enable, failed);
        }
        MethodTrace.exit(17792);
    }

    private void initMotionState() {
        MethodTrace.enter(17788);
        // The motion state is queried only when the device or channel reports AlarmMD or
        // MobileDetect.
        if (checkAbility("AlarmMD")
                || checkAbility("MobileDetect")) {
            mView.get().hideLoading();
            List<String> types = new ArrayList<>();
            types.add(getMotionSwitchName());
            queryAbilityStatus(types);
        }
        MethodTrace.exit(17788);
    }

    private void saveAbilities(final List<String> types, final boolean enable) {
        MethodTrace.enter(17798);
        // The progress dialog shown here is hidden by the handler on every reply, success or not.
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        LCBusinessHandler handler = new LCBusinessHandler(context) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(14321);
                mView.get().hideProgressDialog();
                LogHelper.d("blue", "set type = " + types.get(0), null);
                if (msg.what == 1) {
                    // The posted value is the Boolean from setAbilityStatus, unboxed here.
                    boolean result = (boolean) msg.obj;
                    if (result) {
                        // Applying only the first type still updates the smart-detection view,
                        // since smdHuman and smdVehicle both route to showToolbarState.
                        applySwitchToView(types.get(0), enable, false);
                        mView.get().showToastInfo(StringIds.common_msg_save_cfg_success);
                    } else {
                        mView.get().showToastInfo(StringIds.common_msg_save_cfg_failed);
                    }
                } else {
                    mView.get().showToastInfo(StringIds.common_msg_save_cfg_failed);
                }
                MethodTrace.exit(14321);
            }
        };
        BaseRxOnSubscribe subscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(11714);
                AbilityStatusInfo info = new AbilityStatusInfo();
                SparseArray<HashMap<String, String>> statusArray = new SparseArray<>();
                HashMap<String, String> statusMap = new HashMap<>();
                // Every type gets the same value under channelNum; for example
                // setDoorEnabled(true) on channel 0 sends {0: {smdHuman: on, smdVehicle: on}}.
                for (String type : types) {
                    statusMap.put(type, enable ? "on" : "off");
                }
                statusArray.put(channelNum, statusMap);
                info.setChannelArray(statusArray);
                boolean value = ProviderFactory.getSaasProvider().setAbilityStatus(device.getSN(), String.valueOf(channelNum), info, 30000);
                Handler hander = getHander();
                if (hander != null) {
                    hander.obtainMessage(1, value).sendToTarget();
                }
                MethodTrace.exit(11714);
            }
        };
        RxThread thread = new RxThread();
        thread.createThread(subscribe);
        MethodTrace.exit(17798);
    }

    //region Override method
    @Override
    public void fetchDoorRecords() {
        MethodTrace.enter(17796);
        // The smart-detection switches are queried only when one of the three SMD abilities is
        // present; otherwise the loading view is not shown.
        if (checkAbility("VideoMotionSMD")
                || checkAbility("SMDH")
                || checkAbility("SMDALL")) {
            mView.get().showLoading();
            List<String> types = new ArrayList<>();
            types.add(DeviceEntity.AbilitysSwitch.smdHuman.name());
            types.add(DeviceEntity.AbilitysSwitch.smdVehicle.name());
            queryAbilityStatus(types);
        }
        MethodTrace.exit(17796);
    }

    @Override
    public void setDoorOpened(boolean enable) {
        MethodTrace.enter(17793);
        List<String> types = new ArrayList<>();
        // The switch name follows the device's abilities, so a MobileDetect device writes
        // mobileDetect instead of motionDetect.
        types.add(getMotionSwitchName());
        saveAbilities(types, enable);
        MethodTrace.exit(17793);
    }

    @Override
    public void setDoorEnabled(boolean enable) {
        MethodTrace.enter(17794);
        List<String> types = new ArrayList<>();
        types.add(DeviceEntity.AbilitysSwitch.smdHuman.name());
        types.add(DeviceEntity.AbilitysSwitch.smdVehicle.name());
        saveAbilities(types, enable);
        MethodTrace.exit(17794);
    }

    @Override
    public void dispatchIntentData(Intent intent) {
        MethodTrace.enter(17787);
        super.dispatchIntentData(intent);
        if (intent != null) {
            int deviceID = intent.getIntExtra("deviceId", -1);
            channelNum = intent.getIntExtra("channelNum", -1);
            // The DAO is queried with the intent's device id minus Device.CLOUD_DEVICE_BASE; the
            // device must be found, as its name and SN are read without a null check.
            device = DeviceDao.getInstance(context, ProviderFactory.getApiAccountCustomProvider().getUsername(3))
                    .getDeviceById(deviceID - Device.CLOUD_DEVICE_BASE);
            mView.get().showError(device.getDeviceName());
            // Single-channel devices use channel 0 whatever the intent carried; this happens
            // before the channel lookup so the loaded channel matches.
            if (device.getChannelCount() <= 1) {
                channelNum = 0;
            }
            channel = ChannelDao.getInstance(context, ProviderFactory.getApiAccountCustomProvider().getUsername(3))
                    .getChannelBySNAndNum(device.getSN(), channelNum);
            // Runs last, since checkAbility needs both device and channel loaded.
            initMotionState();
        }
        MethodTrace.exit(17787);
    }
    //endregion
}
