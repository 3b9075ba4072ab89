/*
 * Hosts the account-cancellation flow in one container, adding AccountCancellationFragment on
 * first creation. It finishes on an OK result for request code 33, on an
 * "accountCancelFailAndRestart" bus event, or on back with at most one back-stack entry. With more
 * entries, back pops one fragment instead.
 */
package com.mm.android.usermodule.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import app.res.IdRes2;
import app.res.LayoutRes;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.base.BaseFragmentActivity;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountCancellationActivity extends BaseFragmentActivity {
    /**
     * The first fragment also goes on the back stack, so the count is 1 while it alone is shown.
     * onBackPressed therefore treats 1 as finish rather than pop, which would otherwise leave an
     * empty container.
     */
    private void addCancellationFragment() {
        MethodTrace.enter(46346);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(IdRes2.comment, AccountCancellationFragment.newInstance());
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commitAllowingStateLoss();
        MethodTrace.exit(46346);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.enter(46354);
        super.onActivityResult(requestCode, resultCode, data);
        // 33 is the request code AccountCancellationFragment passes to
        // UserChangeActivity.startForResult, so an OK result from that screen ends this activity.
        if (requestCode == 33 && resultCode == Activity.RESULT_OK) {
            finish();
        }
        MethodTrace.exit(46354);
    }

    @Override
    public void onBackPressed() {
        MethodTrace.enter(46352);
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
        MethodTrace.exit(46352);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(46345);
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.user_module_activity_account_cancellation);
        // Only on a fresh start: after recreation the fragment manager restores the fragment, and
        // adding again would stack a duplicate.
        if (savedInstanceState == null) {
            addCancellationFragment();
        }
        MethodTrace.exit(46345);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {
        MethodTrace.enter(46348);
        super.onMessageEvent(event);
        if (event != null && event.getCode() != null) {
            if ("accountCancelFailAndRestart".equalsIgnoreCase(event.getCode())) {
                finish();
            }
        }
        MethodTrace.exit(46348);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceWindowFocus(this, hasFocus);
    }
}
