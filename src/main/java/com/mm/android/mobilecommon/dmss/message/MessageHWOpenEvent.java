package com.mm.android.mobilecommon.dmss.message;

import android.content.Intent;

import com.mm.android.mobilecommon.eventbus.event.BaseEvent;

/** Posted when a notification (Huawei push) was opened; carries the intent to handle. */
public class MessageHWOpenEvent extends BaseEvent {

    public static final String MESSAGE_HW_OPEN = "message_hw_open";

    private final Intent intent;

    public MessageHWOpenEvent(Intent intent) {
        super(MESSAGE_HW_OPEN);
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }
}
