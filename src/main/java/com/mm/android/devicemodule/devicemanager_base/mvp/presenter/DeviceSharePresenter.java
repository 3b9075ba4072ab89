/*
 * Builds the list of devices the user may share. dispatchIntentData takes the candidate devices
 * from the intent; when there are any, loadCloudDevices filters them on an RxThread worker against
 * a list fetched for the user's account, and the handler delivers the result to the view. mode
 * becomes 1 when the intent carries "msgId", and only then does showDeleteDevicesTip announce the
 * serials listed in "deleteDevices". The filtered devices build up in cloudDevices, which
 * loadDevices hands out.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;

import com.mm.android.devicemodule.devicemanager_base.contract.DeviceGridView;
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceListPresenter2;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.user.UniUserInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.LogHelper;
import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;
import app.ui.strings.StringIds;

import java.util.ArrayList;
import java.util.List;

public class DeviceSharePresenter<T extends DeviceGridView> extends BasePresenter<T> implements DeviceListPresenter2 {
    /**
     * 0 by default, and 1 once an intent with "msgId" has been dispatched. It is never reset here.
     */
    private int mode;
    private Context context;
    /**
     * Candidates from the intent's "devices" extra. The worker task reads them, so this must be
     * set before loadCloudDevices runs.
     */
    private List<Device> allDevices;
    /**
     * Filled by the worker task and returned as-is by loadDevices. It is not cleared here, so each
     * loadCloudDevices run appends to what earlier runs added.
     */
    private List<Device> cloudDevices;
    private List<String> deleteDevices;
    private RxThread rxThread;

    public DeviceSharePresenter(T mView, Context context) {
        super(mView);
        MethodTrace.begin(96776);
        mode = 0;
        this.context = context;
        rxThread = new RxThread();
        cloudDevices = new ArrayList<>();
        MethodTrace.end(96776);
    }

    private void showDeleteDevicesTip() {
        MethodTrace.begin(96780);
        // Example: deleteDevices ["A1","B2"] gives the toast "A1,B2," followed by the
        // no_device_before_deposit text. Nothing is shown in mode 0 or when the list is null or
        // empty.
        if (mode == 1 && deleteDevices != null && deleteDevices.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (String deleteDevice : deleteDevices) {
                sb.append(deleteDevice).append(",");
            }
            sb.append(context.getString(StringIds.no_device_before_deposit));
            mView.get().showToastInfo(sb.toString());
        }
        MethodTrace.end(96780);
    }

    @Override
    public ArrayList<Device> loadDevices() {
        // The cast holds because the field is created as an ArrayList. The caller gets this same
        // list, not a copy.
        return (ArrayList<Device>) cloudDevices;
    }

    @Override
    public int getMode() {
        return mode;
    }

    @Override
    public void dispatchIntentData(Intent data) {
        MethodTrace.begin(96777);
        super.dispatchIntentData(data);
        if (data != null) {
            if (data.hasExtra("msgId")) {
                mode = 1;
                mView.get().showDeleteDevices();
                deleteDevices = (List<String>) data.getSerializableExtra("deleteDevices");
            }
            allDevices = (List<Device>) data.getSerializableExtra("devices");
            // With no candidates, the view gets an empty list and the delete tip right away, and
            // no worker is started.
            if (allDevices != null && allDevices.size() > 0) {
                LogHelper.d("blue", "alldevices: " + allDevices.size(), null);
                loadCloudDevices();
            } else {
                mView.get().showDevices(new ArrayList<Device>());
                LogHelper.d("blue", "alldevices: 0", null);
                showDeleteDevicesTip();
            }
        }
        MethodTrace.end(96777);
    }

    @Override
    public void refreshDevices() {
        MethodTrace.begin(96779);
        if (rxThread != null) {
            // Only releases the worker thread; no reload is started here.
            rxThread.uninit();
        }
        MethodTrace.end(96779);
    }

    public void loadCloudDevices() {
        MethodTrace.begin(96778);
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        final LCBusinessHandler handler = new LCBusinessHandler(context) {

            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.begin(99842);
                mView.get().hideProgressDialog();
                if (msg.what == 1) {
                    mView.get().showDevices((List<Device>) msg.obj);
                    showDeleteDevicesTip();
                } else {
                    // Error code 23038 is shown as an empty device list rather than as an error.
                    if (msg.arg1 == 23038) {
                        mView.get().showDevices(new ArrayList<Device>());
                    } else {
                        mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, context), 0);
                    }
                }
                MethodTrace.end(99842);
            }

        };
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(handler) {

            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(94409);
                UniUserInfo userInfo = ProviderFactory.getUserProvider().getUserInfo();
                String account = "";
                // The account is the email, or the phone when the email is empty.
                if (!TextUtils.isEmpty(userInfo.getEmail())) {
                    account = userInfo.getEmail();
                } else {
                    account = userInfo.getPhone();
                }
                // SNs returned here are excluded below; the match ignores case.
                // Serials of the devices this owner account already shares (getShareDeviceByOwnerEmail).
                List<String> cloudDevices = ProviderFactory.getSaasProvider().listStringsByCode(account, 15000);
                // Only online cloud devices of supported types are considered
                for (Device device : allDevices) {
                    // A device must come from the cloud, report online as the exact string "true",
                    // and not have type 17, 12, 5 or 15.
                    if (device.isFromCloud() && "true".equals(device.getCloudDevice().getIsOnline())
                            && device.getCloudDevice().getDeviceType() != 17
                            && device.getCloudDevice().getDeviceType() != 12
                            && device.getCloudDevice().getDeviceType() != 5
                            && device.getCloudDevice().getDeviceType() != 15) {
                        boolean isExist = false;
                        for (String cloudDevice : cloudDevices) {
                            if (cloudDevice.equalsIgnoreCase(device.getCloudDevice().getSN())) {
                                isExist = true;
                            }
                        }
                        // The device is kept only if its SN is absent from the fetched list,
                        // isShared is not 1, its type is not 6 and it has the "DHPenetrate"
                        // ability.
                        if (!isExist && device.isFromCloud()
                                && device.getCloudDevice().getIsShared() != 1
                                && device.getCloudDevice().getDeviceType() != 6
                                && device.getCloudDevice().hasAbility("DHPenetrate")) {
                            // The local list shadows the field, so the outer instance is named to
                            // reach the field.
                            DeviceSharePresenter.this.cloudDevices.add(device);
                        }
                    }
                }
                LogHelper.d("blue", "initData cloudDevice:" + DeviceSharePresenter.this.cloudDevices.size(), null);
                // what 1 sends the result through the success branch of the handler above.
                handler.obtainMessage(1, DeviceSharePresenter.this.cloudDevices).sendToTarget();
                MethodTrace.end(94409);
            }
        };
        rxThread.createThread(task);
        MethodTrace.end(96778);
    }

}
