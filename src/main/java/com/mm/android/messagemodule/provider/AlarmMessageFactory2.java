/*
 * Specializes MessageHolder for UniAlarmMessageInfo items and adds no members of its own.
 */
package com.mm.android.messagemodule.provider;

import com.mm.android.mobilecommon.entity.message.UniAlarmMessageInfo;

public class AlarmMessageFactory2 extends MessageHolder<UniAlarmMessageInfo> {
}
