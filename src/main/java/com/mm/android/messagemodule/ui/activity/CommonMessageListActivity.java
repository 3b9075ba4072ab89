/*
 * Hosts one message-list fragment chosen from boolean extras on the launching Intent and sets the
 * title to match. onCreate binds the title bar, then showContentFragment checks the flags in a
 * fixed order and puts the chosen fragment into the comment container with all Intent extras as
 * its arguments. When a login screen returns with the expected codes, onActivityResult changes the
 * not-logged-in flag to its logged-in counterpart on the same Intent. It then shows the list again
 * and posts a refresh event on EventBus.
 */
package com.mm.android.messagemodule.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import app.res.strings.DrawableRes2;
import app.res.strings.LayoutRes;
import app.res.strings.StringIds;
import app.res.strings.ViewIds;
import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.base.BaseFragment;
import com.mm.android.mobilecommon.base.BaseFragmentActivity;
import com.mm.android.mobilecommon.eventbus.event.message.UniMessageEvent;
import com.mm.android.mobilecommon.widget.CommonTitle;

import org.greenrobot.eventbus.EventBus;

public class CommonMessageListActivity extends BaseFragmentActivity {
    private CommonTitle title;

    /**
     * Stays null until a flag on the Intent matches. Until then showContentFragment returns early
     * without touching the title or the container.
     */
    private BaseFragment contentFragment;


    /**
     * 展示内容fragment
     */
    private void showContentFragment() {
        MethodTrace.methodBegin(13928);
        // With no Intent there are no flags to read, so nothing is shown.
        if (getIntent() == null) {
            MethodTrace.methodEnd(13928);
            return;
        }
        String titleName = null;
        // The first true flag wins. If system_message and personal_message are both true, the
        // system list is shown.
        if (getIntent().getBooleanExtra("system_message", false)) {
            contentFragment = new SystemMessageFragment();
            titleName = getResources().getString(StringIds.message_module_system);

        } else if (getIntent().getBooleanExtra("personal_message", false)) {
            contentFragment = new PersonalMessageFragment();
            titleName = getResources().getString(StringIds.message_module_personal);
        } else if (getIntent().getBooleanExtra("personal_no_login_message", false)) {
            //未登录状态用户  个人消息
            contentFragment = new PersonalMessageNologinFragment();
            titleName = getResources().getString(StringIds.message_module_personal);
        } else if (getIntent().getBooleanExtra("video_message", false)) {
            contentFragment = new PushVideoMessageFragment();
            titleName = getResources().getString(StringIds.message_message_videomsg);
        } else if (getIntent().getBooleanExtra("videomsg_no_login_message", false)) {
            // The not-logged-in video case reuses PersonalMessageNologinFragment and differs only
            // in its title.
            contentFragment = new PersonalMessageNologinFragment();
            titleName = getResources().getString(StringIds.message_message_videomsg);
        }
        if (contentFragment == null) {
            MethodTrace.methodEnd(13928);
            return;
        }
        // All extras are forwarded, so the fragment sees the same flags this activity read.
        contentFragment.setArguments(getIntent().getExtras());
        title.setTitleTextCenter(titleName);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace, not add: a repeat call swaps out the earlier fragment in the same container.
        fragmentTransaction.replace(ViewIds.comment, contentFragment);
        // commitAllowingStateLoss does not throw when called after the state is saved, such as
        // from onActivityResult. The transaction can then be lost if the activity is recreated.
        fragmentTransaction.commitAllowingStateLoss();
        MethodTrace.methodEnd(13928);
    }

    private void initTitle() {
        MethodTrace.methodBegin(13927);
        title = (CommonTitle) findViewById(ViewIds.title);
        // This title is a placeholder that showContentFragment replaces once a fragment is chosen.
        title.initView(DrawableRes2.mobile_common_title_back, 0, StringIds.message_module_system);
        title.setOnTitleClickListener(new CommonTitle.OnTitleClickListener() {
            @Override
            public void onCommonTitleClick(int nID) {
                MethodTrace.methodBegin(8871);
                // Only id 0 is handled, and it closes the activity.
                if (nID == 0) {
                    finish();
                }
                MethodTrace.methodEnd(8871);
            }
        });
        MethodTrace.methodEnd(13927);
    }

    private void initViews() {
        MethodTrace.methodBegin(13926);
        initTitle();
        MethodTrace.methodEnd(13926);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.methodBegin(13929);
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request and result pair swaps flags, and only if a not-logged-in flag is set
        // on the Intent.
        if (requestCode == 10086 && resultCode == 10087) {
            // 未登录页面返回后切换为登录后的消息页
            if (getIntent().getBooleanExtra("personal_no_login_message", false)) {
                // The logged-in flag is checked before the not-logged-in one, so setting it is
                // enough for showContentFragment to pick the logged-in list. Clearing the old flag
                // means a repeat of this result changes nothing.
                getIntent().putExtra("personal_message", true);
                getIntent().putExtra("personal_no_login_message", false);
                showContentFragment();
                EventBus.getDefault().post(new UniMessageEvent("event_message_push_center_refresh"));
            } else if (getIntent().getBooleanExtra("videomsg_no_login_message", false)) {
                getIntent().putExtra("video_message", true);
                getIntent().putExtra("videomsg_no_login_message", false);
                showContentFragment();
                EventBus.getDefault().post(new UniMessageEvent("event_message_push_center_refresh"));
            }
        } else if (resultCode == 10089) {
            setResult(10089);
            finish();
        }
        MethodTrace.methodEnd(13929);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.methodBegin(13925);
        super.onCreate(savedInstanceState);
        // The layout must hold the title and comment views. initViews runs first because
        // showContentFragment calls title.setTitleTextCenter and needs title bound.
        setContentView(LayoutRes.message_module_activity_message);
        initViews();
        showContentFragment();
        MethodTrace.methodEnd(13925);
    }
}
