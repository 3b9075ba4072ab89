/*
 * Runs a helper search off the calling thread and reports the outcome to the view.
 * updateCredentials shows a wait dialog and starts a background task. The task fetches a token
 * from the app provider and passes it, with name and value, to the SaaS provider's search. The
 * result comes back as message 1 to a handler that hides the dialog and shows the results. The
 * subscription is registered with the base presenter through addRxSubscription.
 */
package app.mvp.presenter;

import android.content.Context;
import android.os.Message;

import app.core.base.common.contract.mvp.CredentialPresenter;
import app.core.base.common.contract.mvp.SearchResultView;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.entity.HelperSearchResultWrap;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

import java.util.List;

public class HelperSearchPresenter<T extends SearchResultView> extends BasePresenter<T> implements CredentialPresenter {

    private Context context;

    public HelperSearchPresenter(Context context, T view) {
        super(view);
        this.context = context;
    }

    @Override
    public void updateCredentials(final String name, final String value) {
        MethodTrace.B(437);

        // Returns before the dialog is shown or any work starts when no view is attached, so no
        // dialog is left to hide.
        if (mView == null || mView.get() == null) {
            MethodTrace.F(437);
            return;
        }

        mView.get().showProgressDialog(R.string.common_msg_wait, false);

        final LCBusinessHandler handler = new LCBusinessHandler(context) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.B(435);
                // Checked again because the view may be gone by the time the background result
                // arrives.
                if (mView == null || mView.get() == null) {
                    MethodTrace.F(435);
                    return;
                }
                mView.get().hideProgressDialog();
                // Only what 1 carries a list; any other what value calls onSearchStart instead of
                // showing results.
                if (msg.what == 1) {
                    mView.get().showSearchResults((List<HelperSearchResultWrap>)msg.obj);
                } else {
                    mView.get().onSearchStart();
                }
                MethodTrace.F(435);
            }
        };
        final BaseRxOnSubscribe subscriber = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.B(436);
                if (handler == null) {
                    MethodTrace.F(436);
                    return;
                }
                String token = ProviderFactory
                        .getAppProvider().getToken();
                List<HelperSearchResultWrap> groups = ProviderFactory
                        .getSaasProvider().searchHelperInfo(token, name, value, 15000);
                // The search result is sent as it is, so a null list from the provider reaches
                // showSearchResults as null.
                handler.obtainMessage(1, groups).sendToTarget();
                MethodTrace.F(436);
            }
        };
        RxThread thread = new RxThread();
        addRxSubscription(thread.createThread(subscriber));
        MethodTrace.F(437);
    }
}
