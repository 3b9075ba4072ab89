/*
 * Shows a SystemMessageFragment inside a screen with a title bar and a back arrow. The init hooks
 * set the layout, then set the title and the back arrow that finishes the activity, then place the
 * fragment into the message_layout container. No presenter is created.
 */
package com.mm.android.messagemodule.phone;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import diagnostics.MethodTrace;
import app.res.strings.DrawableRes2;
import app.res.strings.ViewIds;
import app.res.strings.LayoutRes;
import app.res.strings.StringIds;

import com.mm.android.messagemodule.ui.activity.SystemMessageFragment;
import com.mm.android.mobilecommon.mvp.BaseMvpFragmentActivity;

/**
 * 系统消息activity
 */
public class SystemMessageActivity extends BaseMvpFragmentActivity {

    @Override
    protected void initLayout() {
        MethodTrace.enter(10603);
        setContentView(LayoutRes.message_module_person_message_layout);
        MethodTrace.exit(10603);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(10604);
        TextView cTextView = (TextView) findViewById(ViewIds.title_center);
        cTextView.setText(StringIds.system_msg_name);

        View backLayout = findViewById(ViewIds.title_left_image);
        backLayout.setBackgroundResource(DrawableRes2.title_btn_back);
        // The back arrow is made visible here, so it shows no matter what visibility the layout
        // gives it.
        backLayout.setVisibility(View.VISIBLE);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(15467);
                MethodTrace.onClick(v);
                finish();
                MethodTrace.exit(15467);
            }
        });
        MethodTrace.exit(10604);
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initData() {
        MethodTrace.enter(10605);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        SystemMessageFragment attendanceMessageFragment = new SystemMessageFragment();
        // replace rather than add, so a repeated initData leaves a single fragment in the
        // container.
        fragmentTransaction.replace(ViewIds.message_layout, attendanceMessageFragment);
        // commitAllowingStateLoss lets the commit go ahead even after state has been saved, but
        // the transaction may then be missing when the activity is restored.
        fragmentTransaction.commitAllowingStateLoss();
        MethodTrace.exit(10605);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.onWindowFocusChanged(this, hasFocus);
    }
}
