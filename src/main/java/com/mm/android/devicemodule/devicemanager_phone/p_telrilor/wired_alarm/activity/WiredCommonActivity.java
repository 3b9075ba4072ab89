/*
 * Hosts one wired-alarm fragment chosen by intent extras. "integer_param" set to 1, the default,
 * shows SecurityFragment, 2 shows PGMFragment, and the "seria_param" bundle becomes the fragment's
 * arguments. initData reads the extras and calls showFragment, which swaps the fragment into the
 * content container and then sets the title. A null intent finishes the activity instead.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_telrilor.wired_alarm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import diagnostics.MethodTrace;
import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;

import com.mm.android.devicemodule.devicemanager_phone.p_telrilor.wired_alarm.fragment.PGMFragment;
import com.mm.android.devicemodule.devicemanager_phone.p_telrilor.wired_alarm.fragment.SecurityFragment;
import com.mm.android.mobilecommon.mvp.BaseMvpFragmentActivity;

public class WiredCommonActivity extends BaseMvpFragmentActivity {

    TextView titleText;
    ImageView backImage;
    /**
     * The fragment currently shown; it is removed before a new one is put in.
     */
    Fragment currentFragment;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(55982);
        setContentView(LayoutRes.device_module_activity_wired_common);
        MethodTrace.exit(55982);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(55983);
        // Only the title bar is set up here; the fragment is added later from initData.
        initTitleBar();

        MethodTrace.exit(55983);
    }

    /**
     * 展示相应fragment
     */
    private void showFragment(Bundle bundle, int type) {
        MethodTrace.enter(55987);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            transaction.remove(currentFragment);
        }
        // Types other than 1 and 2 create no new fragment.
        if (type == 1) {
            currentFragment = new SecurityFragment();

            currentFragment.setArguments(bundle);
        } else if (type == 2) {
            currentFragment = new PGMFragment();

            currentFragment.setArguments(bundle);
        }

        if (currentFragment != null) {
            transaction.replace(ViewIds.content, currentFragment);
            // commitAllowingStateLoss lets the commit go through even after the activity state has
            // been saved, where commit would throw.
            transaction.commitAllowingStateLoss();
        }

        // The title is set even when no fragment was created.
        updateTitle(type);
        MethodTrace.exit(55987);
    }

    private void initTitleBar() {
        MethodTrace.enter(55984);
        titleText = (TextView) findViewById(ViewIds.title_center);

        backImage = (ImageView) findViewById(ViewIds.title_left_image);
        backImage.setBackgroundResource(DrawableRes2.common_nav_back_n);
        // Back simply finishes; no result is set.
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(79449);
                MethodTrace.onClickEventEnter(v);
                finish();
                MethodTrace.exit(79449);
            }
        });
        MethodTrace.exit(55984);
    }

    /**
     * 更新title
     */
    private void updateTitle(int type) {
        MethodTrace.enter(55988);
        // Only type 1 gets the alarm area title; every other type, unknown ones included, gets the
        // tab_pcm title.
        if (type == 1) {
            titleText.setText(StringIds.device_module_alarm_area_title);
        } else {
            titleText.setText(StringIds.tab_pcm);
        }
        MethodTrace.exit(55988);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(55985);
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            MethodTrace.exit(55985);
            return;
        }

        //获取传递过来的参数
        Bundle bundle = intent.getBundleExtra("seria_param");
        // Defaults to 1 when the extra is absent.
        int type = intent.getIntExtra("integer_param", 1);

        showFragment(bundle, type);
        MethodTrace.exit(55985);
    }

    @Override
    protected void onDestroy() {
        MethodTrace.enter(55986);
        super.onDestroy();
        MethodTrace.exit(55986);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.onWindowFocusChanged(this, hasFocus);
    }
}
