/*
 * Public fields hold the talk settings; strings start empty, not null, while port and isEncrypt
 * start at 0 and false.
 */
package com.android.dahua.dhplaycomponent.audiotalk.param.inner;

import java.io.Serializable;

/** Talk with a cloud platform camera. */
public class CloudBaseTalkParam implements Serializable {
    public String server = "";
    public int port;
    public String cameraID = "";
    public String token = "";
    public String psk = "";
    public boolean isEncrypt;
}
