/*
 * Presents a selectable list of alarm inputs or channels for one alarm type and stores the chosen
 * ids with AlarmSubscribeManager. dispatchIntentData reads the alarm id, input count and device
 * from the intent, then calls reload to build the list. saveChannels writes the selection back
 * under the same alarm id. selectChannelIndex fetches face database cloud info for one channel on
 * a background RxThread and hands it back through a handler on the calling thread's looper. The
 * list and the fetch both depend on the fields the intent fills, so dispatchIntentData must run
 * first.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;

import app.provider2.ProviderFactory;
import app.ui.strings.StringIds;
import com.mm.android.devicemodule.devicemanager_base.contract.ChannelPresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceSearchView;
import com.mm.android.devicemodule.devicemanager_base.entity.FaceGroupItem;
import com.mm.android.devicemodule.devicemanager_base.helper.AlarmSubscribeManager;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.cloud.db.dao.ChannelDao;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mm.db.FaceDBCloudInfo;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AlarmInputPresenter<T extends DeviceSearchView> extends BasePresenter<T> implements ChannelPresenter{

    /**
     * Alarm type id from the intent, or -1 when the extra is absent. It keys the stored selection,
     * the alarm type name and the face-transfer flag in reload.
     */
    private int alarmId;
    /**
     * Stays 0 unless the intent carries a count. A positive value makes reload list numbered
     * inputs instead of the device's channels.
     */
    private int alarmInputCount;
    private Context context;
    private DeviceEntity deviceEntity;
    /**
     * One RxThread, reused by every selectChannelIndex request.
     */
    private RxThread rxThread;

    public AlarmInputPresenter(T view, Context context) {
        super(view);
        MethodTrace.enter(76977);
        this.context = context;
        rxThread = new RxThread();
        MethodTrace.exit(76977);
    }

    public void setProgressVisible(boolean visible) {
        MethodTrace.enter(76980);
        mView.get().setEmptyState(visible);
        MethodTrace.exit(76980);
    }

    @Override
    public void dispatchIntentData(Intent intent) {
        MethodTrace.enter(76978);
        super.dispatchIntentData(intent);
        if (intent != null) {
            this.alarmId = intent.getIntExtra("alarmId",-1);
            // The view's showErrorMessage is given the alarm type's display name, looked up by
            // alarmId.
            mView.get().showErrorMessage(AlarmSubscribeManager.getInstance().getAlarmTypeName(context,alarmId));
            // Without this extra the earlier count is kept, so a new presenter falls back to the
            // channel list.
            if (intent.hasExtra("alarmInputs")) {
                this.alarmInputCount = intent.getIntExtra("alarmInputs", 0);
            }
            this.deviceEntity = (DeviceEntity) intent.getSerializableExtra("deviceEntity");

            // The list is rebuilt only after all three fields are set, because reload reads them.
            reload();
        }
        MethodTrace.exit(76978);
    }

    @Override
    public void saveChannels(List<FaceGroupItem> channels) {
        MethodTrace.enter(76981);
        // Ids are collected in list order. With nothing selected, an empty list is passed on.
        List<Integer> list = new ArrayList<>();
        for (FaceGroupItem groupItem : channels) {
            if (groupItem.isSelected()) {
                list.add(groupItem.getId());
            }
        }
        AlarmSubscribeManager.getInstance().updateAlarmNums(alarmId, list);
        MethodTrace.exit(76981);
    }

    @Override
    public int selectedChannel() {
        return alarmId;
    }

    @Override
    public void selectChannelIndex(int channelIndex) {
        MethodTrace.enter(76982);
        // Without a device there are no credentials for the request, so no dialog is shown and no
        // task is started.
        if(deviceEntity == null){
            MethodTrace.exit(76982);
            return;
        }
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        // Bound to the calling thread's looper, so handleBusiness runs on that thread after the
        // background task posts its result.
        LCBusinessHandler handler = new LCBusinessHandler(context,Looper.myLooper()) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(97887);
                mView.get().hideProgressDialog();
                Object object = msg.obj;
                // The dialog is hidden for every message, but only a FaceDBCloudInfo result is
                // cached and reported. A null result fails instanceof, so that message ends the
                // request without updating the view.
                if(object instanceof FaceDBCloudInfo){
                    FaceDBCloudInfo cloudInfo = (FaceDBCloudInfo)object;
                    AlarmSubscribeManager.getInstance().putCloudInfo(context,channelIndex,cloudInfo);
                    mView.get().showPageCount(channelIndex);
                }
                MethodTrace.exit(97887);
            }
        };
        BaseRxOnSubscribe subscribeTask = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(72667);
                String deviceSN = deviceEntity.getSN();
                String username = deviceEntity.getUserName();
                String password = deviceEntity.getRealPwd();
                // The channel index is sent as a string, with a 15000 timeout.
                FaceDBCloudInfo cloudInfo = ProviderFactory.getSaasProvider().getFaceDBCloudInfo(String.valueOf(channelIndex), deviceSN,
                    username, password, 15000);
                handler.obtainMessage(1,cloudInfo).sendToTarget();
                MethodTrace.exit(72667);
            }
        };
        rxThread.createThread(subscribeTask);
        MethodTrace.exit(76982);
    }

    @Override
    public void reload() {
        MethodTrace.enter(76979);
        List<FaceGroupItem> items = new ArrayList<>();
        // Numbered inputs get ids 0 to count-1 and 1-based two-digit labels. With a count of 12, i
        // = 0 is labelled 01 and i = 11 is labelled 12. Locale.US keeps the digits ASCII.
        if(alarmInputCount > 0){
            for(int i = 0; i < alarmInputCount;i++){
                String name = context.getString(StringIds.remote_alarm_in)+" "+ String.format(Locale.US,"%02d", (i+1));
                FaceGroupItem item = new FaceGroupItem(i,name);
                // An input is marked selected when its id appears in the stored list for this
                // alarm id.
                List<Integer> alarmChannelNums = AlarmSubscribeManager.getInstance().getAlarmNums(alarmId);
                for(Integer alarmChannelNum:alarmChannelNums){
                    if(alarmChannelNum == item.getId()){
                        item.setSelected(true);
                    }
                }
                items.add(item);
            }
        }else {
            // The channel list comes from the device held by AlarmSubscribeManager, not the
            // deviceEntity from the intent. Each item's id is the channel number rather than its
            // position in the list.
            List<ChannelEntity> channelEntities = ChannelDao.getInstance(context,
                    ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getChannelListBySN(
                AlarmSubscribeManager.getInstance().getDeviceEntity().getSN());
            for(ChannelEntity channelEntity : channelEntities){
                int channelNum = channelEntity.getNum();
                String name = channelEntity.getName();
                FaceGroupItem item = new FaceGroupItem(channelNum,name);
                List<Integer> alarmChannelNums = AlarmSubscribeManager.getInstance().getAlarmNums(alarmId);
                for(Integer alarmChannelNum:alarmChannelNums){
                    if(alarmChannelNum == item.getId()){
                        item.setSelected(true);
                    }
                }
                items.add(item);
            }
        }
        // The second flag is true only when alarm id is 6 and face transfer is supported.
        mView.get().showDeviceList(items,(alarmId==6 && AlarmSubscribeManager.getInstance().supportsFaceTransfer()));
        MethodTrace.exit(76979);
    }
}
