/*
 * Shows a device's history message list in a dialog-styled activity whose window shape depends on
 * an intent parameter. onCreate picks a bottom-dialog theme by orientation and inflates a single
 * container. initData then copies the device identifiers from the intent into a Bundle, sizes the
 * window and places a HistoryMessageFragment in the container. Back presses and touches outside
 * the window close the whole activity, and finish adds a slide-to-bottom exit animation.
 */
package com.mm.android.messagemodule.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import diagnostics.MethodTrace;
import app.res.strings.AnimRes;
import app.res.strings.DrawableRes2;
import app.res.strings.LayoutRes;
import app.message.module.res.ThemeRes;
import app.res.strings.ViewIds;

import com.mm.android.mobilecommon.base.BaseFragmentActivity;
import com.mm.android.mobilecommon.utils.ConstantHelper;
import com.mm.android.mobilecommon.utils.UIUtils;

public class HistoryMessageActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(9867);
        super.onCreate(savedInstanceState);
        int orientation = getResources().getConfiguration().orientation;
        // setTheme runs before setContentView so the chosen theme applies to the inflated layout;
        // portrait uses one dialog theme and landscape the other.
        if(orientation == Configuration.ORIENTATION_PORTRAIT){
            setTheme(ThemeRes.BottomDialogTheme);
        }else {
            setTheme(ThemeRes.DeviceListBottomDialogTheme);
        }
        setContentView(LayoutRes.common_fragment_layout);
        // A touch outside the dialog-sized window closes the activity.
        setFinishOnTouchOutside(true);
        initData();
        MethodTrace.exit(9867);
    }

    private void initData() {
        MethodTrace.enter(9868);
        Intent intent = getIntent();
        if (intent == null) {
            MethodTrace.exit(9868);
            return;
        }
        // Without this extra, the window type falls back to playdialog's ordinal, so the
        // bottom-sheet layout is the default.
        int integerParam = intent.getIntExtra("integer_param",
                ConstantHelper.DeviceListWindowType.playdialog.ordinal());
        Bundle bundle = new Bundle();
        bundle.putString("deviceId", intent.getStringExtra("deviceId"));
        bundle.putString("devSN", intent.getStringExtra("devSN"));
        bundle.putString("channelNum", intent.getStringExtra("channelNum"));
        bundle.putString("uid", intent.getStringExtra("uid"));
        setupWindowForType(integerParam);
        addHistoryFragment(bundle);
        MethodTrace.exit(9868);
    }

    private void addHistoryFragment(Bundle bundle) {
        MethodTrace.enter(9869);
        HistoryMessageFragment historyMessageFragment = HistoryMessageFragment.newInstance(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(ViewIds.content, historyMessageFragment);
        transaction.addToBackStack(null);
        // commitAllowingStateLoss does not throw if the activity state has already been saved, but
        // the transaction can then be lost if that saved state is restored.
        transaction.commitAllowingStateLoss();
        MethodTrace.exit(9869);
    }

    private void setupWindowForType(int integerParam) {
        MethodTrace.enter(9870);
        Window window = getWindow();
        // Only the playdialog type is resized, by anchoring the window to the bottom at full
        // width; any other type keeps its window size and drops the background.
        if (integerParam == ConstantHelper.DeviceListWindowType.playdialog.ordinal()) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                int screenHeight = UIUtils.getWindowHeight(HistoryMessageActivity.this);
                // In portrait the sheet covers 70% of the window height with a rounded-top white
                // background, e.g. a 2000 px height gives 1400 px.
                params.height = (int) (screenHeight * 0.7);
                window.setBackgroundDrawable(getDrawable(DrawableRes2.shape_corner_up_white_15dp));
            } else {
                // In landscape the sheet fills the whole height.
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
            }
            window.setAttributes(params);
        } else {
            window.setBackgroundDrawable(null);
        }
        MethodTrace.exit(9870);
    }

    @Override
    public void onBackPressed() {
        MethodTrace.enter(9871);
        // This finishes directly instead of calling super. Calling super would first pop the back
        // stack entry added for the fragment and leave an empty container.
        finish();
        MethodTrace.exit(9871);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.onWindowFocus(this, hasFocus);
    }

    @Override
    public void finish() {
        MethodTrace.enter(9872);
        super.finish();
        // This runs after super.finish so the slide-out-to-bottom animation replaces the default
        // exit transition.
        overridePendingTransition(AnimRes.slide_in_bottom, AnimRes.slide_out_bottom);
        MethodTrace.exit(9872);
    }
}
