/*
 * Shows a fixed help layout whose only behaviour is a back button in the title bar that finishes
 * the activity; the BaseMvpActivity hooks are left empty.
 */
package com.mm.android.messagemodule.phone;

import android.os.Bundle;
import android.view.View;

import diagnostics.MethodTrace;

import app.res.strings.DrawableRes2;
import app.res.strings.LayoutRes;
import app.res.strings.ViewIds;

import com.mm.android.mobilecommon.mvp.BaseMvpActivity;

public class MsgNotReceiverMoreHelpActivity extends BaseMvpActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(11741);
        super.onCreate(savedInstanceState);
        this.setContentView(LayoutRes.message_module_activity_msg_not_receiver_more_help);
        // Must run after setContentView, since initTitleBar looks up the title view in that
        // layout.
        initTitleBar();
        MethodTrace.exit(11741);
    }

    /**
     * These hooks have nothing to do, because the screen has no data or presenter.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initLayout() {

    }

    private void initTitleBar() {
        MethodTrace.enter(11742);
        View leftView = findViewById(ViewIds.title_left_image);
        leftView.setBackgroundResource(DrawableRes2.title_back_btn_s);
        leftView.setVisibility(View.VISIBLE);
        leftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(19771);
                MethodTrace.onViewClicked(v);
                finish();
                MethodTrace.exit(19771);
            }
        });
        MethodTrace.exit(11742);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.onWindowFocus(this, hasFocus);
    }
}
