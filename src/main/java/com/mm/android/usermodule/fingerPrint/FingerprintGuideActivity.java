/*
 * Shows a small dialog-style window whose icon, title, message and two button labels all come from
 * the "HELP_TO_ACT" bundle. The bundle's Flag string decides what the confirm button does: it
 * posts a FingerAuthEvent, opens system settings, or simply closes. The window is dimmed, half the
 * screen wide, raised a little and cannot be dismissed by an outside touch. On destroy, it always
 * records device_finger_guide as true in preferences.
 */
package com.mm.android.usermodule.fingerPrint;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.res.ColorRes;
import app.res.IdRes2;
import app.res.LayoutRes;

import com.mm.android.mobilecommon.base.BaseFragmentActivity;
import com.mm.android.mobilecommon.common.LCConfiguration;
import com.mm.android.mobilecommon.eventbus.event.account.FingerAuthEvent;
import com.mm.android.mobilecommon.utils.PreferencesHelper;

import org.greenrobot.eventbus.EventBus;

public class FingerprintGuideActivity extends BaseFragmentActivity {
    private TextView titleView;
    private TextView messageView;
    private TextView cancelFpButton;
    private TextView openFpButton;
    private ImageView iconView;
    /**
     * This value is read from the bundle's "Flag" key. Both switch statements dereference it, so
     * the bundle is expected to carry this key whenever the buttons are bound.
     */
    private String flag;
    
    private void initView() {
        MethodTrace.enter(46232);
        titleView = findViewById(IdRes2.fp_tv_title);
        messageView = findViewById(IdRes2.fp_tv_message);
        iconView = findViewById(IdRes2.fp_icon);
        openFpButton = findViewById(IdRes2.tv_open_fp);
        cancelFpButton = findViewById(IdRes2.tv_cancel_fp);
        MethodTrace.exit(46232);
    }
    
    private void cancelAuth() {
        MethodTrace.enter(46235);
        // Only "first" reports the cancel to listeners; with every flag the activity then closes.
        switch (flag) {
            case "first":
                EventBus.getDefault().post(new FingerAuthEvent(FingerAuthEvent.FP_TO_CANCEL_DIALOG));
                break;
        }
        finish();
        MethodTrace.exit(46235);
    }
    
    private void handleConfirm() {
        MethodTrace.enter(46236);
        // With "third", the activity stays open after starting system settings with request code
        // 9; onActivityResult closes it when that screen returns. Every other flag finishes here.
        switch (flag) {
            case "first":
                // 开启指纹
                EventBus.getDefault().post(new FingerAuthEvent(FingerAuthEvent.FP_FIRST_OPEN_DIALOG));
                finish();
                break;
            case "second":
                EventBus.getDefault().post(new FingerAuthEvent(FingerAuthEvent.FP_FIRST_OPEN_DIALOG_FINISH));
                finish();
                break;
            case "third":
                // 执行跳转
                startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 9);
                break;
            case "UP_TO_MAXIXUM_WRONG_TIMES":
                // 输入登录密码
                finish();
                // In this case the activity finishes before the event is posted, the reverse of
                // the other branches.
                EventBus.getDefault().post(new FingerAuthEvent(FingerAuthEvent.FP_TO_LOGIN_ACTIVITY));
                break;
            case "FORBIT_FINGERPRINT":
                // 禁用指纹
                EventBus.getDefault().post(new FingerAuthEvent(FingerAuthEvent.FP_FORBIT_FP));
                finish();
                break;
            default:
                finish();
                break;
        }
        MethodTrace.exit(46236);
    }
    
    private void bindClickListeners() {
        MethodTrace.enter(46234);
        cancelFpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(48718);
                MethodTrace.trackClick(v);
                cancelAuth();
                MethodTrace.exit(48718);
            }
        });
        openFpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(47353);
                MethodTrace.trackClick(v);
                handleConfirm();
                MethodTrace.exit(47353);
            }
        });
        MethodTrace.exit(46234);
    }
    
    private void setTextOrHide(TextView target, String text) {
        MethodTrace.enter(46237);
        if (TextUtils.isEmpty(text)) {
            target.setVisibility(View.GONE);
        } else {
            target.setVisibility(View.VISIBLE);
            target.setText(text);
        }
        MethodTrace.exit(46237);
    }
    
    /**
     * Sets the text or hides the button, like setTextOrHide, and also picks its colour from
     * whether a confirm text exists. For example, cancel "No" with confirm "Open" uses the tab-bar
     * colour, while cancel "OK" with no confirm text uses the main background colour.
     */
    private void bindButton(TextView textView, String text, String confirmText) {
        MethodTrace.enter(46238);
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
        if (TextUtils.isEmpty(confirmText)) {
            textView.setTextColor(getResources().getColor(ColorRes.color_common_default_main_bg));
        } else {
            textView.setTextColor(getResources().getColor(ColorRes.color_common_all_tabbar_text_n));
        }
        MethodTrace.exit(46238);
    }
    
    private void initData() {
        MethodTrace.enter(46233);
        Bundle bundle = getIntent().getBundleExtra("HELP_TO_ACT");
        // With no bundle the method returns before bindClickListeners, so both buttons ignore
        // clicks and the views keep their layout defaults.
        if (bundle == null) {
            MethodTrace.exit(46233);
            return;
        }
        // getInt returns 0 when the key is absent, which takes the no-icon branch below.
        int iconResid = bundle.getInt("commonIcon");
        String title = bundle.getString("commonTitle");
        String message = bundle.getString("commonTips");
        String cancelText = bundle.getString("commonLeftBtnText");
        String confirmText = bundle.getString("commonRightBtnText");
        flag = bundle.getString("Flag");
        
        // A non-zero icon hides the title, but setTextOrHide on the next lines makes the title
        // visible again if its text is non-empty. So a bundle with an icon and a title shows both.
        if (iconResid == 0) {
            iconView.setVisibility(View.GONE);
            titleView.setVisibility(View.VISIBLE);
        } else {
            iconView.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.GONE);
            iconView.setImageResource(iconResid);
        }
        setTextOrHide(titleView, title);
        setTextOrHide(messageView, message);
        setTextOrHide(openFpButton, confirmText);
        bindButton(cancelFpButton, cancelText, confirmText);
        bindClickListeners();
        MethodTrace.exit(46233);
    }
    
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.enter(46240);
        super.onActivityResult(requestCode, resultCode, data);
        // The request code 9 matches the settings launch in handleConfirm; whatever the result
        // code, the return from settings posts FP_FIRST_OPEN_DIALOG and closes.
        if (requestCode == 9) {
            EventBus.getDefault().post(new FingerAuthEvent(FingerAuthEvent.FP_FIRST_OPEN_DIALOG));
            finish();
        }
        MethodTrace.exit(46240);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(46231);
        super.onCreate(savedInstanceState);
        // A missing extra defaults to true, which means portrait.
        boolean isPortrait = getIntent().getBooleanExtra("ACTIVITY_SCREEN", true);
        if (isPortrait) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Lifts the window by a density-scaled offset: at screenDensity 3, lp.y = -(100 × 3 / 3) =
        // -100 px from its gravity position.
        lp.y = (int) -(100.0f * LCConfiguration.screenDensity / 3f);
        getWindow().setAttributes(lp);
        // The width is half the display width, for example 540 px on a 1080 px-wide screen; the
        // height wraps the content.
        getWindow().setLayout(getResources().getDisplayMetrics().widthPixels / 2, ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(LayoutRes.user_module_activity_main_guide_fingerprint);
        // Outside touches do not close the window, so it closes only through the buttons, the back
        // key or the settings round trip.
        this.setFinishOnTouchOutside(false);
        // initView must run first because initData writes into the views it finds.
        initView();
        initData();
        MethodTrace.exit(46231);
    }
    
    @Override
    protected void onDestroy() {
        MethodTrace.enter(46241);
        PreferencesHelper helper = PreferencesHelper.getInstance(FingerprintGuideActivity.this);
        // This runs on every destroy, whichever button was used or none, so the guide is marked as
        // seen as soon as the activity goes away.
        helper.set("device_finger_guide", true);
        super.onDestroy();
        MethodTrace.exit(46241);
    }
    
    @Override
    protected void onPause() {
        MethodTrace.enter(46242);
        super.onPause();
        MethodTrace.exit(46242);
    }
    
    @Override
    protected void onResume() {
        MethodTrace.enter(46239);
        super.onResume();
        MethodTrace.exit(46239);
    }
}
