package com.android.dahua.dhplaycomponent.audiotalk.param;

/**
 * A talk source. Its JSON form (toJsonString) configures the talker: className names the kind
 * of source, and the subclass's parameter object follows under its own key.
 */
public abstract class AudioBaseTalk {

    protected String className = "";

    public String getClassName() {
        return className;
    }

    public abstract String toJsonString();
}
