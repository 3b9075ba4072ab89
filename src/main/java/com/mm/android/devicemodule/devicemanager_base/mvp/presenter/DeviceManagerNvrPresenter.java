/*
 * Presenter for NVR device management that passes view requests to DeviceManagerNvrModel as Rx
 * streams, registers each subscription through addSubscription, and turns the results into view
 * calls such as toasts, list refreshes or list display. Three update paths (updateNvrInfo,
 * updateNvrConfig, addNvrDevice) send credentials plus NVR data and react to a Boolean result, and
 * every onError shows a toast built by UniBusinessErrorTip. refreshDeviceAfterAdd fetches a
 * DeviceAddInfo and rewrites the stored device and its channels through DeviceDao and ChannelDao,
 * using buildChannelEntities. It then fires a refresh event and routes to the main screen. Each
 * method brackets its body with MethodTrace begin and end calls that use the same id.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import diagnostics.MethodTrace;
import com.mm.android.devicemodule.devicemanager_base.contract.NvrListView;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.DeviceManagerNvrModel;
import com.mm.android.devicemodule.devicemanager_phone.bean.DeviceNvrInfo;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.cloud.db.dao.ChannelDao;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.entity.DeviceNvrInfoBean;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.deviceadd.DeviceAddInfo;
import com.mm.android.mobilecommon.multiple.abs.AbstractPresenter;
import com.mm.android.mobilecommon.nosaas.oem.OEMMoudle;
import com.mm.android.mobilecommon.rxjava.BaseSubscriber;
import com.mm.android.mobilecommon.rxjava.RxManager;
import com.mm.android.mobilecommon.utils.LogHelper;
import app.provider2.ProviderFactory;
import app.ui.strings.StringIds;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.functions.Func1;

public class DeviceManagerNvrPresenter extends AbstractPresenter<NvrListView, DeviceManagerNvrModel> {

    /**
     * Converts the channel list in deviceAddInfo into ChannelEntity rows for the device's SN, and
     * as a side effect copies the add-info ability string onto deviceEntity. Returns null when
     * deviceAddInfo is null, and an empty list when platform is 2 or more and no channels were
     * reported; the caller handles both cases the same way.
     */
    private List<ChannelEntity> buildChannelEntities(DeviceEntity deviceEntity, DeviceAddInfo deviceAddInfo, int platform) {
        MethodTrace.begin(53126);
        // The trace is closed before this early return so that begin and end stay paired.
        if(null==deviceAddInfo){
            MethodTrace.end(53126);
            return null;
        }

        // This runs before the platform branch, so the default ability set below applies only when
        // the add info itself carried an empty ability.
        deviceEntity.setAbility(deviceAddInfo.getAbility());

        List<ChannelEntity> channels = new ArrayList<>();
        // Platform 2 and above also report each channel's online state
        if (platform >= 2) {
            if (deviceAddInfo.channels != null && deviceAddInfo.channels.size() > 0) {
                for (int i = 0; i < deviceAddInfo.channels.size(); i++) {
                    ChannelEntity entity = new ChannelEntity();
                    entity.setDeviceSN(deviceEntity.getSN());
                    entity.setNum(deviceAddInfo.channels.get(i).channelId);
                    entity.setAbility(deviceAddInfo.channels.get(i).ability);
                    if (TextUtils.isEmpty(deviceAddInfo.channels.get(i).channelName)) {
                        // An unnamed channel gets the OEM default name plus its channel number
                        // counted from one and zero-padded to two digits: channelId 0 gives the
                        // suffix 01, and channelId 11 gives 12. Locale.US keeps the digits ASCII.
                        entity.setName(String.format(Locale.US, "%s %02d", OEMMoudle.instance().getDefaultChnName(), entity.getNum() + 1));
                    } else {
                        entity.setName(deviceAddInfo.channels.get(i).channelName);
                    }
                    // Online maps to 0 and offline maps to 1.
                    entity.setOnlineStatus(deviceAddInfo.channels.get(i).channelOnline ? 0 : 1);
                    channels.add(entity);
                }
            }
        } else {
            if (TextUtils.isEmpty(deviceEntity.getAbility())) {
                deviceEntity.setAbility("PTZ,AudioTalk");
            }

            if (deviceAddInfo.channels != null && deviceAddInfo.channels.size() > 0) {
                for (int i = 0; i < deviceAddInfo.channels.size(); i++) {
                    ChannelEntity entity = new ChannelEntity();
                    entity.setDeviceSN(deviceEntity.getSN());
                    entity.setNum(deviceAddInfo.channels.get(i).channelId);
                    entity.setAbility(deviceAddInfo.channels.get(i).ability);

                    if (TextUtils.isEmpty(deviceAddInfo.channels.get(i).channelName)) {
                        entity.setName(String.format(Locale.US, "%s %02d", OEMMoudle.instance().getDefaultChnName(), entity.getNum() + 1));
                    } else {
                        entity.setName(deviceAddInfo.channels.get(i).channelName);
                    }
                    channels.add(entity);
                }
            } else {
                // With no reported channels, the stored channel count decides how many placeholder
                // channels are made. They are numbered 0 to count minus 1, and each gets the fixed
                // ability and the default name. A count of 0 or less yields an empty list.
                for (int i = 0; i < deviceEntity.getChannelCount(); i++) {
                    ChannelEntity entity = new ChannelEntity();
                    entity.setDeviceSN(deviceEntity.getSN());
                    entity.setNum(i);
                    entity.setAbility("PTZ,AudioTalk");

                    entity.setName(String.format(Locale.US, "%s %02d", OEMMoudle.instance().getDefaultChnName(), i + 1));
                    channels.add(entity);
                }
            }
        }
        MethodTrace.end(53126);
        return channels;
    }

    public void updateNvrInfo(String sn, String loginName, String loginPwd, DeviceNvrInfo info) {
        MethodTrace.begin(53123);
        // The model's Boolean result decides the reaction: true shows the
        // device_function_control_failed toast, and false asks the view to refresh the NVR list.
        addSubscription(getModel().updateNvrInfo(sn, loginName, loginPwd, info)
                .compose(RxManager.<Boolean>transformer())
                .subscribe(new BaseSubscriber<Boolean>() {
                    @Override
                    public void onNext(Boolean deviceUpdateInfo) {
                        MethodTrace.begin(93721);
                        if (deviceUpdateInfo){
                            getView().showToastInfo(StringIds.device_function_control_failed);
                        }else{
                            getView().refreshNvrList();
                        }

                        MethodTrace.end(93721);

                    }

                    @Override
                    public void onError(int code, String msg) {
                        MethodTrace.begin(93722);
                        // The error code is turned into user-facing text by UniBusinessErrorTip,
                        // using the view's context.
                        getView().showToastInfo(UniBusinessErrorTip.getErrorTip(code, getView().getContextInfo()), Toast.LENGTH_SHORT);
                        MethodTrace.end(93722);
                    }
                }));
        MethodTrace.end(53123);
    }

    public void updateNvrConfig(String sn, String loginName, String loginPwd, DeviceNvrInfo info) {
        MethodTrace.begin(53124);
        // Result and error handling match updateNvrInfo; only the model call differs.
        addSubscription(getModel().updateNvrConfig(sn, loginName, loginPwd, info)
                .compose(RxManager.<Boolean>transformer())
                .subscribe(new BaseSubscriber<Boolean>() {
                    @Override
                    public void onNext(Boolean deviceUpdateInfo) {
                        MethodTrace.begin(95626);
                        if (deviceUpdateInfo){
                            getView().showToastInfo(StringIds.device_function_control_failed);
                        }else{
                            getView().refreshNvrList();
                        }

                        MethodTrace.end(95626);

                    }

                    @Override
                    public void onError(int code, String msg) {
                        MethodTrace.begin(95627);
                        getView().showToastInfo(UniBusinessErrorTip.getErrorTip(code, getView().getContextInfo()), Toast.LENGTH_SHORT);
                        MethodTrace.end(95627);
                    }
                }));
        MethodTrace.end(53124);
    }

    /**
     * nvrInfoList is final because the anonymous subscriber reads it when the result arrives.
     */
    public void addNvrDevice(String sn,final String userName, String pwd, final List<DeviceNvrInfoBean> nvrInfoList){
        MethodTrace.begin(53122);
        addSubscription(getModel().setNvrInfoList(sn, userName, pwd, nvrInfoList)
                .compose(RxManager.<Boolean>transformer())
                .subscribe(new BaseSubscriber<Boolean>() {
                    @Override
                    public void onNext(Boolean deviceUpdateInfo) {
                        MethodTrace.begin(76686);
                        // Here true leads the view to show the same list that was submitted, with
                        // null as the second argument, while false shows the failure toast.
                        if(deviceUpdateInfo){
                            getView().showNvrLists(nvrInfoList, null);
                        }else{
                            getView().showToastInfo(StringIds.device_function_control_failed);
                        }

                        MethodTrace.end(76686);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        MethodTrace.begin(76687);
                        getView().showToastInfo(UniBusinessErrorTip.getErrorTip(code, getView().getContextInfo()), Toast.LENGTH_SHORT);
                        MethodTrace.end(76687);
                    }
                }));
        MethodTrace.end(53122);
    }

    public void refreshDeviceAfterAdd(String sn) {
        MethodTrace.begin(53125);
        // The map step is placed before the RxManager transformer and persists the device and
        // channel data. Only after it returns does onNext fire the refresh event and navigate.
        addSubscription(getModel().getNvrAddInfo(sn)
                .map(new Func1<DeviceAddInfo, DeviceAddInfo>() {
                    @Override
                    public DeviceAddInfo call(DeviceAddInfo deviceAddInfo) {
                        MethodTrace.begin(53173);
                        // The account name selects which per-account DeviceDao and ChannelDao
                        // instances are used.
                        String account = ProviderFactory.getApiAccountCustomProvider().getUsername(3);

                        DeviceDao deviceDao = DeviceDao.getInstance(getView().getContextInfo(), account);
                        DeviceEntity entity = deviceDao.getDeviceBySN(sn);
                        // If no device with this SN is stored, nothing is written and the add info
                        // still passes through unchanged.
                        if (entity != null) {
                            // The device's stored platform value chooses the branch inside
                            // buildChannelEntities.
                            int devType = entity.getDevPlatform();
                            ChannelDao channelDao = ChannelDao.getInstance(getView().getContextInfo(), account);
                            List<ChannelEntity> channels = buildChannelEntities(entity, deviceAddInfo, devType);

                            List<String> channelNames = new ArrayList<>();
                            // For a non-empty list, the channel count becomes the list size and
                            // addAllWithClear writes the rows. For a null or empty list, the
                            // device falls back to a single channel whose name is the default name
                            // with suffix 01, written through updateChannelNames.
                            if (channels != null && channels.size() > 0) {
                                LogHelper.i("blue", "channels =" + channels.size(), null);
                                entity.setChannelCount(channels.size());
                                channelDao.addAllWithClear(channels);
                            } else {
                                LogHelper.i("blue", "channels null or 0", null);
                                entity.setChannelCount(1);
                                channelNames.add(String.format(Locale.US, "%s %02d", OEMMoudle.instance().getDefaultChnName(), 1));
                                channelDao.updateChannelNames(entity.getSN(), channelNames.toArray(new String[channelNames.size()]));
                            }

                            // channelNames is filled only in the fallback branch, so after a
                            // normal channel build the device is saved with an empty name list.
                            entity.setChannelNames(channelNames);
                            deviceDao.updateDevice(entity);
                        }
                        MethodTrace.end(53173);
                        // The add info is returned unchanged, because the map is used only for its
                        // storage side effects.
                        return deviceAddInfo;
                    }
                })
                .compose(RxManager.<DeviceAddInfo>transformer())
                .subscribe(new BaseSubscriber<DeviceAddInfo>() {
                    @Override
                    public void onNext(DeviceAddInfo deviceAddInfo) {
                        MethodTrace.begin(62299);
                        // Listeners are notified through the device_add_over_refresh_action event
                        // before the app routes to the main activity path.
                        new DeviceManagerCommonEvent("device_add_over_refresh_action").notifyEvent();
                        ARouter.getInstance().build("/MainModule/activity/CCTVMainActivityPath").navigation();
                        MethodTrace.end(62299);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        MethodTrace.begin(62300);
                        // A failure in either the fetch or the storage step ends up here and shows
                        // a toast. No event is sent and no navigation happens.
                        getView().showToastInfo(UniBusinessErrorTip.getErrorTip(code, getView().getContextInfo()), Toast.LENGTH_SHORT);
                        MethodTrace.end(62300);
                    }
                }));
        MethodTrace.end(53125);
    }
}
