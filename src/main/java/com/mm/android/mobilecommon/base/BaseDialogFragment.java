/*
 * Gives dialog fragments helpers that each check their activity first. String and resource toasts
 * end in one method that builds a centred custom-layout toast on the UI thread. A single progress
 * dialog is created on demand and dropped in hideProgressDialogFragment, and onDestroy hides it
 * together with the fragment.
 */
package com.mm.android.mobilecommon.base;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.mm.android.mobilecommon.R;
import com.mm.android.mobilecommon.base.dialog.ProgressDialogFragment;
import com.mm.android.mobilecommon.utils.LogUtil;

/**
 * Base of the app's dialog fragments: toasts in the app's toast layout, a progress dialog and the
 * soft keyboard.
 */
public class BaseDialogFragment extends DialogFragment {
    private ProgressDialogFragment mProgressDialogFragment;

    protected void toast(String content) {
        toast(content, 0);
    }

    protected void toast(int resId) {
        if (getActivity() == null) {
            return;
        }
        // A resource id with no string is only logged; the text stays empty and the toast is still
        // shown.
        String text = "";
        try {
            text = getActivity().getString(resId);
        } catch (Resources.NotFoundException e) {
            LogUtil.d("toast", "resource id not found!!!");
        }
        toast(text);
    }

    protected void toast(final String content, int resultId) {
        final FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Posting to the UI thread lets callers toast from background work, and the activity
        // captured above is used even if the fragment detaches before the runnable runs.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(activity, content, Toast.LENGTH_SHORT);
                View view = activity.getLayoutInflater().inflate(R.layout.toast_layout, null);
                TextView tv = (TextView) view.findViewById(R.id.toast_text);
                tv.setText(content);
                toast.setView(view);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        });
    }

    /** Shows one progress dialog over the activity; the tip is taken when it is first built. */
    protected void showProgressDialogFragment(FragmentActivity activity, String progressTip) {
        if (activity == null) {
            return;
        }
        if (mProgressDialogFragment == null) {
            mProgressDialogFragment = new ProgressDialogFragment();
            if (!TextUtils.isEmpty(progressTip)) {
                mProgressDialogFragment.setProgressTip(progressTip);
            }
        }
        // These checks skip a second show while the dialog is already added, showing or being
        // removed, so repeated calls display it once.
        if (!mProgressDialogFragment.isAdded() && !mProgressDialogFragment.isVisible()
                && !mProgressDialogFragment.isRemoving()) {
            mProgressDialogFragment.show(activity.getSupportFragmentManager(), "");
        }
    }

    protected void hideProgressDialogFragment() {
        if (mProgressDialogFragment != null) {
            mProgressDialogFragment.dismissAllowingStateLoss();
            // Clearing the field makes the next show build a fresh dialog, which is the only point
            // where a new tip takes effect.
            mProgressDialogFragment = null;
        }
    }

    /** Focuses the view and opens the soft keyboard for it. */
    public void showSoftKeyBoardWidthViewFocus(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getApplicationContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard open until it is closed explicitly.
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    @Override
    public void onDestroy() {
        // Any progress dialog still up is dismissed along with the fragment.
        hideProgressDialogFragment();
        super.onDestroy();
    }
}
