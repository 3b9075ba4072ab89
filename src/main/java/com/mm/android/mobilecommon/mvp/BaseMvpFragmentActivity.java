/*
 * Base activity for MVP screens that runs a fixed setup sequence in onCreate: layout, views,
 * presenter, then data, each supplied by a subclass. A destroyed flag is cleared in onCreate and
 * set in onDestroy. The progress-dialog methods check this flag before touching the dialog, and
 * isViewActive reports it to presenters. The rest of the view contract (toasts, progress dialogs,
 * soft keyboard) is served by helpers from the parent activity or by platform services.
 */
package com.mm.android.mobilecommon.mvp;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.R;
import com.mm.android.mobilecommon.base.BaseFragmentActivity;

public abstract class BaseMvpFragmentActivity<T extends IBasePresenter>
    extends BaseFragmentActivity implements IBaseView {

    /**
     * False from onCreate until onDestroy, then true; showProgressDialog(String, boolean) and
     * hideProgressDialog return early while it is true, and isViewActive returns its negation.
     */
    protected boolean isDestoryView;
    /**presenter*/
    protected T mPresenter;
    /**
     *  desc:   activity生命周期方法
     *
     * @param savedInstanceState Bundle
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The hooks run in this order, so subclasses can rely on their views being built before
        // initPresenter and on the presenter existing by the time initData runs.
        super.onCreate(savedInstanceState);
        isDestoryView = false;
        initLayout();
        initView();
        initPresenter();
        initData();
    }

    /**
     *  desc:   activity生命周期
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        isDestoryView = true;
        hideProgressDialog();
        // Closes the keyboard when the screen goes away so it does not stay up over the next
        // screen.
        hideSoftKeyBoard();
    }

    @Override
    public void hideProgressDialog() {
        // Once the activity is marked destroyed, the dialog fragment is left alone instead of
        // being dismissed on a dead activity.
        if (isDestoryView) {
            return;
        }
        hideProgressDialogFragment();
    }

    /**
     *  desc:   准备数据，定义MVP相关抽象类
     */
    protected abstract void initLayout();

    protected abstract void initView();

    protected abstract void initPresenter();

    protected abstract void initData();

    @Deprecated
    @Override
    public void showProgressDialog() {
        // Deprecated no-argument form; shows the dialog built from the shared
        // common_progressdialog_layout resource.
        showProgressDialog(R.layout.common_progressdialog_layout);
    }

    @Deprecated
    @Override
    public void cancelProgressDialog() {
        dismissProgressDialog();
    }

    @Override
    public void showToastInfo(java.lang.String msg) {
        toast(msg);
    }

    @Override
    public void showProgressDialog(int content, boolean isCanCancel) {
        // Resolves the string resource and passes it to the String overload, so both overloads
        // share the same destroyed check.
        showProgressDialog(getString(content), isCanCancel);
    }

    @Override
    public void showProgressDialog(String content, boolean isCanCancel) {
        if (isDestoryView) {
            return;
        }
        showProgressDialogFragment(this, content);
    }

    @Override
    public void showToastInfo(int content) {
        toast(content);
    }

    @Override
    public Context getContextInfo() {
        return this;
    }

    /**
     * desc:展示弹出toast 信息
     *
     * @param msg   String
     * @param errId int
     */
    @Override public void showToastInfo(final String msg, int errId) {
        // Posted with runOnUiThread so callers on background threads can still show a toast, since
        // views may only be built on the UI thread.
        runOnUiThread(new Runnable() {
            @Override public void run() {
                MethodTrace.begin(67339);
                // A plain short toast is created and its view is then replaced by the inflated
                // toast_layout, whose toast_text view shows msg in the centre of the screen.
                Toast toast = Toast.makeText(BaseMvpFragmentActivity.this,
                    msg, Toast.LENGTH_SHORT);
                //获取自定义布局
                View layout = getLayoutInflater().inflate(R.layout.toast_layout, null);
                //指定布局中TextView显示的文本内容
                TextView textView = (TextView) layout.findViewById(R.id.toast_text);
                textView.setText(msg);
                toast.setView(layout);
                //指定显示在整个Activity的中间
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                MethodTrace.end(67339);
            }
        });
    }

    /**
     * desc:展示弹出toast 信息
     *
     * @param id    int   id信息
     * @param errId int   错误id
     */
    @Override public void showToastInfo(int id, int errId) {
        // Resolves the string resource and reuses the String overload, so it also runs on the UI
        // thread.
        showToastInfo(getString(id), errId);
    }

    /**
     * desc:展示软件盘
     */
    @Override public void showSoftKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(
            INPUT_METHOD_SERVICE);
        // showSoftInput needs a target view, so nothing happens when no view in the window has
        // focus.
        if (getCurrentFocus() != null) {
            imm.showSoftInput(getCurrentFocus(), InputMethodManager.SHOW_FORCED);
        }
    }

    /**
     * desc:关闭软件盘
     */
    @Override public void hideSoftKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isActive() || getCurrentFocus() != null) {
            // Uses the window token of the root content view, so the keyboard closes whichever
            // view inside the window holds focus.
            imm.hideSoftInputFromWindow(findViewById(android.R.id.content).getWindowToken(), 0);
        }
    }

    /**
     * desc:activity 是否未销毁
     *
     * @return boolean
     */
    @Override public boolean isViewActive() {
        return !isDestoryView;
    }

    /**
     * 通知窗口焦点变化
     *
     * @param hasFocus
     */
    @Override public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.dispatchWindowFocus(this, hasFocus);
    }
}
