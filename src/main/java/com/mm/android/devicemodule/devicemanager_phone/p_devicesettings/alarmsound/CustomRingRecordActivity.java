/*
 * Hosts CustomRingRecordFragment in the comment container, handing it this activity's launch
 * extras, and routes the back key through the fragment back stack.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.alarmsound;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import app.ui.strings.LayoutRes;
import app.ui.strings.ViewIds;

import com.mm.android.mobilecommon.base.BaseFragment;
import com.mm.android.mobilecommon.base.BaseFragmentActivity;

import diagnostics.MethodTrace;

public class CustomRingRecordActivity extends BaseFragmentActivity {

    /**
     * 增加录音控制主界面
     */
    private void addRecordFragment() {
        MethodTrace.enter(75577);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(ViewIds.comment,CustomRingRecordFragment.newInstance(getIntent().getExtras()));
        // Putting the first fragment on the back stack makes the count 1, which onBackPressed
        // treats as the last screen.
        fragmentTransaction.addToBackStack(null);
        // Commits even after the state has been saved, so the transaction can be lost if the
        // activity is recreated.
        fragmentTransaction.commitAllowingStateLoss();
        MethodTrace.exit(75577);
    }

    @Override
    public void onBackPressed() {
        MethodTrace.enter(75578);
        // With one entry or none it finishes. With more, the top fragment may handle back itself,
        // and the stack is popped only when it does not.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            if (getSupportFragmentManager().findFragmentById(ViewIds.comment) != null) {
                if (!((BaseFragment) getSupportFragmentManager().findFragmentById(ViewIds.comment)).onBackPressed()) {
                    getSupportFragmentManager().popBackStack();
                }
            }
        } else {
            finish();
        }
        MethodTrace.exit(75578);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(75576);
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_add_ringtone);
        // Only on a fresh start. On recreation the fragment manager restores the existing
        // fragment, so adding again would duplicate it.
        if (savedInstanceState == null) {
            addRecordFragment();
        }
        MethodTrace.exit(75576);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        MethodTrace.traceWindowFocus(this, hasFocus);
    }
}
