/*
 * Builds a favorites tree model from the view's context during construction, keeps no reference to
 * it, and ignores intent data.
 */
package app.mvp.presenter;

import android.content.Intent;

import app.core.base.common.contract.mvp.DeviceInfoView;

import com.mm.android.base.mvp.model.FavoriteTreeModel;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.mvp.IBasePresenter;
import diagnostics.MethodTrace;

public class FavoriteListPresenter <T extends DeviceInfoView, F> extends BasePresenter<T>
        implements IBasePresenter {

        /**
         * The view must already return a context at this point, because initModel reads it during
         * construction.
         */
        public FavoriteListPresenter(T view) {
            super(view);
            MethodTrace.B(386);
            initModel();
            MethodTrace.F(386);
        }

        protected void initModel() {
            MethodTrace.B(3397);
            new FavoriteTreeModel(mView.get().getContextInfo());
            MethodTrace.F(3397);
        }

        @Override
        public void dispatchIntentData(Intent intent) {
        }
}
