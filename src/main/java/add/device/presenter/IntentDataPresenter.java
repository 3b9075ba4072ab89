/*
 * Adds no behaviour: dispatchIntentData only forwards to BasePresenter between trace calls.
 */
package add.device.presenter;

import android.content.Intent;

import app.devicepresenter.EmptyStateView;

import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

public class IntentDataPresenter<T extends EmptyStateView> extends BasePresenter<T> implements IBasePresenter {
    public IntentDataPresenter(T view) {
        super(view);
    }

    @Override
    public void dispatchIntentData(Intent intent) {
        diagnostics.MethodTrace.B(21366);
        super.dispatchIntentData(intent);
        diagnostics.MethodTrace.F(21366);
    }
}
