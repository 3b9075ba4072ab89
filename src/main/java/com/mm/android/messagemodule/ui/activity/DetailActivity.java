/*
 * Shows the detail of one message in a fragment chosen from boolean extras on the Intent. For
 * system and personal (or personal push) messages, loadMessageDetail reads the message from the
 * Intent, asks the message provider for its details with a handler, and shows a progress dialog.
 * The handler may write the fetched info back into the Intent extras, then adds the content
 * fragment. General messages skip the fetch. For these, addContentFragment picks
 * AD2MessageContentFragment for pm2.5Abnormal and vocAbnormal alarm types and
 * GeneralMessageContentFragment otherwise. onNewIntent replaces the Intent and runs the same load
 * again.
 */
package com.mm.android.messagemodule.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import androidx.fragment.app.FragmentTransaction;

import app.provider2.ProviderFactory;
import app.message.module.res.ColorIds;
import app.res.strings.DrawableRes2;
import app.res.strings.LayoutRes;
import app.res.strings.StringIds;
import app.res.strings.ViewIds;
import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.base.BaseFragment;
import com.mm.android.mobilecommon.base.BaseFragmentActivity;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.entity.message.UniAlarmMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniAlarmMessageType;
import com.mm.android.mobilecommon.entity.message.UniMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniSystemMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniUserPushMessageInfo;
import com.mm.android.mobilecommon.widget.CommonTitle;

public class DetailActivity extends BaseFragmentActivity {
    private CommonTitle title;
    private BaseFragment contentFragment;

    private void loadMessageDetail() {
        MethodTrace.methodBegin(19649);
        // The handler runs when the provider replies. It checks isFinishing first, so a reply that
        // arrives after the activity closes adds no fragment.
        LCBusinessHandler handler = new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.methodBegin(7073);
                if (isFinishing()) {
                    MethodTrace.methodEnd(7073);
                    return;
                }
                dismissProgressDialog();
                // Only a reply with what 1 and arg1 0 replaces the Intent's info. Any other reply
                // still adds the fragment, using the info the Intent already had.
                if (msg.what == 1) {
                    if (msg.arg1 == 0) {
                        if (getIntent().getBooleanExtra("system_message_detail", false)) {
                            UniSystemMessageInfo messageInfo = (UniSystemMessageInfo) msg.obj;
                            // This overwrites the same extra that loadMessageDetail read, so the
                            // fragment arguments copied from the extras later carry the fetched
                            // version.
                            getIntent().putExtra(SystemMessageContentFragment.systemMessageInfoKey, messageInfo);

                        } else if (getIntent().getBooleanExtra("personal_message_detail", false) ||
                                getIntent().getBooleanExtra("personal_message_push", false)) {
                            UniUserPushMessageInfo messageInfo = (UniUserPushMessageInfo) msg.obj;
                            getIntent().putExtra(PersonalMessageContentFragment.KEY_USER_PUSH_MESSAGE_INFO, messageInfo);
                        }
                    }
                }
                // The fragment is added on every reply that reaches this point, whichever branch
                // ran.
                addContentFragment();
                MethodTrace.methodEnd(7073);
            }
        };

        if (getIntent().getBooleanExtra("system_message_detail", false)) {
            title.setTitleTextCenter(getResources().getString(StringIds.message_module_system));
            // A missing message returns before any fetch or progress dialog, so no fragment is
            // added; only the title has changed.
            UniMessageInfo uniMessageInfo = (UniSystemMessageInfo) getIntent().getSerializableExtra(SystemMessageContentFragment.systemMessageInfoKey);
            if (uniMessageInfo == null) {
                MethodTrace.methodEnd(19649);
                return;
            }
            ProviderFactory.getMessageProvider().getSystemMessageDetail(uniMessageInfo.getId(), handler);
            // The dialog is shown after the request is sent, and the handler dismisses it before
            // adding the fragment.
            showProgressDialog(LayoutRes.common_progressdialog_layout);
        } else if (getIntent().getBooleanExtra("personal_message_detail", false) ||
                getIntent().getBooleanExtra("personal_message_push", false)) {

            title.setTitleTextCenter(getResources().getString(StringIds.personal_msg_name));
            UniMessageInfo uniMessageInfo = (UniUserPushMessageInfo) getIntent().getSerializableExtra(PersonalMessageContentFragment.KEY_USER_PUSH_MESSAGE_INFO);
            if (uniMessageInfo == null) {
                MethodTrace.methodEnd(19649);
                return;
            }
            ProviderFactory.getMessageProvider().getPersonalMessageDetail(uniMessageInfo.getId(), handler);
            showProgressDialog(LayoutRes.common_progressdialog_layout);
        } else if (getIntent().getBooleanExtra("general_message_detail", false)) {
            // General messages are read from the MESSAGE_INFO extra, and their title is the
            // alarm's name instead of a fixed string.
            UniAlarmMessageInfo uniMessageInfo = (UniAlarmMessageInfo) getIntent().getSerializableExtra("MESSAGE_INFO");
            if (uniMessageInfo == null) {
                MethodTrace.methodEnd(19649);
                return;
            }
            title.setTitleTextCenter(uniMessageInfo.getName());
            addContentFragment();
        }
        MethodTrace.methodEnd(19649);
    }

    /**
     * 展示内容fragment
     */
    private void addContentFragment() {
        MethodTrace.methodBegin(19652);
        if (getIntent() == null) {
            MethodTrace.methodEnd(19652);
            return;
        }
        // The flag order matches loadMessageDetail, so the fragment chosen here fits the data that
        // was fetched.
        if (getIntent().getBooleanExtra("system_message_detail", false)) {
            contentFragment = new SystemMessageContentFragment();
            contentFragment.setArguments(getIntent().getExtras());
        } else if (getIntent().getBooleanExtra("personal_message_detail", false) ||
                getIntent().getBooleanExtra("personal_message_push", false)) {
            contentFragment = new PersonalMessageContentFragment();
            contentFragment.setArguments(getIntent().getExtras());
        } else if (getIntent().getBooleanExtra("general_message_detail", false)) {
            UniAlarmMessageInfo uniMessageInfo = (UniAlarmMessageInfo) getIntent().getSerializableExtra("MESSAGE_INFO");
            // TextUtils.equals is an exact, case-sensitive match, against the literal
            // "pm2.5Abnormal" and the vocAbnormal constant's string form.
            if (TextUtils.equals(uniMessageInfo.getAlarmMessageType(), "pm2.5Abnormal") ||
                    TextUtils.equals(uniMessageInfo.getAlarmMessageType(), UniAlarmMessageType.vocAbnormal.toString())) {
                contentFragment = new AD2MessageContentFragment();
                contentFragment.setArguments(getIntent().getExtras());
            } else {
                contentFragment = new GeneralMessageContentFragment();
                contentFragment.setArguments(getIntent().getExtras());
            }
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // This uses add, not replace, so each onNewIntent load puts another fragment into the same
        // container on top of the earlier ones.
        fragmentTransaction.add(ViewIds.comment, contentFragment);
        fragmentTransaction.commitAllowingStateLoss();
        MethodTrace.methodEnd(19652);
    }

    private void initTitle() {
        MethodTrace.methodBegin(19651);
        title = (CommonTitle) findViewById(ViewIds.title);
        title.setVisibleBottom(0);
        title.initView(DrawableRes2.mobile_common_title_back, 0, StringIds.message_message_title);
        title.setBackgroundResource(ColorIds.color_common_all_page_bg);
        title.setOnTitleClickListener(new CommonTitle.OnTitleClickListener() {
            @Override
            public void onCommonTitleClick(int i) {
                MethodTrace.methodBegin(13930);
                // Only id 0 is handled, and it closes the activity.
                switch (i) {
                    case 0:
                        finish();
                        break;
                }

                MethodTrace.methodEnd(13930);
            }
        });
        MethodTrace.methodEnd(19651);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.methodBegin(19648);
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.message_module_activity_message);
        initTitle();
        loadMessageDetail();
        MethodTrace.methodEnd(19648);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        MethodTrace.methodBegin(19650);
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new Intent; without it, loadMessageDetail would
        // read the old extras again.
        setIntent(intent);
        loadMessageDetail();
        MethodTrace.methodEnd(19650);
    }
}
