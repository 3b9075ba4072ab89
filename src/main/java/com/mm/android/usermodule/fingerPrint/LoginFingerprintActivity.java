/*
 * Shows the fingerprint login screen for the stored user and drives the scan. On create it reads
 * the security mode, builds the handler, binds the views, shows the masked account and starts a
 * scan. A scan that starts posts a delayed message, which opens the identify screen. Follow-up
 * FingerAuthEvent codes arrive in onMessageEvent, which goes to login or main, shows the
 * too-many-failures guide, or cancels the scan. pwdLoginEnabled is set once from the security mode
 * and decides whether leaving logs out to login or just returns RESULT_OK.
 */
package com.mm.android.usermodule.fingerPrint;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.res.IdRes2;
import app.res.LayoutRes;
import app.res.StringRes2;

import app.provider2.ProviderFactory;

import com.mm.android.mobilecommon.base.BaseFragmentActivity;
import com.mm.android.mobilecommon.entity.user.UniUserInfo;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.eventbus.event.account.FingerAuthEvent;
import com.mm.android.mobilecommon.utils.ImageLoadConfig;
import com.mm.android.mobilecommon.utils.StringHelper;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.wei.android.lib.fingerprintidentify.FingerprintIdentify;

import diagnostics.MethodTrace;

import java.lang.ref.WeakReference;

public class LoginFingerprintActivity extends BaseFragmentActivity implements View.OnClickListener {

    private TextView fingerprintIcon;
    private TextView usePwdLoginView;

    private TextView userAccountView;
    private ImageView headImage;
    /**
     * This is null when the user provider has no user; showUserInfo is then skipped and the
     * account line and head image keep their layout defaults.
     */
    private UniUserInfo userInfo;

    /**
     * A new instance replaces this one on every startFingerprintAuth call. It stays null until the
     * first call, which is why onMessageEvent checks it before cancelling.
     */
    private FingerprintIdentify fingerprintIdentify;

    /**
     * This is true only when the security mode is 1. In that mode, leaving the screen logs out and
     * opens login, and success opens the main screen instead of returning a result.
     */
    private boolean pwdLoginEnabled = false;

    public LoginFingerprintActivity() {
        MethodTrace.enter(48975);
        MethodTrace.exit(48975);
    }

    // Opens the fingerprint identify screen once the delayed message arrives
    private static class FingerprintHandler extends Handler{

        /**
         * The weak reference lets the activity be collected while a delayed message is still
         * queued.
         */
        WeakReference<LoginFingerprintActivity> activityRef;

        public FingerprintHandler(LoginFingerprintActivity activity){
            MethodTrace.enter(46796);
            activityRef = new WeakReference<>(activity);
            MethodTrace.exit(46796);
        }

        @Override
        public void handleMessage(Message msg) {
            MethodTrace.enter(46797);
            super.handleMessage(msg);
            // If the activity has already been collected, the message is dropped and nothing
            // opens.
            LoginFingerprintActivity activity = activityRef.get();
            if(activity!=null){
                activity.openFingerprintIdentify();
            }
            MethodTrace.exit(46797);
        }
    }

    /**
     * Created in onCreate before startFingerprintAuth runs; that method needs it to post the
     * delayed message.
     */
    private FingerprintHandler handler;
    private void loadUserInfo() {
        MethodTrace.enter(48979);
        userInfo = ProviderFactory.getUserProvider().getUserInfo();
        if(userInfo!=null){
            showUserInfo();
        }
        MethodTrace.exit(48979);
    }

    /**
     * Requires userInfo to be non-null. The account line prefers a masked phone, then a masked
     * email, then getWeixinName, then getFacebookName. If none of these is set, the line is blank.
     */
    private void showUserInfo() {
        MethodTrace.enter(48980);
        ImageLoader.getInstance().displayImage(userInfo.getHeadIconUrl(), headImage, ImageLoadConfig.getfHeadImgOptions());
        String userAccountText = "";
        if(!TextUtils.isEmpty(userInfo.getPhone())){
            userAccountText = StringHelper.getSecretPhone(userInfo.getPhone());
        }else if(!TextUtils.isEmpty(userInfo.getEmail())){
            userAccountText = StringHelper.getSecretEmail(userInfo.getEmail());
        }else if(!TextUtils.isEmpty(userInfo.getWeixinName())){
            userAccountText = userInfo.getWeixinName();
        } else if(!TextUtils.isEmpty(userInfo.getFacebookName())){
            userAccountText = userInfo.getFacebookName();
        }
        userAccountView.setText(userAccountText);
        MethodTrace.exit(48980);
    }

    private void initView() {
        MethodTrace.enter(48981);
        fingerprintIcon = (TextView) findViewById(IdRes2.iv_fingerprint);

        usePwdLoginView = (TextView) findViewById(IdRes2.use_pwd_login);
        userAccountView = (TextView) findViewById(IdRes2.user_account);
        headImage = (ImageView) findViewById(IdRes2.head_img);

        usePwdLoginView.setOnClickListener(this);
        fingerprintIcon.setOnClickListener(this);
        MethodTrace.exit(48981);
    }


    /**
     * Scanning starts only when hardware exists, a fingerprint is registered and
     * isFingerprintEnable holds. Missing hardware or no registered fingerprint each show a toast.
     * If fingerprints are registered but not enabled, nothing visible happens.
     */
    public void startFingerprintAuth(){
        MethodTrace.enter(48982);
        fingerprintIdentify = new FingerprintIdentify(getApplicationContext());

        // 判断是否支持指纹识别
        boolean isHardwareDetected = fingerprintIdentify.isHardwareEnable();
        if(isHardwareDetected) {
            // Despite its name, hasPermission holds the result of isRegisteredFingerprint. If no
            // fingerprint is registered, the user is asked to turn it on in system settings.
            boolean hasPermission = fingerprintIdentify.isRegisteredFingerprint();
            if(hasPermission){
                boolean isFingerprintEnable =fingerprintIdentify.isFingerprintEnable();
                if(isFingerprintEnable) {
                    // Results come back only through authCallback, which turns each outcome into
                    // an event.
                    fingerprintIdentify.startIdentify(5, authCallback); //开始扫描
                    // FingerprintHandler ignores the message code 1000. After 200 ms it opens the
                    // identify screen on top of this one while the scan is already running.
                    handler.sendEmptyMessageDelayed(1000, 200);
                }
            }else{
                toast(StringRes2.user_touch_login_please_turn_on_touch_id_in_system_settings);
            }
        }else{
            toast(StringRes2.user_fingerprint_not_support_fingerprint);
        }
        MethodTrace.exit(48982);
    }

    private com.wei.android.lib.fingerprintidentify.base.BaseFingerprint.IdentifyListener authCallback = new com.wei.android.lib.fingerprintidentify.base.BaseFingerprint.IdentifyListener(){
        // Each outcome is posted as a FingerAuthEvent; the identify dialog (FingerprintIdentifyActivity)
        // and this screen react to them.
        @Override
        public void onSucceed(boolean withFingerprint, String value) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new FingerAuthEvent(FingerAuthEvent.FP_LG_SUCCESS));
        }

        @Override
        public void onNotMatch(int availableTimes) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new FingerAuthEvent(FingerAuthEvent.FP_LG_FAILED));
        }

        @Override
        public void onFailed() {
            org.greenrobot.eventbus.EventBus.getDefault().post(new FingerAuthEvent(FingerAuthEvent.FP_LG_ERROR));
        }

        @Override
        public void onStartFailedByDeviceLocked() {
            org.greenrobot.eventbus.EventBus.getDefault().post(new FingerAuthEvent(FingerAuthEvent.FP_DEVICE_LOCKED));
        }

        @Override
        public void onCancel() {
            org.greenrobot.eventbus.EventBus.getDefault().post(new FingerAuthEvent(FingerAuthEvent.FP_IDENTITY_CANCEL));
        }
    };

    /**
     * Reached from the handler's delayed message and opens the identify screen with this activity
     * as the launcher.
     */
    public void openFingerprintIdentify(){
        MethodTrace.enter(48985);
        FingerprintNavigator.startFingerprintIdentifyActivity(this);
        MethodTrace.exit(48985);
    }

    /**
     * Every finish, whether from the button, from events or from elsewhere, runs the real finish
     * 200 ms later by posting to the fingerprint icon view. That view must already exist, so this
     * relies on initView having run.
     */
    @Override
    public void finish() {
        MethodTrace.enter(48987);
        fingerprintIcon.postDelayed(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(46495);
                LoginFingerprintActivity.super.finish();
                MethodTrace.exit(46495);
            }
        }, 200);
        MethodTrace.exit(48987);
    }

    @Override
    public void onClick(View view) {
        MethodTrace.enter(48983);
        MethodTrace.trackClick(view);
        int id = view.getId();
        // Tapping the icon starts a fresh scan, unless isFastDoubleClick reports a rapid repeat,
        // in which case the tap is dropped.
        if (id == IdRes2.iv_fingerprint) {
            if(UIUtils.isFastDoubleClick()){
                MethodTrace.exit(48983);
                return;
            }
            startFingerprintAuth();

        } else if (id == IdRes2.use_pwd_login) {
            // In mode 1 the user is logged out and sent to login before this screen closes.
            // Otherwise the screen just closes without setting a result.
            if(pwdLoginEnabled) {
                ProviderFactory.getUserProvider().logout();
                ProviderFactory.getAppProvider().goToLogin(LoginFingerprintActivity.this, null);
            }
            finish();
        }
        MethodTrace.exit(48983);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState){
        MethodTrace.enter(48977);
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_login_fingerprint);
        int securityMode = ProviderFactory.getAppProvider().getSecurityMode();
        // Read once per creation: a mode of 1 gives true, and any other value gives false.
        pwdLoginEnabled = securityMode == 1? true : false;
        handler = new FingerprintHandler(this);
        initView();
        loadUserInfo();
        // The scan starts as soon as the screen is created, so on a qualifying device the identify
        // screen appears about 200 ms later.
        startFingerprintAuth();
        MethodTrace.exit(48977);
    }

    /**
     * The base class handles the event first. Only FingerAuthEvent codes are acted on here, and
     * unknown codes fall through unchanged.
     */
    @Override
    public void onMessageEvent(BaseEvent baseEvent) {
        MethodTrace.enter(48976);
        super.onMessageEvent(baseEvent);
        if(baseEvent instanceof FingerAuthEvent){
            String code = baseEvent.getCode();
            // Takes the same exit path as the password-login button.
            if(FingerAuthEvent.FP_TO_LOGIN_ACTIVITY.equals(code)){
                if(pwdLoginEnabled){
                    ProviderFactory.getUserProvider().logout();
                    ProviderFactory.getAppProvider().goToLogin(LoginFingerprintActivity.this, null);
                }
                finish();
            } else if(FingerAuthEvent.FP_LG_SUCCESS_DIALOG_CLOSE_BACK.equals(code)){
                if(pwdLoginEnabled) {
                    ProviderFactory.getAppProvider().goToMain(this, new Bundle());
                } else {
                    setResult(RESULT_OK);
                    this.finish();
                }
            } else if(FingerAuthEvent.FP_LG_ERROR_DIALOG_CLOSE_BACK.equals(code)){
                // When the error dialog closes, the guide opens with the too-many-failures prompt.
                FingerprintNavigator.startFingerprintGuide(this, "UP_TO_MAXIXUM_WRONG_TIMES");
            } else if(FingerAuthEvent.FP_STOP_AUTH.equals(code)){
                // Cancels the running scan. This is skipped when no FingerprintIdentify has been
                // created yet.
                if(fingerprintIdentify!=null){
                    fingerprintIdentify.cancelIdentify();
                }
            }
        }
        MethodTrace.exit(48976);
    }

    @Override
    protected void onResume() {
        MethodTrace.enter(48978);
        super.onResume();
        MethodTrace.exit(48978);
    }
    @Override
    protected void onPause() {
        MethodTrace.enter(48984);
        super.onPause();
        MethodTrace.exit(48984);
    }

    @Override
    protected void onStop() {
        MethodTrace.enter(48986);
        super.onStop();
        MethodTrace.exit(48986);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed, so back cannot leave this screen. Other keys return false
        // without reaching the superclass handler.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return false;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.onWindowFocusChanged(this, hasFocus);
    }

}
