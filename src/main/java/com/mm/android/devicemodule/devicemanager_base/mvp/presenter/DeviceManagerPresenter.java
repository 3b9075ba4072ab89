/*
 * Drives a device settings screen whose remote calls depend on dispatchIntentData running first:
 * it takes the Device from the intent, loads its DeviceEntity by serial number from DeviceDao, and
 * pushes the alarm switch and parsed caps to the view. setLoading, setShared, setFavorite and
 * setEnabled show a progress dialog, then run a SaasProvider write through RxThread with the
 * entity's SN, user name and real password; an LCBusinessHandler reports the result.
 * refreshDevice, deleteDevice, loadDeviceInfo and showDeviceMenu run a SaasProvider read the same
 * way and feed its boolean to a view switch. setOnline updates the local database directly
 * instead.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import app.provider2.ProviderFactory;
import app.ui.strings.StringIds;
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceCapsView;
import com.mm.android.devicemodule.devicemanager_base.contract.DevicePresenter;
import com.mm.android.mobilecommon.base.handler.DHBaseHandler;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.dmss.gson.Gsoner;
import com.mm.android.mobilecommon.entity.cloud.DeviceCaps;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.AppConstant;
import diagnostics.MethodTrace;

public class DeviceManagerPresenter<T extends DeviceCapsView> extends BasePresenter<T> implements DevicePresenter {

    /**
     * Used for the DeviceDao lookups, for each LCBusinessHandler, and for turning a
     * BusinessException into tip text.
     */
    private Context context;
    /**
     * One instance per presenter; every remote call below hands its own BaseRxOnSubscribe task to
     * it through createThread.
     */
    private RxThread rxThread;
    /**
     * Set only by dispatchIntentData from the intent extra; getDevice and getDeviceName read it.
     */
    private Device device;
    /**
     * Looked up by SN in dispatchIntentData. Every remote task reads its SN, user name and real
     * password at the moment the task runs, so those calls need dispatchIntentData to have run
     * first.
     */
    private DeviceEntity   deviceEntity;

    public DeviceManagerPresenter(T mView, Context context) {
        super(mView);
        MethodTrace.enter(92350);
        this.context = context;
        rxThread = new RxThread();
        MethodTrace.exit(92350);
    }

    /**
     * Writes one device switch remotely and, only when the provider returns true, shows the
     * requested value through view.setPtzEnabled. refreshDevice reads into that same view switch.
     */
    @Override
    public void setLoading(boolean enabled) {
        MethodTrace.enter(92361);
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        // The handler captures the requested enabled value, so on success the view shows what was
        // asked for, not a value read back from the device. A false result only toasts the
        // save-failed text and does not call the view setter.
        LCBusinessHandler handler = new LCBusinessHandler(context) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(97826);
                mView.get().hideProgressDialog();
                // what 1 carries the Boolean sent by doTask. Any other what is handled as a
                // failure: its obj is cast to BusinessException and mapped to localized tip text.
                if (msg.what == 1) {
                    if ((boolean) msg.obj) {
                        mView.get().setPtzEnabled(enabled);
                    } else {
                        mView.get().showToastInfo(StringIds.common_msg_save_cfg_failed,0);
                    }
                } else {
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj,context),0);
                }
                MethodTrace.exit(97826);
            }
        };
        // doTask reads the three credentials from deviceEntity when it runs, then posts the
        // provider result to the handler as message what 1.
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(86341);
                String sn = deviceEntity.getSN();
                String userName = deviceEntity.getUserName();
                String password = deviceEntity.getRealPwd();
                // The system integrity check switch (cloud API default: UpdateAreaArmMode systemStatusCheckEnable).
                boolean isSuccess = ProviderFactory.getSaasProvider().setPtzEnabled(sn, userName, password, enabled, 15000);
                handler.obtainMessage(1, isSuccess).sendToTarget();
                MethodTrace.exit(86341);
            }
        };
        rxThread.createThread(task);
        MethodTrace.exit(92361);
    }

    /**
     * Runs on the calling thread with no progress dialog. The all-defence flag is stored inverted:
     * 0 when isChecked, 1 otherwise, matching dispatchIntentData, which treats 0 as alarm on.
     * Example: isChecked true writes 0, and a later dispatchIntentData reads 0 and calls
     * setAlarmEnabled(true).
     */
    @Override
    public void setOnline(boolean isChecked) {
        MethodTrace.enter(92355);
        DeviceDao deviceDao = DeviceDao.getInstance(context, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
        // The view update and the event happen only when deviceEntity is set and the DAO update
        // returns more than zero; otherwise nothing changes on screen. Only the database row
        // changes here, not the in-memory deviceEntity.
        if (null != deviceEntity && deviceDao.updateDeviceAllDefence(deviceEntity.getSN(), isChecked ? 0 : 1) > 0) {
            mView.get().setAlarmEnabled(isChecked);
            Bundle bundle = new Bundle();
            bundle.putBoolean("allDefenceShow",isChecked);
            // Other listeners learn the new state through this named event, with the checked value
            // under allDefenceShow in the bundle.
            DeviceManagerCommonEvent event = new DeviceManagerCommonEvent("update_arc_all_defence_show_status", bundle);
            event.notifyEvent();
        }
        MethodTrace.exit(92355);
    }

    /**
     * Same write flow as setLoading, calling updateSharePermission and, on true, view.setShared.
     * loadDeviceInfo feeds that same view setter from its read.
     */
    @Override
    public void setShared(boolean enabled) {
        MethodTrace.enter(92363);
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        LCBusinessHandler handler = new LCBusinessHandler(context) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(102608);
                mView.get().hideProgressDialog();
                if (msg.what == 1) {
                    if ((boolean) msg.obj) {
                        mView.get().setShared(enabled);
                    } else {
                        mView.get().showToastInfo(StringIds.common_msg_save_cfg_failed,0);
                    }
                } else {
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj,context),0);
                }
                MethodTrace.exit(102608);
            }
        };
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(90530);
                String sn = deviceEntity.getSN();
                String userName = deviceEntity.getUserName();
                String password = deviceEntity.getRealPwd();
                // The LED indicator switch: UpdateLightGlobal.
                boolean isSuccess = ProviderFactory.getSaasProvider().updateSharePermission(sn, userName, password, enabled, 15000);
                handler.obtainMessage(1, isSuccess).sendToTarget();
                MethodTrace.exit(90530);
            }
        };
        rxThread.createThread(task);
        MethodTrace.exit(92363);
    }

    /**
     * Same write flow as setLoading, calling updateDeviceFlag and, on true, view.setCapsEnabled.
     * showDeviceMenu reads into that same setter.
     */
    @Override
    public void setFavorite(boolean enabled) {
        MethodTrace.enter(92357);
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        LCBusinessHandler handler = new LCBusinessHandler(context) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(93992);
                mView.get().hideProgressDialog();
                if (msg.what == 1) {
                    if ((boolean) msg.obj) {
                        mView.get().setCapsEnabled(enabled);
                    } else {
                        mView.get().showToastInfo(StringIds.common_msg_save_cfg_failed,0);
                    }
                } else {
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj,context),0);
                }
                MethodTrace.exit(93992);
            }
        };
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(76380);
                String sn = deviceEntity.getSN();
                String userName = deviceEntity.getUserName();
                String password = deviceEntity.getRealPwd();
                // The sound (beep linkage) switch: SetDisableBeepLinkage.
                boolean isSuccess = ProviderFactory.getSaasProvider().updateDeviceFlag(sn, userName, password, enabled, 15000);
                handler.obtainMessage(1, isSuccess).sendToTarget();
                MethodTrace.exit(76380);
            }
        };
        rxThread.createThread(task);
        MethodTrace.exit(92357);
    }

    /**
     * Reads a state with no progress dialog and passes the provider's boolean straight to
     * view.setPtzEnabled, the switch that setLoading writes. A failure shows its tip through
     * view.showModel instead of a toast.
     */
    @Override
    public void refreshDevice() {
        MethodTrace.enter(92360);
        // DHBaseHandler is built on the weak view reference, unlike the context-based
        // LCBusinessHandler used by the writers.
        DHBaseHandler handler = new DHBaseHandler(mView) {
            @Override
            protected void handleBusiness(Message msg) {
                MethodTrace.enter(101650);
                if (msg.what == 1) {
                    boolean isSuccess = (boolean) msg.obj;
                    mView.get().setPtzEnabled(isSuccess);
                } else {
                    mView.get().showModel(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj,context));
                }
                MethodTrace.exit(101650);
            }
        };
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(89289);
                String sn = deviceEntity.getSN();
                String userName = deviceEntity.getUserName();
                String password = deviceEntity.getRealPwd();
                // The system integrity check state (cloud API default: GetAreaArmModeInfo systemStatusCheckEnable).
                boolean isSuccess = ProviderFactory.getSaasProvider().refreshDevice(sn, userName, password, 15000);
                handler.obtainMessage(1, isSuccess).sendToTarget();
                MethodTrace.exit(89289);
            }
        };
        rxThread.createThread(task);
        MethodTrace.exit(92360);
    }

    /**
     * Reads a state the same way as refreshDevice: it calls checkDeviceCode and passes the result
     * to view.setEnabled, the switch that setEnabled writes. Failures go to view.showSerial.
     */
    @Override
    public void deleteDevice() {
        MethodTrace.enter(92364);
        DHBaseHandler handler = new DHBaseHandler(mView) {
            @Override
            protected void handleBusiness(Message msg) {
                MethodTrace.enter(102934);
                if (msg.what == 1) {
                    boolean isSuccess = (boolean) msg.obj;
                    mView.get().setEnabled(isSuccess);
                } else {
                    mView.get().showSerial(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj,context));
                }
                MethodTrace.exit(102934);
            }
        };
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(99955);
                String sn = deviceEntity.getSN();
                String userName = deviceEntity.getUserName();
                String password = deviceEntity.getRealPwd();
                // The attenuation mode state: GetAttenuationMode (reads only; nothing is removed).
                boolean isSuccess = ProviderFactory.getSaasProvider().checkDeviceCode(sn, userName, password, 15000);
                handler.obtainMessage(1, isSuccess).sendToTarget();
                MethodTrace.exit(99955);
            }
        };
        rxThread.createThread(task);
        MethodTrace.exit(92364);
    }

    @Override
    public Device getDevice() {
        return device;
    }

    @Override
    public DeviceEntity getDeviceEntity() {
        return deviceEntity;
    }

    /**
     * Expects a Device under AppConstant.DEVICE whose cloud serial number has a row in DeviceDao,
     * since device and the looked-up deviceEntity are used without null checks. A null intent
     * leaves both fields unchanged.
     */
    @Override
    public void dispatchIntentData(Intent intent) {
        MethodTrace.enter(92351);
        super.dispatchIntentData(intent);
        if (intent != null) {
            device = (Device) intent.getSerializableExtra(AppConstant.DEVICE);

            // Same DAO lookup as setOnline, keyed by context and the provider's account user name.
            DeviceDao deviceDao = DeviceDao.getInstance(context, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
            String sn = device.getCloudDevice().getSN();
            deviceEntity = deviceDao.getDeviceBySN(sn);
            // allDefence 0 means the alarm switch is on; setOnline writes the flag with this same
            // mapping.
            mView.get().setAlarmEnabled(deviceEntity.getAllDefence() == 0);

            // caps is held as a JSON string and parsed with Gsoner into DeviceCaps before reaching
            // the view.
            mView.get().showCaps(Gsoner.getInstance().fromJson(deviceEntity.getCaps(), DeviceCaps.class));
        }
        MethodTrace.exit(92351);
    }

    /**
     * Returns the cloud device's serial number, not a separate display name. It needs
     * dispatchIntentData to have set device.
     */
    @Override
    public String getDeviceName() {
        MethodTrace.enter(92352);
        String deviceName = device.getCloudDevice().getSN();
        MethodTrace.exit(92352);
        return deviceName;
    }

    /**
     * Reads via updateDeviceText and passes its boolean to view.setShared. Only what 1 is handled,
     * so a failed read changes nothing on screen and shows no message.
     */
    @Override
    public void loadDeviceInfo() {
        MethodTrace.enter(92362);
        DHBaseHandler handler = new DHBaseHandler(mView) {
            @Override
            protected void handleBusiness(Message msg) {
                MethodTrace.enter(101394);
                if (msg.what == 1) {
                    boolean isSuccess = (boolean) msg.obj;
                    mView.get().setShared(isSuccess);
                }
                MethodTrace.exit(101394);
            }
        };
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(90188);
                String sn = deviceEntity.getSN();
                String userName = deviceEntity.getUserName();
                String password = deviceEntity.getRealPwd();
                // The LED indicator state: GetLightGlobalInfo.
                boolean isSuccess = ProviderFactory.getSaasProvider().updateDeviceText(sn, userName, password, 15000);
                handler.obtainMessage(1, isSuccess).sendToTarget();
                MethodTrace.exit(90188);
            }
        };
        rxThread.createThread(task);
        MethodTrace.exit(92362);
    }

    /**
     * Reads via checkDeviceVerify into view.setCapsEnabled, the switch that setFavorite writes.
     * Like loadDeviceInfo, it ignores any message other than what 1.
     */
    @Override
    public void showDeviceMenu() {
        MethodTrace.enter(92356);
        DHBaseHandler handler = new DHBaseHandler(mView) {
            @Override
            protected void handleBusiness(Message msg) {
                MethodTrace.enter(60902);
                if (msg.what == 1) {
                    boolean isSuccess = (boolean) msg.obj;
                    mView.get().setCapsEnabled(isSuccess);
                }
                MethodTrace.exit(60902);
            }
        };
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(78996);
                String sn = deviceEntity.getSN();
                String userName = deviceEntity.getUserName();
                String password = deviceEntity.getRealPwd();
                // The sound (beep linkage) state: GetDisableBeepLinkage.
                boolean isSuccess = ProviderFactory.getSaasProvider().checkDeviceVerify(sn, userName, password, 15000);
                handler.obtainMessage(1, isSuccess).sendToTarget();
                MethodTrace.exit(78996);
            }
        };
        rxThread.createThread(task);
        MethodTrace.exit(92356);
    }

    /**
     * Same write flow as setLoading, calling updateMessageStatus and, on true, view.setEnabled.
     * deleteDevice reads into that same setter.
     */
    @Override
    public void setEnabled(boolean enabled) {
        MethodTrace.enter(92365);
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        LCBusinessHandler handler = new LCBusinessHandler(context) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(48870);
                mView.get().hideProgressDialog();
                if (msg.what == 1) {
                    if ((boolean) msg.obj) {
                        mView.get().setEnabled(enabled);
                    } else {
                        mView.get().showToastInfo(StringIds.common_msg_save_cfg_failed,0);
                    }
                } else {
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj,context),0);
                }
                MethodTrace.exit(48870);
            }
        };
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(100944);
                String sn = deviceEntity.getSN();
                String userName = deviceEntity.getUserName();
                String password = deviceEntity.getRealPwd();
                // The attenuation mode switch: SetAttenuationMode.
                boolean isSuccess = ProviderFactory.getSaasProvider().updateMessageStatus(sn, userName, password, enabled, 15000);
                handler.obtainMessage(1, isSuccess).sendToTarget();
                MethodTrace.exit(100944);
            }
        };
        rxThread.createThread(task);
        MethodTrace.exit(92365);
    }

}
