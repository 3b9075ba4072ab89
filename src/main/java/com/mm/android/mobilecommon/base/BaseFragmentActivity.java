/*
 * Adds lifecycle-bound pieces to BaseActivity: a broadcast receiver that exists from onCreate to
 * onDestroy when a subclass supplies actions, and a destroyed flag. It also adds toast and
 * keyboard shortcuts, and an ordered list of fragments that get first refusal of the back key.
 */
package com.mm.android.mobilecommon.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the fragment-hosting screens: toasts, soft keyboard, an optional broadcast receiver
 * (createBroadCast / onReceive) and the list of BaseFragments attached to it, on top of
 * BaseActivity's progress dialog, transitions and EventBus registration.
 */
public class BaseFragmentActivity extends BaseActivity {
    private final List<BaseFragment> mBaseFragments = new ArrayList<>();
    private BroadcastReceiver mBroadcastReceiver;
    private boolean mIsDestroyed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIsDestroyed = false;
        IntentFilter filter = createBroadCast();
        // A null filter, or one without actions, registers nothing, so the default createBroadCast
        // costs no receiver.
        if (filter != null && filter.countActions() > 0) {
            mBroadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // The anonymous receiver only forwards to the activity's onReceive, which
                    // subclasses override.
                    BaseFragmentActivity.this.onReceive(context, intent);
                }
            };
            registerReceiver(mBroadcastReceiver, filter);
        }
    }

    @Override
    protected void onDestroy() {
        mIsDestroyed = true;
        // Only a receiver registered in onCreate is unregistered, and the field is cleared so a
        // second pass does nothing.
        if (mBroadcastReceiver != null) {
            unregisterReceiver(mBroadcastReceiver);
            mBroadcastReceiver = null;
        }
        super.onDestroy();
    }

    /** Actions this screen listens to while it exists; none by default. */
    protected IntentFilter createBroadCast() {
        return null;
    }

    /** Receives the broadcasts of createBroadCast. */
    protected void onReceive(Context context, Intent intent) {
    }

    public boolean isActivityDestory() {
        // This is true once onDestroy has started or while the activity is finishing, so callbacks
        // that arrive late can skip UI work.
        return mIsDestroyed || isFinishing();
    }

    protected void toast(String text) {
        showToast(text);
    }

    protected void toast(int resId) {
        showToast(getString(resId));
    }

    public void showSoftKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null) {
            imm.showSoftInput(getCurrentFocus(), InputMethodManager.SHOW_FORCED);
        }
    }

    public void hideSoftKeyBoard() {
        hindSoftKeyboard();
    }

    public void addBaseFragment(BaseFragment fragment) {
        // Duplicates are ignored, so each fragment is asked at most once per back press.
        if (!mBaseFragments.contains(fragment)) {
            mBaseFragments.add(fragment);
        }
    }

    public void removeBaseFragment(BaseFragment fragment) {
        mBaseFragments.remove(fragment);
    }

    /** Lets the last attached fragment handle back first. */
    @Override
    public void onBackPressed() {
        for (int i = mBaseFragments.size() - 1; i >= 0; i--) {
            BaseFragment fragment = mBaseFragments.get(i);
            // Hidden fragments are skipped; the first visible one that returns true consumes the
            // key, and otherwise the activity's default back handling runs.
            if (fragment.isVisible() && fragment.onBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }
}
