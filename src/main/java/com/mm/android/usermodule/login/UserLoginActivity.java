/*
 * Drives the account login screen: it binds the username and password fields, enables the login
 * button only while both hold text, and sends the credentials with a device position to the user
 * provider. A failed login whose error is missing or has code 2031 is retried through loginLorreno
 * on platform 100, which switches back to platform 101 if that attempt fails too. Google, Line and
 * Facebook sign-ins come back through onActivityResult and go to the presenter. Weixin and
 * Facebook token events arrive on the event bus and become a "token/" login. Each successful
 * result ends either in finishLogin or finishThirdLogin directly (multi-account mode) or in an app
 * version check that gates gotoMainAndFinish.
 */
package com.mm.android.usermodule.login;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;
import app.res.AnimRes;
import app.res.ColorRes;
import app.res.IdRes2;
import app.res.LayoutRes;
import app.res.StringRes2;
import core.hub.app.res.StyleRes;
import app.util.IntBits;
import app.util.LoginCredentials;

import com.mm.android.mobilecommon.base.BaseFragmentActivity;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.entity.user.AppVersionInfo;
import com.mm.android.mobilecommon.entity.user.ShowEngineerRankBean;
import com.mm.android.mobilecommon.entity.user.ThirdLoginUserInfo;
import com.mm.android.mobilecommon.entity.user.UniAccountUniversalInfo;
import com.mm.android.mobilecommon.entity.user.UniLoginInfo;
import com.mm.android.mobilecommon.entity.user.UniUserInfo;
import com.mm.android.mobilecommon.eventbus.event.AuthErrorEvent;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.eventbus.event.GoLoginSuccessEvent;
import com.mm.android.mobilecommon.eventbus.event.LoginSuccessEvent;
import com.mm.android.mobilecommon.eventbus.event.account.FacebookAuthResultEvent;
import com.mm.android.mobilecommon.eventbus.event.account.LoginEvent;
import com.mm.android.mobilecommon.eventbus.event.account.WeiXinAuthResultEvent;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.ext.ThirdLoginExtKt;
import com.mm.android.mobilecommon.utils.CountryHelper;
import com.mm.android.mobilecommon.utils.DHPerformanceEngine;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.ParameterUtils;
import com.mm.android.mobilecommon.utils.PreferencesHelper;
import com.mm.android.mobilecommon.utils.SPUtils;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.mobilecommon.utils.WordInputFilter;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;
import com.mm.android.mobilecommon.widget.CornerRectImageView;
import com.mm.android.usermodule.register.UserVerificationActivity;
import com.mm.android.usermodule.widget.ImageValidCodeHelper;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the ClearPasswordEditText focus callback to recolor the two dividers, and
 * ThirdLoginCallback so third-party results can come back through onError and onLoginSuccess.
 */
public class UserLoginActivity extends BaseFragmentActivity implements ClearPasswordEditText.IFocusChangeListener, ThirdLoginCallback {
    public static final String TAG = UserLoginActivity.class
            .getSimpleName();

    private ClearPasswordEditText usernameEdit;
    private ClearPasswordEditText passwordEdit;
    private TextView forgetView;
    private LinearLayout loginButton;
    private TextView loginButtonText;
    private TextView errorTipView;
    private View dividerBelowEmail;
    private View dividerBelowPasswd;

    private TextView mustRegisterView;
    /**
     * Shown only when loadLastCosBanner finds a non-empty image path, and hidden otherwise.
     */
    private View lastCosArea;
    private CornerRectImageView lastCosLogo;
    private View titleBackView;
    private View wishLoginSkipView;
    /**
     * Its visibility is set in onCreate only on platform 101; on other platforms it keeps the
     * value from the layout.
     */
    private View thirdLoginLayout;
    private ImageView googleIcon, facebookIcon, lineIcon;

    /**
     * Set by onActivityResult: true after returning from registration (request 1), false after a
     * password reset (request 2). It is passed on to the main screen in the login bundle.
     */
    private boolean needChangeNickName = false;
    /**
     * True when the app provider reports mode 1. It skips the version check after login and adds
     * 1073741824 to the flag passed to the verification screens.
     */
    private boolean isMultiAccountMode;
    /**
     * Intent extra "LoginStyle"; its two special values hide the back arrow and make onKeyDown
     * swallow every key.
     */
    private String loginStyle;
    /**
     * Intent extra "from", or -1 when absent. It is forwarded in every bundle sent to the main
     * screen, and the value 0 makes gotoMainAndFinish call finishLogin.
     */
    private int fromSource;
    /**
     * Kept in a field so the button listeners built inside showUpdateDialog can dismiss the dialog
     * they belong to.
     */
    private AlertDialog updateDialog;
    /**
     * Created at the end of onCreate, so it is still null while findViews, initView and initData
     * run; only click handlers and activity results use it.
     */
    private UserLoginPresenter presenter;
    /**
     * One listener for every clickable view bound in initTitleBar and bindListeners; it dispatches
     * on the view id.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Each method brackets its body with MethodTrace.begin and end using one id, and every
            // early return calls end first, so any new return path must do the same.
            MethodTrace.begin(49608);
            MethodTrace.click(v);
            int i = v.getId();
            if (i == IdRes2.login_login) {
                // Marks the session as a password login; doLogin writes the same flag again, and
                // onLoginSuccess sets it to true for third-party logins.
                SPUtils.put("isThirdLogin", false);
                doLogin();
                hideSoftKeyBoard();
                DHPerformanceEngine.uploadEventReport(UserLoginActivity.this, DHPerformanceEngine.EventID.login_login.toString());

            } else if (i == IdRes2.login_forget) {
                gotoForgetPassword();
                DHPerformanceEngine.uploadEventReport(UserLoginActivity.this, DHPerformanceEngine.EventID.login_forget_password.toString());

            } else if (i == IdRes2.title_back) {
                onBackPressed();

            } else if (i == IdRes2.title_direct_btn) {
                gotoRegister();
                DHPerformanceEngine.uploadEventReport(UserLoginActivity.this, DHPerformanceEngine.EventID.login_register.toString());

            } else if (i == IdRes2.rtv_wish_login_skip) {
                onBackPressed();

            } else if (i == IdRes2.facebook_iv) {
                // The three icons only pass a type string to the presenter. onActivityResult
                // handles Google under request 4000, Line under 4002 and Facebook under its
                // manager's request code.
                startThirdLogin("facebook");

            } else if (i == IdRes2.google_iv) {
                startThirdLogin("google");

            } else if (i == IdRes2.line_iv) {
                startThirdLogin("line");
            }
            MethodTrace.end(49608);
        }
    };
    /**
     * Only afterChanged does any work. Both the username id and the password id lead to
     * refreshLoginButton, so the button state follows every edit.
     */
    private ClearPasswordEditText.ITextChangeListener textChangeListener = new ClearPasswordEditText.ITextChangeListener() {

        @Override
        public void onTextChanged(EditText editText, CharSequence s, int start, int before,
                                  int count) {

        }

        @Override
        public void beforeChanged(EditText editText, CharSequence s, int start, int count,
                                  int after) {

        }

        @Override
        public void afterChanged(EditText editText, Editable s) {
            MethodTrace.begin(48642);
            int i = editText.getId();
            if (i == IdRes2.login_username) {
                refreshLoginButton();

            } else if (i == IdRes2.login_password) {
                refreshLoginButton();
            }
            MethodTrace.end(48642);
        }
    };
    /**
     * Lets the keyboard's Go or Done key submit the form while the button is enabled; otherwise it
     * returns false so the field keeps its default action.
     */
    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            MethodTrace.begin(49499);
            if (loginButton.isEnabled()
                    && (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE)) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // When the input method is not active, the key is left unhandled and no login
                // starts, even with valid input.
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                } else {
                    MethodTrace.end(49499);
                    return false;
                }
                // Unlike the button path, this path does not report an analytics event; doLogin
                // still resets isThirdLogin.
                doLogin();
                MethodTrace.end(49499);
                return true;
            } else {
                MethodTrace.end(49499);
                return false;
            }
        }
    };

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.windowFocus(this, hasFocus);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.begin(46544);
        super.onCreate(savedInstanceState);

        // The layout must be set before findViews, which casts each view it finds; every later
        // step relies on those fields.
        setContentView(LayoutRes.dmss_user_module_login_activity);
        fromSource = getIntent().getIntExtra("from", -1);
        int appPlatform = ProviderFactory.getAppProvider().getAppMode();
        // Mode 1 sets isMultiAccountMode, and in that mode the app provider receives the
        // LoginCredentials key pair before any request is made.
        isMultiAccountMode = appPlatform == 1;
        if (isMultiAccountMode) {
            ProviderFactory.getAppProvider().setAccessKey(LoginCredentials.accessKey, LoginCredentials.secretKey);
        }
        findViews();
        initView();
        // initData can already start a login through applyTestScript, before the presenter below
        // exists; that path uses only the user provider.
        initData();
        // With "is_go_register" set, the registration screen is opened at once, before the
        // presenter is created.
        if (getIntent().getBooleanExtra("is_go_register", false)) {
            gotoRegister();
        }
        presenter = new UserLoginPresenter(this);
        // The Facebook manager is prepared on every creation, before any icon can be tapped.
        FacebookLoginManager.Companion.getInstanceLazy().loginWithFacebook();
        // The third-party row is shown or hidden only on platform 101, depending on whether
        // third-party login is supported.
        if (ProviderFactory.getAppProvider().getCurrentPlatform() == 101) {
            if (ThirdLoginExtKt.isSupportThirdLogin(this)) {
                thirdLoginLayout.setVisibility(View.VISIBLE);
            } else {
                thirdLoginLayout.setVisibility(View.GONE);
            }
        }
        LogUtil.d(TAG, "UserLoginActivity, create over...");
        MethodTrace.end(46544);
    }

    private void findViews() {
        MethodTrace.begin(46546);
        usernameEdit = (ClearPasswordEditText) findViewById(IdRes2.login_username);
        passwordEdit = (ClearPasswordEditText) findViewById(IdRes2.login_password);
        forgetView = (TextView) findViewById(IdRes2.login_forget);
        loginButton = (LinearLayout) findViewById(IdRes2.login_login);
        // The button starts dimmed; refreshLoginButton later sets both its alpha and its enabled
        // state from the field contents.
        loginButton.setAlpha(0.5f);
        loginButtonText = (TextView) findViewById(IdRes2.login_login_text);
        errorTipView = (TextView) findViewById(IdRes2.login_error_tip);
        dividerBelowEmail = findViewById(IdRes2.devide_line_below_email);
        dividerBelowPasswd = findViewById(IdRes2.devide_line_below_passwd);
        mustRegisterView = (TextView) findViewById(IdRes2.must_register_d);
        lastCosArea = findViewById(IdRes2.last_cos_area);
        lastCosLogo = (CornerRectImageView) findViewById(IdRes2.last_cos_logo);
        wishLoginSkipView = findViewById(IdRes2.rtv_wish_login_skip);
        thirdLoginLayout = findViewById(IdRes2.ll_third_login);
        googleIcon = findViewById(IdRes2.google_iv);
        facebookIcon = findViewById(IdRes2.facebook_iv);
        lineIcon = findViewById(IdRes2.line_iv);
        MethodTrace.end(46546);
    }

    private void initView() {
        MethodTrace.begin(46547);
        initTitleBar();
        bindListeners();

        String manufacturer = android.os.Build.MANUFACTURER;
        // Applies only when the local data provider asks for the adaptation and the maker name
        // matches "HUAWEI" ignoring case: the header becomes 100 dp high and the input area moves
        // 50 dp from the top.
        if (ProviderFactory.getDmssLocalDataProvider().needAdaptHuawei() && "HUAWEI".equalsIgnoreCase(manufacturer)) {
            RelativeLayout relativeLayout = findViewById(IdRes2.login_bg);
            RelativeLayout.LayoutParams params = ((RelativeLayout.LayoutParams) relativeLayout.getLayoutParams());
            params.height = UIUtils.dip2px(this, 100);
            relativeLayout.setLayoutParams(params);

            RelativeLayout relativeLayout1 = findViewById(IdRes2.show_area);
            RelativeLayout.LayoutParams params1 = ((RelativeLayout.LayoutParams) relativeLayout1.getLayoutParams());
            params1.topMargin = UIUtils.dip2px(this, 50);
            relativeLayout1.setLayoutParams(params1);
        }

        String country = ProviderFactory.getApiAccountCustomProvider().getCountry(this);
        // The hint is chosen by whether the account country supports phone numbers.
        if (CountryHelper.supportPhone(country)) {
            usernameEdit.setHint(StringRes2.please_input_email_or_phone);
        } else {
            usernameEdit.setHint(StringRes2.user_pwd_login_please_input_phone_or_email);
        }

        MethodTrace.end(46547);
    }

    private void initTitleBar() {
        MethodTrace.begin(46548);
        titleBackView = findViewById(IdRes2.title_back);
        titleBackView.setOnClickListener(clickListener);
        TextView title = findViewById(IdRes2.title_name);
        title.setText(StringRes2.user_module_welcome);
        TextView button = findViewById(IdRes2.title_direct_btn);
        button.setOnClickListener(clickListener);
        button.setText(StringRes2.user_pwd_login_register);
        findViewById(IdRes2.title_direct_btn).setVisibility(View.VISIBLE);
        MethodTrace.end(46548);
    }

    private void bindListeners() {
        MethodTrace.begin(46549);
        // Touches are discarded while another window covers either field.
        usernameEdit.setFilterTouchesWhenObscured(true);
        passwordEdit.setFilterTouchesWhenObscured(true);
        usernameEdit.setCopyAble(true);
        passwordEdit.setCopyAble(true);
        passwordEdit.setNeedEye(true);
        // The typeface is reset after enabling the eye toggle, so the password is drawn in the
        // default font instead of one chosen by the field.
        passwordEdit.setTypeface(Typeface.DEFAULT);
        // Username filters: the pattern matches any character other than ASCII letters, digits,
        // '-', '_', '@' and '.', and input is capped at 64 characters.
        InputFilter[] filters = {
                new WordInputFilter("[^a-zA-Z0-9\\-\\_\\@\\.]"),
                new InputFilter.LengthFilter(64)
        };
        usernameEdit.setFilters(filters);
        // The editor action listener is attached only to the password field, so Go or Done from
        // the username field does not submit.
        passwordEdit.setOnEditorActionListener(editorActionListener);
        // Password filters: the pattern covers characters outside ASCII letters, digits and the
        // listed printable symbols, and input is capped at 32 characters.
        filters = new InputFilter[]{
                new WordInputFilter("[^a-zA-Z0-9\\!\\#\\$\\%\\(\\)\\*\\+\\,\\-\\.\\/\\<\\=\\>\\?\\@\\[\\\\\\]\\^\\_\\`\\{\\|\\}\\~]*"),
                new InputFilter.LengthFilter(32)
        };
        passwordEdit.setFilters(filters);
        loginButton.setOnClickListener(clickListener);

        forgetView.setOnClickListener(clickListener);

        usernameEdit.setTextChangeListener(textChangeListener);

        passwordEdit.setTextChangeListener(textChangeListener);

        // Both fields report focus changes to this activity, so onClearPasswordEditTextFocusChange
        // can recolor the dividers.
        usernameEdit.setOnFocusChangeEXListener(this);
        passwordEdit.setOnFocusChangeEXListener(this);
        wishLoginSkipView.setOnClickListener(clickListener);

        facebookIcon.setOnClickListener(clickListener);
        googleIcon.setOnClickListener(clickListener);
        lineIcon.setOnClickListener(clickListener);
        MethodTrace.end(46549);
    }

    private void initData() {
        MethodTrace.begin(46550);
        // Order matters: the saved username is filled in first, then applyTestScript may overwrite
        // both fields and start a login at once.
        initUserName();
        applyTestScript();
        loginStyle = getIntent().getStringExtra("LoginStyle");
        updateSkipVisibility(loginStyle);
        initMustRegister();
        loadLastCosBanner();

        // A non-empty "logoutMsg" extra is toasted once when the screen opens; null and empty
        // values are both skipped.
        String logoutMsg = getIntent().getStringExtra("logoutMsg");
        if (logoutMsg != null && !"".equals(logoutMsg)) {
            toast(logoutMsg);
        }
        MethodTrace.end(46550);
    }

    private void updateSkipVisibility(String loginStyle) {
        MethodTrace.begin(46551);

        // Compared without case: the first style hides both the back arrow and the skip view, and
        // the second hides the arrow and shows the skip view. Any other value, null included,
        // shows only the arrow.
        if ("202111031QD".equalsIgnoreCase(loginStyle)) {
            titleBackView.setVisibility(View.GONE);
            wishLoginSkipView.setVisibility(View.GONE);
        } else if ("202111032TG".equalsIgnoreCase(loginStyle)) {
            titleBackView.setVisibility(View.GONE);
            wishLoginSkipView.setVisibility(View.VISIBLE);
        } else {
            titleBackView.setVisibility(View.VISIBLE);
            wishLoginSkipView.setVisibility(View.GONE);
        }
        MethodTrace.end(46551);
    }

    private void initMustRegister() {
        MethodTrace.begin(46552);
        // Defaults to false, so the notice stays hidden unless the caller asks for it.
        boolean isMustRegister = getIntent().getBooleanExtra("must_register_dcloud", false);

        mustRegisterView.setVisibility(isMustRegister ? View.VISIBLE : View.GONE);
        MethodTrace.end(46552);
    }

    private void loadLastCosBanner() {
        MethodTrace.begin(46553);
        List<ShowEngineerRankBean> list = ProviderFactory.getDmssMainProvider().getEngineerRankList();
        String picPath = "";
        // Takes the first entry with a non-empty picPath: for an entry with an empty path followed
        // by one with "b.png", the banner shows "b.png". A null or empty list, or no usable path,
        // hides the area.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (!TextUtils.isEmpty(list.get(i).getPicPath())) {
                    picPath = list.get(i).getPicPath();
                    break;
                }
            }
        }
        if (!TextUtils.isEmpty(picPath)) {
            LogHelper.d("blue", "picPath = " + picPath, null);
            lastCosArea.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(picPath, lastCosLogo);
        } else {
            lastCosArea.setVisibility(View.GONE);
        }
        MethodTrace.end(46553);
    }

    @Override
    protected IntentFilter createBroadCast() {
        MethodTrace.begin(46580);
        // The returned filter holds only the action that onReceive checks for.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.mm.android.lcxw.login.IsIpVisable");
        MethodTrace.end(46580);
        return filter;
    }

    @Override
    protected void onReceive(Context context, Intent intent) {
        MethodTrace.begin(46582);
        super.onReceive(context, intent);
        if ("com.mm.android.lcxw.login.IsIpVisable".equals(intent.getAction())) {
            // A missing extra stores false.
            boolean isIpVisable = intent.getBooleanExtra("IsIpVisable", false);
            PreferencesHelper.getInstance(this).set("IsIpVisable", isIpVisable);
        }
        MethodTrace.end(46582);
    }

    private void initUserName() {
        MethodTrace.begin(46556);
        String username = ProviderFactory.getUserProvider().getUsername();
        LogUtil.d(TAG, "in UserLoginActivity.initUserName, username:" + username);
        // loginWithThirdAccount logs in with a name made of "token/" and the account name, and
        // this check, like the "weixin/" one, keeps such names out of the field.
        if (username != null && !username.contains("weixin/") && !username.contains("token/")) {
            usernameEdit.setText(username);
        }
        MethodTrace.end(46556);
    }

    @Override
    protected void onResume() {
        MethodTrace.begin(46555);
        super.onResume();
        LogUtil.d(TAG, "onResume is enter isDCloudSelectCountry:" + ProviderFactory.getDmssLocalDataProvider().isDCloudSelectCountry() + "--getCurrentPlatform:" + ProviderFactory.getAppProvider().getCurrentPlatform());
        // When the country-selection flag is set and the platform is 100, the app switches to 101
        // and the SaaS provider is re-initialised with the same arguments that loginLorreno uses.
        if (ProviderFactory.getDmssLocalDataProvider().isDCloudSelectCountry() && ProviderFactory.getAppProvider().getCurrentPlatform() == 100) {
            ProviderFactory.getAppProvider().setCurrentPlatform(101);
            ProviderFactory.getSaasProvider().initSaas(ProviderFactory.getAppProvider().getAppContext(), "phone", "", "", "", UIUtils.getAppVersionName(this),
                    1);
        }
        MethodTrace.end(46555);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MethodTrace.begin(46554);
        // With either of the two login styles, every key, back included, is consumed here and
        // never reaches the base class, so the screen cannot be left by key.
        if ("202111031QD".equalsIgnoreCase(loginStyle) || "202111032TG".equalsIgnoreCase(loginStyle)) {
            MethodTrace.end(46554);
            return true;
        }
        boolean onKeyDown = super.onKeyDown(keyCode, event);
        MethodTrace.end(46554);
        return onKeyDown;
    }

    private void applyTestScript() {
        MethodTrace.begin(46557);
        if (getIntent() != null && getIntent().getExtras() != null) {
            // Any one of the three extras triggers the script. Each value is cast to String, so an
            // extra of another type throws; the fields are filled and doLogin starts during
            // onCreate.
            if (getIntent().getExtras().get("test_account") != null || getIntent().getExtras().get("test_password") != null
                    || getIntent().getExtras().get("test_host") != null) {
                String username = (String) getIntent().getExtras().get("test_account");
                String password = (String) getIntent().getExtras().get("test_password");
                String host = (String) getIntent().getExtras().get("test_host");
                LogUtil.d(TAG, "in UserLoginActivity.initScript, username:" + username);
                passwordEdit.setText(password);
                usernameEdit.setText(username);
                doLogin();
            }
        }
        MethodTrace.end(46557);
    }

    private boolean isInputValid() {
        MethodTrace.begin(46559);
        // Both fields must be non-empty, and spaces count as content here even though doLogin
        // trims them: a password of only spaces enables the button but is sent as an empty string.
        if (TextUtils.isEmpty(usernameEdit.getText().toString()) || TextUtils.isEmpty(passwordEdit.getText().toString())) {
            MethodTrace.end(46559);
            return false;
        }
        MethodTrace.end(46559);
        return true;
    }

    final void refreshLoginButton() {
        MethodTrace.begin(46558);
        // isInputValid runs twice, once for the enabled state and once for the alpha; both calls
        // read the same text, so they agree.
        loginButton.setEnabled(isInputValid());
        if (isInputValid()) {
            loginButtonText.setAlpha(1.0f);
            loginButton.setAlpha(1.0f);
        } else {
            loginButtonText.setAlpha(0.5f);
            loginButton.setAlpha(0.5f);
        }
        MethodTrace.end(46558);
    }

    /**
     * Shows or hides the progress dialog and disables the button while a request runs.
     * showLoading(false) re-enables the button without looking at the fields, which is why callers
     * follow it with refreshLoginButton.
     */
    final void showLoading(boolean isLogin) {
        MethodTrace.begin(46560);
        if (isLogin) {
            showProgressDialog(LayoutRes.common_progressdialog_layout);
        } else {
            dismissProgressDialog();
        }
        loginButton.setEnabled(!isLogin);
        MethodTrace.end(46560);
    }

    private void doLogin() {
        MethodTrace.begin(46561);
        SPUtils.put("isThirdLogin", false);
        // Both values are trimmed. checkAccount is true for password logins and false only for the
        // token login started by loginWithThirdAccount.
        String username = usernameEdit.getText().toString().trim();
        String password = passwordEdit.getText().toString().trim();

        boolean checkAccount = true;
        loginWithLocation(username, password, checkAccount);
        MethodTrace.end(46561);
    }

    private void startThirdLogin(String type) {
        MethodTrace.begin(46576);
        presenter.startThirdLogin(type, this);
        MethodTrace.end(46576);
    }

    /**
     * Logs in with the device location; asks for the location permission first if it is missing.
     * A missing error or error 2031 falls back to the Lorreno platform.
     */
    private void loginWithLocation(String username, String password, boolean checkAccount) {
        MethodTrace.begin(46570);
        // Only fine location is checked here, so holding coarse location alone still leads to the
        // permission prompt.
        boolean isGranted = HiPermission.checkPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);

        if (!isGranted) {
            // The app name for the prompt comes from the "app_name" meta-data; if the package
            // lookup fails, it stays empty.
            String appName = "";
            try {
                ApplicationInfo appInfo = this.getPackageManager().
                        getApplicationInfo(getPackageName(),
                                PackageManager.GET_META_DATA);
                appName = appInfo.metaData.getString("app_name");
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            String content = String.format(getString(StringRes2.permission_gps_login_tips), appName);

            // The dialog offers settings, which requests the permission, or cancel, which logs in
            // at position zero; either choice ends in a login request.
            new CommonAlertDialog.Builder(UserLoginActivity.this)
                    .setMessage(content)
                    .setPositiveButton(StringRes2.common_setting, new CommonAlertDialog.OnClickListener() {
                        @Override
                        public void onClick(CommonAlertDialog dialog, int which) {
                            MethodTrace.begin(47352);
                            HiPermission.create(UserLoginActivity.this)
                                    .checkSinglePermission(Manifest.permission.ACCESS_FINE_LOCATION, new PermissionCallback() {
                                        @Override
                                        public void onClose() {

                                        }

                                        @Override
                                        public void onFinish() {

                                        }

                                        @Override
                                        public void onDeny(String permission, int position) {
                                            MethodTrace.begin(49515);
                                            Toast.makeText(UserLoginActivity.this, StringRes2.permission_refused_tips, Toast.LENGTH_LONG).show();
                                            // A denial still logs in, with longitude and latitude
                                            // both zero.
                                            final double[] gps = {0, 0};
                                            showLoading(true);
                                            // The four result handlers in this method behave the
                                            // same: what == 1 goes to onLoginResult, an error
                                            // other than 2031 clears the loading state and is
                                            // shown, and a null error or 2031 retries through
                                            // loginLorreno with the same arguments.
                                            ProviderFactory.getUserProvider().login(username, password, gps[0], gps[1], checkAccount,
                                                    new LCBusinessHandler(UserLoginActivity.this) {
                                                        public void handleBusiness(Message msg) {
                                                            MethodTrace.begin(48581);
                                                            // Results that arrive after the activity has started
                                                            // finishing are dropped without touching any view.
                                                            if (UserLoginActivity.this.isFinishing()) {
                                                                MethodTrace.end(48581);
                                                                return;
                                                            }
                                                            if (msg.what == 1) {
                                                                UserLoginActivity.this.onLoginResult((UniUserInfo) msg.obj);
                                                            } else {
                                                                BusinessException ex = (BusinessException) msg.obj;
                                                                // Both branches reach loginLorreno without calling
                                                                // showLoading(false), so the progress dialog and the
                                                                // disabled button stay on through the fallback
                                                                // request; loginLorreno never shows the dialog
                                                                // itself and relies on this.
                                                                if (ex != null && ex.errorCode != 2031) {
                                                                    showLoading(false);
                                                                    refreshLoginButton();
                                                                    handleLoginError((BusinessException) msg.obj);
                                                                } else {
                                                                    loginLorreno(username, password, checkAccount);
                                                                    MethodTrace.end(48581);
                                                                    return;
                                                                }
                                                            }
                                                            MethodTrace.end(48581);
                                                        }
                                                    });
                                            MethodTrace.end(49515);
                                        }

                                        @Override
                                        public void onGuarantee(String permission, int position) {
                                            MethodTrace.begin(49517);
                                            // When the permission is granted from the dialog, the
                                            // last GPS fix is read as in the already-granted path
                                            // below. It stays at zero if GPS is off, no fix exists
                                            // or an exception occurs.
                                            double[] gps = {0, 0};
                                            try {
                                                LocationManager lm = (LocationManager)
                                                        getSystemService(Context.LOCATION_SERVICE);
                                                if (lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                                                    if (ContextCompat.checkSelfPermission(UserLoginActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)
                                                            != PackageManager.PERMISSION_GRANTED &&
                                                            ContextCompat.checkSelfPermission(UserLoginActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION)
                                                                    != PackageManager.PERMISSION_GRANTED) {
                                                        // no location permission, keep the zero position
                                                    } else {
                                                        Location location = lm.
                                                                getLastKnownLocation(LocationManager.GPS_PROVIDER);
                                                        if (location != null) {
                                                            gps[0] = (int) location.getLongitude();
                                                            gps[1] = (int) location.getLatitude();
                                                        }
                                                    }
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            showLoading(true);
                                            ProviderFactory.getUserProvider().login(username, password, gps[0], gps[1], checkAccount,
                                                    new LCBusinessHandler(UserLoginActivity.this) {
                                                        public void handleBusiness(Message msg) {
                                                            MethodTrace.begin(46172);
                                                            if (UserLoginActivity.this.isFinishing()) {
                                                                MethodTrace.end(46172);
                                                                return;
                                                            }
                                                            if (msg.what == 1) {
                                                                UserLoginActivity.this.onLoginResult((UniUserInfo) msg.obj);
                                                            } else {
                                                                BusinessException ex = (BusinessException) msg.obj;
                                                                // Same test as in the other handlers, written as an
                                                                // early return.
                                                                if (ex == null || ex.errorCode == 2031) {
                                                                    loginLorreno(username, password, checkAccount);
                                                                    MethodTrace.end(46172);
                                                                    return;
                                                                }
                                                                showLoading(false);
                                                                refreshLoginButton();
                                                                handleLoginError((BusinessException) msg.obj);
                                                            }
                                                            MethodTrace.end(46172);
                                                        }
                                                    });
                                            MethodTrace.end(49517);
                                        }
                                    });
                            MethodTrace.end(47352);
                        }
                    })
                    .setNegativeButton(StringRes2.common_cancel, new CommonAlertDialog.OnClickListener() {
                        @Override
                        public void onClick(CommonAlertDialog dialog, int which) {
                            MethodTrace.begin(46998);
                            // Cancelling is treated like a denial: a toast, then a login at
                            // position zero.
                            Toast.makeText(UserLoginActivity.this, StringRes2.permission_refused_tips, Toast.LENGTH_LONG).show();
                            final double[] gps = {0, 0};
                            showLoading(true);
                            ProviderFactory.getUserProvider().login(username, password, gps[0], gps[1], checkAccount,
                                    new LCBusinessHandler(UserLoginActivity.this) {
                                        public void handleBusiness(Message msg) {
                                            MethodTrace.begin(45665);
                                            if (UserLoginActivity.this.isFinishing()) {
                                                MethodTrace.end(45665);
                                                return;
                                            }
                                            if (msg.what == 1) {
                                                UserLoginActivity.this.onLoginResult((UniUserInfo) msg.obj);
                                            } else {
                                                BusinessException ex = (BusinessException) msg.obj;
                                                if (ex != null && ex.errorCode != 2031) {
                                                    showLoading(false);
                                                    refreshLoginButton();
                                                    handleLoginError((BusinessException) msg.obj);
                                                } else {
                                                    loginLorreno(username, password, checkAccount);
                                                    MethodTrace.end(45665);
                                                    return;
                                                }
                                            }
                                            MethodTrace.end(45665);
                                        }
                                    });
                            MethodTrace.end(46998);
                        }
                    })
                    .show();
        } else {
            // The position stays at zero when the location service is missing, GPS is off, neither
            // fine nor coarse permission is held, or there is no last fix; any exception is
            // printed and also leaves zero. Index 0 holds longitude and index 1 latitude, the
            // order login receives them in.
            final double[] gps = {0, 0};
            try {
                LocationManager lm = (LocationManager)
                        getSystemService(Context.LOCATION_SERVICE);
                if (lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                                    != PackageManager.PERMISSION_GRANTED) {
                        // no location permission, keep the zero position
                    } else {
                        Location location = lm.
                                getLastKnownLocation(LocationManager.GPS_PROVIDER);
                        if (location != null) {
                            gps[0] = (int) location.getLongitude();
                            gps[1] = (int) location.getLatitude();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The loading state is shown only once the position is known, right before the
            // request.
            showLoading(true);
            ProviderFactory.getUserProvider().login(username, password, gps[0], gps[1], checkAccount, new LCBusinessHandler(this) {
                public void handleBusiness(Message msg) {
                    MethodTrace.begin(47187);
                    if (UserLoginActivity.this.isFinishing()) {
                        MethodTrace.end(47187);
                        return;
                    }
                    if (msg.what == 1) {
                        UserLoginActivity.this.onLoginResult((UniUserInfo) msg.obj);
                    } else {
                        BusinessException ex = (BusinessException) msg.obj;
                        if (ex != null && ex.errorCode != 2031) {
                            showLoading(false);
                            refreshLoginButton();
                            handleLoginError((BusinessException) msg.obj);
                        } else {
                            loginLorreno(username, password, checkAccount);
                            MethodTrace.end(47187);
                            return;
                        }
                    }
                    MethodTrace.end(47187);
                }
            });
        }
        MethodTrace.end(46570);
    }

    /**
     * Logs in on the Lorreno platform without location.
     */
    final void loginLorreno(String username, String password, boolean checkAccount) {
        MethodTrace.begin(46571);
        LogUtil.d(TAG, "login Lorreno Platform is enter");
        // Switches to platform 100 and re-initialises the SaaS provider before sending the
        // request; the position passed here is always zero.
        ProviderFactory.getAppProvider().setCurrentPlatform(100);
        ProviderFactory.getSaasProvider().initSaas(ProviderFactory.getAppProvider().getAppContext(), "phone", "", "",
                "", UIUtils.getAppVersionName(getApplicationContext()), 1);
        final double[] gps = {0, 0};
        ProviderFactory.getUserProvider().login(username, password, gps[0], gps[1], checkAccount,
                new LCBusinessHandler(this) {
                    public void handleBusiness(Message msg) {
                        MethodTrace.begin(46746);
                        if (UserLoginActivity.this.isFinishing()) {
                            MethodTrace.end(46746);
                            return;
                        }
                        if (msg.what == 1) {
                            UserLoginActivity.this.onLoginResult((UniUserInfo) msg.obj);
                        } else {
                            // On failure the platform is set back to 101 with the same
                            // re-initialisation, so a later attempt starts from 101; after a
                            // success the app stays on 100.
                            ProviderFactory.getAppProvider().setCurrentPlatform(101);
                            ProviderFactory.getSaasProvider().initSaas(ProviderFactory.getAppProvider().getAppContext(), "phone", "", "",
                                    "", UIUtils.getAppVersionName(UserLoginActivity.this.getApplicationContext()), 1);
                            showLoading(false);
                            refreshLoginButton();
                            // A failure without an exception object only resets the loading state
                            // and shows no message.
                            if (msg.obj != null) {
                                handleLoginError((BusinessException) msg.obj);
                            }
                        }
                        MethodTrace.end(46746);
                    }
                });
        MethodTrace.end(46571);
    }

    private void finishThirdLogin(final ThirdLoginUserInfo of) {
        MethodTrace.begin(46595);
        // isFirstLogin is true only while the stored "first_login" flag reads false. The flag is
        // written at once, so the first login yields true and every later login yields false.
        boolean isFirstLogin = !PreferencesHelper.getInstance(this).getBoolean("first_login");
        if (isFirstLogin) {
            PreferencesHelper.getInstance(this).set("first_login", true);
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFirstLogin", isFirstLogin);
        // A missing login info puts null as the service address instead of throwing.
        bundle.putString("serviceAddressInfo", of.getLoginInfo() != null ? of.getLoginInfo().getEntryUrl() : null);
        bundle.putInt("from", fromSource);
        bundle.putBoolean("needChangeNickName", needChangeNickName);
        ProviderFactory.getAppProvider().gotoMain(this, bundle);

        // Both events are posted after gotoMain has been called, and GoLoginSuccessEvent carries
        // the same bundle that gotoMain received.
        EventBus.getDefault().post(new LoginSuccessEvent(null));
        EventBus.getDefault().post(new GoLoginSuccessEvent(bundle));
        MethodTrace.end(46595);
    }

    private void finishLogin(final UniUserInfo userInfo) {
        MethodTrace.begin(46574);
        // Same first-login handling as finishThirdLogin, but the service address comes straight
        // from the user info.
        boolean isFirstLogin = !PreferencesHelper.getInstance(this).getBoolean("first_login");
        if (isFirstLogin) {
            PreferencesHelper.getInstance(this).set("first_login", true);
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFirstLogin", isFirstLogin);
        bundle.putString("serviceAddressInfo", userInfo.getEntryUrl());
        bundle.putInt("from", fromSource);
        bundle.putBoolean("needChangeNickName", needChangeNickName);
        ProviderFactory.getAppProvider().gotoMain(this, bundle);

        EventBus.getDefault().post(new LoginSuccessEvent(null));
        EventBus.getDefault().post(new GoLoginSuccessEvent(bundle));
        MethodTrace.end(46574);
    }

    private void gotoMainAndFinish() {
        MethodTrace.begin(46573);
        ProviderFactory.getAppProvider().notifyLoginFinished();
        // The activity's own extras choose the route: a message login forwards them to the main
        // activity, and a re-entry opens it without extras. Otherwise fromSource 0 goes through
        // finishLogin, and any other value opens no screen here.
        Bundle bundle = getIntent().getExtras();
        if (ParameterUtils.checkIsMessageLogin(bundle)) {
            Postcard routeBuilder = ARouter.getInstance().build("/app/activity/MainActivity");
            routeBuilder.with(bundle);
            routeBuilder.navigation();
        } else if (ParameterUtils.checkIsReEntry(bundle)) {
            ARouter.getInstance().build("/app/activity/MainActivity").navigation();
        } else if (fromSource == 0) {
            // signed in from the main screen: it takes the signed-in state as after finishLogin (device list, messages)
            finishLogin(ProviderFactory.getUserProvider().getUserInfo());
        }
        // LoginEvent, result 10087 and finish happen on every route, after any navigation.
        EventBus.getDefault().post(new LoginEvent(""));
        setResult(10087);
        finish();
        MethodTrace.end(46573);
    }

    final void handleLoginError(BusinessException exception) {
        MethodTrace.begin(46575);
        // Any previous count tip is hidden first, so only the 22001 case shows it again.
        errorTipView.setVisibility(View.INVISIBLE);
        // Error 22001 carries the failure count in its description, and 2026 opens an image-code
        // dialog for the "Login" scene. Any other error is turned into a toast.
        if (exception.errorCode == 22001) {
            showErrorByCount(exception.errorDescription);

        } else if (exception.errorCode == 2026) {
            ImageValidCodeHelper.showImageValidCodeDialog(this, "Login");

        } else {
            String tip = UniBusinessErrorTip.getErrorTip(exception, this);
            toast(tip);
        }
        MethodTrace.end(46575);
    }

    private void showErrorByCount(String count) {
        MethodTrace.begin(46562);
        String errorTipString = "";
        int countError = 0;
        errorTipView.setVisibility(View.VISIBLE);
        // A count that is null or does not parse is treated as 0. Below 2 shows the
        // wrong-credentials tip, 2 to 4 the forgot-password hint, and 5 or more the locked notice:
        // for "3" the hint is shown. The password is cleared in all three cases.
        try {
            countError = Integer.valueOf(count);
        } catch (Exception e) {

        }
        if (countError < 2) {
            errorTipString = getString(StringRes2.user_pwd_login_incorrect_username_or_password);
            passwordEdit.setText("");
        } else if (countError >= 2 && countError < 5) {
            errorTipString = getString(StringRes2.user_pwd_login_get_password_by_forget_pwd_when_login_failed);
            passwordEdit.setText("");
        } else {
            errorTipString = getString(StringRes2.user_pwd_login_account_locked);
            passwordEdit.setText("");
        }
        errorTipView.setText(errorTipString);
        MethodTrace.end(46562);
    }

    /**
     * Handles a successful login.
     */
    final void onLoginResult(UniUserInfo userInfo) {
        MethodTrace.begin(46572);
        // In multi-account mode the login completes at once without a version check. Otherwise the
        // login time is recorded and the loading state stays on until the handler in
        // checkAppUpdate clears it.
        if (isMultiAccountMode) {
            showLoading(false);
            refreshLoginButton();
            finishLogin(userInfo);
        } else {
            ProviderFactory.getMessageProvider().setLoginTime(System.currentTimeMillis());
            checkAppUpdate();
        }
        MethodTrace.end(46572);
    }

    private void onThirdLoginResult(ThirdLoginUserInfo userInfo) {
        MethodTrace.begin(46594);
        // Mirrors onLoginResult for third-party results, ending in finishThirdLogin instead of
        // finishLogin.
        if (isMultiAccountMode) {
            showLoading(false);
            refreshLoginButton();
            finishThirdLogin(userInfo);
        } else {
            ProviderFactory.getMessageProvider().setLoginTime(System.currentTimeMillis());
            checkAppUpdate();
        }
        MethodTrace.end(46594);
    }

    private void checkAppUpdate() {
        MethodTrace.begin(46584);
        LogUtil.d(TAG, "login:    LoginFragment checkUpdate start:"
                + System.currentTimeMillis());
        // The handler clears the loading state first. A failed version check does not block the
        // login; it proceeds to gotoMainAndFinish.
        LCBusinessHandler handler = new LCBusinessHandler(this) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.begin(47182);
                if (isFinishing()) {
                    MethodTrace.end(47182);
                    return;
                }

                showLoading(false);
                refreshLoginButton();
                if (msg.what == 1) {
                    AppVersionInfo info = (AppVersionInfo) msg.obj;
                    handleVersionCheck(info);

                } else {
                    gotoMainAndFinish();
                }
                MethodTrace.end(47182);
            }
        };
        ProviderFactory.getAppProvider().checkAppVersion(handler);
        MethodTrace.end(46584);
    }

    private void handleVersionCheck(AppVersionInfo info) {
        MethodTrace.begin(46585);
        // Mode 0 continues, 1 offers an optional update and 2 forces one; any other value leaves
        // the login screen showing with the button already refreshed.
        int checkMode = ProviderFactory.getAppProvider().getUpgradeMode(info);
        if (checkMode == 0) {
            gotoMainAndFinish();

        } else if (checkMode == 1) {
            showUpdateDialog(info);
        } else if (checkMode == 2) {
            showForcedUpdateDialog(info);
        }
        MethodTrace.end(46585);
    }

    private void showForcedUpdateDialog(AppVersionInfo info) {
        MethodTrace.begin(46587);
        // The dialog cannot be closed by back or an outside touch. Its layout is set on the window
        // after show(), so it replaces the content the dialog builds when first shown.
        AlertDialog dialog = new AlertDialog.Builder(this, StyleRes.NoTitleAppBaseTheme).create();
        dialog.show();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setContentView(LayoutRes.user_module_dialog_foreced_upgrade);
        // Confirming does not continue the login: it toasts, returns result 10089 and finishes
        // this activity. If the confirm view is missing, no listener is set.
        View confirm = dialog.getWindow().findViewById(IdRes2.update_forced);
        if (null != confirm) {
            confirm.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    MethodTrace.begin(48349);
                    MethodTrace.click(v);
                    toast(StringRes2.app_version_update_start_update);
                    setResult(10089);
                    finish();
                    MethodTrace.end(48349);
                }
            });
        }
        MethodTrace.end(46587);
    }

    private void showUpdateDialog(AppVersionInfo info) {
        MethodTrace.begin(46586);

        // The message is the update-content label followed by the version's update text.
        StringBuffer buffer = new StringBuffer();
        buffer.append(getString(StringRes2.app_version_update_update_content));
        buffer.append(info.getUpdateInfo());

        // Both buttons dismiss the dialog and continue with gotoMainAndFinish; they differ only in
        // their labels.
        updateDialog = new AlertDialog.Builder(this, StyleRes.NoTitleAppBaseTheme)
                .setTitle(getString(StringRes2.app_version_update_software_update))
                .setMessage(buffer.toString())
                .setPositiveButton(getString(StringRes2.app_version_update_update),
                        new android.content.DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                MethodTrace.begin(47911);
                                updateDialog.dismiss();
                                gotoMainAndFinish();
                                MethodTrace.end(47911);
                            }
                        })
                .setNegativeButton(getString(StringRes2.app_version_update_not_update),
                        new android.content.DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                MethodTrace.begin(45693);
                                updateDialog.dismiss();
                                gotoMainAndFinish();
                                MethodTrace.end(45693);
                            }
                        }).create();
        // Neither back nor an outside touch closes the dialog, so one of the two buttons must be
        // chosen.
        updateDialog.setCancelable(false);
        updateDialog.setCanceledOnTouchOutside(false);
        updateDialog.show();
        MethodTrace.end(46586);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.begin(46566);
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 comes from gotoRegister and 2 from gotoForgetPassword. On RESULT_OK the
        // returned account and password are filled in and a login starts.
        if ((requestCode == 1
                || requestCode == 2)
                && resultCode == RESULT_OK) {
            errorTipView.setVisibility(View.INVISIBLE);
            if (data != null) {
                // The returned info is read from the "USER_VERIFICATION_PARAMETER" extra; with a
                // null intent the fields keep their text and the login still runs.
                UniAccountUniversalInfo universalInfo = (UniAccountUniversalInfo) data
                        .getExtras().getSerializable(
                                "USER_VERIFICATION_PARAMETER");
                usernameEdit.setText(universalInfo.getAccount());
                passwordEdit.setText(universalInfo.getOriginalPassword());
            }
            if (requestCode == 2) {
                needChangeNickName = false;
            } else {
                needChangeNickName = true;
            }
            doLogin();
            hideSoftKeyBoard();
        } else if (requestCode == 4000) {
            // Request 4000 carries the Google sign-in result, and a null intent is ignored. On
            // success, the auth code, login type and device id go to the presenter.
            if (data == null) {
                MethodTrace.end(46566);
                return;
            }

            GoogleLoginManager.Companion.getInstanceLazy().handleSignInResult(data, new Function3<String, String, String, Unit>() {
                @Override
                public Unit invoke(String authCode, String loginType, String deviceId) {
                    MethodTrace.begin(47336);
                    // This calls showProgressDialog with 0 rather than the layout that showLoading
                    // uses, and the login button stays enabled.
                    showProgressDialog(0);
                    presenter.loginWithAuthCode(authCode, loginType, deviceId);
                    MethodTrace.end(47336);
                    return null;
                }
            }, new Function1<Integer, Unit>() {
                @Override
                public Unit invoke(Integer errorType) {
                    MethodTrace.begin(47126);
                    toast(StringRes2.my_module_oauth_login_fail);
                    MethodTrace.end(47126);
                    return null;
                }
            });
        } else if (requestCode == 4002) {
            // Request 4002 carries the Line result and is handled the same way as Google.
            if (data == null) {
                MethodTrace.end(46566);
                return;
            }

            LineLoginManager.Companion.getInstanceLazy().handleLoginResult(data, new Function3<String, String, String, Unit>() {
                @Override
                public Unit invoke(String authCode, String loginType, String deviceId) {
                    MethodTrace.begin(49402);
                    showProgressDialog(0);
                    presenter.loginWithAuthCode(authCode, loginType, deviceId);
                    MethodTrace.end(49402);
                    return null;
                }
            }, new Function1<Integer, Unit>() {
                @Override
                public Unit invoke(Integer errorType) {
                    MethodTrace.begin(49546);
                    toast(StringRes2.my_module_oauth_login_fail);
                    MethodTrace.end(49546);
                    return null;
                }
            });
        } else if (requestCode == FacebookLoginManager.Companion.getRequestCode()) {
            if (data == null) {
                MethodTrace.end(46566);
                return;
            }

            FacebookLoginManager.Companion.getInstanceLazy().onActivityResult(requestCode, resultCode, data,
                    new Function3<String, String, String, Unit>() {
                        @Override
                        public Unit invoke(String authCode, String loginType, String deviceId) {
                            MethodTrace.begin(49519);
                            showProgressDialog(0);
                            presenter.loginWithAuthCode(authCode, loginType, deviceId);
                            MethodTrace.end(49519);
                            return null;
                        }
                    }, new Function1<Integer, Unit>() {
                        @Override
                        public Unit invoke(Integer errorType) {
                            MethodTrace.begin(49505);
                            toast(StringRes2.my_module_oauth_login_fail);
                            MethodTrace.end(49505);
                            return null;
                        }
                    });
        }
        MethodTrace.end(46566);
    }

    private void gotoForgetPassword() {
        MethodTrace.begin(46564);
        // 1073741824 marks the multi-account mode
        int flag = IntBits.add(isMultiAccountMode ? 1073741824 : 0, 1);
        // The typed account, untrimmed, is prefilled on the verification screen.
        String account =
                TextUtils.isEmpty(usernameEdit.getText().toString()) ? "" : usernameEdit.getText().toString();
        UserVerificationActivity.startVerificationWithAccount(this,
                flag, account,
                2);
        overridePendingTransition(AnimRes.activity_right, AnimRes.activity_left);
        MethodTrace.end(46564);
    }

    private void gotoRegister() {
        MethodTrace.begin(46563);
        final String country = ProviderFactory.getApiAccountCustomProvider().getCountry(this);
        String dcloudCountry = "TH";
        int flag;
        // For the country "TH" when it supports phone accounts, the multi-account value is left
        // out even in multi-account mode; the comparison ignores case.
        if (dcloudCountry.equalsIgnoreCase(country) && CountryHelper.supportPhone(country)) {
            flag = IntBits.add(0, 0);
        } else {
            flag = IntBits.add(isMultiAccountMode ? 1073741824 : 0, 0);
        }
        // Request code 1 returns to onActivityResult, which logs in with the new account and sets
        // needChangeNickName to true.
        UserVerificationActivity.startVerificationForResult(this, flag,
                1);
        overridePendingTransition(AnimRes.activity_right, AnimRes.activity_left);
        MethodTrace.end(46563);
    }

    @Override
    public void onBackPressed() {
        MethodTrace.begin(46565);
        // After a logout, back opens the main screen with the "from" value instead of the default
        // back handling, and this activity is not finished here.
        if (getIntent().getBooleanExtra("logout", false)) {
            Bundle bundle = new Bundle();
            bundle.putInt("from", fromSource);
            ProviderFactory.getAppProvider().gotoMain(this, bundle);
        } else {
            super.onBackPressed();
        }
        MethodTrace.end(46565);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void acceptWeiXinAuthCode(WeiXinAuthResultEvent authEvent) {
        MethodTrace.begin(46567);
        String authCode = authEvent.getCode();

        if (TextUtils.isEmpty(authCode)) {
            MethodTrace.end(46567);
            return;
        }
        errorTipView.setVisibility(View.INVISIBLE);
        loginWithThirdAccount(UniAccountUniversalInfo.ThirdAccountType.Weixin, authCode);
        MethodTrace.end(46567);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void acceptFacebookAuthCode(FacebookAuthResultEvent authEvent) {
        MethodTrace.begin(46568);
        // Unbind results arrive on the same event type but are not logins, so they are skipped.
        if ("facebook_unbind".equals(authEvent.getAction())) {
            MethodTrace.end(46568);
            return;
        }

        String authCode = authEvent.getCode();

        if (TextUtils.isEmpty(authCode)) {
            MethodTrace.end(46568);
            return;
        }
        errorTipView.setVisibility(View.INVISIBLE);
        loginWithThirdAccount(UniAccountUniversalInfo.ThirdAccountType.Facebook, authCode);
        MethodTrace.end(46568);
    }


    private void loginWithThirdAccount(UniAccountUniversalInfo.ThirdAccountType third, String accessToken) {
        MethodTrace.begin(46569);
        // The loading state stays on through both steps: the token exchange and, on success,
        // loginWithLocation, which may first show the location prompt.
        showLoading(true);

        ProviderFactory.getUserProvider().loginByThirdAccount(third, accessToken, new LCBusinessHandler(this) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.begin(46164);
                if (isFinishing()) {
                    MethodTrace.end(46164);
                    return;
                }
                if (msg.what == 1) {
                    UniLoginInfo uniLoginInfo = (UniLoginInfo) msg.obj;
                    // The returned account logs in as "token/" plus its name, with the token as
                    // password and checkAccount false: for the name "abc", the username sent is
                    // "token/abc".
                    loginWithLocation("token/" + uniLoginInfo.getUsername(), uniLoginInfo.getToken(), false);

                } else {
                    // A failed exchange clears the loading state and shows the mapped error as a
                    // toast rather than through handleLoginError.
                    showLoading(false);
                    refreshLoginButton();
                    BusinessException ex = (BusinessException) msg.obj;
                    String tip = UniBusinessErrorTip.getErrorTip(ex, UserLoginActivity.this);
                    toast(tip);
                }
                MethodTrace.end(46164);
            }
        });
        MethodTrace.end(46569);
    }

    @Override
    public void onClearPasswordEditTextFocusChange(View view, boolean hasFocus) {
        MethodTrace.begin(46589);
        LogHelper.d(TAG, "UserLoginActivity.onClearPasswordEditTextFocusChange, view:"
                + ((ClearPasswordEditText) view).getId()
                + ", hasFocus:" + hasFocus, null);
        int i = ((ClearPasswordEditText) view).getId();
        // Focusing the username and the password losing focus produce the same colors: the email
        // divider gets the main background color and the password divider the list line color. The
        // reverse pair applies when the password gains focus or the username loses it.
        if (hasFocus) {
            if (i == IdRes2.login_username) {
                dividerBelowPasswd.setBackgroundColor(getResources().getColor(ColorRes.color_common_all_list_line_bg));
                dividerBelowEmail.setBackgroundColor(getResources().getColor(ColorRes.color_common_default_main_bg));
            } else if (i == IdRes2.login_password) {
                dividerBelowPasswd.setBackgroundColor(getResources().getColor(ColorRes.color_common_default_main_bg));
                dividerBelowEmail.setBackgroundColor(getResources().getColor(ColorRes.color_common_all_list_line_bg));
            }
        } else {
            if (i == IdRes2.login_username) {
                dividerBelowPasswd.setBackgroundColor(getResources().getColor(ColorRes.color_common_default_main_bg));
                dividerBelowEmail.setBackgroundColor(getResources().getColor(ColorRes.color_common_all_list_line_bg));
            } else if (i == IdRes2.login_password) {
                dividerBelowPasswd.setBackgroundColor(getResources().getColor(ColorRes.color_common_all_list_line_bg));
                dividerBelowEmail.setBackgroundColor(getResources().getColor(ColorRes.color_common_default_main_bg));
            }
        }
        MethodTrace.end(46589);
    }


    @Override
    public void onError(BusinessException e) {
        MethodTrace.begin(46591);
        // Dismisses the dialog opened by showProgressDialog(0) in onActivityResult, resets the
        // button and then reuses handleLoginError.
        dismissProgressDialog();
        showLoading(false);
        refreshLoginButton();
        handleLoginError(e);
        MethodTrace.end(46591);
    }

    @Override
    public void onLoginSuccess(@NonNull ThirdLoginUserInfo userInfo, String typeName) {
        MethodTrace.begin(46593);
        // isThirdLogin is set before the result is handled, while thirdType is stored only after
        // onThirdLoginResult returns.
        SPUtils.put("isThirdLogin", true);
        dismissProgressDialog();
        onThirdLoginResult(userInfo);
        SPUtils.put("thirdType", typeName);
        MethodTrace.end(46593);
    }

    @Override
    public void onMessageEvent(BaseEvent event) {
        MethodTrace.begin(46543);
        super.onMessageEvent(event);
        // An AuthErrorEvent ends any pending loading state and shows a failure toast; other events
        // go only to the base class.
        if (event instanceof AuthErrorEvent) {
            showLoading(false);
            refreshLoginButton();
            toast(StringRes2.mobile_common_bec_account_save_icon_fail);
        }
        MethodTrace.end(46543);
    }
}
