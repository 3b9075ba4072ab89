/*
 * Shows and hides one shared progress dialog on whichever activity MyApplication reports as
 * current. showProgressDialog builds the fragment on first use and shows it only when it is not
 * already added, visible or being removed. hindProgressDialog dismisses it and drops the
 * reference, so the next show builds a new one.
 */
package app.provider;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import diagnostics.MethodTrace;

import com.mm.android.BCSViewLite.R;
import com.mm.android.direct.gdmssphone.MyApplication;
import com.mm.android.mobilecommon.base.dialog.ProgressDialogFragment;
import com.mm.android.mobilecommon.behavior.ProgressDialogBehavior;

public class ProgressDialogHelper implements ProgressDialogBehavior {

    private ProgressDialogFragment progressDialog;

    @Override
    public void showProgressDialog() {
        MethodTrace.begin(2492);
        if (progressDialog == null) {
            progressDialog = new ProgressDialogFragment();
            // The wait text is applied only when the string resource is non-empty.
            if (!TextUtils.isEmpty(MyApplication.getInstance().getString(R.string.common_msg_wait))) {
                progressDialog.setProgressTip(MyApplication.getInstance().getString(R.string.common_msg_wait));
            }
        }

        if (!progressDialog.isAdded() && !progressDialog.isVisible() && !progressDialog.isRemoving()) {
            // The current activity must be a FragmentActivity, or the cast throws
            // ClassCastException.
            progressDialog.show(((FragmentActivity)MyApplication.getInstance().getCurrentActivity()).getSupportFragmentManager(), "");
        }
        MethodTrace.end(2492);
    }

    @Override
    public void hindProgressDialog() {
        MethodTrace.begin(2493);
        if (progressDialog != null) {
            // dismissAllowingStateLoss closes the dialog even after the activity has saved its
            // state.
            progressDialog.dismissAllowingStateLoss();
            progressDialog = null;
        }
        MethodTrace.end(2493);
    }

    @Override
    public void init(Context context) {

    }
}
