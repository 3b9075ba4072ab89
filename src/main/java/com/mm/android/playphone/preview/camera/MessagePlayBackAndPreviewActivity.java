/*
 * Hosts a MessagePlayBackAndPreviewFragment built from the launching intent's extras, and replaces
 * it with a fresh instance whenever a new intent arrives.
 */
package com.mm.android.playphone.preview.camera;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import app.res.strings2.LayoutIds;
import app.res.strings2.ViewIds;

import com.mm.android.mobilecommon.base.BaseActivity;

import diagnostics.MethodTrace;

public class MessagePlayBackAndPreviewActivity extends BaseActivity {

    private void initView() {
        MethodTrace.begin(8016);
        Bundle args = new Bundle();
        // An empty bundle is used only when there is no intent; otherwise the intent's extras are
        // passed on as they are.
        if (getIntent() != null) {
            args = getIntent().getExtras();
        }
        showFragment(args);
        MethodTrace.end(8016);
    }

    void showFragment(Bundle extras) {
        MethodTrace.begin(8017);
        MessagePlayBackAndPreviewFragment messageFragment = MessagePlayBackAndPreviewFragment.newInstance(extras);
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        beginTransaction.replace(ViewIds.content, messageFragment);
        // The replace goes onto the back stack. commitAllowingStateLoss lets it commit even after
        // the state has been saved, at the cost of not keeping it across a restore.
        beginTransaction.addToBackStack(null);
        beginTransaction.commitAllowingStateLoss();
        MethodTrace.end(8017);
    }

    @Override
    public void onBackPressed() {
        MethodTrace.begin(8018);
        // super pops the back stack entry, and finish then closes the activity anyway, so one back
        // press leaves this screen.
        super.onBackPressed();
        finish();
        MethodTrace.end(8018);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.begin(8013);
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_message_playback_and_preview);
        initView();
        MethodTrace.end(8013);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        MethodTrace.begin(8015);
        super.onNewIntent(intent);
        // setIntent is needed so that initView reads the new intent's extras instead of the old
        // ones.
        setIntent(intent);
        initView();
        MethodTrace.end(8015);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceFocus(this, hasFocus);
    }
}
