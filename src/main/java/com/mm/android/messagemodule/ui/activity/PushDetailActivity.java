/*
 * Shows the detail of one pushed message, personal or system, picked by a boolean flag in the
 * launching intent. loadMessage chooses the branch, and the matching loader reads the serialized
 * message from the intent. It asks the message provider for a fresh copy by id and shows a
 * progress dialog until the handler answers. showMessageDetail builds a content fragment, or a web
 * fragment when the message has a URL, and places it in the container. contentFragment is shared
 * with onKeyDown, which lets the fragment take the back key first, and onNewIntent reloads for
 * each new intent.
 */
package com.mm.android.messagemodule.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import diagnostics.MethodTrace;
import app.res.strings.DrawableRes2;
import app.res.strings.LayoutRes;
import app.res.strings.StringIds;
import app.res.strings.ViewIds;
import app.provider2.ProviderFactory;

import com.mm.android.mobilecommon.base.BaseFragmentActivity;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.entity.message.UniMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniSystemMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniUserPushMessageInfo;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.eventbus.event.message.UniMessageEvent;
import com.mm.android.mobilecommon.utils.DisplayUtil;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.mobilecommon.widget.CommonTitle;

public class PushDetailActivity extends BaseFragmentActivity {

    private View contentContainer;
    private CommonTitle titleBar;
    /**
     * The last fragment chosen by showMessageDetail, which onKeyDown offers the back key to; it
     * stays null until a detail result arrives and keeps its old value when a message matches
     * neither type.
     */
    private Fragment contentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(15991);
        super.onCreate(savedInstanceState);

        setContentView(LayoutRes.message_module_activity_message);
        // Must run before loadMessage, because the handlers call showMessageDetail, which uses
        // titleBar and contentContainer.
        initTitleAndContainer();
        loadMessage();
        MethodTrace.exit(15991);
    }

    @Override
    protected void onDestroy() {
        MethodTrace.enter(15993);
        super.onDestroy();
        MethodTrace.exit(15993);
    }

    private void loadMessage() {
        MethodTrace.enter(15994);
        // The personal flag is checked first, so it wins if both flags are true; with neither flag
        // set nothing is requested and the container stays empty.
        if (getIntent().getBooleanExtra("personal_message_push", false)) {
            loadPersonalMessage();
        } else if (getIntent().getBooleanExtra("system_message_push", false)) {
            loadSystemMessage();
        }else{
            MethodTrace.exit(15994);
            return;
        }
        MethodTrace.exit(15994);
    }

    private void loadSystemMessage() {
        MethodTrace.enter(15995);
        // Without the serialized message in the intent there is no id to ask for, so nothing is
        // loaded.
        final UniSystemMessageInfo systemInfo = (UniSystemMessageInfo) getIntent().getSerializableExtra(SystemMessageContentFragment.systemMessageInfoKey);
        if (systemInfo == null) {
            MethodTrace.exit(15995);
            return;
        }
        LCBusinessHandler handler = new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(18660);
                // The answer can arrive after the user has left; touching the dialog or fragments
                // then is skipped.
                if (isFinishing()) {
                    MethodTrace.exit(18660);
                    return;
                }
                dismissProgressDialog();
                // Success needs both what == 1 and arg1 == 0; in every other case the copy from
                // the intent is shown, so the user still sees the message.
                if (msg.what == 1 && msg.arg1 == 0) {
                    final UniSystemMessageInfo systemInfo = (UniSystemMessageInfo) msg.obj;
                    showMessageDetail(systemInfo);
                } else {
                    showMessageDetail(systemInfo);
                }
                MethodTrace.exit(18660);
            }
        };
        // The request is keyed only by the id of the message passed in the intent.
        long id = systemInfo.getId();
        ProviderFactory.getMessageProvider().loadSystemMessageDetail(id, handler);
        // The handler dismisses the dialog when the result arrives.
        showProgressDialog(LayoutRes.common_progressdialog_layout);
        MethodTrace.exit(15995);
    }

    private void loadPersonalMessage() {
        MethodTrace.enter(15996);
        // Same flow as loadSystemMessage, using the personal message type and its fragment key.
        final UniUserPushMessageInfo personalInfo = (UniUserPushMessageInfo) getIntent().getSerializableExtra(PersonalMessageContentFragment.KEY_USER_PUSH_MESSAGE_INFO);
        if (personalInfo == null) {
            MethodTrace.exit(15996);
            return;
        }
        LCBusinessHandler handler = new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(17818);
                if (isFinishing()) {
                    MethodTrace.exit(17818);
                    return;
                }
                dismissProgressDialog();
                // The same success test as the system handler; otherwise personalInfo from the
                // intent is shown.
                if (msg.what == 1 && msg.arg1 == 0) {
                    final UniUserPushMessageInfo info = (UniUserPushMessageInfo) msg.obj;
                    showMessageDetail(info);
                } else {
                    showMessageDetail(personalInfo);
                }
                MethodTrace.exit(17818);
            }
        };
        long id = personalInfo.getId();
        ProviderFactory.getMessageProvider().loadPersonalMessageDetail(id, handler);
        // The handler dismisses the dialog when the result arrives.
        showProgressDialog(LayoutRes.common_progressdialog_layout);
        MethodTrace.exit(15996);
    }

    private void initTitleAndContainer() {
        MethodTrace.enter(15997);
        // This container's id is the one ft.replace targets in showMessageDetail.
        contentContainer = findViewById(ViewIds.comment);
        titleBar = (CommonTitle) findViewById(ViewIds.title);
        titleBar.initView(DrawableRes2.mobile_common_title_back, 0, 0);
        titleBar.setOnTitleClickListener(new CommonTitle.OnTitleClickListener() {
            @Override
            public void onCommonTitleClick(int i) {
                MethodTrace.enter(8788);
                // Only click index 0 is handled, and it closes the activity.
                if (i == 0) {
                    finish();
                }
                MethodTrace.exit(8788);
            }
        });
        MethodTrace.exit(15997);
    }

    private void showMessageDetail(UniMessageInfo info) {
        MethodTrace.enter(15998);
        // A null message, such as a null msg.obj on success, leaves the screen as it was.
        if (info == null) {
            MethodTrace.exit(15998);
            return;
        }
        String url = null;
        String acitivityTitle = null;
        boolean showWebUrl = false;
        // Each branch sets the title string, serializes the message into the new fragment's
        // arguments and turns on web display when the URL is non-empty.
        if (info instanceof UniSystemMessageInfo) {
            UniSystemMessageInfo systemInfo = (UniSystemMessageInfo) info;
            url = systemInfo.getURL();
            acitivityTitle = getResources().getString(StringIds.message_module_system);
            if (!TextUtils.isEmpty(url)) {
                showWebUrl = true;
            }
            Bundle args = new Bundle();
            args.putSerializable(SystemMessageContentFragment.systemMessageInfoKey, systemInfo);
            contentFragment = new SystemMessageContentFragment();
            contentFragment.setArguments(args);
        } else if (info instanceof UniUserPushMessageInfo) {
            UniUserPushMessageInfo personalInfo = (UniUserPushMessageInfo) info;
            url = personalInfo.getUrl();
            acitivityTitle = getResources().getString(StringIds.message_module_personal);
            if (!TextUtils.isEmpty(url)) {
                showWebUrl = true;
            }
            Bundle args = new Bundle();
            args.putSerializable(PersonalMessageContentFragment.KEY_USER_PUSH_MESSAGE_INFO, personalInfo);
            contentFragment = new PersonalMessageContentFragment();
            contentFragment.setArguments(args);
        }

        // a message with a link is shown in a web page without the title bar
        if (showWebUrl) {
            Bundle arguments = new Bundle();
            arguments.putString("url", url);
            // The web fragment replaces the native one only when a native one was built; a null
            // from createWebFragment leaves contentFragment null, so the transaction below
            // replaces nothing.
            if (contentFragment != null) {
                contentFragment = ProviderFactory.getAppProvider().createWebFragment();
                if (contentFragment != null) {
                    contentFragment.setArguments(arguments);
                }
            }
            titleBar.setVisibility(View.GONE);

            // The web page gets no top margin; the native view gets 10 dp, converted to pixels for
            // this screen.
            UIUtils.setMargins(contentContainer, 0, 0, 0, 0);
        } else {
            titleBar.setVisibility(View.VISIBLE);

            UIUtils.setMargins(contentContainer, 0, DisplayUtil.dp2px(PushDetailActivity.this, 10), 0, 0);
        }

        // The title text is set in both cases, even when the bar is hidden.
        titleBar.setTitleTextCenter(acitivityTitle);

        final FragmentManager fragmentManager = getSupportFragmentManager();
        final FragmentTransaction ft = fragmentManager.beginTransaction();
        if (contentFragment != null) {
            ft.replace(ViewIds.comment, contentFragment);
        }
        // commitAllowingStateLoss lets the commit run from the async handler after the state has
        // been saved, where a plain commit would throw IllegalStateException.
        ft.commitAllowingStateLoss();
        MethodTrace.exit(15998);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MethodTrace.enter(15999);
        // The app provider first asks contentFragment whether it takes the back press; if not, the
        // activity finishes, and in both cases true stops the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (contentFragment != null) {
                if (ProviderFactory.getAppProvider().consumeBackPress(contentFragment)) {
                    MethodTrace.exit(15999);
                    return true;
                }
            }
            finish();
            MethodTrace.exit(15999);
            return true;
        }
        boolean result=super.onKeyDown(keyCode, event);
        MethodTrace.exit(15999);
        return result;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        MethodTrace.enter(15992);
        super.onNewIntent(intent);
        // Without setIntent, getIntent in loadMessage would still return the old intent and reload
        // the previous message.
        setIntent(intent);
        loadMessage();
        MethodTrace.exit(15992);
    }

    @Override
    public void onMessageEvent(BaseEvent event) {
        MethodTrace.enter(15990);
        super.onMessageEvent(event);

        if (event instanceof UniMessageEvent) {
            switch (event.getCode()) {
                case "event_message_title_change":
                    if (isFinishing()) {
                        MethodTrace.exit(15990);
                        return;
                    }
                    if (titleBar == null) {
                        MethodTrace.exit(15990);
                        return;
                    }
                    break;
                case "event_message_title_visibility_change":
                    if (isFinishing()) {
                        MethodTrace.exit(15990);
                        return;
                    }
                    if (titleBar == null) {
                        MethodTrace.exit(15990);
                        return;
                    }
                    break;
            }
        }
        MethodTrace.exit(15990);
    }

    @Override
    public void onWindowFocusChanged(final boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceWindowFocus(this, hasFocus);

    }}
