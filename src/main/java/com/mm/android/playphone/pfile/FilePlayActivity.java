/*
 * Hosts one FilePlayFragment, chosen from the launching intent. A fileName extra builds the
 * fragment from that path; otherwise the play_param bundle becomes its arguments. initData does
 * this at start and onNewIntent repeats it for each new intent, replacing the fragment in the
 * content container. The screen is kept on while this activity's window is shown.
 */
package com.mm.android.playphone.pfile;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import diagnostics.MethodTrace;
import app.res.strings2.LayoutIds;
import app.res.strings2.ViewIds;

import com.mm.android.mobilecommon.mvp.BaseMvpFragmentActivity;
import com.mm.android.mobilecommon.utils.LogUtil;

public class FilePlayActivity extends BaseMvpFragmentActivity {

    
    public void showFragment(Fragment fragment) {
        MethodTrace.begin(13519);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // replace keeps at most one fragment in the container. commitAllowingStateLoss does not
        // throw if the commit comes after the activity's state was saved.
        transaction.replace(ViewIds.content,fragment);
        transaction.commitAllowingStateLoss();
        MethodTrace.end(13519);
    }


    @Override

    protected void initData() {
        MethodTrace.begin(13520);
        Bundle bundle = getIntent().getBundleExtra("play_param");
        String path = getIntent().getStringExtra("fileName");
        // When both extras are present, the path takes precedence over the bundle.
        if(path != null) {
            showFragment(FilePlayFragment.newInstanceWithPath(path));
        }
        else {
            showFragment(FilePlayFragment.newInstanceWithArgs(bundle));
        }

        MethodTrace.end(13520);
    }


    @Override
    protected void initLayout() {
        MethodTrace.begin(13517);
        setContentView(LayoutIds.play_file_activity);
        MethodTrace.end(13517);
    }

    @Override
    protected void initView() {

        MethodTrace.begin(13518);
        // Keeps the display from sleeping during playback.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        MethodTrace.end(13518);

    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        MethodTrace.traceFocus(this,hasFocus);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        MethodTrace.begin(13521);
        super.onNewIntent(intent);
        LogUtil.d("FilePlayFragment","onNewIntent is enter");
        // Stores the new intent, so getIntent below reads its extras rather than the old ones.
        setIntent(intent);
        Bundle bundle = getIntent().getBundleExtra("play_param");
        String path = getIntent().getStringExtra("fileName");
        if(path != null) {
            showFragment(FilePlayFragment.newInstanceWithPath(path));
        }
        else {
            showFragment(FilePlayFragment.newInstanceWithArgs(bundle));
        }
        MethodTrace.end(13521);
    }

    @Override
    protected void initPresenter() {

    }
}
