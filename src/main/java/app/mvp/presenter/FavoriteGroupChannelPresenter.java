/*
 * Presents the channels of a favorites group through a model built from the view's context. The
 * model holds the group id, the selected ids and the group. Intent or bundle dispatch reads a
 * group id, defaulting to 1, and shows that group's items on the view. The remaining methods read
 * or set the model's selection state. selectGroup and selectGroups change only the model and do
 * not redraw the view.
 */
package app.mvp.presenter;

import android.content.Intent;
import android.os.Bundle;

import app.core.base.common.contract.mvp.GroupView;
import app.core.base.common.contract.mvp.GroupPresenter;
import com.mm.android.base.mvp.entity.ChannelEntity2;
import com.mm.android.base.mvp.model.FavoriteGroupChannelModel;
import com.mm.android.base.mvp.model.GroupSelectionModel;
import com.mm.android.mobilecommon.mm.db.Group;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import diagnostics.MethodTrace;

import java.util.List;

public class FavoriteGroupChannelPresenter <T extends GroupView, F extends GroupSelectionModel> extends
        BasePresenter<T> implements GroupPresenter {

        protected F model;

        public FavoriteGroupChannelPresenter(T view) {
            super(view);
            MethodTrace.B(372);
            initModel();
            MethodTrace.F(372);
        }

        @Override
        public List<ChannelEntity2> getGroupItems() {
            MethodTrace.B(3217);
            List<ChannelEntity2> values = model.getSelectedItems();
            MethodTrace.F(3217);
            return values;
        }

        @Override
        public void selectGroup(int groupId) {
            MethodTrace.B(383);
            model.setGroupId(groupId);
            MethodTrace.F(383);
        }

        @Override
        public void selectGroups(int[] ids) {
            MethodTrace.B(384);
            model.setSelectedIds(ids);
            MethodTrace.F(384);
        }

        @Override
        public int getGroupId() {
            MethodTrace.B(382);
            int groupId = model.getGroupId();
            MethodTrace.F(382);
            return groupId;
        }

        protected void initModel() {
            MethodTrace.B(374);
            // The unchecked cast means a subclass that binds F to another GroupSelectionModel type
            // must override initModel, which runs from the super constructor.
            model = (F) new FavoriteGroupChannelModel(mView.get().getContextInfo());
            MethodTrace.F(374);
        }

        @Override
        public void dispatchIntentData(Intent intent) {
            MethodTrace.B(377);
            super.dispatchIntentData(intent);
            if (null != intent) {
                // The extra key is exactly "gruopId", and senders must use the same string. If it
                // is missing, group 1 is loaded.
                int groupId = intent.getIntExtra("gruopId", 1);
                mView.get().showGroupItems(model.getItems(groupId));
            }
            MethodTrace.F(377);
        }

        @Override
        public void dispatchBundleData(Bundle bundle) {
            MethodTrace.B(379);
            super.dispatchBundleData(bundle);
            if (null != bundle) {
                // Matches the intent path: same key and same default of 1. Nothing is shown when
                // the bundle is null.
                int groupId = bundle.getInt("gruopId", 1);
                mView.get().showGroupItems(model.getItems(groupId));
            }
            MethodTrace.F(379);
        }

        @Override
        public Group getGroup() {
            MethodTrace.B(380);
            Group group = model.getGroup();
            MethodTrace.F(380);
            return group;
        }
}
