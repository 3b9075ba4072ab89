/*
 * Implements the main provider interface as a thin adapter. Nearly every method wraps its work in
 * a MethodTrace.enter/exit pair with its own id, then forwards to a ProviderFactory provider, a
 * singleton helper, or an Android Intent aimed at an activity class that the compatible provider
 * supplies. Several status queries answer fixed values, some after logging a constant line. The
 * snapshot and recording path builders stamp each name with the current time to the second.
 * Methods that read the context field depend on init having run first, because init is the only
 * place that assigns it.
 */
package app.navigation2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.deposit.AppPrefs;
import app.deposit.AppUtils;
import app.deposit.Easy4ipAddressStore;
import app.deposit.ErrorMessageHelper;
import app.deposit.WebLinks;
import app.provider2.ProviderFactory;
import app.provider.common.DmssMainProvider;
import app.util.LoginCredentials;

import com.company.NetSDK.CFG_MOTION_INFO;
import com.mm.android.BCSViewLite.R;
import com.mm.android.base.devicemain.DeviceSdkConfig;
import com.mm.android.base.devicemain.MainNativationHelper;
import com.mm.android.base.devicemain.VKManager;
import com.mm.android.base.remoteconfig.MotionDetectConfig;
import com.mm.android.base.views.WebViewActivity;
import com.mm.android.devicemodule.devicebase.helper.SingletonFlagHolder;
import com.mm.android.direct.gdmssphone.MyApplication;
import com.mm.android.messagemodule.common.PushAlarmManager;
import com.mm.android.mobilecommon.entity.ServiceAddressInfo;
import com.mm.android.mobilecommon.entity.user.ShowEngineerRankBean;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.OSHelper;
import com.mm.android.mobilecommon.utils.SDCardUtil;
import com.mm.android.phone.kotlin.UniUpgradePlatformActivity;
import com.mm.db.PushMsgDao;

import diagnostics.MethodTrace;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class PlaybackNavigator implements DmssMainProvider {
    private static final String TAG;
    /**
     * Application context handed in by init and null until then. getMainHint, refreshMain,
     * setMainUrl, prepare, the engineer-rank pair and the three intent builders that call setClass
     * with it all read this field, not a parameter.
     */
    Context context;
    
    static {
        // The static initialiser is traced like the methods and fixes TAG before any logging call
        // reads it.
        MethodTrace.enter(3901);
        TAG = PlaybackNavigator.class.getSimpleName();
        MethodTrace.exit(3901);
    }

    @Override
    public boolean isMainVisible() {
        MethodTrace.enter(3853);
        // Logs a constant line and returns true on every call; isMainNotified and isMainOnline
        // both end up returning this value.
        LogUtil.i(TAG, "DMSS CONFIG GRADLE DCLOUD_ONLINE: true");
        MethodTrace.exit(3853);
        return true;
    }

    @Override
    public boolean isMainSecure() {
        MethodTrace.enter(3854);
        LogUtil.i(TAG, "DMSS CONFIG GRADLE DCLOUD_TEST: false");
        MethodTrace.exit(3854);
        return false;
    }

    @Override
    public boolean isMainEnabled() {
        MethodTrace.enter(3855);
        LogUtil.i(TAG, "DMSS CONFIG GRADLE DCLOUD_DEV: false");
        MethodTrace.exit(3855);
        return false;
    }

    @Override
    public boolean isMainReady() {
        return false;
    }

    @Override
    public boolean isMainUpdating() {
        MethodTrace.enter(3856);
        LogUtil.i(TAG, "DMSS CONFIG GRADLE Dcloud_E2E: false");
        MethodTrace.exit(3856);
        return false;
    }

    @Override
    public void initMain() {
        MethodTrace.enter(3857);
        // User name and app version both come from the app provider. The SaaS layer is then
        // initialised with the fixed "phone" client type, three empty strings and 1, and only
        // after that are credentials set from the LoginCredentials fields.
        String userName = ProviderFactory.getAppProvider().getUserName();
        String versionName = AppUtils.getVersionName(ProviderFactory.getAppProvider().getContext());
        ProviderFactory.getSaasProvider().initSaas(userName, "phone", "", "", "", versionName, 1);
        ProviderFactory.getAppProvider().setCredentials(LoginCredentials.accessKey, LoginCredentials.secretKey);
        MethodTrace.exit(3857);
    }

    @Override
    public void saveMainState(Bundle bundle) {
        MethodTrace.enter(3885);
        // Starts the message_playback function with the given bundle; loadMainState does the same
        // with the playback mode.
        MainNativationHelper.startFunction(MainNativationHelper.FunctionMode.message_playback, bundle);
        MethodTrace.exit(3885);
    }

    @Override
    public boolean isMainNotified() {
        MethodTrace.enter(3900);
        boolean isMainOnline = isMainVisible();
        MethodTrace.exit(3900);
        return isMainOnline;
    }

    @Override
    public boolean isMainActive() {
        return false;
    }

    @Override
    public String getMainTitle() {
        return "telrilor/";
    }

    @Override
    public String getMainValue(String channel) {
        MethodTrace.enter(3858);
        // A new formatter is built per call, and the pattern yields a 14-digit stamp, so two calls
        // within the same second return the same name. For example, channel "DOOR" matches
        // case-insensitively and gives <sdcard>/snapshot/door/door/<stamp>.jpg. A null or unknown
        // channel falls through to <sdcard>/snapshot/<stamp>.jpg, since equalsIgnoreCase is called
        // on the literal.
        Date d = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String time = sdf.format(d);
        String fileName;
        if ("door".equalsIgnoreCase(channel)) {
            fileName = SDCardUtil.getSDCardPath() + "/snapshot/door/door/" + time + ".jpg";
        } else if ("telrilor".equalsIgnoreCase(channel)) {
            fileName = SDCardUtil.getSDCardPath() + "/snapshot/telrilor/" + time + ".jpg";
        } else {
            fileName = SDCardUtil.getSDCardPath() + "/snapshot/" + time + ".jpg";
        }
        MethodTrace.exit(3858);
        return fileName;
    }

    @Override
    public String[] getMainItems(String channel, boolean isDAV) {
        MethodTrace.enter(3859);
        String videoPath;
        // Picks the recording folder per channel, case-insensitively; a null or unknown channel
        // lands in <sdcard>/snapshot/video/.
        if ("door".equalsIgnoreCase(channel)) {
            videoPath = SDCardUtil.getSDCardPath() + "/snapshot/door/video/";
        } else if ("telrilor".equalsIgnoreCase(channel)) {
            videoPath = SDCardUtil.getSDCardPath() + "/snapshot/telrilor/video/";
        } else {
            videoPath = SDCardUtil.getSDCardPath() + "/snapshot/video/";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        // The stamp is taken once and shared, so the video and its cover image have matching
        // names. For example, channel "telrilor" with isDAV false returns
        // [.../snapshot/telrilor/video/<stamp>.mp4, .../snapshot/telrilor/video/<stamp>.jpg];
        // isDAV true only swaps the first extension to .dav.
        String time = sdf.format(new Date());
        String utlVideo;
        if (isDAV) utlVideo = videoPath + time + ".dav";
        else utlVideo = videoPath + time + ".mp4";
        String snapshotImg = videoPath + time + ".jpg";
        String[] strings = new String[2];
        strings[0] = utlVideo;
        strings[1] = snapshotImg;
        MethodTrace.exit(3859);
        return strings;
    }

    @Override
    public void setMainTitle(String title) {
        MethodTrace.enter(3861);
        // The title string is queued as a task on the VKManager singleton.
        VKManager.getInstance().addTask(title);
        MethodTrace.exit(3861);
    }

    @Override
    public void onMainCreate(Activity activity, Bundle bundle) {
        MethodTrace.enter(3870);
        // The whole decision is skipped in compat mode. Otherwise the first matching case wins: a
        // password host gets the password fragment with the incoming bundle as its arguments, then
        // going home is tried, and finishing with the back animation happens only for a non-null
        // activity.
        if (!ProviderFactory.getDmssCompatibleProvider().isCompatMode()) {
            if (ProviderFactory.getDmssCompatibleProvider().isPasswordHost(activity)) {
                Fragment PasswordFragment = ProviderFactory.getDmssCompatibleProvider().createPasswordFragment();
                PasswordFragment.setArguments(bundle);
                ProviderFactory.getDmssCompatibleProvider().showPasswordFragment(activity, PasswordFragment);
            } else if (ProviderFactory.getDmssCompatibleProvider().canGoHome(activity)) {
                ProviderFactory.getDmssCompatibleProvider().goHome(activity);
            } else if (activity != null && ProviderFactory.getDmssCompatibleProvider().shouldFinish(activity)) {
                activity.finish();
                activity.overridePendingTransition(R.anim.activity_right_back, R.anim.activity_left_back);
            }
        }
        // Runs on every path, compat mode included, closing the telrilor function after the branch
        // above.
        MainNativationHelper.finishFunction(MainNativationHelper.FunctionMode.telrilor);
        MethodTrace.exit(3870);
    }

    @Override
    public String getMainSummary() {
        MethodTrace.enter(3872);
        // Returns the module feature text from AppUtils unchanged.
        String text = AppUtils.getModuleFeatures();
        MethodTrace.exit(3872);
        return text;
    }

    @Override
    public String getMainText(Context context, int errorCode, String type) {
        MethodTrace.enter(3873);
        String text;
        // type must be non-null because equalsIgnoreCase is called on it; "talk" in any case
        // selects the talk error table, and anything else uses the general one.
        if (type.equalsIgnoreCase("talk")) {
            text = ErrorMessageHelper.getTalkErrorMessage(errorCode, context);
        } else {
            text = ErrorMessageHelper.getErrorMessage(errorCode, context);
        }
        MethodTrace.exit(3873);
        return text;
    }

    @Override
    public void showMainTip(Context context, String url, String title) {
        MethodTrace.enter(3878);
        // An explicit intent to the web view carries the URL, the title and a fixed help-manual
        // document type; openWebPage reuses this method.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("URL", url);
        intent.putExtra("webHelpDocumentTitle", title);
        intent.putExtra("webHelpDocumentType", "help_user_manual");
        context.startActivity(intent);
        MethodTrace.exit(3878);
    }

    @Override
    public void finishMain(Activity activity) {
        MethodTrace.enter(3875);
        // Opens the help page through WebLinks for the given activity.
        WebLinks.openHelp(activity);
        MethodTrace.exit(3875);
    }

    @Override
    public void openMainPage(FragmentActivity activity, String message, int id) {

    }

    @Override
    public void detachMainFragment(Fragment fragment) {

    }

    @Override
    public void setMainResult(Activity activity, int errorCode, int state) {
        MethodTrace.enter(3871);
        Intent intent = new Intent();
        // State 0 picks one type code and any other state picks the other; the raw state is also
        // sent as deviceType.
        if (state == 0) intent.putExtra("type", 0x33);
        else intent.putExtra("type", 0x34);
        intent.putExtra("deviceType", state);
        // errorCode is sent as channel_id only outside compat mode, so in compat mode the target
        // activity receives no channel.
        if (!ProviderFactory.getDmssCompatibleProvider().isCompatMode())
            intent.putExtra("channel_id", errorCode);
        intent.setClass(activity, ProviderFactory.getDmssCompatibleProvider().getChannelSettingActivityClass());
        // The target activity answers to the caller with request code 5.
        activity.startActivityForResult(intent, 5);
        MethodTrace.exit(3871);
    }

    @Override
    public boolean reportMainEvent(long lineSafeMethodTrace, String safeMethodTrace, String indeterminateStatus, long space, int keyId, String dataFlag, String propertyParam, String propertyContent) {
        MethodTrace.enter(3892);
        // keyId chooses the push map. 1 gives the transmit list filtered by propertyContent, 2
        // gives the default list ignoring invites, and 4 gives the device compat map and switches
        // func_id to 2. Any other keyId sends an empty map with func_id 1.
        HashMap<String, ArrayList<Integer>> pushMap = new HashMap<>();
        int func_id = 1;
        if (keyId == 1) {
            pushMap = PushAlarmManager.getInstance().getNumberPushListWithTransmit(propertyContent);
        } else if (keyId == 2) {
            pushMap = PushAlarmManager.getInstance().getDefaultPushListWithIgnoreInvite();
        } else if (keyId == 4) {
            func_id = 2;
            pushMap = ProviderFactory.getDmssDeviceCompatibleProvider().getPushChannelMap();
        }
        // The configuration result from PushAlarmManager is returned as it stands.
        boolean bRet = PushAlarmManager.getInstance().startPushAlarmCfg(lineSafeMethodTrace, safeMethodTrace, indeterminateStatus, space, pushMap, dataFlag, propertyParam, func_id);
        MethodTrace.exit(3892);
        return bRet;
    }

    @Override
    public void setMainPair(String safeMethodTrace, String indeterminateStatus) {
        MethodTrace.enter(3889);
        // Marks the stored push message, keyed by the two strings, as answered and read.
        PushMsgDao.getInstance().markAnsweredAndRead(safeMethodTrace, indeterminateStatus);
        MethodTrace.exit(3889);
    }

    @Override
    public String getMainHint() {
        MethodTrace.enter(3891);
        // The push register id is looked up with the stored context.
        String regId = PushAlarmManager.getInstance().getRegisterId(context);
        MethodTrace.exit(3891);
        return regId;
    }

    @Override
    public void refreshMain() {
        MethodTrace.enter(3894);
        // Snapshot directories are created with the stored context.
        AppUtils.createSnapshotDirs(context);
        MethodTrace.exit(3894);
    }

    @Override
    public String getMainVersion() {
        return "2022.12.15";
    }

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void setMainUrl(String safeMethodTrace) {
        MethodTrace.enter(3893);
        // The string becomes the all-address field of a new ServiceAddressInfo, which is saved
        // before the device session is reinitialised. prepare runs the same session call without
        // saving an address.
        ServiceAddressInfo serviceAddressInfo = new ServiceAddressInfo();
        serviceAddressInfo.setAll_Addr(safeMethodTrace);
        Easy4ipAddressStore.saveServiceAddressInfo(serviceAddressInfo);
        DeviceSdkConfig.getInstance().initDeviceSession(context, false);
        MethodTrace.exit(3893);
    }

    @Override
    public void updateMainFragment(Fragment fragment, List<Integer> mList, String eventType, boolean videoCover) {
        MethodTrace.enter(3863);
        // Repeat-click guard; trace exit is called before the early return so every enter stays
        // paired.
        if (AppUtils.isRepeatClick()) {
            MethodTrace.exit(3863);
            return;
        }
        Intent intent = new Intent();
        // The cast means mList must be an ArrayList or null; any other List type throws
        // ClassCastException here.
        intent.putIntegerArrayListExtra("openChannels", (ArrayList<Integer>) mList);
        intent.putExtra("mDeviceListIsRequest", SingletonFlagHolder.getInstance().isEnabled());
        // eventType selects type, source and target. The two only-camera modes open the device
        // activity as multi or single; door and access open their own play activities. Any other
        // value, null included, passes eventType through as type, with source "playback" when
        // videoCover is true and "live" otherwise.
        if ("open_multi_only_camera".equals(eventType)) {
            intent.putExtra("type", "multiopen");
            intent.putExtra("source", "playback_only_camera");
            intent.setClass(context, ProviderFactory.getDmssCompatibleProvider().getDeviceActivityClass(false));
        } else if ("open_one_only_camera".equals(eventType)) {
            intent.putExtra("type", "singleopen");
            intent.putExtra("source", "playback_only_camera");
            intent.setClass(context, ProviderFactory.getDmssCompatibleProvider().getDeviceActivityClass(false));
        } else if ("singleopen_door".equals(eventType)) {
            intent.putExtra("type", "singleopen");
            intent.putExtra("source", "door");
            intent.setClass(context, ProviderFactory.getDmssCompatibleProvider().getDoorPlayActivityClass());
        } else if ("singleopen_access".equals(eventType)) {
            intent.putExtra("type", "singleopen");
            intent.putExtra("source", "access");
            intent.setClass(context, ProviderFactory.getDmssCompatibleProvider().getAccessPlayActivityClass());
        } else {
            intent.putExtra("type", eventType);
            intent.putExtra("source", videoCover ? "playback" : "live");
            intent.setClass(context, ProviderFactory.getDmssCompatibleProvider().getDeviceActivityClass(false));
        }
        // Request code 0x78 is shared with addMainFragment and startMainActivity. The slide
        // transition is applied only while the fragment is attached to an activity.
        fragment.startActivityForResult(intent, 0x78);
        if (fragment.getActivity() != null) {
            fragment.getActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
        }
        MethodTrace.exit(3863);
    }

    @Override
    public void addMainFragment(Fragment fragment, int eventType, String message) {
        MethodTrace.enter(3864);
        if (AppUtils.isRepeatClick()) {
            MethodTrace.exit(3864);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("type", "singleopen");
        // message must be non-null; containing "access" selects the access source, and any other
        // text falls back to alarm.
        if (message.contains("access")) {
            intent.putExtra("source", "access");
        } else {
            intent.putExtra("source", "alarm");
        }
        // The int parameter travels as the deviceId extra.
        intent.putExtra("deviceId", eventType);
        intent.setClass(context, ProviderFactory.getDmssCompatibleProvider().getDeviceActivityClass(false));
        fragment.startActivityForResult(intent, 0x78);
        MethodTrace.exit(3864);
    }

    @Override
    public void startMainActivity(Activity activity, int message, String title) {
        MethodTrace.enter(3865);
        if (AppUtils.isRepeatClick()) {
            MethodTrace.exit(3865);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("type", "singleopen");
        // "access" is tested before "arc", so a title such as "arc_access" gets source "access";
        // title must be non-null.
        if (title.contains("access")) {
            intent.putExtra("source", "access");
        } else if (title.contains("arc")) {
            intent.putExtra("source", "arc");
        } else {
            intent.putExtra("source", "alarm");
        }
        intent.putExtra("deviceId", message);
        intent.setClass(context, ProviderFactory.getDmssCompatibleProvider().getDeviceActivityClass(false));
        // Started from the given activity, though the target class is bound using the stored
        // context.
        activity.startActivityForResult(intent, 0x78);
        MethodTrace.exit(3865);
    }

    @Override
    public void showMainMessage(Context context, String safeMethodTrace, int propertyContent) {
        MethodTrace.enter(3877);
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("URL", safeMethodTrace);
        // Unlike showMainTip, the title travels as an int under title_center and no document type
        // is added.
        intent.putExtra("title_center", propertyContent);
        context.startActivity(intent);
        MethodTrace.exit(3877);
    }

    @Override
    public DialogFragment getMainDialog() {
        MethodTrace.enter(3881);
        DialogFragment dialogFragment = ProviderFactory.getDmssCompatibleProvider().createDialog();
        MethodTrace.exit(3881);
        return dialogFragment;
    }

    @Override
    public void restoreMainImages(Bundle propertyParam, byte[][] detectRegions) {
        MethodTrace.enter(3883);
        // Expects a serializable CFG_MOTION_INFO under "seria_param". Another type throws
        // ClassCastException, and a missing key passes null on to setRegion.
        CFG_MOTION_INFO config = (CFG_MOTION_INFO) propertyParam.getSerializable("seria_param");
        MotionDetectConfig.getInstance().setRegion(config, detectRegions);
        MethodTrace.exit(3883);
    }

    @Override
    public void loadMainState(Bundle database) {
        MethodTrace.enter(3886);
        MainNativationHelper.startFunction(MainNativationHelper.FunctionMode.playback, database);
        MethodTrace.exit(3886);
    }

    @Override
    public boolean isMainDirty() {
        MethodTrace.enter(3879);
        // Reports whether the application has already queried cloud state.
        boolean isQuery = MyApplication.getInstance().isCloudStateQueried();
        MethodTrace.exit(3879);
        return isQuery;
    }

    @Override
    public boolean isMainWaiting() {
        MethodTrace.enter(3382);
        LogUtil.i(TAG, "DMSS CONFIG GRADLE P2P_ONLINE: true");
        MethodTrace.exit(3382);
        return true;
    }

    @Override
    public List<ShowEngineerRankBean> getEngineerRanks() {
        MethodTrace.enter(3898);
        // Reads the engineer ranks that setEngineerRanks stored through AppPrefs under the
        // last-logo-info entry.
        List<ShowEngineerRankBean> list = AppPrefs.getLastLogoInfo(context);
        MethodTrace.exit(3898);
        return list;
    }

    @Override
    public void setEngineerRanks(List<ShowEngineerRankBean> engineerRanks) {
        MethodTrace.enter(3899);
        // Persists the list with the stored context, so getEngineerRanks reads back the same list.
        AppPrefs.saveLastLogoInfo(context, engineerRanks);
        MethodTrace.exit(3899);
    }

    @Override
    public void uninit() {

    }

    @Override
    public void attachMainFragment(Fragment fragment) {
        MethodTrace.enter(3862);
        // The fragment must be attached, since getActivity is dereferenced without a check. The
        // transition-aware finish is used only when the OS helper's condition holds; otherwise a
        // plain finish is used.
        if (OSHelper.isNotPadModeAndSDKGteLollipopAndNotO()) {
            fragment.getActivity().supportFinishAfterTransition();
        } else {
            fragment.getActivity().finish();
        }
        MethodTrace.exit(3862);
    }

    @Override
    public Class getMainFragmentClass() {
        MethodTrace.enter(3895);
        // The home class comes from the compatible provider.
        Class cls = ProviderFactory.getDmssCompatibleProvider().getHomeClass();
        MethodTrace.exit(3895);
        return cls;
    }

    @Override
    public Class getMainActivityClass() {
        return UniUpgradePlatformActivity.class;
    }

    @Override
    public void startMainForResult(Activity activity, Bundle flag, int errorCode) {
        MethodTrace.enter(3896);
        // Opens the index activity with errorCode as index_type and the bundle as index_params,
        // using plain startActivity, so no result comes back.
        Intent intent = new Intent(activity, ProviderFactory.getDmssCompatibleProvider().getIndexActivityClass());
        intent.putExtra("index_type", errorCode);
        intent.putExtra("index_params", flag);
        activity.startActivity(intent);
        MethodTrace.exit(3896);
    }

    @Override
    public void showMainDialog(Activity context, String type, int id) {
        MethodTrace.enter(3876);
        // The id and type are passed on in swapped order to open the cloud order details.
        WebLinks.openCloudOrderDetails(context, id, type);
        MethodTrace.exit(3876);
    }

    @Override
    public boolean isMainOnline() {
        // Delegates to isMainNotified, which in turn answers isMainVisible.
        return isMainNotified();
    }

    @Override
    public boolean isP2POnline() {
        // Delegates to isMainWaiting, which logs and returns true.
        return isMainWaiting();
    }

    @Override
    public void openWebPage(Context context, String url, String title) {
        // Same web view launch as showMainTip, with URL, title and the help-manual type.
        showMainTip(context, url, title);
    }

    @Override
    public void prepare() {
        // Reinitialises the device session with the stored context without touching the saved
        // service address.
        DeviceSdkConfig.getInstance().initDeviceSession(context, false);
    }
}
