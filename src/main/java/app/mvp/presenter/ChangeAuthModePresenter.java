/*
 * Keeps an authentication mode for a tabbed profile screen and copies it into a model built from
 * the view's context. setTabIndex stores the mode and forwards it to the model. dispatchIntentData
 * sets only the stored field from the "auth_mode" extra, which defaults to 0.
 */
package app.mvp.presenter;

import android.content.Intent;
import android.os.Bundle;

import app.core.base.common.contract.mvp.ProfileView;
import app.core.base.common.contract.mvp.TabPresenter;
import com.mm.android.base.mvp.model.ChangeAuthModeModel;
import com.mm.android.base.mvp.model.ResultListener;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import diagnostics.MethodTrace;

public class ChangeAuthModePresenter <T extends ProfileView, F extends ResultListener> extends BasePresenter<T>
        implements TabPresenter {

        private int authMode;

        protected F model;

        public ChangeAuthModePresenter(T view) {
            super(view);
            MethodTrace.B(365);
            initModel();
            MethodTrace.F(365);
        }

        @Override
        public void setTabIndex(int authMode) {
            MethodTrace.B(368);
            this.authMode = authMode;
            model.setAuthMode(authMode);
            MethodTrace.F(368);
        }

        protected void initModel() {
            MethodTrace.B(366);
            // The cast to F is unchecked. A subclass that binds F to another ResultListener must
            // override initModel, which runs from the super constructor before the subclass's own
            // fields are set.
            model = (F) new ChangeAuthModeModel(mView.get().getContextInfo());
            MethodTrace.F(366);
        }

        @Override
        public void dispatchIntentData(Intent intent) {
            MethodTrace.B(367);
            // The model is not told here, so getTabIndex and the model's mode can differ until
            // setTabIndex is called.
            authMode = intent.getIntExtra("auth_mode", 0);
            MethodTrace.F(367);
        }

        @Override
        public void dispatchBundleData(Bundle bundle) {
        }

        @Override
        public int getTabIndex() {
            return authMode;
        }
}
