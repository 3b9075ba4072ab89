/*
 * Presenter that lets the user choose which chimes are related to a doorbell and set its ring
 * count. loadAboutInfo runs on a worker thread from RxThread: it reads the ring count and related
 * chime serials from the doorbell provider, then lists every door device of type 6 from DeviceDao,
 * checked when already related. showAboutInfo writes the ring count and the chosen relations back.
 * The two methods share channelNum and relateChimeSns, so loadAboutInfo must have finished before
 * showAboutInfo runs. Results reach the UI as LCBusinessHandler messages.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.mm.android.devicemodule.devicemanager_base.contract.AboutDsPresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.DoorbellInfoView;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.doorbell.AboutDSInfo;
import com.mm.android.mobilecommon.entity.doorbell.RelateChimeInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;
import app.ui.strings.StringIds;

import java.util.ArrayList;
import java.util.List;

public class RelateChimePresenterImpl<T extends DoorbellInfoView> extends BasePresenter<T> implements AboutDsPresenter {
    private Context context;

    /**
     * Serials that were related when loadAboutInfo last ran; showAboutInfo removes exactly these
     * before adding the new choice.
     */
    private List<String> relateChimeSns;

    /**
     * Holds the ring count: loadAboutInfo fills it, selectTab changes it, and showAboutInfo writes
     * it back.
     */
    private int channelNum;
    /**
     * Doorbell whose SN keys every provider call; only dispatchIntentData sets it.
     */
    private DeviceEntity device;

    public RelateChimePresenterImpl(T view, Context context) {
        super(view);
        this.context = context;
    }

    /**
     * Shows a wait dialog and starts the load on a worker thread; the handler then shows the ring
     * count and the chime list.
     */
    @Override
    public void loadAboutInfo() {
        MethodTrace.enter(87345);
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        final LCBusinessHandler handler = new LCBusinessHandler(this.context) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(96060);
                mView.get().hideProgressDialog();
                // showRingCount reads channelNum, which doTask assigned before posting this
                // message, so the view gets the freshly loaded count.
                if (msg.what == 1) {
                    mView.get().showRingCount(channelNum);
                    List<AboutDSInfo> result = (List<AboutDSInfo>) msg.obj;
                    if (result != null) {
                        mView.get().showDoorbellInfo(result);
                    }
                } else {
                    // For any other what, obj is cast to BusinessException to build the error
                    // text.
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, context), 0);
                }
                MethodTrace.exit(96060);
            }
        };
        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(96424);
                // channelNum and relateChimeSns are written here on the worker thread and read
                // later on the handler's thread.
                channelNum = ProviderFactory.getDoorbellProvider().getRingCount(device.getSN(), 60000);
                List<RelateChimeInfo> result = ProviderFactory.getDoorbellProvider().getRelatedChimes(device.getSN(), 10000);
                // Rebuilt empty on every load, so a null reply from getRelatedChimes leaves no
                // serials to remove later.
                relateChimeSns = new ArrayList<>();
                if (result != null) {
                    for (RelateChimeInfo info : result) {
                        relateChimeSns.add(info.getBellSN());
                    }
                }

                DeviceDao deviceDaoInstance = DeviceDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getAccountProvider().getUsername(3));
                List<DeviceEntity> entities = deviceDaoInstance.getDoorDeviceList();
                List<AboutDSInfo> list = new ArrayList<>();
                // Only entries of type 6 become rows, and each starts unchecked.
                for (int i = 0; i < entities.size(); i++) {
                    if (entities.get(i).getDeviceType() == 6) {
                        AboutDSInfo info = new AboutDSInfo();
                        info.setName(entities.get(i).getDeviceName());
                        info.setSn(entities.get(i).getSN());
                        info.setChecked(false);
                        list.add(info);
                    }
                }
                // A row is checked when its SN matches any related serial, ignoring case; for
                // example, related "ab12" checks a row with SN "AB12".
                for (AboutDSInfo info : list) {
                    for (String sn : relateChimeSns) {
                        if (sn.equalsIgnoreCase(info.getSn())) {
                            info.setChecked(true);
                        }
                    }
                }
                // Posted as what 1 with the rows, which the handler above shows.
                handler.obtainMessage(1, list).sendToTarget();
                MethodTrace.exit(96424);
            }
        };
        new RxThread().createThread(baseRxOnSubscribe);
        MethodTrace.exit(87345);
    }

    /**
     * Saves the ring count and chime relations on a worker thread. checkedInfos is the rows as the
     * user left them, and only rows still checked are related.
     */
    @Override
    public void showAboutInfo(final List<AboutDSInfo> checkedInfos) {
        MethodTrace.enter(87346);
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        final LCBusinessHandler handler = new LCBusinessHandler(context) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(76101);
                mView.get().hideProgressDialog();
                if (msg.what == 1) {
                    // what 1 means every step succeeded, and 2 means a provider call returned
                    // false; any other value carries a BusinessException.
                    mView.get().showToastInfo(StringIds.common_msg_save_cfg_success, 20000);
                    mView.get().showLoading();
                } else if (msg.what == 2) {
                    mView.get().showToastInfo(StringIds.common_msg_save_cfg_failed, 0);
                } else {
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, context), 0);
                }
                MethodTrace.exit(76101);
            }
        };

        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(72185);
                // Save the ring setting, drop the old chime relations, then relate the checked chimes.
                boolean result = ProviderFactory.getDoorbellProvider().setRingCount(device.getSN(), channelNum, 60000);
                // Each failing step posts what 2 and stops, so earlier steps stay applied. If the
                // add fails after the removal, for example, the doorbell is left with no related
                // chimes.
                if (!result) {
                    handler.obtainMessage(2, result).sendToTarget();
                    MethodTrace.exit(72185);
                    return;
                }
                // Skipped when nothing was related at load time.
                if (relateChimeSns.size() > 0) {
                    result = ProviderFactory.getDoorbellProvider().removeRelatedChimes(device.getSN(), relateChimeSns, 10000);
                    if (!result) {
                        handler.obtainMessage(2, result).sendToTarget();
                        MethodTrace.exit(72185);
                        return;
                    }
                }
                // Null or empty input, or rows that are all unchecked, skip the add step and still
                // report success.
                if (checkedInfos != null && checkedInfos.size() > 0) {
                    List<String> sns = new ArrayList<>();
                    for (AboutDSInfo info : checkedInfos) {
                        if (info.isChecked()) {
                            sns.add(info.getSn());
                        }
                    }
                    if (sns.size() > 0) {
                        result = ProviderFactory.getDoorbellProvider().addRelatedChimes(device.getSN(), sns, 60000);
                        if (!result) {
                            handler.obtainMessage(2, result).sendToTarget();
                            MethodTrace.exit(72185);
                            return;
                        }
                    }
                }
                // relateChimeSns still holds the serials from the last load; only loadAboutInfo
                // replaces it.
                handler.obtainMessage(1).sendToTarget();
                MethodTrace.exit(72185);
            }
        };

        new RxThread().createThread(baseRxOnSubscribe);
        MethodTrace.exit(87346);
    }


    /**
     * Reads the doorbell from the deviceEntity extra; a null intent leaves device as it was.
     */
    @Override
    public void dispatchIntentData(Intent intent) {
        MethodTrace.enter(87344);
        super.dispatchIntentData(intent);
        if (intent != null) {
            device = (DeviceEntity) intent.getSerializableExtra("deviceEntity");
        }
        MethodTrace.exit(87344);
    }


    /**
     * Overwrites the ring count that showAboutInfo will save.
     */
    @Override
    public void selectTab(int channelNum) {
        this.channelNum = channelNum;
    }

    @Override
    public int getSelectedTab() {
        return this.channelNum;
    }

    /**
     * Only hides the view's loading state.
     */
    public void refreshView() {
        MethodTrace.enter(87348);
        mView.get().hideLoading();
        MethodTrace.exit(87348);
    }
}
