/*
 * Hosts the fingerprint prompt in a dimmed, half-width window and reacts to FingerAuthEvents. It
 * starts with FingerprintIdentifyFragment; the first failure swaps in
 * FingerprintIdentifyAgainFragment, and further failures shake its text. Success, error,
 * device-locked and cancel codes close the activity, and some of them post a matching close-back
 * event. Pausing always posts FP_STOP_AUTH and finishes, so the prompt never stays behind a
 * backgrounded screen.
 */
package com.mm.android.usermodule.fingerPrint;

import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;

import diagnostics.MethodTrace;
import app.res.IdRes2;
import app.res.LayoutRes;

import com.mm.android.mobilecommon.base.BaseFragmentActivity;
import com.mm.android.mobilecommon.common.LCConfiguration;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.eventbus.event.account.FingerAuthEvent;

import org.greenrobot.eventbus.EventBus;

public class FingerprintIdentifyActivity extends BaseFragmentActivity {
    /**
     * This is set only when a fragment is created here; after a restore from saved state it stays
     * null, and failure events are then ignored.
     */
    private BaseFingerprintIdentifyFragment currentFragment;
    
    public void setupWindow() {
        MethodTrace.enter(49422);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // This is the same offset as in the guide window: at screenDensity 3, the window is lifted
        // by 100 px.
        lp.y = (int) -(100.0f * LCConfiguration.screenDensity / 3f);
        getWindow().setAttributes(lp);
        getWindow().setLayout(getResources().getDisplayMetrics().widthPixels / 2, ViewGroup.LayoutParams.WRAP_CONTENT);
        MethodTrace.exit(49422);
    }
    
    
    public void showAgainFragment() {
        MethodTrace.enter(49423);
        currentFragment = new FingerprintIdentifyAgainFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(IdRes2.comment, currentFragment)
                .commit();
        MethodTrace.exit(49423);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(49421);
        super.onCreate(savedInstanceState);
        setupWindow();
        setContentView(LayoutRes.user_module_common_activity);
        this.setFinishOnTouchOutside(false);
        // On a restore, the fragment manager brings back the earlier fragment itself, so a new one
        // is added only on a fresh start.
        if (savedInstanceState == null) {
            currentFragment = new FingerprintIdentifyFragment();
            getSupportFragmentManager().beginTransaction()
                    .replace(IdRes2.comment, currentFragment)
                    .commit();
        }
        MethodTrace.exit(49421);
    }
    
    @Override
    public void onMessageEvent(BaseEvent e) {
        MethodTrace.enter(49420);
        super.onMessageEvent(e);
        if (e instanceof FingerAuthEvent) {
            String code = e.getCode();
            if (FingerAuthEvent.FP_LG_SUCCESS.equals(code)) {
                // 指纹登录成功回调
                finish();
                EventBus.getDefault().post(new FingerAuthEvent(FingerAuthEvent.FP_LG_SUCCESS_DIALOG_CLOSE_BACK));
            } else if (FingerAuthEvent.FP_LG_FAILED.equals(code) || FingerAuthEvent.FP_ACT_PWD_FAILED.equals(code)) {
                if (currentFragment == null) {
                    MethodTrace.exit(49420);
                    return;
                }
                // 指纹登录失败
                if (currentFragment instanceof FingerprintIdentifyFragment) {
                    // 一次失败走再试一次流程
                    showAgainFragment();
                } else if (currentFragment instanceof FingerprintIdentifyAgainFragment) {
                    // 二次失败采用抖动动画
                    currentFragment.shakeContent();
                }
            } else if (FingerAuthEvent.FP_LG_ERROR.equals(code)) {
                // 指纹登录失败
                EventBus.getDefault().post(new FingerAuthEvent(FingerAuthEvent.FP_LG_ERROR_DIALOG_CLOSE_BACK));
                finish();
            } else if (FingerAuthEvent.FP_ACT_PWD_ERROR.equals(code)) {
                EventBus.getDefault().post(new FingerAuthEvent(FingerAuthEvent.FP_ACT_PWD_ERROR_DIALOG_CLOSE_BACK));
                finish();
            } else if (FingerAuthEvent.FP_ACT_PWD_SUCCESS.equals(code)) {
                finish();
            } else if (FingerAuthEvent.FP_DEVICE_LOCKED.equals(code)) {
                finish();
            } else if (FingerAuthEvent.FP_IDENTITY_CANCEL.equals(code)) {
                finish();
            }
        }
        MethodTrace.exit(49420);
    }
    
    @Override
    protected void onPause() {
        MethodTrace.enter(49424);
        // Stopping here means any pause ends authentication and closes the prompt rather than
        // leaving it waiting in the background.
        EventBus.getDefault().post(new FingerAuthEvent(FingerAuthEvent.FP_STOP_AUTH));
        finish();
        super.onPause();
        MethodTrace.exit(49424);
    }
    
    @Override
    protected void onResume() {
        MethodTrace.enter(49425);
        super.onResume();
        MethodTrace.exit(49425);
    }
    
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }
}
