/*
 * Shows the devices whose alarm push can be set up and turns push on or off for each one.
 * loadDeviceList fills the shared pushItems list, and PushListAdapter draws it, using row ids -1
 * and -2 as section headers. Switch taps go to togglePushSubscription for door rows (type 1) and
 * to toggleTelriLorPush for alarm box rows (types 2 and 3). These log in to the device on a worker
 * thread, write the push configuration, store the new flag and reload the list on the UI thread.
 * Cloud rows instead pass through sendPushId, onSendPushIdResult, updateMotionDetect and
 * setChannelAbilityStatusResult, sharing the cloudDevice field along the way. Tapping a type 0 row
 * logs in, reads the device's alarm input count and opens a config screen, whose result triggers
 * onActivityResult.
 */
package com.mm.android.messagemodule.phone;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;
import app.message.module.res.CloudRequestHelper;
import app.res.strings.DrawableRes2;
import app.res.strings.LayoutRes;
import app.res.strings.StringIds;
import app.res.strings.ViewIds;
import app.push.alarm.MobilePushHelper;

import com.cloud.buss.ability.DeviceAbilityTaskServer;
import com.cloud.buss.ability.SetChannelListAbilityStatusTask;
import com.cloud.buss.task.SendPushIdTask;
import com.company.NetSDK.INetSDK;
import com.mm.android.messagemodule.common.PushAlarmManager;
import com.mm.android.messagemodule.common.PushItem;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.cloud.db.dao.ChannelDao;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.dialog.ChooseAlertDialog;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.login.LoginManager;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.mm.db.TelriLorDevice;
import com.mm.android.mobilecommon.mm.db.DoorDevice;
import com.mm.android.mobilecommon.mm.db.PushManager;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.nosaas.oem.OEMMoudle;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.TimeUtils;
import com.mm.android.mobilecommon.widget.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 推送设置列表
 */
@SuppressLint({"UseValueOf"})
public class DevicePushActivity extends BaseMvpActivity implements SendPushIdTask.SendPushIdListener, SetChannelListAbilityStatusTask.SetChannelAbilityStatusListener {
    // Created in initTitleBar, so any call to notifyDataSetChanged has to come after onCreate has
    // run initTitleBar.
    private PushListAdapter adapter;
    /**
     * 列表
     */
    private List<PushItem> pushItems;
    // Passed as the "uid" extra to both config screens.
    private String deviceUid;
    // Comes from the "type" intent extra and defaults to 0. In onCreate, 0 shows local devices
    // only, 1 shows cloud devices only and 2 shows both. loadDeviceList also adds the cloud header
    // row only when this value is not 0.
    private int pushType;
    // Set by togglePushSubscription when a cloud row is switched, then read later by
    // updateMotionDetect and setChannelAbilityStatusResult. These asynchronous steps act on
    // whichever cloud device was toggled last.
    private DeviceEntity cloudDevice;
    private ChooseAlertDialog alertDialog;
    // Created with the activity on the main thread, so Runnables posted to it from worker threads
    // run on the UI thread.
    private Handler handler = new Handler();

    // Found and hidden in initTitleBar.
    private ImageView rightImage = null;
    // Both flags start true, so a pushType other than 0, 1 or 2 shows both groups.
    private boolean showCloudDevices = true;
    // loadDeviceList forces this to true when the OEM setup needs no cloud account, which
    // overrides pushType 1.
    private boolean showLocalDevices = true;

    /**
     * 发送推送ID
     */
    private void sendPushId() {
        // The task reports back through onSendPushIdResult, because this activity is its listener.
        // That callback then continues to updateMotionDetect on success.
        MethodTrace.enter(17251);
        new SendPushIdTask(OEMMoudle.instance().getSenderID(), ProviderFactory.getAppProvider().getPushId(this.getBaseContext()), ProviderFactory.getAppProvider().getPushExtra(), TimeUtils.getTimeOffset(), this).execute(new String[]{""});
        MethodTrace.exit(17251);
    }

    /**
     * 开启推送
     */
    private boolean enablePush(Device device) {
        // Runs on the worker thread started by togglePushSubscription, and its return value
        // decides whether the subscribe flag is saved. Each failure path returns false. A login
        // failure shows the login error, and a failed config call shows a push failure toast. An
        // empty push token only releases the login, with no toast.
        MethodTrace.enter(17256);
        LoginHandle loginHandle = LoginModule.instance().getLoginHandle(device);
        if (loginHandle.handle == 0) {
            showToastInfo(ProviderFactory.getAppProvider().getErrorDescription(loginHandle.errorCode, this), 0);
            MethodTrace.exit(17256);
            return false;
        }
        // Without a push token there is nothing to register on the device, so the login taken
        // above is released before giving up.
        String token = ProviderFactory.getAppProvider().getPushId(getBaseContext());
        if (TextUtils.isEmpty(token)) {
            LoginManager.instance().release(String.valueOf(device.getId()));
            MethodTrace.exit(17256);
            return false;
        }
        boolean ret;
        // Callers in this class only pass devices that DeviceManager returned as a DoorDevice.
        DoorDevice door = (DoorDevice) device;
        // A door with no room number (null or "") gets the default push list that ignores invites.
        // A door with a room number gets the number-based list built for that room.
        if (door.getmRoomNo() == null
                || "".equals(door.getmRoomNo())) {
            ret = PushAlarmManager.getInstance().startPushAlarmCfg(loginHandle.handle,
                    token, getPackageName(), 500654080l,
                    PushAlarmManager.getInstance().getDefaultPushListWithIgnoreInvite(), device.getUid(), device.getDeviceName(), 1);
        } else {
            ret = PushAlarmManager.getInstance().startPushAlarmCfg(loginHandle.handle,
                    token, getPackageName(), 500654080l,
                    PushAlarmManager.getInstance().getNumberPushListWithTransmit(door.getmRoomNo()), device.getUid(), device.getDeviceName(), 1);
        }
        // The device login is released after the config call whether it succeeded or not. The
        // login failure return above has no login to release.
        LoginManager.instance().release(String.valueOf(device.getId()));
        // The return value is what togglePushSubscription checks before setting subscribe to 1 and
        // redrawing.
        if (!ret) {
            showToastInfo(StringIds.push_push_failed, 0);
            MethodTrace.exit(17256);
            return false;
        }

        MethodTrace.exit(17256);
        return true;
    }

    /**
     * 切换推送开关
     */
    private void togglePushSubscription(boolean pushOpen, int deviceId, View currentView) {
        // Cloud rows carry their DAO id plus Device.CLOUD_DEVICE_BASE. Subtracting the base gives
        // the DAO id back, so the row id CLOUD_DEVICE_BASE + 5 looks up DAO device 5.
        boolean isCloudDevice = deviceId > Device.CLOUD_DEVICE_BASE;

        MethodTrace.enter(17255);
        // The cloud branch does not use pushOpen. updateMotionDetect works out the new state by
        // inverting the device's stored subscription.
        if (isCloudDevice) {
            /*云设备 */
            cloudDevice = DeviceDao.getInstance(getBaseContext(), ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceById(deviceId - Device.CLOUD_DEVICE_BASE);
            if (cloudDevice != null) {
                // The progress dialog stays up until onSendPushIdResult fails or
                // setChannelAbilityStatusResult arrives. The empty-token check below is the only
                // place in this branch that hides it directly.
                showProgressDialog(getString(StringIds.common_msg_wait), false);
                String token = ProviderFactory.getAppProvider().getPushId(getBaseContext());
                if (TextUtils.isEmpty(token)) {
                    hideProgressDialog();
                    MethodTrace.exit(17255);
                    return;
                }
                // The push id is sent to the server once, before the channel ability update. After
                // that, toggles go straight to updateMotionDetect.
                if (!ProviderFactory.getAppProvider().isPushIdSent()) {
                    sendPushId();
                } else {
                    updateMotionDetect();
                }
            }
        } else {
            /*本地设备 */
            final DoorDevice device = (DoorDevice) DeviceManager.instance().getDeviceByID(deviceId);
            // Made final so the worker thread Runnables below can capture it.
            final DoorDevice finalDevice = device;
            // 打开推送
            if (pushOpen) {
                // Device login and the push config are blocking calls, so each direction runs on
                // its own thread. The list redraw is sent back with runOnUiThread.
                showProgressDialog(StringIds.common_msg_wait, false);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        MethodTrace.enter(17813);
                        // The result decides whether the stored subscription changes. On failure
                        // enablePush has already shown its toast, and the row is left as it was.
                        boolean enablePushResult = enablePush(finalDevice);
                        hideProgressDialog();
                        if (enablePushResult) {
                            // getView draws a door switch as selected from this subscribe value.
                            // The value must be saved before loadDeviceList rebuilds the items
                            // from DeviceManager.
                            finalDevice.setSubscribe(1);
                            DeviceManager.instance().updateDevice(finalDevice);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    MethodTrace.enter(10837);
                                    // The list is rebuilt from storage instead of patching one
                                    // item, so the switch state matches what was saved.
                                    loadDeviceList();
                                    adapter.notifyDataSetChanged();
                                    showToastInfo(StringIds.push_push_success, 20000);
                                    MethodTrace.exit(10837);
                                }
                            });
                            MethodTrace.exit(17813);
                            return;
                        }
                        MethodTrace.exit(17813);
                    }
                }).start();
            } else {
                // Same flow as the enable branch, using disablePush and subscribe 0.
                showProgressDialog(StringIds.common_msg_wait, false);

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        MethodTrace.enter(18213);
                        // On failure disablePush shows its own toast, and the switch keeps its old
                        // state.
                        boolean disablePushResult = disablePush(finalDevice);
                        hideProgressDialog();
                        if (disablePushResult) {
                            finalDevice.setSubscribe(0);
                            DeviceManager.instance().updateDevice(finalDevice);

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    MethodTrace.enter(12062);
                                    loadDeviceList();
                                    adapter.notifyDataSetChanged();
                                    showToastInfo(StringIds.push_cancel_push, 20000);
                                    MethodTrace.exit(12062);
                                }
                            });
                        }
                        MethodTrace.exit(18213);
                    }
                }).start();
            }
        }
        MethodTrace.exit(17255);
    }

    /**
     * 报警主机开关打开关闭过程
     */
    private void toggleTelriLorPush(boolean pushOpen, int position, View currentView) {
        // The switch view's tag holds the pushItems index, and the device is read from that item
        // on the worker thread. pushTelriLor and cancelTelriLorPush release the login and save the
        // alarm flag themselves.
        MethodTrace.enter(17247);
        showProgressDialog(StringIds.common_msg_connecting, false);
        new Thread(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(19786);
                // Reads pushItems from the worker thread by the index that getView stored when it
                // last bound the row.
                TelriLorDevice device = (TelriLorDevice) pushItems.get(position).getDevice();

                LoginHandle loginHandle = LoginModule.instance().getLoginHandle(device);
                if (loginHandle.handle == 0) {//登录失败
                    showToastInfo(ProviderFactory.getAppProvider().getErrorDescription(loginHandle.errorCode, getBaseContext()), 0);
                }

                boolean isOk = false;
                // pushOpen is the opposite of the switch's current selected state.
                if (pushOpen) {
                    isOk = pushTelriLor(device, loginHandle.handle);
                } else {
                    isOk = cancelTelriLorPush(device, loginHandle.handle);
                }

                hideProgressDialog();

                // The list is redrawn only when the call succeeded. The toasts come from
                // pushTelriLor or cancelTelriLorPush.
                if (isOk) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MethodTrace.enter(14628);
                            loadDeviceList();
                            adapter.notifyDataSetChanged();
                            MethodTrace.exit(14628);
                        }
                    });
                }
                MethodTrace.exit(19786);
            }
        }).start();
        MethodTrace.exit(17247);
    }

    // Used for alarm box rows (types 2 and 3). The selected state shows the current alarm flag, so
    // a tap asks for the opposite state.
    class TelriLorSwitchClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            MethodTrace.enter(9599);
            MethodTrace.trackClick(view);
            boolean pushOpen = !view.isSelected();
            // Unboxes the position Integer that getView set as the tag.
            int position = (Integer) view.getTag();
            toggleTelriLorPush(pushOpen, position, view);
            MethodTrace.exit(9599);
        }
    }

    // Used for door rows (type 1). Here the tag is the row's device id, which includes the cloud
    // offset for cloud rows.
    class DoorSwitchClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            MethodTrace.enter(18060);
            MethodTrace.trackClick(v);
            boolean pushOpen = !v.isSelected();
            // The id is what togglePushSubscription uses to choose between the cloud and the local
            // path.
            int deviceId = (Integer) v.getTag();
            togglePushSubscription(pushOpen, deviceId, v);
            MethodTrace.exit(18060);
        }
    }

    private void showRepushDialog() {
        // Any dialog already showing is dismissed first, so repeated calls never stack two
        // prompts.
        MethodTrace.enter(17238);
        if ((alertDialog != null) && (alertDialog.isShowing())) {
            alertDialog.dismiss();
            alertDialog = null;
        }
        // Not cancelable, so the prompt can only be closed by confirming, which starts the repush,
        // or by cancelling, which also finishes this activity.
        ChooseAlertDialog.Builder builder = new ChooseAlertDialog.Builder(this).setCancelable(false);
        int tipStringId = StringIds.alarm_repush_content_other;
        alertDialog = builder.setMessage(tipStringId)
                .setPositiveButton(StringIds.common_confirm, new ChooseAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(ChooseAlertDialog dialog, int which) {
                        MethodTrace.enter(8859);
                        dialog.dismiss();
                        ProviderFactory.getAppProvider().startRepush(getBaseContext());
                        MethodTrace.exit(8859);
                    }
                }).setNegativeButton(StringIds.common_cancel,
                        new ChooseAlertDialog.OnClickListener() {
                            @Override
                            public void onClick(ChooseAlertDialog dialog, int which) {
                                MethodTrace.enter(15466);
                                dialog.dismiss();
                                finish();
                                MethodTrace.exit(15466);
                            }
                        }).setCheckMessage(tipStringId)
                .setIsCheckMode(true).setChecked(true)
                .setCheckText(StringIds.alarm_repush_tag, new ChooseAlertDialog.OnCheckChangedListener() {
                    @Override
                    public void onCheckChanged(ChooseAlertDialog dialog, boolean isChecked) {
                    }
                }).show();

        MethodTrace.exit(17238);
    }

    // Its count and rows come from the activity's pushItems field, not from ArrayAdapter's own
    // storage, so notifyDataSetChanged is enough after pushItems changes.
    private class PushListAdapter extends ArrayAdapter<Object> {
        private LayoutInflater inflater;
        private int layoutResId;

        public PushListAdapter(Context context, int res) {
            super(context, res);
            MethodTrace.enter(19461);
            this.inflater = LayoutInflater.from(context);
            this.layoutResId = res;
            MethodTrace.exit(19461);
        }

        @Override
        public int getCount() {
            MethodTrace.enter(19459);
            // Returns 0 while pushItems is still null, before loadDeviceList has run.
            int count = pushItems == null ? 0 : pushItems.size();
            MethodTrace.exit(19459);
            return count;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            MethodTrace.enter(19460);
            ViewHolder2 holder;
            // Standard view holder reuse: child views are found once per new row view and then
            // read back from the tag.
            if (view == null) {
                holder = new ViewHolder2();
                view = inflater.inflate(layoutResId, null);
                holder.logoImage = (ImageView) view.findViewById(ViewIds.device_push_logo);
                holder.descText = (TextView) view.findViewById(ViewIds.device_push_desc);
                holder.descText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                holder.promptText = (TextView) view.findViewById(ViewIds.device_push_prompt);
                holder.stateText = (TextView) view.findViewById(ViewIds.device_push_state);
                holder.iconImage = (ImageView) view.findViewById(ViewIds.device_push_icon);
                holder.switchImage = (ImageView) view.findViewById(ViewIds.device_push_switch);
                holder.lineView = view.findViewById(ViewIds.line);
                holder.mainView = view.findViewById(ViewIds.main);
                view.setTag(holder);
            } else {
                holder = (ViewHolder2) view.getTag();
            }

            // A recycled row keeps the visibility settings of the item it last showed. The switch,
            // prompt and state views are reset first, and each branch below turns on only what it
            // needs.
            holder.switchImage.setVisibility(View.GONE);
            holder.promptText.setVisibility(View.GONE);
            holder.stateText.setVisibility(View.VISIBLE);
            PushItem item = pushItems.get(position);

            int deviceId = item.getId();

            // Id -1 is the cloud section header added by loadDeviceList. It gets smaller text, no
            // icons and a page background.
            if (deviceId == -1) {
                holder.stateText.setVisibility(View.INVISIBLE);
                holder.logoImage.setVisibility(View.GONE);
                // The hint of descText carries the row id as text. onItemClick parses it back, and
                // the negative header ids make taps on headers do nothing.
                holder.descText.setHint(String.valueOf(deviceId));
                holder.descText.setText(StringIds.cloud_device);
                holder.descText.setTextSize(14);
                holder.iconImage.setVisibility(View.GONE);
                holder.descText.setTextColor(getResources().getColor(CloudRequestHelper.color_common_level2_text));
                holder.mainView.setBackgroundResource(CloudRequestHelper.color_common_all_page_bg);
                holder.lineView.setVisibility(View.GONE);
            } else if (deviceId == -2) {
                holder.stateText.setVisibility(View.INVISIBLE);
                holder.logoImage.setVisibility(View.GONE);
                holder.descText.setHint(String.valueOf(deviceId));
                holder.descText.setText(StringIds.local_device);
                holder.descText.setTextSize(14);
                holder.iconImage.setVisibility(View.GONE);
                holder.descText.setTextColor(getResources().getColor(CloudRequestHelper.color_common_level2_text));
                holder.mainView.setBackgroundResource(CloudRequestHelper.color_common_all_page_bg);
                holder.lineView.setVisibility(View.GONE);
            } else {
                holder.lineView.setVisibility(View.GONE);
                holder.logoImage.setVisibility(View.VISIBLE);
                String displayName = item.getName();

                // Device rows also store their id in the hint, so onItemClick can tell cloud ids
                // (at or above CLOUD_DEVICE_BASE) from local ones.
                holder.descText.setHint(String.valueOf(deviceId));
                holder.descText.setTextSize(18);
                holder.descText.setTextColor(getResources().getColor(CloudRequestHelper.color_common_all_tabbar_text_n));
                holder.descText.setText(displayName);
                // Type 0 rows show an arrow and have no switch. Tapping one opens its push config
                // through onItemClick. An enabled item shows its prompt if it has one, and a
                // disabled item shows the closed state text.
                if (item.getType() == 0) {
                    holder.mainView.setBackgroundResource(DrawableRes2.cameralist_list_bg_selector);

                    holder.logoImage.setImageResource(DrawableRes2.common_list_livepreview_n);
                    holder.iconImage.setImageResource(DrawableRes2.devicemanager_arrow_select);
                    holder.iconImage.setVisibility(View.VISIBLE);

                    if (item.isEnabled()) {
                        holder.stateText.setVisibility(View.INVISIBLE);
                        if (item.hasPrompt()) {
                            holder.promptText.setText(item.getPrompt());
                            holder.promptText.setVisibility(View.VISIBLE);
                        } else
                            holder.promptText.setVisibility(View.GONE);
                    } else {
                        holder.stateText.setText(StringIds.push_closed);
                    }
                } else if (item.getType() == 1) {
                    holder.mainView.setBackgroundResource(CloudRequestHelper.color_common_all_page_bg);
                    holder.logoImage.setImageResource(DrawableRes2.common_list_vto_n);
                    holder.iconImage.setVisibility(View.GONE);
                    holder.stateText.setVisibility(View.INVISIBLE);
                    holder.switchImage.setVisibility(View.VISIBLE);
                    holder.switchImage.setTag(item.getId());
                    holder.switchImage.setOnClickListener(new DoorSwitchClickListener());
                    Device device = item.getDevice();
                    // A DoorDevice takes its switch state from its subscribe value, where 1 means
                    // selected. Any other device type uses isAlarm.
                    if (device instanceof DoorDevice) {
                        if (((DoorDevice) device).getSubscribe() == 1) {
                            holder.switchImage.setSelected(true);
                        } else
                            holder.switchImage.setSelected(false);
                    } else {
                        if (device.isAlarm())
                            holder.switchImage.setSelected(true);
                        else
                            holder.switchImage.setSelected(false);
                    }
                } else if (item.getType() == 2) {
                    holder.mainView.setBackgroundResource(CloudRequestHelper.color_common_all_page_bg);
                    holder.logoImage.setImageResource(DrawableRes2.common_list_alrambox_n);
                    holder.iconImage.setVisibility(View.GONE);
                    holder.stateText.setVisibility(View.INVISIBLE);
                    holder.switchImage.setVisibility(View.VISIBLE);
                    holder.switchImage.setOnClickListener(new TelriLorSwitchClickListener());
                    // Alarm box switches are tagged with the pushItems index, not the device id.
                    // TelriLorSwitchClickListener reads the item back by that index, unlike the
                    // door switch, whose tag is the id.
                    holder.switchImage.setTag(position);
                    Device device = item.getDevice();
                    if (device instanceof TelriLorDevice) {
                        if (((TelriLorDevice) device).isAlarm())
                            holder.switchImage.setSelected(true);
                        else
                            holder.switchImage.setSelected(false);
                    }
                } else if (item.getType() == 3) {
                    holder.mainView.setBackgroundResource(CloudRequestHelper.color_common_all_page_bg);
                    holder.logoImage.setImageResource(DrawableRes2.common_list_alrambox_n);
                    holder.iconImage.setVisibility(View.GONE);
                    holder.stateText.setVisibility(View.INVISIBLE);
                    holder.switchImage.setVisibility(View.VISIBLE);
                    holder.switchImage.setOnClickListener(new TelriLorSwitchClickListener());
                    holder.switchImage.setTag(position);
                    Device device = item.getDevice();
                    if (device instanceof TelriLorDevice) {
                        if (((TelriLorDevice) device).isAlarm())
                            holder.switchImage.setSelected(true);
                        else
                            holder.switchImage.setSelected(false);
                    }
                }
            }
            MethodTrace.exit(19460);
            return view;
        }

        /**
         * Holds the child views of one row so that getView does not search for them again on
         * reuse.
         */
        class ViewHolder2 {
            TextView promptText;//显示如：已接受门铃等
            TextView stateText;//显示如：已关闭
            ImageView iconImage;//指向图片
            ImageView switchImage;//开关
            ImageView logoImage;//显示设备LOGO
            TextView descText;//设备名称
            View lineView;
            View mainView;
        }
    }

    /**
     * 设备配置
     */
    private void openPushConfig(long handle, int alarmInCount, int deviceId, boolean supportPushEventSchedule) {
        // Runs on the onItemClick worker thread. Cloud ids (at or above CLOUD_DEVICE_BASE) open
        // PushCloudConfigActivity, and the rest open PushConfigActivity. Request code 0 is used
        // for both, and onActivityResult handles the result.
        MethodTrace.enter(17245);
        if (deviceId >= Device.CLOUD_DEVICE_BASE) {
            DeviceEntity device;
            device = DeviceDao.getInstance(this, ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceById(deviceId - Device.CLOUD_DEVICE_BASE);
            Intent intent = new Intent();
            intent.putExtra("isDirectVTO", false);
            intent.putExtra("name", device.getDeviceName());
            // Adds the base back so the id sent to the cloud config screen is in the same offset
            // form that the list uses.
            intent.putExtra("deviceId", device.getId() + Device.CLOUD_DEVICE_BASE);
            intent.putExtra("uid", deviceUid);
            intent.putExtra("alarmInCount", alarmInCount);
            intent.setClass(this, PushCloudConfigActivity.class);
            startActivityForResult(intent, 0);
        } else {
            Device device;
            device = DeviceManager.instance().getDeviceByID(deviceId);

            Intent intent = new Intent();
            // The local config screen also gets the direct-VTO flag from isDirectVto, plus the
            // schedule support read from the device.
            intent.putExtra("isDirectVTO", isDirectVto(device.getId()));
            intent.putExtra("name", device.getDeviceName());
            intent.putExtra("deviceId", device.getId());
            intent.putExtra("uid", deviceUid);
            intent.putExtra("alarmInCount", alarmInCount);
            intent.putExtra("supportPushEventSchedule", supportPushEventSchedule);
            intent.setClass(this, PushConfigActivity.class);
            startActivityForResult(intent, 0);
        }
        MethodTrace.exit(17245);
    }

    private void loadDeviceList() {
        // Rebuilds pushItems from storage in this order: cloud header (-1), cloud devices, local
        // header (-2), local devices. Each header appears even when no devices follow it.
        MethodTrace.enter(17239);
        // The existing list is cleared and reused rather than replaced.
        if (pushItems == null) {
            pushItems = new ArrayList<PushItem>();
        } else {
            pushItems.clear();
        }

        ArrayList<Integer> data = new ArrayList<Integer>();

        // The cloud header needs both the OEM cloud account setting and a pushType other than 0.
        if (OEMMoudle.instance().isNeedCloudAccount() && pushType != 0) {
            PushItem item = new PushItem();
            item.setId(-1);
            pushItems.add(item);
        }

        // Cloud devices are read only when a user access token exists. Only devices on platform 2
        // that are not shared are listed.
        if (!TextUtils.isEmpty(ProviderFactory.getUserProvider().getAccessToken()) && showCloudDevices) {
            List<DeviceEntity> devices = DeviceDao.getInstance(this, ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getALLPreviewDeviceList();
            PushItem item;
            for (DeviceEntity device : devices) {
                if (device.getDevPlatform() == 2 && device.getIsShared() != 1) {
                    item = new PushItem();
                    // An alarm subscription of "1" counts as on. Any other value, including null,
                    // counts as off.
                    if ("1".equals(device.getAlarmSunscription())) {
                        data.add(Integer.valueOf(Device.CLOUD_DEVICE_BASE + device.getId()));
                        item.setAlarmOn(true);
                    } else {
                        item.setAlarmOn(false);
                    }
                    // The cloud row id is the DAO id plus CLOUD_DEVICE_BASE, which keeps it apart
                    // from local device ids in the same list.
                    item.setId(Device.CLOUD_DEVICE_BASE + device.getId());
                    item.setName(device.getDeviceName());
                    item.setType(device.toDevice().getType());
                    item.setEditable(false);
                    item.setDevice(device.toDevice());
                    pushItems.add(item);
                }
            }
        }

        // The local header is added under the same OEM condition as the cloud header, without the
        // pushType check.
        if (OEMMoudle.instance().isNeedCloudAccount()) {
            PushItem item = new PushItem();
            item.setId(-2);
            pushItems.add(item);
        } else {
            // 无需云账号时，本地设备始终需要显示
            showLocalDevices = true;
        }

        if (showLocalDevices) {
            List<Device> devices = new ArrayList<Device>();
            // Devices are gathered in groups 0, 1, 2 and 3 in that order. Group 0 is skipped when
            // video push is disabled.
            if (!ProviderFactory.getLocalDataProvider().isVideoPushDisabled()) {
                devices.addAll(DeviceManager.instance().getAllDevice(0));
            }
            devices.addAll(DeviceManager.instance().getAllDevice(1));
            devices.addAll(DeviceManager.instance().getAllDevice(2));
            devices.addAll(DeviceManager.instance().getAllDevice(3));
            for (Device device : devices) {
                PushItem item = new PushItem();
                // The alarm-on state of an item comes from PushManager's subscription record.
                // getView instead draws door switches from the device's own subscribe value.
                if (PushManager.instance().isDeviceSubscribed(device.getId())) {
                    data.add(Integer.valueOf(device.getId()));
                    item.setAlarmOn(true);
                } else {
                    item.setAlarmOn(false);
                }
                item.setId(device.getId());
                item.setName(device.getDeviceName());
                item.setType(device.getType());
                item.setEditable(false);
                item.setDevice(device);
                pushItems.add(item);
            }
        }
        MethodTrace.exit(17239);
    }

    private PushItem findItemById(int deviceId) {
        // Linear scan that returns the first item with a matching id, or null when none matches.
        MethodTrace.enter(17240);
        for (int i = 0; i < pushItems.size(); i++) {
            if (pushItems.get(i).getId() == deviceId) {
                PushItem item = pushItems.get(i);
                MethodTrace.exit(17240);
                return item;
            }
        }
        MethodTrace.exit(17240);
        return null;
    }

    private void initTitleBar(View contentView) {
        // Also creates the adapter, attaches it to the list and installs the row click handler.
        // onCreate calls this after loadDeviceList, so the adapter's first count already sees the
        // filled pushItems.
        MethodTrace.enter(17242);
        ImageView titleLeftImage = (ImageView) contentView.findViewById(ViewIds.title_left_image);
        titleLeftImage.setVisibility(View.VISIBLE);
        titleLeftImage.setBackgroundResource(DrawableRes2.title_btn_back);
        titleLeftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(19313);
                MethodTrace.trackClick(v);
                finish();
                MethodTrace.exit(19313);
            }
        });

        rightImage = (ImageView) contentView.findViewById(ViewIds.title_right_image);
        rightImage.setVisibility(View.INVISIBLE);

        TextView titleTextView = (TextView) contentView.findViewById(ViewIds.title_center);
        titleTextView.setText(StringIds.telrilor_alarm_check);

        contentView.findViewById(ViewIds.title_rightex_image2).setVisibility(View.GONE);

        // Each row is inflated from the message_module_device_push_item layout.
        adapter = new PushListAdapter(DevicePushActivity.this, LayoutRes.message_module_device_push_item);
        PullToRefreshListView pullListView = (PullToRefreshListView) contentView.findViewById(ViewIds.device_listview);

        pullListView.setAdapter(adapter);
        pullListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int position, long id) {
                MethodTrace.enter(18210);

                // The row id is recovered from the hint that getView wrote on the description
                // TextView. This only works because every getView branch sets that hint.
                String deviceIdString = ((TextView) view.findViewById(ViewIds.device_push_desc)).getHint().toString();
                final int deviceId = Integer.parseInt(deviceIdString);

                // Header rows (-1 and -2) are ignored.
                if (deviceId < 0) {
                    MethodTrace.exit(18210);
                    return;
                }

                // Cloud rows on platform 2 open the cloud config directly, with no login. Other
                // cloud rows log in first, the same way local rows do.
                if (deviceId >= Device.CLOUD_DEVICE_BASE) {
                    int group = DeviceDao.getInstance(DevicePushActivity.this, ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceById(deviceId - Device.CLOUD_DEVICE_BASE).getDevPlatform();
                    if (group == 2) {
                        // Click positions here are treated as one past the pushItems index, so
                        // position 1 reads pushItems[0]. Only type 0 rows react.
                        if (pushItems.get(position - 1).getType() == 0) { //可点击的
                            openPushConfig(0, 0, deviceId, false);
                        }
                    } else {
                        if (pushItems.get(position - 1).getType() == 0) { //可点击的
                            // The progress fragment is hidden by the handler post at the end of
                            // the worker, even when login fails.
                            showProgressDialogFragment(DevicePushActivity.this, getString(StringIds.common_msg_wait));

                            new Thread() {
                                @Override
                                public void run() {
                                    MethodTrace.enter(15468);
                                    // With alarm false, a failed login shows the login error and
                                    // hides the progress fragment from inside loginDevice.
                                    long loginHandle = loginDevice(deviceId, false);
                                    if (loginHandle != 0) {
                                        Integer alarmIn = new Integer(0);
                                        // Asks the device for its alarm input state with query
                                        // type 1. When the query returns false the count is set to
                                        // 0 before opening the config screen.
                                        if (!INetSDK.QueryIOControlState(loginHandle, 1, null, alarmIn,
                                                5000)) {
                                            alarmIn = 0;
                                        }

                                        boolean supportEventSchedule = isPushEventSchedule(loginHandle);

                                        openPushConfig(loginHandle, alarmIn.intValue(), deviceId, supportEventSchedule);
                                    }
                                    // The login is released on both paths, after openPushConfig
                                    // has been called.
                                    LoginManager.instance().release(String.valueOf(deviceId));

                                    // Posted to the handler so that the fragment is hidden on the
                                    // UI thread.
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            MethodTrace.enter(19520);
                                            hideProgressDialogFragment();
                                            MethodTrace.exit(19520);
                                        }
                                    });
                                    MethodTrace.exit(15468);
                                }
                            }.start();
                        }
                    }
                } else {
                    // Local row path. It does the same as the non-platform-2 cloud path: login,
                    // alarm input query, schedule support check, then the config screen.
                    if (pushItems.get(position - 1).getType() == 0) {//可点击的
                        showProgressDialogFragment(DevicePushActivity.this, getString(StringIds.common_msg_wait));

                        new Thread() {
                            @Override
                            public void run() {
                                MethodTrace.enter(7295);
                                long loginHandle = loginDevice(deviceId, false);
                                if (loginHandle != 0) {
                                    Integer alarmIn = new Integer(0);
                                    if (!INetSDK.QueryIOControlState(loginHandle, 1, null, alarmIn,
                                            5000)) {
                                        alarmIn = 0;
                                    }

                                    boolean supportEventSchedule = isPushEventSchedule(loginHandle);

                                    openPushConfig(loginHandle, alarmIn.intValue(), deviceId, supportEventSchedule);
                                }

                                LoginManager.instance().release(String.valueOf(deviceId));

                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        MethodTrace.enter(18667);
                                        hideProgressDialogFragment();
                                        MethodTrace.exit(18667);
                                    }
                                });

                                MethodTrace.exit(7295);
                            }
                        }.start();

                    }
                }

                MethodTrace.exit(18210);
            }
        });
        // Uses the activity's findViewById, not contentView, because these views are looked up in
        // the whole window.
        findViewById(ViewIds.alarm_device_search_layout).setVisibility(View.GONE);

        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) findViewById(ViewIds.devicemanager_refresh_layout);
        // Pull-to-refresh is turned off. The list is only reloaded after toggles and config
        // results.
        refreshLayout.setEnabled(false);
        MethodTrace.exit(17242);
    }

    private boolean isDirectVto(int deviceId) {
        // A device counts as a direct VTO only if it has a VTO and exactly one channel.
        MethodTrace.enter(17243);
        Device device = DeviceManager.instance().getDeviceByID(deviceId);
        boolean isDirectVto = device.isHasVTO() && device.getChannelCount() == 1;
        MethodTrace.exit(17243);
        return isDirectVto;
    }

    private long loginDevice(final int deviceId, final boolean alarm) {
        // Returns the device login handle, or 0 on failure. Cloud ids log in with the user's
        // access token, and local ids log in through the device record. The alarm flag chooses how
        // a failure is reported. Callers in this class pass false.
        MethodTrace.enter(17246);
        if (deviceId >= Device.CLOUD_DEVICE_BASE) {
            DeviceEntity entity = DeviceDao.getInstance(this, ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceById(deviceId - Device.CLOUD_DEVICE_BASE);
            final LoginHandle loginHandle = LoginModule.instance().getLoginCloudHandle(entity, ProviderFactory.getUserProvider().getAccessToken());
            if (0l == loginHandle.handle) {
                LogHelper.i("info", "login devcie failed:" + deviceId, null);
                // The caller runs on a worker thread, so the failure is reported on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MethodTrace.enter(19518);
                        // With alarm true, the SDK's last error text is stored on the matching
                        // list item. With alarm false, the login error code is shown as a toast
                        // and the progress fragment is hidden.
                        if (alarm) {
                            PushItem pushItem = findItemById(deviceId);
                            if (pushItem != null) {
                                pushItem.setError(ProviderFactory.getAppProvider().getErrorDescription(INetSDK.GetLastError(), DevicePushActivity.this));
                            }
                        } else {
                            showToastInfo(ProviderFactory.getAppProvider().getErrorDescription(loginHandle.errorCode, DevicePushActivity.this), 0);
                            hideProgressDialogFragment();
                        }
                        MethodTrace.exit(19518);
                    }
                });
            }
            MethodTrace.exit(17246);
            return loginHandle.handle;
        }
        // Local path, with the same reporting as the cloud path above.
        Device device = DeviceManager.instance().getDeviceByID(deviceId);
        final LoginHandle loginHandle = LoginModule.instance().getLoginHandle(device);
        if (0l == loginHandle.handle) {
            LogHelper.d("DevicePushFragment", new StringBuilder().append("login devcie failed:").append(deviceId).toString(), null);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MethodTrace.enter(20077);
                    if (alarm) {
                        PushItem pushItem = findItemById(deviceId);
                        if (pushItem != null) {
                            pushItem.setError(ProviderFactory.getAppProvider().getErrorDescription(INetSDK.GetLastError(), DevicePushActivity.this));
                        }
                    } else {
                        showToastInfo(ProviderFactory.getAppProvider().getErrorDescription(loginHandle.errorCode, DevicePushActivity.this), 0);
                        hideProgressDialogFragment();
                    }
                    MethodTrace.exit(20077);
                }
            });
        }
        MethodTrace.exit(17246);
        return loginHandle.handle;
    }

    /**
     * 设备是否支持推送事件计划
     *
     * @param loginHandle 登陆设备会话
     * @return 是否支持
     */
    public boolean isPushEventSchedule(long loginHandle) {
        MethodTrace.enter(17244);
        // Reads the schedule support flag from the pusher caps that MobilePushHelper fetches with
        // the open login handle. The caller releases that login afterward.
        MobilePushHelper pusherCapsHelper = MobilePushHelper.getInstance();
        boolean supportEventSchedule = pusherCapsHelper.getPusherCaps(loginHandle).bPushEventSchedule;
        MethodTrace.exit(17244);
        return supportEventSchedule;
    }

    /**
     * 关闭推送过程
     *
     * @param device 需要关闭的设备
     */
    private boolean disablePush(Device device) {
        // Follows the same steps as enablePush: login, push token, one config call, release. Here
        // the event map is empty and the numeric argument is 1000L.
        MethodTrace.enter(17257);
        LoginHandle loginHandle = LoginModule.instance().getLoginHandle(device);
        if (loginHandle.handle == 0) {
            showToastInfo(ProviderFactory.getAppProvider().getErrorDescription(loginHandle.errorCode, this), 0);
            MethodTrace.exit(17257);
            return false;
        }
        String pushId = ProviderFactory.getAppProvider().getPushId(getBaseContext());
        // An empty push token releases the login and returns false, with no toast.
        if (TextUtils.isEmpty(pushId)) {
            LoginManager.instance().release(String.valueOf(device.getId()));
            MethodTrace.exit(17257);
            return false;
        }
        boolean success = PushAlarmManager.getInstance()
                .startPushAlarmCfg(loginHandle.handle, pushId, getPackageName(), 1000L, new HashMap<String, ArrayList<Integer>>(), device.getUid(),
                        device.getDeviceName(), 1);
        // Released whatever the config call returned, before the result is checked.
        LoginManager.instance().release(String.valueOf(device.getId()));
        if (!success) {
            showToastInfo(StringIds.push_cancel_push_failed, 0);
            MethodTrace.exit(17257);
            return false;
        }
        MethodTrace.exit(17257);
        return true;
    }

    /**
     * 更新云设备的移动侦测推送状态
     */
    private void updateMotionDetect() {
        // Builds the channel ability request for the device last toggled, cloudDevice. The result
        // comes back in setChannelAbilityStatusResult, which also hides the progress dialog.
        MethodTrace.enter(17254);
        /*仅平台类型为2的云设备需要更新*/
        if (cloudDevice == null || cloudDevice.getDevPlatform() != 2) {
            MethodTrace.exit(17254);
            return;
        }
        // Only channel 0 is sent. motionDetect is set to the opposite of the stored subscription,
        // so "1" sends false and any other value sends true.
        HashMap<Integer, HashMap<String, Boolean>> alarmSignal = new HashMap<Integer, HashMap<String, Boolean>>();
        HashMap<String, Boolean> map = new HashMap<String, Boolean>();
        map.put("motionDetect", !cloudDevice.getAlarmSunscription().equals("1"));
        alarmSignal.put(0, map);

        // The SN and the channel map are handed to DeviceAbilityTaskServer with this activity as
        // the listener.
        DeviceAbilityTaskServer.instance().setChannelListAblityStatus(this, cloudDevice.getSN(), alarmSignal);
        MethodTrace.exit(17254);
    }

    static public HashMap<String, ArrayList<Integer>> buildAlarmFilter() {
        // Maps each of eleven event names to the same list of channels 0 through 79. pushTelriLor
        // passes the result into its config call for alarm boxes.
        MethodTrace.enter(17249);
        HashMap<String, ArrayList<Integer>> ignore = new HashMap<String, ArrayList<Integer>>();
        // One list instance is shared by every key, so changing it changes all eleven entries.
        ArrayList<Integer> channels = new ArrayList<Integer>();
        for (int i = 0; i < 80; ++i) {
            channels.add(i);
        }

        if (channels.size() > 0) {
            ignore.put("AlarmLocal", channels);
            ignore.put("RCEmergencyCall", channels);
            ignore.put("WireLessDevLowPower", channels);
            ignore.put("SensorAbnormal", channels);
            ignore.put("ModuleLost", channels);
            ignore.put("PartsSelfCheck", channels);
            ignore.put("AreaAlarm", channels);
            ignore.put("SystemTamper", channels);
            ignore.put("ZoneModuleLost", channels);
            ignore.put("ACLoss", channels);
            ignore.put("LowSystemBattery", channels);
        }

        MethodTrace.exit(17249);
        return ignore;
    }

    /**
     * 发送PushId是否成功
     *
     * @param isOk 是否成功
     */
    @Override
    public void onSendPushIdResult(final int isOk) {
        // Part of the cloud toggle chain started by sendPushId.
        MethodTrace.enter(17252);
        LogHelper.i("info", "onSendPushIdResult=" + isOk, null);
        // Success is marked so later cloud toggles skip sendPushId, and the chain continues to
        // updateMotionDetect. On failure the chain stops here, with the dialog hidden and a toast
        // shown.
        if (isOk == 1) {//发送PushId成功
            ProviderFactory.getAppProvider().setPushIdSent(true);
            updateMotionDetect();
        } else {//发送PushId失败
            hideProgressDialog();
            showToastInfo(StringIds.push_push_failed, 0);
        }
        MethodTrace.exit(17252);
    }

    /**
     * 开启推送过程
     *
     * @param pushTelriLor 报警主机开关
     * @param loginHandle  登陆设备会话
     */
    public boolean pushTelriLor(TelriLorDevice pushTelriLor, long loginHandle) {
        // Runs on the worker thread from toggleTelriLorPush, using the login handle it opened. The
        // login is released here on every path. The device's alarm flag is saved as true on
        // success and as false on failure.
        MethodTrace.enter(17248);
        String pushId = ProviderFactory.getAppProvider().getPushId(getBaseContext());
        if (TextUtils.isEmpty(pushId)) {
            LoginManager.instance().release(String.valueOf(pushTelriLor.getId()));
            MethodTrace.exit(17248);
            return false;
        }
        // The alarm event filter from buildAlarmFilter goes into the config call below, which uses
        // the TelriLor app identifier and type 2.
        HashMap<String, ArrayList<Integer>> alarmFilter = buildAlarmFilter();
        // This app identifier must match the one in cancelTelriLorPush, or the cancel will not
        // address the same registration. String.replace("", "_") puts "_" before every character
        // and at the end, so "a.b" becomes "_a_._b_", then "_telrilor" is appended.
        if (PushAlarmManager.getInstance().startPushAlarmCfg(loginHandle, pushId, getPackageName().replace("", "_") + "_telrilor",
                500654080l, alarmFilter, pushTelriLor.getUid(), pushTelriLor.getDeviceName(), 2)) {
            LoginManager.instance().release(String.valueOf(pushTelriLor.getId()));
            // Stored before toggleTelriLorPush reloads the list, so the switch is drawn from the
            // saved value.
            pushTelriLor.setAlarm(true);
            DeviceManager.instance().updateDevice(pushTelriLor);
            showToastInfo(StringIds.push_push_success, 20000);
            MethodTrace.exit(17248);
            return true;
        } else {
            LoginManager.instance().release(String.valueOf(pushTelriLor.getId()));
            pushTelriLor.setAlarm(false);
            DeviceManager.instance().updateDevice(pushTelriLor);
            showToastInfo(StringIds.push_push_failed, 0);
            MethodTrace.exit(17248);
            return false;
        }
    }

    /**
     * 关闭推送过程
     *
     * @param pushTelriLor 需要关闭的设备
     * @param loginHandle  登陆设备会话
     */
    public boolean cancelTelriLorPush(TelriLorDevice pushTelriLor, long loginHandle) {
        // Mirrors pushTelriLor with an empty event map and 1000L. A failure here leaves the stored
        // alarm flag unchanged.
        MethodTrace.enter(17250);
        String pushId = ProviderFactory.getAppProvider().getPushId(getBaseContext());
        if (TextUtils.isEmpty(pushId)) {
            LoginManager.instance().release(String.valueOf(pushTelriLor.getId()));
            MethodTrace.exit(17250);
            return false;
        }
        // The same package-derived identifier as in pushTelriLor, so the call applies to the same
        // registration.
        boolean success = PushAlarmManager.getInstance().startPushAlarmCfg(loginHandle, pushId, getPackageName().replace("", "_") + "_telrilor",
                1000L, new HashMap<String, ArrayList<Integer>>(), pushTelriLor.getUid(), pushTelriLor.getDeviceName(), 2);
        LoginManager.instance().release(String.valueOf(pushTelriLor.getId()));
        if (!success) {
            showToastInfo(StringIds.push_cancel_push_failed, 0);
            MethodTrace.exit(17250);
            return false;
        }
        // The flag is cleared only after a successful config call.
        pushTelriLor.setAlarm(false);
        DeviceManager.instance().updateDevice(pushTelriLor);
        showToastInfo(StringIds.push_cancel_push, 20000);
        MethodTrace.exit(17250);
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        MethodTrace.enter(17258);
        // Asks the runtime for a garbage collection on return from the config screen. The call is
        // only a hint.
        System.gc();
        // 129 and 130 are further results from the config screens.
        // The list is reloaded only when the result carries a deviceId, but it is redrawn in every
        // such case.
        if (resultCode == 130 || resultCode == 129 || resultCode == RESULT_OK) {
            // A deviceId extra of -1, or no extra at all, skips the reload.
            if (intent.getIntExtra("deviceId", -1) != -1) {
                loadDeviceList();
            }

            this.adapter.notifyDataSetChanged();
        }

        // Runs for every result, including the ones not handled above.
        super.onActivityResult(requestCode, resultCode, intent);
        MethodTrace.exit(17258);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters here: the flags are set from pushType before loadDeviceList, and pushItems
        // is filled before initTitleBar creates the adapter.
        MethodTrace.enter(17236);
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.message_module_device_manager);
        // The flags below follow the pushType values described on the field.
        pushType = getIntent().getIntExtra("type", 0);

        if (pushType == 0) {
            showCloudDevices = false;
            showLocalDevices = true;
        } else if (pushType == 1) {
            showCloudDevices = true;
            showLocalDevices = false;
        } else if (pushType == 2) {
            showCloudDevices = true;
            showLocalDevices = true;
        }

        loadDeviceList();
        initTitleBar(getContentRootView(this));

        // 尚未重新推送且存在设备时，延迟弹出重新推送提示
        if (!ProviderFactory.getAppProvider().isRepushDone(getBaseContext()) && DeviceManager.instance().getAllDeviceCount() != 0) {
            // Posted with a 200 ms delay through the handler, so the repush prompt appears after
            // the list is set up.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    MethodTrace.enter(15805);
                    showRepushDialog();
                    MethodTrace.exit(15805);
                }
            }, 200);
        }
        MethodTrace.exit(17236);
    }


    @Override
    public void onDestroy() {
        MethodTrace.enter(17259);
        // The progress fragment is hidden before teardown, so it is not left over after the
        // activity is destroyed.
        hideProgressDialogFragment();
        super.onDestroy();
        MethodTrace.exit(17259);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }

    // These MVP hooks are empty, because all setup happens in onCreate.
    @Override
    protected void initView() {
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initLayout() {
    }

    /**
     * 获取内容根视图
     */
    public View getContentRootView(Activity activity) {
        // Returns the first child of android.R.id.content, which is the root of the layout that
        // onCreate set with setContentView.
        MethodTrace.enter(17237);
        View contentView = ((ViewGroup) activity.findViewById(android.R.id.content))
                .getChildAt(0);
        MethodTrace.exit(17237);
        return contentView;
    }

    @Override
    public void setChannelAbilityStatusResult(final int result, final String sn, final HashMap<Integer, HashMap<String, Boolean>> channelMap) {
        // Final step of the cloud toggle chain. Result 20000 takes the success branch, which
        // writes the channel alarms and the device's subscription to storage on a worker thread
        // and then redraws. Any other result only shows a failure toast.
        MethodTrace.enter(17253);
        LogHelper.i("info", "setChannelAbilityStatusResult=" + result, null);
        hideProgressDialog();
        if (result == 20000) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    MethodTrace.enter(19516);
                    boolean isHasAlarm = false;
                    // For each channel, collects the ability names whose value is true and stores
                    // them as that channel's alarm list. isHasAlarm becomes true if any value is
                    // true, so {0: {motionDetect: true}} stores ["motionDetect"] for channel 0 and
                    // leads to subscription "1".
                    for (Iterator<?> localIterator = channelMap.entrySet().iterator(); localIterator.hasNext(); ) {
                        Map.Entry<Integer, HashMap<String, Boolean>> entry = (Map.Entry<Integer, HashMap<String, Boolean>>) localIterator.next();
                        List channelList = new ArrayList<>();
                        for (Map.Entry<String, Boolean> map : entry.getValue().entrySet()) {
                            if ((Boolean) map.getValue()) {
                                channelList.add(map.getKey());
                                isHasAlarm = true;
                            }
                        }
                        ChannelDao.getInstance(getBaseContext(), ProviderFactory.getApiAccountCustomProvider().getUsername(3)).updateChannelAlarm(cloudDevice.getSN(), (Integer) entry.getKey(),
                                channelList);
                    }

                    // The subscription flag is set in memory first and saved with updateDevice
                    // below. loadDeviceList then reads "1" or "0" back from the DAO.
                    cloudDevice.setAlarmSunscription(isHasAlarm ? "1" : "0");
                    final boolean finalIsHasAlarm = isHasAlarm;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MethodTrace.enter(19623);
                            if (finalIsHasAlarm) {
                                showToastInfo(StringIds.push_push_success, 20000);
                            } else {
                                showToastInfo(StringIds.push_cancel_push, 20000);
                            }
                            MethodTrace.exit(19623);
                        }
                    });
                    DeviceDao.getInstance(getBaseContext(), ProviderFactory.getApiAccountCustomProvider().getUsername(3)).updateDevice(cloudDevice);
                    // Posted after the DAO update on this worker, so the reload reads the saved
                    // subscription.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            MethodTrace.enter(19773);
                            loadDeviceList();
                            adapter.notifyDataSetChanged();
                            MethodTrace.exit(19773);
                        }
                    });
                    MethodTrace.exit(19516);
                }
            }).start();
        } else {
            showToastInfo(StringIds.push_push_failed, 0);
        }
        MethodTrace.exit(17253);
    }
}
