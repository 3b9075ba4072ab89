/*
 * Full-screen landscape activity that reads the motion, region, channel, device and mode extras
 * from its intent and builds an AIMotionAreaSettingFragment from them. It places that fragment in
 * the content container and gives it first refusal on the back button. The extra keys
 * "motionDetect", "regionInfo" and "channel_id" match the argument keys
 * DetectAreaFragment.newInstance writes.
 */
package com.mm.android.playmodule.p_areadetect;

import android.content.pm.ActivityInfo;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import diagnostics.MethodTrace;
import app.res.strings2.ViewIds;
import app.res.strings2.LayoutIds;

import com.company.NetSDK.CFG_MOTION_INFO;
import com.mm.android.mobilecommon.entity.RegionInfo;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;
import com.mm.android.mobilecommon.mvp.BaseMvpFragmentActivity;
import com.mm.android.mobilecommon.utils.AppConstant;

public class PersonMotionAreaActivity extends BaseMvpFragmentActivity {
    private BaseMvpFragment contentFragment;


    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initView() {

    }


    @Override
    protected void initData() {
        MethodTrace.enter(15811);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        CFG_MOTION_INFO motionDetect = (CFG_MOTION_INFO) getIntent().getSerializableExtra("motionDetect");
        RegionInfo info = (RegionInfo) getIntent().getSerializableExtra("regionInfo");
        int channelId = getIntent().getIntExtra("channel_id", -1);
        Device device = (Device) getIntent().getSerializableExtra(AppConstant.DEVICE);
        contentFragment = AIMotionAreaSettingFragment.newInstance(device, motionDetect, channelId, info, getIntent().getBooleanExtra("is_from_new_area_detect", false));

        showFragment(contentFragment);
        MethodTrace.exit(15811);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(15810);
        setContentView(LayoutIds.common_fragment_activity);
        MethodTrace.exit(15810);
    }


    @Override
    public void onBackPressed() {
        MethodTrace.enter(15813);
        // The fragment is told first; if it consumes back, the activity's own back handling is skipped.
        if (contentFragment != null && contentFragment.onBackPressed()) {
            MethodTrace.exit(15813);
            return;
        }
        super.onBackPressed();
        MethodTrace.exit(15813);
    }

    private void showFragment(Fragment target) {
        // replace removes any fragment already in the content container. commitAllowingStateLoss
        // avoids the exception after state is saved, but the change can be lost if the activity is
        // later restored.
        MethodTrace.enter(15812);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(ViewIds.content, target);
        transaction.commitAllowingStateLoss();
        MethodTrace.exit(15812);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceFocus(this, hasFocus);
    }
}
