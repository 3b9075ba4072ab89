package com.mm.android.messagemodule.common;

import java.io.Serializable;

/**
 * One door (VTO) message of the local push list (belong type 1). mEventType is "call" for a
 * missed call, whose read flag then means answered; other events carry their display name.
 * mMessageKey is the id of the stored push.
 */
public class DoorMessageBean implements Serializable {
    public String mMessageKey;
    public String mDeviceName;
    public String mEventType;
    public String mDateTime;
    public boolean mIsRead;
}
