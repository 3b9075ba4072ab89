/*
 * Activity base that finds fields annotated with InjectPresenter and fills each one with a new
 * presenter. It attaches that presenter to this activity and detaches it again in onDestroy.
 * onCreate fixes the setup order: layout, presenter injection, bundle, views, data. Toasts use a
 * custom centered layout and are posted to the UI thread. Progress dialogs go through the
 * BaseActivity fragment helpers, and the soft keyboard is hidden on every pause.
 */
package com.mm.android.mobilecommon.multiple.abs;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.R;
import com.mm.android.mobilecommon.base.BaseActivity;
import com.mm.android.mobilecommon.multiple.annotation.InjectPresenter;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public abstract class AbstractMultiPresenterActivity extends BaseActivity implements IBaseView{
    /**
     * Static, so a single timestamp is shared by every instance of this activity class.
     */
    private static long mLastClickTime = 0;
    private Toast mToast;

    /**
     * 初始化布局
     */
    protected abstract void initLayout();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initBundle();

    private List<AbstractPresenter> mPresenters;

    /**
     * Example: calls at 1000 ms and 1300 ms return false and then true. The timestamp moves on
     * both branches, so taps spaced 400 ms apart all return true after the first.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        if (time - mLastClickTime < 500) {
            mLastClickTime = time;
            return true;
        }
        mLastClickTime = time;
        return false;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs first so that views exist before presenters and the init hooks run.
        initLayout();		// 初始化布局
        mPresenters = new ArrayList<>();
        // 初始化presenter
        for (Field field : getClass().getDeclaredFields()) {
            InjectPresenter animal = field.getAnnotation(InjectPresenter.class);
            if (animal != null) {
                Class<AbstractPresenter> presenterClass = AbstractPresenter.class;
                Class cls = field.getType();
                // Only field types that are AbstractPresenter or a subclass of it qualify; other
                // annotated fields are skipped.
                Class isValidType = presenterClass.isAssignableFrom(cls) ? cls : null;
                if (isValidType != null) {
                    try {
                        // newInstance needs an accessible no-arg constructor. Any failure is
                        // printed and the field keeps its previous value, usually null.
                        AbstractPresenter abstractPresenter = (AbstractPresenter) isValidType.newInstance();
                        // Attaching before the field is set means the presenter is already bound
                        // to this view when subclass code first reads it.
                        abstractPresenter.attach(this);
                        field.setAccessible(true);
                        field.set(this, abstractPresenter);
                        mPresenters.add(abstractPresenter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // These run after injection, so they can use the presenter fields.
        initBundle();
        initView();
        initData();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each presenter that was injected in onCreate is detached here.
        for(AbstractPresenter presenter:mPresenters){
            presenter.detach();
        }
    }

    @Override
    public void showToastInfo(final String toastInfo) {
        // Posting to the UI thread lets presenters call this from background threads; every call
        // replaces mToast with a new toast.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                MethodTrace.enter(61187);
                mToast = Toast.makeText(AbstractMultiPresenterActivity.this, toastInfo, Toast.LENGTH_SHORT);
                View view = getLayoutInflater().inflate(R.layout.toast_layout, null);
                TextView tv = (TextView) view.findViewById(R.id.toast_text);
                tv.setText(toastInfo);
                mToast.setView(view);
                mToast.setGravity(Gravity.CENTER, 0, 0);
                mToast.show();
                MethodTrace.exit(61187);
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
    public void showProgressDialog(int dialogLayoutId, boolean touchable) {
        // The id is resolved with getString, so it must name a string resource.
        showProgressDialog(getString(dialogLayoutId), touchable);
    }

    @Override
    public void showProgressDialog(String message, boolean touchable) {
        // touchable is not passed on; the helper receives only the activity and the message.
        showProgressDialogFragment(this, message);
    }

    @Override
    public void hideProgressDialog() {
        hideProgressDialogFragment();
    }

    @Override
    @Deprecated
    public void cancelProgressDialog() {
        dismissProgressDialog();
    }

    @Override
    public boolean isViewActive() {
        // Reports false in every state, unlike BaseMvpActivity.
        return false;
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
        // Hides the keyboard using the window token of the root content view, so no focused view
        // is needed once the input manager is active.
        if (inputMethodManager.isActive() || getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(findViewById(android.R.id.content).getWindowToken(), 0);
        }
    }

    @Override
    public Context getContextInfo() {
        return this;
    }


    @Override
    public void showToastInfo(final String toastInfo, int errorId) {
        // errorId does not affect the toast, which is built the same way as in the single-argument
        // overload.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(59595);
                mToast = Toast.makeText(AbstractMultiPresenterActivity.this, toastInfo, Toast.LENGTH_SHORT);
                View view = getLayoutInflater().inflate(R.layout.toast_layout, null);
                TextView tv = (TextView) view.findViewById(R.id.toast_text);
                tv.setText(toastInfo);
                mToast.setView(view);
                mToast.setGravity(Gravity.CENTER, 0, 0);
                mToast.show();
                MethodTrace.exit(59595);
            }
        });
    }

    @Override
    public void showToastInfo(int toastInfo, int errorId) {
        showToastInfo(getString(toastInfo), errorId);
    }
}
