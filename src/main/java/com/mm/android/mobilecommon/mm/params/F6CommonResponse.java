/*
 * Turns a raw byte response into a string and logs it under the tag "f6". It never parses fields,
 * and the result is true on every call.
 */
package com.mm.android.mobilecommon.mm.params;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.StringUtility;

public class F6CommonResponse {

    public boolean Deserialize(byte[] bytes) {
        MethodTrace.enter(60145);
        String jsonMsg = StringUtility.byteArray2String(bytes);
        if (null != jsonMsg) {
            LogHelper.d("f6", jsonMsg, null);
        }
        MethodTrace.exit(60145);
        return true;
    }

}
