/*
 * Builds and edits the list of alarm sub-types for one alarm category, chosen by the caller's
 * Intent. dispatchIntentData reads the category id and fills alarmItems with a fixed set of
 * sub-type ids for that category. It then calls resetSettings, which marks rows from the
 * subscription beans held by the AlarmSubscribeManager singleton and hands the list to the view.
 * Toggles go back through that singleton as either device-level or channel-level subscriptions.
 * loadSettings runs the manager's subscribe task on a worker thread and reports the outcome
 * through a handler. alarmItems is created only in dispatchIntentData, so that call must come
 * before resetSettings, or before setSettingsEnabled outside category 7.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;

import com.mm.android.devicemodule.devicemanager_base.contract.SettingsPresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.ShareFriendView;
import com.mm.android.devicemodule.devicemanager_base.entity.SubscribeShow2LevelBean;
import com.mm.android.devicemodule.devicemanager_base.helper.AlarmSubscribeManager;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.subscribe.SubscribeSpinnerActivity;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.entity.SubscribeBean;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.RxThread;

import diagnostics.MethodTrace;
import app.ui.strings.StringIds;

import java.util.ArrayList;
import java.util.List;

public class AlarmSubscribePresenter<T extends ShareFriendView> extends BasePresenter<T> implements SettingsPresenter {

    private RxThread rxThread;
    /**
     * Sub-type rows for the current category; null until dispatchIntentData runs with a non-null
     * Intent, and replaced with a fresh list on each such call.
     */
    private List<SubscribeShow2LevelBean> alarmItems;
    /**
     * Category id from the Intent; with -1 no branch in dispatchIntentData adds rows, so the list
     * stays empty.
     */
    private int alarmId = -1;
    private Context context;
    /**
     * Count read from the "alarmInputs" extra, 0 when the extra is missing; setSettingsIndex will
     * not open the next screen while it is zero or negative.
     */
    private int alarmInputs;

    public AlarmSubscribePresenter(T mView, Context context) {
        super(mView);
        MethodTrace.begin(100351);
        this.context = context;
        rxThread = new RxThread();
        MethodTrace.end(100351);
    }

    @Override
    public void loadSettings() {
        MethodTrace.begin(100362);
        // The dialog stays up until the handler below runs, and the handler hides it before it
        // looks at the result.
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        // Bound to the calling thread's Looper, so the result is handled on the thread that called
        // loadSettings; Looper.myLooper() returns null on a thread without one.
        LCBusinessHandler handler = new LCBusinessHandler(context, Looper.myLooper()) {

            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.begin(95950);
                mView.get().hideProgressDialog();
                // Success needs what == 1 and a Boolean true in obj; what == 1 with false, or any
                // other what, shows the failure toast. obj is cast without a check, so a what of 1
                // must carry a Boolean.
                if (msg.what == 1) {
                    if ((Boolean) msg.obj) {
                        mView.get().showToastInfo(StringIds.push_push_success, 20000);
                        mView.get().showSharedLoading();
                    } else {
                        mView.get().showToastInfo(StringIds.push_push_failed, 0);
                    }
                } else {
                    mView.get().showToastInfo(StringIds.push_push_failed, 0);
                }
                MethodTrace.end(95950);
            }
        };
        // The manager builds the task around this handler, and the rxThread started here is
        // released in saveSettings.
        rxThread.createThread(AlarmSubscribeManager.getInstance().createSubscribeTask(handler));
        MethodTrace.end(100362);
    }

    public void setAlarmEnabled(int alarmId, boolean enabled) {
        MethodTrace.begin(100359);
        // The first test uses the stored category (this.alarmId), not the parameter. In category 7
        // every id goes to the device update. Otherwise id 44 goes to the device update and any
        // other id to the channel update. Example: in category 8, id 44 goes to the device update
        // and id 11 to the channel update.
        if (this.alarmId == 7) {
            AlarmSubscribeManager.getInstance().updateDeviceSubscription(alarmId, enabled);
        } else {
            if(alarmId == 44){
                AlarmSubscribeManager.getInstance().updateDeviceSubscription(alarmId, enabled);
            } else {
                AlarmSubscribeManager.getInstance().updateChannelSubscription(alarmId, enabled);
            }
        }
        MethodTrace.end(100359);
    }

    public void setSubscribeAll(boolean enabled) {
        MethodTrace.begin(100353);
        // Only forwards the flag to the view; no subscription is changed here.
        mView.get().setSharedEnabled(enabled);
        MethodTrace.end(100353);
    }

    @Override
    public void dispatchIntentData(Intent intent) {
        MethodTrace.begin(100352);
        super.dispatchIntentData(intent);
        // A null Intent leaves alarmItems as it was and alarmId at its previous value, and
        // resetSettings is not called.
        if (intent != null) {
            alarmInputs = intent.getIntExtra("alarmInputs",0);
            DeviceEntity deviceEntity = (DeviceEntity) intent.getSerializableExtra("deviceEntity");
            alarmId = intent.getIntExtra("alarmId",-1);
            alarmItems = new ArrayList<SubscribeShow2LevelBean>();
            // The header name is set for any category id, including ids that add no rows below.
            mView.get().showSharedName(AlarmSubscribeManager.getInstance().getAlarmTypeName(context, alarmId));
            // Each branch adds a fixed, ordered set of sub-type ids, with names from the manager,
            // and showSharedDevices receives them in this order. Category 7 always calls
            // showSharedError(0, ""). Categories 1 and 34 call it only when the manager reports
            // the channel enabled, and category 8 never calls it.
            if (alarmId == 7) {
                alarmItems.add(new SubscribeShow2LevelBean(14, AlarmSubscribeManager.getInstance().getAlarmTypeName(context,14)));
                alarmItems.add(new SubscribeShow2LevelBean(15, AlarmSubscribeManager.getInstance().getAlarmTypeName(context,15)));
                alarmItems.add(new SubscribeShow2LevelBean(16, AlarmSubscribeManager.getInstance().getAlarmTypeName(context,16)));
                mView.get().showSharedError(0, "");
            } else if (alarmId == 8) {
                alarmItems.add(new SubscribeShow2LevelBean(44, AlarmSubscribeManager.getInstance().getAlarmTypeName(context,44)));
                alarmItems.add(new SubscribeShow2LevelBean(11, AlarmSubscribeManager.getInstance().getAlarmTypeName(context,11)));
                alarmItems.add(new SubscribeShow2LevelBean(10, AlarmSubscribeManager.getInstance().getAlarmTypeName(context,10)));
                alarmItems.add(new SubscribeShow2LevelBean(9, AlarmSubscribeManager.getInstance().getAlarmTypeName(context,9)));
                alarmItems.add(new SubscribeShow2LevelBean(12, AlarmSubscribeManager.getInstance().getAlarmTypeName(context,12)));
                alarmItems.add(new SubscribeShow2LevelBean(13, AlarmSubscribeManager.getInstance().getAlarmTypeName(context,13)));
                alarmItems.add(new SubscribeShow2LevelBean(21, AlarmSubscribeManager.getInstance().getAlarmTypeName(context,21)));
                alarmItems.add(new SubscribeShow2LevelBean(23, AlarmSubscribeManager.getInstance().getAlarmTypeName(context,23)));
                alarmItems.add(new SubscribeShow2LevelBean(24, AlarmSubscribeManager.getInstance().getAlarmTypeName(context,24)));
                alarmItems.add(new SubscribeShow2LevelBean(26, AlarmSubscribeManager.getInstance().getAlarmTypeName(context,26)));
                alarmItems.add(new SubscribeShow2LevelBean(27, AlarmSubscribeManager.getInstance().getAlarmTypeName(context,27)));
                alarmItems.add(new SubscribeShow2LevelBean(28, AlarmSubscribeManager.getInstance().getAlarmTypeName(context,28)));
                alarmItems.add(new SubscribeShow2LevelBean(19, AlarmSubscribeManager.getInstance().getAlarmTypeName(context, 19)));
                alarmItems.add(new SubscribeShow2LevelBean(25, AlarmSubscribeManager.getInstance().getAlarmTypeName(context,25)));
                alarmItems.add(new SubscribeShow2LevelBean(22, AlarmSubscribeManager.getInstance().getAlarmTypeName(context,22)));
                alarmItems.add(new SubscribeShow2LevelBean(31, AlarmSubscribeManager.getInstance().getAlarmTypeName(context,31)));
                alarmItems.add(new SubscribeShow2LevelBean(33, AlarmSubscribeManager.getInstance().getAlarmTypeName(context,33)));
            } else if (alarmId == 1) {
                alarmItems.add(new SubscribeShow2LevelBean(17, AlarmSubscribeManager.getInstance().getAlarmTypeName(context,17)));
                alarmItems.add(new SubscribeShow2LevelBean(18, AlarmSubscribeManager.getInstance().getAlarmTypeName(context,18)));
                if (AlarmSubscribeManager.getInstance().isChannelEnabled()) {
                    mView.get().showSharedError(0, "");
                }
            } else if (alarmId == 34) {
                alarmItems.add(new SubscribeShow2LevelBean(39, AlarmSubscribeManager.getInstance().getAlarmTypeName(context, 39)));
                alarmItems.add(new SubscribeShow2LevelBean(40, AlarmSubscribeManager.getInstance().getAlarmTypeName(context, 40)));
                alarmItems.add(new SubscribeShow2LevelBean(41, AlarmSubscribeManager.getInstance().getAlarmTypeName(context, 41)));
                alarmItems.add(new SubscribeShow2LevelBean(42, AlarmSubscribeManager.getInstance().getAlarmTypeName(context, 42)));
                if (AlarmSubscribeManager.getInstance().isChannelEnabled()) {
                    mView.get().showSharedError(0, "");
                }
            }
            // Runs after the list is built, so each new row picks up its saved state before it is
            // shown.
            resetSettings();
        }
        MethodTrace.end(100352);
    }

    @Override
    public void saveSettings() {
        MethodTrace.begin(100363);
        if (rxThread != null) {
            // Releases the worker thread started by loadSettings; no subscription data is written
            // here.
            rxThread.uninit();
        }
        MethodTrace.end(100363);
    }

    @Override
    public void setSettingsIndex(int settingId) {
        MethodTrace.begin(100361);
        // With no alarm inputs the spinner screen is not opened and a toast is shown instead; this
        // early branch closes its own trace pair before it returns.
        if(alarmInputs<=0){
            mView.get().showToastInfo(StringIds.no_alarm_input, 0);
            MethodTrace.end(100361);
            return;
        }
        Intent i = new Intent();
        i.setClass(this.context, SubscribeSpinnerActivity.class);
        // Passes the chosen sub-type id and the input count under the same keys this presenter
        // reads from its own Intent.
        i.putExtra("alarmId", settingId);
        i.putExtra("alarmInputs",alarmInputs);
        context.startActivity(i);
        MethodTrace.end(100361);
    }

    @Override
    public boolean isSettingsEnabled() {
        MethodTrace.begin(100354);
        // Reads the manager's flag on every call rather than caching it, so resetSettings sees its
        // current value.
        boolean enabled = AlarmSubscribeManager.getInstance().isChannelEnabled();
        MethodTrace.end(100354);
        return enabled;
    }

    @Override
    public void setSettingsEnabled(boolean enabled) {
        MethodTrace.begin(100360);
        //设备报警项
        if (alarmId == 7) {
            // Category 7 writes its three fixed ids straight to the device update without reading
            // alarmItems.
            AlarmSubscribeManager.getInstance().updateDeviceSubscription(14, enabled);
            AlarmSubscribeManager.getInstance().updateDeviceSubscription(15, enabled);
            AlarmSubscribeManager.getInstance().updateDeviceSubscription(16, enabled);
        } else {
            // Other categories walk the current rows: id 44 is written as a device subscription
            // and every other id as a channel subscription, the same split setAlarmEnabled uses
            // outside category 7. An empty list, as with an unknown category, writes nothing.
            for (SubscribeShow2LevelBean item : alarmItems) {
                if(item.getAlarmId() == 44){
                    AlarmSubscribeManager.getInstance().updateDeviceSubscription(item.getAlarmId(), enabled);
                } else {
                    AlarmSubscribeManager.getInstance().updateChannelSubscription(item.getAlarmId(), enabled);
                }
            }
        }
        MethodTrace.end(100360);
    }

    @Override
    public void resetSettings() {
        MethodTrace.begin(100355);
        // Each row is matched against every bean with the same alarm id; a row with no matching
        // bean keeps the name and state it was built with. Rows are only set selected here and
        // never cleared, so a row that is already selected stays selected.
        for (SubscribeShow2LevelBean item : alarmItems) {
            for (SubscribeBean bean : AlarmSubscribeManager.getInstance().getSubscribeBeans()) {
                if (item.getAlarmId() == bean.getAlarmId()) {
                    item.setAlarmName(AlarmSubscribeManager.getInstance().getAlarmTypeName(context, item.getAlarmId()));
                    item.setSelectedNums(bean.getNums());
                    // A channel-level match needs both the manager's enabled flag and the current
                    // channel id in the bean's nums. With channel 3, nums [1,3] selects the row
                    // and nums [1,2] does not, unless the check below applies.
                    if (this.isSettingsEnabled() && bean.getNums().contains(AlarmSubscribeManager.getInstance().getChannelId())) {
                        item.setSelected(true);
                    }
                    // nums数组包含了-1的情况-->勾选所有通道
                    if ((bean.getAlarmId() == 14 ||
                                    bean.getAlarmId() == 15 ||
                                    bean.getAlarmId() == 16 ||
                                    bean.getAlarmId() == 44) &&
                            bean.getNums().contains(-1)) {
                        // Reached for ids 14, 15, 16 and 44 whenever nums holds -1, whether or not
                        // the channel check above passed.
                        item.setSelected(true);
                    }
                }
            }
        }
        // The second argument is true for category 7 whatever the manager's channel flag says, and
        // otherwise follows that flag.
        mView.get().showSharedDevices(alarmItems, AlarmSubscribeManager.getInstance().isChannelEnabled() || this.alarmId == 7);
        MethodTrace.end(100355);
    }
}
