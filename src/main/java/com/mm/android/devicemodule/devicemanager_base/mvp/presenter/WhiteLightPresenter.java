/*
 * Reads and sets a device's linkage white light switch and reads its "bright" gear through the
 * SaaS provider, addressing the device by its getIp() value. loadDevice, setOnline and
 * refreshDevice each build a BaseRxOnSubscribe task run by rxThread with 15000 as the last
 * provider argument. Each task posts what 1 with its result to one of three handlers built in the
 * constructor, and those handlers forward the outcome to the view. The device must arrive through
 * dispatchIntentData or dispatchBundleData under "device" before any task runs. gearValue is
 * shared state: it is filled from the first GearInfo of a gear query or by setChannel, and read
 * back through getState.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.mm.android.devicemodule.devicemanager_base.contract.DeviceStatePresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.ListStateView;
import com.mm.android.mobilecommon.base.handler.DHBaseHandler;
import com.mm.android.mobilecommon.entity.GearInfo;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.user.AbilityStatusInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.provider2.ProviderFactory;
import app.ui.strings.StringIds;
import diagnostics.MethodTrace;

public class WhiteLightPresenter<T extends ListStateView> extends BasePresenter<T> implements DeviceStatePresenter {
    /**
     * Stays 0 until a gear query succeeds or setChannel stores a value.
     */
    private int gearValue;
    private DHBaseHandler whiteLightQueryHandler;
    private DHBaseHandler whiteLightSetHandler;
    private DHBaseHandler gearQueryHandler;
    private Device device;
    private RxThread rxThread;

    public WhiteLightPresenter(T view) {
        super(view);
        MethodTrace.begin(52779);
        // A successful reply carries a Boolean switch state; any other what is reported to the
        // view as a failed read.
        this.whiteLightQueryHandler = new DHBaseHandler(this.mView) {
            @Override
            protected void handleBusiness(Message message) {
                MethodTrace.begin(78683);
                if (message.what == 1) {
                    boolean enabled = ((Boolean) message.obj).booleanValue();
                    ((ListStateView) WhiteLightPresenter.this.mView.get()).onWhiteLightState(enabled);
                } else {
                    ((ListStateView) WhiteLightPresenter.this.mView.get()).onWhiteLightStateFailed();
                }

                MethodTrace.end(78683);
            }
        };
        // Hides the dialog that setOnline opened before choosing the success or failure callback.
        this.whiteLightSetHandler = new DHBaseHandler(this.mView) {
            @Override
            protected void handleBusiness(Message message) {
                MethodTrace.begin(101192);
                ((ListStateView) WhiteLightPresenter.this.mView.get()).hideProgressDialog();
                if (message.what == 1) {
                    boolean enabled = ((Boolean) message.obj).booleanValue();
                    ((ListStateView) WhiteLightPresenter.this.mView.get()).onWhiteLightSet(enabled);
                } else {
                    ((ListStateView) WhiteLightPresenter.this.mView.get()).onWhiteLightSetFailed();
                }

                MethodTrace.end(101192);
            }
        };
        this.gearQueryHandler = new DHBaseHandler(this.mView) {
            @Override
            protected void handleBusiness(Message message) {
                MethodTrace.begin(85943);
                if (message.what == 1) {
                    List gearInfos = (List) message.obj;
                    // Only the first GearInfo is used; an empty list reports failure and leaves
                    // gearValue unchanged.
                    if (gearInfos.size() > 0) {
                        WhiteLightPresenter.this.gearValue = ((GearInfo) gearInfos.get(0)).getValue();
                        ((ListStateView) WhiteLightPresenter.this.mView.get()).onGearValue(WhiteLightPresenter.this.gearValue);
                    } else {
                        ((ListStateView) WhiteLightPresenter.this.mView.get()).onGearValueFailed();
                    }
                } else {
                    ((ListStateView) WhiteLightPresenter.this.mView.get()).onGearValueFailed();
                }

                MethodTrace.end(85943);
            }
        };
        this.rxThread = new RxThread();
        MethodTrace.end(52779);
    }

    /**
     * Returns the cached gear value without querying the device.
     */
    @Override
    public int getState() {
        return this.gearValue;
    }

    @Override
    public void loadDevice() {
        MethodTrace.begin(52782);
        // The switch counts as on only when the device map's "linkageWhiteLight" value equals "on"
        // ignoring case; any other value, including a missing one, reads as off.
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(this.whiteLightQueryHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(99567);
                ArrayList keys = new ArrayList();
                keys.add("linkageWhiteLight");
                AbilityStatusInfo status = ProviderFactory.getSaasProvider().getAbilityStatus(WhiteLightPresenter.this.device.getIp(), keys, null, 15000);
                Handler handler = this.getHander();
                // When the status or its map is null, no message is sent, so the view gets no
                // callback at all.
                if (handler != null && status != null && status.getDeviceMap() != null) {
                    handler.obtainMessage(1, "on".equalsIgnoreCase(status.getDeviceMap().get("linkageWhiteLight"))).sendToTarget();
                }

                MethodTrace.end(99567);
            }
        };
        this.rxThread.createThread(task);
        MethodTrace.end(52782);
    }

    @Override
    public void setOnline(final boolean enabled) {
        MethodTrace.begin(52783);
        // The dialog is shown on the calling thread before the task starts; whiteLightSetHandler
        // hides it.
        this.mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(this.whiteLightSetHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(52194);
                AbilityStatusInfo info = new AbilityStatusInfo();
                HashMap map = new HashMap();
                map.put("linkageWhiteLight", enabled ? "on" : "off");
                info.setDeviceMap(map);
                // The reply is not read; once this call returns without throwing, the requested
                // value is echoed to the view as the new state.
                ProviderFactory.getSaasProvider().setAbilityStatus(WhiteLightPresenter.this.device.getIp(), "", info, 15000);
                Handler handler = this.getHander();
                if (handler != null) {
                    handler.obtainMessage(1, enabled).sendToTarget();
                }

                MethodTrace.end(52194);
            }
        };
        this.rxThread.createThread(task);
        MethodTrace.end(52783);
    }

    /**
     * Stores the value locally only; nothing is sent to the device.
     */
    @Override
    public void setChannel(int value) {
        this.gearValue = value;
    }

    @Override
    public void refreshDevice() {
        MethodTrace.begin(52784);
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(this.gearQueryHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(101796);
                ArrayList keys = new ArrayList();
                keys.add("bright");
                // The gear list is handed to the handler as returned; gearQueryHandler reads only
                // its first entry.
                List gearInfos = ProviderFactory.getSaasProvider().getGearInfos(WhiteLightPresenter.this.device.getIp(), keys, 15000);
                Handler handler = this.getHander();
                if (handler != null) {
                    handler.obtainMessage(1, gearInfos).sendToTarget();
                }

                MethodTrace.end(101796);
            }
        };
        this.rxThread.createThread(task);
        MethodTrace.end(52784);
    }

    @Override
    public Device getDevice() {
        return this.device;
    }

    /**
     * Replaces device on every non-null intent; a missing "device" extra sets it to null.
     */
    @Override
    public void dispatchIntentData(Intent intent) {
        MethodTrace.begin(52780);
        if (intent != null) {
            this.device = (Device) intent.getSerializableExtra("device");
        }

        MethodTrace.end(52780);
    }

    @Override
    public void dispatchBundleData(Bundle bundle) {
        MethodTrace.begin(52781);
        if (bundle != null) {
            this.device = (Device) bundle.getSerializable("device");
        }

        MethodTrace.end(52781);
    }
}
