package com.android.dahua.dhplaycomponent.playManagerInner;

import com.android.dahua.dhplaycomponent.common.PlayStatusType;
import com.android.dahua.dhplaycomponent.common.TalkResultType;

/**
 * Maps the result codes that the stream layer reports (RTSP, DSS and HLS sources alike) to play
 * and talk states. Codes: 0 play failed (connection refused), 1 network aborted, 2 connecting (stream
 * requested), 3 authorisation failed, 4 playing (stream ready), 5 file or record played to its
 * end, 6 bad file, 7 decryption key wrong, 1000 play over (stopped by the user).
 */
public class RtspUtil {

    public static final int STATE_PLAY_FAILED = 0;
    public static final int STATE_NETWORK_ABORT = 1;
    public static final int STATE_CONNECTING = 2;
    public static final int STATE_AUTH_FAILED = 3;
    public static final int STATE_PLAYING = 4;
    public static final int STATE_PLAY_END = 5;
    public static final int STATE_BAD_FILE = 6;
    public static final int STATE_KEY_ERROR = 7;
    public static final int STATE_PLAY_OVER = 1000;

    public static PlayStatusType changePlayStatus(int code) {
        switch (code) {
            case STATE_PLAY_FAILED:
            case STATE_AUTH_FAILED:
            case STATE_KEY_ERROR:
                return PlayStatusType.ePlayFailed;
            case STATE_NETWORK_ABORT:
                return PlayStatusType.eNetworkaAbort;
            case STATE_CONNECTING:
                return PlayStatusType.eStreamStartRequest;
            case STATE_PLAYING:
                return PlayStatusType.eStreamPlayed;
            case STATE_PLAY_END:
                return PlayStatusType.ePlayEnd;
            case STATE_BAD_FILE:
                return PlayStatusType.eBadFile;
            case STATE_PLAY_OVER:
                return PlayStatusType.ePlayOver;
            default:
                return PlayStatusType.eStatusUnknow;
        }
    }

    /** Talk codes: 4 talk started, 0/1/3/7 talk failed, anything else unknown. */
    public static TalkResultType changeTalkerStatus(int code) {
        switch (code) {
            case STATE_PLAYING:
                return TalkResultType.eTalkSuccess;
            case STATE_PLAY_FAILED:
            case STATE_NETWORK_ABORT:
            case STATE_AUTH_FAILED:
            case STATE_KEY_ERROR:
                return TalkResultType.eTalkFailed;
            default:
                return TalkResultType.eTalkUnknow;
        }
    }
}
