package com.android.dahua.dhplaycomponent.playManagerInner;

/** Result codes of Hls sources: the stream layer reports them with the same numbering as RtspUtil. */
public class HlsUtil extends RtspUtil {
}
