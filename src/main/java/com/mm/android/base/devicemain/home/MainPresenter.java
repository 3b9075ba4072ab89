/*
 * Runs the main screen. It builds the bottom menu from parsed menu definitions and the saved
 * order, and routes incoming intents (page requests, VIP preview, door calls, alarm pushes, system
 * notices) to a function tab through the view's navigateTo. It also stores push messages in a
 * private SharedPreferences file. Menu positions map to function modes through menu item ids, so
 * every lookup, reorder and save works on the shared menuItems list. Account work (credential
 * check, update info, platform binding) is handed to the data model with a Handler whose replies
 * update the view. The constructor calls loadMenuItems, so the view must already be attached when
 * it runs.
 */
package com.mm.android.base.devicemain.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import app.core.base.common.event.SimpleEvent;
import app.deposit.AppPrefs;
import app.deposit.AppUtils;
import app.deposit.LogoutHelper;
import app.provider2.ProviderFactory;
import app.util.LoginCredentials;

import com.cloud.buss.task.DeviceListTask;
import com.cloud.buss.task.SendPushIdTask;
import com.cloud.saas.saassdk.LCSDK_RestApi;
import com.lorreno.opensdk.LCOpenSDK_Api;
import com.mm.android.BCSViewLite.R;
import com.mm.android.base.devicemain.MainNativationHelper;
import com.mm.android.base.devicemain.contract.MainView;
import com.mm.android.base.devicemain.model.DeviceDataRepository;
import com.mm.android.base.devicemain.model.DeviceDataSource;
import com.mm.android.messagemodule.common.PushAlarmManager;
import com.mm.android.messagemodule.common.PushMessageManager;
import com.mm.android.mobilecommon.base.handler.DHBaseHandler;
import com.mm.android.mobilecommon.cloud.db.DatabaseHelper;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.dmss.event.DMSSCommonEvent;
import com.mm.android.mobilecommon.entity.MenuItem;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.main.UpdatePlatformInfo;
import com.mm.android.mobilecommon.entity.user.UniUserInfo;
import com.mm.android.mobilecommon.eventbus.event.GoLoginSuccessEvent;
import com.mm.android.mobilecommon.eventbus.event.LoginSuccessEvent;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.ext.NotificationExtKt;
import com.mm.android.mobilecommon.mm.db.PushManager;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.nosaas.oem.OEMMoudle;
import com.mm.android.mobilecommon.utils.DssConfigPreferencesUtils;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.MD5Helper;
import com.mm.android.mobilecommon.utils.PreferencesHelper;
import com.mm.android.mobilecommon.utils.SDCardUtil;
import com.mm.android.mobilecommon.utils.StringUtils;
import com.mm.android.mobilecommon.utils.TimeUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MainPresenter<V extends MainView, D extends DeviceDataSource> extends BasePresenter<V> implements com.mm.android.base.devicemain.contract.MainPresenter {
    /**
     * Always created as a DeviceDataRepository and cast to D in the constructor.
     */
    private D model;
    private Context context;

    /**
     * Ordered entries of the bottom menu; an index into this list is the "position" used by
     * functionModeForPosition, getMenuItemId, openMenuItem and moveMenuItem.
     */
    private List<MenuItem> menuItems;

    public MainPresenter(V view) {
        super(view);
        // Application context, used where no view context is needed, such as menu parsing, DAO
        // access and preferences.
        context = ProviderFactory.getAppProvider().getAppContext();
        model = (D) new DeviceDataRepository();
        // loadMenuItems ends by calling mView.get().showMenuItems, so super(view) must have bound
        // the view before this line.
        loadMenuItems();
    }

    /**
     * Only pushType 0 checks the SD card; a full card shows a toast and sends isGoToPushTab false,
     * but the message tab is still opened. For any other pushType the card is not checked and the
     * flag stays true.
     */
    private void checkSdCardAndShowPush(String msg, int pushType) {
        boolean isGoToPushTab = true;
        if (pushType == 0 && !SDCardUtil.checkSDCard()) {
            mView.get().showToastInfo(R.string.common_msg_sdcard_full, 0);
            isGoToPushTab = false;
        }
        openPushMessage(isGoToPushTab, msg, pushType);
    }

    /**
     * The message is a "::"-separated record: field 0 is read as a channel, field 1 must parse as
     * an int, field 3 is the alarm type and field 7 is the message id. A record with fewer than
     * eight fields throws, the exception is caught, and the message then takes the SD card path
     * unchanged.
     */
    private void storePushMessage(String msg, int pushType) {
        try {
            SharedPreferences sp = mView.get().getContextInfo().getSharedPreferences("pushMessage", Context.MODE_PRIVATE);
            String pushMsg[] = msg.split("::");
            String messageId = pushMsg[7];
            // Marks the stored copy as unread by overwriting the second-to-last field with "1";
            // the original msg passed on later keeps its own value.
            pushMsg[pushMsg.length - 2] = "1";  //未读消息proId为1
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < pushMsg.length; i++) {
                sb.append(pushMsg[i]);
                sb.append("::");
            }
            // Drops the trailing separator so the rebuilt record matches the input layout, e.g.
            // "a::b::c" becomes "a::b::c::" and then "a::b::c".
            sb.delete(sb.length() - 2, sb.length());
            String pushMsgNew = sb.toString();
            SharedPreferences.Editor editor = sp.edit();
            // A "first" of -1 means nothing has been stored yet: the first message is saved under
            // key "0" with first=0 and last=1. Later messages are keyed by their message id, and a
            // repeated id overwrites the earlier entry.
            int startId = sp.getInt("first", -1);
            if (startId == -1) {
                editor.putString(String.valueOf(0), pushMsgNew);
                editor.putInt("first", 0);
                //存储下一位置的id
                editor.putInt("last", 1);
            } else {
                String messageSp = sp.getString(messageId, null);
                if (messageSp == null) {
                    editor.putString(messageId, pushMsgNew);
                } else {
                    editor.putString(messageId, pushMsgNew);
                }
            }
            // None of the edits above is persisted unless field 1 is below 1000000. A non-numeric
            // field 1 throws NumberFormatException here, which the catch swallows, so that message
            // is neither stored nor opened as a direct alarm.
            if (Integer.parseInt(pushMsg[1]) < 1000000) {
                editor.commit();
            }
            String alarmType = pushMsg[3];
            // These five alarm types open the message tab directly and return, skipping the SD
            // card check and the push bundle built by openPushMessage.
            if(alarmType.equals("BatteryLowPower") || alarmType.equals("TelriLorAlarm") || alarmType.equals("StorageNotExist") || alarmType.equals("StorageLowSpace") || alarmType.equals("StorageFailure")){
                openMessageTab(Integer.parseInt(pushMsg[1]),pushMsg[0]);
                return;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // other alarm types, and messages that could not be parsed, go through the SD card check
        checkSdCardAndShowPush(msg, pushType);
    }

    private void openMessageTab(int deviceId, String channelId) {
        // The bundle carries only isPushEvent=true, unlike openPushMessage, which adds msg,
        // pushType and isGoToPushTab.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isPushEvent", true);
        mView.get().navigateTo(MainNativationHelper.FunctionMode.message, bundle);
    }

    @Override
    public void checkPassword(String name, String pwd) {
        // A no-argument Handler delivers on the thread that calls checkPassword. what 1 toggles
        // the loading indicator with a Boolean in obj, and other codes are ignored. The view check
        // guards against a reply arriving after the view is gone.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (mView == null || mView.get() == null) {
                    return;
                }
                switch (msg.what) {
                    case 1:
                        mView.get().showLoading((Boolean) msg.obj);
                        break;
                    default:
                        break;
                }
            }
        };
        model.verifyCredentials(name, pwd, handler);
    }

    @Override
    public void loadCountryList(Context context) {
        // Runs only with a non-empty access token. It initializes the LCSDK_RestApi singleton with
        // the server host and an account string built as the literal prefix "uuid\" plus the user
        // name (user "abc" gives "uuid\abc"), then sets the client UA.
        String accessToken = ProviderFactory.getUserProvider().getAccessToken();
        if (!TextUtils.isEmpty(accessToken)) {
            String version = AppUtils.getVersionName(context);
            String username = ProviderFactory.getApiAccountCustomProvider().getUsername(3);
            LCSDK_RestApi.getInstance().init(ProviderFactory.getAppProvider().getServerHost(), 1, "uuid\\" + username, accessToken);
            LCSDK_RestApi.getInstance().setClientUaInfo("phone", version, android.os.Build.VERSION.CODENAME, android.os.Build.BRAND,"");
        }
    }

    @Override
    public void loadCloudUserInfo(Context context) {
        // Runs on a new background thread. For each device in the user's DAO list it removes
        // stored push messages by device id and pending pushes by id plus 1000000 (device 5 gives
        // 1000005). It then logs out through LogoutHelper and clears the database helper last,
        // after the DAO reads are done.
        new Thread(new Runnable() {
            @Override
            public void run() {
                LogHelper.i("blue", "onHandleLogout delete group", null);
                LogHelper.i("blue", "onHandleLogout delete message", null);

                String userName = ProviderFactory.getApiAccountCustomProvider().getUsername(3);
                List<DeviceEntity> deviceList = DeviceDao.getInstance(context, userName).getDeviceList();
                for (DeviceEntity device:deviceList){
                    PushMessageManager.getInstance(context).removeById(device.toDevice().getId());
                    PushManager.instance().delPushByDeviceId(device.getId()+1000000);
                }

                LogHelper.i("blue", "onHandleLogout logout", null);
                LogoutHelper.logoutAndSwitch(context);

                DatabaseHelper.clearHelper();
            }
        }).start();
    }

    @Override
    public void dispatchIntentData(Intent intent) {
        // The checks below are ordered and each match returns or ends routing: a mainPageData
        // bundle, then the VIP flag, then the source codes 9, 8, 11 and 10, then the type and
        // sys_push flags, and finally the preview tab.
        super.dispatchIntentData(intent);
        if (intent != null) {
            Bundle bundle = intent.getBundleExtra("mainPageData");
            if (bundle != null) {
                // The position defaults to "0" and an unparsable value also leaves 0. A position
                // of -1 skips navigation, and any ordinal with no matching mode falls back to
                // preview in getFunctionModeByOrdinal.
                String position_temp = bundle.getString("position" , "0");
                int index = 0;
                if (!TextUtils.isEmpty(position_temp)) {
                    try{
                        index = Integer.parseInt(position_temp);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                if(index != -1) {
                    mView.get().navigateTo(getFunctionModeByOrdinal(index), bundle);
                }

                return;
            } else if(intent.getBooleanExtra("VIP", false)) {
                int channelId = intent.getIntExtra("channelId", -1);
                int channelNum = intent.getIntExtra("channelNum", 0);
                String deviceName = intent.getStringExtra("deviceName");
                String channelName = intent.getStringExtra("channelName");
                // Label for the preview, e.g. device "Gate" and channel "Cam1" give "Gate - Cam1".
                // A missing extra appears as the text "null".
                String textName = deviceName + " - " + channelName;
                Bundle b = new Bundle();
                b.putInt("channelId", channelId);
                b.putInt("channelNum", channelNum);
                b.putString("textName", textName);
                b.putBoolean("VIP", true);
                mView.get().navigateTo(MainNativationHelper.FunctionMode.preivew, b);
                return;
            }
            int msgSource = intent.getIntExtra("source", 0);
            //来电
            if (msgSource == 9) {
                // Source 9 always opens the door tab. NoAnswerCall defaults to true when absent
                // and is then reset to false on the intent, after the extras were read into
                // intentBundle, so the bundle keeps the value that was received.
                boolean noAnswerCall = intent.getBooleanExtra("NoAnswerCall", true);
                Bundle intentBundle = intent.getExtras();
                if (noAnswerCall) {
                    intent.putExtra("NoAnswerCall", false);
                }
                mView.get().navigateTo(MainNativationHelper.FunctionMode.door, intentBundle);
            } else if (msgSource == 8) {
                boolean noAnswerCall = intent.getBooleanExtra("NoAnswerCall", true);
                Bundle intentBundle = intent.getExtras();
                if (noAnswerCall) {
                    long receivedTime = intent.getLongExtra("msg_notify_time", -1);
                    // An unanswered call counts as live for 30000 ms after msg_notify_time.
                    // Received 20 s ago, it opens the calling screen in a new task; received 40 s
                    // ago, or with no time (-1), it opens the door tab. An answered call
                    // (NoAnswerCall false) goes to the message tab.
                    if (receivedTime != -1 && System.currentTimeMillis() - receivedTime <= 30000L) {
                        String msg = intent.getStringExtra("msg");
                        Postcard postcard = ARouter.getInstance().build("/DMSSPlayModule/activity/ DoorCallingActivity");
                        postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        postcard.withInt("source", 8);
                        postcard.withBoolean("type", true);
                        postcard.withString("msg", msg);
                        postcard.withBoolean("NoAnswerCall", true);
                        postcard.navigation();
                    } else {
                        mView.get().navigateTo(MainNativationHelper.FunctionMode.door, intentBundle);
                    }
                } else {
                    mView.get().navigateTo(MainNativationHelper.FunctionMode.message, intentBundle);
                }
            } else if(msgSource == 11){
                // Source 11 looks up the device by box_id (default -1) and passes whatever
                // DeviceManager returns under "telriLorInfo".
                int deviceId = intent.getIntExtra("box_id",-1);
                Device device = DeviceManager.instance().getDeviceByID(deviceId);
                Bundle telriLorBundle = new Bundle();
                telriLorBundle.putSerializable("telriLorInfo",device);
                mView.get().navigateTo(MainNativationHelper.FunctionMode.telrilor,telriLorBundle);
            }else if(msgSource == 10){
                Bundle intentBundle = intent.getExtras();
                mView.get().navigateTo(MainNativationHelper.FunctionMode.message,intentBundle);
            }else {
                if (intent.getBooleanExtra("type", false)) {
                    // Cancels the notification whose id is the app-name resource id before storing
                    // the push. pushType defaults to 2 and is forced to 3 for an unanswered call.
                    int id = AppUtils.getAppNameResId(mView.get().getContextInfo());
                    NotificationExtKt.cancelNotificationById(mView.get().getContextInfo(), id);
                    String msg = intent.getStringExtra("msg");
                    int pushType = intent.getIntExtra("pushType", 2);
                    boolean isNoAnswerCall = intent.getBooleanExtra("NoAnswerCall", false);
                    if (isNoAnswerCall) {
                        pushType = 3;
                    }
                    storePushMessage(msg, pushType);
                } else if (intent.getBooleanExtra("sys_push", false)) {
                    mView.get().navigateTo(MainNativationHelper.FunctionMode.user, null);
                    // The event is posted 300 ms after the user tab navigation is requested.
                    // Removing sys_push afterwards stops a second dispatch of the same intent from
                    // repeating it.
                    new android.os.Handler().postDelayed(new Runnable() {
                        public void run() {
                            new SimpleEvent("display_sysnotify_config").notifyEvent();
                        }
                    }, 300L);
                    intent.removeExtra("sys_push");
                } else {
                    mView.get().navigateTo(MainNativationHelper.FunctionMode.preivew, null);
                }
                // Clearing "type" stops a re-dispatched intent from storing the same push again.
                // It runs for all three branches of this block.
                intent.removeExtra("type");
            }

        }
    }

    /**
     * Linear search over the enum values; any ordinal with no match, such as -5 or 99, returns
     * preview.
     */
    public MainNativationHelper.FunctionMode getFunctionModeByOrdinal(int oridinal) {
        MainNativationHelper.FunctionMode ret = MainNativationHelper.FunctionMode.preivew;
        for (MainNativationHelper.FunctionMode value : MainNativationHelper.FunctionMode.values()) {
            if (value.ordinal() == oridinal) {
                ret = value;
                break;
            }
        }
        return ret;
    }

    public MainNativationHelper.FunctionMode functionModeForPosition(int position) {
        // Maps the id of the menu item at this position; ids with no case, such as 5 or 8, give
        // preview. A position outside menuItems throws IndexOutOfBoundsException.
        switch (menuItems.get(position).getId()) {
            case 1:
                return MainNativationHelper.FunctionMode.preivew;
            case 2:
                return MainNativationHelper.FunctionMode.playback;
            case 3:
                return MainNativationHelper.FunctionMode.devicemanager;
            case 4:
                return MainNativationHelper.FunctionMode.localfile;
            case 6:
                return MainNativationHelper.FunctionMode.favorite;
            case 7:
                return MainNativationHelper.FunctionMode.message;
            case 9:
                return MainNativationHelper.FunctionMode.cloud;
            case 101:
                return MainNativationHelper.FunctionMode.door;
            case 102:
                return MainNativationHelper.FunctionMode.telrilor;
        }
        return MainNativationHelper.FunctionMode.preivew;
    }

    private int indexOfMenuItemId(int id) {
        for (int index = 0; index < menuItems.size(); index++) {
            if (menuItems.get(index).getId() == id) {
                return index;
            }
        }
        return -1;
    }

    /**
     * Reverse of the mapping in functionModeForPosition for seven modes; any mode without a case
     * maps to -1, which indexOfMenuItemId never matches.
     */
    private int functionModeToId(MainNativationHelper.FunctionMode mode) {
        switch (mode) {
            case preivew:
                return 1;
            case playback:
                return 2;
            case cloud:
                return 9;
            case devicemanager:
                return 3;
            case door:
                return 101;
            case message:
                return 7;
            case telrilor:
                return 102;
        }
        return -1;
    }

    public int menuPositionOf(MainNativationHelper.FunctionMode mode) {
        // Example: message maps to id 7, and the result is the index of the id-7 entry, or -1 when
        // the menu lacks it, as with cloud (id 9) after loadMenuItems filters it out.
        return indexOfMenuItemId(functionModeToId(mode));
    }

    public int getMenuItemId(int position) {
        return menuItems.get(position).getId();
    }

    public void openMenuItem(int position) {
        MainNativationHelper.FunctionMode mode = functionModeForPosition(position);
        mView.get().navigateTo(mode, null);
    }

    private void openPushMessage(boolean isGoToPushTab, String msg, int pushType) {
        Bundle b = new Bundle();
        b.putBoolean("isPushEvent", true);
        b.putBoolean("isGoToPushTab", isGoToPushTab);
        b.putString("msg", msg);
        b.putInt("pushType", pushType);
        AppPrefs.getFirstSelectCountry(mView.get().getContextInfo());
        // "usca" is added only when the OEM setup needs no cloud account; the message tab receives
        // the raw msg and pushType either way.
        if (!OEMMoudle.instance().isNeedCloudAccount()) {
            b.putBoolean("usca", true);
        }
        mView.get().navigateTo(MainNativationHelper.FunctionMode.message, b);
    }

    public void loadMenuItems() {
        // Each parsed entry must carry Integer "id" and "image" and a non-null "title", or the
        // casts and toString throw; "selectedimg" is optional.
        List<Map<String, Object>> menus = AppUtils.parseMenuItems(context);
        menuItems = new ArrayList<MenuItem>();
        for (int i = 0; i < menus.size(); ++i) {
            MenuItem menuItem = new MenuItem();
            menuItem.id = (Integer) menus.get(i).get("id");
            menuItem.imageID = (Integer) menus.get(i).get("image");
            menuItem.title = menus.get(i).get("title").toString();
            Object selectedImg = menus.get(i).get("selectedimg");
            if (selectedImg != null) {
                menuItem.selectedImageId = (Integer) selectedImg;
            }
            // the cloud storage entry is only shown when cloud storage is enabled
            if(!OEMMoudle.instance().isNeedCloudStorage() && menuItem.getId() == 9){
                continue;
            }
            menuItems.add(menuItem);
        }

        // The preference helper returns the list in its saved order. The field keeps its own list
        // object while its contents are replaced, and the result is then pushed to the view.
        List<MenuItem> menus_temp = DssConfigPreferencesUtils.getInstance(context).getMenuItemList(menuItems);
        menuItems.clear();
        menuItems.addAll(menus_temp);
        mView.get().showMenuItems(menuItems);
    }

    @Override
    public void updatePassword(String mail, String psw) {
        Handler handler = new Handler() {
            // what 1 carries an UpdatePlatformInfo for the view; other codes are ignored, as are
            // replies after the view is gone.
            @Override
            public void handleMessage(Message msg) {
                if (mView == null || mView.get() == null) {
                    return;
                }
                switch (msg.what) {
                    case 1:
                        mView.get().showUpdateInfo((UpdatePlatformInfo) msg.obj);
                        break;
                    default:
                        break;
                }
            }
        };
        model.fetchUpdateInfo(mail, psw, handler);
    }

    @Override
    public void logoutUser() {
        // Only forwards to model.loadEngineerRanks with the application context; nothing else
        // happens here.
        model.loadEngineerRanks(context);
    }

    public void moveMenuItem(int start, int end) {
        // Moves one item by adjacent swaps, shifting the items between. For start 1 and end 3,
        // [A,B,C,D] becomes [A,C,B,D] and then [A,C,D,B]. Equal indices swap nothing. The change
        // is kept in memory until saveMenuItems.
        if (start < end) {
            for (int index = start; index < end; ++index) {
                Collections.swap(menuItems, index, index + 1);
            }
        } else {
            for (int index =start; index > end; --index) {
                Collections.swap(menuItems, index, index - 1);
            }
        }
    }

    public void saveMenuItems() {
        DssConfigPreferencesUtils.getInstance(mView.get().getContextInfo()).setMenuItemList(menuItems);
    }

    @Override
    public void bindPhoneEmail(String mail, String psw, final String type) {
        if (mView == null || mView.get() == null) {
            return;
        }
        // The signature is an HMAC-SHA256 in Base64 keyed by a fixed prefix plus the lowercase MD5
        // of the mail, over the lowercase MD5 of the password. If UTF-8 encoding fails, the
        // signature stays empty and the request still goes out.
        String signature = "";
        String finalPassword = "";
        try{
            // 44 bytes holds the Base64 form of a 32-byte SHA-256 digest.
            byte[] signatureByte = new byte[44];
            int[] length = new int[]{0};
            LCOpenSDK_Api.hmacSha256Base64Encrypt(("HMAC_KEY_PLACEHOLDER" + MD5Helper.encode(mail).toLowerCase()).getBytes("UTF-8"), MD5Helper.encode(psw).toLowerCase().getBytes("UTF-8"), signatureByte, length);
            signature = new String(signatureByte, "utf-8");
        }catch (UnsupportedEncodingException e){
            e.printStackTrace();
        }
        finalPassword = StringUtils.getAccountPasswd(psw);

        LogUtil.d("updatePlatformToDcloud", "user:" + mail);

        // Switches to platform type 101 and re-initializes the SDK with the fixed LoginCredentials
        // account before the request. The failure branch restores type 100 and the user's own
        // account and token.
        ProviderFactory.getAppProvider().setPlatformType(101);
        ProviderFactory.getSaasProvider().initSdk(ProviderFactory.getAppProvider().getServerHost(), "phone", "", "", "", AppUtils.getVersionName(context), 1);
        ProviderFactory.getAppProvider().setAccountInfo(LoginCredentials.ACCOUNT, LoginCredentials.TOKEN);
        mView.get().showProgressDialog(R.string.upgrade_progress_tip, false);
        DHBaseHandler handler = new DHBaseHandler(mView) {
            @Override
            protected void handleBusiness(Message msg) {
                // The progress dialog is hidden first, on both outcomes.
                mView.get().hideProgressDialog();
                if (msg.what == 1) {
                    // On success it registers the push id, shows a toast, posts the platform event
                    // and the login events, and then fetches the device list with the current
                    // token.
                    String pushId = PushAlarmManager.getInstance().getRegisterId(context);
                    SendPushIdTask sendPushIdTask = new SendPushIdTask(OEMMoudle.instance().getSenderID(), pushId,ProviderFactory.getAppProvider().getClientId(), TimeUtils.getTimeOffset(), null);
                    sendPushIdTask.execute("");

                    mView.get().showToastInfo(R.string.upgrade_success);
                    EventBus.getDefault().post(new DMSSCommonEvent(DMSSCommonEvent.UPDATE_PLATFORM_ACTION));
                    postLoginEvents((UniUserInfo) msg.obj);
                    //登录成功后拉取设备列表
                    String username = ProviderFactory.getApiAccountCustomProvider().getUsername(3);
                    DeviceListTask task = new DeviceListTask(context.getApplicationContext(), username, ProviderFactory.getUserProvider().getAccessToken(), null);
                    task.execute("");
                } else {
                    BusinessException ex = (BusinessException) msg.obj;
                    ProviderFactory.getAppProvider().setPlatformType(100);
                    ProviderFactory.getSaasProvider().initSdk(ProviderFactory.getAppProvider().getServerHost(), "phone", "", "", "", AppUtils.getVersionName(context), 1);
                    ProviderFactory.getAppProvider().setAccountInfo(ProviderFactory.getUserProvider().getUserAccount(), ProviderFactory.getUserProvider().getAccessToken());
                    // Error code 3 shows the password-error text. A null exception or any other
                    // code shows the user info with the given mail and password.
                    if (null != ex && ex.errorCode == 3) {
                        mView.get().showDeviceInfo(mail, type, context.getResources().getString(R.string.login_psw_error));
                    } else {
                        mView.get().showUserInfo(mail, psw, type);
                    }
                }
            }
        };
        model.fetchUserInfo(mail, signature, finalPassword, type, handler);
    }

    private void postLoginEvents(UniUserInfo userInfo) {

        // The first call, with the stored flag false, sets it and reports isFirstLogin true; every
        // later call reports false.
        boolean isFirstLogin = PreferencesHelper.getInstance(context).getBoolean("first_login");
        if (!isFirstLogin) {
            PreferencesHelper.getInstance(context).set("first_login", true);
            isFirstLogin = true;
        } else {
            isFirstLogin = false;
        }

        Bundle bundle = new Bundle();
        bundle.putBoolean("isFirstLogin", isFirstLogin);
        bundle.putString("serviceAddressInfo", userInfo.getEntryUrl());

        // LoginSuccessEvent is posted before GoLoginSuccessEvent, which carries the first-login
        // flag and the entry URL.
        LoginSuccessEvent loginSuccessEvent = new LoginSuccessEvent(null);
        EventBus.getDefault().post(loginSuccessEvent);
        GoLoginSuccessEvent goLoginSuccessEvent = new GoLoginSuccessEvent(bundle);
        EventBus.getDefault().post(goLoginSuccessEvent);
    }

}
