/*
 * Mutable holder for the inputs of a talk start: a call-state callback, the logged-in device, an
 * index, a VTO flag, a target ID, call ID bytes and two talk-mode flags. toString builds a
 * one-line description for logging.
 */
package com.mm.android.mobilecommon.mm.params;

import diagnostics.MethodTrace;

import com.company.NetSDK.CB_fVTPCallStateCallBack;
import com.mm.android.mobilecommon.entity.db.Device;

import java.util.Arrays;

public class IN_StartTalkParam {
    public CB_fVTPCallStateCallBack mCallStateCallBack;
    public Device mLoginDevice;
    public int mIndex;
    public boolean mIsVTO;
    public String mTargetID;
    public byte[] mCallID;
    public boolean mTalkWithChannel;
    public boolean mTalkWithDevice = false;

    @Override
    public String toString() {
        MethodTrace.enter(61275);
        String string = "IN_StartTalkParam [mCallStateCallBack=" + mCallStateCallBack + ", mLoginDevice=" + mLoginDevice +
                ", mIndex=" + mIndex + ", mIsVTO=" + mIsVTO +
                ", mTargetID=" + mTargetID +  ", mTalkWithChannel=" + mTalkWithChannel +
                ", mCallID=" + Arrays.toString(mCallID) + "]";
        MethodTrace.exit(61275);
        return string;
    }
}
