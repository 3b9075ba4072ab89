/*
 * Drives four on/off detection switches for one channel of a device, each with a read step and a
 * write step, and mirrors the results into the view. Read steps build a list with one switch key
 * and pass it to the model with the device SN and channel number. A handler bound to the caller's
 * Looper then unpacks the returned AbilityStatusInfo, first this channel's entry and then the
 * device map. Write steps show a wait dialog and run a task that sends the key as "on" or "off" in
 * a device map through the device provider. The task posts the boolean outcome to a handler that
 * hides the dialog and then updates the view or shows a toast. Every method body is bracketed by
 * MethodTrace.begin and MethodTrace.end with a fixed id, and each early return calls end first, a
 * pairing any new return must keep.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;
import android.view.View;

import com.mm.android.devicemodule.devicemanager_base.contract.ChannelView2;
import com.mm.android.devicemodule.devicemanager_base.contract.SwitchPresenter;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.AbilityStatusModel;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.ShareDeviceUserModel;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity.AbilitysSwitch;
import com.mm.android.mobilecommon.entity.user.AbilityStatusInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;

import app.provider2.ProviderFactory;
import app.ui.strings.StringIds;
import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Each detection kind drives its own view setter: setChannelRecord for human detection,
 * setChannelFlags for aiCar, setChannelPermissions for animal and setChannelStates for aiHuman,
 * and the five-flag setters always receive the switch value as their last argument.
 */
public class AbilitySwitchPresenter<T extends ChannelView2, F extends ShareDeviceUserModel> extends BasePresenter<T> implements SwitchPresenter{

    /**
     * Used to turn a BusinessException into an error tip and passed to the handler built in
     * queryAbilityStatus.
     */
    private Context context;
    /**
     * Only ever assigned in the constructor, so every read step goes through the same model
     * instance.
     */
    private F model;

    /**
     * Holds the handler of the most recent setAutoSync call; each call replaces it, so it need not
     * match a save still in flight.
     */
    LCBusinessHandler saveHandler;
    /**
     * Holds the handler of the most recent query and is replaced on every call to
     * queryAbilityStatus.
     */
    LCBusinessHandler queryHandler;

    public AbilitySwitchPresenter(T view, Context context) {
        super(view);
        MethodTrace.begin(101083);
        // The generic cast is unchecked, so the AbilityStatusModel instance is stored whatever F
        // is bound to.
        this.model = (F)new AbilityStatusModel();
        this.context = context;
        MethodTrace.end(101083);
    }

    /****   人形检测   ***/
    @Override
    public void setAutoSync(boolean enable) {
        MethodTrace.begin(101087);
        // The dialog is hidden only inside handleBusiness, so it stays up until a message reaches
        // saveHandler.
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        // The key is resolved once here, on the calling thread, before the task starts; for a
        // channel with HumanDetect on a device with AiHuman it is aiHuman.
        String switchKey = getSwitchKey(mView.get().getChannelEntity(), mView.get().getDeviceEntity());
        // Bound to the calling thread's Looper, so the result is handled on the thread that
        // started the save.
        saveHandler = new LCBusinessHandler(Looper.myLooper()) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.begin(95944);
                mView.get().hideProgressDialog();
                // A what of 1 carries the Boolean from doTask; any other value is treated as a
                // failure whose obj is a BusinessException.
                switch (msg.what) {
                    case 1:
                        // On true the record switch takes the requested value; on false the view
                        // keeps its previous state and a save-failure toast is shown.
                        if ((boolean) msg.obj) {
                            mView.get().setChannelRecord(enable);
                        } else {
                            mView.get().showToastInfo(StringIds.common_msg_save_cfg_failed, 0);
                        }
                        break;
                    default:
                        mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj,
                                context, new int[0]), 0);
                        break;
                }
                MethodTrace.end(95944);
            }
        };

        // The task captures this final local rather than the field, so it posts to this call's
        // handler even if a later setAutoSync replaces saveHandler.
        final LCBusinessHandler taskSaveHandler = saveHandler;
        BaseRxOnSubscribe subscribe = new BaseRxOnSubscribe(taskSaveHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(94795);
                HashMap<String, String> param = new HashMap<>();
                // The literal strings on and off are what the read steps later compare against,
                // ignoring case.
                param.put(switchKey, enable ? "on" : "off");

                AbilityStatusInfo info = new AbilityStatusInfo();
                info.setDeviceMap(param);
                // The SN is read from the view when the task runs, not when setAutoSync was
                // called.
                boolean result = ProviderFactory.getDeviceProvider().setAbilityStatus(mView.get().getDeviceEntity().getSN(),
                        "", info, 30000);

                // Only a completed provider call posts here; the result is boxed and unboxed by
                // the cast in case 1.
                taskSaveHandler.obtainMessage(1, result).sendToTarget();
                MethodTrace.end(94795);
            }
        };
        // setAutoSync returns as soon as the task is handed to addRxSubscription; the view changes
        // only when the handler runs.
        addRxSubscription(new RxThread().createThread(subscribe));
        MethodTrace.end(101087);
    }

    @Override
    public void resetSync() {
        MethodTrace.begin(101085);
        // The tip is hidden on every call, even when the conditions below skip the query.
        mView.get().showChannelTip(View.GONE);
        // The query runs only for channel index 1 on devices whose type is neither 14 nor 13;
        // otherwise the view stays as it is apart from the hidden tip.
        if (mView.get().getChannelIndex() == 1 &&
                mView.get().getDeviceEntity().getDeviceType() != 14 &&
                mView.get().getDeviceEntity().getDeviceType() != 13) {
            List<String> mQueryParam = new ArrayList<String>();
            // hasAnyDetectAbility returns false for a null channel, so getSwitchKey below is never
            // reached with one.
            if (hasAnyDetectAbility()) {
                mView.get().showChannelStatus(View.VISIBLE);
                // ChannelNo shown and ChannelCount hidden are the in-progress layout; the query
                // handler reverses both when its reply arrives.
                mView.get().showChannelNo(View.VISIBLE);
                mView.get().showChannelCount(View.GONE);
                String switchKey = getSwitchKey(mView.get().getChannelEntity(), mView.get().getDeviceEntity());
                mQueryParam.add(switchKey);
            } else {
                mView.get().showChannelStatus(View.GONE);
            }
            // The list is non-empty only when the detect branch added a key, so this repeats that
            // check.
            if (mQueryParam.size() > 0) {
                queryAbilityStatus(mQueryParam);
            }
        }
        MethodTrace.end(101085);
    }

    /****   车辆检测   ***/
    @Override
    public void enableAll() {
        // Reads the aiCar switch and stops without any request when neither the channel nor the
        // device has the AiCar ability.
        MethodTrace.begin(101104);
        List<String> mEnableParam = new ArrayList<>();
        // The first flag follows whether the ability exists, and the third flag is set in both
        // branches before any request.
        if (hasAiCarAbility()) {
            mView.get().setChannelFlags(true,false,true,false,false);
            mEnableParam.add(AbilitysSwitch.aiCar.name());
        } else {
            mView.get().setChannelFlags(false,false,true,false,false);
        }
        // An empty list means no ability, so no handler is created and the model is never called.
        if (mEnableParam.size() == 0) {
            MethodTrace.end(101104);
            return;
        }

        LCBusinessHandler enableHandler = new LCBusinessHandler(Looper.myLooper()) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.begin(94987);
                switch (msg.what) {
                    case 1:
                        // Success first sets the switch value to false, and the loops below
                        // overwrite it only when an aiCar key is found, so a reply without that
                        // key leaves it off.
                        mView.get().setChannelFlags(true,false,false,true,false);
                        AbilityStatusInfo enableTemp = (AbilityStatusInfo) msg.obj;
                        if (enableTemp != null) {
                            //通道
                            SparseArray<HashMap<String, String>> array = enableTemp.getChannelArray();
                            // Only the entry whose key equals this channel's number is used, and
                            // the loop stops at that match.
                            if (array != null && array.size() > 0) {
                                for (int i = 0; i < array.size(); i++) {
                                    if (array.keyAt(i) == mView.get().getChannelEntity().getNum()) {
                                        HashMap<String, String> param = array.valueAt(i);
                                        Set<String> keys = param.keySet();
                                        for (final String key : keys) {
                                            // Values compare case-insensitively with on, so ON
                                            // gives true while off, any other text or null gives
                                            // false.
                                            applyAiCarSwitch(key, "on".equalsIgnoreCase(param.get(key)));
                                        }
                                        break;
                                    }
                                }
                            }
                            //设备
                            HashMap<String, String> deviceMap = enableTemp.getDeviceMap();
                            // Device entries are applied after the channel entry, so when both
                            // hold aiCar the device value wins; channel on with device off leaves
                            // the switch off.
                            if (deviceMap != null && !deviceMap.isEmpty()) {
                                Set<String> keys = deviceMap.keySet();
                                for (String key : keys) {
                                    applyAiCarSwitch(key, "on".equalsIgnoreCase(deviceMap.get(key)));
                                }
                            }
                        }
                        break;
                    default:
                        // No dialog was opened for the read, so none is hidden; a read-failure
                        // toast is shown instead.
                        mView.get().setChannelFlags(true,true,false,false,false);
                        mView.get().showToastInfo(StringIds.common_msg_get_cfg_failed, 0);
                }
                MethodTrace.end(94987);
            }
        };
        // Passes the SN, the channel number as a decimal string and the one-key list; the reply
        // reaches enableHandler.
        model.removeShareUsers(this.mView.get().getDeviceEntity().getSN(), String.valueOf(mView.get().getChannelEntity().getNum()), mEnableParam, enableHandler);
        MethodTrace.end(101104);
    }

    /**
     * Writes the aiCar switch; unlike setAutoSync the key never depends on the abilities present.
     */
    @Override
    public void setVibrate(boolean enable) {
        MethodTrace.begin(101108);
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        String key = AbilitysSwitch.aiCar.name();
        LCBusinessHandler callbackHandler = new LCBusinessHandler(Looper.myLooper()) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.begin(99951);
                mView.get().hideProgressDialog();
                switch (msg.what) {
                    case 1:
                        if ((boolean) msg.obj) {
                            // The last flag takes the requested value only after the provider
                            // reports success.
                            mView.get().setChannelFlags(true,false,false,true,enable);
                        } else {
                            mView.get().showToastInfo(StringIds.common_msg_save_cfg_failed, 0);
                        }
                        break;
                    default:
                        mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj,
                                context, new int[0]), 0);
                        break;
                }
                MethodTrace.end(99951);
            }
        };

        // callbackHandler is a local, so each call's task posts only to its own handler.
        BaseRxOnSubscribe subscribe = new BaseRxOnSubscribe(callbackHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(49799);
                HashMap<String, String> param = new HashMap<>();
                param.put(key, enable ? "on" : "off");

                AbilityStatusInfo info = new AbilityStatusInfo();
                info.setDeviceMap(param);
                boolean result = ProviderFactory.getDeviceProvider().setAbilityStatus(mView.get().getDeviceEntity().getSN(),
                        "", info, 30000);

                callbackHandler.obtainMessage(1, result).sendToTarget();
                MethodTrace.end(49799);
            }
        };
        // Returns before the write completes; the dialog shown above stays until the handler runs.
        addRxSubscription(new RxThread().createThread(subscribe));
        MethodTrace.end(101108);
    }

    /**
     * True when the channel or the device reports AiCar; a null channel gives false before the
     * device is read.
     */
    private boolean hasAiCarAbility() {
        MethodTrace.begin(101107);
        final ChannelEntity ch = mView.get().getChannelEntity();
        if (null == ch) {
            MethodTrace.end(101107);
            return false;
        }

        DeviceEntity deviceEntity = mView.get().getDeviceEntity();
        if (ch.hasAbility("AiCar") || deviceEntity.hasAbility("AiCar")) {
            MethodTrace.end(101107);
            return true;
        }
        MethodTrace.end(101107);
        return false;
    }

    /****   动物检测   ***/
    @Override
    public void disableAll() {
        // Same read flow as enableAll, for the animal switch through setChannelPermissions.
        MethodTrace.begin(101109);
        List<String> mDisableParam = new ArrayList<>();
        // The first permission follows the ANIMAL ability; without it the method stops below
        // without a request.
        if (hasAnimalAbility()) {
            mView.get().setChannelPermissions(true,false,true,false,false);
            mDisableParam.add(AbilitysSwitch.animal.name());
        } else {
            mView.get().setChannelPermissions(false,false,true,false,false);
        }
        if (mDisableParam.size() == 0) {
            MethodTrace.end(101109);
            return;
        }

        LCBusinessHandler disenableHandler = new LCBusinessHandler(Looper.myLooper()) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.begin(97184);
                switch (msg.what) {
                    case 1:
                        // Success clears the switch to false before the channel and device entries
                        // are applied, the device entry last.
                        mView.get().setChannelPermissions(true,false,false,true,false);
                        AbilityStatusInfo disableTemp = (AbilityStatusInfo) msg.obj;
                        if (disableTemp != null) {
                            //通道
                            SparseArray<HashMap<String, String>> array = disableTemp.getChannelArray();
                            if (array != null && array.size() > 0) {
                                for (int i = 0; i < array.size(); i++) {
                                    if (array.keyAt(i) == mView.get().getChannelEntity().getNum()) {
                                        HashMap<String, String> param = array.valueAt(i);
                                        Set<String> keys = param.keySet();
                                        for (final String key : keys) {
                                            applyAnimalSwitch(key, "on".equalsIgnoreCase(param.get(key)));
                                        }
                                        break;
                                    }
                                }
                            }
                            //设备
                            HashMap<String, String> deviceMap = disableTemp.getDeviceMap();
                            if (deviceMap != null && !deviceMap.isEmpty()) {
                                Set<String> keys = deviceMap.keySet();
                                for (String key : keys) {
                                    applyAnimalSwitch(key, "on".equalsIgnoreCase(deviceMap.get(key)));
                                }
                            }
                        }
                        break;
                    default:
                        // On failure the permissions become (true, true, false, false, false) and
                        // a read-failure toast is shown.
                        mView.get().setChannelPermissions(true,true,false,false,false);
                        mView.get().showToastInfo(StringIds.common_msg_get_cfg_failed, 0);
                }
                MethodTrace.end(97184);
            }
        };
        // Same model call as the other read steps, carrying only the animal key.
        model.removeShareUsers(this.mView.get().getDeviceEntity().getSN(), String.valueOf(mView.get().getChannelEntity().getNum()), mDisableParam, disenableHandler);
        MethodTrace.end(101109);
    }

    /**
     * Writes the animal switch and on success passes the requested value as the last permission.
     */
    @Override
    public void setSound(boolean enable) {
        MethodTrace.begin(101113);
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        // The key is fixed to animal, so this write does not check hasAnimalAbility.
        String key = AbilitysSwitch.animal.name();
        LCBusinessHandler callbackHandler = new LCBusinessHandler(Looper.myLooper()) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.begin(71282);
                mView.get().hideProgressDialog();
                switch (msg.what) {
                    case 1:
                        if ((boolean) msg.obj) {
                            mView.get().setChannelPermissions(true,false,false,true,enable);
                        } else {
                            mView.get().showToastInfo(StringIds.common_msg_save_cfg_failed, 0);
                        }
                        break;
                    default:
                        mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj,
                                context, new int[0]), 0);
                        break;
                }
                MethodTrace.end(71282);
            }
        };

        BaseRxOnSubscribe subscribe = new BaseRxOnSubscribe(callbackHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(59862);
                HashMap<String, String> param = new HashMap<>();
                param.put(key, enable ? "on" : "off");

                AbilityStatusInfo info = new AbilityStatusInfo();
                info.setDeviceMap(param);
                boolean result = ProviderFactory.getDeviceProvider().setAbilityStatus(mView.get().getDeviceEntity().getSN(),
                        "", info, 30000);

                callbackHandler.obtainMessage(1, result).sendToTarget();
                MethodTrace.end(59862);
            }
        };
        addRxSubscription(new RxThread().createThread(subscribe));
        MethodTrace.end(101113);
    }

    /**
     * Matches the ability string ANIMAL in uppercase, unlike the mixed-case names checked
     * elsewhere; a null channel gives false.
     */
    private boolean hasAnimalAbility() {
        MethodTrace.begin(101112);
        final ChannelEntity ch = mView.get().getChannelEntity();
        if (null == ch) {
            MethodTrace.end(101112);
            return false;
        }
        DeviceEntity deviceEntity = mView.get().getDeviceEntity();
        if (ch.hasAbility("ANIMAL") || deviceEntity.hasAbility("ANIMAL")) {
            MethodTrace.end(101112);
            return true;
        }
        MethodTrace.end(101112);
        return false;
    }

    /****   智能检测   ***/
    @Override
    public void syncNow() {
        // Same read flow as enableAll, for the aiHuman switch through setChannelStates.
        MethodTrace.begin(101099);
        List<String> mSyncNowParam = new ArrayList<>();
        // The first state follows the AiHuman ability; without it the method stops below without a
        // request.
        if (hasAiHumanAbility()) {
            mView.get().setChannelStates(true,false,true,false,false);
            mSyncNowParam.add(AbilitysSwitch.aiHuman.name());
        } else {
            mView.get().setChannelStates(false,false,true,false,false);
        }
        if (mSyncNowParam.size() == 0) {
            MethodTrace.end(101099);
            return;
        }

        LCBusinessHandler disenableHandler = new LCBusinessHandler(Looper.myLooper()) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.begin(50511);
                switch (msg.what) {
                    case 1:
                        // Success resets the switch to false, and applyAiHumanSwitch overwrites it
                        // for any aiHuman entry, the device map last.
                        mView.get().setChannelStates(true,false,false,true,false);
                        AbilityStatusInfo disableTemp = (AbilityStatusInfo) msg.obj;
                        if (disableTemp != null) {
                            //通道
                            SparseArray<HashMap<String, String>> array = disableTemp.getChannelArray();
                            if (array != null && array.size() > 0) {
                                for (int i = 0; i < array.size(); i++) {
                                    if (array.keyAt(i) == mView.get().getChannelEntity().getNum()) {
                                        HashMap<String, String> param = array.valueAt(i);
                                        Set<String> keys = param.keySet();
                                        for (final String key : keys) {
                                            applyAiHumanSwitch(key, "on".equalsIgnoreCase(param.get(key)));
                                        }
                                        break;
                                    }
                                }
                            }
                            //设备
                            HashMap<String, String> deviceMap = disableTemp.getDeviceMap();
                            if (deviceMap != null && !deviceMap.isEmpty()) {
                                Set<String> keys = deviceMap.keySet();
                                for (String key : keys) {
                                    applyAiHumanSwitch(key, "on".equalsIgnoreCase(deviceMap.get(key)));
                                }
                            }
                        }
                        break;
                    default:
                        // Failure sets the states to (true, true, false, false, false) and shows a
                        // read-failure toast.
                        mView.get().setChannelStates(true,true,false,false,false);
                        mView.get().showToastInfo(StringIds.common_msg_get_cfg_failed, 0);
                }
                MethodTrace.end(50511);
            }
        };
        // Sends only the aiHuman key for this channel.
        model.removeShareUsers(this.mView.get().getDeviceEntity().getSN(), String.valueOf(mView.get().getChannelEntity().getNum()), mSyncNowParam, disenableHandler);
        MethodTrace.end(101099);
    }

    /**
     * Writes the aiHuman switch; on success the last state takes the requested value.
     */
    @Override
    public void setNotify(boolean enable) {
        MethodTrace.begin(101103);
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        // This key is the same one getSwitchKey returns when AiHuman is present, so setAutoSync
        // and this method can write the same switch.
        String key = AbilitysSwitch.aiHuman.name();
        LCBusinessHandler callbackHandler = new LCBusinessHandler(Looper.myLooper()) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.begin(79161);
                mView.get().hideProgressDialog();
                switch (msg.what) {
                    case 1:
                        if ((boolean) msg.obj) {
                            mView.get().setChannelStates(true,false,false,true,enable);
                        } else {
                            mView.get().showToastInfo(StringIds.common_msg_save_cfg_failed, 0);
                        }
                        break;
                    default:
                        mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj,
                                context, new int[0]), 0);
                        break;
                }
                MethodTrace.end(79161);
            }
        };

        BaseRxOnSubscribe subscribe = new BaseRxOnSubscribe(callbackHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(93937);
                HashMap<String, String> param = new HashMap<>();
                param.put(key, enable ? "on" : "off");

                AbilityStatusInfo info = new AbilityStatusInfo();
                info.setDeviceMap(param);
                boolean result = ProviderFactory.getDeviceProvider().setAbilityStatus(mView.get().getDeviceEntity().getSN(),
                        "", info, 30000);

                callbackHandler.obtainMessage(1, result).sendToTarget();
                MethodTrace.end(93937);
            }
        };
        addRxSubscription(new RxThread().createThread(subscribe));
        MethodTrace.end(101103);
    }

    /**
     * True when the channel or the device reports AiHuman; a null channel gives false.
     */
    private boolean hasAiHumanAbility() {
        MethodTrace.begin(101102);
        final ChannelEntity ch = mView.get().getChannelEntity();
        if (null == ch) {
            MethodTrace.end(101102);
            return false;
        }
        DeviceEntity deviceEntity = mView.get().getDeviceEntity();
        if (ch.hasAbility("AiHuman") || deviceEntity.hasAbility("AiHuman")) {
            MethodTrace.end(101102);
            return true;
        }
        MethodTrace.end(101102);
        return false;
    }

    /**
     * Reads the given keys for this channel and feeds any headerDetect, humanDetect or aiHuman
     * value into the record switch.
     */
    private void queryAbilityStatus(List<String> param) {
        MethodTrace.begin(101095);
         // The only handler in this class built with the context as well as the Looper.
         queryHandler = new LCBusinessHandler(context,Looper.myLooper()) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.begin(78398);
                // ChannelNo is hidden on every reply, success or failure, undoing the VISIBLE set
                // in resetSync.
                mView.get().showChannelNo(View.GONE);
                switch (msg.what) {
                    case 1:
                        // Success shows the count and hides the tip before the values are applied.
                        mView.get().showChannelCount(View.VISIBLE);
                        mView.get().showChannelTip(View.GONE);
                        AbilityStatusInfo info = (AbilityStatusInfo) msg.obj;
                        if (info != null) {
                            //通道
                            SparseArray<HashMap<String, String>> array = info.getChannelArray();
                            if (array != null && array.size() > 0) {
                                for (int i = 0; i < array.size(); i++) {
                                    // The first entry keyed by this channel's number is used;
                                    // other channels in the reply are ignored.
                                    if (array.keyAt(i) == mView.get().getChannelEntity().getNum()) {
                                        HashMap<String, String> param = array.valueAt(i);
                                        Set<String> keys = param.keySet();
                                        for (final String key : keys) {
                                            applyHumanDetectSwitch(key, "on".equalsIgnoreCase(param.get(key)));
                                        }
                                        break;
                                    }
                                }
                            }
                            //设备
                            HashMap<String, String> deviceMap = info.getDeviceMap();
                            // Device-level values are applied after the channel's, so they decide
                            // the final record switch state.
                            if (deviceMap != null && !deviceMap.isEmpty()) {
                                Set<String> keys = deviceMap.keySet();
                                for (String key : keys) {
                                    applyHumanDetectSwitch(key, "on".equalsIgnoreCase(deviceMap.get(key)));
                                }
                            }
                        }
                        break;
                    default:
                        // Failure swaps the count for the tip and shows a read-failure toast,
                        // leaving the record switch unchanged.
                        mView.get().showChannelCount(View.GONE);
                        mView.get().showChannelTip(View.VISIBLE);
                        mView.get().showToastInfo(StringIds.common_msg_get_cfg_failed, 0);
                }
                MethodTrace.end(78398);
            }
        };
        // The one-key list built by resetSync is passed on; the reply reaches queryHandler.
        this.model.removeShareUsers(this.mView.get().getDeviceEntity().getSN(), String.valueOf(mView.get().getChannelEntity().getNum()), param, queryHandler);
        MethodTrace.end(101095);
    }

    /**
     * Any of the three keys that getSwitchKey can return sets the record switch; other keys are
     * ignored.
     */
    private void applyHumanDetectSwitch(String key, boolean enable) {
        MethodTrace.begin(101097);
        if (AbilitysSwitch.headerDetect.name().equals(key) || AbilitysSwitch.humanDetect.name().equals(key) || AbilitysSwitch.aiHuman.name().equals(key)) {
            mView.get().setChannelRecord(enable);
        }
        MethodTrace.end(101097);
    }

    /**
     * Only an aiHuman key updates the view; its value becomes the last state argument.
     */
    private void applyAiHumanSwitch(String key,boolean enable){
        MethodTrace.begin(101100);
        if(AbilitysSwitch.aiHuman.name().equals(key)){
            mView.get().setChannelStates(true,false,false,true,enable);
        }
        MethodTrace.end(101100);
    }

    /**
     * Only an aiCar key updates the view; its value becomes the last flag argument.
     */
    private void applyAiCarSwitch(String key,boolean enable){
        MethodTrace.begin(101105);
        if(AbilitysSwitch.aiCar.name().equals(key)){
            mView.get().setChannelFlags(true,false,false,true,enable);
        }
        MethodTrace.end(101105);
    }

    /**
     * Only an animal key updates the view; its value becomes the last permission argument.
     */
    private void applyAnimalSwitch(String key,boolean enable){
        MethodTrace.begin(101110);
        if(AbilitysSwitch.animal.name().equals(key)){
            mView.get().setChannelPermissions(true,false,false,true,enable);
        }
        MethodTrace.end(101110);
    }

    /**
     * Precedence is aiHuman over humanDetect over headerDetect, and ch is dereferenced without a
     * null check, so callers must pass a channel.
     */
    private String getSwitchKey(ChannelEntity ch, DeviceEntity mDeviceEntity) {
        MethodTrace.begin(101093);
        // headerDetect is returned even if no HeaderDetect ability exists; with only HumanDetect
        // on the channel the result is humanDetect.
        String key = AbilitysSwitch.headerDetect.name();
        if (ch.hasAbility("HumanDetect") || mDeviceEntity.hasAbility("HumanDetect")) {
            key = AbilitysSwitch.humanDetect.name();
        }
        // Checked last, so AiHuman overrides HumanDetect when both are present.
        if (ch.hasAbility("AiHuman") || mDeviceEntity.hasAbility("AiHuman")) {
            key = AbilitysSwitch.aiHuman.name();
        }
        MethodTrace.end(101093);
        return key;
    }

    /**
     * True when either entity reports HeaderDetect, HumanDetect or AiHuman, the same abilities
     * getSwitchKey maps to keys.
     */
    public boolean hasAnyDetectAbility() {
        MethodTrace.begin(101090);
        final ChannelEntity ch = mView.get().getChannelEntity();
        // A null channel gives false before the device entity is read.
        if (null == ch) {
            MethodTrace.end(101090);
            return false;
        }
        DeviceEntity mDeviceEntity = mView.get().getDeviceEntity();
        if (ch.hasAbility("HeaderDetect") || ch.hasAbility("HumanDetect") || ch.hasAbility("AiHuman") ||
                mDeviceEntity.hasAbility("HeaderDetect") || mDeviceEntity.hasAbility("HumanDetect") || mDeviceEntity.hasAbility("AiHuman")) {
            MethodTrace.end(101090);
            return true;
        }
        MethodTrace.end(101090);
        return false;
    }
}
