/*
 * Mutable holder for the inputs of a talk stop: the call ID bytes, a disconnect flag, a VTO flag
 * and a target ID. toString prints the call ID byte by byte through Arrays.toString.
 */
package com.mm.android.mobilecommon.mm.params;

import diagnostics.MethodTrace;

import java.util.Arrays;

public class IN_StopTalkParam {
    public byte[] mCallId;
    public boolean mIsDisConnect;
    public boolean mIsVTO;
    public String mTargetID;

    @Override
    public String toString() {
        MethodTrace.enter(61584);
        String string = "IN_StopTalkParam [mCallId=" + Arrays.toString(mCallId) + ", mIsDisConnect=" + mIsDisConnect +
                ", mIsVTO=" + mIsVTO + ", mTargetID=" + mTargetID + "]";
        MethodTrace.exit(61584);
        return string;
    }
}
