/*
 * Edits a favorites tree shown as a list of elements and leaves storage and expansion to a model
 * built from the view's context. dispatchBundleData loads a tree by group id. dispatchIntentData
 * shows the model's list for the intent. filterElements toggles the expansion of one row in the
 * caller's list. setElements saves a non-empty list and tells the view which position to show.
 */
package app.mvp.presenter;

import android.content.Intent;
import android.os.Bundle;

import app.core.base.common.contract.mvp.ElementListView;
import app.core.base.common.contract.mvp.ElementPresenter;

import com.mm.android.base.mvp.model.FavoriteTreeModel;
import com.mm.android.base.mvp.model.FavoriteTreeContract;
import com.mm.android.mobilecommon.entity.ListElement;
import com.mm.android.mobilecommon.mm.db.Group;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import diagnostics.MethodTrace;

import java.util.List;

public class FavoriteTreeEditPresenter <T extends ElementListView, F extends FavoriteTreeContract> extends
        BasePresenter<T> implements ElementPresenter {

        protected F model;

        public FavoriteTreeEditPresenter(T view) {
            super(view);
            MethodTrace.B(401);
            initModel();
            MethodTrace.F(401);
        }

        @Override
        public List<ListElement> getElements() {
            MethodTrace.B(405);
            List<ListElement> elements = model.getElements();
            MethodTrace.F(405);
            return elements;
        }

        protected void initModel() {
            MethodTrace.B(402);
            // The unchecked cast means a subclass that binds F to another FavoriteTreeContract
            // must override initModel, which runs from the super constructor.
            model = (F) new FavoriteTreeModel(mView.get().getContextInfo());
            MethodTrace.F(402);
        }

        @Override
        public void setElements(List<ListElement> elements) {
            MethodTrace.B(406);
            // Null or empty input saves nothing and shows position 0. Any other list is saved and
            // -1 is passed. For example, an empty list gives showPosition(0) and leaves the model
            // untouched.
            if (null == elements || elements.isEmpty()) {
                mView.get().showPosition(0);
            } else {
                model.saveFavorites(elements);
                mView.get().showPosition(-1);
            }
            MethodTrace.F(406);
        }

        @Override
        public void dispatchIntentData(Intent intent) {
            MethodTrace.B(403);
            super.dispatchIntentData(intent);
            if (null != intent) {
                // The intent must carry extras. getExtras() returns null otherwise, and calling
                // getString on it throws before the list is shown.
                String groupName = intent.getExtras().getString("groupName");
                mView.get().showElementList(model.loadFromIntent(intent));
            }
            MethodTrace.F(403);
        }

        @Override
        public void dispatchBundleData(Bundle bundle) {
            MethodTrace.B(404);
            super.dispatchBundleData(bundle);
            if (null != bundle) {
                String groupName = bundle.getString("groupName");
                // The group id defaults to 1 when the bundle has no "groupId". Unlike the intent
                // path, this path does not update the view.
                int groupId = bundle.getInt("groupId", 1);
                model.loadTree(groupId);
            }
            MethodTrace.F(404);
        }

        @Override
        public List<ListElement> filterElements(List<ListElement> list, int i) {
            MethodTrace.B(407);
            // the model updates the passed list in place
            model.toggleExpand(list, i);
            MethodTrace.F(407);
            // Callers get back the same list instance they passed in, not a copy.
            return list;
        }

        @Override
        public Group getGroup() {
            MethodTrace.B(408);
            Group group = model.getGroup();
            MethodTrace.F(408);
            return group;
        }
}
