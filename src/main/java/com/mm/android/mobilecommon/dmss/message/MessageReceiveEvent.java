package com.mm.android.mobilecommon.dmss.message;

import com.mm.android.mobilecommon.eventbus.event.BaseEvent;

/** Posted when a new push message has been received and stored. */
public class MessageReceiveEvent extends BaseEvent {

    public static final String MESSAGE_RECEIVE = "message_receive";

    public MessageReceiveEvent() {
        super(MESSAGE_RECEIVE);
    }
}
