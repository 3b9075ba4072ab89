/*
 * Drives a light device's settings screen: index map, response value, control value, time
 * sections, brightness and colour temperature. The device comes from a Bundle or Intent under the
 * key device, and every provider call is addressed to its IP. Each public action hands a
 * BaseRxOnSubscribe task to one shared RxThread. The task calls the provider with a 15000 or 30000
 * timeout and sends what 1 with the result, or what 2 with an error code, to a handler that
 * updates the view. Five handlers are built once in the constructor on the view reference, while
 * loadMore, commitList and setFilter build a fresh handler on the caller's Looper. The index and
 * responseMap fields cache the index map, so loadList queries the device only until a reply is
 * accepted.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.mm.android.devicemodule.devicemanager_base.contract.DeviceListPresenter3;
import com.mm.android.devicemodule.devicemanager_base.contract.LightSettingView;
import com.mm.android.mobilecommon.base.handler.DHBaseHandler;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.entity.ChannelsElement;
import com.mm.android.mobilecommon.entity.ColorTempInfo;
import com.mm.android.mobilecommon.entity.GearInfo;
import com.mm.android.mobilecommon.entity.LightTimeSectionInfo;
import com.mm.android.mobilecommon.entity.ResponseMapInfo;
import com.mm.android.mobilecommon.entity.TimeSlice;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;
import app.ui.strings.StringIds;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class LightSettingPresenter <T extends LightSettingView> extends BasePresenter<T> implements DeviceListPresenter3 {
    /**
     * Stays 0. lightTimeHandler matches channel elements against it, and clearList requests
     * channel 0 as well.
     */
    private int channelId;
    /**
     * Holds the Device being configured. It is null until dispatchBundleData or dispatchIntentData
     * runs, and every task reads its IP from it.
     */
    private Device context;
    /**
     * The index map from the last accepted getIndexMapInfo reply. getIndexMap returns it as is.
     */
    private TreeMap<Integer, String> responseMap;
    /**
     * The selected key in responseMap. -1 means nothing is cached. It is set by an accepted index
     * map reply or a successful setSelectedIndex.
     */
    private int index;
    private DHBaseHandler responseHandler;
    private DHBaseHandler controlHandler;
    private DHBaseHandler responseMapHandler;
    private DHBaseHandler indexHandler;
    private DHBaseHandler lightTimeHandler;
    /**
     * One RxThread serves every task this presenter starts.
     */
    private RxThread thread;
    /**
     * The last getResponseMapInfo reply, stored before it is checked, so getResponseInfo returns
     * it even after the view was told the value failed.
     */
    private ResponseMapInfo responseInfo;

    public LightSettingPresenter(T t) {
        super(t);
        MethodTrace.enter(52839);
        this.channelId = 0;
        // -1 marks the index map as not yet loaded, which is the state loadList tests for.
        this.index = -1;
        this.responseHandler = new DHBaseHandler(this.mView) {
            @Override
            protected void handleBusiness(Message msg) {
                MethodTrace.enter(75335);
                if (1 == msg.what) {
                    LightSettingPresenter.this.responseInfo = (ResponseMapInfo) msg.obj;
                    int index = ((ResponseMapInfo) msg.obj).getIndex();
                    TreeMap<Integer, String> respMap = ((ResponseMapInfo) msg.obj).getResponseMap();
                    // A reply counts only when its index is not -1, its map is non-empty and the
                    // map holds that index. For example, index 2 with map {1:a, 2:b} shows b,
                    // while index 3 with the same map reports failure.
                    if (index == -1) {
                        ((LightSettingView) LightSettingPresenter.this.mView.get()).onResponseValueFailed();
                        MethodTrace.exit(75335);
                        return;
                    } else if (respMap == null || respMap.size() == 0) {
                        ((LightSettingView) LightSettingPresenter.this.mView.get()).onResponseValueFailed();
                        MethodTrace.exit(75335);
                        return;
                    } else if (respMap.get(Integer.valueOf(index)) == null) {
                        ((LightSettingView) LightSettingPresenter.this.mView.get()).onResponseValueFailed();
                        MethodTrace.exit(75335);
                        return;
                    } else {
                        String responseStr = respMap.get(Integer.valueOf(index)) != null ? respMap.get(Integer.valueOf(index)) : "";
                        ((LightSettingView) LightSettingPresenter.this.mView.get()).showResponseValue(responseStr);
                    }
                } else {
                    ((LightSettingView) LightSettingPresenter.this.mView.get()).onResponseValueFailed();
                }
                MethodTrace.exit(75335);
            }
        };
        this.controlHandler = new DHBaseHandler(this.mView) {
            @Override
            protected void handleBusiness(Message msg) {
                MethodTrace.enter(97428);
                ((LightSettingView) LightSettingPresenter.this.mView.get()).hideProgressDialog();
                if (1 == msg.what) {
                    ((LightSettingView) LightSettingPresenter.this.mView.get()).onControlSuccess(((Integer) msg.obj).intValue());
                } else {
                    ((LightSettingView) LightSettingPresenter.this.mView.get()).onControlFailed();
                }
                MethodTrace.exit(97428);
            }
        };
        this.responseMapHandler = new DHBaseHandler(this.mView) {
            @Override
            protected void handleBusiness(Message msg) {
                MethodTrace.enter(97301);
                if (1 == msg.what) {
                    ResponseMapInfo responseMapInfo = (ResponseMapInfo) msg.obj;
                    // Both fields are written before the checks. A rejected reply resets index to
                    // -1, so the next loadList asks again.
                    LightSettingPresenter.this.index = responseMapInfo.getIndex();
                    LightSettingPresenter.this.responseMap = responseMapInfo.getResponseMap();
                    if (LightSettingPresenter.this.index == -1) {
                        ((LightSettingView) LightSettingPresenter.this.mView.get()).onIndexMapFailed();
                        MethodTrace.exit(97301);
                        return;
                    } else if (LightSettingPresenter.this.responseMap == null || LightSettingPresenter.this.responseMap.size() == 0) {
                        LightSettingPresenter.this.index = -1;
                        ((LightSettingView) LightSettingPresenter.this.mView.get()).onIndexMapFailed();
                        MethodTrace.exit(97301);
                        return;
                    } else if (LightSettingPresenter.this.responseMap.get(Integer.valueOf(LightSettingPresenter.this.index)) == null) {
                        LightSettingPresenter.this.index = -1;
                        ((LightSettingView) LightSettingPresenter.this.mView.get()).onIndexMapFailed();
                        MethodTrace.exit(97301);
                        return;
                    } else {
                        ((LightSettingView) LightSettingPresenter.this.mView.get()).showIndexMap(LightSettingPresenter.this.index, LightSettingPresenter.this.responseMap);
                    }
                } else {
                    ((LightSettingView) LightSettingPresenter.this.mView.get()).onIndexMapFailed();
                }
                MethodTrace.exit(97301);
            }
        };
        this.indexHandler = new DHBaseHandler(this.mView) {
            @Override
            protected void handleBusiness(Message msg) {
                MethodTrace.enter(75891);
                ((LightSettingView) LightSettingPresenter.this.mView.get()).hideProgressDialog();
                if (1 == msg.what) {
                    // The cache follows the device, so a later loadList shows the new selection
                    // with the map already held.
                    LightSettingPresenter.this.index = ((Integer) msg.obj).intValue();
                    ((LightSettingView) LightSettingPresenter.this.mView.get()).onIndexSelected(LightSettingPresenter.this.index);
                } else {
                    ((LightSettingView) LightSettingPresenter.this.mView.get()).onIndexSelectFailed();
                }
                MethodTrace.exit(75891);
            }
        };
        this.lightTimeHandler = new DHBaseHandler(this.mView) {
            @Override
            protected void handleBusiness(Message msg) {
                MethodTrace.enter(71255);
                ((LightSettingView) LightSettingPresenter.this.mView.get()).hideProgressDialog();
                if (msg.what == 1) {
                    LightTimeSectionInfo lightTimeSectionInfo = (LightTimeSectionInfo) msg.obj;
                    List<TimeSlice> timeSlices = new ArrayList<>();
                    if (lightTimeSectionInfo != null) {
                        List<ChannelsElement> channelsElements = lightTimeSectionInfo.getChannels();
                        // If several elements carry channelId, the last one wins. With null info
                        // the list stays empty rather than null, so the view is still called, with
                        // that null info.
                        for (ChannelsElement element : channelsElements) {
                            if (element.getChannelId() == LightSettingPresenter.this.channelId) {
                                timeSlices = element.getRules();
                            }
                        }
                    }
                    // The slices only decide whether the view is called. The view receives the
                    // whole info object and the device IP, not the filtered list.
                    if (timeSlices != null) {
                        ((LightSettingView) LightSettingPresenter.this.mView.get()).showLightTimeSection(lightTimeSectionInfo, LightSettingPresenter.this.context.getIp());
                    }
                } else {
                    ((LightSettingView) LightSettingPresenter.this.mView.get()).showToastInfo(UniBusinessErrorTip.getErrorTip(msg.arg1, ((LightSettingView) LightSettingPresenter.this.mView.get()).getContextInfo()));
                }
                MethodTrace.exit(71255);
            }
        };
        this.thread = new RxThread();
        MethodTrace.exit(52839);
    }

    @Override
    public void setSelectedIndex(final int selectedIndex) {
        MethodTrace.enter(52846);
        // indexHandler closes this dialog on either outcome.
        this.mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(this.indexHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(99450);
                try {
                    ProviderFactory.getSaasProvider().setSelectedIndex(LightSettingPresenter.this.context.getIp(), selectedIndex, 15000);
                    Handler handler = getHander();
                    if (handler != null) {
                        // Success echoes the requested index as obj, so indexHandler can store it
                        // in index.
                        handler.obtainMessage(1, Integer.valueOf(selectedIndex)).sendToTarget();
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    // Any exception that is not a BusinessException reports error code 1. A
                    // BusinessException supplies its own code. The code travels as arg1 with arg2
                    // set to 1, the same scheme the other caught tasks use.
                    int errorCode = 1;
                    if (exception instanceof BusinessException) {
                        errorCode = ((BusinessException) exception).errorCode;
                    }
                    Handler handler2 = getHander();
                    if (handler2 != null) {
                        handler2.obtainMessage(2, errorCode, 1).sendToTarget();
                    }
                }
                MethodTrace.exit(99450);
            }
        };
        this.thread.createThread(task);
        MethodTrace.exit(52846);
    }

    @Override
    public TreeMap<Integer, String> getIndexMap() {
        return this.responseMap;
    }

    @Override
    public ResponseMapInfo getResponseInfo() {
        return this.responseInfo;
    }

    @Override
    public void loadList() {
        MethodTrace.enter(52845);
        // Only ask the device when no index has been loaded yet
        if (this.index == -1) {
            // responseMapHandler either caches the reply or resets index to -1.
            BaseRxOnSubscribe task = new BaseRxOnSubscribe(this.responseMapHandler) {
                @Override
                public void doTask() throws BusinessException {
                    MethodTrace.enter(97688);
                    try {
                        ResponseMapInfo responseMapInfo = ProviderFactory.getSaasProvider().getIndexMapInfo(LightSettingPresenter.this.context.getIp(), 15000);
                        Handler handler = getHander();
                        if (handler != null) {
                            handler.obtainMessage(1, responseMapInfo).sendToTarget();
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        int errorCode = 1;
                        if (exception instanceof BusinessException) {
                            errorCode = ((BusinessException) exception).errorCode;
                        }
                        Handler handler2 = getHander();
                        if (handler2 != null) {
                            handler2.obtainMessage(2, errorCode, 1).sendToTarget();
                        }
                    }
                    MethodTrace.exit(97688);
                }
            };
            this.thread.createThread(task);
        } else {
            ((LightSettingView) this.mView.get()).showIndexMap(this.index, this.responseMap);
        }
        MethodTrace.exit(52845);
    }

    @Override
    public Device getDevice() {
        return this.context;
    }

    @Override
    public void loadMore() {
        MethodTrace.enter(52847);
        // The handler is bound to the calling thread's Looper, so replies return on the thread
        // that called loadMore.
        final LCBusinessHandler handler = new LCBusinessHandler(Looper.myLooper()) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(93147);
                ((LightSettingView) LightSettingPresenter.this.mView.get()).hideProgressDialog();
                // A failed read is reported through onColorTempSet with false and an empty string,
                // not through a separate error callback.
                if (msg.what == 1) {
                    ((LightSettingView) LightSettingPresenter.this.mView.get()).showColorTemp((ColorTempInfo) msg.obj);
                } else {
                    ((LightSettingView) LightSettingPresenter.this.mView.get()).onColorTempSet(false, "");
                }
                MethodTrace.exit(93147);
            }
        };
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(99563);
                // There is no catch here, unlike the index and control tasks, so a provider
                // exception propagates out of doTask to BaseRxOnSubscribe.
                handler.obtainMessage(1, ProviderFactory.getSaasProvider().getColorTemp(LightSettingPresenter.this.context.getIp(), "", 30000)).sendToTarget();
                MethodTrace.exit(99563);
            }
        };
        this.thread.createThread(task);
        MethodTrace.exit(52847);
    }

    @Override
    public void dispatchBundleData(Bundle bundle) {
        MethodTrace.enter(52841);
        if (bundle != null) {
            // getSerializable yields null when the entry is absent, which replaces any device set
            // earlier. DeviceEditPresenter checks the key first and does not do this.
            this.context = (Device) bundle.getSerializable("device");
        }
        MethodTrace.exit(52841);
    }

    @Override
    public void dispatchIntentData(Intent intent) {
        MethodTrace.enter(52840);
        if (intent != null) {
            // getSerializableExtra yields null when the extra is absent, which overwrites the
            // current device the same way.
            this.context = (Device) intent.getSerializableExtra("device");
        }
        MethodTrace.exit(52840);
    }

    @Override
    public void clearList() {
        MethodTrace.enter(52842);
        // lightTimeHandler closes this dialog when the reply arrives.
        this.mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(this.lightTimeHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(60389);
                // Request the time sections of channel 0 only
                List<Integer> channelIds = new ArrayList<>();
                channelIds.add(Integer.valueOf(0));
                LightTimeSectionInfo lightTimeSectionInfo = ProviderFactory.getSaasProvider().getLightTimeSections(LightSettingPresenter.this.context.getIp(), channelIds, 15000);
                if (LightSettingPresenter.this.lightTimeHandler != null) {
                    // The result is posted as what 1 even when it is null. The handler then passes
                    // that null info on to the view.
                    LightSettingPresenter.this.lightTimeHandler.obtainMessage(1, lightTimeSectionInfo).sendToTarget();
                }
                MethodTrace.exit(60389);
            }
        };
        this.thread.createThread(baseRxOnSubscribe);
        MethodTrace.exit(52842);
    }

    @Override
    public void removeItem(final int value) {
        MethodTrace.enter(52844);
        // controlHandler closes this dialog on both success and failure.
        this.mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(this.controlHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(96909);
                try {
                    // The value is sent to the device as given. Only a successful call echoes it
                    // back through the handler.
                    ProviderFactory.getSaasProvider().setControlValue(LightSettingPresenter.this.context.getIp(), value, 15000);
                    Handler handler = getHander();
                    if (handler != null) {
                        handler.obtainMessage(1, Integer.valueOf(value)).sendToTarget();
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    int errorCode = 1;
                    if (exception instanceof BusinessException) {
                        errorCode = ((BusinessException) exception).errorCode;
                    }
                    Handler handler2 = getHander();
                    if (handler2 != null) {
                        handler2.obtainMessage(2, errorCode, 1).sendToTarget();
                    }
                }
                MethodTrace.exit(96909);
            }
        };
        this.thread.createThread(task);
        MethodTrace.exit(52844);
    }

    @Override
    public int getItemCount() {
        // Returns the cached index rather than a count. It is -1 before loading and after a
        // rejected map.
        return this.index;
    }

    @Override
    public void sortList() {
        MethodTrace.enter(52843);
        // No dialog is shown. responseHandler stores the reply in responseInfo and shows one value
        // or a failure, without touching index or responseMap.
        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(this.responseHandler) {
            @Override
            public void doTask() {
                MethodTrace.enter(97149);
                try {
                    ResponseMapInfo responseMapInfo = ProviderFactory.getSaasProvider().getResponseMapInfo(LightSettingPresenter.this.context.getIp(), 15000);
                    Handler handler = getHander();
                    if (handler != null) {
                        handler.obtainMessage(1, responseMapInfo).sendToTarget();
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    int errorCode = 1;
                    if (exception instanceof BusinessException) {
                        errorCode = ((BusinessException) exception).errorCode;
                    }
                    Handler handler2 = getHander();
                    if (handler2 != null) {
                        handler2.obtainMessage(2, errorCode, 1).sendToTarget();
                    }
                }
                MethodTrace.exit(97149);
            }
        };
        this.thread.createThread(baseRxOnSubscribe);
        MethodTrace.exit(52843);
    }

    @Override
    public void commitList() {
        MethodTrace.enter(52849);
        final LCBusinessHandler handler = new LCBusinessHandler(Looper.myLooper()) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(78940);
                if (msg.what == 1) {
                    List<GearInfo> list = (List) msg.obj;
                    // Only the first GearInfo is used. For example, a first item with real value
                    // 60 shows brightness 60. An empty list or a failed read shows false with 0.
                    if (list.size() > 0) {
                        int value = list.get(0).getRealValue();
                        ((LightSettingView) LightSettingPresenter.this.mView.get()).showBrightness(true, value);
                    } else {
                        ((LightSettingView) LightSettingPresenter.this.mView.get()).showBrightness(false, 0);
                    }
                } else {
                    ((LightSettingView) LightSettingPresenter.this.mView.get()).showBrightness(false, 0);
                }
                MethodTrace.exit(78940);
            }
        };
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(91989);
                List<String> requestType = new ArrayList<>();
                // One request type is sent, so the reply list is read from its first element.
                requestType.add("slbright");
                handler.obtainMessage(1, ProviderFactory.getSaasProvider().getGearInfos(LightSettingPresenter.this.context.getIp(), requestType, 30000)).sendToTarget();
                MethodTrace.exit(91989);
            }
        };
        this.thread.createThread(task);
        MethodTrace.exit(52849);
    }

    @Override
    public void setFilter(final String filter) {
        MethodTrace.enter(52848);
        // The local handler below closes this dialog on either outcome.
        this.mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        final LCBusinessHandler handler = new LCBusinessHandler(Looper.myLooper()) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(67031);
                ((LightSettingView) LightSettingPresenter.this.mView.get()).hideProgressDialog();
                if (msg.what == 1) {
                    ((LightSettingView) LightSettingPresenter.this.mView.get()).onColorTempSet(((Boolean) msg.obj).booleanValue(), filter);
                } else {
                    ((LightSettingView) LightSettingPresenter.this.mView.get()).showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, ((LightSettingView) LightSettingPresenter.this.mView.get()).getContextInfo()), 0);
                }
                MethodTrace.exit(67031);
            }
        };
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(61236);
                // The setColorTemp result is wrapped as the message object. handleBusiness passes
                // it on to onColorTempSet.
                handler.obtainMessage(1, Boolean.valueOf(ProviderFactory.getSaasProvider().setColorTemp(LightSettingPresenter.this.context.getIp(), "", filter, 30000))).sendToTarget();
                MethodTrace.exit(61236);
            }
        };
        this.thread.createThread(task);
        MethodTrace.exit(52848);
    }
}
