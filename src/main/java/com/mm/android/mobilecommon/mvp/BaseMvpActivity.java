/*
 * Activity base for a single presenter that a subclass creates in initPresenter. onCreate runs the
 * hooks in a fixed order: layout, views, events, presenter, data, then initialize. The
 * isDestoryView flag is cleared in onCreate and set in onDestroy. It decides what isViewActive
 * reports and blocks progress-dialog calls after destruction. The presenter gets onResume and
 * onDestroy forwarded from the activity lifecycle. Toasts use custom centered layouts and are
 * posted to the UI thread, and the keyboard is hidden on pause and on destroy.
 */
package com.mm.android.mobilecommon.mvp;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.R;
import com.mm.android.mobilecommon.base.BaseActivity;

public abstract class BaseMvpActivity<T extends IBasePresenter> extends BaseActivity implements IBaseView {
    /**
     * Static, so the timestamp is shared by every instance of this class; it is separate from the
     * one in AbstractMultiPresenterActivity.
     */
    private static long mLastClickTime = 0;

    /**
     * Set by the subclass in initPresenter; may be null, which is why every use is null-checked.
     */
    protected T mPresenter;

    /**
     * False from onCreate until onDestroy sets it to true.
     */
    protected boolean isDestoryView;
    private Toast mToast;

    protected abstract void initLayout();

    protected abstract void initView();

    protected abstract void initPresenter();

    protected abstract void initData();

    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        // Example: calls at 2000 ms and 2300 ms return false and then true. The timestamp moves on
        // both branches, so a continuous fast series keeps returning true.
        if (time - mLastClickTime < 500) {
            mLastClickTime = time;
            return true;
        }
        mLastClickTime = time;
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isDestoryView = false;
        initLayout();
        // Views exist before events are bound, and the presenter exists before initData, so data
        // loading can use it.
        initView();
        bindEvent();
        initPresenter();
        initData();
        initialize();
    }

    /**
     * Empty hooks that subclasses may override; bindEvent runs before initPresenter and initialize
     * runs last.
     */
    protected void bindEvent() {
    }

    protected void initialize() {
    }

    @Override
    public void showToastInfo(final String toastInfo) {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                MethodTrace.enter(61970);
                mToast = Toast.makeText(BaseMvpActivity.this, toastInfo, Toast.LENGTH_SHORT);
                View view = getLayoutInflater().inflate(R.layout.toast_layout,
                        null);
                TextView tv = (TextView) view.findViewById(R.id.toast_text);
                tv.setText(toastInfo);
                mToast.setView(view);
                mToast.setGravity(Gravity.CENTER, 0, 0);
                mToast.show();
                MethodTrace.exit(61970);
            }
        });

    }

    /**
     * Like showToastInfo, but inflates a layout with an icon as well as text; resId must be a
     * drawable resource for setImageResource.
     */
    public void showToastWithIv(final String toastInfo,final int resId) {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                MethodTrace.enter(60624);
                mToast = Toast.makeText(BaseMvpActivity.this, toastInfo, Toast.LENGTH_SHORT);
                View view = getLayoutInflater().inflate(R.layout.toast_iv_text_layout,
                        null);
                TextView tv = (TextView) view.findViewById(R.id.toast_text);
                ImageView iv = (ImageView)view.findViewById(R.id.toast_flag_iv);
                iv.setImageResource(resId);
                tv.setText(toastInfo);
                mToast.setView(view);
                mToast.setGravity(Gravity.CENTER, 0, 0);
                mToast.show();
                MethodTrace.exit(60624);
            }
        });

    }

    @Override
    public void showToastInfo(int toast_id) {
        // Resolves the string resource, then shows it through the String overload.
        showToastInfo(getString(toast_id));
    }

    @Override
    @Deprecated
    public void showProgressDialog() {
        showProgressDialog(R.layout.common_progressdialog_layout);
    }

    @Override
    public void showProgressDialog(int dialog_layout_id, boolean cancel) {
        // The id is passed to getString, so it must be a string resource id.
        showProgressDialog(getString(dialog_layout_id), cancel);
    }

    @Override
    public void showProgressDialog(String dialog_layout_id, boolean cancel) {
        // Progress-dialog calls are ignored once onDestroy has begun.
        if (isDestoryView) {
            return;
        }
        showProgressDialogFragment(this, dialog_layout_id);
    }

    @Override
    public void hideProgressDialog() {
        // Hiding is ignored after destruction, the same as showing.
        if (isDestoryView) {
            return;
        }
        hideProgressDialogFragment();
    }

    @Override
    @Deprecated
    public void cancelProgressDialog() {
        dismissProgressDialog();
    }

    @Override
    public boolean isViewActive() {
        // True from onCreate until onDestroy starts.
        return !isDestoryView;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            // Forwards onResume to the presenter only when one was created.
            mPresenter.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the keyboard whenever the activity leaves the foreground.
        hideSoftKeyBoard();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.recordWindowFocus(this, hasFocus);
    }

    @Override
    public void showSoftKeyBoard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Shows the keyboard only when a view has focus; otherwise it does nothing.
        if (getCurrentFocus() != null) {
            inputMethodManager.showSoftInput(getCurrentFocus(), InputMethodManager.SHOW_FORCED);
        }
    }

    @Override
    public void hideSoftKeyBoard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard using the root content view's window token, so no focused view is
        // needed once the input manager is active.
        if (inputMethodManager.isActive() || getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(findViewById(android.R.id.content).getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        hideSoftKeyBoard();
        hideSoftKeyBoard();
        // The flag is set before the presenter's onDestroy, so view calls made during presenter
        // teardown see isViewActive as false and skip progress dialogs.
        isDestoryView = true;
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        // super.onDestroy runs last, after the presenter has been told.
        super.onDestroy();
    }

    @Override
    public Context getContextInfo() {
        return this;
    }


    @Override
    public void showToastInfo(final String toastInfo, int errorId) {
        // errorId does not change the toast, which is built like the single-argument version.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(66447);
                mToast = Toast.makeText(BaseMvpActivity.this, toastInfo, Toast.LENGTH_SHORT);
                View view = getLayoutInflater().inflate(R.layout.toast_layout, null);
                TextView tv = (TextView) view.findViewById(R.id.toast_text);
                tv.setText(toastInfo);
                mToast.setView(view);
                mToast.setGravity(Gravity.CENTER, 0, 0);
                mToast.show();
                MethodTrace.exit(66447);
            }
        });
    }

    @Override
    public void showToastInfo(int toast_id, int errorId) {
        showToastInfo(getString(toast_id), errorId);
    }
}
