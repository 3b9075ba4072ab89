/*
 * Presenter for a device channel's ringtone setting that works through a RingtoneModel held in the
 * model field. dispatchIntentData fills in the serial, channel and relate type. loadData,
 * selectItem and updateItem each show a wait dialog, pass a handler to one model call, and hide
 * the dialog when that handler gets a message, with what 1 meaning success. A successful
 * selectItem reloads the whole config through loadData. The model calls use the fields as they
 * stand, so dispatchIntentData has to run first.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.mm.android.devicemodule.devicemanager_base.contract.DeviceSettingPresenter2;
import com.mm.android.devicemodule.devicemanager_base.contract.RingtoneView;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.IDeviceRelateModel;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.RingtoneModel;
import com.mm.android.mobilecommon.base.handler.DHBaseHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.ring.RingstoneConfig;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import app.ui.strings.StringIds;
import diagnostics.MethodTrace;

public class RingtonePresenter<T extends RingtoneView, F extends IDeviceRelateModel> extends BasePresenter<T> implements DeviceSettingPresenter2 {

    /**
     * Always set to device by dispatchIntentData, and null until then.
     */
    private Device.RelateType relateType;
    private String deviceSn;
    /**
     * Holds -1 when the intent has no channelNum extra.
     */
    private int channelNum;
    protected F model;

    public RingtonePresenter(T mView, Context context) {
        super(mView);
        MethodTrace.enter(93875);
        // The cast is unchecked: whatever F a caller names, the field holds a RingtoneModel.
        model = (F) new RingtoneModel();
        MethodTrace.exit(93875);
    }

    @Override
    public void dispatchIntentData(Intent intent) {
        MethodTrace.enter(93876);
        super.dispatchIntentData(intent);
        if (null != intent) {
            deviceSn = intent.getStringExtra("deviceSN");
            channelNum = intent.getIntExtra("channelNum", -1);
            relateType = Device.RelateType.device;
        }
        MethodTrace.exit(93876);
    }

    @Override
    public void loadData() {
        MethodTrace.enter(93877);
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        DHBaseHandler handler = new DHBaseHandler(mView) {
            @Override
            protected void handleBusiness(Message msg) {
                MethodTrace.enter(101050);
                mView.get().hideProgressDialog();
                if (1 == msg.what) {
                    // A success whose obj is not a RingstoneConfig only closes the dialog.
                    if (msg.obj instanceof RingstoneConfig) {
                        RingstoneConfig config = (RingstoneConfig) msg.obj;
                        mView.get().showRingtone(config);
                        // The name comes from matching the ring index, and false is passed as the
                        // flag, whereas updateItem passes true.
                        mView.get().showRingtoneResult(findRingtoneName(config), false);
                    }
                } else {
                    mView.get().showToastInfo(StringIds.mobile_common_bec_operate_fail);
                }
                MethodTrace.exit(101050);
            }
        };
        model.unbindRelate(deviceSn, channelNum, relateType, handler);
        MethodTrace.exit(93877);
    }

    /**
     * Linear search for the first list entry whose index equals the config's ring index, returning
     * that entry's name. With no match it returns an empty string; for example, ring index 2 with
     * entries indexed 0 and 1 gives an empty string.
     */
    private String findRingtoneName(RingstoneConfig config) {
        MethodTrace.enter(93881);
        for (RingstoneConfig.RingBean ringBean : config.getList()) {
            if (ringBean.getIndex() == config.getRingIndex()) {
                String name = ringBean.getName();
                MethodTrace.exit(93881);
                return name;
            }
        }
        MethodTrace.exit(93881);
        return "";
    }

    /**
     * This check and hasPermission both return true for this setting.
     */
    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean hasPermission() {
        return true;
    }

    @Override
    public void selectItem(final int position) {
        MethodTrace.enter(93878);
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        DHBaseHandler handler = new DHBaseHandler(mView) {
            @Override
            protected void handleBusiness(Message msg) {
                MethodTrace.enter(80425);
                mView.get().hideProgressDialog();
                if (1 == msg.what) {
                    // On success the new config is fetched again, and loadData shows its own wait
                    // dialog.
                    loadData();
                } else {
                    // Error code 3060 gets its own tip from UniBusinessErrorTip, and every other
                    // failure shows the generic fail message.
                    if (3060 == msg.arg1) {
                        mView.get().showToastInfo(UniBusinessErrorTip.getErrorTipInt(msg.arg1));
                    } else {
                        mView.get().showToastInfo(StringIds.mobile_common_bec_operate_fail);
                    }
                }
                MethodTrace.exit(80425);
            }
        };
        // position is passed as the selection argument of queryRelate.
        model.queryRelate(relateType, deviceSn, channelNum, position, handler);
        MethodTrace.exit(93878);

    }

    @Override
    public void updateItem(final int position, final String name) {
        MethodTrace.enter(93879);
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        DHBaseHandler handler = new DHBaseHandler(mView) {
            @Override
            protected void handleBusiness(Message msg) {
                MethodTrace.enter(56659);
                mView.get().hideProgressDialog();
                if (1 == msg.what) {
                    mView.get().showToastInfo(StringIds.motion_area_save_succeed);
                    // Shows the given name without reloading, using the true flag. On failure the
                    // view is put back into its loading state instead.
                    mView.get().showRingtoneResult(name, true);
                } else {
                    mView.get().showToastInfo(StringIds.motion_area_save_failed);
                    mView.get().showRingtoneLoading();
                }
                MethodTrace.exit(56659);
            }
        };
        model.bindRelate(deviceSn, channelNum, position, relateType, handler);
        MethodTrace.exit(93879);
    }
}
