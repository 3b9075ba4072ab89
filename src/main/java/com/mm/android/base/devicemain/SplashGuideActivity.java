/*
 * Shows a single guide screen that closes when click_into_btn is tapped. onBackPressed is
 * overridden with an empty body, so the back button does not close it.
 */
package com.mm.android.base.devicemain;

import android.view.View;

import diagnostics.MethodTrace;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;

public class SplashGuideActivity extends BaseMvpActivity implements View.OnClickListener{

    @Override
    protected void initLayout() {
        MethodTrace.enter(237);
        setContentView(R.layout.splash_guide);
        MethodTrace.exit(237);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(238);
        findViewById(R.id.click_into_btn).setOnClickListener(this);
        MethodTrace.exit(238);
    }

    @Override
    public void onClick(View view) {
        MethodTrace.enter(239);
        // The tapped view is passed to MethodTrace before the id check.
        MethodTrace.recordView(view);
        int viewId = view.getId();
        if (viewId == R.id.click_into_btn) {
            finish();
        }
        MethodTrace.exit(239);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initPresenter() {

    }

    /**
     * Does not call the superclass, so a back press has no effect and the button is the only way
     * out.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.windowFocusChanged(this, hasFocus);
    }
}
