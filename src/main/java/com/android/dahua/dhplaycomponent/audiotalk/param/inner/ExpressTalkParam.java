/*
 * Public fields only; server, cameraID and token default to empty strings, and port and talkType
 * default to zero.
 */
package com.android.dahua.dhplaycomponent.audiotalk.param.inner;

import java.io.Serializable;

/** Talk through an express platform server. */
public class ExpressTalkParam implements Serializable {
    public String server = "";
    public int port;
    public String cameraID = "";
    public String token = "";
    public int talkType;
}
