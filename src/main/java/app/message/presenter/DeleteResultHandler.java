package app.message.presenter;

import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import java.util.ArrayList;

import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;

import app.message.center.MessageCenterManager;
import app.res.strings.StringIds;

import diagnostics.MethodTrace;

/**
 * Applies the result of a channel delete. A what of 1 means success, and anything else shows a
 * failure toast.
 */
class DeleteResultHandler extends LCBusinessHandler {

    final DeleteClickListener listener;

    DeleteResultHandler(DeleteClickListener listener, Looper looper) {
        super(looper);
        this.listener = listener;
    }

    @Override
    public void handleBusiness(Message msg) {
        MethodTrace.enter(19896);
        // An inactive view returns before the progress dialog is dismissed.
        if (!listener.presenter.mView.get().isViewActive()) {
            MethodTrace.exit(19896);
            return;
        }
        listener.presenter.dismissProgressDialog();
        if (msg.what == 1) {
            // The item is removed from the adapter data before onItemsRemoved, so the reselection
            // sees the shortened list; the view is handed a copy, as it replaces the adapter's data
            // with the list it is given.
            listener.presenter.adapter.getData().remove(listener.item);
            listener.presenter.repository.addLatestMessage(listener.item);
            listener.presenter.postUnreadChange();
            listener.presenter.onItemsRemoved(new ArrayList<Object>(listener.presenter.adapter.getData()),
                    listener.position, listener.presenter.mView.get().getPageIndex());
            MessageCenterManager.getInstance().removeMessage(listener.item);
        } else {
            listener.presenter.mView.get().showToastInfo(StringIds.message_message_deletefailed, Toast.LENGTH_SHORT);
        }
        MethodTrace.exit(19896);
    }
}
