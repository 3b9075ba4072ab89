/*
 * Shows every device as tree elements. The constructor builds a favorites tree model from the
 * context it is given rather than from the view. Each intent dispatch pushes the model's full
 * device list to the view.
 */
package app.mvp.presenter;

import android.content.Context;
import android.content.Intent;

import app.core.base.common.contract.mvp.ElementView;
import app.core.base.common.contract.mvp.EmptyPresenter;

import com.mm.android.base.mvp.model.FavoriteTreeModel;
import com.mm.android.base.mvp.model.FavoriteTreeContract;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import diagnostics.MethodTrace;

public class FavoriteTreePresenter <T extends ElementView, F extends FavoriteTreeContract> extends
        BasePresenter<T> implements EmptyPresenter {

        protected F model;

        public FavoriteTreePresenter(T view, Context context) {
            super(view);
            MethodTrace.B(371);
            initModel(context);
            MethodTrace.F(371);
        }

        protected void initModel(Context context) {
            MethodTrace.B(373);
            // A subclass that overrides this receives the constructor's context. The override runs
            // before the subclass's own fields are set, and the cast to F is unchecked.
            model = (F) new FavoriteTreeModel(context);
            MethodTrace.F(373);
        }

        @Override
        public void dispatchIntentData(Intent intent) {
            MethodTrace.B(375);
            super.dispatchIntentData(intent);
            // The intent's contents do not change what is shown; each call reloads every device
            // from the model.
            mView.get().showElements(model.loadAllDevices());
            MethodTrace.F(375);
        }
}
