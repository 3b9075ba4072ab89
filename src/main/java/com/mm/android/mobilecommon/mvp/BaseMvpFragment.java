/*
 * Drives one presenter through the fragment lifecycle and serves as its view by handing toasts and
 * progress dialogs to BaseFragment's helpers. onViewCreated clears the destroyed flag and runs the
 * subclass hooks; onResume and onDestroy reach the presenter only when one was set; onDestroyView
 * marks the view gone, hides keyboard and progress and lets the subclass undo its view setup. The
 * flag guards new progress dialogs and drives isViewActive.
 */
package com.mm.android.mobilecommon.mvp;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mm.android.mobilecommon.R;
import com.mm.android.mobilecommon.base.BaseFragment;

/**
 * Base fragment with one presenter, assigned by the subclass in initPresenter. When the view is
 * created the hooks run in the order initPresenter, initView, initTitle, bindEvent, initData.
 */
public abstract class BaseMvpFragment<T extends IBasePresenter> extends BaseFragment implements IBaseView {

    protected T mPresenter;

    /**
     * True from onDestroyView until the next onViewCreated, so a fragment whose view is rebuilt
     * starts false again.
     */
    protected boolean isDestoryView;

    protected abstract void initPresenter();

    protected abstract void initView(View view);

    protected abstract void initData();

    protected void initTitle() {
    }

    protected void bindEvent() {
    }

    protected void unInitView() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isDestoryView = false;
        // Runs first so that initView and the later hooks can already use mPresenter.
        initPresenter();
        initView(view);
        initTitle();
        bindEvent();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // mPresenter stays null when initPresenter does not assign it, so each call to it is
        // guarded.
        if (mPresenter != null) {
            mPresenter.onResume();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isDestoryView = true;
        // The keyboard is left alone once the fragment has lost its activity.
        if (getActivity() != null) {
            hideSoftKeyBoard();
        }
        hideProgressDialog();
        unInitView();
    }

    @Override
    public void onDestroy() {
        // Released in onDestroy rather than onDestroyView, so the presenter outlives a view that
        // is rebuilt while the fragment stays.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void showToastInfo(String msg) {
        toast(msg);
    }

    @Override
    public void showToastInfo(int msgId) {
        toast(msgId);
    }

    @Override
    public void showToastInfo(String msg, int errorId) {
        toast(msg, errorId);
    }

    @Override
    public void showToastInfo(int msgId, int errorId) {
        toast(msgId, errorId);
    }

    @Override
    @Deprecated
    public void showProgressDialog() {
        showProgressDialog(R.layout.common_progressdialog_layout);
    }

    @Override
    public void showProgressDialog(int msgId, boolean cancelable) {
        showProgressDialog(getString(msgId), cancelable);
    }

    @Override
    public void showProgressDialog(String msg, boolean cancelable) {
        // Once the view is gone or there is no activity, no dialog is shown and the call does
        // nothing.
        if (isDestoryView || getActivity() == null) {
            return;
        }
        showProgressDialogFragment(getActivity(), msg);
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
        // isAdded adds the attach check: a detached fragment counts as inactive even before its
        // view is destroyed.
        return !isDestoryView && isAdded();
    }

    @Override
    public Context getContextInfo() {
        // getActivity returns null while the fragment is not attached, so callers may get null.
        return getActivity();
    }
}
