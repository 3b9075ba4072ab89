/*
 * Hosts the phone app's main screen: a bottom bar with home, message and me tabs over one fragment
 * container. It routes launch and new intents (push notifications, door calls, login results, VIP
 * channels) to a tab or to a ContainActivity page. showFragment and replaceFragment swap the
 * container and track currentFragment, while the tab methods keep selectedMenuView and each menu
 * view's selected state in step. Login, logout, device-list and platform-upgrade flows arrive
 * through EventBus subscribers, local and system broadcasts, and MainView callbacks from the
 * presenter. Resume and destroy work runs in performOnResume and performOnDestroy, reached through
 * an event-collection aspect wrapper.
 */
package com.mm.android.phone.main;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.deposit.AppPrefs;
import app.deposit.AppUtils;
import app.deposit.LogoutHelper;
import app.deposit.Easy4ipPrefs;
import app.util.LoginCredentials;
import app.deposit.Easy4ipAddressStore;
import app.core.base.common.event.BundleEvent;
import app.navigation.input.KeyHandler;
import app.provider2.ProviderFactory;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cloud.buss.task.DeviceListTask;
import com.cloud.buss.task.HomeDeviceListTask;
import com.cloud.buss.task.SendPushIdTask;
import com.cloud.saas.saassdk.LCSDK_RestApi;
import com.google.gson.reflect.TypeToken;
import com.mm.android.BCSViewLite.R;
import com.mm.android.base.devicemain.DeviceSdkConfig;
import com.mm.android.base.devicemain.MainNativationHelper;
import com.mm.android.base.devicemain.MultiLoginListenerService;
import com.mm.android.base.devicemain.contract.MainPresenter;
import com.mm.android.base.devicemain.contract.MainView;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.sharedeposit.ModifyNickDialogFragment;
import com.mm.android.direct.gdmssphone.MyApplication;
import com.mm.android.messagemodule.common.PushAlarmManager;
import com.mm.android.mobilecommon.AppManager;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.cloud.db.DatabaseHelper;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.dialog.CommonAlertDialogWithTitle;
import com.mm.android.mobilecommon.dialog.CommonEnterPasswordDialog;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.dmss.event.DMSSCommonEvent;
import com.mm.android.mobilecommon.dmss.message.MessageCenterEvent;
import com.mm.android.mobilecommon.dmss.message.MessageHWOpenEvent;
import com.mm.android.mobilecommon.entity.MenuItem;
import com.mm.android.mobilecommon.entity.ServiceAddressInfo;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.main.UpdatePlatformInfo;
import com.mm.android.mobilecommon.entity.user.UniUserInfo;
import com.mm.android.mobilecommon.eventCollection.EventCollectionType;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.eventbus.event.GoLoginSuccessEvent;
import com.mm.android.mobilecommon.eventbus.event.HomeRefreshEvent;
import com.mm.android.mobilecommon.eventbus.event.LogoutSuccessEvent;
import com.mm.android.mobilecommon.eventbus.event.QueryDeviceListEvent;
import com.mm.android.mobilecommon.eventbus.event.account.ReLoginEvent;
import com.mm.android.mobilecommon.eventbus.event.message.UniMessageEvent;
import com.mm.android.mobilecommon.ext.NotificationExtKt;
import com.mm.android.mobilecommon.ext.ThirdLoginExtKt;
import com.mm.android.mobilecommon.mm.db.GroupManager;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.nosaas.oem.OEMMoudle;
import com.mm.android.mobilecommon.utils.CommonHelper;
import com.mm.android.mobilecommon.utils.CountryHelper;
import com.mm.android.mobilecommon.utils.DHPerformanceEngine;
import com.mm.android.mobilecommon.utils.JsonUtil;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.OSHelper;
import com.mm.android.mobilecommon.utils.SDCardUtil;
import com.mm.android.mobilecommon.utils.StringUtils;
import com.mm.android.mobilecommon.utils.TimeUtils;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.phone.cloud.AddGroupLandDialogFragment;
import com.mm.android.phone.cloud.CloudPwdDialogFragment;
import com.mm.android.phone.main.dialog.GuideCenterDialog;
import com.mm.android.phone.main.dialog.GuideVideoDialog;
import com.mm.android.phone.main.dialog.UpdatePlatformDialog;
import com.mm.android.playmodule.base.BasePlayFragment;
import com.mm.android.playmodule.base.PlayParentFragment;
import com.mm.android.unifiedapimodule.evnetstatistics.aop.ClickEventAspect;
import com.mm.android.unifiedapimodule.evnetstatistics.aop.EventCollect;
import com.mm.db.PushMsgDao;

import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Generic over the presenter type so mPresenter can be typed as T; initPresenter casts the
 * concrete home MainPresenter to T without a check.
 */
@SuppressLint("UseSparseArrays")
public class CCTVMainActivity<T extends MainPresenter> extends BaseMvpActivity<T> implements MainView {
    private View mainMenuLayout;
    private ImageView messageRedDot;
    private GifImageView messageRedGif;
    private View indexMenuView; // 首页
    private View messageMenuView; // 消息
    private View meMenuView; // 我的
    private View indexPageView;
    private FrameLayout contentFragmentLayout;
    private LottieAnimationView homeLottieView; // 首页图标动画
    private LottieAnimationView messageLottieView; // 消息图标动画
    private LottieAnimationView meLottieView; // 我的图标动画
    /**
     * Set to this in onCreate, so the instanceof CCTVMainActivity checks below hold once it is
     * set; the page and tab methods return early while it is still null.
     */
    private Activity hostActivity;
    private Fragment currentFragment;            // 当前显示的fragment
    private BroadcastReceiver localeChangedReceiver;
    /**
     * Starts as null, because indexMenuView is still null when field initializers run; the first
     * tab tap therefore never matches the same-tab early return.
     */
    private View selectedMenuView = indexMenuView;
    /**
     * Set from the NoAnswerCall extra when a push intent is routed; when true, the push type
     * handed to handlePushMessage is forced to 3.
     */
    private boolean noAnswerCall = false;
    private EmptyServiceConnection multiLoginConnection;
    /**
     * Passed to getHomeFragment and reset to false right after, so a refresh request is used up by
     * the next home display.
     */
    private boolean shouldRefreshFragment;
    private UpdatePlatformDialog updatePlatformDialog;
    private GuideVideoDialog guideVideoDialog;
    private GuideCenterDialog dialog;
    /**
     * Set true by showLoading when the presenter reports an upgrade is needed, cleared on
     * LogoutSuccessEvent, and sent to the me fragment as its needShowUpgrade argument.
     */
    private boolean needShowUpgrade;
    private PrivacyDialogFragment privacyDialogFragment;
    /**
     * Filled from the JSON in a device_save_in_host_activity event. It is public and stays null
     * until such an event arrives.
     */
    public List<Device> deviceList;
    /**
     * Kept so that showTransferDeviceTip builds a new transfer notice only when no earlier one is
     * still showing.
     */
    private CommonAlertDialogWithTitle transferAlertDialog;


    /**
     * 设置选中后的视图，字体高亮
     */
    private void selectHomeView(View menuView) {
        // Used after a login success to force the home tab. It returns at once if menuView is
        // already the recorded selection, before any view changes or event reports.
        MethodTrace.begin(2107);
        if (menuView == selectedMenuView) {//防止重复点击

            MethodTrace.end(2107);
            return;
        }
        menuView.setSelected(true);
        selectedMenuView = menuView;
        DHPerformanceEngine.uploadEventReport(getApplicationContext(), DHPerformanceEngine.EventID.bottom_type_home.toString());
        homeLottieView.setVisibility(View.VISIBLE);
        homeLottieView.playAnimation();
        if (hostActivity == null) {
            MethodTrace.end(2107);
            return;
        }
        // The home fragment is fetched with the pending refresh flag, which is then cleared;
        // showFragment either adds it or reveals it if it is already added.
        Fragment currentfragment = ProviderFactory.getDmssCompatibleProvider().getHomeFragment(shouldRefreshFragment);
        shouldRefreshFragment = false;
        if (hostActivity instanceof CCTVMainActivity) {
            ((CCTVMainActivity) hostActivity).showFragment(currentfragment);
        }
        // All three states are set explicitly here, because the earlier step marked only menuView
        // and another tab may still show as selected.
        indexMenuView.setSelected(true);
        messageMenuView.setSelected(false);
        meMenuView.setSelected(false);
        indexPageView.setBackgroundColor(Color.TRANSPARENT);
        MethodTrace.end(2107);
    }

    /**
     * One listener serves all three bottom tabs; the clicked view's id picks which tab method
     * runs.
     */
    private View.OnClickListener menuClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            MethodTrace.begin(2080);
            MethodTrace.traceClick(v);
            // A fast repeat tap on home or me posts a scroll-to-top event before the same-tab
            // check, so tapping the tab already shown still scrolls its list up.
            // AppUtils.isFastClick decides what counts as fast.
            if (AppUtils.isFastClick() && (v.getId() == R.id.menu_index || v.getId() == R.id.menu_me)) {
                EventBus.getDefault().post(new DeviceManagerCommonEvent("device_list_smooth_scroll_top"));
            }
            // Returning here stops a repeat tap on the current tab from showing its fragment
            // again.
            if (v == selectedMenuView) {

                MethodTrace.end(2080);
                return;
            }
            // Clearing all three before marking the tapped view leaves exactly one tab selected.
            indexMenuView.setSelected(false);
            messageMenuView.setSelected(false);
            meMenuView.setSelected(false);
            v.setSelected(true);
            selectedMenuView = v;
            // Each case reports its tab event and shows that tab; me is opened with a null bundle,
            // so showMeTab takes its fresh-bundle path.
            switch (v.getId()) {
                case R.id.menu_index:
                    DHPerformanceEngine.uploadEventReport(getApplicationContext(), DHPerformanceEngine.EventID.bottom_type_home.toString());
                    indexPageView.setBackgroundColor(Color.TRANSPARENT);
                    showHomeTab(false);
                    break;
                case R.id.menu_message:
                    DHPerformanceEngine.uploadEventReport(getApplicationContext(), DHPerformanceEngine.EventID.bottom_type_message.toString());
                    indexPageView.setBackgroundColor(Color.TRANSPARENT);
                    showMessageListTab();
                    break;
                case R.id.menu_me:
                    DHPerformanceEngine.uploadEventReport(getApplicationContext(), DHPerformanceEngine.EventID.bottom_type_mine.toString());
                    indexPageView.setBackgroundColor(Color.TRANSPARENT);
                    showMeTab(null);
                    break;
            }
            MethodTrace.end(2080);
        }
    };

    /**
     * Shows the main fragment and clears the bottom menu selection.
     */
    private void showMainFragment() {
        MethodTrace.begin(2157);
        if (hostActivity == null) {
            MethodTrace.end(2157);
            return;
        }
        // replaceFragment is used rather than showFragment, so the main fragment replaces the
        // container contents and gets a back-stack entry. All tabs are unselected, but
        // selectedMenuView keeps its old value.
        Fragment mainFragment = ProviderFactory.getDmssCompatibleProvider().getMainFragment();
        if (hostActivity instanceof CCTVMainActivity) {
            ((CCTVMainActivity) hostActivity).replaceFragment(mainFragment);
        }
        indexMenuView.setSelected(false);
        messageMenuView.setSelected(false);
        meMenuView.setSelected(false);
        indexPageView.setBackgroundColor(Color.TRANSPARENT);
        MethodTrace.end(2157);
    }

    /**
     * Opens ContainActivity with index_type 8 and an empty parameter bundle; it is reached through
     * handleSourceAction(6).
     */
    private void openBlankContainPage() {
        MethodTrace.begin(2160);
        if (hostActivity == null) {
            MethodTrace.end(2160);
            return;
        }
        Intent intent = new Intent(this, ContainActivity.class);
        intent.putExtra("index_type", 8);
        intent.putExtra("index_params", new Bundle());
        startActivity(intent);
        MethodTrace.end(2160);
    }

    /**
     * 选择首页
     */
    private void showHomeTab(boolean isFirst) {
        // The icon animation starts before the host check, so it plays even when the method
        // returns early; lottieAnimatorListener hides the view again when it ends.
        MethodTrace.begin(2156);
        homeLottieView.setVisibility(View.VISIBLE);
        homeLottieView.playAnimation();
        if (hostActivity == null) {
            MethodTrace.end(2156);
            return;
        }
        // firstEnter is true only for the first display from initData and false for later tab
        // switches. Because arguments are always set, showFragment never skips this fragment as a
        // visible duplicate.
        Fragment newFragment = ProviderFactory.getDmssCompatibleProvider().getHomeFragment(shouldRefreshFragment);
        Bundle bundle = new Bundle();
        bundle.putBoolean("firstEnter", isFirst);
        newFragment.setArguments(bundle);

        shouldRefreshFragment = false;
        if (hostActivity instanceof CCTVMainActivity) {
            ((CCTVMainActivity) hostActivity).showFragment(newFragment);
        }
        indexMenuView.setSelected(true);
        messageMenuView.setSelected(false);
        meMenuView.setSelected(false);
        indexPageView.setBackgroundColor(Color.TRANSPARENT);
        MethodTrace.end(2156);
    }

    /**
     * Jump to message fragment
     */
    private void showMessageTab(Bundle bundle) {
        // Shows the message fragment with a clone of the given extras. When the fragment is
        // already added, the same extras also go out as a message_notify_bar_action event.
        // Separate clones mean the fragment and the event never share one Bundle.
        MethodTrace.begin(2167);
        if (hostActivity == null) {
            MethodTrace.end(2167);
            return;
        }
        Fragment mainFragment = ProviderFactory.getDmssCompatibleProvider().getMessageFragment();
        mainFragment.setArguments((Bundle) bundle.clone());
        if (hostActivity instanceof CCTVMainActivity) {
            ((CCTVMainActivity) hostActivity).showFragment(mainFragment);
        }
        if (mainFragment.isAdded()) {
            new com.mm.android.mobilecommon.dmss.message.MessageCenterEvent("message_notify_bar_action", (Bundle) bundle.clone()).notifyEvent();
        }
        indexMenuView.setSelected(false);
        messageMenuView.setSelected(true);
        meMenuView.setSelected(false);
        selectedMenuView = messageMenuView;
        indexPageView.setBackgroundColor(Color.TRANSPARENT);

        MethodTrace.end(2167);

    }

    /**
     * Replaces the container with the provider's default fragment (requested with null) and adds a
     * back-stack entry; tab selection is not changed. It is reached through handleSourceAction(1).
     */
    private void showDefaultPage() {
        MethodTrace.begin(2155);
        if (hostActivity == null) {
            MethodTrace.end(2155);
            return;
        }

        Fragment mainFragment = ProviderFactory.getDmssCompatibleProvider().getDefaultFragment(null);

        if (hostActivity instanceof CCTVMainActivity) {
            ((CCTVMainActivity) hostActivity).replaceFragment(mainFragment);
        }
        MethodTrace.end(2155);
    }

    /**
     * 选择我页面
     *
     * @param savedInstanceState
     */

    private void showMeTab(Bundle savedInstanceState, int... type) {
        // With savedInstanceState, that bundle gets the needShowUpgrade flag, becomes the
        // fragment's arguments, and selectMeTab marks the tab. Without it, a fresh bundle is
        // built, and sys_push is added when any type value was passed, as handleSourceAction(8)
        // does. The second path leaves tab selection to the caller.
        MethodTrace.begin(2163);
        meLottieView.setVisibility(View.VISIBLE);
        meLottieView.playAnimation();
        if (hostActivity == null) {
            MethodTrace.end(2163);
            return;
        }
        Fragment newFragment = ProviderFactory.getDmssCompatibleProvider().getMeFragment();
        if (savedInstanceState != null) {
            savedInstanceState.putBoolean("needShowUpgrade", needShowUpgrade);
            newFragment.setArguments(savedInstanceState);
            showFragment(newFragment);
            selectMeTab();
            MethodTrace.end(2163);
            return;
        }
        if (hostActivity instanceof CCTVMainActivity) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("needShowUpgrade", needShowUpgrade);
            if (type.length>0) {
                bundle.putBoolean("sys_push",true);
            }
            newFragment.setArguments(bundle);
            showFragment(newFragment);
        }
        MethodTrace.end(2163);
    }

    /**
     * 绑定自动登陆服务
     */
    private void bindLoginService() {
        // Binds MultiLoginListenerService with BIND_AUTO_CREATE; the connection is kept so
        // performOnDestroy can unbind it. With a token present, accounts that need no cloud
        // account clear the verify info and init through the presenter, and others run
        // initAfterLogin. With no token, only the local message list and unread count are
        // refreshed.
        MethodTrace.begin(2174);
        multiLoginConnection = new EmptyServiceConnection();
        Intent serviceIntent = new Intent();
        serviceIntent.setClass(this, MultiLoginListenerService.class);
        bindService(serviceIntent, multiLoginConnection, BIND_AUTO_CREATE);
        if (!TextUtils.isEmpty(ProviderFactory.getUserProvider().getToken())) {
            if (!OEMMoudle.instance().isNeedCloudAccount()) {
                ProviderFactory.getUserProvider().setVerifyInfo("", "");
                mPresenter.initWithoutCloudAccount(this);
            } else {
                initAfterLogin();
            }
        } else {
            ProviderFactory.getMessageProvider().refreshLocalMessages();
            ProviderFactory.getMessageProvider().refreshUnreadCount();
        }
        MethodTrace.end(2174);
    }

    /**
     * Looks up the bottom-bar views and attaches the shared click listener and the Lottie end
     * listener. It must run before any tab method, since those use these fields without null
     * checks. logoutAndRefresh runs it again.
     */
    private void initMenuViews() {
        MethodTrace.begin(2106);
        mainMenuLayout = findViewById(R.id.main_menu_layout);
        messageRedDot = (ImageView) findViewById(R.id.menu_message_red);
        messageRedGif = findViewById(R.id.menu_message_red_gif);
        indexMenuView = this.findViewById(R.id.menu_index);
        messageMenuView = this.findViewById(R.id.menu_message);
        meMenuView = findViewById(R.id.menu_me);
        indexMenuView.setOnClickListener(menuClickListener);
        messageMenuView.setOnClickListener(menuClickListener);
        meMenuView.setOnClickListener(menuClickListener);
        indexPageView = findViewById(R.id.index_page);
        homeLottieView = (LottieAnimationView) findViewById(R.id.home_lottie_view);
        messageLottieView = (LottieAnimationView) findViewById(R.id.message_lottie_view);
        meLottieView = (LottieAnimationView) findViewById(R.id.me_lottie_view);
        homeLottieView.addAnimatorListener(lottieAnimatorListener);
        messageLottieView.addAnimatorListener(lottieAnimatorListener);
        meLottieView.addAnimatorListener(lottieAnimatorListener);
        MethodTrace.end(2106);
    }

    /**
     * Routes the launch intent by its source extra: 9 opens the call page, 8 handles a door call,
     * 11 opens the alarm-box device page, 10 opens the push message tab, and any other value is
     * treated as a tapped push or a system push. It runs from initData after the home tab is
     * shown, so routed pages open over it. onNewIntent repeats the same routing.
     */
    private void handleStartIntent() {
        MethodTrace.begin(2105);
        // Sources 9, 8 and 10 first cancel the notification and mark the stored push message read.
        int source = getIntent().getIntExtra("source", 0);
        if (source == 9) {
            cancelPushNotification();
            handleSourceAction(101);
        } else if (source == 8) {
            cancelPushNotification();
            boolean NoAnswerCall = getIntent().getBooleanExtra("NoAnswerCall", true);
            if (NoAnswerCall) {
                // NoAnswerCall defaults to true here. A door call notified at most 30 s ago
                // reopens the calling screen: notified at 1,000,000 ms and opened at 1,020,000 ms
                // gives 20,000 ≤ 30,000, so the calling page opens. Opened at 1,040,000 ms gives
                // 40,000, so the call page from handleSourceAction(101) opens instead. A missing
                // time (-1) always takes the call-page path.
                long msgNotifyTime = getIntent().getLongExtra("msg_notify_time", -1);
                if (msgNotifyTime != -1 && (System.currentTimeMillis() - msgNotifyTime) <= 30000) {
                    String msg = getIntent().getStringExtra("msg");
                    Postcard builder = ARouter.getInstance().build("/DMSSPlayModule/activity/ DoorCallingActivity");
                    builder.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).withInt("source", 8).withBoolean("type", true).withString("msg", msg).withBoolean("NoAnswerCall", true);
                    builder.navigation();
                } else {
                    handleSourceAction(101);
                }
            } else {
                // An answered call goes to the push message tab through handleSourceAction(7) with
                // no type values, so showPushMessageTab reads the intent extras.
                handleSourceAction(7);
            }
        } else if (source == 11) {
            openTelriLorPage();
        } else if (source == 10) {
            cancelPushNotification();
            handleSourceAction(7);
        } else {
            // The type extra marks a tapped push message. pushType defaults to 2 here and becomes
            // 3 for an unanswered call.
            if (getIntent().getBooleanExtra("type", false)) {
                String msg = getIntent().getStringExtra("msg");
                int pushType = getIntent().getIntExtra("pushType", 2);
                noAnswerCall = getIntent().getBooleanExtra("NoAnswerCall", false);
                if (noAnswerCall) {
                    pushType = 3;
                }
                cancelPushNotification();
                handlePushMessage(msg, pushType);
            } else {
                boolean isPush = getIntent().getBooleanExtra("sys_push", false);
                boolean isRealPush = getIntent().getBooleanExtra("sys_push_real",false);
                boolean isBreakPush = getIntent().getBooleanExtra("break_push",false);
                // Any of the three system-push flags opens the message tab with the full extras.
                // The flags are then removed, so handling the same intent again does not reopen
                // the tab.
                if (isPush || isRealPush || isBreakPush) {
                    showMessageTab(getIntent().getExtras());
                }
                getIntent().removeExtra("sys_push");
                getIntent().removeExtra("sys_push_real");
                getIntent().removeExtra("break_push");
            }
            // type is removed after handling, so the same push is not processed twice from this
            // intent.
            getIntent().removeExtra("type");
        }
        MethodTrace.end(2105);
    }

    /**
     * Runs only when more than one app exists, platform updates are enabled, the platform code is
     * 100, and the first selected country is not VN. The dialog cannot be cancelled by the user.
     * accountName receives the upgrade date tag from showUpdateInfo through showUpdatePlatformTip,
     * so setLastCheckDate stores that date for the account.
     */
    private void showUpdatePlatformDialog(int type, String accountEmail, String accountName) {
        MethodTrace.begin(2181);
        if (ProviderFactory.getAppProvider().isMoreThanOneApp() && ProviderFactory.getDmssLocalDataProvider().isUpdatePlatformEnabled()
                && ProviderFactory.getAppProvider().getPlatformCode() == 100
                && !"VN".equalsIgnoreCase(AppPrefs.getFirstSelectCountry(getContextInfo()))) {
            updatePlatformDialog = new UpdatePlatformDialog(this, type);
            updatePlatformDialog.setCancelable(false);
            updatePlatformDialog.show(getSupportFragmentManager(), "UpdatePlatformDialog");
            updatePlatformDialog.setListener(new UpdatePlatformDialog.UpdateListener() {
                @Override
                public void onConfirm() {
                    MethodTrace.begin(2075);

                    // For type 2 the dialog stays open after confirm, and the password prompt from
                    // showDeviceInfo appears over it. accountEmail goes as the json argument and
                    // the stored account name as sn.
                    if (type != 2) {
                        updatePlatformDialog.dismiss();
                        ProviderFactory.getDmssLocalDataProvider().setLastCheckDate(accountEmail, accountName);
                    }
                    String email = ProviderFactory.getDmssLocalDataProvider().getAccountName();
                    showDeviceInfo(accountEmail, email, "");
                    MethodTrace.end(2075);
                }

                @Override
                public void onCancel() {
                    MethodTrace.begin(2074);

                    // Cancelling a type-2 dialog logs out and switches account. Other types show a
                    // one-button notice whose acknowledgement stores both the check date and the
                    // upgrade-tip date, then posts account_upgrade_tips_action.
                    if (type == 2) {
                        logoutAndRefresh();
                        updatePlatformDialog.dismiss();
                    } else {
                        updatePlatformDialog.dismiss();
                        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(hostActivity);
                        builder.setCancelable(false);
                        builder.setMessage(R.string.go_upgrade_tip);
                        builder.setPositiveButton(R.string.common_button_know, (dialog, which) -> {
                            MethodTrace.begin(2076);

                            dialog.dismiss();
                            ProviderFactory.getDmssLocalDataProvider().setLastCheckDate(accountEmail, accountName);
                            ProviderFactory.getDmssLocalDataProvider().setUpgradeTipDate(accountEmail, accountName);
                            new DeviceManagerCommonEvent("account_upgrade_tips_action").notifyEvent(true);

                            MethodTrace.end(2076);
                        }).show();
                    }
                    MethodTrace.end(2074);
                }
            });
        }
        MethodTrace.end(2181);
    }

    /**
     * With unread messages the dot switches to the unread selector. If a new-message animation is
     * pending, the flag is cleared first so it plays only once. The GIF variant matching the dot's
     * selected state then plays one loop, and the static dot returns after the GIF's duration.
     * Without unread messages, the plain icon is set.
     */
    private void updateMessageRedDot() {
        MethodTrace.begin(2128);
        if (ProviderFactory.getMessageProvider().hasUnreadMessage()) {
            if (messageRedDot != null)
                messageRedDot.setImageResource(R.drawable.common_softkey_message_unread_selector);

            if (ProviderFactory.getMessageProvider().isNewMessageAnimPending()) {
                ProviderFactory.getMessageProvider().setNewMessageAnimPending(false);
                if (messageRedDot.isSelected())
                    messageRedGif.setImageResource(R.drawable.message_new_h);
                else
                    messageRedGif.setImageResource(R.drawable.message_new_n);

                messageRedDot.setVisibility(View.GONE);
                messageRedGif.setVisibility(View.VISIBLE);
                final GifDrawable drawable = (GifDrawable) messageRedGif.getDrawable();
                drawable.setLoopCount(1);
                drawable.reset();
                // The delay equals one GIF pass, matching the loop count of 1: a 1200 ms GIF swaps
                // back to the dot after 1200 ms.
                int duration = drawable.getDuration();
                LogHelper.d("blue", "duration = " + duration, null);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MethodTrace.begin(2077);

                        LogHelper.d("blue", "mMenuMessageRedGif gone", null);
                        messageRedGif.setVisibility(View.GONE);
                        messageRedDot.setVisibility(View.VISIBLE);

                        MethodTrace.end(2077);
                    }
                }, duration);
            }
        } else {
            if (messageRedDot != null)
                messageRedDot.setImageResource(R.drawable.common_softkey_message);
        }
        MethodTrace.end(2128);
    }

    /**
     * When any of the three tab animations ends, all three Lottie views are hidden; each tab
     * method makes its own view visible again before playing.
     */
    private Animator.AnimatorListener lottieAnimatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            MethodTrace.begin(2087);

            homeLottieView.setVisibility(View.GONE);
            messageLottieView.setVisibility(View.GONE);
            meLottieView.setVisibility(View.GONE);

            MethodTrace.end(2087);
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    };

    /**
     * Local-broadcast receiver registered in initData and unregistered in performOnDestroy; only
     * the logout_by_auth_error action is acted on.
     */
    private final BroadcastReceiver logoutReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            MethodTrace.begin(2078);

            if (intent == null) {

                MethodTrace.end(2078);
                return;
            }
            if ("logout_by_auth_error".equals(intent.getAction())) {
                String msg = getResources().getString(R.string.user_login_token_invalid);
                int code = intent.getIntExtra("ERROR_CODE_INT", 0);
                // Error code -1 blanks the message, so the logout shows no token-invalid text; any
                // other code, including a missing extra read as 0, keeps it.
                if (code == -1) {
                    msg = "";
                }

                // When the optional extras are absent, the login style falls back to normal and
                // both registration flags fall back to false.
                String loginStyle = "normal";
                if (intent.getExtras().containsKey("action_login_style")) {
                    loginStyle = intent.getExtras().getString("action_login_style");
                }

                boolean must_register_dcloud = false;
                if (intent.getExtras().containsKey("action_must_register_dcloud")) {
                    must_register_dcloud = intent.getExtras().getBoolean("action_must_register_dcloud");
                }

                boolean go_register = false;
                if (intent.getExtras().containsKey("action_go_register")) {
                    go_register = intent.getExtras().getBoolean("action_go_register");
                }

                // After logging out, LogoutSuccessEvent is posted, the stored messages are cleared
                // and the unread count is recomputed.
                LogoutHelper.logoutWithOptions(CCTVMainActivity.this, msg, 0, loginStyle, must_register_dcloud, go_register);
                EventBus.getDefault().post(new LogoutSuccessEvent(null));
                LogHelper.d("blue", "CCTVMain loginout mLocalReceiver", null);
                ProviderFactory.getMessageProvider().clearMessages();
                ProviderFactory.getMessageProvider().refreshUnreadCount();
            }

            MethodTrace.end(2078);
        }
    };



    /**
     * Static join-point descriptors, built once in the static initializer, from which onResume and
     * onDestroy build the JoinPoint they pass to ClickEventAspect.
     */
    private static JoinPoint.StaticPart onResumeJoinPoint;
    private static JoinPoint.StaticPart onDestroyJoinPoint;

    static {
        MethodTrace.begin(2192);
        initJoinPoints();
        MethodTrace.end(2192);
    }

    /**
     * Holds the destroy work for the event-collection wrapper in onDestroy. It calls
     * super.onDestroy, then undoes the three registrations made during initData: the locale
     * receiver, the logout receiver and the login service binding. Each undo call expects its
     * registration to have happened.
     */
    static final void performOnDestroy(CCTVMainActivity _this, JoinPoint onDestroyJoinPoint) {
        MethodTrace.begin(2194);
        _this.callSuperOnDestroy();
        _this.unregisterReceiver(_this.localeChangedReceiver);
        _this.unregisterLogoutReceiver();
        _this.unbindService(_this.multiLoginConnection);
        MethodTrace.end(2194);
    }

    /**
     * Holds the resume work for the wrapper in onResume. It calls super.onResume, stores CCTV as
     * the in-memory position, then runs checkPlatformUpdate, so the platform-upgrade check repeats
     * on every resume.
     */
    static final void performOnResume(CCTVMainActivity _this, JoinPoint onResumeJoinPoint) {
        MethodTrace.begin(2193);
        _this.callSuperOnResume();
        AppPrefs.setInMemoryPosition(_this.getApplicationContext(), "CCTV");
        _this.checkPlatformUpdate();
        MethodTrace.end(2193);
    }

    /**
     * Opens ContainActivity with index_type 0, the channel details and VIP true; channelNum
     * carries the showStatus value. Called for VIP intents in onNewIntent and for an OK result of
     * request 113.
     */
    private void openVipChannelPage(int channelId, String name, int showStatus) {
        MethodTrace.begin(2137);
        Bundle bundle = new Bundle();
        bundle.putInt("channelId", channelId);
        bundle.putInt("channelNum", showStatus);
        bundle.putString("textName", name);
        bundle.putBoolean("VIP", true);
        Intent intent = new Intent(CCTVMainActivity.this, ContainActivity.class);
        intent.putExtra("index_type", 0);
        intent.putExtra("index_params", bundle);
        startActivity(intent);
        MethodTrace.end(2137);
    }

    /**
     * Parses a push message made of fields joined by "::", marks it read by turning one "0" flag
     * into "1", and saves it to the pushMessage preferences. It then opens either the
     * storage-alarm message fragment or the push message page. Any exception, such as too few
     * fields or a non-numeric field 1, falls back to showPushMessagePage with the raw message.
     */
    private void handlePushMessage(String msg, int pushType) {
        MethodTrace.begin(2138);
        try {
            SharedPreferences preferences = getSharedPreferences("pushMessage", Context.MODE_PRIVATE);
            String[] result = msg.split("::");
            String key = result[7];
            // Field 3 decides which flag is flipped. For messages whose field 3 contains
            // FaceComparision and that have more than 17 fields, or equals FaceDetection with more
            // than 10 fields, it is the ninth field from the end. Otherwise it is the first "0"
            // among the 2nd, 3rd and 5th from the end. Example: an ending of "1","0","z" turns the
            // "0" into "1".
            if (result[3].contains("FaceComparision") && result.length > 17) {
                if ("0".equals(result[result.length - 9])) {
                    result[result.length - 9] = "1";
                }
            } else if (result[3].equals("FaceDetection") && result.length > 10) {
                if ("0".equals(result[result.length - 9])) {
                    result[result.length - 9] = "1";
                }
            } else {
                if ("0".equals(result[result.length - 2])) {
                    result[result.length - 2] = "1";
                } else if ("0".equals(result[result.length - 3])) {
                    result[result.length - 3] = "1";
                } else if ("0".equals(result[result.length - 5])) {
                    result[result.length - 5] = "1";
                }

            }
            // Rejoins the fields with "::" and trims the trailing separator: ["a","b"] becomes
            // "a::b::" and then "a::b".
            StringBuilder strBuilder = new StringBuilder();
            for (int i = 0; i < result.length; i++) {
                strBuilder.append(result[i]).append("::");
            }
            strBuilder.delete(strBuilder.length() - 2, strBuilder.length());
            String readMsg = strBuilder.toString();
            SharedPreferences.Editor editor = preferences.edit();
            // The very first stored message goes under key "0", with first=0 and last=1. Later
            // messages are stored under field 7 as the key, replacing any earlier entry with that
            // key.
            if (preferences.getInt("first", -1) == -1) {
                editor.putString(String.valueOf(0), readMsg);
                editor.putInt("first", 0);
                editor.putInt("last", 1);
            } else {
                if (preferences.getString(key, null) == null) {
                    editor.putString(key, readMsg);
                } else {
                    editor.putString(key, readMsg);
                }
            }
            // The edits are committed only when field 1 is below 1,000,000: 999999 saves, while
            // 1000000 leaves the editor uncommitted.
            if (Integer.parseInt(result[1]) < 1000000) {
                editor.commit();
            }
            // Storage alarms (StorageNotExist, StorageLowSpace, StorageFailure) open the message
            // fragment with field 1 as state and field 0 as alarm id. Every other type shows the
            // push page with the original, unmodified message.
            String exceptions = result[3];
            if (exceptions.equals("StorageNotExist") || exceptions.equals("StorageLowSpace") || exceptions.equals("StorageFailure")) {
                showPushMessageFragment(Integer.parseInt(result[1]), result[0]);
            } else {
                showPushMessagePage(msg, pushType);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showPushMessagePage(msg, pushType);
        }
        MethodTrace.end(2138);
    }


    /**
     * push message shown in message list
     */
    private void showMessagePushFragment(boolean isGoToPushTab, String msg, int pushType) {
        // Builds push arguments (isPushEvent, isGoToPushTab, msg, pushType, plus usca when no
        // cloud account is needed), shows the message fragment and marks the message tab selected.
        // When the fragment was already added, the same args Bundle is also sent in a
        // message_notify_bar_action event.
        MethodTrace.begin(2136);
        Bundle args = new Bundle();
        args.putBoolean("isPushEvent", true);
        args.putBoolean("isGoToPushTab", isGoToPushTab);
        args.putString("msg", msg);
        args.putInt("pushType", pushType);

        Fragment messageFragment = ProviderFactory.getDmssCompatibleProvider().getMessageFragment();
        if (!OEMMoudle.instance().isNeedCloudAccount()) {
            args.putBoolean("usca",true);
        }
        messageFragment.setArguments(args);
        showFragment(messageFragment);
        if (messageFragment.isAdded()) {
            new com.mm.android.mobilecommon.dmss.message.MessageCenterEvent("message_notify_bar_action", args).notifyEvent();
        }
        indexMenuView.setSelected(false);
        messageMenuView.setSelected(true);
        meMenuView.setSelected(false);
        selectedMenuView = messageMenuView;
        indexPageView.setBackgroundColor(Color.TRANSPARENT);

        MethodTrace.end(2136);
    }


    /**
     * message shown in replace fragment
     *
     * @param state
     * @param alarmId
     */
    private void showPushMessageFragment(int state, String alarmId) {
        // Replaces the container with the message fragment directly, with no back-stack entry and
        // without showFragment's duplicate check. The two branches differ only in adding usca when
        // no cloud account is needed.
        MethodTrace.begin(2140);
        if (!OEMMoudle.instance().isNeedCloudAccount()) {
            Fragment messageFragment = ProviderFactory.getDmssCompatibleProvider().getMessageFragment();
            Bundle args = new Bundle();
            args.putBoolean("isPushEvent", true);
            args.putBoolean("usca",true);
            messageFragment.setArguments(args);
            FragmentTransaction mTransaction = getSupportFragmentManager().beginTransaction();
            mTransaction.replace(R.id.main_content_fragment, messageFragment);
            mTransaction.commitAllowingStateLoss();
        }else {
            Fragment messageFragment = ProviderFactory.getDmssCompatibleProvider().getMessageFragment();
            Bundle args = new Bundle();
            args.putBoolean("isPushEvent", true);
            messageFragment.setArguments(args);
            FragmentTransaction mTransaction = getSupportFragmentManager().beginTransaction();
            mTransaction.replace(R.id.main_content_fragment, messageFragment);
            mTransaction.commitAllowingStateLoss();

        }

        indexMenuView.setSelected(false);
        messageMenuView.setSelected(true);
        meMenuView.setSelected(false);
        selectedMenuView = messageMenuView;
        indexPageView.setBackgroundColor(Color.TRANSPARENT);

        MethodTrace.end(2140);
    }


    /**
     * cancel the notification bar message
     */
    private void cancelPushNotification() {
        // Cancels the notification whose id is the app-name resource id. It then marks the
        // intent's msg read in PushMsgDao when a stored row matches (an id other than -1), and
        // recomputes the unread count.
        MethodTrace.begin(2134);
        NotificationExtKt.cancelNotificationById(CCTVMainActivity.this, AppUtils.getAppNameResId(CCTVMainActivity.this));
        // mark the stored push message as read
        String msg = getIntent().getStringExtra("msg");
        int id = PushMsgDao.getInstance().queryIdByParseMsg(msg);
        if (id != -1) {
            PushMsgDao.getInstance().markReadById(id);
        }
        ProviderFactory.getMessageProvider().refreshUnreadCount();
        MethodTrace.end(2134);
    }

    /**
     * Registers a system receiver for ACTION_LOCALE_CHANGED. A locale change finishes every
     * activity tracked by MyApplication and AppManager and then ends the process with
     * System.exit(0). performOnDestroy unregisters the receiver.
     */
    private void registerLocaleReceiver() {
        MethodTrace.begin(2110);
        localeChangedReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, android.content.Intent intent) {
                MethodTrace.begin(2092);

                shouldRefreshFragment = true;
                LogHelper.d("blue", "receiver LOCALE_CHANGED , exit", null);
                MyApplication.getInstance().finishAllActivities();
                AppManager.getAppManager().finishAllActivity();
                System.exit(0);

                MethodTrace.end(2092);
            }
        };
        IntentFilter iFilter = new IntentFilter();
        iFilter.addAction(Intent.ACTION_LOCALE_CHANGED);
        registerReceiver(localeChangedReceiver, iFilter);

        MethodTrace.end(2110);
    }

    /**
     * Registers logoutReceiver with LocalBroadcastManager, so only in-process broadcasts of
     * logout_by_auth_error reach it.
     */
    private void registerLogoutReceiver() {
        MethodTrace.begin(2130);
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(CCTVMainActivity.this);
        IntentFilter iFilter = new IntentFilter();
        iFilter.addAction("logout_by_auth_error");

        localBroadcastManager.registerReceiver(logoutReceiver, iFilter);
        MethodTrace.end(2130);
    }

    /**
     * Set the selected view.
     *
     * @param menuView
     */
    private void setSelectedView(View menuView) {
        // Marks menuView selected if it is not null. Unlike the tab methods, it neither clears the
        // other tabs nor updates selectedMenuView; initView uses it to highlight home at start.
        MethodTrace.begin(2102);

        if (menuView != null) {
            menuView.setSelected(true);
        }
        MethodTrace.end(2102);
    }

    /**
     * Posted to a Handler on the calling thread, which is the main thread for the subscriber that
     * calls it, so it runs after the current event delivery. The notice shows only when the top
     * activity is a CCTVMainActivity and currentFragment equals the home fragment the provider
     * returns. The text combines companyName with the count of transferDeviceNames: three names
     * give "3", and a missing array gives "0".
     */
    private void showTransferDeviceTip(final Bundle bundle){
        MethodTrace.begin(2179);

        new Handler().post(new Runnable() {
            @Override
            public void run() {
                MethodTrace.begin(2084);

                Activity topActivity = MyApplication.getInstance().getCurrentActivity();
                Fragment topFragment = ProviderFactory.getDmssCompatibleProvider().getHomeFragment(shouldRefreshFragment);

                if (topActivity instanceof CCTVMainActivity && currentFragment != null && currentFragment.equals(topFragment)) {
                    try {
                        JSONObject json = new JSONObject(bundle.getString("jsonMsg"));
                        String companyName = json.has("companyName") ? json.getString("companyName") : "";
                        JSONArray jsonArray = new JSONArray();
                        String deviceCount = String.valueOf((json.has("transferDeviceNames") ? json.getJSONArray("transferDeviceNames") : jsonArray).length());
                        String msg = String.format(topActivity.getString(R.string.message_transferred_devices_tip), companyName, deviceCount);
                        // A new dialog is built only when none exists or the last one is no longer
                        // showing, so transfer notices never stack. Its button posts
                        // device_refresh_home_list. A missing or invalid jsonMsg is caught, and
                        // nothing is shown.
                        if(transferAlertDialog == null){
                            transferAlertDialog = new CommonAlertDialogWithTitle.Builder(topActivity).setMessage(msg).setPositiveButton(R.string.common_button_know, (dialog, which) -> {
                                MethodTrace.begin(2086);
                                new DeviceManagerCommonEvent("device_refresh_home_list").notifyEvent(true);
                                MethodTrace.end(2086);
                            }).show();
                        }else {
                            if (!transferAlertDialog.isShowing()){
                                transferAlertDialog = new CommonAlertDialogWithTitle.Builder(topActivity).setMessage(msg).setPositiveButton(R.string.common_button_know, (dialog, which) -> {
                                    MethodTrace.begin(2085);
                                    new DeviceManagerCommonEvent("device_refresh_home_list").notifyEvent(true);
                                    MethodTrace.end(2085);
                                }).show();
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                MethodTrace.end(2084);
            }
        });
        MethodTrace.end(2179);
    }

    /**
     * Maps a source code to a page: 1 default page, 2 play page, 3 main fragment, 4 live video, 6
     * blank page, 7 push message tab, 8 me tab, 9 login or cloud, 101 call page, 102 alarm-box
     * list. Other codes do nothing. type is passed unchanged to the call page, the push tab and
     * the me tab, where its length or first value changes their bundle.
     */
    private void handleSourceAction(int source, int... type) {
        MethodTrace.begin(2132);
        switch (source) {
            case 1:
                showDefaultPage();
                break;
            case 2:
                openPlayPage();
                break;
            case 3:
                showMainFragment();
                break;
            case 4:
                openLiveVideoPage(false);
                break;
            case 101:
                openCallPage(false,type);
                break;
            case 102:
                openTelriLorList(false);
                break;
            case 6:
                openBlankContainPage();
                break;
            case 7:

                showPushMessageTab(type);
                break;
            case 8:
                showMeTab(null,type);
                break;
            case 9:
                openLoginOrCloudPage(false);
                break;
            default:
                break;
        }
        MethodTrace.end(2132);
    }

    /**
     * Formats the current time with the app's date format and compares the result with the last
     * check date stored for the account email. Equal strings mean the check already ran today
     * (false), and any other stored value gives true. For example, a value stored on the previous
     * day gives true.
     */
    private boolean isNeedVerifyToday() {
        MethodTrace.begin(2147);
        String username = ProviderFactory.getApiAccountCustomProvider().getAccountEmail();
        String userLastCheckTime = ProviderFactory.getDmssLocalDataProvider().getLastCheckDate(username);
        String currentTime = ProviderFactory.getAppProvider().getDateFormat().format(Long.valueOf(System.currentTimeMillis()));
        if (userLastCheckTime.equals(currentTime)) {
            MethodTrace.end(2147);
            return false;
        }
        MethodTrace.end(2147);
        return true;
    }

    private void unregisterLogoutReceiver() {
        MethodTrace.begin(2131);
        LocalBroadcastManager.getInstance(CCTVMainActivity.this).unregisterReceiver(logoutReceiver);
        MethodTrace.end(2131);
    }

    /**
     * Returns early while the privacy, guide-center or guide-video dialog is showing, so no
     * upgrade check starts behind them. Otherwise, under the multi-app, update-enabled,
     * platform-100 conditions, and only if today's check is not yet recorded, it asks the
     * presenter to check the password. It uses the phone number when the user's country supports
     * phones and a phone is set, and the account email otherwise.
     */
    private void checkPlatformUpdate() {
        MethodTrace.begin(2142);
        if (privacyDialogFragment != null && privacyDialogFragment.getDialog() != null && privacyDialogFragment.getDialog().isShowing()) {

            MethodTrace.end(2142);
            return;
        }
        if (dialog != null && dialog.isShowing()){

            MethodTrace.end(2142);
            return;
        }
        if (guideVideoDialog != null && guideVideoDialog.getDialog() != null && guideVideoDialog.getDialog().isShowing()) {

            MethodTrace.end(2142);
            return;
        }
        if (ProviderFactory.getAppProvider().isMoreThanOneApp() && ProviderFactory.getDmssLocalDataProvider().isUpdatePlatformEnabled()
                && ProviderFactory.getAppProvider().getPlatformCode() == 100) {
            if (isNeedVerifyToday()) {
                UniUserInfo userInfo = ProviderFactory.getUserProvider().getUserInfo();
                if (CountryHelper.supportPhone(userInfo.getCountry()) && !TextUtils.isEmpty(userInfo.getPhone())) {
                    mPresenter.checkPassword(userInfo.getPhone(), AppUtils.getVersionName(getContextInfo()));
                } else {
                    mPresenter.checkPassword(ProviderFactory.getApiAccountCustomProvider().getAccountEmail(), AppUtils.getVersionName(getContextInfo()));
                }
            }
        }
        MethodTrace.end(2142);
    }

    /**
     * Builds the static parts for the onResume and onDestroy execution join points with their
     * method signatures; the trailing numbers are passed to the factory as given.
     */
    private static void initJoinPoints() {
        MethodTrace.begin(2195);
        Factory factory = new Factory("CCTVMainActivity.java", CCTVMainActivity.class);
        onResumeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onResume", "com.mm.android.phone.main.CCTVMainActivity", "", "", "", "void"), 1442);
        onDestroyJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDestroy", "com.mm.android.phone.main.CCTVMainActivity", "", "", "", "void"), 1635);
        MethodTrace.end(2195);
    }

    /*
     *auto login to cloud by gps information
     */
    private void autoLoginByLocation() {
        // Reads longitude and latitude from indices 0 and 1 of CommonHelper.getGpsInfo and
        // auto-logs in with them. A result with what 1 reports success and refreshes the devices.
        // what 2 with arg1 11 is a timeout that still refreshes. Any other result reports failure,
        // except for third-party accounts.
        MethodTrace.begin(2176);
        double[] gpsData = CommonHelper.getGpsInfo(this);
        double longitude = gpsData[0];
        double latitude = gpsData[1];

        ProviderFactory.getUserProvider().autoLogin(longitude, latitude, new com.mm.android.mobilecommon.base.handler.LCBusinessHandler() {

            @Override
            public void handleBusiness(Message message) {
                MethodTrace.begin(2081);

                if (message.what == 1) {
                    ProviderFactory.getDmssCompatibleProvider().onAutoLoginSuccess();
                    refreshDeviceList();
                } else if (message.what == 2 && message.arg1 == 11) {
                    LogUtil.i("CCTVMainActivity", "auto login timeout!");
                    // Despite invoking autologin failed, we still shall refresh device list
                    refreshDeviceList();
                } else {
                    if (!ThirdLoginExtKt.isThirdAccount()) {
                        ProviderFactory.getDmssCompatibleProvider().onAutoLoginFailed();
                    }

                }

                MethodTrace.end(2081);
            }
        });
        MethodTrace.end(2176);
    }

    /**
     * Starts a DeviceListTask with no callback for the username and token. Only if today's check
     * is already recorded and the multi-app upgrade conditions hold does it ask the presenter to
     * check the password. It always ends with mPresenter.logoutUser(), as the login-success
     * handler also does.
     */
    private void refreshDeviceList() {
        MethodTrace.begin(2177);
        String username = ProviderFactory.getApiAccountCustomProvider().getUsername(3);
        String p2pId = ProviderFactory.getUserProvider().getToken();
        DeviceListTask.DeviceListCallBack callBack = null;
        DeviceListTask deviceListTask = new DeviceListTask(this, username, p2pId, callBack);
        deviceListTask.execute("");
        if (!isNeedVerifyToday()) {
            if (ProviderFactory.getAppProvider().isMoreThanOneApp() && ProviderFactory.getDmssLocalDataProvider().isUpdatePlatformEnabled()
                    && ProviderFactory.getAppProvider().getPlatformCode() == 100) {
                UniUserInfo userInfo = ProviderFactory.getUserProvider().getUserInfo();
                if (CountryHelper.supportPhone(userInfo.getCountry()) && !TextUtils.isEmpty(userInfo.getPhone())) {
                    mPresenter.checkPassword(userInfo.getPhone(), AppUtils.getVersionName(getContextInfo()));
                } else {
                    mPresenter.checkPassword(ProviderFactory.getApiAccountCustomProvider().getAccountEmail(), AppUtils.getVersionName(getContextInfo()));
                }
            }
        }
        mPresenter.logoutUser();
        MethodTrace.end(2177);
    }

    /**
     * Sends the user to the launcher with an ACTION_MAIN / CATEGORY_HOME intent instead of
     * finishing, so this activity stays alive behind it.
     */
    private void goHome() {
        MethodTrace.begin(2151);
        Intent i = new Intent();
        i.setAction(Intent.ACTION_MAIN);
        i.addCategory(Intent.CATEGORY_HOME);
        startActivity(i);
        MethodTrace.end(2151);
    }

    /**
     * For pushType 0, a failed SDCardUtil.checkSDCard shows a toast and opens the message list
     * with isGoToPushTab false. Every other type always passes true.
     */
    private void showPushMessagePage(String msg, int pushType) {
        MethodTrace.begin(2139);
        boolean isGoToPushTab = true;
        if (pushType == 0) {
            if (!SDCardUtil.checkSDCard()) {
                isGoToPushTab = false;
                showToast(R.string.common_msg_sdcard_full);
            }
        }
        showMessagePushFragment(isGoToPushTab, msg, pushType);
        MethodTrace.end(2139);
    }

    // show device card detail page after click alarm box push notification
    private void openTelriLorPage() {
        // Looks up the device by the box_id extra (default -1) and sends it to ContainActivity
        // with index_type 4.
        MethodTrace.begin(2171);
        if (hostActivity == null) {
            MethodTrace.end(2171);
            return;
        }

        int deviceId = getIntent().getIntExtra("box_id", -1);
        Device device = DeviceManager.instance().getDeviceByID(deviceId);

        Bundle bundle = new Bundle();
        bundle.putSerializable("telriLorInfo", device);
        Intent intent = new Intent(CCTVMainActivity.this, ContainActivity.class);
        intent.putExtra("index_type", 4);
        intent.putExtra("index_params", bundle);
        startActivity(intent);
        MethodTrace.end(2171);
    }

    /**
     * With no token, opens the login page with from 3; otherwise opens ContainActivity with
     * index_type 5, passing from_home_page.
     */
    public void openLoginOrCloudPage(boolean from_home_page) {
        MethodTrace.begin(2172);
        String p2pId = ProviderFactory.getUserProvider().getToken();
        if (TextUtils.isEmpty(p2pId)) {
            openLoginPage(3, from_home_page);
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("from_home_page", from_home_page);
            Intent intent = new Intent(CCTVMainActivity.this, ContainActivity.class);
            intent.putExtra("index_type", 5);
            intent.putExtra("index_params", bundle);
            startActivity(intent);
        }
        MethodTrace.end(2172);
    }

    /**
     * Opens ContainActivity with index_type 10; the from value records which flow asked for login.
     */
    public void openLoginPage(int login_from_type, boolean from_home_page) {
        MethodTrace.begin(2173);
        Bundle bundle = new Bundle();
        bundle.putInt("from", login_from_type);
        bundle.putBoolean("from_home_page", from_home_page);
        Intent intent = new Intent(CCTVMainActivity.this, ContainActivity.class);
        intent.putExtra("index_type", 10);
        intent.putExtra("index_params", bundle);
        startActivity(intent);
        MethodTrace.end(2173);
    }


    /**
     * By default the page gets the launch intent's extras, and a first animType value of 0 swaps
     * in an empty bundle instead. NoAnswerCall is then set to false on the intent after the extras
     * were read, so the page still gets the earlier value, while later reads of this intent see
     * false.
     */
    public void openCallPage(boolean from_home_page, int... animType) {
        MethodTrace.begin(2168);
        if (hostActivity == null) {
            MethodTrace.end(2168);
            return;
        }
        boolean closeNoAnswerCall = getIntent().getBooleanExtra("NoAnswerCall", true);
        Bundle bundle = getIntent().getExtras();
        if (animType != null && animType.length > 0 && animType[0] == 0) {
            bundle = new Bundle();
        }
        if (closeNoAnswerCall) {
            getIntent().putExtra("NoAnswerCall", false);
        }
        bundle.putBoolean("from_home_page", from_home_page);
        Intent intent = new Intent(CCTVMainActivity.this, ContainActivity.class);
        intent.putExtra("index_type", 3);
        intent.putExtra("index_params", bundle);
        startActivity(intent);
        MethodTrace.end(2168);
    }

    /**
     * Opens ContainActivity with index_type 6 and from_home_page; openSnapshotPage uses the same
     * index_type with a snapshot flag instead.
     */
    public void openLiveVideoPage(boolean from_home_page) {
        MethodTrace.begin(2161);
        if (hostActivity == null) {
            MethodTrace.end(2161);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("from_home_page", from_home_page);
        Intent intent = new Intent(CCTVMainActivity.this, ContainActivity.class);
        intent.putExtra("index_type", 6);
        intent.putExtra("index_params", bundle);
        startActivity(intent);
        MethodTrace.end(2161);
    }

    public void openSnapshotPage(boolean isSnapshotToFile) {
        MethodTrace.begin(2162);
        if (hostActivity == null) {
            MethodTrace.end(2162);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("snapshot_goto_local_file", isSnapshotToFile);
        Intent intent = new Intent(CCTVMainActivity.this, ContainActivity.class);
        intent.putExtra("index_type", 6);
        intent.putExtra("index_params", bundle);
        startActivity(intent);
        MethodTrace.end(2162);
    }

    /**
     * Returns false without opening anything when there is no host, or when checkSDCard fails
     * (after a toast). Otherwise it replaces the container with the preview play fragment, adds a
     * back-stack entry, and returns true.
     */
    public boolean openPlayPage() {
        MethodTrace.begin(2158);
        if (hostActivity == null) {
            MethodTrace.end(2158);
            return false;
        }

        if (!SDCardUtil.checkSDCard()) {
            showToast(R.string.common_msg_sdcard_full);
            MethodTrace.end(2158);
            return false;
        }
        Fragment mainFragment = ProviderFactory.getDmssCompatibleProvider().getPlayFragment(new Bundle(), PlayParentFragment.PAGE_PREVIEW_PLAY);

        if (hostActivity instanceof CCTVMainActivity) {
            ((CCTVMainActivity) hostActivity).replaceFragment(mainFragment);
        }

        MethodTrace.end(2158);
        return true;
    }

    /**
     * Returns false, with the SD-card toast when needed, under the same conditions as openPlayPage
     * and true otherwise; it opens no page itself.
     */
    public boolean checkPlaybackStorage(final int CHANNEL_ID){
        MethodTrace.begin(2159);

        if (hostActivity == null) {
            MethodTrace.end(2159);

            return false;
        }

        if (!SDCardUtil.checkSDCard()) {
            showToast(R.string.common_msg_sdcard_full);
            MethodTrace.end(2159);
            return false;
        }

        MethodTrace.end(2159);
        return true;
    }



    /**
     * The number of values, not their content, picks the bundle: no values uses the intent extras,
     * any values start from an empty bundle, and exactly two values also set repush. Example:
     * showPushMessageTab() forwards the push extras, while showPushMessageTab(1, 1) sends only
     * repush, plus usca when no cloud account is needed.
     */
    public void showPushMessageTab(int... isRealPush) {
        MethodTrace.begin(2166);
        if (hostActivity == null) {
            MethodTrace.end(2166);
            return;
        }
        Fragment messageFragment = ProviderFactory.getDmssCompatibleProvider().getMessageFragment();
        Bundle bundle = new Bundle();
        if (isRealPush.length == 0) {
            bundle = getIntent().getExtras();
        }
        if (isRealPush.length == 2) {
            // 推送重新发送
            bundle.putBoolean("repush", true);
        }
        if (!OEMMoudle.instance().isNeedCloudAccount()) {
            bundle.putBoolean("usca",true);
        }

        if (bundle == null)
            bundle = new Bundle();
        // Separate clones go to the fragment and to the event, so clearing the local bundle
        // afterwards leaves both copies intact.
        messageFragment.setArguments((Bundle) bundle.clone());
        if (hostActivity instanceof CCTVMainActivity) {
            ((CCTVMainActivity) hostActivity).showFragment(messageFragment);
        }
        if (messageFragment.isAdded()) {
            new MessageCenterEvent("message_notify_bar_action", (Bundle) bundle.clone()).notifyEvent();
        }
        bundle.clear();
        indexMenuView.setSelected(false);
        messageMenuView.setSelected(true);
        meMenuView.setSelected(false);
        selectedMenuView = messageMenuView;
        indexPageView.setBackgroundColor(Color.TRANSPARENT);
        MethodTrace.end(2166);
    }

    /**
     * Always shows the message fragment with a fresh bundle that holds only usca when no cloud
     * account is needed, so no push data reaches it from this path. The icon animation plays even
     * when the host is missing.
     */
    public void showMessageListTab(int... loading) {
        MethodTrace.begin(2165);
        messageLottieView.setVisibility(View.VISIBLE);
        messageLottieView.playAnimation();
        if (hostActivity == null) {
            MethodTrace.end(2165);
            return;
        }
            Fragment messageFragment = ProviderFactory.getDmssCompatibleProvider().getMessageFragment();
            Bundle bundle = new Bundle();
            if (!OEMMoudle.instance().isNeedCloudAccount()) {
                bundle.putBoolean("usca",true);
            }
            messageFragment.setArguments(bundle);
            if (hostActivity instanceof CCTVMainActivity) {
                ((CCTVMainActivity) hostActivity).showFragment(messageFragment);
            }

        indexMenuView.setSelected(false);
        messageMenuView.setSelected(true);
        meMenuView.setSelected(false);
        selectedMenuView = messageMenuView;
        indexPageView.setBackgroundColor(Color.TRANSPARENT);
        MethodTrace.end(2165);
    }

    /**
     * Sets up the logged-in session in order: device session, country list, region, the SaaS
     * client for the server host, then location auto-login.
     */
    public void initAfterLogin() {
        MethodTrace.begin(2175);
        DeviceSdkConfig.getInstance().initDeviceSession(CCTVMainActivity.this, true);

        ((MainPresenter) mPresenter).loadCountryList(CCTVMainActivity.this);
        ProviderFactory.getAppProvider().setRegion(ProviderFactory.getUserProvider().getRegion());
        ProviderFactory.getSaasProvider().initClient(ProviderFactory.getAppProvider().getServerHost(),
                "phone", "", "", "", UIUtils.getAppVersionName(getApplicationContext()), 1);
        autoLoginByLocation();

        // The push id is sent only while Easy4ipPrefs says it has not been sent. A result code of
        // 1 records it as sent; any other code stores false, so the next login tries again.
        if (!Easy4ipPrefs.isPhoneIdSent()) {
            String phone_id = PushAlarmManager.getInstance().getPushId(CCTVMainActivity.this);
            new SendPushIdTask(OEMMoudle.instance().getSenderID(), phone_id, ProviderFactory.getAppProvider().getPushAppId(), TimeUtils.getTimeOffset(), new SendPushIdTask.SendPushIdListener() {
                @Override
                public void onSendPushIdResult(int errCode) {
                    MethodTrace.begin(2079);

                    if (errCode == 1) {
                        Easy4ipPrefs.setPhoneIdSent(true);
                    } else
                        Easy4ipPrefs.setPhoneIdSent(false);

                    MethodTrace.end(2079);
                }
            }).execute("");
        }
        MethodTrace.end(2175);
    }

    /**
     * Deletes the default group, shows the home tab with firstEnter true, and registers the logout
     * receiver before routing the launch intent, so routed pages and tabs open over home. It then
     * binds the login service, updates the red dot, registers the locale receiver, and shows the
     * privacy dialog last if consent is not yet stored.
     */
    @Override
    public void initData() {
        MethodTrace.begin(2104);
        GroupManager.instance().delDefaultGroup();
        showHomeTab(true);
        registerLogoutReceiver();
        handleStartIntent();
        bindLoginService();
        updateMessageRedDot();
        registerLocaleReceiver();
        // the privacy consent shows over the main screen until the user has given it
        if (!AppPrefs.isPrivacySelected(this)) {
            privacyDialogFragment = new PrivacyDialogFragment();
            privacyDialogFragment.show(getSupportFragmentManager(), "privacy");
        }
        MethodTrace.end(2104);
    }

    @Override
    protected void initLayout() {
        MethodTrace.begin(2100);
        setContentView(R.layout.main_center_layout);
        MethodTrace.end(2100);
    }

    /**
     * Creates the home MainPresenter and casts it to T; the country list is loaded here and again
     * in initAfterLogin.
     */
    @Override
    protected void initPresenter() {
        MethodTrace.begin(2103);
        mPresenter = (T) new com.mm.android.base.devicemain.home.MainPresenter<>(this);
        mPresenter.loadCountryList(this);
        MethodTrace.end(2103);
    }

    /**
     * Wires the bottom bar and highlights home. contentFragmentLayout is kept so the device-card
     * events can change its bottom margin.
     */
    @Override
    protected void initView() {
        MethodTrace.begin(2101);
        initMenuViews();
        setSelectedView(indexMenuView);
        contentFragmentLayout = (FrameLayout)findViewById(R.id.main_content_fragment);
        TextView meText = (TextView)findViewById(R.id.bottom_bar_me_txt);
        MethodTrace.end(2101);
    }

    @Override
    public void showMenuItems(List<MenuItem> menuItems) {
    }



    /**
     * Presenter callback for the platform-upgrade check. The uuid is parsed as epoch milliseconds
     * and formatted with the app's date format into the upgrade tag. Mark 1 shows the tip only
     * while the stored last check date differs from that tag and no dialog is already showing.
     * Mark 2 shows it every time, and any other mark just stores the tag as last checked.
     */
    @Override
    public void showUpdateInfo(UpdatePlatformInfo updatePlatformInfo) {
        MethodTrace.begin(2126);
        if (updatePlatformInfo != null) {
            String accountEmail = ProviderFactory.getApiAccountCustomProvider().getAccountEmail();
            String upgradeTag = ProviderFactory.getAppProvider().getDateFormat().format(new Date(Long.parseLong(updatePlatformInfo.getUuid())));
            if (updatePlatformInfo.getMessageMark() == 1) {
                if (!ProviderFactory.getDmssLocalDataProvider().getLastCheckDate(accountEmail).equals(upgradeTag)) {
                    DialogFragment fragment = updatePlatformDialog;
                    if (fragment != null && fragment.getDialog() != null && updatePlatformDialog.getDialog().isShowing()) {
                        MethodTrace.end(2126);
                        return;
                    }
                    showUpdatePlatformTip(upgradeTag, accountEmail, 1);
                }
            } else if (updatePlatformInfo.getMessageMark() == 2) {
                showUpdatePlatformTip(upgradeTag, accountEmail, 2);
            } else {
                ProviderFactory.getDmssLocalDataProvider().setLastCheckDate(accountEmail, upgradeTag);
            }
        }
        MethodTrace.end(2126);
    }

    /**
     * Lets other code set the fragment that showFragment hides next and that receives forwarded
     * activity results and back presses.
     */
    public void setCurrentFragment(Fragment fragment) {
        this.currentFragment = fragment;
    }

    /**
     * Shown when the platform upgrade fails: a read-only prompt whose retry button calls
     * bindPhoneEmail again with the ecid, username and password given here.
     */
    @Override
    public void showUserInfo(final String ecid, final String username, final String password) {
        MethodTrace.begin(2125);
        new CommonEnterPasswordDialog.Builder(this).
                setMessage(R.string.platform_upgrade_fail_tip).
                setPositiveButton(R.string.smartconfig_retry, new CommonEnterPasswordDialog.OnClickListener() {

                    @Override
                    public void onClick(CommonEnterPasswordDialog dialog, int which) {
                        MethodTrace.begin(2072);

                        mPresenter.bindPhoneEmail(ecid, username, password);

                        MethodTrace.end(2072);
                    }

                    @Override
                    public void onEditClick(String pass) {
                        MethodTrace.begin(2073);

                        LogUtil.d("CCTVMainActivity", "password entered");

                        MethodTrace.end(2073);
                    }
                }).
                setNegativeButton(R.string.upgrade_cancel).setIsEditMode(false).show();
        MethodTrace.end(2125);
    }

    /**
     * Despite its name, receives the upgrade check result. A needed upgrade is stored and posted
     * as an event. A sticky event with isImouLC = !needUpgrade is always posted, so subscribers
     * registered later still get it, and the app provider's no-upgrade flag follows the result.
     * When an upgrade is needed and today's check is not yet recorded, updatePassword is requested
     * for the stored account name.
     */
    @Override
    public void showLoading(boolean needUpgrade) {
        MethodTrace.begin(2143);
        if (needUpgrade) {
            needShowUpgrade=needUpgrade;
            Bundle bundle = new Bundle();
            bundle.putBoolean("bool_param",needUpgrade);
            EventBus.getDefault().post(new DMSSCommonEvent(DMSSCommonEvent.CHECKUPGRADERESULT_ACTION,bundle));
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("isImouLC",!needUpgrade);
        EventBus.getDefault().postSticky(new DMSSCommonEvent(DMSSCommonEvent.CHECKUPGRADERESULT_ACTION2,bundle));
        ProviderFactory.getAppProvider().setNoUpgrade(!needUpgrade);
        if (needUpgrade && isNeedVerifyToday()) {
            LogUtil.i("updatePlatform", "updatePlatformToDcloud start");
            String accountName = ProviderFactory.getDmssLocalDataProvider().getAccountName();
            mPresenter.updatePassword(accountName,AppUtils.getVersionName(CCTVMainActivity.this));
        }
        MethodTrace.end(2143);
    }

    /**
     * Runs showUpdatePlatformDialog on the UI thread and reorders the arguments: messageMark
     * becomes the dialog type, username the account email, and uuid the account name.
     */
    public void showUpdatePlatformTip(final String uuid, final String username, final int messageMark) {
        MethodTrace.begin(2127);
        runOnUiThread(() -> showUpdatePlatformDialog(messageMark, username, uuid));
        MethodTrace.end(2127);
    }

    /**
     * Skips only when a fragment of the same class is visible and the new one has no arguments.
     * Otherwise it records the fragment, replaces the container and adds a back-stack entry.
     * commitAllowingStateLoss lets this run even after state has been saved.
     */
    public void replaceFragment(Fragment fragment) {
        MethodTrace.begin(2148);
        if (null != currentFragment && currentFragment.getClass().getName().equalsIgnoreCase(fragment.getClass().getName()) && currentFragment.isVisible()) {
            if (null == fragment.getArguments()) {
                MethodTrace.end(2148);
                return;
            }
        }
        currentFragment = fragment;
        FragmentTransaction mTransaction = getSupportFragmentManager().beginTransaction();
        mTransaction.replace(R.id.main_content_fragment, fragment);
        mTransaction.addToBackStack(null);
        mTransaction.commitAllowingStateLoss();
        MethodTrace.end(2148);
    }

    /**
     * Hide/show counterpart of replaceFragment, with the same skip rule. An already added fragment
     * is shown while the current one is hidden; a new one is added to the container with the
     * current one hidden. Neither path adds a back-stack entry. Example: with home visible,
     * tapping message hides home and adds message, and if the provider returns the same home
     * instance later, it is shown again rather than re-added.
     */
    public void showFragment(Fragment fragment) {
        MethodTrace.begin(2149);

        if (null != currentFragment && currentFragment.getClass().getName().equalsIgnoreCase(fragment.getClass().getName()) && currentFragment.isVisible()) {
            if (null == fragment.getArguments()) {
                MethodTrace.end(2149);
                return;
            }
        }
        if (fragment.isAdded()) {
            FragmentTransaction mTransaction = getSupportFragmentManager().beginTransaction();
            if (null != currentFragment) {
                mTransaction.hide(currentFragment);
            }
            mTransaction.show(fragment).commitAllowingStateLoss();
            currentFragment = fragment;
        } else {
            FragmentTransaction mTransaction = getSupportFragmentManager().beginTransaction();
            if (null != currentFragment) {
                mTransaction.hide(currentFragment);
            }
            mTransaction.add(R.id.main_content_fragment, fragment);
            mTransaction.commitAllowingStateLoss();
            currentFragment = fragment;
        }
        MethodTrace.end(2149);
    }

    /**
     * A result for request 113 with RESULT_OK opens the VIP channel page from this activity's
     * intent extras, joining device and channel name with " - ". Any other result for 113 finishes
     * and exits the process. Every result is then passed to currentFragment before super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.begin(2152);
        LogHelper.d("CCTVMainActivity", "onActivityResult", null);
        if (requestCode == 113) {
            if (resultCode == Activity.RESULT_OK) {
                int channelId = getIntent().getIntExtra("channelId", -1);
                int showStatus = getIntent().getIntExtra("channelNum", 0);
                String deviceName = getIntent().getStringExtra("deviceName");
                String channelName = deviceName + " - " + getIntent().getStringExtra("channelName");
                openVipChannelPage(channelId, channelName, showStatus);
            } else {
                finish();
                System.exit(0);
            }
        }
        if (currentFragment != null)
            currentFragment.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        MethodTrace.end(2152);
    }

    /**
     * Sets orientation and keep-screen-on for each attached fragment. Play fragments and the two
     * cloud dialogs allow sensor rotation unless orientation is fixed, and only play fragments
     * keep the screen on. A fragment the play provider marks portrait is forced back to portrait.
     * Any other fragment forces portrait and clears keep-screen-on.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        MethodTrace.begin(2129);
        super.onAttachFragment(fragment);
        boolean isPlay = fragment instanceof BasePlayFragment;
        if (isPlay || fragment instanceof PlayParentFragment
                || ProviderFactory.getDmssPlayCompatibleProvider().isPlayFragment(fragment)
                || fragment instanceof CloudPwdDialogFragment
                || fragment instanceof AddGroupLandDialogFragment) {
            if (!ProviderFactory.getDmssLocalDataProvider().isOrientationFixed()) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            }
            if (isPlay || fragment instanceof PlayParentFragment)
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            if (ProviderFactory.getDmssPlayCompatibleProvider().isPortraitFragment(fragment)){
                if (!ProviderFactory.getDmssLocalDataProvider().isOrientationFixed()) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); //强制竖屏
                }
            }

        } else {
            if (!ProviderFactory.getDmssLocalDataProvider().isOrientationFixed()) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }

            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        MethodTrace.end(2129);
    }

    /**
     * hostActivity is set before super.onCreate, because the tab and page methods return early
     * while it is null. The activity is also added to MyApplication's list, which the locale
     * receiver finishes.
     */
    @Override
    public void onCreate(Bundle savedInstancestate) {
        MethodTrace.begin(2108);
        hostActivity = this;
        LogHelper.d("blue", "CCTVMainActiivty onCreate", null);
        MyApplication.getInstance().addActivity(this);
        if (OSHelper.isNotPadModeAndSDKGteLollipopAndNotO()) {
            getWindow().setSharedElementsUseOverlay(false);
        }
        super.onCreate(savedInstancestate);
        getWindow().setFormat(PixelFormat.RGBA_8888);
        MethodTrace.end(2108);
    }



    /**
     * Builds a JoinPoint from onDestroyJoinPoint and passes it, with this activity, to
     * ClickEventAspect.aroundEventCollect through CctvDestroyInvoker, under the enterBackground
     * event-collection annotation. The destroy steps themselves are in performOnDestroy, and any
     * Throwable is rethrown unchanged through sneakyThrow.
     */
    @Override
    @EventCollect(type = EventCollectionType.EventType.dm_config_enterBackground)
    protected void onDestroy() {
        try {
            MethodTrace.begin(2153);
            JoinPoint linkClosure = Factory.makeJP(onDestroyJoinPoint, this, this);
            ClickEventAspect aspectOf = ClickEventAspect.aspectOf();
            Object[] objArr = new Object[]{this, linkClosure};
            aspectOf.aroundEventCollect(new CctvDestroyInvoker(objArr).linkClosureAndJoinPoint(69648));
            MethodTrace.end(2153);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Back is always consumed. If the current fragment implements KeyHandler and its onKeyDown
     * returns false, handling stops there; otherwise the user is sent to the launcher instead of
     * the activity finishing. Other keys go to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MethodTrace.begin(2150);
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (currentFragment != null) {
                if (currentFragment instanceof KeyHandler) {
                    if (!((KeyHandler) currentFragment).onKeyDown(keyCode, event)) {
                        MethodTrace.end(2150);
                        return true;
                    }
                }
            }
            goHome();

            MethodTrace.end(2150);
            return true;
        }
        boolean rtnVal = super.onKeyDown(keyCode, event);
        MethodTrace.end(2150);
        return rtnVal;
    }

    /**
     * Main-thread subscriber for every BaseEvent. The checks are independent ifs rather than
     * else-ifs, so one event can run more than one branch.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {
        MethodTrace.begin(2098);
        String eventName = event.getCode();

        if (event instanceof QueryDeviceListEvent) {
            // Both local and cloud messages are refreshed once the device list query reports done.
            if ("CODE_QUERY_DEVICE_OVER".equals(event.getCode())) {
                ProviderFactory.getMessageProvider().refreshLocalMessages();
                ProviderFactory.getMessageProvider().refreshCloudMessages();
            }
        }

        if (event instanceof BundleEvent) {
            ((BundleEvent) event).getBundle();
            if ("cloud_storage_login_success_action".equalsIgnoreCase(eventName)) {
                openLoginOrCloudPage(false);
            }
        }

        // Hiding the device card lets the content fill the screen and hides the menu bar. Showing
        // it restores a 61 dp bottom margin under the content and shows the bar again.
        if ("device_manager_card_hide_action".equals(eventName)) {
            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            contentFragmentLayout.setLayoutParams(mParams);

            mainMenuLayout.setVisibility(View.GONE);
        }
        if ("device_manager_card_show_action".equals(eventName)) {
            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mParams.bottomMargin = AppUtils.dpToPx(this, 61.0F);
            contentFragmentLayout.setLayoutParams(mParams);

            mainMenuLayout.setVisibility(View.VISIBLE);
        }

        // Replays the event's intent through onNewIntent, so it is routed exactly like a new
        // launch intent.
        if (event instanceof com.mm.android.mobilecommon.dmss.message.MessageHWOpenEvent) {
            LogUtil.i("info", "MessageHWOpenEvent");
            onNewIntent(((MessageHWOpenEvent) event).getIntent());
        }

        if (event instanceof DeviceManagerCommonEvent) {
            if ("device_delete_local_action".equals(event.getCode())) {
                String uid = ((DeviceManagerCommonEvent) event).getBundle().getString("uid");
                ProviderFactory.getMessageProvider().deleteLocalDeviceMessages(uid);
            } else if ("device_delete_cloud_action".equals(event.getCode())) {
                String sn = ((DeviceManagerCommonEvent) event).getBundle().getString("sn");
                ProviderFactory.getMessageProvider().deleteCloudDeviceMessages(sn);
            } else if ("device_save_in_host_activity".equals(event.getCode())) {
                // The device list arrives as a JSON string and is parsed with a Gson TypeToken for
                // List<Device>, replacing any earlier list.
                String deviceListStr = ((DeviceManagerCommonEvent) event).getBundle().getString("string_param");
                deviceList = (List<Device>) JsonUtil.formJson(deviceListStr, new TypeToken<List<Device>>(){}.getType());
            }
        }

        if (event instanceof com.mm.android.mobilecommon.dmss.message.MessageCenterEvent) {
            if ("messag_tab_point_action".equals(event.getCode())) {
                LogHelper.d("blue", "MESSAGE_TAB_RED_POINT_ACTION", null);
                updateMessageRedDot();
            } else if ("message_set_push_client_config".equals(event.getCode())) {
                String phone_id = PushAlarmManager.getInstance().getPushId(this);
                new SendPushIdTask(OEMMoudle.instance().getSenderID(), phone_id, ProviderFactory.getAppProvider().getPushAppId(), TimeUtils.getTimeOffset(), new SendPushIdTask.SendPushIdListener() {
                    @Override
                    public void onSendPushIdResult(int errCode) {
                        MethodTrace.begin(2186);

                        if (errCode == 1) {
                            Easy4ipPrefs.setPhoneIdSent(true);
                        } else
                            Easy4ipPrefs.setPhoneIdSent(false);

                        MethodTrace.end(2186);
                    }
                }).execute("");
            }
        }

        if (event instanceof LogoutSuccessEvent) {
            LogHelper.d("blue", "CCTVMain loginout login", null);
            // On logout the pending upgrade flag is cleared, so a later me tab gets
            // needShowUpgrade false, and the message store is emptied.
            needShowUpgrade=false;
            ProviderFactory.getMessageProvider().clearMessages();
            ProviderFactory.getMessageProvider().refreshUnreadCount();
        }

        if (event instanceof UniMessageEvent) {
            if ("event_message_pushcenter_unread_change".equals(event.getCode())) {
                updateMessageRedDot();
            } else if ("event_message_personal_inner_message".equals(event.getCode())) {
                // A personal inner message carries the transfer details as jsonMsg for
                // showTransferDeviceTip.
                Bundle bundle = ((UniMessageEvent) event).getBundle();
                showTransferDeviceTip(bundle);
            }
        }

        MethodTrace.end(2098);
    }

    /**
     * setIntent makes the new intent the one every later getIntent() call reads. Branches run in
     * order: logout, a from extra from login, VIP, main_page_index, then the same source routing
     * as handleStartIntent. Only the first two and main_page_index return early, so the snapshot
     * and playback checks still run after VIP or source routing.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        MethodTrace.begin(2133);
        super.onNewIntent(intent);
        LogHelper.d("blue", "CCTVMainActivity onNewIntent", null);
        setIntent(intent);
        boolean isLogout = intent.getBooleanExtra("logout", false);
        // Logout re-inits the SaaS client with the default credentials and opens the login page
        // through ARouter's green channel. If a token is still present, the REST client is also
        // re-initialised for it.
        if (isLogout) {
            String serverHost = ProviderFactory.getAppProvider().getServerHost();
            String versionAppName = AppUtils.getVersionName(CCTVMainActivity.this);
            ProviderFactory.getSaasProvider().initClient(serverHost, "phone", "",
                    "", "", versionAppName, 1);
            ProviderFactory.getAppProvider().setCredentials(LoginCredentials.accessKey, LoginCredentials.secretKey);
            Postcard builder = ARouter.getInstance().build("/UserModule/activity/UserLoginActivity");
            builder.withInt("from", 0);
            builder.greenChannel();
            builder.navigation(getApplicationContext());

            String p2p = ProviderFactory.getUserProvider().getToken();
            if (!TextUtils.isEmpty(p2p)) {
                String userName = ProviderFactory.getApiAccountCustomProvider().getUsername(3);

                LCSDK_RestApi.getInstance().init(ProviderFactory.getAppProvider().getServerHost(), 1, "uuid\\" + userName, p2p);
                LCSDK_RestApi.getInstance().setClientUaInfo("phone", versionAppName, Build.VERSION.CODENAME, Build.BRAND, "");
            }

            MethodTrace.end(2133);
            return;
        }

        int from = intent.getIntExtra("from", -1);
        if (from != -1) {
            // A service address from login is normalised, saved, and used to re-init the device
            // session. MyApplication.ready is set before the device-list task starts and cleared
            // in its callback, so a second request through these paths is skipped while one is
            // running.
            String serviceAddress = getIntent().getStringExtra("serviceAddressInfo");
            LogHelper.i("info", "serviceAddress=" + serviceAddress, null);

            if (serviceAddress != null) {
                String s = StringUtils.checkServerAddress(serviceAddress);
                ServiceAddressInfo info = new ServiceAddressInfo();
                info.setAll_Addr(s);
                Easy4ipAddressStore.saveServiceAddressInfo(info);
                DeviceSdkConfig.getInstance().initDeviceSession(CCTVMainActivity.this, false);

                String username = ProviderFactory.getApiAccountCustomProvider().getUsername(3);
                String p2p = ProviderFactory.getUserProvider().getToken();

                if (!MyApplication.getInstance().ready) {
                    LogHelper.d("blue", "cctvmain onNewIntent start request device list", null);
                    MyApplication.getInstance().ready = true;
                    DeviceListTask deviceListTask = new DeviceListTask(this, username, p2p,new DeviceListTask.DeviceListCallBack() {
                        @Override
                        public void deviceListResult(int errorCode) {
                            MethodTrace.begin(2261);
                            MyApplication.getInstance().ready = false;
                            MethodTrace.end(2261);
                        }
                    });
                    deviceListTask.execute("");
                }
            }

            String p2p = ProviderFactory.getUserProvider().getToken();
            if (!TextUtils.isEmpty(p2p)) {
                String versionAppName = AppUtils.getVersionName(CCTVMainActivity.this);
                String userName = ProviderFactory.getApiAccountCustomProvider().getUsername(3);

                LCSDK_RestApi.getInstance().init(ProviderFactory.getAppProvider().getServerHost(), 1, "uuid\\" + userName, p2p);
                LCSDK_RestApi.getInstance().setClientUaInfo("phone", versionAppName, Build.VERSION.CODENAME, Build.BRAND, "");

                // With a token present, from 3 opens the login-or-cloud page and from 5 opens the
                // push message tab with the intent extras.
                if (intent.getIntExtra("from", -1) == 3) {
                    openLoginOrCloudPage(false);
                } else if (intent.getIntExtra("from", -1) == 5) {
                    showPushMessageTab();
                }
            }
            MethodTrace.end(2133);
            return;
        }

        if (getIntent().getBooleanExtra("VIP", false)) {
            int cid = getIntent().getIntExtra("channelId", -1);
            int ns = getIntent().getIntExtra("channelNum", 0);
            String deviceName = getIntent().getStringExtra("deviceName");
            String channelName = deviceName + " - " + getIntent().getStringExtra("channelName");
            openVipChannelPage(cid, channelName, ns);
        } else {
            // main_page_index 1 shows the main fragment. With 3, the me tab opens with
            // general_goto set to 1 when that extra is present, and the method returns in both
            // cases.
            int mainPageIndex = getIntent().getIntExtra("main_page_index", -1);
            if (mainPageIndex == 1) {
                showMainFragment();
                MethodTrace.end(2133);
                return;
            } else if (mainPageIndex == 3) {
                int general_goto = getIntent().getIntExtra("general_goto", -1);
                if (general_goto != -1) {
                    indexPageView.setBackgroundColor(Color.TRANSPARENT);
                    Bundle bundle = new Bundle();
                    bundle.putInt("general_goto", 1);
                    showMeTab(bundle);
                }
                MethodTrace.end(2133);
                return;
            }

            int source = getIntent().getIntExtra("source", 0);
            if (source == 9) {
                cancelPushNotification();
                handleSourceAction(101);
            } else if (source == 8) {
                cancelPushNotification();
                boolean isNoAnswerCall = getIntent().getBooleanExtra("NoAnswerCall", true);
                Bundle bundle = getIntent().getExtras();
                if (isNoAnswerCall) {
                    long msgNotifyTime = getIntent().getLongExtra("msg_notify_time", -1);
                    if (msgNotifyTime != -1 && (System.currentTimeMillis() - msgNotifyTime) <= 30000) {
                        String msg = getIntent().getStringExtra("msg");
                        Postcard builder = ARouter.getInstance().build("/DMSSPlayModule/activity/ DoorCallingActivity");
                        builder.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).withInt("source", 8).withBoolean("type", true).withString("msg", msg).withBoolean("NoAnswerCall", true);
                        builder.navigation();
                    } else {
                        handleSourceAction(101);
                    }
                } else {
                    handleSourceAction(7);
                }
            } else if (source == 11) {
                openTelriLorPage();
            } else if (source == 10) {
                cancelPushNotification();
                handleSourceAction(7);
            } else {
                if (getIntent().getBooleanExtra("type", false)) {
                    String msg = getIntent().getStringExtra("msg");
                    // Unlike handleStartIntent, pushType defaults to 0 here, so
                    // showPushMessagePage checks the SD card for non-storage pushes.
                    int pushType = getIntent().getIntExtra("pushType", 0);
                    noAnswerCall = getIntent().getBooleanExtra("NoAnswerCall", false);
                    if (noAnswerCall) {
                        pushType = 3;
                    }
                    cancelPushNotification();
                    handlePushMessage(msg, pushType);
                }  else {
                    boolean isPush = getIntent().getBooleanExtra("sys_push", false);
                    boolean isRealPush = getIntent().getBooleanExtra("sys_push_real",false);
                    boolean isBreakPush = getIntent().getBooleanExtra("break_push",false);
                    if (isPush || isRealPush || isBreakPush){
                        showMessageTab(getIntent().getExtras());
                    }
                    getIntent().removeExtra("sys_push");
                    getIntent().removeExtra("sys_push_real");
                    getIntent().removeExtra("break_push");
                }
            }
        }
        // These two checks run after VIP or source routing: snapshot_goto_local_file opens the
        // snapshot page with its value, and playback_one_hour runs the storage check.
        if (getIntent() != null) {
            boolean intentFlag = getIntent().hasExtra("snapshot_goto_local_file");
            if (intentFlag) {
                openSnapshotPage(getIntent().getBooleanExtra("snapshot_goto_local_file", false));
            }
        }
        if (getIntent() != null) {
            boolean intentFlag = getIntent().hasExtra("playback_one_hour");
            if (intentFlag) {
                checkPlaybackStorage(getIntent().getIntExtra("channel_id", 0));
            }
        }

        MethodTrace.end(2133);
    }

    /**
     * Only code "0" logs out. NoInvalidToast true logs out with an empty message; otherwise the
     * token-invalid text is used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReLogin(ReLoginEvent event) {
        MethodTrace.begin(2097);
        if (event.getCode().equals("0")) {
            if (event.getBundle().getBoolean("NoInvalidToast", false)) {
                LogoutHelper.logout(this, "", 0, "normal", false);
            } else {
                LogoutHelper.logout(this, getResources().getString(R.string.user_login_token_invalid), 0, "normal", false);
            }
        }

        MethodTrace.end(2097);
    }

    /**
     * Builds a JoinPoint from onResumeJoinPoint and passes it, with this activity, to
     * ClickEventAspect.aroundEventCollect through CctvResumeInvoker, under the becomeActiveAPP
     * event-collection annotation. The resume steps are in performOnResume, and any Throwable is
     * rethrown through sneakyThrow.
     */
    @Override
    @EventCollect(type = EventCollectionType.EventType.dm_config_becomeActiveAPP)
    protected void onResume() {
        try {
            MethodTrace.begin(2141);
            JoinPoint linkClosure = Factory.makeJP(onResumeJoinPoint, this, this);
            ClickEventAspect aspectOf = ClickEventAspect.aspectOf();
            Object[] objArr = new Object[]{this, linkClosure};
            aspectOf.aroundEventCollect(new CctvResumeInvoker(objArr).linkClosureAndJoinPoint(69648));
            MethodTrace.end(2141);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * After super saves state, the fragment-manager entry is overwritten with null, so the saved
     * fragments are not restored when the activity is recreated.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        MethodTrace.begin(2154);
        super.onSaveInstanceState(outState);
        outState.putParcelable("android:support:fragments", null);
        MethodTrace.end(2154);
    }

    /**
     * Marks only the me tab selected and records it; unlike the other tab methods, it leaves
     * indexPageView's background untouched.
     */
    public void selectMeTab() {
        MethodTrace.begin(2164);
        indexMenuView.setSelected(false);
        messageMenuView.setSelected(false);
        meMenuView.setSelected(true);
        selectedMenuView = meMenuView;
        MethodTrace.end(2164);
    }

    /**
     * Editable password prompt. The confirm button does nothing itself; the entered password
     * reaches bindPhoneEmail through onEditClick together with json and sn. errorInfo is shown as
     * the error line and is empty on the first prompt from the upgrade dialog.
     */
    @Override
    public void showDeviceInfo(String json, String sn,String errorInfo) {
        MethodTrace.begin(2123);
        new CommonEnterPasswordDialog.Builder(this).setMessage(R.string.user_pwd_login_please_input_password)
                .setPositiveButton(R.string.mobile_common_confirm, new CommonEnterPasswordDialog.OnClickListener() {

                    @Override
                    public void onClick(CommonEnterPasswordDialog dialog, int which) {
                    }

                    @Override
                    public void onEditClick(String pass) {
                        MethodTrace.begin(2071);

                        LogUtil.d("CCTVMainActivity", "password entered");
                        mPresenter.bindPhoneEmail(json,pass,sn);

                        MethodTrace.end(2071);
                    }
                }).
                setNegativeButton(R.string.mobile_common_cancel).setIsEditMode(true).setErrorMessage(errorInfo).show();
        MethodTrace.end(2123);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceWindowFocus(this, hasFocus);
    }

    @Override
    public void navigateTo(MainNativationHelper.FunctionMode functionMode, Bundle bundle) {

    }

    /**
     * Logs out and switches account, posts LogoutSuccessEvent so subscribers, this activity
     * included, clear their state, then runs initMenuViews again.
     */
    public void logoutAndRefresh() {
        MethodTrace.begin(2180);
        LogoutHelper.logoutAndSwitch(this);
        EventBus.getDefault().post(new LogoutSuccessEvent(null));

        initMenuViews();
        MethodTrace.end(2180);
    }

    /**
     * Collects type-3 devices, appends type-2 devices, and passes the first of the merged list, or
     * null when both are empty, to ContainActivity with index_type 4. Example: one type-3 device
     * and two type-2 devices pass the type-3 device.
     */
    public void openTelriLorList(boolean from_home_page) {
        MethodTrace.begin(2170);
        if (hostActivity == null) {
            MethodTrace.end(2170);
            return;
        }

        List<Device> idr10List = DeviceManager.instance().getAllDevice(2);
        List<Device> telriLorList = DeviceManager.instance().getAllDevice(3);
        if (telriLorList == null || telriLorList.size() == 0) {
            telriLorList = new ArrayList<>();
        }
        if (idr10List != null && idr10List.size() > 0) {
            telriLorList.addAll(idr10List);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("telriLorInfo", telriLorList.size() == 0 ? null : telriLorList.get(0));
        bundle.putBoolean("from_home_page", from_home_page);
        Intent intent = new Intent(CCTVMainActivity.this, ContainActivity.class);
        intent.putExtra("index_type", 4);
        intent.putExtra("index_params", bundle);
        startActivity(intent);
        MethodTrace.end(2170);
    }



    /**
     * Handles a finished login. It clears the database helper, saves the service address and
     * re-inits the device session. When no request is already running, it also posts
     * home_refresh_action, starts HomeDeviceListTask under the ready guard and selects the home
     * tab. It then re-inits the REST client, runs the same conditional password check as
     * refreshDeviceList, and ends with logoutUser.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GoLoginSuccessEvent event) {
        MethodTrace.begin(2099);
        DatabaseHelper.clearHelper();
        LogHelper.d("blue", "CCTVMainActivity GoLoginSuccessEvent receive", null);
        Bundle bundle = event.getmBundle();
        String serviceAddress = bundle.getString("serviceAddressInfo");
        if (serviceAddress != null) {
            String s = StringUtils.checkServerAddress(serviceAddress);
            ServiceAddressInfo info = new ServiceAddressInfo();
            info.setAll_Addr(s);
            Easy4ipAddressStore.saveServiceAddressInfo(info);
            DeviceSdkConfig.getInstance().initDeviceSession(CCTVMainActivity.this, false);

            String username = ProviderFactory.getApiAccountCustomProvider().getUsername(3);
            String p2p = ProviderFactory.getUserProvider().getToken();

            if (!MyApplication.getInstance().ready) {
                LogHelper.d("blue", "cctvmain onMessageEvent start request device list", null);
                MyApplication.getInstance().ready = true;
                //进入首页后，需刷新设备列表
                new HomeRefreshEvent("home_refresh_action").notifyEvent(true);
                new HomeDeviceListTask(this, username, p2p, errorCode -> {
                    MethodTrace.begin(2185);

                    MyApplication.getInstance().ready = false;
                    MethodTrace.end(2185);
                }).execute();
                selectHomeView(indexMenuView);
            }
        }

        String p2p = ProviderFactory.getUserProvider().getToken();
        if (!TextUtils.isEmpty(p2p)) {
            String versionAppName;
            // The version name falls back to "2.60" if the package info cannot be read.
            try {
                versionAppName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                versionAppName = "2.60";
            }
            String userName = ProviderFactory.getApiAccountCustomProvider().getUsername(3);

            LCSDK_RestApi.getInstance().init(ProviderFactory.getAppProvider().getServerHost(), 1, "uuid\\" + userName, p2p);
            LCSDK_RestApi.getInstance().setClientUaInfo("phone", versionAppName, Build.VERSION.CODENAME, Build.BRAND, "");
        }
        LogUtil.d("CCTVMainActivity", "getUsername:" + ProviderFactory.getApiAccountCustomProvider().getUsername(3) + "--" + "getAccountEmail:" + ProviderFactory.getApiAccountCustomProvider().getAccountEmail() + "--" + ProviderFactory.getUserProvider().getAccountEmail());
        if (!isNeedVerifyToday()) {
            if (ProviderFactory.getAppProvider().isMoreThanOneApp() && ProviderFactory.getDmssLocalDataProvider().isUpdatePlatformEnabled()
                    && ProviderFactory.getAppProvider().getPlatformCode() == 100) {
                UniUserInfo userInfo = ProviderFactory.getUserProvider().getUserInfo();
                if (CountryHelper.supportPhone(userInfo.getCountry()) && !TextUtils.isEmpty(userInfo.getPhone())) {
                    mPresenter.checkPassword(userInfo.getPhone(), AppUtils.getVersionName(getContextInfo()));
                } else {
                    mPresenter.checkPassword(ProviderFactory.getApiAccountCustomProvider().getAccountEmail(), AppUtils.getVersionName(getContextInfo()));
                }
            }
        }
        // needChangeNickName in the event bundle opens the nickname dialog once the session setup
        // above is done.
        if (bundle.getBoolean("needChangeNickName", false)) {
            ModifyNickDialogFragment.newInstance().show(getSupportFragmentManager(), "ModifyNickDialogFragment");
        }

        // As in refreshDeviceList, the handler always ends with mPresenter.logoutUser().
        mPresenter.logoutUser();

        MethodTrace.end(2099);
    }

    /**
     * Rethrows any Throwable, checked ones included, without declaring it: the cast to E is erased
     * at runtime, so the original object is thrown as is. The RuntimeException return type only
     * lets callers write throw sneakyThrow(th).
     */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

    /**
     * Give the static perform methods a way to reach the superclass lifecycle methods, which a
     * static method cannot call through super.
     */
    private void callSuperOnDestroy() {
        super.onDestroy();
    }

    private void callSuperOnResume() {
        super.onResume();
    }

}
