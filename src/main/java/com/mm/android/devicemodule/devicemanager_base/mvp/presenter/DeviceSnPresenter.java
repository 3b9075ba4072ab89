/*
 * Loads a list of strings for one device and shows it in a StringListView. The device SN comes
 * from the "devSN" key of a Bundle or Intent, so a dispatch must come before refreshData.
 * refreshData shows a progress dialog and asks the model for the list with the SN and the handler;
 * the handler hides the dialog, then shows the list on result 20000 or a config-failed toast on
 * any other result.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.mm.android.devicemodule.devicemanager_base.contract.RefreshPresenter3;
import com.mm.android.devicemodule.devicemanager_base.contract.StringListView;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.ChimeDoorModel;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.RingsQueryModel;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import app.ui.strings.StringIds;
import diagnostics.MethodTrace;

import java.util.ArrayList;

public class DeviceSnPresenter<T extends StringListView, F extends RingsQueryModel> extends BasePresenter<T> implements RefreshPresenter3 {
    private String devSn;
    /**
     * Built with the no-argument Handler constructor, so it uses the Looper of the thread that
     * creates the presenter, and that thread must have one.
     */
    Handler handler;
    private F model;
    private ArrayList<String> snList;

    public DeviceSnPresenter(T stationValueView) {
        super(stationValueView);
        MethodTrace.B(96869);
        this.handler = new Handler() {
            public void handleMessage(Message msg) {
                MethodTrace.B(102138);
                ((StringListView) DeviceSnPresenter.this.mView.get()).hideProgressDialog();
                if (msg.what == 20000) {
                    // The last loaded list is kept here as well as shown.
                    DeviceSnPresenter.this.snList = (ArrayList) msg.obj;
                    ((StringListView) DeviceSnPresenter.this.mView.get()).showStringList(DeviceSnPresenter.this.snList);
                } else {
                    ((StringListView) DeviceSnPresenter.this.mView.get()).showToastInfo(StringIds.common_msg_get_cfg_failed, 0);
                }
                MethodTrace.F(102138);
            }
        };
        this.model = (F) new ChimeDoorModel();
        MethodTrace.F(96869);
    }

    public void dispatchBundleData(Bundle data) {
        MethodTrace.B(96871);
        super.dispatchBundleData(data);
        if (data != null) {
            this.devSn = data.getString("devSN");
        }
        MethodTrace.F(96871);
    }

    public void dispatchIntentData(Intent data) {
        MethodTrace.B(96870);
        super.dispatchIntentData(data);
        if (data != null) {
            this.devSn = data.getStringExtra("devSN");
        }
        MethodTrace.F(96870);
    }

    public void refreshData() {
        MethodTrace.B(96872);
        ((StringListView) this.mView.get()).showProgressDialog(StringIds.common_msg_wait, false);
        // A null devSn is passed on as it stands when no dispatch has set it.
        this.model.queryRingsList(6, this.devSn, this.handler);
        MethodTrace.F(96872);
    }
}
