/*
 * Dialog-fragment base for a single presenter created by the subclass in initPresenter.
 * onViewCreated clears isDestoryView, then runs initPresenter, initView and initData in that
 * order. onDestroyView sets the flag, hides the keyboard and the progress dialog, then calls the
 * unInitView hook. Toasts route through the base class's toast methods, which this class overrides
 * to use a centered custom layout. The toast methods do nothing when the host activity is missing
 * or finishing. Keyboard and progress calls act through the host activity.
 */
package com.mm.android.mobilecommon.mvp;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.R;
import com.mm.android.mobilecommon.base.BaseDialogFragment;
import com.mm.android.mobilecommon.utils.LogUtil;

public abstract class BaseMvpDialogFragment<T extends IBasePresenter> extends BaseDialogFragment implements IBaseView {

    /**
     * False from onViewCreated until onDestroyView; isViewActive reports its inverse.
     */
    protected boolean isDestoryView;

    protected T mPresenter;

    protected abstract void initView(View view);

    protected abstract void initData();

    protected abstract void initPresenter();

    /**
     * Empty hook that runs last in onDestroyView, for subclass view cleanup.
     */
    protected void unInitView() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isDestoryView = false;
        // The presenter is created before initView, so view setup can already use it.
        initPresenter();
        initView(view);
        initData();
    }


    @Override
    public boolean isViewActive() {
        return !isDestoryView;
    }

    @Override
    @Deprecated
    public void showProgressDialog() {

    }

    @Override
    public void showProgressDialog(int dialog_layout_id, boolean cancel) {
        // The id is passed to getString, so it must be a string resource id.
        showProgressDialog(getString(dialog_layout_id),cancel);
    }

    @Override
    public void showProgressDialog(String dialog_layout_id, boolean cancel) {
        // cancel is not passed on; the helper receives only the host activity and the message.
        showProgressDialogFragment(getActivity(),dialog_layout_id);
    }

    @Override
    public void hideProgressDialog() {
        hideProgressDialogFragment();
    }

    @Override
    public Context getContextInfo() {
        // May return null once the fragment is detached from its activity.
        return getActivity();
    }

    @Override
    @Deprecated
    public void cancelProgressDialog() {

    }

    @Override
    public void showToastInfo(String toastInfo) {
        toast(toastInfo);
    }

    protected void toast(int toast_id, int resultId) {
        // Returns early without a toast when the fragment has no host activity or that activity is
        // finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        String toastInfo = "";
        try{
            toastInfo = getActivity().getString(toast_id);
        } catch(Resources.NotFoundException e) {
            LogUtil.d("toast", "resource id not found!!!");
        }

        toast(toastInfo, resultId);
    }

    @Override
    public void showToastInfo(int toast_id) {
        toast(toast_id);
    }


    @Override
    public void showToastInfo(String toastInfo, int errorId) {
        toast(toastInfo, errorId);
    }

    @Override
    public void showToastInfo(int toast_id, int resultId) {
        toast(toast_id, resultId);
    }

    @Override
    protected void toast(final String content, int resultId) {
        // resultId is not used; only the content decides what is shown.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Posting to the host's UI thread lets the presenter call this from background threads.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(66948);
                Toast toast = Toast.makeText(getActivity(), content, Toast.LENGTH_SHORT);
                View view = getActivity().getLayoutInflater().inflate(R.layout.toast_layout, null);
                TextView tv = (TextView) view.findViewById(R.id.toast_text);
                tv.setText(content);
                toast.setView(view);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                MethodTrace.exit(66948);
            }
        });
    }

    @Override
    public void showSoftKeyBoard() {
        // Uses getActivity without a null check, so it needs the fragment to be attached.
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getActivity().getCurrentFocus() != null) {
            inputMethodManager.showSoftInput(getActivity().getCurrentFocus(), InputMethodManager.SHOW_FORCED);
        }
    }

    @Override
    public void hideSoftKeyBoard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard using the host activity's content view token, which also needs an
        // attached fragment.
        if (inputMethodManager.isActive() || getActivity().getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(getActivity().findViewById(android.R.id.content).getWindowToken(), 0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The flag is set right after super.onDestroyView, so isViewActive reads false during the
        // cleanup steps that follow.
        isDestoryView = true;
        hideSoftKeyBoard();
        hideProgressDialog();
        unInitView();
    }

}
