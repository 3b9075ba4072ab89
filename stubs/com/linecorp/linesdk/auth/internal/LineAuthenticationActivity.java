// Stand-in for the LINE SDK's authentication screen (com.linecorp.linesdk), which no package registry serves
// here; sign-in is a plain stand-in. No LINE service can be reached, so it answers at once that the login
// did not take place (response_code CANCEL).
package com.linecorp.linesdk.auth.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.auth.LineLoginApi;

public class LineAuthenticationActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        result.putExtra(LineLoginApi.EXTRA_RESPONSE_CODE, LineApiResponseCode.CANCEL.name());
        result.putExtra(LineLoginApi.EXTRA_ERROR, "LINE sign-in is not available here");
        setResult(RESULT_CANCELED, result);
        finish();
    }
}
