/*
 * Routes a notification Bundle that opened the app to the right screen. System, banner and fault
 * pushes go straight to the view. Alarm pushes are matched against local and cloud device, channel
 * and message records, then open a playback route, a face, perimeter, traffic or temperature
 * detail screen, or the alarm message list. dispatchBundleData is the single entry: after the
 * three flag handlers, the bundle's "source" int picks which of the push, temperature and gateway
 * handlers acts, and most routes parse a "msg" string whose fields are joined by "::". Wired alarm
 * pushes first query the device for linked record channels on callbacks, store them per device as
 * JSON, and keep them in a shared field that openPushMessage then forwards.
 */
package app.message.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import app.message.view.PushCenterEmptyPresenter;
import app.message.view.PushNoticeView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.company.NetSDK.CFG_ALARMIN_INFO;
import com.company.NetSDK.CFG_LOCAL_EXT_ALARME_INFO;
import com.mm.android.messagemodule.phone.FaceDetectDetail;
import com.mm.android.messagemodule.phone.FaceDetectStrangerDetail;
import com.mm.android.messagemodule.phone.PerimeterDetailActivity;
import com.mm.android.messagemodule.ui.activity.AlarmMessageActivity;
import com.mm.android.messagemodule.ui.activity.AlarmMessageFragment;
import com.mm.android.messagemodulephone.p_local.AnatomyTempDetectActivity;
import com.mm.android.messagemodulephone.p_local.TrafficJunctionActivity;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.cloud.db.dao.AlarmPartDao;
import com.mm.android.mobilecommon.cloud.db.dao.ChannelDao;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.common.AppNotificationBean;
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.message.UniMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniPushCenterMessageInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.db.AlarmPart;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.StringUtility;
import com.mm.db.AlarmPartManager;
import com.mm.db.Messages;
import com.mm.db.MessagesDao;
import com.mm.db.PushMsgDao;
import com.mm.db.PushMsgHolder;

import app.alarm.input.AlarmInputQueryTask;
import app.alarm.localext.LocalExtAlarmGetTask;
import app.common.R;
import app.provider2.ProviderFactory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推送消息处理
 *
 */
public class MessageCenterPresenter<T extends PushNoticeView> extends BasePresenter<T> implements PushCenterEmptyPresenter {
    /**
     * The host activity is the Context for the DAOs and SharedPreferences and the source of the
     * startActivity calls here; getWiredAlarmZoneChannelId returns -1 when it is null.
     */
    private Activity activity;
    /**
     * Linked channel numbers written by the two alarm-query callbacks just before they call
     * openPushMessage, which copies this field into the outgoing bundle or intent; other paths
     * into openPushMessage forward whatever the field last held, which is null until a callback
     * has set it.
     */
    private int[] linkChannelNums;
    /**
     * Runs the background task of queryChannelsAndOpenPlayback; one instance is created per
     * presenter.
     */
    private RxThread rxThread;
    /**
     * The view goes to BasePresenter, which exposes it through mView; the activity kept here is
     * also used later by query callbacks to start screens.
     */
    public MessageCenterPresenter(T pushNoticeView, Activity activity) {
        super(pushNoticeView);
        this.activity = activity;
        this.rxThread = new RxThread();
    }

    /**
     * 分发调用入口
     * @param bundle
     */
    @Override
    public void dispatchBundleData(Bundle bundle) {
                super.dispatchBundleData(bundle);
        // The base class sees the bundle before this check, so it also receives null bundles.
        if (bundle == null){
            return;
        }
        // The three flag checks run in order and the first whose flag is true ends dispatch, so a
        // bundle carrying both "sys_push" and "break_push" only reaches showPushSummary.
        if(handleSysPush(bundle)){
            return;
        }
        if(handleSysPushReal(bundle)){
            return;
        }
        if(handleBreakPush(bundle)){
            return;
        }
        // The remaining three handlers all run, but each filters on the "source" int:
        // handlePushEvent skips 8 and 10, handleAnatomyTempPush acts only on 8 and
        // handleAppNotification only on 10, so at most one of them does work per bundle.
        handlePushEvent(bundle);
        handleAnatomyTempPush(bundle);
        handleAppNotification(bundle);
    }

    /**
     * Handles gateway notifications (source 10) through two inputs: a serialized
     * AppNotificationBean under "appNotificationBean", or, when that bean is absent or has no
     * sensor SN, the "::" msg string of a locally stored message. Both paths end by navigating to
     * the playback route or the alarm message list, or by returning with nothing opened when a
     * lookup fails.
     */
    private void handleAppNotification(Bundle bundle){
        if (bundle == null || bundle.getInt("source") != 10){
            return;
        }
        AppNotificationBean appNotificationBean = (AppNotificationBean) bundle.getSerializable("appNotificationBean");
        if (appNotificationBean != null) {
            String msgType = appNotificationBean.getMsgType();
            // PIR start alarms, and manual tests that carry source images, open the alarm message
            // list instead of playback; any other type continues to the sensor lookup below.
            if(msgType.equalsIgnoreCase("gwMsg_AlarmLocal_PIRCam_Start") || (msgType.equalsIgnoreCase("gwMsg_ManualTest") && !TextUtils.isEmpty(appNotificationBean.getSrcImageArray()))){
                openAlarmMessageActivity(appNotificationBean);
                return;
            }
        }
        if (appNotificationBean != null && !TextUtils.isEmpty(appNotificationBean.getMsgSensorSN())){
            // The gateway device is looked up by the notification's device id used as an SN, then
            // the alarm part by sensor SN; playback opens only when the part has its linked
            // channel enabled and both that channel and its owning device exist.
            DeviceEntity deviceBySN = DeviceDao.getInstance(activity, ProviderFactory.getAccountProvider().getUsername(3)).getDeviceBySN(appNotificationBean.getMsgDeviceId());
            if (deviceBySN != null) {
                AlarmPartEntity byAlarmId =  AlarmPartDao.getInstance(activity, ProviderFactory.getAccountProvider().getUsername(3)).getAlarmPartBySn(appNotificationBean.getMsgSensorSN());
                if (byAlarmId != null && byAlarmId.isChannelIdOpen()){
                    // Alarm parts store the linked channel as an id offset by
                    // ChannelEntity.CLOUD_CHANNEL_BASE, so the base is subtracted before the
                    // channel table lookup.
                    ChannelEntity channelEntityById = ChannelDao.getInstance(activity, ProviderFactory.getAccountProvider().getUsername(3)).getChannelEntityById(byAlarmId.getChannelId() - ChannelEntity.CLOUD_CHANNEL_BASE);
                    if (null != channelEntityById) {
                        DeviceEntity deviceEntity = DeviceDao.getInstance(activity, ProviderFactory.getAccountProvider().getUsername(3)).getDeviceBySN(channelEntityById.getDeviceSN());
                        if (deviceEntity != null && deviceEntity.getDeviceType() != 5) {
                            // The playback key has five "::" fields: device name, device id plus
                            // Device.CLOUD_DEVICE_BASE, channel number, message type and device
                            // time; for a device named "Hall" with id 7 and channel 2 it reads
                            // "Hall::(7 + base)::2::type::time". belongDeviceSN names the gateway
                            // device found by SN, not the linked camera.
                            String strDid = deviceEntity.getDeviceName() + "::"
                                    + (deviceEntity.getId() + Device.CLOUD_DEVICE_BASE) + "::"
                                    + channelEntityById.getNum() + "::"
                                    + appNotificationBean.getMsgType() + "::"
                                    + appNotificationBean.getMsgDeviceTime();
                            Postcard routeBuilder = ARouter.getInstance().build("/playModule/activity/MessagePlayBackAndPreviewActivity");
                            routeBuilder.withString("msg", strDid);
                            routeBuilder.withString("belongDeviceSN",deviceBySN.getSN());
                            routeBuilder.withString("belongChannelNum",appNotificationBean.getMsgChannelId());
                            routeBuilder.navigation();
                        } else if (deviceEntity != null && deviceEntity.getDeviceType() == 5) {
                            // Devices of type 5 put channel 0 in the key and also get the
                            // "deviceType" extra 1; every other field matches the branch above.
                            String strDid = deviceEntity.getDeviceName() + "::"
                                    + (deviceEntity.getId() + Device.CLOUD_DEVICE_BASE) + "::"
                                    + 0 + "::"
                                    + appNotificationBean.getMsgType() + "::"
                                    + appNotificationBean.getMsgDeviceTime();
                            Postcard routeBuilder = ARouter.getInstance().build("/playModule/activity/MessagePlayBackAndPreviewActivity");
                            routeBuilder.withString("msg", strDid);
                            routeBuilder.withInt("deviceType", 1);
                            routeBuilder.withString("belongDeviceSN",deviceBySN.getSN());
                            routeBuilder.withString("belongChannelNum",appNotificationBean.getMsgChannelId());
                            routeBuilder.navigation();
                        }
                    }
                }
            }
        } else {
            // Local message path: field 1 of msg is the owning device UID, field 2 its alarm
            // channel, fields 3 and 4 are copied into the new key, and field 5 is the stored
            // message id. The record is marked checked before any device lookup, so it stays
            // checked even when navigation is abandoned below.
            String arrays[] = bundle.getString("msg").split("::");
            Messages messages = MessagesDao.getInstance().queryById(Integer.valueOf(arrays[5]));
            messages.setChecked(true);
            MessagesDao.getInstance().updateChecked(messages);
            Device belongDevice = DeviceManager.instance().getDeviceByUID(arrays[1]);
            if (belongDevice == null) {
                return;
            }
            // The alarm part is found by the owning device's IP value together with the channel
            // number from field 2; no part means nothing opens.
            AlarmPart alarmPart = AlarmPartManager.getInstance().getAlarmPartByChannel(belongDevice.getIp(), Integer.valueOf(arrays[2]));
            if (alarmPart == null) {
                return;
            }
            // If the part's linked channel resolves to a device, playback opens on that linked
            // camera; otherwise the stored push record is consulted for wired zone alarms.
            Device linkDevice = DeviceManager.instance().getDeviceByChannelID(alarmPart.getAssDeviceChannelId());
            int dId = 0;
            if (linkDevice != null) {
                Channel channel = ChannelManager.instance().getChannelByID(alarmPart.getAssDeviceChannelId());
                // dId is still 0 here, so a missing channel puts channel number 0 in the key.
                int channelNum = channel != null ? channel.getNum() : dId;
                String strDid = linkDevice.getDeviceName() + "::" + linkDevice.getId() + "::" + channelNum + "::"
                        + arrays[3] + "::" + arrays[4];
                Bundle msgBundle = new Bundle();
                msgBundle.putString("msg", strDid);
                msgBundle.putString("belongDeviceUid", belongDevice.getUid());
                msgBundle.putString("belongChannelNum", "-10000");
                // The owning device's local type is forwarded as "deviceType"; the zone branch
                // below sends no type.
                msgBundle.putInt("deviceType", belongDevice.getType());
                Postcard routeBuilder = ARouter.getInstance().build("/playModule/activity/MessagePlayBackAndPreviewActivity");
                routeBuilder.with(msgBundle);
                routeBuilder.navigation();
            } else {
                // The push record is found by its parsed msg string; the four types below are
                // wired zone alarms whose camera link is kept in SharedPreferences by zone number.
                int eventId = PushMsgDao.getInstance().queryIdByParseMsg(bundle.getString("msg"));
                PushMsgHolder holder = PushMsgDao.getInstance().queryById(eventId);
                if ("AreaAlarm".equals(holder.getmStrAlarmType())
                        || "SystemTamper".equals(holder.getmStrAlarmType())
                        || "ZoneModuleLost".equals(holder.getmStrAlarmType())
                        || "ACLoss".equals(holder.getmStrAlarmType())) {
                    Device alarmDevice = DeviceManager.instance().getDeviceByUID(holder.getmStrUID());
                    if (alarmDevice == null) {
                        return;
                    }
                    // A zone with no saved camera link gives -1 and nothing opens; when its
                    // channel row exists, that row's device id replaces the 0 default, e.g. zone 3
                    // linked to a channel on device 5 gives "Name::5::num::AreaAlarm::time".
                    int zoneChannelId = getWiredAlarmZoneChannelId(alarmDevice.getIp(), holder.getmZoneNo());
                    if (zoneChannelId != -1) {
                        Channel channel = ChannelManager.instance().getChannelByID(zoneChannelId);
                        int channelNum;
                        if (channel != null) {
                            channelNum = channel.getNum();
                            dId = channel.getdId();
                        } else {
                            channelNum = 0;
                        }
                        String strDid = alarmDevice.getDeviceName() + "::" + dId + "::" + channelNum + "::"
                                + holder.getmStrAlarmType() + "::" + holder.getmStrDateTime();
                        Bundle msgBundle = new Bundle();
                        msgBundle.putString("msg", strDid);
                        msgBundle.putString("belongDeviceUid", belongDevice.getUid());
                        msgBundle.putString("belongChannelNum", "-10000");
                        Postcard routeBuilder = ARouter.getInstance().build("/playModule/activity/MessagePlayBackAndPreviewActivity");
                        routeBuilder.with(msgBundle);
                        routeBuilder.navigation();
                    }
                }
            }
        }
    }

    // 跳转至报警消息界面
    private void openAlarmMessageActivity(AppNotificationBean appNotificationBean) {
        // Channel and device id extras are set first, but the activity starts only if the
        // notification's device id resolves to a cloud device by SN; otherwise the method returns
        // without opening anything.
        Intent intent = new Intent();
        intent.setClass(activity, AlarmMessageActivity.class);
        intent.putExtra(AlarmMessageFragment.KEY_CHANNEL_ID, appNotificationBean.getMsgChannelId());
        intent.putExtra(AlarmMessageFragment.KEY_DEVICE_ID, appNotificationBean.getMsgDeviceId());
        DeviceEntity deviceBySN = DeviceDao.getInstance(activity, ProviderFactory.getAccountProvider().getUsername(3)).getDeviceBySN(appNotificationBean.getMsgDeviceId());
        if (deviceBySN == null) {
            return;
        }
        // For cloud devices of type 11 both name extras come from the stored device name; for
        // every other type they come from the notification's own device name.
        if (deviceBySN.getDeviceType() == 11) {
            intent.putExtra("CHANNEL_NAME", deviceBySN.getDeviceName());
            intent.putExtra(AlarmMessageFragment.KEY_DEVICE_NAME, deviceBySN.getDeviceName());
        } else {
            intent.putExtra("CHANNEL_NAME", appNotificationBean.getMsgDeviceName());
            intent.putExtra(AlarmMessageFragment.KEY_DEVICE_NAME, appNotificationBean.getMsgDeviceName());
        }
        intent.putExtra("cloudDeviceType", deviceBySN.getDeviceType());
        intent.putExtra("appNotificationBean", appNotificationBean);
        activity.startActivity(intent);
    }

    // 获取本地有线报警防区关联的ipc 通道号
    public int getWiredAlarmZoneChannelId(String sn, int zoneNo){
        // Reads the camera channel id linked to a wired alarm zone from a SharedPreferences file
        // named after sn, using a per-zone key, and returns -1 when nothing was saved; e.g. zone 2
        // of "ABC" reads key WIRED_ALARM_DEVICE_ZONE_IPC_CHANNELID_2 in file
        // WIRED_ALARM_DEVICE_ZONE_ABC. Callers here pass the device's IP value as sn.
        if (activity == null){
            return -1;
        }
        SharedPreferences fSharedPreferences = activity.getSharedPreferences("WIRED_ALARM_DEVICE_ZONE_" + sn, Context.MODE_PRIVATE);
        if (fSharedPreferences == null) {
            return -1;
        }
        return fSharedPreferences.getInt("WIRED_ALARM_DEVICE_ZONE_IPC_CHANNELID_" + zoneNo, -1);
    }

    // 有线报警，报警路数转化为聚合功能通道号 处理对象为推送详情的类型是AlarmBoxAlarm
    private void handleTelriLorAlarm(String msg, final PushMsgHolder holder) {
        // Shows a blocking wait dialog and asks the device for its local extended alarm
        // configuration on the push's real channel number. On success it stores the record-mask
        // channels as the "TelriLorAlarm" link for that alarm number and then opens the message;
        // on failure it only shows the error description as a toast.
        mView.get().showProgressDialog(R.string.common_msg_wait, false);
        final Device telriLorDevice = DeviceManager.instance().getDeviceByID(holder.getmDeviceId());
        LocalExtAlarmGetTask queryTask = new LocalExtAlarmGetTask(telriLorDevice, holder.getmRealChannelNum(),
                new LocalExtAlarmGetTask.GetCallback() {
                    @Override
                    public void onGetResult(int iResultCode, LoginHandle loginHandle, CFG_LOCAL_EXT_ALARME_INFO mCfg_local_ext_alarme_info) {
                        mView.get().hideProgressDialog();
                        if (iResultCode != 0) {
                            mView.get().showToastInfo(ProviderFactory.getErrorTipProvider().getErrorDescription(iResultCode, activity), 0);
                        } else {
                            // The record mask's channels, as returned by
                            // StringUtility.getUseFulChns, become the shared link list;
                            // openPushMessage below reads this field rather than a parameter, so
                            // it must be set first.
                            int[] dwRecordMask= mCfg_local_ext_alarme_info.stuEventHandler.dwRecordMask;
                            linkChannelNums = StringUtility.getUseFulChns(dwRecordMask);
                            for(int i=0; i<linkChannelNums.length; i++) {
                                LogHelper.i("blue", "alarm channelNum:" + linkChannelNums[i], null);
                            }
                            // An empty record mask falls back to one channel, the alarm's own
                            // channel number, clamped to count - 1 when it is not below the
                            // device's channel count. With 4 channels, alarm 6 and alarm 4 both
                            // give 3.
                            if (linkChannelNums.length == 0) {
                                linkChannelNums = new int[1];
                                int count = ChannelManager.instance().getChannelCountByDid(telriLorDevice.getId());
                                if (holder.getmRealChannelNum() >= count) {
                                    linkChannelNums[0] = count - 1;
                                } else {
                                    linkChannelNums[0] = holder.getmRealChannelNum();
                                }
                            }
                            // Saving before opening keeps the per-device JSON store in step with
                            // what the playback screen receives.
                            saveLinkAlarmChannel(linkChannelNums, telriLorDevice, holder.getmRealChannelNum(), "TelriLorAlarm");
                            openPushMessage(msg, 0);
                        }
                    }
                });
        queryTask.execute();
    }

    // 有线报警，报警路数转化为聚合功能通道号 处理对象为推送详情的类型是AlarmLocal
    private void handleAlarmLocal(String msg, final PushMsgHolder holder) {
        // Same flow as handleTelriLorAlarm, but with the alarm input configuration query, and the
        // result is stored under the "AlarmLocal" key.
        mView.get().showProgressDialog(R.string.common_msg_wait, false);
        final Device telriLorDevice = DeviceManager.instance().getDeviceByID(holder.getmDeviceId());
        AlarmInputQueryTask mMotionDetectGetTask = new AlarmInputQueryTask(telriLorDevice, holder.getmRealChannelNum(),
                new AlarmInputQueryTask.QueryListener() {
                    @Override
                    public void onQueryDone(int errorCode, CFG_ALARMIN_INFO alarmInInfo) {
                        mView.get().hideProgressDialog();
                        if (errorCode != 0) {
                            mView.get().showToastInfo(ProviderFactory.getErrorTipProvider().getErrorDescription(errorCode, activity), 0);
                        } else {
                            int[] dwRecordMask = alarmInInfo.stuEventHandler.dwRecordMask;
                            linkChannelNums = StringUtility.getUseFulChns(dwRecordMask);
                            for(int i=0; i<linkChannelNums.length; i++) {
                                LogHelper.i("blue", "alarm channelNum:" + linkChannelNums[i], null);
                            }
                            // Mirrors the fallback in the TelriLorAlarm callback; a device with
                            // zero known channels gives count - 1 = -1 whenever the real channel
                            // number is 0 or more.
                            if (linkChannelNums.length == 0) {
                                linkChannelNums = new int[1];
                                int count = ChannelManager.instance().getChannelCountByDid(telriLorDevice.getId());
                                if (holder.getmRealChannelNum() >= count) {
                                    linkChannelNums[0] = count - 1;
                                } else {
                                    linkChannelNums[0] = holder.getmRealChannelNum();
                                }
                            }
                            saveLinkAlarmChannel(linkChannelNums, telriLorDevice, holder.getmRealChannelNum(), "AlarmLocal");
                            openPushMessage(msg, 0);
                        }
                    }
                });
        mMotionDetectGetTask.execute();
    }

    /**
     * Decides whether msg still refers to a known device and channel. Field 1 is a device id: at
     * or above Device.CLOUD_DEVICE_BASE it is a cloud id, found after subtracting the base, whose
     * channel is looked up by SN and number; below the base it is a local id and channel. A null
     * msg returns false, and fields 1 and 2 must parse as integers.
     */
    private boolean checkDeviceChannelExists(Bundle Msgbundle) {
        String strMsg = Msgbundle.getString("msg");
        if (strMsg == null) {
            return false;
        }
        String arrays[] = strMsg.split("::");
        String strDid = arrays[1];
        String strChl = arrays[2];
        int did = Integer.parseInt(strDid);
        if ((did >= Device.CLOUD_DEVICE_BASE)) {
            DeviceEntity deviceEntity = DeviceDao.getInstance(activity, ProviderFactory.getAccountProvider().getUsername(3)).getDeviceById(did - Device.CLOUD_DEVICE_BASE);
            if (null == deviceEntity) {
                return false;
            } else {
                ChannelEntity channelEntity = ChannelDao.getInstance(activity, ProviderFactory.getAccountProvider().getUsername(3)).getChannelBySNAndNum(deviceEntity.getSN(), Integer.parseInt(strChl));
                if (null == channelEntity) {
                    return false;
                } else {
                    return true;
                }
            }
        } else {
            Channel c = ChannelManager.instance().getChannelByDIDAndNum(Integer.parseInt(strDid), Integer.parseInt(strChl));
            if (c == null) {
                // Wired alarm types may have no channel row for their alarm number, so for them
                // the device alone is enough; e.g. a local "Box::12::5::AlarmLocal::..." with
                // device 12 present but no channel 5 still passes.
                if ("TelriLorAlarm".equalsIgnoreCase(arrays[3]) || "AlarmLocal".equalsIgnoreCase(arrays[3])) {
                    Device device = DeviceManager.instance().getDeviceByID(did);
                    if (device == null) {
                        return false;
                    } else {
                        return true;
                    }
                }
                return false;
            }
        }
        return true;
    }

    // 查询通道号
    private void queryChannelsAndOpenPlayback(final String msg) {
        // Shows the wait dialog, fetches linked channels for a cloud device on rxThread, and opens
        // playback from the handler with the result as "linkChannelNums". The handler is bound to
        // the calling thread's Looper, so this must be called on a thread that has one.
        mView.get().showProgressDialog(R.string.common_msg_wait, false);
        LCBusinessHandler handler = new LCBusinessHandler(activity, Looper.myLooper()) {

            @Override
            public void handleBusiness(Message message) {
                mView.get().hideProgressDialog();
                // what 1 carries the int[] built by doTask; any other what is treated as a failure
                // whose obj is cast to BusinessException for the toast.
                if (message.what == 1) {
                    final int[] channels = (int[]) message.obj;
                    // int[].toString prints the array's type and hash, not its contents.
                    LogHelper.d("blue", "int[] = " + channels.toString(), null);
                    Bundle bundle = new Bundle();
                    bundle.putString("msg", msg);
                    bundle.putInt("pushType", 0);
                    bundle.putIntArray("linkChannelNums", channels);

                    Postcard routeBuilder = ARouter.getInstance().build("/playModule/activity/MessagePlayBackAndPreviewActivity");
                    routeBuilder.with(bundle);
                    routeBuilder.navigation();
                } else {
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) message.obj, activity), 0);
                }
            }
        };
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                // Local device ids below the base, and cloud ids with no stored device, leave the
                // list empty, so playback opens with an empty channel array.
                List<Integer> list = new ArrayList<Integer>();
                String arrays[] = msg.split("::");
                String strDid = arrays[1];
                String strChl = arrays[2];
                int did = Integer.parseInt(strDid);
                if ((did >= Device.CLOUD_DEVICE_BASE)) {
                    DeviceEntity deviceEntity =  DeviceDao.getInstance(activity, ProviderFactory.getAccountProvider().getUsername(3)).getDeviceById(did - Device.CLOUD_DEVICE_BASE);
                    if (null != deviceEntity) {
                        String strDeviceSn = deviceEntity.getSN();
                        String strDeviceName = deviceEntity.getUserName();
                        String strDevicePwd = deviceEntity.getRealPwd();
                        // The cloud device's SN, user name and password are passed to the SaaS
                        // provider with the channel number from field 2 of msg.
                        list = ProviderFactory.getSaasProvider().getLinkChannelNums(strDeviceSn, strDeviceName, strDevicePwd, Integer.parseInt(strChl), 15000);
                    }
                }
                LogHelper.d("blue", "list = " + list.toString(), null);
                // Copies the boxed list into a primitive array, the type putIntArray expects on
                // the handler side.
                int[] Channels = new int[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    Channels[i] = list.get(i);
                }
                Message message = handler.obtainMessage(1, Channels);
                message.sendToTarget();
            }
        };
        rxThread.createThread(task);
    }

    /**
     * Merges one alarm's linked channels into the device's stored JSON, shaped {type: {alarmNum:
     * [channels]}}. An entry with the same type and alarm number is replaced and all others are
     * kept; e.g. stored {"AlarmLocal":{"2":[0,1]}} plus TelriLorAlarm alarm 3 with [4] becomes
     * {"AlarmLocal":{"2":[0,1]},"TelriLorAlarm":{"3":[4]}}.
     */
    private void saveLinkAlarmChannel(int[] linkChannelNums, Device device, int alarmNum, String type) {
        try {
            JSONArray jsonArrays = new JSONArray();
            for (int i : linkChannelNums) {
                jsonArrays.put(i);
            }
            String alarmObject = DeviceManager.instance().getLinkAlarmChannel(device.getId());
            if (TextUtils.isEmpty(alarmObject)) {// 不存在，新建
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(String.valueOf(alarmNum), jsonArrays);
                JSONObject jsonObject2 = new JSONObject();
                jsonObject2.put(type, jsonObject);
                DeviceManager.instance().setLinkAlarmChannel(device.getId(), jsonObject2.toString());
                LogHelper.d("blue", "no old, alarmNum = " + alarmNum + ", saveLinkAlarm = " + jsonObject2.toString(), null);
            } else {//存在，加到后面
                JSONObject jsonObject = new JSONObject(alarmObject);
                if (jsonObject.has(type)) {
                    JSONObject jsonObject2 = jsonObject.getJSONObject(type);
                    jsonObject2.put(String.valueOf(alarmNum), jsonArrays);
                    jsonObject.put(type, jsonObject2);
                } else {
                    JSONObject jsonObject3 = new JSONObject();
                    jsonObject3.put(String.valueOf(alarmNum), jsonArrays);
                    jsonObject.put(type, jsonObject3);
                }

                DeviceManager.instance().setLinkAlarmChannel(device.getId(), jsonObject.toString());
                LogHelper.d("blue", "no old ,new alarmNum = " + alarmNum + ", saveLinkAlarm = " + jsonObject.toString(), null);
            }
        } catch (JSONException pE) {
            // If the stored string cannot be parsed, nothing is written and the exception is only
            // printed.
            pE.printStackTrace();
        }
    }

    /**
     * 处理推送
     * @param bundle
     */
    private void handlePushEvent(Bundle bundle) {
        // Handles alarm pushes from all other sources. It only acts when the device and channel in
        // msg still exist and both "isPushEvent" and "isGoToPushTab" are true.
        if (bundle == null) return;
        if (bundle.getInt("source") == 8) return; //8 是体温异常 触发的动作
        if (bundle.getInt("source") ==  10){
            //网关类型告警消息
            return;
        }
        boolean isDeviceInfoComplete = checkDeviceChannelExists(bundle);  //设备信息校验
        if (!isDeviceInfoComplete) return;

        boolean isPushEvent = bundle.getBoolean("isPushEvent", false);
        boolean isGoToPushTab = bundle.getBoolean("isGoToPushTab", false);
        if (bundle.getString("msg") != null){ //msg 以 :: 分隔，第 4 段为报警类型
            // Low battery pushes never open a screen.
            String alarmType = bundle.getString("msg").split("::")[3];
            if (alarmType.equals("BatteryLowPower")){
                return;
            }
        }
        if(isPushEvent && isGoToPushTab){
            // -1 means no stored push record matches the msg string, so the route is chosen from
            // field 3 alone: transfer alarm-net and alarm-local types fetch linked channels first,
            // the listed face, traffic and temperature types open their detail screens, and the
            // rest go to openPushMessage.
            int eventId = PushMsgDao.getInstance().queryIdByParseMsg(bundle.getString("msg"));
            if (eventId == -1) {
                String msg = bundle.getString("msg");
                String alarmType = msg.split("::")[3];
                if(alarmType.equalsIgnoreCase("transfer_AlarmNet") || alarmType.equalsIgnoreCase("alarmLocal")){
                    queryChannelsAndOpenPlayback(msg);
                } else if(alarmType.equalsIgnoreCase("transfer_FaceRecognition") || alarmType.equalsIgnoreCase("transfer_TrafficJunction") || alarmType.equalsIgnoreCase("transfer_AnatomyTempDetect") ||alarmType.equalsIgnoreCase("FaceComparision&FaceDetection")||alarmType.equalsIgnoreCase("aiFaceDetect&FaceDetection")) {
                    openTransferPushDetail(msg);
                }else{
                    openPushMessage(bundle.getString("msg"), 0);
                }
            } else {
                // With a stored record, AlarmLocal pushes without a part name and all
                // TelriLorAlarm pushes query the device for linked channels first; an AlarmLocal
                // push that has a part name goes straight to openPushMessage.
                PushMsgHolder holder = PushMsgDao.getInstance().queryById(eventId);
                if (holder.getmStrAlarmType().equals("AlarmLocal") && TextUtils.isEmpty(holder.getmPartName())) {
                    handleAlarmLocal(bundle.getString("msg"), holder);
                } else if (holder.getmStrAlarmType().equals("TelriLorAlarm")) {
                    handleTelriLorAlarm(bundle.getString("msg"), holder);
                } else if("TrafficJunction".equals(holder.getmStrAlarmType()) || "AnatomyTempDetectToPhone".equals(holder.getmStrAlarmType())) {
                    openTrafficOrTempDetail(holder);
                } else {
                      openPushMessage(bundle.getString("msg"), 0);
                }
            }
        }
    }

    /**
     * Handles body-temperature pushes (source 8). A stored record of type AnatomyTempDetectToPhone
     * opens its detail screen. Otherwise msg must have at least 9 fields with field 8 equal to
     * "true" and field 3 a cloud device id, and fields 1 and 6 become the type and time of a
     * channel-0 playback key.
     */
    private void handleAnatomyTempPush(Bundle bundle) {
        if (bundle == null){
            return;
        }
        if (bundle.getInt("source") == 8) { // 体温异常
            String strMsg = bundle.getString("msg");
            int eventId = PushMsgDao.getInstance().queryIdByParseMsg(strMsg);
            if(eventId != -1){
                PushMsgHolder holder = PushMsgDao.getInstance().queryById(eventId);
                if("AnatomyTempDetectToPhone".equals(holder.getmStrAlarmType())){
                    openTrafficOrTempDetail(holder);
                    return;
                }
            }
            String arrays[] = strMsg.split("::");
            if (arrays.length < 9) return;
            if(arrays[8].equals("true")){
                DeviceEntity deviceEntity = DeviceDao.getInstance(activity, ProviderFactory.getAccountProvider().getUsername(3)).getDeviceById(Integer.parseInt(arrays[3]) - Device.CLOUD_DEVICE_BASE);
                if (deviceEntity == null) {
                    return;
                }

                Device device = deviceEntity.toDevice();
                String strDid = device.getDeviceName()
                        + "::" + arrays[3]
                        + "::" + 0
                        + "::" + arrays[1]
                        + "::" + arrays[6];

                Bundle msgBundle = new Bundle();
                msgBundle.putString("msg", strDid);

                // Playback opens only when the channel lacks the "NCMT" ability; a true result
                // ends the method with nothing opened.
                if (checkChannelNcmtAbility(arrays, device)) return;
                Postcard routeBuilder = ARouter.getInstance().build("/playModule/activity/MessagePlayBackAndPreviewActivity");
                routeBuilder.with(msgBundle);
                routeBuilder.withInt("deviceType", 1);
                routeBuilder.navigation();
            }
        }
    }

    /**
     * Shows a fault-operation notice when "break_push" is set; "msgId" must then hold a decimal
     * integer, or Integer.valueOf throws NumberFormatException. The flag is returned so dispatch
     * stops.
     */
    private boolean handleBreakPush(Bundle bundle) {
        boolean isComming = bundle.getBoolean("break_push", false);
        if (isComming) {
            UniPushCenterMessageInfo info = new UniPushCenterMessageInfo();
            info.setId(Integer.valueOf(bundle.getString("msgId")).intValue());
            info.mMsgType = UniMessageInfo.MsgType.FaultOperateMessage;
            mView.get().showPushNotice(info);
        }
        return isComming;
    }

    /**
     * Same pattern for "sys_push", shown as a user push summary.
     */
    private boolean handleSysPush(Bundle bundle) {
        boolean isComming = bundle.getBoolean("sys_push", false);
        if (isComming) {
            UniPushCenterMessageInfo info = new UniPushCenterMessageInfo();
            info.setId(Integer.valueOf(bundle.getString("msgId")).intValue());
            info.mMsgType = UniMessageInfo.MsgType.UserPushMessage;
            this.mView.get().showPushSummary(info);
        }
        return isComming;
    }

    /**
     * Same pattern for "sys_push_real", shown as a system message banner.
     */
    private boolean handleSysPushReal(Bundle bundle) {
        boolean isComming = bundle.getBoolean("sys_push_real", false);
        if (isComming) {
            UniPushCenterMessageInfo info = new UniPushCenterMessageInfo();
            info.setId(Integer.valueOf(bundle.getString("msgId")).intValue());
            info.mMsgType = UniMessageInfo.MsgType.SystemMessage;
            this.mView.get().showPushBanner(info);
        }
        return isComming;
    }

    private void openPushMessage(String msg, int pushType) {
        // When the app config asks for it, the whole message goes to the play provider, with
        // linkChannelNums stored as Serializable. Otherwise field 3 of msg picks an activity, and
        // unmatched types fall back to the playback route.
        String[] arrays = msg.split("::");
        if (ProviderFactory.getAppConfigProvider().shouldOpenPushInPlayProvider()) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", msg);
            bundle.putInt("pushType", pushType);
            bundle.putSerializable("linkChannelNums", linkChannelNums);
            // The play provider path sends "is_from_notify", the face branches below send
            // "isFromNotification", and the perimeter and playback branches send neither.
            bundle.putBoolean("is_from_notify",true);
            ProviderFactory.getPlayProvider().openPushPlayback(bundle);
        }else{
            String alarmType = arrays[3];
            if (alarmType.equals("FaceComparision")) {
                Intent intent = new Intent();
                intent.putExtra("msg", msg);
                intent.putExtra("pushType", pushType);
                intent.putExtra("linkChannelNums", linkChannelNums);
                intent.putExtra("isFromNotification", true);
                // Face comparison pushes with more than 17 fields open the stranger detail screen;
                // shorter ones open the plain face detail.
                if (arrays.length > 17) {
                    intent.setClass(activity, FaceDetectStrangerDetail.class);
                } else {
                    intent.setClass(activity, FaceDetectDetail.class);
                }
                activity.startActivity(intent);
            } else if (alarmType.equals("FaceComparision&FaceDetection")) { //AI聚合人脸比对的推送
                Intent intent = new Intent();
                intent.putExtra("msg", msg);
                intent.putExtra("pushType", pushType);
                intent.putExtra("linkChannelNums", linkChannelNums);
                intent.putExtra("isFromNotification", true);
                intent.putExtra("FaceDetection", true);
                intent.setClass(activity, FaceDetectStrangerDetail.class);
                activity.startActivity(intent);
            }  else if(alarmType.equals("CrossLineDetection") && !"null".equals(arrays[12])) {
                Intent intent = new Intent();
                intent.putExtra("msg",msg);
                intent.putExtra("pushType" , pushType);
                intent.putExtra("linkChannelNums", linkChannelNums);
                intent.setClass(activity, PerimeterDetailActivity.class);
                activity.startActivity(intent);
            } else if (alarmType.equals("CrossRegionDetection") && !"null".equals(arrays[12])) {
                Intent intent = new Intent();
                intent.putExtra("msg",msg);
                intent.putExtra("pushType" , pushType);
                intent.putExtra("linkChannelNums", linkChannelNums);
                intent.setClass(activity, PerimeterDetailActivity.class);
                activity.startActivity(intent);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("msg",msg);
                bundle.putInt("pushType", pushType);
                bundle.putIntArray("linkChannelNums", linkChannelNums);

                Postcard routeBuilder = ARouter.getInstance().build("/playModule/activity/MessagePlayBackAndPreviewActivity");
                routeBuilder.with(bundle);
                routeBuilder.navigation();
            }
        }
    }

    /**
     * Reads the channel id from field 9 only when msg has exactly 10 fields, mapping -1 to 0, then
     * looks the channel up by the device's IP value and that id. True means the channel exists and
     * reports "NCMT"; e.g. 10 fields ending in "-1" check channel 0, and 9 fields also check
     * channel 0.
     */
    private boolean checkChannelNcmtAbility(String[] arrays, Device device) {
        int channelId = 0;
        if(arrays.length == 10){
            channelId = Integer.parseInt(arrays[9]);
            if (channelId == -1){
                channelId = 0;
            }
        }
        boolean hasNcmt = false;
        ChannelEntity channelEntity = ChannelDao.getInstance(activity, ProviderFactory.getAccountProvider().getUsername(3)).getChannelBySNAndNum(device.getIp(), channelId);
        if (channelEntity!=null && channelEntity.hasAbility("NCMT")) {
            hasNcmt = true;
        }
        LogUtil.i("V1.99.100", "MessageCenterPresenter2 checkChannelNCMTAbility channelID:" + channelId + " ,hasNCMTAbility: " + hasNcmt);
        return hasNcmt;
    }

    /**
     * Opens the traffic junction or temperature detail screen with the stored record and its
     * parsed msg; any other type opens nothing.
     */
    public void openTrafficOrTempDetail(PushMsgHolder holder) {
        if(holder.getmStrAlarmType().equals("TrafficJunction")){
            Intent intent = new Intent();
            intent.putExtra("msgHolder", holder);
            intent.putExtra("msg", holder.getmParseMsg());
            intent.setClass(activity, TrafficJunctionActivity.class);
            activity.startActivity(intent);
        }else if("AnatomyTempDetectToPhone".equals(holder.getmStrAlarmType())){
            Intent intent = new Intent();
            intent.putExtra("msgHolder", holder);
            intent.putExtra("msg", holder.getmParseMsg());
            intent.setClass(activity, AnatomyTempDetectActivity.class);
            activity.startActivity(intent);
        }
    }

    public void openTransferPushDetail(String msg) {
        // Opens a detail screen for pushes that have no stored record, matched case-insensitively
        // on field 3. Face types go to the stranger detail with "notifyFaceType", plus
        // "FaceDetection" for the two aggregated face types; traffic and temperature types go to
        // their own screens with a marker extra. Types not listed open nothing.
        String alarmType = msg.split("::")[3];
        if(alarmType.equalsIgnoreCase("transfer_FaceRecognition")){
            Intent intent = new Intent();
            intent.putExtra("msg", msg);
            intent.putExtra("notifyFaceType", true);
            intent.setClass(activity, FaceDetectStrangerDetail.class);
            activity.startActivity(intent);
        }else if(alarmType.equalsIgnoreCase("FaceComparision&FaceDetection")){
            Intent intent = new Intent();
            intent.putExtra("msg", msg);
            intent.putExtra("FaceDetection", true);
            intent.putExtra("notifyFaceType", true);
            intent.setClass(activity, FaceDetectStrangerDetail.class);
            activity.startActivity(intent);
        }else if(alarmType.equalsIgnoreCase("transfer_TrafficJunction")){
            Intent intent = new Intent();
            intent.putExtra("msg", msg);
            intent.putExtra("notifyTrafficJunction", true);
            intent.setClass(activity, TrafficJunctionActivity.class);
            activity.startActivity(intent);
        }else if(alarmType.equalsIgnoreCase("transfer_AnatomyTempDetect")){
            Intent intent = new Intent();
            intent.putExtra("msg", msg);
            intent.putExtra("notifyTempException", true);
            intent.setClass(activity, AnatomyTempDetectActivity.class);
            activity.startActivity(intent);
        }else if(alarmType.equalsIgnoreCase("aiFaceDetect&FaceDetection")){
            Intent intent = new Intent();
            intent.putExtra("msg", msg);
            intent.putExtra("FaceDetection", true);
            intent.putExtra("notifyFaceType", true);
            intent.setClass(activity, FaceDetectStrangerDetail.class);
            activity.startActivity(intent);
        }
    }
}
