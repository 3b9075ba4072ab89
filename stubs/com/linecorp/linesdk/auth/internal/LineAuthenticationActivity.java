// Stand-in for the LINE SDK's authentication screen (com.linecorp.linesdk), which no package registry serves
// here; sign-in is a plain stand-in. It asks the user to log in with the LINE account of the phone (LinePlatform,
// from its settings): "Log in" answers SUCCESS with an access token that LinePlatform issues to that account,
// "Cancel" or back answers CANCEL.
package com.linecorp.linesdk.auth.internal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.auth.LineLoginApi;

public class LineAuthenticationActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.setGravity(Gravity.CENTER_HORIZONTAL);
        screen.setPadding(px(24), px(48), px(24), px(24));
        screen.setBackgroundColor(Color.WHITE);
        TextView title = new TextView(this);
        title.setText("LINE");
        title.setTextSize(28);
        title.setTextColor(Color.rgb(6, 199, 85));
        screen.addView(title);
        TextView account = new TextView(this);
        account.setText("Log in to the app as " + LinePlatform.account().getProperty("displayName") + "?");
        account.setTextColor(Color.DKGRAY);
        account.setPadding(0, px(24), 0, px(24));
        screen.addView(account);
        Button login = new Button(this);
        login.setText("Log in");
        login.setTextColor(Color.WHITE);
        login.setBackgroundColor(Color.rgb(6, 199, 85));
        login.setOnClickListener(v -> answer(RESULT_OK, LineApiResponseCode.SUCCESS, LinePlatform.issueToken()));
        screen.addView(login, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, px(48)));
        Button cancel = new Button(this);
        cancel.setText("Cancel");
        cancel.setOnClickListener(v -> onBackPressed());
        screen.addView(cancel, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, px(48)));
        setContentView(screen);
    }

    private int px(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    @Override
    public void onBackPressed() {
        answer(RESULT_CANCELED, LineApiResponseCode.CANCEL, null);
    }

    private void answer(int resultCode, LineApiResponseCode code, String accessToken) {
        Intent result = new Intent();
        result.putExtra(LineLoginApi.EXTRA_RESPONSE_CODE, code.name());
        result.putExtra(LineLoginApi.EXTRA_ACCESS_TOKEN, accessToken);
        setResult(resultCode, result);
        finish();
    }
}
