package com.mm.android.mobilecommon.mvp;

import android.content.Context;

/**
 * What every MVP screen (activity, fragment, dialog) offers its presenter: toasts, the progress
 * dialog, the soft keyboard, its context and whether it is still alive.
 */
public interface IBaseView {

    void showToastInfo(String msg);

    void showToastInfo(int msgId);

    void showToastInfo(String msg, int errorId);

    void showToastInfo(int msgId, int errorId);

    @Deprecated
    void showProgressDialog();

    void showProgressDialog(int msgId, boolean cancelable);

    void showProgressDialog(String msg, boolean cancelable);

    void hideProgressDialog();

    @Deprecated
    void cancelProgressDialog();

    void showSoftKeyBoard();

    void hideSoftKeyBoard();

    /** True while the view has not been destroyed; presenters check it before touching views. */
    boolean isViewActive();

    Context getContextInfo();
}
