/*
 * Forwards a dialog's queries and edits to a settings model built from the view's context, and
 * schedules three kinds of view update through a handler. hasPermission, queryLabel, isValidName,
 * isAvailable and containsItem return the model's answer directly. startDownload, pauseDownload
 * and renameItem write to the model. stopAll, handleIntent and refreshList each post a runnable
 * with a delay of 200 that calls the view later. The constructor creates the model and then the
 * handler, and both must exist before any of these methods run.
 */
package app.mvp.presenter;

import android.content.Intent;
import android.os.Message;

import app.core.base.common.contract.mvp.IntentPresenter;
import app.core.base.common.contract.mvp.IntentView;
import com.mm.android.base.mvp.model.DeviceSettingsStore;
import com.mm.android.base.mvp.model.DialogModel;
import com.mm.android.mobilecommon.base.handler.DHBaseHandler;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import diagnostics.MethodTrace;

public class DialogPresenter <T extends IntentView, F extends DeviceSettingsStore> extends
        BasePresenter<T> implements IntentPresenter {

        protected DHBaseHandler handler;
        protected F model;

        public DialogPresenter(T view) {
            super(view);
            MethodTrace.B(385);
            initModel();
            initHandler();
            MethodTrace.F(385);
        }

        @Override
        public boolean hasPermission(int position, String permission) {
            MethodTrace.B(395);
            // The answer comes from the model's checkPassword, with position and permission passed
            // through unchanged.
            boolean hasPermissions = model.checkPassword(position, permission);
            MethodTrace.F(395);
            return hasPermissions;
        }

        @Override
        public void startDownload(String type, int startPort, int startPortList) {
            MethodTrace.B(396);
            // startDownload goes through setRange, while pauseDownload uses putRange; both pass
            // the type and the two ints unchanged.
            model.setRange(type, startPort, startPortList);
            MethodTrace.F(396);
        }

        @Override
        public String queryLabel(String position) {
            MethodTrace.B(389);
            String nodeType = model.getText(position);
            MethodTrace.F(389);
            return nodeType;
        }

        @Override
        public void stopAll() {
            MethodTrace.B(399);
            // The view is fetched when the runnable runs, not when stopAll is called.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    MethodTrace.B(370);
                    mView.get().showEmptyState();
                    MethodTrace.F(370);
                }
            }, 200);
            MethodTrace.F(399);
        }

        @Override
        public boolean isValidName(String type) {
            MethodTrace.B(392);
            boolean setting = model.isSet(type);
            MethodTrace.F(392);
            return setting;
        }

        /**
         * intent is final so the anonymous runnable can capture it; the same Intent object reaches
         * showIntent after the delay.
         */
        @Override
        public void handleIntent(final Intent intent) {
            MethodTrace.B(400);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    MethodTrace.B(381);
                    mView.get().showIntent(intent);
                    MethodTrace.F(381);
                }
            }, 200);
            MethodTrace.F(400);
        }

        @Override
        public void pauseDownload(String type, int i1, int i2) {
            MethodTrace.B(393);
            model.putRange(type, i1, i2);
            MethodTrace.F(393);
        }

        @Override
        public boolean isAvailable(String name) {
            MethodTrace.B(391);
            boolean available = model.hasKey(name);
            MethodTrace.F(391);
            return available;
        }

        @Override
        public void renameItem(String position, String name) {
            MethodTrace.B(394);
            model.putText(position, name);
            MethodTrace.F(394);
        }

        @Override
        public void refreshList() {
            MethodTrace.B(398);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    MethodTrace.B(369);
                    // Like the other posted updates, this call happens on the handler after the
                    // delay, not inside refreshList.
                    mView.get().hideKeyboard();
                    MethodTrace.F(369);
                }
            }, 200);
            MethodTrace.F(398);
        }

        protected void initHandler() {
            MethodTrace.B(388);
            // only used to post delayed view updates
            handler = new DHBaseHandler(mView) {
                @Override
                protected void handleBusiness(Message msg) {
                }
            };
            MethodTrace.F(388);
        }

        protected void initModel() {
            MethodTrace.B(387);
            // The unchecked cast means a subclass that binds F to another DeviceSettingsStore type
            // must override initModel, which runs from the super constructor before the subclass's
            // own fields are set.
            model = (F) new DialogModel(mView.get().getContextInfo());
            MethodTrace.F(387);
        }

        @Override
        public boolean containsItem(String position) {
            MethodTrace.B(390);
            boolean containItem = model.isValid(position);
            MethodTrace.F(390);
            return containItem;
        }
}
