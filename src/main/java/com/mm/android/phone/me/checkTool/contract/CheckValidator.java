/*
 * Declares a key validity check and a decode of psRs for a device.
 */
package com.mm.android.phone.me.checkTool.contract;

public interface CheckValidator {
    boolean isValid(String key);
    String aesDecode(String psRs, boolean devCodeIsChanged, String devID);
}
