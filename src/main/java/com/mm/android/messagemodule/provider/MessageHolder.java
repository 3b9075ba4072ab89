package com.mm.android.messagemodule.provider;

import com.mm.android.mobilecommon.entity.message.UniMessageInfo;

/**
 * Mutable box for a single message; the field starts out null.
 */
public class MessageHolder<T extends UniMessageInfo> {
    public T message;

    /** The alarm message this box holds (AlarmMessageFactory keeps one box per message id). */
    public com.mm.android.mobilecommon.entity.message.UniAlarmMessageInfo info;
}
