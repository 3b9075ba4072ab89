// Stand-in for the LINE SDK (com.linecorp.linesdk), which no package registry serves here; sign-in is a
// plain stand-in. The login intent opens the stand-in authentication screen, which answers through the
// result intent's extras "response_code" (a LineApiResponseCode name), "access_token" and "error".
package com.linecorp.linesdk.auth;

import android.content.Context;
import android.content.Intent;

import com.linecorp.linesdk.LineAccessToken;
import com.linecorp.linesdk.LineApiError;
import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.LineCredential;
import com.linecorp.linesdk.auth.internal.LineAuthenticationActivity;

public final class LineLoginApi {
    public static final String EXTRA_RESPONSE_CODE = "response_code";
    public static final String EXTRA_ACCESS_TOKEN = "access_token";
    public static final String EXTRA_ERROR = "error";

    private LineLoginApi() {
    }

    /**
     * The params are ignored in this stub, so the requested scopes never reach the sign-in screen,
     * while the library sends them with the login request.
     */
    public static Intent getLoginIntent(Context context, String channelId, LineAuthenticationParams params) {
        Intent intent = new Intent(context, LineAuthenticationActivity.class);
        intent.putExtra("channel_id", channelId);
        return intent;
    }

    public static LineLoginResult getLoginResultFromIntent(Intent intent) {
        // A null intent gives CANCEL here, where the library answers with an internal error.
        if (intent == null) {
            return new LineLoginResult(LineApiResponseCode.CANCEL, null, new LineApiError("no result"));
        }
        LineApiResponseCode code;
        try {
            String name = intent.getStringExtra(EXTRA_RESPONSE_CODE);
            code = name == null ? LineApiResponseCode.INTERNAL_ERROR : LineApiResponseCode.valueOf(name);
        } catch (IllegalArgumentException e) {
            code = LineApiResponseCode.INTERNAL_ERROR;
        }
        String token = intent.getStringExtra(EXTRA_ACCESS_TOKEN);
        if (code == LineApiResponseCode.SUCCESS && token != null) {
            return new LineLoginResult(code, new LineCredential(new LineAccessToken(token)), null);
        }
        if (code == LineApiResponseCode.SUCCESS) {
            code = LineApiResponseCode.INTERNAL_ERROR;
        }
        return new LineLoginResult(code, null, new LineApiError(intent.getStringExtra(EXTRA_ERROR)));
    }
}
