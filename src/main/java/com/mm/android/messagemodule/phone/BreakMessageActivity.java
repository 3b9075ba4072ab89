/*
 * Shows a screen titled with the break-message string, with a BreakMessageFragment in
 * message_layout and a back arrow that closes the screen. initData and initView both need the
 * layout set by initLayout, since message_layout, the title and the back view are looked up in it.
 * The screen creates no presenter.
 */
package com.mm.android.messagemodule.phone;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.res.strings.DrawableRes2;
import app.res.strings.LayoutRes;
import app.res.strings.StringIds;
import app.res.strings.ViewIds;

import diagnostics.MethodTrace;

import com.mm.android.messagemodule.ui.activity.BreakMessageFragment;
import com.mm.android.mobilecommon.mvp.BaseMvpFragmentActivity;

public class BreakMessageActivity extends BaseMvpFragmentActivity {

    @Override
    protected void initData() {
        MethodTrace.enter(13052);
        BreakMessageFragment breakMessageFragment;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        breakMessageFragment = new BreakMessageFragment();
        // replace drops any fragment already in message_layout, so repeated calls leave a single
        // instance there.
        transaction.replace(ViewIds.message_layout, breakMessageFragment);
        // commitAllowingStateLoss does not throw if the activity state is already saved, but the
        // change can then be lost when the activity is restored.
        transaction.commitAllowingStateLoss();
        MethodTrace.exit(13052);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(13050);
        setContentView(LayoutRes.message_module_person_message_layout);
        MethodTrace.exit(13050);
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initView() {
        MethodTrace.enter(13051);
        ((TextView) findViewById(ViewIds.title_center)).setText(StringIds.break_msg);
        // The back arrow finishes the activity without setting a result.
        View leftBackButton = findViewById(ViewIds.title_left_image);
        leftBackButton.setBackgroundResource(DrawableRes2.title_btn_back);
        leftBackButton.setVisibility(View.VISIBLE);
        leftBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(14393);
                MethodTrace.trackClick(v);
                finish();
                MethodTrace.exit(14393);
            }
        });
        MethodTrace.exit(13051);
    }

    /**
     * Platform focus handling runs first, then the change is reported to the tracer.
     */
    @Override
    public void onWindowFocusChanged(boolean paramBoolean) {
        super.onWindowFocusChanged(paramBoolean);
        MethodTrace.traceWindowFocus(this, paramBoolean);
    }
}
