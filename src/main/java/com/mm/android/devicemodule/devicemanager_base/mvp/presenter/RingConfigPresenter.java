/*
 * Backs a LoadingView screen for the device given by "devSN": it lists type-6 devices not yet in
 * the linked ring list, saves a chosen ring list, and sets a selected value, all through a
 * DeviceCheckModel. Bundle or intent data must be dispatched first, since deviceSN and
 * aboutedRingList come from there and getDevices iterates that list. The model gets Android
 * Handlers: saveHandler for saveRingList and a new handler for each setSelectedValue call, and
 * both return early if the view is gone and otherwise hide the progress dialog first.
 * selectedValue holds the last value the model confirmed.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.mm.android.devicemodule.devicemanager_base.contract.DeviceListPresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.LoadingView;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.DeviceCheckModelImpl;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.DeviceInfoModel2;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.mvp.BasePresenter;

import app.provider2.ProviderFactory;
import app.ui.strings.StringIds;
import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;

public class RingConfigPresenter<T extends LoadingView, F extends com.mm.android.devicemodule.devicemanager_base.mvp.model.DeviceCheckModel> extends BasePresenter<T> implements DeviceListPresenter {
    Handler saveHandler;
    /**
     * Serial numbers already linked to this device, used only to leave those devices out of
     * getDevices.
     */
    private List<String> aboutedRingList;
    private String deviceSN;
    private F model;
    /**
     * Starts at the int default 0 and changes only when the model confirms a new value;
     * getDeviceCount returns it.
     */
    protected int selectedValue;

    public RingConfigPresenter(T view) {
        super(view);
        MethodTrace.begin(92095);
        // Shared by every filterDevices call; what 20000 means success and calls onSaveSuccess,
        // and any other what shows the save-failed toast.
        this.saveHandler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                MethodTrace.begin(90015);
                LoadingView view = (LoadingView) RingConfigPresenter.this.mView.get();
                if (view == null) {
                    MethodTrace.end(90015);
                    return;
                }
                view.hideProgressDialog();
                if (message.what == 20000) {
                    view.showToastInfo(StringIds.common_msg_save_cfg_success, 20000);
                    view.onSaveSuccess();
                } else {
                    view.showToastInfo(StringIds.common_msg_save_cfg_failed, 0);
                }
                MethodTrace.end(90015);
            }
        };
        // model is always a DeviceCheckModelImpl, whatever F is, because only this constructor
        // assigns it.
        this.model = (F) new DeviceCheckModelImpl();
        MethodTrace.end(92095);
    }

    @Override
    public int getDeviceCount() {
        return this.selectedValue;
    }

    @Override
    public void setSortType(final int value) {
        MethodTrace.begin(92101);
        // Example: with selectedValue 2, setSortType(2) returns at once without a dialog or a
        // model call.
        if (this.selectedValue == value) {
            MethodTrace.end(92101);
            return;
        }
        ((LoadingView) this.mView.get()).showProgressDialog(StringIds.common_msg_wait, false);
        this.model.setSelectedValue(this.deviceSN, value, new Handler() {
            @Override
            public void handleMessage(Message message) {
                MethodTrace.begin(97669);
                LoadingView view = (LoadingView) RingConfigPresenter.this.mView.get();
                if (view == null) {
                    MethodTrace.end(97669);
                    return;
                }
                view.hideProgressDialog();
                // Only an active view records the result, so a success that arrives after the view
                // goes inactive leaves selectedValue unchanged.
                if (view.isViewActive()) {
                    if (message.what == 1) {
                        // A false result shows nothing and keeps the old value; an error is shown
                        // from the code in arg1.
                        if (((Boolean) message.obj).booleanValue()) {
                            RingConfigPresenter.this.selectedValue = value;
                            view.showToastInfo(StringIds.emap_save_success);
                        }
                    } else {
                        view.showToastInfo(UniBusinessErrorTip.getErrorTipInt(message.arg1));
                    }
                    MethodTrace.end(97669);
                    return;
                }
                MethodTrace.end(97669);
            }
        });
        MethodTrace.end(92101);
    }

    @Override
    public void dispatchBundleData(Bundle bundle) {
        MethodTrace.begin(92097);
        super.dispatchBundleData(bundle);
        if (bundle != null) {
            // Intent and bundle use the same keys, so whichever dispatch runs last sets both
            // fields.
            this.deviceSN = bundle.getString("devSN");
            this.aboutedRingList = (List) bundle.getSerializable("aboutedRingList");
        }
        MethodTrace.end(92097);
    }

    @Override
    public void dispatchIntentData(Intent intent) {
        MethodTrace.begin(92096);
        super.dispatchIntentData(intent);
        if (intent != null) {
            this.deviceSN = intent.getStringExtra("devSN");
            this.aboutedRingList = (List) intent.getSerializableExtra("aboutedRingList");
        }
        MethodTrace.end(92096);
    }

    @Override
    public void filterDevices(List<String> list) {
        MethodTrace.begin(92100);
        // Saves the given serials as the ring list for deviceSN, and saveHandler reports the
        // outcome.
        this.model.saveRingList(this.deviceSN, list, this.saveHandler);
        MethodTrace.end(92100);
    }

    // Ring devices (type 6) that are not already in the linked ring list
    @Override
    public List<DeviceEntity> getDevices() {
        MethodTrace.begin(92099);
        // Reads every device stored for the current account user, not only those linked to
        // deviceSN.
        List<DeviceEntity> deviceList = DeviceDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getALLDeviceList();
        List<DeviceEntity> arrayList = new ArrayList();
        for (DeviceEntity deviceEntity : deviceList) {
            if (deviceEntity.getDeviceType() == 6) {
                // Example: with aboutedRingList ["A"] and type-6 devices A and B, only B is
                // returned; with an empty list, every type-6 device is returned.
                if (this.aboutedRingList.size() != 0) {
                    boolean found = false;
                    for (String ringSN : this.aboutedRingList) {
                        if (ringSN.equals(deviceEntity.getSN())) {
                            found = true;
                        }
                    }
                    if (!found) {
                        arrayList.add(deviceEntity);
                    }
                } else {
                    arrayList.add(deviceEntity);
                }
            }
        }
        MethodTrace.end(92099);
        return arrayList;
    }
}
