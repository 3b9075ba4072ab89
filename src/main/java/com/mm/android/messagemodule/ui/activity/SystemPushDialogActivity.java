/*
 * Shows a pushed system message as a small dialog-style activity containing its title. onCreate
 * sets the layout, makes the close button finish the activity, makes the icon and content areas
 * open the message, reads the message from the intent and registers on EventBus. Opening the
 * message records it as the last seen system message, posts an unread-change event, then shows its
 * URL or DetailActivity and finishes. The dialog also finishes when an event with the code
 * "event_message_hide_system_message_dialog" arrives, and it unregisters in onDestroy.
 */
package com.mm.android.messagemodule.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import diagnostics.MethodTrace;
import app.res.strings.ViewIds;
import app.res.strings.LayoutRes;
import app.message.alarm.AlarmMessageHelper;
import app.provider2.ProviderFactory;

import com.mm.android.mobilecommon.entity.message.UniMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniSystemMessageInfo;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.eventbus.event.message.UniMessageEvent;
import com.mm.android.mobilecommon.utils.PreferencesHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SystemPushDialogActivity extends Activity {
    private RelativeLayout iconLayout;

    private LinearLayout contentLayout;

    private TextView titleView;

    /**
     * Intent extra key under which the pushed message is passed in.
     */
    public static String messageInfoKey = "uniSystemMessageInfo";
    private UniSystemMessageInfo messageInfo;
    /**
     * Shared by the icon and content areas, so a tap on either does the same thing.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            MethodTrace.enterMethod(14271);
            MethodTrace.traceClick(v);
            // With no message the tap just closes the dialog.
            if (messageInfo != null) {
                UniMessageInfo.MsgType msgType = UniMessageInfo.MsgType.SystemMessage;
                // The message id is saved as the last seen id for the SystemMessage type, the type
                // is forgotten, and an unread-change event is posted for other subscribers.
                AlarmMessageHelper.saveLastMessageTime(msgType.name(), messageInfo.getId(),
                        SystemPushDialogActivity.this);
                AlarmMessageHelper.forgetMsgType(msgType);
                EventBus.getDefault().post(new UniMessageEvent("event_message_pushcenter_unread_change"));
                Intent intent = new Intent();
                // Without a URL, the detail screen gets the message under the key that
                // SystemMessageContentFragment reads from its arguments.
                if (TextUtils.isEmpty(messageInfo.getURL())) {
                    intent.setClass(SystemPushDialogActivity.this, DetailActivity.class);
                    intent.putExtra("system_message_detail", true);
                    intent.putExtra(SystemMessageContentFragment.systemMessageInfoKey, messageInfo);
                    SystemPushDialogActivity.this.startActivity(intent);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", messageInfo.getURL());
                    ProviderFactory.getAppProvider().openUrl(SystemPushDialogActivity.this, bundle);
                }
            }
            // Runs whether or not a message was present, so any tap on these areas closes the
            // dialog.
            SystemPushDialogActivity.this.finish();
            MethodTrace.exitMethod(14271);
        }
    };

    public SystemPushDialogActivity() {
        MethodTrace.enterMethod(14237);
        MethodTrace.exitMethod(14237);
    }

    private void loadMessageFromIntent() {
        MethodTrace.enterMethod(14240);
        if (getIntent() != null) {
            // titleView must already be assigned; onCreate looks it up before calling this method.
            messageInfo = (UniSystemMessageInfo) getIntent().getSerializableExtra(messageInfoKey);
            if (messageInfo != null) {
                titleView.setText(messageInfo.getTitle());
                // The shown message's id is remembered in preferences under a fixed key.
                PreferencesHelper.getInstance(this).set("message_module_last_show_system_dialog_message_id", messageInfo.getId());
            }
        }
        MethodTrace.exitMethod(14240);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        MethodTrace.enterMethod(14239);
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.message_module_dialog_system_push);
        titleView = (TextView) findViewById(ViewIds.system_push_title);
        ImageButton close = (ImageButton) findViewById(ViewIds.system_push_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enterMethod(14109);
                MethodTrace.traceClick(v);
                SystemPushDialogActivity.this.finish();
                MethodTrace.exitMethod(14109);
            }
        });
        iconLayout = (RelativeLayout) findViewById(ViewIds.icon_layout);
        contentLayout = (LinearLayout) findViewById(ViewIds.system_push_content_ll);
        iconLayout.setOnClickListener(clickListener);
        contentLayout.setOnClickListener(clickListener);
        // Called after the views are looked up because it writes the title into titleView.
        loadMessageFromIntent();
        EventBus.getDefault().register(this);
        MethodTrace.exitMethod(14239);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent baseEvent) {
        MethodTrace.enterMethod(14238);
        // Events of other types or with other codes are ignored; delivery happens on the main
        // thread.
        if (baseEvent instanceof UniMessageEvent) {
            String code = baseEvent.getCode();
            if ("event_message_hide_system_message_dialog".equals(code)) {
                finish();
            }
        }
        MethodTrace.exitMethod(14238);
    }


    @Override
    protected void onDestroy() {
        // Pairs with the register call in onCreate so the bus holds no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceWindowFocus(this, hasFocus);
    }
}
