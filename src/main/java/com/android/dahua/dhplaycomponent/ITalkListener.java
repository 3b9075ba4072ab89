package com.android.dahua.dhplaycomponent;

import com.android.dahua.dhplaycomponent.common.TalkResultType;

/** Result of a talk on a window: the mapped type, the engine's code and its result type. */
public abstract class ITalkListener {

    public void onTalkResult(int winIndex, TalkResultType type, String code, int resultType) {
    }
}
