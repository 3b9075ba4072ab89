/*
 * Reads and writes a device's SIM network settings and SIM switch state through the SaaS provider.
 * dispatchIntentData looks up the device by serial number and shows its capabilities. Every
 * request reads the serial, user name and password from that device on a background RxThread, so
 * dispatchIntentData must run first. Each request has its own LCBusinessHandler, which treats a
 * what == 1 message as the result and any other message as a failure carrying a BusinessException.
 * The simNetWork field is shared: loadSimInfo replaces it with the device's settings, and
 * saveSimInfo writes into it before sending it back.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Message;

import app.provider2.ProviderFactory;
import app.ui.strings.StringIds;
import com.mm.android.devicemodule.devicemanager_base.contract.SimCardPresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.SimNetworkView;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.dmss.gson.Gsoner;
import com.mm.android.mobilecommon.entity.arc.ArcSIMNetWorkBean;
import com.mm.android.mobilecommon.entity.cloud.DeviceCaps;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import diagnostics.MethodTrace;

public class SimNetworkPresenter<T extends SimNetworkView> extends BasePresenter<T> implements SimCardPresenter {

    /**
     * Starts as a newly constructed bean, so a save before any successful load sends the three SIM
     * beans on top of that blank bean.
     */
    private ArcSIMNetWorkBean simNetWork;
    /**
     * Set only by dispatchIntentData and read by every background task.
     */
    private DeviceEntity device;
    private Context context;

    public SimNetworkPresenter(T view, Context context) {
        super(view);
        MethodTrace.enter(93124);
        this.context = context;
        simNetWork = new ArcSIMNetWorkBean();
        MethodTrace.exit(93124);
    }


    @Override
    public void loadSimInfo() {
        MethodTrace.enter(93131);
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);

        LCBusinessHandler loadHandler = new LCBusinessHandler(context) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(96279);
                mView.get().hideProgressDialog();
                if (msg.what == 1) {
                    // The loaded bean is kept so a later save sends its other fields back
                    // unchanged.
                    simNetWork = (ArcSIMNetWorkBean) msg.obj;
                    mView.get().showNetworkInfo(simNetWork);
                } else {
                    // A failed load only shows a toast, and the view keeps whatever it showed
                    // before.
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj,context),0);
                }
                MethodTrace.exit(96279);
            }
        };
        BaseRxOnSubscribe loadTask = new BaseRxOnSubscribe(loadHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(93007);
                String sn = device.getSN();
                String userName = device.getUserName();
                String realPwd = device.getRealPwd();

                // Loading uses a 30000 timeout, longer than the 15000 used by the other requests.
                ArcSIMNetWorkBean bean = ProviderFactory.getSaasProvider().getArcSIMNetWork(sn,userName,realPwd, 30000);
                loadHandler.obtainMessage(1, bean).sendToTarget();
                MethodTrace.exit(93007);
            }
        };
        // Each request in this class runs on its own new RxThread.
        new RxThread().createThread(loadTask);
        MethodTrace.exit(93131);
    }

    @Override
    public void saveSimInfo(ArcSIMNetWorkBean.ArcSIMBean simBean, ArcSIMNetWorkBean.ArcSIMBean sim1Bean, ArcSIMNetWorkBean.ArcSIMBean sim2Bean) {
        MethodTrace.enter(93133);
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);

        LCBusinessHandler saveHandler = new LCBusinessHandler(context) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(97937);
                mView.get().hideProgressDialog();
                if (msg.what == 1) {
                    // Success hides the view's own progress as well as the dialog; a device that
                    // refused the settings (false) gets the save-failed toast.
                    if ((Boolean) msg.obj) {
                        mView.get().hideProgress();
                    } else {
                        mView.get().showToastInfo(StringIds.common_msg_save_cfg_failed, 0);
                    }
                } else {
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj,context),0);
                }
                MethodTrace.exit(97937);
            }
        };

        BaseRxOnSubscribe saveTask = new BaseRxOnSubscribe(saveHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(67737);
                String sn = device.getSN();
                String userName = device.getUserName();
                String realPwd = device.getRealPwd();

                // Only the three SIM beans change. The rest of the bean is what the last load
                // returned.
                simNetWork.setSimBean(simBean);
                simNetWork.setSim1Bean(sim1Bean);
                simNetWork.setSim2Bean(sim2Bean);

                boolean result = ProviderFactory.getSaasProvider().setArcSIMNetWork(sn,userName,realPwd,simNetWork, 15000);
                // The handler reads the result: false shows the save-failed toast.
                saveHandler.obtainMessage(1, result).sendToTarget();

                MethodTrace.exit(67737);
            }
        };
        new RxThread().createThread(saveTask);

        MethodTrace.exit(93133);
    }

    @Override
    public void dispatchIntentData(Intent intent) {
        MethodTrace.enter(93128);
        super.dispatchIntentData(intent);
        if (intent != null) {
            // The serial is read with getSerializableExtra and cast to String, so the extra must
            // have been put as a String.
            String deviceSn = (String) intent.getSerializableExtra("deviceSN");
            // The device is looked up in the local DeviceDao under the account name returned by
            // getUsername(3).
            device = DeviceDao.getInstance(context, ProviderFactory.getApiAccountCustomProvider().getUsername(
            3)).getDeviceBySN(deviceSn);
            // The device's caps string is parsed as JSON into DeviceCaps and passed to the view.
            mView.get().showDeviceCaps(Gsoner.getInstance().fromJson(device.getCaps(), DeviceCaps.class));
        }
        MethodTrace.exit(93128);
    }

    @Override
    public void clearSimInfo() {
        MethodTrace.enter(93134);
        // This request shows no wait dialog, so its handler has none to hide.
        LCBusinessHandler handler = new LCBusinessHandler(context) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(60190);
                // Success shows the device's current switch state. A failure passes the error text
                // to showSimStatus instead of showing a toast.
                if (msg.what == 1) {
                    mView.get().setSwitchState((Boolean) msg.obj);
                } else {
                    BusinessException exception = (BusinessException) msg.obj;
                    String error = UniBusinessErrorTip.getErrorTip(exception,context);
                    mView.get().showSimStatus(error);
                }
                MethodTrace.exit(60190);
            }
        };

        BaseRxOnSubscribe request = new BaseRxOnSubscribe(handler) {

            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(96343);
                String sn = device.getSN();
                String userName = device.getUserName();
                String realPwd = device.getRealPwd();

                // Reads the switch state; nothing on the device is changed.
                boolean result = ProviderFactory.getSaasProvider().getSimSwitchState(sn,userName,realPwd, 15000);
                handler.obtainMessage(1, result).sendToTarget();
                MethodTrace.exit(96343);
            }
        };
        new RxThread().createThread(request);
        MethodTrace.exit(93134);
    }

    @Override
    public void setSimEnabled(boolean enabled) {
        MethodTrace.enter(93136);
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);

        LCBusinessHandler handler =
                new LCBusinessHandler(context) {
                    @Override
                    public void handleBusiness(Message msg) {
                        MethodTrace.enter(91952);
                        mView.get().hideProgressDialog();
                        if (msg.what == 1) {
                            // Shows the requested value if the device accepted it; otherwise re-reads the device state.
                            if ((Boolean) msg.obj) {
                                mView.get().setSwitchState(enabled);
                            } else {
                                clearSimInfo();
                            }
                        } else {
                            mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, context),0);
                        }
                        MethodTrace.exit(91952);
                    }
                };

        BaseRxOnSubscribe task = new BaseRxOnSubscribe(handler) {

            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(96802);
                String sn = device.getSN();
                String userName = device.getUserName();
                String realPwd = device.getRealPwd();

                // Sends the requested state. The Boolean reply says whether the device accepted
                // it.
                boolean result = ProviderFactory.getSaasProvider().setSimSwitchState(sn,userName,realPwd,enabled, 15000);
                handler.obtainMessage(1, result).sendToTarget();
                MethodTrace.exit(96802);
            }
        };
        new RxThread().createThread(task);

        MethodTrace.exit(93136);
    }
}
