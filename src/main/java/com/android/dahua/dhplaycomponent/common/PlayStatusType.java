package com.android.dahua.dhplaycomponent.common;

/** Play states reported to IMediaPlayListener. */
public enum PlayStatusType {
    eStatusUnknow, eStreamStartRequest, eStreamPlayed, ePlayFailed, eNetworkaAbort, ePlayEnd,
    ePlayOver, eBadFile, eStatusTimeOut
}
