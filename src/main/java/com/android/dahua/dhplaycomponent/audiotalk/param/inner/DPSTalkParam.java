/*
 * Plain public fields: the strings default to empty, and port and talkType stay zero until a
 * caller sets them.
 */
package com.android.dahua.dhplaycomponent.audiotalk.param.inner;

import java.io.Serializable;

/** Talk through a DPS platform server. */
public class DPSTalkParam implements Serializable {
    public String server = "";
    public int port;
    public String userName = "";
    public String pwd = "";
    public String cameraID = "";
    public int talkType;
}
