package com.android.dahua.dhplaycomponent.playManagerInner;

/** Result codes of Dss sources: the stream layer reports them with the same numbering as RtspUtil. */
public class DssUtil extends RtspUtil {
}
