package com.android.dahua.dhplaycomponent.common;

/** Result of starting a talk. */
public enum TalkResultType {
    eTalkUnknow, eTalkSuccess, eTalkFailed, eSampleAudioFailed
}
