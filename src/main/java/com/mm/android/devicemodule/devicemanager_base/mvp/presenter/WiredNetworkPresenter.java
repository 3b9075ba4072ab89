/*
 * Presenter that loads and saves the wired network settings of one device. dispatchIntentData
 * reads the serial from the intent and looks the device up in the local DeviceDao. loadWiredNet
 * and saveWiredNet both read the device's serial, user name and password, so that lookup must
 * happen first. Each request runs the SaaS provider call on an RxThread and posts a what == 1
 * message to a business handler created on the calling thread. The handler hides the wait dialog
 * and updates the view. The wiredNetwork field holds the settings last loaded or last saved
 * successfully.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;
import app.ui.strings.StringIds;
import com.mm.android.devicemodule.devicemanager_base.contract.WiredNetPresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.WiredNetView;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.arc.ArcWiredNetWorkBean;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;

public class WiredNetworkPresenter<T extends WiredNetView> extends BasePresenter<T> implements WiredNetPresenter {

    private Context context;
    private DeviceEntity device;
    /**
     * Only written inside the handlers, that is on the handler's thread, never from the background
     * task.
     */
    private ArcWiredNetWorkBean wiredNetwork;

    public WiredNetworkPresenter(T view, Context context) {
        super(view);
        this.context = context;

    }

    @Override
    public void loadWiredNet() {
        MethodTrace.enter(85696);
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        Handler handler = new LCBusinessHandler(context) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(60480);
                mView.get().hideProgressDialog();
                if (msg.what == 1) {
                    // A null result is stored but not shown, so the view keeps what it had.
                    wiredNetwork=(ArcWiredNetWorkBean) msg.obj;
                    if(wiredNetwork!=null){
                        mView.get().showWiredNet(wiredNetwork);
                    }
                } else {
                    // Non-success messages are expected to hold a BusinessException, which becomes
                    // a short toast.
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, context), Toast.LENGTH_SHORT);;
                }
                MethodTrace.exit(60480);
            }
        };
        BaseRxOnSubscribe runnable = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws  BusinessException {
                MethodTrace.enter(73117);
                String deviceSn=device.getSN();
                String userName=device.getUserName();
                String deviceSecret=device.getRealPwd();
                // This local shadows the field; the field changes only when the handler receives
                // the message.
                ArcWiredNetWorkBean wiredNetwork=ProviderFactory.getSaasProvider().getWiredNetwork(deviceSn,userName,deviceSecret, 15000);
                handler.obtainMessage(1,wiredNetwork).sendToTarget();
                MethodTrace.exit(73117);
            }
        };
        new RxThread().createThread(runnable);
        MethodTrace.exit(85696);
    }

    @Override
    public void dispatchIntentData(Intent intent) {
        MethodTrace.enter(85694);
        super.dispatchIntentData(intent);
        if(intent!=null){
            // The serial arrives as a serializable extra under "deviceSN". The DAO is scoped to
            // the current account's user name, and the device stays null if no row matches.
            String deviceSN = (String)intent.getSerializableExtra("deviceSN");
            device = DeviceDao.getInstance(context, ProviderFactory.getAccountProvider().getUsername(3)).getDeviceBySN(deviceSN);
        }
        MethodTrace.exit(85694);
    }

    @Override
    public void saveWiredNet(final ArcWiredNetWorkBean wiredNet){
        MethodTrace.enter(85697);
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        Handler mhandler = new LCBusinessHandler(context) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(97198);
                mView.get().hideProgressDialog();
                if (msg.what == 1) {
                    // true means the device accepted the settings, so they are cached and the
                    // editor closes. false keeps the old cached value and shows the generic
                    // save-failed toast.
                    if((boolean) msg.obj){
                        // The cache is replaced only after a confirmed save, so it never holds
                        // settings the device rejected.
                        wiredNetwork=wiredNet;
                        mView.get().hideWiredNet();
                    }else{
                        mView.get().showToastInfo(StringIds.common_msg_save_cfg_failed, Toast.LENGTH_SHORT);
                    }
                } else {
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, context), Toast.LENGTH_SHORT);
                }
                MethodTrace.exit(97198);
            }
        };

        BaseRxOnSubscribe runnable = new BaseRxOnSubscribe(mhandler) {
            @Override
            public void doTask() throws  BusinessException {
                MethodTrace.enter(97232);
                String deviceSN = device.getSN();
                String userName = device.getUserName();
                String devicePassWord = device.getRealPwd();
                // The outcome travels back as a Boolean in obj, which the handler unboxes when it
                // checks the result.
                boolean result = ProviderFactory.getSaasProvider().setWiredNetwork(deviceSN, userName, devicePassWord,wiredNet, 15000);
                mhandler.obtainMessage(1, result).sendToTarget();
                MethodTrace.exit(97232);
            }
        };
        new RxThread().createThread(runnable);
        MethodTrace.exit(85697);
    }



}
