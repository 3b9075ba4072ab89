/*
 * Edits which alarm events are subscribed for a device or for one of its channels. All
 * subscription state lives in the AlarmSubscribeManager singleton. dispatchIntentData loads the
 * device, channel, full bean and events into the manager, builds its subscribe beans and sets the
 * screen's headings. startPlay then builds a fixed list of display rows, and release fills each
 * row from the matching bean and hands the list to the view. setItemEnabled records toggles in the
 * manager, reload submits them on an RxThread, and stopPlay ends that thread and destroys the
 * manager.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;

import app.ui.strings.StringIds;
import com.mm.android.devicemodule.devicemanager_base.contract.ChannelSettingsView;
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceDetailPresenter2;
import com.mm.android.devicemodule.devicemanager_base.entity.SubscribeShowItem;
import com.mm.android.devicemodule.devicemanager_base.helper.AlarmSubscribeManager;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.cloud.db.dao.ChannelDao;
import com.mm.android.mobilecommon.entity.SubscribeBean;
import com.mm.android.mobilecommon.entity.SubscribeFullBean;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.mm.db.FaceDBCloudInfo;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.RxThread;
import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;

import java.util.ArrayList;
import java.util.List;

public class SubscribePresenter<T extends ChannelSettingsView> extends BasePresenter<T> implements DeviceDetailPresenter2 {


    /**
     * Set only by dispatchIntentData; it is used for titles, and the manager keeps its own copy.
     */
    private DeviceEntity deviceEntity;

    /**
     * Display rows; they only grow, so checkStatus clears them before rebuilding, and calling
     * startPlay twice without that would duplicate every row.
     */
    private List<SubscribeShowItem> items;

    /**
     * Read from the intent with a default of 0; countDevices returns it.
     */
    private int alarmInputs;
    /**
     * -1 means the intent named no channel, which the manager is told as a false channel flag.
     */
    private int channelNum;
    private RxThread rxThread;


    private Context context;
    public SubscribePresenter(T view, Context context) {
        super(view);
        MethodTrace.begin(102227);
        this.context = context;
        // The manager is a process-wide singleton, so its state survives until stopPlay calls
        // destroy.
        AlarmSubscribeManager.getInstance().init();
        rxThread = new RxThread();
        items = new ArrayList<>();
        MethodTrace.end(102227);
    }

    @Override
    public void reload() {
        MethodTrace.begin(102234);
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        // The handler is built on the calling thread's Looper, so the submit result is handled on
        // that same thread.
        LCBusinessHandler handler = new LCBusinessHandler(context, Looper.myLooper()) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.begin(60874);
                mView.get().hideProgressDialog();
                // Success carries a Boolean in obj; only true gives the success toast and the
                // currentDevice call. False and non-success messages both show the failure toast.
                if (msg.what == 1) {
                    boolean result = (boolean) msg.obj;
                    if (result) {
                        mView.get().showToastInfo(StringIds.push_push_success, 20000);
                        mView.get().currentDevice();
                    }else {
                        mView.get().showToastInfo(StringIds.push_push_failed, 0);
                    }
                } else {
                    mView.get().showToastInfo(StringIds.push_push_failed, 0);
                }
                MethodTrace.end(60874);
            }
        };
        // The manager builds the submit task from its current checked state; the task runs on this
        // presenter's RxThread.
        rxThread.createThread(AlarmSubscribeManager.getInstance().createSubmitTask(handler));
        MethodTrace.end(102234);
    }

    @Override
    public int countDevices() {
        return alarmInputs;
    }

    @Override
    public DeviceEntity currentDevice() {
        return deviceEntity;
    }

    public void setItemEnabled(SubscribeShowItem subscribeBean,boolean enabled){
        MethodTrace.begin(102235);
        // Only the manager's checked state for that alarm id changes here; the row object stays as
        // it is until release or checkStatus runs again.
        AlarmSubscribeManager.getInstance().setAlarmChecked(subscribeBean.getAlarmId(), enabled);
        MethodTrace.end(102235);
    }

    @Override
    public void startPlay() {
        MethodTrace.begin(102229);
        // The rows appear in list order, not numeric order: 0 to 5, then 34, 6, 7, 20 and 8.
        items.add(new SubscribeShowItem(0, AlarmSubscribeManager.getInstance().getAlarmName(context, 0)));
        items.add(new SubscribeShowItem(1, AlarmSubscribeManager.getInstance().getAlarmName(context, 1)));
        items.add(new SubscribeShowItem(2, AlarmSubscribeManager.getInstance().getAlarmName(context, 2)));
        items.add(new SubscribeShowItem(3, AlarmSubscribeManager.getInstance().getAlarmName(context, 3)));
        items.add(new SubscribeShowItem(4, AlarmSubscribeManager.getInstance().getAlarmName(context, 4)));
        items.add(new SubscribeShowItem(5, AlarmSubscribeManager.getInstance().getAlarmName(context, 5)));
        items.add(new SubscribeShowItem(34, AlarmSubscribeManager.getInstance().getAlarmName(context, 34)));
        items.add(new SubscribeShowItem(6, AlarmSubscribeManager.getInstance().getAlarmName(context, 6)));
        items.add(new SubscribeShowItem(7, AlarmSubscribeManager.getInstance().getAlarmName(context, 7)));
        items.add(new SubscribeShowItem(20, AlarmSubscribeManager.getInstance().getAlarmName(context, 20)));
        items.add(new SubscribeShowItem(8, AlarmSubscribeManager.getInstance().getAlarmName(context, 8)));
        // Fills names, channel numbers and checked flags from the beans that dispatchIntentData
        // built, then sends the list to the view.
        release();
        MethodTrace.end(102229);
    }

    @Override
    public void dispatchIntentData(Intent data) {
        MethodTrace.begin(102228);
        super.dispatchIntentData(data);
        if(data!=null) {
            alarmInputs = data.getIntExtra("alarmInputs", 0);
            deviceEntity = (DeviceEntity)data.getSerializableExtra("deviceEntity");
            // The fullBean extra is read without a null check and dereferenced below, so callers
            // must always supply it.
            channelNum = data.getIntExtra("channelNum", -1);
            SubscribeFullBean subscribeBean = (SubscribeFullBean)data.getSerializableExtra("fullBean");
            AlarmSubscribeManager.getInstance().setChannelInfo(channelNum != -1 , channelNum);
            AlarmSubscribeManager.getInstance().setDeviceEntity(deviceEntity);
            AlarmSubscribeManager.getInstance().setFullBean(subscribeBean);

            // A first invocation starts from the manager's default events; otherwise the events
            // saved in the bean are restored.
            if(subscribeBean.getFirstInvoke() == 1) {
                AlarmSubscribeManager.getInstance().initDefaultEvents();
            }else{
                AlarmSubscribeManager.getInstance().setEvents(subscribeBean.getEvents());
            }
            // Must run after the events are set, because the beans are built from them.
            AlarmSubscribeManager.getInstance().buildSubscribeBeans();

            //人脸相关数据.
            if(data.hasExtra("faceDBInfos")){
                // Face database info is passed to the manager only when the intent carries the
                // extra.
                AlarmSubscribeManager.getInstance().setFaceDBInfo((FaceDBCloudInfo) data.getSerializableExtra("faceDBInfos"), context);
            }

            if (AlarmSubscribeManager.getInstance().isDeviceMode()) {
                // The switch counts as on for "on" in any letter case; in device mode the
                // device-level switch is used.
                mView.get().showSearching("on".equalsIgnoreCase(subscribeBean.getDeviceMessageSwitch()));
                mView.get().showTitle(context.getString(StringIds.subscribe_manager));
                mView.get().showName(context.getString(StringIds.subscribe_device));
                mView.get().showSerial(deviceEntity.getDeviceName());
            } else {
                mView.get().showSearching("on".equalsIgnoreCase(subscribeBean.getChannelMessageSwitch()));
                mView.get().showTitle(context.getString(StringIds.telrilor_alarm_check));
                // A device with a single channel is titled as a device; otherwise the channel is
                // looked up by serial and channelNum, and if it is not found the name and serial
                // are left unset.
                if (deviceEntity.getChannelCount() == 1) {
                    mView.get().showName(context.getString(StringIds.subscribe_device));
                    mView.get().showSerial(deviceEntity.getDeviceName());
                } else {
                    ChannelEntity channelEntity = ChannelDao.getInstance(context, ProviderFactory.getAccountProvider().getUsername(3)).getChannelBySNAndNum(deviceEntity.getSN(),
                            channelNum);
                    if (channelEntity != null) {
                        mView.get().showName(context.getString(StringIds.subscribe_channel));
                        mView.get().showSerial(channelEntity.getName());
                    }
                }
            }

        }
        MethodTrace.end(102228);
    }

    @Override
    public void stopPlay() {
        MethodTrace.begin(102233);
        if(rxThread!=null) {
            // The thread is stopped before the singleton is destroyed, so the next presenter
            // starts from init again.
            rxThread.uninit();
        }
        AlarmSubscribeManager.getInstance().destroy();
        MethodTrace.end(102233);
    }


    @Override
    public void checkStatus() {
        MethodTrace.begin(102231);
        // Clears the manager's state and the rows, then rebuilds both through startPlay.
        AlarmSubscribeManager.getInstance().reset();
        items.clear();
        startPlay();
        MethodTrace.end(102231);
    }

    @Override
    public boolean isOnline() {
        MethodTrace.begin(102232);
        // Returns the manager's channel-mode flag, which decides whether rows can be pre-checked.
        boolean isOnline = AlarmSubscribeManager.getInstance().isChannelMode();
        MethodTrace.end(102232);
        return isOnline;
    }

    @Override
    public void release() {
        MethodTrace.begin(102230);
        // Each row is matched to beans by alarm id. A row is checked only in channel mode, when
        // the bean's nums contain the manager's channel number; for example, channel 2 with nums
        // [1, 2] is checked. A row is never unchecked here.
        for (SubscribeShowItem item : items) {
            for (SubscribeBean bean : AlarmSubscribeManager.getInstance().getSubscribeBeans()) {
                if (item.getAlarmId() == bean.getAlarmId()) {
                    item.setName(AlarmSubscribeManager.getInstance().getAlarmName(context, item.getAlarmId()));
                    item.setNums(bean.getNums());
                    if (isOnline() && bean.getNums().contains(AlarmSubscribeManager.getInstance().getChannelNum())) {
                        item.setChecked(true);
                    }
                }
            }
        }
        mView.get().showDeviceList(items, AlarmSubscribeManager.getInstance().isChannelMode());
        MethodTrace.end(102230);
    }

}
