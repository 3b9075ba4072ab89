/*
 * Drives the alarm-part pairing screen. After openMode it polls the cloud about once a second for
 * the hub's sub-device list and shows the part whose serial matches the one being added. setMode
 * asks the cloud to cancel that pairing. Both requests read the current hub and part from
 * DeviceAddManager.getDeviceInfo(), run as BaseRxOnSubscribe tasks on an RxThread, and report back
 * through an LCBusinessHandler, with what 1 marking a result. The poll's handler is built once in
 * the constructor and kept in the businessHandler field, while setMode builds its own; initialize
 * cancels pending poll ticks, and dispose picks the part image from the model string.
 */
package add.device.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import app.devicepresenter.AlarmView;
import app.devicepresenter.ModePresenter;

import app.device.add.DeviceAddManager;
import app.provider2.ProviderFactory;

import app.resources.strings.DrawableRes2;
import app.resources.strings.StringResources;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.entity.arc.ArcDeviceInfo;
import com.mm.android.mobilecommon.entity.arc.ArcDeviceReq;
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.LogHelper;

import java.util.ArrayList;
import java.util.List;

public class AlarmPartPresenter<T extends AlarmView> extends BasePresenter<T> implements ModePresenter {

    /**
     * Timer that runs pollTask. It is built with no Looper argument, so it uses the Looper of the
     * thread that constructs the presenter.
     */
    private Handler handler;
    private Context context;


    public AlarmPartPresenter(T view, Context context) {
        super(view);
        MethodTrace.enter(18491);
        this.context = context;
        // This must be set before openMode, because every poll request sends its reply to this
        // handler.
        businessHandler = createPollHandler();
        handler = new Handler();
        MethodTrace.exit(18491);
    }

    @Override
    public void openMode() {
        MethodTrace.enter(18493);
        // Resetting the counter gives a reopened screen a fresh 60-tick run; left at 60, the chain
        // would end on its first tick.
        pollCount = 0;
        handler.post(pollTask);
        MethodTrace.exit(18493);
    }

    @Override
    public void dispose() {
        MethodTrace.enter(18492);

        // The first matching contains check wins, so a model string holding two of these constants
        // gets the earlier one's image. With no match, the control image stays as the default.
        String deviceModel = DeviceAddManager.getDeviceInfo().commitDeviceInfo();
        int resId = DrawableRes2.devicemanager_adddevice_detector_control;
        if (deviceModel.contains(DeviceAddManager.MODEL_GATE_MAGNETISM)) {
            resId = DrawableRes2.devicemanager_adddevice_detector_gatemagnetism;
        } else if (deviceModel.contains(DeviceAddManager.MODEL_PIR)) {
            resId = DrawableRes2.devicemanager_adddevice_detector_pir;
        } else if (deviceModel.contains(DeviceAddManager.MODEL_WARNING)) {
            resId = DrawableRes2.devicemanager_adddevice_detector_warning;
        } else if (deviceModel.contains(DeviceAddManager.MODEL_CONTROL)) {
            resId = DrawableRes2.devicemanager_adddevice_detector_control;
        } else if (deviceModel.contains(DeviceAddManager.MODEL_PIR_OUTDOOR)) {
            resId = DrawableRes2.devicemanager_adddevice_detector_piroutdoor;
        } else if (deviceModel.contains(DeviceAddManager.MODEL_REPEATER)) {
            resId = DrawableRes2.devicemanager_adddevice_detector_reprater;
        } else if (deviceModel.contains(DeviceAddManager.MODEL_INPUT_MODULE)) {
            resId = DrawableRes2.devicemanager_adddevice_detector_inputmodule;
        } else if (deviceModel.contains(DeviceAddManager.MODEL_EMERGENCY_BUTTON_SINGLE)) {
            resId = DrawableRes2.devicemanager_adddevice_detector_emergencybutton_single;
        } else if (deviceModel.contains(DeviceAddManager.MODEL_WIRELESS_KEYBOARD)) {
            resId = DrawableRes2.devicemanager_adddevice_detector_wireless_keyboard;
        } else if (deviceModel.contains(DeviceAddManager.MODEL_SMOKE_DETECTOR)) {
            resId = DrawableRes2.devicemanager_adddevice_detector_smoke_detector;
        } else if (deviceModel.contains(DeviceAddManager.MODEL_EMERGENCY_BUTTON_DOUBLE)) {
            resId = DrawableRes2.devicemanager_adddevice_detector_emergencybutton_double;
        } else if (deviceModel.contains(DeviceAddManager.MODEL_PIR_CAM)) {
            resId = DrawableRes2.devicemanager_adddevice_detector_pircam;
        } else if (deviceModel.contains(DeviceAddManager.MODEL_WALL_SWITCH2)) {
            resId = DrawableRes2.devicemanager_adddevice_detector_wallswitch2;
        } else if (deviceModel.contains(DeviceAddManager.MODEL_RELAY2)) {
            resId = DrawableRes2.devicemanager_adddevice_detector_relay2;
        }

        mView.get().showPartIndex(resId);
        MethodTrace.exit(18492);
    }

    @Override
    public void initialize() {
        MethodTrace.enter(18495);
        mView.get().showPlaceholder();
        // Passing null drops every pending pollTask run, which ends the poll chain. Replies
        // already sent still reach businessHandler, because that is a separate handler.
        handler.removeCallbacksAndMessages(null);
        MethodTrace.exit(18495);
    }

    @Override
    public void setMode(int mode) {
        MethodTrace.enter(18494);
        // The dialog is hidden only when a reply reaches the handler below, whatever that reply
        // is.
        mView.get().showProgressDialog(StringResources.common_msg_wait, false);


        final int tempMode = mode;
        // This local handler shadows the businessHandler field, so the cancel reply never reaches
        // the poll handler.
        final LCBusinessHandler businessHandler = new LCBusinessHandler(context) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(24175);
                mView.get().hideProgressDialog();
                // what 1 carries the boolean from cancelPartPair. Any other what is cast to
                // BusinessException and shown as an error tip.
                if (1 == msg.what) {
                    boolean result = (boolean) msg.obj;
                    if (!result) {
                        mView.get().showToastInfo(StringResources.cancel_pair_failed, 0);
                    }

                } else {
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, context), 0);
                }


                // The alarm view follows the requested mode even when the cancel failed or
                // errored. Mode 1 hides it, mode 2 shows it, and any other mode leaves it
                // unchanged.
                if (tempMode == 1) {
                    mView.get().hideAlarm();
                } else if (tempMode == 2) {
                    mView.get().showAlarm();
                }
                MethodTrace.exit(24175);
            }
        };


        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(businessHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(23911);
                // These values are read inside doTask, so they reflect DeviceAddManager's state
                // when the task runs, not when setMode was called.
                String cameraUser = DeviceAddManager.getDeviceInfo().getDeviceEntity().getSN();
                String cameraPwd = DeviceAddManager.getDeviceInfo().getDeviceEntity().getUserName();
                String cloudPwd = DeviceAddManager.getDeviceInfo().getDeviceEntity().getRealPwd();
                String partSn = DeviceAddManager.getDeviceInfo().getSerialNumber();
                boolean isSuccess = ProviderFactory.getSaasProvider().cancelPartPair(cameraUser, cameraPwd, cloudPwd, partSn, 15000);

                businessHandler.obtainMessage(1, isSuccess).sendToTarget();
                MethodTrace.exit(23911);

            }
        };

        RxThread rxThread = new RxThread();
        rxThread.createThread(baseRxOnSubscribe);

        MethodTrace.exit(18494);
    }

    /**
     * Counts poll ticks from 0 to 60. openMode resets it and pollTask advances it.
     */
    private int pollCount = 0;
    LCBusinessHandler businessHandler;

    /**
     * Parts are matched by serial only. Every part in every returned device's system info list is
     * compared case-insensitively with the current serial, and each match is shown. Null or empty
     * lists, and any message other than what 1, are ignored, so a failed poll shows nothing.
     */
    private LCBusinessHandler createPollHandler() {
        return new LCBusinessHandler(context) {
        @Override
        public void handleBusiness(Message msg) {
            MethodTrace.enter(28234);
            if (1 == msg.what) {
                LogHelper.d("blue", "current sn = " + DeviceAddManager.getDeviceInfo().getSerialNumber(), null);
                List<ArcDeviceInfo> arcDeviceInfos = (List) msg.obj;
                if (arcDeviceInfos != null && arcDeviceInfos.size() > 0) {
                    for (int i = 0; i < arcDeviceInfos.size(); i++) {
                        if (arcDeviceInfos.get(i).getSystemInfoList() != null &&
                                arcDeviceInfos.get(i).getSystemInfoList().size() > 0) {
                            List<AlarmPartEntity> partEntities = arcDeviceInfos.get(i).getSystemInfoList();
                            for (int k = 0; k < partEntities.size(); k++) {
                                LogHelper.d("blue", "part sn =" + partEntities.get(k).getSn(), null);
                                if (DeviceAddManager.getDeviceInfo().getSerialNumber() != null && DeviceAddManager.getDeviceInfo().getSerialNumber().equalsIgnoreCase(partEntities.get(k).getSn())) {
                                    mView.get().showPart(partEntities.get(k));
                                }
                            }
                        }
                    }
                }
            }
            MethodTrace.exit(28234);
        }
        };
    }


    Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            MethodTrace.enter(28850);
            // Requests go out on ticks 0, 6, ..., 60, which makes eleven in all over about a
            // minute. Ticks in between only advance the counter.
            if (pollCount % 6 == 0) {
                //请求接口获取子设备信息
                BaseRxOnSubscribe thread = new BaseRxOnSubscribe(businessHandler) {
                    @Override
                    public void doTask() throws BusinessException {
                        MethodTrace.enter(17861);
                        DeviceEntity deviceEntity = DeviceAddManager.getDeviceInfo().getDeviceEntity();
                        String arcCheckCode = deviceEntity.getRealPwd();
                        ArcDeviceReq arcDeviceReq = new ArcDeviceReq(deviceEntity.getSN(), deviceEntity.getUserName(), arcCheckCode);
                        List<ArcDeviceReq> arcDeviceReqs = new ArrayList<>();
                        // The request list holds only the current hub, built from its SN, user
                        // name and real password.
                        arcDeviceReqs.add(arcDeviceReq);
                        List<ArcDeviceInfo> arcDeviceInfos = ProviderFactory.getSaasProvider().getArcDeviceInfos(arcDeviceReqs, 60000);

                        businessHandler.obtainMessage(1, arcDeviceInfos).sendToTarget();
                        MethodTrace.exit(17861);
                    }
                };
                RxThread rxt = new RxThread();
                rxt.createThread(thread);

            }
            // Tick 60 still sends its request above; the chain then ends here without
            // rescheduling.
            if (pollCount == 60) {
                MethodTrace.exit(28850);
                return;
            }

            pollCount++;

            // Reposting itself one second later keeps the chain going until tick 60, or until
            // initialize clears the handler.
            handler.postDelayed(this, 1000);
            MethodTrace.exit(28850);
        }
    };
}
