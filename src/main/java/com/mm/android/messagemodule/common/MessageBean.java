package com.mm.android.messagemodule.common;

import com.mm.db.Messages;

import java.io.Serializable;

/**
 * One alarm-box message of the local push list (belong types 2 and 3): the stored message and the
 * name of the channel it came from (null when the channel has no name).
 */
public class MessageBean implements Serializable {
    private Messages mMessage;
    private String mChannelName;

    public MessageBean(Messages message, String channelName) {
        this.mMessage = message;
        this.mChannelName = channelName;
    }

    public Messages getmMessage() {
        return mMessage;
    }

    public String getmChannelName() {
        return mChannelName;
    }
}
