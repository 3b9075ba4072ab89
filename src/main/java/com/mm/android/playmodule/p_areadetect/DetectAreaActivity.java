/*
 * Full-screen, landscape activity that hosts the area-detection fragment. It reads the motion
 * config, region info, new-entry flag and channel id from its intent and passes them to
 * DetectAreaFragment. It then places that fragment into ViewIds.content. Back presses are handed
 * to the fragment and never reach the default handling.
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
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;
import com.mm.android.mobilecommon.mvp.BaseMvpFragmentActivity;

public class DetectAreaActivity extends BaseMvpFragmentActivity {

    /**
     * Kept so onBackPressed can forward the press to it.
     */
    BaseMvpFragment  fragment ;

    @Override
    protected void initLayout() {
        MethodTrace.enter(14151);
        setContentView(LayoutIds.common_fragment_activity);
        MethodTrace.exit(14151);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(14152);
        // Fixed landscape and full-screen, matching the landscape-sized play and area views.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        CFG_MOTION_INFO motionDetect = (CFG_MOTION_INFO) getIntent().getSerializableExtra("motionDetect");
        RegionInfo mDetectRegion = (RegionInfo) getIntent().getSerializableExtra("regionInfo");
        boolean isNewMotionArea = getIntent().getBooleanExtra("is_from_new_area_detect",false);
        // A missing channel_id extra gives -1.
        fragment =  DetectAreaFragment.newInstance(motionDetect,getIntent().getIntExtra("channel_id",-1),mDetectRegion,isNewMotionArea);
        replaceFragment(fragment);
        MethodTrace.exit(14152);
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initView() {
    }

    public void replaceFragment(Fragment fragment) {
        MethodTrace.enter(14153);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(ViewIds.content, fragment);
        // Commits even after state has been saved, at the cost of losing the transaction if the
        // activity is restored.
        transaction.commitAllowingStateLoss();
        MethodTrace.exit(14153);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.onWindowFocusChanged(this, hasFocus);
    }

    @Override
    public void onBackPressed() {
        MethodTrace.enter(14154);
        // super.onBackPressed is never called, so the activity closes only if the fragment's own
        // back handling finishes it.
        if(fragment!=null) {
            fragment.onBackPressed();
        }
        MethodTrace.exit(14154);
    }
}
