/*
 * Ends a user session in one of two ways. logout delegates to logoutWithOptions, which dismisses
 * notifications and stashes and clears the token. It then either logs in again anonymously through
 * the SaaS provider or routes to the login screen, and finally strips cloud channels from groups
 * and push records for the user's cloud devices before notifying the compatibility provider.
 * logoutAndSwitch does the same token handling, sets the app type from local mode and logs in
 * again without the per-device cleanup, while hasSession reports whether a non-empty token exists.
 */
package app.deposit;

import com.alibaba.android.arouter.facade.Postcard;

import com.alibaba.android.arouter.launcher.ARouter;

import android.content.Context;

import app.provider2.ProviderFactory;
import app.util.LoginCredentials;

import com.mm.android.messagemodule.common.PushMessageManager;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.ext.NotificationExtKt;
import com.mm.android.mobilecommon.mm.db.Group;
import com.mm.android.mobilecommon.mm.db.GroupManager;
import com.mm.android.mobilecommon.mm.db.PushManager;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import diagnostics.MethodTrace;

/**
 * Helper for logout scenes.
 */
public class LogoutHelper {

    /**
     * Same as logoutWithOptions with isGoRegister false.
     */
    public static void logout(Context context, String msg, int from, String loginStyle, boolean mustRegisterDcloud) {
        MethodTrace.enter(643);
        logoutWithOptions(context, msg, from, loginStyle, mustRegisterDcloud, false);
        MethodTrace.exit(643);
    }

    public static void logoutWithOptions(Context context, String msg, int from, String loginStyle, boolean mustRegisterDcloud, boolean isGoRegister) {
        MethodTrace.enter(644);
        NotificationExtKt.cancelAll(context);
        // The token is saved under the username as the last token before clearToken removes it; an
        // empty token skips both steps.
        String token = ProviderFactory.getUserProvider().getToken();
        if (token.length() > 0) {
            Easy4ipAddressStore.saveLastToken(ProviderFactory.getApiAccountCustomProvider().getUsername(3), token);
            ProviderFactory.getUserProvider().clearToken();
        }
        // In anonymous mode no login screen is shown. The app logs in again with its app id and
        // version and installs the built-in access and secret keys.
        if (ProviderFactory.getDmssCompatibleProvider().isAnonymousLoginEnabled()) {
            String id = ProviderFactory.getAppProvider().getAppId();
            String appVersionName = AppUtils.getVersionName(context);
            ProviderFactory.getSaasProvider().login(id, "phone", "", "", "", appVersionName, 1);
            ProviderFactory.getAppProvider().setCredentials(LoginCredentials.accessKey,LoginCredentials.secretKey);
        } else {
            // greenChannel skips ARouter interceptors; the extras tell the login screen why it was
            // opened and whether to go on to registration.
            Postcard routeBuilder = ARouter.getInstance().build("/UserModule/activity/UserLoginActivity");
            routeBuilder.greenChannel();
            routeBuilder.withString("logoutMsg", msg);
            routeBuilder.withString("LoginStyle", loginStyle);
            routeBuilder.withBoolean("must_register_dcloud", mustRegisterDcloud);
            routeBuilder.withBoolean("is_go_register", isGoRegister);
            routeBuilder.withInt("from", from);
            routeBuilder.withBoolean("logout", true);
            routeBuilder.navigation(context);
        }

        LogHelper.d("blue", "login by other begin delete", null);
        List<Group> groups = GroupManager.instance().getAllGroups(context, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
        for (Group group : groups) {
            Map<Integer, String> channelMap = group.getChannelMap();
            // Ids are collected first and removed afterwards, because removing entries from the
            // map while iterating its keySet could throw ConcurrentModificationException. Only ids
            // above CLOUD_CHANNEL_BASE are removed, so local channels stay.
            List<Integer> willBeDeleteList = new ArrayList<>();
            for (Integer channelId : channelMap.keySet()) {
                if (channelId > ChannelEntity.CLOUD_CHANNEL_BASE) {
                    willBeDeleteList.add(channelId);
                }
            }
            for (Integer willdelete : willBeDeleteList) {
                channelMap.remove(willdelete);
            }
            // The edited map is set back on each group and persisted.
            group.setChannelMap(channelMap);
            GroupManager.instance().updateGroup(group);
        }

        LogHelper.i("blue", "login by other delete message", null);
        List<DeviceEntity> deviceList = DeviceDao.getInstance(context, ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceList();
        for (DeviceEntity deviceEntity : deviceList) {
            // Two stores are cleared for each device: messages by the converted Device id, and
            // push settings by the entity id offset by CLOUD_DEVICE_BASE, so entity 5 maps to 5 +
            // CLOUD_DEVICE_BASE.
            PushMessageManager.getInstance(context).removeById(deviceEntity.toDevice().getId());
            PushManager.instance().delPushByDeviceId(deviceEntity.getId() + Device.CLOUD_DEVICE_BASE);
        }
        ProviderFactory.getDmssCompatibleProvider().onLogout();
        MethodTrace.exit(644);

    }

    /**
     * Initialises the address store on first use when its prefs are null, then treats any
     * non-empty token as a live session.
     */
    public static boolean hasSession(Context context) {
        MethodTrace.enter(646);
        if (Easy4ipAddressStore.getPrefs() == null) Easy4ipAddressStore.init(context);
        boolean hasSession = ProviderFactory.getUserProvider().getToken().length() > 0;
        MethodTrace.exit(646);
        return hasSession;
    }

    /**
     * Clears the session and resets the app type.
     */
    public static void logoutAndSwitch(Context context) {
        // Unlike logoutWithOptions, this keeps groups and push records and never opens the login
        // screen.
        MethodTrace.enter(645);
        NotificationExtKt.cancelAll(context);
        String token = ProviderFactory.getUserProvider().getToken();
        if (token.length() > 0) {
            Easy4ipAddressStore.saveLastToken(ProviderFactory.getApiAccountCustomProvider().getUsername(3), token);
            ProviderFactory.getUserProvider().clearToken();
        }
        // Local mode selects app type 101, otherwise 100; the SaaS login below reads the current
        // app id after this change.
        if(ProviderFactory.getLogicDmssLocalDataProvider().isLocalMode()){
            ProviderFactory.getAppProvider().setAppType(101);
        }else{
            ProviderFactory.getAppProvider().setAppType(100);
        }
        String appVersionName = UIUtils.getAppVersionName(context);
        ProviderFactory.getSaasProvider().login(ProviderFactory.getAppProvider().getCurrentAppId(), "phone", "", "", "", appVersionName, 1);
        ProviderFactory.getDmssCompatibleProvider().onLogout();
        MethodTrace.exit(645);

    }
}
