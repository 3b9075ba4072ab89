/*
 * Presents a searchable country list by passing each request straight to a model built from the
 * view's context. reload pushes the model's records to the view and clearHistory pushes its names.
 * selectItem removes an entry, and normalizeKeyword returns the model's value for a name. No state
 * is kept outside the model.
 */
package app.mvp.presenter;

import android.content.Intent;

import app.core.base.common.contract.mvp.ListDataView;
import app.core.base.common.contract.mvp.SearchPresenter;
import com.mm.android.base.mvp.model.CountrySelectModel;
import com.mm.android.base.mvp.model.DataStore;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import diagnostics.MethodTrace;

public class CountrySelectPresenter <T extends ListDataView, F extends DataStore> extends BasePresenter<T>
        implements SearchPresenter {

        protected F model;

        public CountrySelectPresenter(T view) {
            super(view);
            MethodTrace.B(352);
            initModel();
            MethodTrace.F(352);
        }

        @Override
        public void clearHistory() {
            MethodTrace.B(364);
            mView.get().showNames(model.getNames());
            MethodTrace.F(364);
        }

        @Override
        public void selectItem(String keyword) {
            MethodTrace.B(363);
            // The view is not refreshed here; the removal shows only after reload or clearHistory
            // pushes data again.
            model.remove(keyword);
            MethodTrace.F(363);
        }

        @Override
        public String normalizeKeyword(String name) {
            MethodTrace.B(360);
            String key = model.getValue(name);
            MethodTrace.F(360);
            return key;
        }

        @Override
        public void reload() {
            MethodTrace.B(357);
            mView.get().showItemMaps(model.getRecords());
            MethodTrace.F(357);
        }

        protected void initModel() {
            MethodTrace.B(355);
            // The unchecked cast means a subclass that binds F to another DataStore type must
            // override initModel, which runs from the super constructor.
            model = (F) new CountrySelectModel(mView.get().getContextInfo());
            MethodTrace.F(355);
        }

        @Override
        public void dispatchIntentData(Intent intent) {
            MethodTrace.B(356);
            super.dispatchIntentData(intent);
            String type = intent.getStringExtra("type");
            MethodTrace.F(356);
        }
}
