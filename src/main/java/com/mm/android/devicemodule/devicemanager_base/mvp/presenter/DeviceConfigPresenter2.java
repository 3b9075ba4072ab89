/*
 * Lets the view choose the device serial numbers related to one device. refreshStringList asks the
 * model for the current related IDs and shows them. filterStringList sends a chosen list to be
 * bound and reloads the list when that succeeds. The model replies through two Handlers made in
 * the constructor, and each treats what 20000 as success. The device must be set by
 * dispatchIntentData or dispatchBundleData under the key deviceEntity before either call.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.mm.android.devicemodule.devicemanager_base.contract.StringListPresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.StringSelectView;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.DoorbellRelateModel;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.DoorbellRelateModelImpl;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import app.ui.strings.StringIds;
import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;

public class DeviceConfigPresenter2<T extends StringSelectView, F extends DoorbellRelateModel> extends BasePresenter<T> implements StringListPresenter {
    private F model;
    private DeviceEntity device;
    /**
     * Latest related SN list; it stays null until the first successful query, and getStringList
     * returns it as is.
     */
    private ArrayList<String> snList;

    /**
     * Receives the related-ID query result: on 20000 it stores the ArrayList in obj as snList and
     * shows it, and otherwise it keeps the old snList.
     */
    Handler configHandler;
    /**
     * Receives the bind result; on success it starts refreshStringList, so a second wait dialog
     * opens for the reload.
     */
    Handler reloadHandler;

    public DeviceConfigPresenter2(T t) {
        super(t);
        MethodTrace.B(96641);
        // The no-argument Handler binds to the Looper of the constructing thread, so the presenter
        // has to be built on a thread that has one.
        this.configHandler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                MethodTrace.B(78982);
                ((StringSelectView) DeviceConfigPresenter2.this.mView.get()).hideProgressDialog();
                if (message.what == 20000) {
                    DeviceConfigPresenter2.this.snList = (ArrayList) message.obj;
                    ((StringSelectView) DeviceConfigPresenter2.this.mView.get()).showStringSelection(DeviceConfigPresenter2.this.snList);
                } else {
                    ((StringSelectView) DeviceConfigPresenter2.this.mView.get()).showToastInfo(StringIds.common_msg_get_cfg_failed, 0);
                }
                MethodTrace.F(78982);
            }
        };
        this.reloadHandler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                MethodTrace.B(101575);
                ((StringSelectView) DeviceConfigPresenter2.this.mView.get()).hideProgressDialog();
                if (message.what == 20000) {
                    DeviceConfigPresenter2.this.refreshStringList();
                } else {
                    ((StringSelectView) DeviceConfigPresenter2.this.mView.get()).showToastInfo(StringIds.common_msg_get_cfg_failed, 0);
                }
                MethodTrace.F(101575);
            }
        };
        this.model = (F) new DoorbellRelateModelImpl();
        MethodTrace.F(96641);
    }

    @Override
    public void dispatchIntentData(Intent intent) {
        MethodTrace.B(96642);
        super.dispatchIntentData(intent);
        if (intent != null) {
            this.device = (DeviceEntity) intent.getSerializableExtra("deviceEntity");
        }
        MethodTrace.F(96642);
    }

    /**
     * Either entry point may set the device, and the later call wins.
     */
    @Override
    public void dispatchBundleData(Bundle bundle) {
        MethodTrace.B(96643);
        super.dispatchBundleData(bundle);
        if (bundle != null) {
            this.device = (DeviceEntity) bundle.getSerializable("deviceEntity");
        }
        MethodTrace.F(96643);
    }

    @Override
    public void refreshStringList() {
        MethodTrace.B(96644);
        this.mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        this.model.queryRelateDeviceIds(this.device.getDeviceType(), this.device.getSN(), this.configHandler);
        MethodTrace.F(96644);
    }

    @Override
    public void filterStringList(List<String> list) {
        MethodTrace.B(96645);
        this.mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        // The bind result goes to reloadHandler rather than configHandler, so the shown list comes
        // from a fresh query and not from list.
        this.model.bindDoorbellDevices(this.device.getSN(), list, this.reloadHandler);
        MethodTrace.F(96645);
    }

    @Override
    public ArrayList<String> getStringList() {
        return this.snList;
    }

    @Override
    public DeviceEntity getSelectedDevice() {
        return this.device;
    }
}
