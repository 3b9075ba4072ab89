/*
 * Shows a hint taken from the incoming bundle. dispatchBundleData lets the base class handle the
 * bundle first, then passes the "toastStr" value to the view's showHint.
 */
package add.device.presenter;

import android.os.Bundle;

import app.devicepresenter.HintView;
import app.devicepresenter.ReadyPresenter;
import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.mvp.BasePresenter;

public class ToastBundlePresenter<T extends HintView> extends BasePresenter<T> implements ReadyPresenter {

    public ToastBundlePresenter(T view) {
        super(view);
    }

    @Override
    public void dispatchBundleData(Bundle bundle) {
        MethodTrace.enter(22805);
        super.dispatchBundleData(bundle);
        if (bundle != null) {
            // If the key is missing, Bundle.getString returns null and that null is passed to
            // showHint; with no bundle at all, nothing is shown.
            mView.get().showHint(bundle.getString("toastStr"));
        }
        MethodTrace.exit(22805);
    }
}
