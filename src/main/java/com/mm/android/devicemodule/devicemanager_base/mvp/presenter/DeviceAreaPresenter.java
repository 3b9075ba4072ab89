/*
 * Loads the areas and rooms configured on one device and passes the enabled ones to the view. The
 * device serial number comes from the launching intent, and the matching DeviceEntity is looked up
 * in the local device store for the account's username. refresh then reads that entity's
 * credentials, so dispatchIntentData must run first. The query runs on a worker thread, and its
 * result comes back as a message to a handler that updates the view.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.mm.android.devicemodule.devicemanager_base.contract.AreaRoomView3;
import com.mm.android.devicemodule.devicemanager_base.contract.ArcRefreshPresenter;
import app.provider2.ProviderFactory;
import app.ui.strings.StringIds;
import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;

import java.util.ArrayList;
import java.util.List;

public class DeviceAreaPresenter<T extends AreaRoomView3> extends BasePresenter<T> implements ArcRefreshPresenter {

    private String deviceSN;
    /**
     * Set only in dispatchIntentData and left null if the intent had no data; refresh reads its
     * serial, username and password.
     */
    private DeviceEntity device;
    private Context context;

    public DeviceAreaPresenter(T view, Context context) {
        super(view);
        this.context = context;
    }

    @Override
    public void dispatchIntentData(Intent data) {
        MethodTrace.begin(96550);
        super.dispatchIntentData(data);
        if (data != null) {
            deviceSN = data.getStringExtra("deviceSN");
            // The store is opened for the username returned by the account provider, so the lookup
            // only finds devices saved under that user.
            DeviceDao mDeviceDao = DeviceDao.getInstance(context, ProviderFactory.getAccountProvider().getUsername(3));
            device = mDeviceDao.getDeviceBySN(deviceSN);
        }
        MethodTrace.end(96550);
    }

    @Override
    public String getTitle() {
        return deviceSN;
    }

    /**
     * Shows a blocking wait dialog and runs the room query off the main thread; the handler below
     * hides the dialog for whatever message arrives.
     */
    @Override
    public void refresh() {
        MethodTrace.begin(96551);
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        LCBusinessHandler businessHandler = new LCBusinessHandler(context) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.begin(79438);
                mView.get().hideProgressDialog();
                // what 1 is the success message posted by doTask below; any other what is treated
                // as a failure whose obj is a BusinessException.
                if (msg.what == 1) {
                    ArrayList<AreaRoomBean> roomsBeanList = (ArrayList<AreaRoomBean>) msg.obj;
                    List<AreaRoomBean> arrayList = new ArrayList<>();
                    if (roomsBeanList != null) {
                        for (AreaRoomBean bean : roomsBeanList) {
                            // Disabled entries are dropped, so three returned rooms with one
                            // disabled leave two to show.
                            if (bean.isEnable()) {
                                arrayList.add(bean);
                            }
                        }
                        // When the list is null or nothing in it is enabled, the view is left as
                        // it was instead of being given an empty list.
                        if (arrayList.size() > 0) {
                            mView.get().showRooms(arrayList);
                        }
                    }
                } else {
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, context), 0);
                }
                MethodTrace.end(79438);
            }
        };
        BaseRxOnSubscribe subscribe = new BaseRxOnSubscribe(businessHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(58233);
                String deviceSN = device.getSN();
                String userName = device.getUserName();
                String password = device.getRealPwd();
                // Passes the device's serial, username and stored password, with 15000 as the
                // timeout argument.
                ArrayList<AreaRoomBean> roomsBeanList = ProviderFactory.getArcProvider().getAreaRooms(deviceSN, userName, password, 15000);
                // Posts the result to the handler so the view is updated from the handler's
                // thread, not from the worker.
                businessHandler.obtainMessage(1, roomsBeanList).sendToTarget();
                MethodTrace.end(58233);
            }
        };
        RxThread rxThread = new RxThread();
        rxThread.createThread(subscribe);
        MethodTrace.end(96551);
    }
}
