/*
 * Loads the Wi-Fi networks visible to one device. dispatchIntentData must run first: it looks the
 * device up by serial number in the current account's DeviceDao, and loadRooms reads its serial
 * number, user name and real password. loadRooms shows a wait dialog, queries the SaaS provider on
 * an RxThread worker and posts the result to an LCBusinessHandler that hides the dialog and toasts
 * any error.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.mm.android.devicemodule.devicemanager_base.contract.BaseEmptyView;
import com.mm.android.devicemodule.devicemanager_base.contract.RoomPresenter;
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

import java.util.List;

public class WifiNetworkPresenter<T extends BaseEmptyView> extends BasePresenter<T> implements RoomPresenter {
    private Context context;
    /**
     * Null until dispatchIntentData finds a device for the given serial number; loadRooms
     * dereferences it on the worker thread.
     */
    private DeviceEntity device;
    
    public WifiNetworkPresenter(T view, Context context) {
        super(view);
        this.context = context;
    }
    
    @Override
    public void loadRooms() {
        MethodTrace.B(49863);
        ((BaseEmptyView) this.mView.get()).showProgressDialog(StringIds.common_msg_wait, false);
        final LCBusinessHandler handler = new LCBusinessHandler(this.context) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.B(92955);
                ((BaseEmptyView) WifiNetworkPresenter.this.mView.get()).hideProgressDialog();
                // Only a failure produces visible output beyond hiding the dialog; this branch
                // expects msg.obj to be a BusinessException.
                if (msg.what != 1) {
                    ((BaseEmptyView) WifiNetworkPresenter.this.mView.get()).showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, WifiNetworkPresenter.this.context, new int[0]), 0);
                }
                MethodTrace.F(92955);
            }
        };
        new RxThread().createThread(new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.B(78053);
                String sn = WifiNetworkPresenter.this.device.getSN();
                String username = WifiNetworkPresenter.this.device.getUserName();
                String pwd = WifiNetworkPresenter.this.device.getRealPwd();
                // The query runs off the main thread with 30000 as its last argument; the list is
                // sent to the handler with what set to 1.
                List<ArcWifiNetWorkBean> ret = ProviderFactory.getSaasProvider().getWifiNetworks(sn, username, pwd, 30000);
                handler.obtainMessage(1, ret).sendToTarget();
                MethodTrace.F(78053);
            }
        });
        MethodTrace.F(49863);
    }
    
    @Override
    public void dispatchIntentData(Intent intent) {
        MethodTrace.B(49862);
        super.dispatchIntentData(intent);
        if (intent != null) {
            DeviceDao dao = DeviceDao.getInstance(this.context, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
            // The serial number comes from the deviceSN extra and is cast to String; the account
            // for the DAO comes from getUsername(3).
            this.device = dao.getDeviceBySN((String) intent.getSerializableExtra("deviceSN"));
        }
        MethodTrace.F(49862);
    }
}
