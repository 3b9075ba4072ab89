/*
 * Presenter that sends a chosen Wi-Fi network's SSID to a device through the SaaS provider.
 * dispatchIntentData loads the device by serial from a DeviceDao and keeps the network bean from
 * the intent, showing its SSID right away. searchDevice then calls saveWifiConfig on an RxThread
 * worker with the device's serial, user name, password, the SSID and a one-element id list. Only
 * failures produce a toast. searchDevice reads both deviceEntity and wifiNetwork, so
 * dispatchIntentData must have filled them first.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.mm.android.devicemodule.devicemanager_base.contract.SearchPresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.TipView;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.arc.ArcWifiNetWorkBean;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import app.provider2.ProviderFactory;
import app.ui.strings.StringIds;
import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;

public class SearchPresenterImpl<T extends TipView> extends BasePresenter<T> implements SearchPresenter {

    private Context context;

    /**
     * Loaded in dispatchIntentData and read on the worker thread by searchDevice.
     */
    private DeviceEntity deviceEntity;

    private ArcWifiNetWorkBean wifiNetwork;

    public SearchPresenterImpl(T mView, Context context) {
        super(mView);
        this.context = context;
    }

    @Override
    public void dispatchIntentData(Intent intent) {
        MethodTrace.enter(50163);
        super.dispatchIntentData(intent);
        if (intent != null) {
            String deviceSN = (String) intent.getSerializableExtra("deviceSN");
            // The DAO instance is chosen by the context and the account provider's username.
            DeviceDao deviceDao = DeviceDao.getInstance(context, ProviderFactory.getAccountProvider().getUsername(3));
            deviceEntity = deviceDao.getDeviceBySN(deviceSN);
            wifiNetwork = (ArcWifiNetWorkBean) intent.getSerializableExtra("arcWifiNetWorkBean");
            if (wifiNetwork != null) {
                // Without the bean nothing is shown, and wifiNetwork stays unset for searchDevice.
                mView.get().showMessage(wifiNetwork.getSsid());
            }
        }
        MethodTrace.exit(50163);
    }

    @Override
    public void searchDevice(final String deviceId) {
        MethodTrace.enter(50164);
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        // Declared final so the worker task below can post its result through it.
        final LCBusinessHandler handler = new LCBusinessHandler(context) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(101768);
                mView.get().hideProgressDialog();
                // what 1 carries a Boolean: true closes the dialog silently, and false shows the
                // save-failed toast.
                if (msg.what == 1) {
                    boolean result = (boolean) msg.obj;
                    if (!result) {
                        mView.get().showToastInfo(StringIds.common_msg_save_cfg_failed, 0);
                    }
                } else {
                    // Any other message is cast to a BusinessException in obj and turned into tip
                    // text using the context.
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, context), 0);
                }
                MethodTrace.exit(101768);
            }
        };
        BaseRxOnSubscribe subscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(93398);
                String deviceSn = deviceEntity.getSN();
                String deviceUser = deviceEntity.getUserName();
                String devicePwd = deviceEntity.getRealPwd();
                List<String> deviceIds = new ArrayList<>();
                // The single deviceId is wrapped in a list because saveWifiConfig takes a list of
                // ids.
                deviceIds.add(deviceId);
                boolean result = ProviderFactory.getSaasProvider().saveWifiConfig(deviceSn, deviceUser, devicePwd, wifiNetwork.getSsid(), deviceIds, 15000);
                // Posts what 1 with the boolean boxed into obj, which matches the cast in
                // handleBusiness.
                handler.obtainMessage(1, result).sendToTarget();
                MethodTrace.exit(93398);
            }
        };
        new RxThread().createThread(subscribe);
        MethodTrace.exit(50164);
    }
}
